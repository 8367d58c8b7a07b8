/*
 * Binds ProtocolSignActivity's fields by finding each view in the given root and casting it to the
 * field's declared type. Eight views are wired through debouncing listeners to the activity's
 * single onViewClicked handler. Every view that carries a listener is also kept in this class's
 * own fields, so that unbind can detach it. unbind then nulls every activity field and listener
 * reference, and it may run only once.
 */
package com.wellazo.logistics.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

/**
 * 合同签订
 */
public class ProtocolSignActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private ProtocolSignActivity target;

  /**
   * Each field holds one view that received a click listener, including the four views bound for
   * clicks only, so unbind can remove that listener later.
   */
  private View view7f0907d5;
  private View view7f0907bb;
  private View view7f09015b;
  private View view7f09056b;
  private View view7f090703;
  private View view7f0903ba;
  private View view7f0903ed;
  private View view7f09076c;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  public ProtocolSignActivity_ViewBinding(ProtocolSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. The first missing id or wrong type throws, and the fields
   * after it are left unset.
   */
  public ProtocolSignActivity_ViewBinding(final ProtocolSignActivity target, View source) {
    this.target = target;

    // Labels and inputs are found and cast in one step. Fields ending in Et are EditText inputs;
    // most of the others here are TextView.
    target.djTv = Utils.findRequiredViewAsType(source, R.id.dj_tv, "field 'djTv'", TextView.class);
    target.zyfHdTv = Utils.findRequiredViewAsType(source, R.id.zyf_hd_tv, "field 'zyfHdTv'", TextView.class);
    target.zyfYTv = Utils.findRequiredViewAsType(source, R.id.zyf_y_tv, "field 'zyfYTv'", TextView.class);
    target.zyfEt = Utils.findRequiredViewAsType(source, R.id.zyf_et, "field 'zyfEt'", EditText.class);
    target.zwxhhHdTv = Utils.findRequiredViewAsType(source, R.id.zwxhh_hd_tv, "field 'zwxhhHdTv'", TextView.class);
    target.zwxhhYTv = Utils.findRequiredViewAsType(source, R.id.zwxhh_y_tv, "field 'zwxhhYTv'", TextView.class);
    target.zwxhhEt = Utils.findRequiredViewAsType(source, R.id.zwxhh_et, "field 'zwxhhEt'", EditText.class);
    target.ptzfyfHdTv = Utils.findRequiredViewAsType(source, R.id.ptzfyf_hd_tv, "field 'ptzfyfHdTv'", TextView.class);
    target.ptzfyfYTv = Utils.findRequiredViewAsType(source, R.id.ptzfyf_y_tv, "field 'ptzfyfYTv'", TextView.class);
    target.ptzfyfEt = Utils.findRequiredViewAsType(source, R.id.ptzfyf_et, "field 'ptzfyfEt'", EditText.class);
    target.ptzfcyfHdTv = Utils.findRequiredViewAsType(source, R.id.ptzfcyf_hd_tv, "field 'ptzfcyfHdTv'", TextView.class);
    target.ptzfcyfYTv = Utils.findRequiredViewAsType(source, R.id.ptzfcyf_y_tv, "field 'ptzfcyfYTv'", TextView.class);
    target.ptzfcyfEt = Utils.findRequiredViewAsType(source, R.id.ptzfcyf_et, "field 'ptzfcyfEt'", EditText.class);
    target.zhdqHdTv = Utils.findRequiredViewAsType(source, R.id.zhdq_hd_tv, "field 'zhdqHdTv'", TextView.class);
    // A field that also takes a click is first found untyped and kept here, then cast, so one view
    // serves both the field and its listener.
    view7f0907d5 = Utils.findRequiredView(source, R.id.zhdq_tv, "field 'zhdqTv' and method 'onViewClicked'");
    target.zhdqTv = Utils.castView(view7f0907d5, R.id.zhdq_tv, "field 'zhdqTv'", TextView.class);
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap reaches the handler once.
    view7f0907d5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This field is bound as EditText despite its name, as are xhdqXxTv, cycpXxTv and bcydTv.
    target.zhdqXxTv = Utils.findRequiredViewAsType(source, R.id.zhdq_xx_tv, "field 'zhdqXxTv'", EditText.class);
    target.xhdqHdTv = Utils.findRequiredViewAsType(source, R.id.xhdq_hd_tv, "field 'xhdqHdTv'", TextView.class);
    view7f0907bb = Utils.findRequiredView(source, R.id.xhdq_tv, "field 'xhdqTv' and method 'onViewClicked'");
    target.xhdqTv = Utils.castView(view7f0907bb, R.id.xhdq_tv, "field 'xhdqTv'", TextView.class);
    view7f0907bb.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xhdqXxTv = Utils.findRequiredViewAsType(source, R.id.xhdq_xx_tv, "field 'xhdqXxTv'", EditText.class);
    target.hwmcTv = Utils.findRequiredViewAsType(source, R.id.hwmc_tv, "field 'hwmcTv'", TextView.class);
    target.cxccHdTv = Utils.findRequiredViewAsType(source, R.id.cxcc_hd_tv, "field 'cxccHdTv'", TextView.class);
    view7f09015b = Utils.findRequiredView(source, R.id.cxcc_tv, "field 'cxccTv' and method 'onViewClicked'");
    target.cxccTv = Utils.castView(view7f09015b, R.id.cxcc_tv, "field 'cxccTv'", TextView.class);
    view7f09015b.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hwggHdTv = Utils.findRequiredViewAsType(source, R.id.hwgg_hd_tv, "field 'hwggHdTv'", TextView.class);
    target.hwggTv = Utils.findRequiredViewAsType(source, R.id.hwgg_tv, "field 'hwggTv'", TextView.class);
    target.cycpHdTv = Utils.findRequiredViewAsType(source, R.id.cycp_hd_tv, "field 'cycpHdTv'", TextView.class);
    target.cycpXxTv = Utils.findRequiredViewAsType(source, R.id.cycp_xx_tv, "field 'cycpXxTv'", EditText.class);
    target.bcydTv = Utils.findRequiredViewAsType(source, R.id.bcyd_tv, "field 'bcydTv'", EditText.class);
    // The submit button is bound as Button and, like the other clickable views, sends its click to
    // onViewClicked.
    view7f09056b = Utils.findRequiredView(source, R.id.send_supply_bt, "field 'sendSupplyBt' and method 'onViewClicked'");
    target.sendSupplyBt = Utils.castView(view7f09056b, R.id.send_supply_bt, "field 'sendSupplyBt'", Button.class);
    view7f09056b.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // These date, time and deposit labels, the mask and the agreement checkbox have no listener,
    // so this class keeps no reference to them.
    target.zhrqTv = Utils.findRequiredViewAsType(source, R.id.zhrq_tv, "field 'zhrqTv'", TextView.class);
    target.zhsjTb = Utils.findRequiredViewAsType(source, R.id.zhsj_tb, "field 'zhsjTb'", TextView.class);
    target.xhrqTv = Utils.findRequiredViewAsType(source, R.id.xhrq_tv, "field 'xhrqTv'", TextView.class);
    target.xhsjTb = Utils.findRequiredViewAsType(source, R.id.xhsj_tb, "field 'xhsjTb'", TextView.class);
    target.bzj_tv = Utils.findRequiredViewAsType(source, R.id.bzj_tv, "field 'bzj_tv'", TextView.class);
    // maskView is bound as a plain View with no cast, so any widget type under mask_view fits.
    target.maskView = Utils.findRequiredView(source, R.id.mask_view, "field 'maskView'");
    target.cb_agree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);

    // This view and the next three exist only as click sources. The activity has no field for
    // them, and the reference is kept here only for unbind.
    view7f090703 = Utils.findRequiredView(source, R.id.tv_refused, "method 'onViewClicked'");
    view7f090703.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view7f0903ba = Utils.findRequiredView(source, R.id.ll_hwgg, "method 'onViewClicked'");
    view7f0903ba.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view7f0903ed = Utils.findRequiredView(source, R.id.ll_weight, "method 'onViewClicked'");
    view7f0903ed.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // All eight listeners call the same method with the clicked view, so onViewClicked has to tell
    // them apart by that view.
    view7f09076c = Utils.findRequiredView(source, R.id.tv_yunshu, "method 'onViewClicked'");
    view7f09076c.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the target first, then its fields, then the listeners, so a second call fails at the
   * target check.
   */
  @Override
  public void unbind() {
    ProtocolSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's hold on the views after unbinding.
    target.djTv = null;
    target.zyfHdTv = null;
    target.zyfYTv = null;
    target.zyfEt = null;
    target.zwxhhHdTv = null;
    target.zwxhhYTv = null;
    target.zwxhhEt = null;
    target.ptzfyfHdTv = null;
    target.ptzfyfYTv = null;
    target.ptzfyfEt = null;
    target.ptzfcyfHdTv = null;
    target.ptzfcyfYTv = null;
    target.ptzfcyfEt = null;
    target.zhdqHdTv = null;
    target.zhdqTv = null;
    target.zhdqXxTv = null;
    target.xhdqHdTv = null;
    target.xhdqTv = null;
    target.xhdqXxTv = null;
    target.hwmcTv = null;
    target.cxccHdTv = null;
    target.cxccTv = null;
    target.hwggHdTv = null;
    target.hwggTv = null;
    target.cycpHdTv = null;
    target.cycpXxTv = null;
    target.bcydTv = null;
    target.sendSupplyBt = null;
    target.zhrqTv = null;
    target.zhsjTb = null;
    target.xhrqTv = null;
    target.xhsjTb = null;
    target.bzj_tv = null;
    target.maskView = null;
    target.cb_agree = null;

    // Each listener is detached before its reference is dropped, because every listener captures
    // the activity.
    view7f0907d5.setOnClickListener(null);
    view7f0907d5 = null;
    view7f0907bb.setOnClickListener(null);
    view7f0907bb = null;
    view7f09015b.setOnClickListener(null);
    view7f09015b = null;
    view7f09056b.setOnClickListener(null);
    view7f09056b = null;
    view7f090703.setOnClickListener(null);
    view7f090703 = null;
    view7f0903ba.setOnClickListener(null);
    view7f0903ba = null;
    view7f0903ed.setOnClickListener(null);
    view7f0903ed = null;
    view7f09076c.setOnClickListener(null);
    view7f09076c = null;
  }
}
