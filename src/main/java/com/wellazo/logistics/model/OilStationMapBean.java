/*
 * Holds a list of station records placed by coordinates, each with an id, a name, an address, lat
 * and lng, distance, lowest price and an int way. The bean only stores and returns values, and its
 * setter keeps the list reference it is given.
 */
package com.wellazo.logistics.model;

import java.util.List;

public class OilStationMapBean extends BaseResBean {

    private List<Content> content;

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    /**
     * One gas station on the map; way 1 gets the red marker label.
     */
    public static class Content {

        private int gasStationId;
        private String name;
        private String address;
        /**
         * These doubles default to 0.0 when never set, which is a valid coordinate. A missing
         * position is therefore not visible from the value alone.
         */
        private double lat;
        private double lng;
        private String distance;
        private String minPrice;
        /**
         * A plain int with no range check. An unset way reads as 0, distinct from any value a
         * caller tests for.
         */
        private int way;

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

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public int getWay() {
            return way;
        }

        public void setWay(int way) {
            this.way = way;
        }
    }
}
