/*
 * Serves a tree-describing remote object through the CORBA Dynamic Skeleton Interface. The ORB
 * hands every incoming call to invoke, which turns the operation name into a number through a
 * static table and then switches on that number. Each case builds an argument list typed for the
 * operation and lets the request unmarshal into it. It then calls the matching abstract method,
 * which a concrete subclass supplies, and packs any return value into an Any as the reply. The
 * static table and the repository id array are filled once at class load and only read afterwards,
 * so a case works only while its table number and switch label agree.
 */
package com.ralnoro.sasserver.tree.corba.tree;

import org.omg.CORBA.DynamicImplementation;

/**
 * Abstract server base: it implements none of the LevelTreeV3Interface methods itself, so a
 * subclass must supply every getter, setter and action that invoke calls, while this class only
 * decodes requests and encodes replies.
 */
public abstract class _LevelTreeV3InterfaceImplBase extends DynamicImplementation
		implements LevelTreeV3Interface {

	// Constructor
	public _LevelTreeV3InterfaceImplBase() {
		// Sets up no state of its own. Every _orb() call in invoke relies on the object having
		// been connected to an ORB after construction, so requests can only be served once that
		// has happened.
		super();
	}

	/**
	 * Returns the repository ids with the most derived first: V3, then V2, then the base tree
	 * interface, so a type check against any of the three names matches this object. The array is
	 * static, shared by all instances and returned as is, so a caller that changed an element
	 * would change it for every servant.
	 */
	public String[] _ids() {
		return __ids;
	}

	/**
	 * Dispatch entry point that the ORB calls once per request. For example, a request for
	 * "setTitle" looks up 41; case 41 declares one in-string named s, unmarshals it, calls
	 * setTitle(s) and returns without setting a result, which the ORB sends as a reply with no
	 * value. Getter cases instead end by calling set_result with an Any holding the returned
	 * value.
	 */
	public void invoke(org.omg.CORBA.ServerRequest _request) {
		// quick lookup of operation
		Integer _method = (Integer) _methodTable.get(_request.operation());
		// The lookup is exact and case-sensitive, so "settitle" or an operation of some other
		// interface finds nothing. The caller then receives a BAD_OPERATION system exception
		// carrying the operation name, and no argument is read.
		if (_method == null)
			throw new org.omg.CORBA.BAD_OPERATION(_request.operation());

		// read operation parameters
		switch (_method.intValue()) {
		// _get_superID
			case 0: {
				// Every case, even one with no parameters, creates a list and passes it to
				// arguments. The request must be told its parameter list before a result can be
				// set, and an empty list records that _get_superID takes no arguments.
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				// The IDL attribute superID maps to a Java accessor and a modifier that share one
				// name and differ only by argument. They match the _get_ and _set_ operation names
				// in the table.
				org.omg.CORBA.Object _result = superID();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_Object(_result);
				// set_result may be called only once per request and only after arguments. The
				// return right after it ends the handling, so no later code touches the request
				// again.
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

				// _set_superID
			case 1: {
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $superID = _orb().create_any();
				// The Any is given the object-reference type code before it joins the list.
				// Without a type, the ORB would not know how to unmarshal the incoming value into
				// it.
				$superID.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_objref));
				// The flag 1 is the value of ARG_IN and marks superID as an input-only parameter.
				// Names are not sent on the wire, so the incoming value is matched by position,
				// here as the only entry, and the name "superID" is informational.
				_params.add_value("superID", $superID, 1);
				_request.arguments(_params);
				// Extraction must follow arguments, because only that call fills the Any with the
				// client's value; reading before it would find the Any still empty.
				org.omg.CORBA.Object superID = $superID.extract_Object();

				// The modifier returns nothing, so no result is set and the reply carries no
				// value.
				superID(superID);
				return; // successful reply sent
			}

			// Most properties from here on come as four operations or more: a SAS_-prefixed getter
			// and setter and an unprefixed getter and setter, each routed to its own abstract
			// method. This class draws no link between the prefixed and unprefixed forms, so any
			// shared storage behind them is up to the subclass.
			case 2: // SAS_getAccessKeyColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				// Getter cases share one shape: register an empty argument list, call the abstract
				// getter, wrap its value in a fresh Any obtained from the ORB and hand that Any to
				// set_result.
				String _result = SAS_getAccessKeyColumnName();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				// The String result goes in with the unbounded IDL string type. IDL strings have
				// no null value, so a null from the getter cannot be carried as a string reply.
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 3: // SAS_setAccessKeyColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				// String parameters use the primitive tk_string type code, the same for every
				// string setter in this switch; only the called method differs between those
				// cases.
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				// SAS_setAccessKeyColumnName and setAccessKeyColumnName in case 7 receive the same
				// kind of argument but are separate calls. Setting one through this case does not,
				// by this code, change what case 6 returns.
				SAS_setAccessKeyColumnName(s);
				return; // successful reply sent
			}

			case 4: // SAS_getAccessKey
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = SAS_getAccessKey();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			// Cases 4 and 5 carry the access key value itself, while cases 2 and 3 carry the
			// column name string; both travel the same way, as one IDL string.
			case 5: // SAS_setAccessKey
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				SAS_setAccessKey(s);
				return; // successful reply sent
			}

			case 6: // getAccessKeyColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = getAccessKeyColumnName();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 7: // setAccessKeyColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				setAccessKeyColumnName(s);
				return; // successful reply sent
			}

			case 8: // getAccessKey
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = getAccessKey();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 9: // setAccessKey
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				// Worked trace: a call setAccessKey with "k1" is looked up as 9. The one in-string
				// is unmarshalled into $s, extracted as "k1" and passed to setAccessKey, and no
				// Any is created for the reply.
				setAccessKey(s);
				return; // successful reply sent
			}

			case 10: // SAS_getTabIndexColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				// The tab index column name travels as a string, even though the tab index value
				// itself, in cases 12 and 13, is a double.
				String _result = SAS_getTabIndexColumnName();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 11: // SAS_setTabIndexColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				SAS_setTabIndexColumnName(s);
				return; // successful reply sent
			}

			case 12: // SAS_getTabIndex
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				// SAS_getTabIndex returns a double, so the reply uses insert_double. A client must
				// extract a double, not an integer, even when the value is whole: an index of 3
				// arrives as 3.0.
				double _result = SAS_getTabIndex();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 13: // SAS_setTabIndex
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $n = _orb().create_any();
				// The numeric setters type their parameter with tk_double, mirroring the double
				// returned by case 12, so an index is sent and received as a floating value.
				$n.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_double));
				_params.add_value("n", $n, 1);
				_request.arguments(_params);
				// extract_double reads the value that the ORB unmarshalled into $n. If the Any
				// held another type, extract_double raises BAD_OPERATION rather than converting
				// the value.
				double n = $n.extract_double();

				SAS_setTabIndex(n);
				return; // successful reply sent
			}

			case 14: // getTabIndexColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = getTabIndexColumnName();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 15: // setTabIndexColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				setTabIndexColumnName(s);
				return; // successful reply sent
			}

			case 16: // getTabIndex
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				// Uses the same double packing as case 12; a tab index of 2 reaches the client as
				// 2.0 and must be read with extract_double.
				double _result = getTabIndex();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 17: // setTabIndex
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $n = _orb().create_any();
				$n.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_double));
				_params.add_value("n", $n, 1);
				_request.arguments(_params);
				double n = $n.extract_double();

				setTabIndex(n);
				return; // successful reply sent
			}

			case 18: // SAS_getDefaultImageAltTextColNm
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				// ColNm is spelled the same way in the operation name and in the method name. The
				// table key must match the incoming operation text exactly, so the abbreviation
				// cannot be changed on one side only.
				String _result = SAS_getDefaultImageAltTextColNm();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 19: // SAS_setDefaultImageAltTextColNm
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				SAS_setDefaultImageAltTextColNm(s);
				return; // successful reply sent
			}

			case 20: // SAS_getDefaultImageAltText
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				// Alt text and its column name are separate operations, cases 20 and 18. This code
				// passes each one through as a string with no length limit, trimming or check.
				String _result = SAS_getDefaultImageAltText();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 21: // SAS_setDefaultImageAltText
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				SAS_setDefaultImageAltText(s);
				return; // successful reply sent
			}

			case 22: // getDefaultImageAltTextColNm
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = getDefaultImageAltTextColNm();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 23: // setDefaultImageAltTextColNm
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				setDefaultImageAltTextColNm(s);
				return; // successful reply sent
			}

			case 24: // getDefaultImageAltText
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = getDefaultImageAltText();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 25: // setDefaultImageAltText
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				setDefaultImageAltText(s);
				return; // successful reply sent
			}

			case 26: // SAS_getExpandedImageAltTextColNm
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				// The expanded-image alt text group, cases 26 to 33, mirrors the default-image alt
				// text group at 18 to 25 case for case, offset by 8: for example, 18
				// SAS_getDefaultImageAltTextColNm corresponds to 26
				// SAS_getExpandedImageAltTextColNm.
				String _result = SAS_getExpandedImageAltTextColNm();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 27: // SAS_setExpandedImageAltTextColNm
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				SAS_setExpandedImageAltTextColNm(s);
				return; // successful reply sent
			}

			case 28: // SAS_getExpandedImageAltText
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = SAS_getExpandedImageAltText();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 29: // SAS_setExpandedImageAltText
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				SAS_setExpandedImageAltText(s);
				return; // successful reply sent
			}

			case 30: // getExpandedImageAltTextColNm
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = getExpandedImageAltTextColNm();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 31: // setExpandedImageAltTextColNm
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				setExpandedImageAltTextColNm(s);
				return; // successful reply sent
			}

			case 32: // getExpandedImageAltText
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = getExpandedImageAltText();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 33: // setExpandedImageAltText
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				setExpandedImageAltText(s);
				return; // successful reply sent
			}

			case 34: // SAS_getTitleColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				// Title operations occupy 34 to 41 in this order: prefixed column-name get and
				// set, prefixed value get and set, then the same four without the prefix.
				String _result = SAS_getTitleColumnName();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 35: // SAS_setTitleColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				SAS_setTitleColumnName(s);
				return; // successful reply sent
			}

			case 36: // SAS_getTitle
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = SAS_getTitle();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 37: // SAS_setTitle
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				SAS_setTitle(s);
				return; // successful reply sent
			}

			case 38: // getTitleColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = getTitleColumnName();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 39: // setTitleColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				setTitleColumnName(s);
				return; // successful reply sent
			}

			case 40: // getTitle
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = getTitle();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 41: // setTitle
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				setTitle(s);
				return; // successful reply sent
			}

			case 42: // SAS_getKeyColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = SAS_getKeyColumnName();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 43: // SAS_setKeyColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				SAS_setKeyColumnName(s);
				return; // successful reply sent
			}

			case 44: // SAS_getKey
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = SAS_getKey();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 45: // SAS_setKey
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				SAS_setKey(s);
				return; // successful reply sent
			}

			// In the key group, the unprefixed value pair at 46 and 47 comes before the unprefixed
			// column-name pair at 48 and 49, the reverse of the title group. The order only
			// matters for keeping the table and the switch in step.
			case 46: // getKey
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = getKey();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 47: // setKey
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				setKey(s);
				return; // successful reply sent
			}

			case 48: // getKeyColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = getKeyColumnName();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 49: // setKeyColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				setKeyColumnName(s);
				return; // successful reply sent
			}

			case 50: // SAS_term
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				// SAS_term has neither parameters nor a result, so the case only registers the
				// empty list and calls the method. Whatever SAS_term changes in the subclass's
				// state is done before invoke returns and the reply goes out.
				SAS_term();

				return; // successful reply sent
			}

			case 51: // SAS_getDataSet
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				// The data set name is a plain string; nothing here checks it before it is
				// returned or, in case 52, before it is passed to SAS_setDataSet.
				String _result = SAS_getDataSet();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 52: // SAS_setDataSet
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				SAS_setDataSet(s);
				return; // successful reply sent
			}

			case 53: // SAS_close
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				// Like SAS_term, SAS_close is a no-argument, no-result call. A client that gets
				// the reply back knows that SAS_close has returned without throwing.
				SAS_close();

				return; // successful reply sent
			}

			case 54: // SAS_getRootNodeName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = SAS_getRootNodeName();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 55: // SAS_setWhere
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				// The where clause is carried as bytes, not as a string. The Any is typed with the
				// octet sequence helper's type code and read back with the same helper, so its
				// content reaches SAS_setWhere without the character conversion that strings can
				// undergo.
				$s.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				// The helper's extract returns a byte array the length of the sequence that
				// arrived, so a zero-length sequence yields an empty array.
				byte[] s = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper
						.extract($s);

				SAS_setWhere(s);
				return; // successful reply sent
			}

			case 56: // SAS_getURL
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = SAS_getURL();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 57: // SAS_setURL
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				SAS_setURL(s);
				return; // successful reply sent
			}

			case 58: // SAS_getTextColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = SAS_getTextColumnName();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 59: // SAS_setTextColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				SAS_setTextColumnName(s);
				return; // successful reply sent
			}

			case 60: // SAS_getLevelColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = SAS_getLevelColumnName();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 61: // SAS_setLevelColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				SAS_setLevelColumnName(s);
				return; // successful reply sent
			}

			case 62: // SAS_getIndexColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = SAS_getIndexColumnName();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 63: // SAS_setIndexColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				SAS_setIndexColumnName(s);
				return; // successful reply sent
			}

			case 64: // SAS_getURLColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = SAS_getURLColumnName();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 65: // SAS_setURLColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				SAS_setURLColumnName(s);
				return; // successful reply sent
			}

			case 66: // SAS_getDefaultImageColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = SAS_getDefaultImageColumnName();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 67: // SAS_setDefaultImageColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				SAS_setDefaultImageColumnName(s);
				return; // successful reply sent
			}

			case 68: // SAS_getDefaultImage
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = SAS_getDefaultImage();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 69: // SAS_setDefaultImage
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				SAS_setDefaultImage(s);
				return; // successful reply sent
			}

			case 70: // SAS_getExpandedImageColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = SAS_getExpandedImageColumnName();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 71: // SAS_setExpandedImageColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				SAS_setExpandedImageColumnName(s);
				return; // successful reply sent
			}

			case 72: // SAS_getExpandedImage
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = SAS_getExpandedImage();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 73: // SAS_setExpandedImage
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				SAS_setExpandedImage(s);
				return; // successful reply sent
			}

			case 74: // SAS_getNameValuePairColumns
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				byte[] _result = SAS_getNameValuePairColumns();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				// Byte-array results go out through the helper's insert, which gives the Any both
				// the octet sequence type code and the value; insert_string or insert_double would
				// not describe this type.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(
						_resultAny, _result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 75: // SAS_setNameValuePairColumns
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				// The same helper types the incoming Any, so the name-value column list arrives as
				// raw bytes. Any separators or encoding inside it are left to
				// SAS_setNameValuePairColumns.
				$s.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				byte[] s = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper
						.extract($s);

				SAS_setNameValuePairColumns(s);
				return; // successful reply sent
			}

			case 76: // SAS_getTreeNodes
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				// The node data comes back as a single octet sequence. Any structure inside it is
				// agreed between the subclass and the client and is not decoded here.
				byte[] _result = SAS_getTreeNodes();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(
						_resultAny, _result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 77: // SAS_validate
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = SAS_validate();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 78: // SAS_isValid
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				// SAS_isValid answers with a double rather than a boolean, so the client receives
				// whatever number the subclass returns and must read it with extract_double.
				double _result = SAS_isValid();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 79: // getDataSet
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				// getDataSet at 79 and SAS_getDataSet at 51 both return the data set name as a
				// string but reach different abstract methods.
				String _result = getDataSet();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 80: // setDataSet
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				setDataSet(s);
				return; // successful reply sent
			}

			case 81: // close
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				// close at 81 is a separate operation from SAS_close at 53, and each reaches its
				// own abstract method.
				close();

				return; // successful reply sent
			}

			case 82: // getRootNodeName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = getRootNodeName();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 83: // setWhere
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				// setWhere decodes its octet sequence exactly as SAS_setWhere does in case 55,
				// then hands the byte array to the unprefixed method.
				byte[] s = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper
						.extract($s);

				setWhere(s);
				return; // successful reply sent
			}

			case 84: // getTextColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = getTextColumnName();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 85: // setTextColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				setTextColumnName(s);
				return; // successful reply sent
			}

			case 86: // getURL
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				// In the unprefixed group, getURL and setURL at 86 and 87 come after the text
				// column pair. SAS_getURL and SAS_setURL at 56 and 57 come before it, so no fixed
				// offset maps one group onto the other.
				String _result = getURL();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 87: // setURL
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				setURL(s);
				return; // successful reply sent
			}

			case 88: // getLevelColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = getLevelColumnName();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 89: // setLevelColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				setLevelColumnName(s);
				return; // successful reply sent
			}

			case 90: // getIndexColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = getIndexColumnName();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 91: // setIndexColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				setIndexColumnName(s);
				return; // successful reply sent
			}

			case 92: // getURLColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = getURLColumnName();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 93: // setURLColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				setURLColumnName(s);
				return; // successful reply sent
			}

			case 94: // getDefaultImageColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = getDefaultImageColumnName();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 95: // setDefaultImageColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				setDefaultImageColumnName(s);
				return; // successful reply sent
			}

			case 96: // getDefaultImage
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = getDefaultImage();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 97: // setDefaultImage
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				setDefaultImage(s);
				return; // successful reply sent
			}

			case 98: // getExpandedImageColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = getExpandedImageColumnName();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 99: // setExpandedImageColumnName
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				setExpandedImageColumnName(s);
				return; // successful reply sent
			}

			case 100: // getExpandedImage
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result = getExpandedImage();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 101: // setExpandedImage
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(_orb().get_primitive_tc(
						org.omg.CORBA.TCKind.tk_string));
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				String s = $s.extract_string();

				setExpandedImage(s);
				return; // successful reply sent
			}

			case 102: // getNameValuePairColumns
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				// Packs the byte array with the helper's insert, like case 74, but the value comes
				// from the unprefixed getter.
				byte[] _result = getNameValuePairColumns();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(
						_resultAny, _result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 103: // setNameValuePairColumns
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $s = _orb().create_any();
				$s.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("s", $s, 1);
				_request.arguments(_params);
				byte[] s = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper
						.extract($s);

				setNameValuePairColumns(s);
				return; // successful reply sent
			}

			case 104: // getTreeNodes
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				// Returns the node bytes from getTreeNodes, independent of SAS_getTreeNodes in
				// case 76.
				byte[] _result = getTreeNodes();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(
						_resultAny, _result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			case 105: // validate
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				// validate, the last case, returns a string where SAS_isValid at 78 returns a
				// double. Both are read-only calls that take no argument.
				String _result = validate();

				// pack reply
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return; // successful reply sent
			}

			default:
				break;
		}
	}

	// Type strings for this class and its superclases
	private static String[] __ids = { LevelTreeV3InterfaceHelper.id(),
			LevelTreeV2InterfaceHelper.id(), LevelTreeInterfaceHelper.id()
    };
	/**
	 * Maps each operation name that the ORB reports to a switch label in invoke. It is static and
	 * filled once in the initializer, then only read, so all servant instances share it. It holds
	 * raw Objects, which is why invoke casts each value back to Integer.
	 */
	private static java.util.Hashtable _methodTable;
	static {
		// Hashtable methods are synchronized, so invoke calls on different threads can read the
		// shared table without extra locking.
		_methodTable = new java.util.Hashtable();
		// These operation names keep the leading _get_ and _set_ prefixes, which is how the IDL
		// attribute superID is named in requests.
		_methodTable.put("_get_superID", new Integer(0));
		_methodTable.put("_set_superID", new Integer(1));
		// Numbers rise by one per entry, in the same order as the cases in invoke. Any new entry
		// needs a number that no other key uses and a case with that label.
		_methodTable.put("SAS_getAccessKeyColumnName", new Integer(2));
		_methodTable.put("SAS_setAccessKeyColumnName", new Integer(3));
		_methodTable.put("SAS_getAccessKey", new Integer(4));
		_methodTable.put("SAS_setAccessKey", new Integer(5));
		_methodTable.put("getAccessKeyColumnName", new Integer(6));
		_methodTable.put("setAccessKeyColumnName", new Integer(7));
		_methodTable.put("getAccessKey", new Integer(8));
		_methodTable.put("setAccessKey", new Integer(9));
		_methodTable.put("SAS_getTabIndexColumnName", new Integer(10));
		_methodTable.put("SAS_setTabIndexColumnName", new Integer(11));
		_methodTable.put("SAS_getTabIndex", new Integer(12));
		_methodTable.put("SAS_setTabIndex", new Integer(13));
		_methodTable.put("getTabIndexColumnName", new Integer(14));
		_methodTable.put("setTabIndexColumnName", new Integer(15));
		_methodTable.put("getTabIndex", new Integer(16));
		_methodTable.put("setTabIndex", new Integer(17));
		// The ColNm keys must match the incoming operation text exactly; they are not the same
		// strings as the ColumnName keys elsewhere in the table.
		_methodTable.put("SAS_getDefaultImageAltTextColNm", new Integer(18));
		_methodTable.put("SAS_setDefaultImageAltTextColNm", new Integer(19));
		_methodTable.put("SAS_getDefaultImageAltText", new Integer(20));
		_methodTable.put("SAS_setDefaultImageAltText", new Integer(21));
		_methodTable.put("getDefaultImageAltTextColNm", new Integer(22));
		_methodTable.put("setDefaultImageAltTextColNm", new Integer(23));
		_methodTable.put("getDefaultImageAltText", new Integer(24));
		_methodTable.put("setDefaultImageAltText", new Integer(25));
		// The call wraps across two lines only for length; the key and the value 26 are put
		// together like every other entry.
		_methodTable.put("SAS_getExpandedImageAltTextColNm",
				new Integer(26));
		_methodTable.put("SAS_setExpandedImageAltTextColNm",
				new Integer(27));
		_methodTable.put("SAS_getExpandedImageAltText", new Integer(28));
		_methodTable.put("SAS_setExpandedImageAltText", new Integer(29));
		_methodTable.put("getExpandedImageAltTextColNm", new Integer(30));
		_methodTable.put("setExpandedImageAltTextColNm", new Integer(31));
		_methodTable.put("getExpandedImageAltText", new Integer(32));
		_methodTable.put("setExpandedImageAltText", new Integer(33));
		_methodTable.put("SAS_getTitleColumnName", new Integer(34));
		_methodTable.put("SAS_setTitleColumnName", new Integer(35));
		_methodTable.put("SAS_getTitle", new Integer(36));
		_methodTable.put("SAS_setTitle", new Integer(37));
		_methodTable.put("getTitleColumnName", new Integer(38));
		_methodTable.put("setTitleColumnName", new Integer(39));
		_methodTable.put("getTitle", new Integer(40));
		_methodTable.put("setTitle", new Integer(41));
		_methodTable.put("SAS_getKeyColumnName", new Integer(42));
		_methodTable.put("SAS_setKeyColumnName", new Integer(43));
		_methodTable.put("SAS_getKey", new Integer(44));
		_methodTable.put("SAS_setKey", new Integer(45));
		_methodTable.put("getKey", new Integer(46));
		_methodTable.put("setKey", new Integer(47));
		_methodTable.put("getKeyColumnName", new Integer(48));
		_methodTable.put("setKeyColumnName", new Integer(49));
		// SAS_term appears only in prefixed form in this table, mapped to 50.
		_methodTable.put("SAS_term", new Integer(50));
		_methodTable.put("SAS_getDataSet", new Integer(51));
		_methodTable.put("SAS_setDataSet", new Integer(52));
		_methodTable.put("SAS_close", new Integer(53));
		_methodTable.put("SAS_getRootNodeName", new Integer(54));
		// SAS_setWhere maps to 55, the case that decodes its argument as an octet sequence rather
		// than a string.
		_methodTable.put("SAS_setWhere", new Integer(55));
		_methodTable.put("SAS_getURL", new Integer(56));
		_methodTable.put("SAS_setURL", new Integer(57));
		_methodTable.put("SAS_getTextColumnName", new Integer(58));
		_methodTable.put("SAS_setTextColumnName", new Integer(59));
		_methodTable.put("SAS_getLevelColumnName", new Integer(60));
		_methodTable.put("SAS_setLevelColumnName", new Integer(61));
		_methodTable.put("SAS_getIndexColumnName", new Integer(62));
		_methodTable.put("SAS_setIndexColumnName", new Integer(63));
		_methodTable.put("SAS_getURLColumnName", new Integer(64));
		_methodTable.put("SAS_setURLColumnName", new Integer(65));
		_methodTable.put("SAS_getDefaultImageColumnName",
				new Integer(66));
		_methodTable.put("SAS_setDefaultImageColumnName",
				new Integer(67));
		_methodTable.put("SAS_getDefaultImage", new Integer(68));
		_methodTable.put("SAS_setDefaultImage", new Integer(69));
		_methodTable.put("SAS_getExpandedImageColumnName", new Integer(70));
		_methodTable.put("SAS_setExpandedImageColumnName", new Integer(71));
		_methodTable.put("SAS_getExpandedImage", new Integer(72));
		_methodTable.put("SAS_setExpandedImage", new Integer(73));
		_methodTable.put("SAS_getNameValuePairColumns", new Integer(74));
		_methodTable.put("SAS_setNameValuePairColumns", new Integer(75));
		_methodTable.put("SAS_getTreeNodes", new Integer(76));
		_methodTable.put("SAS_validate", new Integer(77));
		// SAS_isValid at 78 is the last prefixed entry; the unprefixed group starts at 79.
		_methodTable.put("SAS_isValid", new Integer(78));
		_methodTable.put("getDataSet", new Integer(79));
		_methodTable.put("setDataSet", new Integer(80));
		// close maps to 81, which is a different number and case from SAS_close at 53.
		_methodTable.put("close", new Integer(81));
		_methodTable.put("getRootNodeName", new Integer(82));
		_methodTable.put("setWhere", new Integer(83));
		_methodTable.put("getTextColumnName", new Integer(84));
		_methodTable.put("setTextColumnName", new Integer(85));
		_methodTable.put("getURL", new Integer(86));
		_methodTable.put("setURL", new Integer(87));
		_methodTable.put("getLevelColumnName", new Integer(88));
		_methodTable.put("setLevelColumnName", new Integer(89));
		_methodTable.put("getIndexColumnName", new Integer(90));
		_methodTable.put("setIndexColumnName", new Integer(91));
		_methodTable.put("getURLColumnName", new Integer(92));
		_methodTable.put("setURLColumnName", new Integer(93));
		_methodTable.put("getDefaultImageColumnName", new Integer(94));
		_methodTable.put("setDefaultImageColumnName", new Integer(95));
		_methodTable.put("getDefaultImage", new Integer(96));
		_methodTable.put("setDefaultImage", new Integer(97));
		_methodTable.put("getExpandedImageColumnName", new Integer(98));
		_methodTable.put("setExpandedImageColumnName", new Integer(99));
		_methodTable.put("getExpandedImage", new Integer(100));
		_methodTable.put("setExpandedImage", new Integer(101));
		_methodTable.put("getNameValuePairColumns", new Integer(102));
		_methodTable.put("setNameValuePairColumns", new Integer(103));
		_methodTable.put("getTreeNodes", new Integer(104));
		// validate is the last entry and takes the highest number, 105. The 106 keys map to the
		// 106 distinct numbers 0 to 105, so no two operation names share a case.
		_methodTable.put("validate", new Integer(105));
	}
}
