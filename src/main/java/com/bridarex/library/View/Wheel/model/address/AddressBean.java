package com.bridarex.library.View.Wheel.model.address;

import java.util.List;

/**
 * The contents of the asset province.json: {"provinces":[{"name","code","citys":[{"name","code",
 * "areas":[{"name","code"}]}]}]}. A code may be missing.
 */
public class AddressBean {

    private List<Provinces> provinces;

    public List<Provinces> getProvinces() {
        return provinces;
    }
}
