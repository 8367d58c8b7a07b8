/*
 * Connects a BancheDingzhiActvity's views to its fields and sends clicks on eight views to its
 * setOnclick method. The constructor looks up each view by id under a root view. It fills one
 * TextView field and three CheckBox fields, and keeps a reference to each clickable view so unbind
 * can detach its listener later. unbind clears the target reference first, then nulls the fields
 * and listeners, so a second call throws instead of running twice.
 */
package com.wellazo.logistics.activity.bottommenu.buybanche;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class BancheDingzhiActvity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its "already cleared"
   * marker.
   */
  private BancheDingzhiActvity target;

  /**
   * One kept reference per clickable view, so unbind can remove the listeners even though seven of
   * these views are never stored on the target.
   */
  private View tvBanchetypeView;

  private View tvBanchelengthView;

  private View tvCheqiaoView;

  private View tvPingtaistyleView;

  private View tvConfirm1View;

  private View tvEjingView;

  private View tvPatiView;

  private View tvGangcaiView;

  public BancheDingzhiActvity_ViewBinding(BancheDingzhiActvity target) {
    // The window's decor view is the root, so each id is searched across the whole activity
    // layout; the content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BancheDingzhiActvity_ViewBinding(final BancheDingzhiActvity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and its message includes this description;
    // tv_banchetype is both a field and a click source, so it is cast and kept.
    view = Utils.findRequiredView(source, R.id.tv_banchetype, "field 'tv_banchetype' and method 'setOnclick'");
    target.tv_banchetype = Utils.castView(view, R.id.tv_banchetype, "field 'tv_banchetype'", TextView.class);
    tvBanchetypeView = view;
    // Every listener passes the clicked view to the same setOnclick, which has to tell the eight
    // sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclick(clicked);
      }
    });
    // The three checkboxes are bound as fields only, with no listener, so unbind just nulls them.
    target.et_cb_luntai = Utils.findRequiredViewAsType(source, R.id.et_cb_luntai, "field 'et_cb_luntai'", CheckBox.class);
    target.et_cb_pinjie = Utils.findRequiredViewAsType(source, R.id.et_cb_pinjie, "field 'et_cb_pinjie'", CheckBox.class);
    target.et_cb_choula = Utils.findRequiredViewAsType(source, R.id.et_cb_choula, "field 'et_cb_choula'", CheckBox.class);
    // From here on, each view is click-only: it is found and kept for unbind but not assigned to
    // any target field.
    view = Utils.findRequiredView(source, R.id.tv_banchelength, "method 'setOnclick'");
    tvBanchelengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cheqiao, "method 'setOnclick'");
    tvCheqiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pingtaistyle, "method 'setOnclick'");
    tvPingtaistyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm1, "method 'setOnclick'");
    tvConfirm1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ejing, "method 'setOnclick'");
    tvEjingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pati, "method 'setOnclick'");
    tvPatiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gangcai, "method 'setOnclick'");
    tvGangcaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BancheDingzhiActvity target = this.target;
    // Reading into a local and then nulling this.target makes a repeated unbind fail fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_banchetype = null;
    target.et_cb_luntai = null;
    target.et_cb_pinjie = null;
    target.et_cb_choula = null;

    // Removing each listener drops the anonymous listener's hold on the activity, so the views no
    // longer keep it reachable.
    tvBanchetypeView.setOnClickListener(null);
    tvBanchetypeView = null;
    tvBanchelengthView.setOnClickListener(null);
    tvBanchelengthView = null;
    tvCheqiaoView.setOnClickListener(null);
    tvCheqiaoView = null;
    tvPingtaistyleView.setOnClickListener(null);
    tvPingtaistyleView = null;
    tvConfirm1View.setOnClickListener(null);
    tvConfirm1View = null;
    tvEjingView.setOnClickListener(null);
    tvEjingView = null;
    tvPatiView.setOnClickListener(null);
    tvPatiView = null;
    tvGangcaiView.setOnClickListener(null);
    tvGangcaiView = null;
  }
}
