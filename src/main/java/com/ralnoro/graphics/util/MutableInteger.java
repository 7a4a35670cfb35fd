package com.ralnoro.graphics.util;

/**
 * An int that can be changed in place, so a list of them can be reused between passes (see
 * SortProcessor) instead of boxing new Integers.
 */
public class MutableInteger extends Number implements Comparable {

    private int value;

    public MutableInteger(int value) {
        this.value = value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }

    public long longValue() {
        return value;
    }

    public float floatValue() {
        return value;
    }

    public double doubleValue() {
        return value;
    }

    /**
     * Casting means an argument that is not a MutableInteger throws ClassCastException. Comparing
     * instead of subtracting avoids int overflow: MIN_VALUE against 1 still gives -1.
     */
    public int compareTo(Object o) {
        int other = ((MutableInteger) o).value;
        return value < other ? -1 : value == other ? 0 : 1;
    }

    public boolean equals(Object o) {
        return o instanceof MutableInteger && ((MutableInteger) o).value == value;
    }

    /**
     * The hash follows the mutable value, so changing an instance held in a hash set or map makes
     * it unreachable there.
     */
    public int hashCode() {
        return value;
    }

    public String toString() {
        return String.valueOf(value);
    }
}
