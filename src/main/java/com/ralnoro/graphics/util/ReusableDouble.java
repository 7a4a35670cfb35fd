package com.ralnoro.graphics.util;

/**
 * A mutable double used as a hash key: one instance can be reused for lookups by setting
 * {@link #value}, while stored keys are separate instances. Equality and hashing follow the value,
 * as for java.lang.Double.
 */
public class ReusableDouble implements Comparable {

    /**
     * A stored key must not have its value changed, or it can no longer be found in its hash
     * table.
     */
    public double value;

    public ReusableDouble() {
    }

    public ReusableDouble(double value) {
        this.value = value;
    }

    public boolean equals(Object o) {
        // Comparing the bit patterns makes NaN equal NaN and keeps 0.0 and -0.0 apart, in
        // agreement with hashCode.
        return o instanceof ReusableDouble
                && Double.doubleToLongBits(((ReusableDouble) o).value) == Double.doubleToLongBits(value);
    }

    public int hashCode() {
        long bits = Double.doubleToLongBits(value);
        return (int) (bits ^ (bits >>> 32));
    }

    public int compareTo(Object o) {
        return Double.compare(value, ((ReusableDouble) o).value);
    }

    public String toString() {
        return String.valueOf(value);
    }
}
