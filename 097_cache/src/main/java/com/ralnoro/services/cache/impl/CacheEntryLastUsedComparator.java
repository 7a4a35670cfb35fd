package com.ralnoro.services.cache.impl;

import com.ralnoro.services.cache.CacheEntry;

import java.util.Comparator;

/**
 * Class to implement a Comparator to allow one to compare Cache objects by
 * LAST USED time.
 */

public class CacheEntryLastUsedComparator implements Comparator {

	/**
	 * Default constructor
	 */
	public CacheEntryLastUsedComparator() {
		super();
	}

	/**
	 * Compare this cache entry to another cache entry by Last Used
	 * 
	 */
	public int compare(Object o1, Object o2) {
		CacheEntry ce1 = (CacheEntry)o1;
		CacheEntry ce2 = (CacheEntry)o2;

		long lastUsed1 = ce1.getLastAccessTime();
		long lastUsed2 = ce2.getLastAccessTime();
		// Subtraction and sign are used instead of casting the long difference to int, which could
		// overflow and flip the sign.
		long diff = lastUsed1 - lastUsed2;

		// Earliest access sorts first, so the least recently used entry heads an ascending sort.
		return (diff < 0 ? -1 : (diff > 0 ? 1 : 0));
	}

}
