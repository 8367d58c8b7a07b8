/*
 * Shows the dialog_yinsi layout in a BaseDialog sized to two thirds of the screen height.
 */
package com.wellazo.logistics.widget;

import android.app.Activity;

import com.bridarex.library.Utils.ScreenUtils;
import com.bridarex.library.View.BaseDialog;
import com.wellazo.logistics.R;

public class YinsiUrlDialog extends BaseDialog {

    public YinsiUrlDialog(Activity context) {
        super(context, R.layout.dialog_yinsi);
        // Multiplied before dividing, so for example 1001 pixels gives 667.
        setHeight(ScreenUtils.getScreenHeight(context)*2/3);
    }
}
