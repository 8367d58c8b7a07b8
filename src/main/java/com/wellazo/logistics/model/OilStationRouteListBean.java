/*
 * Pairs two independent lists in one answer: station records and route lines. No code here links a
 * station to a particular line. The inLine text and the way and brandType ints on each station are
 * stored as given, and each Lines entry carries its own distance and selection flag. Both lists
 * are null until set, and each setter keeps the list it receives.
 */
package com.wellazo.logistics.model;

import java.util.List;

/**
 * Gas stations along the routes planned between two places.
 */
public class OilStationRouteListBean extends BaseResBean {

    /**
     * Set separately from lines, so either may be null or empty while the other is not.
     */
    private List<GasStations> gasStations;
    private List<Lines> lines;

    public List<GasStations> getGasStations() {
        return gasStations;
    }

    public void setGasStations(List<GasStations> gasStations) {
        this.gasStations = gasStations;
    }

    public List<Lines> getLines() {
        return lines;
    }

    public void setLines(List<Lines> lines) {
        this.lines = lines;
    }

    public static class GasStations {

        private int gasStationId;
        private String name;
        private String address;
        private double lat;
        private double lng;
        private String distance;
        private String minPrice;
        /**
         * oilNos is one string rather than a list. Any splitting into separate entries is left to
         * whoever reads it.
         */
        private String oilNos;
        /**
         * inLine is text, while way and brandType are ints, so they cannot be compared directly
         * without parsing.
         */
        private String inLine;
        /**
         * way and brandType read as 0 when never set.
         */
        private int way;
        private int brandType;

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

        public String getOilNos() {
            return oilNos;
        }

        public void setOilNos(String oilNos) {
            this.oilNos = oilNos;
        }

        public String getInLine() {
            return inLine;
        }

        public void setInLine(String inLine) {
            this.inLine = inLine;
        }

        public int getWay() {
            return way;
        }

        public void setWay(int way) {
            this.way = way;
        }

        public int getBrandType() {
            return brandType;
        }

        public void setBrandType(int brandType) {
            this.brandType = brandType;
        }
    }

    /**
     * One route: polyline "lng,lat;lng,lat;...", distance in metres; isselected 1 when chosen.
     */
    public static class Lines {

        /**
         * The whole route as a single string. Nothing here parses or checks it.
         */
        private String polyline;
        /**
         * Whole numbers only, and an unset distance reads as 0.
         */
        private int distance;
        /**
         * An int flag rather than a boolean, so any value can be stored. Nothing stops several
         * lines from carrying the same value.
         */
        private int isselected;

        public String getPolyline() {
            return polyline;
        }

        public void setPolyline(String polyline) {
            this.polyline = polyline;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public int getIsselected() {
            return isselected;
        }

        public void setIsselected(int isselected) {
            this.isselected = isselected;
        }
    }
}
