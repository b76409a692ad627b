package com.norvevik.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvevik.R;

public class TabminFragment_ViewBinding implements Unbinder {
  private TabminFragment target;

  private View view2131230874;

  private View view2131230871;

  private View view2131230872;

  private View view2131230873;

  private View view2131230997;

  @UiThread
  public TabminFragment_ViewBinding(final TabminFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_feedback, "method 'OnCliCk'");
    view2131230874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCliCk(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_about, "method 'OnCliCk'");
    view2131230871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCliCk(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_build, "method 'OnCliCk'");
    view2131230872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCliCk(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_clean_cache, "method 'OnCliCk'");
    view2131230873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCliCk(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuichu, "method 'OnCliCk'");
    view2131230997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCliCk(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230874.setOnClickListener(null);
    view2131230874 = null;
    view2131230871.setOnClickListener(null);
    view2131230871 = null;
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
    view2131230873.setOnClickListener(null);
    view2131230873 = null;
    view2131230997.setOnClickListener(null);
    view2131230997 = null;
  }
}
