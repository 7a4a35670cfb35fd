/*
 * Serves OutputIDLtoFileInterface requests through the CORBA dynamic skeleton, and passes each one
 * to an abstract method that a subclass implements. invoke looks up the operation name in
 * _methodTable, reads the parameters that the ORB unmarshals into a typed NVList, calls the method
 * and returns its value in the reply. The three attributes rc, path and suffix arrive as _get_ and
 * _set_ operations, which map to overloaded no-argument getters and one-argument setters. open,
 * writeLine and close each return a double, and FindConnectionPoint serves the connection point
 * container ID listed in _ids.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

public abstract class _OutputIDLtoFileInterfaceImplBase
	extends org.omg.CORBA.DynamicImplementation
	implements com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.OutputIDLtoFileInterface {

	// Constructor
	public _OutputIDLtoFileInterfaceImplBase() {
		super();
	}

	public String[] _ids() {
		return __ids;
	}

	private static String[] __ids = {
		com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.OutputIDLtoFileInterfaceHelper.id(),
		com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper.id()
	};

	public void invoke(org.omg.CORBA.ServerRequest _request) {
		// An unknown operation name raises BAD_OPERATION before any arguments are read.
		Integer _method = (Integer)_methodTable.get(_request.operation());
		if (_method == null)
			throw new org.omg.CORBA.BAD_OPERATION(_request.operation());

		// Cases 0 to 9 match the table values, so a new operation needs both a table entry and a
		// case.
		switch (_method.intValue()) {
			default:
				break;
			case 0:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				// _get_rc has no parameters, but arguments() is still called with an empty list
				// before set_result.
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
				// The rc setter reads one double.
				_params.add_value("rc", rc, org.omg.CORBA.ARG_IN.value);

				_request.arguments(_params);

				double rc_Double = (double)rc.extract_double();

				// The setter is void, so no result is set and the reply carries no value.
				this.rc(rc_Double);

				break;
			}
			case 2:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				_request.arguments(_params);

				// The path getter returns a String, so the reply is built with insert_string
				// instead of insert_double.
				String _result = this.path();

				// Result
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);

				break;
			}
			case 3:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				org.omg.CORBA.Any path = _orb().create_any();
				path.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("path", path, org.omg.CORBA.ARG_IN.value);

				_request.arguments(_params);

				// The string is passed to path(String) exactly as received.
				String path_Str = (String)path.extract_string();

				this.path(path_Str);

				break;
			}
			case 4:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				_request.arguments(_params);

				String _result = this.suffix();

				// Result
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);

				break;
			}
			case 5:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				org.omg.CORBA.Any suffix = _orb().create_any();
				suffix.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("suffix", suffix, org.omg.CORBA.ARG_IN.value);

				_request.arguments(_params);

				String suffix_Str = (String)suffix.extract_string();

				this.suffix(suffix_Str);

				break;
			}
			case 6:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				org.omg.CORBA.Any Name = _orb().create_any();
				Name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("Name", Name, org.omg.CORBA.ARG_IN.value);

				_request.arguments(_params);

				// open takes one string, Name; its double return value is sent back unchanged.
				String Name_Str = (String)Name.extract_string();

				double _result = this.open(Name_Str);

				// Result
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);

				break;
			}
			case 7:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				org.omg.CORBA.Any Line = _orb().create_any();
				Line.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("Line", Line, org.omg.CORBA.ARG_IN.value);

				_request.arguments(_params);

				String Line_Str = (String)Line.extract_string();

				// writeLine receives one string per request, so each line is a separate remote
				// call.
				double _result = this.writeLine(Line_Str);

				// Result
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);

				break;
			}
			case 8:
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
			case 9:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				org.omg.CORBA.Any iid = _orb().create_any();
				// iid is an in parameter read from the request; obj below is an out parameter
				// whose Any gets only a TypeCode here.
				iid.type(com.ralnoro.iom.SASIOMDefs.CP_IDHelper.type());
				_params.add_value("iid", iid, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any obj = _orb().create_any();
				obj.type(com.ralnoro.iom.SASIOMDefs.ConnectionPointHelper.type());
				_params.add_value("obj", obj, org.omg.CORBA.ARG_OUT.value);

				_request.arguments(_params);

				com.ralnoro.iom.SASIOMDefs.CP_ID iid_CP_ID = (com.ralnoro.iom.SASIOMDefs.CP_ID)com.ralnoro.iom.SASIOMDefs.CP_IDHelper.extract(iid);

				com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder obj_Holder = new com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder();

				// Nothing is returned directly: inserting the holder's value into obj, which is
				// still inside the NVList given to arguments(), is what sends the connection point
				// back.
				this.FindConnectionPoint(iid_CP_ID,obj_Holder);
				// Result
				com.ralnoro.iom.SASIOMDefs.ConnectionPointHelper.insert(obj,obj_Holder.value);
				break;

			}
		}
	}


	/**
	 * _get_ and _set_ are the CORBA operation names for reading and writing an IDL attribute. For
	 * example, _get_path reaches path() in case 2 and _set_path reaches path(String) in case 3.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		_methodTable.put("_get_rc", new java.lang.Integer(0));
		_methodTable.put("_set_rc", new java.lang.Integer(1));
		_methodTable.put("_get_path", new java.lang.Integer(2));
		_methodTable.put("_set_path", new java.lang.Integer(3));
		_methodTable.put("_get_suffix", new java.lang.Integer(4));
		_methodTable.put("_set_suffix", new java.lang.Integer(5));
		_methodTable.put("open", new java.lang.Integer(6));
		_methodTable.put("writeLine", new java.lang.Integer(7));
		_methodTable.put("close", new java.lang.Integer(8));
		_methodTable.put("FindConnectionPoint", new java.lang.Integer(9));
	}
}
