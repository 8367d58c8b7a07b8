/*
 * Binds the three photo preview ImageViews of the personal shipper screen into the activity's
 * fields by id under the given root, throwing if one is missing or is not an ImageView. unbind
 * clears them again.
 */
package com.wellazo.logistics.activity.auth;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class ShipperStatusPersonalActivity_ViewBinding implements Unbinder {
  private ShipperStatusPersonalActivity target;

  public ShipperStatusPersonalActivity_ViewBinding(ShipperStatusPersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShipperStatusPersonalActivity_ViewBinding(ShipperStatusPersonalActivity target,
      View source) {
    this.target = target;

    target.iv_zhengmian = Utils.findRequiredViewAsType(source, R.id.iv_zhengmian, "field 'iv_zhengmian'", ImageView.class);
    target.iv_fanmian = Utils.findRequiredViewAsType(source, R.id.iv_fanmian, "field 'iv_fanmian'", ImageView.class);
    target.iv_zhizhao = Utils.findRequiredViewAsType(source, R.id.iv_zhizhao, "field 'iv_zhizhao'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShipperStatusPersonalActivity target = this.target;
    // Because target is nulled next, a second unbind call throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_zhengmian = null;
    target.iv_fanmian = null;
    target.iv_zhizhao = null;
  }
}
