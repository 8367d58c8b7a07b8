/*
 * Loads one recharge record by its order number and shows it. initData only sets the title;
 * setData reads the "no" extra, starts the request and wires the phone link. The result arrives in
 * the GenericsCallback, which hides the progress dialog on both paths before filling the views.
 */
package com.wellazo.logistics.activity.oil.fragment;

import android.view.View;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.SPUtils;
import com.bangqu.lib.utils.AppUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.OilChongzhiDetailsBean;

import okhttp3.Call;

/**
 * 充值详情
 */
public class ChongZhiDetailsActivity extends BaseActivity {
	@Override
	protected void initData() {
		setHeaderMidTitle("充值记录详情");
	}

	@Override
	protected void setData() {
		String id = getIntent().getStringExtra("no");
		getData(id);
		findViewById(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppUtils.dialPhone(mContext,"13800000000");
			}
		});
	}

	private void getData(String id) {
		showProgressDialog("正在加载");
		// The GET sends the order number as the "no" parameter. It adds an Authorization header
		// read from the "OilToken" preference, falling back to an empty string when none is
		// stored.
		OkHttpUtils.get().url("https://gas-api.example/api/recharge/find").addParams("no",id).addHeader("Authorization", (String) SPUtils.get(mActivity, "OilToken", "")).id(2)
				.build().execute(new GenericsCallback<OilChongzhiDetailsBean>() {
			@Override
			public void onError(Call call, Exception e, int id) {
				// On failure the views keep their layout text and no message is shown.
				hintProgressDialog();
			}

			@Override
			public void onResponse(OilChongzhiDetailsBean response, int id) {
				hintProgressDialog();
				OilChongzhiDetailsBean.DataContent content = response.getContent();

				setText(R.id.tv_title, "账户充值-来自账户 (" + content.getUser().getMobile() + ")");
				setText(R.id.tv_title2, "+￥" + content.getPrice());
				int state = content.getState();
				// Unknown states fall through to an empty label.
				String result = "";
				if (state == 0) {
					result = "等待支付";
				} else if (state == 1) {
					result = "充值成功";
				} else if (state == -1) {
					result = "已关闭";
				}

				setText(R.id.tv_status, result);
				setText(R.id.tv_time, content.getAddTime());

				setText(R.id.ty_payType, content.getPayment());
				setText(R.id.tv_awardPrice, content.getAwardPrice() + "");
				setText(R.id.tv_orderSn, content.getNo());
			}
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_zhongzhi_details;
	}
}
