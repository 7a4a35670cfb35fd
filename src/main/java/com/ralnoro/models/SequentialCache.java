package com.ralnoro.models;

/**
 * A cache of elements whose keys are consecutive positions (rows,
 * children, tuples, ...): 0, 1, 2, ... It reads through to its secondary
 * cache in runs of consecutive keys and drops the oldest elements when it
 * is full. The static methods work out the runs of keys for secondary
 * caches.
 */
public class SequentialCache extends SparseCache
{
    /**
     * Creates a cache of the default size and look-ahead.
     * @param secondaryCache the source of the elements
     */
    public SequentialCache(StaticCacheInterface secondaryCache)
    {
        super(secondaryCache);
    }

    /**
     * @param secondaryCache the source of the elements
     * @param maxSize the largest number of elements held
     * @param lookAheadSize the number of consecutive elements read at a time
     */
    public SequentialCache(StaticCacheInterface secondaryCache, int maxSize, int lookAheadSize)
    {
        super(secondaryCache, null, maxSize, lookAheadSize);
    }

    /**
     * @param start the first key
     * @param end the last key, inclusive
     * @return the keys from start to end (none if end is before start)
     */
    public static long[] computeSequentialKeyRange(long start, long end)
    {
        // Both ends count: start 3 and end 5 give 3, 4, 5. An end before start gives an empty
        // array.
        int n = (int) Math.max(0, end - start + 1);
        long[] keys = new long[n];
        for (int i = 0; i < n; i++)
        {
            keys[i] = start + i;
        }
        return keys;
    }

    /**
     * @param start the first key
     * @param end the last key wanted, inclusive
     * @param minCount the least number of keys to give (for reading ahead); 0 or less for none
     * @return the keys from start to end, extended past end to at least minCount keys
     */
    public static long[] computeSequentialKeyRange(long start, long end, int minCount)
    {
        // minCount only extends the end and never shortens the run: start 10, end 11 and minCount
        // 5 give keys 10 to 14.
        if (minCount > 0 && end - start + 1 < minCount)
        {
            end = start + minCount - 1;
        }
        return computeSequentialKeyRange(start, end);
    }

    /**
     * @param key the key the run starts from
     * @param count the number of keys
     * @param direction BufferHints.READ_BACKWARD for the run that ends at the
     *        key, else the run that starts at it
     * @return the keys of the run, in increasing order (none below 0)
     */
    public static long[] computeDirectionalCacheKeyRange(long key, int count, int direction)
    {
        // A count of 0 or less gives an empty array whatever the direction.
        if (count <= 0)
        {
            return new long[0];
        }
        if (direction == BufferHints.READ_BACKWARD)
        {
            // The backward run stops at 0, so it can be shorter than count: key 2 with count 5
            // gives 0, 1, 2.
            return computeSequentialKeyRange(Math.max(0, key - count + 1), key);
        }
        return computeSequentialKeyRange(key, key + count - 1);
    }
}
