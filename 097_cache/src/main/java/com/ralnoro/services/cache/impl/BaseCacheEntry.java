package com.ralnoro.services.cache.impl;

import com.ralnoro.services.cache.CacheEntry;

import java.io.Serializable;

/**
 * This is the primary cache entry implementation used in the Cache
 * classes in this library.
 */

public class BaseCacheEntry implements CacheEntry, Serializable {

    private static final long serialVersionUID = 376077317648893350L;
	// if one wants to use the current time as the value, they just set it to negative 1
	public static final long UPDATE_TIME_NOW = -1;
	private long _createTime;
	private Object _key;
    private Object _value;
    private int _hits;
    /**
     * -1 means no expiry; the constructor keeps it for a ttl of zero or less.
     */
    private long _expireTime = -1;
    private long _lastAccess;
    private long _lastUpdate;

	/**
	 * Creates a cache entry.
	 * 
	 * @param key    Key for this cache entry.
	 * @param value  Value for this cache entry.
	 * @param ttl    Time To Live of this cache entry before it is considered invalid.
	 */
	public BaseCacheEntry(Object key, Object value, long ttl) {
		_key = key;
		_value = value;

		_createTime = System.currentTimeMillis();
		// For example, a ttl of 5000 at create time 1000 gives an expiry time of 6000.
		if(ttl > 0){
			_expireTime = _createTime + ttl;
		}
		_lastAccess = System.currentTimeMillis();
		_lastUpdate = System.currentTimeMillis();
		// A new entry starts with one hit; nothing here increments it later.
		_hits = 1;
	}

	/**
	 * You can use this for the cost of the entry in a specific cost
	 * eviction strategy.  Default is zero.
	 * 
	 * @return The cost.
	 */
	public long getCost() {
		return 0L;
	}

	/**
	 * This method returns the cache entry creation time measured in number
	 * of milliseconds since Jan. 1, 1970.
	 *
	 * @return long - Returns the entry's creation time
	 */
	public final long getCreationTime() {
		return _createTime;
	}

	/**
	 * This method returns the cache entry expiration time measured in number
	 * of milliseconds since Jan. 1, 1970.
	 *
	 * @return long - Returns the entry's cached until time
	 */
	public final long getExpirationTime() {
		return _expireTime;
	}

	/**
	 * Allows user to change the expiration time for an entry.
	 *
	 * @param expirationTime
	 */
	public final void updateExpirationTime(long expirationTime) {
		// Passing UPDATE_TIME_NOW expires the entry at the current moment.
		if (expirationTime == UPDATE_TIME_NOW) {
			expirationTime = System.currentTimeMillis();
		}
		_expireTime = expirationTime;
	}

	/**
	 * This method returns the number of hits this cache entry has occurred.
	 *
	 * @return int
	 */
	public final int getHits() {
		return _hits;
	}

	/**
	 * This method returns the timestamp at which this cache entry was last accessed.
	 *
	 * @return long
	 */
	public final long getLastAccessTime() {
		return _lastAccess;
	}

	/**
	 * Allows user to change the lastAccessTimeFor an entry.
	 *
	 * @param lastAccess
	 */
	public final void updateLastAccessTime(long lastAccess) {
		if (lastAccess == UPDATE_TIME_NOW){
			lastAccess = System.currentTimeMillis();
		}
		_lastAccess = lastAccess;
	}
	
	/**
	 * This method returns the timestamp at which this cache entry was last updated.
	 * @return long
	 */
	public final long getLastUpdateTime() {
	    return _lastUpdate;
	}

	/**
	 * This method returns the version for which this CacheEntry should be used
	 * by.  The default version is 0.
	 */
	public long getVersion() {
		return 0;
	}

	/**
	 * This method tells whether this CacheEntry is valid; always true here.
	 *
	 * @return boolean
	 */
	public boolean isValid() {
		return true;
	}

	/**
	 * This method will return the key that indexes this CacheEntry.
	 *
	 * @return Object - key
	 */
	public final Object getKey() {
		return _key;
	}

	/**
	 * This method will return the object expression of the value of this CacheEntry.
	 *
	 * @return Object
	 */
	public Object getValue() {
		// Reading the value also refreshes the last access time, which feeds the last-used
		// ordering.
		_lastAccess = System.currentTimeMillis();
		return _value;

	}

	/**
	 * This method will set the value of this CacheEntry and update its
	 * last update time.
	 *
	 * @param value
	 *
	 * @return the old value of the cache entry.
	 */
	public Object setValue(Object value) {
		// Only _lastUpdate changes here; the last access time stays as it was.
		_lastUpdate = System.currentTimeMillis();
	    Object oldValue = _value;
		_value = value;
		return oldValue;
	}
}
