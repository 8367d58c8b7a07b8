/*
 * Binds OrderCommectActivity's rating bar and photo grid by looking them up in the given view,
 * which is the window's decor view by default. A missing or mistyped view fails the bind, and
 * unbind clears both fields.
 */
package com.wellazo.logistics.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cb.ratingbar.CBRatingBar;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;

public class OrderCommectActivity_ViewBinding implements Unbinder {
  private OrderCommectActivity target;

  public OrderCommectActivity_ViewBinding(OrderCommectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderCommectActivity_ViewBinding(OrderCommectActivity target, View source) {
    this.target = target;

    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", CBRatingBar.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
  }

  @Override
  public void unbind() {
    OrderCommectActivity target = this.target;
    // A second unbind throws, because the first one already released the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.gridview = null;
  }
}
