/*
 * Puts the name and address TextViews of an OilAddressDetailsActivtiy layout into its tv_name and
 * tv_address fields, and clears them on unbind.
 */
package com.wellazo.logistics.activity.oil;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class OilAddressDetailsActivtiy_ViewBinding implements Unbinder {
  private OilAddressDetailsActivtiy target;

  public OilAddressDetailsActivtiy_ViewBinding(OilAddressDetailsActivtiy target) {
    // The decor view is used as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public OilAddressDetailsActivtiy_ViewBinding(final OilAddressDetailsActivtiy target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
  }

  @Override
  public void unbind() {
    OilAddressDetailsActivtiy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_address = null;
  }
}
