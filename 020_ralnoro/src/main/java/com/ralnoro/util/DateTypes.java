/*
 * Defines a fixed set of ten date-type constants, each with a print name and an ordinal, and
 * registers each one in a name-keyed map as it is built. valueOf finds a constant by its exact
 * name, compareTo orders constants by ordinal, and readResolve maps a deserialized copy back to
 * the matching shared constant.
 */
package com.ralnoro.util;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Recognized date types for date ranges.
 * 
 * @see com.ralnoro.datatypes.DateType
 */
public final class DateTypes implements Comparable, Serializable
{

    /**
     * This map must be created before the constants below, because each constructor adds itself to
     * it and static initializers run in textual order.
     */
    private static HashMap nameLookup = new HashMap(8);

    public static final DateTypes DATE = new DateTypes("DATE", 0);

    public static final DateTypes TIME = new DateTypes("TIME", 1);

    public static final DateTypes TIMESTAMP = new DateTypes("TIMESTAMP", 2);

    public static final DateTypes WEEK = new DateTypes("WEEK", 3);

    public static final DateTypes WEEKDAY = new DateTypes("WEEKDAY", 4);

    public static final DateTypes MONTH = new DateTypes("MONTH", 5);

    public static final DateTypes QUARTER = new DateTypes("QUARTER", 6);

    public static final DateTypes YEAR = new DateTypes("YEAR", 7);

    public static final DateTypes HOUR = new DateTypes("HOUR", 8);

    public static final DateTypes MINUTE = new DateTypes("MINUTE", 9);

    private final String printName;

    private final int ordinal;

    private DateTypes(String name, int position)
    {
        ordinal = position;
        printName = name;
        nameLookup.put(name, this);
    }

    public int compareTo(Object arg)
    {
        // Subtracting ordinals gives the sign of the order, e.g. DATE against MONTH gives 0 - 5 =
        // -5; an argument that is not a DateTypes throws ClassCastException.
        return ordinal - ((DateTypes) arg).ordinal;
    }

    public String toString()
    {
        return printName;
    }

    public static DateTypes valueOf(String name)
    {
        // The lookup is case sensitive, and an unknown name returns null.
        return (DateTypes) nameLookup.get(name);
    }

    protected Object readResolve() throws ObjectStreamException
    {
        // Returning the shared constant keeps identity comparisons working after deserialization;
        // an ordinal outside 0 to 9 resolves to null.
        if (ordinal == 0) {
            return DATE;
        }
        if (ordinal == 1) {
            return TIME;
        }
        if (ordinal == 2) {
            return TIMESTAMP;
        }
        if (ordinal == 3) {
            return WEEK;
        }
        if (ordinal == 4) {
            return WEEKDAY;
        }
        if (ordinal == 5) {
            return MONTH;
        }
        if (ordinal == 6) {
            return QUARTER;
        }
        if (ordinal == 7) {
            return YEAR;
        }
        if (ordinal == 8) {
            return HOUR;
        }
        if (ordinal == 9) {
            return MINUTE;
        }
        return null;
    }
}
