/*
 * Holds a list result added to whatever BaseResBean provides: a List of DataBean items. Each item
 * is a flat record of publisher, contact, location, pictures, head and flatbed details, type flags
 * and an asking price. The list and every item are stored and returned by direct reference, with
 * no copying or validation. For the head and flatbed parts, numeric codes sit beside separate name
 * fields that nothing here keeps in step. DataBean is a non-static inner class, so each item is
 * bound to an enclosing SecondListBean.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class SecondListBean extends BaseResBean {

    /**
     * Null until setValue is called. An empty list and a null list are distinct states, and
     * readers must handle both.
     */
    List<DataBean> value;

    /**
     * Returns the list itself, so adding or removing items through the result changes this bean.
     */
    public List<DataBean> getValue() {
        return value;
    }

    public void setValue(List<DataBean> value) {
        this.value = value;
    }

    /**
     * Serializable, but because it is a non-static inner class, serializing an item also takes in
     * the enclosing SecondListBean.
     */
    public class DataBean implements Serializable {
        /**
         * Primitive long, so a missing publisher id reads 0.
         */
        private long releaseUser;//发布人
        private String userRealName;//联系人姓名
        private String phoneNumber;
        private String location;//意向地址
        private String locationCode;//意向地址地区码
        private String locationDetial;//意向详细地址
        /**
         * pictureKey is a single String while pictureUrl is an array. Nothing here splits the keys
         * or matches them to URLs by position.
         */
        private String pictureKey;// 图片keys（可以有多张）
        private String[] pictureUrl;// 图片urls（可以有多张）

        /**
         * Each int code is paired with a name field (headBrandName, driveFormName, standardName).
         * Setting the code does not update the name, so whoever fills the item must set both.
         */
        private int head_brand;
        private String headBrandName;
        private int head_horsepower;
        private int head_driveForm;
        private String driveFormName;
        private int head_emissionStandard;
        private String standardName;
        /**
         * Registration dates are Strings with no parsing. head_kilometers is an int and reads 0
         * when unset.
         */
        private String head_registrationDate;
        private int head_kilometers;

        /**
         * Flatbed brand and type use the same code-plus-name pairing. flatbed_length is a float
         * and the weight bearing is an int; both read 0 when unset.
         */
        private int flatbed_brand;
        private String flatbedBrandName;
        private String flatbed_registrationDate;
        private float flatbed_length;
        private int flatbed_type;
        private String flatbedTypeName;
        private int flatbed_weightBearing;

        private String remarks;// 备注

        /**
         * Boxed Integer, so an unset type is null, unlike the primitive codes above, which read 0.
         */
        private Integer type;//发布类型
        /**
         * Primitive boolean, false until set.
         */
        private boolean sellSeparately;//是否牵引车与低板车分开卖

        private String releaseTime;//发布时间
        private String usedVehicleNum;//二手车编号
        /**
         * Package-private, unlike the private fields above it, so classes in this package can
         * assign it directly.
         */
        BigDecimal wishPrice;//心理预期价格

        /**
         * Returns the stored BigDecimal. It is immutable, so the amount cannot be changed through
         * the result.
         */
        public BigDecimal getWishPrice() {
            return wishPrice;
        }

        public void setWishPrice(BigDecimal wishPrice) {
            this.wishPrice = wishPrice;
        }

        public String getUsedVehicleNum() {
            return usedVehicleNum;
        }

        public void setUsedVehicleNum(String usedVehicleNum) {
            this.usedVehicleNum = usedVehicleNum;
        }

        public int getHead_brand() {
            return head_brand;
        }

        public void setHead_brand(int head_brand) {
            this.head_brand = head_brand;
        }

        public int getHead_horsepower() {
            return head_horsepower;
        }

        public void setHead_horsepower(int head_horsepower) {
            this.head_horsepower = head_horsepower;
        }

        public int getHead_driveForm() {
            return head_driveForm;
        }

        public void setHead_driveForm(int head_driveForm) {
            this.head_driveForm = head_driveForm;
        }

        public int getHead_emissionStandard() {
            return head_emissionStandard;
        }

        public void setHead_emissionStandard(int head_emissionStandard) {
            this.head_emissionStandard = head_emissionStandard;
        }

        public String getHead_registrationDate() {
            return head_registrationDate;
        }

        public void setHead_registrationDate(String head_registrationDate) {
            this.head_registrationDate = head_registrationDate;
        }

        public int getHead_kilometers() {
            return head_kilometers;
        }

        public void setHead_kilometers(int head_kilometers) {
            this.head_kilometers = head_kilometers;
        }

        public int getFlatbed_brand() {
            return flatbed_brand;
        }

        public void setFlatbed_brand(int flatbed_brand) {
            this.flatbed_brand = flatbed_brand;
        }

        public String getFlatbed_registrationDate() {
            return flatbed_registrationDate;
        }

        public void setFlatbed_registrationDate(String flatbed_registrationDate) {
            this.flatbed_registrationDate = flatbed_registrationDate;
        }

        public float getFlatbed_length() {
            return flatbed_length;
        }

        public void setFlatbed_length(float flatbed_length) {
            this.flatbed_length = flatbed_length;
        }

        public int getFlatbed_type() {
            return flatbed_type;
        }

        public void setFlatbed_type(int flatbed_type) {
            this.flatbed_type = flatbed_type;
        }

        public int getFlatbed_weightBearing() {
            return flatbed_weightBearing;
        }

        public void setFlatbed_weightBearing(int flatbed_weightBearing) {
            this.flatbed_weightBearing = flatbed_weightBearing;
        }

        public String getPictureKey() {
            return pictureKey;
        }

        public void setPictureKey(String pictureKey) {
            this.pictureKey = pictureKey;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getLocationCode() {
            return locationCode;
        }

        public void setLocationCode(String locationCode) {
            this.locationCode = locationCode;
        }

        public String getLocationDetial() {
            return locationDetial;
        }

        public void setLocationDetial(String locationDetial) {
            this.locationDetial = locationDetial;
        }

        /**
         * May return null, and unboxing it into an int then throws NullPointerException.
         */
        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public boolean isSellSeparately() {
            return sellSeparately;
        }

        public void setSellSeparately(boolean sellSeparately) {
            this.sellSeparately = sellSeparately;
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

        /**
         * Returns 0 when no publisher was set.
         */
        public long getReleaseUser() {
            return releaseUser;
        }

        public void setReleaseUser(long releaseUser) {
            this.releaseUser = releaseUser;
        }

        public String getHeadBrandName() {
            return headBrandName;
        }

        public void setHeadBrandName(String headBrandName) {
            this.headBrandName = headBrandName;
        }

        public String getDriveFormName() {
            return driveFormName;
        }

        public void setDriveFormName(String driveFormName) {
            this.driveFormName = driveFormName;
        }

        public String getStandardName() {
            return standardName;
        }

        public void setStandardName(String standardName) {
            this.standardName = standardName;
        }

        public String getFlatbedBrandName() {
            return flatbedBrandName;
        }

        public void setFlatbedBrandName(String flatbedBrandName) {
            this.flatbedBrandName = flatbedBrandName;
        }

        public String getFlatbedTypeName() {
            return flatbedTypeName;
        }

        public void setFlatbedTypeName(String flatbedTypeName) {
            this.flatbedTypeName = flatbedTypeName;
        }

        public String getUserRealName() {
            return userRealName;
        }

        public void setUserRealName(String userRealName) {
            this.userRealName = userRealName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        /**
         * Returns the stored array itself, so writing to its elements changes this item's URLs.
         */
        public String[] getPictureUrl() {
            return pictureUrl;
        }

        /**
         * Stores the caller's array without copying, so later changes the caller makes to that
         * array show up here too.
         */
        public void setPictureUrl(String[] pictureUrl) {
            this.pictureUrl = pictureUrl;
        }
    }
}
