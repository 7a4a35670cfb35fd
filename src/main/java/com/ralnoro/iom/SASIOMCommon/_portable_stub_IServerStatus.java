/*
 * Client-side proxy for querying a server's identity and health: its unique ID, class IDs, DNS
 * name, state, software information and clock readings. Every method follows one path. It builds a
 * dynamic request by operation name, declares the TypeCode of each result, invokes, checks the
 * request's environment for an exception and then decodes the results. The three attribute readers
 * use the CORBA "_get_" operation names and declare no user exception. The three operations also
 * declare GenericError and return their data through holders. Calls are independent, and no result
 * is cached.
 */
package com.ralnoro.iom.SASIOMCommon;

/**
 * Client stub for IServerStatus. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IServerStatus
	extends org.omg.CORBA.portable.ObjectImpl
	implements IServerStatus
{
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * Single repository ID that _ids reports for this stub.
	 */
	private static String[] __ids = {
		IServerStatusHelper.id()
	} ;


	//
	// operation "_get_ServerStatusUniqueID"
	//
	public com.ralnoro.iom.SASIOMDefs.UUID ServerStatusUniqueID()
	{
		// The _get_ prefix is the CORBA wire name for reading an IDL attribute, so this request
		// carries no arguments and expects only a result.
		org.omg.CORBA.Request _request = _request("_get_ServerStatusUniqueID") ;
		// Declaring the UUID TypeCode as the return type lets the ORB decode the reply, and the
		// helper then extracts the value from return_value.
		_request.set_return_type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// No user exception is declared for this read, so any exception the environment
			// reports is rethrown through the system-exception cast.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(_request.return_value()) ;
	}

	//
	// operation "ServerStatusServerClassIDs"
	//
	public void ServerStatusServerClassIDs(com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder classIDs) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("ServerStatusServerClassIDs") ;
		// classIDs is out-only: the holder's current value is not sent, and it is replaced only
		// when the call succeeds.
		org.omg.CORBA.Any _classIDs = _request.add_out_arg() ;
		_classIDs.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// A matching GenericError is unpacked from the Any and thrown with the wrapper's
				// cause; anything else goes to the system-exception rethrow.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		classIDs.value = com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.extract(_classIDs) ;
	}

	//
	// operation "_get_ServerStatusDNSName"
	//
	public String ServerStatusDNSName()
	{
		org.omg.CORBA.Request _request = _request("_get_ServerStatusDNSName") ;
		// A string result uses a primitive TypeCode obtained from the ORB rather than one from a
		// helper.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// operation "_get_ServerStatusState"
	//
	public com.ralnoro.iom.SASIOMCommon.ServerState ServerStatusState()
	{
		org.omg.CORBA.Request _request = _request("_get_ServerStatusState") ;
		// ServerState is not a primitive type, so both the return TypeCode here and the extract
		// below come from its helper.
		_request.set_return_type(com.ralnoro.iom.SASIOMCommon.ServerStateHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return com.ralnoro.iom.SASIOMCommon.ServerStateHelper.extract(_request.return_value()) ;
	}

	//
	// operation "ServerStatusGetInfo"
	//
	public void ServerStatusGetInfo(com.ralnoro.iom.SASIOMDefs.StringSeqHolder softwareInfo) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("ServerStatusGetInfo") ;
		// softwareInfo is another out-only sequence whose string-sequence TypeCode tells the ORB
		// how to decode the reply.
		org.omg.CORBA.Any _softwareInfo = _request.add_out_arg() ;
		_softwareInfo.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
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
		softwareInfo.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_softwareInfo) ;
	}

	//
	// operation "ServerStatusServerTime"
	//
	public void ServerStatusServerTime(com.ralnoro.iom.SASIOMDefs.DateTimeHolder GMT, com.ralnoro.iom.SASIOMDefs.DateTimeHolder serverLocal) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("ServerStatusServerTime") ;
		// Both out-arguments have the DateTime type, so only their position tells them apart: the
		// first is read into GMT and the second into serverLocal.
		org.omg.CORBA.Any _GMT = _request.add_out_arg() ;
		_GMT.type(com.ralnoro.iom.SASIOMDefs.DateTimeHelper.type()) ;
		org.omg.CORBA.Any _serverLocal = _request.add_out_arg() ;
		_serverLocal.type(com.ralnoro.iom.SASIOMDefs.DateTimeHelper.type()) ;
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
		// Both holders are set only after a successful call, so on failure neither is touched.
		GMT.value = com.ralnoro.iom.SASIOMDefs.DateTimeHelper.extract(_GMT) ;
		serverLocal.value = com.ralnoro.iom.SASIOMDefs.DateTimeHelper.extract(_serverLocal) ;
	}
}
