/*
 * Fills the tab strip and pager fields of MyBancheFabuListActivity from its layout and clears them
 * at unbind, with no listeners.
 */
package com.wellazo.logistics.activity.bottommenu.buybanche;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import com.wellazo.logistics.R;

public class MyBancheFabuListActivity_ViewBinding implements Unbinder {
  private MyBancheFabuListActivity target;

  @UiThread
  public MyBancheFabuListActivity_ViewBinding(MyBancheFabuListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBancheFabuListActivity_ViewBinding(MyBancheFabuListActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBancheFabuListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of clearing them
    // again.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
