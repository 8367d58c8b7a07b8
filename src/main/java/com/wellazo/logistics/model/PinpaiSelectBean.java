/*
 * Holds a list of id and brandName pairs under value. Each DataBean is Serializable, with only an
 * int and a String as state.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;
import java.util.List;

public class PinpaiSelectBean extends BaseResBean {

    private List<DataBean> value;

    public List<DataBean> getValue() {
        return value;
    }

    public void setValue(List<DataBean> value) {
        this.value = value;
    }

    /**
     * One vehicle brand.
     */
    public static class DataBean implements Serializable {

        /**
         * Reads as 0 when never set, so an id of 0 cannot be told apart from a missing one.
         */
        private int id;
        private String brandName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }
    }
}
