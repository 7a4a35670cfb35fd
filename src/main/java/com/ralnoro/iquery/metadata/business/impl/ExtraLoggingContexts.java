package com.ralnoro.iquery.metadata.business.impl;

import com.ralnoro.iquery.util.Logger;

/**
 * Extra logging the query layer can be asked for with system properties: the timing of opening
 * and closing connections is logged when the property
 * com.ralnoro.iquery.debugLogConnectionPerformance is "true".
 */
public final class ExtraLoggingContexts {

    /** The logger name of the connection timings. */
    public static final String CONNECTION_PERFORMANCE = "com.ralnoro.iquery.ConnectionPerformance";

    /** Whether connection timings are logged. */
    public static final boolean _debugLogConnectionPerformance =
        Boolean.getBoolean("com.ralnoro.iquery.debugLogConnectionPerformance");

    /**
     * Only static members; never instantiated.
     */
    private ExtraLoggingContexts() {
    }

    /** Logs a connection timing, at debug level, under {@link #CONNECTION_PERFORMANCE}. */
    public static void debugLogConnectionPerformance(String message) {
        Logger.debug(message, CONNECTION_PERFORMANCE);
    }
}
