/*
 * Binds MyFabuActivity's emptyView and listview fields from the given root view, and each lookup
 * throws if its id is missing or the view has the wrong type. unbind sets both fields to null and
 * throws if it is called a second time.
 */
package com.wellazo.logistics.activity.bottommenu.second;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class MyFabuActivity_ViewBinding implements Unbinder {
  private MyFabuActivity target;

  public MyFabuActivity_ViewBinding(MyFabuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyFabuActivity_ViewBinding(MyFabuActivity target, View source) {
    this.target = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyFabuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.listview = null;
  }
}
