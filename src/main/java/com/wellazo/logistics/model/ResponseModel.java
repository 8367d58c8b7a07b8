package com.wellazo.logistics.model;

/**
 * Answer read with fastjson TypeReference<ResponseModel<X>>; only status and message are read.
 */
public class ResponseModel<T> extends BaseResBean {
}
