package com.ralnoro.services.cache;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/** 
 *
 * Cache provides the following functionality, methods and designs:<br>
 * <ul>
 * <li>Various constructor forms allow a user to specify a selected backing store and a specified initial number
 * of cache entries.  The size of the cache is not directly constrained by the constructor arguments, but instead
 * is managed through the cache's load/fill and eviction polices.
 * <li>Configuration of the cache is specified through the cache's environment constructor argument.  The caches
 * environment is a Object->Object Map that defines the configuration of the cache and may contain other caches'
 * specific values.
 * <li>A configuration management scheme allows for the customization of the cache/loader/sensor initialization
 * through the use of "nodename" dotted prefixes.  By using a nodename prefix any portion of the cache may be
 * configured to the nodename level.  This facility allows, among other things, a cache to be instantiated in one
 * environment and all of it's context switched out to another based on .properties file configuration.
 * <li>Dependent upon the cache strategy elections, the cache will load/fill itself from distributed configuration
 * or backing store(s).  The cache will have an optimum number of distributed lock/syncronization requests based
 * on the eviction policy and size of the cache.
 * <li>Persistent caches will participate in the selected backingstore transaction by connection, datasourcing or
 * any other means.
 * <li>Statistical information is collect and maintained about cache usage.
 * <li>If directed, logging information for cache usage is captured and sent to specified logging configuration,
 * (SAS datewriter or Log4J).
 * <li>Event listeners will be called for cache activities, such as, load/fill, eviction and removal of objects.
 * <li>Distributed cache sensor processing will verify/update the state of all members of a distributed cache.
 * <li>Cache persistence will be enabled dependent upon the use/implementation of the cache.
 * <li>A loader class may be specified in an attempt to make the cache more transparent by always guaranteeing that
 * configured setup tasks/events are automatically performed on the instantiated cache before the first reference
 * to the cache.
 * <li>A cache sensor will be instantiated under a non-persistent cache upon distributed configuration.
 * <li>To limit the processing performed on behalf of a ::put() requests, cache accessor thread(s) may be allocated
 * or assigned to a cache to perform it's desired background processing of cache activities.
 * <li>Caches can be started/stopped, subscribed and/or copy exported from another distributed cache.
 * </ul>
 *
 */

public interface Cache extends java.util.Map{

	/**
	 * Adds an event listener to the supported interface point for notifications regarding interesting
	 * conditions that have occurred.
	 * 
	 * @param  listener  the listener to add.
	 */
	public void addListener(CacheListener listener);

	/**
	 * Tests the input key object for existence within the cache.
	 * 
	 * @param key key to locate in the cache, if Collection instance it is treated as a array of keys.
	 * @return boolean true if entry exists in cache, false otherwise.
	 */
	public boolean containsKey(Object key);

	/**
	 * Tests the input value object for existence within the cache.
	 * 
	 * @param value value to locate in the cache.
	 * @return boolean true if the value exists in cache, false otherwise.
	 */
	public boolean containsValue(Object value);

	/**
	 * Get the cache entry based on the supplied key or null if there is no construct in the
	 * cache specified by this key.
	 * 
	 * @param key object which is used for cache entries access.
	 * @return CacheEntry object with contains information about the resources name by the supplied key.
	 * @throws NullPointerException if the supplied key is a null object reference.
	 *
	 */
	public CacheEntry getCacheEntry(Object key);

	/** 
	 * Obtains the reference to the CacheStatistics object that contains the global statistics for this cache.
	 * 
	 * @return CacheStatistics object for this cache
	 *
	 */
	public CacheStatistics getCacheStatistics();

	/**
	 * Direct access to the cache manager requesting that interesting eviction
	 * steps be performed before a event driven occurrence is required.
	 */
	public void evict();

	/**
	 * Narrows Map.get to this cache's own contract; implementations decide whether a miss triggers
	 * a load.
	 */
	public Object get(Object key);
	/**
	 * Takes a collection of keys and returns a map, so a caller can fetch many entries in one
	 * call; loading failures surface as CacheException.
	 */
	public Map getAll(Collection keys) throws CacheException;

	/**
	 * Loads the entry for one key into the cache without returning it; failures are reported as
	 * CacheException rather than a null result.
	 */
	public void load(Object key) throws CacheException ;
	/**
	 * Batch form of load; a failure on the collection is reported through the same checked
	 * CacheException.
	 */
	public void loadAll(Collection keys) throws CacheException ;

	/**
	 * Redeclared from Map so the cache contract lists it explicitly; the shown code says nothing
	 * of whether the set is live.
	 */
	public Set entrySet();
	/**
	 * Redeclared from Map; implementations inherit the Map equality contract unless they override
	 * it.
	 */
	public boolean equals(Object o);
	/**
	 * Kept apart from get so a caller can look up a value by key; the shown code does not say
	 * whether it counts statistics or loads.
	 */
	public Object peek(Object key);
	/**
	 * Counterpart of addListener; the listener passed should be the same object that was added.
	 */
	public void removeListener(CacheListener listener);

}
