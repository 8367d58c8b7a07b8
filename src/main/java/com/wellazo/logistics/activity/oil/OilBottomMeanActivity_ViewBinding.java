/*
 * Wires OilBottomMeanActivity's three bottom-bar views. Each id is looked up under the source
 * view, cast into the activity's LinearLayout field, and given a debounced click listener that
 * calls setOnclick with the tapped view. The clicked views are also kept in their own fields, so
 * unbind can remove their listeners and drop every reference. unbind can run only once; a second
 * call throws IllegalStateException.
 */
package com.wellazo.logistics.activity.oil;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class OilBottomMeanActivity_ViewBinding implements Unbinder {
  private OilBottomMeanActivity target;

  private View homeClickView;
  private View orderClickView;
  private View cardClickView;

  @UiThread
  public OilBottomMeanActivity_ViewBinding(OilBottomMeanActivity target) {
    // This form uses the window's decor view as the source, so it has to run after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilBottomMeanActivity_ViewBinding(final OilBottomMeanActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView fails if the id is missing, so the layout must contain all three ids.
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'setOnclick'");
    target.ll_home = Utils.castView(view, R.id.ll_home, "field 'll_home'", LinearLayout.class);
    homeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'll_order' and method 'setOnclick'");
    target.ll_order = Utils.castView(view, R.id.ll_order, "field 'll_order'", LinearLayout.class);
    orderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card, "field 'll_card' and method 'setOnclick'");
    target.ll_card = Utils.castView(view, R.id.ll_card, "field 'll_card'", LinearLayout.class);
    cardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OilBottomMeanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.ll_home = null;
    target.ll_order = null;
    target.ll_card = null;

    homeClickView.setOnClickListener(null);
    homeClickView = null;
    orderClickView.setOnClickListener(null);
    orderClickView = null;
    cardClickView.setOnClickListener(null);
    cardClickView = null;
  }
}
