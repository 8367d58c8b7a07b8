/*
 * Binds CookedCarActivity's three tab layouts and img_right under a root view, routing taps on the
 * tabs to setOnclick through debouncing listeners. The tab views are also kept here, so unbind can
 * clear the activity's fields, detach those listeners and refuse a second call.
 */
package com.wellazo.logistics.activity.Cookedcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class CookedCarActivity_ViewBinding implements Unbinder {
    private CookedCarActivity target;

    private View view7f090398;
    private View view7f0903cc;
    private View view7f0903df;

    public CookedCarActivity_ViewBinding(CookedCarActivity target) {
        // Searches the window's decor view, so the ids must be in the content the activity has
        // already set.
        this(target, target.getWindow().getDecorView());
    }

    public CookedCarActivity_ViewBinding(final CookedCarActivity target, View source) {
        this.target = target;

        // A missing id, or a view of another class, makes these lookups throw with the field named
        // in the message.
        View view = Utils.findRequiredView(source, R.id.ll_cheyuan, "field 'll_cheyuan' and method 'setOnclick'");
        target.ll_cheyuan = Utils.castView(view, R.id.ll_cheyuan, "field 'll_cheyuan'", LinearLayout.class);
        view7f090398 = view;
        // Each listener passes the tapped view, so setOnclick tells the tabs apart by id; rapid
        // repeat taps are dropped by the debouncer.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_near, "field 'll_near' and method 'setOnclick'");
        target.ll_near = Utils.castView(view, R.id.ll_near, "field 'll_near'", LinearLayout.class);
        view7f0903cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shuche, "field 'll_shuche' and method 'setOnclick'");
        target.ll_shuche = Utils.castView(view, R.id.ll_shuche, "field 'll_shuche'", LinearLayout.class);
        view7f0903df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
        target.img_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'img_right'", ImageView.class);
    }

    @Override
    public void unbind() {
        CookedCarActivity target = this.target;
        // Nulling target before anything else makes unbind one-shot: any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_cheyuan = null;
        target.ll_near = null;
        target.ll_shuche = null;
        target.img_right = null;

        // Detaching the listeners drops their captured reference to the activity.
        view7f090398.setOnClickListener(null);
        view7f090398 = null;
        view7f0903cc.setOnClickListener(null);
        view7f0903cc = null;
        view7f0903df.setOnClickListener(null);
        view7f0903df = null;
    }
}
