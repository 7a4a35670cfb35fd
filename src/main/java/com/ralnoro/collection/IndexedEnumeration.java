package com.ralnoro.collection;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * The part of another enumeration from one index (inclusive) to another
 * (exclusive); the items before the first index are skipped when the
 * enumeration is created.
 */
public class IndexedEnumeration implements Enumeration
{
    private final Enumeration source;
    private final int highExclusive;
    /**
     * Counts every item taken from the source, the skipped ones too.
     */
    private int index;

    /**
     * @param source the enumeration to take the items from
     * @param lowInclusive the index of the first item given
     * @param highExclusive one past the index of the last item given
     */
    public IndexedEnumeration(Enumeration source, int lowInclusive, int highExclusive)
    {
        this.source = source;
        this.highExclusive = highExclusive;
        // If the source ends before lowInclusive, index stays lower and nothing is given.
        while (index < lowInclusive && source.hasMoreElements())
        {
            source.nextElement();
            index++;
        }
    }

    public boolean hasMoreElements()
    {
        // Stops at highExclusive even if the source has more; with highExclusive <= lowInclusive
        // nothing is given.
        return index < highExclusive && source.hasMoreElements();
    }

    public Object nextElement()
    {
        if (!hasMoreElements())
        {
            throw new NoSuchElementException();
        }
        index++;
        return source.nextElement();
    }
}
