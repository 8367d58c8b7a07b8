// Stand-in for citypicker's com.lljjcoder.bean.DistrictBean: only the members this app calls.
package com.lljjcoder.bean;

public class DistrictBean {
    private final String id;
    private final String name;

    public DistrictBean(String id, String name) {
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
