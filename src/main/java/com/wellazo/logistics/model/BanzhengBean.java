/*
 * Holds the server's list of permit kinds, each with an id, a name and a price, on top of
 * BaseResBean's status fields.
 */
package com.wellazo.logistics.model;

import java.math.BigDecimal;
import java.util.List;

public class BanzhengBean extends BaseResBean {

    private List<DataBean> value;

    public List<DataBean> getValue() {
        return value;
    }

    public void setValue(List<DataBean> value) {
        this.value = value;
    }

    /**
     * One kind of permit and its price.
     */
    public static class DataBean {

        private int id;
        private String certName;
        /**
         * price is a BigDecimal, so sums and displays keep exact decimal amounts; it is null when
         * absent.
         */
        private BigDecimal price;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCertName() {
            return certName;
        }

        public void setCertName(String certName) {
            this.certName = certName;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }
    }
}
