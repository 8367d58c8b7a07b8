package com.wellazo.logistics.entity;

/**
 * 货物名称输入历史（t_history_name 的一行）
 */
public class HistoryNameEntity {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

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
