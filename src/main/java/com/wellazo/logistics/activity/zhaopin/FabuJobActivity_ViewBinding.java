/*
 * Binds FabuJobActivity's job, salary and address TextViews by view id and fails if any is missing
 * or has the wrong type. unbind() clears them.
 */
package com.wellazo.logistics.activity.zhaopin;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class FabuJobActivity_ViewBinding implements Unbinder {
  private FabuJobActivity target;

  public FabuJobActivity_ViewBinding(FabuJobActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FabuJobActivity_ViewBinding(FabuJobActivity target, View source) {
    this.target = target;

    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.tv_salery = Utils.findRequiredViewAsType(source, R.id.tv_salery, "field 'tv_salery'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
  }

  @Override
  public void unbind() {
    FabuJobActivity target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_job = null;
    target.tv_salery = null;
    target.tv_address = null;
  }
}
