/*
 * Binds the single banner view of ShopDetailsActivity from a root view, and nulls it in unbind()
 * so the activity no longer holds it.
 */
package com.wellazo.logistics.activity.shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;
import com.youth.banner.Banner;

public class ShopDetailsActivity_ViewBinding implements Unbinder {
  private ShopDetailsActivity target;

  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    // The decor view is searched, so the layout holding the banner id must already be set on the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    ShopDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
