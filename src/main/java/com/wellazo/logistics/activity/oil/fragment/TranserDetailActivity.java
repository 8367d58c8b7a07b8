/*
 * Shows one oil-card transfer, read from the order passed in the intent. The header and amount
 * sign depend on whether the category is an outgoing transfer. The company row is hidden when no
 * sending company is present. Fields for the sending user and card are filled only when those
 * parts exist. A phone link dials a fixed number.
 */
package com.wellazo.logistics.activity.oil.fragment;

import android.view.View;

import com.bangqu.lib.utils.AppUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.OilCardOrderListBean;

public class TranserDetailActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_transerdetails;
    }

    @Override
    protected void setData() {
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("转账详情");
        // The intent must hold an OilCardOrderListBean.Content under "data". category and toUser
        // are read without null checks, so both must be set.
        OilCardOrderListBean.Content content = (OilCardOrderListBean.Content) getIntent().getSerializableExtra("data");

        // Only the exact category "转账" counts as money sent out and shows a minus sign. Every
        // other category is shown as received with a plus sign, for example "+￥" followed by the
        // price.
        if (content.getCategory().equals("转账")) {
            setText(R.id.tv_title, "油卡转出" + content.getToUser().getMobile());
            setText(R.id.tv_title2, "-￥" + content.getPrice());
        } else {
            setText(R.id.tv_title, "油卡收到" + content.getToUser().getMobile());
            setText(R.id.tv_title2, "+￥" + content.getPrice());
        }

        String status = null;
        // Only states 0 (not completed) and 1 (success) have a label; other states pass null to
        // setText.
        switch (content.getState()) {
            case 0:
                status = "未完成";
                break;
            case 1:
                status = "成功";
                break;
        }
        setText(R.id.tv_status, status);
        setText(R.id.tv_time, content.getAddTime());
        setText(R.id.tv_transerorderid, content.getNo());
        setText(R.id.tv_receiver, content.getToUser().getRealname());
        if (content.getToGasCard() != null) {
            setText(R.id.tv_no, content.getToGasCard().getNo());
            setText(R.id.tv_remarks, content.getToGasCard().getRemark());
        }
        if (content.getFromCompany()!=null){
            setText(R.id.tv_company, content.getFromCompany().getFullname());
        }

        // Without a sending company, the whole ll_company row is hidden, not just its text.
        if (content.getFromCompany()==null){
            setViewVisiable(R.id.ll_company, View.GONE);
        }

        if (content.getFromUser()!=null){
            setText(R.id.tv_account, content.getFromUser().getMobile());
            setText(R.id.tv_transerUser, content.getFromUser().getRealname());
        }
        if (content.getFromGasCard()!=null){
            setText(R.id.tv_transerNo, content.getFromGasCard().getNo());
        }

        // Tapping tv_phone opens the dialer through AppUtils with a fixed number that does not
        // depend on the order.
        findViewById(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.dialPhone(mContext, "12300000000");
            }
        });
    }
}
