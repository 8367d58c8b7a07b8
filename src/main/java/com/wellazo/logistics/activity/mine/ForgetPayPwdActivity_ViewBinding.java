/*
 * Connects ForgetPayPwdActivity to its layout. tv_getCode is found, cast to TextView and stored in
 * the activity's field. Both tv_getCode and tv_submit get debouncing click listeners that pass the
 * clicked view to setOnclick, which tells them apart by id. The two views are kept here so unbind
 * can remove their listeners; unbind clears the field and these references and throws if called a
 * second time.
 */
package com.wellazo.logistics.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class ForgetPayPwdActivity_ViewBinding implements Unbinder {
  private ForgetPayPwdActivity target;

  private View tvGetCodeView;

  private View tvSubmitView;

  public ForgetPayPwdActivity_ViewBinding(ForgetPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPayPwdActivity_ViewBinding(final ForgetPayPwdActivity target, View source) {
    this.target = target;

    View view;
    // One required lookup serves both the field and the click binding, so the view must exist in
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tv_getCode' and method 'setOnclick'");
    target.tv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'tv_getCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    // tv_submit is bound only for clicks and is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'setOnclick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_getCode = null;

    // Removing the listeners drops their references to the target activity, whose field was
    // cleared just above.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
