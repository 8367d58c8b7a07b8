/*
 * Binds the two toggle image views of ZYWPayConfirmActivity by id into its fields, failing if
 * either is missing, and clears them on unbind.
 */
package com.wellazo.logistics.activity.oil;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class ZYWPayConfirmActivity_ViewBinding implements Unbinder {
  private ZYWPayConfirmActivity target;

  public ZYWPayConfirmActivity_ViewBinding(ZYWPayConfirmActivity target) {
    // Uses the activity's decor view as the root for the search.
    this(target, target.getWindow().getDecorView());
  }

  public ZYWPayConfirmActivity_ViewBinding(ZYWPayConfirmActivity target, View source) {
    this.target = target;

    target.iv_in = Utils.findRequiredViewAsType(source, R.id.iv_in, "field 'iv_in'", ImageView.class);
    target.iv_in2 = Utils.findRequiredViewAsType(source, R.id.iv_in2, "field 'iv_in2'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZYWPayConfirmActivity target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_in = null;
    target.iv_in2 = null;
  }
}
