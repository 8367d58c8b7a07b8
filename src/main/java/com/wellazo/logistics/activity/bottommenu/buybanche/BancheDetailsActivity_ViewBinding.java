/*
 * Connects the activity's three annotated view fields to views in its layout and clears them
 * again. The one-argument constructor uses the window's decor view as the search root. Each lookup
 * is required and typed, so a missing or mistyped view fails at bind time. unbind may run only
 * once.
 */
package com.wellazo.logistics.activity.bottommenu.buybanche;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;
import com.youth.banner.Banner;

public class BancheDetailsActivity_ViewBinding implements Unbinder {
  private BancheDetailsActivity target;

  public BancheDetailsActivity_ViewBinding(BancheDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BancheDetailsActivity_ViewBinding(BancheDetailsActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_console = Utils.findRequiredViewAsType(source, R.id.tv_console, "field 'tv_console'", TextView.class);
  }

  @Override
  public void unbind() {
    BancheDetailsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.banner = null;
    target.tv_console = null;
  }
}
