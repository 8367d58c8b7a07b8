/*
 * Shows the price-input dialog layout through BaseDialog and lets callers attach handlers to its
 * left and right buttons. Both buttons are looked up in the inflated view at construction.
 */
package com.wellazo.logistics.widget;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bridarex.library.View.BaseDialog;
import com.wellazo.logistics.R;

public class WJYInputPriceDialog extends BaseDialog {

    private Button btn_left;
    private Button btn_right;
    private TextView tv_confirm;


    /**
     * view is provided by BaseDialog once the layout is inflated, so the lookups must follow the
     * super call.
     */
    public WJYInputPriceDialog(Activity context) {
        super(context, R.layout.dialog_inputwjyprice);
        btn_left= view.findViewById(R.id.btn_left);
        btn_right= view.findViewById(R.id.btn_right);
    }

    /**
     * 设置第一个按钮的点击事件
     */
    public void setOnLeftBtnClickListener(View.OnClickListener onClickListener) {
        // A missing button in the layout makes this a no-op instead of a crash.
        if (null != btn_left)
            btn_left.setOnClickListener(onClickListener);
    }

    /**
     * 设置第二个按钮的点击事件
     */
    public void setOnRightBtnClickListener(View.OnClickListener onClickListener) {
        if (null != btn_right)
            btn_right.setOnClickListener(onClickListener);
    }

}
