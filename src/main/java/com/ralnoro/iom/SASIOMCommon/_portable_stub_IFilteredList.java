/*
 * Calls a remote filtered list through dynamic requests: Filter is read with _get_Filter and
 * written with _set_Filter, while Close, GetAttribute, GetAttributes and SetValue are operations
 * that may raise GenericError. Each of those four registers the GenericError TypeCode, invokes and
 * hands the request to checkException, which turns a failure into a thrown GenericError or
 * SystemException; out arguments are read only after that check returns.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.AnySeqHelper;
import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client stub for IFilteredList. The Filter attribute is read and written through the _get_Filter
 * and _set_Filter requests; the out sequences are copied into their holders after the call.
 */
public class _portable_stub_IFilteredList
	extends ObjectImpl
	implements IFilteredList
{
	//
	// repository ids. This stub supports the following classes:
	//
	//   IFilteredList
	//
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IFilteredListHelper.id()
	} ;


	//
	// attribute "Filter"
	//
	public java.lang.String Filter()
	{
		// Attribute reads use the operation name _get_Filter and declare no user exceptions, so
		// any failure is thrown as a SystemException.
		Request _request = _request("_get_Filter") ;

		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string)) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
		    throw (SystemException) _exception ;
		}

		// The string is decoded with the return type set before invoke.
		return _request.return_value().extract_string() ;
	}

	public void Filter(java.lang.String Filter)
	{
		// The setter sends the new value as the single in argument of _set_Filter and expects no
		// return value.
		Request _request = _request("_set_Filter") ;

		Any _Filter = _request.add_in_arg() ;
		_Filter.insert_string(Filter) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
		    throw (SystemException) _exception ;
		}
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

		// Close returns nothing, so an exception is the only outcome left to handle.
		checkException(_request) ;
	}


	//
	// operation "GetAttribute"
	//
	public void GetAttribute(java.lang.String name, java.lang.String columns, AnySeqHolder attr)
		throws GenericError
	{
		// The arguments are added in IDL order (name, columns, attr).
		Request _request = _request("GetAttribute") ;

		Any _name = _request.add_in_arg() ;
		_name.insert_string(name) ;

		Any _columns = _request.add_in_arg() ;
		_columns.insert_string(columns) ;

		// An out argument gets only its TypeCode here; the ORB fills its value from the reply.
		Any _attr = _request.add_out_arg() ;
		_attr.type(AnySeqHelper.type()) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		checkException(_request) ;

		// Extracted only after checkException returns, so an error reply leaves the caller's
		// holder as it was.
		attr.value = AnySeqHelper.extract(_attr) ;
	}


	//
	// operation "GetAttributes"
	//
	public void GetAttributes(java.lang.String columns, AnySeqHolder attrs)
		throws GenericError
	{
		Request _request = _request("GetAttributes") ;

		Any _columns = _request.add_in_arg() ;
		_columns.insert_string(columns) ;

		// Same out-argument setup as GetAttribute, but for every attribute rather than one named
		// attribute.
		Any _attrs = _request.add_out_arg() ;
		_attrs.type(AnySeqHelper.type()) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		checkException(_request) ;

		// The sequence of Any values replaces whatever the holder held before.
		attrs.value = AnySeqHelper.extract(_attrs) ;
	}


	//
	// operation "SetValue"
	//
	public void SetValue(java.lang.String name, Any newValue)
		throws GenericError
	{
		Request _request = _request("SetValue") ;

		Any _name = _request.add_in_arg() ;
		_name.insert_string(name) ;

		Any _newValue = _request.add_in_arg() ;
		// insert_any nests the caller's Any inside the argument Any, so the new value keeps its
		// own TypeCode on the wire.
		_newValue.insert_any(newValue) ;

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
		// A null exception means the request succeeded and the method returns without throwing.
		Exception _exception = _request.env().exception() ;

		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// Only GenericError is recognised, matching the single exception TypeCode every
				// caller registers.
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError _ex = GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
		    // Reached for system exceptions and for a user exception that is not GenericError.
		    throw (SystemException) _exception ;
		}
	}
}
