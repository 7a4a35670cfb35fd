package com.klg.jclass.chart;

import java.io.Serializable;

/**
 * A number property that follows a computed default until it is set: isDefault stays true
 * while the chart works the value out itself (an axis range from the data, say) and turns
 * false once a user value is put in.
 */
public class ChartValue implements Serializable {

    public double value;
    public boolean isDefault = true;

    public ChartValue(double value) {
        this.value = value;
    }

    /** Sets a user value, kept from then on. */
    public void set(double value) {
        // From here on setDefault leaves the value alone.
        this.value = value;
        isDefault = false;
    }

    /** Takes a computed value unless the user has set one; returns whether it was taken. */
    public boolean setDefault(double value) {
        // A user value wins: the computed one is dropped and false returned.
        if (!isDefault) {
            return false;
        }
        this.value = value;
        return true;
    }
}
