/*
 * Picks a random entry from the list that the base class caches for a lookup key. A missing or
 * empty list surfaces as ZeroResultsException from getList.
 */
package com.ralnoro.svcs.cluster.balance;

import com.ralnoro.svcs.cluster.CacheInterface;

import java.util.List;
import java.util.Random;

/**
 * 
 * Simple implementation of the LoadBalancePolicy which randomly
 * chooses an instance
 *
 * <p>
 *
 *
 */
public class RandomPolicy extends CacheBasedPolicy
{
    Random rand;

    public RandomPolicy()
    {
        rand = new Random();
    }

    public RandomPolicy(CacheInterface c)
    {
        super(c);
        rand = new Random();
    }


    public Object choose(Object info)
    {
        int index;
        List c;
        int size;

        c = getList(info);
        size = c.size();

        // nextInt(size) yields 0 to size-1, so size 3 gives index 0, 1 or 2.
        if( 1 == size )
            index = 0;
        else
            index = rand.nextInt(size);

        return c.get(index);
    }
}
