/*
 * Wheel adapter over a list of Provinces: the count is the list size and each row shows that
 * province's name.
 */
package com.bridarex.library.View.Wheel.adapter.cityadapter;

import android.content.Context;

import com.bridarex.library.View.Wheel.adapter.AbstractWheelTextAdapter;
import com.bridarex.library.View.Wheel.model.address.Provinces;

import java.util.List;

/**
 * Shows the names of a list of Provinces.
 */
public class ProvinceWheelAdapter extends AbstractWheelTextAdapter {

    /**
     * Held by reference and read on every call, so it must be non-null before the wheel asks for
     * items.
     */
    private List<Provinces> list;

    public ProvinceWheelAdapter(Context context, List<Provinces> list) {
        super(context);
        this.list = list;
    }

    @Override
    public int getItemsCount() {
        return list.size();
    }

    @Override
    protected CharSequence getItemText(int index) {
        return list.get(index).getName();
    }
}
