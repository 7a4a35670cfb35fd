/*
 * Forwards IDBMSConnection calls to the remote object through dynamic Request objects. Every
 * method follows the same order: build the request, add in and out arguments in parameter order,
 * declare the result and exception TypeCodes, invoke, then check env() for an exception. When a
 * call succeeds, out values are copied into the caller's holders and any result is extracted. A
 * reported exception is rethrown before any holder is written.
 */
package com.ralnoro.iom.SAS;

/**
 * Client stub for IDBMSConnection. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IDBMSConnection
	extends org.omg.CORBA.portable.ObjectImpl
	implements IDBMSConnection
{
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IDBMSConnectionHelper.id()
	} ;

	//
	// attribute "Parent"
	//
	public IDataService Parent()
	{
		org.omg.CORBA.Request _request = _request("_get_Parent") ;
		// The IDataService TypeCode tells the ORB how to decode the returned reference, which
		// IDataServiceHelper.extract then narrows.
		_request.set_return_type(IDataServiceHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// The Parent read registers no user exceptions, so any exception reported here is
			// rethrown as a system exception.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return IDataServiceHelper.extract(_request.return_value()) ;
	}

	//
	// operation "ExecuteStatement"
	//
	public void ExecuteStatement(String statement, org.omg.CORBA.IntHolder status, org.omg.CORBA.StringHolder warning) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("ExecuteStatement") ;
		org.omg.CORBA.Any _statement = _request.add_in_arg() ;
		_statement.insert_string(statement);
		// Out arguments are typed but left empty, and they must follow the in argument in the
		// operation's parameter order. Here that is a long status, then a string warning.
		org.omg.CORBA.Any _status = _request.add_out_arg() ;
		_status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		org.omg.CORBA.Any _warning = _request.add_out_arg() ;
		_warning.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					// The GenericError is rebuilt from the wrapped Any, and the transport-level
					// cause is attached so it is not lost.
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// The holders are updated only after the exception check. A failed call therefore leaves
		// status and warning unchanged.
		status.value = _status.extract_long() ;
		warning.value = _warning.extract_string() ;
	}

	//
	// operation "ExecuteQuery"
	//
	public IDataSet ExecuteQuery(String query, boolean randomAccess, org.omg.CORBA.IntHolder bookmarkLength, org.omg.CORBA.IntHolder status, org.omg.CORBA.StringHolder warning) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("ExecuteQuery") ;
		// The result TypeCode is set before the arguments. The returned data-set reference is
		// decoded with it once the call succeeds.
		_request.set_return_type(IDataSetHelper.type()) ;
		org.omg.CORBA.Any _query = _request.add_in_arg() ;
		_query.insert_string(query);
		org.omg.CORBA.Any _randomAccess = _request.add_in_arg() ;
		_randomAccess.insert_boolean(randomAccess);
		// ExecuteQuery sends two in values, query and randomAccess. It then expects three out
		// values, bookmarkLength, status and warning, in that order.
		org.omg.CORBA.Any _bookmarkLength = _request.add_out_arg() ;
		_bookmarkLength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		org.omg.CORBA.Any _status = _request.add_out_arg() ;
		_status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		org.omg.CORBA.Any _warning = _request.add_out_arg() ;
		_warning.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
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
		// All three out holders are written before the return value is extracted. A failure in any
		// earlier step leaves every holder unchanged.
		bookmarkLength.value = _bookmarkLength.extract_long() ;
		status.value = _status.extract_long() ;
		warning.value = _warning.extract_string() ;
		return IDataSetHelper.extract(_request.return_value()) ;
	}

	//
	// operation "Disconnect"
	//
	public void Disconnect() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Disconnect sends no arguments and no result type. Only the GenericError registration
		// applies.
		org.omg.CORBA.Request _request = _request("Disconnect") ;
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
}
