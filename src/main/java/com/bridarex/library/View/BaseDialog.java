package com.bridarex.library.View;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bridarex.library.R;

/**
 * Dialog over the whole screen width that shows the given layout. Subclasses find their views in
 * the field view.
 */
public class BaseDialog extends Dialog {

    /** The inflated layout, which is the dialog's content view. */
    protected View view;

    public BaseDialog(Activity activity, int layoutId) {
        super(activity, R.style.BaseDialogStyle);
        view = LayoutInflater.from(activity).inflate(layoutId, null);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Sets the dialog's height in pixels. */
    public void setHeight(int height) {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.height = height;
            window.setAttributes(lp);
        }
    }
}
