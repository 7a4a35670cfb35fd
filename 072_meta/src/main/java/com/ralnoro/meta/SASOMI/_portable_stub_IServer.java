/*
 * Client-side proxy for the remote IServer control interface, built on CORBA dynamic invocation.
 * Each of the five operations sends an options string, registers GenericError as the only user
 * exception it can decode, invokes synchronously and returns the server's integer result, and
 * Status also fills an out string. Exceptions are read from the request environment after invoke,
 * so no out value or return value is read unless the call succeeded.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Relies on the ORB delegate inherited from ObjectImpl for _request and _orb, so it works only
 * once it is bound to an object reference.
 */
public class _portable_stub_IServer
	extends ObjectImpl
	implements IServer
{
	//
	// repository ids. This stub supports the following classes:
	//
	//   IServer
	//
	public String[] _ids() {
		// The static array is returned directly and is shared by every instance, so it must not be
		// modified.
		return __ids ;
	}
	private static String[] __ids = {
		IServerHelper.id()
	} ;


	//
	// operation "Stop"
	//
	public int Stop(java.lang.String options)
		throws GenericError
	{
		// Stop, Pause, Resume and Refresh share this exact sequence and differ only in the
		// operation name they send.
		Request _request = _request("Stop") ;

		// The return type must be declared before invoke so the ORB can decode the result, and the
		// CORBA long maps to a Java int.
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long)) ;

		Any _options = _request.add_in_arg() ;
		_options.insert_string(options) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;

		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// GenericError is the only user exception this operation can turn back into a Java
				// exception.
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError _ex = GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
		    throw (SystemException) _exception ;
		}

		// return_value holds the decoded long only after a successful invoke, which is why it is
		// read after the exception check.
		return _request.return_value().extract_long() ;
	}


	//
	// operation "Pause"
	//
	public int Pause(java.lang.String options)
		throws GenericError
	{
		Request _request = _request("Pause") ;

		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long)) ;

		Any _options = _request.add_in_arg() ;
		_options.insert_string(options) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;

		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError _ex = GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
		    throw (SystemException) _exception ;
		}

		return _request.return_value().extract_long() ;
	}


	//
	// operation "Resume"
	//
	public int Resume(java.lang.String options)
		throws GenericError
	{
		Request _request = _request("Resume") ;

		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long)) ;

		Any _options = _request.add_in_arg() ;
		_options.insert_string(options) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;

		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError _ex = GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
		    throw (SystemException) _exception ;
		}

		return _request.return_value().extract_long() ;
	}


	//
	// operation "Status"
	//
	public int Status(java.lang.String inStatus, org.omg.CORBA.StringHolder outStatus, java.lang.String options)
		throws GenericError
	{
		// Status is the only operation here with both an out argument and a return value.
		Request _request = _request("Status") ;

		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long)) ;

		Any _inStatus = _request.add_in_arg() ;
		_inStatus.insert_string(inStatus) ;

		// The out slot is added between the two in arguments because parameters are matched by
		// position, and moving it would send options as the wrong IDL parameter.
		Any _outStatus = _request.add_out_arg() ;
		_outStatus.type(_orb().get_primitive_tc(TCKind.tk_string)) ;

		Any _options = _request.add_in_arg() ;
		_options.insert_string(options) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;

		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError _ex = GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
		    throw (SystemException) _exception ;
		}

		// The holder is filled before returning so the caller gets both the status string and the
		// integer code.
		outStatus.value = _outStatus.extract_string() ;

		return _request.return_value().extract_long() ;
	}


	//
	// operation "Refresh"
	//
	public int Refresh(java.lang.String options)
		throws GenericError
	{
		// Refresh sends only its options string and follows the same sequence as Stop.
		Request _request = _request("Refresh") ;

		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long)) ;

		Any _options = _request.add_in_arg() ;
		_options.insert_string(options) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;

		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError _ex = GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
		    throw (SystemException) _exception ;
		}

		return _request.return_value().extract_long() ;
	}
}
