/*
 * Binds the ranking screen's list view and empty view by id, either from a given view or from the
 * activity's window, and clears them on unbind.
 */
package com.wellazo.logistics.activity.renmai;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class RenmaiPanghangActivtiy_ViewBinding implements Unbinder {
  private RenmaiPanghangActivtiy target;

  public RenmaiPanghangActivtiy_ViewBinding(RenmaiPanghangActivtiy target) {
    // Uses the window's decor view as the source, so this constructor needs the activity's content
    // to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public RenmaiPanghangActivtiy_ViewBinding(RenmaiPanghangActivtiy target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or is not an LRecyclerView.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RenmaiPanghangActivtiy target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.emptyView = null;
  }
}
