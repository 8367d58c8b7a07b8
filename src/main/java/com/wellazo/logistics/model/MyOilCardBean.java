/*
 * Keeps the user's fuel cards as a content list. Each Content gives a card id, number, type code,
 * balance, the owning user, a source user and a company. Besides the received data, each entry has
 * two fields, used1 and isselect, that screens set on the same object. Content, User and Company
 * are Serializable, so a card and its nested objects can be passed as one graph.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;
import java.util.List;

public class MyOilCardBean extends BaseResBean {

    private List<Content> content;

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    /**
     * One fuel card. type: 1 own card, 2 received by transfer.
     * used1 and isselect are set by the pay screens.
     */
    public static class Content implements Serializable {

        private int gasCardId;
        private String no;
        private int type;
        /**
         * balance is a double, so sums can pick up binary rounding (0.1 + 0.2 gives
         * 0.30000000000000004); round before showing.
         */
        private double balance;
        private double used1;
        /**
         * Defaults to false, and used1 to 0.0, on a new entry, so no card starts out selected.
         */
        private boolean isselect;
        private User user;
        private User fromUser;
        private Company company;

        public int getGasCardId() {
            return gasCardId;
        }

        public void setGasCardId(int gasCardId) {
            this.gasCardId = gasCardId;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public double getUsed1() {
            return used1;
        }

        public void setUsed1(double used1) {
            this.used1 = used1;
        }

        /**
         * Named isIsselect because the field is already called isselect and the boolean getter
         * adds another "is" prefix.
         */
        public boolean isIsselect() {
            return isselect;
        }

        public void setIsselect(boolean isselect) {
            this.isselect = isselect;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public User getFromUser() {
            return fromUser;
        }

        public void setFromUser(User fromUser) {
            this.fromUser = fromUser;
        }

        public Company getCompany() {
            return company;
        }

        public void setCompany(Company company) {
            this.company = company;
        }
    }

    /**
     * Differs from OilCardOrderListBean.User, which has realname in place of nickname, so the two
     * cannot be swapped.
     */
    public static class User implements Serializable {

        private String mobile;
        private String nickname;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    public static class Company implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
