/*
 * Client-side proxy for ISpawnerAdministration that sends Refresh and KillSpawnedServer as DII
 * requests through the delegate it holds. Both return nothing; a GenericError raised on the server
 * comes back as a GenericError, with the wrapper's cause attached.
 */
package com.ralnoro.iom.ObjectSpawner;

/**
 * Client stub for ISpawnerAdministration. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_ISpawnerAdministration
	extends org.omg.CORBA.portable.ObjectImpl
	implements ISpawnerAdministration
{
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		ISpawnerAdministrationHelper.id()
	} ;


	//
	// operation "Refresh"
	//
	public void Refresh() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("Refresh") ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "KillSpawnedServer"
	//
	public void KillSpawnedServer(com.ralnoro.iom.SASIOMDefs.UUID serverID) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("KillSpawnedServer") ;
		// add_in_arg returns an empty Any that becomes the request's next argument;
		// UUIDHelper.insert then fills it with the server id.
		org.omg.CORBA.Any _serverID = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(_serverID, serverID);
		// The order of add_in_arg and add_out_arg calls sets the argument order of the request, so
		// any further parameter would have to be added in its declared position.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		// invoke waits for the reply; a failure is read from the request's environment rather than
		// thrown by invoke itself.
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}
}
