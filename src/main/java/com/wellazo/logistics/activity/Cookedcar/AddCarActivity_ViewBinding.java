/*
 * Connects an AddCarActivity to its layout: the constructor looks up each required view under a
 * root view and stores it in the activity's field. It also routes clicks on tv_addRoute,
 * tv_zhudian and ll_chepai to the activity's setOnclick. Those three views are kept in this
 * object's own fields as well, so unbind can still reach them after the activity's fields are
 * cleared. unbind reverses the work once, nulling the activity's fields and detaching the
 * listeners; a second call fails. Build one binding per inflated layout and call unbind before the
 * activity is discarded.
 */
package com.wellazo.logistics.activity.Cookedcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;

public class AddCarActivity_ViewBinding implements Unbinder {
    private AddCarActivity target;

    /**
     * Hold the three views that got click listeners, so unbind can reach them after the activity's
     * fields are nulled.
     */
    private View view7f09060f;
    private View view7f090776;
    private View view7f090396;

    public AddCarActivity_ViewBinding(AddCarActivity target) {
        // Uses the window's decor view as the search root, so every id must be inside the
        // activity's content hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
        this.target = target;

        // Each findRequired call throws if the id is absent, and the AsType form also throws if
        // the view is not the named class; the string only labels that error.
        target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
        target.grid =  Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", MyGridView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_addRoute, "field 'tv_addRoute' and method 'setOnclick'");
        target.tv_addRoute = Utils.castView(view, R.id.tv_addRoute, "field 'tv_addRoute'", TextView.class);
        view7f09060f = view;
        // The debouncing listener drops a click that arrives right after another, so a quick
        // double tap calls setOnclick once. All three listeners pass the tapped view, so
        // setOnclick can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhudian, "field 'tv_zhudian' and method 'setOnclick'");
        target.tv_zhudian = Utils.castView(view, R.id.tv_zhudian, "field 'tv_zhudian'", TextView.class);
        view7f090776 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
        target.ll_type = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
        target.tv_chexing = Utils.findRequiredViewAsType(source, R.id.tv_chexing, "field 'tv_chexing'", TextView.class);
        target.maskView = Utils.findRequiredView(source, R.id.mask_view, "field 'maskView'");
        target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_chepai, "field 'll_chepai' and method 'setOnclick'");
        target.ll_chepai = Utils.castView(view, R.id.ll_chepai, "field 'll_chepai'", LinearLayout.class);
        view7f090396 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
        target.ll_scro = Utils.findRequiredViewAsType(source, R.id.ll_scro, "field 'll_scro'", LinearLayout.class);
        target.ll_vehicleType = Utils.findRequiredViewAsType(source, R.id.ll_vehicleType, "field 'll_vehicleType'", LinearLayout.class);
        target.iv_xingshizheng = Utils.findRequiredViewAsType(source, R.id.iv_xingshizheng, "field 'iv_xingshizheng'", ImageView.class);
        target.iv_jiashizheng = Utils.findRequiredViewAsType(source, R.id.iv_jiashizheng, "field 'iv_jiashizheng'", ImageView.class);
    }

    @Override
    public void unbind() {
        AddCarActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_add = null;
        target.grid = null;
        target.tv_addRoute = null;
        target.tv_zhudian = null;
        target.ll_type = null;
        target.tv_chexing = null;
        target.maskView = null;
        target.et_num = null;
        target.ll_chepai = null;
        target.ll_scro = null;
        target.ll_vehicleType = null;
        target.iv_xingshizheng = null;
        target.iv_jiashizheng = null;

        // Removing the listeners releases the anonymous classes that capture the activity, so
        // views that outlive this binding do not keep it reachable.
        view7f09060f.setOnClickListener(null);
        view7f09060f = null;
        view7f090776.setOnClickListener(null);
        view7f090776 = null;
        view7f090396.setOnClickListener(null);
        view7f090396 = null;
    }
}
