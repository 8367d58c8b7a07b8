/*
 * Carries the pair of BigDecimal rates, basic_rate and blanket_rate, that each
 * BaoxianOrderBean.DataBean also holds; unlike that response type it does not extend BaseResBean,
 * and its accessors store and return values unchanged.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class BaoxianRateBean   implements Serializable {
    private BigDecimal basic_rate;
    private BigDecimal blanket_rate;

    public BigDecimal getBasic_rate() {
        return basic_rate;
    }

    public void setBasic_rate(BigDecimal basic_rate) {
        this.basic_rate = basic_rate;
    }

    public BigDecimal getBlanket_rate() {
        return blanket_rate;
    }

    public void setBlanket_rate(BigDecimal blanket_rate) {
        this.blanket_rate = blanket_rate;
    }
}
