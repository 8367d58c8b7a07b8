/*
 * Shows the user's reward summary: an avatar, a name, and one pair of amount and reward figures
 * for one of four categories chosen by the tv1–tv4 tabs. setData fetches the summary once with a
 * GET request. On success the DataBean is stored in value and the first category's figures are
 * filled in. Tab clicks only re-read value, so they do nothing until a response with data has
 * arrived.
 */
package com.wellazo.logistics.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.wellazo.logistics.MyApplication;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.MyRewardBean;

import okhttp3.Call;

public class MyRewardActivity extends BaseActivity {
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;

    /**
     * Payload of the last successful response. It is null before the response arrives, or when the
     * server sent none. It is written by the network callback and read by setOnclick.
     */
    MyRewardBean.DataBean value;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myreward;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("我的奖励");
    }

    @Override
    protected void setData() {
        MyReward();
    }

    @Override
    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4})
    public void setOnclick(View view) {
        // nothing to show until the reward data has loaded
        if (value == null) {
            return;
        }
        // Each case writes the same four text views: a fixed label plus the matching pair of
        // getters. For example, tv2 shows getInsuranceAmount and getInsuranceReturn.
        switch (view.getId()) {
            case R.id.tv1:
                setCheckBottomItem(view.getId());
                setText(R.id.tv_level1, "充值金额");
                setText(R.id.tv_level2, value.getOilCardRecharge());
                setText(R.id.tv_reward1, "充值奖励");
                setText(R.id.tv_reward2, value.getOilCardAwardPrice());
                break;
            case R.id.tv2:
                setCheckBottomItem(view.getId());
                setText(R.id.tv_level1, "投保金额");
                setText(R.id.tv_level2, value.getInsuranceAmount());
                setText(R.id.tv_reward1, "货运险返利");
                setText(R.id.tv_reward2, value.getInsuranceReturn());
                break;
            case R.id.tv3:
                setCheckBottomItem(view.getId());
                setText(R.id.tv_level1, "运输发票");
                setText(R.id.tv_level2, value.getTransInvoice());
                setText(R.id.tv_reward1, "运输返利");
                setText(R.id.tv_reward2, value.getInvoiceReturn());
                break;
            case R.id.tv4:
                setCheckBottomItem(view.getId());
                setText(R.id.tv_level1, "办证金额");
                setText(R.id.tv_level2, value.getCtoPrice());
                setText(R.id.tv_reward1, "办证返利");
                setText(R.id.tv_reward2, value.getCtoReturn());
                break;
        }
    }

    /**
     * Resets all four tab backgrounds to transparent, then highlights the tab whose id matches. An
     * id that matches none of them leaves every tab transparent.
     */
    private void setCheckBottomItem(int id) {
        tv1.setBackgroundResource(R.color.transparent);
        tv2.setBackgroundResource(R.color.transparent);
        tv3.setBackgroundResource(R.color.transparent);
        tv4.setBackgroundResource(R.color.transparent);

        if (id == R.id.tv1)
            tv1.setBackgroundResource(R.drawable.whitesolde_5);
        if (id == R.id.tv2)
            tv2.setBackgroundResource(R.drawable.whitesolde_5);
        if (id == R.id.tv3)
            tv3.setBackgroundResource(R.drawable.whitesolde_5);
        if (id == R.id.tv4)
            tv4.setBackgroundResource(R.drawable.whitesolde_5);
    }

    /**
     * There is no retry. The error path only shows a toast and hides the dialog, so value stays
     * null and the tabs stay inert.
     */
    private void MyReward() {
        showProgressDialog("正在加载");
        OkHttpUtils
                .get()
                .url("https://app-api.example/App-userAccount/getMyAward")
                .id(2)
                .build()
                .execute(new GenericsCallback<MyRewardBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载奖励失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(MyRewardBean bean, int id) {
                        hintProgressDialog();
                        // A login-required reply opens the login screen but does not return, so
                        // the status check below still runs.
                        if (bean.isNeedLogin()) {
                            MyApplication.getInstance().gotoLogin(mContext);
                        }
                        if (bean.getStatus() == 0) {

                            // value is overwritten even when the payload is null. In that case the
                            // tab handler is switched back off.
                            value = bean.getValue();
                            if (value != null) {
                                imageManager.loadCircleImage(value.getHeadPortraitUrl(), iv_head);
                                setText(R.id.tv_name, value.getUserName());
                                // Uses the same labels and getters as the tv1 case, so the first
                                // screen matches the first tab. The tab highlight is not changed
                                // here.
                                setText(R.id.tv_level1, "充值金额");
                                setText(R.id.tv_level2, value.getOilCardRecharge());
                                setText(R.id.tv_reward1, "充值奖励");
                                setText(R.id.tv_reward2, value.getOilCardAwardPrice());

                            }

                        }
                    }
                });
    }
}
