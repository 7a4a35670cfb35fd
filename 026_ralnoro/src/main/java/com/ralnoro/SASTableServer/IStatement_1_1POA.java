/*
 * Receives CORBA requests for a statement object through the Dynamic Skeleton Interface and
 * forwards each one to an abstract operation that a concrete subclass supplies. invoke turns the
 * request's operation name into a case number through a static table. The chosen case builds a
 * named value list that gives each parameter a type and direction, and lets the ORB fill in the
 * client's values. It then extracts them into Java values and holders and calls the operation. If
 * the operation throws a declared user exception, that exception is wrapped in an Any and set on
 * the request instead of results; otherwise the out holders are copied back into their list
 * entries and any return value is set as the result. The table and the repository id array are
 * static, so every servant instance shares them.
 */
package com.ralnoro.SASTableServer;

import java.util.Hashtable;

import org.omg.CORBA.Any;

// Server-side skeleton: looks up the number of each incoming operation,
// unpacks the request arguments, calls the matching operation, and sends back
// either the results or the mapped exception.
public abstract class IStatement_1_1POA extends org.omg.PortableServer.DynamicImplementation
	implements IStatement_1_1Operations {

	/**
	 * Repository ids this servant reports through _all_interfaces: IStatement_1_1's id first, then
	 * IStatement's, both taken from their Helper classes rather than written out as strings. The
	 * first entry is the most specific interface, so a request to narrow to either type finds a
	 * match. Built once when the class loads.
	 */
	private static String[] __ids = { IStatement_1_1Helper.id(),
		IStatementHelper.id() };

	/**
	 * Maps each operation name as it arrives on the wire to the case number that invoke switches
	 * on. The static block below fills it once and nothing in this class changes it afterwards, so
	 * concurrent requests all read the same fixed contents. It is a raw Hashtable, so values come
	 * back as Object and invoke casts them to Integer.
	 */
	private static Hashtable _methodTable = new Hashtable();

	static {
		// Each number must be unique and have a matching case label in invoke, and each key must
		// match the operation name exactly, including case. The numbers are not in alphabetical
		// order: GetData64, FetchScroll2 and PutQuery come first at 0 to 2, and the rest run
		// alphabetically from Add at 5 to UpdateByBookmark at 58.
		_methodTable.put("GetData64", Integer.valueOf(0));
		_methodTable.put("FetchScroll2", Integer.valueOf(1));
		_methodTable.put("PutQuery", Integer.valueOf(2));
		// Reading an attribute arrives as "_get_" followed by the attribute name, so the Id and
		// Parent attributes are registered under these prefixed keys and route to cases 3 and 4.
		// There is no "_set_" entry, so the table offers no way to write either attribute.
		_methodTable.put("_get_Id", Integer.valueOf(3));
		_methodTable.put("_get_Parent", Integer.valueOf(4));
		// From here on, the numbers follow the alphabetical order of the operation names. A new
		// operation needs both a new entry here and a case with the same number in invoke.
		_methodTable.put("Add", Integer.valueOf(5));
		_methodTable.put("BindCols", Integer.valueOf(6));
		_methodTable.put("BindParameters", Integer.valueOf(7));
		_methodTable.put("BulkOpsAdd", Integer.valueOf(8));
		_methodTable.put("Cancel", Integer.valueOf(9));
		_methodTable.put("Close", Integer.valueOf(10));
		_methodTable.put("CloseCursor", Integer.valueOf(11));
		_methodTable.put("ColAttributes", Integer.valueOf(12));
		_methodTable.put("ColAttributesFlat", Integer.valueOf(13));
		_methodTable.put("ColumnPrivileges", Integer.valueOf(14));
		_methodTable.put("Columns", Integer.valueOf(15));
		_methodTable.put("ColumnStatistics", Integer.valueOf(16));
		_methodTable.put("Delete", Integer.valueOf(17));
		_methodTable.put("DeleteByBookmark", Integer.valueOf(18));
		_methodTable.put("DescribeCols", Integer.valueOf(19));
		_methodTable.put("DescribeParam", Integer.valueOf(20));
		_methodTable.put("DescribeParams", Integer.valueOf(21));
		_methodTable.put("ExecDirect", Integer.valueOf(22));
		_methodTable.put("ExecDirectWithRowCount", Integer.valueOf(23));
		_methodTable.put("Execute", Integer.valueOf(24));
		_methodTable.put("ExecuteWithRowCount", Integer.valueOf(25));
		_methodTable.put("Fetch", Integer.valueOf(26));
		_methodTable.put("FetchByBookmark", Integer.valueOf(27));
		_methodTable.put("FetchScroll", Integer.valueOf(28));
		_methodTable.put("ForeignKeys", Integer.valueOf(29));
		_methodTable.put("FreeStmt", Integer.valueOf(30));
		_methodTable.put("FreeStmtArray", Integer.valueOf(31));
		_methodTable.put("GetAttr", Integer.valueOf(32));
		_methodTable.put("GetAttrs", Integer.valueOf(33));
		_methodTable.put("GetData", Integer.valueOf(34));
		_methodTable.put("GetDiagFields", Integer.valueOf(35));
		_methodTable.put("GetDiagRecs", Integer.valueOf(36));
		_methodTable.put("GetTypeInformation", Integer.valueOf(37));
		_methodTable.put("MoreResults", Integer.valueOf(38));
		_methodTable.put("NumParams", Integer.valueOf(39));
		_methodTable.put("NumResultCols", Integer.valueOf(40));
		_methodTable.put("ParamData", Integer.valueOf(41));
		_methodTable.put("Position", Integer.valueOf(42));
		_methodTable.put("Prepare", Integer.valueOf(43));
		_methodTable.put("PrepareWithNumResultCols", Integer.valueOf(44));
		_methodTable.put("PrimaryKeys", Integer.valueOf(45));
		_methodTable.put("ProcedureColumns", Integer.valueOf(46));
		_methodTable.put("Procedures", Integer.valueOf(47));
		_methodTable.put("PutData", Integer.valueOf(48));
		_methodTable.put("Refresh", Integer.valueOf(49));
		_methodTable.put("RowCount", Integer.valueOf(50));
		_methodTable.put("SetAttr", Integer.valueOf(51));
		_methodTable.put("SetAttrs", Integer.valueOf(52));
		_methodTable.put("SpecialColumns", Integer.valueOf(53));
		_methodTable.put("Statistics", Integer.valueOf(54));
		_methodTable.put("TablePrivileges", Integer.valueOf(55));
		_methodTable.put("Tables", Integer.valueOf(56));
		_methodTable.put("Update", Integer.valueOf(57));
		_methodTable.put("UpdateByBookmark", Integer.valueOf(58));
	}

	/**
	 * Returns a typed reference to the object this servant incarnates. It takes the generic
	 * reference from _this_object and narrows it to IStatement_1_1 with the Helper, so callers get
	 * the interface type instead of a plain org.omg.CORBA.Object. Which POA and object id apply
	 * follows the standard servant rules for the calling context.
	 */
	public IStatement_1_1 _this() {
		return IStatement_1_1Helper.narrow(_this_object());
	}

	/**
	 * Same as the no-argument _this, except that the caller's ORB is passed on to _this_object.
	 * That lets a reference be obtained through a particular ORB before the servant is tied to a
	 * request context.
	 */
	public IStatement_1_1 _this(org.omg.CORBA.ORB orb) {
		return IStatement_1_1Helper.narrow(_this_object(orb));
	}

	/**
	 * Ignores both the POA and the object id: every object this servant serves reports the same
	 * two repository ids. The shared static array is returned as is, not a copy, so the same
	 * instance goes back on every call.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa,
			byte[] objectID) {
		return __ids;
	}

	/**
	 * Single entry point for every request routed to this servant. Each case calls
	 * _request.arguments exactly once, before it sets a result or an exception, as the Dynamic
	 * Skeleton Interface requires. Each case then either sets an exception and returns, or copies
	 * out values and returns normally. Any exception that is not caught, including CORBA system
	 * exceptions and runtime errors thrown by the operation, leaves invoke and is left to the ORB
	 * to report.
	 */
	public void invoke(org.omg.CORBA.ServerRequest _request) {

		// Example: a request whose operation is "Fetch" finds Integer 26 and goes to case 26.
		// "fetch" in lower case finds nothing, because the lookup is an exact, case-sensitive
		// string match.
		Integer _method = (Integer) _methodTable.get(_request.operation());

		// The operation name is the only thing invoke checks for itself. An unknown name becomes a
		// BAD_OPERATION system exception whose message is that name, and no argument list is ever
		// read for it.
		if (_method == null)
			throw new org.omg.CORBA.BAD_OPERATION(_request.operation());

		// Each case below follows the same order: create the list, type and add every parameter,
		// call arguments, extract the in values, create holders for the out values, call the
		// operation, map exceptions, and copy the out holders back.
		switch (_method.intValue()) {

		// GetData64 has the same parameter names as GetData in case 34, but offset travels as
		// tk_longlong, a 64-bit Java long, and lenOrInd comes back as tk_longlong through a
		// LongHolder. The two cases differ in wire types and so cannot share code.
		case 0: // GetData64
		{
			// The list starts empty and grows with each add_value. Entries must be added in the
			// exact order of the operation's parameter list, because the ORB matches them to the
			// request body by position, not by name.
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			// Each in parameter gets a new Any whose TypeCode is set before arguments runs. The
			// ORB reads that TypeCode to know how to decode the client's value into the Any.
			// columnNumber and targetType are 32-bit tk_long values.
			org.omg.CORBA.Any $columnNumber = _orb().create_any();
			$columnNumber.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("columnNumber", $columnNumber,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $targetType = _orb().create_any();
			$targetType.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("targetType", $targetType,
					org.omg.CORBA.ARG_IN.value);

			// offset is the one in parameter here declared as tk_longlong. It must later be read
			// with extract_longlong; extract_long would not match the TypeCode.
			org.omg.CORBA.Any $offset = _orb().create_any();
			$offset.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_longlong));
			_params.add_value("offset", $offset, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $length = _orb().create_any();
			$length.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("length", $length, org.omg.CORBA.ARG_IN.value);

			// Out parameters are registered too, with ARG_OUT, so the list describes the full
			// signature. The ORB puts nothing into them now; they get values only after the
			// operation succeeds. data is typed tk_any, so its eventual content is itself an Any
			// of whatever type the operation picks.
			org.omg.CORBA.Any $data = _orb().create_any();
			$data.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
			_params.add_value("data", $data, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $lenOrInd = _orb().create_any();
			$lenOrInd.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_longlong));
			_params.add_value("lenOrInd", $lenOrInd, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			// After this call the in Anys hold the client's values, so all extract calls must come
			// after it. arguments may be called only once per request.
			_request.arguments(_params);

			// extract_long gives a Java int because an IDL long is 32 bits; extract_longlong gives
			// a 64-bit Java long. Example: an offset of 5000000000 arrives intact here, but it
			// would not fit the 32-bit offset of GetData.
			int columnNumber = $columnNumber.extract_long();

			int targetType = $targetType.extract_long();

			long offset = $offset.extract_longlong();

			int length = $length.extract_long();

			// Holders carry the out values back from the operation. Numeric holders start at 0 and
			// the AnyHolder starts with no value, so whatever the operation sets becomes the
			// reply.
			org.omg.CORBA.AnyHolder data = new org.omg.CORBA.AnyHolder();

			org.omg.CORBA.LongHolder lenOrInd = new org.omg.CORBA.LongHolder();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// Only the five declared exception types are caught. Each catch turns its exception
			// into the reply and returns, which skips the out copying below.
			try {
				GetData64(columnNumber, targetType, offset, length, data,
						lenOrInd, status);
			} catch (TKTS_ERROR _exception0) {
				// The Helper encodes the exception, with its TypeCode, into a new Any, and
				// set_exception marks the reply as that user exception instead of a normal result.
				// The immediate return means no out values are copied for a failed call.
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_NO_DATA _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4) {
				org.omg.CORBA.Any _exception4Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception4Any, _exception4);
				_request.set_exception(_exception4Any);
				return;
			}

			// Reached only after a normal return. Each value is written into the same Any object
			// that sits in _params, which is how the ORB finds the out values when it builds the
			// reply. insert_longlong matches the tk_longlong TypeCode given to lenOrInd.
			$data.insert_any(data.value);
			$lenOrInd.insert_longlong(lenOrInd.value);
			$status.insert_long(status.value);

			return;
		}

		// FetchScroll2 takes the same three inputs as FetchScroll in case 28. Instead of an Any
		// sequence and a 2-D length table, it returns rows as raw octets in rowBuffer, together
		// with a rowsFetched count, rowStatus octets and a status int.
		case 1: // FetchScroll2
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $fetchOrientation = _orb().create_any();
			$fetchOrientation.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("fetchOrientation", $fetchOrientation,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $fetchOffset = _orb().create_any();
			$fetchOffset.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_longlong));
			_params.add_value("fetchOffset", $fetchOffset,
					org.omg.CORBA.ARG_IN.value);

			// Sequence types have no primitive TypeCode, so bookmark takes its TypeCode from
			// OctetSeqHelper. The same Helper performs the matching extract after arguments.
			org.omg.CORBA.Any $bookmark = _orb().create_any();
			$bookmark.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("bookmark", $bookmark, org.omg.CORBA.ARG_IN.value);

			// rowsFetched is a plain int out value, unlike in FetchScroll, which reports no count.
			org.omg.CORBA.Any $rowsFetched = _orb().create_any();
			$rowsFetched.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("rowsFetched", $rowsFetched,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $rowStatus = _orb().create_any();
			$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $rowBuffer = _orb().create_any();
			$rowBuffer.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("rowBuffer", $rowBuffer, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			// fetchOrientation is a 32-bit int; fetchOffset is 64 bits on the wire and is
			// therefore a Java long.
			int fetchOrientation = $fetchOrientation.extract_long();

			long fetchOffset = $fetchOffset.extract_longlong();

			// OctetSeqHelper.extract turns the sequence into a byte array holding the client's
			// bookmark bytes, which is passed to FetchScroll2 as is.
			byte[] bookmark = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper
					.extract($bookmark);

			org.omg.CORBA.IntHolder rowsFetched = new org.omg.CORBA.IntHolder();

			// rowStatus and rowBuffer both use OctetSeqHolder. Each holder's value is a byte array
			// that FetchScroll2 must fill before it returns normally.
			com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();

			com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowBuffer = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// Maps the same five exceptions as GetData64, TKTS_NO_DATA included and TKTS_NEED_DATA
			// not.
			try {
				FetchScroll2(fetchOrientation, fetchOffset, bookmark,
						rowsFetched, rowStatus, rowBuffer, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_NO_DATA _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4) {
				org.omg.CORBA.Any _exception4Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception4Any, _exception4);
				_request.set_exception(_exception4Any);
				return;
			}

			// Four out values are written back in list order. Each Helper insert sets both the
			// value and the sequence TypeCode on the Any that is already in _params.
			$rowsFetched.insert_long(rowsFetched.value);
			com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,
					rowStatus.value);
			com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowBuffer,
					rowBuffer.value);
			$status.insert_long(status.value);

			return;
		}

		// PutQuery has no in parameters at all. All four entries are ARG_OUT ints, so after
		// arguments there is nothing to extract, and the operation only reports rowNumber,
		// ordinal, bType and status.
		case 2: // PutQuery
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			// rowNumber here is an out entry. In Add, Delete, Position, Refresh and Update the
			// same name is an in value.
			org.omg.CORBA.Any $rowNumber = _orb().create_any();
			$rowNumber.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("rowNumber", $rowNumber,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $ordinal = _orb().create_any();
			$ordinal.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("ordinal", $ordinal, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $bType = _orb().create_any();
			$bType.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("bType", $bType, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			// arguments must still be called with no in values. It registers the out entries that
			// are filled below, and it must come before any set_result or set_exception on this
			// request.
			_request.arguments(_params);

			// Four IntHolders, all starting at 0. If PutQuery returns without setting one, the
			// client receives 0 for that value.
			org.omg.CORBA.IntHolder rowNumber = new org.omg.CORBA.IntHolder();

			org.omg.CORBA.IntHolder ordinal = new org.omg.CORBA.IntHolder();

			org.omg.CORBA.IntHolder bType = new org.omg.CORBA.IntHolder();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// PutQuery maps both TKTS_NO_DATA and TKTS_NEED_DATA, six exception types in all, more
			// than any other case in this switch.
			try {
				PutQuery(rowNumber, ordinal, bType, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_NO_DATA _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (TKTS_NEED_DATA _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				TKTS_NEED_DATAHelper.insert(_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception4) {
				org.omg.CORBA.Any _exception4Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception4Any, _exception4);
				_request.set_exception(_exception4Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception5) {
				org.omg.CORBA.Any _exception5Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception5Any, _exception5);
				_request.set_exception(_exception5Any);
				return;
			}

			// The four ints go back in the order they were listed in _params.
			$rowNumber.insert_long(rowNumber.value);
			$ordinal.insert_long(ordinal.value);
			$bType.insert_long(bType.value);
			$status.insert_long(status.value);

			return;
		}

		// Id is reached through "_get_Id". An empty parameter list is still passed to arguments,
		// and the 64-bit attribute value is sent as the result with insert_longlong, not as an out
		// entry.
		case 3: // Id
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			_request.arguments(_params);

			// There is no try block, so anything Id throws leaves invoke and is reported by the
			// ORB rather than mapped here.
			long _result = Id();

			// The result Any is separate from _params; set_result is how a return value, as
			// opposed to an out parameter, reaches the reply.
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_longlong(_result);
			_request.set_result(_resultAny);

			return;
		}

		// Parent is reached through "_get_Parent". It returns an IConnection object reference, and
		// IConnectionHelper.insert places the reference and its TypeCode into the result Any
		// together.
		case 4: // Parent
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			_request.arguments(_params);

			// As with Id, there is no try block; only operations that declare user exceptions get
			// catch blocks in this switch.
			com.ralnoro.SASTableServer.IConnection _result = Parent();

			org.omg.CORBA.Any _resultAny = _orb().create_any();
			com.ralnoro.SASTableServer.IConnectionHelper.insert(_resultAny, _result);
			_request.set_result(_resultAny);

			return;
		}

		// Add sends new row data starting at rowNumber. Its inputs are values as an Any sequence,
		// lenOrInd as a 2-D int table, rowOperations as an int sequence and lockType as an int. It
		// returns bookmarks with their own bookmarksLenOrInd ints, rowStatus octets and a status
		// int.
		case 5: // Add
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $rowNumber = _orb().create_any();
			$rowNumber.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("rowNumber", $rowNumber, org.omg.CORBA.ARG_IN.value);

			// AnySeqHelper gives values a TypeCode for a sequence of Any, so each element can
			// carry a different type.
			org.omg.CORBA.Any $values = _orb().create_any();
			$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			_params.add_value("values", $values, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $lenOrInd = _orb().create_any();
			// VariableArray2dOfLongHelper supplies the TypeCode for a sequence of int sequences.
			// Its extract later yields int[][], whose rows need not all have the same length.
			$lenOrInd
					.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper
							.type());
			_params.add_value("lenOrInd", $lenOrInd, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $rowOperations = _orb().create_any();
			$rowOperations.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("rowOperations", $rowOperations,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $lockType = _orb().create_any();
			$lockType.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("lockType", $lockType, org.omg.CORBA.ARG_IN.value);

			// The two bookmark entries are ARG_OUT here. DeleteByBookmark and FetchByBookmark take
			// the same pair of shapes as in parameters.
			org.omg.CORBA.Any $bookmarks = _orb().create_any();
			$bookmarks.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			_params.add_value("bookmarks", $bookmarks, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $bookmarksLenOrInd = _orb().create_any();
			$bookmarksLenOrInd.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("bookmarksLenOrInd", $bookmarksLenOrInd,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $rowStatus = _orb().create_any();
			$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			// All five in Anys are filled by this one call. The four out Anys keep their TypeCodes
			// but hold no values until after Add returns.
			_request.arguments(_params);

			int rowNumber = $rowNumber.extract_long();

			// values and lenOrInd reach Add as separate arrays. Nothing in this case compares
			// their lengths, so any rule tying them together belongs to the operation.
			Any[] values = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($values);

			int[][] lenOrInd = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper
					.extract($lenOrInd);

			int[] rowOperations = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($rowOperations);

			int lockType = $lockType.extract_long();

			// Four holders for the out entries: two SASIOMDefs sequence holders for the bookmark
			// pair, one for rowStatus, and an IntHolder for status.
			com.ralnoro.iom.SASIOMDefs.AnySeqHolder bookmarks = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();

			com.ralnoro.iom.SASIOMDefs.LongSeqHolder bookmarksLenOrInd = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

			com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// Catches TKTS_NEED_DATA but not TKTS_NO_DATA, five exception types in all.
			try {
				Add(rowNumber, values, lenOrInd, rowOperations, lockType,
						bookmarks, bookmarksLenOrInd, rowStatus, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_NEED_DATA _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_NEED_DATAHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4) {
				org.omg.CORBA.Any _exception4Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception4Any, _exception4);
				_request.set_exception(_exception4Any);
				return;
			}

			// Written back only after success, in the order of the out entries: bookmarks,
			// bookmarksLenOrInd, rowStatus, then status.
			com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($bookmarks,
					bookmarks.value);
			com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($bookmarksLenOrInd,
					bookmarksLenOrInd.value);
			com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,
					rowStatus.value);
			$status.insert_long(status.value);

			return;
		}

		// BindCols takes five in sequences: columnNumbers, targetTypes, formatNames (strings),
		// columnWidths and bindTypes. Unlike most cases, status here is an int sequence rather
		// than a single int, and a separate bmgrStatus int is returned as well.
		case 6: // BindCols
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $columnNumbers = _orb().create_any();
			$columnNumbers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("columnNumbers", $columnNumbers,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $targetTypes = _orb().create_any();
			$targetTypes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("targetTypes", $targetTypes,
					org.omg.CORBA.ARG_IN.value);

			// formatNames is the only string sequence among the inputs and takes its TypeCode from
			// StringSeqHelper; the other four are int sequences.
			org.omg.CORBA.Any $formatNames = _orb().create_any();
			$formatNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("formatNames", $formatNames,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $columnWidths = _orb().create_any();
			$columnWidths.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("columnWidths", $columnWidths,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $bindTypes = _orb().create_any();
			$bindTypes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("bindTypes", $bindTypes, org.omg.CORBA.ARG_IN.value);

			// status is typed with LongSeqHelper, so a LongSeqHolder must carry it back, not an
			// IntHolder.
			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $bmgrStatus = _orb().create_any();
			$bmgrStatus.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("bmgrStatus", $bmgrStatus,
					org.omg.CORBA.ARG_OUT.value);

			// After this call all five input sequences can be extracted. Extracting before it
			// would read Anys that have no value yet.
			_request.arguments(_params);

			// Each extract produces a fresh Java array from its Any. The five arrays are passed to
			// BindCols in list order.
			int[] columnNumbers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($columnNumbers);

			int[] targetTypes = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($targetTypes);

			String[] formatNames = com.ralnoro.iom.SASIOMDefs.StringSeqHelper
					.extract($formatNames);

			int[] columnWidths = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($columnWidths);

			int[] bindTypes = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($bindTypes);

			com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

			org.omg.CORBA.IntHolder bmgrStatus = new org.omg.CORBA.IntHolder();

			// Only three exception types are mapped here: TKTS_ERROR, TKTS_INVALID_HANDLE and
			// GenericError. TKTS_STILL_EXECUTING and the data-related exceptions do not appear.
			try {
				BindCols(columnNumbers, targetTypes, formatNames, columnWidths,
						bindTypes, status, bmgrStatus);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			}

			// The whole status sequence is copied back by LongSeqHelper; bmgrStatus is a plain int
			// and uses insert_long.
			com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($status, status.value);
			$bmgrStatus.insert_long(bmgrStatus.value);

			return;
		}

		// BindParameters follows the BindCols shape for parameters. Six int sequences come in
		// (parameterNumbers, valueTypes, parameterTypes, parameterSizes, decimalDigits,
		// bindTypes), and the same status sequence and bmgrStatus int go out.
		case 7: // BindParameters
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $parameterNumbers = _orb().create_any();
			$parameterNumbers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("parameterNumbers", $parameterNumbers,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $valueTypes = _orb().create_any();
			$valueTypes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("valueTypes", $valueTypes,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $parameterTypes = _orb().create_any();
			$parameterTypes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("parameterTypes", $parameterTypes,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $parameterSizes = _orb().create_any();
			$parameterSizes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("parameterSizes", $parameterSizes,
					org.omg.CORBA.ARG_IN.value);

			// decimalDigits is an in sequence here. In DescribeCols and DescribeParams the same
			// name is an out sequence.
			org.omg.CORBA.Any $decimalDigits = _orb().create_any();
			$decimalDigits.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("decimalDigits", $decimalDigits,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $bindTypes = _orb().create_any();
			$bindTypes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("bindTypes", $bindTypes, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $bmgrStatus = _orb().create_any();
			$bmgrStatus.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("bmgrStatus", $bmgrStatus,
					org.omg.CORBA.ARG_OUT.value);

			// The six extracts that follow must all come after this call, and in any order among
			// themselves, since each reads only its own Any.
			_request.arguments(_params);

			int[] parameterNumbers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($parameterNumbers);

			int[] valueTypes = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($valueTypes);

			int[] parameterTypes = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($parameterTypes);

			int[] parameterSizes = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($parameterSizes);

			int[] decimalDigits = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($decimalDigits);

			int[] bindTypes = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($bindTypes);

			com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

			org.omg.CORBA.IntHolder bmgrStatus = new org.omg.CORBA.IntHolder();

			// The eight arguments are passed in list order, six inputs and then the two holders.
			// The mapped exceptions are the same three as in BindCols.
			try {
				BindParameters(parameterNumbers, valueTypes, parameterTypes,
						parameterSizes, decimalDigits, bindTypes, status,
						bmgrStatus);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			}

			// status goes back as a sequence and bmgrStatus as a single int, as in BindCols.
			com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($status, status.value);
			$bmgrStatus.insert_long(bmgrStatus.value);

			return;
		}

		// BulkOpsAdd is Add without rowNumber, rowOperations or lockType. It takes only values and
		// lenOrInd, and besides bookmarks, bookmarksLenOrInd, rowStatus and status it also reports
		// rowsAffected.
		case 8: // BulkOpsAdd
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $values = _orb().create_any();
			$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			_params.add_value("values", $values, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $lenOrInd = _orb().create_any();
			$lenOrInd
					.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper
							.type());
			_params.add_value("lenOrInd", $lenOrInd, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $bookmarks = _orb().create_any();
			$bookmarks.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			_params.add_value("bookmarks", $bookmarks, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $bookmarksLenOrInd = _orb().create_any();
			$bookmarksLenOrInd.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("bookmarksLenOrInd", $bookmarksLenOrInd,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $rowStatus = _orb().create_any();
			$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);

			// rowsAffected is the out value that sets this case apart from Add; it is a plain int.
			org.omg.CORBA.Any $rowsAffected = _orb().create_any();
			$rowsAffected.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("rowsAffected", $rowsAffected,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			// Only two in entries are decoded; the remaining five Anys keep their TypeCodes and
			// wait for the out copy.
			_request.arguments(_params);

			Any[] values = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($values);

			int[][] lenOrInd = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper
					.extract($lenOrInd);

			com.ralnoro.iom.SASIOMDefs.AnySeqHolder bookmarks = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();

			com.ralnoro.iom.SASIOMDefs.LongSeqHolder bookmarksLenOrInd = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

			com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();

			org.omg.CORBA.IntHolder rowsAffected = new org.omg.CORBA.IntHolder();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// The exception set matches Add: TKTS_NEED_DATA is mapped and TKTS_NO_DATA is not.
			try {
				BulkOpsAdd(values, lenOrInd, bookmarks, bookmarksLenOrInd,
						rowStatus, rowsAffected, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_NEED_DATA _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_NEED_DATAHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4) {
				org.omg.CORBA.Any _exception4Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception4Any, _exception4);
				_request.set_exception(_exception4Any);
				return;
			}

			// Five out values are copied in list order. The two trailing ones, rowsAffected and
			// status, are plain ints.
			com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($bookmarks,
					bookmarks.value);
			com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($bookmarksLenOrInd,
					bookmarksLenOrInd.value);
			com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,
					rowStatus.value);
			$rowsAffected.insert_long(rowsAffected.value);
			$status.insert_long(status.value);

			return;
		}

		// Cancel takes nothing in and returns only status. Only the three most common exception
		// types are mapped.
		case 9: // Cancel
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			// With no in entries, this call only registers the single out entry.
			_request.arguments(_params);

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			try {
				Cancel(status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			}

			// status is copied back only when Cancel returns normally; after a mapped exception
			// the client receives no status value.
			$status.insert_long(status.value);

			return;
		}

		// Close has no parameters and no result. On success nothing is set on the request, so the
		// reply carries only a void return.
		case 10: // Close
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			// The list is empty but must still be passed to arguments before any exception can be
			// set.
			_request.arguments(_params);

			// The same three exception types as Cancel are mapped; there is nothing to copy back
			// afterwards.
			try {
				Close();
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			}

			return;
		}

		// CloseCursor has the same shape as Cancel: one out int status and three mapped exception
		// types.
		case 11: // CloseCursor
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// On success only status is written; no other state is sent back.
			try {
				CloseCursor(status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			}

			$status.insert_long(status.value);

			return;
		}

		// ColAttributes fetches column attributes from three in int sequences: columnNumbers,
		// fieldIdentifiers and fieldIndicators. attrValues comes back as an Any sequence and
		// attrStatus as a 2-D int table; the table is what separates it from ColAttributesFlat in
		// case 13.
		case 12: // ColAttributes
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $columnNumbers = _orb().create_any();
			$columnNumbers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("columnNumbers", $columnNumbers,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $fieldIdentifiers = _orb().create_any();
			$fieldIdentifiers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("fieldIdentifiers", $fieldIdentifiers,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $fieldIndicators = _orb().create_any();
			$fieldIndicators.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("fieldIndicators", $fieldIndicators,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $attrValues = _orb().create_any();
			$attrValues.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			_params.add_value("attrValues", $attrValues,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $attrStatus = _orb().create_any();
			// attrStatus is an out entry but needs its TypeCode now, so the ORB can encode its
			// int[][] value when the reply is built.
			$attrStatus
					.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper
							.type());
			_params.add_value("attrStatus", $attrStatus,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			int[] columnNumbers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($columnNumbers);

			int[] fieldIdentifiers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($fieldIdentifiers);

			int[] fieldIndicators = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($fieldIndicators);

			// The holder type must match the TypeCode just set: a VariableArray2dOfLongHolder for
			// the 2-D attrStatus, as opposed to the LongSeqHolder used in case 13.
			com.ralnoro.iom.SASIOMDefs.AnySeqHolder attrValues = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();

			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder attrStatus = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// Maps TKTS_STILL_EXECUTING in addition to the common three; the data-related
			// exceptions are not mapped.
			try {
				ColAttributes(columnNumbers, fieldIdentifiers,
						fieldIndicators, attrValues, attrStatus, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			}

			// attrValues and attrStatus are written into the Anys already in _params; status
			// follows as a plain int.
			com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($attrValues,
					attrValues.value);
			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert(
					$attrStatus, attrStatus.value);
			$status.insert_long(status.value);

			return;
		}

		// ColAttributesFlat is identical to ColAttributes except that attrStatus is a flat int
		// sequence. The TypeCode set on $attrStatus, the holder type and the Helper used to copy
		// it back must all agree on that flat form.
		case 13: // ColAttributesFlat
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $columnNumbers = _orb().create_any();
			$columnNumbers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("columnNumbers", $columnNumbers,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $fieldIdentifiers = _orb().create_any();
			$fieldIdentifiers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("fieldIdentifiers", $fieldIdentifiers,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $fieldIndicators = _orb().create_any();
			$fieldIndicators.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("fieldIndicators", $fieldIndicators,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $attrValues = _orb().create_any();
			$attrValues.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			_params.add_value("attrValues", $attrValues,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $attrStatus = _orb().create_any();
			// LongSeqHelper here, not VariableArray2dOfLongHelper, is the one wire-level
			// difference from case 12.
			$attrStatus.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("attrStatus", $attrStatus,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			int[] columnNumbers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($columnNumbers);

			int[] fieldIdentifiers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($fieldIdentifiers);

			int[] fieldIndicators = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($fieldIndicators);

			com.ralnoro.iom.SASIOMDefs.AnySeqHolder attrValues = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();

			// A LongSeqHolder, so ColAttributesFlat fills attrStatus with an int[] rather than an
			// int[][].
			com.ralnoro.iom.SASIOMDefs.LongSeqHolder attrStatus = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// The mapped exceptions are the same four as in ColAttributes.
			try {
				ColAttributesFlat(columnNumbers, fieldIdentifiers,
						fieldIndicators, attrValues, attrStatus, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			}

			com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($attrValues,
					attrValues.value);
			// Copied back with LongSeqHelper to match the flat TypeCode. Using the 2-D Helper here
			// would not match the type declared in _params.
			com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($attrStatus,
					attrStatus.value);
			$status.insert_long(status.value);

			return;
		}

		// ColumnPrivileges takes four string inputs, naming catalog, schema, table and column. The
		// reply carries only the status int.
		case 14: // ColumnPrivileges
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $catalogName = _orb().create_any();
			// Strings use the unbounded tk_string TypeCode; extract_string later returns the Java
			// String the ORB decoded.
			$catalogName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("catalogName", $catalogName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $schemaName = _orb().create_any();
			$schemaName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("schemaName", $schemaName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $tableName = _orb().create_any();
			$tableName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("tableName", $tableName, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $columnName = _orb().create_any();
			$columnName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("columnName", $columnName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			// The four strings are decoded together by this call, in list order.
			_request.arguments(_params);

			String catalogName = $catalogName.extract_string();

			String schemaName = $schemaName.extract_string();

			String tableName = $tableName.extract_string();

			String columnName = $columnName.extract_string();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// Four exception types are mapped: the common three plus TKTS_STILL_EXECUTING.
			try {
				ColumnPrivileges(catalogName, schemaName, tableName,
						columnName, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			}

			$status.insert_long(status.value);

			return;
		}

		// Columns has the same four string inputs and status output as ColumnPrivileges but calls
		// Columns.
		case 15: // Columns
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $catalogName = _orb().create_any();
			$catalogName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("catalogName", $catalogName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $schemaName = _orb().create_any();
			$schemaName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("schemaName", $schemaName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $tableName = _orb().create_any();
			$tableName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("tableName", $tableName, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $columnName = _orb().create_any();
			$columnName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("columnName", $columnName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			// As in the other catalog lookups, every in value is a string, and only status comes
			// back.
			_request.arguments(_params);

			String catalogName = $catalogName.extract_string();

			String schemaName = $schemaName.extract_string();

			String tableName = $tableName.extract_string();

			String columnName = $columnName.extract_string();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			try {
				// Arguments are passed in list order: catalog, schema, table and column names,
				// then the status holder.
				Columns(catalogName, schemaName, tableName, columnName, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			}

			$status.insert_long(status.value);

			return;
		}

		// ColumnStatistics takes catalog, schema and table strings, a columns string sequence, and
		// two ints, flags and reserved. It returns only status.
		case 16: // ColumnStatistics
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $catalogName = _orb().create_any();
			$catalogName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("catalogName", $catalogName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $schemaName = _orb().create_any();
			$schemaName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("schemaName", $schemaName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $tableName = _orb().create_any();
			$tableName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("tableName", $tableName, org.omg.CORBA.ARG_IN.value);

			// columns is a sequence of names and is typed with StringSeqHelper; the three single
			// names before it are plain tk_string values.
			org.omg.CORBA.Any $columns = _orb().create_any();
			$columns.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("columns", $columns, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $flags = _orb().create_any();
			$flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("flags", $flags, org.omg.CORBA.ARG_IN.value);

			// reserved is decoded and passed on like any other value; this case gives it no
			// special treatment.
			org.omg.CORBA.Any $reserved = _orb().create_any();
			$reserved.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("reserved", $reserved, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			String catalogName = $catalogName.extract_string();

			String schemaName = $schemaName.extract_string();

			String tableName = $tableName.extract_string();

			String[] columns = com.ralnoro.iom.SASIOMDefs.StringSeqHelper
					.extract($columns);

			int flags = $flags.extract_long();

			int reserved = $reserved.extract_long();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// The mapped exceptions are the same four as in the other catalog lookups.
			try {
				ColumnStatistics(catalogName, schemaName, tableName, columns,
						flags, reserved, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			}

			$status.insert_long(status.value);

			return;
		}

		// Delete takes rowNumber and rowsToDelete ints, a rowOperations int sequence and lockType.
		// It returns rowStatus octets and status, and it maps TKTS_NEED_DATA, as Add and Update
		// do.
		case 17: // Delete
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $rowNumber = _orb().create_any();
			$rowNumber.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("rowNumber", $rowNumber, org.omg.CORBA.ARG_IN.value);

			// rowsToDelete is an int count that travels alongside rowNumber; Refresh uses the same
			// pattern with rowsToRefresh.
			org.omg.CORBA.Any $rowsToDelete = _orb().create_any();
			$rowsToDelete.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("rowsToDelete", $rowsToDelete,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $rowOperations = _orb().create_any();
			$rowOperations.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("rowOperations", $rowOperations,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $lockType = _orb().create_any();
			$lockType.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("lockType", $lockType, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $rowStatus = _orb().create_any();
			$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			// Four in values are decoded here, and the two out entries wait for the copy after the
			// call.
			_request.arguments(_params);

			int rowNumber = $rowNumber.extract_long();

			int rowsToDelete = $rowsToDelete.extract_long();

			int[] rowOperations = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($rowOperations);

			int lockType = $lockType.extract_long();

			com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// The six arguments are passed in list order. A mapped exception skips the rowStatus
			// and status copy.
			try {
				Delete(rowNumber, rowsToDelete, rowOperations, lockType,
						rowStatus, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_NEED_DATA _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_NEED_DATAHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4) {
				org.omg.CORBA.Any _exception4Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception4Any, _exception4);
				_request.set_exception(_exception4Any);
				return;
			}

			// Only rowStatus and status go back; there is no rowsAffected here, unlike
			// DeleteByBookmark.
			com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,
					rowStatus.value);
			$status.insert_long(status.value);

			return;
		}

		// DeleteByBookmark takes the bookmark pair, an Any sequence plus bookmarksLenOrInd ints,
		// in the same shape that Add and BulkOpsAdd return. It reports rowStatus, rowsAffected and
		// status.
		case 18: // DeleteByBookmark
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $bookmarks = _orb().create_any();
			$bookmarks.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			_params.add_value("bookmarks", $bookmarks, org.omg.CORBA.ARG_IN.value);

			// bookmarksLenOrInd is a flat int sequence, not a 2-D table, unlike the lenOrInd of
			// row values.
			org.omg.CORBA.Any $bookmarksLenOrInd = _orb().create_any();
			$bookmarksLenOrInd.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("bookmarksLenOrInd", $bookmarksLenOrInd,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $rowStatus = _orb().create_any();
			$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $rowsAffected = _orb().create_any();
			$rowsAffected.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("rowsAffected", $rowsAffected,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			// The two bookmark arrays reach the operation as separate arrays; their lengths are
			// not compared in this case.
			Any[] bookmarks = com.ralnoro.iom.SASIOMDefs.AnySeqHelper
					.extract($bookmarks);

			int[] bookmarksLenOrInd = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($bookmarksLenOrInd);

			com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();

			org.omg.CORBA.IntHolder rowsAffected = new org.omg.CORBA.IntHolder();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// Maps TKTS_NEED_DATA, like the other row-changing operations, and not TKTS_NO_DATA.
			try {
				DeleteByBookmark(bookmarks, bookmarksLenOrInd, rowStatus,
						rowsAffected, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_NEED_DATA _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_NEED_DATAHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4) {
				org.omg.CORBA.Any _exception4Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception4Any, _exception4);
				_request.set_exception(_exception4Any);
				return;
			}

			// rowStatus, rowsAffected and status are copied in list order after a normal return.
			com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,
					rowStatus.value);
			$rowsAffected.insert_long(rowsAffected.value);
			$status.insert_long(status.value);

			return;
		}

		// DescribeCols takes one in sequence of column numbers. It returns five out sequences
		// (columnNames, dataTypes, columnSizes, decimalDigits, nullables) plus a status sequence.
		// columnSizes is the only 64-bit sequence and is typed with LongLongSeqHelper.
		case 19: // DescribeCols
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $columnNumbers = _orb().create_any();
			$columnNumbers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("columnNumbers", $columnNumbers,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $columnNames = _orb().create_any();
			$columnNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("columnNames", $columnNames,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $dataTypes = _orb().create_any();
			$dataTypes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("dataTypes", $dataTypes, org.omg.CORBA.ARG_OUT.value);

			// columnSizes uses LongLongSeqHelper so that each size is 64 bits. Its holder and
			// insert below must use the LongLong forms as well.
			org.omg.CORBA.Any $columnSizes = _orb().create_any();
			$columnSizes
					.type(com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper.type());
			_params.add_value("columnSizes", $columnSizes,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $decimalDigits = _orb().create_any();
			$decimalDigits.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("decimalDigits", $decimalDigits,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $nullables = _orb().create_any();
			$nullables.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("nullables", $nullables, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			// Only columnNumbers holds an in value; the six out entries have TypeCodes but stay
			// empty until the copy below.
			_request.arguments(_params);

			int[] columnNumbers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($columnNumbers);

			// Six holders, one per out entry, each without a value until DescribeCols sets it.
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder columnNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();

			com.ralnoro.iom.SASIOMDefs.LongSeqHolder dataTypes = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

			com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder columnSizes = new com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder();

			com.ralnoro.iom.SASIOMDefs.LongSeqHolder decimalDigits = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

			com.ralnoro.iom.SASIOMDefs.LongSeqHolder nullables = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

			com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

			// Maps TKTS_STILL_EXECUTING along with the common three.
			try {
				DescribeCols(columnNumbers, columnNames, dataTypes,
						columnSizes, decimalDigits, nullables, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			}

			// All six sequences are copied back in list order after a normal return; status goes
			// last, and it is a sequence too.
			com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($columnNames,
					columnNames.value);
			com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($dataTypes,
					dataTypes.value);
			com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper.insert($columnSizes,
					columnSizes.value);
			com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($decimalDigits,
					decimalDigits.value);
			com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($nullables,
					nullables.value);
			com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($status, status.value);

			return;
		}

		// DescribeParam is the single-parameter form of DescribeParams. One int parameterNumber
		// comes in, and scalars go out where the batch form has sequences. parameterSize is
		// tk_longlong and so travels through a LongHolder; the rest use IntHolders.
		case 20: // DescribeParam
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $parameterNumber = _orb().create_any();
			$parameterNumber.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("parameterNumber", $parameterNumber,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $dataType = _orb().create_any();
			$dataType.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("dataType", $dataType, org.omg.CORBA.ARG_OUT.value);

			// parameterSize is the one 64-bit out value in this case, matching the LongLongSeq
			// used for sizes in DescribeParams and DescribeCols.
			org.omg.CORBA.Any $parameterSize = _orb().create_any();
			$parameterSize.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_longlong));
			_params.add_value("parameterSize", $parameterSize,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $decimalDigits = _orb().create_any();
			$decimalDigits.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("decimalDigits", $decimalDigits,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $nullable = _orb().create_any();
			$nullable.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("nullable", $nullable, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			int parameterNumber = $parameterNumber.extract_long();

			org.omg.CORBA.IntHolder dataType = new org.omg.CORBA.IntHolder();

			org.omg.CORBA.LongHolder parameterSize = new org.omg.CORBA.LongHolder();

			org.omg.CORBA.IntHolder decimalDigits = new org.omg.CORBA.IntHolder();

			org.omg.CORBA.IntHolder nullable = new org.omg.CORBA.IntHolder();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// Unlike DescribeParams, this case also maps TKTS_STILL_EXECUTING, four types in all.
			try {
				DescribeParam(parameterNumber, dataType, parameterSize,
						decimalDigits, nullable, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			}

			// insert_longlong for parameterSize matches its tk_longlong TypeCode; the other four
			// values are 32-bit ints written with insert_long.
			$dataType.insert_long(dataType.value);
			$parameterSize.insert_longlong(parameterSize.value);
			$decimalDigits.insert_long(decimalDigits.value);
			$nullable.insert_long(nullable.value);
			$status.insert_long(status.value);

			return;
		}

		// DescribeParams is the batch form of DescribeParam. parameterSizes is the 64-bit
		// LongLongSeq and status is an int sequence rather than one int. Unlike DescribeParam, it
		// does not map TKTS_STILL_EXECUTING.
		case 21: // DescribeParams
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $parameterNumbers = _orb().create_any();
			$parameterNumbers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("parameterNumbers", $parameterNumbers,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $dataTypes = _orb().create_any();
			$dataTypes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("dataTypes", $dataTypes, org.omg.CORBA.ARG_OUT.value);

			// parameterSizes takes its TypeCode from LongLongSeqHelper, so each size is a 64-bit
			// value.
			org.omg.CORBA.Any $parameterSizes = _orb().create_any();
			$parameterSizes.type(com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper
					.type());
			_params.add_value("parameterSizes", $parameterSizes,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $decimalDigits = _orb().create_any();
			$decimalDigits.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("decimalDigits", $decimalDigits,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $nullables = _orb().create_any();
			$nullables.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("nullables", $nullables, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			int[] parameterNumbers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($parameterNumbers);

			com.ralnoro.iom.SASIOMDefs.LongSeqHolder dataTypes = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

			com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder parameterSizes = new com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder();

			com.ralnoro.iom.SASIOMDefs.LongSeqHolder decimalDigits = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

			com.ralnoro.iom.SASIOMDefs.LongSeqHolder nullables = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

			com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

			// Only three exception types are mapped here: TKTS_ERROR, TKTS_INVALID_HANDLE and
			// GenericError.
			try {
				DescribeParams(parameterNumbers, dataTypes, parameterSizes,
						decimalDigits, nullables, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			}

			// Five out sequences go back in list order, with the 64-bit parameterSizes second.
			com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($dataTypes,
					dataTypes.value);
			com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper.insert($parameterSizes,
					parameterSizes.value);
			com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($decimalDigits,
					decimalDigits.value);
			com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($nullables,
					nullables.value);
			com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($status, status.value);

			return;
		}

		// ExecDirect runs statementText together with its parameter data in one call. The inputs
		// are the text, inParameters as an Any sequence with its 2-D inLenOrInd table, and
		// pParamOperations ints. The outputs are outParameters with outLenOrInd, paramsProcessed,
		// paramStatus octets and status.
		case 22: // ExecDirect
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $statementText = _orb().create_any();
			$statementText.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("statementText", $statementText,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $inParameters = _orb().create_any();
			$inParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			_params.add_value("inParameters", $inParameters,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $inLenOrInd = _orb().create_any();
			$inLenOrInd
					.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper
							.type());
			_params.add_value("inLenOrInd", $inLenOrInd, org.omg.CORBA.ARG_IN.value);

			// pParamOperations is an int sequence. The other three cases that run statements pass
			// the same entry in the same position.
			org.omg.CORBA.Any $pParamOperations = _orb().create_any();
			$pParamOperations
					.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("pParamOperations", $pParamOperations,
					org.omg.CORBA.ARG_IN.value);

			// outParameters and outLenOrInd mirror the in pair in shape: an Any sequence and a 2-D
			// int table.
			org.omg.CORBA.Any $outParameters = _orb().create_any();
			$outParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			_params.add_value("outParameters", $outParameters,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $outLenOrInd = _orb().create_any();
			$outLenOrInd
					.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper
							.type());
			_params.add_value("outLenOrInd", $outLenOrInd,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $paramsProcessed = _orb().create_any();
			$paramsProcessed.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("paramsProcessed", $paramsProcessed,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $paramStatus = _orb().create_any();
			$paramStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("paramStatus", $paramStatus,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			// Nine entries are in the list; this call fills the four in values and leaves the five
			// out values empty.
			_request.arguments(_params);

			// statementText is decoded as a Java String; the three other inputs use the SASIOMDefs
			// Helpers that match the TypeCodes set above.
			String statementText = $statementText.extract_string();

			Any[] inParameters = com.ralnoro.iom.SASIOMDefs.AnySeqHelper
					.extract($inParameters);

			int[][] inLenOrInd = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper
					.extract($inLenOrInd);

			int[] pParamOperations = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($pParamOperations);

			com.ralnoro.iom.SASIOMDefs.AnySeqHolder outParameters = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();

			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder outLenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();

			org.omg.CORBA.IntHolder paramsProcessed = new org.omg.CORBA.IntHolder();

			com.ralnoro.iom.SASIOMDefs.OctetSeqHolder paramStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// Maps TKTS_NO_DATA but not TKTS_NEED_DATA, like Execute in case 24.
			try {
				ExecDirect(statementText, inParameters, inLenOrInd,
						pParamOperations, outParameters, outLenOrInd,
						paramsProcessed, paramStatus, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_NO_DATA _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4) {
				org.omg.CORBA.Any _exception4Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception4Any, _exception4);
				_request.set_exception(_exception4Any);
				return;
			}

			// Five out values are copied back in list order, with paramsProcessed and status as
			// plain ints.
			com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($outParameters,
					outParameters.value);
			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert(
					$outLenOrInd, outLenOrInd.value);
			$paramsProcessed.insert_long(paramsProcessed.value);
			com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($paramStatus,
					paramStatus.value);
			$status.insert_long(status.value);

			return;
		}

		// ExecDirectWithRowCount has the same inputs and the same first four outputs as
		// ExecDirect, but its last out entry is a 64-bit rowCount in place of status, carried
		// through a LongHolder.
		case 23: // ExecDirectWithRowCount
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $statementText = _orb().create_any();
			$statementText.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("statementText", $statementText,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $inParameters = _orb().create_any();
			$inParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			_params.add_value("inParameters", $inParameters,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $inLenOrInd = _orb().create_any();
			$inLenOrInd
					.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper
							.type());
			_params.add_value("inLenOrInd", $inLenOrInd, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $pParamOperations = _orb().create_any();
			$pParamOperations
					.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("pParamOperations", $pParamOperations,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $outParameters = _orb().create_any();
			$outParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			_params.add_value("outParameters", $outParameters,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $outLenOrInd = _orb().create_any();
			$outLenOrInd
					.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper
							.type());
			_params.add_value("outLenOrInd", $outLenOrInd,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $paramsProcessed = _orb().create_any();
			$paramsProcessed.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("paramsProcessed", $paramsProcessed,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $paramStatus = _orb().create_any();
			$paramStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("paramStatus", $paramStatus,
					org.omg.CORBA.ARG_OUT.value);

			// rowCount is tk_longlong and is the last entry; this case has no status entry at all.
			org.omg.CORBA.Any $rowCount = _orb().create_any();
			$rowCount.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_longlong));
			_params.add_value("rowCount", $rowCount, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			String statementText = $statementText.extract_string();

			Any[] inParameters = com.ralnoro.iom.SASIOMDefs.AnySeqHelper
					.extract($inParameters);

			int[][] inLenOrInd = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper
					.extract($inLenOrInd);

			int[] pParamOperations = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($pParamOperations);

			com.ralnoro.iom.SASIOMDefs.AnySeqHolder outParameters = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();

			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder outLenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();

			org.omg.CORBA.IntHolder paramsProcessed = new org.omg.CORBA.IntHolder();

			com.ralnoro.iom.SASIOMDefs.OctetSeqHolder paramStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();

			// A LongHolder because rowCount is 64 bits; an IntHolder here would not match the
			// TypeCode set above.
			org.omg.CORBA.LongHolder rowCount = new org.omg.CORBA.LongHolder();

			// The mapped exceptions are the same five as in ExecDirect.
			try {
				ExecDirectWithRowCount(statementText, inParameters,
						inLenOrInd, pParamOperations, outParameters,
						outLenOrInd, paramsProcessed, paramStatus, rowCount);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_NO_DATA _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4) {
				org.omg.CORBA.Any _exception4Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception4Any, _exception4);
				_request.set_exception(_exception4Any);
				return;
			}

			com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($outParameters,
					outParameters.value);
			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert(
					$outLenOrInd, outLenOrInd.value);
			$paramsProcessed.insert_long(paramsProcessed.value);
			com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($paramStatus,
					paramStatus.value);
			// rowCount is written with insert_longlong to match its TypeCode. Example: a count of
			// 3000000000 passes unchanged, which a 32-bit status-style int could not hold.
			$rowCount.insert_longlong(rowCount.value);

			return;
		}

		// Execute is ExecDirect without statementText; the remaining in and out parameters and the
		// mapped exceptions are the same.
		case 24: // Execute
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			// With no statement text, inParameters is the first list entry, so every later entry
			// sits one position earlier than in ExecDirect.
			org.omg.CORBA.Any $inParameters = _orb().create_any();
			$inParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			_params.add_value("inParameters", $inParameters,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $inLenOrInd = _orb().create_any();
			$inLenOrInd
					.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper
							.type());
			_params.add_value("inLenOrInd", $inLenOrInd, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $pParamOperations = _orb().create_any();
			$pParamOperations
					.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("pParamOperations", $pParamOperations,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $outParameters = _orb().create_any();
			$outParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			_params.add_value("outParameters", $outParameters,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $outLenOrInd = _orb().create_any();
			$outLenOrInd
					.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper
							.type());
			_params.add_value("outLenOrInd", $outLenOrInd,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $paramsProcessed = _orb().create_any();
			$paramsProcessed.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("paramsProcessed", $paramsProcessed,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $paramStatus = _orb().create_any();
			$paramStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("paramStatus", $paramStatus,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			// Three in values are decoded by this call; the five out Anys wait for the copy after
			// Execute returns.
			_request.arguments(_params);

			Any[] inParameters = com.ralnoro.iom.SASIOMDefs.AnySeqHelper
					.extract($inParameters);

			int[][] inLenOrInd = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper
					.extract($inLenOrInd);

			int[] pParamOperations = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($pParamOperations);

			com.ralnoro.iom.SASIOMDefs.AnySeqHolder outParameters = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();

			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder outLenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();

			org.omg.CORBA.IntHolder paramsProcessed = new org.omg.CORBA.IntHolder();

			com.ralnoro.iom.SASIOMDefs.OctetSeqHolder paramStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// Eight arguments are passed in list order; a mapped exception skips the whole out
			// copy.
			try {
				Execute(inParameters, inLenOrInd, pParamOperations,
						outParameters, outLenOrInd, paramsProcessed,
						paramStatus, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_NO_DATA _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4) {
				org.omg.CORBA.Any _exception4Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception4Any, _exception4);
				_request.set_exception(_exception4Any);
				return;
			}

			// Copied back in the same order as ExecDirect's outputs, ending with the status int.
			com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($outParameters,
					outParameters.value);
			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert(
					$outLenOrInd, outLenOrInd.value);
			$paramsProcessed.insert_long(paramsProcessed.value);
			com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($paramStatus,
					paramStatus.value);
			$status.insert_long(status.value);

			return;
		}

		// ExecuteWithRowCount pairs with Execute the way ExecDirectWithRowCount pairs with
		// ExecDirect: a 64-bit rowCount replaces status as the last out entry.
		case 25: // ExecuteWithRowCount
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $inParameters = _orb().create_any();
			$inParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			_params.add_value("inParameters", $inParameters,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $inLenOrInd = _orb().create_any();
			$inLenOrInd
					.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper
							.type());
			_params.add_value("inLenOrInd", $inLenOrInd, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $pParamOperations = _orb().create_any();
			$pParamOperations
					.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("pParamOperations", $pParamOperations,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $outParameters = _orb().create_any();
			$outParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			_params.add_value("outParameters", $outParameters,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $outLenOrInd = _orb().create_any();
			$outLenOrInd
					.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper
							.type());
			_params.add_value("outLenOrInd", $outLenOrInd,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $paramsProcessed = _orb().create_any();
			$paramsProcessed.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("paramsProcessed", $paramsProcessed,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $paramStatus = _orb().create_any();
			$paramStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("paramStatus", $paramStatus,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $rowCount = _orb().create_any();
			$rowCount.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_longlong));
			_params.add_value("rowCount", $rowCount, org.omg.CORBA.ARG_OUT.value);

			// After this call the three input sequences can be extracted; the order in which they
			// are extracted does not matter.
			_request.arguments(_params);

			Any[] inParameters = com.ralnoro.iom.SASIOMDefs.AnySeqHelper
					.extract($inParameters);

			int[][] inLenOrInd = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper
					.extract($inLenOrInd);

			int[] pParamOperations = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($pParamOperations);

			com.ralnoro.iom.SASIOMDefs.AnySeqHolder outParameters = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();

			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder outLenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();

			org.omg.CORBA.IntHolder paramsProcessed = new org.omg.CORBA.IntHolder();

			com.ralnoro.iom.SASIOMDefs.OctetSeqHolder paramStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();

			org.omg.CORBA.LongHolder rowCount = new org.omg.CORBA.LongHolder();

			// Mapped exceptions match Execute: TKTS_NO_DATA is included and TKTS_NEED_DATA is not.
			try {
				ExecuteWithRowCount(inParameters, inLenOrInd,
						pParamOperations, outParameters, outLenOrInd,
						paramsProcessed, paramStatus, rowCount);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_NO_DATA _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4) {
				org.omg.CORBA.Any _exception4Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception4Any, _exception4);
				_request.set_exception(_exception4Any);
				return;
			}

			com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($outParameters,
					outParameters.value);
			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert(
					$outLenOrInd, outLenOrInd.value);
			$paramsProcessed.insert_long(paramsProcessed.value);
			com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($paramStatus,
					paramStatus.value);
			// insert_longlong matches rowCount's tk_longlong TypeCode, as in case 23.
			$rowCount.insert_longlong(rowCount.value);

			return;
		}

		// Fetch has no in parameters. It returns rows as an Any sequence with a 2-D lenOrInd
		// table, rowStatus octets and status. Compare FetchScroll in case 28, which adds
		// orientation, offset and bookmark inputs.
		case 26: // Fetch
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $values = _orb().create_any();
			$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			_params.add_value("values", $values, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $lenOrInd = _orb().create_any();
			$lenOrInd
					.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper
							.type());
			_params.add_value("lenOrInd", $lenOrInd, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $rowStatus = _orb().create_any();
			$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			// All four entries are out values, so nothing is extracted after this call.
			_request.arguments(_params);

			com.ralnoro.iom.SASIOMDefs.AnySeqHolder values = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();

			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder lenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();

			com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// Fetch maps TKTS_NO_DATA, unlike FetchByBookmark, which maps TKTS_NEED_DATA instead.
			try {
				Fetch(values, lenOrInd, rowStatus, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_NO_DATA _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4) {
				org.omg.CORBA.Any _exception4Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception4Any, _exception4);
				_request.set_exception(_exception4Any);
				return;
			}

			// values and lenOrInd are copied back exactly as Fetch left them; nothing here relates
			// their sizes.
			com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($values, values.value);
			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert(
					$lenOrInd, lenOrInd.value);
			com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,
					rowStatus.value);
			$status.insert_long(status.value);

			return;
		}

		// FetchByBookmark takes the bookmark pair in and returns the same four outputs as Fetch.
		// It maps TKTS_NEED_DATA where Fetch maps TKTS_NO_DATA.
		case 27: // FetchByBookmark
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $bookmarks = _orb().create_any();
			$bookmarks.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			_params.add_value("bookmarks", $bookmarks, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $bookmarksLenOrInd = _orb().create_any();
			$bookmarksLenOrInd.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("bookmarksLenOrInd", $bookmarksLenOrInd,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $values = _orb().create_any();
			$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			_params.add_value("values", $values, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $lenOrInd = _orb().create_any();
			$lenOrInd
					.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper
							.type());
			_params.add_value("lenOrInd", $lenOrInd, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $rowStatus = _orb().create_any();
			$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			// The Any sequence and the int sequence arrive as two arrays; their lengths are not
			// compared here.
			Any[] bookmarks = com.ralnoro.iom.SASIOMDefs.AnySeqHelper
					.extract($bookmarks);

			int[] bookmarksLenOrInd = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($bookmarksLenOrInd);

			com.ralnoro.iom.SASIOMDefs.AnySeqHolder values = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();

			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder lenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();

			com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// Six arguments in list order: the two bookmark arrays, then the four out holders.
			try {
				FetchByBookmark(bookmarks, bookmarksLenOrInd, values, lenOrInd,
						rowStatus, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_NEED_DATA _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_NEED_DATAHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4) {
				org.omg.CORBA.Any _exception4Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception4Any, _exception4);
				_request.set_exception(_exception4Any);
				return;
			}

			// The out copy is the same as in Fetch: values, lenOrInd, rowStatus, status.
			com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($values, values.value);
			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert(
					$lenOrInd, lenOrInd.value);
			com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,
					rowStatus.value);
			$status.insert_long(status.value);

			return;
		}

		// FetchScroll takes fetchOrientation (an int), fetchOffset (64 bits) and a bookmark octet
		// sequence, and returns values, lenOrInd, rowStatus and status in the same form as Fetch.
		case 28: // FetchScroll
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $fetchOrientation = _orb().create_any();
			$fetchOrientation.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("fetchOrientation", $fetchOrientation,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $fetchOffset = _orb().create_any();
			$fetchOffset.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_longlong));
			_params.add_value("fetchOffset", $fetchOffset,
					org.omg.CORBA.ARG_IN.value);

			// bookmark travels as raw octets here and in FetchScroll2, while Add and the
			// by-bookmark operations carry bookmarks as Any values.
			org.omg.CORBA.Any $bookmark = _orb().create_any();
			$bookmark.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("bookmark", $bookmark, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $values = _orb().create_any();
			$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			_params.add_value("values", $values, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $lenOrInd = _orb().create_any();
			$lenOrInd
					.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper
							.type());
			_params.add_value("lenOrInd", $lenOrInd, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $rowStatus = _orb().create_any();
			$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			int fetchOrientation = $fetchOrientation.extract_long();

			// fetchOffset needs extract_longlong to match its tk_longlong TypeCode;
			// fetchOrientation is read with extract_long.
			long fetchOffset = $fetchOffset.extract_longlong();

			byte[] bookmark = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper
					.extract($bookmark);

			com.ralnoro.iom.SASIOMDefs.AnySeqHolder values = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();

			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder lenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();

			com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// Maps TKTS_NO_DATA, as Fetch and FetchScroll2 do.
			try {
				FetchScroll(fetchOrientation, fetchOffset, bookmark, values,
						lenOrInd, rowStatus, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_NO_DATA _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4) {
				org.omg.CORBA.Any _exception4Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception4Any, _exception4);
				_request.set_exception(_exception4Any);
				return;
			}

			// Same out copy as Fetch; rowStatus stays an octet sequence.
			com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($values, values.value);
			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert(
					$lenOrInd, lenOrInd.value);
			com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,
					rowStatus.value);
			$status.insert_long(status.value);

			return;
		}

		// ForeignKeys takes six string inputs: catalog, schema and table for the side whose names
		// start with pk and for the side whose names start with fk. Only status comes back.
		case 29: // ForeignKeys
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $pkCatalogName = _orb().create_any();
			$pkCatalogName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("pkCatalogName", $pkCatalogName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $pkSchemaName = _orb().create_any();
			$pkSchemaName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("pkSchemaName", $pkSchemaName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $pkTableName = _orb().create_any();
			$pkTableName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("pkTableName", $pkTableName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $fkCatalogName = _orb().create_any();
			$fkCatalogName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("fkCatalogName", $fkCatalogName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $fkSchemaName = _orb().create_any();
			$fkSchemaName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("fkSchemaName", $fkSchemaName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $fkTableName = _orb().create_any();
			$fkTableName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("fkTableName", $fkTableName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			// The six strings are decoded in list order, pk names first and then fk names.
			_request.arguments(_params);

			String pkCatalogName = $pkCatalogName.extract_string();

			String pkSchemaName = $pkSchemaName.extract_string();

			String pkTableName = $pkTableName.extract_string();

			String fkCatalogName = $fkCatalogName.extract_string();

			String fkSchemaName = $fkSchemaName.extract_string();

			String fkTableName = $fkTableName.extract_string();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// The arguments must keep that order; swapping the two groups would pass each side's
			// names in the other's place.
			try {
				ForeignKeys(pkCatalogName, pkSchemaName, pkTableName,
						fkCatalogName, fkSchemaName, fkTableName, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			}

			// The reply carries only the status int, as in the other catalog lookups.
			$status.insert_long(status.value);

			return;
		}

		// FreeStmt takes one int option and returns an int status. Only GenericError is mapped, so
		// none of the TKTS exceptions can come back from it.
		case 30: // FreeStmt
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $option = _orb().create_any();
			$option.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("option", $option, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			// The single in value is ready to extract after this call.
			_request.arguments(_params);

			int option = $option.extract_long();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			try {
				FreeStmt(option, status);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			}

			// Copied only after a normal return, as everywhere else in this switch.
			$status.insert_long(status.value);

			return;
		}

		// FreeStmtArray is the batch form of FreeStmt, with an options int sequence in and a
		// status int sequence out. Like FreeStmt, it maps only GenericError.
		case 31: // FreeStmtArray
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $options = _orb().create_any();
			$options.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			int[] options = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($options);

			// A LongSeqHolder to match the sequence TypeCode given to status, where FreeStmt uses
			// a single IntHolder.
			com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

			try {
				FreeStmtArray(options, status);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			}

			com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($status, status.value);

			return;
		}

		// GetAttr takes attr and indicator ints and returns the attribute as an Any inside the
		// tk_any out entry named value, plus status.
		case 32: // GetAttr
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $attr = _orb().create_any();
			$attr.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("attr", $attr, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $indicator = _orb().create_any();
			$indicator.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("indicator", $indicator, org.omg.CORBA.ARG_IN.value);

			// The entry name on the wire is "value"; the holder below is called attrValue, but
			// only the entry name and position matter to the ORB.
			org.omg.CORBA.Any $value = _orb().create_any();
			$value.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
			_params.add_value("value", $value, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			int attr = $attr.extract_long();

			int indicator = $indicator.extract_long();

			org.omg.CORBA.AnyHolder attrValue = new org.omg.CORBA.AnyHolder();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// Maps three exception types: TKTS_ERROR, TKTS_INVALID_HANDLE and GenericError.
			try {
				GetAttr(attr, indicator, attrValue, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			}

			// insert_any nests the returned Any inside $value, so the attribute keeps its own
			// TypeCode in the reply.
			$value.insert_any(attrValue.value);
			$status.insert_long(status.value);

			return;
		}

		// GetAttrs is the batch form of GetAttr, with attrs and indicators int sequences in, and
		// values as an Any sequence and a status sequence out. Only GenericError is mapped, unlike
		// GetAttr, which also maps TKTS_ERROR and TKTS_INVALID_HANDLE.
		case 33: // GetAttrs
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $attrs = _orb().create_any();
			$attrs.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("attrs", $attrs, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $indicators = _orb().create_any();
			$indicators.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("indicators", $indicators, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $values = _orb().create_any();
			$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			_params.add_value("values", $values, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			// Both input sequences are decoded by this call; values and status remain empty Anys
			// until the copy below.
			_request.arguments(_params);

			int[] attrs = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($attrs);

			int[] indicators = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($indicators);

			com.ralnoro.iom.SASIOMDefs.AnySeqHolder values = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();

			com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

			try {
				GetAttrs(attrs, indicators, values, status);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			}

			// values goes back as an Any sequence and status as an int sequence.
			com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($values, values.value);
			com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($status, status.value);

			return;
		}

		// GetData has the same parameters as GetData64 in case 0, but offset is a 32-bit tk_long
		// and lenOrInd comes back as a 32-bit int through an IntHolder. Example: an offset of
		// 3000000000 can be sent only through GetData64, since the largest tk_long is 2147483647.
		case 34: // GetData
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $columnNumber = _orb().create_any();
			$columnNumber.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("columnNumber", $columnNumber,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $targetType = _orb().create_any();
			$targetType.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("targetType", $targetType,
					org.omg.CORBA.ARG_IN.value);

			// offset is tk_long here; the TypeCode, extract_long and the int local all have to
			// agree.
			org.omg.CORBA.Any $offset = _orb().create_any();
			$offset.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("offset", $offset, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $length = _orb().create_any();
			$length.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("length", $length, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $data = _orb().create_any();
			$data.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
			_params.add_value("data", $data, org.omg.CORBA.ARG_OUT.value);

			// lenOrInd is a 32-bit out value here, where GetData64 uses tk_longlong.
			org.omg.CORBA.Any $lenOrInd = _orb().create_any();
			$lenOrInd.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("lenOrInd", $lenOrInd, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			int columnNumber = $columnNumber.extract_long();

			int targetType = $targetType.extract_long();

			int offset = $offset.extract_long();

			int length = $length.extract_long();

			org.omg.CORBA.AnyHolder data = new org.omg.CORBA.AnyHolder();

			org.omg.CORBA.IntHolder lenOrInd = new org.omg.CORBA.IntHolder();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// The mapped exceptions are the same five as in GetData64.
			try {
				GetData(columnNumber, targetType, offset, length, data,
						lenOrInd, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_NO_DATA _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4) {
				org.omg.CORBA.Any _exception4Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception4Any, _exception4);
				_request.set_exception(_exception4Any);
				return;
			}

			// data is nested as an Any; lenOrInd uses insert_long here, matching its tk_long
			// TypeCode.
			$data.insert_any(data.value);
			$lenOrInd.insert_long(lenOrInd.value);
			$status.insert_long(status.value);

			return;
		}

		// GetDiagFields takes recNumbers, diagIdentifiers and diagIndicators int sequences. It
		// returns values as an Any sequence and status as a 2-D int table; there is no single int
		// status in this case.
		case 35: // GetDiagFields
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $recNumbers = _orb().create_any();
			$recNumbers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("recNumbers", $recNumbers, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $diagIdentifiers = _orb().create_any();
			$diagIdentifiers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("diagIdentifiers", $diagIdentifiers,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $diagIndicators = _orb().create_any();
			$diagIndicators.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("diagIndicators", $diagIndicators,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $values = _orb().create_any();
			$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			_params.add_value("values", $values, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			// status uses the 2-D TypeCode here, so its holder is a VariableArray2dOfLongHolder
			// rather than an IntHolder.
			$status
					.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper
							.type());
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			int[] recNumbers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($recNumbers);

			int[] diagIdentifiers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($diagIdentifiers);

			int[] diagIndicators = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($diagIndicators);

			com.ralnoro.iom.SASIOMDefs.AnySeqHolder values = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();

			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder status = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();

			// Maps TKTS_NO_DATA but not TKTS_STILL_EXECUTING.
			try {
				GetDiagFields(recNumbers, diagIdentifiers, diagIndicators,
						values, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_NO_DATA _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			}

			// values and the 2-D status table are the only out values copied back.
			com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($values, values.value);
			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert($status,
					status.value);

			return;
		}

		// GetDiagRecs takes one recNumbers sequence and returns four sequences: sqlStates and
		// messageTexts as strings, nativeErrors and status as ints.
		case 36: // GetDiagRecs
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $recNumbers = _orb().create_any();
			$recNumbers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("recNumbers", $recNumbers, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $sqlStates = _orb().create_any();
			$sqlStates.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("sqlStates", $sqlStates, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $nativeErrors = _orb().create_any();
			$nativeErrors.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("nativeErrors", $nativeErrors,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $messageTexts = _orb().create_any();
			$messageTexts
					.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("messageTexts", $messageTexts,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			int[] recNumbers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($recNumbers);

			com.ralnoro.iom.SASIOMDefs.StringSeqHolder sqlStates = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();

			com.ralnoro.iom.SASIOMDefs.LongSeqHolder nativeErrors = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

			com.ralnoro.iom.SASIOMDefs.StringSeqHolder messageTexts = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();

			com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

			// The mapped exceptions match GetDiagFields: TKTS_NO_DATA is included and
			// TKTS_STILL_EXECUTING is not.
			try {
				GetDiagRecs(recNumbers, sqlStates, nativeErrors, messageTexts,
						status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_NO_DATA _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			}

			// Copied in list order: sqlStates, nativeErrors, messageTexts, status. The two string
			// sequences use StringSeqHelper.
			com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($sqlStates,
					sqlStates.value);
			com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($nativeErrors,
					nativeErrors.value);
			com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($messageTexts,
					messageTexts.value);
			com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($status, status.value);

			return;
		}

		// GetTypeInformation takes one dataType int and returns status; the reply carries nothing
		// else.
		case 37: // GetTypeInformation
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $dataType = _orb().create_any();
			$dataType.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("dataType", $dataType, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			int dataType = $dataType.extract_long();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// Maps TKTS_STILL_EXECUTING along with the common three.
			try {
				GetTypeInformation(dataType, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			}

			$status.insert_long(status.value);

			return;
		}

		// MoreResults has no in values and only status out. It maps both TKTS_NO_DATA and
		// TKTS_STILL_EXECUTING along with the common three.
		case 38: // MoreResults
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			try {
				MoreResults(status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_NO_DATA _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4) {
				org.omg.CORBA.Any _exception4Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception4Any, _exception4);
				_request.set_exception(_exception4Any);
				return;
			}

			// status is the only value sent back on success.
			$status.insert_long(status.value);

			return;
		}

		// NumParams returns an int through the operation's return value as well as an out status.
		// _result is declared before the try, and every catch returns, so it is always assigned by
		// the time it is read below.
		case 39: // NumParams
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			int _result;
			try {
				_result = NumParams(status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			}

			// The out status goes into its list entry, while the return value goes through
			// set_result; both appear in the same reply.
			$status.insert_long(status.value);

			// The return value is sent as a tk_long through insert_long, in a new Any kept
			// separate from _params.
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_long(_result);
			_request.set_result(_resultAny);

			return;
		}

		// NumResultCols follows the NumParams pattern: an int return value plus an out status,
		// with the same four mapped exceptions.
		case 40: // NumResultCols
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			int _result;
			try {
				_result = NumResultCols(status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			}

			// Out status first, then the result Any; the order between the two does not change the
			// reply.
			$status.insert_long(status.value);

			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_long(_result);
			_request.set_result(_resultAny);

			return;
		}

		// ParamData returns an int plus an out status and, unlike NumParams, also maps
		// TKTS_NO_DATA.
		case 41: // ParamData
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			int _result;
			try {
				_result = ParamData(status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_NO_DATA _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4) {
				org.omg.CORBA.Any _exception4Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception4Any, _exception4);
				_request.set_exception(_exception4Any);
				return;
			}

			$status.insert_long(status.value);

			// The int return value is sent through set_result, as in NumParams.
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_long(_result);
			_request.set_result(_resultAny);

			return;
		}

		// Position takes rowNumber and lockType ints and returns status. It maps TKTS_NEED_DATA,
		// like the other row-level operations.
		case 42: // Position
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $rowNumber = _orb().create_any();
			$rowNumber.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("rowNumber", $rowNumber, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $lockType = _orb().create_any();
			$lockType.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("lockType", $lockType, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			int rowNumber = $rowNumber.extract_long();

			int lockType = $lockType.extract_long();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// Three arguments in list order; only the status holder is an out value.
			try {
				Position(rowNumber, lockType, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_NEED_DATA _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_NEED_DATAHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4) {
				org.omg.CORBA.Any _exception4Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception4Any, _exception4);
				_request.set_exception(_exception4Any);
				return;
			}

			$status.insert_long(status.value);

			return;
		}

		// Prepare takes statementText and returns status; no column count comes back, unlike
		// PrepareWithNumResultCols.
		case 43: // Prepare
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $statementText = _orb().create_any();
			$statementText.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("statementText", $statementText,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			String statementText = $statementText.extract_string();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// Maps TKTS_STILL_EXECUTING along with the common three.
			try {
				Prepare(statementText, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			}

			$status.insert_long(status.value);

			return;
		}

		// PrepareWithNumResultCols has statementText as its only list entry. There is no out
		// status, and the int return value is the only thing sent back on success.
		case 44: // PrepareWithNumResultCols
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $statementText = _orb().create_any();
			$statementText.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("statementText", $statementText,
					org.omg.CORBA.ARG_IN.value);

			_request.arguments(_params);

			String statementText = $statementText.extract_string();

			// _result is assigned only inside the try, and each catch returns, so the set_result
			// below runs only after a normal return.
			int _result;
			try {
				_result = PrepareWithNumResultCols(statementText);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			}

			// The return value is sent as a tk_long through insert_long.
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_long(_result);
			_request.set_result(_resultAny);

			return;
		}

		// PrimaryKeys takes catalog, schema and table strings and returns status.
		case 45: // PrimaryKeys
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $catalogName = _orb().create_any();
			$catalogName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("catalogName", $catalogName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $schemaName = _orb().create_any();
			$schemaName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("schemaName", $schemaName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $tableName = _orb().create_any();
			$tableName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("tableName", $tableName, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			String catalogName = $catalogName.extract_string();

			String schemaName = $schemaName.extract_string();

			String tableName = $tableName.extract_string();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// The same four exception types as the other catalog lookups.
			try {
				PrimaryKeys(catalogName, schemaName, tableName, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			}

			$status.insert_long(status.value);

			return;
		}

		// ProcedureColumns takes catalog, schema, procName and columnName strings: the Columns
		// shape, with procName where Columns has the table name.
		case 46: // ProcedureColumns
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $catalogName = _orb().create_any();
			$catalogName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("catalogName", $catalogName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $schemaName = _orb().create_any();
			$schemaName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("schemaName", $schemaName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $procName = _orb().create_any();
			$procName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("procName", $procName, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $columnName = _orb().create_any();
			$columnName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("columnName", $columnName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			String catalogName = $catalogName.extract_string();

			String schemaName = $schemaName.extract_string();

			String procName = $procName.extract_string();

			String columnName = $columnName.extract_string();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// Arguments follow list order; the status holder comes last.
			try {
				ProcedureColumns(catalogName, schemaName, procName,
						columnName, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			}

			$status.insert_long(status.value);

			return;
		}

		// Procedures takes catalog, schema and procName strings and returns status.
		case 47: // Procedures
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $catalogName = _orb().create_any();
			$catalogName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("catalogName", $catalogName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $schemaName = _orb().create_any();
			$schemaName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("schemaName", $schemaName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $procName = _orb().create_any();
			$procName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("procName", $procName, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			String catalogName = $catalogName.extract_string();

			String schemaName = $schemaName.extract_string();

			String procName = $procName.extract_string();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// The mapped exceptions are the same four as in ProcedureColumns.
			try {
				Procedures(catalogName, schemaName, procName, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			}

			$status.insert_long(status.value);

			return;
		}

		// PutData takes data as a tk_any in entry, so the client may send a value of any type, and
		// lenOrInd as an int. Only status comes back.
		case 48: // PutData
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $data = _orb().create_any();
			$data.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
			_params.add_value("data", $data, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $lenOrInd = _orb().create_any();
			$lenOrInd.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("lenOrInd", $lenOrInd, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			// extract_any returns the inner Any carried inside $data, and that Any is passed to
			// PutData with its TypeCode unchanged.
			org.omg.CORBA.Any data = $data.extract_any();

			int lenOrInd = $lenOrInd.extract_long();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// Maps TKTS_STILL_EXECUTING but neither of the data-related exceptions.
			try {
				PutData(data, lenOrInd, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			}

			$status.insert_long(status.value);

			return;
		}

		// Refresh takes rowNumber, rowsToRefresh and lockType ints, and returns the refreshed
		// values, the lenOrInd table, rowStatus and status in the same form Fetch uses.
		case 49: // Refresh
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $rowNumber = _orb().create_any();
			$rowNumber.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("rowNumber", $rowNumber, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $rowsToRefresh = _orb().create_any();
			$rowsToRefresh.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("rowsToRefresh", $rowsToRefresh,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $lockType = _orb().create_any();
			$lockType.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("lockType", $lockType, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $values = _orb().create_any();
			$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			_params.add_value("values", $values, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $lenOrInd = _orb().create_any();
			$lenOrInd
					.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper
							.type());
			_params.add_value("lenOrInd", $lenOrInd, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $rowStatus = _orb().create_any();
			$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			int rowNumber = $rowNumber.extract_long();

			int rowsToRefresh = $rowsToRefresh.extract_long();

			int lockType = $lockType.extract_long();

			com.ralnoro.iom.SASIOMDefs.AnySeqHolder values = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();

			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder lenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();

			com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// Maps TKTS_NEED_DATA, like Position and the other row-changing operations.
			try {
				Refresh(rowNumber, rowsToRefresh, lockType, values, lenOrInd,
						rowStatus, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_NEED_DATA _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_NEED_DATAHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4) {
				org.omg.CORBA.Any _exception4Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception4Any, _exception4);
				_request.set_exception(_exception4Any);
				return;
			}

			// The out copy is the same as in Fetch.
			com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($values, values.value);
			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert(
					$lenOrInd, lenOrInd.value);
			com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,
					rowStatus.value);
			$status.insert_long(status.value);

			return;
		}

		// RowCount's return value is 64 bits, so _result is a Java long and set_result uses
		// insert_longlong; an out status int is sent as well.
		case 50: // RowCount
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// Declared outside the try so it can be read after it. The compiler accepts this
			// because every catch returns.
			long _result;
			try {
				_result = RowCount(status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			}

			$status.insert_long(status.value);

			org.omg.CORBA.Any _resultAny = _orb().create_any();
			// Example: a count of 5000000000 passes intact because insert_longlong keeps all 64
			// bits; insert_long accepts only an int.
			_resultAny.insert_longlong(_result);
			_request.set_result(_resultAny);

			return;
		}

		// SetAttr is the counterpart of GetAttr: the value entry is ARG_IN here, so the Any
		// arrives with the request and only status goes back.
		case 51: // SetAttr
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $attr = _orb().create_any();
			$attr.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("attr", $attr, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $indicator = _orb().create_any();
			$indicator.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("indicator", $indicator, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $value = _orb().create_any();
			$value.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
			_params.add_value("value", $value, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			int attr = $attr.extract_long();

			int indicator = $indicator.extract_long();

			// The inner Any is passed to SetAttr as received, keeping whatever TypeCode the client
			// gave it.
			Any attrValue = $value.extract_any();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// The mapped exceptions are the same three as in GetAttr.
			try {
				SetAttr(attr, indicator, attrValue, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			}

			$status.insert_long(status.value);

			return;
		}

		// SetAttrs is the batch counterpart of GetAttrs: attrs, indicators and values sequences
		// in, and a status sequence out. Only GenericError is mapped.
		case 52: // SetAttrs
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $attrs = _orb().create_any();
			$attrs.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("attrs", $attrs, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $indicators = _orb().create_any();
			$indicators.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("indicators", $indicators, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $values = _orb().create_any();
			$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			_params.add_value("values", $values, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			int[] attrs = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($attrs);

			int[] indicators = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($indicators);

			// The values elements are Anys, so each attribute value can have its own type.
			Any[] values = com.ralnoro.iom.SASIOMDefs.AnySeqHelper
					.extract($values);

			com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

			try {
				SetAttrs(attrs, indicators, values, status);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			}

			com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($status, status.value);

			return;
		}

		// SpecialColumns takes identifierType, catalog, schema and table strings, and scope and
		// nullable ints, and returns status. The list mixes ints and strings, and its order must
		// match the operation's declaration exactly.
		case 53: // SpecialColumns
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $identifierType = _orb().create_any();
			$identifierType.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("identifierType", $identifierType,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $catalogName = _orb().create_any();
			$catalogName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("catalogName", $catalogName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $schemaName = _orb().create_any();
			$schemaName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("schemaName", $schemaName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $tableName = _orb().create_any();
			$tableName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("tableName", $tableName, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $scope = _orb().create_any();
			$scope.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("scope", $scope, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $nullable = _orb().create_any();
			$nullable.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("nullable", $nullable, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			// Six in values are decoded by this call, starting with the int identifierType.
			_request.arguments(_params);

			int identifierType = $identifierType.extract_long();

			String catalogName = $catalogName.extract_string();

			String schemaName = $schemaName.extract_string();

			String tableName = $tableName.extract_string();

			int scope = $scope.extract_long();

			int nullable = $nullable.extract_long();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// The four common catalog-lookup exceptions are mapped.
			try {
				SpecialColumns(identifierType, catalogName, schemaName,
						tableName, scope, nullable, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			}

			$status.insert_long(status.value);

			return;
		}

		// Statistics takes three strings plus unique and reserved ints and returns status.
		case 54: // Statistics
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $catalogName = _orb().create_any();
			$catalogName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("catalogName", $catalogName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $schemaName = _orb().create_any();
			$schemaName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("schemaName", $schemaName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $tableName = _orb().create_any();
			$tableName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("tableName", $tableName, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $unique = _orb().create_any();
			$unique.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("unique", $unique, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $reserved = _orb().create_any();
			$reserved.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("reserved", $reserved, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			String catalogName = $catalogName.extract_string();

			String schemaName = $schemaName.extract_string();

			String tableName = $tableName.extract_string();

			int unique = $unique.extract_long();

			int reserved = $reserved.extract_long();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// Arguments follow list order, with the two ints after the three names.
			try {
				Statistics(catalogName, schemaName, tableName, unique,
						reserved, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			}

			$status.insert_long(status.value);

			return;
		}

		// TablePrivileges takes catalog, schema and table strings and returns status.
		case 55: // TablePrivileges
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $catalogName = _orb().create_any();
			$catalogName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("catalogName", $catalogName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $schemaName = _orb().create_any();
			$schemaName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("schemaName", $schemaName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $tableName = _orb().create_any();
			$tableName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("tableName", $tableName, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			String catalogName = $catalogName.extract_string();

			String schemaName = $schemaName.extract_string();

			String tableName = $tableName.extract_string();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// The same four exception types as the other catalog lookups.
			try {
				TablePrivileges(catalogName, schemaName, tableName, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			}

			$status.insert_long(status.value);

			return;
		}

		// Tables takes four strings, the fourth being tableType, and returns status.
		case 56: // Tables
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $catalogName = _orb().create_any();
			$catalogName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("catalogName", $catalogName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $schemaName = _orb().create_any();
			$schemaName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("schemaName", $schemaName,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $tableName = _orb().create_any();
			$tableName.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("tableName", $tableName, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $tableType = _orb().create_any();
			$tableType.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			_params.add_value("tableType", $tableType, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			String catalogName = $catalogName.extract_string();

			String schemaName = $schemaName.extract_string();

			String tableName = $tableName.extract_string();

			String tableType = $tableType.extract_string();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// Four string arguments in list order, then the status holder.
			try {
				Tables(catalogName, schemaName, tableName, tableType, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			}

			$status.insert_long(status.value);

			return;
		}

		// Update is Add without the bookmark outputs: rowNumber, values, lenOrInd, rowOperations
		// and lockType in, and rowStatus and status out.
		case 57: // Update
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $rowNumber = _orb().create_any();
			$rowNumber.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("rowNumber", $rowNumber, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $values = _orb().create_any();
			$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			_params.add_value("values", $values, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $lenOrInd = _orb().create_any();
			$lenOrInd
					.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper
							.type());
			_params.add_value("lenOrInd", $lenOrInd, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $rowOperations = _orb().create_any();
			$rowOperations.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("rowOperations", $rowOperations,
					org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $lockType = _orb().create_any();
			$lockType.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("lockType", $lockType, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $rowStatus = _orb().create_any();
			$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			int rowNumber = $rowNumber.extract_long();

			Any[] values = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($values);

			int[][] lenOrInd = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper
					.extract($lenOrInd);

			int[] rowOperations = com.ralnoro.iom.SASIOMDefs.LongSeqHelper
					.extract($rowOperations);

			int lockType = $lockType.extract_long();

			com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// Maps TKTS_NEED_DATA and not TKTS_NO_DATA, as Add does.
			try {
				Update(rowNumber, values, lenOrInd, rowOperations, lockType,
						rowStatus, status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_NEED_DATA _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_NEED_DATAHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4) {
				org.omg.CORBA.Any _exception4Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception4Any, _exception4);
				_request.set_exception(_exception4Any);
				return;
			}

			// Only rowStatus and status are copied back; no bookmarks are returned.
			com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,
					rowStatus.value);
			$status.insert_long(status.value);

			return;
		}

		// UpdateByBookmark takes only values and lenOrInd and has no bookmark entries of its own
		// in the list. It returns rowStatus, rowsAffected and status.
		case 58: // UpdateByBookmark
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $values = _orb().create_any();
			$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
			_params.add_value("values", $values, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $lenOrInd = _orb().create_any();
			$lenOrInd
					.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper
							.type());
			_params.add_value("lenOrInd", $lenOrInd, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $rowStatus = _orb().create_any();
			$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $rowsAffected = _orb().create_any();
			$rowsAffected.type(_orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_long));
			_params.add_value("rowsAffected", $rowsAffected,
					org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $status = _orb().create_any();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);

			_request.arguments(_params);

			Any[] values = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($values);

			int[][] lenOrInd = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper
					.extract($lenOrInd);

			com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();

			org.omg.CORBA.IntHolder rowsAffected = new org.omg.CORBA.IntHolder();

			org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();

			// Five arguments in list order, three of them out holders.
			try {
				UpdateByBookmark(values, lenOrInd, rowStatus, rowsAffected,
						status);
			} catch (TKTS_ERROR _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				TKTS_ERRORHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			} catch (TKTS_INVALID_HANDLE _exception1) {
				org.omg.CORBA.Any _exception1Any = _orb().create_any();
				TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
				_request.set_exception(_exception1Any);
				return;
			} catch (TKTS_NEED_DATA _exception2) {
				org.omg.CORBA.Any _exception2Any = _orb().create_any();
				TKTS_NEED_DATAHelper.insert(_exception2Any, _exception2);
				_request.set_exception(_exception2Any);
				return;
			} catch (TKTS_STILL_EXECUTING _exception3) {
				org.omg.CORBA.Any _exception3Any = _orb().create_any();
				TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
				_request.set_exception(_exception3Any);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4) {
				org.omg.CORBA.Any _exception4Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(
						_exception4Any, _exception4);
				_request.set_exception(_exception4Any);
				return;
			}

			// The out copy matches DeleteByBookmark: rowStatus, rowsAffected, status.
			com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,
					rowStatus.value);
			$rowsAffected.insert_long(rowsAffected.value);
			$status.insert_long(status.value);

			return;
		}

		// Every number stored in _methodTable, 0 through 58, has a case above, so this branch is
		// reached only if the table gains an entry without a matching case. It then returns
		// without calling arguments or setting a result.
		default:
			return;
		}
	}
}
