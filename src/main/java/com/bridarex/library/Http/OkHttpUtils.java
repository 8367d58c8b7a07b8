package com.bridarex.library.Http;

import android.os.Handler;
import android.os.Looper;

import com.bridarex.library.Http.builder.GetBuilder;
import com.bridarex.library.Http.builder.PostFormBuilder;
import com.bridarex.library.Http.builder.PostStringBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's one HTTP client and the entry to its request builders:
 * {@code OkHttpUtils.get()/post()/postString()/putString().url(..)...build().execute(callback)}.
 * The callbacks run on the main thread.
 */
public class OkHttpUtils {
    /**
     * When this system property holds an address (e.g. http://127.0.0.1:8080), every request goes
     * there with its own path and query, and its original host travels in {@link #ORIGINAL_HOST}.
     */
    public static final String SERVER_PROPERTY = "logistics.server";
    public static final String ORIGINAL_HOST = "X-Original-Host";

    private static volatile OkHttpUtils mInstance;
    private final OkHttpClient mOkHttpClient;
    private final Handler mDelivery = new Handler(Looper.getMainLooper());

    public OkHttpUtils(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient;
    }

    /** Builds the client; the application calls it once, with its cookie store. */
    public static OkHttpUtils initClient(CookieJar cookieJar) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new ServerInterceptor());
        if (cookieJar != null) {
            builder.cookieJar(cookieJar);
        }
        synchronized (OkHttpUtils.class) {
            mInstance = new OkHttpUtils(builder.build());
        }
        return mInstance;
    }

    public static OkHttpUtils getInstance() {
        synchronized (OkHttpUtils.class) {
            if (mInstance == null) {
                initClient(null);
            }
        }
        return mInstance;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public Handler getDelivery() {
        return mDelivery;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder("POST");
    }

    public static PostStringBuilder putString() {
        return new PostStringBuilder("PUT");
    }

    public void cancelTag(Object tag) {
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /** Points the request at {@link #SERVER_PROPERTY} when it is set; leaves it alone otherwise. */
    static class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String server = System.getProperty(SERVER_PROPERTY);
            HttpUrl target = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
            if (target == null) {
                return chain.proceed(request);
            }
            HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme()).host(target.host()).port(target.port()).build();
            return chain.proceed(request.newBuilder().url(url)
                    .header(ORIGINAL_HOST, request.url().host()).build());
        }
    }
}
