/*
 * Binds LinesGasStationActivity's two GridView fields, the route tabs and the station list, to
 * their layout views, and clears them in unbind. The one-argument constructor looks the views up
 * from the window's decor view, so the content view must be set first.
 */
package com.wellazo.logistics.activity.oil;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class LinesGasStationActivity_ViewBinding implements Unbinder {
    private LinesGasStationActivity target;

    public LinesGasStationActivity_ViewBinding(LinesGasStationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LinesGasStationActivity_ViewBinding(LinesGasStationActivity target, View source) {
        this.target = target;

        target.gridview_lines = Utils.findRequiredViewAsType(source, R.id.gridview_lines, "field 'gridview_lines'", GridView.class);
        target.gridview_stations = Utils.findRequiredViewAsType(source, R.id.gridview_stations, "field 'gridview_stations'", GridView.class);
    }

    @Override
    public void unbind() {
        LinesGasStationActivity target = this.target;
        // Calling unbind twice throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridview_lines = null;
        target.gridview_stations = null;
    }
}
