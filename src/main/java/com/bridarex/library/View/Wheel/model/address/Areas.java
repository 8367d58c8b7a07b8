package com.bridarex.library.View.Wheel.model.address;

/**
 * A district or county with its GB/T 2260 code.
 */
public class Areas {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
