/*
 * Assigns the activity's tv_job, tv_salery and tv_address fields from views found by id in a
 * source view, and nulls them on unbind. The one-argument constructor uses the activity window's
 * decor view as that source.
 */
package com.wellazo.logistics.activity.zhaopin;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class FabuZhaopinActivity_ViewBinding implements Unbinder {
  private FabuZhaopinActivity target;

  public FabuZhaopinActivity_ViewBinding(FabuZhaopinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FabuZhaopinActivity_ViewBinding(FabuZhaopinActivity target, View source) {
    this.target = target;

    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.tv_salery = Utils.findRequiredViewAsType(source, R.id.tv_salery, "field 'tv_salery'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
  }

  @Override
  public void unbind() {
    FabuZhaopinActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_job = null;
    target.tv_salery = null;
    target.tv_address = null;
  }
}
