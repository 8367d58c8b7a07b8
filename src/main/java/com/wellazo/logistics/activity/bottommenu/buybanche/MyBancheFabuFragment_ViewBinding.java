/*
 * Binds the list and its empty view into MyBancheFabuFragment's fields from a given root, throwing
 * if either id is missing, and sets them back to null in unbind. There is only the two-argument
 * constructor, so the caller must supply the fragment's inflated view.
 */
package com.wellazo.logistics.activity.bottommenu.buybanche;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class MyBancheFabuFragment_ViewBinding implements Unbinder {
    private MyBancheFabuFragment target;


    public MyBancheFabuFragment_ViewBinding(MyBancheFabuFragment target, View source) {
        this.target = target;
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyBancheFabuFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.listview = null;
        target.emptyView = null;
    }
}
