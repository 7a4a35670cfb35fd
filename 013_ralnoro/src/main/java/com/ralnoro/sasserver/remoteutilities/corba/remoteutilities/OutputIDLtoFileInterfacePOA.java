package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.CP_IDHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Generated from IDL interface "OutputIDLtoFileInterface"
 */

public abstract class OutputIDLtoFileInterfacePOA extends DynamicImplementation
	implements OutputIDLtoFileInterfaceOperations
{

	public OutputIDLtoFileInterface _this()
	{
		return OutputIDLtoFileInterfaceHelper.narrow(_this_object());
   	}

	public OutputIDLtoFileInterface _this(ORB orb)
	{
		return OutputIDLtoFileInterfaceHelper.narrow(_this_object(orb));
   	}

	public String[] _all_interfaces(POA poa, byte[] objectID)
	{
		return __ids;
	}

	/**
	 * Same dispatch scheme as IOMutilsInterfacePOA: operations are looked up by name in
	 * _methodTable, and arguments are bound with _request.arguments before extraction.
	 */
	public void invoke(ServerRequest _request)
	{
		// Get the method
		Integer _method = (Integer) _methodTable.get(_request.operation());
		// Unknown operation names, including misspelled attribute accessors, raise BAD_OPERATION.
		if (_method == null) {
			throw new BAD_OPERATION(_request.operation());
		}

		// Case numbers must match the integers in the static block. An unmatched number produces
		// no reply value.
		switch (_method.intValue()) {
			case 0: // _get_rc
			{
				// Read the incoming arguments.
				NVList _params = _orb().create_list(0);

				_request.arguments(_params);
				// Call the concrete method.
				double _result = rc();
				// Set the return value.
				Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);
				break;
			}
			// Attribute setters return void, so no result is set on the request.
			case 1: // _set_rc
			{
				// Read the incoming arguments.
				NVList _params = _orb().create_list(0);

				Any $rc = _orb().create_any();
				$rc.type(_orb().get_primitive_tc(TCKind.tk_double));
				_params.add_value("rc", $rc,
					org.omg.CORBA.ARG_IN.value);
				// The incoming value becomes available only after this call.
				_request.arguments(_params);
				double rc = $rc.extract_double();
				// Call the concrete method.
				rc(rc);
				break;
			}
			case 2: // _get_path
			{
				// Read the incoming arguments.
				NVList _params = _orb().create_list(0);

				_request.arguments(_params);
				// Call the concrete method.
				String _result = path();
				// Set the return value.
				Any _resultAny = _orb().create_any();
				// The path string is returned as an IDL string result.
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 3: // _set_path
			{
				// Read the incoming arguments.
				NVList _params = _orb().create_list(0);

				Any $path = _orb().create_any();
				$path.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("path", $path,
					org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);
				String path = $path.extract_string();
				// Call the concrete method.
				path(path);
				break;
			}
			case 4: // _get_suffix
			{
				// Read the incoming arguments.
				NVList _params = _orb().create_list(0);

				_request.arguments(_params);
				// Call the concrete method.
				String _result = suffix();
				// Set the return value.
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 5: // _set_suffix
			{
				// Read the incoming arguments.
				NVList _params = _orb().create_list(0);

				Any $suffix = _orb().create_any();
				$suffix.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("suffix", $suffix,
					org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);
				String suffix = $suffix.extract_string();
				// Call the concrete method.
				suffix(suffix);
				break;
			}
			case 6: // open
			{
				// Read the incoming arguments.
				NVList _params = _orb().create_list(0);

				Any $Name = _orb().create_any();
				$Name.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("Name", $Name,
					org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);
				String Name = $Name.extract_string();
				// Call the concrete method.
				double _result = open(Name);
				// Set the return value.
				Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 7: // writeLine
			{
				// Read the incoming arguments.
				NVList _params = _orb().create_list(0);

				Any $Line = _orb().create_any();
				$Line.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("Line", $Line,
					org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);
				String Line = $Line.extract_string();
				// Call the concrete method.
				double _result = writeLine(Line);
				// Set the return value.
				Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 8: // close
			{
				// Read the incoming arguments.
				NVList _params = _orb().create_list(0);

				_request.arguments(_params);
				// Call the concrete method.
				double _result = close();
				// Set the return value.
				Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 9: // FindConnectionPoint
			{
				// Read the incoming arguments.
				NVList _params = _orb().create_list(0);

				Any $iid = _orb().create_any();
				$iid.type(CP_IDHelper.type());
				_params.add_value("iid", $iid,
					org.omg.CORBA.ARG_IN.value);
				// obj is an out parameter, filled from the holder after FindConnectionPoint
				// returns.
				Any $obj = _orb().create_any();
				$obj.type(ConnectionPointHelper.type());
				_params.add_value("obj", $obj,
					org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				CP_ID iid = CP_IDHelper.extract($iid);
				ConnectionPointHolder obj = new ConnectionPointHolder();
				// Call the concrete method.
				FindConnectionPoint(iid,obj);
				// Set the output arguments.
				ConnectionPointHelper.insert($obj, obj.value);
				break;
			}
		}
	}

	/**
	 * Repository ids reported for this servant, its own interface plus ConnectionPointContainer.
	 */
	private static String[] __ids = 
	{
		OutputIDLtoFileInterfaceHelper.id(),
		ConnectionPointContainerHelper.id()
	};
	/**
	 * Attribute operations follow the CORBA _get_/_set_ naming. The table is filled once at class
	 * initialisation.
	 */
	private static Hashtable _methodTable = new Hashtable();
	static
	{
		_methodTable.put("_get_rc",new Integer(0));
		_methodTable.put("_set_rc",new Integer(1));
		_methodTable.put("_get_path",new Integer(2));
		_methodTable.put("_set_path",new Integer(3));
		_methodTable.put("_get_suffix",new Integer(4));
		_methodTable.put("_set_suffix",new Integer(5));
		_methodTable.put("open",new Integer(6));
		_methodTable.put("writeLine",new Integer(7));
		_methodTable.put("close",new Integer(8));
		_methodTable.put("FindConnectionPoint",new Integer(9));
	}
}
