/*
 * Binds PinpaiSelectActivtiy's grid field from the root view and throws if R.id.grid is missing or
 * is not a GridView. unbind sets the field to null and throws on a second call.
 */
package com.wellazo.logistics.activity.bottommenu.second;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class PinpaiSelectActivtiy_ViewBinding implements Unbinder {
  private PinpaiSelectActivtiy target;

  /**
   * Searches from the window's decor view, which covers the whole window.
   */
  public PinpaiSelectActivtiy_ViewBinding(PinpaiSelectActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  public PinpaiSelectActivtiy_ViewBinding(PinpaiSelectActivtiy target, View source) {
    this.target = target;

    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", GridView.class);
  }

  @Override
  public void unbind() {
    PinpaiSelectActivtiy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid = null;
  }
}
