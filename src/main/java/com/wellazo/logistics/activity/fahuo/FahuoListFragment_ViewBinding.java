/*
 * Assigns FahuoListFragment's list, two text views and empty view from the inflated layout, and
 * clears those fields again on unbind.
 */
package com.wellazo.logistics.activity.fahuo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class FahuoListFragment_ViewBinding implements Unbinder {
    private FahuoListFragment target;

    public FahuoListFragment_ViewBinding(FahuoListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given type, so the
        // layout must contain all four.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
        target.tv_fahuo = Utils.findRequiredViewAsType(source, R.id.tv_fahuo, "field 'tv_fahuo'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
        target.tv_invite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tv_invite'", TextView.class);
    }

    @Override
    public void unbind() {
        FahuoListFragment target = this.target;
        // Unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listview = null;
        target.tv_fahuo = null;
        target.emptyView = null;
        target.tv_invite = null;
    }
}
