/*
 * Binds a TabStrip2Fragment's nine LinearLayout fields and its WebView to the views with the
 * matching ids inside a source view, and later clears them. The constructor runs first, on the UI
 * thread, and fills every field. unbind then nulls every field so that the fragment no longer
 * holds the views.
 */
package com.norvevik.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;

public class TabStrip2Fragment_ViewBinding implements Unbinder {
  private TabStrip2Fragment target;

  @UiThread
  public TabStrip2Fragment_ViewBinding(TabStrip2Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts the view to the given class.
    // The quoted field name goes into the error raised when the view is missing or has another
    // type, so a layout without one of these ids fails here rather than at first use.
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", LinearLayout.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", LinearLayout.class);
    target.button3 = Utils.findRequiredViewAsType(source, R.id.button3, "field 'button3'", LinearLayout.class);
    target.button4 = Utils.findRequiredViewAsType(source, R.id.button4, "field 'button4'", LinearLayout.class);
    target.button5 = Utils.findRequiredViewAsType(source, R.id.button5, "field 'button5'", LinearLayout.class);
    target.button6 = Utils.findRequiredViewAsType(source, R.id.button6, "field 'button6'", LinearLayout.class);
    target.button7 = Utils.findRequiredViewAsType(source, R.id.button7, "field 'button7'", LinearLayout.class);
    target.button8 = Utils.findRequiredViewAsType(source, R.id.button8, "field 'button8'", LinearLayout.class);
    target.button9 = Utils.findRequiredViewAsType(source, R.id.button9, "field 'button9'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabStrip2Fragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button1 = null;
    target.button2 = null;
    target.button3 = null;
    target.button4 = null;
    target.button5 = null;
    target.button6 = null;
    target.button7 = null;
    target.button8 = null;
    target.button9 = null;
    target.webView = null;
  }
}
