/*
 * Keeps an EditText's text a well-formed amount while the user types. onTextChanged cuts decimals
 * beyond the allowed count, turns a lone dot into "0." and cuts digits after a leading zero.
 * Corrections are written back to the field with the cursor placed after them.
 */
package com.wellazo.logistics.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 过滤费用限制两位小数的类
 */

public class MoneyTextWatcher implements TextWatcher {
    private EditText editText;
    /**
     * Number of decimal places allowed; it is 2 unless setDigits changes it.
     */
    private int digits = 2;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    /**
     * 设置小数位数控制
     */
    public MoneyTextWatcher setDigits(int digits) {
        // Returns this so the call can be chained right after the constructor.
        this.digits = digits;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //小数位数超出时截断
        if (s.toString().contains(".")) {
            // Counts the characters after the dot. For "12.345" that is 6 - 1 - 2 = 3, which is
            // more than 2, so the text is cut at index 2 + 2 + 1 = 5 to "12.34". s is reassigned,
            // so the later checks see the cut text.
            if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + digits + 1);
                editText.setText(s);
                editText.setSelection(s.length());//设置光标在最后
            }
        }
        //如果第一个字符是.则前面加上0
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        //如果首字母是"0"且长度大于1则只取"0"
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            // A zero followed by anything but a dot, such as "05", is reset to "0"; "0.5" is kept
            // because its second character is the dot.
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
