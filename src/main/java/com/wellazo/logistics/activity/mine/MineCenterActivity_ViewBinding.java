/*
 * Connects MineCenterActivity to its views. It finds the avatar image and the confirm button under
 * a root view, stores the image in the activity's field, and sends clicks on both to setOnclick.
 * unbind releases these references once.
 */
package com.wellazo.logistics.activity.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class MineCenterActivity_ViewBinding implements Unbinder {
  private MineCenterActivity target;

  private View ivHeadView;
  private View tvConfirmView;

  public MineCenterActivity_ViewBinding(MineCenterActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MineCenterActivity_ViewBinding(final MineCenterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'setOnclick'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    ivHeadView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'setOnclick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineCenterActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;

    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
