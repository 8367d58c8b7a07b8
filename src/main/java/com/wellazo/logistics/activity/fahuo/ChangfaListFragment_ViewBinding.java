/*
 * Looks up the fragment's list view and empty-state layout in the given root view and stores them
 * on the fragment, throwing if either id is missing or has the wrong type. unbind clears both
 * fields and throws if called a second time.
 */
package com.wellazo.logistics.activity.fahuo;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class ChangfaListFragment_ViewBinding implements Unbinder {
  private ChangfaListFragment target;

  public ChangfaListFragment_ViewBinding(ChangfaListFragment target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangfaListFragment target = this.target;
    // A second unbind fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.emptyView = null;
  }
}
