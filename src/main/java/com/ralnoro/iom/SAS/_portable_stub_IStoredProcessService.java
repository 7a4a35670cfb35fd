/*
 * Proxies the remote stored process service. Repository and ResultPackageArchivePath are string
 * attributes, each with a getter and a setter. Execute runs a named process with a parameter
 * string, and ExecuteWithResults does the same and returns an IResultPackage through a holder.
 * Every method is one synchronous dynamic request whose outcome is read from the request
 * environment after invoke. The attribute accessors declare no user exception, so a recorded
 * failure there is rethrown as a system exception; the two operations also rebuild a server
 * GenericError as a checked exception with its cause kept.
 */
package com.ralnoro.iom.SAS;

/**
 * Client stub for IStoredProcessService. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IStoredProcessService
	extends org.omg.CORBA.portable.ObjectImpl
	implements IStoredProcessService
{
	/**
	 * Single repository id consulted by ObjectImpl's type checks.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IStoredProcessServiceHelper.id()
	} ;

	//
	// attribute "Repository"
	//
	public String Repository()
	{
		// The read is sent as "_get_Repository", and the string return TypeCode must be set before
		// invoke.
		org.omg.CORBA.Request _request = _request("_get_Repository") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// attribute "Repository"
	//
	public void Repository(String Repository)
	{
		// The write is sent as "_set_Repository" with the new value as its only in argument and no
		// return type, since the setter returns nothing.
		org.omg.CORBA.Request _request = _request("_set_Repository") ;
		org.omg.CORBA.Any _Repository = _request.add_in_arg() ;
		_Repository.insert_string(Repository);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		// Setters declare no user exception, so any recorded failure is rethrown as a system
		// exception.
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// attribute "ResultPackageArchivePath"
	//
	public String ResultPackageArchivePath()
	{
		// Same getter pattern for the archive path; every read is its own round trip.
		org.omg.CORBA.Request _request = _request("_get_ResultPackageArchivePath") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// attribute "ResultPackageArchivePath"
	//
	public void ResultPackageArchivePath(String ResultPackageArchivePath)
	{
		// Setter counterpart: one string in argument and no return value.
		org.omg.CORBA.Request _request = _request("_set_ResultPackageArchivePath") ;
		org.omg.CORBA.Any _ResultPackageArchivePath = _request.add_in_arg() ;
		_ResultPackageArchivePath.insert_string(ResultPackageArchivePath);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "Execute"
	//
	public void Execute(String name, String parameters) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("Execute") ;
		// name and parameters are positional in arguments and must be added in this order.
		org.omg.CORBA.Any _name = _request.add_in_arg() ;
		_name.insert_string(name);
		org.omg.CORBA.Any _parameters = _request.add_in_arg() ;
		_parameters.insert_string(parameters);
		// Declaring GenericError before invoke lets the reply be decoded into an
		// UnknownUserException that carries it.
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
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "ExecuteWithResults"
	//
	public void ExecuteWithResults(String name, String parameters, IResultPackageHolder results) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("ExecuteWithResults") ;
		org.omg.CORBA.Any _name = _request.add_in_arg() ;
		_name.insert_string(name);
		org.omg.CORBA.Any _parameters = _request.add_in_arg() ;
		_parameters.insert_string(parameters);
		// The results slot is an out argument. It is typed here so the ORB can decode an
		// IResultPackage reference, and it is filled only when the reply comes back.
		org.omg.CORBA.Any _results = _request.add_out_arg() ;
		_results.type(IResultPackageHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// A matching TypeCode means the server raised GenericError, which is rethrown with
				// the wrapper's cause.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Set only after a clean reply, so the holder is unchanged when an exception was thrown.
		results.value = IResultPackageHelper.extract(_results) ;
	}
}
