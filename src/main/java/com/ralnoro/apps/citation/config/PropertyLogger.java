package com.ralnoro.apps.citation.config;

import com.ralnoro.apps.citation.model.pfs.LogHelper;
import com.ralnoro.apps.citation.util.Log;

/**
 * The log of the configuration code (loading, reading and setting properties). Its levels are the
 * application's log levels (log4j's int levels), one per kind of event, so that each kind can be
 * switched on through the level of the log named after this package.
 */
public final class PropertyLogger {

    /** a configuration file could not be read, or a property could not be accessed */
    public static final int _LOG_LEVEL_ERRORS = Log.ERROR;

    /** events worth seeing at every start: include files read or missing, overwritten properties */
    public static final int _LOG_LEVEL_CRITICAL = Log.WARN;

    /** a property kept its value against a later attempt to set it */
    public static final int _LOG_LEVEL_COLLISIONS = Log.INFO;

    /** list of the properties known before the configuration files were read */
    public static final int _LOG_LEVEL_BEFORE_SUMMARY = Log.DEBUG;

    /** list of the properties the configuration files added */
    public static final int _LOG_LEVEL_AFTER_SUMMARY = Log.DEBUG;

    /** each property set */
    public static final int _LOG_LEVEL_SETS = Log.DEBUG;

    /** each property read */
    public static final int _LOG_LEVEL_GETS = 5000;

    /** details of the loading itself */
    public static final int _LOG_LEVEL_BLATHERING = 5000;

    private PropertyLogger() {
    }

    /** True when a message at level would be written. */
    public static boolean wouldLog(int level) {
        // Lets callers skip building a costly message, such as a property summary, when it would
        // not be written.
        return getLog().willLog(level);
    }

    /** Writes message when level is high enough. */
    public static void log(int level, String message) {
        getLog().log(level, message);
    }

    private static Log getLog() {
        // The log is looked up by this package's name on every call rather than kept in a field,
        // so the levels above take effect only through the log of that name.
        return LogHelper.getLogWOSession(PropertyLogger.class.getPackage().getName());
    }
}
