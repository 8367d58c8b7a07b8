/*
 * Connects an OilStationRouteActivity to its layout using Butter Knife's Unbinder contract. The
 * load place and unload place text views become both fields and click targets, the list becomes a
 * field, and the add-route button is a click target only. All three clicks go to the activity's
 * single setOnclick, which tells them apart by view id. unbind clears the fields and listeners and
 * may run only once.
 */
package com.wellazo.logistics.activity.oil;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class OilStationRouteActivity_ViewBinding implements Unbinder {
  private OilStationRouteActivity target;

  private View tvLoadplaceView;

  private View tvUnloadplaceView;

  private View tvAddRouteView;

  public OilStationRouteActivity_ViewBinding(OilStationRouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OilStationRouteActivity_ViewBinding(final OilStationRouteActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched once, stored in the field after a type-checked cast, and also kept here
    // so that unbind can remove its listener. A missing id or a wrong type throws at once.
    view = Utils.findRequiredView(source, R.id.tv_loadplace, "field 'tv_loadplace' and method 'setOnclick'");
    target.tv_loadplace = Utils.castView(view, R.id.tv_loadplace, "field 'tv_loadplace'", TextView.class);
    tvLoadplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unloadplace, "field 'tv_unloadplace' and method 'setOnclick'");
    target.tv_unloadplace = Utils.castView(view, R.id.tv_unloadplace, "field 'tv_unloadplace'", TextView.class);
    tvUnloadplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    // tv_addRoute has no field in the activity, so only its view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.tv_addRoute, "method 'setOnclick'");
    tvAddRouteView = view;
    // Debouncing drops a repeated tap before the previous click is handled, so a double tap adds a
    // route and opens the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OilStationRouteActivity target = this.target;
    // A second unbind call throws here, because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_loadplace = null;
    target.tv_unloadplace = null;
    target.listview = null;

    // Listeners are detached before the view references are dropped, so no later click reaches the
    // released activity.
    tvLoadplaceView.setOnClickListener(null);
    tvLoadplaceView = null;
    tvUnloadplaceView.setOnClickListener(null);
    tvUnloadplaceView = null;
    tvAddRouteView.setOnClickListener(null);
    tvAddRouteView = null;
  }
}
