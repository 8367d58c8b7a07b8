/*
 * Describes one route as a departure and a destination, each with a display name and a separate
 * code string. It is Serializable so the whole route can be passed along as one object.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;

/**
 * A regular route of a vehicle.
 */
public class VehicleRegularRoute implements Serializable {

    /**
     * A name and its code are set through separate setters, so nothing here keeps them matching.
     * Each stays null until its setter runs, and callers check before use.
     */
    private String departurePlace;
    private String departurePlaceCode;
    private String destinationPlace;
    private String destinationPlaceCode;

    public String getDeparturePlace() {
        return departurePlace;
    }

    public void setDeparturePlace(String departurePlace) {
        this.departurePlace = departurePlace;
    }

    public String getDeparturePlaceCode() {
        return departurePlaceCode;
    }

    public void setDeparturePlaceCode(String departurePlaceCode) {
        this.departurePlaceCode = departurePlaceCode;
    }

    public String getDestinationPlace() {
        return destinationPlace;
    }

    public void setDestinationPlace(String destinationPlace) {
        this.destinationPlace = destinationPlace;
    }

    public String getDestinationPlaceCode() {
        return destinationPlaceCode;
    }

    public void setDestinationPlaceCode(String destinationPlaceCode) {
        this.destinationPlaceCode = destinationPlaceCode;
    }
}
