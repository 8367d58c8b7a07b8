package com.wellazo.logistics.model;

/**
 * A vehicle (trunk) type choice: id and name.
 */
public class TrunkTypeModel {

    private int id;
    private String name;

    public TrunkTypeModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
