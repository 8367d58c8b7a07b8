/*
 * Connects CheZhuResponsiActivtiy to its layout. It finds tv_leixing and cfhy_cb and stores them
 * in the activity's fields. Clicks on tv_leixing, tv_pay and tv_time1 are routed to setOnclick
 * through debouncing listeners. The clicked views are kept so that unbind can detach their
 * listeners and clear the fields.
 */
package com.wellazo.logistics.activity.baoxian;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class CheZhuResponsiActivtiy_ViewBinding implements Unbinder {
  private CheZhuResponsiActivtiy target;

  private View tvLeixingView;
  private View tvPayView;
  private View tvTime1View;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public CheZhuResponsiActivtiy_ViewBinding(CheZhuResponsiActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheZhuResponsiActivtiy_ViewBinding(final CheZhuResponsiActivtiy target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_leixing, "field 'tv_leixing' and method 'setOnclick'");
    target.tv_leixing = Utils.castView(view, R.id.tv_leixing, "field 'tv_leixing'", TextView.class);
    tvLeixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setOnclick(clickedView);
      }
    });
    target.cfhy_cb = Utils.findRequiredViewAsType(source, R.id.cfhy_cb, "field 'cfhy_cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'setOnclick'");
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setOnclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time1, "method 'setOnclick'");
    tvTime1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setOnclick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CheZhuResponsiActivtiy target = this.target;
    // target is cleared first, so a second unbind call throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_leixing = null;
    target.cfhy_cb = null;

    tvLeixingView.setOnClickListener(null);
    tvLeixingView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvTime1View.setOnClickListener(null);
    tvTime1View = null;
  }
}
