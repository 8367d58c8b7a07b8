/*
 * Holds the list of banks from the server's answer, each with an id and a name, on top of
 * BaseResBean's status fields.
 */
package com.wellazo.logistics.model;

import java.util.List;

public class BankType extends BaseResBean {

    /**
     * Null until set; check it before iterating.
     */
    private List<DataBean> value;

    public List<DataBean> getValue() {
        return value;
    }

    public void setValue(List<DataBean> value) {
        this.value = value;
    }

    /**
     * One bank a card can be added for.
     */
    public static class DataBean {

        private int id;
        private String bankName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }
}
