/*
 * Declares what a disconnect-capable server object accepts: EnableDisconnect returns a string and
 * has five reconnect exceptions plus GenericError, while DisableDisconnect and ReplayEvents each
 * add one failure exception to GenericError.
 */
package com.ralnoro.iom.SASIOMCommon;

/**
 * Operations implemented by a servant of IDisconnect and called through its stub.
 */
public interface IDisconnectOperations
{
	/**
	 * All five IDisconnectPackage exceptions hold only a msg string, so callers tell the failures
	 * apart by type.
	 */
	String EnableDisconnect(int timeoutInMinutes, boolean captureEvents) throws com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectNotAllowed, com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectInvalidTimeout, com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectDisabled, com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomEnableFailed, com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomNoReconnectPortsAvailable, com.ralnoro.iom.SASIOMDefs.GenericError;
	void DisableDisconnect() throws com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomDisableFailed, com.ralnoro.iom.SASIOMDefs.GenericError;
	void ReplayEvents() throws com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReplayFailed, com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IDisconnectOperations
