/*
 * Client proxy that sends getGMS as a dynamic request, declares an object reference return type
 * and extracts the returned reference.
 */
package com.ralnoro.rmi.gmsstub.corba.gmsstub;

import org.omg.CORBA.Request;
import org.omg.CORBA.TCKind;

public class _portable_stub_GMSStubInterface extends org.omg.CORBA.portable.ObjectImpl implements GMSStubInterface
{
	public _portable_stub_GMSStubInterface()
	{
		super();
	}

	public String[] _ids()
	{
		return __ids;
	}

	/* operations */
	public org.omg.CORBA.Object getGMS()
	{
		Request _req = _request( "getGMS" );
		_req.set_return_type( _orb().get_primitive_tc( TCKind.tk_objref ) );
		_req.invoke();
		Exception _exception = _req.env().exception();
		// A system exception recorded in the request's environment is rethrown as a CORBA
		// SystemException, and no result is returned.
		if ( _exception != null )
			throw (org.omg.CORBA.SystemException) _exception;
		org.omg.CORBA.Object _result = _req.return_value().extract_Object();
		return _result;
	}

	private static String[] __ids =
	{ GMSStubInterfaceHelper.id() };
}
