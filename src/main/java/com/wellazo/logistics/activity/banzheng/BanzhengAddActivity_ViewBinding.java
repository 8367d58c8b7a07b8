/*
 * Binds BanzhengAddActivity's tv_loadplace field to its view by id and clears that field again on
 * unbind.
 */
package com.wellazo.logistics.activity.banzheng;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class BanzhengAddActivity_ViewBinding implements Unbinder {
  private BanzhengAddActivity target;

  public BanzhengAddActivity_ViewBinding(BanzhengAddActivity target) {
    // With no source given, the id is searched in the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BanzhengAddActivity_ViewBinding(BanzhengAddActivity target, View source) {
    this.target = target;

    target.tv_loadplace = Utils.findRequiredViewAsType(source, R.id.tv_loadplace, "field 'tv_loadplace'", TextView.class);
  }

  @Override
  public void unbind() {
    BanzhengAddActivity target = this.target;
    // target is set to null after the first unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_loadplace = null;
  }
}
