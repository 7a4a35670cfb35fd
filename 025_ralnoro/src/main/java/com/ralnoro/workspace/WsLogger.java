package com.ralnoro.workspace;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceNotAvailableException;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.logging.CustomPatternLayout;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.logging.MessageCount;
import com.ralnoro.services.session.SessionContextInterface;

import java.io.IOException;
import java.io.OutputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Appender;
import org.apache.log4j.Category;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * This class is the central point for all logging.
 * If something needs to send a message to a logger it
 * should ask this class for the instance located for
 * a given context. This class finds the logging service 
 * and asks it for the logger in a specific context if
 * the service is located, otherwise it attempts to get
 * a log4j logger in that context and if that also doesnt work then
 * it reports the problem on standard error.
 * 
 */
class WsLogger implements LoggerInterface {
	public static final String DEFAULT_LOGGING_CONTEXT = Workspace.getMainLoggingContext();
	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_PATTERN = "%d [%t] %-5p %c - %m%n";

	private static Map s_mapLoggers = new HashMap();
	private static WsLogger s_rootLogger;
	private LoggerInterface m_log;
	private Logger m_log4j;

	/**
	 * Gets the root logger
	 * 
	 * @return
	 */
	public static WsLogger getRootLogger() {
		if (s_rootLogger == null) {
			s_rootLogger = new WsLogger(DEFAULT_LOGGING_CONTEXT);
			if (Workspace.isDebug()) {
				s_rootLogger.setPriority(Level.DEBUG_INT);
			}
		}
		return s_rootLogger;
	}

	/**
	 * Get a logger from the specified context string
	 * 
	 * @param sContext
	 * @return
	 */
	public static WsLogger getLogger(String sContext) {
		// One instance per context string, kept for the life of the class; destroy() does not
		// remove the entry, so a destroyed logger is still handed out. A null context is a valid
		// map key here.
		WsLogger logger = (WsLogger) s_mapLoggers.get(sContext);
		if (logger == null) {
			logger = new WsLogger(sContext);
			s_mapLoggers.put(sContext, logger);
		}
		return logger;
	}

	/**
	 * Same lookup as the String constructor but fixed to DEFAULT_LOGGING_CONTEXT; nothing in this
	 * class calls it.
	 */
	private WsLogger() {
		String context = DEFAULT_LOGGING_CONTEXT;
		try {
			// The interface Class is resolved once and cached in loggingServiceInterfaceClass; a
			// missing class surfaces as NoClassDefFoundError thrown from classForName.
			LoggingServiceInterface logService = (LoggingServiceInterface) DiscoveryService.defaultInstance()
					.findService(new ServiceTemplate(new Class[] { loggingServiceInterfaceClass == null ? (loggingServiceInterfaceClass = classForName("com.ralnoro.services.logging.LoggingServiceInterface")) : loggingServiceInterfaceClass }, null));
			if (logService != null) {
				// The session-aware overload is used whenever a workspace exists, so loggers
				// created before the workspace is set up are not tied to its session.
				if (Workspace.getWorkspace() != null) {
					m_log = logService.getLogger(context, Workspace.getWorkspace().getSessionContext());
				} else {
					m_log = logService.getLogger(context);
				}
			}
			// At most one of m_log and m_log4j is set; every delegating method checks m_log first
			// and only then falls back to log4j.
			if (m_log == null) {
				m_log4j = Logger.getLogger(context);
				if (m_log4j == null) {
					System.err.println("Error getting logger for context: " + context);
				}
			}
		} catch (RemoteException re) {
			Workspace.handleRemoteException(re);
		} catch (ServiceNotAvailableException seae) {
			// not a problem just use your default log as we always have one
			m_log4j = Logger.getLogger(context);
			if (m_log4j == null) {
				System.err.println("Error getting logger for context: " + context);
			}
		} catch (ServiceException se) {
			Workspace.handleServiceException(se);
		}
	}

	/**
	 * Tries the discovered logging service first, then a plain log4j logger for the same context,
	 * and writes to standard error only if both yield nothing.
	 */
	private WsLogger(String sContext) {
		try {
			LoggingServiceInterface logService = (LoggingServiceInterface) DiscoveryService.defaultInstance()
					.findService(new ServiceTemplate(new Class[] { loggingServiceInterfaceClass == null ? (loggingServiceInterfaceClass = classForName("com.ralnoro.services.logging.LoggingServiceInterface")) : loggingServiceInterfaceClass }, null));
			if (logService != null) {
				if (Workspace.getWorkspace() != null) {
					m_log = logService.getLogger(sContext, Workspace.getWorkspace().getSessionContext());
				} else {
					m_log = logService.getLogger(sContext);
				}
			}
			if (m_log == null) {
				m_log4j = Logger.getLogger(sContext);
				if (m_log4j == null) {
					System.err.println("Error getting logger for context: " + sContext);
				}
			}
		} catch (RemoteException re) {
			Workspace.handleRemoteException(re);
		} catch (ServiceNotAvailableException seae) {
			// not a problem just use your default log as we always have one
			m_log4j = Logger.getLogger(sContext);
			if (m_log4j == null) {
				System.err.println("Error getting logger for context: " + sContext);
			}
		} catch (ServiceException se) {
			Workspace.handleServiceException(se);
		}
	}

	/**
	 * Log the specified trace message at a given trace level.
	 * 
	 * @param level The trace level
	 * @param message The message to record
	 */
	public void log(int level, Object message) {
		if (m_log != null) {
			m_log.log(level, message);
		} else if (m_log4j != null) {
			m_log4j.log(Level.toLevel(level), message);
		}
	}

	/**
	 * Log the specified trace message, along with a Error at the specified trace
	 * level.
	 * 
	 * @param level The trace level
	 * @param message The message to record
	 * @param t The Error generating this message
	 */
	public void log(int level, Object message, Throwable t) {
		if (m_log != null) {
			m_log.log(level, message, t);
		} else if (m_log4j != null) {
			m_log4j.log(Level.toLevel(level), message, t);
		}
	}

	/**
	 * Log the specified trace message at a given trace level and logging context.
	 * This method is provided to support a single logging interface
	 * 
	 * @param level The trace level
	 * @param message The message to record
	 */
	public void log(int level, Object message, String loggingContext) {
		if (m_log != null) {
			m_log.log(level, message, loggingContext);
		} else if (m_log4j != null) {
			// The log4j path passes loggingContext as the caller class name (FQCN) and not as a
			// logger name, so the message still goes to this instance's own log4j logger.
			m_log4j.log(loggingContext, Level.toLevel(level), message, (Throwable) null);
		}
	}

	/**
	 * Log the specified trace message, along with a Error at the specified trace
	 * level and logging context. This method is provided to support a single
	 * logging interface
	 * 
	 * @param level The trace level
	 * @param message The message to record
	 * @param t The Error generating this message
	 */
	public void log(int level, Object message, String loggingContext, Throwable t) {
		if (m_log != null) {
			m_log.log(level, message, loggingContext, t);
		} else if (m_log4j != null) {
			m_log4j.log(loggingContext, Level.toLevel(level), message, t);
		}
	}

	/**
	 * Checks if the given trace level is enabled for the logger.
	 * 
	 * @param level the trace level enabled?
	 * @return true if the given trace level is enabled for the this logger
	 */
	public boolean isLevelEnabled(int level) {
		if (m_log != null) {
			return m_log.isLevelEnabled(level);
		} else if (m_log4j != null) {
			return m_log4j.isEnabledFor(Level.toLevel(level));
		}
		return false;
	}

	/**
	 * Checks if the given trace level is enabled for the logger.
	 * 
	 * @param level the trace level enabled?
	 * @param loggingContext the logging context of the messages to enable
	 * @return true if the given trace level is enabled for the this logger
	 */
	public boolean isLevelEnabled(int level, String loggingContext) {
		if (m_log != null) {
			return m_log.isLevelEnabled(level, loggingContext);
		} else if (m_log4j != null) {
			// On the log4j path loggingContext is ignored and only this logger's own level is
			// checked.
			return m_log4j.isEnabledFor(Level.toLevel(level));
		}
		return false;
	}

	/**
	 * Reports a DEBUG trace message to the logging service.
	 * 
	 * @param message the message to log
	 */
	public void debug(Object message) {
		if (m_log != null) {
			m_log.debug(message);
		} else if (m_log4j != null) {
			m_log4j.debug(message);
		}
	}

	/**
	 * Reports a DEBUG trace message to the logging service, and prints a stack
	 * trace for the error.
	 * 
	 * @param message the message to log
	 * @param t an exception to log
	 */
	public void debug(Object message, Throwable t) {
		if (m_log != null) {
			m_log.debug(message, t);
		} else if (m_log4j != null) {
			m_log4j.debug(message, t);
		}
	}

	/**
	 * Reports a DEBUG trace message to the logging service in a given context.
	 * This method is provided to support a single logging interface
	 * 
	 * @param message the message to log
	 * @param loggingContext the logging context of this message
	 */
	public void debug(Object message, String loggingContext) {
		log(Level.DEBUG_INT, message, loggingContext);
	}

	/**
	 * Reports a DEBUG trace message to the logging service in a given context, and
	 * prints a stack trace for the error. This method is provided to support a
	 * single logging interface
	 * 
	 * @param message the message to log
	 * @param t an exception to log
	 * @param loggingContext the logging content of this message
	 */
	public void debug(Object message, String loggingContext, Throwable t) {
		log(Level.DEBUG_INT, message, loggingContext, t);
	}

	/**
	 * Add the ability for the loggers to check log level for logging efficiency
	 * 
	 * @return
	 */
	public boolean isDebugEnabled() {
		if (m_log != null) {
			return m_log.isDebugEnabled();
		} else if (m_log4j != null) {
			return m_log4j.isDebugEnabled();
		}
		return false;
	}

	/**
	 * Checks whether DEBUG level is enabled for a given logging context. This
	 * method is provided to support a single logging interface
	 * 
	 * @param loggingContext
	 * @return true if DEBUG level is enabled for this logger
	 */
	public boolean isDebugEnabled(String loggingContext) {
		// Always consults log4j directly, even when the logging service supplied m_log, so the
		// answer can differ from isDebugEnabled().
		return Logger.getLogger(loggingContext).isDebugEnabled();
	}

	/**
	 * Reports a INFO trace message to the logging service.
	 * 
	 * @param message the message to log
	 */
	public void info(Object message) {
		if (m_log != null) {
			m_log.info(message);
		} else if (m_log4j != null) {
			m_log4j.info(message);
		}
	}

	/**
	 * Reports a INFO trace message to the logging service, and prints a stack
	 * trace for the error.
	 * 
	 * @param message the message to log
	 * @param t an exception to log
	 */
	public void info(Object message, Throwable t) {
		if (m_log != null) {
			m_log.info(message, t);
		} else if (m_log4j != null) {
			m_log4j.info(message, t);
		}
	}

	/**
	 * Reports a INFO trace message to the logging service in a given context. This
	 * method is provided to support a single logging interface
	 * 
	 * @param message the message to log
	 * @param loggingContext the logging context of this message
	 */
	public void info(Object message, String loggingContext) {
		log(Level.INFO_INT, message, loggingContext);
	}

	/**
	 * Reports a INFO trace message to the logging service in a given context, and
	 * prints a stack trace for the error. This method is provided to support a
	 * single logging interface
	 * 
	 * @param message the message to log
	 * @param t an exception to log
	 * @param loggingContext the logging content of this message
	 */
	public void info(Object message, String loggingContext, Throwable t) {
		log(Level.INFO_INT, message, loggingContext, t);
	}

	/**
	 * Add the ability for the loggers to check log level for logging efficiency
	 * 
	 * @return
	 */
	public boolean isInfoEnabled() {
		if (m_log != null) {
			return m_log.isInfoEnabled();
		} else if (m_log4j != null) {
			return m_log4j.isInfoEnabled();
		}
		return false;
	}

	/**
	 * Checks whether INFO level is enabled for a given logging context. This
	 * method is provided to support a single logging interface
	 * 
	 * @param loggingContext
	 * @return true if INFO level is enabled for this logger
	 */
	public boolean isInfoEnabled(String loggingContext) {
		// Like isDebugEnabled(String), this always asks log4j and never the service logger.
		return Logger.getLogger(loggingContext).isInfoEnabled();
	}

	/**
	 * Reports a WARN trace message to the logging service.
	 * 
	 * @param message the message to log
	 */
	public void warn(Object message) {
		if (m_log != null) {
			m_log.warn(message);
		} else if (m_log4j != null) {
			m_log4j.warn(message);
		}
	}

	/**
	 * Reports a WARN trace message to the logging service, and prints a stack
	 * trace for the error.
	 * 
	 * @param message the message to log
	 * @param t an exception to log
	 */
	public void warn(Object message, Throwable t) {
		if (m_log != null) {
			m_log.warn(message, t);
		} else if (m_log4j != null) {
			m_log4j.warn(message, t);
		}
	}

	/**
	 * Reports a WARN trace message to the logging service in a given context. This
	 * method is provided to support a single logging interface
	 * 
	 * @param message the message to log
	 * @param loggingContext the logging context of this message
	 */
	public void warn(Object message, String loggingContext) {
		// Unlike the other context overloads, warn with a context always writes straight to the
		// log4j logger named by loggingContext and bypasses m_log.
		Logger.getLogger(loggingContext).warn(message);
	}

	/**
	 * Reports a WARN trace message to the logging service in a given context, and
	 * prints a stack trace for the error. This method is provided to support a
	 * single logging interface
	 * 
	 * @param message the message to log
	 * @param t an exception to log
	 * @param loggingContext the logging content of this message
	 */
	public void warn(Object message, String loggingContext, Throwable t) {
		Logger.getLogger(loggingContext).warn(message, t);
	}

	/**
	 * Reports a ERROR trace message to the logging service.
	 * 
	 * @param message the message to log
	 */
	public void error(Object message) {
		if (m_log != null) {
			m_log.error(message);
		} else if (m_log4j != null) {
			m_log4j.error(message);
		}
	}

	/**
	 * Reports an ERROR trace message to the logging service, and prints a stack
	 * trace for the error.
	 * 
	 * @param message the message to log
	 * @param t an exception to log
	 */
	public void error(Object message, Throwable t) {
		if (m_log != null) {
			m_log.error(message, t);
		} else if (m_log4j != null) {
			m_log4j.error(message, t);
		}
	}

	/**
	 * Reports an ERROR trace message to the logging service in a given context.
	 * This method is provided to support a single logging interface
	 * 
	 * @param message the message to log
	 * @param loggingContext the logging context of this message
	 */
	public void error(Object message, String loggingContext) {
		log(Level.ERROR_INT, message, loggingContext);
	}

	/**
	 * Reports an ERROR trace message to the logging service in a given context,
	 * and prints a stack trace for the error. This method is provided to support a
	 * single logging interface
	 * 
	 * @param message the message to log
	 * @param t an exception to log
	 * @param loggingContext the logging content of this message
	 */
	public void error(Object message, String loggingContext, Throwable t) {
		log(Level.ERROR_INT, message, loggingContext, t);
	}

	/**
	 * Reports an FATAL trace message to the logging service.
	 * 
	 * @param message the message to log
	 */
	public void fatal(Object message) {
		if (m_log != null) {
			m_log.fatal(message);
		} else if (m_log4j != null) {
			m_log4j.fatal(message);
		}
	}

	/**
	 * Reports an FATAL trace message to the logging service, and prints a stack
	 * trace for the error.
	 * 
	 * @param message the message to log
	 * @param t an exception to log
	 */
	public void fatal(Object message, Throwable t) {
		if (m_log != null) {
			m_log.fatal(message, t);
		} else if (m_log4j != null) {
			m_log4j.fatal(message, t);
		}
	}

	/**
	 * Reports an FATAL trace message to the logging service in a given context.
	 * This method is provided to support a single logging interface
	 * 
	 * @param message the message to log
	 * @param loggingContext the logging context of this message
	 */
	public void fatal(Object message, String loggingContext) {
		log(Level.FATAL_INT, message, loggingContext);
	}

	/**
	 * Reports an FATAL trace message to the logging service in a given context,
	 * and prints a stack trace for the error. This method is provided to support a
	 * single logging interface
	 * 
	 * @param message the message to log
	 * @param t an exception to log
	 * @param loggingContext the logging content of this message
	 */
	public void fatal(Object message, String loggingContext, Throwable t) {
		log(Level.FATAL_INT, message, loggingContext, t);
	}

	/**
	 * Add standard output appender at default priority.
	 * 
	 * @param destination
	 */
	public void addConsoleOutput(String destination) {
		addConsoleOutput(destination, DEFAULT_PATTERN);
	}

	/**
	 * Add standard output appender at the specified priority and format.
	 * 
	 * @param destination the destination for this logger
	 * @param pattern appender format
	 */
	public void addConsoleOutput(String destination, String pattern) {
		// Output management is only available through the service logger; with only a log4j
		// fallback these calls do nothing.
		if (m_log != null) {
			m_log.addConsoleOutput(destination, pattern);
		}
	}

	/**
	 * Remove standard output appender.
	 * 
	 * @param destination
	 */
	public void removeConsoleOutput(String destination) {
		if (m_log != null) {
			m_log.removeConsoleOutput(destination);
		}
	}

	/**
	 * Add a FileAppender to the Logger.
	 * 
	 * @param filename
	 * @throws IOException
	 */
	public void addFileOutput(String filename) throws IOException {
		addFileOutput(filename, DEFAULT_PATTERN);
	}

	/**
	 * Add a FileAppender to the Logger.
	 * 
	 * @param filename the name of the logging file for this logger
	 * @param pattern appender format
	 * @throws IOException
	 */
	public void addFileOutput(String filename, String pattern) throws IOException {
		if (m_log != null) {
			m_log.addFileOutput(filename, pattern);
		}
	}

	/**
	 * Add a StreamAppender to the Logger.
	 * 
	 * @param strm
	 * @throws IOException
	 */
	public void addStreamOutput(OutputStream strm) throws IOException {
		addStreamOutput(strm, DEFAULT_PATTERN);
	}

	/**
	 * Stream outputs are not supported; this method does nothing.
	 * 
	 * @param strm the output stream to use for this logger
	 * @param pattern appender format
	 * @throws IOException
	 */
	public void addStreamOutput(OutputStream strm, String pattern) throws IOException {
	}

	/**
	 * Remove a FileAppender from the Logger.
	 * 
	 * @param filename the name of the logging file appender to remove
	 */
	public void removeFileOutput(String filename) {
		if (m_log != null) {
			m_log.removeFileOutput(filename);
		}
	}

	/**
	 * Add a SocketAppender to the Logger.
	 * 
	 * @param host the name of the host to connect to
	 * @param port the port to connect this socket to
	 */
	public void addSocketOutput(String host, int port) {
		// The outer check is redundant with the three-argument overload but harmless; both do
		// nothing without a service logger.
		if (m_log != null) {
			addSocketOutput(host, port, DEFAULT_PATTERN);
		}
	}

	/**
	 * Add a SocketAppender to the Logger.
	 * 
	 * @param host the name of the host to connect to
	 * @param port the port to connect this socket to
	 * @param pattern appender format
	 */
	public void addSocketOutput(String host, int port, String pattern) {
		if (m_log != null) {
			m_log.addSocketOutput(host, port, pattern);
		}
	}

	/**
	 * Remove a SocketAppender from the Logger.
	 * 
	 * @param host the name of the host socket appender to remove
	 * @param port the port that the socket appender is connected to
	 */
	public void removeSocketOutput(String host, int port) {
		if (m_log != null) {
			m_log.removeSocketOutput(host, port);
		}
	}

	public void addArmOutput() {
		if (m_log != null) {
			m_log.addArmOutput();
		}
	}

	public void removeArmOutput() {
		if (m_log != null) {
			m_log.removeArmOutput();
		}
	}

	public void removeAllOutputs() {
		if (m_log != null) {
			m_log.removeAllOutputs();
		}
	}

	/**
	 * Chain this logger to the root logger.
	 * 
	 * @param chained
	 */
	public void setChained(boolean chained) {
		if (m_log != null) {
			m_log.setChained(chained);
		}
	}

	/**
	 * Returns true if this logger is chained to the root logger.
	 * 
	 * @return true if the Logger is chained
	 */
	public boolean isChained() {
		if (m_log != null) {
			return m_log.isChained();
		}
		return false;
	}

	/**
	 * Set the session context for this logger
	 * 
	 * @param sessionContext the session context
	 */
	public void setSessionContext(SessionContextInterface sessionContext) {
		if (m_log != null) {
			m_log.setSessionContext(sessionContext);
		}
	}

	/**
	 * Set the priority for this logger.
	 * 
	 * @param level the level to set
	 */
	public void setPriority(int level) {
		if (m_log != null) {
			m_log.setPriority(level);
		} else if (m_log4j != null) {
			m_log4j.setLevel(Level.toLevel(level));
		}
	}

	/**
	 * Get the priority for this logger.
	 * 
	 * @return the level of this logger
	 */
	public int getPriority() {
		if (m_log != null) {
			return m_log.getPriority();
		} else if (m_log4j != null) {
			return m_log4j.getEffectiveLevel().toInt();
		}
		// With no delegate, Integer.MAX_VALUE is returned so that any comparison treats every
		// level as below the threshold.
		return Integer.MAX_VALUE;
	}

	/**
	 * Get the MessageCount for this logger
	 * 
	 * @return - MessageCount
	 */

	public MessageCount getMessageCount() {
		if (m_log != null) {
			return m_log.getMessageCount();
		} else {
			// A fresh empty count is returned rather than null, so callers can read it without a
			// null check.
			return new MessageCount();
		}
	}

	/**
	 * Turn on message counting for this logger
	 * 
	 * @param - value of message counting
	 */

	public void setMessageCounting(boolean value) {
		if (m_log != null) {
			m_log.setMessageCounting(value);
		}
	}

	/**
	 * Returns true if message counting is enabled.
	 * 
	 * @return true if the Logger has message counting enabled.
	 */

	public boolean isMessageCounting() {
		if (m_log != null) {
			return m_log.isMessageCounting();
		} else {
			return false;
		}
	}

	/**
	 * Destroy the logger by releasing the underlying loggers.
	 */
	public void destroy() {
		// Only drops the references; the instance stays cached in s_mapLoggers and from then on
		// ignores all calls.
		m_log = null;
		m_log4j = null;
	}

	/**
	 * Set logging priority level for logging contexts
	 * 
	 * @param loggingContexts
	 * @param priority
	 */
	public static void setLoggerPriority(List loggingContexts, int priority) {
		// A null list is ignored; entries that are not Strings are reported on standard error and
		// skipped, and the rest are still processed.
		if (loggingContexts != null) {
			Iterator iterator = loggingContexts.iterator();
			while (iterator.hasNext()) {
				Object object = iterator.next();
				if (object instanceof String) {
					String loggingContext = (String) object;
					setLoggerPriority(loggingContext, priority);
				} else {
					System.err.println("Error setting logging priority for context of " + object);
				}
			}
		}
	}

	public static void setLoggerPriority(String loggingContext, int priority) {
		// Sets the level on log4j only; a logger served by the logging service is not affected,
		// see setSASLoggerLevel.
		Logger log4jLogger = Logger.getLogger(loggingContext);
		if (log4jLogger != null) {
			log4jLogger.setLevel(Level.toLevel(priority));
		} else {
			System.err.println("Error setting logger priority for context: " + loggingContext);

		}
	}

	/**
	 * Has no fallback to log4j; if the service is not found the ServiceNotAvailableException, as a
	 * ServiceException, goes to handleServiceException.
	 */
	public static void setSASLoggerLevel(String context, int priority) {
		try {
			LoggerInterface log = null;
			LoggingServiceInterface logService = (LoggingServiceInterface) DiscoveryService.defaultInstance()
					.findService(new ServiceTemplate(new Class[] { loggingServiceInterfaceClass == null ? (loggingServiceInterfaceClass = classForName("com.ralnoro.services.logging.LoggingServiceInterface")) : loggingServiceInterfaceClass }, null));
			if (logService != null) {
				if (Workspace.getWorkspace() != null) {
					log = logService.getLogger(context, Workspace.getWorkspace().getSessionContext());
				} else {
					log = logService.getLogger(context);
				}
			}
			if (log != null) {
				log.setPriority(priority);
			}
		} catch (RemoteException re) {
			Workspace.handleRemoteException(re);
		} catch (ServiceException se) {
			Workspace.handleServiceException(se);
		}
	}

	/**
	 * set a new logging file for a specified logging context
	 */
	public static void setLoggerFile(String loggingContext, String logFileName) {
		try {
			Logger log4jLogger = Logger.getLogger(loggingContext);
			if (log4jLogger != null) {
				// The appender is named after the file, so calling again with the same name
				// replaces the previous appender instead of adding a duplicate.
				log4jLogger.removeAppender(logFileName);
				Appender fileAppender = new FileAppender(new CustomPatternLayout(DEFAULT_PATTERN), logFileName);
				fileAppender.setName(logFileName);
				log4jLogger.addAppender(fileAppender);
			} else {
				// The message says priority, but it is printed when setting the file fails.
				System.err.println("Error setting logger priority for context: " + loggingContext);
			}
		} catch (IOException e) {
			System.err.println("Unable to obtain file for logging: " + logFileName);
			e.printStackTrace();
		}
	}

	/**
	 * Console appenders are collected from this logger and, while additivity holds, from its
	 * ancestors, so output inherited from the root counts as present.
	 */
	public static void setConsoleLogging(String loggingContext, boolean enabled) {
		Logger log4jLogger = Logger.getLogger(loggingContext);
		if (log4jLogger != null) {
			Appender consoleApp = null;
			List consoleAppenders = new ArrayList();
			getAllConsoleAppenders(log4jLogger, consoleAppenders);
			if (consoleAppenders.size() > 0) {
				consoleApp = (Appender) consoleAppenders.get(0);
			}
			// A new console appender is added only when none is reachable; enabling twice does not
			// duplicate output.
			if (consoleApp == null && enabled) {
				Appender consoleAppender = new ConsoleAppender(new CustomPatternLayout(DEFAULT_PATTERN));
				consoleAppender.setName("System.out");
				log4jLogger.addAppender(consoleAppender);
			}
			// Disabling requires a System.out or SASConsoleAppender appender somewhere in the
			// chain, but the appender removed is the first one found. It is removed from each
			// logger in the additive chain, so an appender held by an ancestor is detached too.
			if (consoleApp != null && !enabled) {
				// Only remove when a System.out or SAS console appender is present
				Appender removeApp = getAppender(log4jLogger, "System.out");
				if (removeApp == null) {
					removeApp = getAppender(log4jLogger, "SASConsoleAppender");
				}
				if (removeApp != null) {
					for (Category owner = log4jLogger; owner != null; owner = owner.getAdditivity() ? owner.getParent() : null) {
						owner.removeAppender(consoleApp);
					}
				}
			}
			// With more than one reachable console appender, lines may appear several times, so
			// the names are reported on standard error.
			if (consoleAppenders.size() > 1) {
				List names = new ArrayList();
				for (Iterator iterator = consoleAppenders.iterator(); iterator.hasNext();) {
					Appender app = (Appender) iterator.next();
					names.add(app.getName());
				}
				System.err.println("Multiple console appenders " + names + " found for " + loggingContext);
			}
		}
	}

	/**
	 * Walks up the parent chain only while each level is additive, matching the appenders log4j
	 * would actually use for an event.
	 */
	private static Appender getAppender(Category category, String appenderName) {
		Appender returnValue = null;
		if (category != null) {
			returnValue = category.getAppender(appenderName);
			if ((returnValue == null) && category.getAdditivity()) {
				returnValue = getAppender(category.getParent(), appenderName);
			}
		}
		return returnValue;
	}

	/**
	 * allApps is an in-out list; the contains check keeps an appender attached at several levels
	 * from being listed twice.
	 */
	private static void getAllConsoleAppenders(Category category, List allApps) {

		if (category != null) {
			Enumeration apps = category.getAllAppenders();
			while (apps.hasMoreElements()) {
				Appender o = (Appender) apps.nextElement();
				if (o instanceof ConsoleAppender && !allApps.contains(o)) {
					allApps.add(o);
				}
			}
			if (category.getAdditivity()) {
				getAllConsoleAppenders(category.getParent(), allApps);
			}
		}
	}

	/**
	 * Set logging pattern for a logging context
	 * 
	 * @param loggingContext
	 * @param patternLayout
	 */
	public static void setLoggerFormat(String loggingContext, CustomPatternLayout patternLayout) {
		Logger log4jLogger = Logger.getLogger(loggingContext);
		if (log4jLogger != null) {
			// Only appenders attached directly to this logger get the layout; inherited ones keep
			// theirs. The same layout instance is shared by all of them.
			for (Enumeration enumVar = log4jLogger.getAllAppenders(); enumVar.hasMoreElements();) {
				Appender logAppender = (Appender) enumVar.nextElement();
				logAppender.setLayout(patternLayout);
			}
		} else {
			System.err.println("Error setting logger priority for context: " + loggingContext);
		}
	}

	public static void setAdditivityAppenders(String loggingContext, boolean value) {
		Logger log4jLogger = Logger.getLogger(loggingContext);
		// Logger.getLogger creates the logger if needed, so there is no null check here, unlike
		// the other static setters.
		log4jLogger.setAdditivity(value);
	}

	static Class loggingServiceInterfaceClass;

	/**
	 * A ClassNotFoundException is turned into an unchecked NoClassDefFoundError with the original
	 * cause, so callers need no checked handling.
	 */
	static Class classForName(String className) {
		try {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError().initCause(e);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * T is inferred as an unchecked type at the call site, so any Throwable is rethrown unchanged
	 * without being declared. The return type lets callers write "throw rethrow(t)".
	 */
	private static <T extends Throwable>RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
}
