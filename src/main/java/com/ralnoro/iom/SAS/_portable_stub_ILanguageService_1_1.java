package com.ralnoro.iom.SAS;

/**
 * Client stub for ILanguageService_1_1. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_ILanguageService_1_1
	extends _portable_stub_ILanguageService
	implements ILanguageService_1_1
{
	/**
	 * Lists this version's repository id first, then the id of the base service it extends.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		ILanguageService_1_1Helper.id(),
		ILanguageServiceHelper.id()
	} ;

	//
	// attribute "FlushLogPerStep"
	//
	public boolean FlushLogPerStep()
	{
		// The attribute travels as the operations "_get_FlushLogPerStep" and
		// "_set_FlushLogPerStep". Neither declares a user exception, so the only failure reported
		// is a system exception.
		org.omg.CORBA.Request _request = _request("_get_FlushLogPerStep") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_boolean() ;
	}

	//
	// attribute "FlushLogPerStep"
	//
	public void FlushLogPerStep(boolean FlushLogPerStep)
	{
		org.omg.CORBA.Request _request = _request("_set_FlushLogPerStep") ;
		org.omg.CORBA.Any _FlushLogPerStep = _request.add_in_arg() ;
		_FlushLogPerStep.insert_boolean(FlushLogPerStep);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}
}
