/*
 * Stand-in for AMap's com.amap.api.services.geocoder.GeocodeSearch (search 7.9.0). The served
 * class asks AMap's servers, which cannot be reached here (it answers "未知主机"). This one only has
 * what the app calls (the constructor, setOnGeocodeSearchListener, getFromLocationNameAsyn and the
 * listener) and geocodes offline at province level: a place name that contains a province's name
 * resolves to the seat of that province's government (as AMap answers a province-level address),
 * with the province's adcode; a name with no province gives an empty list. The answer arrives on
 * the main thread with AMap's success code 1000. The other geocoder classes are AMap's own.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public final class GeocodeSearch {

    /** name, adcode, latitude, longitude (GCJ-02) of each province's seat. */
    private static final Object[][] PROVINCES = {
            {"北京市", "110000", 39.904, 116.407}, {"天津市", "120000", 39.084, 117.201},
            {"河北省", "130000", 38.043, 114.515}, {"山西省", "140000", 37.871, 112.549},
            {"内蒙古自治区", "150000", 40.842, 111.749}, {"辽宁省", "210000", 41.806, 123.432},
            {"吉林省", "220000", 43.817, 125.324}, {"黑龙江省", "230000", 45.803, 126.535},
            {"上海市", "310000", 31.230, 121.474}, {"江苏省", "320000", 32.060, 118.797},
            {"浙江省", "330000", 30.274, 120.155}, {"安徽省", "340000", 31.821, 117.227},
            {"福建省", "350000", 26.075, 119.296}, {"江西省", "360000", 28.676, 115.892},
            {"山东省", "370000", 36.651, 117.120}, {"河南省", "410000", 34.757, 113.665},
            {"湖北省", "420000", 30.593, 114.305}, {"湖南省", "430000", 28.228, 112.939},
            {"广东省", "440000", 23.129, 113.264}, {"广西壮族自治区", "450000", 22.817, 108.366},
            {"海南省", "460000", 20.044, 110.199}, {"重庆市", "500000", 29.563, 106.551},
            {"四川省", "510000", 30.573, 104.066}, {"贵州省", "520000", 26.647, 106.630},
            {"云南省", "530000", 25.038, 102.718}, {"西藏自治区", "540000", 29.652, 91.172},
            {"陕西省", "610000", 34.341, 108.940}, {"甘肃省", "620000", 36.061, 103.834},
            {"青海省", "630000", 36.617, 101.778}, {"宁夏回族自治区", "640000", 38.487, 106.231},
            {"新疆维吾尔自治区", "650000", 43.826, 87.617}, {"台湾省", "710000", 25.033, 121.565},
            {"香港特别行政区", "810000", 22.320, 114.169}, {"澳门特别行政区", "820000", 22.199, 113.544}};

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public final void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public final void getFromLocationNameAsyn(final GeocodeQuery query) {
        final List<GeocodeAddress> found = new ArrayList<>();
        for (Object[] p : PROVINCES) {
            if (query.getLocationName() != null && query.getLocationName().contains((String) p[0])) {
                GeocodeAddress address = new GeocodeAddress();
                address.setFormatAddress((String) p[0]);
                address.setProvince((String) p[0]);
                address.setAdcode((String) p[1]);
                address.setLevel("省");
                address.setLatLonPoint(new LatLonPoint((Double) p[2], (Double) p[3]));
                found.add(address);
                break;
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGeocodeSearched(new GeocodeResult(query, found), 1000);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
