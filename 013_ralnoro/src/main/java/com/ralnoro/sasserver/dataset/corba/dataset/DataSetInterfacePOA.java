/*
 * Serves the DataSetInterface CORBA operations through the dynamic skeleton interface. The ORB
 * passes each incoming request to invoke. invoke looks the operation name up in a static table to
 * get a case number. That case describes the expected in-parameters as typed Any values in an
 * NVList, has the request fill them, calls the matching abstract operation that a subclass
 * implements, and wraps any return value in an Any. Attributes arrive as paired _get_ and _set_
 * operations. The two static fields are filled once at class load and shared by every instance.
 */
package com.ralnoro.sasserver.dataset.corba.dataset;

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

/**
 * Implements DataSetInterfaceOperations only abstractly; a concrete subclass supplies every
 * operation body, while this class does only the marshalling between ServerRequest and plain Java
 * values.
 */
public abstract class DataSetInterfacePOA extends DynamicImplementation
	implements DataSetInterfaceOperations {

	/**
	 * Gets the CORBA reference for this servant and narrows it from a generic org.omg.CORBA.Object
	 * to the typed DataSetInterface, so callers can invoke operations on it directly.
	 */
	public DataSetInterface _this() {
		return DataSetInterfaceHelper.narrow(_this_object());
	}

	/**
	 * Same as the no-argument form, but obtains the reference through the given ORB instead of the
	 * current invocation or POA context.
	 */
	public DataSetInterface _this(ORB orb) {
		return DataSetInterfaceHelper.narrow(_this_object(orb));
	}

	// Get the repository ID for this interface. 
	public String[] _all_interfaces(POA poa, byte[] objectID) {
		// Returns the shared static array itself rather than a copy, and ignores poa and objectID,
		// so every object this servant serves reports the same single repository ID.
		return __ids;
	}

	// This is the method for invoking on the skeleton. 
	public void invoke(ServerRequest _request) {
		// Maps the wire operation name to a case number; the lookup is exact and case-sensitive,
		// so "SAS_term" matches but "SAS_TERM" does not, and the raw Hashtable needs the Integer
		// cast.
		Integer method_id = (Integer) _methodTable.get(_request.operation());
		// An unknown name is rejected with BAD_OPERATION carrying that name; without this check,
		// the intValue call below would throw NullPointerException instead of a proper CORBA
		// exception.
		if (method_id == null) {
			throw new BAD_OPERATION(_request.operation());
		}
		// There is no default branch; each of the 37 table values 0 to 36 has a case, so a table
		// entry added without a matching case would return without setting any result.
		switch (method_id.intValue()) {
			case 0 : // _get_description 
				{
					// Even an operation with no parameters passes an empty list to arguments,
					// because the DSI request must have its arguments read before a result is set.
					NVList $_params = _orb().create_list(0);
					_request.arguments($_params);
					// The attribute value is read first, then boxed into a fresh Any whose type
					// becomes string on insertion.
					String $_result = description();
					Any $_resultAny = _orb().create_any();
					$_resultAny.insert_string($_result);
					// set_result follows the call, so if description() throws, no result is set
					// and the exception propagates to the ORB instead.
					_request.set_result($_resultAny);
					break;
				}
			case 1 : // _get_cacheList 
				{
					NVList $_params = _orb().create_list(0);
					_request.arguments($_params);
					byte[] $_result = cacheList();
					Any $_resultAny = _orb().create_any();
					// OctetSeqHelper puts the byte array into the Any with the octet-sequence
					// typecode, which matches how the interface declares byte-list values.
					OctetSeqHelper.insert($_resultAny, $_result);
					_request.set_result($_resultAny);
					break;
				}
			case 2 : // _set_cacheList 
				{
					NVList $_params = _orb().create_list(0);
					// In every setter and parameterised operation, each Any gets its TypeCode
					// before it joins the list, because the ORB reads that type to know how to
					// unmarshal the incoming bytes.
					Any $cacheListAny = _orb().create_any();
					$cacheListAny.type(OctetSeqHelper.type());
					$_params.add_value("cacheList", $cacheListAny, ARG_IN.value);
					// arguments fills the typed Anys in place, so extraction has to come after
					// this call; extracting before it would find no value.
					_request.arguments($_params);
					byte[] cacheList = OctetSeqHelper.extract($cacheListAny);
					// Setters send a void reply: no set_result call follows the update.
					cacheList(cacheList);
					break;
				}
			case 3 : // _get_currow 
				{
					NVList $_params = _orb().create_list(0);
					_request.arguments($_params);
					double $_result = currow();
					Any $_resultAny = _orb().create_any();
					$_resultAny.insert_double($_result);
					_request.set_result($_resultAny);
					break;
				}
			case 4 : // _set_currow 
				{
					NVList $_params = _orb().create_list(0);
					Any $currowAny = _orb().create_any();
					// get_primitive_tc supplies the double TypeCode, because a plain double has no
					// helper class like OctetSeqHelper.
					$currowAny.type(_orb().get_primitive_tc(TCKind.tk_double));
					$_params.add_value("currow", $currowAny, ARG_IN.value);
					_request.arguments($_params);
					// extract_double raises BAD_OPERATION if the Any does not hold a double, so a
					// mismatched incoming type fails here rather than in currow.
					double currow = $currowAny.extract_double();
					currow(currow);
					break;
				}
			case 5 : // _get_dataId 
				{
					NVList $_params = _orb().create_list(0);
					_request.arguments($_params);
					org.omg.CORBA.Object $_result = dataId();
					Any $_resultAny = _orb().create_any();
					// insert_Object boxes the reference with the generic objref type, so the
					// client receives an untyped reference that it must narrow itself.
					$_resultAny.insert_Object($_result);
					_request.set_result($_resultAny);
					break;
				}
			case 6 : // _set_dataId 
				{
					NVList $_params = _orb().create_list(0);
					Any $dataIdAny = _orb().create_any();
					// tk_objref describes a generic object reference, so any interface type the
					// client sends is accepted and handed over as org.omg.CORBA.Object.
					$dataIdAny.type(_orb().get_primitive_tc(TCKind.tk_objref));
					$_params.add_value("dataId", $dataIdAny, ARG_IN.value);
					_request.arguments($_params);
					org.omg.CORBA.Object dataId = $dataIdAny.extract_Object();
					dataId(dataId);
					break;
				}
			case 7 : // _get_dispColLst 
				{
					NVList $_params = _orb().create_list(0);
					_request.arguments($_params);
					// Same getter pattern as cacheList: the byte array goes back as an octet
					// sequence.
					byte[] $_result = dispColLst();
					Any $_resultAny = _orb().create_any();
					OctetSeqHelper.insert($_resultAny, $_result);
					_request.set_result($_resultAny);
					break;
				}
			case 8 : // _set_dispColLst 
				{
					NVList $_params = _orb().create_list(0);
					Any $dispColLstAny = _orb().create_any();
					$dispColLstAny.type(OctetSeqHelper.type());
					$_params.add_value("dispColLst", $dispColLstAny, ARG_IN.value);
					_request.arguments($_params);
					// The extracted array is passed straight to the dispColLst setter.
					byte[] dispColLst = OctetSeqHelper.extract($dispColLstAny);
					dispColLst(dispColLst);
					break;
				}
			case 9 : // _get_dsName 
				{
					NVList $_params = _orb().create_list(0);
					_request.arguments($_params);
					String $_result = dsName();
					Any $_resultAny = _orb().create_any();
					$_resultAny.insert_string($_result);
					_request.set_result($_resultAny);
					break;
				}
			case 10 : // _set_dsName 
				{
					NVList $_params = _orb().create_list(0);
					Any $dsNameAny = _orb().create_any();
					// Both dsName and pmode are declared as strings, so the request must carry
					// string values for them.
					$dsNameAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					$_params.add_value("dsName", $dsNameAny, ARG_IN.value);
					_request.arguments($_params);
					String dsName = $dsNameAny.extract_string();
					dsName(dsName);
					break;
				}
			case 11 : // _get_pmode 
				{
					NVList $_params = _orb().create_list(0);
					_request.arguments($_params);
					// pmode follows the same string-getter pattern as description and dsName.
					String $_result = pmode();
					Any $_resultAny = _orb().create_any();
					$_resultAny.insert_string($_result);
					_request.set_result($_resultAny);
					break;
				}
			case 12 : // _set_pmode 
				{
					NVList $_params = _orb().create_list(0);
					Any $pmodeAny = _orb().create_any();
					$pmodeAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					$_params.add_value("pmode", $pmodeAny, ARG_IN.value);
					_request.arguments($_params);
					String pmode = $pmodeAny.extract_string();
					pmode(pmode);
					break;
				}
			case 13 : // SAS_ADDROW 
				{
					NVList $_params = _orb().create_list(0);
					Any $collstAny = _orb().create_any();
					$collstAny.type(OctetSeqHelper.type());
					// Unmarshalling goes by position, not by name: collst must be added before
					// datalst to match the declared parameter order, or the two byte lists would
					// be swapped.
					$_params.add_value("collst", $collstAny, ARG_IN.value);
					Any $datalstAny = _orb().create_any();
					$datalstAny.type(OctetSeqHelper.type());
					$_params.add_value("datalst", $datalstAny, ARG_IN.value);
					_request.arguments($_params);
					byte[] collst = OctetSeqHelper.extract($collstAny);
					byte[] datalst = OctetSeqHelper.extract($datalstAny);
					// Unlike the setters, this operation returns a double, which goes back to the
					// caller as the reply value.
					double $_result = SAS_ADDROW(collst, datalst);
					Any $_resultAny = _orb().create_any();
					$_resultAny.insert_double($_result);
					_request.set_result($_resultAny);
					break;
				}
			case 14 : // SAS_CLOSE 
				{
					NVList $_params = _orb().create_list(0);
					_request.arguments($_params);
					// SAS_CLOSE takes no arguments but still returns a double result.
					double $_result = SAS_CLOSE();
					Any $_resultAny = _orb().create_any();
					$_resultAny.insert_double($_result);
					_request.set_result($_resultAny);
					break;
				}
			case 15 : // SAS_COMMITROW 
				{
					NVList $_params = _orb().create_list(0);
					_request.arguments($_params);
					// SAS_COMMITROW has neither parameters nor a return value, so the reply
					// carries nothing.
					SAS_COMMITROW();
					break;
				}
			case 16 : // SAS_COUNTROWS 
				{
					NVList $_params = _orb().create_list(0);
					Any $maxAny = _orb().create_any();
					$maxAny.type(_orb().get_primitive_tc(TCKind.tk_double));
					$_params.add_value("max", $maxAny, ARG_IN.value);
					_request.arguments($_params);
					// The limit arrives as a double, not an integer type, and is passed to
					// SAS_COUNTROWS unchanged.
					double max = $maxAny.extract_double();
					double $_result = SAS_COUNTROWS(max);
					Any $_resultAny = _orb().create_any();
					$_resultAny.insert_double($_result);
					_request.set_result($_resultAny);
					break;
				}
			case 17 : // SAS_DELETEROW 
				{
					NVList $_params = _orb().create_list(0);
					Any $rownumAny = _orb().create_any();
					$rownumAny.type(_orb().get_primitive_tc(TCKind.tk_double));
					$_params.add_value("rownum", $rownumAny, ARG_IN.value);
					_request.arguments($_params);
					// The row number is a double on the wire as well; this code makes no
					// conversion or range check, and any rounding is left to the implementation.
					double rownum = $rownumAny.extract_double();
					double $_result = SAS_DELETEROW(rownum);
					Any $_resultAny = _orb().create_any();
					$_resultAny.insert_double($_result);
					_request.set_result($_resultAny);
					break;
				}
			case 18 : // SAS_FINFO 
				{
					NVList $_params = _orb().create_list(0);
					_request.arguments($_params);
					// The result goes back as an octet sequence.
					byte[] $_result = SAS_FINFO();
					Any $_resultAny = _orb().create_any();
					OctetSeqHelper.insert($_resultAny, $_result);
					_request.set_result($_resultAny);
					break;
				}
			case 19 : // SAS_FOPEN 
				{
					NVList $_params = _orb().create_list(0);
					Any $tablenameAny = _orb().create_any();
					$tablenameAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					// tablename is added before mode; the caller's two strings are bound in that
					// order.
					$_params.add_value("tablename", $tablenameAny, ARG_IN.value);
					Any $modeAny = _orb().create_any();
					$modeAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					$_params.add_value("mode", $modeAny, ARG_IN.value);
					_request.arguments($_params);
					String tablename = $tablenameAny.extract_string();
					String mode = $modeAny.extract_string();
					// SAS_FOPEN takes the same two string parameters as SAS_SETDATASET but returns
					// a byte list rather than a double.
					byte[] $_result = SAS_FOPEN(tablename, mode);
					Any $_resultAny = _orb().create_any();
					OctetSeqHelper.insert($_resultAny, $_result);
					_request.set_result($_resultAny);
					break;
				}
			case 20 : // SAS_FORMATVALUES 
				{
					NVList $_params = _orb().create_list(0);
					Any $formatAny = _orb().create_any();
					$formatAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					$_params.add_value("format", $formatAny, ARG_IN.value);
					Any $inputvAny = _orb().create_any();
					$inputvAny.type(OctetSeqHelper.type());
					$_params.add_value("inputv", $inputvAny, ARG_IN.value);
					_request.arguments($_params);
					String format = $formatAny.extract_string();
					// inputv is read as raw bytes; this code does not interpret its contents, it
					// only passes them with format to SAS_FORMATVALUES.
					byte[] inputv = OctetSeqHelper.extract($inputvAny);
					byte[] $_result = SAS_FORMATVALUES(format, inputv);
					Any $_resultAny = _orb().create_any();
					OctetSeqHelper.insert($_resultAny, $_result);
					_request.set_result($_resultAny);
					break;
				}
			case 21 : // SAS_GETCOLUMNATTRIBUTES 
				{
					NVList $_params = _orb().create_list(0);
					Any $colnbrAny = _orb().create_any();
					$colnbrAny.type(_orb().get_primitive_tc(TCKind.tk_double));
					$_params.add_value("colnbr", $colnbrAny, ARG_IN.value);
					_request.arguments($_params);
					// The column number arrives as a double and is passed as is.
					double colnbr = $colnbrAny.extract_double();
					byte[] $_result = SAS_GETCOLUMNATTRIBUTES(colnbr);
					Any $_resultAny = _orb().create_any();
					OctetSeqHelper.insert($_resultAny, $_result);
					_request.set_result($_resultAny);
					break;
				}
			case 22 : // SAS_GETCOLUMNCOUNT 
				{
					NVList $_params = _orb().create_list(0);
					_request.arguments($_params);
					// SAS_GETCOLUMNCOUNT returns its count as a double.
					double $_result = SAS_GETCOLUMNCOUNT();
					Any $_resultAny = _orb().create_any();
					$_resultAny.insert_double($_result);
					_request.set_result($_resultAny);
					break;
				}
			case 23 : // SAS_GETFORMATTEDROWS 
				{
					NVList $_params = _orb().create_list(0);
					Any $sindxAny = _orb().create_any();
					$sindxAny.type(_orb().get_primitive_tc(TCKind.tk_double));
					$_params.add_value("sindx", $sindxAny, ARG_IN.value);
					Any $eindxAny = _orb().create_any();
					$eindxAny.type(_orb().get_primitive_tc(TCKind.tk_double));
					$_params.add_value("eindx", $eindxAny, ARG_IN.value);
					_request.arguments($_params);
					// sindx and eindx are extracted in declared order; for example, a call with 1
					// and 10 gives sindx 1.0 and eindx 10.0 here, and the handler receives them in
					// that order.
					double sindx = $sindxAny.extract_double();
					double eindx = $eindxAny.extract_double();
					// The whole row range comes back in a single octet sequence.
					byte[] $_result = SAS_GETFORMATTEDROWS(sindx, eindx);
					Any $_resultAny = _orb().create_any();
					OctetSeqHelper.insert($_resultAny, $_result);
					_request.set_result($_resultAny);
					break;
				}
			case 24 : // SAS_GETMEMBERS 
				{
					NVList $_params = _orb().create_list(0);
					_request.arguments($_params);
					byte[] $_result = SAS_GETMEMBERS();
					Any $_resultAny = _orb().create_any();
					OctetSeqHelper.insert($_resultAny, $_result);
					_request.set_result($_resultAny);
					break;
				}
			case 25 : // SAS_GETPARTIALFORMATTEDROWS 
				{
					NVList $_params = _orb().create_list(0);
					Any $sindxAny = _orb().create_any();
					$sindxAny.type(_orb().get_primitive_tc(TCKind.tk_double));
					$_params.add_value("sindx", $sindxAny, ARG_IN.value);
					Any $eindxAny = _orb().create_any();
					$eindxAny.type(_orb().get_primitive_tc(TCKind.tk_double));
					$_params.add_value("eindx", $eindxAny, ARG_IN.value);
					_request.arguments($_params);
					double sindx = $sindxAny.extract_double();
					double eindx = $eindxAny.extract_double();
					// Same two-index range pattern as SAS_GETFORMATTEDROWS, calling the partial
					// variant.
					byte[] $_result = SAS_GETPARTIALFORMATTEDROWS(sindx, eindx);
					Any $_resultAny = _orb().create_any();
					OctetSeqHelper.insert($_resultAny, $_result);
					_request.set_result($_resultAny);
					break;
				}
			case 26 : // SAS_GETPARTIALROWS 
				{
					NVList $_params = _orb().create_list(0);
					Any $sindxAny = _orb().create_any();
					$sindxAny.type(_orb().get_primitive_tc(TCKind.tk_double));
					$_params.add_value("sindx", $sindxAny, ARG_IN.value);
					Any $eindxAny = _orb().create_any();
					$eindxAny.type(_orb().get_primitive_tc(TCKind.tk_double));
					$_params.add_value("eindx", $eindxAny, ARG_IN.value);
					_request.arguments($_params);
					double sindx = $sindxAny.extract_double();
					double eindx = $eindxAny.extract_double();
					// Same range pattern again; only the called operation differs.
					byte[] $_result = SAS_GETPARTIALROWS(sindx, eindx);
					Any $_resultAny = _orb().create_any();
					OctetSeqHelper.insert($_resultAny, $_result);
					_request.set_result($_resultAny);
					break;
				}
			case 27 : // SAS_GETROWCOUNT 
				{
					NVList $_params = _orb().create_list(0);
					_request.arguments($_params);
					// SAS_GETROWCOUNT also returns its count as a double.
					double $_result = SAS_GETROWCOUNT();
					Any $_resultAny = _orb().create_any();
					$_resultAny.insert_double($_result);
					_request.set_result($_resultAny);
					break;
				}
			case 28 : // SAS_GETROWS 
				{
					NVList $_params = _orb().create_list(0);
					Any $sindxAny = _orb().create_any();
					$sindxAny.type(_orb().get_primitive_tc(TCKind.tk_double));
					$_params.add_value("sindx", $sindxAny, ARG_IN.value);
					Any $eindxAny = _orb().create_any();
					$eindxAny.type(_orb().get_primitive_tc(TCKind.tk_double));
					$_params.add_value("eindx", $eindxAny, ARG_IN.value);
					_request.arguments($_params);
					double sindx = $sindxAny.extract_double();
					double eindx = $eindxAny.extract_double();
					// SAS_GETROWS uses the same start and end index pair as the other row-range
					// operations.
					byte[] $_result = SAS_GETROWS(sindx, eindx);
					Any $_resultAny = _orb().create_any();
					OctetSeqHelper.insert($_resultAny, $_result);
					_request.set_result($_resultAny);
					break;
				}
			case 29 : // SAS_SETDATASET 
				{
					NVList $_params = _orb().create_list(0);
					Any $tablenameAny = _orb().create_any();
					$tablenameAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					$_params.add_value("tablename", $tablenameAny, ARG_IN.value);
					Any $modeAny = _orb().create_any();
					$modeAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					$_params.add_value("mode", $modeAny, ARG_IN.value);
					_request.arguments($_params);
					String tablename = $tablenameAny.extract_string();
					String mode = $modeAny.extract_string();
					// Same two string parameters as SAS_FOPEN, but the result is a double instead
					// of bytes.
					double $_result = SAS_SETDATASET(tablename, mode);
					Any $_resultAny = _orb().create_any();
					$_resultAny.insert_double($_result);
					_request.set_result($_resultAny);
					break;
				}
			case 30 : // SAS_SETDISPLAYEDCOLUMNS 
				{
					NVList $_params = _orb().create_list(0);
					Any $collstAny = _orb().create_any();
					$collstAny.type(OctetSeqHelper.type());
					$_params.add_value("collst", $collstAny, ARG_IN.value);
					_request.arguments($_params);
					byte[] collst = OctetSeqHelper.extract($collstAny);
					// No result is set: SAS_SETDISPLAYEDCOLUMNS sends a void reply.
					SAS_SETDISPLAYEDCOLUMNS(collst);
					break;
				}
			case 31 : // SAS_SETENTRY 
				{
					NVList $_params = _orb().create_list(0);
					Any $SAS_entryAny = _orb().create_any();
					$SAS_entryAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					// The name "SAS_entry" given to add_value is only a label; the parameter is
					// bound by its position as the sole argument.
					$_params.add_value("SAS_entry", $SAS_entryAny, ARG_IN.value);
					_request.arguments($_params);
					String SAS_entry = $SAS_entryAny.extract_string();
					double $_result = SAS_SETENTRY(SAS_entry);
					Any $_resultAny = _orb().create_any();
					$_resultAny.insert_double($_result);
					_request.set_result($_resultAny);
					break;
				}
			case 32 : // SAS_SETFORMATTEDROW 
				{
					NVList $_params = _orb().create_list(0);
					Any $rownbrAny = _orb().create_any();
					$rownbrAny.type(_orb().get_primitive_tc(TCKind.tk_double));
					$_params.add_value("rownbr", $rownbrAny, ARG_IN.value);
					Any $reqcollstAny = _orb().create_any();
					$reqcollstAny.type(OctetSeqHelper.type());
					$_params.add_value("reqcollst", $reqcollstAny, ARG_IN.value);
					Any $sdatalstAny = _orb().create_any();
					$sdatalstAny.type(OctetSeqHelper.type());
					$_params.add_value("sdatalst", $sdatalstAny, ARG_IN.value);
					_request.arguments($_params);
					// Three parameters are bound in declared order: row number, requested column
					// list, then data list.
					double rownbr = $rownbrAny.extract_double();
					byte[] reqcollst = OctetSeqHelper.extract($reqcollstAny);
					byte[] sdatalst = OctetSeqHelper.extract($sdatalstAny);
					double $_result = SAS_SETFORMATTEDROW(rownbr, reqcollst, sdatalst);
					Any $_resultAny = _orb().create_any();
					$_resultAny.insert_double($_result);
					_request.set_result($_resultAny);
					break;
				}
			case 33 : // SAS_SETROW 
				{
					NVList $_params = _orb().create_list(0);
					Any $rownbrAny = _orb().create_any();
					$rownbrAny.type(_orb().get_primitive_tc(TCKind.tk_double));
					$_params.add_value("rownbr", $rownbrAny, ARG_IN.value);
					Any $reqcollstAny = _orb().create_any();
					$reqcollstAny.type(OctetSeqHelper.type());
					$_params.add_value("reqcollst", $reqcollstAny, ARG_IN.value);
					Any $sdatalstAny = _orb().create_any();
					$sdatalstAny.type(OctetSeqHelper.type());
					$_params.add_value("sdatalst", $sdatalstAny, ARG_IN.value);
					_request.arguments($_params);
					double rownbr = $rownbrAny.extract_double();
					byte[] reqcollst = OctetSeqHelper.extract($reqcollstAny);
					byte[] sdatalst = OctetSeqHelper.extract($sdatalstAny);
					// SAS_SETROW has the same parameter layout as SAS_SETFORMATTEDROW; only the
					// called operation differs.
					double $_result = SAS_SETROW(rownbr, reqcollst, sdatalst);
					Any $_resultAny = _orb().create_any();
					$_resultAny.insert_double($_result);
					_request.set_result($_resultAny);
					break;
				}
			case 34 : // SAS_SETSOURCE 
				{
					NVList $_params = _orb().create_list(0);
					Any $SAS_sourceAny = _orb().create_any();
					$SAS_sourceAny.type(_orb().get_primitive_tc(TCKind.tk_string));
					$_params.add_value("SAS_source", $SAS_sourceAny, ARG_IN.value);
					_request.arguments($_params);
					String SAS_source = $SAS_sourceAny.extract_string();
					// The source string goes to SAS_SETSOURCE, whose double result becomes the
					// reply.
					double $_result = SAS_SETSOURCE(SAS_source);
					Any $_resultAny = _orb().create_any();
					$_resultAny.insert_double($_result);
					_request.set_result($_resultAny);
					break;
				}
			case 35 : // SAS_SETWHERE 
				{
					NVList $_params = _orb().create_list(0);
					Any $wherelstAny = _orb().create_any();
					$wherelstAny.type(OctetSeqHelper.type());
					$_params.add_value("wherelst", $wherelstAny, ARG_IN.value);
					_request.arguments($_params);
					byte[] wherelst = OctetSeqHelper.extract($wherelstAny);
					// The condition list is passed as raw bytes, and no result is set.
					SAS_SETWHERE(wherelst);
					break;
				}
			case 36 : // SAS_term 
				{
					NVList $_params = _orb().create_list(0);
					_request.arguments($_params);
					// SAS_term takes nothing and returns nothing; its table key is the only one in
					// mixed case.
					SAS_term();
					break;
				}
		}
	}

	/**
	 * Holds the one repository ID, taken from the helper, that _all_interfaces reports for this
	 * interface.
	 */
	private static String[] __ids = { DataSetInterfaceHelper.id()};

	/**
	 * A raw, static Hashtable from operation name to switch case number; every instance shares it,
	 * and it is filled once in the static block below.
	 */
	private static Hashtable _methodTable = new Hashtable();

	static {
		// Each key must match exactly the operation name that arrives in the request, and each
		// number must match its switch case; for example, "SAS_GETROWS" maps to 28, which reads
		// sindx and eindx and calls SAS_GETROWS.
		_methodTable.put("_get_description", new java.lang.Integer(0));
		_methodTable.put("_get_cacheList", new java.lang.Integer(1));
		_methodTable.put("_set_cacheList", new java.lang.Integer(2));
		_methodTable.put("_get_currow", new java.lang.Integer(3));
		_methodTable.put("_set_currow", new java.lang.Integer(4));
		_methodTable.put("_get_dataId", new java.lang.Integer(5));
		_methodTable.put("_set_dataId", new java.lang.Integer(6));
		_methodTable.put("_get_dispColLst", new java.lang.Integer(7));
		_methodTable.put("_set_dispColLst", new java.lang.Integer(8));
		_methodTable.put("_get_dsName", new java.lang.Integer(9));
		_methodTable.put("_set_dsName", new java.lang.Integer(10));
		_methodTable.put("_get_pmode", new java.lang.Integer(11));
		_methodTable.put("_set_pmode", new java.lang.Integer(12));
		// Entries 13 onward are the operations proper; the entries before them are attribute
		// accessors in get and set pairs.
		_methodTable.put("SAS_ADDROW", new java.lang.Integer(13));
		_methodTable.put("SAS_CLOSE", new java.lang.Integer(14));
		_methodTable.put("SAS_COMMITROW", new java.lang.Integer(15));
		_methodTable.put("SAS_COUNTROWS", new java.lang.Integer(16));
		_methodTable.put("SAS_DELETEROW", new java.lang.Integer(17));
		_methodTable.put("SAS_FINFO", new java.lang.Integer(18));
		_methodTable.put("SAS_FOPEN", new java.lang.Integer(19));
		_methodTable.put("SAS_FORMATVALUES", new java.lang.Integer(20));
		_methodTable.put("SAS_GETCOLUMNATTRIBUTES", new java.lang.Integer(21));
		_methodTable.put("SAS_GETCOLUMNCOUNT", new java.lang.Integer(22));
		_methodTable.put("SAS_GETFORMATTEDROWS", new java.lang.Integer(23));
		_methodTable.put("SAS_GETMEMBERS", new java.lang.Integer(24));
		_methodTable.put("SAS_GETPARTIALFORMATTEDROWS", new java.lang.Integer(25));
		_methodTable.put("SAS_GETPARTIALROWS", new java.lang.Integer(26));
		_methodTable.put("SAS_GETROWCOUNT", new java.lang.Integer(27));
		_methodTable.put("SAS_GETROWS", new java.lang.Integer(28));
		_methodTable.put("SAS_SETDATASET", new java.lang.Integer(29));
		_methodTable.put("SAS_SETDISPLAYEDCOLUMNS", new java.lang.Integer(30));
		_methodTable.put("SAS_SETENTRY", new java.lang.Integer(31));
		_methodTable.put("SAS_SETFORMATTEDROW", new java.lang.Integer(32));
		_methodTable.put("SAS_SETROW", new java.lang.Integer(33));
		_methodTable.put("SAS_SETSOURCE", new java.lang.Integer(34));
		_methodTable.put("SAS_SETWHERE", new java.lang.Integer(35));
		// The largest number, 36, is the last switch case; a new operation needs both a table
		// entry here and a case of its own.
		_methodTable.put("SAS_term", new java.lang.Integer(36));
	}

}
