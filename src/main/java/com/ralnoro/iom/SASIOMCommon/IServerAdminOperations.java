/*
 * Declares what a server object implements so a client can start, stop, pause, resume and inspect
 * it. It also covers a readable and writable name, performance counters, software and hardware
 * details, which controls are supported, and paged journal reads. Any result beyond a single
 * return value comes back through a Holder argument, whose value field the implementation sets.
 */
package com.ralnoro.iom.SASIOMCommon;

/**
 * Operations implemented by a servant of IServerAdmin and called through its stub.
 */
public interface IServerAdminOperations
{
	void ServerAdminStart() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void ServerAdminStop() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void ServerAdminDeferredStop() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void ServerAdminPause() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void ServerAdminContinue() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Unlike the other calls, the id and both name accessors declare no GenericError.
	 */
	String ServerAdminUniqueID();
	String ServerAdminName();
	/**
	 * Paired with the no-argument form above as setter and getter of the same name.
	 */
	void ServerAdminName(String ServerAdminName);
	void ResetServerPerformance() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void GetServerPerformance(com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder values) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void ServerAdminGetInfo(com.ralnoro.iom.SASIOMDefs.StringSeqHolder softwareInfo, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder hardwareInfo) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void ServerAdminControlInfo(org.omg.CORBA.BooleanHolder supportsStart, org.omg.CORBA.BooleanHolder supportsStop, org.omg.CORBA.BooleanHolder supportsDStop, org.omg.CORBA.BooleanHolder supportsPause, org.omg.CORBA.BooleanHolder supportsContinue) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * startPos, recsRequested and backwardFlag choose the records; they come back in jnlRecs with
	 * an int in lastRec, and the three journal exceptions report cases apart from GenericError.
	 */
	void JnlAccess(int startPos, int recsRequested, boolean backwardFlag, com.ralnoro.iom.SASIOMDefs.StringSeqHolder jnlRecs, org.omg.CORBA.IntHolder lastRec) throws com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlNotAvail, com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecNotExist, com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecPastEnd, com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IServerAdminOperations
