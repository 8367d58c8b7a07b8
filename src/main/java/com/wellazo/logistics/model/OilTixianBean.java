/*
 * Holds a list of withdrawal records, each with a number, time text, way, an int state, two
 * BigDecimal amounts and a nested GasCard. Content and GasCard both implement Serializable, and
 * every other field type of Content is String, int or BigDecimal, so a Content can go through Java
 * serialization together with its card.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class OilTixianBean extends BaseResBean {

    private List<Content> content;

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    /**
     * One withdrawal from a fuel card.
     */
    public static class Content implements Serializable {

        private String no;
        private String addTime;
        /**
         * Here way is a String, unlike the int way of the station beans.
         */
        private String way;
        private int state;
        /**
         * price and servicePrice are independent, and no total or net amount is computed. A caller
         * needing one must combine them and handle null.
         */
        private BigDecimal price;
        private BigDecimal servicePrice;
        /**
         * GasCard is Serializable too, which lets a serialized Content carry it. If GasCard
         * dropped Serializable, serializing a Content that has a card would fail with
         * NotSerializableException.
         */
        private GasCard gasCard;

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getWay() {
            return way;
        }

        public void setWay(String way) {
            this.way = way;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public BigDecimal getServicePrice() {
            return servicePrice;
        }

        public void setServicePrice(BigDecimal servicePrice) {
            this.servicePrice = servicePrice;
        }

        public GasCard getGasCard() {
            return gasCard;
        }

        public void setGasCard(GasCard gasCard) {
            this.gasCard = gasCard;
        }
    }

    /**
     * Declared beside Content rather than inside it, so other code refers to it as
     * OilTixianBean.GasCard.
     */
    public static class GasCard implements Serializable {

        private String no;

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }
    }
}
