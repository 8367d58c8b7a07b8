/*
 * Binds OilcardTranserListFragment's list view and empty view from an inflated layout, and clears
 * them on unbind. The constructor looks up each view by id and casts it to the field's type,
 * failing when a required view is missing.
 */
package com.wellazo.logistics.activity.oil.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class OilcardTranserListFragment_ViewBinding implements Unbinder {
  private OilcardTranserListFragment target;

  public OilcardTranserListFragment_ViewBinding(OilcardTranserListFragment target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OilcardTranserListFragment target = this.target;
    // A second unbind throws, because the target reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.emptyView = null;
  }
}
