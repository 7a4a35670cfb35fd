/*
 * Proxies the remote result package service. Parent returns the owning IUtilities object.
 * BrowseResultPackage returns an IResultPackage located from a transport name, transport details
 * and a two-dimensional property array, while DeleteResultPackage sends the same three inputs and
 * returns nothing. Each method creates a dynamic request, appends its in arguments in declared
 * parameter order, invokes synchronously and then checks the request's environment. A recorded
 * GenericError is extracted and rethrown as itself with its cause kept; any other recorded
 * exception is rethrown as a system exception.
 */
package com.ralnoro.iom.SAS;

/**
 * Client stub for IResultPackageService. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IResultPackageService
	extends org.omg.CORBA.portable.ObjectImpl
	implements IResultPackageService
{
	/**
	 * Single repository id used by ObjectImpl's type checks.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IResultPackageServiceHelper.id()
	} ;

	//
	// attribute "Parent"
	//
	public IUtilities Parent()
	{
		// Parent comes back as an object reference: IUtilitiesHelper's TypeCode lets the ORB
		// decode it, and the helper's extract yields the typed proxy.
		org.omg.CORBA.Request _request = _request("_get_Parent") ;
		_request.set_return_type(IUtilitiesHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return IUtilitiesHelper.extract(_request.return_value()) ;
	}

	//
	// operation "BrowseResultPackage"
	//
	public IResultPackage BrowseResultPackage(String transport, String transportInformation, String[][] properties) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("BrowseResultPackage") ;
		_request.set_return_type(IResultPackageHelper.type()) ;
		// In arguments are positional, so the three add_in_arg calls must follow the operation's
		// parameter order: transport, transportInformation, properties.
		org.omg.CORBA.Any _transport = _request.add_in_arg() ;
		_transport.insert_string(transport);
		org.omg.CORBA.Any _transportInformation = _request.add_in_arg() ;
		_transportInformation.insert_string(transportInformation);
		org.omg.CORBA.Any _properties = _request.add_in_arg() ;
		// The nested String array is a sequence type, so it is marshalled by the two-dimensional
		// string helper rather than by insert_string.
		com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert(_properties, properties);
		// Declaring the exception before invoke is what lets a GenericError reply be recognised
		// below.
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
		// Reached only on a clean reply, where the helper turns the returned reference into an
		// IResultPackage.
		return IResultPackageHelper.extract(_request.return_value()) ;
	}

	//
	// operation "DeleteResultPackage"
	//
	public void DeleteResultPackage(String transport, String transportInformation, String[][] properties) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// No return type is set because the operation returns nothing; success is shown only by
		// the absence of a recorded exception.
		org.omg.CORBA.Request _request = _request("DeleteResultPackage") ;
		org.omg.CORBA.Any _transport = _request.add_in_arg() ;
		_transport.insert_string(transport);
		org.omg.CORBA.Any _transportInformation = _request.add_in_arg() ;
		_transportInformation.insert_string(transportInformation);
		org.omg.CORBA.Any _properties = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert(_properties, properties);
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// Same decoding as BrowseResultPackage: a matching TypeCode yields the typed
				// GenericError with the wrapper's cause attached.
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
