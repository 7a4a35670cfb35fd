package com.ralnoro.util.log.fs;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;

import java.rmi.RemoteException;

/**
 * The services enabled logger factory: it makes loggers that write through
 * the logging service found by discovery, bound to a session when one is
 * given. When the logging service cannot be found, makeNewLoggerInstance
 * gives null, and LoggerRepository falls back to its default logger.
 */
public class ServicesLogFactory implements LoggerFactoryInterface
{
    /** Lock for discovering the logging service. */
    private static final Object semaphore = new Object();

    /** The logging service, found by discovery on first use. */
    private LoggingServiceInterface loggingService = null;

    /** The session the loggers are bound to, or null. */
    private SessionContextInterface sessionContext;

    public ServicesLogFactory()
    {
    }

    /**
     * @param sessionContext the session the loggers are bound to; may be null
     */
    public ServicesLogFactory(SessionContextInterface sessionContext)
    {
        this.sessionContext = sessionContext;
    }

    /**
     * Makes a logger of the logging service for the category.
     * @param category the logger category
     * @return the logger, or null if the logging service gave none
     */
    public CommonLoggerInterface makeNewLoggerInstance(String category)
    {
        CommonLoggerInterface logInst = null;
        try
        {
            LoggingServiceInterface service = getLoggingService();
            if (service != null)
            {
                // Session-bound loggers only when a session was given at construction.
                LoggerInterface loggerInt = (sessionContext != null)
                    ? service.getLogger(category, sessionContext)
                    : service.getLogger(category);
                // A null logger leaves the result null, and LoggerRepository then falls back to
                // its default.
                if (loggerInt != null)
                    logInst = new ServicesLogger(loggerInt);
            }
        }
        catch (RemoteException e)
        {
            // No logger can be had here, so the warning goes to System.out and null is returned.
            System.out.println("WARN: RemoteException in " + getClass().getName() + ".makeNewLoggerInstance(): " + e.getMessage());
        }
        catch (IllegalStateException e)
        {
            // An IllegalStateException from the service is reported the same way, so it never
            // reaches the caller.
            System.out.println("WARN: " + getClass().getName() + ".makeNewLoggerInstance(): " + e.getMessage());
        }
        return logInst;
    }

    /**
     * @return the logging service, discovered on first use, or null if it could not be found
     */
    private LoggingServiceInterface getLoggingService()
    {
        // A failed discovery leaves the field null, so every later call tries discovery again.
        if (loggingService == null)
        {
            // The lock is static, so discovery by all factories runs one at a time.
            synchronized (semaphore)
            {
                try
                {
                    // Whatever discovery returns, null included, is kept and returned.
                    loggingService = (LoggingServiceInterface) DiscoveryService.defaultInstance().findService(
                        new ServiceTemplate(new Class[] { LoggingServiceInterface.class }));
                }
                catch (RemoteException e)
                {
                    System.out.println("WARN: RemoteException in " + getClass().getName() + ".getLoggingService(): " + e.getMessage());
                }
                catch (ServiceException e)
                {
                    System.out.println("WARN: ServiceException in " + getClass().getName() + ".getLoggingService(): " + e.getMessage());
                }
            }
        }
        return loggingService;
    }

    /**
     * Passes the messages of a CommonLoggerInterface to a logger of the
     * logging service; a method name, when given, goes ahead of the message.
     */
    private static final class ServicesLogger implements CommonLoggerInterface
    {
        private final LoggerInterface logger;

        ServicesLogger(LoggerInterface logger)
        {
            this.logger = logger;
        }

        /**
         * The same format as the default logger: "open" and "failed" give "open: failed".
         */
        private static String text(String methodName, String msg)
        {
            if (methodName == null || methodName.length() == 0)
                return msg;
            return methodName + ": " + msg;
        }

        public boolean isDebugEnabled() { return logger.isDebugEnabled(); }
        public void debug(String msg) { logger.debug(msg); }
        public void debug(String methodName, String msg) { logger.debug(text(methodName, msg)); }
        public void debug(String methodName, Throwable t2) { logger.debug(methodName, t2); }

        /**
         * The service logger is asked by level for WARN and ERROR.
         */
        public boolean isWarnEnabled() { return logger.isLevelEnabled(LoggerInterface.WARN); }
        public void warn(String msg) { logger.warn(msg); }
        public void warn(String methodName, String msg) { logger.warn(text(methodName, msg)); }
        public void warn(String methodName, String msg, Throwable t2) { logger.warn(text(methodName, msg), t2); }
        public void warn(String methodName, Throwable t2) { logger.warn(methodName, t2); }

        public boolean isInfoEnabled() { return logger.isInfoEnabled(); }
        public void info(String msg) { logger.info(msg); }
        public void info(String methodName, String msg) { logger.info(text(methodName, msg)); }
        public void info(String methodName, Throwable t2) { logger.info(methodName, t2); }

        public boolean isErrorEnabled() { return logger.isLevelEnabled(LoggerInterface.ERROR); }
        public void error(String msg) { logger.error(msg); }
        public void error(String methodName, String msg) { logger.error(text(methodName, msg)); }
        public void error(String methodName, String msg, Throwable t2) { logger.error(text(methodName, msg), t2); }
        public void error(String methodName, Throwable t2) { logger.error(methodName, t2); }

        public void fatal(String msg) { logger.fatal(msg); }
        public void fatal(String methodName, Throwable t2) { logger.fatal(methodName, t2); }
    }
}
