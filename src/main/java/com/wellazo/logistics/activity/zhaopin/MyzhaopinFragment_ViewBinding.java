/*
 * Connects a MyzhaopinFragment to its layout. The constructor takes the list view and the
 * empty-state view from the given root and stores them in the fragment's fields, and unbind nulls
 * them so the fragment stops holding those views.
 */
package com.wellazo.logistics.activity.zhaopin;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class MyzhaopinFragment_ViewBinding implements Unbinder {
  private MyzhaopinFragment target;

  public MyzhaopinFragment_ViewBinding(MyzhaopinFragment target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyzhaopinFragment target = this.target;
    // Clearing target on the first unbind makes any later call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.emptyView = null;
  }
}
