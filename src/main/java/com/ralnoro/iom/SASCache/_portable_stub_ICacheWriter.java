/*
 * Client proxy that sends each ICacheWriter call to the remote object as a CORBA dynamic
 * invocation request. Each operation names the request, adds its arguments as Any values in
 * declared order, registers GenericError as the user exception the server may raise, and invokes
 * the request. It then hands the request to checkException, which turns a failure recorded in the
 * request's environment into a thrown exception.
 */
package com.ralnoro.iom.SASCache;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client stub for ICacheWriter.
 */
public class _portable_stub_ICacheWriter
	extends ObjectImpl
	implements ICacheWriter
{
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		ICacheWriterHelper.id()
	} ;

	//
	// operation "SetProperty"
	//
	public void SetProperty(java.lang.String name, java.lang.String value)
		throws GenericError
	{
		Request _request = _request("SetProperty") ;

		// In arguments are positional, so name must be added before value.
		Any _name = _request.add_in_arg() ;
		_name.insert_string(name) ;

		Any _value = _request.add_in_arg() ;
		_value.insert_string(value) ;

		// Registering GenericError's type code lets the ORB report that exception as an
		// UnknownUserException that carries it.
		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		checkException(_request) ;
	}
	//
	// operation "Write"
	//
	public void Write(byte[] data)
		throws GenericError
	{
		Request _request = _request("Write") ;

		Any _data = _request.add_in_arg() ;
		OctetSeqHelper.insert(_data, data) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		checkException(_request) ;
	}
	//
	// operation "Close"
	//
	public void Close()
		throws GenericError
	{
		Request _request = _request("Close") ;

		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		checkException(_request) ;
	}

	/**
	 * Throws the GenericError or system exception the request ended with, if any.
	 */
	private static void checkException(Request _request)
		throws GenericError
	{
		Exception _exception = _request.env().exception() ;

		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				// A user exception arrives wrapped, and its Any is matched on GenericError's type
				// code, then unpacked into the checked exception.
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					throw GenericErrorHelper.extract(_userException.except) ;
				}
			}
		    throw (SystemException) _exception ;
		}
	}
}
