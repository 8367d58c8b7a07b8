/*
 * Carries one user's profile data in a DataValue of contact, review, invitation and account-amount
 * fields, added to whatever BaseResBean provides. All access goes through plain accessors that
 * hold no logic.
 */
package com.wellazo.logistics.model;

/**
 * value is null until setValue is called.
 */
public class PersonalInfoBean extends BaseResBean {


    /**
     * Package-private, so classes in this package can assign it directly.
     */
    DataValue value;

    public DataValue getValue() {
        return value;
    }

    public void setValue(DataValue value) {
        this.value = value;
    }

    /**
     * Non-static, so instances need an enclosing PersonalInfoBean. Unlike the inner classes of the
     * order and listing beans, it does not implement Serializable.
     */
    public class DataValue {

        String emailAddress;//邮箱地址
        /**
         * idReview and inviteNum are ints, so each reads 0 when not set.
         */
        int idReview;//实名认证
        String phoneNumber;//用户手机号
        String userName;//用户名字
        int inviteNum;//我的邀请数
        String headPortraitKey;//头像key
        String headPortraitUrl;//用户头像
        /**
         * The amount and points fields are boxed Float, so each can be null. Assigning
         * getBalance() to a float then unboxes and throws NullPointerException.
         */
        Float balance;//用户余额
        Float integral;//用户所拥有的积分数
        Float rechargeReward;//累计充值奖励
        /**
         * oilCardAwardPrice and ctoReturn carry no description here; they follow the same nullable
         * Float pattern.
         */
        Float oilCardAwardPrice;
        Float insuranceReturn;//保险返点
        Float invoiceReturn;//开票返点
        Float ctoReturn;

        public String getEmailAddress() {
            return emailAddress;
        }

        public void setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
        }

        public int getIdReview() {
            return idReview;
        }

        public void setIdReview(int idReview) {
            this.idReview = idReview;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadPortraitUrl() {
            return headPortraitUrl;
        }

        public void setHeadPortraitUrl(String headPortraitUrl) {
            this.headPortraitUrl = headPortraitUrl;
        }

        public Float getBalance() {
            return balance;
        }

        public void setBalance(Float balance) {
            this.balance = balance;
        }

        public Float getIntegral() {
            return integral;
        }

        public void setIntegral(Float integral) {
            this.integral = integral;
        }

        public Float getRechargeReward() {
            return rechargeReward;
        }

        public void setRechargeReward(Float rechargeReward) {
            this.rechargeReward = rechargeReward;
        }

        /**
         * Avatar key and URL are set independently; neither setter fills in the other.
         */
        public String getHeadPortraitKey() {
            return headPortraitKey;
        }

        public void setHeadPortraitKey(String headPortraitKey) {
            this.headPortraitKey = headPortraitKey;
        }

        public int getInviteNum() {
            return inviteNum;
        }

        public void setInviteNum(int inviteNum) {
            this.inviteNum = inviteNum;
        }

        public Float getOilCardAwardPrice() {
            return oilCardAwardPrice;
        }

        public void setOilCardAwardPrice(Float oilCardAwardPrice) {
            this.oilCardAwardPrice = oilCardAwardPrice;
        }

        public Float getInsuranceReturn() {
            return insuranceReturn;
        }

        public void setInsuranceReturn(Float insuranceReturn) {
            this.insuranceReturn = insuranceReturn;
        }

        public Float getInvoiceReturn() {
            return invoiceReturn;
        }

        public void setInvoiceReturn(Float invoiceReturn) {
            this.invoiceReturn = invoiceReturn;
        }

        public Float getCtoReturn() {
            return ctoReturn;
        }

        public void setCtoReturn(Float ctoReturn) {
            this.ctoReturn = ctoReturn;
        }
    }
}
