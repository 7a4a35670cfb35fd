package com.ralnoro.iom.SAS;

/**
 * Client stub for IUtilities. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IUtilities
	extends org.omg.CORBA.portable.ObjectImpl
	implements IUtilities
{
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IUtilitiesHelper.id()
	} ;


	//
	// operation "_get_HostSystem"
	//
	public com.ralnoro.iom.SAS.IHostSystem HostSystem()
	{
		org.omg.CORBA.Request _request = _request("_get_HostSystem") ;
		_request.set_return_type(com.ralnoro.iom.SAS.IHostSystemHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return com.ralnoro.iom.SAS.IHostSystemHelper.extract(_request.return_value()) ;
	}

	//
	// operation "_get_OptionService"
	//
	public com.ralnoro.iom.SAS.IOptionService OptionService()
	{
		org.omg.CORBA.Request _request = _request("_get_OptionService") ;
		_request.set_return_type(com.ralnoro.iom.SAS.IOptionServiceHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return com.ralnoro.iom.SAS.IOptionServiceHelper.extract(_request.return_value()) ;
	}
}
