/*
 * Client-side proxy for administering sessions: listing them with a user filter, fetching one by
 * UUID, and closing one. Each method sends a dynamic request whose in-arguments, typed
 * out-arguments and return TypeCode are declared in the operation's parameter order. GenericError
 * is registered as the only user exception. After the invoke, the method checks the request's
 * environment and either rethrows or decodes the results. ListSessions returns its data through
 * four holder sequences plus an int result, GetSession hands back an untyped object reference, and
 * CloseSession returns nothing.
 */
package com.ralnoro.iom.SASIOMCommon;

/**
 * Client stub for ISessionAdmin. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_ISessionAdmin
	extends org.omg.CORBA.portable.ObjectImpl
	implements ISessionAdmin
{
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * Single repository ID that _ids reports for this stub.
	 */
	private static String[] __ids = {
		ISessionAdminHelper.id()
	} ;


	//
	// operation "ListSessions"
	//
	public int ListSessions(String userFilter, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder sessionIDs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder owners, com.ralnoro.iom.SASIOMDefs.LongSeqHolder secsInact, com.ralnoro.iom.SASIOMDefs.LongSeqHolder nMembers) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("ListSessions") ;
		// tk_long is the 32-bit CORBA integer, matching the Java int that extract_long yields at
		// the end.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		org.omg.CORBA.Any _userFilter = _request.add_in_arg() ;
		// The filter is the only in-argument and comes first, ahead of the four out-arguments, in
		// the operation's parameter order.
		_userFilter.insert_string(userFilter);
		org.omg.CORBA.Any _sessionIDs = _request.add_out_arg() ;
		_sessionIDs.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type()) ;
		org.omg.CORBA.Any _owners = _request.add_out_arg() ;
		_owners.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		// secsInact and nMembers share the long-sequence TypeCode, so only their position in the
		// request tells them apart.
		org.omg.CORBA.Any _secsInact = _request.add_out_arg() ;
		_secsInact.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _nMembers = _request.add_out_arg() ;
		_nMembers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		// Registering GenericError lets the ORB report it as an UnknownUserException that can be
		// matched below.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// Only GenericError is unpacked and rethrown, with the wrapper's cause attached;
				// other failures reach the system-exception rethrow.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// The out-sequences go into the holders in parameter order only after the exception check,
		// and the int result is read last, so a failed call leaves all four holders as they were.
		sessionIDs.value = com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.extract(_sessionIDs) ;
		owners.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_owners) ;
		secsInact.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_secsInact) ;
		nMembers.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_nMembers) ;
		return _request.return_value().extract_long() ;
	}

	//
	// operation "GetSession"
	//
	public org.omg.CORBA.Object GetSession(com.ralnoro.iom.SASIOMDefs.UUID sessionID) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("GetSession") ;
		// An object-reference return type is needed for the ORB to decode the session reference
		// from the reply.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref)) ;
		org.omg.CORBA.Any _sessionID = _request.add_in_arg() ;
		// The UUID goes through its helper so that it is marshalled with its IDL type.
		com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(_sessionID, sessionID);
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
		// The result is a bare CORBA Object; narrowing it to a specific interface is left to the
		// caller.
		return _request.return_value().extract_Object() ;
	}

	//
	// operation "CloseSession"
	//
	public void CloseSession(com.ralnoro.iom.SASIOMDefs.UUID sessionID) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// With no return type and no out-arguments, success is simply the absence of a reported
		// exception.
		org.omg.CORBA.Request _request = _request("CloseSession") ;
		org.omg.CORBA.Any _sessionID = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(_sessionID, sessionID);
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
}
