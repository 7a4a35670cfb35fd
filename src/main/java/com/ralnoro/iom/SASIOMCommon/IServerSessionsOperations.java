package com.ralnoro.iom.SASIOMCommon;

/**
 * Operations implemented by a servant of IServerSessions and called through its stub.
 */
public interface IServerSessionsOperations
{
	void SessionList(String userFilter, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder sessionIDs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder owners, com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder inactiveTimes) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Returns an untyped reference. The caller narrows it with the helper of the interface it
	 * expects.
	 */
	org.omg.CORBA.Object UseSession(com.ralnoro.iom.SASIOMDefs.UUID sessionID) throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IServerSessionsOperations
