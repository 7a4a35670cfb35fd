/*
 * Dynamic skeleton for POA servants. The ORB hands each ServerRequest to invoke, which looks the
 * operation name up in a static table and decodes the arguments into an NVList. It then runs the
 * matching OfactoryInterfaceOperations method on this servant and packs any result into an Any.
 * Subclasses such as OfactoryInterfacePOATie supply the four operations, and _all_interfaces
 * reports the single repository id taken from the helper.
 */
package com.ralnoro.sasserver.ofactory.corba.ofactory;

import org.omg.CORBA.TCKind;

public abstract class OfactoryInterfacePOA extends org.omg.PortableServer.DynamicImplementation
	implements OfactoryInterfaceOperations 
{
	private static java.util.Hashtable _methodTable;

	static
	{
		// Maps each wire operation name to a switch index, with the attribute reached through
		// _get_debug and _set_debug; a new operation needs both an entry here and a matching case
		// below.
		_methodTable = new java.util.Hashtable();
		_methodTable.put( "_get_debug",
						  new java.lang.Integer( 0 ) );
		_methodTable.put( "_set_debug",
						  new java.lang.Integer( 1 ) );
		_methodTable.put( "createObject",
						  new java.lang.Integer( 2 ) );
		_methodTable.put( "destroyObject",
						  new java.lang.Integer( 3 ) );	

	} // static

	/**
	 * Narrows this servant's own reference, so the caller receives a typed reference instead of a
	 * bare CORBA object.
	 */
	public OfactoryInterface _this()
	{
		return OfactoryInterfaceHelper.narrow( _this_object() );
	}
	public OfactoryInterface _this( org.omg.CORBA.ORB orb )
	{
		return OfactoryInterfaceHelper.narrow( _this_object( orb ) );
	}

	private static String[] __ids =
	{
		OfactoryInterfaceHelper.id()
	};


	public String[] _all_interfaces( org.omg.PortableServer.POA poa,
									 byte[] objectID )
	{
		return __ids;
	}


	public void invoke( org.omg.CORBA.ServerRequest _request )
	{
		// A name missing from the table, such as a misspelled operation, ends in BAD_OPERATION
		// carrying that name.
		java.lang.Integer  _method = (java.lang.Integer)_methodTable.get(_request.operation());
		if (_method == null )
		{
			throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
		}
		
		// do the method
		switch ( _method.intValue())
		{

			/**
			  Get doubleAttribute debug.
			*/
			case 0:
			{
				org.omg.CORBA.NVList  _params = _orb().create_list( 0 );
				// The request is given its empty argument list before set_result, because the
				// ServerRequest expects arguments to be processed first.
				_request.arguments( _params );
				double  _result = debug();
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double( _result );
				_request.set_result( _resultAny );
				break;		
			} // case 0:
			/**
			  Set doubleAttribute debug.
			*/
			case 1:
			{
				org.omg.CORBA.NVList  _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $debug = _orb().create_any();
				// Each Any gets its TypeCode before arguments fills it from the request, so
				// extract_double can only follow the arguments call.
				$debug.type( _orb().get_primitive_tc( TCKind.tk_double ) );
				_params.add_value( "debug", $debug, org.omg.CORBA.ARG_IN.value);
				_request.arguments( _params );
				double debug = $debug.extract_double();
				debug( debug );
				break;
			} // case 1:
	     /**
		  Method createObject: creates an object of the named class.
		  */		  
			case 2:
			{
				org.omg.CORBA.NVList  _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $className = _orb().create_any();
				$className.type( _orb().get_primitive_tc( TCKind.tk_string ) );
				_params.add_value( "className", $className, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				// extract_string reads the value the ORB unmarshalled into $className during
				// arguments.
				String className = $className.extract_string();
				
				org.omg.CORBA.Object _result = createObject( className );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				// The created reference goes back to the caller as an object-reference Any.
				_resultAny.insert_Object( _result );
				_request.set_result( _resultAny );
				break;
			} // case 2:
	     /**
		  Method destroyObject: destroys the given object.
		  */			
			case 3:
			{
				org.omg.CORBA.NVList  _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $oid = _orb().create_any();
				$oid.type( _orb().get_primitive_tc( TCKind.tk_objref ) );
				_params.add_value( "oid", $oid, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				// The object reference is typed tk_objref so the ORB can unmarshal it;
				// destroyObject returns nothing, so no result is set.
				org.omg.CORBA.Object oid = $oid.extract_Object();
								
				destroyObject( oid );
				break;				
			}// case 3				
						
		} // switch
	} // invoke
} // OfactoryInterfacePOA
