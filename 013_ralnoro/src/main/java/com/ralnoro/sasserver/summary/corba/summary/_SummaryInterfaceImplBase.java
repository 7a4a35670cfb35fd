/*
 * Receives remote calls for a SummaryInterface servant through the CORBA Dynamic Skeleton
 * Interface and passes each one to an abstract Java method that a concrete subclass must supply. A
 * static table turns the operation name of the request into a case number. For that case, invoke
 * builds an NVList whose Anys are typed to match the operation's in-parameters and hands it to the
 * ServerRequest to be filled. It then extracts plain Java values, calls the matching method and,
 * when that method returns something, wraps the value in an Any and sets it as the reply. Each
 * numbered case follows the same fixed order: arguments, extract, call, set_result.
 */
package com.ralnoro.sasserver.summary.corba.summary;

/**
 * Abstract because none of the SummaryInterface operations are defined here: this class only
 * decodes requests and encodes replies. Extending DynamicImplementation means the ORB delivers
 * every incoming call to invoke rather than to a typed skeleton method. The string keys in the
 * method table are therefore the only link between operation names on the wire and the Java
 * methods a subclass implements.
 */
abstract public class _SummaryInterfaceImplBase
	extends		org.omg.CORBA.DynamicImplementation
	implements	SummaryInterface
{
   // Constructor
	public _SummaryInterfaceImplBase() {
		// Does nothing beyond the superclass constructor. The servant has no ORB delegate until it
		// is connected or activated, and every _orb() call inside invoke depends on that delegate,
		// because ObjectImpl raises BAD_OPERATION when none is set.
		super();
	}
	// Type strings for this class and its superclases
	private static final String _type_ids[] = {
		SummaryInterfaceHelper.id()
	};

	/**
	 * Returns the shared static array itself, not a copy. Every instance hands out the same
	 * object, and a caller that wrote into it would change the answer for all of them, so callers
	 * must treat the result as read-only.
	 */
	public String[] _ids() { return _type_ids; }

	/**
	 * Maps each operation name, exactly as ServerRequest.operation() reports it, to the number of
	 * the switch case that serves it. Lookup is case-sensitive, so SAS_setWhere (67) and
	 * SAS_SETWHERE (94) are distinct operations with different parameter types. The table is
	 * filled once during class initialization and is only read afterwards, by invoke.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		// Both accessors of v6SummaryDelegate reach the same Java name, v6SummaryDelegate, and are
		// told apart only by arity: the getter takes nothing and the setter takes one object
		// reference.
		_methodTable.put( "_get_v6SummaryDelegate", new java.lang.Integer( 0 ) );
		_methodTable.put( "_set_v6SummaryDelegate", new java.lang.Integer( 1 ) );
		_methodTable.put( "_get_description", new java.lang.Integer( 2 ) );
		_methodTable.put( "_get_cacheList", new java.lang.Integer( 3 ) );
		_methodTable.put( "_set_cacheList", new java.lang.Integer( 4 ) );
		_methodTable.put( "_get_currow", new java.lang.Integer( 5 ) );
		_methodTable.put( "_set_currow", new java.lang.Integer( 6 ) );
		_methodTable.put( "_get_dataId", new java.lang.Integer( 7 ) );
		_methodTable.put( "_set_dataId", new java.lang.Integer( 8 ) );
		_methodTable.put( "_get_dispColLst", new java.lang.Integer( 9 ) );
		_methodTable.put( "_set_dispColLst", new java.lang.Integer( 10 ) );
		_methodTable.put( "_get_dsName", new java.lang.Integer( 11 ) );
		_methodTable.put( "_set_dsName", new java.lang.Integer( 12 ) );
		_methodTable.put( "_get_pmode", new java.lang.Integer( 13 ) );
		_methodTable.put( "_set_pmode", new java.lang.Integer( 14 ) );
		// From this entry on, the keys are plain operations rather than attribute accessors. Each
		// case calls a Java method spelled exactly like its key, for example SAS_term calls
		// SAS_term().
		_methodTable.put( "SAS_term", new java.lang.Integer( 15 ) );
		_methodTable.put( "SAS_getSampleSize", new java.lang.Integer( 16 ) );
		_methodTable.put( "SAS_setSampleSize", new java.lang.Integer( 17 ) );
		_methodTable.put( "SAS_getConfidenceLevel", new java.lang.Integer( 18 ) );
		_methodTable.put( "SAS_setConfidenceLevel", new java.lang.Integer( 19 ) );
		_methodTable.put( "SAS_getClassifierCutoff", new java.lang.Integer( 20 ) );
		_methodTable.put( "SAS_setClassifierCutoff", new java.lang.Integer( 21 ) );
		_methodTable.put( "SAS_getColumnInfo", new java.lang.Integer( 22 ) );
		_methodTable.put( "SAS_setModifyLabels", new java.lang.Integer( 23 ) );
		_methodTable.put( "SAS_getModifyLabels", new java.lang.Integer( 24 ) );
		_methodTable.put( "SAS_getLogMessage", new java.lang.Integer( 25 ) );
		_methodTable.put( "SAS_setLogMessage", new java.lang.Integer( 26 ) );
		_methodTable.put( "SAS_getPercentDecimals", new java.lang.Integer( 27 ) );
		_methodTable.put( "SAS_setPercentDecimals", new java.lang.Integer( 28 ) );
		_methodTable.put( "SAS_getStatisticFormat", new java.lang.Integer( 29 ) );
		_methodTable.put( "SAS_setStatisticFormat", new java.lang.Integer( 30 ) );
		_methodTable.put( "SAS_getMissing", new java.lang.Integer( 31 ) );
		_methodTable.put( "SAS_setMissing", new java.lang.Integer( 32 ) );
		// Numbers follow table order, not getter and setter pairs. SAS_getGroupName is 54 while
		// SAS_setGroupName is 61, so never infer a case number from its partner's number.
		_methodTable.put( "SAS_getSortOrder", new java.lang.Integer( 33 ) );
		_methodTable.put( "SAS_setSortOrder", new java.lang.Integer( 34 ) );
		_methodTable.put( "SAS_getErrorList", new java.lang.Integer( 35 ) );
		_methodTable.put( "SAS_getStatisticLabels", new java.lang.Integer( 36 ) );
		_methodTable.put( "SAS_setStatisticLabels", new java.lang.Integer( 37 ) );
		_methodTable.put( "SAS_getResponseOverlays", new java.lang.Integer( 38 ) );
		_methodTable.put( "SAS_setResponseOverlays", new java.lang.Integer( 39 ) );
		_methodTable.put( "SAS_getCategoryName", new java.lang.Integer( 40 ) );
		_methodTable.put( "SAS_setCategoryName", new java.lang.Integer( 41 ) );
		_methodTable.put( "SAS_getCategoryStatistic", new java.lang.Integer( 42 ) );
		_methodTable.put( "SAS_setCategoryStatistic", new java.lang.Integer( 43 ) );
		_methodTable.put( "SAS_getResponseName", new java.lang.Integer( 44 ) );
		_methodTable.put( "SAS_setResponseName", new java.lang.Integer( 45 ) );
		_methodTable.put( "SAS_getResponseStatistic", new java.lang.Integer( 46 ) );
		_methodTable.put( "SAS_setResponseStatistic", new java.lang.Integer( 47 ) );
		_methodTable.put( "SAS_getColorName", new java.lang.Integer( 48 ) );
		_methodTable.put( "SAS_setColorName", new java.lang.Integer( 49 ) );
		_methodTable.put( "SAS_getColorStatistic", new java.lang.Integer( 50 ) );
		// The upper-case operations from here to 94 mix doubles, strings and octet sequences in
		// their parameters. Several of them take two or three in-parameters, where every earlier
		// operation takes at most one.
		_methodTable.put( "SAS_setColorStatistic", new java.lang.Integer( 51 ) );
		_methodTable.put( "SAS_getSubGroupName", new java.lang.Integer( 52 ) );
		_methodTable.put( "SAS_setSubGroupName", new java.lang.Integer( 53 ) );
		_methodTable.put( "SAS_getGroupName", new java.lang.Integer( 54 ) );
		_methodTable.put( "SAS_setXName", new java.lang.Integer( 55 ) );
		_methodTable.put( "SAS_getXName", new java.lang.Integer( 56 ) );
		_methodTable.put( "SAS_setYName", new java.lang.Integer( 57 ) );
		_methodTable.put( "SAS_getYName", new java.lang.Integer( 58 ) );
		_methodTable.put( "SAS_setIDName", new java.lang.Integer( 59 ) );
		_methodTable.put( "SAS_getIDName", new java.lang.Integer( 60 ) );
		_methodTable.put( "SAS_setGroupName", new java.lang.Integer( 61 ) );
		_methodTable.put( "SAS_getSummaryDataset", new java.lang.Integer( 62 ) );
		_methodTable.put( "SAS_setInputDataset", new java.lang.Integer( 63 ) );
		_methodTable.put( "SAS_getInputDataset", new java.lang.Integer( 64 ) );
		_methodTable.put( "SAS_getInputDatasetRows", new java.lang.Integer( 65 ) );
		_methodTable.put( "SAS_getWhere", new java.lang.Integer( 66 ) );
		_methodTable.put( "SAS_setWhere", new java.lang.Integer( 67 ) );
		_methodTable.put( "SAS_validate", new java.lang.Integer( 68 ) );
		_methodTable.put( "SAS_compute", new java.lang.Integer( 69 ) );
		_methodTable.put( "SAS_resetAll", new java.lang.Integer( 70 ) );
		_methodTable.put( "SAS_reset", new java.lang.Integer( 71 ) );
		_methodTable.put( "SAS_ADDROW", new java.lang.Integer( 72 ) );
		_methodTable.put( "SAS_CLOSE", new java.lang.Integer( 73 ) );
		_methodTable.put( "SAS_COMMITROW", new java.lang.Integer( 74 ) );
		_methodTable.put( "SAS_COUNTROWS", new java.lang.Integer( 75 ) );
		_methodTable.put( "SAS_DELETEROW", new java.lang.Integer( 76 ) );
		_methodTable.put( "SAS_FINFO", new java.lang.Integer( 77 ) );
		_methodTable.put( "SAS_FOPEN", new java.lang.Integer( 78 ) );
		_methodTable.put( "SAS_FORMATVALUES", new java.lang.Integer( 79 ) );
		_methodTable.put( "SAS_GETCOLUMNATTRIBUTES", new java.lang.Integer( 80 ) );
		_methodTable.put( "SAS_GETCOLUMNCOUNT", new java.lang.Integer( 81 ) );
		_methodTable.put( "SAS_GETFORMATTEDROWS", new java.lang.Integer( 82 ) );
		_methodTable.put( "SAS_GETMEMBERS", new java.lang.Integer( 83 ) );
		_methodTable.put( "SAS_GETPARTIALFORMATTEDROWS", new java.lang.Integer( 84 ) );
		_methodTable.put( "SAS_GETPARTIALROWS", new java.lang.Integer( 85 ) );
		_methodTable.put( "SAS_GETROWCOUNT", new java.lang.Integer( 86 ) );
		_methodTable.put( "SAS_GETROWS", new java.lang.Integer( 87 ) );
		_methodTable.put( "SAS_SETDATASET", new java.lang.Integer( 88 ) );
		_methodTable.put( "SAS_SETDISPLAYEDCOLUMNS", new java.lang.Integer( 89 ) );
		_methodTable.put( "SAS_SETENTRY", new java.lang.Integer( 90 ) );
		_methodTable.put( "SAS_SETFORMATTEDROW", new java.lang.Integer( 91 ) );
		_methodTable.put( "SAS_SETROW", new java.lang.Integer( 92 ) );
		_methodTable.put( "SAS_SETSOURCE", new java.lang.Integer( 93 ) );
		_methodTable.put( "SAS_SETWHERE", new java.lang.Integer( 94 ) );
	}

	// DSI Dispatch call
	public void invoke( org.omg.CORBA.ServerRequest _request ) {
		// The operation name is the only dispatch key, and parameter types play no part in
		// choosing a case. Because the table is a Hashtable keyed by name, two operations can
		// never share a name. The cast cannot fail, since every stored value is an Integer.
		java.lang.Integer methodId = (java.lang.Integer) _methodTable.get( _request.operation() );
		// An unknown name, such as _get_dsname instead of _get_dsName, finds no entry and yields
		// null. The request is then refused with BAD_OPERATION carrying that name as its message,
		// before any arguments are read.
		if ( methodId == null )
			throw new org.omg.CORBA.BAD_OPERATION( _request.operation() );

		// The table's 95 values cover 0 to 94 without gaps, and each one has a case label below,
		// so a successful lookup always lands in a numbered case.
		switch ( methodId.intValue() ) {
		case 0: // _get_v6SummaryDelegate
			{
				// Even an accessor with no in-parameters must pass a list to arguments before it
				// may call set_result, so an empty list is created and handed over. create_list(0)
				// starts empty but can still grow through add_value, as the setter cases show.
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// Calls the zero-argument overload, which the subclass implements as the attribute
				// getter. The object reference it returns is wrapped as it is, through
				// insert_Object.
				org.omg.CORBA.Object _result = v6SummaryDelegate(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_Object( _result );
				// Only cases whose Java method returns a value call set_result. Void cases leave
				// the result unset, and the reply then carries no return value.
				_request.set_result( _resultAny );
			}
			break;

		case 1: // _set_v6SummaryDelegate
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				// The Any is created empty and given a TypeCode before arguments runs. The ORB
				// reads that TypeCode to know how to unmarshal the incoming value, here an object
				// reference of kind tk_objref.
				org.omg.CORBA.Any $v6SummaryDelegate = _orb().create_any();
				$v6SummaryDelegate.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_objref ) );
				// ARG_IN marks a value sent by the client only, so nothing is written back into it
				// for the reply. arguments fills the list entries in the order they were added.
				_params.add_value( "v6SummaryDelegate", $v6SummaryDelegate, org.omg.CORBA.ARG_IN.value );
				// Only after this call does the Any hold the client's value. Extracting before it
				// would read an Any that has a type but no value yet.
				_request.arguments( _params );
				// The local variable shares its name with the accessor method. Java keeps variable
				// and method names apart, so the next line still resolves to the one-argument
				// setter overload.
				org.omg.CORBA.Object v6SummaryDelegate = $v6SummaryDelegate.extract_Object();
				v6SummaryDelegate( v6SummaryDelegate );
			}
			break;

		case 2: // _get_description
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// description has no _set_ entry in the table, so this getter is the only path to
				// it from a client.
				java.lang.String _result = description(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 3: // _get_cacheList
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// Any has no insert method for sequences, so the bytes go in through
				// OctetSeqHelper.insert. The setter side uses the same helper's type() and
				// extract, which keeps both directions on one octet-sequence TypeCode.
				byte[] _result = cacheList(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert( _resultAny, _result );
				_request.set_result( _resultAny );
			}
			break;

		case 4: // _set_cacheList
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $cacheList = _orb().create_any();
				// Typing this Any with OctetSeqHelper.type(), rather than a primitive TypeCode, is
				// what lets arguments unmarshal a byte sequence into it.
				$cacheList.type( com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type() );
				_params.add_value( "cacheList", $cacheList, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				// Extraction goes through the helper for the same reason insertion does. The
				// resulting array is what the one-argument cacheList overload receives.
				byte[] cacheList = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract( $cacheList );
				cacheList( cacheList );
			}
			break;

		case 5: // _get_currow
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// currow travels as an IDL double in both directions. A position such as 12 leaves
				// as 12.0, and a fractional value sent by a client reaches the subclass without
				// rounding from this code.
				double _result = currow(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 6: // _set_currow
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $currow = _orb().create_any();
				// get_primitive_tc returns the ORB's TypeCode for a basic kind. Here it declares
				// the single in-parameter as an IDL double.
				$currow.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
				_params.add_value( "currow", $currow, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				double currow = $currow.extract_double();
				// The local variable currow and the method currow share one name, and the call
				// still resolves to the double-taking setter overload.
				currow( currow );
			}
			break;

		case 7: // _get_dataId
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// dataId is handled like v6SummaryDelegate: an object reference returned through
				// insert_Object, with no conversion in between.
				org.omg.CORBA.Object _result = dataId(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_Object( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 8: // _set_dataId
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $dataId = _orb().create_any();
				// The setter of dataId expects an object reference, so its Any is typed tk_objref
				// before the list goes to arguments.
				$dataId.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_objref ) );
				_params.add_value( "dataId", $dataId, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				org.omg.CORBA.Object dataId = $dataId.extract_Object();
				dataId( dataId );
			}
			break;

		case 9: // _get_dispColLst
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// dispColLst is an octet-sequence attribute, encoded with OctetSeqHelper exactly
				// as cacheList is.
				byte[] _result = dispColLst(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert( _resultAny, _result );
				_request.set_result( _resultAny );
			}
			break;

		case 10: // _set_dispColLst
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $dispColLst = _orb().create_any();
				$dispColLst.type( com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type() );
				_params.add_value( "dispColLst", $dispColLst, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				// The extracted byte array goes straight to the one-argument dispColLst overload,
				// with no check on its length here.
				byte[] dispColLst = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract( $dispColLst );
				dispColLst( dispColLst );
			}
			break;

		case 11: // _get_dsName
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// The dsName getter and setter both use plain strings: insert_string on the way
				// out and extract_string on the way in.
				java.lang.String _result = dsName(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 12: // _set_dsName
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $dsName = _orb().create_any();
				// tk_string from get_primitive_tc is the unbounded string TypeCode, so this list
				// accepts a string of any length.
				$dsName.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
				_params.add_value( "dsName", $dsName, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				java.lang.String dsName = $dsName.extract_string();
				dsName( dsName );
			}
			break;

		case 13: // _get_pmode
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// pmode is a read-write string attribute with the same shape as dsName, served by
				// cases 13 and 14.
				java.lang.String _result = pmode(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 14: // _set_pmode
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $pmode = _orb().create_any();
				$pmode.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
				_params.add_value( "pmode", $pmode, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				java.lang.String pmode = $pmode.extract_string();
				pmode( pmode );
			}
			break;

		case 15: // SAS_term
			{
				// SAS_term takes no parameters and returns nothing. The empty list satisfies the
				// required arguments call, and because set_result is not called, the reply carries
				// no result.
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				SAS_term(  );
			}
			break;

		case 16: // SAS_getSampleSize
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// This getter and the double getters below share one pattern: call the method, box
				// the double with insert_double, and set it as the result.
				double _result = SAS_getSampleSize(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 17: // SAS_setSampleSize
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				// $n is the parameter name of several setters (17, 19, 21, 26 and 28). Each case
				// opens its own block, so these declarations never clash.
				org.omg.CORBA.Any $n = _orb().create_any();
				$n.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
				_params.add_value( "n", $n, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				double n = $n.extract_double();
				SAS_setSampleSize( n );
			}
			break;

		case 18: // SAS_getConfidenceLevel
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				double _result = SAS_getConfidenceLevel(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 19: // SAS_setConfidenceLevel
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $n = _orb().create_any();
				$n.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
				_params.add_value( "n", $n, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				// The double extracted here is exactly what SAS_setConfidenceLevel receives. No
				// range is enforced at this layer.
				double n = $n.extract_double();
				SAS_setConfidenceLevel( n );
			}
			break;

		case 20: // SAS_getClassifierCutoff
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				double _result = SAS_getClassifierCutoff(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 21: // SAS_setClassifierCutoff
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $n = _orb().create_any();
				$n.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
				_params.add_value( "n", $n, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				double n = $n.extract_double();
				// SAS_setClassifierCutoff, like the other $n setters, returns nothing, so after
				// the call the case simply ends without a result.
				SAS_setClassifierCutoff( n );
			}
			break;

		case 22: // SAS_getColumnInfo
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				// SAS_getColumnInfo is the only lower-case SAS_ operation that both takes an
				// argument and returns a value: a string comes in and an octet sequence goes out.
				org.omg.CORBA.Any $columnName = _orb().create_any();
				$columnName.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
				_params.add_value( "columnName", $columnName, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				java.lang.String columnName = $columnName.extract_string();
				// The columnName string is passed through unchanged, and whatever byte array the
				// subclass returns becomes the reply through OctetSeqHelper.insert.
				byte[] _result = SAS_getColumnInfo( columnName );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert( _resultAny, _result );
				_request.set_result( _resultAny );
			}
			break;

		case 23: // SAS_setModifyLabels
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
				_params.add_value( "s", $s, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				// $s is the parameter name of every single-string setter from here to
				// SAS_setWhere. Block scoping keeps each case's $s and s separate.
				java.lang.String s = $s.extract_string();
				SAS_setModifyLabels( s );
			}
			break;

		case 24: // SAS_getModifyLabels
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				java.lang.String _result = SAS_getModifyLabels(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 25: // SAS_getLogMessage
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// SAS_getLogMessage returns a double rather than a string, and its setter in case
				// 26 likewise takes a double.
				double _result = SAS_getLogMessage(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 26: // SAS_setLogMessage
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $n = _orb().create_any();
				$n.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
				_params.add_value( "n", $n, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				double n = $n.extract_double();
				SAS_setLogMessage( n );
			}
			break;

		case 27: // SAS_getPercentDecimals
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// SAS_getPercentDecimals also travels as a double, so a count such as 2 reaches
				// the client as 2.0.
				double _result = SAS_getPercentDecimals(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 28: // SAS_setPercentDecimals
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $n = _orb().create_any();
				$n.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
				_params.add_value( "n", $n, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				double n = $n.extract_double();
				SAS_setPercentDecimals( n );
			}
			break;

		case 29: // SAS_getStatisticFormat
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// The statistic-format pair (29, 30) uses strings in both directions.
				java.lang.String _result = SAS_getStatisticFormat(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 30: // SAS_setStatisticFormat
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
				_params.add_value( "s", $s, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				java.lang.String s = $s.extract_string();
				SAS_setStatisticFormat( s );
			}
			break;

		case 31: // SAS_getMissing
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// SAS_getMissing and SAS_setMissing exchange a single string, with no parsing done
				// here.
				java.lang.String _result = SAS_getMissing(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 32: // SAS_setMissing
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
				_params.add_value( "s", $s, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				java.lang.String s = $s.extract_string();
				SAS_setMissing( s );
			}
			break;

		case 33: // SAS_getSortOrder
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// SAS_getSortOrder returns a string exactly as the subclass produces it.
				java.lang.String _result = SAS_getSortOrder(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 34: // SAS_setSortOrder
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
				_params.add_value( "s", $s, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				java.lang.String s = $s.extract_string();
				SAS_setSortOrder( s );
			}
			break;

		case 35: // SAS_getErrorList
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// SAS_getErrorList has no setter in the table, so clients can only read the error
				// bytes.
				byte[] _result = SAS_getErrorList(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert( _resultAny, _result );
				_request.set_result( _resultAny );
			}
			break;

		case 36: // SAS_getStatisticLabels
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				byte[] _result = SAS_getStatisticLabels(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert( _resultAny, _result );
				_request.set_result( _resultAny );
			}
			break;

		case 37: // SAS_setStatisticLabels
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				// $l carries an octet sequence, unlike the string setters on either side of it,
				// which is why its Any takes the helper TypeCode.
				org.omg.CORBA.Any $l = _orb().create_any();
				$l.type( com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type() );
				_params.add_value( "l", $l, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				byte[] l = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract( $l );
				SAS_setStatisticLabels( l );
			}
			break;

		case 38: // SAS_getResponseOverlays
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// SAS_getResponseOverlays and its setter in case 39 mirror the statistic-labels
				// pair: octet sequences in both directions.
				byte[] _result = SAS_getResponseOverlays(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert( _resultAny, _result );
				_request.set_result( _resultAny );
			}
			break;

		case 39: // SAS_setResponseOverlays
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $l = _orb().create_any();
				$l.type( com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type() );
				_params.add_value( "l", $l, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				byte[] l = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract( $l );
				SAS_setResponseOverlays( l );
			}
			break;

		case 40: // SAS_getCategoryName
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// Cases 40 to 53 are string getter and setter pairs for category, response, color
				// and subgroup values, each taking or returning one string.
				java.lang.String _result = SAS_getCategoryName(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 41: // SAS_setCategoryName
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
				_params.add_value( "s", $s, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				java.lang.String s = $s.extract_string();
				SAS_setCategoryName( s );
			}
			break;

		case 42: // SAS_getCategoryStatistic
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// This getter returns only the string the subclass provides. No default is
				// substituted if that string is empty.
				java.lang.String _result = SAS_getCategoryStatistic(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 43: // SAS_setCategoryStatistic
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
				_params.add_value( "s", $s, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				java.lang.String s = $s.extract_string();
				SAS_setCategoryStatistic( s );
			}
			break;

		case 44: // SAS_getResponseName
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				java.lang.String _result = SAS_getResponseName(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 45: // SAS_setResponseName
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
				_params.add_value( "s", $s, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				java.lang.String s = $s.extract_string();
				// The setter passes the extracted string on as its only argument and sends back no
				// result.
				SAS_setResponseName( s );
			}
			break;

		case 46: // SAS_getResponseStatistic
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				java.lang.String _result = SAS_getResponseStatistic(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 47: // SAS_setResponseStatistic
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
				_params.add_value( "s", $s, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				java.lang.String s = $s.extract_string();
				SAS_setResponseStatistic( s );
			}
			break;

		case 48: // SAS_getColorName
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// Same string getter shape as case 40, with the value coming from
				// SAS_getColorName.
				java.lang.String _result = SAS_getColorName(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 49: // SAS_setColorName
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
				_params.add_value( "s", $s, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				java.lang.String s = $s.extract_string();
				SAS_setColorName( s );
			}
			break;

		case 50: // SAS_getColorStatistic
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				java.lang.String _result = SAS_getColorStatistic(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 51: // SAS_setColorStatistic
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
				_params.add_value( "s", $s, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				java.lang.String s = $s.extract_string();
				// SAS_setColorStatistic completes the color pair. Like every other setter in this
				// range, it produces no reply value.
				SAS_setColorStatistic( s );
			}
			break;

		case 52: // SAS_getSubGroupName
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// SAS_getSubGroupName and SAS_setSubGroupName (52, 53) are numbered side by side,
				// unlike the group-name pair.
				java.lang.String _result = SAS_getSubGroupName(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 53: // SAS_setSubGroupName
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
				_params.add_value( "s", $s, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				java.lang.String s = $s.extract_string();
				SAS_setSubGroupName( s );
			}
			break;

		case 54: // SAS_getGroupName
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// The getter for the group name sits at 54, but its setter is at 61, after the X,
				// Y and ID name pairs.
				java.lang.String _result = SAS_getGroupName(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 55: // SAS_setXName
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
				_params.add_value( "s", $s, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				java.lang.String s = $s.extract_string();
				// In the X, Y and ID pairs (55 to 60), the setter is numbered before its getter,
				// the reverse of the earlier pairs.
				SAS_setXName( s );
			}
			break;

		case 56: // SAS_getXName
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				java.lang.String _result = SAS_getXName(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 57: // SAS_setYName
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
				_params.add_value( "s", $s, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				java.lang.String s = $s.extract_string();
				SAS_setYName( s );
			}
			break;

		case 58: // SAS_getYName
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				java.lang.String _result = SAS_getYName(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 59: // SAS_setIDName
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
				_params.add_value( "s", $s, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				java.lang.String s = $s.extract_string();
				// SAS_setIDName takes a single string and returns nothing, like every other $s
				// setter.
				SAS_setIDName( s );
			}
			break;

		case 60: // SAS_getIDName
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				java.lang.String _result = SAS_getIDName(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 61: // SAS_setGroupName
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
				_params.add_value( "s", $s, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				java.lang.String s = $s.extract_string();
				// SAS_setGroupName, numbered 61, pairs with the getter at 54.
				SAS_setGroupName( s );
			}
			break;

		case 62: // SAS_getSummaryDataset
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// SAS_getSummaryDataset has only a getter entry in the table, so clients cannot
				// set this value directly.
				java.lang.String _result = SAS_getSummaryDataset(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 63: // SAS_setInputDataset
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
				_params.add_value( "s", $s, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				java.lang.String s = $s.extract_string();
				// The input dataset is set as a string here and read back through case 64. Its row
				// count has its own getter, case 65.
				SAS_setInputDataset( s );
			}
			break;

		case 64: // SAS_getInputDataset
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				java.lang.String _result = SAS_getInputDataset(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 65: // SAS_getInputDatasetRows
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// SAS_getInputDatasetRows has no setter entry and returns its count as a double,
				// for example 250.0.
				double _result = SAS_getInputDatasetRows(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 66: // SAS_getWhere
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// SAS_getWhere returns a string. Its setter is case 67, which is not the same
				// operation as the upper-case SAS_SETWHERE at 94.
				java.lang.String _result = SAS_getWhere(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 67: // SAS_setWhere
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
				_params.add_value( "s", $s, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				java.lang.String s = $s.extract_string();
				SAS_setWhere( s );
			}
			break;

		case 68: // SAS_validate
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// SAS_validate and SAS_compute take no in-parameters, so the request carries only
				// the operation name, and the string each method returns is the whole reply.
				java.lang.String _result = SAS_validate(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 69: // SAS_compute
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				java.lang.String _result = SAS_compute(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 70: // SAS_resetAll
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// SAS_resetAll and SAS_reset (70, 71) take nothing and return nothing. The empty
				// list still has to go through arguments.
				SAS_resetAll(  );
			}
			break;

		case 71: // SAS_reset
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				SAS_reset(  );
			}
			break;

		case 72: // SAS_ADDROW
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $collst = _orb().create_any();
				$collst.type( com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type() );
				// collst is added before datalst, and both are octet sequences. If these two lines
				// were swapped, every type check would still pass, but each byte array would reach
				// the wrong parameter.
				_params.add_value( "collst", $collst, org.omg.CORBA.ARG_IN.value );
				org.omg.CORBA.Any $datalst = _orb().create_any();
				$datalst.type( com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type() );
				_params.add_value( "datalst", $datalst, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				// Both extractions happen after arguments has filled the list, and the arrays are
				// passed to SAS_ADDROW in list order, collst first.
				byte[] collst = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract( $collst );
				byte[] datalst = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract( $datalst );
				double _result = SAS_ADDROW( collst, datalst );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 73: // SAS_CLOSE
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// SAS_CLOSE takes no parameters but returns a double, so it still needs the
				// insert_double and set_result steps.
				double _result = SAS_CLOSE(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 74: // SAS_COMMITROW
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// SAS_COMMITROW is one of the few upper-case operations with no result, so no Any
				// is created for a reply.
				SAS_COMMITROW(  );
			}
			break;

		case 75: // SAS_COUNTROWS
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $max = _orb().create_any();
				$max.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
				_params.add_value( "max", $max, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				// max arrives as a double and is the only input to SAS_COUNTROWS, whose double
				// result is sent back.
				double max = $max.extract_double();
				double _result = SAS_COUNTROWS( max );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 76: // SAS_DELETEROW
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $rownum = _orb().create_any();
				$rownum.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
				_params.add_value( "rownum", $rownum, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				// rownum is a double, as are the other row and column numbers in this family
				// (colnbr, rownbr, sindx, eindx), so a row such as 7 arrives as 7.0.
				double rownum = $rownum.extract_double();
				double _result = SAS_DELETEROW( rownum );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 77: // SAS_FINFO
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// SAS_FINFO takes nothing and replies with an octet sequence built from the array
				// the subclass returns.
				byte[] _result = SAS_FINFO(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert( _resultAny, _result );
				_request.set_result( _resultAny );
			}
			break;

		case 78: // SAS_FOPEN
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $tablename = _orb().create_any();
				$tablename.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
				_params.add_value( "tablename", $tablename, org.omg.CORBA.ARG_IN.value );
				org.omg.CORBA.Any $mode = _orb().create_any();
				$mode.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
				// tablename is added before mode, and both are strings. Swapping these entries
				// would pass every type check yet give each value to the other parameter.
				_params.add_value( "mode", $mode, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				java.lang.String tablename = $tablename.extract_string();
				java.lang.String mode = $mode.extract_string();
				// SAS_FOPEN answers with an octet sequence, while SAS_SETDATASET at case 88 takes
				// the same two strings and answers with a double.
				byte[] _result = SAS_FOPEN( tablename, mode );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert( _resultAny, _result );
				_request.set_result( _resultAny );
			}
			break;

		case 79: // SAS_FORMATVALUES
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $format = _orb().create_any();
				$format.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
				_params.add_value( "format", $format, org.omg.CORBA.ARG_IN.value );
				org.omg.CORBA.Any $inputv = _orb().create_any();
				$inputv.type( com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type() );
				// The first parameter, format, is a string and the second, inputv, is an octet
				// sequence, so each Any gets a different TypeCode. The order must still follow the
				// operation's declaration.
				_params.add_value( "inputv", $inputv, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				java.lang.String format = $format.extract_string();
				byte[] inputv = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract( $inputv );
				byte[] _result = SAS_FORMATVALUES( format, inputv );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert( _resultAny, _result );
				_request.set_result( _resultAny );
			}
			break;

		case 80: // SAS_GETCOLUMNATTRIBUTES
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $colnbr = _orb().create_any();
				$colnbr.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
				_params.add_value( "colnbr", $colnbr, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				// colnbr is the only input to SAS_GETCOLUMNATTRIBUTES, and the result goes back as
				// an octet sequence.
				double colnbr = $colnbr.extract_double();
				byte[] _result = SAS_GETCOLUMNATTRIBUTES( colnbr );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert( _resultAny, _result );
				_request.set_result( _resultAny );
			}
			break;

		case 81: // SAS_GETCOLUMNCOUNT
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// SAS_GETCOLUMNCOUNT returns its count as a double, for example 5.0 for five
				// columns.
				double _result = SAS_GETCOLUMNCOUNT(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 82: // SAS_GETFORMATTEDROWS
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $sindx = _orb().create_any();
				$sindx.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
				_params.add_value( "sindx", $sindx, org.omg.CORBA.ARG_IN.value );
				org.omg.CORBA.Any $eindx = _orb().create_any();
				$eindx.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
				// sindx is added before eindx, and both are doubles. This order is repeated in
				// cases 84, 85 and 87, and each of those lists must match its operation's declared
				// parameter order.
				_params.add_value( "eindx", $eindx, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				// sindx and eindx, for example 1.0 and 50.0, are passed on exactly as they arrive.
				// This code does not check that sindx is no larger than eindx.
				double sindx = $sindx.extract_double();
				double eindx = $eindx.extract_double();
				byte[] _result = SAS_GETFORMATTEDROWS( sindx, eindx );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert( _resultAny, _result );
				_request.set_result( _resultAny );
			}
			break;

		case 83: // SAS_GETMEMBERS
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// SAS_GETMEMBERS takes no arguments and replies with an octet sequence.
				byte[] _result = SAS_GETMEMBERS(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert( _resultAny, _result );
				_request.set_result( _resultAny );
			}
			break;

		case 84: // SAS_GETPARTIALFORMATTEDROWS
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $sindx = _orb().create_any();
				$sindx.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
				_params.add_value( "sindx", $sindx, org.omg.CORBA.ARG_IN.value );
				org.omg.CORBA.Any $eindx = _orb().create_any();
				$eindx.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
				_params.add_value( "eindx", $eindx, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				double sindx = $sindx.extract_double();
				double eindx = $eindx.extract_double();
				// Cases 82, 84, 85 and 87 share one decoding shape (two doubles in, octet sequence
				// out) and differ only in the method they call.
				byte[] _result = SAS_GETPARTIALFORMATTEDROWS( sindx, eindx );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert( _resultAny, _result );
				_request.set_result( _resultAny );
			}
			break;

		case 85: // SAS_GETPARTIALROWS
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $sindx = _orb().create_any();
				$sindx.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
				_params.add_value( "sindx", $sindx, org.omg.CORBA.ARG_IN.value );
				org.omg.CORBA.Any $eindx = _orb().create_any();
				$eindx.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
				_params.add_value( "eindx", $eindx, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				double sindx = $sindx.extract_double();
				double eindx = $eindx.extract_double();
				byte[] _result = SAS_GETPARTIALROWS( sindx, eindx );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert( _resultAny, _result );
				_request.set_result( _resultAny );
			}
			break;

		case 86: // SAS_GETROWCOUNT
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				_request.arguments( _params );
				// SAS_GETROWCOUNT returns its count as a double with no input.
				double _result = SAS_GETROWCOUNT(  );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 87: // SAS_GETROWS
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $sindx = _orb().create_any();
				$sindx.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
				_params.add_value( "sindx", $sindx, org.omg.CORBA.ARG_IN.value );
				org.omg.CORBA.Any $eindx = _orb().create_any();
				$eindx.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
				_params.add_value( "eindx", $eindx, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				double sindx = $sindx.extract_double();
				double eindx = $eindx.extract_double();
				// SAS_GETROWS has the same parameters and result type as SAS_GETPARTIALROWS. Only
				// the called method tells them apart.
				byte[] _result = SAS_GETROWS( sindx, eindx );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert( _resultAny, _result );
				_request.set_result( _resultAny );
			}
			break;

		case 88: // SAS_SETDATASET
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $tablename = _orb().create_any();
				$tablename.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
				_params.add_value( "tablename", $tablename, org.omg.CORBA.ARG_IN.value );
				org.omg.CORBA.Any $mode = _orb().create_any();
				$mode.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
				_params.add_value( "mode", $mode, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				java.lang.String tablename = $tablename.extract_string();
				java.lang.String mode = $mode.extract_string();
				// This case has the same two string parameters, in the same order, as SAS_FOPEN,
				// but its result is boxed with insert_double instead of OctetSeqHelper.
				double _result = SAS_SETDATASET( tablename, mode );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 89: // SAS_SETDISPLAYEDCOLUMNS
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $collst = _orb().create_any();
				$collst.type( com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type() );
				_params.add_value( "collst", $collst, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				byte[] collst = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract( $collst );
				// SAS_SETDISPLAYEDCOLUMNS receives the collst bytes and returns nothing, so the
				// reply has no result.
				SAS_SETDISPLAYEDCOLUMNS( collst );
			}
			break;

		case 90: // SAS_SETENTRY
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				// The Any local and the Java variable keep the parameter name SAS_entry, which is
				// also the name given to add_value.
				org.omg.CORBA.Any $SAS_entry = _orb().create_any();
				$SAS_entry.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
				_params.add_value( "SAS_entry", $SAS_entry, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				java.lang.String SAS_entry = $SAS_entry.extract_string();
				double _result = SAS_SETENTRY( SAS_entry );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 91: // SAS_SETFORMATTEDROW
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $rownbr = _orb().create_any();
				$rownbr.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
				_params.add_value( "rownbr", $rownbr, org.omg.CORBA.ARG_IN.value );
				org.omg.CORBA.Any $reqcollst = _orb().create_any();
				$reqcollst.type( com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type() );
				_params.add_value( "reqcollst", $reqcollst, org.omg.CORBA.ARG_IN.value );
				org.omg.CORBA.Any $sdatalst = _orb().create_any();
				$sdatalst.type( com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type() );
				_params.add_value( "sdatalst", $sdatalst, org.omg.CORBA.ARG_IN.value );
				// Three entries must be in place before arguments runs: rownbr as a double, then
				// reqcollst and sdatalst as octet sequences. reqcollst and sdatalst share a type,
				// so only their order keeps them apart.
				_request.arguments( _params );
				double rownbr = $rownbr.extract_double();
				byte[] reqcollst = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract( $reqcollst );
				byte[] sdatalst = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract( $sdatalst );
				// SAS_SETFORMATTEDROW and SAS_SETROW (case 92) decode identical parameter lists
				// and both return a double. Only the target method differs.
				double _result = SAS_SETFORMATTEDROW( rownbr, reqcollst, sdatalst );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 92: // SAS_SETROW
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $rownbr = _orb().create_any();
				$rownbr.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
				_params.add_value( "rownbr", $rownbr, org.omg.CORBA.ARG_IN.value );
				org.omg.CORBA.Any $reqcollst = _orb().create_any();
				$reqcollst.type( com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type() );
				_params.add_value( "reqcollst", $reqcollst, org.omg.CORBA.ARG_IN.value );
				org.omg.CORBA.Any $sdatalst = _orb().create_any();
				$sdatalst.type( com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type() );
				_params.add_value( "sdatalst", $sdatalst, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				double rownbr = $rownbr.extract_double();
				byte[] reqcollst = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract( $reqcollst );
				byte[] sdatalst = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract( $sdatalst );
				// The three extracted values go to SAS_SETROW in list order: rownbr, reqcollst,
				// sdatalst.
				double _result = SAS_SETROW( rownbr, reqcollst, sdatalst );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 93: // SAS_SETSOURCE
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $SAS_source = _orb().create_any();
				$SAS_source.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
				_params.add_value( "SAS_source", $SAS_source, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				// The SAS_source string is the only input to SAS_SETSOURCE, whose double result is
				// sent back.
				java.lang.String SAS_source = $SAS_source.extract_string();
				double _result = SAS_SETSOURCE( SAS_source );
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double( _result );
				_request.set_result( _resultAny );
			}
			break;

		case 94: // SAS_SETWHERE
			{
				org.omg.CORBA.NVList _params = _orb().create_list( 0 );
				org.omg.CORBA.Any $wherelst = _orb().create_any();
				$wherelst.type( com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type() );
				_params.add_value( "wherelst", $wherelst, org.omg.CORBA.ARG_IN.value );
				_request.arguments( _params );
				// SAS_SETWHERE takes its input as an octet sequence, wherelst, and returns
				// nothing. SAS_setWhere at 67 takes a string instead.
				byte[] wherelst = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract( $wherelst );
				SAS_SETWHERE( wherelst );
			}
			break;

		// No table value leads here. If a number were added to the table without a matching case,
		// the request would end with arguments never called and no result set.
		default:
			break;
		}
	}
}
