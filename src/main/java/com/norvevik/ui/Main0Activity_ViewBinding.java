/*
 * Connects Main0Activity's mRgTab field to the rg_tab RadioGroup and clears it again on unbind.
 * The one-argument constructor searches the activity's decor view.
 */
package com.norvevik.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;

public class Main0Activity_ViewBinding implements Unbinder {
  private Main0Activity target;

  @UiThread
  public Main0Activity_ViewBinding(Main0Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main0Activity_ViewBinding(Main0Activity target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the view is missing or is not a RadioGroup.
    target.mRgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'mRgTab'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Main0Activity target = this.target;
    // The target is cleared below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgTab = null;
  }
}
