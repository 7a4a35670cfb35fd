package com.ralnoro.util.log;

import com.ralnoro.codepolicy.SASScope;

/**
 * A component that obtains its loggers from a configurable logger factory.
 */
@SASScope
public interface ComponentLogFactoryInterface {
	/**
	 * Lets a component swap the factory used to create its loggers.
	 */
	public void setLoggerFactory(final LoggerFactoryInterface factory);
	
	public LoggerFactoryInterface getLoggerFactory();
}
