/*
 * Wheel adapter over a list of Citys: the count is the list size and each row shows that city's
 * name.
 */
package com.bridarex.library.View.Wheel.adapter.cityadapter;

import android.content.Context;

import com.bridarex.library.View.Wheel.adapter.AbstractWheelTextAdapter;
import com.bridarex.library.View.Wheel.model.address.Citys;

import java.util.List;

/**
 * Shows the names of a list of Citys.
 */
public class CityWheelAdapter extends AbstractWheelTextAdapter {

    /**
     * Held by reference and read on every call, so it must be non-null before the wheel asks for
     * items.
     */
    private List<Citys> list;

    public CityWheelAdapter(Context context, List<Citys> list) {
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
