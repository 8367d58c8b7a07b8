/*
 * Adds a string-array payload to BaseResBean; the getter returns the stored array itself.
 */
package com.wellazo.logistics.model;

/**
 * Licence-plate prefixes (province abbreviations).
 */
public class ChepaiNumBean extends BaseResBean {

    private String[] value;

    public String[] getValue() {
        return value;
    }

    public void setValue(String[] value) {
        this.value = value;
    }
}
