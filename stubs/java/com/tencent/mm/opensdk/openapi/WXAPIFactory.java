/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which is not served.
 * Only what the app's WechatPay and WxShareUtils call. No WeChat client is ever present:
 * isWXAppInstalled() answers false and sendReq() sends nothing, so no payment completes
 * and no share is made.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }
}
