/*
 * Forwards IDataService calls to the remote object through dynamic Request objects. Each method
 * builds a named request, adds its string in arguments in parameter order, and registers the
 * TypeCode of every user exception the operation declares. After invoking, a reported
 * UnknownUserException is compared with those TypeCodes in registration order and rethrown as the
 * matching typed exception, with its cause preserved. Otherwise the exception is rethrown as a
 * system exception. Library references and connections come back as object references decoded by
 * their helpers, and out holders are filled only after success.
 */
package com.ralnoro.iom.SAS;

/**
 * Client stub for IDataService. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IDataService
	extends org.omg.CORBA.portable.ObjectImpl
	implements IDataService
{
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * The one repository id this stub reports through _ids, taken from IDataServiceHelper.
	 */
	private static String[] __ids = {
		IDataServiceHelper.id()
	} ;

	//
	// attribute "Parent"
	//
	public IWorkspace Parent()
	{
		org.omg.CORBA.Request _request = _request("_get_Parent") ;
		// Reading the Parent attribute uses the _get_Parent operation. The reply is decoded with
		// the IWorkspace TypeCode and narrowed by IWorkspaceHelper.extract.
		_request.set_return_type(IWorkspaceHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// No user exceptions are declared for this attribute, so any reported exception is
			// rethrown as a system exception.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return IWorkspaceHelper.extract(_request.return_value()) ;
	}

	//
	// operation "AssignLibref"
	//
	public ILibref AssignLibref(String name, String engine, String physicalName, String options) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.InvalidPName, com.ralnoro.iom.SAS.NoAccessMethod, com.ralnoro.iom.SAS.InvalidLName, com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary, com.ralnoro.iom.SAS.LNameNoAssign, com.ralnoro.iom.SAS.IDataServicePackage.InvalidEngine
	{
		org.omg.CORBA.Request _request = _request("AssignLibref") ;
		_request.set_return_type(ILibrefHelper.type()) ;
		// The four strings are added in declaration order, name, engine, physicalName, options,
		// because the request matches arguments by position. Swapping two of these additions would
		// send each value in the other's slot without any type error.
		org.omg.CORBA.Any _name = _request.add_in_arg() ;
		_name.insert_string(name);
		org.omg.CORBA.Any _engine = _request.add_in_arg() ;
		_engine.insert_string(engine);
		org.omg.CORBA.Any _physicalName = _request.add_in_arg() ;
		_physicalName.insert_string(physicalName);
		org.omg.CORBA.Any _options = _request.add_in_arg() ;
		_options.insert_string(options);
		// Seven exception TypeCodes are registered, one for each exception in the throws clause. A
		// user exception the ORB can identify from this list reaches the client as
		// UnknownUserException, which is unwrapped below.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.InvalidPNameHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.NoAccessMethodHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.InvalidLNameHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IDataServicePackage.NoLibraryHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.LNameNoAssignHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IDataServicePackage.InvalidEngineHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// Only user exceptions carry a typed payload to unwrap. For a match, the payload in
			// except is decoded by that exception's helper, which also checks the TypeCode itself.
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				// The wrapper's cause is captured once and then passed to whichever typed
				// exception is rebuilt.
				Throwable _cause = _userException.getCause() ;
				// The checks run in the same order as the registrations. The first TypeCode that
				// matches decides which typed exception is thrown, and the chain stops there.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.InvalidPNameHelper.type())) {
					com.ralnoro.iom.SAS.InvalidPName _ex = com.ralnoro.iom.SAS.InvalidPNameHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.NoAccessMethodHelper.type())) {
					com.ralnoro.iom.SAS.NoAccessMethod _ex = com.ralnoro.iom.SAS.NoAccessMethodHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.InvalidLNameHelper.type())) {
					com.ralnoro.iom.SAS.InvalidLName _ex = com.ralnoro.iom.SAS.InvalidLNameHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IDataServicePackage.NoLibraryHelper.type())) {
					com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary _ex = com.ralnoro.iom.SAS.IDataServicePackage.NoLibraryHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.LNameNoAssignHelper.type())) {
					com.ralnoro.iom.SAS.LNameNoAssign _ex = com.ralnoro.iom.SAS.LNameNoAssignHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IDataServicePackage.InvalidEngineHelper.type())) {
					com.ralnoro.iom.SAS.IDataServicePackage.InvalidEngine _ex = com.ralnoro.iom.SAS.IDataServicePackage.InvalidEngineHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// A successful call returns the library reference decoded from the reply with
		// ILibrefHelper.
		return ILibrefHelper.extract(_request.return_value()) ;
	}

	//
	// operation "UseLibref"
	//
	public ILibref UseLibref(String name) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.LNameNoAssign, com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary
	{
		// UseLibref takes only the name and returns a library reference. The three exceptions it
		// can surface are a subset of AssignLibref's.
		org.omg.CORBA.Request _request = _request("UseLibref") ;
		_request.set_return_type(ILibrefHelper.type()) ;
		org.omg.CORBA.Any _name = _request.add_in_arg() ;
		_name.insert_string(name);
		// Each of the three registrations has a matching check below. An exception added to the
		// throws clause needs both a registration and a check here.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.LNameNoAssignHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IDataServicePackage.NoLibraryHelper.type()) ;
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
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.LNameNoAssignHelper.type())) {
					com.ralnoro.iom.SAS.LNameNoAssign _ex = com.ralnoro.iom.SAS.LNameNoAssignHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IDataServicePackage.NoLibraryHelper.type())) {
					com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary _ex = com.ralnoro.iom.SAS.IDataServicePackage.NoLibraryHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// The reference is decoded only after the exception checks pass.
		return ILibrefHelper.extract(_request.return_value()) ;
	}

	//
	// operation "DeassignLibref"
	//
	public void DeassignLibref(String name) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.LNameNoAssign, com.ralnoro.iom.SAS.IDataServicePackage.NoWorkDeassign, com.ralnoro.iom.SAS.IDataServicePackage.LibraryInUse
	{
		// DeassignLibref declares no return type. Success is signaled only by returning without an
		// exception.
		org.omg.CORBA.Request _request = _request("DeassignLibref") ;
		org.omg.CORBA.Any _name = _request.add_in_arg() ;
		_name.insert_string(name);
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.LNameNoAssignHelper.type()) ;
		// NoWorkDeassign and LibraryInUse are specific to this operation, and both come from the
		// IDataServicePackage helpers.
		_request.exceptions().add(com.ralnoro.iom.SAS.IDataServicePackage.NoWorkDeassignHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IDataServicePackage.LibraryInUseHelper.type()) ;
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
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.LNameNoAssignHelper.type())) {
					com.ralnoro.iom.SAS.LNameNoAssign _ex = com.ralnoro.iom.SAS.LNameNoAssignHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IDataServicePackage.NoWorkDeassignHelper.type())) {
					com.ralnoro.iom.SAS.IDataServicePackage.NoWorkDeassign _ex = com.ralnoro.iom.SAS.IDataServicePackage.NoWorkDeassignHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IDataServicePackage.LibraryInUseHelper.type())) {
					com.ralnoro.iom.SAS.IDataServicePackage.LibraryInUse _ex = com.ralnoro.iom.SAS.IDataServicePackage.LibraryInUseHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "ListLibrefs"
	//
	public void ListLibrefs(com.ralnoro.iom.SASIOMDefs.StringSeqHolder names) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.NoAccessMethod, com.ralnoro.iom.SAS.LNameNoAssign
	{
		// ListLibrefs has no in arguments. Its only value is the out string sequence, typed with
		// StringSeqHelper so the ORB can decode the reply.
		org.omg.CORBA.Request _request = _request("ListLibrefs") ;
		org.omg.CORBA.Any _names = _request.add_out_arg() ;
		_names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		// Three user exceptions are registered here, and each has a matching unwrap check below.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.NoAccessMethodHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.LNameNoAssignHelper.type()) ;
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
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.NoAccessMethodHelper.type())) {
					com.ralnoro.iom.SAS.NoAccessMethod _ex = com.ralnoro.iom.SAS.NoAccessMethodHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.LNameNoAssignHelper.type())) {
					com.ralnoro.iom.SAS.LNameNoAssign _ex = com.ralnoro.iom.SAS.LNameNoAssignHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// names.value is assigned only after a successful call. On failure the holder keeps
		// whatever it held before.
		names.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_names) ;
	}

	//
	// operation "ConnectToDBMS"
	//
	public IDBMSConnection ConnectToDBMS(String engine, String options, org.omg.CORBA.IntHolder status, org.omg.CORBA.StringHolder warning) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// ConnectToDBMS sends engine and options, expects status and warning back, and returns a
		// connection reference. It is the same shape as ExecuteStatement on the connection stub,
		// plus a result.
		org.omg.CORBA.Request _request = _request("ConnectToDBMS") ;
		_request.set_return_type(IDBMSConnectionHelper.type()) ;
		org.omg.CORBA.Any _engine = _request.add_in_arg() ;
		_engine.insert_string(engine);
		org.omg.CORBA.Any _options = _request.add_in_arg() ;
		_options.insert_string(options);
		// The status and warning out arguments must follow the two in arguments, because the
		// request matches them by position with the operation's parameters.
		org.omg.CORBA.Any _status = _request.add_out_arg() ;
		_status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		org.omg.CORBA.Any _warning = _request.add_out_arg() ;
		_warning.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		// GenericError is the only user exception registered, so it is the only one rebuilt as a
		// typed exception.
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
		// Both holders are filled before the returned reference is extracted, and only when the
		// call reported no exception.
		status.value = _status.extract_long() ;
		warning.value = _warning.extract_string() ;
		// The connection reference is decoded with IDBMSConnectionHelper, which matches the result
		// TypeCode set on the request.
		return IDBMSConnectionHelper.extract(_request.return_value()) ;
	}
}
