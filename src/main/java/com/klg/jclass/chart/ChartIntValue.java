package com.klg.jclass.chart;

import java.io.Serializable;

/**
 * A whole-number property (a pixel edge or size, a placement) that follows a computed
 * default until it is set; isDefault tells which.
 */
public class ChartIntValue implements Serializable {

    public int value;
    public boolean isDefault = true;

    /**
     * The value starts as a default; only set() marks it as the user's.
     */
    public ChartIntValue(int value) {
        this.value = value;
    }

    /** Sets a user value, kept from then on. */
    public void set(int value) {
        this.value = value;
        isDefault = false;
    }
}
