/*
 * Wires AddWangdianActivity to its layout with ButterKnife. The constructor looks up the origin,
 * destination and confirm views, assigns the two TextViews into the activity's fields and routes
 * each view's clicks to setOnclick. unbind reverses this, and the view references are held so it
 * can detach their listeners.
 */
package com.wellazo.logistics.activity.zhuanxian;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class AddWangdianActivity_ViewBinding implements Unbinder {
  private AddWangdianActivity target;

  private View view2131297985;

  private View view2131298125;

  private View view2131297884;

  public AddWangdianActivity_ViewBinding(AddWangdianActivity target) {
    // With no explicit root, views are searched from the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddWangdianActivity_ViewBinding(final AddWangdianActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_loadplace, "field 'tv_loadplace' and method 'setOnclick'");
    target.tv_loadplace = Utils.castView(view, R.id.tv_loadplace, "field 'tv_loadplace'", TextView.class);
    view2131297985 = view;
    // DebouncingOnClickListener forwards a click to doClick but ignores rapid repeats, so a quick
    // double tap does not open a picker or confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unloadplace, "field 'tv_unloadplace' and method 'setOnclick'");
    target.tv_unloadplace = Utils.castView(view, R.id.tv_unloadplace, "field 'tv_unloadplace'", TextView.class);
    view2131298125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    // The confirm view is needed only for its click, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'setOnclick'");
    view2131297884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddWangdianActivity target = this.target;
    // A second unbind fails fast because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_loadplace = null;
    target.tv_unloadplace = null;

    view2131297985.setOnClickListener(null);
    view2131297985 = null;
    view2131298125.setOnClickListener(null);
    view2131298125 = null;
    view2131297884.setOnClickListener(null);
    view2131297884 = null;
  }
}
