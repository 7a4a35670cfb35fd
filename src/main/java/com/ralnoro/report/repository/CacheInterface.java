package com.ralnoro.report.repository;

import java.util.List;

/**
 * A named cache kept with a repository entry: a set of named items (binary content) stored
 * beside the entry's own content. Items are made between {@link #createTransactionStart()} and
 * {@link #createTransactionEnd()} when several belong together.
 */
public interface CacheInterface
{
    String getName() throws RepositoryException;

    /**
     * Use this to test for an item first, because get throws for a missing item.
     */
    boolean exists(String cacheItemName) throws RepositoryException;

    /** The existing item of that name. */
    CacheItemInterface get(String cacheItemName) throws RepositoryException;

    /** A new, empty item of that name. */
    CacheItemInterface create(String cacheItemName) throws RepositoryException;

    /** The items the filter accepts (every item for a null filter), as CacheItemInterface objects. */
    List list(CacheFilter filter) throws RepositoryException;

    /** Deletes the cache and its items. */
    void delete() throws RepositoryException;

    /**
     * Each call needs one matching createTransactionEnd, even when the work in between fails. In
     * OMRCache, a start that is never ended keeps every later change from being stored.
     */
    void createTransactionStart() throws RepositoryException;

    /**
     * In OMRCache, the changes made since the matching start are stored here, once the outermost
     * transaction closes.
     */
    void createTransactionEnd() throws RepositoryException;
}
