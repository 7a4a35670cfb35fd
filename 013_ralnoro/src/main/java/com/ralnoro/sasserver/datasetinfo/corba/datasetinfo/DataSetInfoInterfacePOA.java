/*
 * Server-side base for a dataset-information servant built on the dynamic skeleton interface.
 * invoke matches each incoming ServerRequest by operation name to a number in _methodTable and
 * decodes its arguments into Any values. It then calls the abstract operation from
 * DataSetInfoInterfaceOperations and packs any result back into the request. Subclasses or
 * DataSetInfoInterfacePOATie supply the operations. _all_interfaces reports the single repository
 * id so the POA can answer type queries, and _this turns the servant into a narrowed reference.
 */
package com.ralnoro.sasserver.datasetinfo.corba.datasetinfo;

/**
* Generated from IDL interface "DataSetInfoInterface".
*/

public abstract class DataSetInfoInterfacePOA
	extends org.omg.PortableServer.DynamicImplementation
	implements com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoInterfaceOperations
{

	// Constructor
	public DataSetInfoInterfacePOA()
	{
	}

	// Type strings for this class and its superclases
	private static final String _type_ids[] = { DataSetInfoInterfaceHelper.id() };

	/**
	 * Maps each wire operation name to its switch case in invoke; the numbers must match the case
	 * labels exactly, so a new operation needs both an entry here and a case.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static 
	{
		// Attributes arrive with IDL accessor prefixes: reading cacheCount comes as
		// _get_cacheCount (case 1) and writing it as _set_cacheCount (case 2), which call the two
		// Java overloads; description has only a _get_ entry, so a _set_description request gets
		// BAD_OPERATION.
		_methodTable.put("_get_description",new java.lang.Integer(0));
		_methodTable.put("_get_cacheCount",new java.lang.Integer(1));
		_methodTable.put("_set_cacheCount",new java.lang.Integer(2));
		_methodTable.put("_get_cacheList",new java.lang.Integer(3));
		_methodTable.put("_set_cacheList",new java.lang.Integer(4));
		_methodTable.put("_get_dsId",new java.lang.Integer(5));
		_methodTable.put("_set_dsId",new java.lang.Integer(6));
		// Ordinary operations keep their IDL names, mixed case included as in SAS_term, and the
		// Hashtable lookup is case-sensitive.
		_methodTable.put("SAS_GETCOLUMNCLASS",new java.lang.Integer(7));
		_methodTable.put("SAS_GETCOLUMNFORMAT",new java.lang.Integer(8));
		_methodTable.put("SAS_GETCOLUMNINDEX",new java.lang.Integer(9));
		_methodTable.put("SAS_GETCOLUMNINFO",new java.lang.Integer(10));
		_methodTable.put("SAS_GETCOLUMNINFORMAT",new java.lang.Integer(11));
		_methodTable.put("SAS_GETCOLUMNLABEL",new java.lang.Integer(12));
		_methodTable.put("SAS_GETCOLUMNLENGTH",new java.lang.Integer(13));
		_methodTable.put("SAS_GETCOLUMNNAME",new java.lang.Integer(14));
		_methodTable.put("SAS_GETCOLUMNUNIQUEVALUES",new java.lang.Integer(15));
		_methodTable.put("SAS_GETDATASET",new java.lang.Integer(16));
		_methodTable.put("SAS_GETMEMBERS",new java.lang.Integer(17));
		_methodTable.put("SAS_SETDATASET",new java.lang.Integer(18));
		_methodTable.put("SAS_term",new java.lang.Integer(19));
	}

	// Handle an operation for this object
	public void invoke(org.omg.CORBA.ServerRequest _request)
	{
		// Example: a request for "SAS_GETCOLUMNNAME" yields 14 and runs the case that reads INDEX
		// and returns a string.
		Integer _method = (java.lang.Integer) _methodTable.get(_request.operation());
		// An unknown name, including the V2-only SAS_getAllInfo, goes back to the caller as
		// BAD_OPERATION carrying that name.
		if (_method == null)
			throw new org.omg.CORBA.BAD_OPERATION(_request.operation());

		// Every case follows one pattern: build an NVList, declare each in parameter, call
		// arguments, extract values, call the operation, and wrap any result.
		switch (_method.intValue())
		{
			case 0:	/* description */
			{
				// Even with no parameters, arguments is called with an empty list, since the
				// dynamic skeleton requires that call before set_result.
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				// The string result travels back as an Any of string type, and every non-void case
				// uses the same wrapping step.
				java.lang.String _result = description();
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}

			case 1:	/* cacheCount */
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				double _result = cacheCount();
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);
				break;
			}

			case 2:	/* cacheCount */
			{
				// For an in parameter, the Any is first given its expected TypeCode and then added
				// under the IDL parameter name; arguments fills it from the request, so extraction
				// must come after that call.
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $cacheCount = _orb().create_any();
				$cacheCount.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
				_params.add_value("cacheCount",$cacheCount,org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);
				// A setter returns nothing, so set_result is never called for it.
				double cacheCount = $cacheCount.extract_double();
				cacheCount(cacheCount);
				break;
			}

			case 3:	/* cacheList */
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				byte[] _result = cacheList();
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				// Byte arrays go through OctetSeqHelper for insert here, and for type and extract
				// in the setter, instead of the primitive Any calls used for doubles and strings.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny,_result);
				_request.set_result(_resultAny);
				break;
			}

			case 4:	/* cacheList */
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $cacheList = _orb().create_any();
				// The TypeCode comes from OctetSeqHelper.type() because a sequence has no
				// primitive TypeCode.
				$cacheList.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("cacheList",$cacheList,org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);
				byte[] cacheList = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($cacheList);
				cacheList(cacheList);
				break;
			}

			case 5:	/* dsId */
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				double _result = dsId();
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);
				break;
			}

			case 6:	/* dsId */
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $dsId = _orb().create_any();
				$dsId.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
				_params.add_value("dsId",$dsId,org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);
				double dsId = $dsId.extract_double();
				dsId(dsId);
				break;
			}

			case 7:	/* SAS_GETCOLUMNCLASS */
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $INDEX = _orb().create_any();
				$INDEX.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
				_params.add_value("INDEX",$INDEX,org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);
				// The wire type of INDEX is double, matching the Java signature, so column
				// positions travel as floating-point values.
				double INDEX = $INDEX.extract_double();
				java.lang.String _result = SAS_GETCOLUMNCLASS(INDEX);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}

			case 8:	/* SAS_GETCOLUMNFORMAT */
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $INDEX = _orb().create_any();
				$INDEX.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
				_params.add_value("INDEX",$INDEX,org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);
				double INDEX = $INDEX.extract_double();
				java.lang.String _result = SAS_GETCOLUMNFORMAT(INDEX);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}

			case 9:	/* SAS_GETCOLUMNINDEX */
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $NAME = _orb().create_any();
				// Here the single in parameter is a string, so the Any gets the tk_string TypeCode
				// and is read with extract_string.
				$NAME.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("NAME",$NAME,org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);
				java.lang.String NAME = $NAME.extract_string();
				// The reverse lookup from name to position also returns a double.
				double _result = SAS_GETCOLUMNINDEX(NAME);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);
				break;
			}

			case 10:	/* SAS_GETCOLUMNINFO */
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $INDEX = _orb().create_any();
				$INDEX.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
				_params.add_value("INDEX",$INDEX,org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);
				double INDEX = $INDEX.extract_double();
				byte[] _result = SAS_GETCOLUMNINFO(INDEX);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny,_result);
				_request.set_result(_resultAny);
				break;
			}

			case 11:	/* SAS_GETCOLUMNINFORMAT */
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $INDEX = _orb().create_any();
				$INDEX.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
				_params.add_value("INDEX",$INDEX,org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);
				double INDEX = $INDEX.extract_double();
				java.lang.String _result = SAS_GETCOLUMNINFORMAT(INDEX);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}

			case 12:	/* SAS_GETCOLUMNLABEL */
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $INDEX = _orb().create_any();
				$INDEX.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
				_params.add_value("INDEX",$INDEX,org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);
				double INDEX = $INDEX.extract_double();
				java.lang.String _result = SAS_GETCOLUMNLABEL(INDEX);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}

			case 13:	/* SAS_GETCOLUMNLENGTH */
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $INDEX = _orb().create_any();
				$INDEX.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
				_params.add_value("INDEX",$INDEX,org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);
				double INDEX = $INDEX.extract_double();
				double _result = SAS_GETCOLUMNLENGTH(INDEX);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);
				break;
			}

			case 14:	/* SAS_GETCOLUMNNAME */
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $INDEX = _orb().create_any();
				$INDEX.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
				_params.add_value("INDEX",$INDEX,org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);
				double INDEX = $INDEX.extract_double();
				java.lang.String _result = SAS_GETCOLUMNNAME(INDEX);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}

			case 15:	/* SAS_GETCOLUMNUNIQUEVALUES */
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $INDEX = _orb().create_any();
				$INDEX.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
				_params.add_value("INDEX",$INDEX,org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);
				double INDEX = $INDEX.extract_double();
				byte[] _result = SAS_GETCOLUMNUNIQUEVALUES(INDEX);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny,_result);
				_request.set_result(_resultAny);
				break;
			}

			case 16:	/* SAS_GETDATASET */
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				java.lang.String _result = SAS_GETDATASET();
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}

			case 17:	/* SAS_GETMEMBERS */
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				byte[] _result = SAS_GETMEMBERS();
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny,_result);
				_request.set_result(_resultAny);
				break;
			}

			case 18:	/* SAS_SETDATASET */
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $DATASET = _orb().create_any();
				$DATASET.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("DATASET",$DATASET,org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);
				java.lang.String DATASET = $DATASET.extract_string();
				SAS_SETDATASET(DATASET);
				break;
			}

			case 19:	/* SAS_term */
			{
				// SAS_term takes and returns nothing, yet arguments is still called with an empty
				// list before the servant method runs.
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				SAS_term();
				break;
			}

		}
	}

	// Return the collection of type ids for this class
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
	{
		// Returns the shared static array itself, so callers must not modify it; it holds only
		// DataSetInfoInterface's id.
		return _type_ids;
	}

	// Get an object reference for this servant
	public com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoInterface _this()
	{
		// _this_object yields a plain CORBA reference for this servant, which narrow turns into a
		// typed DataSetInfoInterface.
		return DataSetInfoInterfaceHelper.narrow(_this_object());
	}

	public com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoInterface _this(org.omg.CORBA.ORB orb)
	{
		// Same as the no-argument form, but obtains the reference through the given ORB.
		return DataSetInfoInterfaceHelper.narrow(_this_object(orb));
	}

}
