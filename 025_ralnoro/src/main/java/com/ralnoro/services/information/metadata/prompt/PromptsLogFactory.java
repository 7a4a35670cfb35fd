package com.ralnoro.services.information.metadata.prompt;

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
 * This is the services enabled factory for logging.
 */
final class PromptsLogFactory implements LoggerFactoryInterface {
     
    PromptsLogFactory() {
    }
    
    PromptsLogFactory(SessionContextInterface sessionContext) {
        this.sessionContext = sessionContext;
    }

    /** 
     * Method makeNewLoggerInstance.
     * This method will return a copy of the logger for the specified context.
     * @return CommonLoggerInterface The logging instance to use.
     */
    public CommonLoggerInterface makeNewLoggerInstance(String context) {
        
        // Stays null when the logging service is not found, returns no logger, or throws. Callers
        // must handle a null result.
        CommonLoggerInterface logInst = null;
        LoggerInterface loggerInt = null;
        
        try {
            if (getLoggingService() != null) {
                // Gives a session-bound logger when a session was supplied, and a plain logger
                // otherwise.
                if (null != sessionContext) {
                    loggerInt = getLoggingService().getLogger(context, sessionContext);
                }
                else {
                    loggerInt = getLoggingService().getLogger(context);
                }
                if (loggerInt != null) { 
                    logInst = new PromptsLogAdapter(loggerInt);
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        catch (IllegalStateException e) {
            System.out.println("WARN: ServiceException in com.ralnoro.util.log.fs.ServicesLogFactory.makeNewLogger()");
            System.out.println("WARN: " + e.getMessage());
        }
        
        return logInst;        
    }
    
    /**
     * return loggingService, discover it if doesn't exists
     * @return the logging service, or null if it could not be discovered
     */
    private LoggingServiceInterface getLoggingService() {
        
        // discover the logging service lazily
        if (loggingService == null) {
            // The lock object is static and shared across instances, but the discovered service is
            // cached per instance. If discovery fails, the field stays null and is retried on the
            // next call.
            synchronized (semaphore) {
                try {                   
                    loggingService = (LoggingServiceInterface) DiscoveryService.defaultInstance().findService(
                        new ServiceTemplate(new Class[] { LoggingServiceInterface.class }));
                }
                catch (RemoteException e){
                    e.printStackTrace();
                }
                catch (ServiceException e){
                    System.out.println("WARN: ServiceException in com.ralnoro.util.log.fs.ServicesLogFactory.getLoggingService()");
                    System.out.println("WARN: " + e.getMessage());
                }
            }
        }
        return loggingService;
    }
    
    /** Object used for semaphoring LoggingService*/
    private static Object semaphore = new Object();
     
    /** Handle to loggingService host (via discovery) */
    private LoggingServiceInterface loggingService = null;
    private SessionContextInterface sessionContext;
};
