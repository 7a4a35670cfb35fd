/*
 * Gives a client proxy for a remote file-information object. Every attribute getter and operation
 * builds a Dynamic Invocation Interface request on this object reference, declares the TypeCodes
 * of the reply, invokes synchronously and then decodes the result. Members not declared here come
 * from the superclass stub `_portable_stub_IFileInfo`. Attribute reads register no user
 * exceptions, while the three operations register GenericError and rebuild it in typed form. Out
 * parameters go to the caller's holder objects, which are written only after a reply that carries
 * no exception.
 */
package com.ralnoro.iom.SAS;

/**
 * Client stub for IFileInfo_1_1. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IFileInfo_1_1
	extends _portable_stub_IFileInfo
	implements IFileInfo_1_1
{
	/**
	 * Returns the repository IDs this reference reports as supported. Listing the base ID after
	 * the more specific one lets the proxy pass type checks for both interfaces.
	 */
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * Built once per class from the two helpers. The same array is returned to every caller, so
	 * changing it would affect all instances.
	 */
	private static String[] __ids = {
		IFileInfo_1_1Helper.id(),
		IFileInfoHelper.id()
	} ;

	//
	// attribute "StatusMessage"
	//
	public String StatusMessage()
	{
		// Attribute reads use the CORBA "_get_" operation name, so the server sees a read of
		// StatusMessage rather than an ordinary operation.
		org.omg.CORBA.Request _request = _request("_get_StatusMessage") ;
		// The return TypeCode must be set before invoke so the ORB knows how to decode the reply.
		// An IDL string decodes to a Java String.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		// With DII, a remote failure is left in the request's environment rather than thrown from
		// invoke, so it has to be checked here.
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// No user exceptions are registered for an attribute read, so the reported exception
			// is rethrown as a system exception.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// attribute "PhysicalName"
	//
	public String PhysicalName()
	{
		org.omg.CORBA.Request _request = _request("_get_PhysicalName") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// attribute "AccessMethod"
	//
	public String AccessMethod()
	{
		org.omg.CORBA.Request _request = _request("_get_AccessMethod") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// attribute "RecordFormat"
	//
	public String RecordFormat()
	{
		org.omg.CORBA.Request _request = _request("_get_RecordFormat") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// attribute "DataLength"
	//
	public int DataLength()
	{
		org.omg.CORBA.Request _request = _request("_get_DataLength") ;
		// IDL long is 32 bits, so tk_long decodes to a Java int.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_long() ;
	}

	//
	// attribute "Filesize"
	//
	public double Filesize()
	{
		org.omg.CORBA.Request _request = _request("_get_Filesize") ;
		// tk_double decodes to a Java double, so the size arrives as a floating-point value rather
		// than an integer count.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_double() ;
	}

	//
	// attribute "ModifiedTime"
	//
	public long ModifiedTime()
	{
		org.omg.CORBA.Request _request = _request("_get_ModifiedTime") ;
		// DateTime is a named IDL type, so its TypeCode comes from its helper rather than a
		// primitive kind. The same helper extracts the value as a Java long.
		_request.set_return_type(com.ralnoro.iom.SASIOMDefs.DateTimeHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return com.ralnoro.iom.SASIOMDefs.DateTimeHelper.extract(_request.return_value()) ;
	}

	//
	// operation "StatusValueEx"
	//
	public void StatusValueEx(org.omg.CORBA.IntHolder status, org.omg.CORBA.StringHolder message) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Both results come back as out arguments, so no return type is set. The order of the
		// add_out_arg calls must match the operation's parameter order, because DII marshals
		// arguments by position.
		org.omg.CORBA.Request _request = _request("StatusValueEx") ;
		// add_out_arg returns an empty Any bound to the request. Giving it a TypeCode lets the ORB
		// fill it from the reply.
		org.omg.CORBA.Any _status = _request.add_out_arg() ;
		_status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		org.omg.CORBA.Any _message = _request.add_out_arg() ;
		_message.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		// Registering GenericError's TypeCode lets the ORB recognise that exception in the reply
		// and hand it back wrapped in an UnknownUserException.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// A registered user exception arrives wrapped. Its except Any carries the exception
			// data, and the TypeCode of that Any says which exception it is.
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					// The wrapper's cause is carried over to the rebuilt exception so a chained
					// cause is not lost.
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Holders are written only on success. On any exception they keep whatever the caller put
		// in them.
		status.value = _status.extract_long() ;
		message.value = _message.extract_string() ;
	}

	//
	// operation "GetStandardProperties"
	//
	public void GetStandardProperties(com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SASIOMDefs.StringSeqHolder values) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Names and values come back as two separate string sequences, each typed with the
		// StringSeq TypeCode before the call.
		org.omg.CORBA.Request _request = _request("GetStandardProperties") ;
		org.omg.CORBA.Any _names = _request.add_out_arg() ;
		_names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _values = _request.add_out_arg() ;
		_values.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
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
		// Each holder receives an array decoded from its own out argument. Nothing here checks
		// that the two sequences have the same length.
		names.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_names) ;
		values.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_values) ;
	}

	//
	// operation "GetInfoProperties"
	//
	public void GetInfoProperties(com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SASIOMDefs.StringSeqHolder values) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Has the same argument shape as GetStandardProperties but is sent under a different
		// operation name, so only the server decides which set of properties is returned.
		org.omg.CORBA.Request _request = _request("GetInfoProperties") ;
		org.omg.CORBA.Any _names = _request.add_out_arg() ;
		_names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _values = _request.add_out_arg() ;
		_values.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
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
		names.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_names) ;
		values.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_values) ;
	}
}
