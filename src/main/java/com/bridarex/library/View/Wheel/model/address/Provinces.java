package com.bridarex.library.View.Wheel.model.address;

import java.util.ArrayList;
import java.util.List;

/**
 * A province with its GB/T 2260 code and its cities.
 */
public class Provinces {

    private String name;
    private String code;
    private List<Citys> citys;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /** Never null: a province without cities gives an empty list. */
    public List<Citys> getCitys() {
        return citys == null ? new ArrayList<Citys>() : citys;
    }
}
