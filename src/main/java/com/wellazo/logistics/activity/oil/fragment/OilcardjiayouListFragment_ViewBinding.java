/*
 * Binds the fragment's list view and empty view to the views with those ids in the given source
 * view, and clears both fields again on unbind.
 */
package com.wellazo.logistics.activity.oil.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class OilcardjiayouListFragment_ViewBinding implements Unbinder {
  private OilcardjiayouListFragment target;

  public OilcardjiayouListFragment_ViewBinding(OilcardjiayouListFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or has a different type; the quoted field name appears in that
    // error.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OilcardjiayouListFragment target = this.target;
    // A second unbind call fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.emptyView = null;
  }
}
