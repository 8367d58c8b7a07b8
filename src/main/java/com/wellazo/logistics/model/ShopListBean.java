/*
 * Holds a list of goods records under value. Each record is Serializable, with five text fields
 * and a list of picture links.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopListBean extends BaseResBean {

    private List<DataBean> value;

    public List<DataBean> getValue() {
        return value;
    }

    public void setValue(List<DataBean> value) {
        this.value = value;
    }

    /**
     * One goods item of the shop.
     */
    public static class DataBean implements Serializable {

        private String title;
        private String material;
        private String size;
        /**
         * price and sellNum are strings, so text order puts 100 before 20. Compare them as numbers
         * only after parsing.
         */
        private String price;
        private String sellNum;
        /**
         * Declared as ArrayList rather than List, so setPictureUrls accepts only an ArrayList.
         * ArrayList is itself Serializable, so this field does not stop a DataBean from being
         * serialized.
         */
        private ArrayList<String> pictureUrls;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMaterial() {
            return material;
        }

        public void setMaterial(String material) {
            this.material = material;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSellNum() {
            return sellNum;
        }

        public void setSellNum(String sellNum) {
            this.sellNum = sellNum;
        }

        public ArrayList<String> getPictureUrls() {
            return pictureUrls;
        }

        public void setPictureUrls(ArrayList<String> pictureUrls) {
            this.pictureUrls = pictureUrls;
        }
    }
}
