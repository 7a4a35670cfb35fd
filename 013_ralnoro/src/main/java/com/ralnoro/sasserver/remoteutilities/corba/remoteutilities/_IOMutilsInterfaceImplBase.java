/*
 * Serves the IOMutilsInterface operations through the CORBA dynamic skeleton interface, and leaves
 * the real work to abstract methods that a subclass supplies. For each request, invoke looks up
 * the operation name in the static _methodTable to get a case number. It then describes the
 * expected parameters as typed Any values in an NVList, lets the ORB fill them from the request,
 * calls the matching method and wraps its return value as the reply. _ids also lists the
 * connection point container ID, which matches the FindConnectionPoint entry in the table. The
 * table numbering and the switch cases must change together.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

/**
 * Abstract, so every interface method called from invoke must be implemented by a subclass; the
 * subclass does no request decoding of its own.
 */
public abstract class _IOMutilsInterfaceImplBase
	extends org.omg.CORBA.DynamicImplementation
	implements com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.IOMutilsInterface {

	// Constructor
	public _IOMutilsInterfaceImplBase() {
		super();
	}

	/**
	 * Returns the static array itself: element 0 is this interface's repository ID and element 1
	 * is the connection point container's.
	 */
	public String[] _ids() {
		return __ids;
	}

	private static String[] __ids = {
		com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.IOMutilsInterfaceHelper.id(),
		com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper.id()
	};

	/**
	 * Called by the ORB for each request on this servant; an operation name with no table entry is
	 * rejected with BAD_OPERATION carrying that name before any argument is read.
	 */
	public void invoke(org.omg.CORBA.ServerRequest _request) {
		Integer _method = (Integer)_methodTable.get(_request.operation());
		if (_method == null)
			throw new org.omg.CORBA.BAD_OPERATION(_request.operation());

		// Table values 0 to 10 each have a case; an index with no case falls to default, where no
		// arguments are read and no result is set.
		switch (_method.intValue()) {
			default:
				break;
			case 0:
			{
				// Zero is only the initial size, and add_value grows the list; parameters must be
				// added in the operation's declared order because the ORB fills the list by
				// position.
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				org.omg.CORBA.Any className = _orb().create_any();
				// The TypeCode must be set before arguments() so the ORB knows to read this
				// parameter as a string.
				className.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("className", className, org.omg.CORBA.ARG_IN.value);

				// Values exist in the Any only after this call, so every extract must come after
				// it.
				_request.arguments(_params);

				String className_Str = (String)className.extract_string();

				// Whatever double the subclass returns becomes the reply; e.g. a return of 0.0
				// leaves an Any holding the double 0.0.
				double _result = this.setClassName(className_Str);

				// Result
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				// set_result is valid only after arguments() has been called, and this order keeps
				// that.
				_request.set_result(_resultAny);

				break;
			}
			case 1:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				org.omg.CORBA.Any classPkgName = _orb().create_any();
				classPkgName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("classPkgName", classPkgName, org.omg.CORBA.ARG_IN.value);

				_request.arguments(_params);

				String classPkgName_Str = (String)classPkgName.extract_string();

				double _result = this.setClassPkgName(classPkgName_Str);

				// Result
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);

				break;
			}
			case 2:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				org.omg.CORBA.Any packageName = _orb().create_any();
				packageName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("packageName", packageName, org.omg.CORBA.ARG_IN.value);

				_request.arguments(_params);

				String packageName_Str = (String)packageName.extract_string();

				double _result = this.setJavaPackageName(packageName_Str);

				// Result
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);

				break;
			}
			case 3:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				// An operation with no parameters still passes an empty list to arguments(), since
				// the request needs its parameter list before a result can be set.
				_request.arguments(_params);

				double _result = this.detachOutIF();

				// Result
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);

				break;
			}
			case 4:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				org.omg.CORBA.Any IDLoutIFname = _orb().create_any();
				IDLoutIFname.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("IDLoutIFname", IDLoutIFname, org.omg.CORBA.ARG_IN.value);

				_request.arguments(_params);

				String IDLoutIFname_Str = (String)IDLoutIFname.extract_string();

				// This operation returns an object reference rather than a double, so the reply is
				// built with insert_Object.
				org.omg.CORBA.Object _result = this.createIDLoutIF(IDLoutIFname_Str);

				// Result
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_Object(_result);
				_request.set_result(_resultAny);

				break;
			}
			case 5:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				// generateIDL takes seven inputs: a double followed by six strings (module,
				// component and interface prefix and suffix). A request whose first two values are
				// 1.0 and "m_" gives generateType_Double 1.0 and modulePrefix_Str "m_". Reordering
				// these add_value calls would misread the request.
				org.omg.CORBA.Any generateType = _orb().create_any();
				generateType.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
				_params.add_value("generateType", generateType, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any modulePrefix = _orb().create_any();
				modulePrefix.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("modulePrefix", modulePrefix, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any moduleSuffix = _orb().create_any();
				moduleSuffix.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("moduleSuffix", moduleSuffix, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any componentPrefix = _orb().create_any();
				componentPrefix.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("componentPrefix", componentPrefix, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any componentSuffix = _orb().create_any();
				componentSuffix.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("componentSuffix", componentSuffix, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any interfacePrefix = _orb().create_any();
				interfacePrefix.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("interfacePrefix", interfacePrefix, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any interfaceSuffix = _orb().create_any();
				interfaceSuffix.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("interfaceSuffix", interfaceSuffix, org.omg.CORBA.ARG_IN.value);

				_request.arguments(_params);

				// Extraction order does not matter once arguments() has run, because each value is
				// read from its own named Any.
				double generateType_Double = (double)generateType.extract_double();

				String modulePrefix_Str = (String)modulePrefix.extract_string();

				String moduleSuffix_Str = (String)moduleSuffix.extract_string();

				String componentPrefix_Str = (String)componentPrefix.extract_string();

				String componentSuffix_Str = (String)componentSuffix.extract_string();

				String interfacePrefix_Str = (String)interfacePrefix.extract_string();

				String interfaceSuffix_Str = (String)interfaceSuffix.extract_string();

				double _result = this.generateIDL(generateType_Double,modulePrefix_Str,moduleSuffix_Str,componentPrefix_Str,componentSuffix_Str,interfacePrefix_Str,interfaceSuffix_Str);

				// Result
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);

				break;
			}
			case 6:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				_request.arguments(_params);

				double _result = this.getIOMdata();

				// Result
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);

				break;
			}
			case 7:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				// Both inputs of setIOMdata travel as doubles, in the order IOMdata then
				// replaceMergeType.
				org.omg.CORBA.Any IOMdata = _orb().create_any();
				IOMdata.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
				_params.add_value("IOMdata", IOMdata, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any replaceMergeType = _orb().create_any();
				replaceMergeType.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
				_params.add_value("replaceMergeType", replaceMergeType, org.omg.CORBA.ARG_IN.value);

				_request.arguments(_params);

				double IOMdata_Double = (double)IOMdata.extract_double();

				double replaceMergeType_Double = (double)replaceMergeType.extract_double();

				double _result = this.setIOMdata(IOMdata_Double,replaceMergeType_Double);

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

				double _result = this.getClassPkgData();

				// Result
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);

				break;
			}
			case 9:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				// Same layout as setIOMdata: the data value and then the replace/merge value, both
				// doubles.
				org.omg.CORBA.Any classPkgData = _orb().create_any();
				classPkgData.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
				_params.add_value("classPkgData", classPkgData, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any replaceMergeType = _orb().create_any();
				replaceMergeType.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
				_params.add_value("replaceMergeType", replaceMergeType, org.omg.CORBA.ARG_IN.value);

				_request.arguments(_params);

				double classPkgData_Double = (double)classPkgData.extract_double();

				double replaceMergeType_Double = (double)replaceMergeType.extract_double();

				double _result = this.setClassPkgData(classPkgData_Double,replaceMergeType_Double);

				// Result
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);

				break;
			}
			case 10:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				// iid is an in parameter typed with the CP_ID TypeCode, so its value comes from
				// the request.
				org.omg.CORBA.Any iid = _orb().create_any();
				iid.type(com.ralnoro.iom.SASIOMDefs.CP_IDHelper.type());
				_params.add_value("iid", iid, org.omg.CORBA.ARG_IN.value);

				// obj is an out parameter: it carries only a TypeCode when arguments() runs, and
				// it gets its value after the call.
				org.omg.CORBA.Any obj = _orb().create_any();
				obj.type(com.ralnoro.iom.SASIOMDefs.ConnectionPointHelper.type());
				_params.add_value("obj", obj, org.omg.CORBA.ARG_OUT.value);

				_request.arguments(_params);

				com.ralnoro.iom.SASIOMDefs.CP_ID iid_CP_ID = (com.ralnoro.iom.SASIOMDefs.CP_ID)com.ralnoro.iom.SASIOMDefs.CP_IDHelper.extract(iid);

				// The holder's value is whatever FindConnectionPoint leaves in it.
				com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder obj_Holder = new com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder();

				// No set_result here because the operation returns nothing; the out value reaches
				// the reply by being inserted into obj, which is still the Any inside the NVList
				// given to arguments().
				this.FindConnectionPoint(iid_CP_ID,obj_Holder);
				// Result
				com.ralnoro.iom.SASIOMDefs.ConnectionPointHelper.insert(obj,obj_Holder.value);
				break;

			}
		}
	}


	/**
	 * Operation name to case number, filled once in the static initializer and afterwards only
	 * read by invoke.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		// Keys are the operation names exactly as they arrive in requests, so case matters;
		// "FindConnectionPoint" with a capital F maps to 10.
		_methodTable.put("setClassName", new java.lang.Integer(0));
		_methodTable.put("setClassPkgName", new java.lang.Integer(1));
		_methodTable.put("setJavaPackageName", new java.lang.Integer(2));
		_methodTable.put("detachOutIF", new java.lang.Integer(3));
		_methodTable.put("createIDLoutIF", new java.lang.Integer(4));
		_methodTable.put("generateIDL", new java.lang.Integer(5));
		_methodTable.put("getIOMdata", new java.lang.Integer(6));
		_methodTable.put("setIOMdata", new java.lang.Integer(7));
		_methodTable.put("getClassPkgData", new java.lang.Integer(8));
		_methodTable.put("setClassPkgData", new java.lang.Integer(9));
		_methodTable.put("FindConnectionPoint", new java.lang.Integer(10));
	}
}
