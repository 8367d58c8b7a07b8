/*
 * Fills TixianFragment's list and empty views from the root view it is handed; unbind nulls both
 * and can run only once.
 */
package com.wellazo.logistics.activity.account;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class TixianFragment_ViewBinding implements Unbinder {
  private TixianFragment target;

  /**
   * The caller must supply the fragment's own root view, since no constructor looks one up.
   */
  public TixianFragment_ViewBinding(TixianFragment target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TixianFragment target = this.target;
    // A second unbind throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.emptyView = null;
  }
}
