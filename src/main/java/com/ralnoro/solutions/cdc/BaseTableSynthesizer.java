package com.ralnoro.solutions.cdc;

import java.io.IOException;
import java.util.Properties;

/**
 * Defines, on demand, a table the data cache's configuration does not name: asked for an unknown
 * table, the cache asks its table synthesizers in turn for the table's definition.
 */
public abstract class BaseTableSynthesizer {
    private DataCacheInterface dataCache;
    private Object userData;
    private Properties initParams;

    /**
     * Synthesizers are asked in configuration order, and the first non-null definition wins. A
     * null means "not mine", so the next one is asked. An IOException is kept and thrown only if
     * no synthesizer defines the table.
     */
    public void init(DataCacheInterface cdc, Object userData, Properties props) throws IOException {
        this.dataCache = cdc;
        this.userData = userData;
        this.initParams = props != null ? props : new Properties();
    }

    /** The definition of the named table; an IOException when this synthesizer can't define it. */
    public abstract DataCacheTableInfo synthesizeTable(String tableName) throws IOException;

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
