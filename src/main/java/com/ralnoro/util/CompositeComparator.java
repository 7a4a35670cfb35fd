/*
 * Chains comparators so that later ones only break ties left by earlier ones; an empty array makes
 * every pair equal.
 */
package com.ralnoro.util;

import java.util.Comparator;

/**
 * Compares with several comparators in turn: the first that finds a difference decides. Null
 * entries are skipped, so objects that no comparator tells apart compare equal.
 */
public class CompositeComparator implements Comparator
{
    private final Comparator[] comparators;

    public CompositeComparator(Comparator[] comparators)
    {
        // Copied, so later changes to the caller's array do not alter this comparator.
        this.comparators = comparators.clone();
    }

    public int compare(Object a, Object b)
    {
        for (int i = 0; i < comparators.length; i++) {
            if (comparators[i] == null)
                continue;
            int c = comparators[i].compare(a, b);
            if (c != 0)
                return c;
        }
        return 0;
    }
}
