/*
 * Builds a dialog from the password layout that shows a caller-given string in one label and
 * collects typed text in a field. Close and confirm handling is left to the caller, who reads the
 * raw text back with getText.
 */
package com.wellazo.logistics.widget;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridarex.library.View.BaseDialog;
import com.wellazo.logistics.R;

public class PasswordDialog extends BaseDialog {
    private ImageView ivClose;
    private TextView tvConfirm;
    private EditText etAddPrice;
    private TextView tvJine;


    public PasswordDialog(Activity activity) {
        super(activity, R.layout.dialog_password);
        ivClose = findViewById(R.id.iv_add_price_close);
        tvConfirm = findViewById(R.id.tv_add_price_confirm);
        tvJine = findViewById(R.id.tv_jine);
        etAddPrice = findViewById(R.id.et_add_price);

    }

    public void setOnCloseBtnClickListener(View.OnClickListener onCloseBtnClickListener) {
        if (ivClose != null) {
            ivClose.setOnClickListener(onCloseBtnClickListener);
        }
    }

    public void setOnConfirmBtnClickListener(View.OnClickListener onConfirmBtnClickListener) {
        if (tvConfirm != null) {
            tvConfirm.setOnClickListener(onConfirmBtnClickListener);
        }
    }

    /**
     * Returns the field exactly as typed, with no trimming, and an empty string when nothing was
     * entered.
     */
    public String getText() {
        return etAddPrice.getText().toString();
    }

    /**
     * Unlike the listener setters, this does not check for a missing view, so the layout must
     * contain tv_jine.
     */
    public void setTextJine(String jine) {
        tvJine.setText(jine);
    }

}
