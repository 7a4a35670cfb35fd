package com.ralnoro.iom.ObjectSpawner;

/**
 * Operations implemented by a servant of ISpawnedServer and called through its stub.
 */
public interface ISpawnedServerOperations
{
	/**
	 * Class, LogicalServerName and ServerComponentName are attributes; the stub reads them through
	 * _get_ requests.
	 */
	com.ralnoro.iom.SASIOMDefs.UUID Class();
	String LogicalServerName();
	String ServerComponentName();
	void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void KillServer() throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface ISpawnedServerOperations
