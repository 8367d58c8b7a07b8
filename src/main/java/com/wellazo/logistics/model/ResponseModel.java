package com.wellazo.logistics.model;

/**
 * Answer with a payload of any type, read with fastjson TypeReference.
 */
public class ResponseModel<T> extends BaseResBean {

    private T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
