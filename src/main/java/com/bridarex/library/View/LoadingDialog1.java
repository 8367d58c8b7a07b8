/*
 * Shows a dialog with the layout dialog_loading1, which holds a spinner and a message line;
 * setMessage fills the line and hides it when there is no text.
 */
package com.bridarex.library.View;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bridarex.library.R;

/**
 * 加载中对话框: a spinner with an optional message.
 */
public class LoadingDialog1 extends Dialog {

    private final TextView tvMessage;

    public LoadingDialog1(Context context) {
        super(context, R.style.BaseDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading1, null);
        tvMessage = (TextView) view.findViewById(R.id.tv_message);
        setContentView(view);
    }

    /** An empty message hides the text line. */
    public void setMessage(String message) {
        tvMessage.setText(message);
        // TextUtils.isEmpty treats null and "" as empty, but not text made of blanks.
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
