/*
 * Calls a remote host-system object over CORBA by building a dynamic request for each operation.
 * Every method follows one sequence: create the request by operation name, declare its return type
 * and its in and out arguments in signature order, register any user exception the operation
 * declares, invoke, then check the request's environment before reading results. Out values are
 * copied into the caller's holders only after a successful call, so on failure the holders keep
 * what they held before. The attribute read goes through an operation named with the CORBA "_get_"
 * prefix.
 */
package com.ralnoro.iom.SAS;

/**
 * Client stub for IHostSystem. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IHostSystem
	extends org.omg.CORBA.portable.ObjectImpl
	implements IHostSystem
{
	/**
	 * Reports this reference's type identity as an array holding the single repository ID supplied
	 * by the helper.
	 */
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * Built once when the class loads and shared by every stub instance.
	 */
	private static String[] __ids = {
		IHostSystemHelper.id()
	} ;


	//
	// operation "_get_DNSName"
	//
	public String DNSName()
	{
		// An attribute read is sent as the operation "_get_DNSName", the name the CORBA mapping
		// uses for an attribute accessor.
		org.omg.CORBA.Request _request = _request("_get_DNSName") ;
		// The return type must be set before invoke so the ORB knows to decode the reply value as
		// a string.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		// invoke does not throw a server-side failure; it is left in the request's environment and
		// must be checked before the result is touched.
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// No user exception is registered for this read, so any failure leaves as a system
			// exception.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// operation "GetInfo"
	//
	public void GetInfo(com.ralnoro.iom.SASIOMDefs.StringSeqHolder softwareInfo, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder hardwareInfo) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("GetInfo") ;
		// Out arguments get only a type code so the ORB can fill them from the reply; they are
		// added in parameter order, software list first, then the hardware grid.
		org.omg.CORBA.Any _softwareInfo = _request.add_out_arg() ;
		_softwareInfo.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _hardwareInfo = _request.add_out_arg() ;
		_hardwareInfo.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type()) ;
		// Registering GenericError's type code lets the ORB recognise it in the reply and report
		// it as an UnknownUserException carrying the exception in an Any.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// The wrapped exception is compared by type code and, on a match, unpacked into
				// the declared GenericError.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					// Chains the wrapper's cause onto the rethrown exception.
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Reached only when no exception was reported, so holders change only on success.
		softwareInfo.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_softwareInfo) ;
		hardwareInfo.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract(_hardwareInfo) ;
	}

	//
	// operation "GetEnv"
	//
	public boolean GetEnv(String name, org.omg.CORBA.StringHolder value) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("GetEnv") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean)) ;
		org.omg.CORBA.Any _name = _request.add_in_arg() ;
		// The variable name is the one in argument and is added before the out argument to match
		// the parameter order.
		_name.insert_string(name);
		org.omg.CORBA.Any _value = _request.add_out_arg() ;
		_value.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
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
		// The out string and the boolean return come from the same reply: the out value goes into
		// the caller's holder, then the return value is handed back.
		value.value = _value.extract_string() ;
		return _request.return_value().extract_boolean() ;
	}

	//
	// operation "ServerTime"
	//
	public void ServerTime(com.ralnoro.iom.SASIOMDefs.DateTimeHolder GMT, com.ralnoro.iom.SASIOMDefs.DateTimeHolder serverLocal) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("ServerTime") ;
		// Both out arguments share the DateTime type code, so only their order, GMT then
		// server-local, decides which reply value lands in which holder.
		org.omg.CORBA.Any _GMT = _request.add_out_arg() ;
		_GMT.type(com.ralnoro.iom.SASIOMDefs.DateTimeHelper.type()) ;
		org.omg.CORBA.Any _serverLocal = _request.add_out_arg() ;
		_serverLocal.type(com.ralnoro.iom.SASIOMDefs.DateTimeHelper.type()) ;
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
		GMT.value = com.ralnoro.iom.SASIOMDefs.DateTimeHelper.extract(_GMT) ;
		serverLocal.value = com.ralnoro.iom.SASIOMDefs.DateTimeHelper.extract(_serverLocal) ;
	}
}
