/*
 * Shows one refuelling order passed in as a serialized bean under the "data" extra. initData does
 * all the work: it fills the station name, address, a total charge, a status label and the
 * per-field price breakdown from the bean, then wires the phone link. setData is left empty.
 */
package com.wellazo.logistics.activity.oil.fragment;

import android.view.View;

import com.bangqu.lib.utils.AppUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.OilCardOrderListBean;
import com.wellazo.logistics.util.MathUtils;

//加油详情
public class AddOilDetailActivity extends BaseActivity {
	
	@Override
	protected void initData() {
		setHeaderMidTitle("加油记录详情");
		
		OilCardOrderListBean.Content bean = (OilCardOrderListBean.Content) getIntent().getSerializableExtra("data");

		setText(R.id.tv_title, bean.getGasStation().getName());
		setText(R.id.tv_title2, bean.getGasStation().getAddress());
		// The header total adds the three payment parts as doubles, so price 10, gas-card 20 and
		// balance 5 show as "-￥35.0".
		setText(R.id.tv_title3, "-￥"+(bean.getPrice().doubleValue()+bean.getGasPrice().doubleValue()+bean.getBalancePrice().doubleValue()));

		int state=bean.getState();
		String reasult = null;
		if(state==0){
			reasult="等待支付";
		}else if (state==1){
			reasult="支付成功";
		}else if (state==-1){
			reasult="已取消";
		}else if (state==-2){
			reasult="已退款";
		}else if (state==-3){
			reasult="退款中";
		}
		// A state outside 0, 1, -1, -2 and -3 leaves reasult null, and that null is what setText
		// receives.
		setText(R.id.tv_status, reasult);
		setText(R.id.tv_time, bean.getAddTime());

		setText(R.id.ty_oilName, bean.getOilName());
		setText(R.id.tv_gunprice, bean.getGunPrice()+"");
		setText(R.id.tv_oilNum, bean.getLitre()+"升");
		setText(R.id.tv_gunno, bean.getGunNo());
		setText(R.id.tv_accountcoin, "￥"+bean.getBalancePrice());
		setText(R.id.tv_oilcardbalance, "￥"+bean.getGasPrice());
		// This line shows the price part of the header total.
		setText(R.id.tv_wechatpayPrice, "￥"+bean.getPrice());

		setText(R.id.tv_orderSn, bean.getNo());

		findViewById(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppUtils.dialPhone(mContext,"13800000000");
			}
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_addoildetail;
	}

	@Override
	protected void setData() {


	}
}
