/*
 * Implements IMDXServer's single operation, CreateSession, through the Dynamic Invocation
 * Interface. It sends the locale string, declares an ISession return TypeCode, and on success
 * converts the returned Any into an ISession through ISessionHelper. A GenericError in the reply
 * is rethrown as the checked exception.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client stub for IMDXServer: each call is sent as a dynamic request, out values are copied into
 * their holders after the reply.
 */
public class _portable_stub_IMDXServer
	extends ObjectImpl
	implements IMDXServer
{
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IMDXServerHelper.id()
	} ;

	//
	// operation "CreateSession"
	//
	public ISession CreateSession(String locale) throws GenericError
	{
		Request _request = _request("CreateSession") ;

		Any _locale = _request.add_in_arg() ;
		_locale.insert_string(locale) ;

		// This return TypeCode tells the ORB to decode the result as an ISession value.
		_request.set_return_type(ISessionHelper.type()) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					throw GenericErrorHelper.extract(_userException.except) ;
				}
			}
			throw (SystemException) _exception ;
		}

		// The result is read only after the environment check, so no conversion is attempted after
		// a failed call.
		return ISessionHelper.extract(_request.return_value()) ;
	}
}
