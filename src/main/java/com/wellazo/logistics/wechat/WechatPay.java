/*
 * Builds a WeChat PayReq from order fields returned by a server and hands it to the installed
 * WeChat app. A caller chains the Builder setters, then calls build and pay. The constructor
 * copies every builder value into one PayReq. pay reports only two outcomes to the listener:
 * WeChat is not installed, or the request was not sent.
 */
package com.wellazo.logistics.wechat;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：用服务端下单返回的参数组装PayReq并调起微信。
 * 未安装微信时回调onPayError，调起失败时回调onPayFail。
 */
public class WechatPay {
    private final Activity activity;
    private final PayReq req;
    private final Builder.PayCallBackListener listener;

    /**
     * Fields left unset on the builder stay null in the request, and nothing here checks them.
     */
    private WechatPay(Builder builder) {
        activity = builder.activity;
        listener = builder.listener;
        req = new PayReq();
        req.appId = builder.appid;
        req.partnerId = builder.partnerId;
        req.prepayId = builder.prepayId;
        // The package value is fixed here rather than taken from the builder.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = builder.nonceStr;
        req.timeStamp = builder.timeStamp;
        req.sign = builder.sign;
    }

    public void pay() {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId);
        // The app id is registered before the install check and the send, using the same id that
        // the request carries.
        api.registerApp(req.appId);
        // A missing app ends the call with onPayError, so a listener must be set before pay
        // whenever this branch can run.
        if (!api.isWXAppInstalled()) {
            listener.onPayError();
            return;
        }
        // A false result means WeChat was not opened. A true result reports nothing here:
        // onPaySuccess and onPayCancel are never called from this class.
        if (!api.sendReq(req)) {
            listener.onPayFail();
        }
    }

    public static class Builder {
        private final Activity activity;
        private String partnerId;
        private String prepayId;
        private String sign;
        private String timeStamp;
        private String appid;
        private String nonceStr;
        private PayCallBackListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * 商户号
         */
        public Builder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        /**
         * 预支付交易会话ID
         */
        public Builder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public Builder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public Builder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public Builder setAppid(String appid) {
            this.appid = appid;
            return this;
        }

        public Builder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public Builder setPayCallBackListener(PayCallBackListener listener) {
            this.listener = listener;
            return this;
        }

        public WechatPay build() {
            return new WechatPay(this);
        }

        /**
         * 支付结果回调
         */
        public interface PayCallBackListener {
            void onPaySuccess();

            void onPayFail();

            void onPayError();

            void onPayCancel();
        }
    }
}
