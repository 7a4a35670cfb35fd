package com.ralnoro.webapp.components.impl;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.webapp.ServicesFacade;
import com.ralnoro.webapp.components.Logger;
import com.ralnoro.webapp.components.services.ServicesManager;

import java.io.Serializable;
import java.rmi.RemoteException;

import org.picocontainer.Disposable;

/**
 * Wraps the logging service. Level codes used throughout are: debug 10000, info 20000, warn 30000,
 * error 40000.
 */
public class LoggerImpl implements Logger, Disposable, Serializable {
	
	private final static long serialVersionUID = 768780380433211834L;
  private LoggerInterface _defaultLogger;

  /**
   * Constructor
   * @param servicesManager
   * @throws InitializationException
   * @throws RemoteException
   * @throws ServiceException
   */
  public LoggerImpl (ServicesManager servicesManager) throws InitializationException, 
                                                              RemoteException, 
                                                              ServiceException {
    LoggingServiceInterface loggingService = servicesManager.getLoggingService();
    // Every instance starts with the logger named "com.ralnoro.webapp" as its fallback.
    _defaultLogger = loggingService.getLogger("com.ralnoro.webapp");
  }

  /**
   * Constructor
   * @throws InitializationException
   * @throws RemoteException
   * @throws ServiceException
   */
  public LoggerImpl () throws InitializationException, RemoteException, ServiceException {
    LoggingServiceInterface loggingService = ServicesFacade.getLoggingService();
    _defaultLogger = loggingService.getLogger("com.ralnoro.webapp");
  }
  
  /**
   * Generic method to answer whether logging at the given level is enabled on the default logger.
   * @param loggingContext The class, package or name that determines the logger
   * @param whichLevel The level of logging to check
   * @return
   */
  private boolean isLoggingLevelEnabled_UseGeneric(String loggingContext, 
                                                   int whichLevel) {
    boolean retVal = false;
    LoggerInterface logger = getDefaultLogger();
    if (logger != null) {
      retVal = logger.isLevelEnabled(whichLevel);
    }
    return retVal;
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#isDebugEnabled_UseGeneric(java.lang.String)
   */
  public boolean isDebugEnabled_UseGeneric(String loggingContext) {
    return isLoggingLevelEnabled_UseGeneric(loggingContext, 
                                             10000);
  }

  public boolean isWarnEnabled_UseGeneric(String loggingContext) {
    return isLoggingLevelEnabled_UseGeneric(loggingContext, 
                                            30000);
  }

  public boolean isErrorEnabled_UseGeneric(String loggingContext) {
    return isLoggingLevelEnabled_UseGeneric(loggingContext, 
                                           40000);
  }

  public boolean isInfoEnabled_UseGeneric(String loggingContext) {
    return isLoggingLevelEnabled_UseGeneric(loggingContext, 
                                            20000);
  }

  /**
   * Generic method to answer whether logging at the given level is enabled.
   * @param loggingContext The class, package or name that determines the logger
   * @param sessionContext The session context of the session invoking the logger
   * @param whichLevel The level of logging to check
   * @return
   */
  private boolean isLoggingLevelEnabled(String loggingContext,
                                                    SessionContextInterface sessionContext,
                                                    int whichLevel) {
    boolean retVal = false;

    // With a null session context this resolves to the default logger.
    LoggerInterface logger = getLogger(sessionContext, null);
    if (logger != null) {
      retVal = logger.isLevelEnabled(whichLevel, loggingContext);
    }
    return retVal;
  }
  
  /**
   * Generic method to answer whether logging at the given level is enabled.
   * @param loggingContext The class, package or name that determines the logger
   * @param userContext The user context of the session invoking the logger
   * @param whichLevel The level of logging to check
   * @return
   */
  private boolean isLoggingLevelEnabled(String loggingContext,
                                                    UserContextInterface userContext,
                                                    int whichLevel) {
    boolean retVal = false;

    LoggerInterface logger = getLogger(null, userContext);
    if (logger != null) {
      retVal = logger.isLevelEnabled(whichLevel, loggingContext);
    }
    return retVal;
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#isDebugEnabled(java.lang.String, com.ralnoro.services.session.SessionContextInterface)
   */
  public boolean isDebugEnabled(String debugContext, 
                                SessionContextInterface sessionContext) {
    return isLoggingLevelEnabled(debugContext, 
                                          sessionContext, 
                                          10000);
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#isDebugEnabled(java.lang.String, com.ralnoro.services.user.UserContextInterface)
   */
  public boolean isDebugEnabled(String debugContext, 
                                UserContextInterface userContext) {
    return isLoggingLevelEnabled(debugContext, 
                                 userContext, 
                                  10000);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#isWarnEnabled(java.lang.String, com.ralnoro.services.session.SessionContextInterface)
   */
  public boolean isWarnEnabled(String warnContext, 
                               SessionContextInterface sessionContext) {
    return isLoggingLevelEnabled(warnContext, 
                                 sessionContext, 
                                 30000);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#isWarnEnabled(java.lang.String, com.ralnoro.services.user.UserContextInterface)
   */
  public boolean isWarnEnabled(String warnContext, 
                               UserContextInterface userContext) {
    return isLoggingLevelEnabled(warnContext, 
                                  userContext, 
                                  30000);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#isErrorEnabled(java.lang.String, com.ralnoro.services.session.SessionContextInterface)
   */
  public boolean isErrorEnabled(String errorContext, 
                                SessionContextInterface sessionContext) {
    return isLoggingLevelEnabled(errorContext, 
                                 sessionContext, 
                                 40000);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#isErrorEnabled(java.lang.String, com.ralnoro.services.user.UserContextInterface)
   */
  public boolean isErrorEnabled(String errorContext, 
                                UserContextInterface userContext) {
    return isLoggingLevelEnabled(errorContext, 
                                  userContext, 
                                  40000);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#isInfoEnabled(java.lang.String, com.ralnoro.services.session.SessionContextInterface)
   */
  public boolean isInfoEnabled(String infoContext, 
                               SessionContextInterface sessionContext) {
    return isLoggingLevelEnabled(infoContext, 
                                 sessionContext, 
                                 20000);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#isInfoEnabled(java.lang.String, com.ralnoro.services.user.UserContextInterface)
   */
  public boolean isInfoEnabled(String infoContext, 
                               UserContextInterface userContext) {
    return isLoggingLevelEnabled(infoContext, 
                                  userContext, 
                                  20000);
  }

  /**
   * Generic method to log output.
   * @param output The string to write to the BI log
   * @param loggingContext The package, class or name that determines the logger
   * @param logLevel The level at which the message should be logged
   * @param throwable A throwable instance
   * @param sessionContext The session context of the session invoking the logger
   */
  private void log(String output,
                   String loggingContext, 
                   int logLevel,
                   SessionContextInterface sessionContext,
                   Throwable throwable) {
    // The level is checked first, so a disabled level never reaches stderr even when no logger is
    // found.
    if (isLoggingLevelEnabled(loggingContext, sessionContext, logLevel)) {
      LoggerInterface logger = getLogger(sessionContext, null);
      if (logger != null) {
        if (throwable != null) {
          logger.log(logLevel, output, loggingContext, throwable);
        } else {
          logger.log(logLevel, output, loggingContext);
        }
      } else {
        // Reached only if the default logger is also null.
        logToStdErr(loggingContext, output);
      }
    }
  }
  
  /**
   * Generic method to log output.
   * @param output The string to write to the BI log
   * @param loggingContext The package, class or name that determines the logger
   * @param logLevel The level at which the message should be logged
   * @param throwable A throwable instance
   * @param userContext The user context of the user invoking the logger
   */
  private void log(String output, 
                   String loggingContext, 
                   int logLevel, 
                   UserContextInterface userContext, 
                   Throwable throwable) {
    if (isLoggingLevelEnabled(loggingContext, userContext, logLevel)) {
      LoggerInterface logger = getLogger(null, userContext);
      if (logger != null) {
        if (throwable != null) {
          logger.log(logLevel, output, loggingContext, throwable);
        } else {
          logger.log(logLevel, output, loggingContext);
        }
      } else {
        logToStdErr(loggingContext, output);
      }
    }
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#debug(java.lang.String, java.lang.String, com.ralnoro.services.session.SessionContextInterface)
   */
  public void debug(String output, 
                    String loggingContext, 
                    SessionContextInterface sessionContext) {
    log(output, loggingContext, 10000, sessionContext, null);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#debug(java.lang.String, java.lang.String, java.lang.Throwable, com.ralnoro.services.session.SessionContextInterface)
   */
  public void debug(String output, 
                    String loggingContext, 
                    Throwable throwable,
                    SessionContextInterface sessionContext) {
    log(output, loggingContext, 10000, sessionContext, throwable);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#debug_UseGeneric(java.lang.String, java.lang.String)
   */
  public void debug_UseGeneric(String output, 
                               String debugContext) {
    // The cast picks the session-context overload. A plain null would be ambiguous between the two
    // overloads.
    debug(output, debugContext, (SessionContextInterface)null);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#debug_UseGeneric(java.lang.String, java.lang.String, java.lang.Throwable)
   */
  public void debug_UseGeneric(String output, 
                               String debugContext, 
                               Throwable throwable) {
    debug(output, debugContext, throwable, (SessionContextInterface)null);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#debug(java.lang.String, java.lang.String, com.ralnoro.services.user.UserContextInterface)
   */
  public void debug(String output, 
                    String debugContext, 
                    UserContextInterface userContext) {
    log(output, debugContext, 10000, userContext, null);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#debug(java.lang.String, java.lang.String, java.lang.Throwable, com.ralnoro.services.user.UserContextInterface)
   */
  public void debug(String output, 
                    String debugContext, 
                    Throwable throwable,
                    UserContextInterface userContext) {
    log(output, debugContext, 10000, userContext, throwable);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#warn(java.lang.String, java.lang.String, com.ralnoro.services.session.SessionContextInterface)
   */
  public void warn(String output, 
                   String loggingContext, 
                   SessionContextInterface sessionContext) {
    log(output, loggingContext, 30000, sessionContext, null);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#warn(java.lang.String, java.lang.String, java.lang.Throwable, com.ralnoro.services.session.SessionContextInterface)
   */
  public void warn(String output, 
                   String loggingContext, 
                   Throwable throwable,
                   SessionContextInterface sessionContext) {
    log(output, loggingContext, 30000, sessionContext, throwable);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#warn_UseGeneric(java.lang.String, java.lang.String)
   */
  public void warn_UseGeneric(String output, 
                              String loggingContext) {
    warn(output, loggingContext, (SessionContextInterface)null);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#warn_UseGeneric(java.lang.String, java.lang.String, java.lang.Throwable)
   */
  public void warn_UseGeneric(String output, 
                              String loggingContext, 
                              Throwable throwable) {
    warn(output, loggingContext, throwable, (SessionContextInterface)null);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#warn(java.lang.String, java.lang.String, com.ralnoro.services.user.UserContextInterface)
   */
  public void warn(String output, 
                   String loggingContext, 
                   UserContextInterface userContext) {
    log(output, loggingContext, 30000, userContext, null);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#warn(java.lang.String, java.lang.String, java.lang.Throwable, com.ralnoro.services.user.UserContextInterface)
   */
  public void warn(String output, 
                   String loggingContext, 
                   Throwable throwable,
                   UserContextInterface userContext) {
    log(output, loggingContext, 30000, userContext, throwable);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#error(java.lang.String, java.lang.String, com.ralnoro.services.session.SessionContextInterface)
   */
  public void error(String output, 
                    String loggingContext, 
                    SessionContextInterface sessionContext) {
    log(output, loggingContext, 40000, sessionContext, null);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#error(java.lang.String, java.lang.String, java.lang.Throwable, com.ralnoro.services.session.SessionContextInterface)
   */
  public void error(String output, 
                    String loggingContext, 
                    Throwable throwable,
                    SessionContextInterface sessionContext) {
    log(output, loggingContext, 40000, sessionContext, throwable);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#error_UseGeneric(java.lang.String, java.lang.String)
   */
  public void error_UseGeneric(String output, 
                               String loggingContext) {
    error(output, loggingContext, (SessionContextInterface)null);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#error_UseGeneric(java.lang.String, java.lang.String, java.lang.Throwable)
   */
  public void error_UseGeneric(String output, 
                               String loggingContext, 
                               Throwable throwable) {
    error(output, loggingContext, throwable, (SessionContextInterface)null);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#error(java.lang.String, java.lang.String, com.ralnoro.services.user.UserContextInterface)
   */
  public void error(String output, 
                    String loggingContext, 
                    UserContextInterface userContext) {
    log(output, loggingContext, 40000, userContext, null);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#error(java.lang.String, java.lang.String, java.lang.Throwable, com.ralnoro.services.user.UserContextInterface)
   */
  public void error(String output, 
                    String loggingContext, 
                    Throwable throwable,
                    UserContextInterface userContext) {
    log(output, loggingContext, 40000, userContext, throwable);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#info(java.lang.String, java.lang.String, com.ralnoro.services.session.SessionContextInterface)
   */
  public void info(String output, 
                   String loggingContext, 
                   SessionContextInterface sessionContext) {
    log(output, loggingContext, 20000, sessionContext, null);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#info(java.lang.String, java.lang.String, java.lang.Throwable, com.ralnoro.services.session.SessionContextInterface)
   */
  public void info(String output, 
                   String loggingContext, 
                   Throwable throwable,
                   SessionContextInterface sessionContext) {
    log(output, loggingContext, 20000, sessionContext, throwable);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#info_UseGeneric(java.lang.String, java.lang.String)
   */
  public void info_UseGeneric(String output, 
                              String loggingContext) {
    info(output, loggingContext, (SessionContextInterface)null);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#info_UseGeneric(java.lang.String, java.lang.String, java.lang.Throwable)
   */
  public void info_UseGeneric(String output, 
                              String loggingContext, 
                              Throwable throwable) {
    info(output, loggingContext, throwable, (SessionContextInterface)null);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#info(java.lang.String, java.lang.String, com.ralnoro.services.user.UserContextInterface)
   */
  public void info(String output, 
                   String loggingContext, 
                   UserContextInterface userContext) {
    log(output, loggingContext, 20000, userContext, null);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#info(java.lang.String, java.lang.String, java.lang.Throwable, com.ralnoro.services.user.UserContextInterface)
   */
  public void info(String output, 
                   String loggingContext, 
                   Throwable throwable,
                   UserContextInterface userContext) {
    log(output, loggingContext, 20000, userContext, throwable);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#debugStackTrace(java.lang.String, java.lang.Throwable, com.ralnoro.services.session.SessionContextInterface)
   */
  public void debugStackTrace(String debugContext, 
                              Throwable t, 
                              SessionContextInterface sessionContext) {
    LoggerInterface logger;
    try {
      // With no session context, the trace is logged at error level rather than debug.
      if (sessionContext == null) {
        error_UseGeneric(t.getMessage(), debugContext, t);
      } else {
        logger = this.getLogger(sessionContext, null);
        if ((logger != null) && (logger.isDebugEnabled(debugContext))) {
          logger.debug(t.getMessage(), debugContext, t);
        } else if (logger == null) {
          logToStdErr(debugContext, t.getMessage());
        }
      }
    } catch (Exception e) {
      logToStdErr(debugContext, t.getMessage());
    }
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#debugStackTrace_UseGeneric(java.lang.String, java.lang.Throwable)
   */
  public void debugStackTrace_UseGeneric(String debugContext, Throwable t) {
    debugStackTrace(debugContext, t, (SessionContextInterface)null);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.webapp.components.Logger#debugStackTrace(java.lang.String, java.lang.Throwable, com.ralnoro.services.user.UserContextInterface)
   */
  public void debugStackTrace(String debugContext, Throwable t, UserContextInterface userContext) {
    // A null user context, or one whose session cannot be reached remotely, falls back to the
    // no-context path, which logs at error level.
    if (userContext == null) {
      debugStackTrace_UseGeneric(debugContext, t);
    } else {
      try {
        debugStackTrace(debugContext, t, userContext.getSessionContext());
      } catch (RemoteException e) {
        debugStackTrace_UseGeneric(debugContext, t);
      }
    }
  }

  // Nothing to release.
  public void dispose() {
	  
  }

  /**
   * Gets a logger object, using the following order of precedence
   * 1) UserContext Logger (only if UserContext is present)
   * 2) SessionContext Logger (only if SessionContext is present)
   * 3) default Logger (_defaultLogger)
   * @param sessionContext
   * @param userContext
   * @return A logger instance (a LoggerInterface object) or null if all are empty
   */
  private LoggerInterface getLogger(SessionContextInterface sessionContext, UserContextInterface userContext) {
    LoggerInterface retVal = null;
    try {
      if (userContext != null) {
        retVal = userContext.getLogger();
      }
      if ((retVal == null) && (sessionContext != null)) {
        // Inside a session, its user's logger wins over the session's own logger.
        UserContextInterface userContextInner = sessionContext.getUserContext();
        if (userContextInner != null) {
          retVal = userContextInner.getLogger();
        } else {
          retVal = sessionContext.getLogger();
        }
      }
      if (retVal == null) {
        retVal = getDefaultLogger();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return retVal;
  }

  private LoggerInterface getDefaultLogger() {
    return this._defaultLogger;
  }
  
  private void logToStdErr(String context, String output) {
    // Writes "context: message", e.g. "a.B: failed".
    System.err.println(context + ": " + output);      
  }
}
