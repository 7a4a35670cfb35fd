/*
 * Adapts the logging contract to log4j by forwarding each call to a named log4j logger at the
 * matching level.
 */
package com.ralnoro.tkts.logger;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class TSLogger4j extends TSLogger {

	Logger m_logger;
	/**
	 * Shared across instances; once true, later constructors skip configuration.
	 */
	static public boolean configured = false;
	
	protected TSLogger4j(String loggerName) {
		if( ! configured ) {
			// Reads the log4j.configuration system property; when it is absent, log4j keeps its
			// own defaults, yet the flag is still set so the lookup is not repeated.
			String file_loc = 	System.getProperty("log4j.configuration");
			if( file_loc != null ) {
				PropertyConfigurator.configure(file_loc);
			}
			configured = true;
		}
		m_logger = Logger.getLogger(loggerName);
	}
	public void debug (Object msg) {
		m_logger.debug(msg);
	}
	public void debug (Object msg, Throwable t) {
		m_logger.debug(msg, t);
	}
	public void error (Object msg) {
		m_logger.error(msg);
	}
	public void error (Object msg, Throwable t) {
		m_logger.error(msg, t);
	}
	public void info (Object msg) {
		m_logger.info(msg);
	}
	public void info (Object msg, Throwable t) {
		m_logger.info(msg, t);
	}
	public void warn (Object msg) {
		m_logger.warn(msg);
	}
	public void warn (Object msg, Throwable t) {
		m_logger.warn(msg, t);
	}
	public void fatal (Object msg) {
		m_logger.fatal(msg);
	}
	public void fatal (Object msg, Throwable t) {
		m_logger.fatal(msg, t);
	}
	public void trace (Object msg) {
		m_logger.trace(msg);
	}
	public void trace (Object msg, Throwable t) {
		m_logger.trace(msg, t);
	}
}
