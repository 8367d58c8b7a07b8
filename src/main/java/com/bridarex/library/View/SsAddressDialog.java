/*
 * Province-and-city picker that reports a tap on a city to one listener as the province name, the
 * city name and the city's code after AddressData.code; without a listener the tap is dropped.
 */
package com.bridarex.library.View;

import android.app.Activity;

import com.bridarex.library.View.Wheel.model.address.Citys;
import com.bridarex.library.View.Wheel.model.address.Provinces;

/**
 * 省市选择: tapping a city gives the province, the city and the city's code.
 */
public class SsAddressDialog extends ProvinceCityDialog {

    /**
     * Only one listener is kept; setting another replaces it, and null turns the callback off.
     */
    private TextBack textBack;

    public SsAddressDialog(Activity activity) {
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
