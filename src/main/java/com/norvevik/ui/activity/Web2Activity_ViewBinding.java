/*
 * Connects Web2Activity's webView field to the WebView with id webView, and clears it on unbind.
 * When no source view is given, the activity's decor view is searched.
 */
package com.norvevik.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;

public class Web2Activity_ViewBinding implements Unbinder {
  private Web2Activity target;

  @UiThread
  public Web2Activity_ViewBinding(Web2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Web2Activity_ViewBinding(Web2Activity target, View source) {
    this.target = target;

    // Throws, naming the field, if the view is absent or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Web2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws.
    this.target = null;

    target.webView = null;
  }
}
