/*
 * Response whose value is a list of price enquiry records. Each record carries a contact name, two
 * phone strings and vehicle specifications, all held as text.
 */
package com.wellazo.logistics.model;

import java.util.List;

public class XunjiaListBean extends BaseResBean {

    /**
     * Stays null unless setValue runs, so callers check it before iterating.
     */
    private List<DataBean> value;

    public List<DataBean> getValue() {
        return value;
    }

    public void setValue(List<DataBean> value) {
        this.value = value;
    }

    /**
     * One price enquiry.
     */
    public static class DataBean {

        private String name;
        /**
         * phoneNumber and phoneNumberShow are set independently. Nothing here derives one from the
         * other, so they can differ.
         */
        private String phoneNumber;
        private String phoneNumberShow;
        /**
         * bridge, length, weight and weightBearing are free text, so units and number formats are
         * whatever the sender supplied. Parse them before comparing or sorting.
         */
        private String bridge;
        private String length;
        private String weight;
        private String weightBearing;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getPhoneNumberShow() {
            return phoneNumberShow;
        }

        public void setPhoneNumberShow(String phoneNumberShow) {
            this.phoneNumberShow = phoneNumberShow;
        }

        public String getBridge() {
            return bridge;
        }

        public void setBridge(String bridge) {
            this.bridge = bridge;
        }

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getWeightBearing() {
            return weightBearing;
        }

        public void setWeightBearing(String weightBearing) {
            this.weightBearing = weightBearing;
        }
    }
}
