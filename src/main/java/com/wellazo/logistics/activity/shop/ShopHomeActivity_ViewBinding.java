/*
 * Connects ShopHomeActivity's list, search-field and empty-view fields to their views by id, and
 * clears those fields again when unbound.
 */
package com.wellazo.logistics.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class ShopHomeActivity_ViewBinding implements Unbinder {
  private ShopHomeActivity target;

  public ShopHomeActivity_ViewBinding(ShopHomeActivity target) {
    // Uses the activity window's decor view as the root when searching for the views.
    this(target, target.getWindow().getDecorView());
  }

  public ShopHomeActivity_ViewBinding(ShopHomeActivity target, View source) {
    this.target = target;

    // Throws if a view with this id is missing or has a different type; the quoted field name
    // appears in that error.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopHomeActivity target = this.target;
    // Unbinding works once; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first is what makes that repeated call detectable.
    this.target = null;

    target.listview = null;
    target.et_title = null;
    target.emptyView = null;
  }
}
