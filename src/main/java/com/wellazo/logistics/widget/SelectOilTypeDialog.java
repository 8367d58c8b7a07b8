package com.wellazo.logistics.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bridarex.library.View.BaseDialog;
import com.wellazo.logistics.R;

/**
 * Asks how to pay at a 找油网 station: by payment code (left) or at the pump (right).
 */
public class SelectOilTypeDialog extends BaseDialog {
    private TextView tv_left, tv_right;

    public SelectOilTypeDialog(Activity context) {
        super(context, R.layout.dialog_select_oiltype);
        tv_left = view.findViewById(R.id.tv_left);
        tv_right = view.findViewById(R.id.tv_right);
    }

    public void setOnLeftBtnClickListener(View.OnClickListener listener) {
        tv_left.setOnClickListener(listener);
    }

    public void setOnRightBtnClickListener(View.OnClickListener listener) {
        tv_right.setOnClickListener(listener);
    }
}
