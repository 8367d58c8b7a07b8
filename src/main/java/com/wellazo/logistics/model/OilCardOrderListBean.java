/*
 * Holds a list of fuel card orders under content. Each Content records an order number, time,
 * category, fuel name, pump gun number, a state code and five BigDecimal amounts. It also refers
 * to a gas station, source and target users, source and target cards, and a source company. Each
 * reference is null until set, so readers check it before use. All nested types are Serializable,
 * so a whole Content can be written out with its graph.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class OilCardOrderListBean extends BaseResBean {

    /**
     * Null until set; iterate only after a null check.
     */
    private List<Content> content;

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    /**
     * One fuel card order (fill-up, recharge or transfer).
     */
    public static class Content implements Serializable {

        private String no;
        private String addTime;
        /**
         * category is free text and state a bare int; the bean maps neither to a meaning, so any
         * labels come from the caller.
         */
        private String category;
        private String oilName;
        /**
         * gunNo is a String, so a gun number with leading zeros such as "01" keeps them.
         */
        private String gunNo;
        private int state;
        /**
         * Five separate BigDecimal amounts, none computed from the others, so a caller builds any
         * total with add. Test equality with compareTo rather than equals, because 2.5 and 2.50
         * differ in scale.
         */
        private BigDecimal price;
        private BigDecimal gasPrice;
        private BigDecimal balancePrice;
        private BigDecimal gunPrice;
        /**
         * litre is a BigDecimal like the amounts, so the quantity keeps its exact decimal digits;
         * it is null when unset.
         */
        private BigDecimal litre;
        /**
         * Each reference below points to a Serializable nested type; if one were not, serializing
         * a Content would throw NotSerializableException whenever that field is non-null.
         */
        private GasStation gasStation;
        private User fromUser;
        private User toUser;
        /**
         * fromGasCard and toGasCard share the GasCard type, and the bean does not require both to
         * be set or to differ.
         */
        private GasCard fromGasCard;
        private GasCard toGasCard;
        private Company fromCompany;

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

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getOilName() {
            return oilName;
        }

        public void setOilName(String oilName) {
            this.oilName = oilName;
        }

        public String getGunNo() {
            return gunNo;
        }

        public void setGunNo(String gunNo) {
            this.gunNo = gunNo;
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

        public BigDecimal getGasPrice() {
            return gasPrice;
        }

        public void setGasPrice(BigDecimal gasPrice) {
            this.gasPrice = gasPrice;
        }

        public BigDecimal getBalancePrice() {
            return balancePrice;
        }

        public void setBalancePrice(BigDecimal balancePrice) {
            this.balancePrice = balancePrice;
        }

        public BigDecimal getGunPrice() {
            return gunPrice;
        }

        public void setGunPrice(BigDecimal gunPrice) {
            this.gunPrice = gunPrice;
        }

        public BigDecimal getLitre() {
            return litre;
        }

        public void setLitre(BigDecimal litre) {
            this.litre = litre;
        }

        public GasStation getGasStation() {
            return gasStation;
        }

        public void setGasStation(GasStation gasStation) {
            this.gasStation = gasStation;
        }

        public User getFromUser() {
            return fromUser;
        }

        public void setFromUser(User fromUser) {
            this.fromUser = fromUser;
        }

        public User getToUser() {
            return toUser;
        }

        public void setToUser(User toUser) {
            this.toUser = toUser;
        }

        public GasCard getFromGasCard() {
            return fromGasCard;
        }

        public void setFromGasCard(GasCard fromGasCard) {
            this.fromGasCard = fromGasCard;
        }

        public GasCard getToGasCard() {
            return toGasCard;
        }

        public void setToGasCard(GasCard toGasCard) {
            this.toGasCard = toGasCard;
        }

        public Company getFromCompany() {
            return fromCompany;
        }

        public void setFromCompany(Company fromCompany) {
            this.fromCompany = fromCompany;
        }
    }

    /**
     * A station's name and address strings, both null until set.
     */
    public static class GasStation implements Serializable {

        private String name;
        private String address;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * Has realname where MyOilCardBean.User has nickname; the two classes share a name but not
     * their fields.
     */
    public static class User implements Serializable {

        private String mobile;
        private String realname;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }
    }

    /**
     * Only a number and a remark, with the remark stored as received.
     */
    public static class GasCard implements Serializable {

        private String no;
        private String remark;

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * Exposes fullname, where MyOilCardBean.Company has name, so code that reads both beans uses
     * different getters.
     */
    public static class Company implements Serializable {

        private String fullname;

        public String getFullname() {
            return fullname;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }
    }
}
