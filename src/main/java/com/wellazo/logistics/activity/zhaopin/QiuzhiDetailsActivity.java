/*
 * Shows one job-seeker post passed in the intent and lets the user call its phone number.
 */
package com.wellazo.logistics.activity.zhaopin;

import android.view.View;

import com.bangqu.lib.utils.AppUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.QiuzhiListBean;

public class QiuzhiDetailsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qiuzhi_details;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("求职详情");
    }

    @Override
    protected void setData() {

        // Expects a QiuzhiListBean.DataValue.DataBean under the "data" extra. Without it, bean is
        // null and the next line throws.
        final QiuzhiListBean.DataValue.DataBean bean = (QiuzhiListBean.DataValue.DataBean) getIntent()
                .getSerializableExtra("data");

        setText(R.id.tv_title, bean.getTitle());
        // Shows the full release time, with the T separator turned into a space.
        setText(R.id.tv_time, bean.getReleaseTime().replace("T", " "));
        setText(R.id.tv_workarea, bean.getWorkArea());
        setText(R.id.tv_salery, bean.getSalary());
        setText(R.id.tv_job, bean.getJob());
        // Age and driving age are appended to an empty string so they can be passed as text.
        setText(R.id.tv_age, bean.getAge()+"");
        setText(R.id.tv_driveage, bean.getDriveAge()+"");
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
