// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView: only the members
// this app calls. show(View) opens a dialog with one wheel per shown field (starting at now);
// the submit button hands the chosen date and that view to the listener. Fields not shown keep
// the current time's values.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final TimePickerBuilder options;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
    }

    public void show(final View v) {
        final Calendar calendar = Calendar.getInstance();
        final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
        LinearLayout row = new LinearLayout(options.context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!options.type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(options.context);
            wheel.setMinValue(MIN[i]);
            wheel.setMaxValue(MAX[i]);
            wheel.setValue(calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheel.setWrapSelectorWheel(options.cyclic);
            wheels[i] = wheel;
            row.addView(wheel);
            TextView label = new TextView(options.context);
            label.setText(options.labels[i]);
            // The library applies contentTextSize to the wheel items; here it sizes only these
            // labels, and the NumberPicker wheels keep their default text size.
            label.setTextSize(options.contentTextSize);
            row.addView(label);
        }
        if (wheels[2] != null) {
            NumberPicker.OnValueChangeListener fitDays = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    Calendar month = Calendar.getInstance();
                    month.clear();
                    month.set(wheels[0] != null ? wheels[0].getValue() : calendar.get(Calendar.YEAR),
                            (wheels[1] != null ? wheels[1].getValue() : calendar.get(Calendar.MONTH) + 1) - 1, 1);
                    wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
                }
            };
            if (wheels[0] != null) wheels[0].setOnValueChangedListener(fitDays);
            if (wheels[1] != null) wheels[1].setOnValueChangedListener(fitDays);
            fitDays.onValueChange(wheels[2], 0, 0);
        }
        TextView title = new TextView(options.context);
        title.setText(options.titleText);
        title.setTextSize(options.titleSize);
        title.setTextColor(options.titleColor);
        title.setGravity(Gravity.CENTER);
        AlertDialog dialog = new AlertDialog.Builder(options.context)
                .setCustomTitle(title)
                .setView(row)
                .setNegativeButton(options.cancelText, null)
                .setPositiveButton(options.submitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        Calendar chosen = (Calendar) calendar.clone();
                        chosen.set(Calendar.MILLISECOND, 0);
                        if (wheels[2] != null) {
                            chosen.set(Calendar.DAY_OF_MONTH, 1);
                        }
                        for (int i = 0; i < FIELDS.length; i++) {
                            if (wheels[i] != null) {
                                chosen.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
                            }
                        }
                        if (options.listener != null) {
                            options.listener.onTimeSelect(chosen.getTime(), v);
                        }
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        // The library lays a non-dialog picker over the activity's own content; this stub always
        // opens an AlertDialog and only moves it to the bottom of the screen.
        if (!options.dialog && dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }
}
