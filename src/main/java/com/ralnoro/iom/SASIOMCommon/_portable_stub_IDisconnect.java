/*
 * Sends the three IDisconnect calls to a remote object as dynamic requests: each method builds a
 * Request named after the operation, adds its in arguments and the TypeCodes of the user
 * exceptions it may raise, invokes it synchronously and then inspects the request's environment. A
 * declared user exception arrives wrapped in UnknownUserException and is unpacked by comparing its
 * TypeCode with each helper's in turn; any other exception is thrown cast to SystemException. _ids
 * gives the single repository id the stub answers to.
 */
package com.ralnoro.iom.SASIOMCommon;

/**
 * Client stub for IDisconnect. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IDisconnect
	extends org.omg.CORBA.portable.ObjectImpl
	implements IDisconnect
{
	/**
	 * The ORB uses these ids when it needs the types this stub supports.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IDisconnectHelper.id()
	} ;


	//
	// operation "EnableDisconnect"
	//
	public String EnableDisconnect(int timeoutInMinutes, boolean captureEvents) throws com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectNotAllowed, com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectInvalidTimeout, com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectDisabled, com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomEnableFailed, com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomNoReconnectPortsAvailable, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// _request comes from ObjectImpl and is bound to this stub's delegate; the string return
		// type must be set before invoke so the reply's result can be decoded.
		org.omg.CORBA.Request _request = _request("EnableDisconnect") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		// The in arguments are added in the order of the IDL signature; timeoutInMinutes travels
		// as a 32-bit long and captureEvents as a boolean.
		org.omg.CORBA.Any _timeoutInMinutes = _request.add_in_arg() ;
		_timeoutInMinutes.insert_long(timeoutInMinutes);
		org.omg.CORBA.Any _captureEvents = _request.add_in_arg() ;
		_captureEvents.insert_boolean(captureEvents);
		// This list tells the ORB which user exception types the reply may carry, so it can decode
		// one into an Any inside UnknownUserException.
		_request.exceptions().add(com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectNotAllowedHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectInvalidTimeoutHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectDisabledHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomEnableFailedHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomNoReconnectPortsAvailableHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		// invoke blocks until the reply arrives; a failure is not thrown here but left in the
		// request's environment for the checks below.
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// Only UnknownUserException carries a user exception; anything else goes straight to
			// the SystemException throw.
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				// The wrapper's cause is copied onto the typed exception, so the chain of causes
				// is kept.
				Throwable _cause = _userException.getCause() ;
				// Each test compares the carried TypeCode with one helper's, extracts the typed
				// exception and throws it; for example a server-side iomReconnectDisabled fails
				// the first two tests, matches the third and is thrown as that class.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectNotAllowedHelper.type())) {
					com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectNotAllowed _ex = com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectNotAllowedHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectInvalidTimeoutHelper.type())) {
					com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectInvalidTimeout _ex = com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectInvalidTimeoutHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectDisabledHelper.type())) {
					com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectDisabled _ex = com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectDisabledHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomEnableFailedHelper.type())) {
					com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomEnableFailed _ex = com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomEnableFailedHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomNoReconnectPortsAvailableHelper.type())) {
					com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomNoReconnectPortsAvailable _ex = com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomNoReconnectPortsAvailableHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				// GenericError is tested last, after the five exceptions from IDisconnectPackage.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			// Reached when the exception is not one of the six declared user exceptions.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Reached only on success; the string is decoded with the return type set before invoke.
		return _request.return_value().extract_string() ;
	}

	//
	// operation "DisableDisconnect"
	//
	public void DisableDisconnect() throws com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomDisableFailed, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// DisableDisconnect has no arguments and no return value, so only its two exception
		// TypeCodes are registered before the call.
		org.omg.CORBA.Request _request = _request("DisableDisconnect") ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomDisableFailedHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// iomDisableFailed is tested before GenericError, in the order the two were
				// registered.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomDisableFailedHelper.type())) {
					com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomDisableFailed _ex = com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomDisableFailedHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			// Reached when the exception is neither iomDisableFailed nor GenericError.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "ReplayEvents"
	//
	public void ReplayEvents() throws com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReplayFailed, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// ReplayEvents follows the same steps as DisableDisconnect, with iomReplayFailed in place
		// of iomDisableFailed.
		org.omg.CORBA.Request _request = _request("ReplayEvents") ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReplayFailedHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// A matching reply is rethrown as iomReplayFailed with the wrapper's cause
				// attached.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReplayFailedHelper.type())) {
					com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReplayFailed _ex = com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReplayFailedHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			// Reached when the exception is neither iomReplayFailed nor GenericError.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}
}
