/*
 * Client stub for IServerInformation whose three operations each build a dynamic request, set a
 * return TypeCode, register GenericError and invoke. The shared checkException helper then turns
 * any failure recorded on the request into a thrown exception before the result is decoded. Order
 * matters within each method: the return type, arguments and exception list must be set before
 * invoke, and return_value is read only after checkException returns normally.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client stub for IServerInformation. Each operation is sent as a dynamic request and reports a
 * server failure as GenericError.
 */
public class _portable_stub_IServerInformation
	extends ObjectImpl
	implements IServerInformation
{
	//
	// repository ids. This stub supports the following classes:
	//
	//   IServerInformation
	//
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IServerInformationHelper.id()
	} ;


	//
	// operation "ListCategories"
	//
	public java.lang.String[] ListCategories()
		throws GenericError
	{
		Request _request = _request("ListCategories") ;

		_request.set_return_type(StringSeqHelper.type()) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		// Must run before return_value is read, so a failed call throws instead of decoding a
		// missing result.
		checkException(_request) ;

		return StringSeqHelper.extract(_request.return_value()) ;
	}


	//
	// operation "UseCategory"
	//
	public IFilteredList UseCategory(java.lang.String category, java.lang.String filter)
		throws GenericError
	{
		Request _request = _request("UseCategory") ;

		_request.set_return_type(IFilteredListHelper.type()) ;

		// category then filter are appended in the operation's parameter order.
		Any _category = _request.add_in_arg() ;
		_category.insert_string(category) ;

		Any _filter = _request.add_in_arg() ;
		_filter.insert_string(filter) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		checkException(_request) ;

		// The reply carries an object reference, which the helper extracts as an IFilteredList.
		return IFilteredListHelper.extract(_request.return_value()) ;
	}


	//
	// operation "IsAdministrator"
	//
	public boolean IsAdministrator()
		throws GenericError
	{
		Request _request = _request("IsAdministrator") ;

		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean)) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		checkException(_request) ;

		return _request.return_value().extract_boolean() ;
	}


	/**
	 * Throws the GenericError or system exception the request ended with, if any.
	 */
	private static void checkException(Request _request)
		throws GenericError
	{
		// Reads the failure recorded on the request; null means the call succeeded and the method
		// returns without throwing.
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
	}
}
