/*
 * Serves the format interface through dynamic skeleton dispatch. invoke looks up the incoming
 * operation name in a static table to get a case number. Each case then builds an NVList of typed
 * Any values, hands it to the request so the ORB fills in the arguments, and calls the abstract
 * operation. A non-void result is wrapped in an Any and set as the request result. Subclasses such
 * as the tie supply the operations; the name table and the switch must stay in step.
 */
package com.ralnoro.sasserver.format.corba.format;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

import java.util.Hashtable;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

public abstract class FormatInterfacePOA extends DynamicImplementation implements FormatInterfaceOperations {
	/**
	 * Narrows the servant's object reference to the typed interface through the helper.
	 */
	public FormatInterface _this() {
		return FormatInterfaceHelper.narrow(_this_object());
	}

	public FormatInterface _this(ORB orb) {
		return FormatInterfaceHelper.narrow(_this_object(orb));
	}

	/**
	 * Reports the single repository id whatever POA or object id is given.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectID) {
		return __ids;
	}

	// DSI dispatch of the server operations:

	public void invoke(ServerRequest _request) {
		// Attributes arrive as _get_ and _set_ prefixed names; for example, "_set_form" maps to 4,
		// whose case reads one string and calls form. Any name not in the table raises
		// BAD_OPERATION.
		Integer _method = (Integer) _methodTable.get(_request.operation());
		if (_method == null)
			throw new BAD_OPERATION(_request.operation());

		switch (_method.intValue()) {
		case 0: // string description()
		{
			// An operation with no arguments still passes an empty list, because DSI requires
			// arguments to be called before set_result.
			NVList _params = _orb().create_list(0);
			_request.arguments(_params);
			String _result = description();
			Any _resultAny = _orb().create_any();
			_resultAny.insert_string(_result);
			_request.set_result(_resultAny);
		}
			break;
		case 1: // octet[] cacheList()
		{
			NVList _params = _orb().create_list(0);
			_request.arguments(_params);
			byte _result[] = cacheList();
			Any _resultAny = _orb().create_any();
			OctetSeqHelper.insert(_resultAny, _result);
			_request.set_result(_resultAny);
		}
			break;
		case 2: // void cacheList(octet[])
		{
			NVList _params = _orb().create_list(0);
			Any cacheListAny = _orb().create_any();
			// Setting the TypeCode before the list is handed over tells the ORB how to unmarshal
			// the incoming octet sequence into this Any.
			cacheListAny.type(OctetSeqHelper.type());
			_params.add_value("cacheList", cacheListAny, ARG_IN.value);
			_request.arguments(_params);
			// Extraction works only after arguments has filled the Any.
			byte[] cacheList = OctetSeqHelper.extract(cacheListAny);
			cacheList(cacheList);
		}
			break;
		case 3: // string form()
		{
			NVList _params = _orb().create_list(0);
			_request.arguments(_params);
			String _result = form();
			Any _resultAny = _orb().create_any();
			_resultAny.insert_string(_result);
			_request.set_result(_resultAny);
		}
			break;
		case 4: // void form(string)
		{
			NVList _params = _orb().create_list(0);
			Any formAny = _orb().create_any();
			// A string attribute setter declares its one parameter with the primitive string
			// TypeCode.
			formAny.type(_orb().get_primitive_tc(TCKind.tk_string));
			_params.add_value("form", formAny, ARG_IN.value);
			_request.arguments(_params);
			String form = formAny.extract_string();
			form(form);
		}
			break;
		case 5: // string fType()
		{
			NVList _params = _orb().create_list(0);
			_request.arguments(_params);
			String _result = fType();
			Any _resultAny = _orb().create_any();
			_resultAny.insert_string(_result);
			_request.set_result(_resultAny);
		}
			break;
		case 6: // void fType(string)
		{
			NVList _params = _orb().create_list(0);
			Any fTypeAny = _orb().create_any();
			fTypeAny.type(_orb().get_primitive_tc(TCKind.tk_string));
			_params.add_value("fType", fTypeAny, ARG_IN.value);
			_request.arguments(_params);
			String fType = fTypeAny.extract_string();
			fType(fType);
		}
			break;
		case 7: // string inform()
		{
			NVList _params = _orb().create_list(0);
			_request.arguments(_params);
			String _result = inform();
			Any _resultAny = _orb().create_any();
			_resultAny.insert_string(_result);
			_request.set_result(_resultAny);
		}
			break;
		case 8: // void inform(string)
		{
			NVList _params = _orb().create_list(0);
			Any informAny = _orb().create_any();
			informAny.type(_orb().get_primitive_tc(TCKind.tk_string));
			_params.add_value("inform", informAny, ARG_IN.value);
			_request.arguments(_params);
			String inform = informAny.extract_string();
			inform(inform);
		}
			break;
		case 9: // string iType()
		{
			NVList _params = _orb().create_list(0);
			_request.arguments(_params);
			String _result = iType();
			Any _resultAny = _orb().create_any();
			_resultAny.insert_string(_result);
			_request.set_result(_resultAny);
		}
			break;
		case 10: // void iType(string)
		{
			NVList _params = _orb().create_list(0);
			Any iTypeAny = _orb().create_any();
			iTypeAny.type(_orb().get_primitive_tc(TCKind.tk_string));
			_params.add_value("iType", iTypeAny, ARG_IN.value);
			_request.arguments(_params);
			String iType = iTypeAny.extract_string();
			iType(iType);
		}
			break;
		case 11: // octet[] APPLYFORMATLIST(octet[], octet[])
		{
			NVList _params = _orb().create_list(0);
			Any INPUTVAny = _orb().create_any();
			INPUTVAny.type(OctetSeqHelper.type());
			// Parameters are added in declared order, INPUTV then FMTV, which must match the order
			// the client marshals them.
			_params.add_value("INPUTV", INPUTVAny, ARG_IN.value);
			Any FMTVAny = _orb().create_any();
			FMTVAny.type(OctetSeqHelper.type());
			_params.add_value("FMTV", FMTVAny, ARG_IN.value);
			_request.arguments(_params);
			// Both byte arrays are read only after arguments has run, then passed to the operation
			// in the same order.
			byte INPUTV[] = OctetSeqHelper.extract(INPUTVAny);
			byte FMTV[] = OctetSeqHelper.extract(FMTVAny);
			byte _result[] = APPLYFORMATLIST(INPUTV, FMTV);
			Any _resultAny = _orb().create_any();
			OctetSeqHelper.insert(_resultAny, _result);
			_request.set_result(_resultAny);
		}
			break;
		case 12: // octet[] APPLYINFORMATLIST(octet[], octet[])
		{
			NVList _params = _orb().create_list(0);
			Any INPUTVAny = _orb().create_any();
			INPUTVAny.type(OctetSeqHelper.type());
			// Uses the same two-parameter layout as APPLYFORMATLIST, so the order here must also
			// stay INPUTV then FMTV.
			_params.add_value("INPUTV", INPUTVAny, ARG_IN.value);
			Any FMTVAny = _orb().create_any();
			FMTVAny.type(OctetSeqHelper.type());
			_params.add_value("FMTV", FMTVAny, ARG_IN.value);
			_request.arguments(_params);
			byte INPUTV[] = OctetSeqHelper.extract(INPUTVAny);
			byte FMTV[] = OctetSeqHelper.extract(FMTVAny);
			byte _result[] = APPLYINFORMATLIST(INPUTV, FMTV);
			Any _resultAny = _orb().create_any();
			OctetSeqHelper.insert(_resultAny, _result);
			_request.set_result(_resultAny);
		}
			break;
		case 13: // octet[] FORMATVALUES(octet[])
		{
			NVList _params = _orb().create_list(0);
			Any INPUTVAny = _orb().create_any();
			INPUTVAny.type(OctetSeqHelper.type());
			_params.add_value("INPUTV", INPUTVAny, ARG_IN.value);
			_request.arguments(_params);
			// The single octet-sequence argument becomes the input array, and the returned array
			// is sent back as an octet-sequence result.
			byte INPUTV[] = OctetSeqHelper.extract(INPUTVAny);
			byte _result[] = FORMATVALUES(INPUTV);
			Any _resultAny = _orb().create_any();
			OctetSeqHelper.insert(_resultAny, _result);
			_request.set_result(_resultAny);
		}
			break;
		case 14: // string GETFORMAT()
		{
			NVList _params = _orb().create_list(0);
			_request.arguments(_params);
			String _result = GETFORMAT();
			Any _resultAny = _orb().create_any();
			_resultAny.insert_string(_result);
			_request.set_result(_resultAny);
		}
			break;
		case 15: // string GETINFORMAT()
		{
			NVList _params = _orb().create_list(0);
			_request.arguments(_params);
			String _result = GETINFORMAT();
			Any _resultAny = _orb().create_any();
			_resultAny.insert_string(_result);
			_request.set_result(_resultAny);
		}
			break;
		case 16: // octet[] INFORMATVALUES(octet[])
		{
			NVList _params = _orb().create_list(0);
			Any INPUTVAny = _orb().create_any();
			INPUTVAny.type(OctetSeqHelper.type());
			_params.add_value("INPUTV", INPUTVAny, ARG_IN.value);
			_request.arguments(_params);
			byte INPUTV[] = OctetSeqHelper.extract(INPUTVAny);
			byte _result[] = INFORMATVALUES(INPUTV);
			Any _resultAny = _orb().create_any();
			OctetSeqHelper.insert(_resultAny, _result);
			_request.set_result(_resultAny);
		}
			break;
		case 17: // double SETFORMAT(string)
		{
			NVList _params = _orb().create_list(0);
			Any PFORMATAny = _orb().create_any();
			// The format name arrives as a string; the double returned by SETFORMAT goes back
			// through insert_double.
			PFORMATAny.type(_orb().get_primitive_tc(TCKind.tk_string));
			_params.add_value("PFORMAT", PFORMATAny, ARG_IN.value);
			_request.arguments(_params);
			String PFORMAT = PFORMATAny.extract_string();
			double _result = SETFORMAT(PFORMAT);
			Any _resultAny = _orb().create_any();
			_resultAny.insert_double(_result);
			_request.set_result(_resultAny);
		}
			break;
		case 18: // double SETINFORMAT(string)
		{
			NVList _params = _orb().create_list(0);
			Any PINFORMAny = _orb().create_any();
			// Mirrors SETFORMAT: one string in, a double result out.
			PINFORMAny.type(_orb().get_primitive_tc(TCKind.tk_string));
			_params.add_value("PINFORM", PINFORMAny, ARG_IN.value);
			_request.arguments(_params);
			String PINFORM = PINFORMAny.extract_string();
			double _result = SETINFORMAT(PINFORM);
			Any _resultAny = _orb().create_any();
			_resultAny.insert_double(_result);
			_request.set_result(_resultAny);
		}
			break;
		case 19: // void SAS_term()
		{
			NVList _params = _orb().create_list(0);
			_request.arguments(_params);
			// As a void operation with no arguments, SAS_term sets no result.
			SAS_term();
		}
			break;
		}
	}

	/**
	 * The one repository id returned by _all_interfaces.
	 */
	private static String[] __ids = { FormatInterfaceHelper.id() };
	/**
	 * Maps each operation name to its switch case in invoke; adding an operation needs both an
	 * entry here and a matching case.
	 */
	private static Hashtable _methodTable = new Hashtable();
	static {
		_methodTable.put("_get_description", new java.lang.Integer(0));
		_methodTable.put("_get_cacheList", new java.lang.Integer(1));
		_methodTable.put("_set_cacheList", new java.lang.Integer(2));
		_methodTable.put("_get_form", new java.lang.Integer(3));
		_methodTable.put("_set_form", new java.lang.Integer(4));
		_methodTable.put("_get_fType", new java.lang.Integer(5));
		_methodTable.put("_set_fType", new java.lang.Integer(6));
		_methodTable.put("_get_inform", new java.lang.Integer(7));
		_methodTable.put("_set_inform", new java.lang.Integer(8));
		_methodTable.put("_get_iType", new java.lang.Integer(9));
		_methodTable.put("_set_iType", new java.lang.Integer(10));
		_methodTable.put("APPLYFORMATLIST", new java.lang.Integer(11));
		_methodTable.put("APPLYINFORMATLIST", new java.lang.Integer(12));
		_methodTable.put("FORMATVALUES", new java.lang.Integer(13));
		_methodTable.put("GETFORMAT", new java.lang.Integer(14));
		_methodTable.put("GETINFORMAT", new java.lang.Integer(15));
		_methodTable.put("INFORMATVALUES", new java.lang.Integer(16));
		_methodTable.put("SETFORMAT", new java.lang.Integer(17));
		_methodTable.put("SETINFORMAT", new java.lang.Integer(18));
		_methodTable.put("SAS_term", new java.lang.Integer(19));
	}
}
