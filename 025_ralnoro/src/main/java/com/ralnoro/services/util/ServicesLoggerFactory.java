package com.ralnoro.services.util;

import com.ralnoro.net.util.VerySimpleFormatter;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.LoggerFactory;
import com.ralnoro.services.deployment.Environment;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.logging.util.LoggerHandler;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.INITIALIZE;

/**
 * Adapts SAS logging service loggers to java.util.logging. It either wraps a fixed logger passed
 * in at construction or looks loggers up by name from the logging service.
 */
public final class ServicesLoggerFactory
       extends LoggerFactory {

  public ServicesLoggerFactory() {
    // no logger given -- loggers are obtained from the logging service on demand
  }

  public ServicesLoggerFactory(LoggerInterface bipLogger) {
    _bipLogger = bipLogger;
  }

  /**
   * Remote failures are rethrown as CORBA COMM_FAILURE and service failures as CORBA INITIALIZE,
   * both unchecked, because this override cannot declare checked exceptions.
   */
  public Logger getLogger(String loggerName) {
    try {
      Logger javaLogger = null;
      if (_bipLogger != null) {
        // With a fixed logger, the requested name is passed on to the handler. With a looked-up
        // logger the name is already bound, so null is used as the cache key.
        javaLogger = loggerAdapter(_bipLogger, loggerName);
      }
      else {
        LoggingServiceInterface loggingService = getLoggingService();
        LoggerInterface bipLogger = loggingService.getLogger(loggerName);
        javaLogger = loggerAdapter(bipLogger, null);
      }
      return(javaLogger);
    }
    catch (RemoteException re) {
      COMM_FAILURE comm_failure = new COMM_FAILURE();
      comm_failure.initCause(re);
      throw(comm_failure);
    }
    catch (ServiceException se) {
      INITIALIZE initialize = new INITIALIZE();
      initialize.initCause(se);
      throw(initialize);
    }
  }

  public Environment getEnvironment() {
    Environment environment = null;
    try {
      LoggingServiceInterface loggingService = getLoggingService();
      ServiceConfigurationInterface serviceConfig;
      serviceConfig = loggingService.getServiceConfiguration();
      environment = serviceConfig.getEnvironment();
    }
    catch (RemoteException re) {
      // ignore -- no environment will be reported to caller
    }
    catch (ServiceException se) {
      // ignore -- no environment will be reported to caller
    }
    return(environment);
  }

  /**
   * Synchronized so that concurrent callers do not both rediscover the service. It is looked up
   * again whenever the cached one is missing or reports a state other than 1.
   */
  private synchronized LoggingServiceInterface getLoggingService()
                               throws RemoteException, ServiceException {
    // look the logging service up again when none is cached or the cached one is no longer in state 1
    if ((_loggingService == null) || ( _loggingService.getServiceState() != 1)) {
      DiscoveryServiceInterface discoService = DiscoveryService.defaultInstance();
      Class[] loggingServiceAPI = { LoggingServiceInterface.class };
      ServiceTemplate serviceTemplate = new ServiceTemplate(loggingServiceAPI, null);
      _loggingService = (LoggingServiceInterface) discoService.findService(serviceTemplate);
    }
    return(_loggingService);
  }

  /**
   * Caches one java.util.logging adapter per logger and name. The outer map is weak, so an adapter
   * set goes away once its service logger is no longer referenced.
   */
  private static Logger loggerAdapter(LoggerInterface bipLogger, String loggerName) {
    Logger javaLogger;
    synchronized (_loggerMap) {
      Map adapterMap = (Map) _loggerMap.get(bipLogger);
      // when the Map has no entry for this logger, create an empty adapter Map which will be
      // used to cache its adapters then add the new Map instance to the
      // factory level Map instance
      if (adapterMap == null) {
        adapterMap = new HashMap(8);
        _loggerMap.put(bipLogger, adapterMap);
      }
      javaLogger = (Logger) adapterMap.get(loggerName);
      // when the adapter does not exist for a given logger name,
      // we must create a new one and place it into the mapping for future
      // use and reference
      if (javaLogger == null) {
        // create a java.util.logger instance to hand to caller
        javaLogger = Logger.getAnonymousLogger();
        // construct and hand off adapters to java.util.logger
        VerySimpleFormatter formatter = new VerySimpleFormatter(false);
        LoggerHandler handler = (loggerName != null) ? new LoggerHandler(bipLogger, formatter, loggerName) :
                                                       new LoggerHandler(bipLogger, formatter);
        javaLogger.addHandler(handler);
        // The level is ALL and parent handlers are disabled, so filtering and output are left
        // entirely to the wrapped service logger.
        javaLogger.setLevel(Level.ALL);
        javaLogger.setUseParentHandlers(false);
        adapterMap.put(loggerName, javaLogger);
      }

    }
    return(javaLogger);
  }
  
  private static final Map _loggerMap = new WeakHashMap(16);
  private LoggerInterface _bipLogger;
  private LoggingServiceInterface _loggingService;
  
}
