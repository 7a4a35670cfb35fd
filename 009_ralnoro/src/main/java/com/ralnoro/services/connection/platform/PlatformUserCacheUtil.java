package com.ralnoro.services.connection.platform;

import com.ralnoro.services.connection.ConnectionFactoryKernel;
import com.ralnoro.services.connection.Credential;
import com.ralnoro.services.connection.UserCacheUtil;
import com.ralnoro.services.session.RemoteSessionContextStateChangedListener;
import com.ralnoro.services.session.SessionContextStateChangedEvent;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class PlatformUserCacheUtil
                extends UserCacheUtil
				implements RemoteSessionContextStateChangedListener
{
    protected PlatformUserCacheUtil()
    {
    	// Weak keys let a kernel and its recorded users be dropped once nothing else references
    	// the kernel.
    	kernelMap = new WeakHashMap(8);
    }
    
	public void contextStateChanged(SessionContextStateChangedEvent event)
	{
		int stateChange = event.getStateChange();
		// Only state changes 1 and 2 trigger pruning; other values are ignored.
		if (stateChange == 2 ||
		    stateChange == 1)
		{
			// prune every recorded user from every
			// ConnectionFactoryKernel
			synchronized(kernelMap)
			{
			    Set entrySet = kernelMap.entrySet();
			    Iterator entryItor = entrySet.iterator();
			    while (entryItor.hasNext())
			    {
			        Map.Entry entry = (Map.Entry)entryItor.next();
			        ConnectionFactoryKernel kernel = 
			                                (ConnectionFactoryKernel)entry.getKey();
			        Set userSet = (Set)entry.getValue();
			        
			        // Users are not removed from userSet, so the recorded set keeps growing until
			        // the kernel is collected.
			        Iterator userItor = userSet.iterator();
			        // block others from looking inside
			        // this kernel while we're pruning it
			        synchronized (kernel)
			        {
                        // Lock order is kernelMap then kernel; taking the kernel lock first
                        // elsewhere could deadlock against this.
                        while (userItor.hasNext())
                        {
                        	Credential user = (Credential)userItor.next();
                            // remove doesn't modify this set
                            remove(kernel, user);
                        }
                    }
                }
            }
		}
	}

	protected void add(ConnectionFactoryKernel kernel, Credential user)
	{
		synchronized(kernelMap)
		{
			// see if it has a Set of identities.  If so use that; if not create
			// one
			Set userSet = (Set)kernelMap.get(kernel);
			if (userSet == null)
			{
				userSet = new HashSet(16);
				kernelMap.put(kernel, userSet);
			}
			// Set semantics ignore a duplicate user for the same kernel.
			userSet.add(user);
		}
	}
	
	/**
	 * Locks the kernel itself; the lock is reentrant when called from contextStateChanged, which
	 * already holds it.
	 */
	protected static void remove(ConnectionFactoryKernel kernel, Credential user)
	{
	    // block others from looking inside
	    // this kernel while we're pruning it
	    synchronized (kernel)
	    {
	    	UserCacheUtil.pruneCache(kernel, user);
	    }
	}
	
	private Map kernelMap;
}
