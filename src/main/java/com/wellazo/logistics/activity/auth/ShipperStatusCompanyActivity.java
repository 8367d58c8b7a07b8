/*
 * Shows the company shipper identity authentication screen: it inflates its layout, sets the
 * header title, and loads no data.
 */
package com.wellazo.logistics.activity.auth;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;

public class ShipperStatusCompanyActivity extends BaseActivity {

    @Override
    protected void initData() {
        setHeaderMidTitle("货主身份认证");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shipper_company;
    }

    @Override
    protected void setData() {

    }

}
