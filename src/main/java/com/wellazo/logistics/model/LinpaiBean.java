/*
 * Lists temporary plate kinds under value, each with an id, a type name and a BigDecimal price.
 */
package com.wellazo.logistics.model;

import java.math.BigDecimal;
import java.util.List;

public class LinpaiBean extends BaseResBean {

    private List<DataBean> value;

    public List<DataBean> getValue() {
        return value;
    }

    public void setValue(List<DataBean> value) {
        this.value = value;
    }

    /**
     * One kind of temporary plate and its price.
     */
    public static class DataBean {

        private int id;
        private String licenceType;
        /**
         * BigDecimal keeps exact decimals. Compare prices with compareTo, because equals also
         * weighs scale and treats 50.0 and 50.00 as unequal. The field is null when unset.
         */
        private BigDecimal price;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLicenceType() {
            return licenceType;
        }

        public void setLicenceType(String licenceType) {
            this.licenceType = licenceType;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }
    }
}
