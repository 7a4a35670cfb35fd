/*
 * Serves MetabaseListInterface requests with a skeleton that is itself a CORBA object. It extends
 * the ORB-level DynamicImplementation and implements the full interface, so an implementation
 * subclasses it directly instead of being wrapped by a POA tie. As each request arrives, invoke
 * maps the operation name to a case number, declares and unmarshals the typed in-arguments, calls
 * the subclass's implementation of the operation or attribute accessor, and marshals any return
 * value into the reply. _ids supplies the single repository id used to identify the object's type.
 */
package com.ralnoro.sasserver.metabaselist.corba.metabaselist;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

/**
 * Interface definition: MetabaseListInterface.
 */
public abstract class _MetabaseListInterfaceImplBase
        extends org.omg.CORBA.DynamicImplementation
        implements com.ralnoro.sasserver.metabaselist.corba.metabaselist.MetabaseListInterface
{
	//
	// ids
	//
	private static String[] __ids =
		{ "DCE:6ad81140-6155-11d3-8793-00c04f421564:1" };

	/**
	 * Returns the shared static array of the one supported repository id, whichever object asks.
	 */
	public String[] _ids()
	{
		return __ids;
	}

	//
	// Method array
	//
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	/**
	 * The table is built once at class load and shared by every instance. Getter and setter names
	 * carry _get_ and _set_ prefixes, so "_get_detList" maps to 3 and "_set_detList" maps to 4.
	 */
	static
	{
		_methodTable.put("_get_description", new java.lang.Integer(0));
		_methodTable.put("_get_cacheList", new java.lang.Integer(1));
		_methodTable.put("_set_cacheList", new java.lang.Integer(2));
		_methodTable.put("_get_detList", new java.lang.Integer(3));
		_methodTable.put("_set_detList", new java.lang.Integer(4));
		_methodTable.put("_get_metabase", new java.lang.Integer(5));
		_methodTable.put("_set_metabase", new java.lang.Integer(6));
		_methodTable.put("_get_trace_methods", new java.lang.Integer(7));
		_methodTable.put("_set_trace_methods", new java.lang.Integer(8));
		_methodTable.put("_get_SAS_env_id", new java.lang.Integer(9));
		_methodTable.put("_set_SAS_env_id", new java.lang.Integer(10));
		_methodTable.put("SAS_GETAPPLICATIONCATALOGS", new java.lang.Integer(11));
		_methodTable.put("SAS_GETAPPLICATIONS", new java.lang.Integer(12));
		_methodTable.put("SAS_GETDETAILS", new java.lang.Integer(13));
		_methodTable.put("SAS_GETMEMBERS", new java.lang.Integer(14));
		_methodTable.put("SAS_term", new java.lang.Integer(15));
	}

	//
	// Handle request
	//
	public void invoke(org.omg.CORBA.ServerRequest _request)
	{
		// A name missing from the table yields null here, which the next check turns into an
		// exception.
		java.lang.Integer _method = (java.lang.Integer)_methodTable.get(_request.operation());

		// BAD_OPERATION is raised with the requested name, and nothing is unmarshalled or called.
		if (_method == null)
			throw new org.omg.CORBA.BAD_OPERATION(_request.operation());

		switch (_method.intValue())
		{
			case 0: // description
			{
				// Attribute reads declare an empty argument list; the call to arguments is still
				// needed before a result may be set.
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);

				java.lang.String _result;
				_result = this.description();

				// The result travels back in a new Any holding a string.
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}

			case 1: // cacheList
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);

				byte[] _result;
				_result = this.cacheList();

				org.omg.CORBA.Any _resultAny = _orb().create_any();
				// OctetSeqHelper both types the Any and writes the byte array into it.
				OctetSeqHelper.insert(_resultAny, _result);
				_request.set_result(_resultAny);
				break;
			}

			case 2: // set_cacheList
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				// Declaring the Any's type first lets the ORB decode the incoming octet sequence
				// when arguments fills the list.
				org.omg.CORBA.Any $cacheList = _orb().create_any();
				$cacheList.type(OctetSeqHelper.type());
				_params.add_value("cacheList", $cacheList, org.omg.CORBA.ARG_IN.value);

				_request.arguments(_params);
				byte[] cacheList;
				// Extraction reads the value that arguments placed in the Any, so it has to follow
				// that call.
				cacheList = OctetSeqHelper.extract($cacheList);

				// No result is set, because attribute writes reply with nothing.
				this.cacheList(cacheList);
				break;
			}

			case 3: // detList
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);

				byte[] _result;
				_result = this.detList();

				org.omg.CORBA.Any _resultAny = _orb().create_any();
				OctetSeqHelper.insert(_resultAny, _result);
				_request.set_result(_resultAny);
				break;
			}

			case 4: // set_detList
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				org.omg.CORBA.Any $detList = _orb().create_any();
				$detList.type(OctetSeqHelper.type());
				_params.add_value("detList", $detList, org.omg.CORBA.ARG_IN.value);

				_request.arguments(_params);
				byte[] detList;
				detList = OctetSeqHelper.extract($detList);

				this.detList(detList);
				break;
			}

			case 5: // metabase
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);

				double _result;
				_result = this.metabase();

				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);
				break;
			}

			case 6: // set_metabase
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				org.omg.CORBA.Any $metabase = _orb().create_any();
				// The double type code comes from the ORB's primitive table, and extract_double
				// reads the decoded value.
				$metabase.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
				_params.add_value("metabase", $metabase, org.omg.CORBA.ARG_IN.value);

				_request.arguments(_params);
				double metabase;
				metabase = $metabase.extract_double();

				this.metabase(metabase);
				break;
			}

			case 7: // trace_methods
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);

				java.lang.String _result;
				_result = this.trace_methods();

				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}

			case 8: // set_trace_methods
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				org.omg.CORBA.Any $trace_methods = _orb().create_any();
				// A string argument gets the primitive string type code and is read back with
				// extract_string.
				$trace_methods.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("trace_methods", $trace_methods, org.omg.CORBA.ARG_IN.value);

				_request.arguments(_params);
				java.lang.String trace_methods;
				trace_methods = $trace_methods.extract_string();

				this.trace_methods(trace_methods);
				break;
			}

			case 9: // SAS_env_id
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);

				double _result;
				_result = this.SAS_env_id();

				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);
				break;
			}

			case 10: // set_SAS_env_id
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				org.omg.CORBA.Any $SAS_env_id = _orb().create_any();
				$SAS_env_id.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
				_params.add_value("SAS_env_id", $SAS_env_id, org.omg.CORBA.ARG_IN.value);

				_request.arguments(_params);
				double SAS_env_id;
				SAS_env_id = $SAS_env_id.extract_double();

				this.SAS_env_id(SAS_env_id);
				break;
			}

			case 11: // SAS_GETAPPLICATIONCATALOGS
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				org.omg.CORBA.Any $LIBNAMES = _orb().create_any();
				$LIBNAMES.type(OctetSeqHelper.type());
				_params.add_value("LIBNAMES", $LIBNAMES, org.omg.CORBA.ARG_IN.value);

				_request.arguments(_params);
				byte[] LIBNAMES;
				LIBNAMES = OctetSeqHelper.extract($LIBNAMES);

				byte[] _result;
				_result = this.SAS_GETAPPLICATIONCATALOGS(LIBNAMES);

				org.omg.CORBA.Any _resultAny = _orb().create_any();
				OctetSeqHelper.insert(_resultAny, _result);
				_request.set_result(_resultAny);
				break;
			}

			case 12: // SAS_GETAPPLICATIONS
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				org.omg.CORBA.Any $DATASET = _orb().create_any();
				// DATASET is added before FILTER, matching the order in which the operation's
				// arguments are marshalled on the wire.
				$DATASET.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("DATASET", $DATASET, org.omg.CORBA.ARG_IN.value);

				org.omg.CORBA.Any $FILTER = _orb().create_any();
				$FILTER.type(OctetSeqHelper.type());
				_params.add_value("FILTER", $FILTER, org.omg.CORBA.ARG_IN.value);

				_request.arguments(_params);
				java.lang.String DATASET;
				DATASET = $DATASET.extract_string();

				byte[] FILTER;
				FILTER = OctetSeqHelper.extract($FILTER);

				byte[] _result;
				// Both extracted values go to the subclass, and the returned byte array is
				// marshalled as the reply value.
				_result = this.SAS_GETAPPLICATIONS(DATASET, FILTER);

				org.omg.CORBA.Any _resultAny = _orb().create_any();
				OctetSeqHelper.insert(_resultAny, _result);
				_request.set_result(_resultAny);
				break;
			}

			case 13: // SAS_GETDETAILS
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				org.omg.CORBA.Any $DESC = _orb().create_any();
				$DESC.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("DESC", $DESC, org.omg.CORBA.ARG_IN.value);

				_request.arguments(_params);
				java.lang.String DESC;
				DESC = $DESC.extract_string();

				byte[] _result;
				// The single string argument becomes the operation's only input, and its bytes
				// become the reply.
				_result = this.SAS_GETDETAILS(DESC);

				org.omg.CORBA.Any _resultAny = _orb().create_any();
				OctetSeqHelper.insert(_resultAny, _result);
				_request.set_result(_resultAny);
				break;
			}

			case 14: // SAS_GETMEMBERS
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);

				byte[] _result;
				_result = this.SAS_GETMEMBERS();

				org.omg.CORBA.Any _resultAny = _orb().create_any();
				OctetSeqHelper.insert(_resultAny, _result);
				_request.set_result(_resultAny);
				break;
			}

			// SAS_term takes and returns nothing, so the case consumes the empty list, calls the
			// operation, and sets no result.
			case 15: // SAS_term
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);

				this.SAS_term();

				break;
			}

		}
	}

}
