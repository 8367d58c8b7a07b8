/*
 * Binds the list and empty-state view of SelectHuoyuanActivity from its layout, and unbind clears
 * them again.
 */
package com.wellazo.logistics.activity.Cookedcar.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class SelectHuoyuanActivity_ViewBinding implements Unbinder {
  private SelectHuoyuanActivity target;

  public SelectHuoyuanActivity_ViewBinding(SelectHuoyuanActivity target) {
    // With only the activity given, the window's decor view becomes the root that is searched, so
    // the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectHuoyuanActivity_ViewBinding(SelectHuoyuanActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has another type, so a layout without
    // these views fails at bind time.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectHuoyuanActivity target = this.target;
    // Calling unbind a second time fails here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.emptyView = null;
  }
}
