/*
 * Attaches OrderUpHuiDanActivity's grid and submit button by id from a source view, by default the
 * window's decor view, and throws if either is missing or of another type.
 */
package com.wellazo.logistics.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;

public class OrderUpHuiDanActivity_ViewBinding implements Unbinder {
  private OrderUpHuiDanActivity target;

  public OrderUpHuiDanActivity_ViewBinding(OrderUpHuiDanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderUpHuiDanActivity_ViewBinding(OrderUpHuiDanActivity target, View source) {
    this.target = target;

    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.tv_publish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tv_publish'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderUpHuiDanActivity target = this.target;
    // A second unbind finds target already null and throws; otherwise the activity reference and
    // both view fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridview = null;
    target.tv_publish = null;
  }
}
