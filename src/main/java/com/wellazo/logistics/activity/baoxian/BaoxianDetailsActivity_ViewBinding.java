/*
 * Wires the details screen's three buttons to its click handler and releases them again. The
 * constructor finds each view by id, keeps a reference to it and attaches a debouncing listener
 * that forwards the clicked view to setOnclick. unbind removes those listeners and drops the
 * references.
 */
package com.wellazo.logistics.activity.baoxian;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class BaoxianDetailsActivity_ViewBinding implements Unbinder {
  private BaoxianDetailsActivity target;

  private View view2131298032;

  private View view2131297983;

  private View view2131298102;

  @UiThread
  public BaoxianDetailsActivity_ViewBinding(BaoxianDetailsActivity target) {
    // Without an explicit root view, the lookup searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaoxianDetailsActivity_ViewBinding(final BaoxianDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the method in that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_pdf, "method 'setOnclick'");
    view2131298032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lipei, "method 'setOnclick'");
    view2131297983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tiaokuan, "method 'setOnclick'");
    view2131298102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run only once; a second call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131298032.setOnClickListener(null);
    view2131298032 = null;
    view2131297983.setOnClickListener(null);
    view2131297983 = null;
    view2131298102.setOnClickListener(null);
    view2131298102 = null;
  }
}
