/*
 * Operations of the ILoadBalance interface; each one except LoadBalanceID may raise GenericError.
 */
package com.ralnoro.iom.SASIOMCommon;

/**
 * Operations implemented by a servant of ILoadBalance and called through its stub.
 */
public interface ILoadBalanceOperations
{
	void AddLoadBalancer(com.ralnoro.iom.SASIOMCommon.ILoadBalance pILoadBalance) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void ServerChanged(String xmlInfo) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * The result comes back in the holder's value field, read by the caller after the call;
	 * SpwStartServer and GetResponseTime return their results the same way.
	 */
	void GetServerProperties(org.omg.CORBA.StringHolder strXMLServerProperties) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void LBInfoChanged(String serverID, int longHint, String strHint) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void Ping(String spawnerID) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Declares no user exceptions, so only CORBA system exceptions can escape it.
	 */
	String LoadBalanceID();
	void SpwStartServer(String serverID, int port, org.omg.CORBA.BooleanHolder active, com.ralnoro.iom.SASIOMDefs.UUIDHolder srvuuid) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void GetResponseTime(String connID, org.omg.CORBA.DoubleHolder respTime) throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface ILoadBalanceOperations
