/*
 * About screen that shows the title "关于我们" and writes the app's version name from
 * APKVersionCodeUtils into tv_version.
 */
package com.wellazo.logistics.activity.mine;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.util.APKVersionCodeUtils;

public class AboutUsActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("关于我们");

    }

    @Override
    protected void setData() {
        setText(R.id.tv_version, APKVersionCodeUtils.getVerName(mContext));
    }

}
