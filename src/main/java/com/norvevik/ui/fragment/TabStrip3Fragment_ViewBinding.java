/*
 * Binds TabStrip3Fragment's mrecycleview field to the RecyclerView with id
 * fragment_tabstrip_recycleview_2 in a source view, and unbind nulls that field again.
 */
package com.norvevik.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;

public class TabStrip3Fragment_ViewBinding implements Unbinder {
  private TabStrip3Fragment target;

  @UiThread
  public TabStrip3Fragment_ViewBinding(TabStrip3Fragment target, View source) {
    this.target = target;

    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.fragment_tabstrip_recycleview_2, "field 'mrecycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabStrip3Fragment target = this.target;
    // Clearing this.target before nulling the field makes any later unbind throw here instead of
    // running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrecycleview = null;
  }
}
