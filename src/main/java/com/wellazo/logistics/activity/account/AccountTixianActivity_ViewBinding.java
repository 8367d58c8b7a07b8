/*
 * Connects AccountTixianActivity's bank-name and withdraw views to its setOnclick handler, and
 * removes those listeners again when unbinding.
 */
package com.wellazo.logistics.activity.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class AccountTixianActivity_ViewBinding implements Unbinder {
  private AccountTixianActivity target;

  private View view2131297830;

  private View view2131298112;

  /**
   * Uses the window's decor view as the root, so both ids are looked up across the whole activity
   * layout.
   */
  public AccountTixianActivity_ViewBinding(AccountTixianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountTixianActivity_ViewBinding(final AccountTixianActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_bankName, "method 'setOnclick'");
    view2131297830 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, reducing double submissions
    // from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tixian, "method 'setOnclick'");
    view2131298112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws; clearing the listeners lets the views stop holding references to the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297830.setOnClickListener(null);
    view2131297830 = null;
    view2131298112.setOnClickListener(null);
    view2131298112 = null;
  }
}
