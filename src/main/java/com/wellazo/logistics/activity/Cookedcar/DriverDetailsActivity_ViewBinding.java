/*
 * Attaches DriverDetailsActivity's head image, tab strip, pager and route grid to its fields, and
 * sends taps on the call row and the add-car button to its doFilter method; unbind undoes both.
 * The one-argument constructor searches the activity's decor view, so it has to run after the
 * content view is set or the required lookups throw. unbind clears target first, so a second call
 * throws instead of running twice.
 */
package com.wellazo.logistics.activity.Cookedcar;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;

public class DriverDetailsActivity_ViewBinding implements Unbinder {
    private DriverDetailsActivity target;

    private View view7f0903a1;
    private View view7f090744;

    public DriverDetailsActivity_ViewBinding(DriverDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DriverDetailsActivity_ViewBinding(final DriverDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.grid_regular_route = Utils.findRequiredViewAsType(source, R.id.grid_regular_route, "field 'grid_regular_route'", MyGridView.class);
        view = Utils.findRequiredView(source, R.id.ll_call, "method 'doFilter'");
        view7f0903a1 = view;
        // ButterKnife's debouncing listener ignores clicks that arrive before its queued re-enable
        // has run on the main thread, so a quick double tap reaches doFilter once; both rows call
        // the same doFilter, which must tell them apart by the view it is given.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addcar, "method 'doFilter'");
        view7f090744 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DriverDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_head = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.grid_regular_route = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so after
        // unbind these views no longer keep it reachable.
        view7f0903a1.setOnClickListener(null);
        view7f0903a1 = null;
        view7f090744.setOnClickListener(null);
        view7f090744 = null;
    }
}
