/*
 * Wires a FabubancheActivity's layout to the activity: three views go into its fields, and six
 * tappable views all forward to target.setOnclick, which tells them apart by the clicked view.
 * Each tappable view is kept in a field of its own so unbind can detach its listener. Unbind
 * clears the activity's fields, removes the listeners and drops every held reference, and it may
 * run only once.
 */
package com.wellazo.logistics.activity.bottommenu.second;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;

public class FabubancheActivity_ViewBinding implements Unbinder {
  private FabubancheActivity target;

  /**
   * Held only so that unbind can remove the listener set on this view.
   */
  private View viewTvConfirm;

  private View viewTvBanche;

  private View viewLlBancheTime;

  private View viewTvAddress;

  private View viewTvBanchelength;

  private View viewTvBanchetype;

  public FabubancheActivity_ViewBinding(FabubancheActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FabubancheActivity_ViewBinding(final FabubancheActivity target, View source) {
    this.target = target;

    // Reused for each lookup; each view is saved to its own field before the next lookup replaces
    // it.
    View view;
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'setOnclick'");
    viewTvConfirm = view;
    // The debouncing listener ignores a click that arrives before the previous click's handling
    // has been released on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_banche, "method 'setOnclick'");
    viewTvBanche = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_banche_time, "method 'setOnclick'");
    viewLlBancheTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    // tv_address is both a bound field and a click source: it is looked up once, cast to TextView
    // for the field, then given the same forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'setOnclick'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    viewTvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_banchelength, "method 'setOnclick'");
    viewTvBanchelength = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_banchetype, "field 'tv_banchetype' and method 'setOnclick'");
    target.tv_banchetype = Utils.castView(view, R.id.tv_banchetype, "field 'tv_banchetype'", TextView.class);
    viewTvBanchetype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FabubancheActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listeners are removed below as well, so a tap that arrives after unbind no longer
    // reaches the activity.
    target.gridview = null;
    target.tv_address = null;
    target.tv_banchetype = null;

    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvBanche.setOnClickListener(null);
    viewTvBanche = null;
    viewLlBancheTime.setOnClickListener(null);
    viewLlBancheTime = null;
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewTvBanchelength.setOnClickListener(null);
    viewTvBanchelength = null;
    viewTvBanchetype.setOnClickListener(null);
    viewTvBanchetype = null;
  }
}
