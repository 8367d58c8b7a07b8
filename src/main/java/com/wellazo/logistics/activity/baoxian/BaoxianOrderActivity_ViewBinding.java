/*
 * Fills the order screen's listview and emptyView fields from the layout and clears them again in
 * unbind.
 */
package com.wellazo.logistics.activity.baoxian;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class BaoxianOrderActivity_ViewBinding implements Unbinder {
  private BaoxianOrderActivity target;

  @UiThread
  public BaoxianOrderActivity_ViewBinding(BaoxianOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaoxianOrderActivity_ViewBinding(BaoxianOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the stated class.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable for the field resets after this binding is marked
    // cleared; a second unbind throws.
    BaoxianOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.emptyView = null;
  }
}
