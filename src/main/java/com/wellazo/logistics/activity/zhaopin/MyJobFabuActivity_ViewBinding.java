/*
 * Binds MyJobFabuActivity's tab layout and view pager from a root view and nulls both in unbind();
 * a second unbind() throws.
 */
package com.wellazo.logistics.activity.zhaopin;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.wellazo.logistics.R;

public class MyJobFabuActivity_ViewBinding implements Unbinder {
  private MyJobFabuActivity target;

  public MyJobFabuActivity_ViewBinding(MyJobFabuActivity target) {
    // Falls back to the window's decor view as the search root, which needs the content view to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  public MyJobFabuActivity_ViewBinding(MyJobFabuActivity target, View source) {
    this.target = target;

    // Only the two fields are assigned; nothing here connects the tabs to the pager.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyJobFabuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
