/*
 * Client side of the load-balance interface: each method builds a dynamic request for the named
 * operation, appends its in-arguments, and gives out-arguments and return values their type codes
 * so that the reply can be decoded. It registers GenericError wherever the operation declares it,
 * then invokes synchronously. After invoke, a reported exception is either unpacked into
 * GenericError or rethrown through the SystemException cast. Only when no exception was reported
 * are out-values copied into the caller's holders or a return value extracted. The calls are
 * independent and share nothing but the ORB delegate held by ObjectImpl.
 */
package com.ralnoro.iom.SASIOMCommon;

/**
 * Client stub for ILoadBalance. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_ILoadBalance
	extends org.omg.CORBA.portable.ObjectImpl
	implements ILoadBalance
{
	/**
	 * Reports the single ILoadBalance repository ID as the only type this stub claims.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		ILoadBalanceHelper.id()
	} ;


	//
	// operation "AddLoadBalancer"
	//
	public void AddLoadBalancer(com.ralnoro.iom.SASIOMCommon.ILoadBalance pILoadBalance) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("AddLoadBalancer") ;
		org.omg.CORBA.Any _pILoadBalance = _request.add_in_arg() ;
		// The peer balancer is marshalled through its helper as an ILoadBalance reference; no null
		// check is made before it is inserted.
		com.ralnoro.iom.SASIOMCommon.ILoadBalanceHelper.insert(_pILoadBalance, pILoadBalance);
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
	// operation "ServerChanged"
	//
	public void ServerChanged(String xmlInfo) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("ServerChanged") ;
		org.omg.CORBA.Any _xmlInfo = _request.add_in_arg() ;
		// The XML text is sent as an ordinary CORBA string; the stub neither parses it nor checks
		// it.
		_xmlInfo.insert_string(xmlInfo);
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
	// operation "GetServerProperties"
	//
	public void GetServerProperties(org.omg.CORBA.StringHolder strXMLServerProperties) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("GetServerProperties") ;
		// An out-argument carries no value going out, but it needs this string type code before
		// invoke so that the ORB knows how to decode the matching slot of the reply.
		org.omg.CORBA.Any _strXMLServerProperties = _request.add_out_arg() ;
		_strXMLServerProperties.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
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
		// The holder is written only after the exception checks, so on any failure it keeps its
		// previous value; a null holder throws NullPointerException here, after the server has
		// already carried out the operation.
		strXMLServerProperties.value = _strXMLServerProperties.extract_string() ;
	}

	//
	// operation "LBInfoChanged"
	//
	public void LBInfoChanged(String serverID, int longHint, String strHint) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("LBInfoChanged") ;
		// Arguments go in the order serverID, longHint, strHint; longHint is a 32-bit CORBA long,
		// so for example 42 arrives as 42 and any int fits.
		org.omg.CORBA.Any _serverID = _request.add_in_arg() ;
		_serverID.insert_string(serverID);
		org.omg.CORBA.Any _longHint = _request.add_in_arg() ;
		_longHint.insert_long(longHint);
		org.omg.CORBA.Any _strHint = _request.add_in_arg() ;
		_strHint.insert_string(strHint);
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
	// operation "Ping"
	//
	public void Ping(String spawnerID) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Only the spawner ID is sent, and the call waits for the reply; success means simply that
		// no exception was recorded.
		org.omg.CORBA.Request _request = _request("Ping") ;
		org.omg.CORBA.Any _spawnerID = _request.add_in_arg() ;
		_spawnerID.insert_string(spawnerID);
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
	// operation "_get_LoadBalanceID"
	//
	public String LoadBalanceID()
	{
		// _get_LoadBalanceID is the CORBA wire name for reading the LoadBalanceID attribute; no
		// user exception is registered, so the only failure exit is the SystemException cast
		// below.
		org.omg.CORBA.Request _request = _request("_get_LoadBalanceID") ;
		// Declaring the result as a CORBA string lets return_value be read back as one after
		// invoke.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Reached only when the environment holds no exception.
		return _request.return_value().extract_string() ;
	}

	//
	// operation "SpwStartServer"
	//
	public void SpwStartServer(String serverID, int port, org.omg.CORBA.BooleanHolder active, com.ralnoro.iom.SASIOMDefs.UUIDHolder srvuuid) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("SpwStartServer") ;
		org.omg.CORBA.Any _serverID = _request.add_in_arg() ;
		_serverID.insert_string(serverID);
		org.omg.CORBA.Any _port = _request.add_in_arg() ;
		_port.insert_long(port);
		// Two out-arguments follow the two in-arguments in signature order: a boolean, and a UUID
		// whose type code comes from its helper.
		org.omg.CORBA.Any _active = _request.add_out_arg() ;
		_active.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean)) ;
		org.omg.CORBA.Any _srvuuid = _request.add_out_arg() ;
		_srvuuid.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type()) ;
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
		// The holders are filled in declaration order; if active is null, the NullPointerException
		// means srvuuid is never written, even though the server has already run.
		active.value = _active.extract_boolean() ;
		srvuuid.value = com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(_srvuuid) ;
	}

	//
	// operation "GetResponseTime"
	//
	public void GetResponseTime(String connID, org.omg.CORBA.DoubleHolder respTime) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("GetResponseTime") ;
		org.omg.CORBA.Any _connID = _request.add_in_arg() ;
		_connID.insert_string(connID);
		org.omg.CORBA.Any _respTime = _request.add_out_arg() ;
		// The response time comes back as a CORBA double and is copied into respTime only when the
		// reply is clean.
		_respTime.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double)) ;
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
		respTime.value = _respTime.extract_double() ;
	}
}
