/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which is not served.
 * Only what the app's WechatPay and WxShareUtils call. No WeChat client is ever present:
 * isWXAppInstalled() answers false and sendReq() sends nothing, so no payment completes
 * and no share is made.
 */
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
