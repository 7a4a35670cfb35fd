package com.ralnoro.services.connection;

import java.util.logging.Logger;

/**
 * <code>ConnectionFactoryRequest</code> wraps a
 * <code>ConnectionFactoryConfiguration</code> with an embedded ID
 * and manages Loggers.
 *
 */
public final class ConnectionFactoryRequest extends Request {


// CURRENT IMPLEMENTATION //


/** Create a wrapper with a factory configuration and a Logger. */
public static ConnectionFactoryRequest
        wrapWithLogger(ConnectionFactoryManager manager,
        ConnectionFactoryConfiguration cxfConfig, Logger logger) {
        // The logger is set directly, and a factory wrapping that same logger is set as well, so
        // both lookups give consistent results.
        ConnectionFactoryRequest cxfReq = wrap(manager, cxfConfig);
        cxfReq.setLogger(logger);
        LoggerFactory loggerFactory = LoggerFactory.wrap(logger);
        cxfReq.setLoggerFactory(loggerFactory);
        return cxfReq;
        }

/** Create a wrapper with a factory configuration and a LoggerFactory. */
public static ConnectionFactoryRequest
        wrapWithFactory(ConnectionFactoryManager manager,
        ConnectionFactoryConfiguration cxfConfig, LoggerFactory loggerFactory)
        throws ConnectionFactoryException {
        ConnectionFactoryRequest cxfReq = wrap(manager, cxfConfig);
        // With no factory given, the manager acts as the logger factory.
        if (loggerFactory==null) {
                loggerFactory = manager;
                }
        cxfReq.setLoggerFactory(loggerFactory);
        Logger logger = loggerFactory.getLogger(cxfConfig);
        cxfReq.setLogger(logger);
        return cxfReq;
        }

/** Get the configuration manager. */
public ConnectionFactoryManager getManager() {
        return _manager;
        }

/** Get the original configuration. */
public ConnectionFactoryConfiguration getOriginalConfiguration() {
        return _originalConfiguration;
        }


// EXTENDABLE METHODS //


/**
 * Get a string description of the request.
 */
public String toString() {
        // The description contains only the configuration, not the manager or the request ID,
        // which are already in the message prefix.
        String[][] nvPairArr = new String[][]{
                new String[]{"config", _originalConfiguration.toString()}
                };
        String str = ConnectionFactoryUtil.nvPairsToString(nvPairArr);
        return str;
        }


// CURRENT IMPLEMENTATION PRIVATE SECTION //


/** Create a wrapper with a factory configuration. */
private static ConnectionFactoryRequest wrap(ConnectionFactoryManager manager, ConnectionFactoryConfiguration originalConfiguration) {
        ConnectionFactoryRequest cxfReq = new ConnectionFactoryRequest(manager, originalConfiguration);
        return cxfReq;
        }


// REQUEST PRIVATE MEMBERS //


private ConnectionFactoryManager _manager;
private ConnectionFactoryConfiguration _originalConfiguration;


// CONSTRUCTOR //


private ConnectionFactoryRequest(ConnectionFactoryManager manager, ConnectionFactoryConfiguration cxfConfig) {
        // Setting the prefix takes a new request ID from the manager, so every request, even one
        // that is never used, moves the manager's counter on. Both arguments must be non-null, or
        // an IllegalArgumentException is thrown before any ID is taken.
        setManager(manager);
        setOriginalConfiguration(cxfConfig);
        String msgPrefix = formatMessagePrefix(manager);
        setMessagePrefix(msgPrefix);
        }


// CURRENT IMPLEMENTATION PRIVATE SECTION //


private void setManager(ConnectionFactoryManager manager) {
        if (manager == null) {
                throw new IllegalArgumentException("manager cannot be null");
                }
        _manager = manager;
        }

private void setOriginalConfiguration(ConnectionFactoryConfiguration originalConfiguration) {
        if (originalConfiguration == null) {
                throw new IllegalArgumentException("originalConfiguration cannot be null");
                }
        _originalConfiguration = originalConfiguration;
        }


// PROXIES //


private static String formatMessagePrefix(ConnectionFactoryManager manager) {
        long managerID = manager.getManagerID();
        long requestID = manager.assignRequestID();
        // The prefix pairs manager ID and request ID, marked 'm' and 'g'.
        String msgPrefix = LoggerFactory.formatOrderedPair('m', managerID, 'g', requestID);
        return msgPrefix;
        }


}
