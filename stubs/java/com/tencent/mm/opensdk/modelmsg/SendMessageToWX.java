/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which is not served.
 * Only what the app's WechatPay and WxShareUtils call. No WeChat client is ever present:
 * isWXAppInstalled() answers false and sendReq() sends nothing, so no payment completes
 * and no share is made.
 */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class SendMessageToWX {

    public static class Req extends BaseReq {
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;

        public WXMediaMessage message;
        public int scene;
    }
}
