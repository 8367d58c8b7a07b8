/*
 * Binds one TrunkLengthAdapter row by finding the root layout, the name text and the delete icon
 * under the given view and storing them in the holder. unbind sets those fields back to null. A
 * second unbind throws IllegalStateException because the first call cleared target.
 */
package com.wellazo.logistics.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class TrunkLengthAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrunkLengthAdapter.ViewHolder target;

  public TrunkLengthAdapter$ViewHolder_ViewBinding(TrunkLengthAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These lookups are required, so a row layout missing any of these ids fails immediately
    // instead of leaving a field null.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.cityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityName'", TextView.class);
    target.nameDel = Utils.findRequiredViewAsType(source, R.id.name_del, "field 'nameDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    TrunkLengthAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.cityName = null;
    target.nameDel = null;
  }
}
