/*
 * Binds JiamengApplyActivity's tv_getCode field and attaches debouncing click listeners to
 * tv_getCode and tv_submit, both forwarding to setOnclick. The listener views are kept in fields
 * so that unbind, which may run only once, can detach them and clear the field.
 */
package com.wellazo.logistics.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class JiamengApplyActivity_ViewBinding implements Unbinder {
  private JiamengApplyActivity target;

  /**
   * Kept only so that unbind can remove the listeners attached in the constructor.
   */
  private View tvGetCodeView;

  private View tvSubmitView;

  /**
   * Uses the window's decor view as the root, so both ids are searched in the whole activity
   * layout.
   */
  public JiamengApplyActivity_ViewBinding(JiamengApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiamengApplyActivity_ViewBinding(final JiamengApplyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tv_getCode' and method 'setOnclick'");
    target.tv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'tv_getCode'", TextView.class);
    tvGetCodeView = view;
    // DebouncingOnClickListener drops clicks that arrive in rapid succession, so a quick double
    // tap reaches setOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    // tv_submit gets only a listener and no field, so the error text names just the method.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'setOnclick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JiamengApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_getCode = null;

    // Removing the listeners stops the views from calling into the released activity after unbind.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
