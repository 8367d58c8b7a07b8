package com.wellazo.logistics.activity.auth;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;

/**
 * 执照
 */

public class ShipperStatuscharterActivity extends BaseActivity{
    /**
     * Shows the shipper verification title. The layout is displayed with no data bound.
     */
    @Override
    protected void initData() {
        setHeaderMidTitle("货主身份认证");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charter;
    }

    @Override
    protected void setData() {

    }

}
