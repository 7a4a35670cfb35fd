package com.ralnoro.services.cache.impl;

import com.ralnoro.services.cache.CacheException;
import com.ralnoro.services.cache.CacheLoader;

/** Interface for implementations of a cache loader, that is,
 * an app that plans on having some sort of persistent cache.
 */
public interface BaseCacheLoaderInterface extends CacheLoader 
{
	/** Start any and all cache loader sessions. 
	 */
	public void start() throws CacheException;

	/** Stop any and all cache loader sessions. 
	 */
	public void stop() throws CacheException;

	/** Write a single key/object pair to persistent storage.
	 * 
	 * @param key Key for the object to insert in persistent store.
	 * @param obj Object to store in persistent store.
	 * @return Object that was actually stored.
	 */
	public Object put(Object key, Object obj) throws CacheException;
	
	/** Read a single key/object pair from persistent storage.
	 * 
	 * @param key Key for the object to retrieve from persistent store.
	 * @return Object that was retrieved from persistent store.
	 */
	public Object get(Object key) throws CacheException;

	/** Remove a single key/object pair from persistent storage.
	 * 
	 * @param key Key for the object to delete from persistent store.
	 * @return Object that was stored.
	 */
	public Object remove(Object key) throws CacheException;
	
	/** Remove all objects from the persistent cache store.
	 */
	public void clear() throws CacheException;
	
}
