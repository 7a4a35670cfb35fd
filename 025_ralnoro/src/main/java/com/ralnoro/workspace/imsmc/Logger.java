package com.ralnoro.workspace.imsmc;

import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceNotAvailableException;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
    <p>
    This static class provides common logging services for use by various application components.

    <p>
    Each log message includes a severity and a log context.  The severity indicates its relative importance
    and is used as a filter to turn off fine-grained diagnostic messages.  The log
    context is a <code>String</code> that identifies a grouping of log messages.

    <p>
    <b>Severity Levels:</b>
    <br>A severity must be assigned each message sent to the <code>Logger</code> and may be one of
    the following: <code>DEBUG</code>, <code>INFO</code>, <code>WARN</code>, <code>ERROR</code>, or <code>FATAL</code>.

    Messages of any severity can be logged but only those enabled for the log context are output.

        @see com.ralnoro.services.logging.LoggerInterface

    <p>
    <b>Log Contexts</b>
    <p>
    The context hint may be a <code>String</code>, a <code>Class</code>, a <code>LoggerInterface</code>
    obtained through this class, or any other object, in which case the name of its class is used.
*/

public class Logger {

    /**
     * logging level of FATAL.
     */
    public static final int FATAL = 50000;

    /**
     * logging level of ERROR
     */
    public static final int ERROR = 40000;

    /**
     * logging level of WARNING
     */
    public static final int WARN = 30000;

    /**
     * logging level of INFO.
     */
    public static final int INFO = 20000;

    /**
     * logging level of DEBUG.
     */
    public static final int DEBUG = 10000;

    /**
     * The levels are ordered from lowest to highest. calcSeverity relies on this order to find the
     * lowest enabled level.
     */
    private static final int[] SEVERITIES = {DEBUG, INFO, WARN, ERROR, FATAL};
    /**
     * Forward map from context name to logger. The reverse map below lets a LoggerInterface be
     * used as a context hint. Both maps are always filled and cleared together.
     */
    private static Map _sharedLoggers = Collections.synchronizedMap(new HashMap(51));
    private static Map _reverseSharedLoggers = Collections.synchronizedMap(new HashMap(51));
    /**
     * This caches the lowest enabled severity per context. clearLoggers does not clear it, so
     * severities computed before a reset stay in use.
     */
    private static Map _loggerSeverities = Collections.synchronizedMap(new HashMap(51));

    private static boolean _silent = false;

    // No public constructor
    private Logger() {
    }

    /**
     * Logs a message at the assumed severity of INFO.
     */
    public static void info(String msg, Object contextHint) {
        logMessage(INFO, msg, contextHint);
    }

    /**
     * Logs a message at the assumed severity of INFO.
     */
    public static void info(String msg, Object contextHint, Throwable t) {
        logMessage(INFO, msg, contextHint, t);
    }

    /**
     * Logs a message at the assumed severity of DEBUG.
     */
    public static void debug(String msg, Object contextHint) {
        logMessage(DEBUG, msg, contextHint);
    }

    /**
     * Logs a message at the assumed severity of DEBUG.
     */
    public static void debug(String msg, Object contextHint, Throwable t) {
        logMessage(DEBUG, msg, contextHint, t);
    }

    /**
     * Logs a message at the assumed severity of WARN.
     */
    public static void warn(String msg, Object contextHint) {
        logMessage(WARN, msg, contextHint);
    }

    /**
     * Logs a message at the assumed severity of WARN.
     */
    public static void warn(String msg, Object contextHint, Throwable t) {
        logMessage(WARN, msg, contextHint, t);
    }


    /**
     * Logs a message at the assumed severity of ERROR.
     */
    public static void error(String msg, Object contextHint) {
        logMessage(ERROR, msg, contextHint);
    }

    /**
     * Logs a message at the assumed severity of ERROR.
     */
    public static void error(String msg, Object contextHint, Throwable t) {
        logMessage(ERROR, msg, contextHint, t);
    }


    /**
     * Logs a message at the assumed severity of INFO using the specified SessionContextInterface.
     */
    public static void info(String msg, Object contextHint, SessionContextInterface session) {
        logMessageWithSession(INFO, msg, contextHint, session);
    }

    /**
     * Logs a message at the assumed severity of INFO using the specified SessionContextInterface.
     */
    public static void info(String msg, Object contextHint, SessionContextInterface session, Throwable t) {
        logMessageWithSession(INFO, msg, contextHint, session, t);
    }

    /**
     * Logs a message at the assumed severity of DEBUG using the specified SessionContextInterface.
     */
    public static void debug(String msg, Object contextHint, SessionContextInterface session) {
        logMessageWithSession(DEBUG, msg, contextHint, session);
    }

    /**
     * Logs a message at the assumed severity of DEBUG using the specified SessionContextInterface.
     */
    public static void debug(String msg, Object contextHint, SessionContextInterface session, Throwable t) {
        logMessageWithSession(DEBUG, msg, contextHint, session, t);
    }

    /**
     * Logs a message at the assumed severity of WARN using the specified SessionContextInterface..
     */
    public static void warn(String msg, Object contextHint, SessionContextInterface session) {
        logMessageWithSession(WARN, msg, contextHint, session);
    }

    /**
     * Logs a message at the assumed severity of WARN using the specified SessionContextInterface..
     */
    public static void warn(String msg, Object contextHint, SessionContextInterface session, Throwable t) {
        logMessageWithSession(WARN, msg, contextHint, session, t);
    }


    /**
     * Logs a message at the assumed severity of ERROR using the specified SessionContextInterface.
     */
    public static void error(String msg, Object contextHint, SessionContextInterface session) {
        logMessageWithSession(ERROR, msg, contextHint, session);
    }

    /**
     * Logs a message at the assumed severity of ERROR using the specified SessionContextInterface.
     */
    public static void error(String msg, Object contextHint, SessionContextInterface session, Throwable t) {
        logMessageWithSession(ERROR, msg, contextHint, session, t);
    }

    /**
     * Returns an indication of whether the given log context and severity would produce any output.
     */
    public static boolean isEnabled(Object contextHint, int severity) {
        if (isSilent()) {
            return false;
        }

        String context = toContext(contextHint);

        // Check to see if the severity has been calculated for this context.
        int actualSeverity = getSeverity(context, null);

        // -1 means no severity has been cached for this context yet. If no logging service is
        // found, the logger stays null, -1 is returned again, and every severity passes the check
        // below.
        if (actualSeverity == -1) {
            LoggerInterface log = getLogger(context);

            // Now that we have a log get the severity and store it for next time.
            actualSeverity = getSeverity(context, log);
        }

        // This compares against the lowest enabled level. For example, with a cached level of WARN
        // (30000), ERROR (40000) passes and INFO (20000) does not.
        return (severity >= actualSeverity);
    }

    /**
     * Returns an indication of whether the given log context will produce any DEBUG output.
     */
    public static boolean isDebugEnabled(Object contextHint) {
        return isEnabled(contextHint, DEBUG);
    }

    /**
     * Returns an indication of whether the given log context will produce any INFO output.
     */
    public static boolean isInfoEnabled(Object contextHint) {
        return isEnabled(contextHint, INFO);
    }


    /**
     * Logs a message with the given severity in the given log context.  Without a logger,
     * ERROR and FATAL messages are written to standard output.
     */
    public static void logMessage(int severity, String msg, Object contextHint) {
        if (isSilent()) {
            return;
        }

        String context = toContext(contextHint);
        // isEnabled is passed the resolved String, so toContext returns it unchanged instead of
        // resolving the hint again.
        if (!isEnabled(context, severity)) {
            return;
        }
        LoggerInterface logger = getLogger(context);

        if (logger != null) {
            logger.log(severity, msg);
        } else {  //then we bail and stdOut it
            // ERROR and FATAL go to standard output when there is no logger. All lower levels
            // are dropped.
            if (severity >= ERROR) {
                System.out.println(msg);
            }
        }
    }


    /**
     * Logs a message and a throwable with the given severity in the given log context.  Without a logger,
     * ERROR and FATAL messages are written to standard output.
     */
    public static void logMessage(int severity, String msg, Object contextHint, Throwable t) {
        if (isSilent()) {
            return;
        }

        String context = toContext(contextHint);
        if (!isEnabled(context, severity)) {
            return;
        }
        LoggerInterface logger = getLogger(context);

        if (logger != null) {
            logger.log(severity, msg, t);
        } else {  //then we bail and stdOut it
            if (severity >= ERROR) {
                System.out.println(msg);
                // This prints the trace to standard output so it stays together with the message
                // above.
                t.printStackTrace(System.out);
            }
        }
    }

    /*
        Logs a message through the session's logger, falling back to the shared logger
        of the context.
    */
    private static void logMessageWithSession(int severity, String msg, Object contextHint, SessionContextInterface session) {
        if (isSilent()) {
            return;
        }

        String context = toContext(contextHint);
        if (!isEnabled(context, severity)) {
            return;
        }
        LoggerInterface logger = getSessionLogger(context, session);

        if (logger != null) {
            // The context is passed along with the message because a session logger is not bound
            // to a context the way a shared logger is.
            logger.log(severity, msg, context);
        } else {  //then we bail and stdOut it
            if (severity >= ERROR) {
                System.out.println(msg);
            }
        }
    }

    /*
        Logs a message and a throwable through the session's logger, falling back to the
        shared logger of the context.
    */
    private static void logMessageWithSession(int severity, String msg, Object contextHint, SessionContextInterface session, Throwable t) {
        if (isSilent()) {
            return;
        }

        String context = toContext(contextHint);
        if (!isEnabled(context, severity)) {
            return;
        }
        LoggerInterface logger = getSessionLogger(context, session);

        if (logger != null) {
            logger.log(severity, msg, context, t);
        } else {  //then we bail and stdOut it
            if (severity >= ERROR) {
                System.out.println(msg);
                t.printStackTrace(System.out);
            }
        }
    }

 /*
    For performance reasons, caching a hash table of contextInfo to logger
    mappings.
 */

    private static LoggerInterface getLogger(Object contextHint) {
        LoggerInterface logger = null;
        String contextStr = toContext(contextHint);

        try {
            // The check and the insert run under one lock, so each context gets a single shared
            // logger and a single reverse entry.
            synchronized (_sharedLoggers) {
                logger = (LoggerInterface) _sharedLoggers.get(contextStr);

                if (logger == null) {   // not cached yet
                    LoggingServiceInterface loggingService = getLoggingService();
                    // Without a logging service, nothing is cached and null is returned. The
                    // service is looked up again on the next call.
                    if (loggingService != null) {
                        logger = loggingService.getLogger(contextStr);
                        _sharedLoggers.put(contextStr, logger);
                        _reverseSharedLoggers.put(logger, contextStr);
                    }
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return logger;
    }

    private static LoggerInterface getSessionLogger(String context, SessionContextInterface session) {
        try {
            // A null session causes NullPointerException here, which falls back to the shared
            // logger. A null returned from getLogger is passed back as is.
            return session.getLogger();
        } catch (Exception e) {   // if logger is not available
            return getLogger(context);
        }
    }


    /**
     * This clears all cached loggers.
     */
    public static void clearLoggers() {
        _sharedLoggers.clear();
        _reverseSharedLoggers.clear();
    }

    /**
     * Get an instance of LoggingService from Discovery Service.... to perform logging
     */
    private static synchronized LoggingServiceInterface getLoggingService() {
        LoggingServiceInterface loggingService = null;

        try {
            DiscoveryServiceInterface di = DiscoveryService.defaultInstance();
            // The service is looked up by the interface it implements. A service that is not
            // available is silently treated as null, while other failures print a stack trace.
            ServiceTemplate serviceTemplate = new ServiceTemplate(new Class[]{LoggingServiceInterface.class});
            loggingService = (LoggingServiceInterface) di.findService(serviceTemplate);
        } catch (ServiceNotAvailableException snae) {
        } catch (Exception e) {
            e.printStackTrace();
        }

        return loggingService;
    }

    private static String toContext(Object contextHint) {
        // A null hint throws NullPointerException here. Subclasses of String or Class are not
        // possible, since both classes are final, so exact comparison is enough.
        Class cClass = contextHint.getClass();

        if (cClass == String.class) {
            return (String) contextHint;
        } else if (cClass == Class.class) {
            return ((Class) contextHint).getName();
        }
        if (contextHint instanceof LoggerInterface) {
            String rval = (String) _reverseSharedLoggers.get(contextHint);
            // A logger that was not obtained through getLogger, or one whose entry was removed by
            // clearLoggers, falls back to this fixed context name.
            return rval == null ? "com.ralnoro.iquery.UNKNOWN" : rval;
        } else {
            return cClass.getName();
        }

    }

    private static int getSeverity(String loggingContext, LoggerInterface log) {
        Integer rval = (Integer) _loggerSeverities.get(loggingContext);
        // A null log is used only to probe the cache, so nothing is stored in that case.
        if (rval == null) {
            if (log != null) {
                rval = new Integer(calcSeverity(loggingContext, log));
                _loggerSeverities.put(loggingContext, rval);
            } else {
                rval = new Integer(-1);
            }
        }
        return rval.intValue();
    }

    private static int calcSeverity(String loggingContext, LoggerInterface log) {
        // If no level reports enabled, ERROR is used. FATAL messages then still pass the check,
        // and lower levels do not.
        int rval = ERROR;
        for (int i = 0; i < SEVERITIES.length; i++) {
            if (log.isLevelEnabled(SEVERITIES[i], loggingContext)) {
                rval = SEVERITIES[i];
                break;
            }
        }
        return rval;
    }

    public static boolean isSilent() {
        return _silent;
    }

    public static void setSilent(boolean _silent) {
        Logger._silent = _silent;
    }

}
