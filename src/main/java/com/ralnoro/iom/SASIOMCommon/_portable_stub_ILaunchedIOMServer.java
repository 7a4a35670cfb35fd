/*
 * Turns each call on the launched-server interface into a CORBA dynamic invocation. Each operation
 * method names the operation, appends its in-arguments in declared order, registers the user
 * exception type codes it may raise, invokes synchronously, and then inspects the request's
 * environment. A reported user exception whose type code matches a registered one is pulled out of
 * its Any, given the wrapper's cause and thrown as the typed Java exception; every other reported
 * failure leaves through the SystemException cast. The stub keeps no state of its own beyond the
 * delegate inherited from ObjectImpl, which must be attached before any operation runs, because
 * each operation method starts by asking it for a Request.
 */
package com.ralnoro.iom.SASIOMCommon;

/**
 * Client stub for ILaunchedIOMServer. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_ILaunchedIOMServer
	extends org.omg.CORBA.portable.ObjectImpl
	implements ILaunchedIOMServer
{
	/**
	 * Reports the repository ID this stub claims for type checks; the single entry is read from
	 * the helper, so it always matches whatever ID the helper declares.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		ILaunchedIOMServerHelper.id()
	} ;


	//
	// operation "Close"
	//
	public void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// The operation travels as a plain string and must match the server's name exactly,
		// including case; _request goes through the ObjectImpl delegate, so it throws
		// BAD_OPERATION if no delegate has been set.
		org.omg.CORBA.Request _request = _request("Close") ;
		// The GenericError type code is registered before invoke so that the ORB can recognise
		// that exception in the reply and deliver it wrapped in an UnknownUserException carrying
		// an Any.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		// invoke blocks until the reply arrives, and a remote failure is recorded in the request's
		// environment rather than thrown from here, which is why env() is read next.
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// TypeCode equality decides the branch, so only an Any holding a GenericError is
				// unpacked into the typed exception.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					// The wrapper's cause is copied onto the extracted exception, so whatever the
					// ORB attached to the wrapper stays visible to the caller.
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "Abandon"
	//
	public void Abandon() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Same exchange as Close: there are no arguments, one declared user exception, and nothing
		// is returned when the call succeeds.
		org.omg.CORBA.Request _request = _request("Abandon") ;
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
	// operation "SetActivity"
	//
	public void SetActivity(com.ralnoro.iom.SASIOMDefs.UUID uniqueId, String spawnerName, com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivity activityIf) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("SetActivity") ;
		// Arguments are appended in signature order: UUID, spawner name, then activity object;
		// swapping two add_in_arg calls would pair values with the wrong parameters on the server.
		org.omg.CORBA.Any _uniqueId = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(_uniqueId, uniqueId);
		org.omg.CORBA.Any _spawnerName = _request.add_in_arg() ;
		_spawnerName.insert_string(spawnerName);
		org.omg.CORBA.Any _activityIf = _request.add_in_arg() ;
		// The activity object is marshalled through its helper; the stub itself does no null check
		// on it or on the other two arguments.
		com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivityHelper.insert(_activityIf, activityIf);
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
	// operation "BeginReconnectListen"
	//
	public void BeginReconnectListen(int port) throws com.ralnoro.iom.SASIOMCommon.ILaunchedIOMServerPackage.iomFailedReconnectListen, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("BeginReconnectListen") ;
		org.omg.CORBA.Any _port = _request.add_in_arg() ;
		// A Java int maps to a 32-bit CORBA long, so any int, for example 70000 or -1, is sent
		// unchanged; no port range check happens on this side.
		_port.insert_long(port);
		// Two user exceptions are registered, and the tests below examine them in this order:
		// iomFailedReconnectListen first, then GenericError.
		_request.exceptions().add(com.ralnoro.iom.SASIOMCommon.ILaunchedIOMServerPackage.iomFailedReconnectListenHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// Example: when the server raises iomFailedReconnectListen, this test matches and
				// the exception is thrown before the GenericError test is reached; a GenericError
				// fails this test and matches the next one.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMCommon.ILaunchedIOMServerPackage.iomFailedReconnectListenHelper.type())) {
					com.ralnoro.iom.SASIOMCommon.ILaunchedIOMServerPackage.iomFailedReconnectListen _ex = com.ralnoro.iom.SASIOMCommon.ILaunchedIOMServerPackage.iomFailedReconnectListenHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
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
