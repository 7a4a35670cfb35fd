package com.ralnoro.services.cache.impl;

import com.ralnoro.services.cache.CacheStatistics;

import java.io.Serializable;

/**
 * Basic cache usage statistics.
 */

public class BaseCacheStatistics implements CacheStatistics, Serializable {

	private static final long serialVersionUID = 1L;

	//member data
	private int hits;
	private int misses;
	private int count;
    /**
     * The highest count seen since creation or the last clear; a decrement never lowers it.
     */
    private int highwater;
	/**
	 * Not computed anywhere here; it is 1 from the no-argument constructor, 2 after
	 * clearStatistics, or whatever the caller passes.
	 */
	private int accuracy;

	/**
	 * Initializes a CacheStatistics with all counts set to zero.
	 */
	public BaseCacheStatistics() {
		hits = 0;
		misses = 0;
		count = 0;
		highwater = 0;
		accuracy = 1;
	}

	/**
	 * Initializes a CacheStatistics with the specified statistical values.
	 * @param hits
	 * @param misses
	 * @param objects
	 * @param accuracy
	 */
	public BaseCacheStatistics(int hits, int misses, int objects, int accuracy) {
		this.hits = hits;
		this.misses = misses;
		count = objects;
		highwater = 0;
		// The high-water mark starts at zero even when objects is greater than zero; it catches up
		// on the next count change.
		this.accuracy = accuracy;
	}

	/**
	 * This method resets/clears the values of the  members in a CacheStatistics object
	 * Note:  this may leave the CacheStatistics totally out of synch with the cache
	 * the object belongs to and in some respects shall cause future statistical
	 * inaccuracies.
	 */
	public void clearStatistics() {
		hits = 0;
		misses = 0;
		count = 0;
		highwater = 0;
		// Clearing marks the figures as less accurate by setting the value 2 rather than 1.
		accuracy = 2;
	}

	/**
	 * This method provides the full access to the cache hits stored within the CacheStatistics
	 * object.
	 * @return int hits
	 */
	public final int getCacheHits() {
		return hits;
	}

	/**
	 * This method increments the cache hits within the CacheStatistics.
	 */
	public void incrementHits() {
		hits++;
	}

	/**
	 * This method provides the full access to the cache misses stored within the CacheStatistics
	 * object.
	 * @return int misses
	 */
	public final int getCacheMisses() {
		return misses;
	}

	/**
	 * This method increments the cache misses within the CacheStatistics.
	 */
	public void incrementMisses() {
		misses++;
	}

	/**
	 * Gets the number of objects being cached.
	 * @return
	 */
	public final int getObjectCount() {
		return count;
	}

    /**
     * Sets the object counts if complete cache synchronization is needed.
     * 
     * @param count
     */
	public void setObjectCount(int count) {
		// A negative count is ignored, and since highwater is never negative it cannot change it
		// either.
		if (count >= 0) {
			this.count = count;
		}
		// Check to see if the highwater needs to be updated.
		if (count > highwater) {
			highwater = count;
		}
	}

	/**
	 * Increments the number of objects being cached.
	 */
	public void incrementObjectCount() {
		count++;
		// Check to see if the highwater needs to be updated.
		if (count > highwater) {
			highwater = count;
		}
	}

	/**
	 * Decrements the number of objects being cached.
	 */
	public void decrementObjectCount() {
		// The count never goes below zero.
		if (count > 0) {
			count--;
		}
	}

	public final int getStatisticsAccuracy() {
		return accuracy;
	}

	public String toString() {
		return "Hits: " + hits + "  Misses: " + misses + " count: " + count + "  highwater: " + highwater;
	}
}
