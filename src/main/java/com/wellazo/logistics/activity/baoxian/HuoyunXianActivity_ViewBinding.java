/*
 * Connects a HuoyunXianActivity to its layout. The constructor assigns the list and empty-view
 * fields from views found under the source view, then sends clicks on four row views to setOnclick
 * through debouncing listeners, which drop rapid repeat taps. The four row views have no activity
 * field and are held only here, so that unbind can detach them. unbind clears the two fields and
 * all four listeners, and a second call throws IllegalStateException.
 */
package com.wellazo.logistics.activity.baoxian;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class HuoyunXianActivity_ViewBinding implements Unbinder {
    private HuoyunXianActivity target;

    private View viewLlQuickInsured;
    private View viewLlInsuredList;
    private View viewLlLipei;
    private View viewLlBaoxian;

    public HuoyunXianActivity_ViewBinding(HuoyunXianActivity target) {
        // The decor view is the lookup root, so the activity's layout must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public HuoyunXianActivity_ViewBinding(final HuoyunXianActivity target, View source) {
        this.target = target;

        View view;
        // These lookups are required: a missing id or a view of the wrong type fails at
        // construction, and the quoted text names the field in the error.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_quickInsured, "method 'setOnclick'");
        viewLlQuickInsured = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_insuredList, "method 'setOnclick'");
        viewLlInsuredList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_lipei, "method 'setOnclick'");
        viewLlLipei = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
        // ll_baoxian is wired like the other three rows; what happens on its click depends
        // entirely on setOnclick's switch.
        view = Utils.findRequiredView(source, R.id.ll_baoxian, "method 'setOnclick'");
        viewLlBaoxian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HuoyunXianActivity target = this.target;
        // A null target means the bindings were already cleared, so the binding cannot be used
        // again after unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listview = null;
        target.emptyView = null;

        // Listeners are removed through the stored views, because the activity holds no reference
        // to these four rows.
        viewLlQuickInsured.setOnClickListener(null);
        viewLlQuickInsured = null;
        viewLlInsuredList.setOnClickListener(null);
        viewLlInsuredList = null;
        viewLlLipei.setOnClickListener(null);
        viewLlLipei = null;
        viewLlBaoxian.setOnClickListener(null);
        viewLlBaoxian = null;
    }
}
