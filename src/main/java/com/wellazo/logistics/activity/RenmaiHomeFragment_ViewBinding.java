/*
 * Connects RenmaiHomeFragment to a root view by assigning its four LinearLayout fields, with no
 * click handlers. unbind clears them and works only once.
 */
package com.wellazo.logistics.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class RenmaiHomeFragment_ViewBinding implements Unbinder {
  private RenmaiHomeFragment target;

  /**
   * There is no constructor that takes only the target, so the caller must pass the root view that
   * holds these ids.
   */
  public RenmaiHomeFragment_ViewBinding(RenmaiHomeFragment target, View source) {
    this.target = target;

    target.ll_renmai = Utils.findRequiredViewAsType(source, R.id.ll_renmai, "field 'll_renmai'", LinearLayout.class);
    target.ll_me = Utils.findRequiredViewAsType(source, R.id.ll_me, "field 'll_me'", LinearLayout.class);
    target.ll_paihang = Utils.findRequiredViewAsType(source, R.id.ll_paihang, "field 'll_paihang'", LinearLayout.class);
    target.ll_message = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'll_message'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RenmaiHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_renmai = null;
    target.ll_me = null;
    target.ll_paihang = null;
    target.ll_message = null;
  }
}
