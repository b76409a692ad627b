/*
 * Fills seven TextView fields of JianZhiActivity from the views with matching ids and nulls them
 * all on unbind. When no source view is given, the activity's decor view is searched.
 */
package com.norvevik.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;

public class JianZhiActivity_ViewBinding implements Unbinder {
  private JianZhiActivity target;

  @UiThread
  public JianZhiActivity_ViewBinding(JianZhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JianZhiActivity_ViewBinding(JianZhiActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming its field, when the view is missing or is not a TextView, so the
    // layout has to contain all seven ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.accounts = Utils.findRequiredViewAsType(source, R.id.accounts, "field 'accounts'", TextView.class);
    target.cate = Utils.findRequiredViewAsType(source, R.id.cate, "field 'cate'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // acount and accounts are separate fields, bound to separate ids.
    target.acount = Utils.findRequiredViewAsType(source, R.id.acount, "field 'acount'", TextView.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JianZhiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared here, a later unbind fails with the exception above.
    this.target = null;

    // Fields are nulled in the same order they were bound.
    target.title = null;
    target.accounts = null;
    target.cate = null;
    target.content = null;
    target.acount = null;
    target.start_time = null;
    target.address = null;
  }
}
