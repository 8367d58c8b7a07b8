package com.bridarex.library.View;

import android.app.Activity;

import com.bridarex.library.View.Wheel.model.address.Citys;
import com.bridarex.library.View.Wheel.model.address.Provinces;

/**
 * 省市选择: tapping a city calls both textback forms, each listener overriding the one it needs.
 */
public class SsAddressDialog1 extends ProvinceCityDialog {

    private TextBack textBack;

    public SsAddressDialog1(Activity activity) {
        super(activity);
    }

    public void setTextBackListener(TextBack listener) {
        this.textBack = listener;
    }

    @Override
    protected void onCityPicked(Provinces province, Citys city) {
        if (textBack != null) {
            String provinceCode = AddressData.code(province.getCode());
            String cityCode = AddressData.code(city.getCode());
            textBack.textback(province.getName(), city.getName(), provinceCode);
            textBack.textback(province.getName(), city.getName(), provinceCode, cityCode);
        }
    }

    public interface TextBack {
        /** Province name, city name and the province's code. */
        default void textback(String province, String city, String provinceCode) {
        }

        /** Province name, city name, the province's code and the city's code. */
        default void textback(String province, String city, String provinceCode, String cityCode) {
        }
    }
}
