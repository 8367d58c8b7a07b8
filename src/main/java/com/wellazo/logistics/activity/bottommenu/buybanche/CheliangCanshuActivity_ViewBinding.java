/*
 * Fills CheliangCanshuActivity's banner and tv_console fields from its view tree and sets them
 * back to null on unbind.
 */
package com.wellazo.logistics.activity.bottommenu.buybanche;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;
import com.youth.banner.Banner;

public class CheliangCanshuActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private CheliangCanshuActivity target;

  @UiThread
  public CheliangCanshuActivity_ViewBinding(CheliangCanshuActivity target) {
    // With no explicit root, binding searches the window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheliangCanshuActivity_ViewBinding(CheliangCanshuActivity target, View source) {
    this.target = target;

    // Butter Knife's helper throws if the id is absent or the view has a different type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_console = Utils.findRequiredViewAsType(source, R.id.tv_console, "field 'tv_console'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheliangCanshuActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tv_console = null;
  }
}
