/*
 * A response type built on BaseResBean whose value is a list of DataBean records, one per order,
 * each holding rates, state, waybill, parties, goods, route places with codes, transport times,
 * vehicle plates, amounts, payment way, user id and creation time. Every getter returns its field
 * as stored, and every setter assigns its argument without checking, converting or copying it, so
 * the bean only carries data between whatever fills it and whatever reads it. DataBean is an
 * inner, non-static class, so each instance is bound to an enclosing BaoxianOrderBean.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 保险订单列表
 */
public class BaoxianOrderBean extends BaseResBean implements Serializable {
    /**
     * Stays null until setValue is called, so callers must null-check before iterating; the list
     * reference is stored as given, so later changes to that list by its owner show through this
     * getter.
     */
    List<DataBean> value;
    public List<DataBean> getValue() {
        return value;
    }

    public void setValue(List<DataBean> value) {
        this.value = value;
    }
    /**
     * Being a non-static inner class, an instance can only be made from an enclosing object, as in
     * outer.new DataBean(), and it keeps a hidden reference to that outer BaoxianOrderBean.
     */
    public class DataBean implements Serializable {

        private String insuranceNum;
        /**
         * Rates are BigDecimal so decimal fractions are held exactly; compare them with compareTo
         * rather than equals, because equals also compares scale and treats 0.5 and 0.50 as
         * different.
         */
        private BigDecimal basic_rate;
        private BigDecimal blanket_rate;
        /**
         * A primitive int, so an order whose state was never set reads as 0 and cannot be told
         * apart from one set to 0; programme and paymentWay below behave the same way.
         */
        private int state;
        private String wayBill;
        private int programme;
        private String policyHolder;
        private String policyHolderIdNum;
        private String policyHolderPhone;
        private String insuredRelationship;
        private String insuredType;
        private String insured;
        private String insuredIdNum;
        private String insuredNumber;
        private String insuranceType;
        private String goodsName;
        private String goodsType;
        private String packType;
        /**
         * Boxed Float and Integer, unlike the primitive fields, read as null when unset; assigning
         * getGoodsWeight() or getGoodsNumber() to a float or int in that case throws
         * NullPointerException.
         */
        private Float goodsWeight;
        private Integer goodsNumber;
        /**
         * Held as a String while the amounts below are BigDecimal, so any arithmetic on it needs a
         * parse first, and a blank or non-numeric value fails there rather than here.
         */
        private String goodsValue;
        private String loadPlace;
        /**
         * Each place name has a matching code field; the setters change them independently, so
         * nothing here keeps a name and its code in agreement.
         */
        private String loadPlaceCode;
        private String unloadPlace;
        private String unloadPlaceCode;
        private String transferPlace;
        private String transferPlaceCode;
        /**
         * transportTime and transportTimeApp are two separate strings with separate setters;
         * neither is derived from the other, and no date parsing happens in this class.
         */
        private String transportTime;
        private String transportTimeApp;
        private String vehicleType;
        private String vehicleLicenseNum;
        private String trailerLicenseNum;
        /**
         * Both amounts are BigDecimal and may be null; for example, a caller subtracting
         * getPaymentAmount() from getInsuranceAmount() must check both first.
         */
        private BigDecimal insuranceAmount;
        private BigDecimal paymentAmount;
        private int paymentWay;
        /**
         * A long, so an unset user id reads as 0.
         */
        private long userId;
        /**
         * Kept as text; any ordering by creation time has to parse it outside this class.
         */
        private String creatTime;
        /**
         * These two fields have no modifier, so code in the same package can read or write them
         * directly, bypassing the getters and setters below.
         */
        String receiveMobile;
        String receiveEmail;

        public BigDecimal getBasic_rate() {
            return basic_rate;
        }

        public void setBasic_rate(BigDecimal basic_rate) {
            this.basic_rate = basic_rate;
        }

        public BigDecimal getBlanket_rate() {
            return blanket_rate;
        }

        public void setBlanket_rate(BigDecimal blanket_rate) {
            this.blanket_rate = blanket_rate;
        }

        public String getReceiveMobile() {
            return receiveMobile;
        }

        public void setReceiveMobile(String receiveMobile) {
            this.receiveMobile = receiveMobile;
        }

        public String getReceiveEmail() {
            return receiveEmail;
        }

        public void setReceiveEmail(String receiveEmail) {
            this.receiveEmail = receiveEmail;
        }

        public String getInsuranceNum() {
            return insuranceNum;
        }

        public void setInsuranceNum(String insuranceNum) {
            this.insuranceNum = insuranceNum;
        }

        public String getWayBill() {
            return wayBill;
        }

        public void setWayBill(String wayBill) {
            this.wayBill = wayBill;
        }

        public int getProgramme() {
            return programme;
        }

        public void setProgramme(int programme) {
            this.programme = programme;
        }

        public String getPolicyHolder() {
            return policyHolder;
        }

        public void setPolicyHolder(String policyHolder) {
            this.policyHolder = policyHolder;
        }

        public String getPolicyHolderIdNum() {
            return policyHolderIdNum;
        }

        public void setPolicyHolderIdNum(String policyHolderIdNum) {
            this.policyHolderIdNum = policyHolderIdNum;
        }

        public String getPolicyHolderPhone() {
            return policyHolderPhone;
        }

        public void setPolicyHolderPhone(String policyHolderPhone) {
            this.policyHolderPhone = policyHolderPhone;
        }

        public String getInsuredRelationship() {
            return insuredRelationship;
        }

        public void setInsuredRelationship(String insuredRelationship) {
            this.insuredRelationship = insuredRelationship;
        }

        public String getInsuredType() {
            return insuredType;
        }

        public void setInsuredType(String insuredType) {
            this.insuredType = insuredType;
        }

        public String getInsured() {
            return insured;
        }

        public void setInsured(String insured) {
            this.insured = insured;
        }

        public String getInsuredIdNum() {
            return insuredIdNum;
        }

        public void setInsuredIdNum(String insuredIdNum) {
            this.insuredIdNum = insuredIdNum;
        }

        public String getInsuredNumber() {
            return insuredNumber;
        }

        public void setInsuredNumber(String insuredNumber) {
            this.insuredNumber = insuredNumber;
        }

        public String getInsuranceType() {
            return insuranceType;
        }

        public void setInsuranceType(String insuranceType) {
            this.insuranceType = insuranceType;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getPackType() {
            return packType;
        }

        public void setPackType(String packType) {
            this.packType = packType;
        }

        /**
         * Returns the boxed value and may return null; see the field note on unboxing.
         */
        public Float getGoodsWeight() {
            return goodsWeight;
        }

        public void setGoodsWeight(Float goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        public Integer getGoodsNumber() {
            return goodsNumber;
        }

        public void setGoodsNumber(Integer goodsNumber) {
            this.goodsNumber = goodsNumber;
        }

        public String getGoodsValue() {
            return goodsValue;
        }

        public void setGoodsValue(String goodsValue) {
            this.goodsValue = goodsValue;
        }

        public String getLoadPlace() {
            return loadPlace;
        }

        public void setLoadPlace(String loadPlace) {
            this.loadPlace = loadPlace;
        }

        public String getLoadPlaceCode() {
            return loadPlaceCode;
        }

        public void setLoadPlaceCode(String loadPlaceCode) {
            this.loadPlaceCode = loadPlaceCode;
        }

        public String getUnloadPlace() {
            return unloadPlace;
        }

        public void setUnloadPlace(String unloadPlace) {
            this.unloadPlace = unloadPlace;
        }

        public String getUnloadPlaceCode() {
            return unloadPlaceCode;
        }

        public void setUnloadPlaceCode(String unloadPlaceCode) {
            this.unloadPlaceCode = unloadPlaceCode;
        }

        public String getTransferPlace() {
            return transferPlace;
        }

        public void setTransferPlace(String transferPlace) {
            this.transferPlace = transferPlace;
        }

        public String getTransferPlaceCode() {
            return transferPlaceCode;
        }

        public void setTransferPlaceCode(String transferPlaceCode) {
            this.transferPlaceCode = transferPlaceCode;
        }

        public String getTransportTime() {
            return transportTime;
        }

        public void setTransportTime(String transportTime) {
            this.transportTime = transportTime;
        }

        public String getTransportTimeApp() {
            return transportTimeApp;
        }

        public void setTransportTimeApp(String transportTimeApp) {
            this.transportTimeApp = transportTimeApp;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public String getVehicleLicenseNum() {
            return vehicleLicenseNum;
        }

        public void setVehicleLicenseNum(String vehicleLicenseNum) {
            this.vehicleLicenseNum = vehicleLicenseNum;
        }

        public String getTrailerLicenseNum() {
            return trailerLicenseNum;
        }

        public void setTrailerLicenseNum(String trailerLicenseNum) {
            this.trailerLicenseNum = trailerLicenseNum;
        }

        public BigDecimal getInsuranceAmount() {
            return insuranceAmount;
        }

        public void setInsuranceAmount(BigDecimal insuranceAmount) {
            this.insuranceAmount = insuranceAmount;
        }

        public BigDecimal getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(BigDecimal paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public int getPaymentWay() {
            return paymentWay;
        }

        public void setPaymentWay(int paymentWay) {
            this.paymentWay = paymentWay;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getCreatTime() {
            return creatTime;
        }

        public void setCreatTime(String creatTime) {
            this.creatTime = creatTime;
        }
    }

}
