/*
 * Accepts a text edit only if the whole resulting text parses as an int between min and max
 * inclusive.
 */
package com.wellazo.logistics.util;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {

    private Integer min, max;

    public InputFilterMinMax(Integer min, Integer max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try
        {
            // Joins the kept text before dstart, the inserted source and the text after dend.
            int input = Integer.parseInt(dest.subSequence(0, dstart).toString() + source.toString() + dest.subSequence(dend, dest.length()));
            if (input >= min && input <= max)
                return null;
        }
        catch (Exception e) { }
        // Returning "" rejects the edit; this includes input that will not parse, such as text
        // that has been deleted down to empty.
        return "";
    }
}
