/*
 * Holds a single fuel card recharge under content, not a list: its number, time, payment text,
 * state code, two BigDecimal amounts, and a user carrying only a mobile number.
 */
package com.wellazo.logistics.model;

import java.math.BigDecimal;

public class OilChongzhiDetailsBean extends BaseResBean {

    /**
     * One object rather than a list, so callers read it directly after a null check.
     */
    private DataContent content;

    public DataContent getContent() {
        return content;
    }

    public void setContent(DataContent content) {
        this.content = content;
    }

    /**
     * One fuel card recharge.
     */
    public static class DataContent {

        private String no;
        private String addTime;
        private String payment;
        /**
         * state is a bare int that reads 0 when unset, and the bean attaches no meaning to its
         * values.
         */
        private int state;
        private BigDecimal price;
        /**
         * Kept apart from price, and the bean adds nothing together. BigDecimal fields stay null
         * when unset, so guard them before calling add or compareTo.
         */
        private BigDecimal awardPrice;
        private User user;

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getPayment() {
            return payment;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public BigDecimal getAwardPrice() {
            return awardPrice;
        }

        public void setAwardPrice(BigDecimal awardPrice) {
            this.awardPrice = awardPrice;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }
    }

    public static class User {

        private String mobile;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
