package com.ralnoro.iom.ObjectSpawnerEvents;

/**
 * Operations implemented by a servant of ISpawnerEvents and called through its stub.
 */
public interface ISpawnerEventsOperations
{
	/**
	 * None of these returns a value or declares a user exception.
	 */
	void ServerEnd(com.ralnoro.iom.SASIOMDefs.UUID serverID);
	void ServerFailed(String logicalServer, String serverComponent);
	void ServerStart(com.ralnoro.iom.SASIOMDefs.UUID serverID);
} // interface ISpawnerEventsOperations
