/*
 * Draws each string of the data list as a cell and repaints when a cell is tapped. Tapping stores
 * that cell's text in hasChecked and calls notifyDataSetChanged(), so every cell is redrawn. Each
 * cell whose text equals hasChecked gets the theme background and white text, and all other cells
 * get the plain look.
 */
package com.wellazo.logistics.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bangqu.lib.base.BaseSimpleAdapter;
import com.wellazo.logistics.R;

import java.util.ArrayList;

/**
 * 用车类型（整车/零担）单选表格，选中的文字放在hasChecked，未选为""
 */
public class TrunkCellAdapter extends BaseSimpleAdapter<String> {
    public String hasChecked = "";

    public TrunkCellAdapter(Context context, ArrayList<String> data) {
        super(context, data);
    }

    @Override
    protected View getViewAtPosition(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflates only when no recycled view is offered; with a null parent, the layout
            // params of the layout's root are not applied.
            view = mInflater.inflate(R.layout.item_trunk_editable, null);
        }
        TextView cityName = view.findViewById(R.id.city_name);
        View rootView = view.findViewById(R.id.rootView);
        cityName.setText(mData.get(position));
        // The match is by string equality, so duplicate items are highlighted together.
        if (mData.get(position).equals(hasChecked)) {
            rootView.setBackgroundResource(R.drawable.shape_r2_solid_theme);
            cityName.setTextColor(0xFFFFFFFF);
        } else {
            rootView.setBackgroundResource(R.drawable.shape_city_cell);
            cityName.setTextColor(Color.parseColor("#212121"));
        }
        // The listener is set again on every bind, so a recycled view always carries the position
        // it now shows; tapping the selected cell keeps it selected rather than clearing it.
        rootView.setOnClickListener(v -> {
            hasChecked = mData.get(position);
            notifyDataSetChanged();
        });
        return view;
    }
}
