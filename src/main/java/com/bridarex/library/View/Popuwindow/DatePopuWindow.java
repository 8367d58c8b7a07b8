package com.bridarex.library.View.Popuwindow;

import android.content.Context;

import com.bridarex.library.View.Wheel.adapter.AbstractWheelTextAdapter;

/**
 * Wheel adapters of a year/month date picker.
 */
public class DatePopuWindow {

    /**
     * The years from min to max.
     */
    public static class YearAdapter extends AbstractWheelTextAdapter {
        private final int min;
        private final int max;

        public YearAdapter(Context context, int min, int max) {
            super(context);
            this.min = min;
            this.max = max;
        }

        public Integer getValue(int index) {
            return min + index;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        protected CharSequence getItemText(int index) {
            return (min + index) + "年";
        }
    }

    /**
     * The months 1 to 12.
     */
    public static class MonthAdapter extends AbstractWheelTextAdapter {

        public MonthAdapter(Context context) {
            super(context);
        }

        public Integer getValue(int index) {
            return index + 1;
        }

        @Override
        public int getItemsCount() {
            return 12;
        }

        @Override
        protected CharSequence getItemText(int index) {
            return (index + 1) + "月";
        }
    }
}
