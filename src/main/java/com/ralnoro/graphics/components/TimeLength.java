package com.ralnoro.graphics.components;


/**
 * A length of time: a count of a time unit.
 */
public class TimeLength extends BeanSupport {


    /**
     * Both fields are final, so a length never changes once built.
     */
    private final int magnitude;
    private final int unit;

    /**
     * @param magnitude how many units long
     * @param unit the unit, a time unit constant such as a day or an hour
     */
    public TimeLength(int magnitude, int unit) {
        this.magnitude = magnitude;
        this.unit = unit;
    }

    public TimeLength() {
        this(1, 10820);
    }

    public int getMagnitude() {
        return magnitude;
    }

    public int getUnit() {
        return unit;
    }

    public boolean equals(Object o) {
        // Fields are compared as stored, with no conversion between units.
        return o instanceof TimeLength && ((TimeLength) o).magnitude == magnitude && ((TimeLength) o).unit == unit;
    }

    public int hashCode() {
        // This agrees with equals. For example, magnitude 2 in unit 3 hashes to 2 * 31 + 3 = 65.
        return magnitude * 31 + unit;
    }
}
