/*
 * Connects a MyqiuzhiFragment to its layout. The constructor finds the list view and the
 * empty-state view in the given root and stores them in the fragment's fields, and unbind sets
 * those fields back to null.
 */
package com.wellazo.logistics.activity.zhaopin;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class MyqiuzhiFragment_ViewBinding implements Unbinder {
  private MyqiuzhiFragment target;

  public MyqiuzhiFragment_ViewBinding(MyqiuzhiFragment target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyqiuzhiFragment target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.emptyView = null;
  }
}
