/*
 * Exposes one named cache of an OMRCacheSet as a CacheInterface, and stores each item as its own
 * Base64 extension on the set's metadata object. An item handle holds only a name. Content is read
 * through content and written through put only when a stream or a size is asked for, so a handle
 * can outlive its item. Writes are stored at once unless the set has an open transaction. delete
 * and the createTransaction pair use the set's begin/end counter, so that many changes go out in
 * one store.
 */
package com.ralnoro.report.repository;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;

/** One cache of an {@link OMRCacheSet}; its items are attributes of the entry's metadata object. */
class OMRCache implements CacheInterface
{
    private final OMRCacheSet set;

    private final String name;

    OMRCache(OMRCacheSet set, String name)
    {
        this.set = set;
        this.name = name;
    }

    /**
     * Example: in cache "pdf", item "page1" is the key "cacheitem:pdf:page1". With an empty item
     * name it gives the prefix "cacheitem:pdf:" that list and delete scan by.
     */
    private String itemKey(String itemName)
    {
        return OMRCacheSet.ITEM_PREFIX + name + ":" + itemName;
    }

    public String getName()
    {
        return name;
    }

    public boolean exists(String cacheItemName) throws RepositoryException
    {
        return set.attribute(itemKey(cacheItemName)) != null;
    }

    public CacheItemInterface get(String cacheItemName) throws RepositoryException
    {
        // Checks only that the item exists; the returned handle reads the content later.
        if (!exists(cacheItemName))
            throw new RepositoryNotFoundException(name + "/" + cacheItemName);
        return new Item(cacheItemName);
    }

    public CacheItemInterface create(String cacheItemName) throws RepositoryException
    {
        OMRMetadataEntry.checkName(cacheItemName);
        // An item may only be added to a cache whose own "cache:" marker exists. The item starts
        // with empty content, which put stores at once.
        if (!set.exists(name))
            throw new RepositoryNotFoundException(name);
        put(cacheItemName, new byte[0]);
        return new Item(cacheItemName);
    }

    public List list(CacheFilter filter) throws RepositoryException
    {
        // Each matching key loses the prefix, so the item keeps only its own name. The keys come
        // sorted, so items are listed in name order.
        String prefix = itemKey("");
        List items = new ArrayList();
        for (Iterator it = set.keys(prefix).iterator(); it.hasNext();)
        {
            CacheItemInterface item = new Item(((String) it.next()).substring(prefix.length()));
            if (filter == null || filter.accept(item))
                items.add(item);
        }
        return items;
    }

    public void delete() throws RepositoryException
    {
        // The bracket holds back every removal until end, so the items and the cache marker are
        // stored together in one update. The finally lowers the counter even when a removal fails.
        set.begin();
        try
        {
            for (Iterator it = set.keys(itemKey("")).iterator(); it.hasNext();)
                set.setAttribute((String) it.next(), null);
            set.setAttribute(OMRCacheSet.CACHE_PREFIX + name, null);
        }
        finally
        {
            set.end();
        }
    }

    /**
     * Nests with createTransactionEnd through the set's counter. Puts made between them are stored
     * once, when the outermost end is reached.
     */
    public void createTransactionStart()
    {
        set.begin();
    }

    public void createTransactionEnd() throws RepositoryException
    {
        set.end();
    }

    byte[] content(String itemName) throws RepositoryException
    {
        String value = set.attribute(itemKey(itemName));
        // A missing item is reported as not found instead of being decoded.
        if (value == null)
            throw new RepositoryNotFoundException(name + "/" + itemName);
        return Base64.getDecoder().decode(value);
    }

    void put(String itemName, byte[] content) throws RepositoryException
    {
        // The set stores at once only when no transaction is open.
        set.setAttribute(itemKey(itemName), Base64.getEncoder().encodeToString(content));
        set.update();
    }

    private class Item implements CacheItemInterface
    {
        private final String itemName;

        Item(String itemName)
        {
            this.itemName = itemName;
        }

        public String getName()
        {
            return itemName;
        }

        public InputStream getInputStream() throws RepositoryIOException
        {
            try
            {
                // Reads and decodes the whole content on each call. Repository failures are
                // rethrown as RepositoryIOException so the stream contract is kept.
                return new ByteArrayInputStream(content(itemName));
            }
            catch (RepositoryException e)
            {
                throw new RepositoryIOException(e.getMessage(), e);
            }
        }

        public OutputStream getOutputStream()
        {
            // Bytes are buffered in memory and nothing is stored until close.
            return new ByteArrayOutputStream()
            {
                private boolean closed;

                public void close() throws IOException
                {
                    if (closed)
                        return;
                    // The flag is set before storing, so a second close does nothing even when the
                    // first store failed.
                    closed = true;
                    try
                    {
                        put(itemName, toByteArray());
                    }
                    catch (RepositoryException e)
                    {
                        throw new IOException("Cannot store " + name + "/" + itemName, e);
                    }
                }
            };
        }

        public long getSizeOfContent() throws RepositoryException
        {
            // The size comes from decoding the full content, not from a stored length.
            return content(itemName).length;
        }

        public void delete() throws RepositoryException
        {
            // Removes only this item's extension; the cache marker and the other items stay.
            set.setAttribute(itemKey(itemName), null);
            set.update();
        }

        public CacheInterface getParentCache()
        {
            return OMRCache.this;
        }
    }
}
