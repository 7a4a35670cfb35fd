package com.ralnoro.util.log;

import com.ralnoro.codepolicy.SASScope;

/**
 * A factory that creates logger instances.
 */
@SASScope
public interface LoggerFactoryInterface {
	/**
	 * Creates a new logger instance for the given category.
	 * @param cat the logger category
	 * @return the new logger
	 */
	public CommonLoggerInterface makeNewLoggerInstance(final String cat);
}
