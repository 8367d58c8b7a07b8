package com.bridarex.library.View.Popuwindow;

import android.content.Context;

import com.bridarex.library.View.Wheel.adapter.AbstractWheelTextAdapter;

/**
 * Wheel adapter types of a year/month date picker, as the pickers read a wheel's value.
 */
public class DatePopuWindow {

    /**
     * A wheel of years.
     */
    public abstract static class YearAdapter extends AbstractWheelTextAdapter {

        YearAdapter(Context context) {
            super(context);
        }

        public abstract Integer getValue(int index);
    }

    /**
     * A wheel of months.
     */
    public abstract static class MonthAdapter extends AbstractWheelTextAdapter {

        MonthAdapter(Context context) {
            super(context);
        }

        public abstract Integer getValue(int index);
    }
}
