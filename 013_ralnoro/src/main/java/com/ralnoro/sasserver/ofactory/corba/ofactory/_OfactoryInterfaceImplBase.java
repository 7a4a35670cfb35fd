/*
 * Dynamic skeleton for servants connected to the ORB directly instead of through a POA. The ORB
 * passes each ServerRequest to invoke, which maps the operation name through a static table to one
 * of four cases and reads typed arguments into an NVList. It then calls the matching
 * OfactoryInterface method that a subclass implements and returns any result as an Any. The
 * dispatch matches OfactoryInterfacePOA case for case, and _ids reports the helper's single
 * repository id.
 */
package com.ralnoro.sasserver.ofactory.corba.ofactory;

import org.omg.CORBA.TCKind;

public abstract  class _OfactoryInterfaceImplBase extends org.omg.CORBA.DynamicImplementation
	implements OfactoryInterface 
{
	private static java.util.Hashtable _methodTable;
	private static String[] __ids =
	{
		OfactoryInterfaceHelper.id()
	};

	static
	{
		// Operation names as they arrive on the wire, each mapped to its switch case; the debug
		// attribute uses the _get_debug and _set_debug names.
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

	public String[] _ids()
	{
		return __ids;
	}

	/**
	  Controls all interaction to this object.
	  Is invoked by the ORB.
	  */
	public void invoke(org.omg.CORBA.ServerRequest _request)
	{
		// validate operation name
		java.lang.Integer  _method = (java.lang.Integer)_methodTable.get(_request.operation());
		// An unknown operation name is reported to the caller as BAD_OPERATION carrying that name.
		if (_method == null)
			throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
		
		// do the method
		switch ( _method.intValue())
		{

			/**
			  Get doubleAttribute debug.
			*/
			case 0:
			{
				org.omg.CORBA.NVList  _params = _orb().create_list( 0 );
				// An empty argument list is still handed to the request before set_result, since
				// the ServerRequest expects arguments first.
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
				// Setting the double TypeCode before arguments lets the ORB unmarshal into $debug;
				// extract_double is valid only after that call.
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
				// The class name is available only after arguments has filled $className.
				String className = $className.extract_string();
				
				org.omg.CORBA.Object _result = createObject( className );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				// The reference from createObject is marshalled back as an object-reference
				// result.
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
				org.omg.CORBA.Object oid = $oid.extract_Object();
								
				// No result is set, because destroyObject returns nothing.
				destroyObject( oid );
				break;				
			}// case 3				
						
		} // switch
	} // invoke
} // class _OfactoryInterfaceImplBase
