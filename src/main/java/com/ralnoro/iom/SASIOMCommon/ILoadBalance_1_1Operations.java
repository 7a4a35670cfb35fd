/*
 * Adds three operations to those of ILoadBalanceOperations; each may raise GenericError besides
 * its own user exceptions.
 */
package com.ralnoro.iom.SASIOMCommon;

/**
 * Operations implemented by a servant of ILoadBalance_1_1 and called through its stub.
 */
public interface ILoadBalance_1_1Operations
	extends com.ralnoro.iom.SASIOMCommon.ILoadBalanceOperations
{
	void AddLoadBalancer_2(String clusterID, com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1 pILoadBalance) throws com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.PeerNotParent, com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * available is passed in as a string array; serverID, hostname and port are out parameters
	 * filled through their holders.
	 */
	void GetRedirectInstance(String clusterID, String[] available, org.omg.CORBA.StringHolder serverID, org.omg.CORBA.StringHolder hostname, org.omg.CORBA.IntHolder port) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Returns the port as its int result and may raise any of four user exceptions.
	 */
	int GetListenPort(String instID) throws com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.ProcessShutdown, com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbNoReconnectPortsAvailable, com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbServerInUse, com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface ILoadBalance_1_1Operations
