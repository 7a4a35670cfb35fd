/*
 * Declares the queries a spawner-information servant answers: three listing operations that fill
 * caller-supplied holders, and two lookups that return remote references.
 */
package com.ralnoro.iom.ObjectSpawner;

/**
 * Operations implemented by a servant of ISpawnerInformation and called through its stub.
 */
public interface ISpawnerInformationOperations
{
	/**
	 * The filter is an in argument; the three holders are outputs whose value fields the stub sets
	 * only after the call succeeds.
	 */
	void ListDefinedServers(String serverFilter, com.ralnoro.iom.SASIOMDefs.StringSeqHolder logicalServers, com.ralnoro.iom.SASIOMDefs.StringSeqHolder serverComponents, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder serverClasses) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Same shape as ListDefinedServers plus processOwners and serverIDs holders;
	 * ListAbandonedServers takes the identical parameter list.
	 */
	void ListLaunchedServers(String serverFilter, com.ralnoro.iom.SASIOMDefs.StringSeqHolder logicalServers, com.ralnoro.iom.SASIOMDefs.StringSeqHolder serverComponents, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder serverClasses, com.ralnoro.iom.SASIOMDefs.StringSeqHolder processOwners, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder serverIDs) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void ListAbandonedServers(String serverFilter, com.ralnoro.iom.SASIOMDefs.StringSeqHolder logicalServers, com.ralnoro.iom.SASIOMDefs.StringSeqHolder serverComponents, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder serverClasses, com.ralnoro.iom.SASIOMDefs.StringSeqHolder processOwners, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder serverIDs) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Takes a UUID, the element type of the serverIDs sequences that the list operations return.
	 */
	com.ralnoro.iom.ObjectSpawner.ISpawnedServer GetSpawnedServer(com.ralnoro.iom.SASIOMDefs.UUID serverID) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Takes a string, the element type of the serverComponents sequences that the list operations
	 * return.
	 */
	com.ralnoro.iom.ObjectSpawner.IPersistentServerAdministration GetPersistentServerAdmin(String serverComponent) throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface ISpawnerInformationOperations
