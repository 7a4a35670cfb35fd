/*
 * Client-side proxy forwarding ISpawnedServer calls over the DII. Class, LogicalServerName and
 * ServerComponentName are attribute reads whose replies are decoded through a return TypeCode set
 * before invoke; Close and KillServer have no return value and map a reported GenericError back to
 * its own type. Every method builds a fresh Request, so the stub keeps no per-call state.
 */
package com.ralnoro.iom.ObjectSpawner;

/**
 * Client stub for ISpawnedServer. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_ISpawnedServer
	extends org.omg.CORBA.portable.ObjectImpl
	implements ISpawnedServer
{
	/**
	 * Returns the single id from ISpawnedServerHelper, shared by every instance through the static
	 * array.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		ISpawnedServerHelper.id()
	} ;


	//
	// operation "_get_Class"
	//
	public com.ralnoro.iom.SASIOMDefs.UUID Class()
	{
		org.omg.CORBA.Request _request = _request("_get_Class") ;
		// The UUID TypeCode comes from UUIDHelper, and UUIDHelper.extract below reads the value
		// under the same type, so the two calls must change together.
		_request.set_return_type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// A get declares no user exception, so a failure here is rethrown as a system
			// exception.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(_request.return_value()) ;
	}

	//
	// operation "_get_LogicalServerName"
	//
	public String LogicalServerName()
	{
		org.omg.CORBA.Request _request = _request("_get_LogicalServerName") ;
		// A string attribute uses the ORB's primitive string TypeCode rather than a helper's.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// operation "_get_ServerComponentName"
	//
	public String ServerComponentName()
	{
		org.omg.CORBA.Request _request = _request("_get_ServerComponentName") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// operation "Close"
	//
	public void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("Close") ;
		// Adding GenericError's TypeCode to the exception list is what lets a GenericError in the
		// reply arrive as an UnknownUserException carrying it in an Any.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// The TypeCode comparison picks the branch; GenericErrorHelper.extract then
				// rebuilds the exception from the Any's contents.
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
	// operation "KillServer"
	//
	public void KillServer() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// KillServer is sent with no arguments; its outcome shows only through whether an
		// exception is thrown.
		org.omg.CORBA.Request _request = _request("KillServer") ;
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
