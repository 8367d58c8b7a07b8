/*
 * Declares no fields of its own beyond BaseResBean. Its nested DataValue holds the same six
 * payment strings as PaySuccessBean, under capitalised field names.
 */
package com.wellazo.logistics.model;

/**
 * Only DataValue is used: WeChat pay parameters filled by hand.
 */
public class PaySuccessBean2 extends BaseResBean {

    public static class DataValue {

        /**
         * Fields start with a capital letter. Under JavaBeans naming, getters such as getAppId map
         * to the properties appId, prepayId and so on.
         */
        private String AppId;
        private String PartnerId;
        private String PrepayId;
        private String NonceStr;
        private String TimeStamp;
        private String Sign;

        public String getAppId() {
            return AppId;
        }

        /**
         * Each parameter has the same name as its field, so the this prefix is needed. Without it
         * the parameter would be assigned to itself and the field would stay null.
         */
        public void setAppId(String AppId) {
            this.AppId = AppId;
        }

        public String getPartnerId() {
            return PartnerId;
        }

        public void setPartnerId(String PartnerId) {
            this.PartnerId = PartnerId;
        }

        public String getPrepayId() {
            return PrepayId;
        }

        public void setPrepayId(String PrepayId) {
            this.PrepayId = PrepayId;
        }

        public String getNonceStr() {
            return NonceStr;
        }

        public void setNonceStr(String NonceStr) {
            this.NonceStr = NonceStr;
        }

        public String getTimeStamp() {
            return TimeStamp;
        }

        public void setTimeStamp(String TimeStamp) {
            this.TimeStamp = TimeStamp;
        }

        public String getSign() {
            return Sign;
        }

        public void setSign(String Sign) {
            this.Sign = Sign;
        }
    }
}
