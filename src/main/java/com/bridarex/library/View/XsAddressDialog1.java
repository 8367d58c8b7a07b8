/*
 * Extends the province-and-city picker with a third list of the chosen city's districts.
 * onCityPicked stores the province and city and fills that list; the click listener then reads
 * those fields, so a district tap needs a city picked first. A city without districts is reported
 * as soon as it is picked.
 */
package com.bridarex.library.View;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.bridarex.library.Adapter.listAdapter.TextAdapter;
import com.bridarex.library.Bean.PrinceAndCityCodeBean;
import com.bridarex.library.R;
import com.bridarex.library.View.Wheel.model.address.Areas;
import com.bridarex.library.View.Wheel.model.address.Citys;
import com.bridarex.library.View.Wheel.model.address.Provinces;

import java.util.List;

/**
 * 省市区选择: province, city and district lists side by side. Tapping a district gives the three
 * names with the district's code as area code and the city's code. For a city whose districts are
 * not listed, tapping the city gives "全市" as the district and the city's code as both codes.
 */
public class XsAddressDialog1 extends ProvinceCityDialog {

    private final MyListView1 listView3;
    private TextBack textBack;
    private Provinces currentProvince;
    private Citys currentCity;
    private TextAdapter areaAdapter;

    public XsAddressDialog1(Activity activity) {
        super(activity);
        // The third list lives in the superclass's content view; setVisibility makes it show for
        // this dialog.
        listView3 = (MyListView1) getContentView().findViewById(R.id.listview3);
        listView3.setVisibility(View.VISIBLE);
        listView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                areaAdapter.setSelectedPosition(position);
                areaAdapter.notifyDataSetChanged();
                // position indexes currentCity.getAreas(), the same list whose names onCityPicked
                // gave to areaAdapter.
                Areas area = currentCity.getAreas().get(position);
                if (textBack != null) {
                    // The code bean receives the city's code first and the district's code second.
                    textBack.textback(currentProvince.getName(), currentCity.getName(), area.getName(),
                            new PrinceAndCityCodeBean(AddressData.code(currentCity.getCode()), AddressData.code(area.getCode())));
                }
            }
        });
    }

    public void setTextBackListener(TextBack listener) {
        this.textBack = listener;
    }

    @Override
    protected void selectProvince(int position) {
        super.selectProvince(position);
        // listView3 is assigned only after super(activity) returns, so this guard covers a call
        // made while the superclass constructor runs.
        if (listView3 != null) {
            listView3.setAdapter(new TextAdapter(null, activity));
        }
    }

    @Override
    protected void onCityPicked(Provinces province, Citys city) {
        currentProvince = province;
        currentCity = city;
        List<Areas> areas = city.getAreas();
        // areaAdapter is replaced for every city; the click listener marks the selected row on it.
        areaAdapter = new TextAdapter(AddressData.names(areas), activity);
        listView3.setAdapter(areaAdapter);
        // With no districts there is nothing to tap, so the city itself is reported, e.g. codes
        // (c, c) where c is the city's code after AddressData.code.
        if (areas.isEmpty() && textBack != null) {
            String cityCode = AddressData.code(city.getCode());
            textBack.textback(province.getName(), city.getName(), "全市", new PrinceAndCityCodeBean(cityCode, cityCode));
        }
    }

    public interface TextBack {
        void textback(String province, String city, String area, PrinceAndCityCodeBean codes);
    }
}
