package com.ralnoro.iom.SASIOMCommon;

/**
 * Client stub for ILocale. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_ILocale
	extends org.omg.CORBA.portable.ObjectImpl
	implements ILocale
{
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		ILocaleHelper.id()
	} ;


	//
	// operation "_get_LocaleName"
	//
	public String LocaleName()
	{
		// Attribute getter sent as _get_LocaleName. No user exceptions are declared for it, so any
		// failure is a system exception.
		org.omg.CORBA.Request _request = _request("_get_LocaleName") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// operation "_set_LocaleName"
	//
	public void LocaleName(String LocaleName)
	{
		// The setter shares the Java name LocaleName with the getter and differs only by taking
		// the new value, sent as _set_LocaleName.
		org.omg.CORBA.Request _request = _request("_set_LocaleName") ;
		org.omg.CORBA.Any _LocaleName = _request.add_in_arg() ;
		_LocaleName.insert_string(LocaleName);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}
}
