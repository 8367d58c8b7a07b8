/*
 * Holds one maker's details. getValue() leads to a DataValue that pairs a Company (name, logo URL,
 * introduction) with the list of trailer types it sells. Callers walk value, then company or
 * types, through plain getters and setters, and any level may be null if it was never set.
 * DataValue, Company and DataBean are Serializable, so the whole DataValue can be written out as
 * one object graph.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;
import java.util.List;

public class CompanyDetailsBean extends BaseResBean {

    /**
     * Null until setValue is called, so callers must check it before reading company or types.
     */
    private DataValue value;

    public DataValue getValue() {
        return value;
    }

    public void setValue(DataValue value) {
        this.value = value;
    }

    /**
     * A trailer maker and the trailer types it sells.
     */
    public static class DataValue implements Serializable {

        private Company company;
        /**
         * Java serialization of DataValue writes this list too, so the list object must itself be
         * Serializable, as ArrayList is.
         */
        private List<DataBean> types;

        public Company getCompany() {
            return company;
        }

        public void setCompany(Company company) {
            this.company = company;
        }

        public List<DataBean> getTypes() {
            return types;
        }

        public void setTypes(List<DataBean> types) {
            this.types = types;
        }

        public static class Company implements Serializable {

            private String companyName;
            private String companyLogoUrl;
            private String companyIntroduce;

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getCompanyLogoUrl() {
                return companyLogoUrl;
            }

            public void setCompanyLogoUrl(String companyLogoUrl) {
                this.companyLogoUrl = companyLogoUrl;
            }

            public String getCompanyIntroduce() {
                return companyIntroduce;
            }

            public void setCompanyIntroduce(String companyIntroduce) {
                this.companyIntroduce = companyIntroduce;
            }
        }

        public static class DataBean implements Serializable {

            private int id;
            private String typeName;
            private String typePicUrl;
            /**
             * The price is kept as text, so arithmetic or sorting by price needs parsing first; id
             * reads 0 when unset.
             */
            private String price;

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

            public String getTypePicUrl() {
                return typePicUrl;
            }

            public void setTypePicUrl(String typePicUrl) {
                this.typePicUrl = typePicUrl;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
