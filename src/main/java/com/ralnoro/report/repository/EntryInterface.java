package com.ralnoro.report.repository;

import com.ralnoro.services.information.metadata.PathUrl;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Map;

/**
 * A stored entry of a report repository (a report, a dashboard object, a directory): named
 * content kept under a directory of the repository, with the metadata object that holds it, its
 * attributes, application data and caches.
 */
public interface EntryInterface
{
    /** @return the entry's name within its directory */
    String getName();

    /** @return where the entry is in the repository */
    PathUrl getLocationUrl() throws RepositoryException;

    /**
     * True for a directory. entryExists, getEntry and createEntry only make sense on a directory.
     */
    boolean isDirectory();

    /**
     * @return whether the user may change the entry
     * @throws SecurityException if the user's permissions on the entry cannot be read
     */
    boolean canWrite();

    /** @return a stream over the entry's current content */
    InputStream getInputStream() throws RepositoryException;

    /**
     * @return a stream that replaces the entry's content with what is written to it; the content is
     *         stored when the stream is closed
     */
    OutputStream getOutputStream() throws RepositoryException;

    /**
     * @param updateModifiedDate false keeps the modification date the entry shows (a rewrite that
     *        is no user edit)
     */
    OutputStream getOutputStream(boolean updateModifiedDate) throws RepositoryException;

    /** @return the size in bytes of the entry's content */
    long getSizeOfContent() throws RepositoryException;

    /** @return the metadata object behind the entry */
    Object getMetadataObject();

    /** Reads the entry's state from the repository again; when that fails the state last read stays. */
    void refresh();

    /**
     * OMRDirectory.delete(filter) goes on past the entries it cannot delete, and reports them all
     * in one exception.
     */
    void delete() throws RepositoryException;

    /** Empties the content and drops the caches; the entry stays. */
    void deleteContent() throws RepositoryException;

    void renameTo(String newName) throws RepositoryException;

    /**
     * The destination must be a directory; the entry keeps its name there.
     */
    void moveTo(DirectoryInterface destination) throws RepositoryException;

    /** Copies content, attributes, application data and persistent caches onto the destination. */
    void copyTo(EntryInterface destination) throws RepositoryException;

    /** As {@link #copyTo} without the caches. */
    void copyWithoutCaches(EntryInterface destination) throws RepositoryException;

    /**
     * @return the attribute's value (a {@link java.util.Date} for dates, "Modified Date" the last
     *         change, "description" the description), null when not set
     */
    Object getAttribute(String name) throws RepositoryException;

    /** Sets the attribute (a String or a Date); null removes it. */
    void setAttribute(String name, Object value) throws RepositoryException;

    /**
     * Sets several attributes in one call, keyed by attribute name.
     */
    void setAttributes(Map attributes) throws RepositoryException;

    /** @return the keywords (Strings) */
    Iterator getKeywords() throws RepositoryException;

    /**
     * The key is the one given to setApplicationData.
     */
    String getApplicationData(String key) throws RepositoryException;

    /** Sets persistent application data, stored at once; a null value removes it. */
    void setApplicationData(String key, String value) throws RepositoryException;

    /**
     * @param isTransient transient data is not copied with the entry
     * @param deferUpdate true leaves storing to the entry's next update
     */
    void setApplicationData(String key, String value, boolean isTransient, boolean deferUpdate)
        throws RepositoryException;

    /** @return the caches of the entry */
    CacheSetInterface getCacheSetInterface() throws RepositoryException;

    /** @return whether this directory has an entry of that name (false for a non-directory) */
    boolean entryExists(String name) throws RepositoryException;

    /** @return the entry of that name in this directory; RepositoryNotFoundException when none */
    EntryInterface getEntry(String name) throws RepositoryException;

    /** @return a new report entry of that name in this directory */
    EntryInterface createEntry(String name) throws RepositoryException;
}
