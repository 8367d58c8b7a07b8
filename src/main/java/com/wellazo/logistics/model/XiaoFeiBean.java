/*
 * Response whose value is a list of wallet movement records, read directly from value with no
 * nested list wrapper. Each record holds an int type and text fields for the amount, operation,
 * place, user and creation time.
 */
package com.wellazo.logistics.model;

import java.util.List;

public class XiaoFeiBean extends BaseResBean {

    private List<DataValue> value;

    public List<DataValue> getValue() {
        return value;
    }

    public void setValue(List<DataValue> value) {
        this.value = value;
    }

    /**
     * One wallet movement; type 1 or 2.
     */
    public static class DataValue {

        /**
         * A primitive int, so an absent value reads as 0, which is neither 1 nor 2; callers
         * branching on type need a case for it.
         */
        private int type;
        /**
         * Kept as text; any sign or formatting is whatever the response carries.
         */
        private String amount;
        private String operation;
        private String placeInfo;
        private String userInfo;
        /**
         * Spelled creatTime, and the getter and setter follow that spelling, so renaming the field
         * also changes the bean property name that gets filled.
         */
        private String creatTime;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getOperation() {
            return operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public String getPlaceInfo() {
            return placeInfo;
        }

        public void setPlaceInfo(String placeInfo) {
            this.placeInfo = placeInfo;
        }

        public String getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(String userInfo) {
            this.userInfo = userInfo;
        }

        public String getCreatTime() {
            return creatTime;
        }

        public void setCreatTime(String creatTime) {
            this.creatTime = creatTime;
        }
    }
}
