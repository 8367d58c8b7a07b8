/*
 * Connects AddRouteActivity's annotated view fields to views found under a root view, and routes
 * taps on the three selector rows and the confirm button to the activity's setOnclick. The
 * constructor must run after the activity's layout is set, because every lookup requires its view
 * to exist. unbind later clears the fields and listeners so the views stop calling into the
 * activity.
 */
package com.wellazo.logistics.activity.findgoods.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;

public class AddRouteActivity_ViewBinding implements Unbinder {
    private AddRouteActivity target;

    private View viewUnloadPlace;
    private View viewLoadPlace;
    private View viewVehicle;
    private View viewConfirm;

    public AddRouteActivity_ViewBinding(AddRouteActivity target) {
        // Uses the window's decor view as the search root, so lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public AddRouteActivity_ViewBinding(final AddRouteActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method if the id is absent,
        // rather than leaving the field null.
        view = Utils.findRequiredView(source, R.id.ll_unloadplace, "field 'll_unloadplace' and method 'setOnclick'");
        target.ll_unloadplace = Utils.castView(view, R.id.ll_unloadplace, "field 'll_unloadplace'", LinearLayout.class);
        viewUnloadPlace = view;
        // The debouncing listener ignores further clicks until a posted re-enable runs on the main
        // thread, so a quick double tap reaches setOnclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setOnclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_loadplace, "field 'll_loadplace' and method 'setOnclick'");
        target.ll_loadplace = Utils.castView(view, R.id.ll_loadplace, "field 'll_loadplace'", LinearLayout.class);
        viewLoadPlace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setOnclick(v);
            }
        });
        target.grid2 = Utils.findRequiredViewAsType(source, R.id.grid2, "field 'grid2'", MyGridView.class);
        target.grid1 = Utils.findRequiredViewAsType(source, R.id.grid1, "field 'grid1'", MyGridView.class);
        target.maskView = Utils.findRequiredView(source, R.id.mask_view, "field 'maskView'");
        view = Utils.findRequiredView(source, R.id.ll_vehicle, "field 'll_vehicle' and method 'setOnclick'");
        target.ll_vehicle = Utils.castView(view, R.id.ll_vehicle, "field 'll_vehicle'", LinearLayout.class);
        viewVehicle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setOnclick(v);
            }
        });
        // The confirm button is wired only to the click handler. No activity field holds it.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'setOnclick'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setOnclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddRouteActivity target = this.target;
        // Because target is cleared first, a second call fails here instead of running on fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_unloadplace = null;
        target.ll_loadplace = null;
        target.grid2 = null;
        target.grid1 = null;
        target.maskView = null;
        target.ll_vehicle = null;

        // Removing each listener drops that listener's reference to the activity.
        viewUnloadPlace.setOnClickListener(null);
        viewUnloadPlace = null;
        viewLoadPlace.setOnClickListener(null);
        viewLoadPlace = null;
        viewVehicle.setOnClickListener(null);
        viewVehicle = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
