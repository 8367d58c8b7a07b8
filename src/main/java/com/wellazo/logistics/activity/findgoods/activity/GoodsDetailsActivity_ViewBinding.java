/*
 * Binds GoodsDetailsActivity's views with ButterKnife: scrollView and iv_head are found under the
 * source (the window's decor view by default) and stored in the activity, and five other required
 * views forward their clicks to the activity's setOnclick. The five clickable views are held here
 * only so that unbind can remove their listeners, and unbind throws if it is called a second time.
 */
package com.wellazo.logistics.activity.findgoods.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; the null check there rejects repeated unbinding.
   */
  private GoodsDetailsActivity target;

  private View view7f090666;

  private View view7f09066e;

  private View view7f090636;

  private View view7f09068e;

  private View view7f0906c4;

  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    // Searches from the window's decor view when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and type-checks in one step and throws if the id is missing or
    // the type differs; these two views get no click listener.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    // These clickable views are not stored in the activity, only in this class's own fields.
    view = Utils.findRequiredView(source, R.id.tv_danbao, "method 'setOnclick'");
    view7f090666 = view;
    // The debouncing listener ignores a repeat click arriving right after the first before calling
    // setOnclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dingjin, "method 'setOnclick'");
    view7f09066e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'setOnclick'");
    view7f090636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getprice, "method 'setOnclick'");
    view7f09068e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_map, "method 'setOnclick'");
    view7f0906c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so a failure partway still makes later unbind calls throw.
    this.target = null;

    target.scrollView = null;
    target.iv_head = null;

    // Removing each listener drops its reference to the activity held through target.
    view7f090666.setOnClickListener(null);
    view7f090666 = null;
    view7f09066e.setOnClickListener(null);
    view7f09066e = null;
    view7f090636.setOnClickListener(null);
    view7f090636 = null;
    view7f09068e.setOnClickListener(null);
    view7f09068e = null;
    view7f0906c4.setOnClickListener(null);
    view7f0906c4 = null;
  }
}
