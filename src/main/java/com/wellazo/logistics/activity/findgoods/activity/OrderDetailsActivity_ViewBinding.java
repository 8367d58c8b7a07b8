/*
 * Connects OrderDetailsActivity to its layout. The constructor looks up one image view into the
 * activity's iv_headpic field and attaches a debounced click listener to eleven other views. Every
 * one of those listeners forwards the clicked view to the activity's setOnclick, so that method
 * must tell them apart by id. The clickable views are kept in private fields only so unbind can
 * detach their listeners later. unbind is meant to run once after construction; a second call
 * throws IllegalStateException.
 */
package com.wellazo.logistics.activity.findgoods.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind clears it and also uses it as the marker that bindings are
   * already gone.
   */
  private OrderDetailsActivity target;

  /**
   * These view fields are held only so unbind can remove each listener; the activity itself gets
   * no field for these views.
   */
  private View tvCopy;
  private View tvDetails;
  private View llLook;
  private View tvConfirmxiehuo;
  private View tvConfirmOrder;
  private View tvComnication;
  private View tvPay;
  private View tvReturn;
  private View llCall;
  private View llXieyi;
  private View llHuoyunxian;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Lookups are required: a missing id or a view of the wrong type throws with the quoted
    // description naming the field or method, instead of leaving the field null.
    target.iv_headpic = Utils.findRequiredViewAsType(source, R.id.iv_headpic, "field 'iv_headpic'", ImageView.class);
    // The one local variable is reused for each clickable id. Each view is stored in its field
    // before its listener is set, so unbind can reach every view that got a listener.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'setOnclick'");
    tvCopy = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so rapid taps reach setOnclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details, "method 'setOnclick'");
    tvDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look, "method 'setOnclick'");
    llLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirmxiehuo, "method 'setOnclick'");
    tvConfirmxiehuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ConfirmOrder, "method 'setOnclick'");
    tvConfirmOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comnication, "method 'setOnclick'");
    tvComnication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'setOnclick'");
    tvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'setOnclick'");
    tvReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'setOnclick'");
    llCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "method 'setOnclick'");
    llXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_huoyunxian, "method 'setOnclick'");
    llHuoyunxian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A null target means unbind already ran; failing here stops the code below from calling
    // setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call is caught by the check above.
    this.target = null;

    // Only the image view was injected into the activity; the clickable views have no activity
    // field, so for them only listener removal remains.
    target.iv_headpic = null;

    // Removing each listener drops the anonymous class's reference to the activity, so these views
    // no longer keep it reachable.
    tvCopy.setOnClickListener(null);
    tvCopy = null;
    tvDetails.setOnClickListener(null);
    tvDetails = null;
    llLook.setOnClickListener(null);
    llLook = null;
    tvConfirmxiehuo.setOnClickListener(null);
    tvConfirmxiehuo = null;
    tvConfirmOrder.setOnClickListener(null);
    tvConfirmOrder = null;
    tvComnication.setOnClickListener(null);
    tvComnication = null;
    tvPay.setOnClickListener(null);
    tvPay = null;
    tvReturn.setOnClickListener(null);
    tvReturn = null;
    llCall.setOnClickListener(null);
    llCall = null;
    llXieyi.setOnClickListener(null);
    llXieyi = null;
    llHuoyunxian.setOnClickListener(null);
    llHuoyunxian = null;
  }
}
