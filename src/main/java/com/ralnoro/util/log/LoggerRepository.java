package com.ralnoro.util.log;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Hands out loggers by category. A caller passes the factory that fits
 * its context (for instance one bound to a session); when it passes no
 * factory, or the factory gives no logger (say, because the logging service
 * cannot be reached), the repository gives its default logger for the
 * category, which writes through log4j. Default loggers are made once per
 * category and shared. getLogger never returns null.
 */
public final class LoggerRepository
{
    /** Default loggers by category. */
    private static final Map defaultLoggers = new HashMap();

    /**
     * Only static methods; never instantiated.
     */
    private LoggerRepository()
    {
    }

    /**
     * @param category the logger category, usually a class name
     * @param factory the factory that makes the logger, or null for the default
     * @return the logger, never null
     */
    public static CommonLoggerInterface getLogger(String category, LoggerFactoryInterface factory)
    {
        // A null category is treated as the empty one, so the same default logger serves both.
        if (category == null)
            category = "";
        CommonLoggerInterface logger = null;
        // The factory may give null, for example when its logging service cannot be reached.
        if (factory != null)
            logger = factory.makeNewLoggerInstance(category);
        // The fallback, so the result is never null.
        if (logger == null)
            logger = getDefaultLogger(category);
        return logger;
    }

    private static CommonLoggerInterface getDefaultLogger(String category)
    {
        // The whole lookup is locked, so two threads asking for a new category share one logger.
        synchronized (defaultLoggers)
        {
            CommonLoggerInterface logger = (CommonLoggerInterface) defaultLoggers.get(category);
            if (logger == null)
            {
                // Made once per category and then kept for the life of the class.
                logger = new DefaultLogger(Logger.getLogger(category));
                defaultLoggers.put(category, logger);
            }
            return logger;
        }
    }

    /**
     * The default logger: passes every message to a log4j logger of the
     * same category, a method name, when given, ahead of the message.
     */
    private static final class DefaultLogger implements CommonLoggerInterface
    {
        private final Logger logger;

        DefaultLogger(Logger logger)
        {
            this.logger = logger;
        }

        private static String text(String methodName, String msg)
        {
            // A null or empty method name leaves the message alone; "open" and "failed" give
            // "open: failed".
            if (methodName == null || methodName.length() == 0)
                return msg;
            return methodName + ": " + msg;
        }

        public boolean isDebugEnabled() { return logger.isDebugEnabled(); }
        public void debug(String msg) { logger.debug(msg); }
        public void debug(String methodName, String msg) { logger.debug(text(methodName, msg)); }
        /**
         * Here the method name itself is the message logged with the throwable.
         */
        public void debug(String methodName, Throwable t2) { logger.debug(methodName, t2); }

        /**
         * log4j's Logger has no isWarnEnabled or isErrorEnabled, so the level is asked for.
         */
        public boolean isWarnEnabled() { return logger.isEnabledFor(Level.WARN); }
        public void warn(String msg) { logger.warn(msg); }
        public void warn(String methodName, String msg) { logger.warn(text(methodName, msg)); }
        public void warn(String methodName, String msg, Throwable t2) { logger.warn(text(methodName, msg), t2); }
        public void warn(String methodName, Throwable t2) { logger.warn(methodName, t2); }

        public boolean isInfoEnabled() { return logger.isInfoEnabled(); }
        public void info(String msg) { logger.info(msg); }
        public void info(String methodName, String msg) { logger.info(text(methodName, msg)); }
        public void info(String methodName, Throwable t2) { logger.info(methodName, t2); }

        public boolean isErrorEnabled() { return logger.isEnabledFor(Level.ERROR); }
        public void error(String msg) { logger.error(msg); }
        public void error(String methodName, String msg) { logger.error(text(methodName, msg)); }
        public void error(String methodName, String msg, Throwable t2) { logger.error(text(methodName, msg), t2); }
        public void error(String methodName, Throwable t2) { logger.error(methodName, t2); }

        public void fatal(String msg) { logger.fatal(msg); }
        public void fatal(String methodName, Throwable t2) { logger.fatal(methodName, t2); }
    }
}
