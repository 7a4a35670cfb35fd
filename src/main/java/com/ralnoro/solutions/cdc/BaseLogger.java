/*
 * Base of the data cache's loggers: init stores the cache, user data and params and picks a
 * java.util.logging logger, and the log methods map to INFO, SEVERE with the throwable, and FINE.
 */
package com.ralnoro.solutions.cdc;

import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The data cache's logger; this one writes to java.util.logging under the logger
 * "com.ralnoro.solutions.cdc" (or the "logger" init parameter). Subclasses send the messages
 * elsewhere.
 */
public class BaseLogger {
    private DataCacheInterface dataCache;
    private Object userData;
    private Properties initParams;
    private Logger logger;

    public void init(DataCacheInterface cdc, Object userData, Properties props) throws IOException {
        this.dataCache = cdc;
        this.userData = userData;
        // Null params become empty Properties, so the default logger name applies.
        this.initParams = props != null ? props : new Properties();
        this.logger = Logger.getLogger(initParams.getProperty("logger", "com.ralnoro.solutions.cdc"));
    }

    protected DataCacheInterface getDataCache() {
        return dataCache;
    }

    protected Object getUserData() {
        return userData;
    }

    protected Properties getInitParams() {
        return initParams;
    }

    public void log(String message) {
        logger().info(message);
    }

    public void log(String message, Throwable t) {
        logger().log(Level.SEVERE, message, t);
    }

    public void logDebug(String message) {
        logger().fine(message);
    }

    public boolean isDebugEnabled() {
        // Lets callers skip building debug messages when FINE is not logged.
        return logger().isLoggable(Level.FINE);
    }

    /**
     * Falls back to the default logger when init has not run, so logging before init still works.
     */
    private Logger logger() {
        return logger != null ? logger : Logger.getLogger("com.ralnoro.solutions.cdc");
    }
}
