/*
 * Client-side proxy for listing a server's sessions and obtaining one by UUID. Each method builds
 * a dynamic CORBA request on this object's delegate, adds its in-arguments, declares the TypeCodes
 * of its out-arguments and return value, and registers GenericError as its user exception. It then
 * invokes the request and either rethrows the reported failure or copies the results into the
 * caller's holders or return value. Arguments are added in the operation's parameter order because
 * the request carries them by position. Nothing is kept between calls except the static repository
 * ID list.
 */
package com.ralnoro.iom.SASIOMCommon;

/**
 * Client stub for IServerSessions. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IServerSessions
	extends org.omg.CORBA.portable.ObjectImpl
	implements IServerSessions
{
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * Single repository ID that _ids reports as the type this stub stands for.
	 */
	private static String[] __ids = {
		IServerSessionsHelper.id()
	} ;


	//
	// operation "SessionList"
	//
	public void SessionList(String userFilter, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder sessionIDs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder owners, com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder inactiveTimes) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("SessionList") ;
		org.omg.CORBA.Any _userFilter = _request.add_in_arg() ;
		_userFilter.insert_string(userFilter);
		// An out-argument only gets a TypeCode here, which the ORB uses to decode the matching
		// reply value into this Any.
		org.omg.CORBA.Any _sessionIDs = _request.add_out_arg() ;
		_sessionIDs.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type()) ;
		org.omg.CORBA.Any _owners = _request.add_out_arg() ;
		_owners.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _inactiveTimes = _request.add_out_arg() ;
		_inactiveTimes.type(com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.type()) ;
		// Registering GenericError's TypeCode lets the ORB recognise that exception in the reply
		// and report it as an UnknownUserException that holds the raw value.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// Only a GenericError is unpacked and rethrown, with the wrapper's cause attached;
				// any other failure falls through to the rethrow below.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Holders are written only after the exception check, so a failed call leaves the caller's
		// holders with their prior values; they are filled in parameter order: IDs, owners, then
		// inactive times.
		sessionIDs.value = com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.extract(_sessionIDs) ;
		owners.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_owners) ;
		inactiveTimes.value = com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.extract(_inactiveTimes) ;
	}

	//
	// operation "UseSession"
	//
	public org.omg.CORBA.Object UseSession(com.ralnoro.iom.SASIOMDefs.UUID sessionID) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("UseSession") ;
		// The object-reference return type must be set before invoke so that the result in the
		// reply is decoded; it comes back as a plain CORBA Object for the caller to narrow.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref)) ;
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
		return _request.return_value().extract_Object() ;
	}
}
