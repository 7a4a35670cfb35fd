/*
 * Dispatches remote calls through the CORBA dynamic skeleton: invoke looks up the incoming
 * operation name in a static table, unpacks any in-arguments from the request, calls the matching
 * abstract operation that a subclass supplies, and packs the return value into the reply.
 * Attribute reads and writes arrive as separate operations with _get_ and _set_ prefixes, so each
 * has its own table entry and case. _all_interfaces tells the POA which repository ids the servant
 * supports. The two _this overloads turn the servant into a typed object reference through the
 * helper's narrow.
 */
package com.ralnoro.sasserver.datasetinfo.corba.datasetinfo;

/**
 * Only marshals and unmarshals here; every operation body comes from a subclass such as the tie in
 * this package.
 */
public abstract class DataSetInfoV2InterfacePOA extends org.omg.PortableServer.DynamicImplementation implements com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoV2InterfaceOperations {


  public com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoV2Interface _this()
  {
	// Wraps the untyped reference from _this_object in the interface type through the helper's
	// narrow.
	return com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoV2InterfaceHelper.narrow(_this_object());
  }
    
  public com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoV2Interface _this(org.omg.CORBA.ORB orb)
  {
	// Same as the no-argument form, but uses the supplied ORB when obtaining the reference.
	return com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoV2InterfaceHelper.narrow(_this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
  {
	    // Both arguments are ignored, so every object this servant incarnates reports the same
	    // ids: the V2 id followed by the base DataSetInfoInterface id. An is_a check therefore
	    // succeeds for either interface.
	    return __ids;
  }

  public void invoke(org.omg.CORBA.ServerRequest _request)
  {
	// Turns the operation name from the request into a case number. The entries in _methodTable
	// and the case labels below must stay in step, or a request reaches the wrong method.
	Integer _method = (Integer) _methodTable.get(_request.operation());
		
	if (_method == null) {
	    // An unknown name, including a misspelled attribute accessor, ends the call with a
	    // BAD_OPERATION system exception carrying that name.
	    throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
	}

	switch (_method.intValue()) {
	    // method: SAS_getAllInfo
	    case 0:
	    {
			// Even with no parameters, the empty NVList must be passed to arguments, because the
			// dynamic skeleton requires arguments to be consumed before a result is set.
			org.omg.CORBA.NVList _params = _orb().create_list(0);
            
			_request.arguments(_params);
			byte[] _result = SAS_getAllInfo(
				);
			org.omg.CORBA.Any _resultAny = _orb().create_any();
		    	// The byte array travels as an octet sequence, so it goes in through the helper
		    	// rather than a primitive insert.
		    	com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
			_request.set_result(_resultAny);
			break;
	    }

	    // attribute: description
	    case 1:
	    {
		org.omg.CORBA.NVList _params = _orb().create_list(0);
		
		_request.arguments(_params);
		// description has only a _get_ entry in the table, so remote callers can read it but not
		// set it.
		String _result = description();
		org.omg.CORBA.Any _resultAny = _orb().create_any();
	
		_resultAny.insert_string(_result);
			
		_request.set_result(_resultAny);
			
		break;
	    }

	    // attribute get: cacheCount
	    case 2:
	    {
		org.omg.CORBA.NVList _params = _orb().create_list(0);
		
		_request.arguments(_params);
		double _result = cacheCount();
		org.omg.CORBA.Any _resultAny = _orb().create_any();
	
		_resultAny.insert_double(_result);
			
		_request.set_result(_resultAny);
			
		break;
	    }

	    // attribute set: cacheCount
	    case 3:
	    {
		org.omg.CORBA.NVList _params = _orb().create_list(0);
		
		
		// Creates an empty Any typed as double and registers it as an in-parameter, so the ORB
		// knows how to unmarshal the incoming value into it.
		org.omg.CORBA.Any $cacheCount = _orb().create_any();
		$cacheCount.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
		_params.add_value("cacheCount", $cacheCount, org.omg.CORBA.ARG_IN.value);
		
		// This call fills $cacheCount from the request body; reading it earlier would find no
		// value.
		_request.arguments(_params);
		
		double cacheCount = $cacheCount.extract_double();

		// No set_result follows, so the reply carries no return value, matching the void setter.
		cacheCount(cacheCount);
			
		break;
	    }

	    // attribute get: cacheList
	    case 4:
	    {
		org.omg.CORBA.NVList _params = _orb().create_list(0);
		
		_request.arguments(_params);
		byte[] _result = cacheList();
		org.omg.CORBA.Any _resultAny = _orb().create_any();
	
		
		    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
			
		_request.set_result(_resultAny);
			
		break;
	    }

	    // attribute set: cacheList
	    case 5:
	    {
		org.omg.CORBA.NVList _params = _orb().create_list(0);
		
		
		org.omg.CORBA.Any $cacheList = _orb().create_any();
		// Typed with the octet-sequence TypeCode from the helper, so the incoming bytes are
		// unmarshalled as a byte array.
		$cacheList.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
		_params.add_value("cacheList", $cacheList, org.omg.CORBA.ARG_IN.value);
		
		_request.arguments(_params);
		
		byte[] cacheList = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($cacheList);

		cacheList(cacheList);
			
		break;
	    }

	    // attribute get: dsId
	    case 6:
	    {
		org.omg.CORBA.NVList _params = _orb().create_list(0);
		
		_request.arguments(_params);
		double _result = dsId();
		org.omg.CORBA.Any _resultAny = _orb().create_any();
	
		_resultAny.insert_double(_result);
			
		_request.set_result(_resultAny);
			
		break;
	    }

	    // attribute set: dsId
	    case 7:
	    {
		org.omg.CORBA.NVList _params = _orb().create_list(0);
		
		
		org.omg.CORBA.Any $dsId = _orb().create_any();
		$dsId.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
		_params.add_value("dsId", $dsId, org.omg.CORBA.ARG_IN.value);
		
		_request.arguments(_params);
		
		// For example, a request named _set_dsId maps to 7 in the table and lands here; a client
		// value of 3.0 is unpacked from the Any and passed on as dsId(3.0).
		double dsId = $dsId.extract_double();

		dsId(dsId);
			
		break;
	    }

	    // method: SAS_GETCOLUMNCLASS
	    case 8:
	    {
		org.omg.CORBA.NVList _params = _orb().create_list(0);
		
		// Column lookups take the position as a CORBA double, not an integer, so every INDEX
		// parameter below uses the double TypeCode.
		org.omg.CORBA.Any $INDEX = _orb().create_any();
		$INDEX.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
		_params.add_value("INDEX", $INDEX, org.omg.CORBA.ARG_IN.value);
		
		_request.arguments(_params);
		double INDEX = $INDEX.extract_double();

		String _result = SAS_GETCOLUMNCLASS(INDEX);
		org.omg.CORBA.Any _resultAny = _orb().create_any();
	
		_resultAny.insert_string(_result);
			
		_request.set_result(_resultAny);
			
		break;
	    }

	    // method: SAS_GETCOLUMNFORMAT
	    case 9:
	    {
		org.omg.CORBA.NVList _params = _orb().create_list(0);
		
		org.omg.CORBA.Any $INDEX = _orb().create_any();
		$INDEX.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
		_params.add_value("INDEX", $INDEX, org.omg.CORBA.ARG_IN.value);
		
		_request.arguments(_params);
		double INDEX = $INDEX.extract_double();

		String _result = SAS_GETCOLUMNFORMAT(INDEX);
		org.omg.CORBA.Any _resultAny = _orb().create_any();
	
		_resultAny.insert_string(_result);
			
		_request.set_result(_resultAny);
			
		break;
	    }

	    // method: SAS_GETCOLUMNINDEX
	    case 10:
	    {
		org.omg.CORBA.NVList _params = _orb().create_list(0);
		
		org.omg.CORBA.Any $NAME = _orb().create_any();
		// This is the reverse lookup: a string name goes in and a double index comes back.
		$NAME.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_params.add_value("NAME", $NAME, org.omg.CORBA.ARG_IN.value);
		
		_request.arguments(_params);
		String NAME = $NAME.extract_string();

		double _result = SAS_GETCOLUMNINDEX(NAME);
		org.omg.CORBA.Any _resultAny = _orb().create_any();
	
		_resultAny.insert_double(_result);
			
		_request.set_result(_resultAny);
			
		break;
	    }

	    // method: SAS_GETCOLUMNINFO
	    case 11:
	    {
		org.omg.CORBA.NVList _params = _orb().create_list(0);
		
		org.omg.CORBA.Any $INDEX = _orb().create_any();
		$INDEX.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
		_params.add_value("INDEX", $INDEX, org.omg.CORBA.ARG_IN.value);
		
		_request.arguments(_params);
		double INDEX = $INDEX.extract_double();

		byte[] _result = SAS_GETCOLUMNINFO(INDEX);
		org.omg.CORBA.Any _resultAny = _orb().create_any();
	
		
		    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
			
		_request.set_result(_resultAny);
			
		break;
	    }

	    // method: SAS_GETCOLUMNINFORMAT
	    case 12:
	    {
		org.omg.CORBA.NVList _params = _orb().create_list(0);
		
		org.omg.CORBA.Any $INDEX = _orb().create_any();
		$INDEX.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
		_params.add_value("INDEX", $INDEX, org.omg.CORBA.ARG_IN.value);
		
		_request.arguments(_params);
		double INDEX = $INDEX.extract_double();

		String _result = SAS_GETCOLUMNINFORMAT(INDEX);
		org.omg.CORBA.Any _resultAny = _orb().create_any();
	
		_resultAny.insert_string(_result);
			
		_request.set_result(_resultAny);
			
		break;
	    }

	    // method: SAS_GETCOLUMNLABEL
	    case 13:
	    {
		org.omg.CORBA.NVList _params = _orb().create_list(0);
		
		org.omg.CORBA.Any $INDEX = _orb().create_any();
		$INDEX.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
		_params.add_value("INDEX", $INDEX, org.omg.CORBA.ARG_IN.value);
		
		_request.arguments(_params);
		double INDEX = $INDEX.extract_double();

		String _result = SAS_GETCOLUMNLABEL(INDEX);
		org.omg.CORBA.Any _resultAny = _orb().create_any();
	
		_resultAny.insert_string(_result);
			
		_request.set_result(_resultAny);
			
		break;
	    }

	    // method: SAS_GETCOLUMNLENGTH
	    case 14:
	    {
		org.omg.CORBA.NVList _params = _orb().create_list(0);
		
		org.omg.CORBA.Any $INDEX = _orb().create_any();
		$INDEX.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
		_params.add_value("INDEX", $INDEX, org.omg.CORBA.ARG_IN.value);
		
		_request.arguments(_params);
		double INDEX = $INDEX.extract_double();

		double _result = SAS_GETCOLUMNLENGTH(INDEX);
		org.omg.CORBA.Any _resultAny = _orb().create_any();
	
		_resultAny.insert_double(_result);
			
		_request.set_result(_resultAny);
			
		break;
	    }

	    // method: SAS_GETCOLUMNNAME
	    case 15:
	    {
		org.omg.CORBA.NVList _params = _orb().create_list(0);
		
		org.omg.CORBA.Any $INDEX = _orb().create_any();
		$INDEX.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
		_params.add_value("INDEX", $INDEX, org.omg.CORBA.ARG_IN.value);
		
		_request.arguments(_params);
		double INDEX = $INDEX.extract_double();

		String _result = SAS_GETCOLUMNNAME(INDEX);
		org.omg.CORBA.Any _resultAny = _orb().create_any();
	
		_resultAny.insert_string(_result);
			
		_request.set_result(_resultAny);
			
		break;
	    }

	    // method: SAS_GETCOLUMNUNIQUEVALUES
	    case 16:
	    {
		org.omg.CORBA.NVList _params = _orb().create_list(0);
		
		org.omg.CORBA.Any $INDEX = _orb().create_any();
		$INDEX.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
		_params.add_value("INDEX", $INDEX, org.omg.CORBA.ARG_IN.value);
		
		_request.arguments(_params);
		double INDEX = $INDEX.extract_double();

		byte[] _result = SAS_GETCOLUMNUNIQUEVALUES(INDEX);
		org.omg.CORBA.Any _resultAny = _orb().create_any();
	
		
		    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
			
		_request.set_result(_resultAny);
			
		break;
	    }

	    // method: SAS_GETDATASET
	    case 17:
	    {
		org.omg.CORBA.NVList _params = _orb().create_list(0);
		
		_request.arguments(_params);
		String _result = SAS_GETDATASET();
		org.omg.CORBA.Any _resultAny = _orb().create_any();
	
		_resultAny.insert_string(_result);
			
		_request.set_result(_resultAny);
			
		break;
	    }

	    // method: SAS_GETMEMBERS
	    case 18:
	    {
		org.omg.CORBA.NVList _params = _orb().create_list(0);
		
		_request.arguments(_params);
		byte[] _result = SAS_GETMEMBERS();
		org.omg.CORBA.Any _resultAny = _orb().create_any();
	
		
		    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
			
		_request.set_result(_resultAny);
			
		break;
	    }

	    // method: SAS_SETDATASET
	    case 19:
	    {
		org.omg.CORBA.NVList _params = _orb().create_list(0);
		
		org.omg.CORBA.Any $DATASET = _orb().create_any();
		$DATASET.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_params.add_value("DATASET", $DATASET, org.omg.CORBA.ARG_IN.value);
		
		_request.arguments(_params);
		String DATASET = $DATASET.extract_string();

		// Only the argument is unpacked; the operation is void, so no reply value is set.
		SAS_SETDATASET(DATASET);
			
		break;
	    }

	    // method: SAS_term
	    case 20:
	    {
		org.omg.CORBA.NVList _params = _orb().create_list(0);
		
		_request.arguments(_params);
		SAS_term();
		
		break;
	    }

	    default:
	    break;
	}
  }

  /**
   * Repository ids reported by _all_interfaces, with the most-derived interface first.
   */
  private static String[] __ids = {
    DataSetInfoV2InterfaceHelper.id(), DataSetInfoInterfaceHelper.id()}; 
    /**
     * Filled once when the class loads and only read after that. Keys are the operation names
     * clients send; values are the case numbers used in invoke.
     */
    private static java.util.Hashtable _methodTable = new java.util.Hashtable();
  static {
      // Attribute accessors appear under the _get_ and _set_ names that CORBA uses for them on the
      // wire.
      _methodTable.put("SAS_getAllInfo", new Integer(0));
      _methodTable.put("_get_description", new Integer(1));
      _methodTable.put("_get_cacheCount", new Integer(2));
      _methodTable.put("_set_cacheCount", new Integer(3));
      _methodTable.put("_get_cacheList", new Integer(4));
      _methodTable.put("_set_cacheList", new Integer(5));
      _methodTable.put("_get_dsId", new Integer(6));
      _methodTable.put("_set_dsId", new Integer(7));
      _methodTable.put("SAS_GETCOLUMNCLASS", new Integer(8));
      _methodTable.put("SAS_GETCOLUMNFORMAT", new Integer(9));
      _methodTable.put("SAS_GETCOLUMNINDEX", new Integer(10));
      _methodTable.put("SAS_GETCOLUMNINFO", new Integer(11));
      _methodTable.put("SAS_GETCOLUMNINFORMAT", new Integer(12));
      _methodTable.put("SAS_GETCOLUMNLABEL", new Integer(13));
      _methodTable.put("SAS_GETCOLUMNLENGTH", new Integer(14));
      _methodTable.put("SAS_GETCOLUMNNAME", new Integer(15));
      _methodTable.put("SAS_GETCOLUMNUNIQUEVALUES", new Integer(16));
      _methodTable.put("SAS_GETDATASET", new Integer(17));
      _methodTable.put("SAS_GETMEMBERS", new Integer(18));
      _methodTable.put("SAS_SETDATASET", new Integer(19));
      _methodTable.put("SAS_term", new Integer(20));
  }

}
