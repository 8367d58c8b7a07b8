/*
 * Binds a MyOilOrderFragment's tab layout and view pager from its root view, and sets both to null
 * on unbind.
 */
package com.wellazo.logistics.activity.oil;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.androidkun.xtablayout.XTabLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class MyOilOrderFragment_ViewBinding implements Unbinder {
  private MyOilOrderFragment target;

  /**
   * Only a source view is accepted, because a fragment has no window of its own; pass the
   * fragment's inflated root view.
   */
  public MyOilOrderFragment_ViewBinding(final MyOilOrderFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyOilOrderFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
