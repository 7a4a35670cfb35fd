/*
 * Sends spawner event notifications through dynamic invocation. Each method builds a Request named
 * after its operation, appends its arguments as in Any values in declared order, and invokes it
 * synchronously. It then checks the request's environment for an exception. The operations return
 * nothing, so no result is read.
 */
package com.ralnoro.iom.ObjectSpawnerEvents;

/**
 * Client stub for ISpawnerEvents. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_ISpawnerEvents
	extends org.omg.CORBA.portable.ObjectImpl
	implements ISpawnerEvents
{
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		ISpawnerEventsHelper.id()
	} ;


	//
	// operation "ServerEnd"
	//
	public void ServerEnd(com.ralnoro.iom.SASIOMDefs.UUID serverID)
	{
		org.omg.CORBA.Request _request = _request("ServerEnd") ;
		// The UUID is marshalled into the Any by its helper, which also tags the Any with the UUID
		// TypeCode.
		org.omg.CORBA.Any _serverID = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(_serverID, serverID);
		_request.invoke() ;
		// invoke records a server exception in the environment instead of throwing it, so this
		// check is what surfaces it to the caller.
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "ServerFailed"
	//
	public void ServerFailed(String logicalServer, String serverComponent)
	{
		org.omg.CORBA.Request _request = _request("ServerFailed") ;
		// logicalServer is added before serverComponent to match the parameter order in which the
		// server decodes them.
		org.omg.CORBA.Any _logicalServer = _request.add_in_arg() ;
		_logicalServer.insert_string(logicalServer);
		org.omg.CORBA.Any _serverComponent = _request.add_in_arg() ;
		_serverComponent.insert_string(serverComponent);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "ServerStart"
	//
	public void ServerStart(com.ralnoro.iom.SASIOMDefs.UUID serverID)
	{
		org.omg.CORBA.Request _request = _request("ServerStart") ;
		org.omg.CORBA.Any _serverID = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(_serverID, serverID);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}
}
