/*
 * Proxies a remote reference entry. The ReferenceType and Reference strings are each fetched by a
 * separate synchronous dynamic request on every access, and GetNameValuePairs returns a
 * two-dimensional string array through a holder. Failures are read from each request's environment
 * after invoke. A GenericError raised by the server is rebuilt as a typed checked exception; any
 * other recorded failure is rethrown as a system exception.
 */
package com.ralnoro.iom.SAS;

/**
 * Client stub for IResultPackageReferenceEntry. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IResultPackageReferenceEntry
	extends org.omg.CORBA.portable.ObjectImpl
	implements IResultPackageReferenceEntry
{
	/**
	 * Returns the one repository id that ObjectImpl's type checks compare against.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IResultPackageReferenceEntryHelper.id()
	} ;

	//
	// attribute "ReferenceType"
	//
	public String ReferenceType()
	{
		// Reading the attribute is sent as "_get_ReferenceType"; without the string return
		// TypeCode the reply value could not be extracted.
		org.omg.CORBA.Request _request = _request("_get_ReferenceType") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// attribute "Reference"
	//
	public String Reference()
	{
		// Same getter pattern as ReferenceType; nothing is cached, so each read is its own round
		// trip.
		org.omg.CORBA.Request _request = _request("_get_Reference") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// operation "GetNameValuePairs"
	//
	public void GetNameValuePairs(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder nameValuePairs) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("GetNameValuePairs") ;
		// Out parameter: the Any is typed now and filled by the ORB when the reply arrives.
		org.omg.CORBA.Any _nameValuePairs = _request.add_out_arg() ;
		_nameValuePairs.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// Matching the Any's TypeCode against GenericError's is what turns the generic
				// wrapper back into the declared checked exception.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Assigned only after a clean reply; a thrown exception leaves the holder untouched.
		nameValuePairs.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract(_nameValuePairs) ;
	}
}
