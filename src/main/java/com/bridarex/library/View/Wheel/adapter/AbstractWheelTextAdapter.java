package com.bridarex.library.View.Wheel.adapter;

import android.content.Context;

/**
 * Items of a WheelView, each shown as one line of text.
 */
public abstract class AbstractWheelTextAdapter {

    protected Context context;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    /** The text the wheel draws for the item; "" when there is none. */
    public final CharSequence getText(int index) {
        CharSequence text = getItemText(index);
        return text == null ? "" : text;
    }
}
