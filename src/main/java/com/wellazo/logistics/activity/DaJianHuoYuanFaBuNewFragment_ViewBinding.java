/*
 * Binds a fragment's posting form: twelve view fields are filled from the given root view, and
 * nine clickable views forward taps to setOnclick, three of which are also stored as fields. The
 * only constructor takes the root view, so the fragment must pass the view it has already
 * inflated. unbind nulls the fields and detaches every listener, and since it also clears target
 * it can be called only once.
 */
package com.wellazo.logistics.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

/**
 * Binds the posting tab's fields and routes the clicks of its rows and buttons to setOnclick. Every id is
 * required, so a view missing from the layout throws here and the message names the field.
 */
public class DaJianHuoYuanFaBuNewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null here as a sign it already ran.
   */
  private DaJianHuoYuanFaBuNewFragment target;

  /**
   * The nine view fields below exist only so unbind can detach each listener; their order does not
   * match the order the constructor fills them, so pair each field with its view by the assignment
   * in the constructor.
   */
  private View view2131297400;

  private View view2131297401;

  private View view2131297402;

  private View view2131297403;

  private View view2131297404;

  private View view2131297405;

  private View view2131297406;

  private View view2131297407;

  private View view2131297408;

  public DaJianHuoYuanFaBuNewFragment_ViewBinding(final DaJianHuoYuanFaBuNewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, and castView then throws
    // if the view is not a TextView; fields assigned before a failure stay set on the fragment.
    view = Utils.findRequiredView(source, R.id.supply_norm_tv, "field 'supplyNormTv' and method 'setOnclick'");
    target.supplyNormTv = Utils.castView(view, R.id.supply_norm_tv, "field 'supplyNormTv'", TextView.class);
    view2131297406 = view;
    // All nine listeners call the same setOnclick, so that method must branch on the clicked view
    // or its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    target.receiveSupplyEt = Utils.findRequiredViewAsType(source, R.id.receive_supply_et, "field 'receiveSupplyEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_supply, "field 'sendSupplyTv' and method 'setOnclick'");
    target.sendSupplyTv = Utils.castView(view, R.id.tv_send_supply, "field 'sendSupplyTv'", TextView.class);
    view2131297401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    target.sendSupplyEt = Utils.findRequiredViewAsType(source, R.id.send_supply_et, "field 'sendSupplyEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.receive_supply_tv, "field 'receiveSupplyTv' and method 'setOnclick'");
    target.receiveSupplyTv = Utils.castView(view, R.id.receive_supply_tv, "field 'receiveSupplyTv'", TextView.class);
    view2131297402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    // maskView is bound as a plain View, so no type check applies to it.
    target.maskView = Utils.findRequiredView(source, R.id.mask_view, "field 'maskView'");
    target.zhTimeTv = Utils.findRequiredViewAsType(source, R.id.zh_time_tv, "field 'zhTimeTv'", TextView.class);
    target.xtgjCb = Utils.findRequiredViewAsType(source, R.id.xtgj_cb, "field 'xtgjCb'", CheckBox.class);
    // The Spinner is only looked up here; this binding attaches no selection listener to it.
    target.jzjxSp = Utils.findRequiredViewAsType(source, R.id.jzjx_sp, "field 'jzjxSp'", Spinner.class);
    target.cxccCenTv = Utils.findRequiredViewAsType(source, R.id.cxcc_cen_tv, "field 'cxccCenTv'", TextView.class);
    target.qwyfEt = Utils.findRequiredViewAsType(source, R.id.qwyf_et, "field 'qwyfEt'", EditText.class);
    target.xuchexing = Utils.findRequiredViewAsType(source, R.id.xuchexing, "field 'xuchexing'", TextView.class);
    // From here on the views are click-only: the fragment has no field for them, so these listener
    // fields are the only references the binding keeps.
    view = Utils.findRequiredView(source, R.id.tv_getPrice, "method 'setOnclick'");
    view2131297400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supply_info_rl, "method 'setOnclick'");
    view2131297403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptpc_rl, "method 'setOnclick'");
    view2131297404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhsj_rl, "method 'setOnclick'");
    view2131297405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_supply_bt, "method 'setOnclick'");
    view2131297407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_type_length_rl, "method 'setOnclick'");
    view2131297408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DaJianHuoYuanFaBuNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields means it holds none of the bound views after unbind.
    target.supplyNormTv = null;
    target.receiveSupplyEt = null;
    target.sendSupplyTv = null;
    target.sendSupplyEt = null;
    target.receiveSupplyTv = null;
    target.maskView = null;
    target.zhTimeTv = null;
    target.xtgjCb = null;
    target.jzjxSp = null;
    target.cxccCenTv = null;
    target.qwyfEt = null;
    target.xuchexing = null;

    // For each view the listener is removed before the field is nulled; the reverse order would
    // call setOnClickListener on null and throw.
    view2131297400.setOnClickListener(null);
    view2131297400 = null;
    view2131297401.setOnClickListener(null);
    view2131297401 = null;
    view2131297402.setOnClickListener(null);
    view2131297402 = null;
    view2131297403.setOnClickListener(null);
    view2131297403 = null;
    view2131297404.setOnClickListener(null);
    view2131297404 = null;
    view2131297405.setOnClickListener(null);
    view2131297405 = null;
    view2131297406.setOnClickListener(null);
    view2131297406 = null;
    view2131297407.setOnClickListener(null);
    view2131297407 = null;
    view2131297408.setOnClickListener(null);
    view2131297408 = null;
  }
}
