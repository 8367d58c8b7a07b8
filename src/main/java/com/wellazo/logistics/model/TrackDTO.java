/*
 * Carries one track point as a latitude and longitude pair of doubles plus its time as text, and
 * is Serializable so it can be written out with Java serialization.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;

/**
 * One point of an order's track.
 */
public class TrackDTO implements Serializable {

    /**
     * An unset point reads as 0.0, 0.0, which cannot be told apart from a real point there.
     */
    private double lat;
    private double lng;
    private String addTime;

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

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
