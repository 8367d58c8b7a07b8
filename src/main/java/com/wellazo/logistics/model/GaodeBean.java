package com.wellazo.logistics.model;

/**
 * A place found by the map search.
 */
public class GaodeBean {

    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
