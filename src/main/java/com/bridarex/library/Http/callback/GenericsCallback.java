package com.bridarex.library.Http.callback;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;

/**
 * The answer of a request as T: the raw body when T is String, else the body's JSON parsed into T.
 * Both methods run on the main thread.
 */
public abstract class GenericsCallback<T> {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    public T parseNetworkResponse(String body) {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (type == String.class) {
            return (T) body;
        }
        return JSON.parseObject(body, type);
    }
}
