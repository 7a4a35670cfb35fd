package com.ralnoro.iom.SASIOMCommonEvents;

/**
 * Operations implemented by a servant of ILogEvents and called through its stub.
 */
public interface ILogEventsOperations
{
	/**
	 * The message is sent as a string sequence; the operation returns nothing and declares no user
	 * exception.
	 */
	void EventLogged(String name, String level, String[] message);
} // interface ILogEventsOperations
