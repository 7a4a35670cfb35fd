package com.ralnoro.util;

import java.util.Comparator;

/**
 * A comparator that gives the same answer for every pair, for example to make a column take no
 * part in a sort.
 */
public class ConstantComparator implements Comparator, java.io.Serializable
{
    /** Every pair compares equal. */
    public static final ConstantComparator COMPARE_EQUALS = new ConstantComparator(0);

    private final int result;

    /**
     * The same result is returned for every pair, including a pair and its reverse.
     */
    public ConstantComparator(int result)
    {
        this.result = result;
    }

    public int compare(Object a, Object b)
    {
        // Both arguments are ignored; nulls included.
        return result;
    }
}
