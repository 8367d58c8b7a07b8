/*
 * Binds the vehicle type screen's grid by id from the given root, or from the activity's decor
 * view when none is given, and clears it on unbind.
 */
package com.wellazo.logistics.activity.bottommenu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;

public class SelectBancheTypeActivity_ViewBinding implements Unbinder {
  private SelectBancheTypeActivity target;

  public SelectBancheTypeActivity_ViewBinding(SelectBancheTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectBancheTypeActivity_ViewBinding(SelectBancheTypeActivity target, View source) {
    this.target = target;

    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
  }

  @Override
  public void unbind() {
    SelectBancheTypeActivity target = this.target;
    // Unbinding twice throws, because the target reference was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridview = null;
  }
}
