/*
 * Client-side proxy that sends each ISpawnerInformation operation as a DII request. The three list
 * operations pass the filter as an in argument and declare one out argument per holder with its
 * sequence TypeCode; after a successful invoke each holder's value is replaced by the decoded
 * sequence. The two Get operations pass one in argument and decode a remote reference through the
 * matching interface helper. GenericError is the only user exception any operation declares.
 */
package com.ralnoro.iom.ObjectSpawner;

/**
 * Client stub for ISpawnerInformation. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_ISpawnerInformation
	extends org.omg.CORBA.portable.ObjectImpl
	implements ISpawnerInformation
{
	/**
	 * Returns the static one-element id array; the same array object is handed to every caller.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		ISpawnerInformationHelper.id()
	} ;


	//
	// operation "ListDefinedServers"
	//
	public void ListDefinedServers(String serverFilter, com.ralnoro.iom.SASIOMDefs.StringSeqHolder logicalServers, com.ralnoro.iom.SASIOMDefs.StringSeqHolder serverComponents, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder serverClasses) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("ListDefinedServers") ;
		// The filter is the first argument; add_in_arg and add_out_arg append in call order, so
		// this sequence fixes the order filter, logicalServers, serverComponents, serverClasses.
		org.omg.CORBA.Any _serverFilter = _request.add_in_arg() ;
		_serverFilter.insert_string(serverFilter);
		org.omg.CORBA.Any _logicalServers = _request.add_out_arg() ;
		// An out argument sends no value, but its Any must carry a TypeCode so the ORB can decode
		// the returned sequence into it.
		_logicalServers.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _serverComponents = _request.add_out_arg() ;
		_serverComponents.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _serverClasses = _request.add_out_arg() ;
		// serverClasses is a UUID sequence, so its TypeCode comes from UUIDSeqHelper instead of
		// StringSeqHelper.
		_serverClasses.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type()) ;
		// Registered before invoke, since the ORB needs the declared exception list when it
		// decodes the reply.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// Only GenericError is declared, so only an Any with its TypeCode is turned back
				// into the typed exception.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Holders are written only on success: every path with an exception has already thrown, so
		// a failed call leaves the caller's holders as they were.
		logicalServers.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_logicalServers) ;
		serverComponents.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_serverComponents) ;
		// Each holder is filled from its own out Any; the stub does not compare the lengths of the
		// three sequences.
		serverClasses.value = com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.extract(_serverClasses) ;
	}

	//
	// operation "ListLaunchedServers"
	//
	public void ListLaunchedServers(String serverFilter, com.ralnoro.iom.SASIOMDefs.StringSeqHolder logicalServers, com.ralnoro.iom.SASIOMDefs.StringSeqHolder serverComponents, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder serverClasses, com.ralnoro.iom.SASIOMDefs.StringSeqHolder processOwners, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder serverIDs) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Builds the same request as ListDefinedServers with two more out arguments, processOwners
		// and serverIDs, giving one in and five out arguments in that order.
		org.omg.CORBA.Request _request = _request("ListLaunchedServers") ;
		org.omg.CORBA.Any _serverFilter = _request.add_in_arg() ;
		_serverFilter.insert_string(serverFilter);
		org.omg.CORBA.Any _logicalServers = _request.add_out_arg() ;
		_logicalServers.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _serverComponents = _request.add_out_arg() ;
		_serverComponents.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _serverClasses = _request.add_out_arg() ;
		_serverClasses.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type()) ;
		org.omg.CORBA.Any _processOwners = _request.add_out_arg() ;
		_processOwners.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		// serverIDs uses UUIDSeqHelper's TypeCode, the same sequence type as serverClasses.
		org.omg.CORBA.Any _serverIDs = _request.add_out_arg() ;
		_serverIDs.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		// All five out Anys are filled by invoke; none of them is read until the exception check
		// has passed.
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
		// Each extract reads only its own out Any, so the order of these five assignments does not
		// change the result.
		logicalServers.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_logicalServers) ;
		serverComponents.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_serverComponents) ;
		serverClasses.value = com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.extract(_serverClasses) ;
		processOwners.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_processOwners) ;
		serverIDs.value = com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.extract(_serverIDs) ;
	}

	//
	// operation "ListAbandonedServers"
	//
	public void ListAbandonedServers(String serverFilter, com.ralnoro.iom.SASIOMDefs.StringSeqHolder logicalServers, com.ralnoro.iom.SASIOMDefs.StringSeqHolder serverComponents, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder serverClasses, com.ralnoro.iom.SASIOMDefs.StringSeqHolder processOwners, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder serverIDs) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Differs from ListLaunchedServers only in the operation name sent to the server; its
		// arguments, types and decoding are identical.
		org.omg.CORBA.Request _request = _request("ListAbandonedServers") ;
		org.omg.CORBA.Any _serverFilter = _request.add_in_arg() ;
		_serverFilter.insert_string(serverFilter);
		org.omg.CORBA.Any _logicalServers = _request.add_out_arg() ;
		_logicalServers.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _serverComponents = _request.add_out_arg() ;
		_serverComponents.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _serverClasses = _request.add_out_arg() ;
		_serverClasses.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type()) ;
		org.omg.CORBA.Any _processOwners = _request.add_out_arg() ;
		_processOwners.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _serverIDs = _request.add_out_arg() ;
		_serverIDs.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type()) ;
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
		// On success all five holders are overwritten, replacing any value the caller left in
		// them.
		logicalServers.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_logicalServers) ;
		serverComponents.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_serverComponents) ;
		serverClasses.value = com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.extract(_serverClasses) ;
		processOwners.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_processOwners) ;
		serverIDs.value = com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.extract(_serverIDs) ;
	}

	//
	// operation "GetSpawnedServer"
	//
	public com.ralnoro.iom.ObjectSpawner.ISpawnedServer GetSpawnedServer(com.ralnoro.iom.SASIOMDefs.UUID serverID) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("GetSpawnedServer") ;
		// The return TypeCode is ISpawnedServer's interface TypeCode, which
		// ISpawnedServerHelper.extract below checks again before narrowing.
		_request.set_return_type(com.ralnoro.iom.ObjectSpawner.ISpawnedServerHelper.type()) ;
		org.omg.CORBA.Any _serverID = _request.add_in_arg() ;
		// The server id is the only in argument, marshalled by UUIDHelper.insert; the return type
		// is set separately and is not an argument.
		com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(_serverID, serverID);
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
		// ISpawnedServerHelper.extract throws BAD_TYPECODE if the returned Any's TypeCode differs,
		// and otherwise narrows without a remote _is_a call, returning the reference itself or a
		// new stub on its delegate; a null reference comes back as null.
		return com.ralnoro.iom.ObjectSpawner.ISpawnedServerHelper.extract(_request.return_value()) ;
	}

	//
	// operation "GetPersistentServerAdmin"
	//
	public com.ralnoro.iom.ObjectSpawner.IPersistentServerAdministration GetPersistentServerAdmin(String serverComponent) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("GetPersistentServerAdmin") ;
		// Same pattern as GetSpawnedServer, but the in argument is the component name string and
		// the reply is decoded with IPersistentServerAdministrationHelper.
		_request.set_return_type(com.ralnoro.iom.ObjectSpawner.IPersistentServerAdministrationHelper.type()) ;
		org.omg.CORBA.Any _serverComponent = _request.add_in_arg() ;
		_serverComponent.insert_string(serverComponent);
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
		// The returned stub is bound to whatever remote object the reply names; calling Start or
		// Close on it is a further remote request.
		return com.ralnoro.iom.ObjectSpawner.IPersistentServerAdministrationHelper.extract(_request.return_value()) ;
	}
}
