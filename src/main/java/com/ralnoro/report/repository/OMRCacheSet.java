/*
 * Keeps the caches of one repository entry as name/value extensions on its metadata object: a
 * marker for each cache, one Base64 extension for each item, and a version limit for archives.
 * Every change goes through setAttribute. It becomes durable only when update calls
 * metadata.update, which is held back while transactionDepth is above zero. begin and end nest, so
 * only the outermost end stores. archivePDFs copies a cache into a time-stamped archive cache and
 * trims the oldest archives, relying on keys returning names in sorted order. OMRCache objects are
 * views that share this set's counter and metadata object.
 */
package com.ralnoro.report.repository;

import com.ralnoro.services.information.metadata.ExtensionInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * The caches of an entry kept in a metadata repository, stored in the extensions of the entry's
 * metadata object (the metadata server's objects hold no attributes): a cache is the extension
 * {@link #CACHE_PREFIX}name (its value says whether it is transient), an item the extension
 * {@link #ITEM_PREFIX}cache:item (a name holds no slash) holding its content in Base64. An archived
 * version of a cache is the cache "name@yyyyMMddHHmmssSSS".
 */
class OMRCacheSet implements CacheSetInterface
{
    static final String CACHE_PREFIX = "cache:";

    static final String ITEM_PREFIX = "cacheitem:";

    static final String MAX_VERSIONS = "cacheset:maxVersions";

    static final String TRANSIENT = "transient";

    static final String PERSISTENT = "persistent";

    static final char ARCHIVE_SEPARATOR = '@';

    private final MetadataInterface metadata;

    private final String entryName;

    /**
     * Counts the open begin calls; update does nothing while it is above zero.
     */
    private int transactionDepth;

    OMRCacheSet(MetadataInterface metadata, String entryName)
    {
        this.metadata = metadata;
        this.entryName = entryName;
    }

    static boolean isCacheKey(String key)
    {
        // Matches every key this set owns, including the version limit, so copyTo can skip the
        // entry's other extensions.
        return key.startsWith(CACHE_PREFIX) || key.startsWith(ITEM_PREFIX) || key.equals(MAX_VERSIONS);
    }

    static byte[] readAll(InputStream in) throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Copies in reads of up to 4096 bytes until read reports no bytes, then closes the stream.
        for (int n; (n = in.read(buf)) > 0;)
            out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    /** @return the extension of that name, or null */
    private ExtensionInterface extension(String key) throws Exception
    {
        // Scans all extensions in turn; the first one with an equal name wins.
        for (Iterator it = metadata.getExtensions().iterator(); it.hasNext();)
        {
            ExtensionInterface extension = (ExtensionInterface) it.next();
            if (key.equals(extension.getName()))
                return extension;
        }
        return null;
    }

    String attribute(String key) throws RepositoryException
    {
        try
        {
            ExtensionInterface extension = extension(key);
            return extension == null ? null : extension.getValue();
        }
        catch (Exception e)
        {
            throw new RepositoryException(entryName + ": " + key, e);
        }
    }

    void setAttribute(String key, String value) throws RepositoryException
    {
        try
        {
            ExtensionInterface extension = extension(key);
            // Four cases. An existing extension with a value is overwritten, and an existing one
            // with null is removed. An absent one with a value is added as VARCHAR, and an absent
            // one with null changes nothing. None of them store, so callers follow with update or
            // end.
            if (extension != null && value != null)
                extension.setValue(value);
            else if (extension != null)
                metadata.removeExtension(key);
            else if (value != null)
                metadata.addExtension(key, value, "VARCHAR");
        }
        catch (Exception e)
        {
            throw new RepositoryException(entryName + ": " + key, e);
        }
    }

    /** @return the extension names starting with the prefix */
    List keys(String prefix) throws RepositoryException
    {
        List keys = new ArrayList();
        try
        {
            for (Iterator it = metadata.getExtensions().iterator(); it.hasNext();)
            {
                String key = ((ExtensionInterface) it.next()).getName();
                if (key.startsWith(prefix))
                    keys.add(key);
            }
        }
        catch (Exception e)
        {
            throw new RepositoryException(entryName, e);
        }
        // Sorted in natural String order. This lists items by name and puts time-stamped archives
        // oldest first.
        Collections.sort(keys);
        return keys;
    }

    /** Gives the other set (of the entry's copy) every cache of this one, with its items. */
    void copyTo(OMRCacheSet other) throws RepositoryException
    {
        // An empty prefix matches every extension name. The target set is changed but not stored
        // here.
        for (Iterator it = keys("").iterator(); it.hasNext();)
        {
            String key = (String) it.next();
            if (isCacheKey(key))
                other.setAttribute(key, attribute(key));
        }
    }

    /** Stores the changes unless a transaction is open. */
    void update() throws RepositoryException
    {
        // Inside a begin/end bracket the change waits for the outermost end.
        if (transactionDepth > 0)
            return;
        try
        {
            metadata.update();
        }
        catch (Exception e)
        {
            throw new RepositoryException(entryName, e);
        }
    }

    void begin()
    {
        transactionDepth++;
    }

    void end() throws RepositoryException
    {
        // The counter never drops below zero, so an unmatched end still stores.
        if (transactionDepth > 0)
            transactionDepth--;
        update();
    }

    public boolean exists(String cacheName) throws RepositoryException
    {
        return attribute(CACHE_PREFIX + cacheName) != null;
    }

    public CacheInterface get(String cacheName) throws RepositoryException
    {
        if (!exists(cacheName))
            throw new RepositoryNotFoundException(entryName + ": " + cacheName);
        return new OMRCache(this, cacheName);
    }

    public CacheInterface create(String cacheName) throws RepositoryException
    {
        return create(cacheName, false);
    }

    public CacheInterface create(String cacheName, boolean isTransient) throws RepositoryException
    {
        OMRMetadataEntry.checkName(cacheName);
        // A duplicate cache is refused instead of overwritten, which leaves its items in place.
        if (exists(cacheName))
            throw new RepositoryDuplicateNameException(entryName + ": " + cacheName);
        // deleteTransient and deleteAll test this marker value to tell the two kinds apart.
        setAttribute(CACHE_PREFIX + cacheName, isTransient ? TRANSIENT : PERSISTENT);
        update();
        return new OMRCache(this, cacheName);
    }

    public List list(CacheFilter filter) throws RepositoryException
    {
        List caches = new ArrayList();
        // Archive caches, named "name@stamp", also carry the cache prefix, so they are listed like
        // any other cache.
        for (Iterator it = keys(CACHE_PREFIX).iterator(); it.hasNext();)
        {
            CacheInterface cache = new OMRCache(this, ((String) it.next()).substring(CACHE_PREFIX.length()));
            if (filter == null || filter.accept(cache))
                caches.add(cache);
        }
        return caches;
    }

    public void deleteTransient() throws RepositoryException
    {
        // Each OMRCache.delete nests inside this bracket, so all removals are stored with a single
        // update at end.
        begin();
        try
        {
            for (Iterator it = keys(CACHE_PREFIX).iterator(); it.hasNext();)
            {
                String key = (String) it.next();
                if (TRANSIENT.equals(attribute(key)))
                    new OMRCache(this, key.substring(CACHE_PREFIX.length())).delete();
            }
        }
        finally
        {
            end();
        }
    }

    /** Drops every cache (only the persistent ones when asked), without storing. */
    void deleteAll(boolean persistentOnly) throws RepositoryException
    {
        begin();
        try
        {
            for (Iterator it = keys(CACHE_PREFIX).iterator(); it.hasNext();)
            {
                String key = (String) it.next();
                if (!persistentOnly || PERSISTENT.equals(attribute(key)))
                    new OMRCache(this, key.substring(CACHE_PREFIX.length())).delete();
            }
        }
        finally
        {
            // Lowers the counter directly instead of calling end, so the removals stay pending
            // until the caller stores.
            transactionDepth--;
        }
    }

    public void archivePDFs(String cacheName, Date date) throws RepositoryException
    {
        // Fails with not found before anything changes when the cache does not exist.
        CacheInterface cache = get(cacheName);
        int max = getMaxNumberOfVersions();
        begin();
        try
        {
            // With a limit of zero no archive is made.
            if (max > 0)
            {
                // The stamp has millisecond precision. If an archive with that stamp already
                // exists, the copy is skipped and only the trimming runs.
                String archiveName = cacheName + ARCHIVE_SEPARATOR + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(date);
                if (!exists(archiveName))
                {
                    // create and put each call update, but the open transaction holds those stores
                    // back until end.
                    CacheInterface archive = create(archiveName, false);
                    for (Iterator it = cache.list(null).iterator(); it.hasNext();)
                    {
                        CacheItemInterface item = (CacheItemInterface) it.next();
                        ((OMRCache) archive).put(item.getName(), ((OMRCache) cache).content(item.getName()));
                    }
                }
            }
            // Deletes the first size−max archives. With max 2 and three archives after the copy,
            // only the oldest is removed. With max 0, every archive of the cache is removed.
            List archives = new ArrayList();
            String prefix = CACHE_PREFIX + cacheName + ARCHIVE_SEPARATOR;
            for (Iterator it = keys(prefix).iterator(); it.hasNext();)
                archives.add(((String) it.next()).substring(CACHE_PREFIX.length()));
            // the stamps sort as dates: the oldest come first
            for (int i = 0; i < archives.size() - max; i++)
                new OMRCache(this, (String) archives.get(i)).delete();
        }
        finally
        {
            end();
        }
    }

    public int getMaxNumberOfVersions() throws RepositoryException
    {
        String value = attribute(MAX_VERSIONS);
        try
        {
            // A missing setting means 0 and surrounding blanks are ignored. Text that is not an
            // integer is reported as a repository error that shows the value.
            return value == null ? 0 : Integer.parseInt(value.trim());
        }
        catch (NumberFormatException e)
        {
            throw new RepositoryException(entryName + ": " + MAX_VERSIONS + "=" + value, e);
        }
    }

    public void setMaxNumberOfVersions(int max) throws RepositoryException
    {
        // Zero is allowed and turns archiving off. The value is stored at once unless a
        // transaction is open.
        if (max < 0)
            throw new IllegalArgumentException("max " + max);
        setAttribute(MAX_VERSIONS, String.valueOf(max));
        update();
    }
}
