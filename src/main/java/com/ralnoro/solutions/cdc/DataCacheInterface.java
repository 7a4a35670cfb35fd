package com.ralnoro.solutions.cdc;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * A cache of tables of rows (each row a map of column name to value), filled from data
 * synthesizers or data sources, kept up to date through modification events, and logging through
 * its configured logger.
 */
public interface DataCacheInterface {

    /** The cache's name; "name:table" addresses a table of this cache. */
    String getDataCacheName();

    /** The object the cache was started with (the start-up configuration map). */
    Object getUserData();

    /** Defines (or replaces) a named data source: "driver-class", "driver-url", "user", "password". */
    void addDatasourceDefinition(String name, Properties properties) throws IOException;

    /** Defines (or replaces) a table; its rows are loaded when first asked for. */
    void addTableDefinition(DataCacheTableInfo table) throws IOException;

    /** The columns of a table, or null when the cache knows no such table. */
    DataCacheColumnInfo[] getColumnInfo(String tableName) throws IOException;

    /** The row of the table with the given primary key (one value, or a CompoundPrimaryKey). */
    Map findByPrimaryKey(String tableName, Object primaryKey) throws IOException;

    /** The rows of the table whose named columns hold the given values. */
    List findByName(String tableName, String[] names, String[] values) throws IOException;

    /** Adds a row; fails when the table is read-only or a row with its key exists. */
    void create(String tableName, Map row) throws IOException;

    /** Replaces the row with the same primary key. */
    void store(String tableName, Map row) throws IOException;

    /** Removes the rows matching every column of the given partial row. */
    void remove(String tableName, Map key) throws IOException;

    /**
     * tableFilter chooses which tables' events reach the listener. The listener may be remote, so
     * delivering an event to it can fail with RemoteException.
     */
    void addDataCacheListener(DataCacheListener listener, String tableFilter);

    void removeDataCacheListener(DataCacheListener listener);

    /** Drops the cached rows of the event's table and tells the listeners for it. */
    void fireEvent(DataCacheModificationEvent event);

    void log(String message);

    void log(Throwable t);

    void logDebug(String message);

    /**
     * Callers can test this before building a message for logDebug.
     */
    boolean isDebugEnabled();
}
