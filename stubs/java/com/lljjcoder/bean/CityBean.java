// Stand-in for citypicker's com.lljjcoder.bean.CityBean: only the members this app calls.
package com.lljjcoder.bean;

public class CityBean {
    private final String id;
    private final String name;

    public CityBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /** The administrative division code. */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
