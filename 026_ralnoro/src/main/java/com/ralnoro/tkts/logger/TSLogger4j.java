package com.ralnoro.tkts.logger;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

/**
 * <code>TSLogger4j</code> is a wrapper for <code>org.apache.log4j.Logger</code>.
 */
public class TSLogger4j extends TSLogger {

	org.apache.log4j.Logger m_logger;
	/**
	 * Static and public, so the first TSLogger4j created configures log4j once per class loader;
	 * the check is not synchronized, so concurrent first constructions may each configure.
	 */
	public static boolean configured = false;
	
	protected TSLogger4j(String loggerName) {
		if ( !configured ) {
			// Without this system property, log4j is left to its default configuration, yet the
			// flag is still set, so a property set later is never read.
			String file_loc = System.getProperty("tkts.log4j.configuration");
			if ( file_loc != null ) {
				PropertyConfigurator.configure(file_loc);
			}
			configured = true;
		}
		// Log4j returns the same Logger for the same name, so instances sharing a name share level
		// and appenders.
		m_logger = org.apache.log4j.Logger.getLogger(loggerName);
	}

	/* invoke m_logger.debug(msg) */

	public void debug(Object msg) {
		 m_logger.debug(msg);
	}

	/* invoke m_logger.debug(msg,t) */
	public void debug(Object msg, Throwable t) {
		 m_logger.debug(msg,t);
	}

	/* invoke m_logger.error(msg) */
	public void error(Object msg) {
		 m_logger.error(msg);
	}

	/* invoke m_logger.error(msg, t) */
	public void error(Object msg, Throwable t) {
		 m_logger.error(msg,t);
	}

	/* invoke m_logger.info(msg) */
	public void info(Object msg) {
		 m_logger.info(msg);
	}

	/* invoke m_logger.info(msg, t) */
	public void info(Object msg, Throwable t) {
		 m_logger.info(msg,t);
	}

	/* invoke m_logger.warn(msg) */
	public void warn(Object msg) {
		 m_logger.warn(msg);
	}

	/* invoke m_logger.warn(msg, t) */
	public void warn(Object msg, Throwable t) {
		 m_logger.warn(msg,t);
	}

	/* invoke m_logger.fatal(msg) */
	public void fatal(Object msg) {
		m_logger.fatal(msg);
	}
	/* invoke m_logger.fatal(msg, t) */
	public void fatal(Object msg, Throwable t) {
		m_logger.fatal(msg,t);
	}

	/* invoke m_logger.trace(msg) */
	public void trace(Object msg) {
		m_logger.trace(msg);
	}

	/* invoke m_logger.trace(msg, t) */
	public void trace(Object msg, Throwable t) {
		m_logger.trace(msg,t);
	}

}
