/*
 * Shows a fixed layout as a dialog, with no behavior of its own wired here.
 */
package com.wellazo.logistics.widget;

import android.app.Activity;

import com.bridarex.library.View.BaseDialog;
import com.wellazo.logistics.R;

public class OpenTicketDialog extends BaseDialog {

    public OpenTicketDialog(Activity context, int openTicket) {
        super(context, R.layout.dialog_open_ticket);
    }

}
