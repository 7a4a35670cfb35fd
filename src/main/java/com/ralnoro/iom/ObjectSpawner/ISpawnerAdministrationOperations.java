package com.ralnoro.iom.ObjectSpawner;

/**
 * Operations implemented by a servant of ISpawnerAdministration and called through its stub.
 */
public interface ISpawnerAdministrationOperations
{
	/**
	 * Both operations report declared failures only as GenericError.
	 */
	void Refresh() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void KillSpawnedServer(com.ralnoro.iom.SASIOMDefs.UUID serverID) throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface ISpawnerAdministrationOperations
