/*
 * Ties the banner view in a BCDetailActivity's layout to the activity's banner field, and clears
 * that field again on unbind.
 */
package com.wellazo.logistics.activity.bottommenu.second;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;
import com.youth.banner.Banner;

public class BCDetailActivity_ViewBinding implements Unbinder {
  private BCDetailActivity target;

  @UiThread
  public BCDetailActivity_ViewBinding(BCDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BCDetailActivity_ViewBinding(BCDetailActivity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BCDetailActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
