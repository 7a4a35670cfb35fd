package com.ralnoro.iom.orb;

/**
* This interface represents a mechanism for providing access
* to certain internal ConnectionContext information.
*/
public interface ConnectionContextInterface
	{
	/**
	* Gets the orb.
	* @return ORBBase object
	*/
	ORBBase getORBBase();

	/**
	* Gets the locale.
	* @return the locale
	*/
	java.util.Locale getLocale();

	/**
	* Get logging information.
	* @return logging information	class
	*/
	LoggerFactory getLoggerFactory();

	}
