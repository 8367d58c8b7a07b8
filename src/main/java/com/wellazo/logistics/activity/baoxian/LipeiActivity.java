/*
 * Static claims-help screen. It fills two text views with fixed process and materials text from
 * DefaultData and, when the claims button is tapped, dials a fixed service number through
 * AppUtils.
 */
package com.wellazo.logistics.activity.baoxian;

import android.view.View;

import butterknife.OnClick;

import com.bangqu.lib.utils.AppUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.util.DefaultData;

public class LipeiActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activtiy_lipei;
    }


    @Override
    protected void initData() {
        setHeaderMidTitle("我要理赔");
        setText(R.id.tv_liucheng, DefaultData.lipeiContent);
        setText(R.id.tv_cailiao,DefaultData.lipeicailiao);
    }


    @Override
    @OnClick(R.id.tv_lipei)
    public void setOnclick(View view) {
        // The ID check limits dialing to the claims button, because this method overrides the base
        // class's shared click handler.
        if (view.getId() == R.id.tv_lipei) {
            AppUtils.dialPhone(mContext,"95519");
        }
    }


    @Override
    protected void setData() {

    }
}
