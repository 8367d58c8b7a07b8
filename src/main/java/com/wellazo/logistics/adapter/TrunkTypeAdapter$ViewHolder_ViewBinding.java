/*
 * Copies the three views of one trunk-type row from the inflated layout into the holder's fields,
 * and unbind() later clears those fields again.
 */
package com.wellazo.logistics.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class TrunkTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrunkTypeAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from the layout or the view is not of the requested
   * type, and the quoted field name appears in that error.
   */
  public TrunkTypeAdapter$ViewHolder_ViewBinding(TrunkTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.cityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityName'", TextView.class);
    target.nameDel = Utils.findRequiredViewAsType(source, R.id.name_del, "field 'nameDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    TrunkTypeAdapter.ViewHolder target = this.target;
    // Clearing target first makes unbind work only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.cityName = null;
    target.nameDel = null;
  }
}
