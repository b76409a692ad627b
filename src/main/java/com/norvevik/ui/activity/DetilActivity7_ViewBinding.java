/*
 * Binds the activity's required RecyclerView field from its view tree when constructed and nulls
 * that field on unbind. A second unbind throws, because the stored target has already been
 * cleared.
 */
package com.norvevik.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;

public class DetilActivity7_ViewBinding implements Unbinder {
  private DetilActivity7 target;

  @UiThread
  public DetilActivity7_ViewBinding(DetilActivity7 target) {
    // With no source view given, lookups run against the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetilActivity7_ViewBinding(DetilActivity7 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mrecyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetilActivity7 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
