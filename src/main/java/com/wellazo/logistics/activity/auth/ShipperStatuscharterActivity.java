/*
 * Shows the business licence shipper identity authentication screen: it inflates the charter
 * layout, sets the header title, and loads nothing in setData.
 */
package com.wellazo.logistics.activity.auth;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;

/**
 * 执照
 */

public class ShipperStatuscharterActivity extends BaseActivity{
    LinearLayout buzhou1;
    LinearLayout buzhou2;
    Button tv_add;
    Button bt_next;
    ImageView iv_yingyezhizhao;
    ImageView iv_shenfenzheng1;
    ImageView iv_shenfenzheng2;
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
