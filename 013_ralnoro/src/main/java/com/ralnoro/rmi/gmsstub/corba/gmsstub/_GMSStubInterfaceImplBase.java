/*
 * ORB-style dynamic skeleton for GMSStubInterface. Subclasses supply getGMS, and invoke maps the
 * operation name through a static table. It calls getGMS with no arguments and returns the result
 * as an object reference in an Any.
 */
package com.ralnoro.rmi.gmsstub.corba.gmsstub;

import org.omg.CORBA.Any;
import org.omg.CORBA.NVList;

/**
 * Class _GMSStubInterfaceImplBase for the interface "GMSStubInterface".
 */

public abstract class _GMSStubInterfaceImplBase extends org.omg.CORBA.DynamicImplementation implements GMSStubInterface
{
	// Constructor
	public _GMSStubInterfaceImplBase()
	{
		super();
	}

	public String[] _ids()
	{
		return __ids;
	}

	public void invoke( org.omg.CORBA.ServerRequest _request )
	{
		Integer _method = (Integer) _methodTable.get( _request.operation() );
		// A name missing from the table throws BAD_OPERATION.
		if ( _method == null )
		{
			throw new org.omg.CORBA.BAD_OPERATION( _request.operation() );
		}
		switch ( _method.intValue() )
		{
			// ope: getGMS
			case 0:
			{
				NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );

				org.omg.CORBA.Object _result;
				_result = getGMS();
				Any _resultAny = _orb().create_any();
				_resultAny.insert_Object( _result );
				_request.set_result( _resultAny );
				break;
			}
		}
	}

	/**
	 * The single repository id reported by _ids comes from the helper, which keeps the skeleton's
	 * type identity in step with the stub and type code.
	 */
	private static String[] __ids =
	{ GMSStubInterfaceHelper.id() };
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static
	{
		_methodTable.put( "getGMS", new Integer( 0 ) );
	}
}
