/*
 * Dialog for editing an order remark. The close icon dismisses it, the caller supplies the confirm
 * action, setRemark pre-fills the field and getRemark reads it back trimmed.
 */
package com.wellazo.logistics.widget;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bridarex.library.View.BaseDialog;
import com.wellazo.logistics.R;

public class ModifyOrderRemarkDialog extends BaseDialog {

    private final EditText et_remark;
    private final TextView tv_remark_confirm;

    public ModifyOrderRemarkDialog(Activity context) {
        super(context, R.layout.dialog_modify_order_remark);
        findViewById(R.id.iv_remark_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        et_remark = findViewById(R.id.et_remark);
        tv_remark_confirm = findViewById(R.id.tv_remark_confirm);
    }

    /**
     * 设置确定按钮监听
     */
    public void setOnConfirmBtnClickListener(View.OnClickListener onClickListener) {
        // This replaces any earlier listener and does not dismiss the dialog.
        if (tv_remark_confirm != null) {
            tv_remark_confirm.setOnClickListener(onClickListener);
        }
    }



    public String getRemark() {
        // Trimmed, so a remark made only of whitespace comes back as an empty string.
        return et_remark.getText().toString().trim();
    }

    public void setRemark(String remark){
        // A null remark is shown as an empty field.
        et_remark.setText(remark == null ? "" : remark);
    }

}
