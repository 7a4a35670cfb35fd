package com.ralnoro.SASTableServer;

/**
 * Server-side contract for a session, implemented either by extending ISessionPOA or through the
 * tie delegate.
 */
public interface ISessionOperations
{
	long Id();

	IServer Parent();

	void Close() throws com.ralnoro.SASTableServer.TKTS_ERROR, com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;

	IEnvironment CreateEnvironment(org.omg.CORBA.IntHolder status) throws com.ralnoro.SASTableServer.TKTS_ERROR, com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;
}
