/*
 * Holds the server's bank card answer: the status fields come from BaseResBean, and value carries
 * the user's cards as a list of DataBean.
 */
package com.wellazo.logistics.model;

import java.util.List;

public class BankListBean extends BaseResBean {

    /**
     * Starts as null, so readers must check it before iterating.
     */
    private List<DataBean> value;

    public List<DataBean> getValue() {
        return value;
    }

    public void setValue(List<DataBean> value) {
        this.value = value;
    }

    /**
     * One bank card of the user.
     */
    public static class DataBean {

        /**
         * id reads 0 when absent, which cannot be told apart from a real id of 0.
         */
        private int id;
        private String bankName;
        private String typeName;
        /**
         * The card number is kept as text, which keeps leading zeros and lengths beyond the range
         * of long.
         */
        private String cardNumber;
        /**
         * color is the raw string from the server; turning it into a color value is left to the
         * caller.
         */
        private String color;
        /**
         * Two logo URLs are kept side by side; this class does not choose between them.
         */
        private String logoUrl;
        private String logoUrlApp;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getLogoUrlApp() {
            return logoUrlApp;
        }

        public void setLogoUrlApp(String logoUrlApp) {
            this.logoUrlApp = logoUrlApp;
        }
    }
}
