/*
 * Butter Knife binder that fills the fragment's gridviewcard field from the inflated view and
 * clears it again on unbind.
 */
package com.wellazo.logistics.activity.oil.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class OilReceiveCardFragment_ViewBinding implements Unbinder {
	private OilReceiveCardFragment target;

	public OilReceiveCardFragment_ViewBinding(OilReceiveCardFragment target, View source) {
		this.target = target;

		target.gridviewcard = Utils.findRequiredViewAsType(source, R.id.gridviewcard, "field 'gridviewcard'", GridView.class);
	}

	@Override
	public void unbind() {
		OilReceiveCardFragment target = this.target;
		// Calling unbind a second time throws, since the first call nulls target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.gridviewcard = null;
	}
}
