/*
 * Server-side dispatch for FormatInterface over the dynamic skeleton interface. The ORB hands each
 * incoming call to invoke as a ServerRequest, and invoke maps the operation name to a case number
 * through the static _methodTable. It then unpacks the declared in-arguments, calls the matching
 * interface method a subclass supplies, and packs any return value back into the request.
 * Attribute reads and writes arrive as _get_/_set_ operations, byte arrays travel as octet
 * sequences via OctetSeqHelper, and strings and doubles as primitive Any values.
 */
package com.ralnoro.sasserver.format.corba.format;

public abstract class _FormatInterfaceImplBase extends org.omg.CORBA.DynamicImplementation implements com.ralnoro.sasserver.format.corba.format.FormatInterface
{
	/**
	 * Returns the shared static array itself, holding the one repository id from
	 * FormatInterfaceHelper.id().
	 */
	public String[] _ids()
	{
		return __ids;
	}

	public void invoke(org.omg.CORBA.ServerRequest _request)
	{
		// Names must match the table keys exactly: "_get_form" gives 3, while "getForm" or
		// "_get_Form" gives null and is rejected just below as BAD_OPERATION carrying the name.
		Integer _method = (Integer) _methodTable.get(_request.operation());
		if (_method == null)
			throw new org.omg.CORBA.BAD_OPERATION(_request.operation());

		switch (_method.intValue())
		{
		case 0: // _get_description
		{
			// Even a call without arguments passes an empty NVList to arguments, because the
			// dynamic skeleton rules require arguments to be called before set_result.
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			_request.arguments(_params);
			String _result = description();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_string(_result);
			_request.set_result(_resultAny);
		}
		break;
		case 1: // _get_cacheList
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			_request.arguments(_params);
			byte _result[] = cacheList();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			// The array goes back as an octet sequence, so the caller must extract it with the
			// same helper.
			com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
			_request.set_result(_resultAny);
		}
		break;
		case 2: // _set_cacheList
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			// Each in-argument Any gets its TypeCode before arguments is called so the ORB knows
			// how to unmarshal it. The value is extracted only after arguments has filled the
			// list; reading it earlier would find the Any empty.
			org.omg.CORBA.Any $cacheList = _orb().create_any();
			$cacheList.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("cacheList", $cacheList, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			byte cacheList[] = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($cacheList);
			// Setters produce no result, so set_result is not called and the reply carries no
			// return value.
			cacheList(cacheList);
		}
		break;
		case 3: // _get_form
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			_request.arguments(_params);
			String _result = form();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_string(_result);
			_request.set_result(_resultAny);
		}
		break;
		case 4: // _set_form
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any $form = _orb().create_any();
			// Strings use the ORB's primitive tk_string TypeCode rather than a helper type.
			$form.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("form", $form, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			String form = $form.extract_string();
			form(form);
		}
		break;
		case 5: // _get_fType
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			_request.arguments(_params);
			String _result = fType();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_string(_result);
			_request.set_result(_resultAny);
		}
		break;
		case 6: // _set_fType
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any $fType = _orb().create_any();
			$fType.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("fType", $fType, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			String fType = $fType.extract_string();
			fType(fType);
		}
		break;
		case 7: // _get_inform
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			_request.arguments(_params);
			String _result = inform();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_string(_result);
			_request.set_result(_resultAny);
		}
		break;
		case 8: // _set_inform
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any $inform = _orb().create_any();
			$inform.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("inform", $inform, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			String inform = $inform.extract_string();
			inform(inform);
		}
		break;
		case 9: // _get_iType
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			_request.arguments(_params);
			String _result = iType();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_string(_result);
			_request.set_result(_resultAny);
		}
		break;
		case 10: // _set_iType
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any $iType = _orb().create_any();
			$iType.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("iType", $iType, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			String iType = $iType.extract_string();
			iType(iType);
		}
		break;
		case 11: // APPLYFORMATLIST
		{
			// The NVList is filled by position, INPUTV then FMTV, so this order must match the
			// order in which the caller appends its arguments; swapping them would swap the two
			// arrays.
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any $INPUTV = _orb().create_any();
			$INPUTV.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("INPUTV", $INPUTV, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any $FMTV = _orb().create_any();
			$FMTV.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("FMTV", $FMTV, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			byte INPUTV[] = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($INPUTV);
			byte FMTV[] = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($FMTV);
			// Both arrays are handed to the subclass as extracted; its returned array is sent back
			// as one octet sequence.
			byte _result[] = APPLYFORMATLIST(INPUTV, FMTV);
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
			_request.set_result(_resultAny);
		}
		break;
		case 12: // APPLYINFORMATLIST
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any $INPUTV = _orb().create_any();
			$INPUTV.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("INPUTV", $INPUTV, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any $FMTV = _orb().create_any();
			$FMTV.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("FMTV", $FMTV, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			byte INPUTV[] = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($INPUTV);
			byte FMTV[] = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($FMTV);
			byte _result[] = APPLYINFORMATLIST(INPUTV, FMTV);
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
			_request.set_result(_resultAny);
		}
		break;
		case 13: // FORMATVALUES
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any $INPUTV = _orb().create_any();
			$INPUTV.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("INPUTV", $INPUTV, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			byte INPUTV[] = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($INPUTV);
			// Only one octet sequence is declared here, so a caller sending two arguments would
			// not match this list.
			byte _result[] = FORMATVALUES(INPUTV);
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
			_request.set_result(_resultAny);
		}
		break;
		case 14: // GETFORMAT
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			_request.arguments(_params);
			// GETFORMAT and GETINFORMAT take no arguments and reply with a single string.
			String _result = GETFORMAT();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_string(_result);
			_request.set_result(_resultAny);
		}
		break;
		case 15: // GETINFORMAT
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			_request.arguments(_params);
			String _result = GETINFORMAT();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_string(_result);
			_request.set_result(_resultAny);
		}
		break;
		case 16: // INFORMATVALUES
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any $INPUTV = _orb().create_any();
			$INPUTV.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("INPUTV", $INPUTV, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			byte INPUTV[] = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($INPUTV);
			byte _result[] = INFORMATVALUES(INPUTV);
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
			_request.set_result(_resultAny);
		}
		break;
		case 17: // SETFORMAT
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any $PFORMAT = _orb().create_any();
			$PFORMAT.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("PFORMAT", $PFORMAT, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			String PFORMAT = $PFORMAT.extract_string();
			// SETFORMAT answers with a double, wrapped with insert_double, so the caller must
			// expect a tk_double result.
			double _result = SETFORMAT(PFORMAT);
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_double(_result);
			_request.set_result(_resultAny);
		}
		break;
		case 18: // SETINFORMAT
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any $PINFORM = _orb().create_any();
			$PINFORM.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("PINFORM", $PINFORM, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			String PINFORM = $PINFORM.extract_string();
			double _result = SETINFORMAT(PINFORM);
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_double(_result);
			_request.set_result(_resultAny);
		}
		break;
		case 19: // SAS_term
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			_request.arguments(_params);
			// SAS_term takes no arguments and returns nothing, so only the empty argument list is
			// consumed.
			SAS_term();
		}
		break;
		}
	}

	/**
	 * One-element array shared by every instance and returned as it is by _ids.
	 */
	private static String[] __ids =
	{ (String)(com.ralnoro.sasserver.format.corba.format.FormatInterfaceHelper.id()) };
	/**
	 * Maps operation names to the case numbers used by invoke. It holds Integer values, is filled
	 * once by the static block below, and afterwards is only read.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static
	{
		// Numbers 0 to 19 must stay in step with the case labels in invoke; renumbering an entry
		// without its case would route calls to the wrong method.
		_methodTable.put("_get_description", new Integer(0));
		_methodTable.put("_get_cacheList", new Integer(1));
		_methodTable.put("_set_cacheList", new Integer(2));
		_methodTable.put("_get_form", new Integer(3));
		_methodTable.put("_set_form", new Integer(4));
		_methodTable.put("_get_fType", new Integer(5));
		_methodTable.put("_set_fType", new Integer(6));
		_methodTable.put("_get_inform", new Integer(7));
		_methodTable.put("_set_inform", new Integer(8));
		_methodTable.put("_get_iType", new Integer(9));
		_methodTable.put("_set_iType", new Integer(10));
		_methodTable.put("APPLYFORMATLIST", new Integer(11));
		_methodTable.put("APPLYINFORMATLIST", new Integer(12));
		_methodTable.put("FORMATVALUES", new Integer(13));
		_methodTable.put("GETFORMAT", new Integer(14));
		_methodTable.put("GETINFORMAT", new Integer(15));
		_methodTable.put("INFORMATVALUES", new Integer(16));
		_methodTable.put("SETFORMAT", new Integer(17));
		_methodTable.put("SETINFORMAT", new Integer(18));
		_methodTable.put("SAS_term", new Integer(19));
	}
}
