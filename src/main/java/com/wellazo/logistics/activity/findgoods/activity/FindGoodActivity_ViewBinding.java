/*
 * Binds FindGoodActivity's views with ButterKnife: it finds each required view under the source
 * (the window's decor view by default), stores three of them in the activity's fields, and sends
 * clicks on all four to setOnclick. The found views are kept so unbind can detach their listeners;
 * unbind may run only once.
 */
package com.wellazo.logistics.activity.findgoods.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class FindGoodActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private FindGoodActivity target;

  private View view7f0903c0;

  private View view7f0903d9;

  private View view7f09070c;

  private View view7f09071c;

  public FindGoodActivity_ViewBinding(FindGoodActivity target) {
    // Uses the window's decor view as the root to search for ids.
    this(target, target.getWindow().getDecorView());
  }

  public FindGoodActivity_ViewBinding(final FindGoodActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description text goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.ll_jinri, "field 'll_jinri' and method 'setOnclick'");
    // castView checks that the found view really is a LinearLayout before it is assigned.
    target.ll_jinri = Utils.castView(view, R.id.ll_jinri, "field 'll_jinri'", LinearLayout.class);
    view7f0903c0 = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, then
    // forwards to setOnclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_route, "field 'll_route' and method 'setOnclick'");
    target.ll_route = Utils.castView(view, R.id.ll_route, "field 'll_route'", LinearLayout.class);
    view7f0903d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'setOnclick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view7f09070c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    // tv_share has no field in the activity; only its click is wired.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'setOnclick'");
    view7f09071c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindGoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_jinri = null;
    target.ll_route = null;
    target.tv_right = null;

    // Listeners are detached so the views no longer point back at the activity.
    view7f0903c0.setOnClickListener(null);
    view7f0903c0 = null;
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f09070c.setOnClickListener(null);
    view7f09070c = null;
    view7f09071c.setOnClickListener(null);
    view7f09071c = null;
  }
}
