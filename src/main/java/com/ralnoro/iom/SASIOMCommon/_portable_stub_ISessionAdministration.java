/*
 * Client-side proxy for session-wide administration: ending the session, resetting performance
 * counters, listing categories, and opening a filtered list for one category. Each method builds a
 * dynamic request by operation name, declares GenericError as its user exception, invokes, and
 * then inspects the request's environment. A GenericError is unpacked and rethrown with the
 * wrapper's cause, and other failures are rethrown through a SystemException cast. The two void
 * operations send no arguments and succeed when no exception is reported. The other two decode a
 * string sequence or an IFilteredList reference from the return value.
 */
package com.ralnoro.iom.SASIOMCommon;

/**
 * Client stub for ISessionAdministration. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_ISessionAdministration
	extends org.omg.CORBA.portable.ObjectImpl
	implements ISessionAdministration
{
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * Single repository ID that _ids reports for this stub.
	 */
	private static String[] __ids = {
		ISessionAdministrationHelper.id()
	} ;


	//
	// operation "EndSession"
	//
	public void EndSession() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// The request has no arguments and no return type, so its only outcome is success or an
		// exception.
		org.omg.CORBA.Request _request = _request("EndSession") ;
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
	// operation "ResetPerformanceCounters"
	//
	public void ResetPerformanceCounters() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Same shape as EndSession; only the operation name sent to the server differs.
		org.omg.CORBA.Request _request = _request("ResetPerformanceCounters") ;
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
	// operation "ListCategories"
	//
	public String[] ListCategories() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("ListCategories") ;
		// The string sequence is declared as the return type, not as an out-argument, so the array
		// comes back through return_value.
		_request.set_return_type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// A GenericError is rebuilt from the Any and thrown with the wrapper's cause; any
				// other failure drops to the cast below.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Decoding happens only after the exception check, so a failed call never yields a partial
		// array.
		return com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_request.return_value()) ;
	}

	//
	// operation "UseCategory"
	//
	public com.ralnoro.iom.SASIOMCommon.IFilteredList UseCategory(String category, String filter) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("UseCategory") ;
		// The IFilteredList helper's TypeCode makes the ORB decode an interface reference, which
		// extract turns into the typed interface rather than a bare Object.
		_request.set_return_type(com.ralnoro.iom.SASIOMCommon.IFilteredListHelper.type()) ;
		// category goes first and filter second; both are plain strings, so swapping these two
		// adds would send each value to the wrong parameter without any error.
		org.omg.CORBA.Any _category = _request.add_in_arg() ;
		_category.insert_string(category);
		org.omg.CORBA.Any _filter = _request.add_in_arg() ;
		_filter.insert_string(filter);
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
		return com.ralnoro.iom.SASIOMCommon.IFilteredListHelper.extract(_request.return_value()) ;
	}
}
