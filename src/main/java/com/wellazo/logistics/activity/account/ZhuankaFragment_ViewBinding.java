/*
 * Binds the fragment's listview and emptyView fields to views found by id in a source view, and
 * clears those fields again on unbind.
 */
package com.wellazo.logistics.activity.account;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class ZhuankaFragment_ViewBinding implements Unbinder {
  private ZhuankaFragment target;

  public ZhuankaFragment_ViewBinding(ZhuankaFragment target, View source) {
    this.target = target;

    // A required lookup: the field name is used in the error raised if the id is missing or the
    // view has the wrong type.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZhuankaFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.emptyView = null;
  }
}
