/*
 * Sets TabStrip1Fragment's recyclerView from the view with id viewpager inside the given source
 * view, and nulls it on unbind. Unlike the activity bindings it has no one-argument form, so a
 * source view must always be passed.
 */
package com.norvevik.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;

public class TabStrip1Fragment_ViewBinding implements Unbinder {
  private TabStrip1Fragment target;

  @UiThread
  public TabStrip1Fragment_ViewBinding(TabStrip1Fragment target, View source) {
    this.target = target;

    // The view has to exist and be a RecyclerView, or binding throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabStrip1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws.
    this.target = null;

    target.recyclerView = null;
  }
}
