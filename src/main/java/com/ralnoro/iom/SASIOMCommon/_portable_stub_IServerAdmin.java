/*
 * Implements the IServerAdmin operations on the client side by building one dynamic CORBA request
 * per call. Each request names the remote operation, declares result and out-parameter types and
 * the user exceptions that may come back, then is invoked and waits for the reply. A failure is
 * recorded in the request's environment rather than thrown by invoke, so every method checks that
 * environment before reading any result. A registered user exception is decoded through its helper
 * and thrown as its own class; other failures go through the SystemException cast. The methods
 * share only the static id list, and each call builds and discards its own request.
 */
package com.ralnoro.iom.SASIOMCommon;

/**
 * Client stub for IServerAdmin. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IServerAdmin
	extends org.omg.CORBA.portable.ObjectImpl
	implements IServerAdmin
{
	/**
	 * Reports the repository ids this reference claims; the array holds one entry, the id
	 * IServerAdminHelper supplies.
	 */
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * Built once when the class loads, and the same array is returned by every _ids call.
	 */
	private static String[] __ids = {
		IServerAdminHelper.id()
	} ;


	//
	// operation "ServerAdminStart"
	//
	public void ServerAdminStart() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// _request creates a request bound to this object reference; the operation name must match
		// the interface operation exactly because the server dispatches on that string.
		org.omg.CORBA.Request _request = _request("ServerAdminStart") ;
		// Registering GenericError's TypeCode lets the ORB recognise that user exception in the
		// reply and hand it back as an UnknownUserException whose except field holds the encoded
		// body, which the match below relies on.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		// invoke blocks until the reply arrives; for a dynamic request the ORB stores a failure in
		// env() instead of throwing, so the check that follows is the only place errors surface.
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// A user exception arrives wrapped in UnknownUserException, and the real exception is
			// inside its except Any, identified by that Any's TypeCode.
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// TypeCode equality picks out GenericError; when it matches, the helper decodes
				// the Any into a GenericError object that can be thrown as a checked exception.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					// Copies any cause the ORB attached to the wrapper onto the decoded exception,
					// so the caller sees the same chain.
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			// Reached by every failure not thrown as GenericError above; it is rethrown through a
			// cast to SystemException.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "ServerAdminStop"
	//
	public void ServerAdminStop() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Same request pattern as ServerAdminStart with only the operation name changed; no
		// arguments or result travel in either direction.
		org.omg.CORBA.Request _request = _request("ServerAdminStop") ;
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
			// As in ServerAdminStart, anything other than a matched GenericError takes this path.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "ServerAdminDeferredStop"
	//
	public void ServerAdminDeferredStop() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Sent exactly like ServerAdminStart under a different operation name; success is shown
		// only by invoke finishing with no recorded exception.
		org.omg.CORBA.Request _request = _request("ServerAdminDeferredStop") ;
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
	// operation "ServerAdminPause"
	//
	public void ServerAdminPause() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Same no-argument pattern as the other control calls, with GenericError as the only
		// declared user exception.
		org.omg.CORBA.Request _request = _request("ServerAdminPause") ;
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
	// operation "ServerAdminContinue"
	//
	public void ServerAdminContinue() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Same no-argument pattern; the operation name alone tells the server which action to
		// take.
		org.omg.CORBA.Request _request = _request("ServerAdminContinue") ;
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
	// operation "_get_ServerAdminUniqueID"
	//
	public String ServerAdminUniqueID()
	{
		// An attribute read goes out as the operation name _get_ plus the attribute name, and its
		// return TypeCode is set to string before invoke so the reply value can be decoded.
		org.omg.CORBA.Request _request = _request("_get_ServerAdminUniqueID") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		// No user exceptions are registered for attribute access, so any recorded failure is
		// treated as a system exception.
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Read only after the exception check, when return_value holds the string the server sent.
		return _request.return_value().extract_string() ;
	}

	//
	// operation "_get_ServerAdminName"
	//
	public String ServerAdminName()
	{
		// Same attribute-read pattern as ServerAdminUniqueID, under the _get_ServerAdminName
		// operation.
		org.omg.CORBA.Request _request = _request("_get_ServerAdminName") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// operation "_set_ServerAdminName"
	//
	public void ServerAdminName(String ServerAdminName)
	{
		// An attribute write uses _set_ plus the attribute name and sends the new value as the
		// only in argument; nothing comes back except a possible system exception.
		org.omg.CORBA.Request _request = _request("_set_ServerAdminName") ;
		org.omg.CORBA.Any _ServerAdminName = _request.add_in_arg() ;
		_ServerAdminName.insert_string(ServerAdminName);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "ResetServerPerformance"
	//
	public void ResetServerPerformance() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// No arguments or result; the outcome is reported only through a possible exception.
		org.omg.CORBA.Request _request = _request("ResetServerPerformance") ;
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
	// operation "GetServerPerformance"
	//
	public void GetServerPerformance(com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder values) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("GetServerPerformance") ;
		// An out argument starts as an empty Any; giving it the DoubleSeq TypeCode tells the ORB
		// how to decode the value the reply places there.
		org.omg.CORBA.Any _values = _request.add_out_arg() ;
		_values.type(com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.type()) ;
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
		// The holder is filled only after a clean reply, so after any exception values.value keeps
		// its earlier contents; a null holder fails here with NullPointerException after the
		// remote call has already run.
		values.value = com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.extract(_values) ;
	}

	//
	// operation "ServerAdminGetInfo"
	//
	public void ServerAdminGetInfo(com.ralnoro.iom.SASIOMDefs.StringSeqHolder softwareInfo, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder hardwareInfo) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("ServerAdminGetInfo") ;
		// Out slots are appended in the operation's parameter order, software info then hardware
		// info; that position, not the variable name, decides which reply value lands in which
		// Any.
		org.omg.CORBA.Any _softwareInfo = _request.add_out_arg() ;
		_softwareInfo.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _hardwareInfo = _request.add_out_arg() ;
		_hardwareInfo.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type()) ;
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
		// Both holders are assigned only after the exception check, each value decoded by the
		// helper for its own sequence type.
		softwareInfo.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_softwareInfo) ;
		hardwareInfo.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract(_hardwareInfo) ;
	}

	//
	// operation "ServerAdminControlInfo"
	//
	public void ServerAdminControlInfo(org.omg.CORBA.BooleanHolder supportsStart, org.omg.CORBA.BooleanHolder supportsStop, org.omg.CORBA.BooleanHolder supportsDStop, org.omg.CORBA.BooleanHolder supportsPause, org.omg.CORBA.BooleanHolder supportsContinue) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("ServerAdminControlInfo") ;
		// Five boolean out slots, each typed tk_boolean, in the order start, stop, deferred stop,
		// pause, continue; the reply fills them by position.
		org.omg.CORBA.Any _supportsStart = _request.add_out_arg() ;
		_supportsStart.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean)) ;
		org.omg.CORBA.Any _supportsStop = _request.add_out_arg() ;
		_supportsStop.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean)) ;
		org.omg.CORBA.Any _supportsDStop = _request.add_out_arg() ;
		_supportsDStop.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean)) ;
		org.omg.CORBA.Any _supportsPause = _request.add_out_arg() ;
		_supportsPause.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean)) ;
		org.omg.CORBA.Any _supportsContinue = _request.add_out_arg() ;
		_supportsContinue.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean)) ;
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
		// Each extract_boolean reads the slot the reply filled; if an exception was thrown above,
		// all five holders stay unchanged.
		supportsStart.value = _supportsStart.extract_boolean() ;
		supportsStop.value = _supportsStop.extract_boolean() ;
		supportsDStop.value = _supportsDStop.extract_boolean() ;
		supportsPause.value = _supportsPause.extract_boolean() ;
		supportsContinue.value = _supportsContinue.extract_boolean() ;
	}

	//
	// operation "JnlAccess"
	//
	public void JnlAccess(int startPos, int recsRequested, boolean backwardFlag, com.ralnoro.iom.SASIOMDefs.StringSeqHolder jnlRecs, org.omg.CORBA.IntHolder lastRec) throws com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlNotAvail, com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecNotExist, com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecPastEnd, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("JnlAccess") ;
		// In arguments carry their values at once: startPos and recsRequested as IDL long, the
		// 32-bit type that matches Java int, and backwardFlag as boolean; the append order forms
		// the parameter list the server reads.
		org.omg.CORBA.Any _startPos = _request.add_in_arg() ;
		_startPos.insert_long(startPos);
		org.omg.CORBA.Any _recsRequested = _request.add_in_arg() ;
		_recsRequested.insert_long(recsRequested);
		org.omg.CORBA.Any _backwardFlag = _request.add_in_arg() ;
		_backwardFlag.insert_boolean(backwardFlag);
		// The two out slots follow the three in arguments, matching the operation's parameter
		// order.
		org.omg.CORBA.Any _jnlRecs = _request.add_out_arg() ;
		_jnlRecs.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _lastRec = _request.add_out_arg() ;
		// lastRec uses tk_long, so extract_long below yields a Java int.
		_lastRec.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		// Four user exceptions are registered so the ORB can decode whichever one the server
		// raises; each is then matched by its own TypeCode comparison.
		_request.exceptions().add(com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlNotAvailHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecNotExistHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecPastEndHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// The checks run in registration order and the first TypeCode match is thrown; the
				// four types differ, so at most one can match.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlNotAvailHelper.type())) {
					com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlNotAvail _ex = com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlNotAvailHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecNotExistHelper.type())) {
					com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecNotExist _ex = com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecNotExistHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecPastEndHelper.type())) {
					com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecPastEnd _ex = com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecPastEndHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			// Failures that match none of the four declared exceptions are rethrown through the
			// SystemException cast.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// jnlRecs receives the returned record strings and lastRec the integer the server reports;
		// both are set only after a clean reply.
		jnlRecs.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_jnlRecs) ;
		lastRec.value = _lastRec.extract_long() ;
	}
}
