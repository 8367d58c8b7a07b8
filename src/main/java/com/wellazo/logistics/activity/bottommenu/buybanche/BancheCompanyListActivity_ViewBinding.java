/*
 * Binds the company list screen's list view and empty view from the given root, or from the
 * activity's decor view when none is given, and clears both references on unbind.
 */
package com.wellazo.logistics.activity.bottommenu.buybanche;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class BancheCompanyListActivity_ViewBinding implements Unbinder {
  private BancheCompanyListActivity target;

  public BancheCompanyListActivity_ViewBinding(BancheCompanyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BancheCompanyListActivity_ViewBinding(BancheCompanyListActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    // findRequiredViewAsType throws if either id is missing from the layout or the view found has
    // another type.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BancheCompanyListActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.emptyView = null;
  }
}
