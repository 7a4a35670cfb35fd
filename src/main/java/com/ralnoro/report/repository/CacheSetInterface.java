package com.ralnoro.report.repository;

import java.util.Date;
import java.util.List;

/**
 * The named caches kept with one repository entry. A cache is transient when it only holds what
 * can be made again (it is dropped by {@link #deleteTransient()} and not copied with the entry).
 */
public interface CacheSetInterface
{
    /**
     * Archived versions are caches too, named "name@stamp", so this finds them under that name.
     */
    boolean exists(String cacheName) throws RepositoryException;

    /** The existing cache of that name; RepositoryNotFoundException when there is none. */
    CacheInterface get(String cacheName) throws RepositoryException;

    /** A new, persistent cache of that name. */
    CacheInterface create(String cacheName) throws RepositoryException;

    /** A new cache of that name; RepositoryDuplicateNameException when the name is taken. */
    CacheInterface create(String cacheName, boolean isTransient) throws RepositoryException;

    /** The caches the filter accepts (every cache for a null filter), as CacheInterface objects. */
    List list(CacheFilter filter) throws RepositoryException;

    /** Deletes every transient cache. */
    void deleteTransient() throws RepositoryException;

    /**
     * Keeps the items of the cache as an archived version stamped with the date, then drops the
     * oldest archived versions beyond {@link #getMaxNumberOfVersions()}.
     */
    void archivePDFs(String cacheName, Date date) throws RepositoryException;

    /** How many archived versions are kept; 0 keeps none. */
    int getMaxNumberOfVersions() throws RepositoryException;

    /**
     * OMRCacheSet rejects a negative max. Lowering max drops no archive right away; the extra
     * archives go at the next archivePDFs.
     */
    void setMaxNumberOfVersions(int max) throws RepositoryException;
}
