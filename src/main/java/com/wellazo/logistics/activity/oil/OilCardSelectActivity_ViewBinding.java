/*
 * Stores the card grid and confirm button of an OilCardSelectActivity layout in its gridviewcard
 * and tv_confirm fields. No click listeners are attached here, so unbind only sets the fields to
 * null.
 */
package com.wellazo.logistics.activity.oil;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class OilCardSelectActivity_ViewBinding implements Unbinder {
  private OilCardSelectActivity target;

  public OilCardSelectActivity_ViewBinding(OilCardSelectActivity target) {
    // Uses the decor view as the search root, so binding must come after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public OilCardSelectActivity_ViewBinding(final OilCardSelectActivity target, View source) {
    this.target = target;

    target.gridviewcard = Utils.findRequiredViewAsType(source, R.id.gridviewcard, "field 'gridviewcard'", GridView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
  }

  @Override
  public void unbind() {
    OilCardSelectActivity target = this.target;
    // Setting target to null first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridviewcard = null;
    target.tv_confirm = null;
  }
}
