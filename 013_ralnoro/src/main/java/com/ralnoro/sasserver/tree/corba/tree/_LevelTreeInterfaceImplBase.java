/*
 * Server-side dynamic skeleton that turns incoming CORBA requests on a LevelTreeInterface object
 * into calls on abstract methods that a concrete subclass supplies. A request enters through
 * invoke, which looks up the operation name in the static _methodTable to get a case number. The
 * matching switch branch builds a typed NVList, hands it to the ServerRequest so the ORB can
 * decode the arguments, and calls the Java method. Any return value is wrapped in an Any and set
 * as the reply. The table and the repository-id array are static and shared by every instance;
 * they are filled when the class loads, so they are ready before any request is dispatched.
 */
package com.ralnoro.sasserver.tree.corba.tree;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;

/**
 * Declared abstract because it supplies only the request plumbing; every business operation of
 * LevelTreeInterface is left to a subclass, and invoke calls those overridden methods.
 */
public abstract class _LevelTreeInterfaceImplBase
	extends DynamicImplementation
	implements LevelTreeInterface
{
	// Constructor
	public _LevelTreeInterfaceImplBase() {
		super();
	}

	// Type strings for this class and its superclases
	private static final String _type_ids[] =
	{
		LevelTreeInterfaceHelper.id()
	};

	/**
	 * Returns the shared static array itself rather than a new one, so every instance reports the
	 * same ids.
	 */
	public String[] _ids() { return _type_ids; }

	/**
	 * Dispatches one request: the operation name selects a case, and each case follows the same
	 * order, which is to create an NVList, describe any input, call arguments, extract, call the
	 * method, and then set the result for value-returning operations.
	 */
	public void invoke( org.omg.CORBA.ServerRequest _request) {
		String _opName = _request.operation();

		// The lookup is an exact, case-sensitive match on the wire operation name; for example
		// "getURL" yields 36 and "SAS_getURL" yields 6, so the two names reach different methods.
		Integer _method = (Integer)_methodTable.get( _opName);
		// A name absent from the table is rejected with BAD_OPERATION carrying that name, before
		// any arguments are read.
		if ( _method == null)
			throw new org.omg.CORBA.BAD_OPERATION(_opName);
		// There is no default branch because each value stored in _methodTable, 0 through 55, has
		// a case here; a new table entry without a matching case would silently send an empty
		// reply.
		switch ( _method.intValue()) {
			case 0:
			{
				// Operations without parameters still pass an empty list to arguments, since the
				// dynamic skeleton interface expects arguments to be called before any result is
				// set.
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				// SAS_term returns void, so no set_result call follows and the reply carries no
				// value.
				SAS_term(
				);
				break;
			}
			case 1:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				String _result = SAS_getDataSet(
				);
				// The String from the subclass is packed into a fresh Any with insert_string; the
				// ORB then marshals this Any as the operation result.
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 2:
			{
				NVList _params = _orb().create_list( 0);
				Any sAny = _orb().create_any();
				// The TypeCode must be set before arguments is called, because the ORB uses the
				// list's declared types to decode the incoming values into sAny.
				sAny.type(_orb().get_primitive_tc((org.omg.CORBA.TCKind.tk_string)));
				// ARG_IN marks the parameter as input only, so nothing written to sAny after the
				// call is sent back to the client.
				_params.add_value( "s", sAny, org.omg.CORBA.ARG_IN.value);
				_request.arguments( _params);
				// Extraction happens only after arguments has filled sAny; reading it earlier
				// would find no string value.
				String s = (String)sAny.extract_string();
				SAS_setDataSet(
					s
				);
				break;
			}
			case 3:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				SAS_close(
				);
				break;
			}
			case 4:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				String _result = SAS_getRootNodeName(
				);
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 5:
			{
				NVList _params = _orb().create_list( 0);
				Any sAny = _orb().create_any();
				// This setter takes an octet sequence rather than a string, so the Any is typed
				// with OctetSeqHelper's TypeCode instead of a primitive one.
				sAny.type(OctetSeqHelper.type());
				_params.add_value( "s", sAny, org.omg.CORBA.ARG_IN.value);
				_request.arguments( _params);
				// OctetSeqHelper converts the decoded octet sequence into the byte[] that
				// SAS_setWhere receives.
				byte[] s = OctetSeqHelper.extract(sAny);
				SAS_setWhere(
					s
				);
				break;
			}
			case 6:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				// Getter cases such as this one differ only in which subclass method they call;
				// the wrapping into a string Any is identical.
				String _result = SAS_getURL(
				);
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 7:
			{
				NVList _params = _orb().create_list( 0);
				Any sAny = _orb().create_any();
				sAny.type(_orb().get_primitive_tc((org.omg.CORBA.TCKind.tk_string)));
				_params.add_value( "s", sAny, org.omg.CORBA.ARG_IN.value);
				_request.arguments( _params);
				// Setter cases like this one mirror case 2, with a single string parameter named
				// "s" decoded and forwarded unchanged.
				String s = (String)sAny.extract_string();
				SAS_setURL(
					s
				);
				break;
			}
			case 8:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				String _result = SAS_getTextColumnName(
				);
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 9:
			{
				NVList _params = _orb().create_list( 0);
				Any sAny = _orb().create_any();
				sAny.type(_orb().get_primitive_tc((org.omg.CORBA.TCKind.tk_string)));
				_params.add_value( "s", sAny, org.omg.CORBA.ARG_IN.value);
				_request.arguments( _params);
				String s = (String)sAny.extract_string();
				SAS_setTextColumnName(
					s
				);
				break;
			}
			case 10:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				String _result = SAS_getLevelColumnName(
				);
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 11:
			{
				NVList _params = _orb().create_list( 0);
				Any sAny = _orb().create_any();
				sAny.type(_orb().get_primitive_tc((org.omg.CORBA.TCKind.tk_string)));
				_params.add_value( "s", sAny, org.omg.CORBA.ARG_IN.value);
				_request.arguments( _params);
				String s = (String)sAny.extract_string();
				SAS_setLevelColumnName(
					s
				);
				break;
			}
			case 12:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				String _result = SAS_getIndexColumnName(
				);
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 13:
			{
				NVList _params = _orb().create_list( 0);
				Any sAny = _orb().create_any();
				sAny.type(_orb().get_primitive_tc((org.omg.CORBA.TCKind.tk_string)));
				_params.add_value( "s", sAny, org.omg.CORBA.ARG_IN.value);
				_request.arguments( _params);
				String s = (String)sAny.extract_string();
				SAS_setIndexColumnName(
					s
				);
				break;
			}
			case 14:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				String _result = SAS_getURLColumnName(
				);
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 15:
			{
				NVList _params = _orb().create_list( 0);
				Any sAny = _orb().create_any();
				sAny.type(_orb().get_primitive_tc((org.omg.CORBA.TCKind.tk_string)));
				_params.add_value( "s", sAny, org.omg.CORBA.ARG_IN.value);
				_request.arguments( _params);
				String s = (String)sAny.extract_string();
				SAS_setURLColumnName(
					s
				);
				break;
			}
			case 16:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				String _result = SAS_getDefaultImageColumnName(
				);
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 17:
			{
				NVList _params = _orb().create_list( 0);
				Any sAny = _orb().create_any();
				sAny.type(_orb().get_primitive_tc((org.omg.CORBA.TCKind.tk_string)));
				_params.add_value( "s", sAny, org.omg.CORBA.ARG_IN.value);
				_request.arguments( _params);
				String s = (String)sAny.extract_string();
				SAS_setDefaultImageColumnName(
					s
				);
				break;
			}
			case 18:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				String _result = SAS_getDefaultImage(
				);
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 19:
			{
				NVList _params = _orb().create_list( 0);
				Any sAny = _orb().create_any();
				sAny.type(_orb().get_primitive_tc((org.omg.CORBA.TCKind.tk_string)));
				_params.add_value( "s", sAny, org.omg.CORBA.ARG_IN.value);
				_request.arguments( _params);
				String s = (String)sAny.extract_string();
				SAS_setDefaultImage(
					s
				);
				break;
			}
			case 20:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				String _result = SAS_getExpandedImageColumnName(
				);
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 21:
			{
				NVList _params = _orb().create_list( 0);
				Any sAny = _orb().create_any();
				sAny.type(_orb().get_primitive_tc((org.omg.CORBA.TCKind.tk_string)));
				_params.add_value( "s", sAny, org.omg.CORBA.ARG_IN.value);
				_request.arguments( _params);
				String s = (String)sAny.extract_string();
				SAS_setExpandedImageColumnName(
					s
				);
				break;
			}
			case 22:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				String _result = SAS_getExpandedImage(
				);
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 23:
			{
				NVList _params = _orb().create_list( 0);
				Any sAny = _orb().create_any();
				sAny.type(_orb().get_primitive_tc((org.omg.CORBA.TCKind.tk_string)));
				_params.add_value( "s", sAny, org.omg.CORBA.ARG_IN.value);
				_request.arguments( _params);
				String s = (String)sAny.extract_string();
				SAS_setExpandedImage(
					s
				);
				break;
			}
			case 24:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				byte[] _result = SAS_getNameValuePairColumns(
				);
				Any _resultAny = _orb().create_any();
				// Byte-array results are wrapped with OctetSeqHelper.insert so the client receives
				// an octet sequence rather than a string.
				OctetSeqHelper.insert(_resultAny, _result);
				_request.set_result(_resultAny);
				break;
			}
			case 25:
			{
				NVList _params = _orb().create_list( 0);
				Any sAny = _orb().create_any();
				sAny.type(OctetSeqHelper.type());
				_params.add_value( "s", sAny, org.omg.CORBA.ARG_IN.value);
				_request.arguments( _params);
				// Same octet-sequence decoding as case 5, here forwarded to
				// SAS_setNameValuePairColumns.
				byte[] s = OctetSeqHelper.extract(sAny);
				SAS_setNameValuePairColumns(
					s
				);
				break;
			}
			case 26:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				// SAS_getTreeNodes returns its tree data as raw bytes, which are returned to the
				// client as an octet sequence.
				byte[] _result = SAS_getTreeNodes(
				);
				Any _resultAny = _orb().create_any();
				OctetSeqHelper.insert(_resultAny, _result);
				_request.set_result(_resultAny);
				break;
			}
			case 27:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				String _result = SAS_validate(
				);
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 28:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				// SAS_isValid is the only operation here whose result is a double, so it uses
				// insert_double instead of a string or octet-sequence insert.
				double _result = SAS_isValid(
				);
				Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 29:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				// From case 29 onward the operations carry the names without the SAS_ prefix; they
				// dispatch to separate abstract methods, so whether they behave like their
				// prefixed counterparts depends entirely on the subclass.
				String _result = getDataSet(
				);
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 30:
			{
				NVList _params = _orb().create_list( 0);
				Any sAny = _orb().create_any();
				sAny.type(_orb().get_primitive_tc((org.omg.CORBA.TCKind.tk_string)));
				_params.add_value( "s", sAny, org.omg.CORBA.ARG_IN.value);
				_request.arguments( _params);
				String s = (String)sAny.extract_string();
				setDataSet(
					s
				);
				break;
			}
			case 31:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				// close, like SAS_close in case 3, takes and returns nothing; the two names invoke
				// different Java methods.
				close(
				);
				break;
			}
			case 32:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				String _result = getRootNodeName(
				);
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 33:
			{
				NVList _params = _orb().create_list( 0);
				Any sAny = _orb().create_any();
				sAny.type(OctetSeqHelper.type());
				_params.add_value( "s", sAny, org.omg.CORBA.ARG_IN.value);
				_request.arguments( _params);
				// The unprefixed setWhere also takes an octet sequence, decoded the same way as in
				// case 5.
				byte[] s = OctetSeqHelper.extract(sAny);
				setWhere(
					s
				);
				break;
			}
			case 34:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				String _result = getTextColumnName(
				);
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 35:
			{
				NVList _params = _orb().create_list( 0);
				Any sAny = _orb().create_any();
				sAny.type(_orb().get_primitive_tc((org.omg.CORBA.TCKind.tk_string)));
				_params.add_value( "s", sAny, org.omg.CORBA.ARG_IN.value);
				_request.arguments( _params);
				String s = (String)sAny.extract_string();
				setTextColumnName(
					s
				);
				break;
			}
			case 36:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				String _result = getURL(
				);
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 37:
			{
				NVList _params = _orb().create_list( 0);
				Any sAny = _orb().create_any();
				sAny.type(_orb().get_primitive_tc((org.omg.CORBA.TCKind.tk_string)));
				_params.add_value( "s", sAny, org.omg.CORBA.ARG_IN.value);
				_request.arguments( _params);
				String s = (String)sAny.extract_string();
				setURL(
					s
				);
				break;
			}
			case 38:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				String _result = getLevelColumnName(
				);
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 39:
			{
				NVList _params = _orb().create_list( 0);
				Any sAny = _orb().create_any();
				sAny.type(_orb().get_primitive_tc((org.omg.CORBA.TCKind.tk_string)));
				_params.add_value( "s", sAny, org.omg.CORBA.ARG_IN.value);
				_request.arguments( _params);
				String s = (String)sAny.extract_string();
				setLevelColumnName(
					s
				);
				break;
			}
			case 40:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				String _result = getIndexColumnName(
				);
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 41:
			{
				NVList _params = _orb().create_list( 0);
				Any sAny = _orb().create_any();
				sAny.type(_orb().get_primitive_tc((org.omg.CORBA.TCKind.tk_string)));
				_params.add_value( "s", sAny, org.omg.CORBA.ARG_IN.value);
				_request.arguments( _params);
				String s = (String)sAny.extract_string();
				setIndexColumnName(
					s
				);
				break;
			}
			case 42:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				String _result = getURLColumnName(
				);
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 43:
			{
				NVList _params = _orb().create_list( 0);
				Any sAny = _orb().create_any();
				sAny.type(_orb().get_primitive_tc((org.omg.CORBA.TCKind.tk_string)));
				_params.add_value( "s", sAny, org.omg.CORBA.ARG_IN.value);
				_request.arguments( _params);
				String s = (String)sAny.extract_string();
				setURLColumnName(
					s
				);
				break;
			}
			case 44:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				String _result = getDefaultImageColumnName(
				);
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 45:
			{
				NVList _params = _orb().create_list( 0);
				Any sAny = _orb().create_any();
				sAny.type(_orb().get_primitive_tc((org.omg.CORBA.TCKind.tk_string)));
				_params.add_value( "s", sAny, org.omg.CORBA.ARG_IN.value);
				_request.arguments( _params);
				String s = (String)sAny.extract_string();
				setDefaultImageColumnName(
					s
				);
				break;
			}
			case 46:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				String _result = getDefaultImage(
				);
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 47:
			{
				NVList _params = _orb().create_list( 0);
				Any sAny = _orb().create_any();
				sAny.type(_orb().get_primitive_tc((org.omg.CORBA.TCKind.tk_string)));
				_params.add_value( "s", sAny, org.omg.CORBA.ARG_IN.value);
				_request.arguments( _params);
				String s = (String)sAny.extract_string();
				setDefaultImage(
					s
				);
				break;
			}
			case 48:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				String _result = getExpandedImageColumnName(
				);
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 49:
			{
				NVList _params = _orb().create_list( 0);
				Any sAny = _orb().create_any();
				sAny.type(_orb().get_primitive_tc((org.omg.CORBA.TCKind.tk_string)));
				_params.add_value( "s", sAny, org.omg.CORBA.ARG_IN.value);
				_request.arguments( _params);
				String s = (String)sAny.extract_string();
				setExpandedImageColumnName(
					s
				);
				break;
			}
			case 50:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				String _result = getExpandedImage(
				);
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}
			case 51:
			{
				NVList _params = _orb().create_list( 0);
				Any sAny = _orb().create_any();
				sAny.type(_orb().get_primitive_tc((org.omg.CORBA.TCKind.tk_string)));
				_params.add_value( "s", sAny, org.omg.CORBA.ARG_IN.value);
				_request.arguments( _params);
				String s = (String)sAny.extract_string();
				setExpandedImage(
					s
				);
				break;
			}
			case 52:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				byte[] _result = getNameValuePairColumns(
				);
				Any _resultAny = _orb().create_any();
				// Same octet-sequence result handling as case 24, for the unprefixed
				// getNameValuePairColumns.
				OctetSeqHelper.insert(_resultAny, _result);
				_request.set_result(_resultAny);
				break;
			}
			case 53:
			{
				NVList _params = _orb().create_list( 0);
				Any sAny = _orb().create_any();
				sAny.type(OctetSeqHelper.type());
				_params.add_value( "s", sAny, org.omg.CORBA.ARG_IN.value);
				_request.arguments( _params);
				byte[] s = OctetSeqHelper.extract(sAny);
				setNameValuePairColumns(
					s
				);
				break;
			}
			case 54:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				byte[] _result = getTreeNodes(
				);
				Any _resultAny = _orb().create_any();
				OctetSeqHelper.insert(_resultAny, _result);
				_request.set_result(_resultAny);
				break;
			}
			case 55:
			{
				NVList _params = _orb().create_list( 0);
				_request.arguments( _params);
				// validate returns a String, as does SAS_validate in case 27; no unprefixed
				// counterpart of SAS_isValid exists in this dispatch.
				String _result = validate(
				);
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				break;
			}
		}
	}

	/**
	 * Maps each operation name to the case number used by invoke; it is a raw Hashtable, so invoke
	 * casts the value back to Integer. It is written only in the static block below and only read
	 * afterwards.
	 */
	private static Hashtable _methodTable = new Hashtable();
	/**
	 * Runs once when the class loads, so the table is complete before invoke can look anything up.
	 */
	static
	{
		// Each key must match the operation name exactly as it arrives in the request, and each
		// number must match a case label in invoke; renaming or adding an operation means changing
		// both places together.
		_methodTable.put( "SAS_term", new Integer(0));
		_methodTable.put( "SAS_getDataSet", new Integer(1));
		_methodTable.put( "SAS_setDataSet", new Integer(2));
		_methodTable.put( "SAS_close", new Integer(3));
		_methodTable.put( "SAS_getRootNodeName", new Integer(4));
		_methodTable.put( "SAS_setWhere", new Integer(5));
		_methodTable.put( "SAS_getURL", new Integer(6));
		_methodTable.put( "SAS_setURL", new Integer(7));
		_methodTable.put( "SAS_getTextColumnName", new Integer(8));
		_methodTable.put( "SAS_setTextColumnName", new Integer(9));
		_methodTable.put( "SAS_getLevelColumnName", new Integer(10));
		_methodTable.put( "SAS_setLevelColumnName", new Integer(11));
		_methodTable.put( "SAS_getIndexColumnName", new Integer(12));
		_methodTable.put( "SAS_setIndexColumnName", new Integer(13));
		_methodTable.put( "SAS_getURLColumnName", new Integer(14));
		_methodTable.put( "SAS_setURLColumnName", new Integer(15));
		_methodTable.put( "SAS_getDefaultImageColumnName", new Integer(16));
		_methodTable.put( "SAS_setDefaultImageColumnName", new Integer(17));
		_methodTable.put( "SAS_getDefaultImage", new Integer(18));
		_methodTable.put( "SAS_setDefaultImage", new Integer(19));
		_methodTable.put( "SAS_getExpandedImageColumnName", new Integer(20));
		_methodTable.put( "SAS_setExpandedImageColumnName", new Integer(21));
		_methodTable.put( "SAS_getExpandedImage", new Integer(22));
		_methodTable.put( "SAS_setExpandedImage", new Integer(23));
		_methodTable.put( "SAS_getNameValuePairColumns", new Integer(24));
		_methodTable.put( "SAS_setNameValuePairColumns", new Integer(25));
		_methodTable.put( "SAS_getTreeNodes", new Integer(26));
		_methodTable.put( "SAS_validate", new Integer(27));
		// SAS_isValid and SAS_term are the two prefixed names with no unprefixed entry, which is
		// why the prefixed block has 29 entries, 0 to 28, and the unprefixed block has 27.
		_methodTable.put( "SAS_isValid", new Integer(28));
		_methodTable.put( "getDataSet", new Integer(29));
		_methodTable.put( "setDataSet", new Integer(30));
		_methodTable.put( "close", new Integer(31));
		_methodTable.put( "getRootNodeName", new Integer(32));
		_methodTable.put( "setWhere", new Integer(33));
		_methodTable.put( "getTextColumnName", new Integer(34));
		_methodTable.put( "setTextColumnName", new Integer(35));
		_methodTable.put( "getURL", new Integer(36));
		_methodTable.put( "setURL", new Integer(37));
		_methodTable.put( "getLevelColumnName", new Integer(38));
		_methodTable.put( "setLevelColumnName", new Integer(39));
		_methodTable.put( "getIndexColumnName", new Integer(40));
		_methodTable.put( "setIndexColumnName", new Integer(41));
		_methodTable.put( "getURLColumnName", new Integer(42));
		_methodTable.put( "setURLColumnName", new Integer(43));
		_methodTable.put( "getDefaultImageColumnName", new Integer(44));
		_methodTable.put( "setDefaultImageColumnName", new Integer(45));
		_methodTable.put( "getDefaultImage", new Integer(46));
		_methodTable.put( "setDefaultImage", new Integer(47));
		_methodTable.put( "getExpandedImageColumnName", new Integer(48));
		_methodTable.put( "setExpandedImageColumnName", new Integer(49));
		_methodTable.put( "getExpandedImage", new Integer(50));
		_methodTable.put( "setExpandedImage", new Integer(51));
		_methodTable.put( "getNameValuePairColumns", new Integer(52));
		_methodTable.put( "setNameValuePairColumns", new Integer(53));
		_methodTable.put( "getTreeNodes", new Integer(54));
		// This is the last of the 56 entries; its value 55 is also the highest case label in
		// invoke.
		_methodTable.put( "validate", new Integer(55));
	}
}
