/*
 * Binds the oil home screen's views from a root view into fields of OilHomeActivity and sends
 * clicks on ten views to the activity's single setOnclick(View) handler. The constructor finds
 * every view by resource id and casts the typed ones. It also keeps each clickable view in a
 * private field, so that unbind() can detach its listener later without searching the tree again.
 * unbind() may run only once, and after it the activity's bound fields are null.
 */
package com.wellazo.logistics.activity.oil;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class OilHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind(); a null value marks the binding as
   * released, which makes a second unbind() throw.
   */
  private OilHomeActivity target;

  /**
   * Each *ClickView field holds the view that got a listener in the constructor, including
   * rl_filter1, which is also bound as a typed field, so unbind() can remove every listener
   * directly.
   */
  private View ll_oilstation_mapClickView;
  private View tv_guideClickView;
  private View rl_filter3ClickView;
  private View tv_investClickView;
  private View tv_transfer_accountsClickView;
  private View rl_filter1ClickView;
  private View rl_filter2ClickView;
  private View rl_filter4ClickView;
  private View ll_routeClickView;
  private View tv_techClickView;

  /**
   * source is the root searched for every id; each required lookup throws with the quoted
   * description if its id is absent, so the layout must contain all the ids listed here.
   */
  public OilHomeActivity_ViewBinding(final OilHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and then casts; a view of a different class makes it throw
    // instead of storing a wrong type.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.maskView = Utils.findRequiredViewAsType(source, R.id.mask_view, "field 'maskView'", View.class);
    // rl_filter1 is found once untyped, then cast for the field, and that same instance gets the
    // listener; the description names both uses so a failed lookup points at both.
    view = Utils.findRequiredView(source, R.id.rl_filter1, "field 'rl_filter1' and method 'setOnclick'");
    target.rl_filter1 = Utils.castView(view, R.id.rl_filter1, "field 'rl_filter1'", RelativeLayout.class);
    rl_filter1ClickView = view;
    // The debouncing listener switches clicks off until a posted runnable switches them back on,
    // so a fast double tap reaches setOnclick once; p0 is the tapped view, which lets the shared
    // handler tell the ten sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    target.ivFilter1 = Utils.findRequiredViewAsType(source, R.id.iv_filter1, "field 'ivFilter1'", ImageView.class);
    target.tvFilter1 = Utils.findRequiredViewAsType(source, R.id.tv_filter1, "field 'tvFilter1'", TextView.class);
    target.ivFilter2 = Utils.findRequiredViewAsType(source, R.id.iv_filter2, "field 'ivFilter2'", ImageView.class);
    target.tvFilter2 = Utils.findRequiredViewAsType(source, R.id.tv_filter2, "field 'tvFilter2'", TextView.class);
    target.ivFilter4 = Utils.findRequiredViewAsType(source, R.id.iv_filter4, "field 'ivFilter4'", ImageView.class);
    target.tv_filter4 = Utils.findRequiredViewAsType(source, R.id.tv_filter4, "field 'tv_filter4'", TextView.class);
    target.divView = Utils.findRequiredViewAsType(source, R.id.div, "field 'divView'", View.class);
    // From here on the views are only click targets: no activity field receives them, and the
    // local variable is reused for each one.
    view = Utils.findRequiredView(source, R.id.ll_oilstation_map, "method 'setOnclick'");
    ll_oilstation_mapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guide, "method 'setOnclick'");
    tv_guideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filter3, "method 'setOnclick'");
    rl_filter3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invest, "method 'setOnclick'");
    tv_investClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transfer_accounts, "method 'setOnclick'");
    tv_transfer_accountsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filter2, "method 'setOnclick'");
    rl_filter2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filter4, "method 'setOnclick'");
    rl_filter4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_route, "method 'setOnclick'");
    ll_routeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tech, "method 'setOnclick'");
    tv_techClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing anything, so a repeated call
    // hits the null check and throws IllegalStateException instead of clearing twice.
    OilHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree; the activity must not
    // use these fields after unbind().
    target.listview = null;
    target.scrollView = null;
    target.maskView = null;
    target.rl_filter1 = null;
    target.ivFilter1 = null;
    target.tvFilter1 = null;
    target.ivFilter2 = null;
    target.tvFilter2 = null;
    target.ivFilter4 = null;
    target.tv_filter4 = null;
    target.divView = null;

    // Removing each listener drops that anonymous listener's reference to the activity, then the
    // stored view is released; the order among the ten views does not matter.
    ll_oilstation_mapClickView.setOnClickListener(null);
    ll_oilstation_mapClickView = null;
    tv_guideClickView.setOnClickListener(null);
    tv_guideClickView = null;
    rl_filter3ClickView.setOnClickListener(null);
    rl_filter3ClickView = null;
    tv_investClickView.setOnClickListener(null);
    tv_investClickView = null;
    tv_transfer_accountsClickView.setOnClickListener(null);
    tv_transfer_accountsClickView = null;
    rl_filter1ClickView.setOnClickListener(null);
    rl_filter1ClickView = null;
    rl_filter2ClickView.setOnClickListener(null);
    rl_filter2ClickView = null;
    rl_filter4ClickView.setOnClickListener(null);
    rl_filter4ClickView = null;
    ll_routeClickView.setOnClickListener(null);
    ll_routeClickView = null;
    tv_techClickView.setOnClickListener(null);
    tv_techClickView = null;
  }
}
