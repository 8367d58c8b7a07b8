/*
 * Holds a single DataValue describing one goods posting in detail, rather than a list, alongside
 * whatever BaseResBean adds. DataValue is a plain holder: each getter returns its field and each
 * setter overwrites it, with no parsing, checks or derived values. Prices use BigDecimal, while
 * distance and the goods dimensions are primitive floats that read 0 until set.
 */
package com.wellazo.logistics.model;

import java.math.BigDecimal;

/**
 * Its only state of its own is one DataValue, which is null until setValue is called.
 */
public class GoodsDetailsBean extends BaseResBean {

    /**
     * Package-private. setValue stores the reference it is given, so the caller and this bean
     * share the same DataValue.
     */
    DataValue value;

    public DataValue getValue() {
        return value;
    }

    public void setValue(DataValue value) {
        this.value = value;
    }

    /**
     * Non-static inner class, so each DataValue is tied to an enclosing GoodsDetailsBean and must
     * be created through one. Unlike FahuoListBean.DataBean, it does not implement Serializable.
     */
    public class DataValue {

        /**
         * Declared with its accessors ahead of the remaining fields. Field order has no effect on
         * behaviour.
         */
        BigDecimal referencePrice;  //预估运费

        public BigDecimal getReferencePrice() {
            return referencePrice;
        }

        public void setReferencePrice(BigDecimal referencePrice) {
            this.referencePrice = referencePrice;
        }

        String userRealName;
        /**
         * Both counters are primitive ints, so a missing count reads as 0. Nothing relates one
         * counter to the other.
         */
        int releaseNum;  //发布数
        int transactionNum;  //成交数

        /**
         * A plain URL string that nothing here checks or loads.
         */
        String headPortraitUrl;
        String companyName;

        String loadPlace;
        String unloadPlace;

        /**
         * Three strings in one declaration. loadPlaceDetail and loadplacedetail differ only in
         * case, so they are distinct fields, and setting one leaves the other unchanged.
         */
        String loadPlaceDetail, unloadPlaceDetail,loadplacedetail;
        /**
         * Primitive float here, unlike the BigDecimal distance in FahuoListBean, so values are
         * held only to float precision.
         */
        float distance;
        String useMode;
        String vehicleLength;
        String vehicleHeight;
        String goodsName;
        /**
         * Volume, and weight further down, are strings rather than numbers, so no unit or range is
         * enforced.
         */
        String goodsVolume;
        /**
         * Diameter and the three dimensions are primitive floats that default to 0, so a zero
         * cannot be told apart from a value that was never sent.
         */
        float goodsDiameter;
        float goodsLength;
        float goodsWide;
        float goodsHeight;

        /**
         * A text load mode, in contrast to the Integer loadModeId in FahuoListBean.
         */
        String loadMode;
        String deliveryData;
        String phoneNumber;
        String goodsRemarks;
        String goodsWeight;
        BigDecimal purposePrice;
        String vehicleType;
        /**
         * deliverTimeMsg and deliveryTime are independent strings. Neither is built from the other
         * or from deliveryData.
         */
        String deliverTimeMsg;
        String deliveryTime;

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public String getGoodsVolume() {
            return goodsVolume;
        }

        public void setGoodsVolume(String goodsVolume) {
            this.goodsVolume = goodsVolume;
        }

        public float getGoodsDiameter() {
            return goodsDiameter;
        }

        public void setGoodsDiameter(float goodsDiameter) {
            this.goodsDiameter = goodsDiameter;
        }

        public String getDeliverTimeMsg() {
            return deliverTimeMsg;
        }
        public void setDeliverTimeMsg(String deliverTimeMsg) {
            this.deliverTimeMsg = deliverTimeMsg;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getUnloadPlaceDetail() {
            return unloadPlaceDetail;
        }

        public void setUnloadPlaceDetail(String unloadPlaceDetail) {
            this.unloadPlaceDetail = unloadPlaceDetail;
        }

        public String getLoadPlaceDetail() {
            return loadPlaceDetail;
        }

        public void setLoadPlaceDetail(String loadPlaceDetail) {
            this.loadPlaceDetail = loadPlaceDetail;
        }

        public int getTransactionNum() {
            return transactionNum;
        }

        public void setTransactionNum(int transactionNum) {
            this.transactionNum = transactionNum;
        }

        public int getReleaseNum() {
            return releaseNum;
        }

        public void setReleaseNum(int releaseNum) {
            this.releaseNum = releaseNum;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getHeadPortraitUrl() {
            return headPortraitUrl;
        }

        public void setHeadPortraitUrl(String headPortraitUrl) {
            this.headPortraitUrl = headPortraitUrl;
        }

        /**
         * Accessor for the lowercase field. It is separate from getLoadPlaceDetail, and the two
         * return different fields.
         */
        public String getLoadplacedetail() {
            return loadplacedetail;
        }

        public void setLoadplacedetail(String loadplacedetail) {
            this.loadplacedetail = loadplacedetail;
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
         * Returns a primitive, so callers get 0 rather than null when no distance was set.
         */
        public float getDistance() {
            return distance;
        }

        public void setDistance(float distance) {
            this.distance = distance;
        }

        public String getUseMode() {
            return useMode;
        }

        public void setUseMode(String useMode) {
            this.useMode = useMode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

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

        public String getLoadMode() {
            return loadMode;
        }

        public void setLoadMode(String loadMode) {
            this.loadMode = loadMode;
        }

        public String getDeliveryData() {
            return deliveryData;
        }

        public void setDeliveryData(String deliveryData) {
            this.deliveryData = deliveryData;
        }

        public String getUserRealName() {
            return userRealName;
        }

        public void setUserRealName(String userRealName) {
            this.userRealName = userRealName;
        }

        public String getVehicleLength() {
            return vehicleLength;
        }

        public void setVehicleLength(String vehicleLength) {
            this.vehicleLength = vehicleLength;
        }

        public String getVehicleHeight() {
            return vehicleHeight;
        }

        public void setVehicleHeight(String vehicleHeight) {
            this.vehicleHeight = vehicleHeight;
        }

        public String getGoodsWeight() {
            return goodsWeight;
        }

        public void setGoodsWeight(String goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        /**
         * Returns the stored BigDecimal, or null if none was set.
         */
        public BigDecimal getPurposePrice() {
            return purposePrice;
        }

        public void setPurposePrice(BigDecimal purposePrice) {
            this.purposePrice = purposePrice;
        }

        public String getGoodsRemarks() {
            return goodsRemarks;
        }

        public void setGoodsRemarks(String goodsRemarks) {
            this.goodsRemarks = goodsRemarks;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        /**
         * Last setter. Like the others, it overwrites the field with no validation, so null is
         * accepted.
         */
        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

    }
}
