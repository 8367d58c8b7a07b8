package com.bridarex.library.View;

import android.app.Activity;

/**
 * 省市选择 of the fuel card pages: the same picker as SsAddressDialog (province, city, city code,
 * sent as cityId).
 */
public class OilSsAddressDialog extends SsAddressDialog {

    public OilSsAddressDialog(Activity activity) {
        super(activity);
    }
}
