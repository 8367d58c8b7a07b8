/*
 * Carries an order response in two shapes: value, a list of DataBean order records, and content, a
 * list of ShippingOrderDTO entries. Each has its own getter and setter, and both are null until
 * set. DataBean is a flat record of one shipment: load and unload places and contacts, vehicle and
 * goods details, money amounts, payment state and the vehicle owner who signed. Every accessor
 * only stores or returns a field, with no checks or conversion, so any rule on the values lives
 * with whoever fills or reads them.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MyOrderDataBean extends BaseResBean {

    /**
     * Starts null. setValue stores the given list reference, so later edits to that list show
     * through getValue.
     */
    List<DataBean> value;

    public List<DataBean> getValue() {
        return value;
    }

    public void setValue(List<DataBean> value) {
        this.value = value;
    }

    /**
     * Kept apart from value, and no code links the two. Either, both or neither may be filled, and
     * each reads null until its setter runs.
     */
    List<ShippingOrderDTO> content;

    public List<ShippingOrderDTO> getContent() {
        return content;
    }

    public void setContent(List<ShippingOrderDTO> content) {
        this.content = content;
    }

    /**
     * Non-static inner class, so each DataBean is bound to an enclosing MyOrderDataBean, and code
     * outside needs such an instance to construct one. Fields of primitive type (int, float,
     * boolean) read 0 or false when never set, while Long, Integer, BigDecimal and String fields
     * read null. A caller therefore cannot tell an absent int from a real zero.
     */
    public class DataBean implements Serializable {
        /**
         * Package-private, unlike most fields here, so classes in this package can read it
         * directly as well as through getType.
         */
        int type;
        /**
         * Arrival is split into a date string and a time string. Nothing here parses either, so
         * their format depends on whoever sets them.
         */
        private String arrivalData;
        private String arrivalTime;
        /**
         * Order and offer numbers are held as strings, so leading zeros or letters survive
         * unchanged.
         */
        private String orderNum;
        private String offerNum;
        /**
         * A Long rather than long, so it can be null when no consignor id was given.
         */
        private Long consignorId;
        private String consignorHeadPortraitUrl;
        /**
         * Each end of the trip has a person, a phone number and a spare number, all free strings
         * with no format check.
         */
        private String loadPerson;
        private String loadPhoneNum;
        private String loadSpareNum;
        private String unloadPerson;
        private String unloadPhoneNum;
        private String unloadSpareNum;
        private String supplyNum;
        /**
         * Each place comes as three strings: the place, a code and a detail. The setters store
         * each one alone, so nothing keeps them consistent.
         */
        private String loadPlace;
        private String loadPlaceCode;
        private String loadPlaceDetail;
        private String unloadPlace;
        private String unloadPlaceCode;
        private String unloadPlaceDetail;
        /**
         * Plain int, so an unset distance reads 0 rather than null.
         */
        private int distance;
        private String useMode;
        /**
         * Vehicle type id, type and length are all strings. The id and the type name are set
         * separately, so they can disagree.
         */
        private String vehicleTypeId;
        private String vehicleType;
        private String vehicleLength;
        /**
         * Delivery, like arrival, is a date string plus a time string.
         */
        private String deliveryData;
        private String deliveryTime;

        private String goodsName;
        private String goodsType;
        /**
         * Goods size is kept as floats, each 0 when unset. A float keeps about seven significant
         * digits, so a value like 12.345678 may read back with different last digits.
         */
        private float goodsLength;
        private float goodsWide;
        private float goodsHeight;
        private float goodsDiameter;
        /**
         * Weight and volume each come as a lower and an upper bound. The setters take any float,
         * so nothing here stops a lower bound from exceeding its upper one.
         */
        private float goodsWeight_lower;
        private float goodsWeight_upper;
        private float goodsVolume_lower;
        private float goodsVolume_upper;
        private String goodsRemarks;
        private String loadMode;
        /**
         * Money amounts use BigDecimal, which keeps decimal values such as 0.10 exact where float
         * or double would round. Compare them with compareTo, since equals also checks scale and
         * treats 1.0 and 1.00 as different.
         */
        private BigDecimal earnestMoney;
        private BigDecimal securityBond;
        /**
         * Package-private int like type, so it reads 0 when unset.
         */
        int userRole;


        /**
         * May return null, since the field is a Long. Unboxing it into a long without a check
         * throws NullPointerException.
         */
        public Long getConsignorId() {
            return consignorId;
        }

        public void setConsignorId(Long consignorId) {
            this.consignorId = consignorId;
        }

        /**
         * Package-private and declared among the methods; its position in the class has no effect
         * on behaviour.
         */
        String consignorName;
        /**
         * The total and the three payment parts (cash, oil card and online) are set one by one. No
         * code here checks that the parts add up to the total.
         */
        private BigDecimal totalFreightPrice;
        private BigDecimal paymentCash;
        private BigDecimal paymentOilCard;
        private BigDecimal paymentOnline;
        private String paymentWay;
        /**
         * Integer, so it can be null when no day limit was given, unlike the int fields that
         * default to 0.
         */
        private Integer latestPayDays;
        private String insuranceType;


        private Long subOrderUserId;
        private boolean vehicleOwnerSign;
        private String vehicleOwnerName;
        private String vehicleOwnerPhone;
        /**
         * Both a key and a url are held for the owner's portrait. The two setters are independent,
         * so one can change without the other.
         */
        private String vehicleOwnerHeadPortraitKey;
        private String vehicleOwnerHeadPortraitUrl;     //车主头像
        /**
         * Sign time is a string, stored as given. The sign flag is a separate field with its own
         * setter, so the two are not kept in step.
         */
        private String vehicleOwnerSignTime;
        private Long vehicleOwnerId;

        /**
         * Two payment status ints, one for the supply and one for the supply owner; each reads 0
         * until set.
         */
        int supplyPayStatus;
        int supplyOwnerPayStatus;

        public int getSupplyPayStatus() {
            return supplyPayStatus;
        }

        public void setSupplyPayStatus(int supplyPayStatus) {
            this.supplyPayStatus = supplyPayStatus;
        }

        public int getSupplyOwnerPayStatus() {
            return supplyOwnerPayStatus;
        }

        public void setSupplyOwnerPayStatus(int supplyOwnerPayStatus) {
            this.supplyOwnerPayStatus = supplyOwnerPayStatus;
        }

        /**
         * The getter refers to carrierLicenseNum, which is declared after it. Java resolves field
         * names across the whole class, so this order is allowed.
         */
        public String getCarrierLicenseNum() {
            return carrierLicenseNum;
        }

        public void setCarrierLicenseNum(String carrierLicenseNum) {
            this.carrierLicenseNum = carrierLicenseNum;
        }

        String carrierLicenseNum;

        public int getUserRole() {
            return userRole;
        }

        public void setUserRole(int userRole) {
            this.userRole = userRole;
        }

        public String getVehicleOwnerHeadPortraitUrl() {
            return vehicleOwnerHeadPortraitUrl;
        }

        public void setVehicleOwnerHeadPortraitUrl(String vehicleOwnerHeadPortraitUrl) {
            this.vehicleOwnerHeadPortraitUrl = vehicleOwnerHeadPortraitUrl;
        }

        public String getConsignorHeadPortraitUrl() {
            return consignorHeadPortraitUrl;
        }

        public void setConsignorHeadPortraitUrl(String consignorHeadPortraitUrl) {
            this.consignorHeadPortraitUrl = consignorHeadPortraitUrl;
        }


        public String getConsignorName() {
            return consignorName;
        }

        public void setConsignorName(String consignorName) {
            this.consignorName = consignorName;
        }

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

        public String getLoadPlaceCode() {
            return loadPlaceCode;
        }

        public void setLoadPlaceCode(String loadPlaceCode) {
            this.loadPlaceCode = loadPlaceCode;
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

        public String getUnloadPlaceCode() {
            return unloadPlaceCode;
        }

        public void setUnloadPlaceCode(String unloadPlaceCode) {
            this.unloadPlaceCode = unloadPlaceCode;
        }

        public String getUnloadPlaceDetail() {
            return unloadPlaceDetail;
        }

        public void setUnloadPlaceDetail(String unloadPlaceDetail) {
            this.unloadPlaceDetail = unloadPlaceDetail;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public String getUseMode() {
            return useMode;
        }

        public void setUseMode(String useMode) {
            this.useMode = useMode;
        }

        public String getVehicleTypeId() {
            return vehicleTypeId;
        }

        public void setVehicleTypeId(String vehicleTypeId) {
            this.vehicleTypeId = vehicleTypeId;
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

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getArrivalData() {
            return arrivalData;
        }

        public void setArrivalData(String arrivalData) {
            this.arrivalData = arrivalData;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }

        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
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

        /**
         * Float getters return 0.0f when the size was never set, which reads the same as a real
         * zero size.
         */
        public float getGoodsLength() {
            return goodsLength;
        }

        public void setGoodsLength(float goodsLength) {
            this.goodsLength = goodsLength;
        }

        public float getGoodsWide() {
            return goodsWide;
        }

        public void setGoodsWide(float goodsWide) {
            this.goodsWide = goodsWide;
        }

        public float getGoodsHeight() {
            return goodsHeight;
        }

        public void setGoodsHeight(float goodsHeight) {
            this.goodsHeight = goodsHeight;
        }

        public float getGoodsDiameter() {
            return goodsDiameter;
        }

        public void setGoodsDiameter(float goodsDiameter) {
            this.goodsDiameter = goodsDiameter;
        }

        public float getGoodsWeight_lower() {
            return goodsWeight_lower;
        }

        public void setGoodsWeight_lower(float goodsWeight_lower) {
            this.goodsWeight_lower = goodsWeight_lower;
        }

        public float getGoodsWeight_upper() {
            return goodsWeight_upper;
        }

        public void setGoodsWeight_upper(float goodsWeight_upper) {
            this.goodsWeight_upper = goodsWeight_upper;
        }

        public float getGoodsVolume_lower() {
            return goodsVolume_lower;
        }

        public void setGoodsVolume_lower(float goodsVolume_lower) {
            this.goodsVolume_lower = goodsVolume_lower;
        }

        public float getGoodsVolume_upper() {
            return goodsVolume_upper;
        }

        public void setGoodsVolume_upper(float goodsVolume_upper) {
            this.goodsVolume_upper = goodsVolume_upper;
        }

        public String getGoodsRemarks() {
            return goodsRemarks;
        }

        public void setGoodsRemarks(String goodsRemarks) {
            this.goodsRemarks = goodsRemarks;
        }

        public String getLoadMode() {
            return loadMode;
        }

        public void setLoadMode(String loadMode) {
            this.loadMode = loadMode;
        }

        /**
         * Returns the stored BigDecimal. Because BigDecimal is immutable, a caller cannot change
         * this bean's amount through it.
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

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getOfferNum() {
            return offerNum;
        }

        public void setOfferNum(String offerNum) {
            this.offerNum = offerNum;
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

        /**
         * Null until set. Arithmetic such as add on a null total throws NullPointerException, so
         * check it before summing.
         */
        public BigDecimal getTotalFreightPrice() {
            return totalFreightPrice;
        }

        public void setTotalFreightPrice(BigDecimal totalFreightPrice) {
            this.totalFreightPrice = totalFreightPrice;
        }

        public String getPaymentWay() {
            return paymentWay;
        }

        public void setPaymentWay(String paymentWay) {
            this.paymentWay = paymentWay;
        }

        public BigDecimal getPaymentOilCard() {
            return paymentOilCard;
        }

        public void setPaymentOilCard(BigDecimal paymentOilCard) {
            this.paymentOilCard = paymentOilCard;
        }

        public BigDecimal getPaymentCash() {
            return paymentCash;
        }

        public void setPaymentCash(BigDecimal paymentCash) {
            this.paymentCash = paymentCash;
        }

        public BigDecimal getPaymentOnline() {
            return paymentOnline;
        }

        public void setPaymentOnline(BigDecimal paymentOnline) {
            this.paymentOnline = paymentOnline;
        }

        /**
         * May return null. Assigning the result to an int without a check throws
         * NullPointerException on unboxing.
         */
        public Integer getLatestPayDays() {
            return latestPayDays;
        }

        public void setLatestPayDays(Integer latestPayDays) {
            this.latestPayDays = latestPayDays;
        }

        public String getInsuranceType() {
            return insuranceType;
        }

        public void setInsuranceType(String insuranceType) {
            this.insuranceType = insuranceType;
        }

        public Long getSubOrderUserId() {
            return subOrderUserId;
        }

        public void setSubOrderUserId(Long subOrderUserId) {
            this.subOrderUserId = subOrderUserId;
        }

        /**
         * Returns null when no owner id was set, like getConsignorId and getSubOrderUserId.
         */
        public Long getVehicleOwnerId() {
            return vehicleOwnerId;
        }

        public void setVehicleOwnerId(Long vehicleOwnerId) {
            this.vehicleOwnerId = vehicleOwnerId;
        }

        /**
         * Named with the is prefix rather than get, the JavaBeans form for a boolean property; it
         * reads false until set.
         */
        public boolean isVehicleOwnerSign() {
            return vehicleOwnerSign;
        }

        public void setVehicleOwnerSign(boolean vehicleOwnerSign) {
            this.vehicleOwnerSign = vehicleOwnerSign;
        }

        public String getVehicleOwnerSignTime() {
            return vehicleOwnerSignTime;
        }

        public void setVehicleOwnerSignTime(String vehicleOwnerSignTime) {
            this.vehicleOwnerSignTime = vehicleOwnerSignTime;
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

        public String getVehicleOwnerHeadPortraitKey() {
            return vehicleOwnerHeadPortraitKey;
        }

        public void setVehicleOwnerHeadPortraitKey(String vehicleOwnerHeadPortraitKey) {
            this.vehicleOwnerHeadPortraitKey = vehicleOwnerHeadPortraitKey;
        }

        /**
         * Returns the package-private type field, which is 0 when never set.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
