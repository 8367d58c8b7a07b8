/*
 * Wraps the dialog_banzheng layout in a dialog with one confirm label; the caller supplies its
 * click action through setOnBtnClickListener, and the dialog adds no behavior of its own.
 */
package com.wellazo.logistics.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bridarex.library.View.BaseDialog;
import com.wellazo.logistics.R;

public class BanzhengDialog extends BaseDialog {




    private TextView tv_confirm;

    public BanzhengDialog(Activity activity) {
        super(activity, R.layout.dialog_banzheng);

        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);

    }

    public void setOnBtnClickListener(View.OnClickListener btnListener) {
        if (tv_confirm != null) {
            tv_confirm.setOnClickListener(btnListener);
        }
    }
}
