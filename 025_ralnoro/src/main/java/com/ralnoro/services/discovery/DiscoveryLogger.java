package com.ralnoro.services.discovery;

import com.ralnoro.services.ServiceConfiguration;
import com.ralnoro.services.ServiceConfigurationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceFactory;
import com.ralnoro.services.logging.LoggingServiceInitObject;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * RemoteService logger for this package; employs LoggingServiceInterface used
 * to continually grant logger instances.
 */

public class DiscoveryLogger {
	/**
	 * Fallback; if discovered logger is available fallback to discovered
	 * @see #_discoveredLoggingServiceIf
	 */
	private static LoggingServiceInterface _loggingServiceIf = null;

	/**
	 * Preferentially discovered logger -- if empty then default.
	 */
	private static LoggingServiceInterface _discoveredLoggingServiceIf = null;

	/**
	 * Caps the logger cache at 100 entries; once it is full, new loggers are still returned but
	 * not cached.
	 */
	private static final int MAX_CACHE_SIZE = 100;

	/**
	 * Weak keys let entries drop once their names are no longer referenced elsewhere; the map is
	 * synchronized and also locked explicitly around compound use.
	 */
	private static final Map LOGGER_CACHE = Collections.synchronizedMap(new WeakHashMap(MAX_CACHE_SIZE));

	private static boolean _isDisabled = false;

	/**
	 * Sets the supplied logging service as the default logging service.
	 * 
	 * @param loggingServiceIf
	 * @see #getLogger(String)
	 */
	public static final void setLoggingService(LoggingServiceInterface loggingServiceIf) {
		setLoggingService(loggingServiceIf, false);
	}

	/**
	 * Sets the supplied logging service. A discovered logging service is
	 * declared as "preferred"; any already existing default logging service
	 * that differs from it is destroyed and dropped.
	 * <p>
	 * Subsequent requests for loggers will pick the discovered version rather
	 * than any default logger.
	 * 
	 * @param loggingServiceIf
	 * @param isDiscoveredRemoteLogger
	 *            If true indicates that logger is discovered remote logger
	 * @see #getLogger(String)
	 */
	public static final void setLoggingService(
			LoggingServiceInterface loggingServiceIf, boolean isDiscoveredRemoteLogger) {
		// A discovered service replaces the default: a differing default is destroyed and the
		// cache cleared, since cached loggers came from it. The default is nulled even if destroy
		// fails.
		if (isDiscoveredRemoteLogger) {
			_discoveredLoggingServiceIf = loggingServiceIf;
			try {
				if ((_loggingServiceIf != null)
						&& (!_loggingServiceIf.equals(loggingServiceIf))) {
					_loggingServiceIf.destroy();
					// clear the cache (existing loggers are of the default variety).
					synchronized (LOGGER_CACHE) {
						LOGGER_CACHE.clear();
					}
				}
			} catch (ServiceException se) {
			} catch (RemoteException re) {
			} finally {
				_loggingServiceIf = null;
			}
		} else {
			_loggingServiceIf = loggingServiceIf;
		}
	}

	/**
	 * @return Currently discovered logging service or default remote logger
	 */
	public static final LoggingServiceInterface getLoggingService() {
		LoggingServiceInterface loggingServiceIf = null;
		if (_discoveredLoggingServiceIf != null)
			loggingServiceIf = _discoveredLoggingServiceIf;
		else
			loggingServiceIf = getDefaultLoggingService();
		return (loggingServiceIf);
	}

	/**
	 * Returns true if a default or discovered logging service is set.
	 * 
	 * @return true if a logging service is set.
	 */
	public static final boolean isLoggerAvailable() {
		return ((_loggingServiceIf != null) || (_discoveredLoggingServiceIf != null));
	}

	/**
	 * @return Configured logging service
	 */
	public static final LoggingServiceInterface getLoggingServiceIfDefined() {
		return ((_discoveredLoggingServiceIf != null) ? _discoveredLoggingServiceIf
				: _loggingServiceIf);
	}

	/**
	 * Returns the default logging service interface for this environment.
	 * Returns null if a default logging service is not available.
	 * 
	 * @return LoggingServiceInterface if defined to this entity null otherwise.
	 */
	private static final synchronized LoggingServiceInterface getDefaultLoggingService() {
		// A default is created only on first need; if creation fails, this stays null and later
		// calls retry.
		if (_loggingServiceIf == null) {
			setDefaultLoggingService();
		}
		return (_loggingServiceIf);
	}

	/**
	 * Load default logging service interface. Not thread safe!
	 * 
	 */
	private static final void setDefaultLoggingService() {
		try {
			LoggingServiceInitObject initObj = new LoggingServiceInitObject();
			initObj.setBasicLogging(true);
			// Sets the basic logging priority to 30000.
			initObj.setBasicLoggingPriority(30000);
			setLoggingService((LoggingServiceInterface) new LoggingServiceFactory().getService(new ServiceConfiguration(
					initObj)));
		} catch (ServiceConfigurationException sce) {
			logException(sce);
		} catch (ServiceException se) {
			logException(se);
		}
	}

	/**
	 * Logs the exception, or prints it to standard error if no logger is available.
	 * 
	 * @param ex
	 *            to be logged.
	 */
	private static final void logException(Exception ex) {
		LoggerInterface loggerIf = null;
		String text = ex.toString();
		// Uses the default service if present, else writes to standard error; the temporary logger
		// is destroyed after one message.
		if (_loggingServiceIf != null) {
			try { 
				loggerIf = _loggingServiceIf.getLogger(DiscoveryLogger.class.getName()); 
			}
			catch (RemoteException re) { 
				loggerIf = null; 
			}
		}
		if (loggerIf != null) {
			loggerIf.error(text);
			loggerIf.destroy();
		} else
			System.err.println(text);
		return;
	}

	/**
	 * Returns a logger for the given name, from the cache if available,
	 * otherwise from the current logging service.
	 * Returns <code>null</code> if logging is disabled or no logger can be obtained.
	 * 
	 * @param className
	 *            name of the logger
	 * @return Logger for the name, or <code>null</code>.
	 */
	public static final LoggerInterface getLogger(String className) {
		LoggerInterface loggerIf = null;

		// if no logging then disable
		if ( !_isDisabled ) {
			synchronized (LOGGER_CACHE) {
				loggerIf = (LoggerInterface) LOGGER_CACHE.get(className);
			}
			if (loggerIf == null) {
				LoggingServiceInterface lsif = DiscoveryLogger.getLoggingService();
				if (lsif != null) {
					try {
						loggerIf = lsif.getLogger(className);
					}
					catch (Exception ex) {
						String reason = ex.getLocalizedMessage();
						// no logger available; just output to stderr.
						if (reason == null)
							reason = "";
						System.err.println(Message.format(RB.getResources(),
								"DiscoveryLogger.exceptionUnableToObtainLogger.ex.fmt.txt", reason));
					}
					// The size check is made outside the lock, so concurrent callers can push the
					// cache slightly past the cap.
					if (loggerIf != null && LOGGER_CACHE.size() < MAX_CACHE_SIZE) {
						synchronized (LOGGER_CACHE) {
							LOGGER_CACHE.put(className, loggerIf);
						}
					}
				} else {
					System.err.println(
						RB.getStringResource("DiscoveryLogger.exceptionUnableToObtainLogger.ex.txt")
					);
				}
			}
		}
		return (loggerIf);
	}
	
	/**
	 * Sets whether the logger is disabled. While disabled, getLogger returns
	 * <code>null</code>.
	 * @param isDisabled - true if the logger should be disabled
	 */
	public static final void setIsDisabled(boolean isDisabled) {
		_isDisabled = isDisabled;
	}
	
	/**
	 * Disables the logger before clearing state so no concurrent getLogger call recreates a
	 * default service, and destroys the default only if it is not already deactivated.
	 */
	static final synchronized void destroy()
	{
	   // Called when the discovery service is terminating to clean up the
	   // static references held by the DiscoveryLogger.
	   // The logger is disabled so that no new default logger is created
	   // in the meantime.
	   setIsDisabled(true);
	   try {
	      if (_loggingServiceIf != null && !ServiceState.isStateDeactivated(_loggingServiceIf.getServiceState())) {
	         _loggingServiceIf.destroy();  
	      }
	   }
	   catch (RemoteException e) {
	   }
	   catch (ServiceException se) { 
	   }
	      
	   _loggingServiceIf = null;
	   _discoveredLoggingServiceIf = null;
	   
	   synchronized (LOGGER_CACHE) {
	      LOGGER_CACHE.clear();
	   }
	}
}
