/*
 * Holds a response that extends BaseResBean with one value object whose list carries withdrawal
 * records. A reader calls getValue, then getList, then each record's getters. Every record field
 * is kept as a string, so amounts, card numbers and times reach callers as unparsed text.
 */
package com.wellazo.logistics.model;

import java.util.List;

/**
 * value, list and each record field stay null until their setters run, so readers check each level
 * before going deeper.
 */
public class TixianListBean extends BaseResBean {

    private DataValue value;

    public DataValue getValue() {
        return value;
    }

    public void setValue(DataValue value) {
        this.value = value;
    }

    /**
     * Wraps the list one level down, so the records sit at value.list rather than directly under
     * the response.
     */
    public static class DataValue {

        private List<DataBean> list;

        public List<DataBean> getList() {
            return list;
        }

        public void setList(List<DataBean> list) {
            this.list = list;
        }

        /**
         * One withdrawal.
         */
        public static class DataBean {

            /**
             * Amount is kept as text; callers that compute with it must parse it first.
             */
            private String amount;
            private String cardNumber;
            private String stateName;
            private String withdrawalTypeName;
            /**
             * The time is text in whatever format the response carries; nothing here parses or
             * checks it.
             */
            private String withdrawalTime;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getCardNumber() {
                return cardNumber;
            }

            public void setCardNumber(String cardNumber) {
                this.cardNumber = cardNumber;
            }

            public String getStateName() {
                return stateName;
            }

            public void setStateName(String stateName) {
                this.stateName = stateName;
            }

            public String getWithdrawalTypeName() {
                return withdrawalTypeName;
            }

            public void setWithdrawalTypeName(String withdrawalTypeName) {
                this.withdrawalTypeName = withdrawalTypeName;
            }

            public String getWithdrawalTime() {
                return withdrawalTime;
            }

            public void setWithdrawalTime(String withdrawalTime) {
                this.withdrawalTime = withdrawalTime;
            }
        }
    }
}
