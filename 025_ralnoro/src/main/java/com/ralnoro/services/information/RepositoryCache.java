package com.ralnoro.services.information;

import com.ralnoro.services.information.metadata.MetadataInterface;

import java.lang.ref.WeakReference;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimerTask;

/**
 * RepositoryCache is an internal service used to aid performance in
 * implementations of RepositoryInterface.  This is a key/object store
 * which holds entities through weak references and expires entries
 * after their time to live.
 *
 */
public class RepositoryCache extends TimerTask
{
	/**
	 * An entry holds its entity only weakly, so an entry can outlive its entity; callers must
	 * allow for a null entity.
	 */
	class CacheEntry
	{
		private String _reposId;
		private long _cachedTime;
		private long _timeToLive;
		private WeakReference _entity;
		
		public CacheEntry(MetadataInterface entity)
		{
			_cachedTime = System.currentTimeMillis();
			// Each entry lives for 300000 ms, which is 5 minutes, counted from the time it was
			// cached or last extended.
			_timeToLive = 300000L;	// 5 minutes, default
			
			_entity = new WeakReference(entity);
			
			try
			{
				_reposId = entity.getReposId();
			}
			catch(RemoteException re)
			{
				// With no reposId, cleanup cannot rebuild this entry's key and removes the entry by
				// value instead.
				_reposId = null;
			}
		}
		
		public boolean isAlive()
		{
			// The entry counts as expired only once the full time to live has passed; an entry
			// cached at 1000 with a time to live of 300000 stays alive through 301000.
			if(_cachedTime+_timeToLive < System.currentTimeMillis()) return false;
			return true;
		}
		
		public MetadataInterface getEntity()
		{
			if(_entity == null) return null;
			return (MetadataInterface)_entity.get();
		}
		
		public long getTimeToLive()
		{
			return _timeToLive;
		}
		
		public void extendLife()
		{
			_cachedTime = System.currentTimeMillis();
		}
		
		public void setTimeToLive(long ms)
		{
			_timeToLive = ms;
		}
		
		public String getReposId()
		{
			return _reposId;
		}
	};

	private HashMap _cache;
	// the repository used to refresh expired entries
	private RepositoryInterface _repos;
	
	public RepositoryCache(RepositoryInterface ri)
	{
		super();
		_repos = ri;
		_cache = new HashMap();
	}
	
	/**
	 * After clear the refresh repository is gone, so a later get of an expired entry would fail
	 * and return null.
	 */
	public void clear()
	{
		_cache.clear();
		_repos = null;
	}
	
	/**
	 * Puts an entity into the Cache.
	 *
	 * @param        entity to be put into the cache
	 */
	public synchronized void put(MetadataInterface entity)
	{
		try
		{
			// Keys are upper-cased here and in get and remove, so lookups ignore case.
			String key = entity.getReposId().toUpperCase();
			
			CacheEntry ce = new CacheEntry(entity);
			
			_cache.put(key, ce);
		}
		catch(RemoteException re)
		{
		}
	}

	/**
	 * Gets an object from the Cache.
	 *
	 * @param        key the reposId of the object in question
	 * @return       an object, or <code>null</code> if the object cannot be found or was lost
	 */
	public synchronized MetadataInterface get(String key)
	{
		CacheEntry ce = null;
		
		String upper = key.toUpperCase();
		ce = (CacheEntry)_cache.get(upper);
		
		if(ce == null) return null;
		
		MetadataInterface entity = ce.getEntity();
		
		// An expired entry is refreshed and kept instead of being dropped; the entity may already
		// be null here if it was collected.
		if(!ce.isAlive())
		{
			try
			{
				_repos.refreshEntity(entity);
				ce.extendLife();
			}
			catch(Exception e)
			{
				// refresh failed, so the entity must not be valid anymore
				return null;
			}
		}
		
		return entity;
	}
	
	/**
	 * Removes an object from the Cache.
	 *
	 * @param        reposId the reposId of the object to remove from the cache
	 */
	public synchronized void remove(String reposId)
	{
		CacheEntry ce = null;
		String key = reposId.toUpperCase();
		ce = (CacheEntry)_cache.get(key);
		
		if(ce == null) return;
		
		_cache.remove(key);
	}

	/**
	 * Gets the Cache items
	 *
	 * @return       List of cached objects
	 */
	public synchronized List getCacheItems()
	{
		ArrayList list = new ArrayList();
		
		CacheEntry ce;
		MetadataInterface m;
		
		// A copy is iterated so that map changes made while looping cannot break the iteration.
		ArrayList temp = new ArrayList(_cache.values());	// iterate over a copy of the entries
		
		for (Iterator it=temp.iterator(); it.hasNext(); )
		{
			ce = (CacheEntry)it.next();
			m = ce.getEntity();
			if(m == null) continue;
			list.add(m);
		}
		
		return list;
	}

	/**
	 * Called by the Timer to perform regularly scheduled cleanup.
	 *
	 * <p>This checks entries and will delete the entries based on the associated "time to live."
	 */
	public void run() { cleanup(); }

	/**
	 * An internal method used to prune cache entries.
	 *
	 * <p>This removes entries whose "time to live" has passed or whose entity was collected.
	 */
	public synchronized void cleanup()
	{
		CacheEntry ce;
		MetadataInterface m;
		String k;
		
		// remove dead entries
		ArrayList temp = new ArrayList(_cache.values());
		
		for(Iterator it=temp.iterator(); it.hasNext(); )
		{
			ce = (CacheEntry)it.next();
			m = ce.getEntity();
			
			if(ce.isAlive() == false || m == null)
			{
				// The key is rebuilt from the stored reposId, which matches the upper-cased put
				// key only when reposId returns the same value now as it did at put time.
				if(ce.getReposId() == null)
				{
					_cache.values().remove(ce);
					continue;
				}
				k = ce.getReposId().toUpperCase();
				_cache.remove(k);
			}
		}
	}

}
