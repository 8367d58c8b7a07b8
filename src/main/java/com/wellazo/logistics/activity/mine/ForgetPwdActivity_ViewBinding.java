/*
 * Binds ForgetPwdActivity's tv_getCode field and sends clicks on tv_getCode and tv_submit to
 * setOnclick. Each clicked view is kept so unbind can detach its listener. tv_submit gets a click
 * handler but no field.
 */
package com.wellazo.logistics.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * Holds the tv_getCode view so unbind can remove its listener.
   */
  private View view7f09068c;

  /**
   * Holds the tv_submit view, the only reference kept to it, so its listener can be removed on
   * unbind.
   */
  private View view7f09072a;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tv_getCode' and method 'setOnclick'");
    target.tv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'tv_getCode'", TextView.class);
    view7f09068c = view;
    // DebouncingOnClickListener passes a click on to doClick while dropping rapid repeats. doClick
    // forwards the clicked view, so setOnclick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'setOnclick'");
    view7f09072a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_getCode = null;

    // Listeners are removed so these views no longer call into the activity after unbind.
    view7f09068c.setOnClickListener(null);
    view7f09068c = null;
    view7f09072a.setOnClickListener(null);
    view7f09072a = null;
  }
}
