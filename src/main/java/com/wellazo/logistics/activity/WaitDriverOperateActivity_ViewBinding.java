/*
 * Connects the views of WaitDriverOperateActivity's layout to that activity and sends their clicks
 * to it. The constructor looks up fourteen views in the source root and stores tv_vehicle_type on
 * the target as a TextView. It gives each view a debouncing listener that calls target.setOnclick
 * with the clicked view, so that one method tells the clicks apart by view. Each view is also kept
 * in a field so that unbind can remove its listener. unbind must run at most once: it clears
 * target first and throws on a second call.
 */
package com.wellazo.logistics.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class WaitDriverOperateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private WaitDriverOperateActivity target;

  /**
   * These View fields exist only so unbind can detach the listeners; of the fourteen, only
   * tv_vehicle_type is also written to a field on the target.
   */
  private View tvVehicleTypeView;
  private View tvCopyView;
  private View tvConfirmxiehuoView;
  private View tvConfirmOrderView;
  private View tvComnicationView;
  private View llAddRouteView;
  private View tvPayView;
  private View tvReturnView;
  private View tvAddPriceView;
  private View tvToOrderDetailsView;
  private View tvPrivacyProtectionView;
  private View tvAppointmentView;
  private View tvRightView;
  private View tvModifyFahuoOrderView;

  /**
   * Uses the activity window's decor view as the root, so the whole window is searched for the
   * ids.
   */
  public WaitDriverOperateActivity_ViewBinding(
      WaitDriverOperateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaitDriverOperateActivity_ViewBinding(final WaitDriverOperateActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the description string is used only
    // in that error message.
    view = Utils.findRequiredView(source, R.id.tv_vehicle_type, "field 'tv_vehicle_type' and method 'setOnclick'");
    // castView checks that the found view is a TextView before it is stored on the target.
    target.tv_vehicle_type = Utils.castView(view, R.id.tv_vehicle_type, "field 'tv_vehicle_type'", TextView.class);
    tvVehicleTypeView = view;
    // The debouncing listener drops a click that arrives before it re-enables, so a double tap
    // reaches setOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    // From here on, views get only a listener and no target field; setOnclick must tell them apart
    // by the view passed as p0.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'setOnclick'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirmxiehuo, "method 'setOnclick'");
    tvConfirmxiehuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ConfirmOrder, "method 'setOnclick'");
    tvConfirmOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comnication, "method 'setOnclick'");
    tvComnicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_route, "method 'setOnclick'");
    llAddRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'setOnclick'");
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'setOnclick'");
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_price, "method 'setOnclick'");
    tvAddPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_order_details, "method 'setOnclick'");
    tvToOrderDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_protection, "method 'setOnclick'");
    tvPrivacyProtectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appointment, "method 'setOnclick'");
    tvAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'setOnclick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_fahuo_order, "method 'setOnclick'");
    tvModifyFahuoOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind throw instead
    // of clearing views twice.
    WaitDriverOperateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // tv_vehicle_type is the only target field this binding wrote, so it is the only one cleared.
    target.tv_vehicle_type = null;

    // Removing each listener drops the anonymous classes that hold target, so the views stop
    // referring to the activity.
    tvVehicleTypeView.setOnClickListener(null);
    tvVehicleTypeView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvConfirmxiehuoView.setOnClickListener(null);
    tvConfirmxiehuoView = null;
    tvConfirmOrderView.setOnClickListener(null);
    tvConfirmOrderView = null;
    tvComnicationView.setOnClickListener(null);
    tvComnicationView = null;
    llAddRouteView.setOnClickListener(null);
    llAddRouteView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvAddPriceView.setOnClickListener(null);
    tvAddPriceView = null;
    tvToOrderDetailsView.setOnClickListener(null);
    tvToOrderDetailsView = null;
    tvPrivacyProtectionView.setOnClickListener(null);
    tvPrivacyProtectionView = null;
    tvAppointmentView.setOnClickListener(null);
    tvAppointmentView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvModifyFahuoOrderView.setOnClickListener(null);
    tvModifyFahuoOrderView = null;
  }
}
