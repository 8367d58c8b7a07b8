/*
 * Binds the order selection screen's list view and empty view by id, and clears both references
 * when unbind is called.
 */
package com.wellazo.logistics.activity.bottommenu;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class OrderSelectActivity_ViewBinding implements Unbinder {
  private OrderSelectActivity target;

  public OrderSelectActivity_ViewBinding(OrderSelectActivity target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSelectActivity_ViewBinding(OrderSelectActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderSelectActivity target = this.target;
    // A second unbind throws instead of passing silently, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.emptyView = null;
  }
}
