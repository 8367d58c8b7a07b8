/*
 * Wires taps on four views (the account row, recharge, withdrawal and bank card entries) to the
 * wallet activity's setOnclick, which switches on the view id. No fields are bound, only
 * listeners. The constructor looks up each view, keeps a reference to it and attaches a debouncing
 * listener. unbind clears all four listeners and references, and a second call throws.
 */
package com.wellazo.logistics.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  private View viewLlAccount;

  private View viewTvChongzhi;

  private View viewTvTixian;

  private View viewLlBank;

  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    // Looks views up under the window's decor view, so all four ids must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing. The quoted text names the target method in that error.
    view = Utils.findRequiredView(source, R.id.ll_account, "method 'setOnclick'");
    viewLlAccount = view;
    // The debouncing listener ignores repeat taps until its reset runs, so a double tap opens a
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chongzhi, "method 'setOnclick'");
    viewTvChongzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tixian, "method 'setOnclick'");
    viewTvTixian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank, "method 'setOnclick'");
    viewLlBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed so the views no longer forward taps to a finished activity.
    viewLlAccount.setOnClickListener(null);
    viewLlAccount = null;
    viewTvChongzhi.setOnClickListener(null);
    viewTvChongzhi = null;
    viewTvTixian.setOnClickListener(null);
    viewTvTixian = null;
    viewLlBank.setOnClickListener(null);
    viewLlBank = null;
  }
}
