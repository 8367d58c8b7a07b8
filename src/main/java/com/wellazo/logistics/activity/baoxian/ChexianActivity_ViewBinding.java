/*
 * Connects a ChexianActivity to its layout. The constructor finds tv_select and tv_console under
 * the source view, stores tv_select in the activity's field, and sends clicks on both views to the
 * activity's setOnclick through debouncing listeners. unbind undoes this exactly once.
 */
package com.wellazo.logistics.activity.baoxian;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class ChexianActivity_ViewBinding implements Unbinder {
    private ChexianActivity target;

    private View viewTvSelect;
    private View viewTvConsole;

    public ChexianActivity_ViewBinding(ChexianActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public ChexianActivity_ViewBinding(final ChexianActivity target, View source) {
        this.target = target;

        View view;
        // The description string only appears in the error raised when the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.tv_select, "field 'tv_select' and method 'setOnclick'");
        target.tv_select = Utils.castView(view, R.id.tv_select, "field 'tv_select'", TextView.class);
        // The view is kept so that unbind can detach its listener.
        viewTvSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
        // tv_console has no activity field, so viewTvConsole is the only reference that can later
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_console, "method 'setOnclick'");
        viewTvConsole = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChexianActivity target = this.target;
        // target doubles as the bound flag: it is null once unbind has run, so a second call
        // throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_select = null;

        viewTvSelect.setOnClickListener(null);
        viewTvSelect = null;
        viewTvConsole.setOnClickListener(null);
        viewTvConsole = null;
    }
}
