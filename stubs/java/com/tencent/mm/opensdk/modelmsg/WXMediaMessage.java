/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which is not served.
 * Only what the app's WechatPay and WxShareUtils call. No WeChat client is ever present:
 * isWXAppInstalled() answers false and sendReq() sends nothing, so no payment completes
 * and no share is made.
 */
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject object) {
        mediaObject = object;
    }

    public interface IMediaObject {
    }
}
