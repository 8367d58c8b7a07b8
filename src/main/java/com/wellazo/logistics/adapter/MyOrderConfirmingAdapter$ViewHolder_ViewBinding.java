/*
 * Binds one row of the order list by finding sixteen required views in the item view and writing
 * them into the holder's fields. unbind writes null to the same fields. Every lookup is required,
 * so a row layout that lacks any of these ids fails at bind time instead of leaving a field null.
 * A second unbind throws IllegalStateException because the first call clears target.
 */
package com.wellazo.logistics.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bangqu.lib.widget.RoundImageView;
import com.wellazo.logistics.R;

public class MyOrderConfirmingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyOrderConfirmingAdapter.ViewHolder target;

  /**
   * source is the inflated item view. The holder's fields are assigned directly from here, so they
   * cannot be private.
   */
  public MyOrderConfirmingAdapter$ViewHolder_ViewBinding(MyOrderConfirmingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.zhuangAdressTv = Utils.findRequiredViewAsType(source, R.id.zhuang_adress_tv, "field 'zhuangAdressTv'", TextView.class);
    target.zhuangTimeTv = Utils.findRequiredViewAsType(source, R.id.zhuang_time_tv, "field 'zhuangTimeTv'", TextView.class);
    target.xieAdressTv = Utils.findRequiredViewAsType(source, R.id.xie_adress_tv, "field 'xieAdressTv'", TextView.class);
    target.xieTimeTv = Utils.findRequiredViewAsType(source, R.id.xie_time_tv, "field 'xieTimeTv'", TextView.class);
    target.mineHeader = Utils.findRequiredViewAsType(source, R.id.mine_header, "field 'mineHeader'", RoundImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.goodsTypeTv = Utils.findRequiredViewAsType(source, R.id.goods_type_tv, "field 'goodsTypeTv'", TextView.class);
    target.weightTv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weightTv'", TextView.class);
    target.normTv = Utils.findRequiredViewAsType(source, R.id.norm_tv, "field 'normTv'", TextView.class);
    target.cjdbTv = Utils.findRequiredViewAsType(source, R.id.cjdb_tv, "field 'cjdbTv'", TextView.class);
    target.yzfTv = Utils.findRequiredViewAsType(source, R.id.yzf_tv, "field 'yzfTv'", TextView.class);
    // The btn_qrzh id feeds the qrddBt field; the two names differ, so renaming either one means
    // keeping this mapping in step.
    target.qrddBt = Utils.findRequiredViewAsType(source, R.id.btn_qrzh, "field 'qrddBt'", Button.class);
    target.qxddBt = Utils.findRequiredViewAsType(source, R.id.qxdd_bt, "field 'qxddBt'", Button.class);
    target.qdhtBt = Utils.findRequiredViewAsType(source, R.id.qdht_bt, "field 'qdhtBt'", Button.class);
    target.zfddBt = Utils.findRequiredViewAsType(source, R.id.zfdd_bt, "field 'zfddBt'", Button.class);
    target.thdjBt = Utils.findRequiredViewAsType(source, R.id.thdj_bt, "field 'thdjBt'", Button.class);
  }

  @Override
  public void unbind() {
    MyOrderConfirmingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhuangAdressTv = null;
    target.zhuangTimeTv = null;
    target.xieAdressTv = null;
    target.xieTimeTv = null;
    target.mineHeader = null;
    target.nameTv = null;
    target.goodsTypeTv = null;
    target.weightTv = null;
    target.normTv = null;
    target.cjdbTv = null;
    target.yzfTv = null;
    target.qrddBt = null;
    target.qxddBt = null;
    target.qdhtBt = null;
    target.zfddBt = null;
    target.thdjBt = null;
  }
}
