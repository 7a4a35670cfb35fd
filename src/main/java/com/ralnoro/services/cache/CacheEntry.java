package com.ralnoro.services.cache;

import java.util.Map;

/**
 * One key/value pair held in a Cache, together with the bookkeeping the
 * cache needs to evict it: when it was created, last used and last updated,
 * when it expires and whether it is still valid.
 */
public interface CacheEntry extends Map.Entry
{
	/** The cost of this entry, for cost based eviction strategies. */
	public long getCost();

	/** Creation time in milliseconds since Jan. 1, 1970. */
	public long getCreationTime();

	/** Expiration time in milliseconds since Jan. 1, 1970; -1 means the entry does not expire. */
	public long getExpirationTime();

	/** Number of hits on this entry. */
	public int getHits();

	/** Time in milliseconds at which this entry was last accessed. */
	public long getLastAccessTime();

	/** Time in milliseconds at which this entry's value was last updated. */
	public long getLastUpdateTime();

	/** The version this entry is used by. */
	public long getVersion();

	/** Whether this entry may still be used. */
	public boolean isValid();
}
