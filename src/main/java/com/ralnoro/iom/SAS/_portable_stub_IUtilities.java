/*
 * Client-side proxy for the utilities interface, built on the CORBA Dynamic Invocation Interface.
 * Each of the five accessors builds a Request named after an IDL attribute getter (_get_ plus the
 * attribute name), sets the expected return type code, invokes it synchronously and unpacks the
 * reply through the matching helper. No arguments are sent and no user exceptions are listed, so
 * any failure recorded in the request's environment is cast to SystemException and thrown. The
 * remote target is the delegate set on this ObjectImpl, for example by a helper's narrow.
 */
package com.ralnoro.iom.SAS;

/**
 * Client stub for IUtilities. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IUtilities
	extends org.omg.CORBA.portable.ObjectImpl
	implements IUtilities
{
	/**
	 * Repository ids this proxy claims; ObjectImpl uses them to answer local type queries.
	 */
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
		// _request comes from ObjectImpl and binds the Request to this object's delegate; the same
		// four steps repeat in every accessor below.
		org.omg.CORBA.Request _request = _request("_get_HostSystem") ;
		// Without the return type code the ORB could not decode the reply into return_value.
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

	//
	// operation "_get_FormatService"
	//
	public com.ralnoro.iom.SAS.IFormatService FormatService()
	{
		org.omg.CORBA.Request _request = _request("_get_FormatService") ;
		_request.set_return_type(com.ralnoro.iom.SAS.IFormatServiceHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return com.ralnoro.iom.SAS.IFormatServiceHelper.extract(_request.return_value()) ;
	}

	//
	// operation "_get_ResultPackageService"
	//
	public com.ralnoro.iom.SAS.IResultPackageService ResultPackageService()
	{
		org.omg.CORBA.Request _request = _request("_get_ResultPackageService") ;
		_request.set_return_type(com.ralnoro.iom.SAS.IResultPackageServiceHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return com.ralnoro.iom.SAS.IResultPackageServiceHelper.extract(_request.return_value()) ;
	}

	//
	// operation "_get_Parent"
	//
	public com.ralnoro.iom.SAS.IWorkspace Parent()
	{
		org.omg.CORBA.Request _request = _request("_get_Parent") ;
		_request.set_return_type(com.ralnoro.iom.SAS.IWorkspaceHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return com.ralnoro.iom.SAS.IWorkspaceHelper.extract(_request.return_value()) ;
	}
}
