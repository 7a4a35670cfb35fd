package com.ralnoro.iom.SAS;

/**
 * Client stub for IFileInfo. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IFileInfo
	extends org.omg.CORBA.portable.ObjectImpl
	implements IFileInfo
{
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IFileInfoHelper.id()
	} ;

	//
	// attribute "StatusValue"
	//
	public int StatusValue()
	{
		// An attribute is read through the operation name "_get_" plus the attribute name. No user
		// exceptions are declared, so any failure is a system exception.
		org.omg.CORBA.Request _request = _request("_get_StatusValue") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_long() ;
	}
}
