/*
 * Carries a response whose value is a list of invited users. Each entry has a head portrait url, a
 * user name and four string arrays for oil card awards and insurance, invoice and cto returns. The
 * list stays null until setValue is called, and the getter hands back that same list, so edits
 * through it change this bean.
 */
package com.wellazo.logistics.model;

import java.util.List;

public class MyInviteInfoBean extends BaseResBean {

    public List<DataBean> getValue() {
        return value;
    }

    public void setValue(List<DataBean> value) {
        this.value = value;
    }

    /**
     * Declared after its accessors, which Java allows. It starts null, so callers must check it
     * before iterating.
     */
    List<DataBean> value;

    /**
     * Non-static inner class, so creating a DataBean outside needs a MyInviteInfoBean instance.
     * Its array getters return the stored arrays, not copies.
     */
    public class DataBean {

        String headPortraitUrl;
        String userName;
        String[] oilCardAwardPriceList;
        String[] insuranceReturnList;
        String[] invoiceReturnList;
        String[] ctoReturnList;
        public String getHeadPortraitUrl() {
            return headPortraitUrl;
        }

        public void setHeadPortraitUrl(String headPortraitUrl) {
            this.headPortraitUrl = headPortraitUrl;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String[] getOilCardAwardPriceList() {
            return oilCardAwardPriceList;
        }

        public void setOilCardAwardPriceList(String[] oilCardAwardPriceList) {
            this.oilCardAwardPriceList = oilCardAwardPriceList;
        }

        public String[] getInsuranceReturnList() {
            return insuranceReturnList;
        }

        public void setInsuranceReturnList(String[] insuranceReturnList) {
            this.insuranceReturnList = insuranceReturnList;
        }

        public String[] getInvoiceReturnList() {
            return invoiceReturnList;
        }

        public void setInvoiceReturnList(String[] invoiceReturnList) {
            this.invoiceReturnList = invoiceReturnList;
        }

        public String[] getCtoReturnList() {
            return ctoReturnList;
        }

        public void setCtoReturnList(String[] ctoReturnList) {
            this.ctoReturnList = ctoReturnList;
        }


    }
}
