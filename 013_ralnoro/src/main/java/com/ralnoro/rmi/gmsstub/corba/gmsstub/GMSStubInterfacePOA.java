/*
 * Dynamic skeleton used by servants activated in a POA. Each incoming operation name is looked up
 * in a static table. The only entry, getGMS, takes no arguments, and the subclass's result is
 * returned as an object reference packed in an Any.
 */
package com.ralnoro.rmi.gmsstub.corba.gmsstub;

import org.omg.CORBA.Any;
import org.omg.CORBA.NVList;

/**
 * Class GMSStubInterfacePOA for the interface "GMSStubInterface".
 */

public abstract class GMSStubInterfacePOA extends org.omg.PortableServer.DynamicImplementation implements GMSStubInterfaceOperations
{
	public GMSStubInterface _this()
	{
		return GMSStubInterfaceHelper.narrow( _this_object() );
	}

	public GMSStubInterface _this( org.omg.CORBA.ORB orb )
	{
		return GMSStubInterfaceHelper.narrow( _this_object( orb ) );
	}

	public String[] _all_interfaces( org.omg.PortableServer.POA poa,
			byte[] objectID )
	{
		return __ids;
	}

	public void invoke( org.omg.CORBA.ServerRequest _request )
	{
		Integer _method = (Integer) _methodTable.get( _request.operation() );
		if ( _method == null )
		{
			// Any operation name other than getGMS is rejected, and the exception carries that
			// name.
			throw new org.omg.CORBA.BAD_OPERATION( _request.operation() );
		}
		switch ( _method.intValue() )
		{
			// ope: getGMS
			case 0:
			{
				NVList _params = _orb().create_list( 0 );
				// The request's arguments are claimed with an empty list before the result is set,
				// as dynamic skeleton requests require.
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

	private static String[] __ids =
	{ GMSStubInterfaceHelper.id() };
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static
	{
		_methodTable.put( "getGMS", new Integer( 0 ) );
	}
}
