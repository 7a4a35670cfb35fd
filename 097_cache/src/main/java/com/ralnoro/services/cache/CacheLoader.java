package com.ralnoro.services.cache;

import java.util.Collection;
import java.util.Map;

/** Implementers of this class should provide a it's own way to
 * store and retieve cached objects. The loadAll(Collection key)
 * method is intended for application using a distributed caching approach.
 */
public interface CacheLoader
{
	/** Loads from an external cache store using the key.
	 */
	public Object load(Object key) throws CacheException;

	/** Loads a Map from an external cache store using a Collection of keys.
	 */
	public Map loadAll(Collection keys) throws CacheException;

}
