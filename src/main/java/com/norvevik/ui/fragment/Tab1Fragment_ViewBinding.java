/*
 * Wires Tab1Fragment's view fields to views looked up by id under a root view, and clears them
 * again through ButterKnife's Unbinder contract. The constructor assigns all seven fields at once.
 * unbind should then be called only once: it nulls the stored target before clearing the fields,
 * so a second call finds the target null and throws.
 */
package com.norvevik.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;
import com.norvevik.widget.ViewpagerCircleViewPager.CircleViewPager;

public class Tab1Fragment_ViewBinding implements Unbinder {
  private Tab1Fragment target;

  @UiThread
  public Tab1Fragment_ViewBinding(Tab1Fragment target, View source) {
    this.target = target;

    // Each lookup searches the subtree of source for the id and casts the view to the class given.
    // The quoted text names the field in the error raised when the view is absent.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", CircleViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mrecyclerview, "field 'recyclerView'", RecyclerView.class);
    target.marquee = Utils.findRequiredViewAsType(source, R.id.marqueetext, "field 'marquee'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", LinearLayout.class);
    target.pic2 = Utils.findRequiredViewAsType(source, R.id.pic2, "field 'pic2'", LinearLayout.class);
    target.pic3 = Utils.findRequiredViewAsType(source, R.id.pic3, "field 'pic3'", LinearLayout.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.recyclerView = null;
    target.marquee = null;
    target.pic = null;
    target.pic2 = null;
    target.pic3 = null;
    target.check = null;
  }
}
