/*
 * Declares the calls a server status object answers: its unique ID, DNS name and state come back
 * as return values, while class IDs, software info and the two times are written into holder
 * arguments, and only the calls that use holders can raise GenericError.
 */
package com.ralnoro.iom.SASIOMCommon;

/**
 * Operations implemented by a servant of IServerStatus and called through its stub.
 */
public interface IServerStatusOperations
{
	com.ralnoro.iom.SASIOMDefs.UUID ServerStatusUniqueID();
	void ServerStatusServerClassIDs(com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder classIDs) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	String ServerStatusDNSName();
	com.ralnoro.iom.SASIOMCommon.ServerState ServerStatusState();
	void ServerStatusGetInfo(com.ralnoro.iom.SASIOMDefs.StringSeqHolder softwareInfo) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void ServerStatusServerTime(com.ralnoro.iom.SASIOMDefs.DateTimeHolder GMT, com.ralnoro.iom.SASIOMDefs.DateTimeHolder serverLocal) throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IServerStatusOperations
