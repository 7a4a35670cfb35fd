package com.ralnoro.solutions.cdc;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Supplies the rows of a cached table: {@link #readAll(String)} all rows when the table is loaded,
 * {@link #read(String, Object)} one row by key for a table that is read row by row.
 */
public abstract class BaseDataSynthesizer {
    private DataCacheInterface dataCache;
    private Object userData;
    private Properties initParams;

    /**
     * The cache calls this once per table, before any read, passing the table's init-params. A
     * null becomes an empty Properties, so getInitParams never returns null. A null from readAll
     * loads an empty table, and each row it returns is copied.
     */
    public void init(DataCacheInterface cdc, Object userData, Properties props) throws IOException {
        this.dataCache = cdc;
        this.userData = userData;
        this.initParams = props != null ? props : new Properties();
    }

    /** All rows of the table (maps of column name to value). */
    public abstract List readAll(String tableName) throws IOException;

    /** The row of the table with the key, or null. */
    public abstract Map read(String tableName, Object key) throws IOException;

    protected DataCacheInterface getDataCache() {
        return dataCache;
    }

    protected Object getUserData() {
        return userData;
    }

    protected Properties getInitParams() {
        return initParams;
    }
}
