/*
 * Holds a list of DataBean entries, each describing goods to move from a load place to an unload
 * place, alongside whatever BaseResBean adds. The outer class has one field of its own, the list,
 * and callers read it with getValue and then walk its DataBean elements. Nothing is computed or
 * checked in this file: every getter returns its stored field and every setter overwrites it.
 * Nulls, empty strings and out-of-range numbers therefore pass through unchanged. Primitive
 * numeric fields read as zero until set, while reference fields such as prices, codes and
 * loadModeId read as null.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Adds a single list field to BaseResBean. getValue returns null until the list is filled, and an
 * empty list that was set stays empty rather than becoming null.
 */
public class FahuoListBean extends BaseResBean {

    /**
     * Package-private, so code in the same package can read or replace the list without the
     * accessors. setValue stores the caller's reference without copying it, so both sides share
     * the same list object.
     */
    List<DataBean> value ;

    public List<DataBean> getValue() {
        return value;
    }

    /**
     * Stores the given list reference as is. Later changes made through the caller's reference
     * show up through getValue, and passing null clears the field.
     */
    public void setValue(List<DataBean> value) {
        this.value = value;
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing FahuoListBean and must be
     * created from one, as in outer.new DataBean(). It is marked Serializable and none of its
     * fields is transient, so every field is part of its serialized form.
     */
    public class DataBean implements Serializable {
        /**
         * Primitive int, so an entry with no user id reads as 0 rather than null.
         */
        int userid;
        /**
         * BigDecimal keeps the amount as an exact decimal rather than a binary float. It is null
         * when no value was set.
         */
        BigDecimal referencePrice;   //预估运价
        int supplyViews;  //浏览量
        /**
         * Plain text, not a time value. Nothing here parses it or derives it from releaseTime.
         */
        String timeAgo;
        String userRealName;
        /**
         * Held as an int rather than a boolean, so it can carry more than two values. Nothing here
         * limits it to 0 or 1, and it reads 0 until set.
         */
        int haveContacted;  //是否被联系

        /**
         * Free-text weight, kept beside the numeric goodsWeight_lower and goodsWeight_upper. The
         * three fields are independent, and no setter updates the others.
         */
        String goodsWeight;

        /**
         * Private, unlike the package-private fields above, so code outside DataBean reaches it
         * only through the accessors.
         */
        private String supplyNum;
        private String loadPlace;
        /**
         * The code and detail strings for the load place are separate from loadPlace itself, and
         * setting one never fills the others.
         */
        private String loadPlaceCode;
        private String loadPlaceDetail;

        private String unloadPlace;
        /**
         * The destination has the same three-way split as the load place: place, code and detail
         * are independent strings.
         */
        private String unloadPlaceCode;
        private String unloadPlaceDetail;
        /**
         * Package-private text. vehicleTypeId below is a separate string that is never kept in
         * step with it.
         */
        String vehicleType;
        /**
         * Mileage is a BigDecimal here, whereas GoodsDetailsBean holds distance as a float and
         * GoodsListBean as a double. Copying a value between these classes needs an explicit
         * conversion.
         */
        private BigDecimal distance; //运输里程

        private String useMode;
        private String vehicleTypeId;
        private String vehicleLength;
        private String vehicleHeight;
        private String goodsName;
        private String goodsType;
        /**
         * The four lower and upper bounds are primitive floats that default to 0. Nothing checks
         * that a lower bound stays at or below its upper bound.
         */
        private float goodsWeight_lower;
        private float goodsWeight_upper;
        private float goodsVolume_lower;
        private float goodsVolume_upper;
        /**
         * Dimensions are primitive floats, each 0 until set. Nothing here converts or validates
         * them.
         */
        private float goodsLength;
        private float goodsWide;
        private float goodsHeight;
        private float goodsDiameter;
        private String goodsRemarks;
        private String packType;
        /**
         * Boxed Integer, so it can be null. Assigning a null getLoadModeId() result to an int
         * throws NullPointerException.
         */
        private Integer loadModeId;
        /**
         * Kept as a BigDecimal separate from referencePrice. Nothing compares the two or derives
         * one from the other.
         */
        private BigDecimal purposePrice; //期望运费

        private String contactNum;
        /**
         * The Show and City strings are package-private and stored independently of loadPlace and
         * unloadPlace. Nothing here builds them from the place fields.
         */
        String loadPlaceShow;
        String unloadPlaceShow;
        String loadPlaceCity;
        String unloadPlaceCity;
        /**
         * Dates and times are plain strings that are never parsed here, so their format is
         * whatever the sender supplied.
         */
        private String deliveryData;
        private String deliveryTime;
        private String arrivalData;
        /**
         * A second arrival-date string beside arrivalData. The two fields are independent, and
         * neither getter falls back to the other.
         */
        private String arrivalDataApp;
        private String arrivalTime;
        private String remarks;
        private String releaseTime;
        String phoneNumber; //联系人电话
        /**
         * Stored as given. offerMsg and mySupplyMsg below are separate strings with no link
         * between them.
         */
        String offerMsg;  //我的报价

        /**
         * Returns mySupplyMsg, which is declared after this getter. Java resolves instance fields
         * regardless of declaration order, so this ordering has no effect.
         */
        public String getMySupplyMsg() {
            return mySupplyMsg;
        }

        public void setMySupplyMsg(String mySupplyMsg) {
            this.mySupplyMsg = mySupplyMsg;
        }

        /**
         * Package-private like the fields at the top of DataBean, so same-package code can also
         * set it directly.
         */
        String mySupplyMsg;


        /**
         * Returns the stored BigDecimal itself. BigDecimal is immutable, so a caller cannot change
         * the entry's price through the returned object.
         */
        public BigDecimal getReferencePrice() {
            return referencePrice;
        }

        public void setReferencePrice(BigDecimal referencePrice) {
            this.referencePrice = referencePrice;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getOfferMsg() {
            return offerMsg;
        }

        public void setOfferMsg(String offerMsg) {
            this.offerMsg = offerMsg;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        /**
         * Returns the raw int with no boolean view. Callers decide which values count as
         * contacted.
         */
        public int getHaveContacted() {
            return haveContacted;
        }

        public void setHaveContacted(int haveContacted) {
            this.haveContacted = haveContacted;
        }

        public int getSupplyViews() {
            return supplyViews;
        }

        public void setSupplyViews(int supplyViews) {
            this.supplyViews = supplyViews;
        }

        public String getTimeAgo() {
            return timeAgo;
        }

        public void setTimeAgo(String timeAgo) {
            this.timeAgo = timeAgo;
        }


        /**
         * Returns the free-text weight, not either of the numeric bounds.
         */
        public String getGoodsWeight() {
            return goodsWeight;
        }

        public void setGoodsWeight(String goodsWeight) {
            this.goodsWeight = goodsWeight;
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

        /**
         * Returns null when no distance was set, so arithmetic on the result needs a null check
         * first.
         */
        public BigDecimal getDistance() {
            return distance;
        }

        public void setDistance(BigDecimal distance) {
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
         * The bound getters return primitives, so a bound that was never sent cannot be told apart
         * from an explicit 0.
         */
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

        public String getGoodsRemarks() {
            return goodsRemarks;
        }

        public void setGoodsRemarks(String goodsRemarks) {
            this.goodsRemarks = goodsRemarks;
        }

        public String getPackType() {
            return packType;
        }

        public void setPackType(String packType) {
            this.packType = packType;
        }

        public Integer getLoadModeId() {
            return loadModeId;
        }

        public void setLoadModeId(Integer loadModeId) {
            this.loadModeId = loadModeId;
        }

        public BigDecimal getPurposePrice() {
            return purposePrice;
        }

        public void setPurposePrice(BigDecimal purposePrice) {
            this.purposePrice = purposePrice;
        }

        public String getContactNum() {
            return contactNum;
        }

        public void setContactNum(String contactNum) {
            this.contactNum = contactNum;
        }

        /**
         * Returns the date string exactly as stored, with no formatting or parsing.
         */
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

        public String getArrivalDataApp() {
            return arrivalDataApp;
        }

        public void setArrivalDataApp(String arrivalDataApp) {
            this.arrivalDataApp = arrivalDataApp;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }

        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public String getUserRealName() {
            return userRealName;
        }

        public void setUserRealName(String userRealName) {
            this.userRealName = userRealName;
        }

        /**
         * Returns the display string as set. It can differ from getLoadPlace because the two
         * fields are filled independently.
         */
        public String getLoadPlaceShow() {
            return loadPlaceShow;
        }

        public void setLoadPlaceShow(String loadPlaceShow) {
            this.loadPlaceShow = loadPlaceShow;
        }

        public String getUnloadPlaceShow() {
            return unloadPlaceShow;
        }

        public void setUnloadPlaceShow(String unloadPlaceShow) {
            this.unloadPlaceShow = unloadPlaceShow;
        }

        public String getLoadPlaceCity() {
            return loadPlaceCity;
        }

        public void setLoadPlaceCity(String loadPlaceCity) {
            this.loadPlaceCity = loadPlaceCity;
        }

        /**
         * Last accessor pair. Like every pair in DataBean, it does a plain read and a plain
         * overwrite with no side effects.
         */
        public String getUnloadPlaceCity() {
            return unloadPlaceCity;
        }

        public void setUnloadPlaceCity(String unloadPlaceCity) {
            this.unloadPlaceCity = unloadPlaceCity;
        }
    }
}
