/*
 * Client stub for the 1.1 load-balance interface, which sends the base interface's operations
 * alongside three of its own: adding a peer within a cluster, choosing a redirect target from a
 * list, and asking for a listen port. Every operation method follows one pattern: name the
 * operation, append in-arguments and typed out-arguments in signature order, register the declared
 * user exception type codes, invoke, and then test the request's environment. A matching user
 * exception is extracted, given the wrapper's cause and thrown; otherwise the SystemException cast
 * is the exit. Only a clean reply fills holders or returns a value. The inherited operations build
 * exactly the same requests as the base stub does.
 */
package com.ralnoro.iom.SASIOMCommon;

/**
 * Client stub for ILoadBalance_1_1. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_ILoadBalance_1_1
	extends org.omg.CORBA.portable.ObjectImpl
	implements ILoadBalance_1_1
{
	/**
	 * Both repository IDs are returned, the 1.1 interface first and the base ILoadBalance second,
	 * so this stub reports itself as either type.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		ILoadBalance_1_1Helper.id(),
		com.ralnoro.iom.SASIOMCommon.ILoadBalanceHelper.id()
	} ;


	//
	// operation "AddLoadBalancer_2"
	//
	public void AddLoadBalancer_2(String clusterID, com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1 pILoadBalance) throws com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.PeerNotParent, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("AddLoadBalancer_2") ;
		org.omg.CORBA.Any _clusterID = _request.add_in_arg() ;
		// The cluster ID goes first, then the peer; the parameter type restricts the peer to the
		// 1.1 interface, unlike AddLoadBalancer, which accepts the base type.
		_clusterID.insert_string(clusterID);
		org.omg.CORBA.Any _pILoadBalance = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Helper.insert(_pILoadBalance, pILoadBalance);
		// PeerNotParent is registered ahead of GenericError; the tests below follow the same
		// order, and the first match ends the method.
		_request.exceptions().add(com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.PeerNotParentHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// Example: a PeerNotParent reply matches here and never reaches the GenericError
				// test; a GenericError reply fails this test and matches the next one.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.PeerNotParentHelper.type())) {
					com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.PeerNotParent _ex = com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.PeerNotParentHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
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
	// operation "GetRedirectInstance"
	//
	public void GetRedirectInstance(String clusterID, String[] available, org.omg.CORBA.StringHolder serverID, org.omg.CORBA.StringHolder hostname, org.omg.CORBA.IntHolder port) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("GetRedirectInstance") ;
		org.omg.CORBA.Any _clusterID = _request.add_in_arg() ;
		_clusterID.insert_string(clusterID);
		org.omg.CORBA.Any _available = _request.add_in_arg() ;
		// The available list is marshalled as a string sequence through StringSeqHelper; the stub
		// does not check the array's length or contents.
		com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_available, available);
		// Three out-arguments follow, with types string, string and long for serverID, hostname
		// and port, in that order; each type code tells the ORB how to decode its slot in the
		// reply.
		org.omg.CORBA.Any _serverID = _request.add_out_arg() ;
		_serverID.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		org.omg.CORBA.Any _hostname = _request.add_out_arg() ;
		_hostname.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		org.omg.CORBA.Any _port = _request.add_out_arg() ;
		_port.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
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
		// Out-values are copied only after a clean reply and in declared order; for example, a
		// reply of server "A", host "h" and port 8591 fills the three holders with exactly those
		// values, while a null hostname holder stops the method before port is written.
		serverID.value = _serverID.extract_string() ;
		hostname.value = _hostname.extract_string() ;
		port.value = _port.extract_long() ;
	}

	//
	// operation "GetListenPort"
	//
	public int GetListenPort(String instID) throws com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.ProcessShutdown, com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbNoReconnectPortsAvailable, com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbServerInUse, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("GetListenPort") ;
		// The result type is held apart from the argument list, so declaring it before the
		// in-argument does not shift the argument's position.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		org.omg.CORBA.Any _instID = _request.add_in_arg() ;
		_instID.insert_string(instID);
		// Four user exceptions are registered so that the ORB can match any of them in the reply;
		// the tests below check them in this same order.
		_request.exceptions().add(com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.ProcessShutdownHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbNoReconnectPortsAvailableHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbServerInUseHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// Each test compares the full type code held in the Any, so the branch taken
				// depends on the exception type the server reported.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.ProcessShutdownHelper.type())) {
					com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.ProcessShutdown _ex = com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.ProcessShutdownHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbNoReconnectPortsAvailableHelper.type())) {
					com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbNoReconnectPortsAvailable _ex = com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbNoReconnectPortsAvailableHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				// Trace: if the server raises lbServerInUse, the ProcessShutdown and
				// lbNoReconnectPortsAvailable tests both fail, this third test matches, and
				// lbServerInUse is thrown with the wrapper's cause; GenericError is tested only
				// when none of the first three match.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbServerInUseHelper.type())) {
					com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbServerInUse _ex = com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbServerInUseHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// The port is returned only when no exception was recorded, and it is whatever 32-bit
		// value the server sent; for example, 0 or a negative number passes through with no
		// client-side check.
		return _request.return_value().extract_long() ;
	}

	//
	// operation "AddLoadBalancer"
	//
	public void AddLoadBalancer(com.ralnoro.iom.SASIOMCommon.ILoadBalance pILoadBalance) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Inherited operation: the peer is typed as the base interface and marshalled with
		// ILoadBalanceHelper, not with the 1.1 helper that AddLoadBalancer_2 uses.
		org.omg.CORBA.Request _request = _request("AddLoadBalancer") ;
		org.omg.CORBA.Any _pILoadBalance = _request.add_in_arg() ;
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
		// The XML text goes as a plain CORBA string with GenericError as the only declared user
		// exception, just as in the base stub.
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
		// The out-argument gets its string type code before invoke; its value is read only after
		// the exception checks pass.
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
		// A failed call leaves the caller's holder unchanged, because this assignment is never
		// reached.
		strXMLServerProperties.value = _strXMLServerProperties.extract_string() ;
	}

	//
	// operation "LBInfoChanged"
	//
	public void LBInfoChanged(String serverID, int longHint, String strHint) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("LBInfoChanged") ;
		// The three in-arguments keep the base order serverID, longHint, strHint, so a server that
		// reads them by position sees the same layout through either stub.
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
		// A bare request carrying one string, with success signalled only by the absence of an
		// exception.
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
		// Attribute read with no declared user exception, so any recorded failure leaves through
		// the SystemException cast.
		org.omg.CORBA.Request _request = _request("_get_LoadBalanceID") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Extracted as a string because of the return type declared before invoke.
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
		// The boolean and UUID out-slots are typed before invoke so that their reply values can be
		// decoded.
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
		// Holders are filled in declaration order, and only after every exception test has passed.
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
		// The double type code lets the response time be extracted after a clean reply.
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
		// respTime is written only on success; a null holder throws here after the remote call has
		// already completed.
		respTime.value = _respTime.extract_double() ;
	}
}
