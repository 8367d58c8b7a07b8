/*
 * Looks up the tab strip and pager of XiaofeiListActivity and assigns them to its fields, with no
 * click handlers; unbind nulls both and can run only once.
 */
package com.wellazo.logistics.activity.account;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.wellazo.logistics.R;

public class XiaofeiListActivity_ViewBinding implements Unbinder {
  private XiaofeiListActivity target;

  /**
   * Binds against the decor view, so the content view must already be set or the required lookups
   * throw.
   */
  public XiaofeiListActivity_ViewBinding(XiaofeiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XiaofeiListActivity_ViewBinding(XiaofeiListActivity target, View source) {
    this.target = target;

    // The view must be an XTabLayout; a view of another type makes this lookup throw.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    XiaofeiListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
