/*
 * Links iv_code of WJYPayCodeActvitiy to its layout view by id and clears it on unbind.
 */
package com.wellazo.logistics.activity.oil.code;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class WJYPayCodeActvitiy_ViewBinding implements Unbinder {
    private WJYPayCodeActvitiy target;

    public WJYPayCodeActvitiy_ViewBinding(WJYPayCodeActvitiy target) {
        // Looks up the id under the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public WJYPayCodeActvitiy_ViewBinding(WJYPayCodeActvitiy target, View source) {
        this.target = target;

        target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", ImageView.class);
    }

    @Override
    public void unbind() {
        WJYPayCodeActvitiy target = this.target;
        // A second unbind throws, since the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_code = null;
    }
}
