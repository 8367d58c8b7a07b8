/*
 * Connects a TrunkheightAdapter row holder to the views of its inflated row and later releases
 * them. The constructor resolves each field by id and fails if a view is absent or of another
 * type; unbind clears the same fields.
 */
package com.wellazo.logistics.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class TrunkheightAdapter$ViewHolder_ViewBinding implements Unbinder {

	private TrunkheightAdapter.ViewHolder target;

	public TrunkheightAdapter$ViewHolder_ViewBinding(TrunkheightAdapter.ViewHolder target, View source) {
		this.target = target;

		target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
		target.cityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityName'", TextView.class);
		target.nameDel = Utils.findRequiredViewAsType(source, R.id.name_del, "field 'nameDel'", ImageView.class);
	}

	@Override
	public void unbind() {
		TrunkheightAdapter.ViewHolder target = this.target;
		// Target is nulled on the first unbind, so a second call reaches this check and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rootView = null;
		target.cityName = null;
		target.nameDel = null;
	}

}
