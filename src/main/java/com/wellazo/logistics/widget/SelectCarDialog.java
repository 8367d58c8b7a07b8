/*
 * Shows dialog_select_car in a BaseDialog and adds no behaviour of its own; callers reach its
 * tables and buttons through its views.
 */
package com.wellazo.logistics.widget;

import android.app.Activity;

import com.bridarex.library.View.BaseDialog;
import com.wellazo.logistics.R;

/**
 * 选择车型车长：车型、车长、车高三组表格，调用方填充并处理确定
 */
public class SelectCarDialog extends BaseDialog {

    public SelectCarDialog(Activity activity) {
        super(activity, R.layout.dialog_select_car);
    }
}
