/*
 * Binds the activity's banner and grid fields to views found by id, and nulls them again on
 * unbind.
 */
package com.wellazo.logistics.activity.zhuanxian;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.youth.banner.Banner;

public class ZhuanxianDetailActivity_ViewBinding implements Unbinder {
  private ZhuanxianDetailActivity target;

  public ZhuanxianDetailActivity_ViewBinding(ZhuanxianDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuanxianDetailActivity_ViewBinding(ZhuanxianDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has a different view type. The quoted
    // field name appears in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", MyGridView.class);
  }

  @Override
  public void unbind() {
    ZhuanxianDetailActivity target = this.target;
    // Bindings can be cleared once only; after the first unbind the target is null and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.grid = null;
  }
}
