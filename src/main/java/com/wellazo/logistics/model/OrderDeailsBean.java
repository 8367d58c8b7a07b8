/*
 * Carries the detail data for one order in two payloads added to whatever BaseResBean provides: a
 * DataValue holding flat order, party and payment fields, and a ShippingOrderDTO. Every accessor
 * in the file stores or returns a field directly, with no validation, copying or derived values,
 * so the bean holds exactly what the last setter call or direct field write left there. DataValue
 * is a non-static inner class, so each instance is tied to an enclosing OrderDeailsBean. Primitive
 * fields read as 0 or false when never set, while boxed and object fields read as null.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Both payloads start as null, and neither setter checks for null. Nothing links the two, so a
 * caller may fill either one, both or neither.
 */
public class OrderDeailsBean extends BaseResBean {

    /**
     * Package-private, so other classes in this package can read or replace it without going
     * through the setter.
     */
    DataValue value;

    public DataValue getValue() {
        return value;
    }

    public void setValue(DataValue value) {
        this.value = value;
    }

    /**
     * Package-private like value, and independent of it: setting one never touches the other.
     */
    ShippingOrderDTO content;

    /**
     * Returns the stored object itself, not a copy.
     */
    public ShippingOrderDTO getContent() {
        return content;
    }

    public void setContent(ShippingOrderDTO content) {
        this.content = content;
    }

    /**
     * Because the class is non-static, code outside the enclosing bean must create it as bean.new
     * DataValue(). Java serialization of an instance also takes in the enclosing bean through its
     * implicit outer reference.
     */
    public class DataValue implements Serializable {

        /**
         * Kept as a String, so the date format is whatever the setter received; nothing here
         * parses or checks it.
         */
        String creatTime;
        private String supplyNum;

        public String getSupplyNum() {
            return supplyNum;
        }

        public void setSupplyNum(String supplyNum) {
            this.supplyNum = supplyNum;
        }

        /**
         * Boxed Long, so an unset id reads as null, and unboxing getConsignorId() into a long then
         * throws NullPointerException.
         */
        private Long consignorId;//货主Id
        /**
         * Primitive int: a missing role reads as 0 and cannot be told apart from an explicit 0.
         */
        int userRole;//当前用户角色
        /**
         * BigDecimal keeps the exact decimal digits and scale it was given. An unset amount is
         * null, not zero.
         */
        private BigDecimal paymentOnline;//线上支付
        /**
         * The volume range is held in two separate floats. Nothing here checks that the lower
         * bound is at most the upper, and both read 0.0 when unset.
         */
        float goodsVolume_lower;//货物体积-起
        float goodsVolume_upper;//货物体积-止
        String goodsDiameter;//货物直径（米）
        int vehicleTypeId;//车辆类型Id
        String loadPlaceCode;//装货址编号
        String unloadPlaceCode;//收货地编号

        /**
         * Unlike paymentOnline, the cash and oil-card payment fields are Strings, so any numeric
         * meaning is left to whoever reads them.
         */
        String paymentCash;//付款方式-现金支付
        String paymentOilCard;//付款方式-油卡

        /**
         * deliveryData and arrivalData sit beside deliveryTime and arrivalTime as separate fields;
         * setting one pair never changes the other.
         */
        String deliveryData;
        String arrivalData;

        String loadPlaceDetail;//装货地详细地址
        String unloadPlaceDetail;//收货地详细地址
        String vehicleType;//车辆类型
        /**
         * Vehicle length and the goods dimensions are Strings with no unit handling here, unlike
         * the float volume and weight ranges.
         */
        String vehicleLength;
        String goodsLength;//货物预装长度(米)
        String goodsWide;
        String goodsHeight;
        private String carrierLicenseNum;//承运工商序号
        /**
         * Integer rather than int, so this one can be null when no value was supplied, unlike the
         * int fields around it.
         */
        Integer latestPayDays;//运单支付最晚时间
        String deliveryTime;
        String arrivalTime;
        String appointment;
        private String goodsName;//货物名称
        private String loadMode;//装货方式
        /**
         * Same lower/upper float pattern as the volume range, again with no ordering check between
         * the two bounds.
         */
        private float goodsWeight_lower;//货物重量(吨)-起
        private float goodsWeight_upper;//货物重量(吨)-止
        /**
         * Deposit and bond are BigDecimal and stay null until set, so arithmetic on them needs a
         * null check first.
         */
        private BigDecimal earnestMoney;//支付定金
        private BigDecimal securityBond;//保证金
        /**
         * Primitive booleans, so each signing flag reads false until set; an unset state and an
         * explicit false look the same.
         */
        private boolean vehicleOwnerSign;//车主签字状态
        private boolean consignorSign;//货主签字状态
        private String orderReceiptPic;//车主、货主签字

        /**
         * Boxed like consignorId, so it is null until set.
         */
        private Long vehicleOwnerId;
        /**
         * A primitive flag exposed through isIfpay and setIfpay; it defaults to false.
         */
        boolean ifpay;


        String loadPlace;//发货地
        String unloadPlace;//收货地
        /**
         * Holds whole numbers only; an unset distance reads 0.
         */
        int distance;//距离
        BigDecimal totalFreightPrice;//总运费

        /**
         * Each avatar is kept as a key and a URL in two fields. The setters do not derive one from
         * the other, so both must be set to keep them in step.
         */
        private String vehicleOwnerHeadPortraitKey;//车主头像key
        private String vehicleOwnerHeadPortraitUrl;//车主头像Url
        private String consignorHeadPortraitKey;//货主头像key
        private String consignorHeadPortraitUrl;//货主头像Url
        private String consignorName;//货主姓名
        private String consignorPhone;//货主电话
        private String vehicleOwnerName;//车主姓名
        private String vehicleOwnerPhone;//车主电话
        private String orderNum;//订单编号

        /**
         * Two int status codes that nothing in this class interprets; both default to 0.
         */
        int supplyPayStatus;
        int supplyOwnerPayStatus;

        /**
         * The getters and setters below pass values straight through; setters for object-typed
         * fields accept null.
         */
        public String getCreatTime() {
            return creatTime;
        }

        public void setCreatTime(String creatTime) {
            this.creatTime = creatTime;
        }

        /**
         * Returns the boxed value, which may be null.
         */
        public Long getConsignorId() {
            return consignorId;
        }

        public void setConsignorId(Long consignorId) {
            this.consignorId = consignorId;
        }

        public int getUserRole() {
            return userRole;
        }

        public void setUserRole(int userRole) {
            this.userRole = userRole;
        }

        public BigDecimal getPaymentOnline() {
            return paymentOnline;
        }

        public void setPaymentOnline(BigDecimal paymentOnline) {
            this.paymentOnline = paymentOnline;
        }

        /**
         * The accessor names keep the underscore, so bean-based tooling sees the property as
         * goodsVolume_lower.
         */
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

        public String getGoodsDiameter() {
            return goodsDiameter;
        }

        public void setGoodsDiameter(String goodsDiameter) {
            this.goodsDiameter = goodsDiameter;
        }

        public int getVehicleTypeId() {
            return vehicleTypeId;
        }

        public void setVehicleTypeId(int vehicleTypeId) {
            this.vehicleTypeId = vehicleTypeId;
        }

        public String getLoadPlaceCode() {
            return loadPlaceCode;
        }

        public void setLoadPlaceCode(String loadPlaceCode) {
            this.loadPlaceCode = loadPlaceCode;
        }

        public String getUnloadPlaceCode() {
            return unloadPlaceCode;
        }

        public void setUnloadPlaceCode(String unloadPlaceCode) {
            this.unloadPlaceCode = unloadPlaceCode;
        }

        public String getPaymentCash() {
            return paymentCash;
        }

        public void setPaymentCash(String paymentCash) {
            this.paymentCash = paymentCash;
        }

        public String getPaymentOilCard() {
            return paymentOilCard;
        }

        public void setPaymentOilCard(String paymentOilCard) {
            this.paymentOilCard = paymentOilCard;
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

        public String getLoadPlaceDetail() {
            return loadPlaceDetail;
        }

        public void setLoadPlaceDetail(String loadPlaceDetail) {
            this.loadPlaceDetail = loadPlaceDetail;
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

        public String getCarrierLicenseNum() {
            return carrierLicenseNum;
        }

        public void setCarrierLicenseNum(String carrierLicenseNum) {
            this.carrierLicenseNum = carrierLicenseNum;
        }

        /**
         * May return null; callers doing arithmetic or comparisons must guard before unboxing.
         */
        public Integer getLatestPayDays() {
            return latestPayDays;
        }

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

        public void setAppointment(String appointment) {
            this.appointment = appointment;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getLoadMode() {
            return loadMode;
        }

        public void setLoadMode(String loadMode) {
            this.loadMode = loadMode;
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

        /**
         * Boolean getters use the is prefix, so bean tooling sees the properties vehicleOwnerSign
         * and consignorSign.
         */
        public boolean isVehicleOwnerSign() {
            return vehicleOwnerSign;
        }

        public void setVehicleOwnerSign(boolean vehicleOwnerSign) {
            this.vehicleOwnerSign = vehicleOwnerSign;
        }

        public boolean isConsignorSign() {
            return consignorSign;
        }

        public void setConsignorSign(boolean consignorSign) {
            this.consignorSign = consignorSign;
        }

        public String getOrderReceiptPic() {
            return orderReceiptPic;
        }

        public void setOrderReceiptPic(String orderReceiptPic) {
            this.orderReceiptPic = orderReceiptPic;
        }

        public Long getVehicleOwnerId() {
            return vehicleOwnerId;
        }

        public void setVehicleOwnerId(Long vehicleOwnerId) {
            this.vehicleOwnerId = vehicleOwnerId;
        }

        /**
         * Likewise exposes a property named ifpay.
         */
        public boolean isIfpay() {
            return ifpay;
        }

        public void setIfpay(boolean ifpay) {
            this.ifpay = ifpay;
        }

        public String getLoadPlace() {
            return loadPlace;
        }

        public void setLoadPlace(String loadPlace) {
            this.loadPlace = loadPlace;
        }

        public String getUnloadPlace() {
            return unloadPlace;
        }

        public void setUnloadPlace(String unloadPlace) {
            this.unloadPlace = unloadPlace;
        }

        /**
         * Also returns 0 when the distance was never set.
         */
        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        /**
         * Returns the same BigDecimal instance. BigDecimal is immutable, so the caller cannot
         * change the stored amount through it.
         */
        public BigDecimal getTotalFreightPrice() {
            return totalFreightPrice;
        }

        public void setTotalFreightPrice(BigDecimal totalFreightPrice) {
            this.totalFreightPrice = totalFreightPrice;
        }

        public String getVehicleOwnerHeadPortraitKey() {
            return vehicleOwnerHeadPortraitKey;
        }

        public void setVehicleOwnerHeadPortraitKey(String vehicleOwnerHeadPortraitKey) {
            this.vehicleOwnerHeadPortraitKey = vehicleOwnerHeadPortraitKey;
        }

        public String getVehicleOwnerHeadPortraitUrl() {
            return vehicleOwnerHeadPortraitUrl;
        }

        public void setVehicleOwnerHeadPortraitUrl(String vehicleOwnerHeadPortraitUrl) {
            this.vehicleOwnerHeadPortraitUrl = vehicleOwnerHeadPortraitUrl;
        }

        public String getConsignorHeadPortraitKey() {
            return consignorHeadPortraitKey;
        }

        public void setConsignorHeadPortraitKey(String consignorHeadPortraitKey) {
            this.consignorHeadPortraitKey = consignorHeadPortraitKey;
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

        public String getConsignorPhone() {
            return consignorPhone;
        }

        public void setConsignorPhone(String consignorPhone) {
            this.consignorPhone = consignorPhone;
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

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        /**
         * Returns 0 both for an unset status and for a status explicitly set to 0.
         */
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
    }
}
