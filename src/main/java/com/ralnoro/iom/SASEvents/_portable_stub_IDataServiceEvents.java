package com.ralnoro.iom.SASEvents;

/**
 * Client stub for IDataServiceEvents. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IDataServiceEvents
	extends org.omg.CORBA.portable.ObjectImpl
	implements IDataServiceEvents
{
	public String[] _ids() {
		// Repository ids this stub reports for the remote object.
		return __ids ;
	}
	private static String[] __ids = {
		IDataServiceEventsHelper.id()
	} ;


	//
	// operation "LibraryAssign"
	//
	public void LibraryAssign(String libraryName)
	{
		// Builds a dynamic request for this object reference, named after the IDL operation.
		org.omg.CORBA.Request _request = _request("LibraryAssign") ;
		org.omg.CORBA.Any _libraryName = _request.add_in_arg() ;
		_libraryName.insert_string(libraryName);
		// Blocks until the reply arrives. Any failure is left in the request's environment and is
		// not thrown here.
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// A non-null entry means the call failed. It is cast and rethrown; a null entry means
			// the call completed.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "LibraryDeassign"
	//
	public void LibraryDeassign(String libraryName)
	{
		org.omg.CORBA.Request _request = _request("LibraryDeassign") ;
		org.omg.CORBA.Any _libraryName = _request.add_in_arg() ;
		_libraryName.insert_string(libraryName);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}
}
