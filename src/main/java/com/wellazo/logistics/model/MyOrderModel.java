/*
 * Holds one freight order as a plain mutable bean: order number, loading and unloading contacts
 * and places, the payment split, consignor, carrier and vehicle-owner details, goods size and
 * range bounds, and timing fields. Every field is package-private, so it can be reached directly
 * from the same package as well as through a public getter/setter pair. Each pair returns or
 * stores the reference unchanged, with no validation, defaults or cross-field checks. Most values
 * are strings, the two deposits are BigDecimal, and the pay-day count and state are Integer, so
 * any field may be null until set. Every field type is serializable, so the whole object can go
 * through default Java serialization.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No constructor is declared, so the implicit no-arg constructor yields an instance with every
 * field null, and callers fill it in through the setters in any order.
 */
public class MyOrderModel implements Serializable {
    /**
     * Package-private like every field here, so code in com.wellazo.logistics.model can read or
     * overwrite it without going through the accessors.
     */
    String orderNum;
    String loadPerson;
    String loadPhoneNum;
    String loadSpareNum;
    String unloadPerson;
    String unloadPhoneNum;
    String unloadSpareNum;
    /**
     * The freight total and its oil-card and cash parts are kept as text. Nothing here parses them
     * or checks that the parts add up to the total, so arithmetic must parse them first and handle
     * null or non-numeric values.
     */
    String totalFreightPrice;
    String paymentWay;
    String paymentOilCard;
    String paymentCash;
    /**
     * Stored independently of latestPayDays further down, and neither field is derived from the
     * other, so code that reads both must set both.
     */
    String latestPayDate;
    String insuranceType;
    String subOrderUserId;
    String vehicleOwnerId;
    String vehicleOwnerName;
    String vehicleOwnerPhone;
    String consignorId;

    String consignorName;//托运 名字
    String consignorPhone;//托运 电话
    String carrierName;//承运名字
    String carrierPhoneNum;//承运电话
    String carrierLicenseNum;//车牌号
    /**
     * Kept as a string, so sorting orders by creation time depends on the text format alone; no
     * date parsing happens here.
     */
    String creatTime;//订单创建时间

    /**
     * Unlike the freight amounts above, these deposits are BigDecimal, so they can be summed or
     * compared exactly without parsing. BigDecimal.equals also compares scale, so 2.0 is not equal
     * to 2.00, while compareTo treats them as equal.
     */
    BigDecimal earnestMoney;//定金
    BigDecimal securityBond;//保证金
    /**
     * A boxed Integer, so unboxing it into an int while it is still null throws
     * NullPointerException.
     */
    Integer latestPayDays;//截止期

    /**
     * Two separate status fields, a String and an Integer. Neither setter touches the other, so
     * code reading one cannot assume the other matches it.
     */
    String status;
    Integer state;

    String deliveryTime;//提货时间点
    String arrivalTime;//配送到达时间
    String appointment;//卸货预约

    String loadPlace;//装货省市区
    String loadPlaceDetail;//装货详细地址
    String unloadPlace;//卸货省市区
    String unloadPlaceDetail;//卸货详细地址

    String vehicleType;//车辆类型
    String vehicleLength;//车辆长度
    String deliveryData;//发货日期
    String arrivalData;//到货日期

    String goodsName;//货物名称
    String goodsType;//货物类型
    String goodsLength;//长度
    String goodsHeight;//高度
    String goodsWide;//宽度
    String goodsDiameter;//直径
    /**
     * Each lower/upper pair is stored separately, with no check that lower does not exceed upper.
     * Because they are text, comparing them needs numeric parsing: as strings "10" sorts before
     * "9".
     */
    String goodsWeight_lower;//重量（吨）  下限
    String goodsWeight_upper;//重量（吨）  上限
    String goodsVolume_lower;//体积（立方）下限
    String goodsVolume_upper;//体积（立方）上限
    /**
     * Stored as text rather than a number; nothing here increments or recounts it, so it only
     * changes when the setter is called.
     */
    String supplyNum;//当前供应商数量

    /**
     * The accessors below hand back and take in references unchanged. String, BigDecimal and
     * Integer are immutable, so sharing a value between orders cannot let one order edit another's
     * data.
     */
    public String getSupplyNum() {
        return supplyNum;
    }

    public void setSupplyNum(String supplyNum) {
        this.supplyNum = supplyNum;
    }

    public String getLoadPlace() {
        return loadPlace;
    }

    public void setLoadPlace(String loadPlace) {
        this.loadPlace = loadPlace;
    }

    public String getLoadPlaceDetail() {
        return loadPlaceDetail;
    }

    public void setLoadPlaceDetail(String loadPlaceDetail) {
        this.loadPlaceDetail = loadPlaceDetail;
    }

    public String getUnloadPlace() {
        return unloadPlace;
    }

    public void setUnloadPlace(String unloadPlace) {
        this.unloadPlace = unloadPlace;
    }

    public String getUnloadPlaceDetail() {
        return unloadPlaceDetail;
    }

    public void setUnloadPlaceDetail(String unloadPlaceDetail) {
        this.unloadPlaceDetail = unloadPlaceDetail;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public String getDeliveryData() {
        return deliveryData;
    }

    public void setDeliveryData(String deliveryData) {
        this.deliveryData = deliveryData;
    }

    public String getArrivalData() {
        return arrivalData;
    }

    public void setArrivalData(String arrivalData) {
        this.arrivalData = arrivalData;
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

    public String getGoodsLength() {
        return goodsLength;
    }

    public void setGoodsLength(String goodsLength) {
        this.goodsLength = goodsLength;
    }

    public String getGoodsWide() {
        return goodsWide;
    }

    public void setGoodsWide(String goodsWide) {
        this.goodsWide = goodsWide;
    }

    public String getGoodsHeight() {
        return goodsHeight;
    }

    public void setGoodsHeight(String goodsHeight) {
        this.goodsHeight = goodsHeight;
    }

    public String getGoodsDiameter() {
        return goodsDiameter;
    }

    public void setGoodsDiameter(String goodsDiameter) {
        this.goodsDiameter = goodsDiameter;
    }

    /**
     * The underscore stays in the accessor names, so reflection that derives property names from
     * get/set methods sees goodsWeight_lower. Renaming either the field or the accessor pair
     * changes that property name.
     */
    public String getGoodsWeight_lower() {
        return goodsWeight_lower;
    }

    public void setGoodsWeight_lower(String goodsWeight_lower) {
        this.goodsWeight_lower = goodsWeight_lower;
    }

    public String getGoodsWeight_upper() {
        return goodsWeight_upper;
    }

    public void setGoodsWeight_upper(String goodsWeight_upper) {
        this.goodsWeight_upper = goodsWeight_upper;
    }

    public String getGoodsVolume_lower() {
        return goodsVolume_lower;
    }

    public void setGoodsVolume_lower(String goodsVolume_lower) {
        this.goodsVolume_lower = goodsVolume_lower;
    }

    public String getGoodsVolume_upper() {
        return goodsVolume_upper;
    }

    public void setGoodsVolume_upper(String goodsVolume_upper) {
        this.goodsVolume_upper = goodsVolume_upper;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getLoadPerson() {
        return loadPerson;
    }

    public void setLoadPerson(String loadPerson) {
        this.loadPerson = loadPerson;
    }

    public String getLoadPhoneNum() {
        return loadPhoneNum;
    }

    public void setLoadPhoneNum(String loadPhoneNum) {
        this.loadPhoneNum = loadPhoneNum;
    }

    public String getLoadSpareNum() {
        return loadSpareNum;
    }

    public void setLoadSpareNum(String loadSpareNum) {
        this.loadSpareNum = loadSpareNum;
    }

    public String getUnloadPerson() {
        return unloadPerson;
    }

    public void setUnloadPerson(String unloadPerson) {
        this.unloadPerson = unloadPerson;
    }

    public String getUnloadPhoneNum() {
        return unloadPhoneNum;
    }

    public void setUnloadPhoneNum(String unloadPhoneNum) {
        this.unloadPhoneNum = unloadPhoneNum;
    }

    public String getUnloadSpareNum() {
        return unloadSpareNum;
    }

    public void setUnloadSpareNum(String unloadSpareNum) {
        this.unloadSpareNum = unloadSpareNum;
    }

    public String getTotalFreightPrice() {
        return totalFreightPrice;
    }

    public void setTotalFreightPrice(String totalFreightPrice) {
        this.totalFreightPrice = totalFreightPrice;
    }

    public String getPaymentWay() {
        return paymentWay;
    }

    public void setPaymentWay(String paymentWay) {
        this.paymentWay = paymentWay;
    }

    public String getPaymentOilCard() {
        return paymentOilCard;
    }

    public void setPaymentOilCard(String paymentOilCard) {
        this.paymentOilCard = paymentOilCard;
    }

    public String getPaymentCash() {
        return paymentCash;
    }

    public void setPaymentCash(String paymentCash) {
        this.paymentCash = paymentCash;
    }

    public String getLatestPayDate() {
        return latestPayDate;
    }

    public void setLatestPayDate(String latestPayDate) {
        this.latestPayDate = latestPayDate;
    }

    public String getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(String insuranceType) {
        this.insuranceType = insuranceType;
    }

    public String getSubOrderUserId() {
        return subOrderUserId;
    }

    public void setSubOrderUserId(String subOrderUserId) {
        this.subOrderUserId = subOrderUserId;
    }

    public String getVehicleOwnerId() {
        return vehicleOwnerId;
    }

    public void setVehicleOwnerId(String vehicleOwnerId) {
        this.vehicleOwnerId = vehicleOwnerId;
    }

    public String getVehicleOwnerName() {
        return vehicleOwnerName;
    }

    public void setVehicleOwnerName(String vehicleOwnerName) {
        this.vehicleOwnerName = vehicleOwnerName;
    }

    public String getVehicleOwnerPhone() {
        return vehicleOwnerPhone;
    }

    public void setVehicleOwnerPhone(String vehicleOwnerPhone) {
        this.vehicleOwnerPhone = vehicleOwnerPhone;
    }

    public String getConsignorId() {
        return consignorId;
    }

    public void setConsignorId(String consignorId) {
        this.consignorId = consignorId;
    }

    public String getConsignorName() {
        return consignorName;
    }

    public void setConsignorName(String consignorName) {
        this.consignorName = consignorName;
    }

    public String getConsignorPhone() {
        return consignorPhone;
    }

    public void setConsignorPhone(String consignorPhone) {
        this.consignorPhone = consignorPhone;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getCarrierPhoneNum() {
        return carrierPhoneNum;
    }

    public void setCarrierPhoneNum(String carrierPhoneNum) {
        this.carrierPhoneNum = carrierPhoneNum;
    }

    public String getCarrierLicenseNum() {
        return carrierLicenseNum;
    }

    public void setCarrierLicenseNum(String carrierLicenseNum) {
        this.carrierLicenseNum = carrierLicenseNum;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    /**
     * Reads ifpay, which is declared further down the class. Java resolves fields across the whole
     * class body, so declaration order does not affect methods.
     */
    public String getIfpay() {
        return ifpay;
    }

    public void setIfpay(String ifpay) {
        this.ifpay = ifpay;
    }

    /**
     * Starts as null like the other fields, and changes only through setIfpay or direct access
     * from the same package.
     */
    String ifpay;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    /**
     * Returns the same BigDecimal that was set; it is immutable, so a caller cannot change the
     * stored deposit through the returned value.
     */
    public BigDecimal getEarnestMoney() {
        return earnestMoney;
    }

    public void setEarnestMoney(BigDecimal earnestMoney) {
        this.earnestMoney = earnestMoney;
    }

    public BigDecimal getSecurityBond() {
        return securityBond;
    }

    public void setSecurityBond(BigDecimal securityBond) {
        this.securityBond = securityBond;
    }

    public Integer getLatestPayDays() {
        return latestPayDays;
    }

    /**
     * Accepts null, which clears the count and brings back the unboxing risk noted on the field.
     */
    public void setLatestPayDays(Integer latestPayDays) {
        this.latestPayDays = latestPayDays;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getAppointment() {
        return appointment;
    }

    /**
     * As with every setter here, the new value replaces the old one outright, null included, with
     * no merge or history kept.
     */
    public void setAppointment(String appointment) {
        this.appointment = appointment;
    }
}
