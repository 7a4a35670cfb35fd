package com.ralnoro.bi.dashboard.persistence;

/**
 * A stored object that remembers the modification time of the copy it was read from, so a cache
 * can tell whether it is still current.
 */
public interface TimeStampable
{
    /**
     * Compared with the stored copy's time to decide whether a cached object is stale.
     */
    long getTimestamp();

    void setTimestamp(long timestamp);
}
