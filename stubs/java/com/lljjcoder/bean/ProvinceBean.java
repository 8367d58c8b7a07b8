// Stand-in for citypicker's com.lljjcoder.bean.ProvinceBean: only the members this app calls.
package com.lljjcoder.bean;

public class ProvinceBean {
    private final String id;
    private final String name;

    public ProvinceBean(String id, String name) {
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
