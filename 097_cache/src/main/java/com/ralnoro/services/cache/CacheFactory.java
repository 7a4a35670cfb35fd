package com.ralnoro.services.cache;

import java.util.Map;

/** A factory that creates Cache objects based on a Map environment
 * implementation.
 * 
 * The implementer must provide some casting of objects in the
 * Map environment to be able to construct the concrete Cache
 * implementation specified in the environment.  The elements of
 * the Map environment must be very well documented, the keys
 * and the values.
 */
public interface CacheFactory
{
	/** Create a Cache implementation object from the given
	 * Map environment.
	 * 
	 * @param env A Map object containing environment information
	 * for the cache object to be returned.
	 * @return Cache A cache object implementation.
	 * @throws CacheException
	 */
	public Cache createCache(Map env) throws CacheException;
	
}
