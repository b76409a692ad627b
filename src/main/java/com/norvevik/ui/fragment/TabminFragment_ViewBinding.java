/*
 * Binds five views of TabminFragment's layout, routes their clicks to the fragment's OnCliCk, and
 * releases them in unbind. The constructor needs the layout already present in source; unbind may
 * run only once, after which neither the fragment nor the views are referenced.
 */
package com.norvevik.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvevik.R;

public class TabminFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private TabminFragment target;

  /**
   * Each view is kept only so unbind can remove its listener.
   */
  private View layFeedback;

  private View layAbout;

  private View layBuild;

  private View layCleanCache;

  private View tuichu;

  @UiThread
  public TabminFragment_ViewBinding(final TabminFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, using the description in its
    // message, so a layout missing any of these five views fails here rather than on click.
    view = Utils.findRequiredView(source, R.id.lay_feedback, "method 'OnCliCk'");
    layFeedback = view;
    // The debouncing listener drops repeat clicks until its reset is posted back to the main
    // thread, so a fast double tap reaches OnCliCk once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCliCk(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_about, "method 'OnCliCk'");
    layAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCliCk(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_build, "method 'OnCliCk'");
    layBuild = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCliCk(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_clean_cache, "method 'OnCliCk'");
    layCleanCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCliCk(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuichu, "method 'OnCliCk'");
    tuichu = view;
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
    // target is cleared first so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their references to the fragment, so views that outlive it do
    // not keep it alive.
    layFeedback.setOnClickListener(null);
    layFeedback = null;
    layAbout.setOnClickListener(null);
    layAbout = null;
    layBuild.setOnClickListener(null);
    layBuild = null;
    layCleanCache.setOnClickListener(null);
    layCleanCache = null;
    tuichu.setOnClickListener(null);
    tuichu = null;
  }
}
