package com.ralnoro.services.logging;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;

/**
 * Service for getting logging instances.
 *
 */
public interface LoggingServiceInterface extends RemoteServiceInterface
{
    /**
     * The log4j implementation identifier
     */
    public static final int IMPLEMENTATION_LOG4J = 1;

    /**
     * Gets a logger from the logging service.
     *
     * @param categoryname The name of the logging category to use
     * @return A LoggerInterface which implements logging capabilities
     * @throws java.rmi.RemoteException If a remote method invocation exception occurs
     * @see com.ralnoro.services.logging.LoggerInterface
     */
    public LoggerInterface getLogger(String categoryname) throws RemoteException;

    /**
     * Gets a logger from the logging service for the given session context.
     *
     * @param categoryname The name of the logging category to use
     * @param sessionContext A SessionContextInterface instance which represents
     * the access rights the caller has been granted.
     * @return A LoggerInterface which implements logging capabilities
     * @throws java.rmi.RemoteException If a remote method invocation exception occurs
     * @see com.ralnoro.services.logging.LoggerInterface
     */
    public LoggerInterface getLogger(String categoryname, SessionContextInterface sessionContext) throws RemoteException;
}
