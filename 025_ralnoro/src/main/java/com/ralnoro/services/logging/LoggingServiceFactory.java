package com.ralnoro.services.logging;

import com.ralnoro.services.AbstractServiceFactory;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;

import org.apache.log4j.Logger;

/**
 * <p>This factory method allows for the construction of a {@link com.ralnoro.services.logging.LoggingServiceInterface}
 * implementation instance.
 * Specifically, this class relates to a logging service enabling logging subsystem independence.</p>
 *
 */
public final class LoggingServiceFactory extends AbstractServiceFactory
{
    /**
     * Default constructor
     */
    public LoggingServiceFactory()
    {
        // Each factory gets its own LoggingServiceProfile, which it hands to the base factory.
        super(new LoggingServiceProfile());
    }

    /**
     * <p>Obtains a remote service using the service configuration parameter which specifies where and how to
     * find the remote service. An optional discovery service may optionally be provided if the remote service
     * should be discovered with a service discovery mechanism.</p>
     *
     * @param serviceConfiguration The service configuration parameters
     * @param discoveryService An optional discovery service to use
     * @return A remote service instance (an instance of RemoteService)
     */
    public RemoteServiceInterface getService(ServiceConfigurationInterface serviceConfiguration, DiscoveryServiceInterface discoveryService)
            throws ServiceException {
        LoggingServiceInterface service = null;
        try
        {
            // Any RuntimeException from getInstance is logged here and then rethrown unchanged, so
            // callers still see the original exception.
            service = LoggingService.getInstance(serviceConfiguration,discoveryService);
        }
        catch(RuntimeException ex)
        {
            // The logger class is resolved on first use and then cached in loggerFactoryClass. Two
            // threads may both resolve it, but both get the same Class.
            Logger.getLogger(loggerFactoryClass == null ? (loggerFactoryClass = classForName("com.ralnoro.services.logging.LoggingServiceFactory")) : loggerFactoryClass).error(RB.getStringResource("LoggingServiceFactory.getService.ex.txt"), ex);
            // Rethrowing keeps the original exception type and its stack trace.
            throw ex;
        }
        // A null service from getInstance is turned into a checked ServiceException that reuses
        // the same message resource.
        if (service == null){
            throw new ServiceException(RB.getStringResource("LoggingServiceFactory.getService.ex.txt"));
        }
        return service;
    }

    /**
     * Convenience method for getting a LoggingService.
     * @param serviceConfiguration The service configuration parameters
     * @param discoveryService An optional discovery service to use
     * @return A remote service instance (an instance of RemoteService)
     * @exclude
     */
    public static LoggingServiceInterface createService(ServiceConfigurationInterface serviceConfiguration, DiscoveryServiceInterface discoveryService)
            throws ServiceException {
        // Each call builds a new factory, and the result is cast to LoggingServiceInterface.
        return (LoggingServiceInterface)(new LoggingServiceFactory()).getService(serviceConfiguration,discoveryService);
    }

    // Lazily resolved class used to obtain the logger.
    static Class loggerFactoryClass = null;
    /**
     * ClassNotFoundException is converted to NoClassDefFoundError with the cause attached, so a
     * missing class shows up as an unchecked linkage error.
     */
    static Class classForName(String name){
    try {
            return Class.forName(name);
       }
       catch(ClassNotFoundException ex) {
           // NoClassDefFoundError is built without a message; the cause set next carries the
           // details.
           LinkageError err = new NoClassDefFoundError();
           err.initCause(ex);
           throw err;
       }
    } // classForName

}
