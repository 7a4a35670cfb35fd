package com.ralnoro.report.repository;

import java.io.InputStream;
import java.io.OutputStream;

/** One item of a {@link CacheInterface}: named binary content. */
public interface CacheItemInterface
{
    String getName() throws RepositoryException;

    /**
     * Repository failures come out as RepositoryIOException, so stream code can catch a single
     * IOException type.
     */
    InputStream getInputStream() throws RepositoryIOException;

    /** Replaces the item's content with what is written. */
    OutputStream getOutputStream() throws RepositoryIOException;

    /**
     * The size in bytes of the stored content; an item that was created and never written has size
     * 0.
     */
    long getSizeOfContent() throws RepositoryException;

    void delete() throws RepositoryException;

    /** The cache the item belongs to. */
    CacheInterface getParentCache() throws RepositoryException;
}
