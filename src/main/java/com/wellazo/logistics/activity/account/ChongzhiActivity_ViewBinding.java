/*
 * Binds ChongzhiActivity's submit view: the constructor finds it under the given root and forwards
 * its debounced clicks to setOnclick, and unbind detaches that listener once.
 */
package com.wellazo.logistics.activity.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class ChongzhiActivity_ViewBinding implements Unbinder {
  private ChongzhiActivity target;

  private View tvChongzhi;

  public ChongzhiActivity_ViewBinding(ChongzhiActivity target) {
    // Uses the window's decor view as the lookup root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  public ChongzhiActivity_ViewBinding(final ChongzhiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_chongzhi, "method 'setOnclick'");
    tvChongzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChongzhiActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener and the field drops both references back to the activity.
    tvChongzhi.setOnClickListener(null);
    tvChongzhi = null;
  }
}
