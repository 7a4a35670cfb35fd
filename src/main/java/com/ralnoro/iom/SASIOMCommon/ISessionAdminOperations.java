package com.ralnoro.iom.SASIOMCommon;

/**
 * Operations implemented by a servant of ISessionAdmin and called through its stub.
 */
public interface ISessionAdminOperations
{
	/**
	 * sessionIDs, owners, secsInact and nMembers are out parameters, filled through their holders;
	 * the int is returned separately.
	 */
	int ListSessions(String userFilter, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder sessionIDs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder owners, com.ralnoro.iom.SASIOMDefs.LongSeqHolder secsInact, com.ralnoro.iom.SASIOMDefs.LongSeqHolder nMembers) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Returns a plain CORBA object, so callers must narrow it to the interface they expect.
	 */
	org.omg.CORBA.Object GetSession(com.ralnoro.iom.SASIOMDefs.UUID sessionID) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void CloseSession(com.ralnoro.iom.SASIOMDefs.UUID sessionID) throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface ISessionAdminOperations
