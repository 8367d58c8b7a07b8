/*
 * Shows dialog_select_zhifu in a BaseDialog and keeps a handle only on the confirm button, so the
 * caller attaches one listener and reads the radio buttons itself.
 */
package com.wellazo.logistics.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bridarex.library.View.BaseDialog;
import com.wellazo.logistics.R;

/**
 * 选择支付方式：radio_button1 微信支付（默认选中），radio_button2 余额支付。
 * 调用方在show()之后取两个单选按钮，在确定按钮的监听里判断所选方式并关闭对话框。
 */
public class SelectZhifuDialog extends BaseDialog {

    private TextView tv_confirm;

    public SelectZhifuDialog(Activity activity) {
        super(activity, R.layout.dialog_select_zhifu);
        tv_confirm = view.findViewById(R.id.tv_confirm);
    }

    public void setOnBtnClickListener(View.OnClickListener listener) {
        tv_confirm.setOnClickListener(listener);
    }
}
