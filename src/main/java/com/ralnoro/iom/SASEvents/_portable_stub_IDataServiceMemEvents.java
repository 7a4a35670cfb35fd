/*
 * Sends IDataServiceMemEvents notifications to a remote object through the Dynamic Invocation
 * Interface. Each of the four operations builds a Request named after the operation, appends the
 * library and member names as string in-arguments in that order, and invokes the request. After
 * the call returns, the stub checks the request's Environment. If an exception is stored there, it
 * is thrown after a cast to SystemException.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Client stub for IDataServiceMemEvents. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IDataServiceMemEvents
	extends org.omg.CORBA.portable.ObjectImpl
	implements IDataServiceMemEvents
{
	/**
	 * Returns the static ID array itself, without copying it.
	 */
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * Holds only the IDataServiceMemEvents repository ID.
	 */
	private static String[] __ids = {
		IDataServiceMemEventsHelper.id()
	} ;


	//
	// operation "MemberCreate"
	//
	public void MemberCreate(String libraryName, String memberName)
	{
		// ObjectImpl._request creates a DII Request for this object reference with the given
		// operation name.
		org.omg.CORBA.Request _request = _request("MemberCreate") ;
		// Arguments are sent by position, so libraryName must be added before memberName.
		org.omg.CORBA.Any _libraryName = _request.add_in_arg() ;
		_libraryName.insert_string(libraryName);
		org.omg.CORBA.Any _memberName = _request.add_in_arg() ;
		_memberName.insert_string(memberName);
		// The call is synchronous and returns once the reply has been processed.
		_request.invoke() ;
		// Any exception the reply carries is read from the request's Environment after invoke
		// returns.
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// The stored exception is cast to SystemException before it is thrown, because these
			// methods declare no checked exceptions.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "MemberDelete"
	//
	public void MemberDelete(String libraryName, String memberName)
	{
		// Same request shape as MemberCreate; only the operation name differs.
		org.omg.CORBA.Request _request = _request("MemberDelete") ;
		org.omg.CORBA.Any _libraryName = _request.add_in_arg() ;
		_libraryName.insert_string(libraryName);
		org.omg.CORBA.Any _memberName = _request.add_in_arg() ;
		_memberName.insert_string(memberName);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "MemberReplace"
	//
	public void MemberReplace(String libraryName, String memberName)
	{
		// Identical two-string request, sent as MemberReplace.
		org.omg.CORBA.Request _request = _request("MemberReplace") ;
		org.omg.CORBA.Any _libraryName = _request.add_in_arg() ;
		_libraryName.insert_string(libraryName);
		org.omg.CORBA.Any _memberName = _request.add_in_arg() ;
		_memberName.insert_string(memberName);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "MemberRename"
	//
	public void MemberRename(String libraryName, String memberName)
	{
		// Sends the same two strings, in the same order, as MemberRename.
		org.omg.CORBA.Request _request = _request("MemberRename") ;
		org.omg.CORBA.Any _libraryName = _request.add_in_arg() ;
		_libraryName.insert_string(libraryName);
		org.omg.CORBA.Any _memberName = _request.add_in_arg() ;
		_memberName.insert_string(memberName);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}
}
