/*
 * Binds FabubancheActivity's layout views and sends their clicks to the activity's setOnclick,
 * then undoes this in unbind. The two-argument constructor looks up every required view under the
 * given root. Four of them are written into the activity's fields, and the eleven clickable ones
 * are also kept in this class's fields so unbind can detach their listeners. The one-argument
 * constructor uses the activity window's decor view as that root. unbind may run only once, and it
 * leaves the activity's bound fields null.
 */
package com.wellazo.logistics.activity.bottommenu.buybanche;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class FabubancheActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private FabubancheActivity target;

  /**
   * These view references exist only so unbind can remove the click listener set on each one. Each
   * is paired with one R.id looked up below.
   */
  private View tvPaifangView;
  private View tvQudongView;
  private View logoView;
  private View chetouView;
  private View bancheView;
  private View zhsjRlView;
  private View bancheTimeView;
  private View addressView;
  private View banchetypeView;
  private View banchelengthView;
  private View confirmView;

  public FabubancheActivity_ViewBinding(FabubancheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FabubancheActivity_ViewBinding(final FabubancheActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws IllegalStateException when the id is not in the
    // layout. The description string is used only in that error message.
    view = Utils.findRequiredView(source, R.id.tv_paifang, "field 'tv_paifang' and method 'setOnclick'");
    target.tv_paifang = Utils.castView(view, R.id.tv_paifang, "field 'tv_paifang'", TextView.class);
    tvPaifangView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been re-enabled on the main thread, so a rapid double tap reaches setOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call the same method. The clicked view passed in is the only thing
        // that tells the sources apart.
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qudong, "field 'tv_qudong' and method 'setOnclick'");
    target.tv_qudong = Utils.castView(view, R.id.tv_qudong, "field 'tv_qudong'", TextView.class);
    tvQudongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    // rb_true is bound as a field only, with no listener. It therefore has no view field here, and
    // unbind clears only the activity's field for it.
    target.rb_true = Utils.findRequiredViewAsType(source, R.id.rb_true, "field 'rb_true'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'iv_logo' and method 'setOnclick'");
    target.iv_logo = Utils.castView(view, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    logoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    // From here on, views are wired for clicks only. The activity gets no field for them, so the
    // error description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_chetou, "method 'setOnclick'");
    chetouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_banche, "method 'setOnclick'");
    bancheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhsj_rl, "method 'setOnclick'");
    zhsjRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_banche_time, "method 'setOnclick'");
    bancheTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'setOnclick'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_banchetype, "method 'setOnclick'");
    banchetypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_banchelength, "method 'setOnclick'");
    banchelengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'setOnclick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is nulled before any clearing, so a repeated
    // unbind throws instead of touching views that were already released.
    FabubancheActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_paifang = null;
    target.tv_qudong = null;
    target.rb_true = null;
    target.iv_logo = null;

    // Each listener is removed before its reference is dropped. This stops views that outlive the
    // binder from holding anonymous listeners that capture the activity.
    tvPaifangView.setOnClickListener(null);
    tvPaifangView = null;
    tvQudongView.setOnClickListener(null);
    tvQudongView = null;
    logoView.setOnClickListener(null);
    logoView = null;
    chetouView.setOnClickListener(null);
    chetouView = null;
    bancheView.setOnClickListener(null);
    bancheView = null;
    zhsjRlView.setOnClickListener(null);
    zhsjRlView = null;
    bancheTimeView.setOnClickListener(null);
    bancheTimeView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    banchetypeView.setOnClickListener(null);
    banchetypeView = null;
    banchelengthView.setOnClickListener(null);
    banchelengthView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
