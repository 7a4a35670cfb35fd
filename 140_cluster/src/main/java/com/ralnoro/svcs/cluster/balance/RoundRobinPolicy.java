/*
 * Rotates through the cached entries for each lookup key, keeping a separate next position per key
 * in a synchronized map.
 */
package com.ralnoro.svcs.cluster.balance;

import com.ralnoro.svcs.cluster.CacheInterface;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 
 * Implementation of round robin
 *
 * <p>
 *
 *
 */
public class RoundRobinPolicy extends CacheBasedPolicy
{
    private Map indexes = Collections.synchronizedMap(new HashMap());

    public RoundRobinPolicy()
    {
        super();
    }

    public RoundRobinPolicy(CacheInterface c)
    {
        super(c);
    }

    public Object choose(Object info)
    {
        Iterator it;
        List l;
        int lastIndex;

        l = getList(info);

        lastIndex = getIndex(info);
        // The list may have shrunk since the last call, for example through remove, so a stale
        // position past the end restarts at 0.
        if( lastIndex >= l.size() )
            lastIndex = 0;

        it = l.listIterator(lastIndex);

        // The stored value is the next position, not the one just used. With three entries, calls
        // return positions 0, 1, 2, and then 3 >= size wraps back to 0.
        lastIndex++;
        updateIndex(info, lastIndex);

        return it.next();
    }

    private int getIndex(Object info)
    {
        Integer index;

        index = (Integer) indexes.get(info);
        if( null == index )
        {
            // A key seen for the first time starts at position 0.
            index = new Integer(0);
            indexes.put(info, index);
        }

        return index.intValue();
    }

    private void updateIndex(Object info, int index)
    {
        indexes.put(info, new Integer(index));
    }
}
