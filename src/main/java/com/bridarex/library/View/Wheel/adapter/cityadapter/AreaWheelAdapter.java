/*
 * Wheel adapter over a list of Areas: the count is the list size and each row shows that area's
 * name.
 */
package com.bridarex.library.View.Wheel.adapter.cityadapter;

import android.content.Context;

import com.bridarex.library.View.Wheel.adapter.AbstractWheelTextAdapter;
import com.bridarex.library.View.Wheel.model.address.Areas;

import java.util.List;

/**
 * Shows the names of a list of Areas.
 */
public class AreaWheelAdapter extends AbstractWheelTextAdapter {

    /**
     * Held by reference and read on every call, so it must be non-null before the wheel asks for
     * items.
     */
    private List<Areas> list;

    public AreaWheelAdapter(Context context, List<Areas> list) {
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
