/*
 * Forwards each IResultPackage attribute read and operation to a remote object through the CORBA
 * Dynamic Invocation Interface instead of compiled marshalling code. Every method follows one
 * sequence: create a Request named after the operation, declare the return TypeCode, add in and
 * out arguments in parameter order, register GenericError where the operation declares it, invoke
 * synchronously, then check the request's environment before touching any result. On success the
 * value comes from the return Any or is copied into the caller's holder objects.
 */
package com.ralnoro.iom.SAS;

/**
 * Client stub for IResultPackage. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IResultPackage
	extends org.omg.CORBA.portable.ObjectImpl
	implements IResultPackage
{
	/**
	 * Returns the single repository ID, taken from IResultPackageHelper; the shared static array
	 * itself is returned, not a copy.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IResultPackageHelper.id()
	} ;

	//
	// attribute "Container"
	//
	public org.omg.CORBA.Object Container()
	{
		// Attribute reads travel as operations named after the attribute with a "_get_" prefix,
		// the form CORBA uses for getters, so the name must match the attribute exactly.
		org.omg.CORBA.Request _request = _request("_get_Container") ;
		// The return TypeCode must be set before invoke so the ORB knows how to decode the reply;
		// tk_objref yields a plain object reference that callers narrow themselves.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref)) ;
		_request.invoke() ;
		// invoke() does not throw for remote failures; it stores them in the request's
		// environment, so the result is read only after this is confirmed null. Getters register
		// no user exceptions, so anything found here goes straight to the SystemException throw.
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_Object() ;
	}

	//
	// attribute "Description"
	//
	public String Description()
	{
		org.omg.CORBA.Request _request = _request("_get_Description") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// attribute "Abstract"
	//
	public String Abstract()
	{
		org.omg.CORBA.Request _request = _request("_get_Abstract") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// attribute "TransportInformation"
	//
	public String TransportInformation()
	{
		org.omg.CORBA.Request _request = _request("_get_TransportInformation") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// attribute "CreationDateTime"
	//
	public long CreationDateTime()
	{
		org.omg.CORBA.Request _request = _request("_get_CreationDateTime") ;
		// The DateTime TypeCode and the matching extract below both come from DateTimeHelper,
		// which delivers the timestamp as a Java long; its meaning is fixed by that type, not
		// here.
		_request.set_return_type(com.ralnoro.iom.SASIOMDefs.DateTimeHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return com.ralnoro.iom.SASIOMDefs.DateTimeHelper.extract(_request.return_value()) ;
	}

	//
	// attribute "ExpirationDateTime"
	//
	public long ExpirationDateTime()
	{
		org.omg.CORBA.Request _request = _request("_get_ExpirationDateTime") ;
		_request.set_return_type(com.ralnoro.iom.SASIOMDefs.DateTimeHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return com.ralnoro.iom.SASIOMDefs.DateTimeHelper.extract(_request.return_value()) ;
	}

	//
	// operation "GetEntry"
	//
	public org.omg.CORBA.Object GetEntry(int index) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("GetEntry") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref)) ;
		org.omg.CORBA.Any _index = _request.add_in_arg() ;
		// A Java int maps to the 32-bit IDL long, so every index value is sent unchanged.
		_index.insert_long(index);
		// Lists GenericError's TypeCode as the user exception this call may raise, so the ORB can
		// decode it from the reply.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// A user exception arrives as an UnknownUserException whose except field is an Any
			// holding the real exception; comparing that Any's TypeCode with GenericError's
			// decides whether it can be unpacked.
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					// The wrapper's cause is carried onto the unpacked GenericError so the chain
					// survives the rethrow.
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_Object() ;
	}

	//
	// operation "ListEntries"
	//
	public void ListEntries(String filter, PackageTypeSeqHolder types, com.ralnoro.iom.SASIOMDefs.StringSeqHolder descriptions, com.ralnoro.iom.SASIOMDefs.LongSeqHolder numSupplementalEntries) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// DII marshals arguments in the order they are added, so the filter in argument comes
		// first and the three out arguments follow in IDL parameter order.
		org.omg.CORBA.Request _request = _request("ListEntries") ;
		org.omg.CORBA.Any _filter = _request.add_in_arg() ;
		_filter.insert_string(filter);
		org.omg.CORBA.Any _types = _request.add_out_arg() ;
		// An out argument carries no value, only a TypeCode telling the ORB what to decode into
		// this Any when the reply returns.
		_types.type(PackageTypeSeqHelper.type()) ;
		org.omg.CORBA.Any _descriptions = _request.add_out_arg() ;
		_descriptions.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _numSupplementalEntries = _request.add_out_arg() ;
		_numSupplementalEntries.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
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
		// Holders are written only after an exception-free reply, so on failure the caller's
		// holders keep whatever they held before the call.
		types.value = PackageTypeSeqHelper.extract(_types) ;
		descriptions.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_descriptions) ;
		numSupplementalEntries.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_numSupplementalEntries) ;
	}

	//
	// operation "GetNameValuePairs"
	//
	public void GetNameValuePairs(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder nameValuePairs) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("GetNameValuePairs") ;
		org.omg.CORBA.Any _nameValuePairs = _request.add_out_arg() ;
		_nameValuePairs.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type()) ;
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
		nameValuePairs.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract(_nameValuePairs) ;
	}

	//
	// operation "Close"
	//
	public void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// No return type is set, leaving the default void, and no arguments are added; only the
		// GenericError registration and exception handling remain.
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
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}
}
