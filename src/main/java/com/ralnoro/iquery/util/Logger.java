package com.ralnoro.iquery.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Logging of the query layer, through log4j loggers named after the class of the object logging
 * (or the class given). Silence turns every message off, as applications running without a log
 * configuration want.
 */
public final class Logger {

    /**
     * Loggers are cached by name. The map is a plain HashMap, so every access holds its lock.
     */
    private static final Map LOGGERS = new HashMap();
    /**
     * This is volatile so a setSilent call is seen by every thread without taking a lock.
     */
    private static volatile boolean _silent;

    private Logger() {
    }

    /** @param silent whether to drop every message */
    public static void setSilent(boolean silent) {
        _silent = silent;
    }

    /** Forgets the loggers looked up, so the next messages look them up again. */
    public static void clearLoggers() {
        synchronized (LOGGERS) {
            LOGGERS.clear();
        }
    }

    /**
     * A Class or a String names the logger directly. Any other object gives its class name, and
     * null falls back to this class's name.
     */
    static org.apache.log4j.Logger loggerFor(Object context) {
        String name;
        if (context instanceof Class) {
            name = ((Class) context).getName();
        } else if (context instanceof String) {
            name = (String) context;
        } else if (context != null) {
            name = context.getClass().getName();
        } else {
            name = Logger.class.getName();
        }
        synchronized (LOGGERS) {
            org.apache.log4j.Logger logger = (org.apache.log4j.Logger) LOGGERS.get(name);
            if (logger == null) {
                logger = org.apache.log4j.Logger.getLogger(name);
                LOGGERS.put(name, logger);
            }
            return logger;
        }
    }

    public static boolean isDebugEnabled(Object context) {
        // Silence is checked first, so a silent layer never looks up or caches a log4j logger.
        return !_silent && loggerFor(context).isDebugEnabled();
    }

    public static boolean isInfoEnabled(Object context) {
        return !_silent && loggerFor(context).isInfoEnabled();
    }

    public static void debug(String message, Object context) {
        debug(message, context, null);
    }

    public static void debug(String message, Object context, Throwable t) {
        if (!_silent) {
            loggerFor(context).debug(message, t);
        }
    }

    public static void info(String message, Object context) {
        if (!_silent) {
            loggerFor(context).info(message);
        }
    }

    public static void warn(String message, Object context) {
        warn(message, context, null);
    }

    public static void warn(String message, Object context, Throwable t) {
        if (!_silent) {
            loggerFor(context).warn(message, t);
        }
    }

    /** Logs an error whose context is the error's own class. */
    public static void error(String message, Throwable t) {
        // A null error gives a null context, which logs under this class's logger.
        error(message, t == null ? null : t.getClass(), t);
    }

    public static void error(String message, Object context) {
        error(message, context, null);
    }

    public static void error(String message, Object context, Throwable t) {
        if (!_silent) {
            loggerFor(context).error(message, t);
        }
    }
}
