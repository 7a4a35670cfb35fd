/*
 * Dispatches server requests through dynamic skeleton invocation. invoke looks the operation name
 * up in a static table and switches on the number it finds. Each case builds an NVList of the
 * expected arguments, lets the ServerRequest fill it, extracts the values and calls the matching
 * abstract operation. It then packs any result and changed in-out values into the reply.
 * Subclasses such as the tie class supply the operations, and _all_interfaces reports the one
 * repository id from SCLVMDIInterfaceHelper.
 */
package com.ralnoro.sasserver.rscldeb.corba.rscldeb;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DoubleHolder;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

public abstract class SCLVMDIInterfacePOA
	extends DynamicImplementation
	implements SCLVMDIInterfaceOperations
{
	// NOTE: 	This class is not meant to be instantiated directly.
	//			Instance creation occurs in derived classes.

	// type-specific object reference methods

	public SCLVMDIInterface _this()
	{
		// Narrowing goes through the helper's checking path, so a reference that does not answer
		// _is_a for this id gives null.
		return SCLVMDIInterfaceHelper.narrow(_this_object());
	}

	public SCLVMDIInterface _this(ORB orb)
	{
		// Same as the no-argument form, but activates against the given ORB.
		return SCLVMDIInterfaceHelper.narrow(_this_object(orb));
	}

	// Invoke 

	public void invoke( ServerRequest _request )
	{
		// switch against the internal operation "key" constant value returned 
		// when the invocation mechanism found an entry in the method table.

		Integer _method = (Integer)_methodTable.get(_request.operation());
		// A name missing from the table, for example "setbrk", raises BAD_OPERATION carrying that
		// name back to the client.
		if (_method == null)
		{
			throw new BAD_OPERATION(_request.operation());
		}

		// Each case number must equal the number put into _methodTable for the same name; the
		// comment beside each case gives that name.
		switch (_method.intValue())
		{
			case 0: // _get_SAS_callback
			{
				// Getters take no arguments, but arguments is still called with an empty list,
				// because a ServerRequest must have its arguments read before a result is set.
				NVList _params = _orb().create_list( 0 );
                _request.arguments( _params );
                org.omg.CORBA.Object _result = SAS_callback();
				// insert_Object also sets the Any's TypeCode, so the result needs no explicit type
				// call, unlike the incoming arguments.
				Any _resultAny = _orb().create_any();
				_resultAny.insert_Object( _result );
				_request.set_result( _resultAny );
				break;
			}
			case 1: // _set_SAS_callback
			{
				NVList _params = _orb().create_list( 0 );
				Any SAS_callbackAny = _orb().create_any();
				// Setting the TypeCode before arguments is called tells the ORB to decode the
				// incoming value into this Any as an object reference.
				SAS_callbackAny.type(_orb().get_primitive_tc(TCKind.tk_objref));
				_params.add_value("SAS_callback", SAS_callbackAny, org.omg.CORBA.ARG_IN.value);

				// The Anys in _params hold the client's values only after this call, so extraction
				// must follow it.
				_request.arguments( _params );

				// Extract all parameters that are really IN and INOUT
				
				org.omg.CORBA.Object SAS_callback = SAS_callbackAny.extract_Object();
				// Call the implementation
				SAS_callback( SAS_callback);
				break;
			}
			case 2: // _get_debugon
			{
				NVList _params = _orb().create_list( 0 );
                _request.arguments( _params );
                double _result = debugon();
				Any _resultAny = _orb().create_any();
				_resultAny.insert_double( _result );
				_request.set_result( _resultAny );
				break;
			}
			case 3: // _set_debugon
			{
				NVList _params = _orb().create_list( 0 );
				Any debugonAny = _orb().create_any();
				// The debugon setter works like the SAS_callback setter, but with a double
				// TypeCode and extract_double.
				debugonAny.type(_orb().get_primitive_tc(TCKind.tk_double));
				_params.add_value("debugon", debugonAny, org.omg.CORBA.ARG_IN.value);

				_request.arguments( _params );

				// Extract all parameters that are really IN and INOUT
				
				double debugon = debugonAny.extract_double();
				// Call the implementation
				debugon( debugon);
				break;
			}
			case 4: // _get_sock
			{
				NVList _params = _orb().create_list( 0 );
                _request.arguments( _params );
                org.omg.CORBA.Object _result = sock();
				Any _resultAny = _orb().create_any();
				_resultAny.insert_Object( _result );
				_request.set_result( _resultAny );
				break;
			}
			case 5: // _set_sock
			{
				NVList _params = _orb().create_list( 0 );
				Any sockAny = _orb().create_any();
				sockAny.type(_orb().get_primitive_tc(TCKind.tk_objref));
				_params.add_value("sock", sockAny, org.omg.CORBA.ARG_IN.value);

				_request.arguments( _params );

				// Extract all parameters that are really IN and INOUT
				
				org.omg.CORBA.Object sock = sockAny.extract_Object();
				// Call the implementation
				sock( sock);
				break;
			}
			case 6: // _get_connection
			{
				NVList _params = _orb().create_list( 0 );
                _request.arguments( _params );
                String _result = connection();
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string( _result );
				_request.set_result( _resultAny );
				break;
			}
			case 7: // _set_connection
			{
				NVList _params = _orb().create_list( 0 );
				Any connectionAny = _orb().create_any();
				connectionAny.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("connection", connectionAny, org.omg.CORBA.ARG_IN.value);

				_request.arguments( _params );

				// Extract all parameters that are really IN and INOUT
				
				String connection = connectionAny.extract_string();
				// Call the implementation
				connection( connection);
				break;
			}
			case 8: // set
			{
				NVList _params = _orb().create_list( 0 );
				Any oAny = _orb().create_any();
				oAny.type(_orb().get_primitive_tc(TCKind.tk_objref));
				// The argument is registered as "o"; the list is filled by position, so only its
				// place in the list matters.
				_params.add_value("o", oAny, org.omg.CORBA.ARG_IN.value);

				_request.arguments( _params );

				// Extract all parameters that are really IN and INOUT
				
				org.omg.CORBA.Object o = oAny.extract_Object();
				// Call the implementation
				set( o);
				break;
			}
			case 9: // sets
			{
				NVList _params = _orb().create_list( 0 );
				Any hostAny = _orb().create_any();
				hostAny.type(_orb().get_primitive_tc(TCKind.tk_string));
				// The three strings are added in the order host, port, conn; swapping two
				// add_value calls would swap the values passed to sets.
				_params.add_value("host", hostAny, org.omg.CORBA.ARG_IN.value);

				Any portAny = _orb().create_any();
				portAny.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("port", portAny, org.omg.CORBA.ARG_IN.value);

				Any connAny = _orb().create_any();
				connAny.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("conn", connAny, org.omg.CORBA.ARG_IN.value);

				_request.arguments( _params );

				// Extract all parameters that are really IN and INOUT
				
				String host = hostAny.extract_string();
				String port = portAny.extract_string();
				String conn = connAny.extract_string();
				// Call the implementation
				sets( host, port, conn);
				break;
			}
			case 10: // unset
			{
				NVList _params = _orb().create_list( 0 );
				// An operation with no arguments and no result still consumes an empty list;
				// setting no result gives a void reply.
				_request.arguments( _params );

				// Call the implementation
				unset();
				break;
			}
			case 11: // getv
			{
				NVList _params = _orb().create_list( 0 );
                _request.arguments( _params );
                // getv takes no arguments and returns a double, so it is handled like an attribute
                // getter.
                double _result = getv();
				Any _resultAny = _orb().create_any();
				_resultAny.insert_double( _result );
				_request.set_result( _resultAny );
				break;
			}
			case 12: // syncstart
			{
				NVList _params = _orb().create_list( 0 );
				// syncstart and syncend differ only in which operation they call.
				_request.arguments( _params );

				// Call the implementation
				syncstart();
				break;
			}
			case 13: // syncend
			{
				NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );

				// Call the implementation
				syncend();
				break;
			}
			case 14: // slwrite
			{
				NVList _params = _orb().create_list( 0 );
				Any mAny = _orb().create_any();
				mAny.type(_orb().get_primitive_tc(TCKind.tk_double));
				// ARG_INOUT makes the ORB fill this Any from the request and also send its final
				// contents back in the reply.
				_params.add_value("m", mAny, org.omg.CORBA.ARG_INOUT.value);

				Any nAny = _orb().create_any();
				nAny.type(_orb().get_primitive_tc(TCKind.tk_double));
				_params.add_value("n", nAny, org.omg.CORBA.ARG_INOUT.value);

				_request.arguments( _params );

				// Extract all parameters that are really IN and INOUT
				DoubleHolder m = new DoubleHolder();
				// Holders carry the incoming values so the implementation can replace them. If m
				// arrives as 3.0 and slwrite sets m.value to 4.0, the reply carries 4.0.
				m.value = mAny.extract_double();
				DoubleHolder n = new DoubleHolder();
				n.value = nAny.extract_double();
				// Call the implementation
				slwrite( m, n);
				// Putting the holder values back into the same Anys stored in _params returns
				// them; without this the reply would carry the values as received.
				mAny.insert_double(m.value);
				nAny.insert_double(n.value);
				break;
			}
			case 15: // sswrite
			{
				NVList _params = _orb().create_list( 0 );
				Any mAny = _orb().create_any();
				mAny.type(_orb().get_primitive_tc(TCKind.tk_double));
				_params.add_value("m", mAny, org.omg.CORBA.ARG_INOUT.value);

				Any sAny = _orb().create_any();
				sAny.type(_orb().get_primitive_tc(TCKind.tk_string));
				// sswrite has the same shape as slwrite, except that the second in-out value is a
				// string.
				_params.add_value("s", sAny, org.omg.CORBA.ARG_INOUT.value);

				_request.arguments( _params );

				// Extract all parameters that are really IN and INOUT
				DoubleHolder m = new DoubleHolder();
				m.value = mAny.extract_double();
				StringHolder s = new StringHolder();
				s.value = sAny.extract_string();
				// Call the implementation
				sswrite( m, s);
				mAny.insert_double(m.value);
				sAny.insert_string(s.value);
				break;
			}
			case 16: // io
			{
				NVList _params = _orb().create_list( 0 );
				Any lineAny = _orb().create_any();
				lineAny.type(_orb().get_primitive_tc(TCKind.tk_double));
				// The first argument is named "line" here and m in the Java signature; it arrives
				// as a double.
				_params.add_value("line", lineAny, org.omg.CORBA.ARG_IN.value);

				Any SAS_entryAny = _orb().create_any();
				SAS_entryAny.type(_orb().get_primitive_tc(TCKind.tk_string));
				// Only SAS_entry is in-out; the string return value travels separately through
				// set_result.
				_params.add_value("SAS_entry", SAS_entryAny, org.omg.CORBA.ARG_INOUT.value);

				_request.arguments( _params );

				// Extract all parameters that are really IN and INOUT
				double line = lineAny.extract_double();
				StringHolder SAS_entry = new StringHolder();
				SAS_entry.value = SAS_entryAny.extract_string();
				// Call the implementation
				String _result = io( line, SAS_entry);
				// The in-out string is updated before the result is set, so both go out in the
				// same reply.
				SAS_entryAny.insert_string(SAS_entry.value);		
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string( _result );
				_request.set_result( _resultAny );
				break;
			}
			case 17: // SAS_source
			{
				NVList _params = _orb().create_list( 0 );
				Any lineAny = _orb().create_any();
				lineAny.type(_orb().get_primitive_tc(TCKind.tk_double));
				_params.add_value("line", lineAny, org.omg.CORBA.ARG_IN.value);

				Any sAny = _orb().create_any();
				sAny.type(_orb().get_primitive_tc(TCKind.tk_string));
				// Both SAS_source arguments are plain inputs, so no holders are needed; only the
				// returned double goes back.
				_params.add_value("s", sAny, org.omg.CORBA.ARG_IN.value);

				_request.arguments( _params );

				// Extract all parameters that are really IN and INOUT
				double line = lineAny.extract_double();
				String s = sAny.extract_string();
				// Call the implementation
				double _result = SAS_source( line, s);
				Any _resultAny = _orb().create_any();
				_resultAny.insert_double( _result );
				_request.set_result( _resultAny );
				break;
			}
			case 18: // quit
			{
				NVList _params = _orb().create_list( 0 );
				// quit, like endsession further down, consumes an empty argument list and sends a
				// void reply.
				_request.arguments( _params );

				// Call the implementation
				quit();
				break;
			}
			case 19: // setbreak
			{
				NVList _params = _orb().create_list( 0 );
				Any lineAny = _orb().create_any();
				lineAny.type(_orb().get_primitive_tc(TCKind.tk_double));
				_params.add_value("line", lineAny, org.omg.CORBA.ARG_IN.value);

				Any SAS_entryAny = _orb().create_any();
				SAS_entryAny.type(_orb().get_primitive_tc(TCKind.tk_string));
				// setbreak and delbreak take the same double and string inputs and return nothing;
				// they differ only in the method called.
				_params.add_value("SAS_entry", SAS_entryAny, org.omg.CORBA.ARG_IN.value);

				_request.arguments( _params );

				// Extract all parameters that are really IN and INOUT
				double line = lineAny.extract_double();
				String SAS_entry = SAS_entryAny.extract_string();
				// Call the implementation
				setbreak( line, SAS_entry);
				break;
			}
			case 20: // delbreak
			{
				NVList _params = _orb().create_list( 0 );
				Any lineAny = _orb().create_any();
				lineAny.type(_orb().get_primitive_tc(TCKind.tk_double));
				_params.add_value("line", lineAny, org.omg.CORBA.ARG_IN.value);

				Any SAS_entryAny = _orb().create_any();
				SAS_entryAny.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("SAS_entry", SAS_entryAny, org.omg.CORBA.ARG_IN.value);

				_request.arguments( _params );

				// Extract all parameters that are really IN and INOUT
				double line = lineAny.extract_double();
				String SAS_entry = SAS_entryAny.extract_string();
				// Call the implementation
				delbreak( line, SAS_entry);
				break;
			}
			case 21: // expresult
			{
				NVList _params = _orb().create_list( 0 );
				Any sAny = _orb().create_any();
				sAny.type(_orb().get_primitive_tc(TCKind.tk_string));
				// The single string of expresult is in-out with no return value, so the reply
				// carries only what the implementation leaves in s.
				_params.add_value("s", sAny, org.omg.CORBA.ARG_INOUT.value);

				_request.arguments( _params );

				// Extract all parameters that are really IN and INOUT
				StringHolder s = new StringHolder();
				s.value = sAny.extract_string();
				// Call the implementation
				expresult( s);
				sAny.insert_string(s.value);
				break;
			}
			case 22: // endsession
			{
				NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );

				// Call the implementation
				endsession();
				break;
			}
			case 23: // command
			{
				NVList _params = _orb().create_list( 0 );
                _request.arguments( _params );
                // command takes no arguments and returns a string, handled like the connection
                // getter.
                String _result = command();
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string( _result );
				_request.set_result( _resultAny );
				break;
			}
		}
	}

	// Interface-specific methods

	private static String[] __ids =
	{
		SCLVMDIInterfaceHelper.id()
	};

	/**
	 * Returns the same static array whatever POA and object id are given; it holds only this
	 * interface's repository id.
	 */
	public String[] _all_interfaces( POA poa, byte [] objectId )
	{
		return __ids;
	}

	/**
	 * Maps every operation name a client can send to its case number in invoke; attribute
	 * accessors appear with the _get_ and _set_ prefixes.
	 */
	private static Hashtable _methodTable = new Hashtable<Object, Object>();
	/**
	 * Filled once when the class is initialized; invoke only reads it afterwards.
	 */
	static
	{
		_methodTable.put("_get_SAS_callback", new java.lang.Integer(0));
		_methodTable.put("_set_SAS_callback", new java.lang.Integer(1));
		_methodTable.put("_get_debugon", new java.lang.Integer(2));
		_methodTable.put("_set_debugon", new java.lang.Integer(3));
		_methodTable.put("_get_sock", new java.lang.Integer(4));
		_methodTable.put("_set_sock", new java.lang.Integer(5));
		_methodTable.put("_get_connection", new java.lang.Integer(6));
		_methodTable.put("_set_connection", new java.lang.Integer(7));
		_methodTable.put("set", new java.lang.Integer(8));
		_methodTable.put("sets", new java.lang.Integer(9));
		_methodTable.put("unset", new java.lang.Integer(10));
		_methodTable.put("getv", new java.lang.Integer(11));
		_methodTable.put("syncstart", new java.lang.Integer(12));
		_methodTable.put("syncend", new java.lang.Integer(13));
		_methodTable.put("slwrite", new java.lang.Integer(14));
		_methodTable.put("sswrite", new java.lang.Integer(15));
		_methodTable.put("io", new java.lang.Integer(16));
		_methodTable.put("SAS_source", new java.lang.Integer(17));
		_methodTable.put("quit", new java.lang.Integer(18));
		_methodTable.put("setbreak", new java.lang.Integer(19));
		_methodTable.put("delbreak", new java.lang.Integer(20));
		_methodTable.put("expresult", new java.lang.Integer(21));
		_methodTable.put("endsession", new java.lang.Integer(22));
		_methodTable.put("command", new java.lang.Integer(23));
	}
}	// abstract class SCLVMDIInterfacePOA
