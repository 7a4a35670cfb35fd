/*
 * Declares what a server object implements to list its clients, reset its counters, flush its
 * cache and be stopped, paused or resumed. The stop, pause and continue calls can each throw a
 * state-specific exception as well as GenericError.
 */
package com.ralnoro.iom.SASIOMCommon;

/**
 * Operations implemented by a servant of IServerAdministration and called through its stub.
 */
public interface IServerAdministrationOperations
{
	/**
	 * All three results are out-parameters that the implementation fills through their holders.
	 */
	void ListClients(com.ralnoro.iom.SASIOMDefs.StringSeqHolder clients, com.ralnoro.iom.SASIOMDefs.StringSeqHolder clientHosts, com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder enterTimes) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void ResetPerformanceCounters() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Both stop forms share iomServerNotStoppable, while pause and continue each have their own
	 * state exception.
	 */
	void StopServer() throws com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppable, com.ralnoro.iom.SASIOMDefs.GenericError;
	void DeferredStopServer() throws com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppable, com.ralnoro.iom.SASIOMDefs.GenericError;
	void PauseServer() throws com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotRunning, com.ralnoro.iom.SASIOMDefs.GenericError;
	void ContinueServer() throws com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotPaused, com.ralnoro.iom.SASIOMDefs.GenericError;
	void CacheFlush() throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IServerAdministrationOperations
