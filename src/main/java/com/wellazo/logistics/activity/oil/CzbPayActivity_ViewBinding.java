/*
 * Binds CzbPayActivity's four fields to views found by id under a root view, and clears them in
 * unbind. The one-argument constructor searches the window's decor view, and each lookup throws if
 * the id is missing or the view has another type. No listeners are attached here, so unbind only
 * sets the fields to null, and a second unbind throws IllegalStateException.
 */
package com.wellazo.logistics.activity.oil;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;

public class CzbPayActivity_ViewBinding implements Unbinder {
  private CzbPayActivity target;

  public CzbPayActivity_ViewBinding(CzbPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CzbPayActivity_ViewBinding(CzbPayActivity target, View source) {
    this.target = target;

    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    // Both grids must be MyGridView instances in the layout, or this cast check fails.
    target.gridview_gunNo = Utils.findRequiredViewAsType(source, R.id.gridview_gunNo, "field 'gridview_gunNo'", MyGridView.class);
    target.gridview_balance = Utils.findRequiredViewAsType(source, R.id.gridview_balance, "field 'gridview_balance'", MyGridView.class);
  }

  @Override
  public void unbind() {
    CzbPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bg = null;
    target.tv_submit = null;
    target.gridview_gunNo = null;
    target.gridview_balance = null;
  }
}
