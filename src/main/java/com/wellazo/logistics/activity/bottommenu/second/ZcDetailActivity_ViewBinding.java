/*
 * Looks up the Banner in a ZcDetailActivity's layout and stores it in the activity's banner field;
 * unbind clears the field and allows only one call.
 */
package com.wellazo.logistics.activity.bottommenu.second;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;
import com.youth.banner.Banner;

public class ZcDetailActivity_ViewBinding implements Unbinder {
  private ZcDetailActivity target;

  @UiThread
  public ZcDetailActivity_ViewBinding(ZcDetailActivity target) {
    // Binding must follow setContentView, because the search starts from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZcDetailActivity_ViewBinding(ZcDetailActivity target, View source) {
    this.target = target;

    // Throws if the layout has no banner id, or if that view is not a Banner.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZcDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
