package com.bridarex.library.View;

import android.app.Activity;

import com.bridarex.library.View.Wheel.model.address.Citys;
import com.bridarex.library.View.Wheel.model.address.Provinces;

/**
 * 省市选择 of the fuel card pages: tapping a city gives the province, the city and the city's code (sent as cityId).
 */
public class OilSsAddressDialog extends ProvinceCityDialog {

    private TextBack textBack;

    public OilSsAddressDialog(Activity activity) {
        super(activity);
    }

    public void setTextBackListener(TextBack listener) {
        this.textBack = listener;
    }

    @Override
    protected void onCityPicked(Provinces province, Citys city) {
        if (textBack != null) {
            textBack.textback(province.getName(), city.getName(), AddressData.code(city.getCode()));
        }
    }

    public interface TextBack {
        void textback(String province, String city, String cityCode);
    }
}
