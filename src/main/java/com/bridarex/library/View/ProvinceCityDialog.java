/*
 * Shows a two-list popup: province names on the left and the selected province's city names on the
 * right, both from AddressData. Selecting a province records its position, marks it in the
 * province list and builds a fresh city adapter. Tapping a city marks it and hands the province
 * and city to the subclass through onCityPicked. The constructor selects province 0, so a city
 * list is shown before any tap.
 */
package com.bridarex.library.View;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.bridarex.library.Adapter.listAdapter.TextAdapter;
import com.bridarex.library.R;
import com.bridarex.library.View.Popuwindow.BasePopuWindow;
import com.bridarex.library.View.Wheel.model.address.Citys;
import com.bridarex.library.View.Wheel.model.address.Provinces;

import java.util.List;

/**
 * Province list beside a city list (layout dialog_address1). The first province is selected at
 * the start; tapping a province shows its cities, tapping a city calls onCityPicked. 取消 closes
 * the popup; 清空 (tv_clear) stays hidden unless a caller shows it.
 */
abstract class ProvinceCityDialog extends BasePopuWindow {

    protected final Activity activity;
    protected final List<Provinces> provinces;
    protected final MyListView1 listView1;
    protected final MyListView1 listView2;
    private final TextAdapter provinceAdapter;
    private TextAdapter cityAdapter;
    /**
     * Index into provinces of the province whose cities listView2 shows; the city tap handler
     * reads it to look up the tapped city.
     */
    protected int provincePosition;

    ProvinceCityDialog(Activity activity) {
        super(activity, R.layout.dialog_address1);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        // Throws IllegalStateException when province.json cannot be read.
        provinces = AddressData.provinces(activity);
        View contentView = getContentView();
        listView1 = (MyListView1) contentView.findViewById(R.id.listview1);
        listView2 = (MyListView1) contentView.findViewById(R.id.listview2);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        provinceAdapter = new TextAdapter(AddressData.names(provinces), activity);
        listView1.setAdapter(provinceAdapter);
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectProvince(position);
            }
        });
        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityAdapter.setSelectedPosition(position);
                cityAdapter.notifyDataSetChanged();
                // The province recorded by the last selectProvince matches the shown city list,
                // because both are set in the same call.
                Provinces province = provinces.get(provincePosition);
                onCityPicked(province, province.getCitys().get(position));
            }
        });
        // Needs a non-empty province list, since provinces.get(0) throws on an empty one.
        selectProvince(0);
    }

    protected void selectProvince(int position) {
        provincePosition = position;
        provinceAdapter.setSelectedPosition(position);
        provinceAdapter.notifyDataSetChanged();
        // A new adapter for each province starts its city list with no earlier city selection
        // carried over.
        cityAdapter = new TextAdapter(AddressData.names(provinces.get(position).getCitys()), activity);
        listView2.setAdapter(cityAdapter);
    }

    protected abstract void onCityPicked(Provinces province, Citys city);
}
