package com.bridarex.library.Bean;

/**
 * Codes of a place picked in XsAddressDialog1: the district (area) code and its city's code.
 */
public class PrinceAndCityCodeBean {

    private String cityCode;
    private String areaCode;

    public PrinceAndCityCodeBean(String cityCode, String areaCode) {
        this.cityCode = cityCode;
        this.areaCode = areaCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }
}
