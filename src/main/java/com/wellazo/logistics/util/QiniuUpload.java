/*
 * Lazily builds one UploadManager per process and passes each upload to it. The zone is fixed when
 * the singleton is first created, so setting the property afterwards changes nothing.
 */
package com.wellazo.logistics.util;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

/**
 * 七牛上传：文件以给定的key上传，token由服务端接口 api/qiniu/upToken 下发。
 * 设置了系统属性 logistics.server（如 http://127.0.0.1:8080）时，上传地址改为该服务器，
 * 否则按七牛SDK的默认区域上传。
 */
public class QiniuUpload {

    private static QiniuUpload instance;
    private final UploadManager uploadManager;

    private QiniuUpload() {
        Configuration.Builder builder = new Configuration.Builder();
        String server = System.getProperty("logistics.server");
        if (server != null && server.length() > 0) {
            builder.zone(new FixedZone(new String[]{server.replaceFirst("^https?://", "").replaceFirst("/+$", "")}))
                    .useHttps(server.startsWith("https://"));
        }
        uploadManager = new UploadManager(builder.build());
    }

    /**
     * Synchronized so that two threads calling at once still share one instance.
     */
    public static synchronized QiniuUpload getInstance() {
        if (instance == null) {
            instance = new QiniuUpload();
        }
        return instance;
    }

    /**
     * @param path    本地图片路径
     * @param key     上传后的文件名
     * @param token   七牛上传token
     * @param handler 上传完成回调
     */
    public void UploadImage(String path, String key, String token, UpCompletionHandler handler) {
        // The null options argument means default upload options; the result arrives only through
        // handler.
        uploadManager.put(path, key, token, handler, null);
    }
}
