/*
 * Carries two independent results: upToken at the top level, and imgkey nested inside value.
 */
package com.wellazo.logistics.model;

/**
 * Upload token (upToken) or the key of a stored picture (value.imgkey).
 */
public class PicUploadBean extends BaseResBean {

    private String upToken;
    /**
     * Null until set, so check it before calling getImgkey on it.
     */
    private DataValue value;

    public String getUpToken() {
        return upToken;
    }

    public void setUpToken(String upToken) {
        this.upToken = upToken;
    }

    public DataValue getValue() {
        return value;
    }

    public void setValue(DataValue value) {
        this.value = value;
    }

    public static class DataValue {

        private String imgkey;

        public String getImgkey() {
            return imgkey;
        }

        public void setImgkey(String imgkey) {
            this.imgkey = imgkey;
        }
    }
}
