package com.ralnoro.solutions.cdc;

import java.io.IOException;
import java.util.Properties;

/**
 * Runs when the data cache starts, after its data sources and tables from the configuration are
 * defined and before any table is loaded: {@link #preInit()} may define more tables or put
 * results into the user data.
 */
public abstract class BaseInitializer {
    private DataCacheInterface dataCache;
    private Object userData;
    private Properties initParams;

    /**
     * A null becomes an empty Properties, so getInitParams never returns null.
     */
    public void init(DataCacheInterface cdc, Object userData, Properties props) throws IOException {
        this.dataCache = cdc;
        this.userData = userData;
        this.initParams = props != null ? props : new Properties();
    }

    /**
     * This runs right after init, once per initializer in configuration order. The cache is
     * already registered by name, but table synthesizers are not yet added. An IOException stops
     * the start but leaves the cache registered.
     */
    public abstract void preInit() throws IOException;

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
