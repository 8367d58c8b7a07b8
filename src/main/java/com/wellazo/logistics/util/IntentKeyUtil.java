/*
 * Holds a string constant shared as a key.
 */
package com.wellazo.logistics.util;

public class IntentKeyUtil {

    //派单
    public static final String KEY_ASSIGN_DRIVER = "assignDriver";
}
