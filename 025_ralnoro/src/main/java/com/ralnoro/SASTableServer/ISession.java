/*
 * Client-side view of a session, with two read-only attributes, Id and Parent, and two remote
 * calls, Close and CreateEnvironment.
 */
package com.ralnoro.SASTableServer;

public interface ISession extends org.omg.CORBA.Object
{
	long Id();

	IServer Parent();

	void Close() throws com.ralnoro.SASTableServer.TKTS_ERROR, com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;

	IEnvironment CreateEnvironment(org.omg.CORBA.IntHolder status) throws com.ralnoro.SASTableServer.TKTS_ERROR, com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;
}
