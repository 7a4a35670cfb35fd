/*
 * Notifies a remote object about named members, one synchronous dynamic request per event. The
 * four methods differ only in operation name. Each sends the member name as its single string
 * argument, invokes the request, and throws any exception found in the request's environment as a
 * SystemException.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Client stub for ILibrefEvents. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_ILibrefEvents
	extends org.omg.CORBA.portable.ObjectImpl
	implements ILibrefEvents
{
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * Only this interface's id is listed, so the stub claims no base interface.
	 */
	private static String[] __ids = {
		ILibrefEventsHelper.id()
	} ;


	//
	// operation "MemberCreate"
	//
	public void MemberCreate(String memberName)
	{
		org.omg.CORBA.Request _request = _request("MemberCreate") ;
		org.omg.CORBA.Any _memberName = _request.add_in_arg() ;
		_memberName.insert_string(memberName);
		// The call returns only after the server's reply arrives.
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "MemberDelete"
	//
	public void MemberDelete(String memberName)
	{
		org.omg.CORBA.Request _request = _request("MemberDelete") ;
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
	public void MemberRename(String memberName)
	{
		// A rename sends one name, the same shape as create, delete and replace.
		org.omg.CORBA.Request _request = _request("MemberRename") ;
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
	public void MemberReplace(String memberName)
	{
		org.omg.CORBA.Request _request = _request("MemberReplace") ;
		org.omg.CORBA.Any _memberName = _request.add_in_arg() ;
		_memberName.insert_string(memberName);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}
}
