/*
 * Connects LotteryDetailsActivity's view fields to the views in its layout, and disconnects them
 * again. The constructor looks each view up by id in the source view and writes it straight into
 * the activity's fields, so those fields cannot be private. unbind sets them back to null and may
 * run only once.
 */
package com.norvevik.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;

public class LotteryDetailsActivity_ViewBinding implements Unbinder {
  private LotteryDetailsActivity target;

  @UiThread
  public LotteryDetailsActivity_ViewBinding(LotteryDetailsActivity target) {
    // With no explicit source, the activity's whole window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryDetailsActivity_ViewBinding(LotteryDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // field name only appears in that error message.
    target.mrecyclerview = Utils.findRequiredViewAsType(source, R.id.mrecyclerview, "field 'mrecyclerview'", RecyclerView.class);
    target.mTxt_expect = Utils.findRequiredViewAsType(source, R.id.txt_expect, "field 'mTxt_expect'", TextView.class);
    target.mDay = Utils.findRequiredViewAsType(source, R.id.txt_day, "field 'mDay'", TextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    target.txt_xse = Utils.findRequiredViewAsType(source, R.id.txt_xse, "field 'txt_xse'", TextView.class);
    target.txt_jiangchi = Utils.findRequiredViewAsType(source, R.id.txt_jiangchi, "field 'txt_jiangchi'", TextView.class);
    // ScreensTest expects as many of these seven cells to be visible as the lottery has numbers,
    // for example five for id 54, and the rest hidden.
    target.adapter_item3_text1 = Utils.findRequiredViewAsType(source, R.id.adapter_item3_text1, "field 'adapter_item3_text1'", TextView.class);
    target.adapter_item3_text2 = Utils.findRequiredViewAsType(source, R.id.adapter_item3_text2, "field 'adapter_item3_text2'", TextView.class);
    target.adapter_item3_text3 = Utils.findRequiredViewAsType(source, R.id.adapter_item3_text3, "field 'adapter_item3_text3'", TextView.class);
    target.adapter_item3_text4 = Utils.findRequiredViewAsType(source, R.id.adapter_item3_text4, "field 'adapter_item3_text4'", TextView.class);
    target.adapter_item3_text5 = Utils.findRequiredViewAsType(source, R.id.adapter_item3_text5, "field 'adapter_item3_text5'", TextView.class);
    target.adapter_item3_text6 = Utils.findRequiredViewAsType(source, R.id.adapter_item3_text6, "field 'adapter_item3_text6'", TextView.class);
    target.adapter_item3_text7 = Utils.findRequiredViewAsType(source, R.id.adapter_item3_text7, "field 'adapter_item3_text7'", TextView.class);
  }

  /**
   * A subclass that overrides unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    LotteryDetailsActivity target = this.target;
    // Because target is cleared first, a second call throws instead of quietly nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released even while this binding object is still
    // held.
    target.mrecyclerview = null;
    target.mTxt_expect = null;
    target.mDay = null;
    target.btn_submit = null;
    target.txt_xse = null;
    target.txt_jiangchi = null;
    target.adapter_item3_text1 = null;
    target.adapter_item3_text2 = null;
    target.adapter_item3_text3 = null;
    target.adapter_item3_text4 = null;
    target.adapter_item3_text5 = null;
    target.adapter_item3_text6 = null;
    target.adapter_item3_text7 = null;
  }
}
