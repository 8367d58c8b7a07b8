/*
 * Connects LipeiActivity's claims button to setOnclick through ButterKnife's debouncing listener,
 * so rapid repeated taps produce a single call. It keeps a reference to the button so that unbind
 * can remove the listener later.
 */
package com.wellazo.logistics.activity.baoxian;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class LipeiActivity_ViewBinding implements Unbinder {
  private LipeiActivity target;

  private View tvLipeiView;

  public LipeiActivity_ViewBinding(LipeiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LipeiActivity_ViewBinding(final LipeiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_lipei, "method 'setOnclick'");
    tvLipeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LipeiActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the anonymous listener's reference to the activity before the
    // button reference is cleared.
    tvLipeiView.setOnClickListener(null);
    tvLipeiView = null;
  }
}
