package com.ralnoro.solutions.cdc;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Finds, creates, stores and removes the rows of one cached table, handing rows out as data
 * objects made by {@link #createDataObject(Map)}.
 */
public abstract class BaseDataFactory implements DataFactoryInterface {

    private final DataCacheInterface cache;
    private final String tableName;

    /**
     * @param location the name of a started data cache, or the class name of a data cache to make
     */
    protected BaseDataFactory(String location, String tableName) throws IOException {
        this(DataCache.locate(location), tableName);
    }

    protected BaseDataFactory(DataCacheInterface cache, String tableName) throws IOException {
        // This fails at construction rather than on first use. locate never returns null, so only
        // a null passed to this constructor reaches here.
        if (cache == null)
            throw new IOException("No data cache for table " + tableName + ".");
        this.cache = cache;
        this.tableName = tableName;
    }

    public String getTableName() {
        return tableName;
    }

    protected DataCacheInterface getDataCache() {
        return cache;
    }

    /**
     * This is called once for every row handed out. With DataCache the map is a copy when the
     * table is by value. Otherwise it is the cached row itself, and writes through the object
     * change the cache.
     */
    protected abstract BaseDataObject createDataObject(Map initialState);

    /** The object of the row with the key; DataNotFoundException when there is none. */
    protected Object _findByPrimaryKey(Object primaryKey) throws IOException {
        // The cache answers null when no row matches, and that becomes DataNotFoundException here.
        Map row = cache.findByPrimaryKey(tableName, primaryKey);
        if (row == null)
            throw new DataNotFoundException("No row of " + tableName + " has the key " + primaryKey + ".");
        return createDataObject(row);
    }

    /** The objects of the rows whose named columns hold the given values. */
    protected Collection findByName(String[] names, String[] values) throws IOException {
        List objects = new ArrayList();
        // The objects keep the order of the cache's rows. The collection is empty, not null, when
        // nothing matches.
        for (Iterator i = cache.findByName(tableName, names, values).iterator(); i.hasNext();)
            objects.add(createDataObject((Map) i.next()));
        return objects;
    }

    protected void create(Map row) throws IOException {
        cache.create(tableName, row);
    }

    protected void store(Map row) throws IOException {
        cache.store(tableName, row);
    }

    protected void remove(Map key) throws IOException {
        cache.remove(tableName, key);
    }
}
