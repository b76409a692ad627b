/*
 * Finds the detail screen's recycler view and stores it in the activity's field, then clears that
 * field again on unbind; the one-argument constructor searches the whole window's decor view.
 */
package com.norvevik.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;

public class DetilActivity12_ViewBinding implements Unbinder {
  private DetilActivity12 target;

  @UiThread
  public DetilActivity12_ViewBinding(DetilActivity12 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetilActivity12_ViewBinding(DetilActivity12 target, View source) {
    this.target = target;

    target.mrecyclerview = Utils.findRequiredViewAsType(source, R.id.mrecyclerview, "field 'mrecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetilActivity12 target = this.target;
    // Unbind works only once: the target is nulled just below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrecyclerview = null;
  }
}
