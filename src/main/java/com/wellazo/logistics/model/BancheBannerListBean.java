package com.wellazo.logistics.model;

/**
 * Banner picture URLs of the trailer market.
 */
public class BancheBannerListBean extends BaseResBean {

    private String[] value;

    public String[] getValue() {
        return value;
    }

    public void setValue(String[] value) {
        this.value = value;
    }
}
