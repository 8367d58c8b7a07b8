/*
 * Binds ZYWPayActivity's background image and submit text view from a root view, and clears both
 * fields again in unbind().
 */
package com.wellazo.logistics.activity.oil;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class ZYWPayActivity_ViewBinding implements Unbinder {
  private ZYWPayActivity target;

  public ZYWPayActivity_ViewBinding(ZYWPayActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ZYWPayActivity_ViewBinding(final ZYWPayActivity target, View source) {
    this.target = target;

    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    ZYWPayActivity target = this.target;
    // The null check makes unbind() usable once only; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bg = null;
    target.tv_submit = null;
  }
}
