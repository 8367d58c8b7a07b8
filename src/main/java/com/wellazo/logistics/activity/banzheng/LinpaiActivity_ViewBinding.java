/*
 * Binds the activity's grid and tv_prinvince fields to views found by id and clears them on
 * unbind. A missing view, or one of the wrong type, makes findRequiredViewAsType throw.
 */
package com.wellazo.logistics.activity.banzheng;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;

public class LinpaiActivity_ViewBinding implements Unbinder {
  private LinpaiActivity target;

  public LinpaiActivity_ViewBinding(LinpaiActivity target) {
    // With no view given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LinpaiActivity_ViewBinding(LinpaiActivity target, View source) {
    this.target = target;

    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", MyGridView.class);
    target.tv_prinvince = Utils.findRequiredViewAsType(source, R.id.tv_prinvince, "field 'tv_prinvince'", TextView.class);
  }

  @Override
  public void unbind() {
    LinpaiActivity target = this.target;
    // target is cleared first, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid = null;
    target.tv_prinvince = null;
  }
}
