/*
 * Holds a list of DataBean records under value. One DataBean shape carries both company fields and
 * item fields such as typeName, price, length and pictureUrls, so a record may have only some of
 * them set.
 */
package com.wellazo.logistics.model;

import java.util.List;

public class RuzhuListBean extends BaseResBean {

    private List<DataBean> value;

    public List<DataBean> getValue() {
        return value;
    }

    public void setValue(List<DataBean> value) {
        this.value = value;
    }

    /**
     * One trailer maker in the market, or one trailer it posted.
     */
    public static class DataBean {

        private int id;
        private String companyName;
        /**
         * companyLogo and companyLogoUrl are separate strings, and neither is derived from the
         * other, so setting one leaves the other unchanged.
         */
        private String companyLogo;
        private String companyLogoUrl;
        private String typeName;
        /**
         * price and length are text, not numbers.
         */
        private String price;
        private String length;
        /**
         * An array, unlike the ArrayList in ShopListBean. The getter returns this same array, so
         * writing an element through it changes this record. A null array must be checked before
         * reading its length.
         */
        private String[] pictureUrls;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public String getCompanyLogoUrl() {
            return companyLogoUrl;
        }

        public void setCompanyLogoUrl(String companyLogoUrl) {
            this.companyLogoUrl = companyLogoUrl;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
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

        public String[] getPictureUrls() {
            return pictureUrls;
        }

        public void setPictureUrls(String[] pictureUrls) {
            this.pictureUrls = pictureUrls;
        }
    }
}
