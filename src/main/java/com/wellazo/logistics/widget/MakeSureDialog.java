/*
 * Builds a two-button confirmation dialog on BaseDialog. The constructor hands the
 * dialog_make_sure layout to the base class and finds a header, a title and the left and right
 * buttons in its inflated view. The public setters change their text, visibility and click
 * handlers.
 */
package com.wellazo.logistics.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bridarex.library.View.BaseDialog;
import com.wellazo.logistics.R;

public class MakeSureDialog extends BaseDialog {
    private Button btn_left,btn_right;
    private TextView tv_title, tv_header;
    private Context context;

    /**
     * The widgets come from the base class's view field, so they exist as soon as the constructor
     * returns and the setters can be called right away.
     */
    public MakeSureDialog(Activity context) {
        super(context, R.layout.dialog_make_sure);
        tv_header = view.findViewById(R.id.tv_header);
        tv_title = view.findViewById(R.id.tv_title);
        btn_left = view.findViewById(R.id.btn_left);
        btn_right = view.findViewById(R.id.btn_right);
    }


    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE; the same applies to the
     * other visibility setters.
     */
    public void setBtnrightVisiable(int visiable) {
        btn_right.setVisibility(visiable);
    }

    public void setBtnLeftVisiable(int visiable) {
        btn_left.setVisibility(visiable);
    }

    public void setTitleText(String text) {
        tv_title.setText(text);
    }

    public void setbtn_leftText(String text) {
        btn_left.setText(text);
    }

    public void setbtn_rightText(String text) {
        btn_right.setText(text);
    }

    public void setTitleVisiable(int visiable) {
        tv_title.setVisibility(visiable);
    }

    public void setHeaderText(String text) {
        tv_header.setText(text);
    }




    public void setOnLeftBtnClickListener(View.OnClickListener listener) {
        if (btn_left != null) {
            btn_left.setOnClickListener(listener);
        }
    }

    public void setOnRightBtnClickListener(View.OnClickListener listener) {
        if (btn_right != null) {
            btn_right.setOnClickListener(listener);
        }
    }


}
