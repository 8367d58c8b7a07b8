// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView: only the
// members this app calls (one level of options). show() lists the options (their toString) with
// the preset one checked; the submit button reports the checked position.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private List<T> items = new ArrayList<>();
    private int selected;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
        this.selected = options.selectOption;
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems;
    }

    /**
     * Shows an AlertDialog single-choice list instead of the library's scrolling wheel, and with
     * only one level the listener always gets 0 for options2 and options3.
     */
    public void show() {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        AlertDialog dialog = new AlertDialog.Builder(options.context)
                .setSingleChoiceItems(labels, selected, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        selected = which;
                    }
                })
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (options.listener != null && selected >= 0 && selected < items.size()) {
                            options.listener.onOptionsSelect(selected, 0, 0, null);
                        }
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        dialog.show();
    }
}
