package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.report.repository.CacheInterface;
import com.ralnoro.report.repository.CacheItemInterface;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * A file of the web report repository, usually a report: its content, its report description,
 * the caches kept with it (batch results, thumbnail, application data).
 */
public interface CitationFileInterface extends CitationEntryInterface
{
    /**
     * The caller closes the stream.
     */
    InputStream getInputStream() throws CitationRepositoryException;

    /**
     * The caller closes the stream; the content written replaces the file's content.
     */
    OutputStream getOutputStream() throws CitationRepositoryException;

    /**
     * The report's description as the repository knows it.
     */
    ReportDescription getReportDescription() throws CitationRepositoryException;

    /** Writes the description's metadata to the repository. */
    void updateMetadata(ReportDescription reportDescription) throws CitationRepositoryException;

    /** Writes only the report hints of the description to the repository. */
    void updateMetadataReportHints(ReportDescription reportDescription) throws CitationRepositoryException;

    boolean isPackage() throws CitationRepositoryException;

    /** Recomputes the URL path after a move or rename; true when it changed. */
    boolean recalculateUrlPath();

    /** Drops cached metadata so that it is read again. */
    void refreshMetadata();

    /**
     * Whether the session's user owns the file.
     */
    boolean iAmTheOwner();

    /** True when the file may be written, or it may not yet but its folder may be written. */
    boolean canWriteOrFolderCanWrite() throws CitationRepositoryException;

    boolean isBatchReport() throws CitationRepositoryException;

    boolean isBatchExcelReport() throws CitationRepositoryException;

    /**
     * The cache holding the batch results, and its Excel counterpart below.
     */
    CacheInterface getBatchReportImpl() throws CitationRepositoryException;

    CacheInterface getExcelBatchReportImpl() throws CitationRepositoryException;

    boolean deleteBatchReport() throws CitationRepositoryException;

    /**
     * The thumbnail's cache item; with create false it is not made when missing.
     */
    CacheItemInterface getThumnailImpl(boolean create) throws CitationRepositoryException;

    /**
     * The size of the content, not of its caches.
     */
    long getSizeOfContent() throws CitationRepositoryException;

    long getCreationDate();

    long getLastModifiedDate();

    /**
     * isTransient is passed on to the cache holding the value.
     */
    void setApplicationData(String key, String value, boolean isTransient) throws CitationRepositoryException;

    String getApplicationData(String key) throws CitationRepositoryException;

    /**
     * The cache item at the URL relative to this file, made when create is true and it is missing.
     */
    CacheItemInterface getCacheItem(CitationUrl relativeUrl, boolean create) throws CitationRepositoryException;

    /**
     * createAsTransient applies only when the cache is made by this call.
     */
    CacheInterface getCache(String cacheName, boolean create, boolean createAsTransient)
        throws CitationRepositoryException;

    /** Removes the caches whose names start with the prefix; returns how many. */
    int removeCachesByPrefix(String cacheNamePrefix) throws CitationRepositoryException;

    /** Copies the exception highlighting caches of the source report to this one; returns how many. */
    int replicateEGCaches(CitationUrl srcReport) throws CitationRepositoryException;
}
