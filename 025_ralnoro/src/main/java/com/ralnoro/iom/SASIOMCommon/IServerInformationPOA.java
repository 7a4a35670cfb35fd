/*
 * Serves IServerInformation requests through the CORBA dynamic skeleton interface. The ORB hands
 * each request to invoke, which looks up the operation name in the static _methodTable to get a
 * case index. It then decodes the arguments into typed Anys and calls the abstract operation that
 * a subclass implements. Finally it writes back either the encoded result or a GenericError. _this
 * and _all_interfaces expose the one repository ID held in __ids. The table and the switch must be
 * kept in step: a name added to the table needs a case with the same index.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;

import org.omg.PortableServer.DynamicImplementation;

/**
 * Dynamic skeleton servant base class for the IServerInformation interface.
 */
public abstract class IServerInformationPOA extends DynamicImplementation implements IServerInformationOperations {
	/**
	 * _this() returns a reference to this CORBA object.
	 */
	public IServerInformation _this() {
		// _this_object() yields a reference to this servant from its POA, and the helper narrows
		// that reference to the typed interface.
		return IServerInformationHelper.narrow(_this_object());
	}

	/**
	 * _this(ORB orb) returns a reference to this CORBA object.
	 */
	public IServerInformation _this(org.omg.CORBA.ORB orb) {
		return IServerInformationHelper.narrow(_this_object(orb));
	}

	/**
	 * _all_interfaces implementation.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID) {
		// The poa and objectID arguments are ignored, so every object this servant incarnates
		// reports the single ID in __ids.
		return __ids;
	}

	/**
	 * Dispatches an incoming request to the matching operation.
	 */
	public void invoke(org.omg.CORBA.ServerRequest _request) {
		// Names are matched exactly as Hashtable keys, so "listCategories" gives null and the
		// request is rejected with BAD_OPERATION.
		Integer _method = (Integer) _methodTable.get(_request.operation());
		if (_method == null)
			throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
		switch (_method.intValue())
		{
		case 0: // ListCategories
		{
			String[] _result;
			// arguments must be called once before set_result or set_exception, so an operation
			// with no parameters still passes an empty list.
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			_request.arguments(_params);
			try {
				_result = ListCategories();
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
				// A GenericError goes back to the client as a user exception wrapped in an Any,
				// and the early return keeps a result from also being set.
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				GenericErrorHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			}
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			StringSeqHelper.insert(_resultAny, _result);
			_request.set_result(_resultAny);
			return;
		}
		case 1: // UseCategory
		{
			IFilteredList _result;
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			// Each in-parameter Any gets its TypeCode before arguments is called, so the ORB knows
			// how to decode it. Entries are added in parameter order, category then filter.
			org.omg.CORBA.Any $category = _orb().create_any();
			$category.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("category", $category, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any $filter = _orb().create_any();
			$filter.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("filter", $filter, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			// The Anys hold values only after arguments has decoded the request, so extraction
			// must follow that call.
			String category = $category.extract_string();
			String filter = $filter.extract_string();
			try {
				_result = UseCategory(category, filter);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				GenericErrorHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			}
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			// The returned IFilteredList reference is marshalled by its generated helper.
			IFilteredListHelper.insert(_resultAny, _result);
			_request.set_result(_resultAny);
			return;
		}
		case 2: // IsAdministrator
		{
			boolean _result;
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			_request.arguments(_params);
			try {
				_result = IsAdministrator();
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				GenericErrorHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			}
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			// A boolean result uses the Any's primitive inserter rather than a helper.
			_resultAny.insert_boolean(_result);
			_request.set_result(_resultAny);
			return;
		}

		}
	}

	private static String[] __ids = { com.ralnoro.iom.SASIOMCommon.IServerInformationHelper.id() };

	/**
	 * Maps operation names to their dispatch index in invoke.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		// Indices 0 to 2 must match the case labels in invoke.
		_methodTable.put("ListCategories", new java.lang.Integer(0));
		_methodTable.put("UseCategory", new java.lang.Integer(1));
		_methodTable.put("IsAdministrator", new java.lang.Integer(2));
	}
}
