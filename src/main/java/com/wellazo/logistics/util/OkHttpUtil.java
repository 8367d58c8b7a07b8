/*
 * Hands out the OkHttpClient held by the library's OkHttpUtils singleton, so direct calls share
 * its configuration.
 */
package com.wellazo.logistics.util;

import com.bridarex.library.Http.OkHttpUtils;

import okhttp3.OkHttpClient;

/**
 * 直接使用OkHttp请求的页面取得同一个客户端
 */
public class OkHttpUtil {
    public static OkHttpClient getInstance() {
        return OkHttpUtils.getInstance().getOkHttpClient();
    }
}
