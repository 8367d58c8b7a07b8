/*
 * Shows one recruitment post passed in the intent, as opened from a row click in
 * MyzhaopinFragment, and lets the user call its phone number.
 */
package com.wellazo.logistics.activity.zhaopin;

import android.view.View;

import com.bangqu.lib.utils.AppUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.ZhaopinListBean;

public class ZhaopinDetailsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhaopin_details;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("招聘详情");
    }

    @Override
    protected void setData() {

        // The "data" extra must hold a ZhaopinListBean.DataValue.DataBean. If the extra is
        // missing, bean is null and the next lines throw.
        final ZhaopinListBean.DataValue.DataBean bean = (ZhaopinListBean.DataValue.DataBean) getIntent()
                .getSerializableExtra("data");

        setText(R.id.tv_title, bean.getTitle());
        // Shows the full release time here, unlike the MM-dd slice in the list row.
        setText(R.id.tv_time, bean.getReleaseTime().replace("T", " "));
        setText(R.id.tv_workarea, bean.getWorkArea());
        setText(R.id.tv_salery, bean.getSalary());
        setText(R.id.tv_job, bean.getJob());
        // Shows vehicle type where the job-seeker detail screen shows age and driving age.
        setText(R.id.tv_vehtype, bean.getVehicleType());
        setText(R.id.tv_name, bean.getName());
        setText(R.id.tv_remarks, bean.getRemarks());

        findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.dialPhone(mContext, bean.getPhoneNumber());
            }
        });

    }

}
