/*
 * Wraps a list of goods entries two levels deep: the outer class holds one DataValue, and that
 * DataValue holds the List of DataBean entries. Callers reach an entry through
 * getValue().getList().get(i). Either level may be null until set, so each step needs its own
 * check. DataBean is a plain holder whose getters return their fields and whose setters overwrite
 * them, with no parsing or derived values. Goods length, width and height are boxed Float and can
 * be null, while most other numbers are primitives that read 0 until set.
 */
package com.wellazo.logistics.model;

import java.math.BigDecimal;
import java.util.List;

//货源列表
public class GoodsListBean extends BaseResBean {

    /**
     * Package-private. setValue stores the reference it is given, with no copy and no null check.
     */
    DataValue value;

    public DataValue getValue() {
        return value;
    }

    public void setValue(DataValue value) {
        this.value = value;
    }

    /**
     * Non-static inner class, so creating one requires an enclosing GoodsListBean, as in outer.new
     * DataValue().
     */
    public class DataValue {

        /**
         * The entry list is null until set, and an empty list is kept as given. The caller's
         * reference is stored, not a copy.
         */
        List<DataBean> list;

        public List<DataBean> getList() {
            return list;
        }

        public void setList(List<DataBean> list) {
            this.list = list;
        }

        /**
         * Inner class of DataValue, so each DataBean needs a DataValue instance to be created, as
         * in dataValue.new DataBean(). Nothing in DataBean reads that enclosing instance.
         */
        public class DataBean {

            /**
             * Primitive int, so an entry without an id reads as 0.
             */
            int id;  //货源id

            String userName;
            String userRealName;
            String headPortraitUrl;
            int userid;

            String loadPlace;  //出发地
            String unloadPlace;  //目的地

            /**
             * Stored as text. timeAgo further down is a separate string and is not computed from
             * it.
             */
            String releaseTime; //发布时间

            String loadPlaceShow;  //发货地显示地址
            String unloadPlaceShow;  //目的地显示地址

            /**
             * A BigDecimal that is null when absent. It is kept apart from referencePrice, and the
             * two are never compared.
             */
            BigDecimal purposePrice;  //期望运费

            String useMode;
            /**
             * Boxed Float, so each can be null. Unboxing a null into a float, as in float l =
             * bean.getGoodsLength(), throws NullPointerException.
             */
            Float goodsLength, goodsWide, goodsHeight;
            /**
             * A primitive int counter that defaults to 0.
             */
            int transactionNum;  //成交量

            /**
             * A double here, while FahuoListBean uses BigDecimal and GoodsDetailsBean uses float
             * for the same name. Moving values between these classes needs an explicit conversion.
             */
            double distance;  //运送里程

            /**
             * Private, unlike most fields in this class, so these three are reached only through
             * their accessors.
             */
            private String vehicleType;  //车型
            private String vehicleLength; //车长
            private String vehicleHeight; //车高

            /**
             * Weight and volume are strings, and nothing parses them into numbers.
             */
            private String goodsWeight; //重量
            String goodsVolume; //体积

            /**
             * Primitive float, unlike the boxed length, width and height above, so a missing
             * diameter reads as 0 rather than null.
             */
            float goodsDiameter;  //物品直径

            BigDecimal referencePrice; //预估运费

            String loadMode;
            String goodsName;

            int supplyViews;  //浏览量

            String phoneNumber;
            String supplyNum;

            /**
             * Nothing here computes this value. It holds only what a setter or other writer
             * stores, and reads 0 otherwise.
             */
            float loadPlaceDistance;   //货源发货地点 和我当前位置 距离


            public float getLoadPlaceDistance() {
                return loadPlaceDistance;
            }

            public void setLoadPlaceDistance(float loadPlaceDistance) {
                this.loadPlaceDistance = loadPlaceDistance;
            }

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

            public BigDecimal getPurposePrice() {
                return purposePrice;
            }

            public void setPurposePrice(BigDecimal purposePrice) {
                this.purposePrice = purposePrice;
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

            public String getGoodsWeight() {
                return goodsWeight;
            }

            public void setGoodsWeight(String goodsWeight) {
                this.goodsWeight = goodsWeight;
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

            public String getVehicleHeight() {
                return vehicleHeight;
            }

            public void setVehicleHeight(String vehicleHeight) {
                this.vehicleHeight = vehicleHeight;
            }

            public int getSupplyViews() {
                return supplyViews;
            }

            public void setSupplyViews(int supplyViews) {
                this.supplyViews = supplyViews;
            }

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public int getTransactionNum() {
                return transactionNum;
            }

            public void setTransactionNum(int transactionNum) {
                this.transactionNum = transactionNum;
            }

            /**
             * Returns the primitive double, which is 0.0 when unset.
             */
            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            /**
             * Declared between methods. Placement does not change behaviour, because instance
             * fields are visible to every method of the class.
             */
            String timeAgo;

            public String getTimeAgo() {
                return timeAgo;
            }

            public void setTimeAgo(String timeAgo) {
                this.timeAgo = timeAgo;
            }

            public BigDecimal getReferencePrice() {
                return referencePrice;
            }

            public void setReferencePrice(BigDecimal referencePrice) {
                this.referencePrice = referencePrice;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserRealName() {
                return userRealName;
            }

            public void setUserRealName(String userRealName) {
                this.userRealName = userRealName;
            }

            public String getHeadPortraitUrl() {
                return headPortraitUrl;
            }

            public void setHeadPortraitUrl(String headPortraitUrl) {
                this.headPortraitUrl = headPortraitUrl;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getReleaseTime() {
                return releaseTime;
            }

            public void setReleaseTime(String releaseTime) {
                this.releaseTime = releaseTime;
            }

            public String getUseMode() {
                return useMode;
            }

            public void setUseMode(String useMode) {
                this.useMode = useMode;
            }

            /**
             * Returns the boxed value, which may be null, so check it before using it as a float.
             */
            public Float getGoodsLength() {
                return goodsLength;
            }

            /**
             * Accepts null, which clears the dimension.
             */
            public void setGoodsLength(Float goodsLength) {
                this.goodsLength = goodsLength;
            }

            public Float getGoodsWide() {
                return goodsWide;
            }

            public void setGoodsWide(Float goodsWide) {
                this.goodsWide = goodsWide;
            }

            public Float getGoodsHeight() {
                return goodsHeight;
            }

            public void setGoodsHeight(Float goodsHeight) {
                this.goodsHeight = goodsHeight;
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

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public String getSupplyNum() {
                return supplyNum;
            }

            /**
             * Last accessor. Like the rest, it overwrites the field as given, with no validation.
             */
            public void setSupplyNum(String supplyNum) {
                this.supplyNum = supplyNum;
            }
        }
    }
}
