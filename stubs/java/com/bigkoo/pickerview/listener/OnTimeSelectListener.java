// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnTimeSelectListener.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** v is the view that was passed to show(View). */
    void onTimeSelect(Date date, View v);
}
