/*
 * Extends BaseResBean with a value field whose nested DataBean holds the user's nickname and
 * avatar URL plus paired reward amounts: oil-card recharge and award, insurance amount and return,
 * invoice and its return, and ctoPrice with ctoReturn. All amounts are strings, and nothing here
 * parses or totals them.
 */
package com.wellazo.logistics.model;

public class MyRewardBean extends BaseResBean {

    /**
     * Null until setValue is called, so readers must check it before reading any reward field.
     */
    DataBean value;

    public DataBean getValue() {
        return value;
    }

    public void setValue(DataBean value) {
        this.value = value;
    }

    /**
     * DataBean is a non-static inner class, so each instance is bound to an enclosing MyRewardBean
     * and must be created through one, as in outer.new DataBean(). Reflective construction
     * likewise needs that outer instance.
     */
    public class DataBean {

        /**
         * Amounts come in base/return pairs, but no code here links a pair or checks one value
         * against the other.
         */
        String oilCardRecharge;//油卡充值
        String oilCardAwardPrice;
        String insuranceAmount;
        String insuranceReturn;
        String transInvoice;
        String invoiceReturn;
        String ctoPrice;
        String ctoReturn;

        String userName;//昵称
        String headPortraitUrl;//头像

        public String getHeadPortraitUrl() {
            return headPortraitUrl;
        }

        public void setHeadPortraitUrl(String headPortraitUrl) {
            this.headPortraitUrl = headPortraitUrl;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getOilCardRecharge() {
            return oilCardRecharge;
        }

        public void setOilCardRecharge(String oilCardRecharge) {
            this.oilCardRecharge = oilCardRecharge;
        }

        public String getOilCardAwardPrice() {
            return oilCardAwardPrice;
        }

        public void setOilCardAwardPrice(String oilCardAwardPrice) {
            this.oilCardAwardPrice = oilCardAwardPrice;
        }

        public String getInsuranceAmount() {
            return insuranceAmount;
        }

        public void setInsuranceAmount(String insuranceAmount) {
            this.insuranceAmount = insuranceAmount;
        }

        public String getInsuranceReturn() {
            return insuranceReturn;
        }

        public void setInsuranceReturn(String insuranceReturn) {
            this.insuranceReturn = insuranceReturn;
        }

        public String getTransInvoice() {
            return transInvoice;
        }

        public void setTransInvoice(String transInvoice) {
            this.transInvoice = transInvoice;
        }

        public String getInvoiceReturn() {
            return invoiceReturn;
        }

        public void setInvoiceReturn(String invoiceReturn) {
            this.invoiceReturn = invoiceReturn;
        }

        public String getCtoPrice() {
            return ctoPrice;
        }

        public void setCtoPrice(String ctoPrice) {
            this.ctoPrice = ctoPrice;
        }

        public String getCtoReturn() {
            return ctoReturn;
        }

        public void setCtoReturn(String ctoReturn) {
            this.ctoReturn = ctoReturn;
        }
    }
}
