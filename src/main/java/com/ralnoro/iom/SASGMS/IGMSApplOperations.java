package com.ralnoro.iom.SASGMS;

/**
 * Operations of a GMS application server: the application context attribute and one request call
 * whose reply comes back in the holder.
 */
public interface IGMSApplOperations
{
	void applicationContext(String applicationContext);
	/**
	 * reply is an out parameter, and its value is set only after the call succeeds.
	 */
	void DoRequest(String request, org.omg.CORBA.StringHolder reply);
} // interface IGMSApplOperations
