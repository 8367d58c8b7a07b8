/*
 * Lets the user top up their account. Tapping the submit view checks the amount field and posts a
 * recharge request; on server status 0 the returned payment parameters go to WechatPay. The
 * payment callbacks only show toasts, except success, which sets result code 4 and finishes the
 * screen for the caller to react to.
 */
package com.wellazo.logistics.activity.account;

import android.view.View;

import butterknife.OnClick;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.LogUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.PaySuccessBean;
import com.wellazo.logistics.wechat.WechatPay;

import okhttp3.Call;

public class ChongzhiActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chongzhi;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("账户充值");
    }

    /**
     * Nothing loads on entry; all work starts from the click handler.
     */
    @Override
    protected void setData() {

    }

    @Override
    @OnClick({R.id.tv_chongzhi})
    public void setOnclick(View v) {
        if (v.getId() == R.id.tv_chongzhi) {
            submitOrder();
        }
    }

    /**
     * 充值
     */
    private void submitOrder() {
        // Only an empty field is rejected here; any other text, numeric or not, is sent to the
        // server as typed.
        if (getTextStr(R.id.et_num).equals("")) {
            showToast("请输入充值金额");
            return;
        }
        OkHttpUtils.post().url("https://api.freight-app.example/App-userAccount/userAccountRecharge")
                .addParams("rechargeType", "2")//2微信充值
                .addParams("amount", getTextStr(R.id.et_num))
                .id(2)
                .build()
                .execute(new GenericsCallback<PaySuccessBean>() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(PaySuccessBean bean, int i) {
                        hintProgressDialog();
                        // The server's message is shown for any status; payment starts only on
                        // status 0.
                        showToast(bean.getMessage());
                        if (bean.getStatus() == 0) {
                            //保存订单成功  调微信支付接口
                            weixinPay(bean.getValue());
                        }

                    }
                });
    }

    /**
     * Copies each field of the server's response into the WechatPay builder and starts payment;
     * the outcome arrives through the listener, not as a return value.
     */
    public void weixinPay(PaySuccessBean.DataValue bean) {
        WechatPay.Builder builder = new WechatPay.Builder(this);
        // 签名、预支付单号和随机串不写入日志
        LogUtils.i("参数" + bean.getPartnerid() + "时间戳" + bean.getTimestamp() + "appid" + bean.getAppid());
        // The numeric timestamp is turned into a string by concatenating it to an empty string
        // literal.
        builder.setPartnerId(bean.getPartnerid()).setPrepayId(bean.getPrepayid()).setSign(bean.getSign())
                .setTimeStamp("" + bean.getTimestamp()).setAppid(bean.getAppid()).setNonceStr(bean.getNoncestr())
                .setPayCallBackListener(new WechatPay.Builder.PayCallBackListener() {
                    @Override
                    public void onPaySuccess() {
                        showToast("支付成功");
                        // Result code 4 tells the starting screen the top-up was paid; failure,
                        // error and cancel leave the screen open with no result set.
                        setResult(4);
                        finish();
                    }

                    @Override
                    public void onPayFail() {
                        showToast("支付失败");
                    }

                    @Override
                    public void onPayError() {
                        showToast("支付错误");
                    }

                    @Override
                    public void onPayCancel() {
                        showToast("支付取消");
                    }
                });
        builder.build().pay();
    }
}
