/*
 * Shows one withdrawal record passed in as a serialized bean under the "data" extra. initData sets
 * only the title. setData fills the amount, fee, net amount, times, method, card number and order
 * number, then maps the numeric state to a result label.
 */
package com.wellazo.logistics.activity.oil.fragment;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.OilTixianBean;
import com.wellazo.logistics.util.MathUtils;

/**
 * 提现详情
 */
public class OilTixianDetailActivity extends BaseActivity {
	@Override
	protected void initData() {
		setHeaderMidTitle("提现详情");
	}

	@Override
	protected void setData() {
		OilTixianBean.Content content = (OilTixianBean.Content) getIntent().getSerializableExtra("data");

		setText(R.id.tv_addtime,content.getAddTime());
		setText(R.id.tv_price,"-"+content.getPrice());
		setText(R.id.tv_tixianprice,content.getPrice()+"");
		// The net amount is MathUtils.subDouble applied to the price and the service fee, both
		// taken as doubles.
		setText(R.id.tv_realtoAccount, MathUtils.subDouble(content.getPrice().doubleValue(),content.getServicePrice().doubleValue())+"");
		setText(R.id.tv_servicePrice, content.getServicePrice()+"");
		setText(R.id.tv_applyTime, content.getAddTime());
		setText(R.id.tv_way,content.getWay());
		setText(R.id.tv_cardNo, content.getGasCard().getNo());
		setText(R.id.tv_orderSn,content.getNo());
		int state = content.getState();
		// States other than 0, 1, 2 and -1 leave tv_result with its layout text.
		switch (state) {
			case 0:
				setText(R.id.tv_result, "提现中");
				break;
			case 1:
				setText(R.id.tv_result, "提现成功");
				break;
			case 2:
				setText(R.id.tv_result, "待审核");
				break;
			case -1:
				setText(R.id.tv_result, "提现失败");
				break;
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_oil_tixiandetails;
	}
}
