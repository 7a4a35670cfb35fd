/*
 * Client stub for IServerAdministration built on dynamic requests: each method names its remote
 * operation, declares any out-parameter types and the user exceptions it may receive, invokes,
 * then checks the request environment before touching results. A user exception is matched by the
 * TypeCode inside the UnknownUserException wrapper and rethrown as its own class. The stop, pause
 * and continue calls each also declare a state-specific exception besides GenericError. The class
 * keeps no per-call state, only the static list of repository ids.
 */
package com.ralnoro.iom.SASIOMCommon;

/**
 * Client stub for IServerAdministration. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IServerAdministration
	extends org.omg.CORBA.portable.ObjectImpl
	implements IServerAdministration
{
	/**
	 * Returns the static id list, whose single entry comes from IServerAdministrationHelper.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IServerAdministrationHelper.id()
	} ;


	//
	// operation "ListClients"
	//
	public void ListClients(com.ralnoro.iom.SASIOMDefs.StringSeqHolder clients, com.ralnoro.iom.SASIOMDefs.StringSeqHolder clientHosts, com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder enterTimes) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("ListClients") ;
		// Three out slots are appended in parameter order and typed as string, string and DateTime
		// sequences; the reply fills them by position.
		org.omg.CORBA.Any _clients = _request.add_out_arg() ;
		_clients.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _clientHosts = _request.add_out_arg() ;
		_clientHosts.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _enterTimes = _request.add_out_arg() ;
		_enterTimes.type(com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper.type()) ;
		// Only GenericError is declared, so it is the only user exception the check below looks
		// for.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// A TypeCode match decodes the wrapped Any into a GenericError and throws it with
				// the wrapper's cause attached.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			// Any failure not matched above is rethrown through the SystemException cast.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// The three sequences reach the holders only after a clean reply; a null holder throws
		// NullPointerException here even though the server has already carried out the call.
		clients.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_clients) ;
		clientHosts.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_clientHosts) ;
		enterTimes.value = com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper.extract(_enterTimes) ;
	}

	//
	// operation "ResetPerformanceCounters"
	//
	public void ResetPerformanceCounters() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// No arguments or result; the outcome is known only through a possible exception.
		org.omg.CORBA.Request _request = _request("ResetPerformanceCounters") ;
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
	// operation "StopServer"
	//
	public void StopServer() throws com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppable, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("StopServer") ;
		// iomServerNotStoppable is registered ahead of GenericError; both are tested below and the
		// one that matches is thrown as its own class.
		_request.exceptions().add(com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppableHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// The TypeCode of the Any inside the wrapper decides which typed exception is
				// decoded and thrown.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppableHelper.type())) {
					com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppable _ex = com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppableHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			// Reached when neither declared exception matched.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "DeferredStopServer"
	//
	public void DeferredStopServer() throws com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppable, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Same exception handling as StopServer, sent under the DeferredStopServer operation name.
		org.omg.CORBA.Request _request = _request("DeferredStopServer") ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppableHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppableHelper.type())) {
					com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppable _ex = com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppableHelper.extract(_userException.except) ;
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
	// operation "PauseServer"
	//
	public void PauseServer() throws com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotRunning, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("PauseServer") ;
		// PauseServer's specific exception is iomServerNotRunning, checked before GenericError.
		_request.exceptions().add(com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotRunningHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotRunningHelper.type())) {
					com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotRunning _ex = com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotRunningHelper.extract(_userException.except) ;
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
	// operation "ContinueServer"
	//
	public void ContinueServer() throws com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotPaused, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("ContinueServer") ;
		// ContinueServer declares iomServerNotPaused as its specific user exception, checked
		// before GenericError.
		_request.exceptions().add(com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotPausedHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotPausedHelper.type())) {
					com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotPaused _ex = com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotPausedHelper.extract(_userException.except) ;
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
	// operation "CacheFlush"
	//
	public void CacheFlush() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// CacheFlush declares only GenericError and carries no arguments or result.
		org.omg.CORBA.Request _request = _request("CacheFlush") ;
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
			// Anything else goes through the SystemException cast.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}
}
