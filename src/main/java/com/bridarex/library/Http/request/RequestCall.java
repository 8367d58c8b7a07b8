/*
 * Sends a built request asynchronously on the shared OkHttpUtils client and posts the outcome to
 * the main-thread handler, so the callback's methods run on the main thread. A network failure, a
 * cancelled call, a non-2xx status or any exception while reading or parsing ends in onError; only
 * a parsed success reaches onResponse. The id from the builder is passed to whichever method runs.
 */
package com.bridarex.library.Http.request;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/** A built request; execute sends it and hands the answer to the callback on the main thread. */
public class RequestCall {
    private final Request request;
    private final int id;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public <T> void execute(final GenericsCallback<T> callback) {
        // The client is looked up at send time, so execute uses whichever client initClient last
        // installed.
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        utils.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                utils.getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, e, id);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                Exception failure = null;
                T result = null;
                // Parsing runs here on OkHttp's background thread, before the switch to the main
                // thread, so slow JSON work stays off the UI thread.
                try {
                    if (call.isCanceled()) {
                        failure = new IOException("Canceled!");
                    } else if (!response.isSuccessful()) {
                        failure = new IOException("request failed, response's code is : " + response.code());
                    } else {
                        result = callback.parseNetworkResponse(response.body().string());
                    }
                } catch (Exception e) {
                    failure = e;
                } finally {
                    // Closing in finally releases the response on every path, including when the
                    // body was never read.
                    response.close();
                }
                // Copied to final locals because the Runnable can only capture effectively final
                // values.
                final Exception error = failure;
                final T value = result;
                utils.getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        if (error != null) {
                            callback.onError(call, error, id);
                        } else {
                            callback.onResponse(value, id);
                        }
                    }
                });
            }
        });
    }
}
