/*
 * Holds a response whose value field is a list of DataBean items, each with size figures, boolean
 * options, text attributes, a price range and dealer contact details. All members are plain fields
 * read and written through getters and setters that do no checks or conversion. DataBean is an
 * inner class of the response, so each item is tied to one BancheDetailsBean instance. value stays
 * null until setValue is called.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BancheDetailsBean extends BaseResBean{

    /**
     * DataBean is declared without static, so each instance carries a hidden reference to the
     * BancheDetailsBean it was created from and must be built as outer.new DataBean(); it cannot
     * be created without an outer instance.
     */
    public class DataBean implements Serializable{
        /**
         * height : 加载高度
         * weight : 自重
         * tyre : 备胎
         * splicing : 拼板
         * pulling : 拉标
         */

        private int id;
        private int companyId;
        private String platformType;
        private int flatbedType;
        /**
         * The size and weight figures are floats that default to 0.0f, so a missing value looks
         * like zero, and no unit or range is enforced.
         */
        private float length;
        private float width;
        private float height;
        private float weight;
        private float weightBearing;
        private float platformHeight;
        /**
         * The lowercase h in backPlatformheight is matched by getBackPlatformheight and
         * setBackPlatformheight, so renaming the field alone would not change the accessor names.
         */
        private float backPlatformheight;
        /**
         * These flags default to false, so an absent value and an explicit no cannot be told
         * apart.
         */
        private boolean tyre;
        private boolean splicing;
        private boolean pulling;
        private String gooseneckType;
        private String ladderType;
        private String steel;
        private String bridge;
        private String trait;
        /**
         * pictures is a single String while pictureUrls further down is a list; neither is derived
         * from the other, so each has to be filled on its own.
         */
        private String pictures;
        private String createTime;
        /**
         * The two bounds are BigDecimal and stay null when unset, unlike the float fields; nothing
         * here checks that lower is at most upper or ties them to the String price.
         */
        private BigDecimal price_lower; // 最便宜
        private BigDecimal price_upper; // 最贵
        private String dealerName;
        private String dealerAddress;
        private String dealerPhone;
        private String price;
        private ArrayList<String> pictureUrls;

        public String getPlatformType() {
            return platformType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPlatformType(String platformType) {
            this.platformType = platformType;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public int getFlatbedType() {
            return flatbedType;
        }

        public void setFlatbedType(int flatbedType) {
            this.flatbedType = flatbedType;
        }

        public float getLength() {
            return length;
        }

        public void setLength(float length) {
            this.length = length;
        }

        public float getWidth() {
            return width;
        }

        public void setWidth(float width) {
            this.width = width;
        }

        public float getHeight() {
            return height;
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public float getWeight() {
            return weight;
        }

        public void setWeight(float weight) {
            this.weight = weight;
        }

        public float getWeightBearing() {
            return weightBearing;
        }

        public void setWeightBearing(float weightBearing) {
            this.weightBearing = weightBearing;
        }

        public float getPlatformHeight() {
            return platformHeight;
        }

        public void setPlatformHeight(float platformHeight) {
            this.platformHeight = platformHeight;
        }

        public float getBackPlatformheight() {
            return backPlatformheight;
        }

        public void setBackPlatformheight(float backPlatformheight) {
            this.backPlatformheight = backPlatformheight;
        }

        public boolean isTyre() {
            return tyre;
        }

        public void setTyre(boolean tyre) {
            this.tyre = tyre;
        }

        public boolean isSplicing() {
            return splicing;
        }

        public void setSplicing(boolean splicing) {
            this.splicing = splicing;
        }

        public boolean isPulling() {
            return pulling;
        }

        public void setPulling(boolean pulling) {
            this.pulling = pulling;
        }

        public String getGooseneckType() {
            return gooseneckType;
        }

        public void setGooseneckType(String gooseneckType) {
            this.gooseneckType = gooseneckType;
        }

        public String getLadderType() {
            return ladderType;
        }

        public void setLadderType(String ladderType) {
            this.ladderType = ladderType;
        }

        public String getSteel() {
            return steel;
        }

        public void setSteel(String steel) {
            this.steel = steel;
        }

        public String getBridge() {
            return bridge;
        }

        public void setBridge(String bridge) {
            this.bridge = bridge;
        }

        public String getTrait() {
            return trait;
        }

        public void setTrait(String trait) {
            this.trait = trait;
        }

        public String getPictures() {
            return pictures;
        }

        public void setPictures(String pictures) {
            this.pictures = pictures;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * The accessor names keep the underscore of price_lower and price_upper.
         */
        public BigDecimal getPrice_lower() {
            return price_lower;
        }

        public void setPrice_lower(BigDecimal price_lower) {
            this.price_lower = price_lower;
        }

        public BigDecimal getPrice_upper() {
            return price_upper;
        }

        public void setPrice_upper(BigDecimal price_upper) {
            this.price_upper = price_upper;
        }

        public String getDealerName() {
            return dealerName;
        }

        public void setDealerName(String dealerName) {
            this.dealerName = dealerName;
        }

        public String getDealerAddress() {
            return dealerAddress;
        }

        public void setDealerAddress(String dealerAddress) {
            this.dealerAddress = dealerAddress;
        }

        public String getDealerPhone() {
            return dealerPhone;
        }

        public void setDealerPhone(String dealerPhone) {
            this.dealerPhone = dealerPhone;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Returns the stored list itself, or null if it was never set.
         */
        public ArrayList<String> getPictureUrls() {
            return pictureUrls;
        }

        /**
         * Stores the given ArrayList itself, so the caller and the bean share one list.
         */
        public void setPictureUrls(ArrayList<String> pictureUrls) {
            this.pictureUrls = pictureUrls;
        }
    }
    /**
     * value has no access modifier, so other classes in the package can read or replace it without
     * setValue; it is null until assigned.
     */
    List<DataBean> value;

    public List<DataBean> getValue() {
        return value;
    }

    public void setValue(List<DataBean> value) {
        this.value = value;
    }
}
