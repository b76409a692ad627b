/*
 * Connects DetilActivity's mrecyclerview field to the RecyclerView with the same id, and clears it
 * on unbind. When no source view is given, the activity's decor view is searched.
 */
package com.norvevik.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;

public class DetilActivity_ViewBinding implements Unbinder {
  private DetilActivity target;

  @UiThread
  public DetilActivity_ViewBinding(DetilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetilActivity_ViewBinding(DetilActivity target, View source) {
    this.target = target;

    // Throws, naming the quoted field, when the view is missing or is not a RecyclerView.
    target.mrecyclerview = Utils.findRequiredViewAsType(source, R.id.mrecyclerview, "field 'mrecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes unbind work only once; a second call throws above.
    this.target = null;

    target.mrecyclerview = null;
  }
}
