/*
 * Reads a remote appender view through dynamic requests: Filter is fetched and set with the
 * _get_Filter and _set_Filter requests, Close ends the view and ReadEntries pulls a batch of
 * entries. Each operation invokes synchronously and then checks the request's environment,
 * rethrowing a declared user exception as its own class and any other exception as a
 * SystemException. ReadEntries fills its two holders only when no exception came back.
 */
package com.ralnoro.iom.SASIOMCommon;

/**
 * Client stub for IIOMServerAppenderView. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IIOMServerAppenderView
	extends org.omg.CORBA.portable.ObjectImpl
	implements IIOMServerAppenderView
{
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IIOMServerAppenderViewHelper.id()
	} ;


	//
	// operation "_get_Filter"
	//
	public String Filter()
	{
		// The getter declares no user exceptions, so any failure is thrown as a SystemException.
		org.omg.CORBA.Request _request = _request("_get_Filter") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// operation "_set_Filter"
	//
	public void Filter(String Filter)
	{
		// The setter sends the filter string as the only in argument and returns nothing.
		org.omg.CORBA.Request _request = _request("_set_Filter") ;
		org.omg.CORBA.Any _Filter = _request.add_in_arg() ;
		_Filter.insert_string(Filter);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "Close"
	//
	public void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Close registers only GenericError, so that is the one user exception it can rethrow as
		// itself.
		org.omg.CORBA.Request _request = _request("Close") ;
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
			// Reached for system exceptions and for a user exception that is not GenericError.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "ReadEntries"
	//
	public void ReadEntries(int numToRead, com.ralnoro.iom.SASIOMDefs.AnySeqHolder entries, org.omg.CORBA.IntHolder numRead) throws com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewPackage.MapEOF, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("ReadEntries") ;
		org.omg.CORBA.Any _numToRead = _request.add_in_arg() ;
		// numToRead travels as a 32-bit long and is the only in argument.
		_numToRead.insert_long(numToRead);
		// Two out arguments follow, a sequence of Any and a 32-bit long; each gets only its
		// TypeCode so the ORB can decode the reply into it.
		org.omg.CORBA.Any _entries = _request.add_out_arg() ;
		_entries.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type()) ;
		org.omg.CORBA.Any _numRead = _request.add_out_arg() ;
		_numRead.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		// MapEOF is registered before GenericError, and the checks below test them in the same
		// order.
		_request.exceptions().add(com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewPackage.MapEOFHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// A MapEOF reply is thrown as MapEOF, so the caller can tell it apart from
				// GenericError; in that case entries and numRead are not set.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewPackage.MapEOFHelper.type())) {
					com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewPackage.MapEOF _ex = com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewPackage.MapEOFHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			// Reached when the exception is neither MapEOF nor GenericError.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Both holders are set only after a reply without exception: entries first, then numRead
		// from the long out argument.
		entries.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(_entries) ;
		numRead.value = _numRead.extract_long() ;
	}
}
