/*
 * Attaches Tab2Fragment's flow view, its circle indicator and three recycler views to views found
 * by id under a root view, and releases them on unbind. The stored target doubles as a one-shot
 * flag: unbind takes it, nulls it, then clears the five fields, so calling unbind twice throws.
 */
package com.norvevik.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;
import com.norvevik.widget.CircleFlowIndicator;
import com.norvevik.widget.ViewFlow;

public class Tab2Fragment_ViewBinding implements Unbinder {
  private Tab2Fragment target;

  @UiThread
  public Tab2Fragment_ViewBinding(Tab2Fragment target, View source) {
    this.target = target;

    target.mFv = Utils.findRequiredViewAsType(source, R.id.vf, "field 'mFv'", ViewFlow.class);
    target.mCfi = Utils.findRequiredViewAsType(source, R.id.cfi, "field 'mCfi'", CircleFlowIndicator.class);
    target.mrecyclerview = Utils.findRequiredViewAsType(source, R.id.mrecyclerview, "field 'mrecyclerview'", RecyclerView.class);
    target.mrecyclerview2 = Utils.findRequiredViewAsType(source, R.id.mrecyclerview2, "field 'mrecyclerview2'", RecyclerView.class);
    target.mrecyclerview3 = Utils.findRequiredViewAsType(source, R.id.mrecyclerview3, "field 'mrecyclerview3'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this reference also stops the binding object from keeping the fragment reachable
    // after unbind.
    this.target = null;

    target.mFv = null;
    target.mCfi = null;
    target.mrecyclerview = null;
    target.mrecyclerview2 = null;
    target.mrecyclerview3 = null;
  }
}
