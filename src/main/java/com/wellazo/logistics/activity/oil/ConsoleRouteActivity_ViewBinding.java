/*
 * Binds ConsoleRouteActivity's view fields to views found by id under a root view, and sends
 * clicks on four views to the activity's setOnclick. unbind then undoes all of this. The
 * one-argument constructor uses the window's decor view as the root. Each lookup throws if the id
 * is missing or the view has the wrong type, and the error message names the field. The four
 * clickable views are kept in fields so that unbind can detach their listeners, and because unbind
 * clears the target, a second call throws IllegalStateException.
 */
package com.wellazo.logistics.activity.oil;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class ConsoleRouteActivity_ViewBinding implements Unbinder {
  private ConsoleRouteActivity target;

  /**
   * These clickable views are held only so unbind can remove their listeners; rl_filter2 and
   * ll_address have no matching field on the target.
   */
  private View rlFilter1View;

  private View tvStationView;

  private View rlFilter2View;

  private View llAddressView;

  public ConsoleRouteActivity_ViewBinding(ConsoleRouteActivity target) {
    // The decor view is the search root, so the activity's content view must already be set when
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public ConsoleRouteActivity_ViewBinding(final ConsoleRouteActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the target field where one
    // exists, stored for unbind, then given a listener.
    View view;
    target.tvFilter1 = Utils.findRequiredViewAsType(source, R.id.tv_filter1, "field 'tvFilter1'", TextView.class);
    target.iv_filter1 = Utils.findRequiredViewAsType(source, R.id.iv_filter1, "field 'iv_filter1'", ImageView.class);
    target.tvFilter2 = Utils.findRequiredViewAsType(source, R.id.tv_filter2, "field 'tvFilter2'", TextView.class);
    target.ivFilter2 = Utils.findRequiredViewAsType(source, R.id.iv_filter2, "field 'ivFilter2'", ImageView.class);
    target.divView = Utils.findRequiredView(source, R.id.div, "field 'divView'");
    view = Utils.findRequiredView(source, R.id.rl_filter1, "field 'rl_filter1' and method 'setOnclick'");
    target.rl_filter1 = Utils.castView(view, R.id.rl_filter1, "field 'rl_filter1'", RelativeLayout.class);
    rlFilter1View = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread has handled the first,
    // so a quick double tap calls setOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same setOnclick, so the activity must tell the views apart
        // by the View it receives, for example by its id.
        target.setOnclick(p0);
      }
    });
    target.tv_loadplace = Utils.findRequiredViewAsType(source, R.id.tv_loadplace, "field 'tv_loadplace'", TextView.class);
    target.tv_unloadplace = Utils.findRequiredViewAsType(source, R.id.tv_unloadplace, "field 'tv_unloadplace'", TextView.class);
    target.gridview_lines = Utils.findRequiredViewAsType(source, R.id.gridview_lines, "field 'gridview_lines'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_station, "field 'tv_station' and method 'setOnclick'");
    target.tv_station = Utils.castView(view, R.id.tv_station, "field 'tv_station'", TextView.class);
    tvStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    target.ll_station = Utils.findRequiredViewAsType(source, R.id.ll_station, "field 'll_station'", LinearLayout.class);
    // Only the click handler is bound here; the target has no field for this view, which is why
    // the message names just the method.
    view = Utils.findRequiredView(source, R.id.rl_filter2, "method 'setOnclick'");
    rlFilter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'setOnclick'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsoleRouteActivity target = this.target;
    // A repeated unbind ends here, because target is set to null right below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter1 = null;
    target.iv_filter1 = null;
    target.tvFilter2 = null;
    target.ivFilter2 = null;
    target.divView = null;
    target.rl_filter1 = null;
    target.tv_loadplace = null;
    target.tv_unloadplace = null;
    target.gridview_lines = null;
    target.tv_station = null;
    target.ll_station = null;

    // Detaching the listeners drops the views' references to the activity held by the anonymous
    // listeners; these fields are non-null only because the constructor always sets all four.
    rlFilter1View.setOnClickListener(null);
    rlFilter1View = null;
    tvStationView.setOnClickListener(null);
    tvStationView = null;
    rlFilter2View.setOnClickListener(null);
    rlFilter2View = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
  }
}
