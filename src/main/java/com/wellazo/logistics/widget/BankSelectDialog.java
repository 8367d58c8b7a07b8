/*
 * Shows the bank selection layout in a dialog half the screen tall (1920 px gives 960); context is
 * set once super(...) returns, before sizing.
 */
package com.wellazo.logistics.widget;

import android.app.Activity;
import android.content.Context;

import com.bridarex.library.Utils.ScreenUtils;
import com.bridarex.library.View.BaseDialog;
import com.wellazo.logistics.R;

public class BankSelectDialog extends BaseDialog {

    Context context = getContext();

    public BankSelectDialog(Activity activity) {
        super(activity, R.layout.dialog_bank_select);
        setHeight(ScreenUtils.getScreenHeight(context) / 2);
    }

}
