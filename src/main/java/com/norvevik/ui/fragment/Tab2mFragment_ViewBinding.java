/*
 * Binds Tab2mFragment's recycler view and web view by id under a root view, and nulls both fields
 * on unbind, which may run only once before it throws.
 */
package com.norvevik.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;

public class Tab2mFragment_ViewBinding implements Unbinder {
  private Tab2mFragment target;

  @UiThread
  public Tab2mFragment_ViewBinding(Tab2mFragment target, View source) {
    this.target = target;

    // The id here differs from the field name, so the layout must keep recyclerview_tab2 or
    // binding fails.
    target.mrecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_tab2, "field 'mrecyclerview'", RecyclerView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab2mFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrecyclerview = null;
    target.webview = null;
  }
}
