/*
 * Lists a string array as plain TextViews built in code, with no layout file, and marks one entry
 * by colour. setSelectedPosition only stores the index, so the new colours appear as each row is
 * next drawn through getView.
 */
package com.bridarex.library.Adapter.listAdapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * One line of text per entry; the selected entry is shown in the accent colour on a white
 * background, the others in grey on light grey. A null array shows no rows.
 */
public class TextAdapter extends BaseAdapter {

    private final String[] data;
    private final Context context;
    /**
     * -1 matches no position, so no row is marked until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public TextAdapter(String[] data, Context context) {
        this.data = data;
        this.context = context;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.length;
    }

    @Override
    public Object getItem(int position) {
        return data[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is a TextView made below, so it is reused as it is and only its text and
        // colours are set again.
        TextView tv = (TextView) convertView;
        if (tv == null) {
            tv = new TextView(context);
            // Converts 12 dp to pixels for this screen's density, e.g. 24 px at density 2.0,
            // truncated by the int cast.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            tv.setPadding(pad, pad, pad, pad);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setGravity(Gravity.CENTER_VERTICAL);
        }
        tv.setText(data[position]);
        // Both colours are set on every bind, selected or not, so a recycled row never keeps the
        // look of the entry it showed before.
        boolean selected = position == selectedPosition;
        tv.setTextColor(selected ? Color.parseColor("#FF7A1A") : Color.parseColor("#333333"));
        tv.setBackgroundColor(selected ? Color.WHITE : Color.parseColor("#F5F5F5"));
        return tv;
    }
}
