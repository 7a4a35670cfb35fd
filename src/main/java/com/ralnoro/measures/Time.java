package com.ralnoro.measures;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.AssociationListInterface;

/**
 * Units of time, in the form a units chooser takes: unit name to the length of one such unit in
 * seconds (seconds has 1).
 */
public final class Time
{
    private static final String RB_KEY = "Time.";
    private static final String[] UNITS = { "ms", "s", "min", "h", "d", "wk" };
    /**
     * Parallel to UNITS by index: the seconds in one unit, as in 3600 for h and 604800 for wk.
     */
    private static final double[] SECONDS = { 0.001, 1, 60, 3600, 86400, 604800 };

    private Time()
    {
    }

    /** @return the units from milliseconds to weeks, by their long names */
    public static AssociationListInterface makeUnitsAssociationList()
    {
        AssociationList list = new AssociationList();
        for (int i = 0; i < UNITS.length; i++)
            list.set(RB.getStringResource(RB_KEY, UNITS[i] + ".txt"), new Double(SECONDS[i]));
        return list;
    }
}
