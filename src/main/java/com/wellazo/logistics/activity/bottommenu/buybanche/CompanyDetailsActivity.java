/*
 * Shows a company's logo and introduction under a fixed header title. Both values come from the
 * company inside the DataValue bean passed as the "data" extra.
 */
package com.wellazo.logistics.activity.bottommenu.buybanche;

import android.widget.ImageView;

import butterknife.BindView;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.CompanyDetailsBean;

public class CompanyDetailsActivity extends BaseActivity {

    CompanyDetailsBean.DataValue value;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;

    @Override
    protected void initData() {
        // The extra must be present and hold a company, because the logo URL and the introduction
        // text are both read from it.
        value=(CompanyDetailsBean.DataValue)getIntent().getSerializableExtra("data");
        imageManager.loadUrlImage(value.getCompany().getCompanyLogoUrl(),iv_logo);
        setText(R.id.tv_companyinfo,value.getCompany().getCompanyIntroduce());
    }

    @Override
    protected void setData() {
        setHeaderMidTitle("公司介绍");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_details;
    }
}
