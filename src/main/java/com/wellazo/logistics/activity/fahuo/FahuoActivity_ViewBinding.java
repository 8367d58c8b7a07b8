/*
 * Connects FahuoActivity's four tab fields to their views, routes taps on each to setOnclick, and
 * undoes both on unbind. The constructor looks up each view by id, casts it into the activity's
 * LinearLayout field, keeps its own reference and installs a debouncing click listener. unbind
 * nulls the fields and removes those listeners, and may run only once per binding.
 */
package com.wellazo.logistics.activity.fahuo;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class FahuoActivity_ViewBinding implements Unbinder {
    private FahuoActivity target;

    /**
     * Own references to the clicked views, kept so unbind can still remove listeners after the
     * activity's fields are cleared; each holds one tab, for example view2131297191 holds
     * ll_fahuozhong.
     */
    private View view2131297156;

    private View view2131297191;

    private View view2131297206;

    private View view2131297166;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    public FahuoActivity_ViewBinding(FahuoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FahuoActivity_ViewBinding(final FahuoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout, naming the field and method in
        // the message.
        view = Utils.findRequiredView(source, R.id.ll_fahuozhong, "field 'll_fahuozhong' and method 'setOnclick'");
        target.ll_fahuozhong = Utils.castView(view, R.id.ll_fahuozhong, "field 'll_fahuozhong'", LinearLayout.class);
        view2131297191 = view;
        // ButterKnife's debouncing listener drops a tap that arrives while an earlier one is still
        // pending, so a rapid double tap calls setOnclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_history, "field 'll_history' and method 'setOnclick'");
        target.ll_history = Utils.castView(view, R.id.ll_history, "field 'll_history'", LinearLayout.class);
        view2131297206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_changfa, "field 'll_changfa' and method 'setOnclick'");
        target.ll_changfa = Utils.castView(view, R.id.ll_changfa, "field 'll_changfa'", LinearLayout.class);
        view2131297166 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_baojia, "field 'll_baojia' and method 'setOnclick'");
        target.ll_baojia = Utils.castView(view, R.id.ll_baojia, "field 'll_baojia'", LinearLayout.class);
        view2131297156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FahuoActivity target = this.target;
        // A second unbind fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_fahuozhong = null;
        target.ll_history = null;
        target.ll_changfa = null;
        target.ll_baojia = null;

        // Detaching the listeners drops the anonymous classes that hold the activity, so the views
        // no longer reference it.
        view2131297191.setOnClickListener(null);
        view2131297191 = null;
        view2131297206.setOnClickListener(null);
        view2131297206 = null;
        view2131297166.setOnClickListener(null);
        view2131297166 = null;
        view2131297156.setOnClickListener(null);
        view2131297156 = null;
    }
}
