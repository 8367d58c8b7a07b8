/*
 * Holds a list of inner DataBean entries, each carrying only an imUserName string. The list stays
 * null until setValue stores one.
 */
package com.wellazo.logistics.model;

import java.util.List;

public class IMSearchBean extends BaseResBean {

    List<DataBean> value;

    public List<DataBean> getValue() {
        return value;
    }

    public void setValue(List<DataBean> value) {
        this.value = value;
    }

    public class DataBean {
        String imUserName;

        public String getImUserName() {
            return imUserName;
        }

        public void setImUserName(String imUserName) {
            this.imUserName = imUserName;
        }
    }
}
