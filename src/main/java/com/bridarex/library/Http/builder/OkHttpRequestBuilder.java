package com.bridarex.library.Http.builder;

import com.bridarex.library.Http.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

/** What every request builder has: the url, headers, the id handed back to the callback. */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {
    protected String url;
    protected Map<String, String> headers = new LinkedHashMap<>();
    protected Map<String, String> params = new LinkedHashMap<>();
    protected int id;

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public T addHeader(String key, String val) {
        headers.put(key, val);
        return (T) this;
    }

    public T id(int id) {
        this.id = id;
        return (T) this;
    }

    public abstract RequestCall build();
}
