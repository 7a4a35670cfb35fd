/*
 * Receives dynamic requests for OutputIDLtoListInterface and sends each one to an abstract
 * operation that a subclass such as the tie supplies. invoke looks up the operation name in a
 * static table filled when the class loads and switches on the case number it finds. Each case
 * builds an NVList of the expected parameter types, lets the request fill it, and calls the
 * matching method. It then sets the return value as the result or writes out and inout values back
 * into their Any. _all_interfaces reports this interface's id followed by the connection-point
 * container's id.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.CP_IDHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;

import java.util.Hashtable;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_INOUT;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DoubleHolder;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

abstract public class OutputIDLtoListInterfacePOA
	extends DynamicImplementation
		implements OutputIDLtoListInterfaceOperations
{
    // 
    // Methods
    // 
    public OutputIDLtoListInterface _this() {
	// Turns the servant's object reference into the typed interface through the helper; the helper
	// gives null if the reference does not support the id.
	return (OutputIDLtoListInterfaceHelper.narrow(super._this_object()));
    }

    public OutputIDLtoListInterface _this(ORB orb) {
	return (OutputIDLtoListInterfaceHelper.narrow(super._this_object(orb)));
    }

    public String[] _all_interfaces(POA poa, byte[] objectID) {
	return (__ids);
    }

    public void invoke(ServerRequest _request) {
	// An operation name missing from the table is refused with BAD_OPERATION, which carries the
	// name.
	Integer method = (Integer) _methodTable.get(_request.operation());
	if (method == null) {
	    throw(new BAD_OPERATION(_request.operation()));
	}
	switch (method.intValue()) {
	    //
	    // Attribute _get_rc.
	    //
	    case 0: {
		// The request's arguments must be supplied before set_result, even when there are none, so
		// an empty list is still passed.
		NVList _params = _orb().create_list(0);
		_request.arguments(_params);
		double _result = rc();
		Any _resultAny = _orb().create_any();
		_resultAny.insert_double(_result);
		_request.set_result(_resultAny);
		return;
	    }
	    //
	    // Attribute _set_rc.
	    //
	    case 1: {
		NVList _params = _orb().create_list(0);
		Any $rc = _orb().create_any();
		// The TypeCode has to be set before the list is handed over, because the ORB uses it to
		// unmarshal the incoming double into $rc.
		$rc.type(_orb().get_primitive_tc(TCKind.tk_double));
		_params.add_value("rc", $rc, ARG_IN.value);
		_request.arguments(_params);
		// The setter returns void, so no result is set on the request.
		double rc = $rc.extract_double();
		rc(rc);
		return;
	    }
	    //
	    // Method open.
	    //
	    case 2: {
		NVList _params = _orb().create_list(0);
		Any $Name = _orb().create_any();
		$Name.type(_orb().get_primitive_tc(TCKind.tk_string));
		_params.add_value("Name", $Name, ARG_IN.value);
		_request.arguments(_params);
		String Name = $Name.extract_string();
		double _result = open(Name);
		Any _resultAny = _orb().create_any();
		_resultAny.insert_double(_result);
		_request.set_result(_resultAny);
		return;
	    }
	    //
	    // Method writeLine.
	    //
	    case 3: {
		NVList _params = _orb().create_list(0);
		Any $Line = _orb().create_any();
		$Line.type(_orb().get_primitive_tc(TCKind.tk_string));
		_params.add_value("Line", $Line, ARG_IN.value);
		_request.arguments(_params);
		String Line = $Line.extract_string();
		double _result = writeLine(Line);
		Any _resultAny = _orb().create_any();
		_resultAny.insert_double(_result);
		_request.set_result(_resultAny);
		return;
	    }
	    //
	    // Method close.
	    //
	    case 4: {
		NVList _params = _orb().create_list(0);
		_request.arguments(_params);
		double _result = close();
		Any _resultAny = _orb().create_any();
		_resultAny.insert_double(_result);
		_request.set_result(_resultAny);
		return;
	    }
	    //
	    // Method getList.
	    //
	    case 5: {
		NVList _params = _orb().create_list(0);
		_request.arguments(_params);
		double _result = getList();
		Any _resultAny = _orb().create_any();
		_resultAny.insert_double(_result);
		_request.set_result(_resultAny);
		return;
	    }
	    //
	    // Method getListForRocf.
	    //
	    case 6: {
		NVList _params = _orb().create_list(0);
		Any $outList = _orb().create_any();
		$outList.type(_orb().get_primitive_tc(TCKind.tk_double));
		// The value is inout: the caller's double is read into a DoubleHolder, and whatever the
		// implementation leaves in the holder is written back into the same Any for the reply.
		_params.add_value("outList", $outList, ARG_INOUT.value);
		_request.arguments(_params);
		DoubleHolder outList = new DoubleHolder();
		outList.value = $outList.extract_double();
		getListForRocf(outList);
		$outList.insert_double(outList.value);
		return;
	    }
	    //
	    // Method getListLen.
	    //
	    case 7: {
		NVList _params = _orb().create_list(0);
		_request.arguments(_params);
		double _result = getListLen();
		Any _resultAny = _orb().create_any();
		_resultAny.insert_double(_result);
		_request.set_result(_resultAny);
		return;
	    }
	    //
	    // Method getListLine.
	    //
	    case 8: {
		NVList _params = _orb().create_list(0);
		Any $n = _orb().create_any();
		$n.type(_orb().get_primitive_tc(TCKind.tk_double));
		_params.add_value("n", $n, ARG_IN.value);
		_request.arguments(_params);
		double n = $n.extract_double();
		String _result = getListLine(n);
		Any _resultAny = _orb().create_any();
		_resultAny.insert_string(_result);
		_request.set_result(_resultAny);
		return;
	    }
	    //
	    // Method getListLineArray.
	    //
	    case 9: {
		NVList _params = _orb().create_list(0);
		_request.arguments(_params);
		String[] _result = getListLineArray();
		Any _resultAny = _orb().create_any();
		// StringSeqHelper marshals the whole array as a string sequence in one Any.
		StringSeqHelper.insert(_resultAny, _result);
		_request.set_result(_resultAny);
		return;
	    }
	    //
	    // Method FindConnectionPoint.
	    //
	    case 10: {
		NVList _params = _orb().create_list(0);
		Any $iid = _orb().create_any();
		$iid.type(CP_IDHelper.type());
		_params.add_value("iid", $iid, ARG_IN.value);
		Any $obj = _orb().create_any();
		$obj.type(ConnectionPointHelper.type());
		// ARG_OUT carries only a TypeCode on the way in; the empty ConnectionPointHolder is filled
		// by the implementation and its value is inserted into $obj for the reply.
		_params.add_value("obj", $obj, ARG_OUT.value);
		_request.arguments(_params);
		CP_ID iid = CP_IDHelper.extract($iid);
		ConnectionPointHolder obj = new ConnectionPointHolder();
		FindConnectionPoint(iid, obj);
		ConnectionPointHelper.insert($obj, obj.value);
		return;
	    }
	    // No default!
	}
    }

    //
    // Fields
    //
    private static String[] __ids = {OutputIDLtoListInterfaceHelper.id(), ConnectionPointContainerHelper.id()};

    /**
     * Maps each wire operation name to its case in invoke, with _get_ and _set_ prefixes for the
     * rc attribute. A new operation needs both an entry here and a matching case, because the
     * switch has no default.
     */
    private static Hashtable _methodTable = new Hashtable();
    static {
	_methodTable.put("_get_rc", new Integer(0));
	_methodTable.put("_set_rc", new Integer(1));
	_methodTable.put("open", new Integer(2));
	_methodTable.put("writeLine", new Integer(3));
	_methodTable.put("close", new Integer(4));
	_methodTable.put("getList", new Integer(5));
	_methodTable.put("getListForRocf", new Integer(6));
	_methodTable.put("getListLen", new Integer(7));
	_methodTable.put("getListLine", new Integer(8));
	_methodTable.put("getListLineArray", new Integer(9));
	_methodTable.put("FindConnectionPoint", new Integer(10));
    }
}
