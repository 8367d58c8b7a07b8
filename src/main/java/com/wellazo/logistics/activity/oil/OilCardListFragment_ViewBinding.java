/*
 * Binds an OilCardListFragment's tab layout and view pager from the view passed in, and sets them
 * back to null on unbind.
 */
package com.wellazo.logistics.activity.oil;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.androidkun.xtablayout.XTabLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class OilCardListFragment_ViewBinding implements Unbinder {
  private OilCardListFragment target;

  public OilCardListFragment_ViewBinding(final OilCardListFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the root lacks this id or holds a view of
    // another type there.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OilCardListFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
