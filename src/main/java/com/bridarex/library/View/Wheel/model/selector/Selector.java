package com.bridarex.library.View.Wheel.model.selector;

/**
 * One choice of a single-wheel selector; value is the text shown and returned.
 */
public class Selector {

    private String value;

    public String getValue() {
        return value;
    }
}
