package com.wellazo.logistics.model;

/**
 * Answer of the fuel API that only tells success.
 */
public class BaseResOilBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
