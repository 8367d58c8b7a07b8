/*
 * Binds the two required ImageView fields of CzbPayConfirmActivity to the views with the matching
 * IDs, and clears them again in unbind. The one-argument constructor searches the window's decor
 * view, so the activity's content view must already be set.
 */
package com.wellazo.logistics.activity.oil;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class CzbPayConfirmActivity_ViewBinding implements Unbinder {
    private CzbPayConfirmActivity target;

    public CzbPayConfirmActivity_ViewBinding(CzbPayConfirmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CzbPayConfirmActivity_ViewBinding(CzbPayConfirmActivity target, View source) {
        this.target = target;

        target.iv_in = Utils.findRequiredViewAsType(source, R.id.iv_in, "field 'iv_in'", ImageView.class);
        target.iv_in2 = Utils.findRequiredViewAsType(source, R.id.iv_in2, "field 'iv_in2'", ImageView.class);
    }

    @Override
    public void unbind() {
        CzbPayConfirmActivity target = this.target;
        // A second unbind call throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_in = null;
        target.iv_in2 = null;
    }
}
