package com.ralnoro.iom.SASEvents;

/**
 * Operations implemented by a servant of IDataServiceEvents and called through its stub.
 */
public interface IDataServiceEventsOperations
{
	/**
	 * No GenericError is declared here, so implementations can raise only unchecked exceptions.
	 */
	void LibraryAssign(String libraryName);
	void LibraryDeassign(String libraryName);
} // interface IDataServiceEventsOperations
