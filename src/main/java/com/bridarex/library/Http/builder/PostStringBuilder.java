/*
 * Builds a request with one string body, sent with the method fixed at construction (POST or PUT
 * from OkHttpUtils). The body is typed JSON in UTF-8 unless mediaType replaces it, and the headers
 * and id are copied into a RequestCall.
 */
package com.bridarex.library.Http.builder;

import com.bridarex.library.Http.request.RequestCall;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/** POST or PUT of one string body (JSON by default). */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final String method;
    /**
     * Empty by default, so a request with no content still carries a body, which OkHttp requires
     * for POST and PUT.
     */
    private String content = "";
    private MediaType mediaType = JSON;

    public PostStringBuilder(String method) {
        this.method = method;
    }

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build() {
        // A content set to null is sent as an empty body rather than passed on as null.
        Request.Builder request = new Request.Builder().url(url)
                .method(method, RequestBody.create(content == null ? "" : content, mediaType));
        for (Map.Entry<String, String> e : headers.entrySet()) {
            request.header(e.getKey(), e.getValue());
        }
        return new RequestCall(request.build(), id);
    }
}
