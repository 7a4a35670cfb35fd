package com.ralnoro.iom.SASEvents;

/**
 * Operations implemented by a servant of IODSFileEvents_1_1 and called through its stub, telling also when ODS output of a submit is complete.
 */
public interface IODSFileEvents_1_1Operations
	extends com.ralnoro.iom.SASEvents.IODSFileEventsOperations
{
	/**
	 * The only operation added to IODSFileEventsOperations; it takes no arguments.
	 */
	void ODSComplete();
} // interface IODSFileEvents_1_1Operations
