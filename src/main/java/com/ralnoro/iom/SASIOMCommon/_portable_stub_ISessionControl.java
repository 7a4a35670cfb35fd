package com.ralnoro.iom.SASIOMCommon;

/**
 * Client stub for ISessionControl. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_ISessionControl
	extends org.omg.CORBA.portable.ObjectImpl
	implements ISessionControl
{
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		ISessionControlHelper.id()
	} ;


	//
	// operation "Kill"
	//
	public void Kill(int extremeKillTimer) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// The timer is sent as a CORBA long, a 32-bit value, passed through unchanged with no
		// range check here.
		org.omg.CORBA.Request _request = _request("Kill") ;
		org.omg.CORBA.Any _extremeKillTimer = _request.add_in_arg() ;
		_extremeKillTimer.insert_long(extremeKillTimer);
		// Kill declares GenericError, so a server-side refusal arrives as that exception rather
		// than a system exception.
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
