package com.klg.jclass.chart3d;

import java.io.Serializable;

/**
 * One end (minimum or maximum) of an axis range. Until the user sets it, it follows the data
 * (setValidValue takes the value); once set by the user it keeps the user's value.
 */
public class AxisLimit implements Serializable {

    protected double value;
    protected boolean userSet = false;

    public AxisLimit(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    /** The user's value, kept from then on. */
    public void setValue(double value) {
        this.value = value;
        userSet = true;
    }

    public boolean isUserSet() {
        return userSet;
    }

    /** Follows the data again. */
    public void reset() {
        // The value is left as it was, and the next setValidValue replaces it.
        userSet = false;
    }

    /**
     * Takes the value computed from the data when the user has not set this limit; returns
     * whether it was taken. isMin tells which end this is (for callers' messages).
     */
    public boolean setValidValue(double value, boolean isMin) {
        // A user-set limit always wins over the data. NaN and infinite values are refused, so this
        // path never stores them.
        if (userSet || Double.isNaN(value) || Double.isInfinite(value)) {
            return false;
        }
        this.value = value;
        return true;
    }
}
