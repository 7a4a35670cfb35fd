/*
 * Serves remote calls on a filtered-list object by handling each incoming CORBA request
 * dynamically instead of through a generated typed skeleton. invoke looks up the request's
 * operation name in a static table to get a case number. Each case builds a typed argument list,
 * lets the ORB fill in the incoming values, and calls the abstract operation that a subclass
 * supplies. Afterwards it writes any out-values back into the same list, or converts a declared
 * GenericError into a reply exception. The table and the switch must agree on every number.
 */
package com.ralnoro.iom.SASIOMCommon;

import java.util.Hashtable;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Subclasses provide the real operations; this class only decodes arguments and encodes results
 * and errors around each call.
 */
public abstract class IFilteredListPOA
	extends DynamicImplementation
	implements IFilteredListOperations
{
	/**
	 * Turns the servant's plain object reference from _this_object into the typed interface
	 * reference by narrowing it; the ORB overload does the same for a given ORB.
	 */
	public IFilteredList _this() {
		return IFilteredListHelper.narrow(_this_object());
	}
	public IFilteredList _this(ORB orb) {
		return IFilteredListHelper.narrow(_this_object(orb));
	}


	/**
	 * Returns the single repository id no matter which POA or object id is passed, so every object
	 * served by this class reports the same one interface.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectID) {
		return __ids;
	}

	public void invoke(ServerRequest _request) {
		// The wire operation name selects the case: for example a request named "GetAttribute"
		// maps to 3 and runs the GetAttribute branch.
		Integer _method = (Integer)_methodTable.get(_request.operation());
		// Names not in the table are rejected with a CORBA system exception carrying the unknown
		// operation name.
		if( _method == null ) throw new BAD_OPERATION(_request.operation());
		switch( _method.intValue() ) {
			case 0: // _get_Filter
			{
				// An empty list is still passed to arguments, because a ServerRequest must have
				// its arguments read before a result or exception may be set.
				NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result;
				// Only the getter's value is returned; no exception is caught here, so anything
				// Filter() throws leaves invoke directly.
				_result = Filter();
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return;
			}

			// _set_Filter is the CORBA wire name for writing the Filter attribute; it sets no
			// result.
			case 1: // _set_Filter
			{
				NVList _params = _orb().create_list(0);
				Any $Filter = _orb().create_any();
				// The type code must be set before arguments is called so the ORB knows to decode
				// the incoming value as a string.
				$Filter.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("Filter", $Filter, ARG_IN.value);
				_request.arguments(_params);
				String Filter;
				Filter = $Filter.extract_string();
				Filter(Filter);
				return;
			}

			case 2: // Close
			{
				NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				try {
					Close();
				}
				catch( com.ralnoro.iom.SASIOMDefs.GenericError _exception0 ) {
					Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				return;
			}

			case 3: // GetAttribute
			{
				NVList _params = _orb().create_list(0);
				Any $name = _orb().create_any();
				$name.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("name", $name, ARG_IN.value);
				Any $columns = _orb().create_any();
				$columns.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("columns", $columns, ARG_IN.value);
				// attr is an out parameter: its Any gets only a type code now and receives a value
				// after the call.
				Any $attr = _orb().create_any();
				$attr.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("attr", $attr, ARG_OUT.value);
				_request.arguments(_params);
				String name;
				name = $name.extract_string();
				String columns;
				columns = $columns.extract_string();
				// The holder starts empty and is filled by the implementation.
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder attr = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				try {
					GetAttribute(name,columns,attr);
				}
				catch( com.ralnoro.iom.SASIOMDefs.GenericError _exception0 ) {
					Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				// Inserting into the same Any that sits in _params is what sends the out value
				// back; on the error path this step is skipped.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($attr,attr.value);
				return;
			}

			case 4: // GetAttributes
			{
				NVList _params = _orb().create_list(0);
				Any $columns = _orb().create_any();
				$columns.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("columns", $columns, ARG_IN.value);
				Any $attrs = _orb().create_any();
				$attrs.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				// attrs follows the same out-parameter pattern as attr in GetAttribute, typed as a
				// sequence of Any values.
				_params.add_value("attrs", $attrs, ARG_OUT.value);
				_request.arguments(_params);
				String columns;
				columns = $columns.extract_string();
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder attrs = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				try {
					GetAttributes(columns,attrs);
				}
				catch( com.ralnoro.iom.SASIOMDefs.GenericError _exception0 ) {
					Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($attrs,attrs.value);
				return;
			}

			case 5: // SetValue
			{
				NVList _params = _orb().create_list(0);
				Any $name = _orb().create_any();
				$name.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("name", $name, ARG_IN.value);
				Any $newValue = _orb().create_any();
				// newValue arrives as an Any nested inside the argument Any, so extract_any
				// unwraps one level to get the caller's value.
				$newValue.type(_orb().get_primitive_tc(TCKind.tk_any));
				_params.add_value("newValue", $newValue, ARG_IN.value);
				_request.arguments(_params);
				String name;
				name = $name.extract_string();
				Any newValue;
				newValue = $newValue.extract_any();
				try {
					SetValue(name,newValue);
				}
				catch( com.ralnoro.iom.SASIOMDefs.GenericError _exception0 ) {
					Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				return;
			}

		}
	}
  
	private static String[] __ids = {
		IFilteredListHelper.id()
	};

	/**
	 * Maps operation names to case labels of invoke; a new operation needs both an entry here and
	 * a matching case.
	 */
	private static Hashtable _methodTable = new Hashtable();
	static {
		_methodTable.put("_get_Filter", new java.lang.Integer(0));
		_methodTable.put("_set_Filter", new java.lang.Integer(1));
		_methodTable.put("Close", new java.lang.Integer(2));
		_methodTable.put("GetAttribute", new java.lang.Integer(3));
		_methodTable.put("GetAttributes", new java.lang.Integer(4));
		_methodTable.put("SetValue", new java.lang.Integer(5));
	}

}
