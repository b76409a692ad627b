/*
 * Wires the Feedback activity's text field and its confirm button. The constructor finds both in
 * the view tree, assigns the field and routes button clicks to the activity's OnClick through a
 * debouncing listener, which drops rapid repeat taps. unbind undoes both steps and throws if
 * called twice.
 */
package com.norvevik.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvevik.R;

public class Feedback_ViewBinding implements Unbinder {
  private Feedback target;

  private View txtAffirm;

  @UiThread
  public Feedback_ViewBinding(Feedback target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Feedback_ViewBinding(Feedback target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.edit_feekback, "field 'text'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.txt_affirm, "method 'OnClick'");
    // The button is kept in a field so unbind can detach its listener later.
    txtAffirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Feedback target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;

    // Detaching the listener stops a later tap from calling into an activity whose bindings are
    // cleared.
    txtAffirm.setOnClickListener(null);
    txtAffirm = null;
  }
}
