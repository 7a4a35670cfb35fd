package com.ralnoro.iom.SAS;

/**
 * Client stub for IStoredProcessService_1_1: IStoredProcessService's operations and the two name and
 * value operations, each sent as a dynamic request; a declared user exception the server raises is
 * rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IStoredProcessService_1_1
	extends _portable_stub_IStoredProcessService
	implements IStoredProcessService_1_1
{
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * Most derived id first, then IStoredProcessService's, so the reference is accepted as either
	 * type.
	 */
	private static String[] __ids = {
		IStoredProcessService_1_1Helper.id(),
		IStoredProcessServiceHelper.id()
	} ;

	//
	// operation "ExecuteNameValue"
	//
	public void ExecuteNameValue(String name, String[][] parameters) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("ExecuteNameValue") ;
		org.omg.CORBA.Any _name = _request.add_in_arg() ;
		_name.insert_string(name);
		org.omg.CORBA.Any _parameters = _request.add_in_arg() ;
		// parameters is a two-dimensional string array sent through VariableArray2dOfStringHelper;
		// its rows are not checked here.
		com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert(_parameters, parameters);
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		// Returns normally only when the call succeeded; otherwise it throws GenericError or the
		// system exception.
		throwException(_request);
	}

	//
	// operation "ExecuteNameValueWithResults"
	//
	public void ExecuteNameValueWithResults(String name, String[][] parameters, IResultPackageHolder results) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("ExecuteNameValueWithResults") ;
		org.omg.CORBA.Any _name = _request.add_in_arg() ;
		_name.insert_string(name);
		org.omg.CORBA.Any _parameters = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert(_parameters, parameters);
		org.omg.CORBA.Any _results = _request.add_out_arg() ;
		_results.type(IResultPackageHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		throwException(_request);
		// Reached only when throwException returned, so the out Any holds a decoded package.
		results.value = IResultPackageHelper.extract(_results) ;
	}

	/** Rethrows the exception the request ended with, if any: a GenericError as itself. */
	private static void throwException(org.omg.CORBA.Request _request) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Shared by both operations; each registers only GenericError, so that is the only user
		// exception mapped here.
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
} // class _portable_stub_IStoredProcessService_1_1
