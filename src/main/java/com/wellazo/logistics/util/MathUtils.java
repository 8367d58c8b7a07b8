/*
 * Subtracts doubles through their decimal strings, so 0.3 minus 0.1 gives 0.2 rather than
 * 0.19999999999999998.
 */
package com.wellazo.logistics.util;

import java.math.BigDecimal;

public class MathUtils {

    /**
     * 两个double相减（a - b），用BigDecimal避免浮点误差
     */
    public static double subDouble(double a, double b) {
        BigDecimal b1 = new BigDecimal(Double.toString(a));
        BigDecimal b2 = new BigDecimal(Double.toString(b));
        return b1.subtract(b2).doubleValue();
    }
}
