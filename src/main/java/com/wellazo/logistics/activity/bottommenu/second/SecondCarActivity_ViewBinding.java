/*
 * Assigns SecondCarActivity's three view fields from views found by id, either in the window's
 * decor view or in a given root, and unbind clears them again. A second unbind throws, because the
 * first one sets the target reference to null.
 */
package com.wellazo.logistics.activity.bottommenu.second;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class SecondCarActivity_ViewBinding implements Unbinder {
  private SecondCarActivity target;

  public SecondCarActivity_ViewBinding(SecondCarActivity target) {
    // With no root view given, the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SecondCarActivity_ViewBinding(SecondCarActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has a
    // different type.
    target.mygrid = Utils.findRequiredViewAsType(source, R.id.mygrid, "field 'mygrid'", GridView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    SecondCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mygrid = null;
    target.ll_right = null;
    target.listview = null;
  }
}
