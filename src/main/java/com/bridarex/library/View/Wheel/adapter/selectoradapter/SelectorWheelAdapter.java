/*
 * Feeds a wheel view with the text of a list of Selector entries, one row per entry labelled by
 * its getValue(); the list is held by reference, not copied.
 */
package com.bridarex.library.View.Wheel.adapter.selectoradapter;

import android.content.Context;

import com.bridarex.library.View.Wheel.adapter.AbstractWheelTextAdapter;
import com.bridarex.library.View.Wheel.model.selector.Selector;

import java.util.List;

/**
 * 选择加载者
 */

public class SelectorWheelAdapter extends AbstractWheelTextAdapter {

    private List<Selector> cityList;


    public SelectorWheelAdapter(Context context, List<Selector> cityList) {
        super(context);
        this.cityList = cityList;
    }

    @Override
    public CharSequence getItemText(int index) {
        // Indexes outside the list, such as -1 or size(), yield null instead of throwing.
        if (index >= 0 && index < cityList.size()) {
            return cityList.get(index).getValue();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return cityList.size();
    }
}
