package com.ralnoro.services.cache;

/** A listener interface for cache events.
 * 
 * The callback job for the implementer is to place this object
 * into the notify list for a cache object and then the cache
 * object will call the methods when the cache events occur.
 * The Cache interface itself must handle the notification.
 *
 */
public interface CacheListener
{
	/** Callback upon a clear event being generated.
	 * 
	 * This event occurs when the cache.clear() method is called.
	 */
	public void onClear();
	
	/** Callback upon an evict event being generated.
	 * 
	 * This event occurs when the cache.evict() method is called.
	 */
	public void onEvict(Object evictedKey);
	
	/** Callback upon an load event being generated.
	 * 
	 * This event occurs when the cache.load() method is called.
	 */
	public void onLoad(Object loadedKey);
	
	/** Callback upon an put event being generated.
	 * 
	 * This event occurs when the cache.put() method is called.
	 */
	public void onPut(Object putKey);
	
	/** Callback upon an remove event being generated.
	 * 
	 * This event occurs when the cache.remove() method is called.
	 */
	public void onRemove(Object removeKey);
	
}
