/*
 * Holds an id and a name; the id has a setter but no getter, so only the name can be read back.
 */
package com.wellazo.logistics.entity;

/**
 * One row of t_history_name (MySQLiteOpenHepler).
 */
public class HistoryNameEntity {

    private int id;
    private String name;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
