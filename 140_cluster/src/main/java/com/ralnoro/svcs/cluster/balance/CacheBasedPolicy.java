package com.ralnoro.svcs.cluster.balance;

import com.ralnoro.collection.Pair;
import com.ralnoro.svcs.cluster.CacheInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 *
 * Provides a simple base class that other policies can extend. The policy
 * observes a cache for changes to services and simply manages a list of the
 * current services available when required.
 * <p>
 * 
 *
 */
public abstract class CacheBasedPolicy implements LoadBalancePolicyInterface, Observer
{
    private CacheInterface cache;
    /**
     * Maps each info key to the list last read from the cache or pushed by an update; a missing or
     * empty entry makes getList reread the cache.
     */
    private Map items = Collections.synchronizedMap(new HashMap());

    public CacheBasedPolicy()
    {
    }

    public CacheBasedPolicy(CacheInterface c)
    {
        setCache(c);
    }
    
    /**
     * Sets the cache; a cache that is an Observable also gets this policy as observer, so later
     * Pair notifications refresh the items map.
     */
    public void setCache(CacheInterface c)
    {
        cache = c;
        
        // signup as an avid observer of this cache of goodies
    
        if (cache instanceof Observable)
        {
            Observable obs = (Observable) cache;
            obs.addObserver(this);
        }
    }

    public void affirm(Object info, Object instance)
    {
        // no implementation
    }

    public void remove(Object info, Object instance)
    {
        // Goes through getList, so with no cached entries this throws ZeroResultsException rather
        // than doing nothing. The list is replaced by a copy without the instance, so a caller
        // holding the old list from getList can still read it.
        List l = new ArrayList(getList(info));
        l.remove(instance);
        items.put(info, l);
    }

    /**
     * Called by the observer
     */
    public void update(Observable o, Object arg)
    {
        // Only Pair arguments are used, first as the key and second as its list; any other
        // argument is ignored.
        if (arg instanceof Pair)
        {
            Pair p = (Pair)arg;
            
            items.put(p.getFirst(), p.getSecond());
        }
    }

    protected List getList(Object info)
    {
        List c;

        c = (List) items.get(info);
        // An empty list counts as missing, so an entry emptied by remove is reread from the cache
        // on the next call.
        if ((null == c) || c.isEmpty() )
        {
            c = (List) cache.get(info);
            items.put(info, c);
        }

        if( (null != c) && !c.isEmpty() )
            return c;
        
        // Reached when the cache also gives null or an empty list; callers treat this as a signal
        // to wait and retry.
        throw new ZeroResultsException("Info object, '" + info + "', provided no results to choose from. Is a required "+
                "process available?");
    }

}
