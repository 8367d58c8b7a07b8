/*
 * Holds a list of station records under content, each a flat set of text fields plus an int id,
 * all moved in and out only through their setters and getters. Nothing here checks, sorts or
 * derives a value, so a caller gets back exactly what was set.
 */
package com.wellazo.logistics.model;

import java.util.List;

public class OilListBean extends BaseResBean {

    /**
     * Stays null until setContent is called. The setter keeps the list it is given rather than a
     * copy, so later changes to that list show through getContent.
     */
    private List<Content> content;

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    /**
     * One gas station of the list.
     */
    public static class Content {

        /**
         * A primitive int, so an entry whose id was never set reads as 0 rather than null.
         */
        private int gasStationId;
        private String name;
        private String address;
        private String headPic;
        /**
         * minPrice and distance are text, not numbers. Comparing or summing them needs parsing
         * first, with a check for null or non-numeric text.
         */
        private String minPrice;
        private String distance;

        public int getGasStationId() {
            return gasStationId;
        }

        public void setGasStationId(int gasStationId) {
            this.gasStationId = gasStationId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }
    }
}
