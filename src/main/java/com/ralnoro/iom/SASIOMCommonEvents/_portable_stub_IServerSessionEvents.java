package com.ralnoro.iom.SASIOMCommonEvents;

/**
 * Client stub for IServerSessionEvents. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IServerSessionEvents
	extends org.omg.CORBA.portable.ObjectImpl
	implements IServerSessionEvents
{
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IServerSessionEventsHelper.id()
	} ;


	//
	// operation "SessionEnd"
	//
	public void SessionEnd(com.ralnoro.iom.SASIOMDefs.UUID sessionID)
	{
		// SessionEnd sends only the session UUID; with no result and no declared exception,
		// failure surfaces only as a system exception.
		org.omg.CORBA.Request _request = _request("SessionEnd") ;
		org.omg.CORBA.Any _sessionID = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(_sessionID, sessionID);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "SessionStart"
	//
	public void SessionStart(com.ralnoro.iom.SASIOMDefs.UUID sessionID, String owner)
	{
		// The UUID goes first and the owner string second, in the order SessionStart declares
		// them.
		org.omg.CORBA.Request _request = _request("SessionStart") ;
		org.omg.CORBA.Any _sessionID = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(_sessionID, sessionID);
		org.omg.CORBA.Any _owner = _request.add_in_arg() ;
		_owner.insert_string(owner);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}
}
