package com.bridarex.library.View.Wheel.model.address;

import java.util.ArrayList;
import java.util.List;

/**
 * A city with its GB/T 2260 code and its districts.
 */
public class Citys {

    private String name;
    private String code;
    private List<Areas> areas;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /** Never null: a city whose districts are not listed gives an empty list. */
    public List<Areas> getAreas() {
        return areas == null ? new ArrayList<Areas>() : areas;
    }
}
