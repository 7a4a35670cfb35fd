/*
 * Implements the entry operations shared by metadata-backed entries on top of abstract hooks a
 * subclass supplies, chiefly metadata() for the backing object, storeContent() to replace content,
 * and renamed() to learn a stored name change. Most methods first change the metadata object and
 * then call its update() to store the changes, so several edits can be gathered before a single
 * update, as setAttributes and setApplicationData with deferUpdate do. A failure that is already a
 * RepositoryException passes through unchanged; any other failure is wrapped in one carrying the
 * entry, key or attribute name. Dates and application data are encoded into plain string
 * attributes by prefix and decoded again on read.
 */
package com.ralnoro.report.repository;

import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

/**
 * What every entry kept in a metadata repository shares: its name, place, attributes, keywords,
 * application data and caches all live on its metadata object. Dates are kept in string
 * attributes as {@link #DATE_PREFIX} and the milliseconds; application data under
 * {@link #APP_DATA_PREFIX} (transient data under {@link #TRANSIENT_APP_DATA_PREFIX}).
 */
public abstract class OMRMetadataEntry implements EntryInterface
{
    /**
     * A stored value starting with this prefix is read back by getAttribute as a Date; set writes
     * a Date as this prefix plus getTime(), e.g. "java.util.Date:1000" for 1000 ms after the
     * epoch.
     */
    static final String DATE_PREFIX = "java.util.Date:";

    /**
     * Application data under key k is stored as the attribute "appdata:k", and getApplicationData
     * reads this form before the transient one.
     */
    static final String APP_DATA_PREFIX = "appdata:";

    /**
     * Transient application data ("appdata~:k") is skipped when attributes are copied to another
     * entry, so it stays with this entry only.
     */
    static final String TRANSIENT_APP_DATA_PREFIX = "appdata~:";

    /**
     * Deleted on a content write when updateModifiedDate is set; while it is absent, getAttribute
     * falls back to the metadata object's own modify date.
     */
    static final String MODIFIED_DATE = "Modified Date";

    /**
     * This name maps to the metadata object's description rather than to a named attribute, on
     * both read and write.
     */
    static final String DESCRIPTION = "description";

    /** @return the metadata object; RepositoryException when the entry is not stored */
    abstract MetadataInterface metadata() throws RepositoryException;

    /** @return the identity of the repository the entry is in (may be null) */
    abstract OMRID omrid();

    /** @return the object's address, ending in the public type it carries (as "Sales.srx(Report)") */
    public PathUrl getLocationUrl() throws RepositoryException
    {
        try
        {
            // The metadata path comes back unchanged unless the stored entity is a PrimaryType
            // with a non-empty public type.
            PathUrl url = metadata().getPathUrl();
            Object stored = metadata().getRepositoryEntity();
            String publicType = (stored instanceof PrimaryType) ? ((PrimaryType) stored).getPublicType() : null;
            if (url != null && publicType != null && publicType.length() > 0)
            {
                // Cloned so that setType does not alter the metadata object's own path; the copy
                // is marked unwritable before it is returned.
                url = (PathUrl) url.clone();
                url.setType(publicType);
                url.setUnwritable();
            }
            return url;
        }
        catch (RepositoryException e)
        {
            // Already a repository failure, so it is rethrown as is and the Exception catch below
            // does not wrap it again.
            throw e;
        }
        catch (Exception e)
        {
            throw new RepositoryException(getName(), e);
        }
    }

    public boolean canWrite()
    {
        try
        {
            return metadata().isAuthorized(MetadataInterface.PERMISSION_WRITEMETADATA);
        }
        catch (Exception e)
        {
            // Any failure to read the permission, including an entry that is not stored, surfaces
            // as an unchecked SecurityException, since canWrite declares no checked exception.
            throw new SecurityException("The permissions on " + getName() + " cannot be read", e);
        }
    }

    public OutputStream getOutputStream() throws RepositoryException
    {
        return getOutputStream(true);
    }

    public OutputStream getOutputStream(final boolean updateModifiedDate) throws RepositoryException
    {
        // Called so that an entry that is not stored fails with RepositoryException before any
        // bytes are written.
        metadata();
        // Bytes are buffered in memory, and nothing reaches the repository until close.
        return new ByteArrayOutputStream()
        {
            private boolean closed;

            public void close() throws IOException
            {
                // A second close does nothing, so the content is stored and updated at most once.
                if (closed)
                    return;
                closed = true;
                try
                {
                    // The content is replaced first, then the modified date attribute is removed
                    // so later reads fall back to the metadata modify date, and only then does one
                    // update store both.
                    storeContent(toByteArray());
                    if (updateModifiedDate && metadata().getAttribute(MODIFIED_DATE) != null)
                        metadata().deleteAttribute(MODIFIED_DATE);
                    metadata().update();
                }
                catch (Exception e)
                {
                    // close may only throw IOException, so failures are wrapped in one; closed is
                    // already true at this point, so calling close again stores nothing.
                    throw new IOException("Cannot store " + getName(), e);
                }
            }
        };
    }

    /** Replaces the stored content (not yet updated in the repository). */
    abstract void storeContent(byte[] content) throws Exception;

    public long getSizeOfContent() throws RepositoryException
    {
        // The size is found by reading the whole content through getInputStream, so it counts the
        // bytes the stream yields rather than any stored text length; empty content gives 0.
        InputStream in = getInputStream();
        long size = 0;
        try
        {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0;)
                size += n;
            in.close();
        }
        catch (IOException e)
        {
            throw new RepositoryIOException(getName(), e);
        }
        return size;
    }

    public void refresh()
    {
        try
        {
            metadata().refresh();
        }
        catch (Exception e)
        {
            // the state last read stays
        }
    }

    public void delete() throws RepositoryException
    {
        try
        {
            metadata().delete();
        }
        catch (RepositoryException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // Other failures are reported as a delete failure whose failure list is empty.
            throw new RepositoryDeleteException(getName(), e);
        }
    }

    public void deleteContent() throws RepositoryException
    {
        try
        {
            // Empty content is stored and the caches are removed before one update stores both.
            storeContent(new byte[0]);
            ((OMRCacheSet) getCacheSetInterface()).deleteAll(false);
            metadata().update();
        }
        catch (RepositoryException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new RepositoryIOException(getName(), e);
        }
    }

    public void renameTo(String newName) throws RepositoryException
    {
        // The name is validated before the repository is touched, so an illegal name never reaches
        // the metadata object.
        checkName(newName);
        try
        {
            MetadataInterface mi = metadata();
            FolderInterface parent = mi.getParent();
            // A clash with either an item or a subfolder of the same parent is refused; with no
            // parent, no clash check is made.
            if (parent != null && (parent.getItem(newName) != null || parent.getSubfolder(newName) != null))
                throw new RepositoryDuplicateNameException(newName);
            mi.setName(newName);
            mi.update();
        }
        catch (RepositoryException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new RepositoryException(newName, e);
        }
        // Runs only after the update succeeded, so the entry's own name changes only when the
        // stored name did.
        renamed(newName);
    }

    /** Tells the entry object its stored name changed. */
    abstract void renamed(String newName);

    public void moveTo(DirectoryInterface destination) throws RepositoryException
    {
        // Only a metadata directory can receive the entry, because the move needs its backing
        // folder.
        if (!(destination instanceof OMRDirectory))
            throw new RepositoryException("Not a metadata directory: " + destination);
        // The entry keeps its name when moved, so the duplicate check uses the current name before
        // anything changes.
        if (destination.entryExists(getName()))
            throw new RepositoryDuplicateNameException(getName());
        try
        {
            MetadataInterface mi = metadata();
            mi.moveTo(((OMRDirectory) destination).folder());
            mi.update();
        }
        catch (RepositoryException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new RepositoryException(getName(), e);
        }
    }

    public void copyTo(EntryInterface destination) throws RepositoryException
    {
        copy(destination, true);
    }

    public void copyWithoutCaches(EntryInterface destination) throws RepositoryException
    {
        copy(destination, false);
    }

    private void copy(EntryInterface destination, boolean withCaches) throws RepositoryException
    {
        if (!(destination instanceof OMRMetadataEntry))
            throw new RepositoryException("Not a metadata entry: " + destination);
        OMRMetadataEntry dest = (OMRMetadataEntry) destination;
        try
        {
            MetadataInterface from = metadata();
            MetadataInterface to = dest.metadata();
            // Content is copied only between two non-directories; it is read whole from this entry
            // and stored in the destination before the attributes.
            if (!isDirectory() && !dest.isDirectory())
                dest.storeContent(OMRCacheSet.readAll(getInputStream()));
            to.setDescription(from.getDescription());
            // A new list is built, so the destination gets its own keyword list rather than the
            // source's.
            to.setKeywords(from.getKeywords() == null ? null : new ArrayList(from.getKeywords()));
            Map attrs = from.getAttributes();
            if (attrs != null)
            {
                for (Iterator it = attrs.entrySet().iterator(); it.hasNext();)
                {
                    Map.Entry e = (Map.Entry) it.next();
                    String key = (String) e.getKey();
                    // Transient application data never travels, and cache attributes travel only
                    // with caches; copyWithoutCaches skips every key OMRCacheSet.isCacheKey
                    // recognizes.
                    if (key.startsWith(TRANSIENT_APP_DATA_PREFIX) || (!withCaches && OMRCacheSet.isCacheKey(key)))
                        continue;
                    to.setAttribute(key, (String) e.getValue());
                }
            }
            if (withCaches)
            {
                ((OMRCacheSet) getCacheSetInterface()).copyTo((OMRCacheSet) dest.getCacheSetInterface());
                ((OMRCacheSet) dest.getCacheSetInterface()).deleteAll(true);
            }
            // One update at the end stores the destination's content, description, keywords and
            // attributes together.
            to.update();
        }
        catch (RepositoryException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new RepositoryException(getName(), e);
        }
    }

    public Object getAttribute(String name) throws RepositoryException
    {
        try
        {
            MetadataInterface mi = metadata();
            if (DESCRIPTION.equals(name))
                return mi.getDescription();
            String value = mi.getAttribute(name);
            // Only a missing Modified Date falls back to the object's modify date; a stored value
            // is returned instead.
            if (value == null && MODIFIED_DATE.equals(name))
                return mi.getModifyDate();
            // e.g. "java.util.Date:1000" returns new Date(1000); a malformed number raises
            // NumberFormatException, which the catch below wraps with the attribute name.
            if (value != null && value.startsWith(DATE_PREFIX))
                return new Date(Long.parseLong(value.substring(DATE_PREFIX.length())));
            return value;
        }
        catch (RepositoryException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new RepositoryException(name, e);
        }
    }

    public void setAttribute(String name, Object value) throws RepositoryException
    {
        set(name, value);
        // set only changes the metadata object, and this update stores the change.
        update();
    }

    public void setAttributes(Map attributes) throws RepositoryException
    {
        // All pairs are set first and stored by one update; a failure on any pair throws before
        // that update runs.
        for (Iterator it = attributes.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry e = (Map.Entry) it.next();
            set((String) e.getKey(), e.getValue());
        }
        update();
    }

    private void set(String name, Object value) throws RepositoryException
    {
        // A null name is a caller error and is rejected before the metadata object is touched.
        if (name == null)
            throw new IllegalArgumentException("name");
        try
        {
            MetadataInterface mi = metadata();
            if (DESCRIPTION.equals(name))
                mi.setDescription(value == null ? null : value.toString());
            else if (value == null)
            {
                // A null value deletes the attribute only when it is present, so clearing an
                // absent name changes nothing; for the description, null clears it instead.
                if (mi.getAttribute(name) != null)
                    mi.deleteAttribute(name);
            }
            else if (value instanceof Date)
                mi.setAttribute(name, DATE_PREFIX + ((Date) value).getTime());
            else
                mi.setAttribute(name, value.toString());
        }
        catch (RepositoryException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new RepositoryException(name, e);
        }
    }

    /** Stores the metadata object's changes. */
    void update() throws RepositoryException
    {
        try
        {
            metadata().update();
        }
        catch (RepositoryException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new RepositoryException(getName(), e);
        }
    }

    public Iterator getKeywords() throws RepositoryException
    {
        try
        {
            java.util.List keywords = metadata().getKeywords();
            // Never returns null: missing keywords give an empty iterator, otherwise the iterator
            // runs over the list the metadata object returned.
            return keywords == null ? new ArrayList().iterator() : keywords.iterator();
        }
        catch (RepositoryException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new RepositoryException(getName(), e);
        }
    }

    public String getApplicationData(String key) throws RepositoryException
    {
        try
        {
            MetadataInterface mi = metadata();
            String value = mi.getAttribute(APP_DATA_PREFIX + key);
            // The persistent value wins, and the transient one is read only when no persistent
            // value exists.
            return value != null ? value : mi.getAttribute(TRANSIENT_APP_DATA_PREFIX + key);
        }
        catch (RepositoryException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new RepositoryException(key, e);
        }
    }

    public void setApplicationData(String key, String value) throws RepositoryException
    {
        setApplicationData(key, value, false, false);
    }

    public void setApplicationData(String key, String value, boolean isTransient, boolean deferUpdate)
        throws RepositoryException
    {
        set(APP_DATA_PREFIX + key, null);
        set(TRANSIENT_APP_DATA_PREFIX + key, null);
        // Both forms were cleared first, so a key never holds a persistent and a transient value
        // together, and a null value only clears; e.g. isTransient true writes "appdata~:k".
        if (value != null)
            set((isTransient ? TRANSIENT_APP_DATA_PREFIX : APP_DATA_PREFIX) + key, value);
        // With deferUpdate, the change stays on the metadata object until a later update().
        if (!deferUpdate)
            update();
    }

    public CacheSetInterface getCacheSetInterface() throws RepositoryException
    {
        // A new cache set over the metadata object is built on each call, and an entry that is not
        // stored fails here.
        return new OMRCacheSet(metadata(), getName());
    }

    /** A new name must be a valid entry name. */
    static void checkName(String name) throws RepositoryIllegalNameException
    {
        try
        {
            Entry.validateName(name, null);
        }
        catch (IllegalArgumentException e)
        {
            // Validation signals failure with IllegalArgumentException, which becomes the checked
            // RepositoryIllegalNameException carrying the same message.
            throw new RepositoryIllegalNameException(e.getMessage(), e);
        }
    }
}
