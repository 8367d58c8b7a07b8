/*
 * Holds one coordinate as longitude and latitude strings, with plain accessors and no parsing or
 * range checks.
 */
package com.wellazo.logistics.model;

public class OilLocationBean {
    String lon;
    String Lat;

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
