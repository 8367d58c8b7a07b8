/*
 * Finds the tv_type and tv_submit TextViews in an InvestActivity layout and stores them in the
 * activity's fields; unbind sets both to null and refuses a second call.
 */
package com.wellazo.logistics.activity.oil;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class InvestActivity_ViewBinding implements Unbinder {
  private InvestActivity target;

  public InvestActivity_ViewBinding(InvestActivity target) {
    // Searches from the window's decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public InvestActivity_ViewBinding(final InvestActivity target, View source) {
    this.target = target;

    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    InvestActivity target = this.target;
    // Throws when target is already null, which means unbind has run before.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type = null;
    target.tv_submit = null;
  }
}
