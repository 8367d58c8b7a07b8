/*
 * Shows the carrier search layout in a BaseDialog and exposes only its search button; the caller's
 * listener does the lookup and works with the dialog's other views itself.
 */
package com.wellazo.logistics.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bridarex.library.View.BaseDialog;
import com.wellazo.logistics.R;

/**
 * 指定承运人：输入手机号搜索承运人，找到后在ll_data显示名称和指定按钮（由调用方处理）
 */
public class SearchDialog extends BaseDialog {
    private TextView tv_search;

    public SearchDialog(Activity context) {
        super(context, R.layout.dialog_search);
        tv_search = view.findViewById(R.id.tv_search);
    }

    /**
     * 搜索按钮的点击事件
     */
    public void setOnBtnClickListener(View.OnClickListener listener) {
        // If the layout has no tv_search, the listener is dropped silently rather than throwing.
        if (tv_search != null) {
            tv_search.setOnClickListener(listener);
        }
    }
}
