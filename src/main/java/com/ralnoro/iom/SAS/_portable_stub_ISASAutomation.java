package com.ralnoro.iom.SAS;

/**
 * Client stub for ISASAutomation. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_ISASAutomation
	extends org.omg.CORBA.portable.ObjectImpl
	implements ISASAutomation
{
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		ISASAutomationHelper.id()
	} ;

	//
	// operation "GetWorkspaceObject"
	//
	public IWorkspace GetWorkspaceObject() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// No arguments; only the return type and the GenericError type are registered before
		// invoking.
		org.omg.CORBA.Request _request = _request("GetWorkspaceObject") ;
		_request.set_return_type(IWorkspaceHelper.type()) ;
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
			// Any other failure, including one in transport, surfaces as the system exception.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return IWorkspaceHelper.extract(_request.return_value()) ;
	}
}
