/*
 * Connects ZhaopinActivity's three header views and sends their clicks to setOnclick. For each
 * view, the constructor finds it by id, casts it into the activity's field, keeps a private
 * reference to it and sets a DebouncingOnClickListener. unbind clears the fields and removes those
 * listeners through the kept references.
 */
package com.wellazo.logistics.activity.zhaopin;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class ZhaopinActivity_ViewBinding implements Unbinder {
  private ZhaopinActivity target;

  private View viewJinri;
  private View viewRoute;
  private View viewRight;

  public ZhaopinActivity_ViewBinding(ZhaopinActivity target) {
    // Uses the window's decor view as the root, so the views are searched for in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ZhaopinActivity_ViewBinding(final ZhaopinActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_jinri, "field 'll_jinri' and method 'setOnclick'");
    target.ll_jinri = Utils.castView(view, R.id.ll_jinri, "field 'll_jinri'", LinearLayout.class);
    // Kept here because unbind removes the listener after the activity field has already been set
    // to null.
    viewJinri = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_route, "field 'll_route' and method 'setOnclick'");
    target.ll_route = Utils.castView(view, R.id.ll_route, "field 'll_route'", LinearLayout.class);
    viewRoute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'll_right' and method 'setOnclick'");
    target.ll_right = Utils.castView(view, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhaopinActivity target = this.target;
    // A second call fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_jinri = null;
    target.ll_route = null;
    target.ll_right = null;

    // Removing the listeners drops the reference to the activity that their click callbacks hold.
    viewJinri.setOnClickListener(null);
    viewJinri = null;
    viewRoute.setOnClickListener(null);
    viewRoute = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
