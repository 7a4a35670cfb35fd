package com.ralnoro.iom.SASIOMCommon;

/**
 * Client stub for IClientSetting. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IClientSetting
	extends org.omg.CORBA.portable.ObjectImpl
	implements IClientSetting
{
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IClientSettingHelper.id()
	} ;


	//
	// operation "_get_UseXMLErrorInfo"
	//
	public boolean UseXMLErrorInfo()
	{
		// An attribute getter is sent as the operation "_get_" plus the attribute name.
		org.omg.CORBA.Request _request = _request("_get_UseXMLErrorInfo") ;
		// The boolean return typecode is set before invoke so that return_value can be extracted
		// as a boolean.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// No user exceptions are registered, so the only exceptions expected here are system
			// ones.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_boolean() ;
	}

	//
	// operation "_set_UseXMLErrorInfo"
	//
	public void UseXMLErrorInfo(boolean UseXMLErrorInfo)
	{
		org.omg.CORBA.Request _request = _request("_set_UseXMLErrorInfo") ;
		org.omg.CORBA.Any _UseXMLErrorInfo = _request.add_in_arg() ;
		_UseXMLErrorInfo.insert_boolean(UseXMLErrorInfo);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}
}
