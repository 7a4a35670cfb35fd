/*
 * Serves OutputIDLtoListInterface requests through the CORBA dynamic skeleton, and delegates each
 * one to an abstract method of a subclass. invoke maps the operation name through _methodTable to
 * a case, declares the parameters as typed Any values in an NVList, has the ORB fill them, calls
 * the method and sends back its result. Besides the rc attribute and open, writeLine and close, it
 * has list operations: getListLine takes a double and returns a string, getListLineArray returns a
 * string sequence, and getListForRocf passes a double both in and out. FindConnectionPoint serves
 * the connection point container ID listed in _ids.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

public abstract class _OutputIDLtoListInterfaceImplBase
	extends org.omg.CORBA.DynamicImplementation
	implements com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.OutputIDLtoListInterface {

	// Constructor
	public _OutputIDLtoListInterfaceImplBase() {
		super();
	}

	public String[] _ids() {
		return __ids;
	}

	private static String[] __ids = {
		com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.OutputIDLtoListInterfaceHelper.id(),
		com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper.id()
	};

	public void invoke(org.omg.CORBA.ServerRequest _request) {
		// An unknown operation name raises BAD_OPERATION before any parameters are read.
		Integer _method = (Integer)_methodTable.get(_request.operation());
		if (_method == null)
			throw new org.omg.CORBA.BAD_OPERATION(_request.operation());

		// Cases 0 to 10 match the table values, so a table entry and its case must be added
		// together.
		switch (_method.intValue()) {
			default:
				break;
			case 0:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				// Parameterless operations still hand an empty list to arguments() before
				// set_result is called.
				_request.arguments(_params);

				double _result = this.rc();

				// Result
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);

				break;
			}
			case 1:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				org.omg.CORBA.Any rc = _orb().create_any();
				rc.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
				_params.add_value("rc", rc, org.omg.CORBA.ARG_IN.value);

				_request.arguments(_params);

				double rc_Double = (double)rc.extract_double();

				// The rc setter is void, so no result is set.
				this.rc(rc_Double);

				break;
			}
			case 2:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				org.omg.CORBA.Any Name = _orb().create_any();
				Name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("Name", Name, org.omg.CORBA.ARG_IN.value);

				_request.arguments(_params);

				String Name_Str = (String)Name.extract_string();

				// open returns a double that is sent back unchanged; the same reply shape serves
				// writeLine, close, getList and getListLen.
				double _result = this.open(Name_Str);

				// Result
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);

				break;
			}
			case 3:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				org.omg.CORBA.Any Line = _orb().create_any();
				Line.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("Line", Line, org.omg.CORBA.ARG_IN.value);

				_request.arguments(_params);

				String Line_Str = (String)Line.extract_string();

				double _result = this.writeLine(Line_Str);

				// Result
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);

				break;
			}
			case 4:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				_request.arguments(_params);

				double _result = this.close();

				// Result
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);

				break;
			}
			case 5:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				_request.arguments(_params);

				double _result = this.getList();

				// Result
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);

				break;
			}
			case 6:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				org.omg.CORBA.Any outList = _orb().create_any();
				outList.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
				// With ARG_INOUT the ORB fills this Any from the request and also sends whatever
				// it holds at the end back in the reply, so one Any serves both directions.
				_params.add_value("outList", outList, org.omg.CORBA.ARG_INOUT.value);

				_request.arguments(_params);

				// The incoming value is copied into a holder so the method can replace it; a
				// request carrying 3.0 enters getListForRocf with holder value 3.0.
				org.omg.CORBA.DoubleHolder outList_Holder = new org.omg.CORBA.DoubleHolder();

				outList_Holder.value = (double)outList.extract_double();

				// After the call, the holder's value is inserted back into outList; that insert is
				// what returns the new value, because otherwise the Any would still hold the value
				// the caller sent.
				this.getListForRocf(outList_Holder);

				// Result
				outList.insert_double(outList_Holder.value);
				break;

			}
			case 7:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				_request.arguments(_params);

				double _result = this.getListLen();

				// Result
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);

				break;
			}
			case 8:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				org.omg.CORBA.Any n = _orb().create_any();
				// n arrives as a double to match the tk_double TypeCode, and any conversion to a
				// line position is left to getListLine.
				n.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
				_params.add_value("n", n, org.omg.CORBA.ARG_IN.value);

				_request.arguments(_params);

				double n_Double = (double)n.extract_double();

				String _result = this.getListLine(n_Double);

				// Result
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);

				break;
			}
			case 9:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				_request.arguments(_params);

				String[] _result = this.getListLineArray();

				// Result
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				// Any has no insert for a String[], so StringSeqHelper.insert writes the array
				// with the string sequence TypeCode.
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_resultAny,_result);
				_request.set_result(_resultAny);

				break;
			}
			case 10:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				org.omg.CORBA.Any iid = _orb().create_any();
				iid.type(com.ralnoro.iom.SASIOMDefs.CP_IDHelper.type());
				_params.add_value("iid", iid, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any obj = _orb().create_any();
				obj.type(com.ralnoro.iom.SASIOMDefs.ConnectionPointHelper.type());
				// obj is an out parameter: it has only a TypeCode when arguments() runs, and it is
				// filled after FindConnectionPoint returns.
				_params.add_value("obj", obj, org.omg.CORBA.ARG_OUT.value);

				_request.arguments(_params);

				com.ralnoro.iom.SASIOMDefs.CP_ID iid_CP_ID = (com.ralnoro.iom.SASIOMDefs.CP_ID)com.ralnoro.iom.SASIOMDefs.CP_IDHelper.extract(iid);

				com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder obj_Holder = new com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder();

				// No set_result is called; the connection point reaches the reply because it is
				// inserted into obj, the Any registered in the NVList.
				this.FindConnectionPoint(iid_CP_ID,obj_Holder);
				// Result
				com.ralnoro.iom.SASIOMDefs.ConnectionPointHelper.insert(obj,obj_Holder.value);
				break;

			}
		}
	}


	/**
	 * Keys must equal the operation names sent in requests, including the _get_rc and _set_rc
	 * attribute forms; each key's number selects its switch case.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		_methodTable.put("_get_rc", new java.lang.Integer(0));
		_methodTable.put("_set_rc", new java.lang.Integer(1));
		_methodTable.put("open", new java.lang.Integer(2));
		_methodTable.put("writeLine", new java.lang.Integer(3));
		_methodTable.put("close", new java.lang.Integer(4));
		_methodTable.put("getList", new java.lang.Integer(5));
		_methodTable.put("getListForRocf", new java.lang.Integer(6));
		_methodTable.put("getListLen", new java.lang.Integer(7));
		_methodTable.put("getListLine", new java.lang.Integer(8));
		_methodTable.put("getListLineArray", new java.lang.Integer(9));
		_methodTable.put("FindConnectionPoint", new java.lang.Integer(10));
	}
}
