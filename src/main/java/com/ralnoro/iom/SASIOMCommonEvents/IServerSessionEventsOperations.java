package com.ralnoro.iom.SASIOMCommonEvents;

/**
 * Operations implemented by a servant of IServerSessionEvents and called through its stub.
 */
public interface IServerSessionEventsOperations
{
	/**
	 * Both events identify the session by UUID; neither returns a value nor declares a user
	 * exception.
	 */
	void SessionEnd(com.ralnoro.iom.SASIOMDefs.UUID sessionID);
	void SessionStart(com.ralnoro.iom.SASIOMDefs.UUID sessionID, String owner);
} // interface IServerSessionEventsOperations
