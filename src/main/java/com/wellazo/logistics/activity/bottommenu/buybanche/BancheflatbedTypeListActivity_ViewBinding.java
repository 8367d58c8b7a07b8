/*
 * Fills the three view fields of BancheflatbedTypeListActivity by id, with no click handlers.
 * unbind nulls these fields and throws if it is called a second time.
 */
package com.wellazo.logistics.activity.bottommenu.buybanche;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class BancheflatbedTypeListActivity_ViewBinding implements Unbinder {
  private BancheflatbedTypeListActivity target;

  public BancheflatbedTypeListActivity_ViewBinding(BancheflatbedTypeListActivity target) {
    // Searches the whole window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BancheflatbedTypeListActivity_ViewBinding(BancheflatbedTypeListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    BancheflatbedTypeListActivity target = this.target;
    // Fails fast if unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.emptyView = null;
    target.iv_logo = null;
  }
}
