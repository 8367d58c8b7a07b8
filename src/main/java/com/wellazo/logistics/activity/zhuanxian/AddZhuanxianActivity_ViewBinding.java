/*
 * Binds views of an AddZhuanxianActivity layout onto the activity's fields and sends clicks from
 * five views to the activity's setOnclick, passing it the clicked view. The constructor looks up
 * each view under the given root and assigns the fields. It also keeps each clickable view in its
 * own field, so unbind can detach that view's listener later. unbind may run only once: it clears
 * the activity's fields, the listeners and the stored views.
 */
package com.wellazo.logistics.activity.zhuanxian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;

public class AddZhuanxianActivity_ViewBinding implements Unbinder {
  private AddZhuanxianActivity target;

  private View view2131296449;

  private View view2131297562;

  private View view2131297465;

  private View view2131297219;

  private View view2131297411;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view is
   * set, or the required lookups fail.
   */
  public AddZhuanxianActivity_ViewBinding(AddZhuanxianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddZhuanxianActivity_ViewBinding(final AddZhuanxianActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing view raises an
    // error that says which binding needed it.
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'iv_logo' and method 'setOnclick'");
    target.iv_logo = Utils.castView(view, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    view2131296449 = view;
    // Each listener is a debouncing one that passes the clicked view on, so setOnclick has to tell
    // the five views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    // The two grids are bound only as fields; no click listener is attached to them.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_loadplace, "field 'tv_loadplace' and method 'setOnclick'");
    target.tv_loadplace = Utils.castView(view, R.id.tv_loadplace, "field 'tv_loadplace'", TextView.class);
    view2131297562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unloadplace, "field 'tv_unloadplace' and method 'setOnclick'");
    target.tv_unloadplace = Utils.castView(view, R.id.tv_unloadplace, "field 'tv_unloadplace'", TextView.class);
    view2131297465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", MyGridView.class);
    // This view and the confirm view are looked up only for their click, so the activity has no
    // field for either.
    view = Utils.findRequiredView(source, R.id.ll_addwangdian, "method 'setOnclick'");
    view2131297219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'setOnclick'");
    view2131297411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddZhuanxianActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_logo = null;
    target.gridview = null;
    target.tv_loadplace = null;
    target.tv_unloadplace = null;
    target.grid = null;

    // The listeners are detached so these views stop calling into the released activity.
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131297562.setOnClickListener(null);
    view2131297562 = null;
    view2131297465.setOnClickListener(null);
    view2131297465 = null;
    view2131297219.setOnClickListener(null);
    view2131297219 = null;
    view2131297411.setOnClickListener(null);
    view2131297411 = null;
  }
}
