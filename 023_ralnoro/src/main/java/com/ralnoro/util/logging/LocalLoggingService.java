/*
 * Hands out log4j-backed loggers for a remote logging service. The first getLogger call applies
 * log4j's basic configuration only when the root category has no appenders, and a static flag
 * shared by all instances skips that check afterwards. The session-aware overload ignores its
 * session and delegates.
 */
package com.ralnoro.util.logging;

import com.ralnoro.services.AbstractRemoteService;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInitObject;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;
import java.util.Enumeration;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Category;

public class LocalLoggingService extends AbstractRemoteService implements LoggingServiceInterface{
	
    private static boolean initialized = false;
    static final long serialVersionUID = -286024840280273307L;

	public LocalLoggingService() throws RemoteException{
		super();
	}
	
	/**
	 * Both hooks do nothing, so getLogger works without calling them first.
	 */
	public void configure(ServiceConfigurationInterface serviceConfiguration) throws InitializationException{}
    
	public void initialize(LoggingServiceInitObject initializationObject){}

    
	/**
	 * Returns a log4j backed logger. On first use, log4j gets the basic
	 * configuration if the root category has no appenders yet.
	 */
    public LoggerInterface getLogger(String applicationName)
    {
	if(!initialized)
	{
	    Category root = Category.getRoot();
	    Enumeration en = root.getAllAppenders();
	    // Skipping when appenders exist keeps an existing configuration from getting an extra
	    // console appender and printing each event twice.
	    if(!en.hasMoreElements())
	    {
		BasicConfigurator.configure();
	    }
	    // The flag is set whether or not configuration happened, so appenders added later are
	    // never checked again.
	    initialized = true;
	}
		
	LoggerInterface logger = null;
	// Each call builds a new logger object, even for the same application name.
	logger = new LocalLogger4j(applicationName);		
	return logger;
    }
    
    public LoggerInterface getLogger(String applicationName,
				     SessionContextInterface sessionContext)
    {
	return getLogger(applicationName);
    }
}
