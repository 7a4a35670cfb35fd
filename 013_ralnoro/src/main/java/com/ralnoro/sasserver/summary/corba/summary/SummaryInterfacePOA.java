/*
 * Exposes one server object to remote callers by decoding each incoming request by hand and
 * passing it to the matching abstract operation, which a concrete subclass supplies. When the ORB
 * delivers a request, invoke looks the operation name up in the static _methodTable to get a case
 * number. The chosen case declares the expected in-parameters as typed Any values, has the
 * ServerRequest fill them, then calls the operation. Any return value is wrapped into an Any and
 * set as the request's result. The name table and the switch cases must stay in step, and __ids
 * supplies the single repository id this servant reports.
 */
package com.ralnoro.sasserver.summary.corba.summary;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/**
 * Stays abstract because every operation it dispatches to comes from SummaryInterfaceOperations
 * and is left for a subclass to implement. Extending DynamicImplementation means the ORB hands
 * over each call as a generic ServerRequest rather than through typed stub methods, which is why
 * invoke does all of the unmarshalling work itself.
 */
public abstract class SummaryInterfacePOA extends org.omg.PortableServer.DynamicImplementation implements com.ralnoro.sasserver.summary.corba.summary.SummaryInterfaceOperations {
    // Method to get the "this" reference
    public SummaryInterface _this() {
        // Asks the servant machinery for the object reference this servant is reached through,
        // then narrows that generic reference with the helper so callers get a typed
        // SummaryInterface instead of a plain org.omg.CORBA.Object.
        return SummaryInterfaceHelper.narrow(_this_object());
    }

    public SummaryInterface _this(ORB orb) {
        // Same narrowing as the no-argument form, but the reference comes from _this_object(orb),
        // so the caller names the ORB to use for obtaining it.
        return SummaryInterfaceHelper.narrow(_this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte[] objectID) {
        // Ignores both the POA and the object id and returns the same static __ids array on every
        // call, so every object this servant incarnates reports exactly one repository id. The
        // array itself is handed back, not a new one.
        return __ids;
    }

    // Operation demultiplexing
    public void invoke(org.omg.CORBA.ServerRequest _request) {
        // Operation names match only by exact, case-sensitive string. For example "SAS_setWhere"
        // yields 67 and "SAS_SETWHERE" yields 94, two separate operations, while "sas_setwhere" is
        // absent and yields null. The cast is needed because the raw Hashtable returns Object.
        Integer _method = (Integer) _methodTable.get(_request.operation());

        // An unknown name stops dispatch before any arguments are read, and the exception message
        // carries the requested name. No case runs and no result is set.
        if (_method == null)
        	throw new org.omg.CORBA.BAD_OPERATION(_request.operation());

        // Each case number here must equal the Integer stored for its name in the static table
        // below. If a table entry is renumbered without the matching case, a request silently runs
        // a different operation. If a number has no case, the switch falls through with no
        // arguments read and no result.
        switch (_method.intValue() ) {

            case 0:  // get v6SummaryDelegate
                {
                    // Attribute readers take no in-parameters, so the list stays empty. It is
                    // still passed to arguments, because a ServerRequest must have arguments
                    // called once before a result can be set.
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    // The subclass's attribute reader produces the value. If it throws, invoke
                    // leaves before set_result and this case never builds a reply value.
                    org.omg.CORBA.Object _result = v6SummaryDelegate();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    // insert_Object stores the reference in the Any together with a generic
                    // object-reference type code, which is how the caller receives it.
                    _resultAny.insert_Object(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 1:  // set v6SummaryDelegate
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    // The Any is created empty and typed before being added, because arguments
                    // uses each Any's TypeCode to decide how to read that parameter from the
                    // request.
                    org.omg.CORBA.Any v6SummaryDelegateAny = _orb().create_any();
                    // tk_objref tells the ORB to unmarshal an object reference here, matching the
                    // extract_Object call after the arguments have been filled.
                    v6SummaryDelegateAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
                    // ARG_IN marks the value as input only, so nothing is written back to the
                    // caller for it. The name string labels the entry, while the position in the
                    // list is what matches it to the incoming parameter.
                    _params.add_value("v6SummaryDelegate", v6SummaryDelegateAny, org.omg.CORBA.ARG_IN.value);
                    // This call fills v6SummaryDelegateAny in place with the value sent by the
                    // client. Extracting before this line would read an Any that holds no value
                    // yet.
                    _request.arguments(_params);

                    org.omg.CORBA.Object v6SummaryDelegate = v6SummaryDelegateAny.extract_Object();
                    // Attribute writers return nothing, so this case never calls set_result and
                    // the reply carries no result value.
                    v6SummaryDelegate(v6SummaryDelegate);
                    break;
                }
            case 2:  // get description
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    // A String result is wrapped with insert_string, which gives the Any the IDL
                    // string type code for the reply.
                    java.lang.String _result = description();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_string(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 3:  // get cacheList
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    // This attribute travels as an IDL octet sequence, which is a byte[] on the
                    // Java side.
                    byte[] _result = cacheList();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    // The project's OctetSeqHelper does the insert because plain Any has no insert
                    // for octet sequences. It stores both the bytes and the sequence's type code.
                    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 4:  // set cacheList
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any cacheListAny = _orb().create_any();
                    // For an incoming octet sequence the TypeCode comes from OctetSeqHelper.type()
                    // rather than get_primitive_tc, since a sequence is not a primitive kind.
                    cacheListAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
                    _params.add_value("cacheList", cacheListAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    // The helper's extract is the matching read for its insert. It is used only
                    // after arguments has filled cacheListAny.
                    byte[] cacheList = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(cacheListAny);
                    cacheList(cacheList);
                    break;
                }
            case 5:  // get currow
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    // Numeric attributes such as this one use IDL double, so the value goes out
                    // through insert_double.
                    double _result = currow();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_double(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 6:  // set currow
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any currowAny = _orb().create_any();
                    // tk_double must match the declared IDL type. If the TypeCode set here
                    // differed from what the client marshalled, the ORB would read the wrong type
                    // from the request stream.
                    currowAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                    _params.add_value("currow", currowAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    // extract_double reads the double that arguments placed in currowAny. The
                    // value is passed to the writer exactly as received, with no range check in
                    // this class.
                    double currow = currowAny.extract_double();
                    currow(currow);
                    break;
                }
            case 7:  // get dataId
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    org.omg.CORBA.Object _result = dataId();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_Object(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 8:  // set dataId
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any dataIdAny = _orb().create_any();
                    // The data id attribute is an object reference, typed with tk_objref just like
                    // the delegate attribute in case 1.
                    dataIdAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
                    _params.add_value("dataId", dataIdAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    // The extracted reference is handed to the writer as a generic
                    // org.omg.CORBA.Object, without narrowing.
                    org.omg.CORBA.Object dataId = dataIdAny.extract_Object();
                    dataId(dataId);
                    break;
                }
            case 9:  // get dispColLst
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    byte[] _result = dispColLst();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    // The display column list goes back as an octet sequence through the same
                    // helper used for the cache list in case 3.
                    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 10:  // set dispColLst
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any dispColLstAny = _orb().create_any();
                    dispColLstAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
                    _params.add_value("dispColLst", dispColLstAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    // Setter for the display column list. The byte[] from the helper goes straight
                    // to the subclass, and nothing here looks at its contents.
                    byte[] dispColLst = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(dispColLstAny);
                    dispColLst(dispColLst);
                    break;
                }
            case 11:  // get dsName
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    java.lang.String _result = dsName();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    // dsName is read and written as an IDL string. Its writer in the next case
                    // uses tk_string for the incoming value.
                    _resultAny.insert_string(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 12:  // set dsName
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any dsNameAny = _orb().create_any();
                    dsNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _params.add_value("dsName", dsNameAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    // The extracted String is passed unchanged to the writer. It is declared as
                    // String here but as java.lang.String in other cases, which is the same type.
                    String dsName = dsNameAny.extract_string();
                    dsName(dsName);
                    break;
                }
            case 13:  // get pmode
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    java.lang.String _result = pmode();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_string(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 14:  // set pmode
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any pmodeAny = _orb().create_any();
                    pmodeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _params.add_value("pmode", pmodeAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    // As in the other string writers, the parameter name in the NVList is only a
                    // label, and the string is passed to the writer as is.
                    java.lang.String pmode = pmodeAny.extract_string();
                    pmode(pmode);
                    break;
                }
            case 15:  // SAS_term
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    // A no-parameter operation still needs an empty argument list before running,
                    // to satisfy the ServerRequest's once-per-request arguments rule.
                    _request.arguments(_params);

                    // SAS_term returns nothing, so the reply has no result value set.
                    SAS_term();
                    break;
                }
            case 16:  // SAS_getSampleSize
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    // Case 16 starts the run of SAS_ operations. These follow the same pattern as
                    // the attribute cases but use the operation name itself in the table instead
                    // of a _get_ or _set_ prefix.
                    double _result = SAS_getSampleSize();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_double(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 17:  // SAS_setSampleSize
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any nAny = _orb().create_any();
                    nAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                    // The single in-parameter is listed under the name n. Several numeric setters
                    // (cases 17, 19, 21, 26 and 28) reuse that label, which does no harm because
                    // each request builds its own list.
                    _params.add_value("n", nAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    double n = nAny.extract_double();
                    SAS_setSampleSize(n);
                    break;
                }
            case 18:  // SAS_getConfidenceLevel
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    double _result = SAS_getConfidenceLevel();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_double(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 19:  // SAS_setConfidenceLevel
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any nAny = _orb().create_any();
                    nAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                    _params.add_value("n", nAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    double n = nAny.extract_double();
                    // The double comes to the setter exactly as the client sent it.
                    SAS_setConfidenceLevel(n);
                    break;
                }
            case 20:  // SAS_getClassifierCutoff
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    double _result = SAS_getClassifierCutoff();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_double(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 21:  // SAS_setClassifierCutoff
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any nAny = _orb().create_any();
                    nAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                    _params.add_value("n", nAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    double n = nAny.extract_double();
                    SAS_setClassifierCutoff(n);
                    break;
                }
            case 22:  // SAS_getColumnInfo
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any columnNameAny = _orb().create_any();
                    // SAS_getColumnInfo is the only getter-named operation here that takes an
                    // input: a column name string. Its result is an octet sequence rather than a
                    // string.
                    columnNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _params.add_value("columnName", columnNameAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    java.lang.String columnName = columnNameAny.extract_string();
                    // The column name is passed through unchanged, and the returned bytes are
                    // wrapped by OctetSeqHelper below.
                    byte[] _result = SAS_getColumnInfo(columnName);
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 23:  // SAS_setModifyLabels
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any sAny = _orb().create_any();
                    sAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _params.add_value("s", sAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    java.lang.String s = sAny.extract_string();
                    // In the table, SAS_setModifyLabels (23) comes before SAS_getModifyLabels
                    // (24). Pairs are not always numbered getter first, so match cases by number,
                    // not by an assumed getter/setter order.
                    SAS_setModifyLabels(s);
                    break;
                }
            case 24:  // SAS_getModifyLabels
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    java.lang.String _result = SAS_getModifyLabels();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_string(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 25:  // SAS_getLogMessage
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    // The log message setting is exchanged as an IDL double in both directions, as
                    // its setter in case 26 confirms.
                    double _result = SAS_getLogMessage();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_double(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 26:  // SAS_setLogMessage
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any nAny = _orb().create_any();
                    nAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                    _params.add_value("n", nAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    double n = nAny.extract_double();
                    SAS_setLogMessage(n);
                    break;
                }
            case 27:  // SAS_getPercentDecimals
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    // Percent decimals also travel as a double, both here and in the setter at
                    // case 28.
                    double _result = SAS_getPercentDecimals();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_double(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 28:  // SAS_setPercentDecimals
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any nAny = _orb().create_any();
                    nAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                    _params.add_value("n", nAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    double n = nAny.extract_double();
                    SAS_setPercentDecimals(n);
                    break;
                }
            case 29:  // SAS_getStatisticFormat
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    // The statistic format is a plain string, unlike the statistic labels, which
                    // travel as an octet sequence in cases 36 and 37.
                    java.lang.String _result = SAS_getStatisticFormat();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_string(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 30:  // SAS_setStatisticFormat
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any sAny = _orb().create_any();
                    sAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _params.add_value("s", sAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    java.lang.String s = sAny.extract_string();
                    SAS_setStatisticFormat(s);
                    break;
                }
            case 31:  // SAS_getMissing
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    java.lang.String _result = SAS_getMissing();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_string(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 32:  // SAS_setMissing
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any sAny = _orb().create_any();
                    sAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _params.add_value("s", sAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    java.lang.String s = sAny.extract_string();
                    SAS_setMissing(s);
                    break;
                }
            case 33:  // SAS_getSortOrder
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    java.lang.String _result = SAS_getSortOrder();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_string(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 34:  // SAS_setSortOrder
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any sAny = _orb().create_any();
                    sAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _params.add_value("s", sAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    java.lang.String s = sAny.extract_string();
                    SAS_setSortOrder(s);
                    break;
                }
            case 35:  // SAS_getErrorList
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    // SAS_getErrorList is a read-only byte result. There is no matching setter
                    // among these cases.
                    byte[] _result = SAS_getErrorList();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 36:  // SAS_getStatisticLabels
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    // Statistic labels come back as raw octets through OctetSeqHelper, and their
                    // setter in case 37 takes the same form.
                    byte[] _result = SAS_getStatisticLabels();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 37:  // SAS_setStatisticLabels
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any lAny = _orb().create_any();
                    lAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
                    // The parameter is labelled l. Only its list position and octet-sequence
                    // TypeCode matter when the request is read.
                    _params.add_value("l", lAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    // The byte array from the request goes to the setter, and its contents are
                    // left to the subclass to read.
                    byte[] l = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(lAny);
                    SAS_setStatisticLabels(l);
                    break;
                }
            case 38:  // SAS_getResponseOverlays
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    // Response overlays use the same octet-sequence pattern as statistic labels,
                    // in both this getter and the setter at case 39.
                    byte[] _result = SAS_getResponseOverlays();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 39:  // SAS_setResponseOverlays
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any lAny = _orb().create_any();
                    lAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
                    _params.add_value("l", lAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    // The extracted bytes go to SAS_setResponseOverlays with no further handling
                    // here.
                    byte[] l = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(lAny);
                    SAS_setResponseOverlays(l);
                    break;
                }
            case 40:  // SAS_getCategoryName
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    // Category, response, color and subgroup settings in cases 40 to 53 each form
                    // a get/set pair of strings with this same shape.
                    java.lang.String _result = SAS_getCategoryName();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_string(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 41:  // SAS_setCategoryName
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any sAny = _orb().create_any();
                    sAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _params.add_value("s", sAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    java.lang.String s = sAny.extract_string();
                    SAS_setCategoryName(s);
                    break;
                }
            case 42:  // SAS_getCategoryStatistic
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    java.lang.String _result = SAS_getCategoryStatistic();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_string(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 43:  // SAS_setCategoryStatistic
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any sAny = _orb().create_any();
                    sAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _params.add_value("s", sAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    java.lang.String s = sAny.extract_string();
                    SAS_setCategoryStatistic(s);
                    break;
                }
            case 44:  // SAS_getResponseName
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    java.lang.String _result = SAS_getResponseName();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_string(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 45:  // SAS_setResponseName
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any sAny = _orb().create_any();
                    sAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _params.add_value("s", sAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    java.lang.String s = sAny.extract_string();
                    SAS_setResponseName(s);
                    break;
                }
            case 46:  // SAS_getResponseStatistic
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    java.lang.String _result = SAS_getResponseStatistic();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_string(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 47:  // SAS_setResponseStatistic
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any sAny = _orb().create_any();
                    sAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _params.add_value("s", sAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    java.lang.String s = sAny.extract_string();
                    SAS_setResponseStatistic(s);
                    break;
                }
            case 48:  // SAS_getColorName
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    // Color settings follow the same string get/set pattern as the category and
                    // response settings above.
                    java.lang.String _result = SAS_getColorName();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_string(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 49:  // SAS_setColorName
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any sAny = _orb().create_any();
                    sAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _params.add_value("s", sAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    java.lang.String s = sAny.extract_string();
                    SAS_setColorName(s);
                    break;
                }
            case 50:  // SAS_getColorStatistic
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    java.lang.String _result = SAS_getColorStatistic();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_string(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 51:  // SAS_setColorStatistic
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any sAny = _orb().create_any();
                    sAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _params.add_value("s", sAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    java.lang.String s = sAny.extract_string();
                    SAS_setColorStatistic(s);
                    break;
                }
            case 52:  // SAS_getSubGroupName
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    java.lang.String _result = SAS_getSubGroupName();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_string(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 53:  // SAS_setSubGroupName
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any sAny = _orb().create_any();
                    sAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _params.add_value("s", sAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    java.lang.String s = sAny.extract_string();
                    SAS_setSubGroupName(s);
                    break;
                }
            case 54:  // SAS_getGroupName
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    // The reader for the group name is case 54, but its writer is case 61, after
                    // the X, Y and ID name pairs. Pairs need not be numbered next to each other.
                    java.lang.String _result = SAS_getGroupName();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_string(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 55:  // SAS_setXName
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any sAny = _orb().create_any();
                    sAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _params.add_value("s", sAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    java.lang.String s = sAny.extract_string();
                    // Setters for the X, Y and ID names come before their getters in numbering.
                    // Each is a string-in, no-result operation.
                    SAS_setXName(s);
                    break;
                }
            case 56:  // SAS_getXName
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    java.lang.String _result = SAS_getXName();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_string(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 57:  // SAS_setYName
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any sAny = _orb().create_any();
                    sAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _params.add_value("s", sAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    java.lang.String s = sAny.extract_string();
                    SAS_setYName(s);
                    break;
                }
            case 58:  // SAS_getYName
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    java.lang.String _result = SAS_getYName();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_string(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 59:  // SAS_setIDName
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any sAny = _orb().create_any();
                    sAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _params.add_value("s", sAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    java.lang.String s = sAny.extract_string();
                    SAS_setIDName(s);
                    break;
                }
            case 60:  // SAS_getIDName
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    java.lang.String _result = SAS_getIDName();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_string(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 61:  // SAS_setGroupName
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any sAny = _orb().create_any();
                    sAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _params.add_value("s", sAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    java.lang.String s = sAny.extract_string();
                    // This is the writer for the group name read in case 54. It takes one string
                    // and returns nothing.
                    SAS_setGroupName(s);
                    break;
                }
            case 62:  // SAS_getSummaryDataset
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    // SAS_getSummaryDataset has no setter case. It only returns a string.
                    java.lang.String _result = SAS_getSummaryDataset();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_string(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 63:  // SAS_setInputDataset
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any sAny = _orb().create_any();
                    sAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _params.add_value("s", sAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    java.lang.String s = sAny.extract_string();
                    // The input dataset name is a string. Its row count is a separate read-only
                    // double in case 65.
                    SAS_setInputDataset(s);
                    break;
                }
            case 64:  // SAS_getInputDataset
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    java.lang.String _result = SAS_getInputDataset();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_string(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 65:  // SAS_getInputDatasetRows
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    // The row count arrives as an IDL double, not an integer type, so callers get
                    // a floating-point value.
                    double _result = SAS_getInputDatasetRows();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_double(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 66:  // SAS_getWhere
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    // SAS_getWhere and SAS_setWhere exchange the where setting as one string.
                    // SAS_SETWHERE in case 94 is a different operation that takes an octet
                    // sequence.
                    java.lang.String _result = SAS_getWhere();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_string(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 67:  // SAS_setWhere
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any sAny = _orb().create_any();
                    sAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _params.add_value("s", sAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    java.lang.String s = sAny.extract_string();
                    SAS_setWhere(s);
                    break;
                }
            case 68:  // SAS_validate
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    // SAS_validate takes no inputs and returns a string result.
                    java.lang.String _result = SAS_validate();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_string(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 69:  // SAS_compute
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    // SAS_compute has the same shape as SAS_validate: no inputs and a string
                    // result. Any needed state must already have been set through the setters,
                    // since nothing is passed here.
                    java.lang.String _result = SAS_compute();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_string(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 70:  // SAS_resetAll
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    // SAS_resetAll and SAS_reset in case 71 are both no-argument, no-result calls.
                    SAS_resetAll();
                    break;
                }
            case 71:  // SAS_reset
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    SAS_reset();
                    break;
                }
            // Case 72 starts the uppercase SAS_ operations. Several take more than one
            // in-parameter, so the order of add_value calls matters from here on.
            case 72:  // SAS_ADDROW
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    // collst is added first and datalst second. Arguments are filled by position,
                    // so swapping these two add_value calls would swap the two byte arrays the
                    // client sent.
                    org.omg.CORBA.Any collstAny = _orb().create_any();
                    collstAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
                    _params.add_value("collst", collstAny, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any datalstAny = _orb().create_any();
                    datalstAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
                    _params.add_value("datalst", datalstAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    // Both sequences are extracted only after arguments has filled both Anys. Each
                    // becomes its own byte[] passed to SAS_ADDROW.
                    byte[] collst = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(collstAny);
                    byte[] datalst = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(datalstAny);
                    // Unlike the setters above, SAS_ADDROW returns a double, which goes into the
                    // reply.
                    double _result = SAS_ADDROW(collst, datalst);
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_double(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 73:  // SAS_CLOSE
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    // SAS_CLOSE takes nothing and returns a double, which is passed back with
                    // insert_double.
                    double _result = SAS_CLOSE();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_double(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 74:  // SAS_COMMITROW
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    // SAS_COMMITROW returns nothing, so only the empty argument list is processed
                    // and no result is set.
                    SAS_COMMITROW();
                    break;
                }
            case 75:  // SAS_COUNTROWS
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any maxAny = _orb().create_any();
                    maxAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                    _params.add_value("max", maxAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    // The max value arrives as an IDL double and goes straight to SAS_COUNTROWS,
                    // whose double result is sent back.
                    double max = maxAny.extract_double();
                    double _result = SAS_COUNTROWS(max);
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_double(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 76:  // SAS_DELETEROW
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any rownumAny = _orb().create_any();
                    rownumAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                    _params.add_value("rownum", rownumAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    // The row number is an IDL double, not an integer, and it is passed on
                    // unchanged.
                    double rownum = rownumAny.extract_double();
                    double _result = SAS_DELETEROW(rownum);
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_double(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 77:  // SAS_FINFO
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    // SAS_FINFO takes no inputs and returns octets through the helper.
                    byte[] _result = SAS_FINFO();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 78:  // SAS_FOPEN
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    // tablename goes first and mode second, both as strings. The same layout
                    // appears in SAS_SETDATASET at case 88, but that operation returns a double
                    // instead of bytes.
                    org.omg.CORBA.Any tablenameAny = _orb().create_any();
                    tablenameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _params.add_value("tablename", tablenameAny, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any modeAny = _orb().create_any();
                    modeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _params.add_value("mode", modeAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    java.lang.String tablename = tablenameAny.extract_string();
                    java.lang.String mode = modeAny.extract_string();
                    // The two strings are passed in list order, and the byte[] result is wrapped
                    // with OctetSeqHelper.
                    byte[] _result = SAS_FOPEN(tablename, mode);
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 79:  // SAS_FORMATVALUES
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    // This list mixes types: a string format first, then an octet-sequence input.
                    // Each Any gets its own TypeCode, so each is read with the matching kind.
                    org.omg.CORBA.Any formatAny = _orb().create_any();
                    formatAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _params.add_value("format", formatAny, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any inputvAny = _orb().create_any();
                    inputvAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
                    _params.add_value("inputv", inputvAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    java.lang.String format = formatAny.extract_string();
                    // The string is read with extract_string and the sequence with the helper.
                    // Each extraction must match the TypeCode set for that Any earlier in this
                    // case.
                    byte[] inputv = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(inputvAny);
                    byte[] _result = SAS_FORMATVALUES(format, inputv);
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 80:  // SAS_GETCOLUMNATTRIBUTES
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any colnbrAny = _orb().create_any();
                    colnbrAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                    _params.add_value("colnbr", colnbrAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    // The column number is a double, and the attributes come back as an octet
                    // sequence.
                    double colnbr = colnbrAny.extract_double();
                    byte[] _result = SAS_GETCOLUMNATTRIBUTES(colnbr);
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 81:  // SAS_GETCOLUMNCOUNT
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    // The column count is returned as a double.
                    double _result = SAS_GETCOLUMNCOUNT();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_double(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 82:  // SAS_GETFORMATTEDROWS
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    // sindx is added before eindx. For a call with sindx 1.0 and eindx 10.0, the
                    // first Any receives 1.0 and the second 10.0 purely because of this order.
                    org.omg.CORBA.Any sindxAny = _orb().create_any();
                    sindxAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                    _params.add_value("sindx", sindxAny, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any eindxAny = _orb().create_any();
                    eindxAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                    _params.add_value("eindx", eindxAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    double sindx = sindxAny.extract_double();
                    double eindx = eindxAny.extract_double();
                    // The two bounds are passed unchanged to SAS_GETFORMATTEDROWS. Their order and
                    // any check of their values are left to the implementation.
                    byte[] _result = SAS_GETFORMATTEDROWS(sindx, eindx);
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 83:  // SAS_GETMEMBERS
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    // SAS_GETMEMBERS returns octets and takes no inputs.
                    byte[] _result = SAS_GETMEMBERS();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 84:  // SAS_GETPARTIALFORMATTEDROWS
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any sindxAny = _orb().create_any();
                    sindxAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                    _params.add_value("sindx", sindxAny, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any eindxAny = _orb().create_any();
                    eindxAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                    _params.add_value("eindx", eindxAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    double sindx = sindxAny.extract_double();
                    double eindx = eindxAny.extract_double();
                    // This case uses the same two double bounds as case 82, passed unchanged to
                    // SAS_GETPARTIALFORMATTEDROWS.
                    byte[] _result = SAS_GETPARTIALFORMATTEDROWS(sindx, eindx);
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 85:  // SAS_GETPARTIALROWS
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any sindxAny = _orb().create_any();
                    sindxAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                    _params.add_value("sindx", sindxAny, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any eindxAny = _orb().create_any();
                    eindxAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                    _params.add_value("eindx", eindxAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    double sindx = sindxAny.extract_double();
                    double eindx = eindxAny.extract_double();
                    // Same start/end pair as the other row readers, dispatched to
                    // SAS_GETPARTIALROWS.
                    byte[] _result = SAS_GETPARTIALROWS(sindx, eindx);
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 86:  // SAS_GETROWCOUNT
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);

                    // SAS_GETROWCOUNT returns a double and takes no parameters, unlike
                    // SAS_COUNTROWS, which takes max.
                    double _result = SAS_GETROWCOUNT();
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_double(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 87:  // SAS_GETROWS
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any sindxAny = _orb().create_any();
                    sindxAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                    _params.add_value("sindx", sindxAny, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any eindxAny = _orb().create_any();
                    eindxAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                    _params.add_value("eindx", eindxAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    double sindx = sindxAny.extract_double();
                    double eindx = eindxAny.extract_double();
                    // The plain row read takes the same sindx/eindx pair, and its octet result
                    // goes back through the helper.
                    byte[] _result = SAS_GETROWS(sindx, eindx);
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 88:  // SAS_SETDATASET
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any tablenameAny = _orb().create_any();
                    tablenameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _params.add_value("tablename", tablenameAny, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any modeAny = _orb().create_any();
                    modeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _params.add_value("mode", modeAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    java.lang.String tablename = tablenameAny.extract_string();
                    java.lang.String mode = modeAny.extract_string();
                    // Same two string inputs as SAS_FOPEN, but the result is wrapped as a double
                    // rather than an octet sequence.
                    double _result = SAS_SETDATASET(tablename, mode);
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_double(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 89:  // SAS_SETDISPLAYEDCOLUMNS
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any collstAny = _orb().create_any();
                    collstAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
                    _params.add_value("collst", collstAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    // Displayed columns arrive as one octet sequence, and SAS_SETDISPLAYEDCOLUMNS
                    // returns nothing.
                    byte[] collst = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(collstAny);
                    SAS_SETDISPLAYEDCOLUMNS(collst);
                    break;
                }
            case 90:  // SAS_SETENTRY
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any SAS_entryAny = _orb().create_any();
                    SAS_entryAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _params.add_value("SAS_entry", SAS_entryAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    // The entry string goes to SAS_SETENTRY, and its double result goes into the
                    // reply.
                    java.lang.String SAS_entry = SAS_entryAny.extract_string();
                    double _result = SAS_SETENTRY(SAS_entry);
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_double(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 91:  // SAS_SETFORMATTEDROW
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    // Three in-parameters, read in order: rownbr as a double, then reqcollst and
                    // sdatalst as octet sequences. The client must send them in this order.
                    org.omg.CORBA.Any rownbrAny = _orb().create_any();
                    rownbrAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                    _params.add_value("rownbr", rownbrAny, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any reqcollstAny = _orb().create_any();
                    reqcollstAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
                    _params.add_value("reqcollst", reqcollstAny, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any sdatalstAny = _orb().create_any();
                    sdatalstAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
                    _params.add_value("sdatalst", sdatalstAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    double rownbr = rownbrAny.extract_double();
                    byte[] reqcollst = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(reqcollstAny);
                    byte[] sdatalst = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(sdatalstAny);
                    // All three values are extracted only after the single arguments call, then
                    // passed in list order. The double result is returned.
                    double _result = SAS_SETFORMATTEDROW(rownbr, reqcollst, sdatalst);
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_double(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 92:  // SAS_SETROW
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any rownbrAny = _orb().create_any();
                    rownbrAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                    _params.add_value("rownbr", rownbrAny, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any reqcollstAny = _orb().create_any();
                    reqcollstAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
                    _params.add_value("reqcollst", reqcollstAny, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any sdatalstAny = _orb().create_any();
                    sdatalstAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
                    _params.add_value("sdatalst", sdatalstAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    double rownbr = rownbrAny.extract_double();
                    byte[] reqcollst = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(reqcollstAny);
                    byte[] sdatalst = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(sdatalstAny);
                    // SAS_SETROW has the same three-parameter layout as SAS_SETFORMATTEDROW and
                    // also returns a double.
                    double _result = SAS_SETROW(rownbr, reqcollst, sdatalst);
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_double(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 93:  // SAS_SETSOURCE
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any SAS_sourceAny = _orb().create_any();
                    SAS_sourceAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _params.add_value("SAS_source", SAS_sourceAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    // The source string goes to SAS_SETSOURCE, and its double result is sent back.
                    java.lang.String SAS_source = SAS_sourceAny.extract_string();
                    double _result = SAS_SETSOURCE(SAS_source);
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_double(_result);
                    _request.set_result(_resultAny);
                    break;
                }
            case 94:  // SAS_SETWHERE
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any wherelstAny = _orb().create_any();
                    wherelstAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
                    _params.add_value("wherelst", wherelstAny, org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);

                    // The where list arrives as octets, unlike the string-based SAS_setWhere in
                    // case 67, and SAS_SETWHERE returns nothing.
                    byte[] wherelst = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(wherelstAny);
                    SAS_SETWHERE(wherelst);
                    break;
                }

        }
    }

    /**
     * The only repository id the servant reports, read from the helper once when the class
     * initializes and shared by every instance.
     */
    private static String[] __ids = { 
		SummaryInterfaceHelper.id()
  	};

    /**
     * Maps each operation name as sent on the wire to its switch case number. The raw Hashtable
     * holds String keys and Integer values, and the static block below fills it once when the
     * class loads.
     */
    private static java.util.Hashtable _methodTable = new java.util.Hashtable();

    static {
        // IDL attribute accessors appear under the names _get_ and _set_ followed by the attribute
        // name. The description attribute has only a _get_ entry, so a request for
        // "_set_description" gets BAD_OPERATION.
        _methodTable.put("_get_v6SummaryDelegate", new Integer(0));
        _methodTable.put("_set_v6SummaryDelegate", new Integer(1));
        _methodTable.put("_get_description", new Integer(2));
        _methodTable.put("_get_cacheList", new Integer(3));
        _methodTable.put("_set_cacheList", new Integer(4));
        _methodTable.put("_get_currow", new Integer(5));
        _methodTable.put("_set_currow", new Integer(6));
        _methodTable.put("_get_dataId", new Integer(7));
        _methodTable.put("_set_dataId", new Integer(8));
        _methodTable.put("_get_dispColLst", new Integer(9));
        _methodTable.put("_set_dispColLst", new Integer(10));
        _methodTable.put("_get_dsName", new Integer(11));
        _methodTable.put("_set_dsName", new Integer(12));
        _methodTable.put("_get_pmode", new Integer(13));
        _methodTable.put("_set_pmode", new Integer(14));
        // From here on, keys are the plain operation names. Each name must be unique, because a
        // second put with the same key would replace the earlier number.
        _methodTable.put("SAS_term", new Integer(15));
        _methodTable.put("SAS_getSampleSize", new Integer(16));
        _methodTable.put("SAS_setSampleSize", new Integer(17));
        _methodTable.put("SAS_getConfidenceLevel", new Integer(18));
        _methodTable.put("SAS_setConfidenceLevel", new Integer(19));
        _methodTable.put("SAS_getClassifierCutoff", new Integer(20));
        _methodTable.put("SAS_setClassifierCutoff", new Integer(21));
        _methodTable.put("SAS_getColumnInfo", new Integer(22));
        _methodTable.put("SAS_setModifyLabels", new Integer(23));
        _methodTable.put("SAS_getModifyLabels", new Integer(24));
        _methodTable.put("SAS_getLogMessage", new Integer(25));
        _methodTable.put("SAS_setLogMessage", new Integer(26));
        _methodTable.put("SAS_getPercentDecimals", new Integer(27));
        _methodTable.put("SAS_setPercentDecimals", new Integer(28));
        _methodTable.put("SAS_getStatisticFormat", new Integer(29));
        _methodTable.put("SAS_setStatisticFormat", new Integer(30));
        _methodTable.put("SAS_getMissing", new Integer(31));
        _methodTable.put("SAS_setMissing", new Integer(32));
        _methodTable.put("SAS_getSortOrder", new Integer(33));
        _methodTable.put("SAS_setSortOrder", new Integer(34));
        _methodTable.put("SAS_getErrorList", new Integer(35));
        _methodTable.put("SAS_getStatisticLabels", new Integer(36));
        _methodTable.put("SAS_setStatisticLabels", new Integer(37));
        _methodTable.put("SAS_getResponseOverlays", new Integer(38));
        _methodTable.put("SAS_setResponseOverlays", new Integer(39));
        _methodTable.put("SAS_getCategoryName", new Integer(40));
        _methodTable.put("SAS_setCategoryName", new Integer(41));
        _methodTable.put("SAS_getCategoryStatistic", new Integer(42));
        _methodTable.put("SAS_setCategoryStatistic", new Integer(43));
        _methodTable.put("SAS_getResponseName", new Integer(44));
        _methodTable.put("SAS_setResponseName", new Integer(45));
        _methodTable.put("SAS_getResponseStatistic", new Integer(46));
        _methodTable.put("SAS_setResponseStatistic", new Integer(47));
        _methodTable.put("SAS_getColorName", new Integer(48));
        _methodTable.put("SAS_setColorName", new Integer(49));
        _methodTable.put("SAS_getColorStatistic", new Integer(50));
        _methodTable.put("SAS_setColorStatistic", new Integer(51));
        _methodTable.put("SAS_getSubGroupName", new Integer(52));
        _methodTable.put("SAS_setSubGroupName", new Integer(53));
        _methodTable.put("SAS_getGroupName", new Integer(54));
        // Entries 55 to 60 number each setter before its getter, and the switch cases match that
        // order.
        _methodTable.put("SAS_setXName", new Integer(55));
        _methodTable.put("SAS_getXName", new Integer(56));
        _methodTable.put("SAS_setYName", new Integer(57));
        _methodTable.put("SAS_getYName", new Integer(58));
        _methodTable.put("SAS_setIDName", new Integer(59));
        _methodTable.put("SAS_getIDName", new Integer(60));
        // The group name setter is 61 while its getter is 54. Adding a new operation means picking
        // an unused number and adding a matching case in invoke.
        _methodTable.put("SAS_setGroupName", new Integer(61));
        _methodTable.put("SAS_getSummaryDataset", new Integer(62));
        _methodTable.put("SAS_setInputDataset", new Integer(63));
        _methodTable.put("SAS_getInputDataset", new Integer(64));
        _methodTable.put("SAS_getInputDatasetRows", new Integer(65));
        _methodTable.put("SAS_getWhere", new Integer(66));
        _methodTable.put("SAS_setWhere", new Integer(67));
        _methodTable.put("SAS_validate", new Integer(68));
        _methodTable.put("SAS_compute", new Integer(69));
        _methodTable.put("SAS_resetAll", new Integer(70));
        _methodTable.put("SAS_reset", new Integer(71));
        _methodTable.put("SAS_ADDROW", new Integer(72));
        _methodTable.put("SAS_CLOSE", new Integer(73));
        _methodTable.put("SAS_COMMITROW", new Integer(74));
        _methodTable.put("SAS_COUNTROWS", new Integer(75));
        _methodTable.put("SAS_DELETEROW", new Integer(76));
        _methodTable.put("SAS_FINFO", new Integer(77));
        _methodTable.put("SAS_FOPEN", new Integer(78));
        _methodTable.put("SAS_FORMATVALUES", new Integer(79));
        _methodTable.put("SAS_GETCOLUMNATTRIBUTES", new Integer(80));
        _methodTable.put("SAS_GETCOLUMNCOUNT", new Integer(81));
        _methodTable.put("SAS_GETFORMATTEDROWS", new Integer(82));
        _methodTable.put("SAS_GETMEMBERS", new Integer(83));
        _methodTable.put("SAS_GETPARTIALFORMATTEDROWS", new Integer(84));
        _methodTable.put("SAS_GETPARTIALROWS", new Integer(85));
        _methodTable.put("SAS_GETROWCOUNT", new Integer(86));
        _methodTable.put("SAS_GETROWS", new Integer(87));
        // SAS_SETDATASET, at 88, sits apart from SAS_FOPEN at 78 even though both take a table
        // name and a mode.
        _methodTable.put("SAS_SETDATASET", new Integer(88));
        _methodTable.put("SAS_SETDISPLAYEDCOLUMNS", new Integer(89));
        _methodTable.put("SAS_SETENTRY", new Integer(90));
        _methodTable.put("SAS_SETFORMATTEDROW", new Integer(91));
        _methodTable.put("SAS_SETROW", new Integer(92));
        _methodTable.put("SAS_SETSOURCE", new Integer(93));
        // 94 is the highest index, so the table holds 95 names for cases 0 through 94. A new entry
        // would take 95, along with a new case 95 in the switch.
        _methodTable.put("SAS_SETWHERE", new Integer(94));
    }

}
