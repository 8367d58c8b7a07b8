/*
 * Connects InfoFeeActivity's listview and emptyView fields to the views with those ids under a
 * root view, and clears them again on unbind. Lookup fails if a view is missing or of another
 * type, and unbind may run only once, because a second call throws.
 */
package com.wellazo.logistics.activity.findgoods.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class InfoFeeActivity_ViewBinding implements Unbinder {
  private InfoFeeActivity target;

  /**
   * Uses the window's decor view as the root, so it must be called after the content view has been
   * set.
   */
  public InfoFeeActivity_ViewBinding(InfoFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfoFeeActivity_ViewBinding(InfoFeeActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InfoFeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.emptyView = null;
  }
}
