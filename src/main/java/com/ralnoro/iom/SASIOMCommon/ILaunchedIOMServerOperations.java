package com.ralnoro.iom.SASIOMCommon;

/**
 * Operations implemented by a servant of ILaunchedIOMServer and called through its stub.
 */
public interface ILaunchedIOMServerOperations
{
	void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void Abandon() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void SetActivity(com.ralnoro.iom.SASIOMDefs.UUID uniqueId, String spawnerName, com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivity activityIf) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Of these operations, only this one can raise iomFailedReconnectListen; the others declare
	 * only GenericError.
	 */
	void BeginReconnectListen(int port) throws com.ralnoro.iom.SASIOMCommon.ILaunchedIOMServerPackage.iomFailedReconnectListen, com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface ILaunchedIOMServerOperations
