/*
 * Dispatches remote calls on IOMutilsInterface to Java methods through the dynamic skeleton
 * interface. invoke() looks up the request's operation name in a static table to get a case
 * number. It then registers a typed Any for each parameter in an NVList, lets the request fill
 * them and extracts the Java values. Next it calls the abstract operation that a subclass
 * supplies, and wraps any return value back into an Any. The name table and the repository id
 * array are static, filled once at class load and shared by every servant instance.
 */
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
 * Generated from IDL interface "IOMutilsInterface"
 */

public abstract class IOMutilsInterfacePOA extends DynamicImplementation
	implements IOMutilsInterfaceOperations
{

	/**
	 * Asks the portable-server base class for this servant's object reference and narrows it
	 * through the helper, so the caller receives an IOMutilsInterface rather than a bare CORBA
	 * Object.
	 */
	public IOMutilsInterface _this()
	{
		return IOMutilsInterfaceHelper.narrow(_this_object());
   	}

	/**
	 * Same as the no-argument form, but the caller names the ORB through which the reference is
	 * obtained.
	 */
	public IOMutilsInterface _this(ORB orb)
	{
		return IOMutilsInterfaceHelper.narrow(_this_object(orb));
   	}

	/**
	 * Ignores both arguments and returns the shared static array; because the
	 * ConnectionPointContainer id is listed too, the servant reports support for
	 * FindConnectionPoint as well.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectID)
	{
		return __ids;
	}

	/**
	 * Every case keeps the same order: build the parameter list, call _request.arguments, extract
	 * the values, call the operation, then set the result; an Any read before arguments() has run
	 * holds no value yet.
	 */
	public void invoke(ServerRequest _request)
	{
		// Get the method
		Integer _method = (Integer) _methodTable.get(_request.operation());
		// The lookup is an exact, case-sensitive string match, so any name not put in the table
		// below, for example "setclassname", ends here as BAD_OPERATION carrying the requested
		// name.
		if (_method == null) {
			throw new BAD_OPERATION(_request.operation());
		}

		// Case numbers are the Integer values stored in _methodTable; a table entry without a
		// matching case falls through the switch and sets no result, so both must be added
		// together.
		switch (_method.intValue()) {
			case 0: // setClassName
			{
				// Read the incoming arguments.
				NVList _params = _orb().create_list(0);

				Any $className = _orb().create_any();
				// The TypeCode must be set before arguments() is called, because the ORB
				// unmarshals each incoming value into its Any according to that declared type.
				$className.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("className", $className,
					org.omg.CORBA.ARG_IN.value);
				// Fills every Any added above from the request; only after this does
				// extract_string find a value.
				_request.arguments(_params);
				String className = $className.extract_string();
				// Call the concrete method.
				double _result = setClassName(className);
				// Set the return value.
				Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				// The double returned by the operation is sent back as the call's result.
				_request.set_result(_resultAny);
				break;
			}
			case 1: // setClassPkgName
			{
				// Read the incoming arguments.
				NVList _params = _orb().create_list(0);

				Any $classPkgName = _orb().create_any();
				$classPkgName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("classPkgName", $classPkgName,
					org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);
				String classPkgName = $classPkgName.extract_string();
				// Call the concrete method.
				double _result = setClassPkgName(classPkgName);
				// Set the return value.
				Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 2: // setJavaPackageName
			{
				// Read the incoming arguments.
				NVList _params = _orb().create_list(0);

				Any $packageName = _orb().create_any();
				$packageName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("packageName", $packageName,
					org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);
				String packageName = $packageName.extract_string();
				// Call the concrete method.
				double _result = setJavaPackageName(packageName);
				// Set the return value.
				Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 3: // detachOutIF
			{
				// Read the incoming arguments.
				NVList _params = _orb().create_list(0);

				// An empty list is still handed to the request, keeping the same
				// arguments-then-result order as the cases that take parameters.
				_request.arguments(_params);
				// Call the concrete method.
				double _result = detachOutIF();
				// Set the return value.
				Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 4: // createIDLoutIF
			{
				// Read the incoming arguments.
				NVList _params = _orb().create_list(0);

				Any $IDLoutIFname = _orb().create_any();
				$IDLoutIFname.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("IDLoutIFname", $IDLoutIFname,
					org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);
				String IDLoutIFname = $IDLoutIFname.extract_string();
				// Call the concrete method.
				org.omg.CORBA.Object _result =
					createIDLoutIF(IDLoutIFname);
				// Set the return value.
				Any _resultAny = _orb().create_any();
				// The object reference returned by createIDLoutIF travels back inside the Any as a
				// plain CORBA Object.
				_resultAny.insert_Object(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 5: // generateIDL
			{
				// Read the incoming arguments.
				NVList _params = _orb().create_list(0);

				// Seven in-parameters are registered in IDL order, one double followed by six
				// strings; the add_value order decides which incoming value lands in which Any, so
				// reordering these calls would swap arguments.
				Any $generateType = _orb().create_any();
				$generateType.type(_orb().get_primitive_tc(TCKind.tk_double));
				_params.add_value("generateType", $generateType,
					org.omg.CORBA.ARG_IN.value);
				Any $modulePrefix = _orb().create_any();
				$modulePrefix.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("modulePrefix", $modulePrefix,
					org.omg.CORBA.ARG_IN.value);
				Any $moduleSuffix = _orb().create_any();
				$moduleSuffix.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("moduleSuffix", $moduleSuffix,
					org.omg.CORBA.ARG_IN.value);
				Any $componentPrefix = _orb().create_any();
				$componentPrefix.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("componentPrefix", $componentPrefix,
					org.omg.CORBA.ARG_IN.value);
				Any $componentSuffix = _orb().create_any();
				$componentSuffix.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("componentSuffix", $componentSuffix,
					org.omg.CORBA.ARG_IN.value);
				Any $interfacePrefix = _orb().create_any();
				$interfacePrefix.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("interfacePrefix", $interfacePrefix,
					org.omg.CORBA.ARG_IN.value);
				Any $interfaceSuffix = _orb().create_any();
				$interfaceSuffix.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("interfaceSuffix", $interfaceSuffix,
					org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);
				// Extraction order does not matter here, since each Any already holds its own
				// value once arguments() has run.
				double generateType = $generateType.extract_double();
				String modulePrefix = $modulePrefix.extract_string();
				String moduleSuffix = $moduleSuffix.extract_string();
				String componentPrefix = $componentPrefix.extract_string();
				String componentSuffix = $componentSuffix.extract_string();
				String interfacePrefix = $interfacePrefix.extract_string();
				String interfaceSuffix = $interfaceSuffix.extract_string();
				// Call the concrete method.
				double _result =
					generateIDL(generateType,modulePrefix,moduleSuffix,componentPrefix,componentSuffix,interfacePrefix,interfaceSuffix);
				// Set the return value.
				Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 6: // getIOMdata
			{
				// Read the incoming arguments.
				NVList _params = _orb().create_list(0);

				_request.arguments(_params);
				// Call the concrete method.
				double _result = getIOMdata();
				// Set the return value.
				Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 7: // setIOMdata
			{
				// Read the incoming arguments.
				NVList _params = _orb().create_list(0);

				Any $IOMdata = _orb().create_any();
				// IOMdata and replaceMergeType both travel as doubles and are passed unchanged to
				// setIOMdata.
				$IOMdata.type(_orb().get_primitive_tc(TCKind.tk_double));
				_params.add_value("IOMdata", $IOMdata,
					org.omg.CORBA.ARG_IN.value);
				Any $replaceMergeType = _orb().create_any();
				$replaceMergeType.type(_orb().get_primitive_tc(TCKind.tk_double));
				_params.add_value("replaceMergeType", $replaceMergeType,
					org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);
				double IOMdata = $IOMdata.extract_double();
				double replaceMergeType = $replaceMergeType.extract_double();
				// Call the concrete method.
				double _result = setIOMdata(IOMdata,replaceMergeType);
				// Set the return value.
				Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 8: // getClassPkgData
			{
				// Read the incoming arguments.
				NVList _params = _orb().create_list(0);

				_request.arguments(_params);
				// Call the concrete method.
				double _result = getClassPkgData();
				// Set the return value.
				Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 9: // setClassPkgData
			{
				// Read the incoming arguments.
				NVList _params = _orb().create_list(0);

				Any $classPkgData = _orb().create_any();
				$classPkgData.type(_orb().get_primitive_tc(TCKind.tk_double));
				_params.add_value("classPkgData", $classPkgData,
					org.omg.CORBA.ARG_IN.value);
				Any $replaceMergeType = _orb().create_any();
				$replaceMergeType.type(_orb().get_primitive_tc(TCKind.tk_double));
				_params.add_value("replaceMergeType", $replaceMergeType,
					org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);
				double classPkgData = $classPkgData.extract_double();
				double replaceMergeType = $replaceMergeType.extract_double();
				// Call the concrete method.
				double _result = setClassPkgData(classPkgData,replaceMergeType);
				// Set the return value.
				Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 10: // FindConnectionPoint
			{
				// Read the incoming arguments.
				NVList _params = _orb().create_list(0);

				Any $iid = _orb().create_any();
				// iid uses the CP_ID TypeCode from its helper rather than a primitive one, and is
				// read back with CP_IDHelper.extract.
				$iid.type(CP_IDHelper.type());
				_params.add_value("iid", $iid,
					org.omg.CORBA.ARG_IN.value);
				// obj is registered as ARG_OUT: its Any is typed but carries nothing in, and is
				// filled only after the operation returns.
				Any $obj = _orb().create_any();
				$obj.type(ConnectionPointHelper.type());
				_params.add_value("obj", $obj,
					org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				CP_ID iid = CP_IDHelper.extract($iid);
				// The holder starts with no value; whatever FindConnectionPoint stores in
				// obj.value is inserted into the out Any for the ORB to send back, and no
				// set_result follows because the operation returns void.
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
	 * Repository ids this servant answers to: its own interface id first, then the
	 * ConnectionPointContainer id it inherits.
	 */
	private static String[] __ids = 
	{
		IOMutilsInterfaceHelper.id(),
		ConnectionPointContainerHelper.id()
	};
	/**
	 * Maps each IDL operation name to the case number used by invoke(); after the static block
	 * fills it, it is only read.
	 */
	private static Hashtable _methodTable = new Hashtable();
	static
	{
		// The numbers 0 to 10 must stay in step with the case labels in invoke().
		_methodTable.put("setClassName",new Integer(0));
		_methodTable.put("setClassPkgName",new Integer(1));
		_methodTable.put("setJavaPackageName",new Integer(2));
		_methodTable.put("detachOutIF",new Integer(3));
		_methodTable.put("createIDLoutIF",new Integer(4));
		_methodTable.put("generateIDL",new Integer(5));
		_methodTable.put("getIOMdata",new Integer(6));
		_methodTable.put("setIOMdata",new Integer(7));
		_methodTable.put("getClassPkgData",new Integer(8));
		_methodTable.put("setClassPkgData",new Integer(9));
		_methodTable.put("FindConnectionPoint",new Integer(10));
	}
}
