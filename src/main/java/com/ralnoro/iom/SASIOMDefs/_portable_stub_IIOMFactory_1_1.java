/*
 * Implements IIOMFactory_1_1 on the client, adding Instantiate and InstantiateWithUserID, which
 * take a class ID, to the inherited CreateObject and CreateObjectWithUserID. Every method follows
 * the same order: create the request, set the object-reference return type, add string in
 * arguments in parameter order and register the possible user exceptions. It then invokes the
 * request and maps any reported exception before extracting the returned reference.
 */
package com.ralnoro.iom.SASIOMDefs;

/**
 * Client stub for IIOMFactory_1_1. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IIOMFactory_1_1
	extends org.omg.CORBA.portable.ObjectImpl
	implements IIOMFactory_1_1
{
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * The extended interface's ID comes first, then the IIOMFactory ID, so the stub answers to
	 * both interfaces.
	 */
	private static String[] __ids = {
		IIOMFactory_1_1Helper.id(),
		com.ralnoro.iom.SASIOMDefs.IIOMFactoryHelper.id()
	} ;


	//
	// operation "Instantiate"
	//
	public org.omg.CORBA.Object Instantiate(String classID) throws com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed
	{
		org.omg.CORBA.Request _request = _request("Instantiate") ;
		// Setting tk_objref as the return type before invoke is what lets extract_Object read the
		// reference from the reply.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref)) ;
		org.omg.CORBA.Any _classID = _request.add_in_arg() ;
		_classID.insert_string(classID);
		// Only CreateObjectFailed is registered here, so only that user exception is matched
		// below.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				// The cause recorded on the wrapper is carried over to the unpacked exception with
				// initCause so it is not lost.
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed _ex = com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_Object() ;
	}

	//
	// operation "InstantiateWithUserID"
	//
	public org.omg.CORBA.Object InstantiateWithUserID(String classID, String id, String password) throws com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed, com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogon
	{
		// The request name is sent as given, so it must match the operation name exactly.
		org.omg.CORBA.Request _request = _request("InstantiateWithUserID") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref)) ;
		org.omg.CORBA.Any _classID = _request.add_in_arg() ;
		// The class ID is the first in argument, followed by user ID and password; reordering
		// these add_in_arg calls would send values in the wrong positions.
		_classID.insert_string(classID);
		org.omg.CORBA.Any _id = _request.add_in_arg() ;
		_id.insert_string(id);
		org.omg.CORBA.Any _password = _request.add_in_arg() ;
		_password.insert_string(password);
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedHelper.type()) ;
		// Two exception TypeCodes are registered; each needs a matching branch below, or that
		// exception is not thrown as its own type.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogonHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// CreateObjectFailed is tested first; when the TypeCode matches, that exception is
				// unpacked from the wrapped Any and thrown, ending the method.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed _ex = com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				// Reached only when the first test failed; a CreateObjectFailedLogon is unpacked
				// and thrown the same way.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogonHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogon _ex = com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogonHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			// Reached for every reported exception that the branches above did not throw.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_Object() ;
	}

	//
	// operation "CreateObject"
	//
	public org.omg.CORBA.Object CreateObject() throws com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed
	{
		// Same request as in the plain IIOMFactory stub, sent on this reference; no class ID is
		// passed.
		org.omg.CORBA.Request _request = _request("CreateObject") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref)) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed _ex = com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_Object() ;
	}

	//
	// operation "CreateObjectWithUserID"
	//
	public org.omg.CORBA.Object CreateObjectWithUserID(String id, String password) throws com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed, com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogon
	{
		org.omg.CORBA.Request _request = _request("CreateObjectWithUserID") ;
		// The return type, the two string arguments and both exception TypeCodes are set up as in
		// InstantiateWithUserID, without the class ID.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref)) ;
		org.omg.CORBA.Any _id = _request.add_in_arg() ;
		_id.insert_string(id);
		org.omg.CORBA.Any _password = _request.add_in_arg() ;
		_password.insert_string(password);
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogonHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed _ex = com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogonHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogon _ex = com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogonHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Returns the object reference from the reply; reached only when no exception was
		// reported.
		return _request.return_value().extract_Object() ;
	}
}
