/*
 * Binds BankListActivity's views: the constructor fills listview and emptyView from the given root
 * and routes clicks on the add-card view to setOnclick through a debouncing listener. unbind
 * clears all of these and may run only once.
 */
package com.wellazo.logistics.activity.account;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class BankListActivity_ViewBinding implements Unbinder {
  private BankListActivity target;

  private View tvAddBank;

  public BankListActivity_ViewBinding(BankListActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BankListActivity_ViewBinding(final BankListActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_addBank, "method 'setOnclick'");
    tvAddBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BankListActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.emptyView = null;

    // Removing the listener drops the click path back to the activity.
    tvAddBank.setOnClickListener(null);
    tvAddBank = null;
  }
}
