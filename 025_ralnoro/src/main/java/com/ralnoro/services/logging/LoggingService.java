package com.ralnoro.services.logging;

import com.ralnoro.net.rmi.UnicastRemoteObjectExporter;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.AbstractRemoteService;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceInitializationObject;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.services.util.JMXAgent;
import com.ralnoro.services.util.Names;
import com.ralnoro.text.Message;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.xml.DOMConfigurator;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Implementation of the LoggingService that uses log4j as the
 * underlying logging mechanism.
 *
 * <p>This class configures the service and provides access to loggers for
 * callers.  Utilities are provided for accessing their loggers and for
 * modifying their priorities.
 *
 */


public class LoggingService extends AbstractRemoteService  implements LoggingServiceInterface {
	
	/** The singleton of this class */
	private static LoggingServiceInterface _loggingService = null;

	/** URL of the log4j configuration file */
	private static String _logURL = null;

	private static final Object SYNC_OBJECT = new Object();

	/** Logger implementation type (1 = log4j) */
	private int _implementation = 1;

	/** Map to hold non-session loggers - key is loggingContext */
	private Map _logMap = Collections.synchronizedMap(new HashMap());

	/** Map to hold session loggers - key is session id; value is map (key is loggingContext) */
	private Map _sessionLogMap = Collections.synchronizedMap(new HashMap());

	private static final String ENVIRONMENT_VARIABLE_LOGURL = "com.ralnoro.services.logging.configurationURL" ;
	private static final String ENVIRONMENT_VARIABLE_MAX_FILE_SIZE = "com.ralnoro.services.logging.maxFileSize" ;
	private static final String ENVIRONMENT_VARIABLE_MAX_BACKUP_INDEX = "com.ralnoro.services.logging.maxBackupIndex";
	private static final String ENVIRONMENT_VARIABLE_DATE_PATTERN = "com.ralnoro.services.logging.datePattern";

	  /** Default maximum file size for the rolling file appender. */
	private static final String DEFAULT_MAX_FILE_SIZE_STRING = "10MB";
	/** Default maximum file index for rolling file appender.*/
	private static final String DEFAULT_MAX_BACKUP_INDEX_STRING =  "1";

	private String _mbeanObjectName ;

	/** The key under which the Logger created for the constructor is stored in the sessionContext */
	public static final String LOGGER_NAME_IN_SESSION_CONTEXT = "com.ralnoro.services.logging.Logger.constructor";

	// Priority strings
	private static final String PRIORITY_DEBUG = "DEBUG";
	private static final String PRIORITY_INFO = "INFO";
	private static final String PRIORITY_WARN = "WARN";
	private static final String PRIORITY_ERROR = "ERROR";
	private static final String PRIORITY_FATAL = "FATAL";

	/** Flag indicating if the service has been explicitly destroyed */
	private boolean _destroyed = false;

	/** Flag indicating that loggers are being destroyed when logging service is being destroyed.
	 * This prevents the recursive removal of these loggers from the logging service.
	 * The loggers are removed en masse when the logging service finishes being destroyed.
	*/
	private boolean _destroyingLoggers ;

	private JMXAgent _agent;

	String _maxFileSize;

	String _maxBackupIndex;

	String _datePattern;

	/**
	 * Constructor for the object.
	 * @throws ServiceException 
	 */
	private LoggingService(DiscoveryServiceInterface discoveryService) throws ServiceException {
	    super(discoveryService);
	    // Setup Remoteable Exporter
	    SSLRMISocketFactories sslRMISocketFactories = SSLRMISocketFactories.getInstance();
	        
	    Class theClass = this.getClass();
	    setRemoteableExporter(new UnicastRemoteObjectExporter(this, 
	                                                          sslRMISocketFactories.getPortForClass(0, theClass),
	                                                          sslRMISocketFactories.getRMIClientSocketFactoryForClass(theClass),
	                                                          sslRMISocketFactories.getRMIServerSocketFactoryForClass(theClass),
	                                                          true));
	    
		// read global values from JVM system properties
		// check if application overrode via JVM startup -D parms
		_maxFileSize = (String) AccessController.doPrivileged(new GetPropertyAction(ENVIRONMENT_VARIABLE_MAX_FILE_SIZE));
		if (LoggingLog.isDebug()) {
			if (_maxFileSize != null)
				LoggingLog.debug("Global maxFileSize set to " + _maxFileSize);
		}

		_maxBackupIndex = (String) AccessController.doPrivileged(new GetPropertyAction(ENVIRONMENT_VARIABLE_MAX_BACKUP_INDEX));
		if (LoggingLog.isDebug()) {
			if (_maxBackupIndex != null)
				LoggingLog.debug("Global maxBackupIndex set to " + _maxBackupIndex);
		}

		_datePattern = (String) AccessController.doPrivileged(new GetPropertyAction(ENVIRONMENT_VARIABLE_DATE_PATTERN));
		if (LoggingLog.isDebug()) {
			if (_datePattern != null)
				LoggingLog.debug("Global datePattern set to " + _datePattern);
		}
	}

	private LoggingService(ServiceConfigurationInterface serviceConfiguration,
	                       DiscoveryServiceInterface discoveryService) throws RemoteException,
	                                                                          InitializationException,
	                                                                          ServiceException {
	    // Call private constructor to initialize common fields (SSL socket factories, etc)
	    this(discoveryService);
	    // Call the configure method to configure this service, taking into
	    // consideration any specified LoggingServiceInitObject if the
	    // serviceConfiguration parameter is not null.
	    try {
	      // A failed configure destroys the half-built service, so its exported remote object does
	      // not stay behind, and the original exception is rethrown.
	      configure(serviceConfiguration);
	    } catch (ServiceException e) {
	      destroy();
	      throw e;
	    } catch (RemoteException e) {
	      destroy();
	      throw e;
	    }

	    // MBean registration is best effort; an IllegalArgumentException is printed and
	    // construction goes on without an MBean.
	    try {
			// Get reference to MBeanServer (if none enabled, null is returned)
			_agent = JMXAgent.getInstance();
	        if (_agent != null) {
	            // Register the MBean for this service if it is enabled
	            _mbeanObjectName = Names.getObjectName("LoggingService", this);
	            if (_agent.isMBeanEnabled(_mbeanObjectName)) {
		            LoggingServiceMBean mbean = new LoggingServiceMBean();
		
		            _agent.registerMBean(mbean, _mbeanObjectName, true);
	            }
	        }
	    } catch (IllegalArgumentException e) {
	        e.printStackTrace(); // Report to console, but continue execution
	    }
    }

	/**
	 * Retreives an instance of the LoggingService.
	 * If an instance already exists, it will be returned.  The configured param
	 * will be ignored.
	 * @param serviceConfiguration the service configuration
	 */
	public static LoggingServiceInterface getInstance(ServiceConfigurationInterface serviceConfiguration)
	                                                                         throws ServiceException {
	    return getInstance(serviceConfiguration, DiscoveryService.defaultInstance()) ;
	}

	/**
	 * Retreives an instance of the LoggingService.
	 * If an instance already exists, it will be returned.  The configured param
	 * will be ignored.
	 * @param serviceConfiguration the service configuration
	 * @param discoveryService Reference to the DiscoveryService  
	 */
	public static LoggingServiceInterface getInstance(ServiceConfigurationInterface serviceConfiguration, 
	                                                  DiscoveryServiceInterface discoveryService) 
	                  											throws ServiceException {
		// Only one logging service per jvm
		synchronized (SYNC_OBJECT) {
			// Only the first call creates the service. Later calls log an error, ignore their
			// arguments and return the existing instance.
			if (_loggingService == null) {
				try {
					LoggingService loggingService = new  LoggingService(serviceConfiguration, discoveryService);
					// The singleton is published before binding, so if binding throws
					// RemoteException the instance stays set even though the call logged a
					// failure.
					_loggingService = loggingService;
		                        
					// Bind service to DiscoveryService
					loggingService.bindToDiscoveryService() ;
				} catch(RemoteException re) {
					LoggingLog.error(RB.getStringResource("LoggingService.exceptionGetInstanceFailed.ex.txt"));
					LoggingLog.error(re.getMessage());
				}
			} else {
				LoggingLog.error(RB.getStringResource("LoggingService.alreadyConfigured.ex.txt"));
			}
		}
		return _loggingService;
	}

	/**
	 * Retrieves the Logging Service instance, if one already exists.
	 * @return the LoggingService instance, or null if none exists
	 */
	static LoggingServiceInterface getService() {
		return _loggingService;
	}

	/**
	 * Sets the logging configuration URL to be used.
	 *
	 * @param logURL the configuration URL
	 */
	public static void setConfigurationURL(String logURL) {
		_logURL = logURL;
	}

	/**
	 * Initializes the Service with a LoggingServiceInitObject.
	 * Objects that are not a LoggingServiceInitObject are ignored.
	 *
	 * @param initObject the initialization object
	 * @throws InitializationException If initialization fails.
	 */
	public void initialize(Object initObject) throws InitializationException {
		// The instanceof check already excludes null; objects of any other type are ignored
		// without an error.
		if( (initObject != null) && (initObject instanceof LoggingServiceInitObject) ) {
		    LoggingServiceInitObject loggingServiceInitObject = (LoggingServiceInitObject) initObject ;
			initialize(loggingServiceInitObject) ;
		}
	}

	/**
	 * Initializes the Service with the specified LoggingServiceInitObject.
	 *
	 * @param loggingServiceInitObject the appropriately initialized LoggingServiceInitObject
	 * @throws InitializationException If the specified LoggingServiceInitObject is invalid.
	 */
	public void initialize(LoggingServiceInitObject loggingServiceInitObject) throws InitializationException {

		if (loggingServiceInitObject != null) {

			_implementation = loggingServiceInitObject.getImplementation();

			// Only implementation 1 (log4j) configures anything; any other value leaves logging
			// unconfigured but is still stored and affects allocation.
			if (_implementation == 1) {
				Log4jService log4jService = new Log4jService();
				log4jService.initialize(loggingServiceInitObject);
			}
		}
	}

    public final RemoteServiceInterface getServiceProxy() {
        RemoteServiceInterface proxy = null;
        try {
            // The proxy wraps the static singleton rather than this instance; if the proxy cannot
            // be built, null is returned.
            proxy = new LoggingServiceProxy(_loggingService);
        }catch(InitializationException e){
            proxy = null;
        }
        return proxy;
    }
	/**
	 * Allocates and returns a Logger object.
	 *
	 * @param loggingContext the logging context of this Logger.
	 * @return the allocated Logger.
	 * @throws RemoteException if unable to access the network
	 */
	public LoggerInterface getLogger(String loggingContext) throws RemoteException {

	    if (_destroyed) {
	    	throw new IllegalStateException(RB.getStringResource("LoggingService.servicedestroyed.ex.txt"));
	    }

		LoggerInterface loggerImpl = null;

		// Lookup and insert are two separate calls on the synchronized map, so two concurrent
		// callers can each create a logger for the same context; the later put wins.
		loggerImpl = (LoggerInterface) _logMap.get(loggingContext);
		if (loggerImpl == null) {

    		try {
    			if (_implementation == 1) {
    			    // Remote clients get a wrapper around a remote logger; local use gets a plain
    			    // Logger4j. The choice is made per allocation, from the current accessibility.
    			    if (isAccessibleToRemoteClients()) {
					  RemoteLoggerInterface remoteLogger = new RemoteLogger4j(loggingContext);
					  loggerImpl = new LoggerWrapper(remoteLogger);
					  if (LoggingLog.isDebug())
	    		          LoggingLog.debug("Allocating: " + loggingContext, "com.ralnoro.services.logging.loggerAllocation");
    			    } else {
                      loggerImpl =  new Logger4j(loggingContext);
    			      if (LoggingLog.isDebug())
    			          LoggingLog.debug("Local logger: " + loggingContext, "com.ralnoro.services.logging.loggerAllocation");
    			    }
        		}
    		} catch (RemoteException re){
    			String msg = RB.getStringResource("LoggingService.exceptionGetLoggerFailed.ex.txt");
    			LoggingLog.error(msg);
    			LoggingLog.error(re.getMessage());
    			// Do not throw exception -- just pass back null and let calling vm handle
    		}

			// Only successful allocations are cached; on failure null is returned and the next
			// call tries again.
			if (loggerImpl != null ){
    			_logMap.put(loggingContext, loggerImpl);
    		}
		}

		return loggerImpl;
	}

	/**
	 * Returns a Logger object that has been allocated for the specified calling object.
	 *
	 * @param loggingContext   the logging context of this Logger.
	 * @param sessionContext
	 * @return the allocated Logger.
	 * @throws RemoteException if unable to access the network
	 */

	public LoggerInterface getLogger(String loggingContext, SessionContextInterface sessionContext) throws RemoteException {

        if (_destroyed) {
		    throw new IllegalStateException(RB.getStringResource("LoggingService.servicedestroyed.ex.txt"));
	    }
    
		// A null session falls back to the shared, non-session logger for the context.
		if (sessionContext == null) {
			return this.getLogger(loggingContext);
		}
		LoggerInterface loggerImpl = null;
		loggerImpl = findLogger(loggingContext,sessionContext.getEntityKey());
		if (loggerImpl == null) {

			try {
    			if (_implementation == 1) {
    			    if (isAccessibleToRemoteClients()) {
					  RemoteLoggerInterface remoteLogger = new RemoteLogger4j(loggingContext, sessionContext);
					  loggerImpl = new LoggerWrapper(remoteLogger);
	    		      if (LoggingLog.isDebug())
	    		          LoggingLog.debug("Allocating: " + loggingContext, "com.ralnoro.services.logging.loggerAllocation");
    			    } else {
                      loggerImpl = new Logger4j(loggingContext, sessionContext);
    			      if (LoggingLog.isDebug())
    			          LoggingLog.debug("Local logger: " + loggingContext, "com.ralnoro.services.logging.loggerAllocation");
    			    }
	    		}
    		} catch (RemoteException re){
    			String msg = RB.getStringResource("LoggingService.exceptionGetLoggerFailed.ex.txt");
    			LoggingLog.error(msg);
    			LoggingLog.error(re.getMessage());
    			// Do not throw exception -- just pass back null and let calling vm handle
    		}

    		if (loggerImpl != null ) {
    			storeLogger(loggingContext,sessionContext.getEntityKey(),loggerImpl);

    			// Store reference in session context, keyed by
    			// LOGGER_NAME_IN_SESSION_CONTEXT followed by the logging context.
    			String key = LOGGER_NAME_IN_SESSION_CONTEXT + loggingContext;
    			sessionContext.setAttribute(key, loggerImpl);
    		}

		}

		return loggerImpl;
	}

	/** configures based on serviceConfiguration informaiton.    */
	public void configure(ServiceConfigurationInterface serviceConfiguration) throws InitializationException,
	                                                                                 RemoteException,
	                                                                                 ServiceException {

		LoggingServiceInitObject initObject = null;
		URL configURL = null;
        super.configure(serviceConfiguration);

        // try to get a URL to this service's configuration - local / URL override?
        String configURLString = _logURL;
        // check if application overrode via JVM startup -D parms
		if (configURLString == null)
			configURLString = (String) AccessController.doPrivileged(new GetPropertyAction(ENVIRONMENT_VARIABLE_LOGURL));
        if (configURLString != null) {
            try {
                configURL = new URL(configURLString);
            }catch ( java.net.MalformedURLException e){
                String msg = Message.format(RB.getResources(), "LoggingService.exceptionConfigFile.fmt.txt", configURLString);
                throw new InitializationException(msg);
            }
        }

        // Get the initialization object from the service configuration, if we have one
        Object initializationObject = (serviceConfiguration==null) ? null : serviceConfiguration.getInitializationObject();
        
		// If we have a URL, read it in and use that
		if( configURL != null) {
		    ServiceInitializationObject serviceInitializationObject = 
		        new ServiceInitializationObject(new InputSource(configURL.toString()));
			initObject = (LoggingServiceInitObject) serviceInitializationObject.getConfiguration(new LoggingServiceInitializer());
        }        
		// Pull off an initObject we might have on the serviceConfiguration
        else if (initializationObject instanceof LoggingServiceInitObject ) {
            initObject = (LoggingServiceInitObject) initializationObject;
        }
        // Get LoggingServiceInitObject from given ServiceInitializationObject
        else if (initializationObject instanceof ServiceInitializationObject) {
            initObject = (LoggingServiceInitObject) ((ServiceInitializationObject)initializationObject).getConfiguration(new LoggingServiceInitializer());
        } else {
			// Throws if there is no URL and the configuration carries no usable init object,
			// including when serviceConfiguration is null.
			throw new InitializationException(RB.getStringResource("LoggingService.exceptionInitObject.ex.txt"));
		}
		
		// Initialize LoggingService with initObject built above
		initialize(initObject);
		
		if (LoggingLog.isDebug()) {
            LoggingLog.debug("Logging Service configured.  " +
                            (isAccessibleToRemoteClients() ? "Remote " : "Local ")
                             + "Loggers will be allocated.");
        }
	}

	/**
	 * Disconnects this service from the DiscoveryService and perhaps set
	 * the singleton of this class to null.
	 *
	 */
	public synchronized void destroy() throws ServiceException, RemoteException {
		if (_destroyed) {
			return;
		}
		_destroyed = true;
	
		// Destroy loggers (also removes them from their maps)
		_destroyingLoggers = true;
		
		if (LoggingLog.isDebug())
			LoggingLog.debug("Loggers remaining: " + getLoggerCount() + ", of which " 
					+ _logMap.size() + " are non-session-based.",
	                "com.ralnoro.services.logging.loggerAllocation");
		
		// destroy non-context app(non-session based) loggers at class level
		destroyLoggers(_logMap, false);
		destroyLoggers(_sessionLogMap, true);
		// The maps are nulled after destruction, so methods that reach them without first checking
		// _destroyed would throw NullPointerException.
		_logMap = null;
		_sessionLogMap = null;
		
		_destroyingLoggers = false;
		
		// Unregister MBean from MBeanServer
	    if ( (_agent != null) && (_mbeanObjectName != null) &&
				_agent.isMBeanEnabled(_mbeanObjectName) )
			_agent.unregisterMBean(_mbeanObjectName);
	    
		//If state is deactivation then we should not null the
		//logging service reference and not unexport
		if(!ServiceState.isStateDeactivated(this.getServiceState())){
			_loggingService = null;
			super.destroy();
		} 		
	}


	/**
	 * Returns the type of Logger implementation being used.
	 *
	 * @return the implementation type
	 */
	public int getImplementation() {
		return _implementation;
	}

	/**
	 * Destroys all the Loggers in a given Map -- intended for service shutdown.
	 *
	 * @param logs a Map containing Loggers to be destroyed
	 * @param recurse if true, the map contains session loggers;  if false, app loggers
	 */
	private static void destroyLoggers(Map logs, boolean recurse) {

		if (logs == null) {
			return;
		}

		// Synchronize while iterating over values and destroying loggers
		synchronized (logs) {
			if (!logs.isEmpty()) {
				Iterator iter = logs.values().iterator();
				while (iter.hasNext()) {
					try {
						if (recurse) {
							// Session map values are per-session maps keyed by context, so the
							// recursion goes one level down.
							destroyLoggers((Map) iter.next(), false);
						} else {
							((AbstractLogger) iter.next()).destroyInternal();
						}
					} catch (RuntimeException e) {
						// ignore
					}
				}
				logs.clear();
			}
		}
	}

	/**
	 * Stores a Logger in the sessionLogMap
	 *
	 * @param loggingContext the logging context of this Logger.
	 * @param sessionID the key for the session map
	 * @param logger the logger to be logged
	 */
	private void storeLogger(String loggingContext, String sessionID, LoggerInterface logger) {
		Map loggerMap = (Map) _sessionLogMap.get(sessionID);
		if (loggerMap == null) {
			loggerMap = Collections.synchronizedMap(new HashMap());
			_sessionLogMap.put(sessionID, loggerMap);
		}
		loggerMap.put(loggingContext, logger);
	}

	/**
	 * Searches the sessionLogMap for the specified logger.
	 *
	 * @param loggingContext the logging context of this Logger.
	 * @param sessionID the key for the session map
	 * @return the logger or null if the Logger does not exist in the sessionLogMap
	 */
	private LoggerInterface findLogger(String loggingContext, String sessionID) {

		// Do not use instances of a destroyed logging service for allocation
		if (_destroyed) {
			throw new IllegalStateException(RB.getStringResource("LoggingService.servicedestroyed.ex.txt"));
		}

		LoggerInterface logger = null;
		Map loggerMap = (Map) _sessionLogMap.get(sessionID);
		if (loggerMap != null) {
			logger = (LoggerInterface) loggerMap.get(loggingContext);
		}
		return logger;
	}

	/**
	 * Removes the specified session logger from its logging service
	 * This can be called from a session context.
	 *
	 * @param loggingContext the logging context of this Logger.
	 * @param sessionID the key for the session map
	 */
	void removeLogger(String loggingContext, String sessionID) {

		// If loggers are currently being explicitly destroyed (typically by the
		// logging service being destroyed), don't cause concurrent modification
		// exceptions by modifying these maps.  (sessionLogMap will be cleared
		// when the logging service is finished shutting down.)
		if (_destroyingLoggers) {
			return;
		}

		Map loggerMap = (Map) _sessionLogMap.get(sessionID);
		if (loggerMap != null) {
			loggerMap.remove(loggingContext);
			// An emptied per-session map is dropped so sessions that have ended do not leave
			// entries behind.
			if (loggerMap.isEmpty()) {
				_sessionLogMap.remove(sessionID);
			}
		}
	}
    /**
     * Returns a collection of all the loggers.
     */
    private Collection getAllLoggers() {

        // Do not use instances of a destroyed logging service for allocation
        if (_destroyed) {
            throw new IllegalStateException(RB.getStringResource("LoggingService.servicedestroyed.ex.txt"));
        }

        // A snapshot copy; iterating the synchronized maps' views is not locked here, so this can
        // race with concurrent allocation or removal.
        ArrayList allLoggers = new ArrayList(_logMap.values());
        Iterator iter = _sessionLogMap.values().iterator();
        while(iter.hasNext()) {
            allLoggers.addAll(((Map)iter.next()).values());
        }
        return allLoggers;
    }

    /**
     * Returns array of the currently allocated Loggers.
     * The Loggers are returned in alphebetical order.
     *
     * @return the allocated logger names
     */
    public String[] listLoggers() {

        // Do not use instances of a destroyed logging service for allocation
        if (_destroyed) {
            throw new IllegalStateException(RB.getStringResource("LoggingService.servicedestroyed.ex.txt"));
        }

        // Get all loggers (session and non-session based)
        Collection loggers = getAllLoggers();

        // For sorted set -- use TreeSet
        TreeSet contextNames = new TreeSet();
        Iterator iter = loggers.iterator();
        while(iter.hasNext()) {
            AbstractLogger logger = (AbstractLogger) iter.next();
            String name = logger.getLoggingContext();
            contextNames.add(name);
        }

        // The TreeSet sorts names and removes duplicates, so a context used by several sessions is
        // listed once.
        return (String[])contextNames.toArray(new String[contextNames.size()]);
    }

    /**
     * Returns the currently allocated Loggers.
     *
     * @return the allocated logger count
     */
    public int getLoggerCount() {

        // Do not use instances of a destroyed logging service for allocation
        if (_destroyed) {
            throw new IllegalStateException(RB.getStringResource("LoggingService.servicedestroyed.ex.txt"));
        }

        // Get all loggers (session and non-session based)
        Collection loggers = getAllLoggers();
        return loggers.size();
    }

    /**
     * Changes the priority of the specified Logger.
     *
     * @param loggerName the name of the logger whose priority is to be changed
     * @param priority the new priority for the logger
     *
     * @return true if priority was changed; false if logger not found
     */
    public boolean changeLoggerPriority(String loggerName, String priority) {

        // Do not use instances of a destroyed logging service for allocation
        if (_destroyed) {
            throw new IllegalStateException(RB.getStringResource("LoggingService.servicedestroyed.ex.txt"));
        }

        // Check arguments
        boolean changeMade = false;
        if ( (priority == null) || (loggerName == null) ) {
            return changeMade;
        }

        // Get all loggers (session and non-session based)
        Collection loggers = getAllLoggers();

        // Convert priority string to int
        int priorityInt = LoggingServiceInitializer.priorityStringToInt(priority);

        // Look for Logger and change its priority
        Iterator iter = loggers.iterator();
        while(iter.hasNext()) {
            AbstractLogger logger = (AbstractLogger) iter.next();
            String name = logger.getLoggingContext();
            // Names match case-insensitively, and every match is changed, including the same
            // context held by several sessions.
            if ((name != null) &&  name.equalsIgnoreCase(loggerName)) {
                logger.setPriority(priorityInt);
                changeMade = true;
            }
        }

        if (!changeMade) {
            if (LoggingLog.isDebug()) {
                LoggingLog.debug("Attempt to change priority failed for logger: " + loggerName);
            }
        }

        return changeMade;
     }

    /**
     * Returns the priority of the specified Logger.
     *
     * @param loggerName the name of the logger whose priority is to be retrieved
     *
     * @return the priority of the named enabled logger, or an empty string if the logger was not
     *         found or had no priority
     */
    public String getLoggerPriority(String loggerName) {

        // Do not use instances of a destroyed logging service for allocation
        if (_destroyed) {
            throw new IllegalStateException(RB.getStringResource("LoggingService.servicedestroyed.ex.txt"));
        }

        if (loggerName == null) {
            return "";
        }

        Collection loggers = getAllLoggers();
        int priorityInt = -1;
        Iterator iter = loggers.iterator();
        while(iter.hasNext()) {
            AbstractLogger logger = (AbstractLogger) iter.next();
            String name = logger.getLoggingContext();
            // Only the first case-insensitive match is read; other loggers with the same name may
            // hold other priorities.
            if ((name != null) && name.equalsIgnoreCase(loggerName)) {
                priorityInt = logger.getPriority();
                break;
            }
        }
        return priorityIntToString(priorityInt);
    }

    /**
     * Converts priority integer to string.
     *
     * @param value the priority integer to the converted
     *
     * @return the string equivalent of the specified priority integer
     */
    private String priorityIntToString(int value) {

        // -1 marks "not found". Levels other than the five listed, such as ALL or OFF, also map to
        // an empty string.
        if (value == -1) {
            return "";
        }
        switch (value) {
            case Level.DEBUG_INT:
                return PRIORITY_DEBUG;
            case Level.INFO_INT:
                return PRIORITY_INFO;
            case Level.WARN_INT:
                return PRIORITY_WARN;
            case Level.ERROR_INT:
                return PRIORITY_ERROR;
            case Level.FATAL_INT:
                return PRIORITY_FATAL;
            default:
                return "";
        }
    }

    /**
     * Inner (non-static) class, so convertConfig can read the outer instance's global
     * _maxFileSize, _maxBackupIndex and _datePattern.
     */
    private class Log4jService {

		  /**
		   * Initializes this Log4j service.  Both the "org.apache.log4j.xml.DOMConfigurator.configure(Element)"
		   * and "org.apache.log4j.BasicConfigurator.configure()" are used.
		   *
		   * @param initObject the LoggingServiceInitObject containing the configuration information
		   */

		    public void initialize(LoggingServiceInitObject initObject) {

			    // Basic logging ignores contexts and outputs entirely and only sets the root
			    // level. Failures in either branch are logged but not rethrown, so the service
			    // still comes up.
			    if (initObject.isBasicLogging()) {
				    try {
					    BasicConfigurator.configure();

					    //Set the root logger's priority based on the basic logging priority specified.
					    Logger root = Logger.getRootLogger();
					    root.setLevel(Level.toLevel(initObject.getBasicLoggingPriority())) ;
				    } catch (Exception e) {
					    String msg = RB.getStringResource("LoggingService.exceptionInitLog4j.ex.txt");
					    LoggingLog.error(msg);
					    LoggingLog.error(e.getMessage());
				    }
			    } else {
				    // Convert parsed data to log4j xml Element
					    try {
						     DOMConfigurator.configure(convertConfig(initObject));
				} catch (Exception e) {
					String msg = RB.getStringResource("LoggingService.exceptionInitLog4j.ex.txt");
					   LoggingLog.error(msg);
					    LoggingLog.error(e.getMessage());
				   }
			    }
		    }

    /**
	  * Converts a LoggingServiceInitObject object into a log4j xml Element.
	  *
	  * @param initObject the LoggingServiceInitObject containing the configuration information
	  * @return the log4j Element
	  */
	 private Element convertConfig(LoggingServiceInitObject initObject) {
		DocumentBuilderFactory factory = null;
		DocumentBuilder builder = null;
		Document doc = null;
		Element log4jroot = null;
		List contexts = null;
		List outputs = null;
		List renderers = null;
		
		// Initialize document builder factory
		try {
			factory = DocumentBuilderFactory.newInstance();
			factory.setValidating(false);

		} catch (FactoryConfigurationError e) {
			String msg = RB.getStringResource("LoggingService.exceptionFactoryConfig.ex.txt");
			LoggingLog.error(msg);
			LoggingLog.error(e.getMessage());
		}

		// Create a document builder
		try {
		  	builder = factory.newDocumentBuilder();
		} catch(ParserConfigurationException e){
			String msg = RB.getStringResource("LoggingService.exceptionParserConfig.ex.txt");
			LoggingLog.error(msg);
			LoggingLog.error(e.getMessage());
		}

		// Create an empty log4j document
		doc = builder.newDocument();
		log4jroot = doc.createElement("log4j:configuration");
		doc.appendChild(log4jroot);

		// From contexts section, create log4j category elements
		contexts = initObject.getContexts();

		for (int i = 0; i < contexts.size(); i++) {

			Context context = (Context) contexts.get(i);

			String name = context.getName();
			String priority = context.getPriority();
			String chained = context.getChained();

			// Check for root because it requires a different construction
			boolean isRoot =
				name.equalsIgnoreCase("RootLoggingContext");
			Element category;
			if (isRoot) {
				category = doc.createElement("root");
			} else {
				category = doc.createElement("category");
				category.setAttribute("name",name);
			}

			// Empty strings mean "not set" here, so priority, chained, id, type and layoutPattern
			// must be non-null; a null value would throw NullPointerException on equals.
			if (!priority.equals("")) {
				Element priorityElement = doc.createElement("priority");
				priorityElement.setAttribute("value",priority);
				category.appendChild(priorityElement);
			}

			// Set 'additivity' from the chained setting
			if (!chained.equals("")) {
				category.setAttribute("additivity",chained);
			}

			// Add outputs to application
			Vector outputRefs = context.getOutputs();
			for (int m = 0; m < outputRefs.size(); m++) {
				String output = (String) outputRefs.elementAt(m);
				Element appref = doc.createElement("appender-ref");
				appref.setAttribute("ref", output);
				category.appendChild(appref);
			}

			log4jroot.appendChild(category);
		}


		// From outputs section, create log4j appender elements
		outputs = initObject.getOutputs();
		for (int i = 0; i < outputs.size(); i++) {

			String outputClassName;
			Output output = (Output) outputs.get(i);
			String id = output.getID();
			String async = output.getAsync();

			String type = output.getType();
			String layoutPattern = output.getLayoutPattern();
			Element appender = doc.createElement("appender");
            String appenderName = "";
            if (!id.equals("")) {
                appenderName = id;
            }
            // An async output becomes two appenders: an AsyncAppender under the configured id that
            // refers to a child appender named id + "__async__child". For id "f", contexts that
            // reference "f" reach the AsyncAppender, which forwards to "f__async__child".
            if (!async.equals("") && async.equalsIgnoreCase("true")) {
                Element asyncAppender = doc.createElement("appender");
                asyncAppender.setAttribute("class", "org.apache.log4j.AsyncAppender");
                asyncAppender.setAttribute("name", appenderName);
    		    // The real appender is renamed after the async wrapper has taken the original
    		    // name, so the name set on it below must stay after this block.
    		    appenderName = appenderName + "__async__child";
                Element appref = doc.createElement("appender-ref");
                appref.setAttribute("ref", appenderName);
                asyncAppender.appendChild(appref);
                log4jroot.appendChild(asyncAppender);
            }
    		appender.setAttribute("name", appenderName);
			if (!type.equals("")) {
				outputClassName = "";
				if (type.equalsIgnoreCase("Console")) {
					outputClassName = "org.apache.log4j.ConsoleAppender";
				} else if (type.equalsIgnoreCase("File")) {

				    /** When a maximum file size or backup index is set globally
                     ** (system property) or for this output, use the
                     ** RollingFileAppender.
                     **/

					String maxFileSize = _maxFileSize ;

					if (maxFileSize == null)  {
						maxFileSize = output.getMaxFileSize() ;
					}

					String maxBackupIndex = _maxBackupIndex ;

					if (maxBackupIndex == null)  {
						maxBackupIndex = output.getMaxBackupIndex();
					}

					// The appender class is picked from what is set. Neither size nor index set:
					// DailyRollingFileAppender if a date pattern exists, otherwise FileAppender.
					// Either one set: RollingFileAppender, with the missing one taking its
					// default, for example maxBackupIndex "3" alone gives MaxFileSize "10MB".
					if ( (maxFileSize == null) && (maxBackupIndex == null) ) {

						/** Neither maxFileSize nor maxBackupIndex is set: use the
						 ** DailyRollingFileAppender when a date pattern is set globally
						 ** or for this output, otherwise the plain FileAppender. **/

						String datePattern = _datePattern ;
						if (datePattern == null)  {
							datePattern = output.getDatePattern() ;
						}

                        if (datePattern != null) {

 						    Element param = doc.createElement("param");
 						    param.setAttribute("name","DatePattern");
							param.setAttribute("value",datePattern);

							appender.appendChild(param);
							outputClassName = "org.apache.log4j.DailyRollingFileAppender";

						} else {
							outputClassName = "org.apache.log4j.FileAppender";
						}

					} else {

						if (maxFileSize == null)  {
							// Set to default if is not set to anything
						    maxFileSize = DEFAULT_MAX_FILE_SIZE_STRING;

						}

						if (maxBackupIndex == null)  {
							// Set to default if it is not set to anything
							maxBackupIndex = DEFAULT_MAX_BACKUP_INDEX_STRING;
						}

						Element param = doc.createElement("param");
						param.setAttribute("name","MaxFileSize");
						param.setAttribute("value",maxFileSize);

						appender.appendChild(param);

						param = doc.createElement("param");
						param.setAttribute("name","MaxBackupIndex");
						param.setAttribute("value",maxBackupIndex);

						appender.appendChild(param);
						outputClassName = "org.apache.log4j.RollingFileAppender";
					}
				} else if (type.equalsIgnoreCase("Socket")) {
					outputClassName = "com.ralnoro.services.logging.SocketStringAppender";
				} else if (type.equalsIgnoreCase("ARM")) {
					outputClassName = "com.ralnoro.arm.log4jappender.ArmAppender";
				} else {
					// An unknown type is logged, and the appender is still written with an empty
					// class attribute.
					outputClassName = "";
					String msg = Message.format(RB.getResources(), "LoggingService.InvalidOutputType.fmt.txt", type) ;
					LoggingLog.error(msg);
				}
				appender.setAttribute("class", outputClassName);
			}
			
			if (!layoutPattern.equals("")) {
			    Element layout = doc.createElement("layout");
			    layout.setAttribute("class", "com.ralnoro.services.logging.CustomPatternLayout");
			    appender.appendChild(layout);
			    Element param = doc.createElement("param");
			    param.setAttribute("name","ConversionPattern");
			    param.setAttribute("value",layoutPattern);
			    layout.appendChild(param);
			}

			// Process the parameters
			Iterator itor = output.getParams().entrySet().iterator();
			while (itor.hasNext()) {
				Map.Entry mapEntry = (Map.Entry) itor.next();
				String key = (String) mapEntry.getKey();
				// maxFileSize and maxBackupIndex were already emitted as MaxFileSize and
				// MaxBackupIndex params for file outputs, so they are skipped here to keep each
				// param from appearing twice.
				if (key.equalsIgnoreCase("maxFileSize")  ||
				    key.equalsIgnoreCase("maxBackupIndex")) {
					continue;
				}
					String value = (String) mapEntry.getValue();

					/** Handle backslash characters in filenames for windows. **/
					if ( key.equalsIgnoreCase("File") ) {
                        value = handleBackslashInFilePath(value) ;
                    }

					Element newParam = doc.createElement("param");
					newParam.setAttribute("name", key);
					newParam.setAttribute("value", value);

					appender.appendChild(newParam);
			}

			log4jroot.appendChild(appender);
		}

		// From renderers section, create log4j renderer elements
		renderers = initObject.getRenderers();
		for (int i = 0; i < renderers.size(); i++) {

			Renderer renderer = (Renderer) renderers.get(i);
			String renderedClass = renderer.getRenderedClass();
			String renderingClass = renderer.getRenderingClass();
			Element rendererElement = doc.createElement("renderer");

			// Both the rendered and the rendering class are required

			if (renderedClass.equals("")) {
				String msg =
					RB.getStringResource(
						"LoggingService.RendererRequirements.txt");
				LoggingLog.error(msg);
				// A renderer missing either class ends the whole loop, so renderers listed after
				// it are never added.
				break;
			} else {
				rendererElement.setAttribute("renderedClass",renderedClass);
			}

			if (renderingClass.equals("")) {
				String msg =
					RB.getStringResource(
						"LoggingService.RendererRequirements.txt");
				LoggingLog.error(msg);
				break;
			} else {
				rendererElement.setAttribute("renderingClass",renderingClass);
			}

			log4jroot.appendChild(rendererElement);

		}

		// Print debug message if configuration tracing is on.
		if ( LoggingLog.isDebug() && LoggingLog.isDebugContext("com.ralnoro.services.logging.configuration") ) {
			LoggingLog.debug(RB.getStringResource("LoggingService.log4j.config.start.txt") );
			LoggingLog.printNode("  ", log4jroot);
			LoggingLog.debug(RB.getStringResource("LoggingService.log4j.config.end.txt") );
		}

		return log4jroot;
	}

    /**
     * Handle the backslash characters in windows file paths.
     */
    private String handleBackslashInFilePath(String s)
    {
        if (s == null) 
          return null;
        
        // Paths without backslashes are returned unchanged so the common case allocates nothing.
        if (s.indexOf('\\') == -1) 
          return s;

        int len = s.length();
        // Four extra characters of capacity is only an initial size; StringBuffer grows if more
        // backslashes need doubling.
        StringBuffer sbuf = new StringBuffer(len + 4);
        int i = 0;
        while ( i < len ) 
        {
          char c = s.charAt(i++);
          if (c == '\\') 
          {
            // Looks at the character after a backslash; a backslash as the last character makes
            // this index equal the length and charAt throws StringIndexOutOfBoundsException.
            // Example: "C:\logs\a.log" becomes "C:\\logs\\a.log", each lone backslash doubled.
            if ( s.charAt(i) != '\\' ) 
              sbuf.append('\\');
            else 
            {
              i++;
              sbuf.append('\\');
              // A doubled backslash at the very start (i == 2, as in "\\host\share") not followed
              // by a third one gets two more backslashes appended, so the leading pair comes out
              // as four; a doubled pair elsewhere stays at two.
              if ( i == 2 && s.charAt(i) != '\\' ) 
              {
                sbuf.append('\\');
                sbuf.append('\\');
              }
            }
          }
          sbuf.append(c);
        }

        return sbuf.toString();

    }
	}
}
