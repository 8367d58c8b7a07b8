/*
 * Connects the views of ShipperStatuscharterActivity's layout to that activity. The constructor
 * stores the two LinearLayouts buzhou1 and buzhou2 as fields only. It stores five more views (the
 * Buttons tv_add and bt_next and three ImageViews) as fields and gives each a debouncing listener
 * that calls target.setOnclick. unbind nulls all seven target fields, detaches the five listeners
 * and throws if called again.
 */
package com.wellazo.logistics.activity.auth;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class ShipperStatuscharterActivity_ViewBinding implements Unbinder {
  private ShipperStatuscharterActivity target;

  /**
   * These are kept only so unbind can remove the listeners on the five clickable views.
   */
  private View tvAddView;
  private View btNextView;
  private View ivYingyezhizhaoView;
  private View ivShenfenzheng1View;
  private View ivShenfenzheng2View;

  /**
   * Searches the activity window's decor view, so every id must be somewhere in that window.
   */
  public ShipperStatuscharterActivity_ViewBinding(ShipperStatuscharterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShipperStatuscharterActivity_ViewBinding(final ShipperStatuscharterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; these two layouts get no listener, so no
    // View field is kept for them.
    target.buzhou1 = Utils.findRequiredViewAsType(source, R.id.buzhou1, "field 'buzhou1'", LinearLayout.class);
    target.buzhou2 = Utils.findRequiredViewAsType(source, R.id.buzhou2, "field 'buzhou2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'setOnclick'");
    // castView throws if the view under tv_add is not a Button, so the layout and field types must
    // match.
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", Button.class);
    tvAddView = view;
    // All five listeners call the same setOnclick, which must tell the views apart by p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'setOnclick'");
    target.bt_next = Utils.castView(view, R.id.bt_next, "field 'bt_next'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yingyezhizhao, "field 'iv_yingyezhizhao' and method 'setOnclick'");
    target.iv_yingyezhizhao = Utils.castView(view, R.id.iv_yingyezhizhao, "field 'iv_yingyezhizhao'", ImageView.class);
    ivYingyezhizhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shenfenzheng1, "field 'iv_shenfenzheng1' and method 'setOnclick'");
    target.iv_shenfenzheng1 = Utils.castView(view, R.id.iv_shenfenzheng1, "field 'iv_shenfenzheng1'", ImageView.class);
    ivShenfenzheng1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shenfenzheng2, "field 'iv_shenfenzheng2' and method 'setOnclick'");
    target.iv_shenfenzheng2 = Utils.castView(view, R.id.iv_shenfenzheng2, "field 'iv_shenfenzheng2'", ImageView.class);
    ivShenfenzheng2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled before anything else, so a repeated call fails at the check above.
    ShipperStatuscharterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields this binding wrote are cleared, including the two layouts that had no
    // listener.
    target.buzhou1 = null;
    target.buzhou2 = null;
    target.tv_add = null;
    target.bt_next = null;
    target.iv_yingyezhizhao = null;
    target.iv_shenfenzheng1 = null;
    target.iv_shenfenzheng2 = null;

    // Detaching listeners releases the anonymous classes that capture target, so the views stop
    // referring to the activity.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
    ivYingyezhizhaoView.setOnClickListener(null);
    ivYingyezhizhaoView = null;
    ivShenfenzheng1View.setOnClickListener(null);
    ivShenfenzheng1View = null;
    ivShenfenzheng2View.setOnClickListener(null);
    ivShenfenzheng2View = null;
  }
}
