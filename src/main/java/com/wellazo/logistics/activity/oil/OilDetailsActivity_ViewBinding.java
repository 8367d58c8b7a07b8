/*
 * Binds and releases OilDetailsActivity's four view fields through ButterKnife. The constructor
 * looks up each view by id and type, and unbind nulls the fields again.
 */
package com.wellazo.logistics.activity.oil;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;

public class OilDetailsActivity_ViewBinding implements Unbinder {
    private OilDetailsActivity target;

    public OilDetailsActivity_ViewBinding(OilDetailsActivity target) {
        // Binds against the window's decor view, so all four ids must be present in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public OilDetailsActivity_ViewBinding(OilDetailsActivity target, View source) {
        this.target = target;
        // Throws if the id is missing or the view has another type; the string names the field in
        // that error.
        target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
        target.iv_logo2 = Utils.findRequiredViewAsType(source, R.id.iv_logo2, "field 'iv_logo2'", ImageView.class);
        target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    }

    @Override
    public void unbind() {
        OilDetailsActivity target = this.target;
        // unbind can run only once, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.iv_logo = null;
        target.iv_logo2 = null;
        target.gridview = null;
        target.iv_bg = null;
    }
}
