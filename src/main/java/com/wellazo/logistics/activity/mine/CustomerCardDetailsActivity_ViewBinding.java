/*
 * Connects CustomerCardDetailsActivity's iv_head and ll_bg fields to the views with matching ids,
 * and clears them again on unbind.
 */
package com.wellazo.logistics.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class CustomerCardDetailsActivity_ViewBinding implements Unbinder {
  private CustomerCardDetailsActivity target;

  public CustomerCardDetailsActivity_ViewBinding(CustomerCardDetailsActivity target) {
    // Without an explicit root, the window's decor view is searched, so the whole activity layout
    // is in scope.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerCardDetailsActivity_ViewBinding(CustomerCardDetailsActivity target, View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomerCardDetailsActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.ll_bg = null;
  }
}
