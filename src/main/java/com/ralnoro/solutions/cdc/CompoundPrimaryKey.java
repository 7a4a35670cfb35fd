package com.ralnoro.solutions.cdc;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The values of a table's primary key columns, in the order the columns are defined.
 */
public class CompoundPrimaryKey implements Serializable {
    private static final long serialVersionUID = 1L;

    private final Object[] values;

    public CompoundPrimaryKey(Object first, Object second) {
        // Only two-column keys can be made. Either value may be null.
        this.values = new Object[] { first, second };
    }

    /** The key values, in column order. */
    public Object[] getValues() {
        // A copy is returned, so callers can't change the values and with them the hash code of a
        // key already used in a map.
        return values.clone();
    }

    public boolean equals(Object o) {
        // Keys are equal when the values are equal element by element, in order.
        return o instanceof CompoundPrimaryKey && Arrays.equals(values, ((CompoundPrimaryKey) o).values);
    }

    public int hashCode() {
        return Arrays.hashCode(values);
    }

    public String toString() {
        return Arrays.asList(values).toString();
    }
}
