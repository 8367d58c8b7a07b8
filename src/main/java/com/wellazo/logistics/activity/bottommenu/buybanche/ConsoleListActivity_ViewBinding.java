/*
 * Binds ConsoleListActivity's listview and emptyView fields to views looked up by id, either under
 * the activity window's decor view or under a given root view. unbind nulls both fields again.
 */
package com.wellazo.logistics.activity.bottommenu.buybanche;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class ConsoleListActivity_ViewBinding implements Unbinder {

  private ConsoleListActivity target;

  public ConsoleListActivity_ViewBinding(ConsoleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsoleListActivity_ViewBinding(ConsoleListActivity target,
      View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConsoleListActivity target = this.target;
    // The target reference is cleared on the first unbind, so calling unbind a second time throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.emptyView = null;
  }
}
