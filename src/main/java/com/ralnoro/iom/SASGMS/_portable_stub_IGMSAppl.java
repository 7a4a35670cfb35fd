package com.ralnoro.iom.SASGMS;

/**
 * Client stub for IGMSAppl. Each operation is sent as a dynamic request; a failure the server
 * reports is rethrown as the system exception.
 */
public class _portable_stub_IGMSAppl
	extends org.omg.CORBA.portable.ObjectImpl
	implements IGMSAppl
{
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IGMSApplHelper.id()
	} ;

	//
	// attribute "applicationContext"
	//
	public void applicationContext(String applicationContext)
	{
		// Attribute writes travel as the operation _set_applicationContext, following the CORBA
		// naming for attribute setters.
		org.omg.CORBA.Request _request = _request("_set_applicationContext") ;
		org.omg.CORBA.Any _applicationContext = _request.add_in_arg() ;
		_applicationContext.insert_string(applicationContext);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "DoRequest"
	//
	public void DoRequest(String request, org.omg.CORBA.StringHolder reply)
	{
		org.omg.CORBA.Request _request = _request("DoRequest") ;
		org.omg.CORBA.Any _requestArg = _request.add_in_arg() ;
		_requestArg.insert_string(request);
		org.omg.CORBA.Any _reply = _request.add_out_arg() ;
		// The out argument's type must be set before invoke so that the reply string can be
		// decoded.
		_reply.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// This is reached only when no exception occurred, so on failure reply.value keeps
		// whatever it held before.
		reply.value = _reply.extract_string() ;
	}
}
