/*
 * Response whose value wraps a list of card transfer records, reached through getValue, then
 * getList. Each record holds an amount, the remitter's real name and the record time, all as text.
 */
package com.wellazo.logistics.model;

import java.util.List;

public class ZhuankaBean extends BaseResBean {

    private DataValue value;

    public DataValue getValue() {
        return value;
    }

    public void setValue(DataValue value) {
        this.value = value;
    }

    /**
     * Sits between the response and the list; both levels stay null until their setters run.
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
         * One card transfer.
         */
        public static class DataBean {

            /**
             * Amount is text and must be parsed before any arithmetic.
             */
            private String amount;
            /**
             * The remitter's name as the response supplies it, not checked or formatted here.
             */
            private String remitUserRealName;
            /**
             * The time is text in the response's own format.
             */
            private String recordTime;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getRemitUserRealName() {
                return remitUserRealName;
            }

            public void setRemitUserRealName(String remitUserRealName) {
                this.remitUserRealName = remitUserRealName;
            }

            public String getRecordTime() {
                return recordTime;
            }

            public void setRecordTime(String recordTime) {
                this.recordTime = recordTime;
            }
        }
    }
}
