/*
 * Binds the single LRecyclerView of MyZhuanxianListActivity to its listview field and clears that
 * field again in unbind. The one-argument constructor uses the window's decor view as root, and a
 * second unbind throws.
 */
package com.wellazo.logistics.activity.zhuanxian;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class MyZhuanxianListActivity_ViewBinding implements Unbinder {
  private MyZhuanxianListActivity target;

  public MyZhuanxianListActivity_ViewBinding(MyZhuanxianListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyZhuanxianListActivity_ViewBinding(MyZhuanxianListActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyZhuanxianListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field needs clearing, because no listeners are attached here.
    target.listview = null;
  }
}
