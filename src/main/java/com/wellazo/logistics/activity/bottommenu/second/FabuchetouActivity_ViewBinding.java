/*
 * Connects FabuchetouActivity's views to the activity through ButterKnife. The constructor looks
 * up each required view under the given root and stores four of them in the activity's fields. It
 * sends clicks on six views to the activity's single setOnclick handler, which tells them apart by
 * the view it receives. Each clickable view is also kept in a private field so unbind can remove
 * its listener later. The constructor needs the activity's layout already in place, and unbind may
 * run only once, after which the bound fields on the activity are null.
 */
package com.wellazo.logistics.activity.bottommenu.second;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;

public class FabuchetouActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null, which is how a second unbind call is detected.
   */
  private FabuchetouActivity target;

  private View viewTvPaifang;

  private View viewTvQudong;

  private View viewTvAddress;

  private View viewTvChetou;

  private View viewZhsjRl;

  private View viewTvConfirm;

  /**
   * Uses the window's decor view as the search root, so a view anywhere in the window's hierarchy
   * can be found.
   */
  public FabuchetouActivity_ViewBinding(FabuchetouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FabuchetouActivity_ViewBinding(final FabuchetouActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, with the quoted text naming what
    // needed it; castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_paifang, "field 'tv_paifang' and method 'setOnclick'");
    target.tv_paifang = Utils.castView(view, R.id.tv_paifang, "field 'tv_paifang'", TextView.class);
    viewTvPaifang = view;
    // The debouncing listener drops a click that arrives right after one it has just delivered, so
    // a quick double tap reaches setOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qudong, "field 'tv_qudong' and method 'setOnclick'");
    target.tv_qudong = Utils.castView(view, R.id.tv_qudong, "field 'tv_qudong'", TextView.class);
    viewTvQudong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnclick(v);
      }
    });
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'setOnclick'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    viewTvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnclick(v);
      }
    });
    // These three views only get a click handler and have no field on the activity, so they are
    // looked up but not stored there.
    view = Utils.findRequiredView(source, R.id.tv_chetou, "method 'setOnclick'");
    viewTvChetou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhsj_rl, "method 'setOnclick'");
    viewZhsjRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'setOnclick'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FabuchetouActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_paifang = null;
    target.tv_qudong = null;
    target.gridview = null;
    target.tv_address = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    viewTvPaifang.setOnClickListener(null);
    viewTvPaifang = null;
    viewTvQudong.setOnClickListener(null);
    viewTvQudong = null;
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewTvChetou.setOnClickListener(null);
    viewTvChetou = null;
    viewZhsjRl.setOnClickListener(null);
    viewZhsjRl = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
