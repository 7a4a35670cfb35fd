/*
 * Gives static access to remote services (session, user, logging, event broker, information,
 * stored process) and wraps logging calls and level checks around one cached logger. Each service
 * getter builds a template from the interface class and a host name, defaulting to "Remote
 * Services", and asks a discovery provider for a match. If the default provider has no
 * discoverers, it is first filled from the "remote-sas-services" application property. The logger,
 * the bound metadata source and two time-limited caches of level results are static state shared
 * by every caller. Logging failures are printed, never thrown.
 */
package com.ralnoro.solutions.services.util;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.ServiceLoader;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.MetadataAttribute;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.events.broker.EventBrokerServiceInterface;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryDef;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.storedprocess.StoredProcessServiceInterface;
import com.ralnoro.services.user.ProfileInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.solutions.appcontext.ApplicationContext;
import com.ralnoro.solutions.cache.ObjectCacheFactory;
import com.ralnoro.solutions.services.user.SolutionsProfile;
import com.ralnoro.solutions.services.user.SolutionsProfileInterface;
import com.ralnoro.util.ChainedException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

/**
 * Has only static members, so the cached logger, the bound metadata source and the level caches
 * are shared by all callers loaded through the same class loader.
 */
public class SASServicesFactory {
  /**
   * Compared case-insensitively with each repository's protocol in getDAVUrl, so "DAV" matches as
   * well.
   */
  private static final String     DAV_PROTOCOL                       = "dav";

  /**
   * Maps a logger+host+level key to a LevelObject holding a cached enabled flag and its expiry
   * time. The map is also the lock for those lookups.
   */
  private static HashMap enabledMap = new HashMap();

  /**
   * Maps a logger+host key to an ActiveLevelObject holding a cached priority and its expiry time.
   * The map is also the lock for those lookups.
   */
  private static HashMap levelMap = new HashMap();

  /**
   * These qualified forward references read the cache fields declared at the end of the class.
   * Those fields have no initializer, so they are still null at this point and loadClass runs once
   * for each of the six interfaces, storing the Class in both the cache field and the constant.
   */
  private static final Class SESSION_SERVICE_INTERFACE_CLASS = 
          (null == SASServicesFactory.sessionServiceInterfaceClassCache) ? (SASServicesFactory.sessionServiceInterfaceClassCache = loadClass( "com.ralnoro.services.session.SessionServiceInterface" )) : SASServicesFactory.sessionServiceInterfaceClassCache;
  private static final Class INFORMATION_SERVICE_INTERFACE_CLASS = 
          (null == SASServicesFactory.informationServiceInterfaceClassCache) ? (SASServicesFactory.informationServiceInterfaceClassCache = loadClass( "com.ralnoro.services.information.InformationServiceInterface" )) : SASServicesFactory.informationServiceInterfaceClassCache;
  private static final Class LOGGING_SERVICE_INTERFACE_CLASS =
          (null == SASServicesFactory.loggingServiceInterfaceClassCache) ? (SASServicesFactory.loggingServiceInterfaceClassCache = loadClass( "com.ralnoro.services.logging.LoggingServiceInterface" )) : SASServicesFactory.loggingServiceInterfaceClassCache;
  private static final Class USER_SERVICE_INTERFACE_CLASS = 
          (null == SASServicesFactory.userServiceInterfaceClassCache) ? (SASServicesFactory.userServiceInterfaceClassCache = loadClass( "com.ralnoro.services.user.UserServiceInterface" )) : SASServicesFactory.userServiceInterfaceClassCache;
  private static final Class EVENT_BROKER_SERVICE_INTERFACE_CLASS = 
          (null == SASServicesFactory.eventBrokerServiceInterfaceClassCache) ? (SASServicesFactory.eventBrokerServiceInterfaceClassCache = loadClass( "com.ralnoro.services.events.broker.EventBrokerServiceInterface" )) : SASServicesFactory.eventBrokerServiceInterfaceClassCache;
  private static final Class STORED_PROCESS_SERVICE_INTERFACE_CLASS = 
          (null == SASServicesFactory.storedProcessServiceInterfaceClassCache) ? (SASServicesFactory.storedProcessServiceInterfaceClassCache = loadClass( "com.ralnoro.services.storedprocess.StoredProcessServiceInterface" )): SASServicesFactory.storedProcessServiceInterfaceClassCache;
            
  /**
   * Property read from the "Solutions Common" application context. Its value is the number of
   * milliseconds a cached level result stays valid.
   */
  private static final String LOGGING_CONFIG_REFRESH_INTERVAL = "Logging.ConfigRefreshInterval";
  /**
   * Used when the property is absent or the context is null: 60000 ms, so a cached result is
   * reused for one minute.
   */
  private static final int DEFAULT_LOGGING_CONFIG_REFRESH_INTERVAL = 60000;

  /**
   * Created lazily by getLogger and then reused by every logging and level-enabled call.
   */
  private static LoggerInterface     logger;

  /**
   * Set only by bindRemoteServices(String, DiscoveryServiceInterface). It stays null until that
   * runs, even when newDiscoveryService loads its own metadata source.
   */
  private static MetadataSourceInterface metadataSource;

  /**
   * Overwritten with the interval just read each time either level cache refreshes an entry. It
   * keeps the last value used.
   */
  static int interval = 0;

  /**
   * Prefix of the message newDiscoveryService prints to both stdout and stderr when filling the
   * discovery provider fails.
   */
  private static final String       FATAL_MSG       = "FATAL: Cannot retrieve Discovery Service: ";

  /**
   * A null host falls back to the default-host lookup, which uses "Remote Services". The three
   * checked exceptions from discovery all become SASServicesException with the original as cause.
   * Each call builds a fresh template and goes through newDiscoveryService.
   */
  public static SessionServiceInterface getSessionService( String hostName ) throws SASServicesException {
	  SessionServiceInterface sessionService = null;
    try {
      if ( hostName == null ) {
      	sessionService = (SessionServiceInterface)getService( SESSION_SERVICE_INTERFACE_CLASS );
      } else {
      	sessionService = (SessionServiceInterface)getService( SESSION_SERVICE_INTERFACE_CLASS,
                                                            hostName );
      }
    } catch ( RemoteException e ) {
      throw new SASServicesException( e );
    } catch ( InitializationException e ) {
      throw new SASServicesException( e );
    } catch ( ServiceException e ) {
      throw new SASServicesException( e );
    }
    return sessionService;
  }

  /**
   * Same as passing a null host, so the service registered under "Remote Services" is returned.
   */
  public static SessionServiceInterface getSessionService() throws SASServicesException {
    return SASServicesFactory.getSessionService( null );
  }

  /**
   * Follows the same host fallback and exception wrapping as getSessionService, for the user
   * service interface.
   */
  public static UserServiceInterface getUserService( String hostName ) throws SASServicesException {
	  UserServiceInterface userService = null;
    try {
      if ( hostName == null ) {
      	userService = (UserServiceInterface)getService( USER_SERVICE_INTERFACE_CLASS );
      } else {
      	userService = (UserServiceInterface)getService( USER_SERVICE_INTERFACE_CLASS, hostName );
      }
    } catch ( RemoteException e ) {
      throw new SASServicesException( e );
    } catch ( InitializationException e ) {
      throw new SASServicesException( e );
    } catch ( ServiceException e ) {
      throw new SASServicesException( e );
    }
    return userService;
  }

  public static UserServiceInterface getUserService() throws SASServicesException {
    return SASServicesFactory.getUserService( null );
  }

  /**
   * Used by getLogger, so the default-host logging service supplies the shared logger.
   */
  public static LoggingServiceInterface getLoggingService() throws SASServicesException {
    return getLoggingService( null );
  }

  /**
   * A null host uses the "Remote Services" component; any other host name picks the matching
   * software component. Discovery exceptions are wrapped in SASServicesException.
   */
  public static LoggingServiceInterface getLoggingService( String hostName ) throws SASServicesException {
    LoggingServiceInterface loggingService = null;
    try {
      if ( hostName == null ) {
        loggingService = (LoggingServiceInterface)getService( LOGGING_SERVICE_INTERFACE_CLASS );
      } else {
        loggingService = (LoggingServiceInterface)getService( LOGGING_SERVICE_INTERFACE_CLASS,
                                                            hostName );
      }
    } catch ( RemoteException e ) {
      throw new SASServicesException( e );
    } catch ( InitializationException e ) {
      throw new SASServicesException( e );
    } catch ( ServiceException e ) {
      throw new SASServicesException( e );
    }
    return loggingService;
  }
  
  public static EventBrokerServiceInterface getEventBrokerService() throws SASServicesException {
    return getEventBrokerService( null );
  }

  /**
   * Same host fallback and wrapping as the other getters, for the event broker interface.
   */
  public static EventBrokerServiceInterface getEventBrokerService( String hostName ) throws SASServicesException {
    EventBrokerServiceInterface eventBrokerService = null;
    try {
      if ( hostName == null ) {
        eventBrokerService = (EventBrokerServiceInterface)getService( EVENT_BROKER_SERVICE_INTERFACE_CLASS );
      } else {
        eventBrokerService = (EventBrokerServiceInterface)getService( EVENT_BROKER_SERVICE_INTERFACE_CLASS,
                                                            hostName );
      }
    } catch ( RemoteException e ) {
      throw new SASServicesException( e );
    } catch ( InitializationException e ) {
      throw new SASServicesException( e );
    } catch ( ServiceException e ) {
      throw new SASServicesException( e );
    }
    return eventBrokerService;
  }

  public static InformationServiceInterface getInformationService() throws SASServicesException {
    return SASServicesFactory.getInformationService( null );
  }

  /**
   * Used by getDAVUrl through the no-argument form. Discovery exceptions are wrapped in
   * SASServicesException.
   */
  public static InformationServiceInterface getInformationService( String hostName ) throws SASServicesException {
	  InformationServiceInterface informationService = null;
    try {
      if ( hostName == null ) {
      	informationService = (InformationServiceInterface)getService( INFORMATION_SERVICE_INTERFACE_CLASS);
      } else {
      	informationService = (InformationServiceInterface)getService( INFORMATION_SERVICE_INTERFACE_CLASS, 
                                                                    hostName );
      }
    } catch ( RemoteException e ) {
      throw new SASServicesException( e );
    } catch ( InitializationException e ) {
      throw new SASServicesException( e );
    } catch ( ServiceException e ) {
      throw new SASServicesException( e );
    }
    return informationService;
  }

  public static StoredProcessServiceInterface getStoredProcessService() throws SASServicesException {
    return SASServicesFactory.getStoredProcessService( null );
  }

  /**
   * Same host fallback and wrapping as the other getters, for the stored process interface.
   */
  public static StoredProcessServiceInterface getStoredProcessService( String hostName ) throws SASServicesException {
	  StoredProcessServiceInterface storedProcessService = null;
    try {
      if ( hostName == null ) {
      	storedProcessService = (StoredProcessServiceInterface)getService( STORED_PROCESS_SERVICE_INTERFACE_CLASS );
      } else {
      	storedProcessService = (StoredProcessServiceInterface)getService( STORED_PROCESS_SERVICE_INTERFACE_CLASS, 
                                                                        hostName );
      }
    } catch ( RemoteException e ) {
      throw new SASServicesException( e );
    } catch ( InitializationException e ) {
      throw new SASServicesException( e );
    } catch ( ServiceException e ) {
      throw new SASServicesException( e );
    }
    return storedProcessService;
  }

  /**
   * Writes under the "com.ralnoro.solutions" logger name through the shared logger. If the logger
   * cannot be obtained or the remote call fails, the stack trace is printed and the call returns
   * normally.
   */
  public static void log( int level, String message ) {
    try {
      getLogger().log( level, message, "com.ralnoro.solutions" );
    } catch ( RemoteException re ) {
      re.printStackTrace();
    } catch ( SASServicesException sse ) {
      sse.printStackTrace();
    }
  }

  /**
   * Uses 30000, the same level warn(Object) passes.
   */
  public static void log( String message ) {
    log( 30000, message );
  }

  /**
   * Like log(int, String), but the caller picks the logger name used on the shared logger.
   */
  public static void log( String loggerName, int level, String message ) {
    try {
      getLogger().log( level, message, loggerName );
    } catch ( RemoteException re ) {
      re.printStackTrace();
    } catch ( SASServicesException sse ) {
      sse.printStackTrace();
    }
  }

  /**
   * Makes two log calls: the throwable's message at level, then its full printed stack trace at
   * stackLevel. The trace is captured into a String through a PrintWriter over a StringWriter. If
   * the first call throws, the trace is not written.
   */
  public static void logException( int level, int stackLevel, Throwable t ) {
    try {
      LoggerInterface logger = getLogger();
      logger.log( level, t.getMessage(), "com.ralnoro.solutions" );
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter( sw );
      t.printStackTrace( pw );
      logger.log( stackLevel, sw.toString(), "com.ralnoro.solutions" );
    } catch ( RemoteException re ) {
      re.printStackTrace();
    } catch ( SASServicesException sse ) {
      sse.printStackTrace();
    }
  }

  /**
   * Message at 30000 (the warn value) and stack trace at 20000 (the info value).
   */
  public static void logException( Throwable t ) {
    logException( 30000, 20000, t );
  }

  /**
   * Same levels as logException(Throwable), but under the given logger name.
   */
  public static void logException( Throwable t, String loggerName ) {
    logException( loggerName, 30000, 20000, t );
  }

  /**
   * Same two-step message then stack trace as logException(int, int, Throwable), but under the
   * caller's logger name.
   */
  public static void logException( String loggerName, int level, int stackLevel, Throwable t ) {
    try {
      LoggerInterface logger = getLogger();
      logger.log( level, t.getMessage(), loggerName );
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter( sw );
      t.printStackTrace( pw );
      logger.log( stackLevel, sw.toString(), loggerName );
    } catch ( RemoteException re ) {
      re.printStackTrace();
    } catch ( SASServicesException sse ) {
      sse.printStackTrace();
    }
  }

  /**
   * 10000 is the value the isDebugEnabled methods check.
   */
  public static void debug( String message ) {
    log( 10000, message );
  }
  
  /**
   * Passes the throwable to the logger's debug method instead of printing the trace separately as
   * logException does.
   */
  public static void debug( String message, Throwable throwable ) {
    try {
      getLogger().debug( message, "com.ralnoro.solutions", throwable );
    } catch ( RemoteException re ) {
      re.printStackTrace();
    } catch ( SASServicesException sse ) {
      sse.printStackTrace();
    }
  }  

  public static void debug( String message, String loggerName ) {
    try {
      getLogger().debug( message, loggerName );
    } catch ( RemoteException re ) {
      re.printStackTrace();
    } catch ( SASServicesException sse ) {
      sse.printStackTrace();
    }
  }
  
  /**
   * Takes an Object message and hands it to the logger unchanged, unlike debug(String).
   */
  public static void debug( Object message, String loggerName, Throwable throwable ) {
    try {
      getLogger().debug( message, loggerName, throwable );
    } catch ( RemoteException re ) {
      re.printStackTrace();
    } catch ( SASServicesException sse ) {
      sse.printStackTrace();
    }
  }
  
  /**
   * Converts with toString() before logging, so a null message throws NullPointerException here,
   * outside the try block.
   */
  public static void info( Object message ) {
    log( 20000, message.toString());  
  }
  
  /**
   * Logs under "com.ralnoro.solutions" with the throwable passed to the logger's info method.
   */
  public static void info( Object message, Throwable throwable ) {
    try {
      getLogger().info( message, "com.ralnoro.solutions", throwable );
    } catch ( RemoteException re ) {
      re.printStackTrace();
    } catch ( SASServicesException sse ) {
      sse.printStackTrace();
    }
  }  

  public static void info( Object message, String loggerName ) {
    try {
      getLogger().info( message, loggerName );
    } catch ( RemoteException re ) {
      re.printStackTrace();
    } catch ( SASServicesException sse ) {
      sse.printStackTrace();
    }
  }
  
  public static void info( Object message, String loggerName, Throwable throwable ) {
    try {
      getLogger().info( message, loggerName, throwable );
    } catch ( RemoteException re ) {
      re.printStackTrace();
    } catch ( SASServicesException sse ) {
      sse.printStackTrace();
    }
  }
    
  /**
   * Uses 30000, the same level as log(String). A null message throws NullPointerException from
   * toString().
   */
  public static void warn( Object message ) {
    log( 30000, message.toString());    
  }
  
  /**
   * Logs under "com.ralnoro.solutions" with the throwable passed to the logger's warn method.
   */
  public static void warn( Object message, Throwable throwable ) {
    try {
      getLogger().warn( message, "com.ralnoro.solutions", throwable );
    } catch ( RemoteException re ) {
      re.printStackTrace();
    } catch ( SASServicesException sse ) {
      sse.printStackTrace();
    }
  }  

  public static void warn( Object message, String loggerName ) {
    try {
      getLogger().warn( message, loggerName );
    } catch ( RemoteException re ) {
      re.printStackTrace();
    } catch ( SASServicesException sse ) {
      sse.printStackTrace();
    }
  }
  
  public static void warn( Object message, String loggerName, Throwable throwable ) {
    try {
      getLogger().warn( message, loggerName, throwable );
    } catch ( RemoteException re ) {
      re.printStackTrace();
    } catch ( SASServicesException sse ) {
      sse.printStackTrace();
    }
  }
    
  /**
   * Uses 40000, the value the isErrorEnabled methods check. A null message throws
   * NullPointerException.
   */
  public static void error( Object message ) {
    log( 40000, message.toString());    
  }
  
  /**
   * Logs under "com.ralnoro.solutions" with the throwable passed to the logger's error method.
   */
  public static void error( Object message, Throwable throwable ) {
    try {
      getLogger().error( message, "com.ralnoro.solutions", throwable );
    } catch ( RemoteException re ) {
      re.printStackTrace();
    } catch ( SASServicesException sse ) {
      sse.printStackTrace();
    }
  }  

  public static void error( Object message, String loggerName ) {
    try {
      getLogger().error( message, loggerName );
    } catch ( RemoteException re ) {
      re.printStackTrace();
    } catch ( SASServicesException sse ) {
      sse.printStackTrace();
    }
  }
  
  public static void error( Object message, String loggerName, Throwable throwable ) {
    try {
      getLogger().error( message, loggerName, throwable );
    } catch ( RemoteException re ) {
      re.printStackTrace();
    } catch ( SASServicesException sse ) {
      sse.printStackTrace();
    }
  }
  
  /**
   * Uses 50000, the same value getActiveLoggingLevel returns by default. A null message throws
   * NullPointerException.
   */
  public static void fatal( Object message ) {
    log( 50000, message.toString());    
  }
  
  /**
   * Logs under "com.ralnoro.solutions" with the throwable passed to the logger's fatal method.
   */
  public static void fatal( Object message, Throwable throwable ) {
    try {
      getLogger().fatal( message, "com.ralnoro.solutions", throwable );
    } catch ( RemoteException re ) {
      re.printStackTrace();
    } catch ( SASServicesException sse ) {
      sse.printStackTrace();
    }
  }  

  public static void fatal( Object message, String loggerName ) {
    try {
      getLogger().fatal( message, loggerName );
    } catch ( RemoteException re ) {
      re.printStackTrace();
    } catch ( SASServicesException sse ) {
      sse.printStackTrace();
    }
  }
  
  public static void fatal( Object message, String loggerName, Throwable throwable ) {
    try {
      getLogger().fatal( message, loggerName, throwable );
    } catch ( RemoteException re ) {
      re.printStackTrace();
    } catch ( SASServicesException sse ) {
      sse.printStackTrace();
    }
  }

  /**
   * Checks level 10000 for "com.ralnoro.solutions" under the "Remote Services" cache key. The
   * answer may be up to one refresh interval old.
   */
  public static boolean isDebugEnabled() {
    return isLevelEnabled("com.ralnoro.solutions", "Remote Services", 10000 );  
  }

  public static boolean isDebugEnabled( String loggerName ) {
    return isLevelEnabled(loggerName, "Remote Services", 10000 );  
  }
  
  /**
   * The host name only changes the cache key, so the same logger name checked under two hosts gets
   * two separately timed entries.
   */
  public static boolean isDebugEnabled( String loggerName, String hostName ) {
    return isLevelEnabled(loggerName, hostName, 10000 );  
  }

  /**
   * Checks level 20000, the value info(Object) logs at.
   */
  public static boolean isInfoEnabled() {
    return isLevelEnabled("com.ralnoro.solutions", "Remote Services", 20000 );  
  }

  public static boolean isInfoEnabled( String loggerName ) {
    return isLevelEnabled(loggerName, "Remote Services", 20000 );  
  }
  
  public static boolean isInfoEnabled( String loggerName, String hostName ) {
    return isLevelEnabled(loggerName, hostName, 20000 );  
  }

  /**
   * Checks level 30000, the value warn(Object) and log(String) log at.
   */
  public static boolean isWarnEnabled() {
    return isLevelEnabled("com.ralnoro.solutions", "Remote Services", 30000 );  
  }

  public static boolean isWarnEnabled( String loggerName ) {
    return isLevelEnabled(loggerName, "Remote Services", 30000 );  
  }
  
  public static boolean isWarnEnabled( String loggerName, String hostName ) {
    return isLevelEnabled(loggerName, hostName, 30000 );  
  }

  /**
   * Checks level 40000, the value error(Object) logs at.
   */
  public static boolean isErrorEnabled() {
    return isLevelEnabled("com.ralnoro.solutions", "Remote Services", 40000 );  
  }

  public static boolean isErrorEnabled( String loggerName ) {
    return isLevelEnabled(loggerName, "Remote Services", 40000 );  
  }
  
  public static boolean isErrorEnabled( String loggerName, String hostName ) {
    return isLevelEnabled(loggerName, hostName, 40000 );  
  } 

  /**
   * Lets callers check any numeric level with the default logger name and host.
   */
  protected static boolean isLevelEnabled( int level ) {
    return isLevelEnabled( "com.ralnoro.solutions", "Remote Services", level );
  }

  protected static boolean isLevelEnabled( String loggerName, int level ) {
    return isLevelEnabled(loggerName, "Remote Services", level );
  }
  
  /**
   * Results are cached per logger name, host name and level for the refresh interval. The key is a
   * plain concatenation, e.g. "com.ralnoro.solutions" + "Remote Services" + 10000 gives
   * "com.ralnoro.solutionsRemote Services10000". The host name only separates cache entries; the check
   * itself always goes through the shared "WAD" logger.
   */
  protected static boolean isLevelEnabled( String loggerName, String hostName, int level ) {
    // Stays false when getting the logger or the remote check fails. In that case nothing is
    // stored, so the next call tries again.
    boolean enabled = false;
    try {
      String key = new StringBuffer().append(loggerName).append(hostName).append(level).toString();
      LevelObject levelObject;
      // The whole lookup, including the remote check, runs under the map lock, so concurrent
      // callers wait instead of refreshing the same key twice.
      synchronized (enabledMap) {
        levelObject = (LevelObject)enabledMap.get(key);
        // An entry is refreshed once the current time reaches its stored expiry. For example, if
        // it was stored at 1000 with a 60000 interval, a call at 61000 refreshes it.
        if (levelObject == null || (System.currentTimeMillis() >= levelObject.getTimeStamp())) {
          // Reset before reading the property, so a missing property or a null context falls back
          // to 60000.
          interval = DEFAULT_LOGGING_CONFIG_REFRESH_INTERVAL;
          ApplicationContext appContext = getApplicationContext("Solutions Common");
          String intervalProp = (appContext == null) ? null : appContext.getProperty(LOGGING_CONFIG_REFRESH_INTERVAL);
          if (intervalProp != null) {
            // A non-numeric property value makes parseInt throw NumberFormatException. That is not
            // caught here and reaches the caller.
            final int convertedValue = Integer.parseInt(intervalProp);
            interval = convertedValue;
          }
          LoggerInterface logger = getLogger();
          enabled = logger.isLevelEnabled( level, loggerName );
          // Stores an absolute expiry time, now plus interval, rather than the time of the check.
          levelObject = new LevelObject(enabled, System.currentTimeMillis() + interval);
          enabledMap.put(key, levelObject);
        } else {
          // Within the interval, the cached flag is returned without any remote call.
          enabled = levelObject.getEnabled();
        }
      }
    } catch ( SASServicesException sse ) {
      sse.printStackTrace();
    } catch ( RemoteException re ) {
      re.printStackTrace();
    }
    return enabled;
  }
  
	/**
	 * Returns the priority of "com.ralnoro.solutions" on the "Remote Services" logging service,
	 * cached per refresh interval.
	 */
	public static int getActiveLoggingLevel() {
		return getActiveLoggingLevel("com.ralnoro.solutions", "Remote Services");
	}
	
	public static int getActiveLoggingLevel(String loggerName) {
		return getActiveLoggingLevel(loggerName, "Remote Services");
	}
  
	/**
	 * Unlike isLevelEnabled, this asks the named host's logging service for a fresh logger instead
	 * of using the shared one.
	 */
	public static int getActiveLoggingLevel(String loggerName, String hostName) {
		// 50000 is returned when the remote lookup fails, the same value fatal(Object) logs at.
		int level = 50000;
	    try {
	      // Key without a level: "com.ralnoro.solutions" and "Remote Services" give
	      // "com.ralnoro.solutionsRemote Services".
	      String key = new StringBuffer().append(loggerName).append(hostName).toString();
	      ActiveLevelObject levelObject;
	      synchronized (levelMap) {
	        levelObject = (ActiveLevelObject)levelMap.get(key);
	        // Uses the same expiry rule and interval property as isLevelEnabled, but with its own
	        // map and lock.
	        if (levelObject == null || (System.currentTimeMillis() >= levelObject.getTimeStamp())) {
	          interval = DEFAULT_LOGGING_CONFIG_REFRESH_INTERVAL;
	          ApplicationContext appContext = getApplicationContext("Solutions Common");
	          String intervalProp = (appContext == null) ? null : appContext.getProperty(LOGGING_CONFIG_REFRESH_INTERVAL);
	          if (intervalProp != null) {
	            final int convertedValue = Integer.parseInt(intervalProp);
	            interval = convertedValue;
	          }
	          LoggingServiceInterface loggingService = getLoggingService(hostName);
	          // The logger obtained here is only used to read its priority.
	          LoggerInterface logger = loggingService.getLogger( loggerName );
	          level = logger.getPriority();
	          // Destroyed right after reading, so a new remote logger is created on every refresh
	          // and none is kept.
	          logger.destroy();
	          levelObject = new ActiveLevelObject(level, System.currentTimeMillis() + interval);
	          levelMap.put(key, levelObject);
	        } else {
	          level = levelObject.getLevel();
	        }
	      }
	    } catch ( RemoteException re ) {
	      re.printStackTrace();
	      level = 50000;
	    } catch ( SASServicesException sse ) {
	      sse.printStackTrace();
	      level = 50000;
	    }
    return level;
	}

  /**
   * Looks up the session as the read-only metadata user from ObjectCacheFactory rather than as the
   * session's own user.
   */
  public static SessionContextInterface getSessionContext( String sessionId ) throws SASServicesException,
                                                                                     RemoteException {
    // A null session id returns null without contacting any service.
    if ( sessionId == null ) {
      return null;
    }
    SessionServiceInterface sessionService = getSessionService();
    UserContextInterface userContext = null;
    try {
      userContext = ObjectCacheFactory.getReadOnlyMetadataUser();
    } catch ( IOException ioe ) {
      // The IOException is logged through the shared logger before being wrapped and rethrown.
      logException( ioe );
      throw new SASServicesException( ioe );
    }
    return sessionService.getSessionContext( userContext, sessionId );
  }

  /**
   * After finding the session, makes sure the user's "SAS" profile has a "Solutions" subprofile,
   * creating and saving one when it is missing. It then loads that profile's defaults from the
   * properties file of the application context named by servicesKey. A null session is returned as
   * is.
   */
  public static SessionContextInterface getSessionContext( String sessionId, String servicesKey ) throws SASServicesException,
                                                                                                        RemoteException {

    SessionContextInterface sessionContext = getSessionContext( sessionId );
    if ( sessionContext != null ) {
      UserContextInterface userContext = sessionContext.getUserContext();
      ProfileInterface sasProfile = null;
      ProfileInterface solutionsProfile = null;
      try {
        // If the "SAS" profile cannot be read, the exception is replaced by one naming the user,
        // and the original ServiceException is not attached as its cause.
        sasProfile = userContext.getProfile().getProfile( "SAS" );
      } catch ( ServiceException e ) {
        throw new SASServicesException( "Unable to retrive SASProfile for user " + userContext.getName()
                                        + "." );
      }

      try {
        // A ServiceException here is treated as "no Solutions subprofile yet", which leads to the
        // creation branch below.
        solutionsProfile = sasProfile.getProfile( "Solutions" );
      } catch ( ServiceException e ) {
        try {
          // The new profile is created, attached, added under "Solutions" and persisted, in that
          // order. Only when all four steps succeed does it become the result.
          SolutionsProfile newProfile = new SolutionsProfile( "Solutions" );
          sasProfile.createSubprofile( newProfile );
          sasProfile.addProfile( "Solutions", newProfile, true );
          sasProfile.persist( "Solutions", true );
          solutionsProfile = newProfile;
        } catch ( Throwable t ) {
          // Any failure while creating the profile is printed to stdout and swallowed.
          // solutionsProfile then stays null and the defaults step below is skipped.
          ChainedException.printStackTrace( t, System.out, true );
        }
      }
      // Defaults are applied only when the profile is a SolutionsProfileInterface, whether it was
      // just created or already stored.
      if ( solutionsProfile instanceof SolutionsProfileInterface ) {
        ((SolutionsProfileInterface)solutionsProfile).setDefaults( getApplicationContext( servicesKey ).getPropertiesFile() );
      }
    }
    return sessionContext;
  }
  
  /**
   * Walks the information service's repository definitions and uses the first one whose protocol
   * matches "dav". It returns null when none matches.
   */
  public static String getDAVUrl() throws SASServicesException {
    String davUrl = null;
	  InformationServiceInterface informationService = SASServicesFactory.getInformationService();
	  try {
	    Iterator iterator = informationService.getReposDefs().iterator();
	    while ( iterator.hasNext() ) {
  	    RepositoryDef repositoryDef = (RepositoryDef)iterator.next();
  	    if (DAV_PROTOCOL.equalsIgnoreCase( repositoryDef.getProtocol() ) ) {
  	      // substring(3) drops exactly the three characters of the scheme name and keeps
  	      // everything from the colon on, which is then appended after the new prefix.
  	      String davUrlOriginal = informationService.getRepositoryUrl( repositoryDef.getName() );
  	      // replace the leading "dav" scheme prefix with "http"
  	        davUrl = new StringBuffer( "http" ).append( davUrlOriginal.substring( 3 ) ).toString();
  	      // Stops at the first match, so with several dav repositories only the first in iteration
  	      // order is used.
  	      break;
        }
	    }
	  } catch ( RemoteException re ) {
	    // Both remote and service failures are logged through the shared logger before being
	    // wrapped in SASServicesException.
	    logException( re );
	    throw new SASServicesException( re );
    } catch ( ServiceException re ) {
      logException ( re );
      throw new SASServicesException( re );
	  }
	  return davUrl;
	}
  
  /**
   * Returns null when the cache lookup throws IOException, after logging it. Callers such as
   * isLevelEnabled check for that null.
   */
  public static ApplicationContext getApplicationContext(String applicationKey) {
    ApplicationContext appContext = null;
    try {
      appContext = ObjectCacheFactory.getApplicationContext(applicationKey);
    } catch (IOException ioe) {
      logException( ioe );
    }
    return appContext;
  }

  /**
   * Creates or reuses the default discovery provider, then binds it to the given metadata source
   * and returns it.
   */
  public static DiscoveryServiceInterface bindRemoteServices( String metadataSourceString ) 
                                                     throws IOException,
                                                            InitializationException,
                                                            ServiceException {
    DiscoveryServiceInterface discoveryProvider = newDiscoveryService();
    SASServicesFactory.bindRemoteServices( metadataSourceString, discoveryProvider );
    return discoveryProvider;    
  }

  /**
   * Replaces the shared metadata source with one read from the given URL or file path. Remote
   * discovery services described there are then registered on the provider.
   */
  public static void bindRemoteServices( String metadataSourceString, DiscoveryServiceInterface discoveryProvider ) 
                                                     throws IOException,
                                                            InitializationException,
                                                            ServiceException {
    metadataSource = SASServicesFactory.getMetadataSource( metadataSourceString );
    ServiceLoader.lookupRemoteDiscoveryServices( metadataSource, discoveryProvider );
  }

  /**
   * Null until bindRemoteServices has run.
   */
  public static MetadataSourceInterface getMetadataSource() {
    return metadataSource;
  }

  /**
   * Returns null before bindRemoteServices has run; otherwise returns the metadata text of the
   * bound source.
   */
  public static String getMetadataSourceAsString() throws ServiceException {
    String metadataSourceString = null;
    if( metadataSource != null ){
      metadataSourceString = metadataSource.getMetadata();
    }
    return metadataSourceString;
  }

  /**
   * Called on every service lookup that does not pass its own provider. The default instance is
   * filled from configuration only while it has no discoverers, so after one successful fill later
   * calls skip the loading.
   */
  public static DiscoveryServiceInterface newDiscoveryService() {
    DiscoveryServiceInterface discoveryProvider = DiscoveryService.defaultInstance();
    try {
      if ( !(discoveryProvider.getDiscoverers().hasNext()) ) {
        // The "remote-sas-services" property gives the URL or file path read by
        // getMetadataSource(String). This path does not set the shared metadataSource field.
        String metadataSourceString = ObjectCacheFactory.getApplicationConfiguration().getProperty("remote-sas-services");
        ServiceLoader.lookupRemoteDiscoveryServices( SASServicesFactory.getMetadataSource( metadataSourceString )
                                                   , discoveryProvider 
                                                   );
        // Fetches the default instance again after loading, so the caller gets the provider as it
        // stands after registration.
        discoveryProvider = DiscoveryService.defaultInstance();
      }
    } catch ( RemoteException e ) {
      // Each failure is printed to both stdout and stderr, and the provider is still returned. A
      // later findService may then find nothing.
      System.out.println( FATAL_MSG + e.getMessage() );
      System.err.println( FATAL_MSG + e.getMessage() );
    } catch ( IOException e ) {
      System.out.println( FATAL_MSG + e.getMessage() );
      System.err.println( FATAL_MSG + e.getMessage() );
    } catch ( InitializationException e ) {
      System.out.println( FATAL_MSG + e.getMessage() );
      System.err.println( FATAL_MSG + e.getMessage() );
    } catch ( ServiceException e ) {
      System.out.println( FATAL_MSG + e.getMessage() );
      System.err.println( FATAL_MSG + e.getMessage() );
    }
    return discoveryProvider;
  }

  /**
   * This getService chain narrows to the last overload: one class becomes a one-element array, a
   * missing host becomes "Remote Services", and a missing provider comes from newDiscoveryService.
   */
  public static RemoteServiceInterface getService( Class serviceClass ) 
                                            throws InitializationException,
                                                   ServiceException,
                                                   RemoteException {
    return getService( new Class[] {serviceClass} );
  }
  
  /**
   * Passes a null host with the caller's provider, so the lookup uses "Remote Services" without
   * touching the default discovery instance.
   */
  public static RemoteServiceInterface getService( Class serviceClass, DiscoveryServiceInterface discoveryProvider ) 
                                            throws InitializationException,
                                                   ServiceException,
                                                   RemoteException {
    return getService( new Class[] {serviceClass}, null, discoveryProvider );
  }

  public static RemoteServiceInterface getService( Class serviceClass, String hostName ) 
                                            throws InitializationException,
                                                   ServiceException,
                                                   RemoteException {
    return getService( new Class[] {serviceClass}, hostName );
  }
  
  public static RemoteServiceInterface getService( Class[] serviceClass ) 
                                            throws InitializationException,
                                                   ServiceException,
                                                   RemoteException {
    return getService( serviceClass, null);
  }

  /**
   * Gets the provider through newDiscoveryService on each call.
   */
  public static RemoteServiceInterface getService( Class[] serviceClass, String hostName ) 
                                    throws InitializationException, ServiceException,
                                           RemoteException {
    DiscoveryServiceInterface discoveryProvider = newDiscoveryService();
    return getService( serviceClass, hostName, discoveryProvider );
  }
  
  /**
   * Builds a service template from the requested interface classes and one metadata attribute. The
   * attribute sets the host name as a "SoftwareComponent" name. The provider returns whichever
   * service matches that template.
   */
  public static RemoteServiceInterface getService( Class[] serviceClass, String hostName, DiscoveryServiceInterface discoveryProvider )
                                    throws InitializationException,
                                           ServiceException,
                                           RemoteException {
    // Null means the default component "Remote Services", the same name the logging-level helpers
    // use as their default host.
    if (hostName == null) {
      hostName = "Remote Services";
    }
    ServiceAttributeInterface[] attributes = {
      new MetadataAttribute(null, hostName, "SoftwareComponent", null)
    };
    return discoveryProvider.findService(new ServiceTemplate(
                                                             serviceClass
                                                           , attributes
                                                           )
                                        );
  }

  /**
   * Reads a Properties file from the argument, first as a URL. If that fails with
   * MalformedURLException, it prints the trace and opens the argument as a local file path. It
   * then builds a metadata source from the loaded properties.
   */
  public static MetadataSourceInterface getMetadataSource(String metadataSourceStringIn)
      throws IOException, InitializationException {
    InputStream is = null;
    Properties properties;
    properties = new Properties();
    try {
      try {
        URL url = new URL(metadataSourceStringIn);
        is = url.openStream();
      } catch (MalformedURLException e) {
        // A string without a valid URL scheme, such as a plain filesystem path, lands here.
        e.printStackTrace();
        is = new FileInputStream(metadataSourceStringIn);
      }
      // Properties.load reads the stream in the ISO 8859-1 properties format.
      properties.load(is);
    } finally {
      // is stays null when opening the URL or file throws, so close is only called on a stream
      // that was opened. The original IOException still propagates.
      if (is != null) {
        is.close();
      }
    }
    return ServiceLoader.newMetadataSource(properties);
  }

  /**
   * Creates the logger on first use from the default-host logging service, under the logger name
   * "WAD", and keeps it for all later calls. If creation fails, the field stays null and the next
   * call tries again.
   */
  private static LoggerInterface getLogger() throws RemoteException, SASServicesException {
    if ( logger == null ) {
      logger = getLoggingService().getLogger( "WAD" );
    }
    return logger;
  }

  /**
   * Times two pairs of log calls. The first timing includes discovery and creating the shared
   * logger; the second reuses the cached logger.
   */
  public static void main( String[] args ) {
    try {
      long currentTime = System.currentTimeMillis();
      SASServicesFactory.log( "* * * * * * THIS IS A TEST!" );
      SASServicesFactory.log( "* * * * * * Another test." );
      currentTime = System.currentTimeMillis() - currentTime;
      System.out.println( "Got logger in " + currentTime + "ms" );
      currentTime = System.currentTimeMillis();
      SASServicesFactory.log( "* * * * * * THIS IS THE SECOND TEST!" );
      SASServicesFactory.log( "* * * * * * Another second test." );
      currentTime = System.currentTimeMillis() - currentTime;
      System.out.println( "Got another logger in " + currentTime + "ms" );
    } catch ( Exception e ) {
      e.printStackTrace();
    }
  }

  /**
   * Holds a logger priority read from the logging service together with the absolute time in
   * milliseconds at which it expires.
   */
  static class ActiveLevelObject {
    private int level;
    /**
     * An expiry instant computed as the store time plus the refresh interval, not the time the
     * value was read.
     */
    private long timeStamp;
    
    public ActiveLevelObject(int level, long timeStamp) {
      this.level = level;
      this.timeStamp = timeStamp;
    }
    
    public int getLevel(){
      return level;
    }
    
    public long getTimeStamp(){
      return timeStamp;
    }    
  }

  /**
   * Cache entry for isLevelEnabled: the enabled flag plus its absolute expiry time in
   * milliseconds.
   */
  static class LevelObject {
    private boolean enabled;
    private long timeStamp;
    
    public LevelObject(boolean enabled, long timeStamp) {
      this.enabled = enabled;
      this.timeStamp = timeStamp;
    }
    
    public boolean getEnabled(){
      return enabled;
    }

    public void setEnabled(boolean enabled){
      this.enabled = enabled;
    }
    
    public long getTimeStamp(){
      return timeStamp;
    }
    
    /**
     * Takes the expiry as a Date and stores its millisecond value, the same unit getTimeStamp
     * returns and System.currentTimeMillis is compared against.
     */
    public void setTimeStamp(Date timeStamp){
      this.timeStamp = timeStamp.getTime();
    }
    
  }



  /**
   * Deliberately left without initializers. The constants near the top assign these first, and an
   * initializer here would run later and reset them to null.
   */
  static Class sessionServiceInterfaceClassCache;
  static Class informationServiceInterfaceClassCache;
        
  static Class loggingServiceInterfaceClassCache;

  static Class userServiceInterfaceClassCache;

  static Class eventBrokerServiceInterfaceClassCache;

  static Class storedProcessServiceInterfaceClassCache;
  
  /**
   * Loads the class by name through Class.forName, which also initializes it.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // Becomes an Error, so it can leave the static field initializers above without a throws
      // clause. This class then fails to initialize.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
