/*
 * Combines a list of comparators into one that tries them in list order and returns the first
 * non-zero result.
 */
package com.ralnoro.svcs.identity.client;

import java.util.Comparator;
import java.util.List;

public class IdentityChainedComparator<T> implements Comparator<T>
{
    private List<Comparator<T>> comparators;

    public IdentityChainedComparator(List<Comparator<T>> comparators)
    {
        this.comparators = comparators;
    }

    public int compare(T identity1, T identity2)
    {
        // An empty list makes every pair compare equal, and the list is kept by reference, so
        // later edits to it change the ordering.
        for (Comparator<T> comparator : comparators)
        {
            int result = comparator.compare(identity1, identity2);
            if (result != 0)
            {
                return result;
            }
        }

        return 0;
    }
}
