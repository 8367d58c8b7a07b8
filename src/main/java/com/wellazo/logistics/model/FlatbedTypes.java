/*
 * Carries a list of flatbed types under value, each DataBean describing one trailer: its name,
 * maker, price, dimensions and weights, construction options, dealer contact and picture URLs.
 * Every measurement and option is held as a String exactly as given, and the bean does no unit
 * conversion or validation. DataBean is Serializable, so one entry can be passed whole, and its
 * only collection field is typed as ArrayList.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlatbedTypes extends BaseResBean {

    /**
     * Null until set; callers must handle both a null list and an empty one.
     */
    private List<DataBean> value;

    public List<DataBean> getValue() {
        return value;
    }

    public void setValue(List<DataBean> value) {
        this.value = value;
    }

    /**
     * One flatbed (trailer) type with its parameters and dealer.
     */
    public static class DataBean implements Serializable {

        /**
         * An int left unset reads as 0, so 0 cannot be told apart from a missing id.
         */
        private int id;
        private String typeName;
        private String companyName;
        /**
         * Stored as text like the dimensions below; comparing two prices as strings puts "100"
         * before "99", so parse them before any numeric use.
         */
        private String price;
        /**
         * length, width, height and weight carry no unit in their type; any unit is whatever the
         * string itself contains.
         */
        private String length;
        private String width;
        private String height;
        private String weight;
        private String weightBearing;
        private String platformType;
        private String gooseneckType;
        private String ladderType;
        private String bridge;
        private String steel;
        private String dealerName;
        private String dealerPhone;
        private String dealerAddress;
        /**
         * Declared as ArrayList rather than List, so the setter accepts only an ArrayList; that
         * type is Serializable, which keeps DataBean serializable when this field is set.
         */
        private ArrayList<String> pictureUrls;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getWeightBearing() {
            return weightBearing;
        }

        public void setWeightBearing(String weightBearing) {
            this.weightBearing = weightBearing;
        }

        public String getPlatformType() {
            return platformType;
        }

        public void setPlatformType(String platformType) {
            this.platformType = platformType;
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

        public String getBridge() {
            return bridge;
        }

        public void setBridge(String bridge) {
            this.bridge = bridge;
        }

        public String getSteel() {
            return steel;
        }

        public void setSteel(String steel) {
            this.steel = steel;
        }

        public String getDealerName() {
            return dealerName;
        }

        public void setDealerName(String dealerName) {
            this.dealerName = dealerName;
        }

        public String getDealerPhone() {
            return dealerPhone;
        }

        public void setDealerPhone(String dealerPhone) {
            this.dealerPhone = dealerPhone;
        }

        public String getDealerAddress() {
            return dealerAddress;
        }

        public void setDealerAddress(String dealerAddress) {
            this.dealerAddress = dealerAddress;
        }

        /**
         * Returns the stored list itself, so a caller that adds or removes URLs changes this bean.
         */
        public ArrayList<String> getPictureUrls() {
            return pictureUrls;
        }

        /**
         * Keeps the given list by reference, so later changes the caller makes to it show up here.
         */
        public void setPictureUrls(ArrayList<String> pictureUrls) {
            this.pictureUrls = pictureUrls;
        }
    }
}
