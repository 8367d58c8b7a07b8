/*
 * Assigns HistoryHuoyuanFragment's list view and empty view from the inflated layout, and clears
 * both on unbind.
 */
package com.wellazo.logistics.activity.fahuo;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class HistoryHuoyuanFragment_ViewBinding implements Unbinder {
    private HistoryHuoyuanFragment target;

    public HistoryHuoyuanFragment_ViewBinding(HistoryHuoyuanFragment target, View source) {
        this.target = target;

        // Throws if either id is missing or its view has the wrong type.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HistoryHuoyuanFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listview = null;
        target.emptyView = null;
    }
}
