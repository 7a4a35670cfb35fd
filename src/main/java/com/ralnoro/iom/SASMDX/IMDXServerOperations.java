package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

/**
 * The OLAP server object a client connects to; it opens sessions.
 */
public interface IMDXServerOperations {
	/**
	 * Opens a session whose messages and formats follow the locale (as Locale.toString gives it).
	 */
	ISession CreateSession(String locale) throws GenericError;
} // interface IMDXServerOperations
