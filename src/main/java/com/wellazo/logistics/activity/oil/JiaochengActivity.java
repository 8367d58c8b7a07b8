/*
 * Screen that only shows the activity_jiaocheng layout; initData and setData are empty, so it
 * loads no data and wires no listeners.
 */
package com.wellazo.logistics.activity.oil;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;

public class JiaochengActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiaocheng;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setData() {

    }
}
