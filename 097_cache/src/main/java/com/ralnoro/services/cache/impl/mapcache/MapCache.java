package com.ralnoro.services.cache.impl.mapcache;

import EDU.oswego.cs.dl.util.concurrent.ConcurrentHashMap;

import com.ralnoro.services.cache.CacheEntry;
import com.ralnoro.services.cache.CacheException;
import com.ralnoro.services.cache.CacheStatistics;
import com.ralnoro.services.cache.impl.BaseCache;
import com.ralnoro.services.cache.impl.BaseCacheEntry;
import com.ralnoro.services.cache.impl.BaseCacheStatistics;
import com.ralnoro.services.cache.impl.CacheEntryLastUsedComparator;
import com.ralnoro.text.Message;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * This is the base implementation of access to an in-memory Map.
 * Various factors can be provided to limit the size of the Map:
 * 
 * <ul>
 * <li><b>MaxNodes</b> - The maximum number of entries before the MapCache will
 * "prune" a number of entries. The default is no maximum, but will be pruned
 * if TTL is set (and when it is reached). Values below 10 are raised to 10.
 * <li><b>ReductionLevel</b> - The number of nodes to be culled away when the
 * MaxNodes limit is reached. When given as Properties the default is 10% of
 * MaxNodes, otherwise 20. A level not below MaxNodes is reset to 10% of
 * MaxNodes.
 * <li><b>TimeToLiveSeconds</b> - The maximum time (in seconds) that any entry
 * lives in the Map, even if frequently accessed. Dropping the time to live
 * below 10 seconds will result in a minimum of 10 seconds.
 * </ul>
 * 
 */
public class MapCache extends BaseCache {

	public static final String MAXNODES_KEY = "MaxNodes"; // (int)
	public static final String REDUCTIONLEVEL_KEY = "ReductionLevel"; // (int)
	public static final String TTL_KEY = "TimeToLiveSeconds"; // (int)
	public static final String MAXNODES_DEFAULT = "-1"; // -1 = never flush
	public static final String TTL_DEFAULT = "-1";

	protected Map tree;

	protected int max_nodes = -1;

	protected int reduction = REDUCTION_DEFAULT;

	protected long timeToLive = -1;

	protected final Comparator comparator = new CacheEntryLastUsedComparator();

	private static final int CACHEMAP_INIT = 256;
	private static final int REDUCTION_DEFAULT = 20;
	private static final int MILLISECOND_CONVERSION = 1000;

	protected BaseCacheStatistics stats = new BaseCacheStatistics();

	//
	// Default Parms - without a 'loader'
	//
	public MapCache(final Map env) {
		super(env);
		_logger = Logger.getLogger(this.getClass().getName());
		try {
			tree = new ConcurrentHashMap(CACHEMAP_INIT);
		} catch (final Exception ex) {
			ex.printStackTrace(System.out);
			throw new RuntimeException(ex);
		}
		configure(env);
		if (this.isLogEnabled(org.apache.log4j.Level.DEBUG)) {
			this.logMessage(org.apache.log4j.Level.DEBUG, Message.format(RB.getResources(), "MapCache.parms.fmt.txt",
			      new Integer(max_nodes), new Integer(reduction), new Long(timeToLive)));
		}
	} // end Constructor 1

	public void configure(final Map env) {
		try {
			final Properties prop = (Properties) env;
			// A missing MaxNodes defaults to -1, which turns off size-based pruning; a non-numeric
			// value throws NumberFormatException out of configure.
			final String maxNodesString = prop.getProperty(MAXNODES_KEY, MAXNODES_DEFAULT);
			max_nodes = Integer.parseInt(maxNodesString);

			final String reductionString = prop.getProperty(REDUCTIONLEVEL_KEY);
			// Without an explicit level the cut is 10% of MaxNodes, so MaxNodes 200 culls 20
			// entries; with no limit it is 0.
			if (reductionString == null) {
				if (max_nodes > 0)
					reduction = Math.max(max_nodes, 10) / 10;
				else
					reduction = 0;
			} else
				reduction = Integer.parseInt(reductionString);

			final String timeString = prop.getProperty(TTL_KEY, TTL_DEFAULT);
			timeToLive = Long.parseLong(timeString);
			// TTL is configured in seconds but kept in milliseconds, so 30 becomes 30000; values
			// of 0 or below are left as "no expiry".
			if (timeToLive > 0)
				timeToLive = timeToLive * MILLISECOND_CONVERSION;
		} catch (final ClassCastException ex) {
			//
			// Not a 'Properties' object yet, but we will accept a Map
			//
			String maxNodesString = (String) env.get(MAXNODES_KEY);
			if (maxNodesString != null)
				max_nodes = Integer.parseInt(maxNodesString);
			else
				max_nodes = -1;

			final String reductionString = (String) env.get(REDUCTIONLEVEL_KEY);
			if (reductionString != null)
				reduction = Integer.parseInt(reductionString);
			else
				reduction = REDUCTION_DEFAULT;

			// The variable is reused to hold the TTL string.
			maxNodesString = (String) env.get(TTL_KEY);
			if (maxNodesString != null)
				timeToLive = Long.parseLong(maxNodesString);
			else
				timeToLive = -1;
			if (timeToLive > 0)
				timeToLive = timeToLive * MILLISECOND_CONVERSION;

		}
		// Runs after either branch so both sources get the same lower bounds.
		parmSanityCheck();
	}

	private void parmSanityCheck() {
		// Only a positive limit is raised; 0 and negative values keep pruning off.
		if (max_nodes > 0 && max_nodes < 10) {
			logMessage(org.apache.log4j.Level.WARN, Message.format(RB.getResources(), "MapCache.lowmax.fmt.txt",
			      new Integer(max_nodes)));
			max_nodes = 10;
		}

		// A cull at least as large as the limit would empty the cache or index past the sorted
		// list, so it falls back to 10%, e.g. 5 of 50.
		if (max_nodes > 0 && reduction >= max_nodes) {
			logMessage(org.apache.log4j.Level.WARN, Message.format(RB.getResources(), "MapCache.badreduct.fmt.txt",
			      new Integer(reduction)));
			reduction = max_nodes / 10;
		}

		// Compared in milliseconds after conversion, so anything under 10 seconds becomes 10000
		// ms.
		if (timeToLive > 0 && timeToLive < 10000) {
			logMessage(org.apache.log4j.Level.WARN, Message.format(RB.getResources(), "MapCache.lowttl.fmt.txt",
			      new Long(timeToLive)));
			timeToLive = 10000;
		}
	}

	/**
	 * Clear the entire tree from memory, and flush the underlying base if
	 * present.
	 */
	public void clear() {
		if (this.isLogEnabled(org.apache.log4j.Level.DEBUG)) {
			this.logMessage(org.apache.log4j.Level.DEBUG, RB.getStringResource("MapCache.clear.msg.txt"));
		}
		// Memory is cleared before the loader, so a loader failure still leaves memory empty while
		// listeners and statistics are not updated.
		tree.clear();
		if (_loader != null) {
			try {
				_loader.clear();
			} catch (CacheException ex) {
				throw new RuntimeException(ex.getMessage(), ex);
			}
		}
		notifyListenersClear();
		stats.clearStatistics();
	}

	/**
	 * Put a Value in the tree using a Key. The previous entry is returned if
	 * present.
	 */
	public Object put(final Object key, final Object value) {
		final CacheEntry ce = new BaseCacheEntry(key, value, timeToLive);
		return put(ce);
	}

	protected Object put(final CacheEntry ce) {
		Object oldValue = null;
		try {
			// Pruning happens before insertion, so with MaxNodes 100 and level 10 the hundredth
			// put first drops 10 entries.
			trimBySize();
			// The map holds the CacheEntry wrapper, so the returned previous value is a
			// CacheEntry, not the raw value.
			oldValue = tree.put(ce.getKey(), ce);
			if (_loader != null) {
				_loader.put(ce.getKey(), ce.getValue());
			}
			// The count grows even when an existing key is replaced.
			stats.incrementObjectCount();
		} catch (final Exception rex) {
			throw new RuntimeException(rex);
		}
		notifyListenersPut(ce.getKey());
		return oldValue;
	}

	private void trimBySize() {
		// Triggers at size equal to the limit, leaving room for the entry about to be added.
		if (max_nodes > 0 && tree.size() >= max_nodes) {
			final List list = new ArrayList(tree.values());
			// Entries are ordered by CacheEntryLastUsedComparator, so the first ones in the list
			// are evicted first.
			Collections.sort(list, comparator);
			CacheEntry oldce;
			// Assumes the list holds at least reduction entries, which holds because the level is
			// kept below MaxNodes.
			for (int i = 0; i < reduction; i++) {
				oldce = (CacheEntry) list.get(i);
				evictEntry(oldce);
			}
			stats.setObjectCount(tree.size());
		}
	}

	/**
	 * Get a value from the tree by the Key. If the value is not found in the
	 * tree and a loader is configured, the value is fetched from the loader and
	 * put in the tree. An expired entry triggers an eviction run and null is
	 * returned.
	 */
	public Object get(final Object key) {
		CacheEntry ce = null;
		ce = (CacheEntry) tree.get(key);
		Object o = null;
		if (ce == null) {
			if (_loader != null) {
				try {
					o = _loader.get(key);
					if (o != null) {
						// A loader hit is stored in memory but counts as neither hit nor miss, and
						// listeners are not told of the put.
						ce = new BaseCacheEntry(key, o, timeToLive);
						trimBySize();
						tree.put(ce.getKey(), ce);
						return o;
					}
				} catch (CacheException ex) {
					throw new RuntimeException(ex.getMessage(), ex);
				}
			}
			stats.incrementMisses();
			return null;
		}

		// Note: MapCache does not automatically refresh expiration date...
		long expiry = ce.getExpirationTime();
		// An expiry of 0 or less means the entry never expires.
		if (expiry > 0 && System.currentTimeMillis() > expiry) {
			// Runs a full eviction pass rather than removing only this key; the stale entry is
			// reported as neither hit nor miss.
			this.evict();
			return null;
		}
		o = ce.getValue();
		stats.incrementHits();
		return o;
	}

	/**
	 * Remove an entry from the Cache in memory and in the data store if
	 * configured.
	 */
	public Object remove(final Object key) {
		CacheEntry ce = null;
		ce = (CacheEntry) tree.get(key);
		if (ce == null) {
			return null;
		}

		final Object mi = ce.getValue();
		// Removal from memory precedes the loader call, so a loader failure leaves the two out of
		// step.
		tree.remove(key);
		if (_loader != null) {
			try {
				_loader.remove(key);
			} catch (CacheException ex) {
				throw new RuntimeException(ex.getMessage(), ex);
			}
		}
		notifyListenersRemove(key);
		return mi;
	}

	/**
	 * Determine if this is a member of this cache.
	 * 
	 * @param key The key to test
	 * @return true if contained, false otherwise
	 */
	public boolean containsKey(Object key) {
		// Expired but unevicted entries still count as present.
		Object o = tree.get(key);
		if (o == null)
			return false;
		return true;
	}

	/**
	 * Determine if this value is in the Cache
	 * 
	 * @param value The value on which to test
	 * @return true if contained, false otherwise
	 */
	public boolean containsValue(Object value) {
		Object nextEntry;
		Object nextValue;
		for (Iterator it = tree.values().iterator(); it.hasNext();) {
			nextEntry = it.next();
			nextValue = ((CacheEntry) nextEntry).getValue();
			// A null value argument throws NullPointerException whenever the cache is not empty.
			if (value.equals(nextValue)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Return a Set of the Cache entries.
	 * 
	 * @return a Set of the Cache entries fetched from memory.
	 */
	public Set entrySet() {
		// The set holds CacheEntry objects, not Map.Entry pairs, copied so later cache changes do
		// not show through.
		final Set result = new HashSet(tree.values());
		return result;
	}

	/**
	 * Responsible for evicting stale objects from the cache - based on their
	 * time-to-live (aka TTL). Eviction starts by sorting the node map and then
	 * walking forward until the first non-expired (by TTL) entry is reached.
	 * All non-evictable entries are left intact in the cache.
	 */
	public void evict() {
		// Time-based eviction is skipped entirely when TTL is off.
		if (timeToLive > 0) {
			long now = System.currentTimeMillis();
			long expiry;
			CacheEntry ce = null;

			try {
				final List list = new ArrayList(tree.values());
				Collections.sort(list, comparator);
				for (final Iterator it = list.iterator(); it.hasNext();) {
					ce = (CacheEntry) it.next();
					expiry = ce.getExpirationTime();
					// Entries with no expiry are passed over, not treated as the stopping point.
					if (expiry > -1) {
						// Stops at the first unexpired entry, so expired entries sorted after it
						// stay until a later pass.
						if (now < expiry) {
							break;
						}
						// also notify the listener of the evict even though
						// it is 'by time'. Same as size-based eviction
						evictEntry(ce);
					}
				}
			} finally {
				// In finally so the count is corrected even when a listener throws mid-pass.
				stats.setObjectCount(tree.size());
			}
		}
	}

	/**
	 * Remove the entry from the map and notify the listeners of the eviction.
	 * 
	 * @param ce CacheEntry to evict
	 */
	private void evictEntry(CacheEntry ce) {
		Object key = ce.getKey();
		tree.remove(key);
		this.notifyListenersEvict(ce);
	}

	/**
	 * Spool through the given list of keys and return the values found in
	 * memory in a <code>Map</code>. Keys not in memory are left out.
	 * 
	 * @param keys Objects you would like to find.
	 * @return <code>Map</code> of found objects, or null if keys is null.
	 * @throws <code>CacheException</code> if any error is encountered.
	 */
	public Map getAll(Collection keys) throws CacheException {
		if (keys == null) {
			return null;
		}

		// Sized to the request, though only keys found in memory are added; the loader is not
		// consulted.
		Map result = new HashMap(keys.size());
		Object key;
		CacheEntry ce;
		for (Iterator it = keys.iterator(); it.hasNext();) {
			key = it.next();
			ce = (CacheEntry) tree.get(key);
			if (ce != null) {
				result.put(key, ((CacheEntry) ce).getValue());
			}
		}
		return result;
	}

	/**
	 * @return a <code>CacheEntry</code> representation of the <code>Object</code>
	 */
	public CacheEntry getCacheEntry(Object key) {
		// Returns the entry even if it has expired.
		return (CacheEntry) tree.get(key);
	}

	/**
	 * @return the statistics of this cache
	 */
	public final CacheStatistics getCacheStatistics() {
		return stats;
	}

	/**
	 * Does nothing in this implementation.
	 * 
	 * @param key
	 * @throws <code>CacheException</code>
	 */
	public void load(Object key) throws CacheException {
	}

	/**
	 * Does nothing in this implementation.
	 * 
	 * @param keys
	 * @throws <code>CacheException</code>
	 */
	public void loadAll(Collection keys) throws CacheException {
	}

	/**
	 * As a non-demand load method, return an object request from the Cache. If
	 * the requested object is not found in memory <b>null</b> is returned. No
	 * loader is consulted and no hits or misses are counted.
	 */
	public Object peek(final Object key) {
		CacheEntry ce = null;
		ce = (CacheEntry) tree.get(key);
		if (ce == null)
			return null;
		return ce.getValue();
	}

	/**
	 * Return the current number of nodes in memory. Expired entries are
	 * included in the size until they are evicted.
	 * 
	 * @return number of nodes in the Map
	 */
	public int size() {
		return tree.size();
	}

	/**
	 * Determine if the current tree is empty or not. Expired entries that have
	 * not been evicted yet count as entries.
	 * 
	 * @return true if the cache has no entries, false otherwise
	 */
	public boolean isEmpty() {
		return tree.isEmpty();
	} // END public boolean isEmpty()

	/**
	 * Return a snapshot of all the non-null Values in the Cache.
	 * 
	 * @return a Collection of values fetched from memory.
	 */
	public Collection values() {
		final List result = new ArrayList(tree.size());
		Object mi;
		// Values are copied first so the walk sees a fixed snapshot of the live map.
		final List valueList = new ArrayList(tree.values());
		CacheEntry ce;

		for (final Iterator it = valueList.iterator(); it.hasNext();) {
			ce = (CacheEntry) it.next();
			mi = ce.getValue();
			if (mi != null)
				result.add(mi);
		}
		return result;
	}

	public void putAll(Map t) {
		// Entries are wrapped in CacheEntry but go in directly, bypassing pruning, the loader,
		// statistics and listeners.
		for (final Iterator it = t.entrySet().iterator(); it.hasNext();) {
			final Map.Entry e = (Map.Entry) it.next();
			tree.put(e.getKey(), new BaseCacheEntry(e.getKey(), e.getValue(), timeToLive));
		}
	} // END public void putAll(Map t)

	/**
	 * Return the Key Set from the tree.
	 * 
	 * @return Set of Keys in this Cache.
	 */
	public Set keySet() {
		// This is the live key set of the map, not a copy.
		return tree.keySet();
	} // END public Set keySet()

}
