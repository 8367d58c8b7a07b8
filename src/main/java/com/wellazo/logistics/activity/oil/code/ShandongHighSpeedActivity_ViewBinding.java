/*
 * Links the two image fields of ShandongHighSpeedActivity to views in the layout by id and clears
 * them again on unbind.
 */
package com.wellazo.logistics.activity.oil.code;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class ShandongHighSpeedActivity_ViewBinding implements Unbinder {
    private ShandongHighSpeedActivity target;

    public ShandongHighSpeedActivity_ViewBinding(ShandongHighSpeedActivity target) {
        // Uses the window's decor view as the root, so the ids are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ShandongHighSpeedActivity_ViewBinding(ShandongHighSpeedActivity target, View source) {
        this.target = target;

        // Fails at bind time if the id is absent or is not an ImageView, rather than leaving a
        // null field.
        target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", ImageView.class);
        target.iv_onecode = Utils.findRequiredViewAsType(source, R.id.iv_onecode, "field 'iv_onecode'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShandongHighSpeedActivity target = this.target;
        // unbind works once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_code = null;
        target.iv_onecode = null;
    }
}
