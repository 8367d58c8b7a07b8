/*
 * Holds the server's list of insurance products. Each DataBean carries display text (name,
 * picture, description, trait, mode, buyNumber) and three BigDecimal numbers (two rates and a
 * price). The status fields come from BaseResBean.
 */
package com.wellazo.logistics.model;

import java.math.BigDecimal;
import java.util.List;

public class BaoxianListBean extends BaseResBean {

    /**
     * Null until set, so readers must check it before iterating.
     */
    private List<DataBean> value;

    public List<DataBean> getValue() {
        return value;
    }

    public void setValue(List<DataBean> value) {
        this.value = value;
    }

    /**
     * One insurance product.
     */
    public static class DataBean {

        private int id;
        private String name;
        /**
         * picture is kept as a string as received.
         */
        private String picture;
        private String describe;
        private String trait;
        private String mode;
        /**
         * buyNumber is text, not a number, so counting or sorting by it needs parsing first.
         */
        private String buyNumber;
        /**
         * The two rates are BigDecimal, so a rate such as 0.003 is held exactly; multiplying by an
         * amount with BigDecimal keeps cents exact.
         */
        private BigDecimal basic_rate;
        private BigDecimal blanket_rate;
        /**
         * price_Lower is kept under this name as it stands, with its getter and setter following
         * it.
         */
        private BigDecimal price_Lower;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getTrait() {
            return trait;
        }

        public void setTrait(String trait) {
            this.trait = trait;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getBuyNumber() {
            return buyNumber;
        }

        public void setBuyNumber(String buyNumber) {
            this.buyNumber = buyNumber;
        }

        public BigDecimal getBasic_rate() {
            return basic_rate;
        }

        public void setBasic_rate(BigDecimal basic_rate) {
            this.basic_rate = basic_rate;
        }

        public BigDecimal getBlanket_rate() {
            return blanket_rate;
        }

        public void setBlanket_rate(BigDecimal blanket_rate) {
            this.blanket_rate = blanket_rate;
        }

        public BigDecimal getPrice_Lower() {
            return price_Lower;
        }

        public void setPrice_Lower(BigDecimal price_Lower) {
            this.price_Lower = price_Lower;
        }
    }
}
