/*
 * Connects HomeFragment's annotated view fields to the views of an inflated layout, and later
 * disconnects them. The constructor looks up each id under the source view and assigns it to the
 * matching field. unbind sets every field back to null and may run only once.
 */
package com.wellazo.logistics.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.grid1 = Utils.findRequiredViewAsType(source, R.id.grid1, "field 'grid1'", MyGridView.class);
    target.grid2 = Utils.findRequiredViewAsType(source, R.id.grid2, "field 'grid2'", MyGridView.class);
    target.grid3 = Utils.findRequiredViewAsType(source, R.id.grid3, "field 'grid3'", MyGridView.class);
    target.iv_yaoqing = Utils.findRequiredViewAsType(source, R.id.iv_yaoqing, "field 'iv_yaoqing'", ImageView.class);
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.img_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'img_right'", ImageView.class);
    target.iv_message = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'iv_message'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.grid1 = null;
    target.grid2 = null;
    target.grid3 = null;
    target.iv_yaoqing = null;
    target.ll_left = null;
    target.img_right = null;
    target.iv_message = null;
  }
}
