/*
 * Receives remote calls for a statement object through the CORBA Dynamic Skeleton Interface and
 * forwards them to the abstract methods of IStatementOperations, which a concrete subclass
 * implements. For each request, invoke looks the operation name up in a static table shared by all
 * instances to get a case number. That case lists the parameters as typed Anys in signature order
 * and hands the list to the ServerRequest, so the ORB decodes the incoming values. It then unpacks
 * them and calls the matching method, with fresh holders for the out-values. A declared user
 * exception is wrapped and set on the request; on success the holder contents are written back
 * into the out-Anys, and any return value is set as the result.
 */
package com.ralnoro.SASTableServer;

/**
 * The subclass supplies the statement behaviour; this class holds the wire-level unpacking and
 * repacking. Changing an operation's signature therefore means changing its entry in the name
 * table and its case in invoke together, or requests will decode against the wrong layout.
 */
public abstract class IStatementPOA extends org.omg.PortableServer.DynamicImplementation implements com.ralnoro.SASTableServer.IStatementOperations
{
	/**
	 * Returns a typed reference to this servant: _this_object() obtains the object reference
	 * through the POA machinery, and IStatementHelper.narrow turns the plain CORBA object into the
	 * IStatement type that clients of this interface expect.
	 */
	public IStatement _this ()
	{
		return IStatementHelper.narrow(_this_object());
	}
	/**
	 * Same as the no-argument form, but passes the ORB to _this_object, which ties this servant to
	 * that ORB before producing the reference; use it when the servant has not yet been associated
	 * with an ORB.
	 */
	public IStatement _this (org.omg.CORBA.ORB orb)
	{
		return IStatementHelper.narrow(_this_object(orb));
	}
	/**
	 * Repository ids this servant reports: a single entry taken from IStatementHelper.id(). Being
	 * static, the array is shared by every instance of every subclass.
	 */
	static private String[] __ids = {
		IStatementHelper.id()
	};
	/**
	 * Answers the POA's question about which interfaces this servant supports. The poa and
	 * objectID arguments are ignored, so every object this servant incarnates reports the same
	 * single id, and the shared static array itself is returned rather than a copy.
	 */
	public String[] _all_interfaces (
		org.omg.PortableServer.POA poa,
		byte[] objectID)
	{
		return __ids;
	}
	// dispatch interface
	static private java.util.Hashtable _methodTable = new java.util.Hashtable();
	/**
	 * Fills the name-to-index table once, when the class is initialised, with fifty-six entries
	 * numbered 0 to 55. The numbers are the case labels in invoke, so an entry and its case must
	 * change together. Keys are the exact operation names that arrive in requests, and lookup is
	 * case-sensitive: GetAttr and GetAttrs are separate entries, and "fetch" in lower case would
	 * not find Fetch.
	 */
	static
	{
		// Attribute reads arrive under the _get_ prefix. The table has no _set_ entries, so
		// through this dispatcher both Id and Parent can be read but not written.
		_methodTable.put("_get_Id", new Integer(0));
		_methodTable.put("_get_Parent", new Integer(1));
		_methodTable.put("Add", new Integer(2));
		_methodTable.put("BindCols", new Integer(3));
		_methodTable.put("BindParameters", new Integer(4));
		_methodTable.put("BulkOpsAdd", new Integer(5));
		_methodTable.put("Cancel", new Integer(6));
		_methodTable.put("Close", new Integer(7));
		_methodTable.put("CloseCursor", new Integer(8));
		_methodTable.put("ColAttributes", new Integer(9));
		_methodTable.put("ColAttributesFlat", new Integer(10));
		_methodTable.put("ColumnPrivileges", new Integer(11));
		_methodTable.put("Columns", new Integer(12));
		_methodTable.put("ColumnStatistics", new Integer(13));
		_methodTable.put("Delete", new Integer(14));
		_methodTable.put("DeleteByBookmark", new Integer(15));
		_methodTable.put("DescribeCols", new Integer(16));
		_methodTable.put("DescribeParam", new Integer(17));
		_methodTable.put("DescribeParams", new Integer(18));
		_methodTable.put("ExecDirect", new Integer(19));
		_methodTable.put("ExecDirectWithRowCount", new Integer(20));
		_methodTable.put("Execute", new Integer(21));
		_methodTable.put("ExecuteWithRowCount", new Integer(22));
		_methodTable.put("Fetch", new Integer(23));
		_methodTable.put("FetchByBookmark", new Integer(24));
		_methodTable.put("FetchScroll", new Integer(25));
		_methodTable.put("ForeignKeys", new Integer(26));
		_methodTable.put("FreeStmt", new Integer(27));
		// The entries are not in numeric order of use by clients but simply alphabetical after the
		// two attribute readers; the number is what matters, since it selects the case in invoke.
		_methodTable.put("FreeStmtArray", new Integer(28));
		_methodTable.put("GetAttr", new Integer(29));
		_methodTable.put("GetAttrs", new Integer(30));
		_methodTable.put("GetData", new Integer(31));
		_methodTable.put("GetDiagFields", new Integer(32));
		_methodTable.put("GetDiagRecs", new Integer(33));
		_methodTable.put("GetTypeInformation", new Integer(34));
		_methodTable.put("MoreResults", new Integer(35));
		_methodTable.put("NumParams", new Integer(36));
		_methodTable.put("NumResultCols", new Integer(37));
		_methodTable.put("ParamData", new Integer(38));
		_methodTable.put("Position", new Integer(39));
		_methodTable.put("Prepare", new Integer(40));
		_methodTable.put("PrepareWithNumResultCols", new Integer(41));
		_methodTable.put("PrimaryKeys", new Integer(42));
		_methodTable.put("ProcedureColumns", new Integer(43));
		_methodTable.put("Procedures", new Integer(44));
		_methodTable.put("PutData", new Integer(45));
		_methodTable.put("Refresh", new Integer(46));
		_methodTable.put("RowCount", new Integer(47));
		_methodTable.put("SetAttr", new Integer(48));
		_methodTable.put("SetAttrs", new Integer(49));
		_methodTable.put("SpecialColumns", new Integer(50));
		_methodTable.put("Statistics", new Integer(51));
		_methodTable.put("TablePrivileges", new Integer(52));
		_methodTable.put("Tables", new Integer(53));
		_methodTable.put("Update", new Integer(54));
		_methodTable.put("UpdateByBookmark", new Integer(55));
	}
	/**
	 * The single entry point the ORB calls for each request on this servant. It resolves the
	 * operation name to an index, and the case for that index carries out the whole exchange:
	 * declaring the parameters, obtaining the in-values, calling the implementation, then
	 * recording either an exception or the out-values and result. Each case ends in return, so no
	 * case falls through into the next.
	 */
	public void invoke(org.omg.CORBA.ServerRequest _request)
	{
		// The table holds Integer objects. A name that is not present yields null rather than
		// throwing, and the next check turns that into a CORBA error for the caller.
		Integer _method = (Integer)_methodTable.get(_request.operation());
		// An unrecognised name is reported as BAD_OPERATION with the name as its message, before
		// arguments() is ever called. For example, "Fetch" maps to 23 and is dispatched, while
		// "fetch" maps to nothing and the client receives BAD_OPERATION("fetch").
		if (_method == null)
			throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
		// Unboxes the index. Every value in the table, 0 to 55, has a case below, so a name found
		// in the table always lands in one of them.
		switch(_method.intValue())
		{
			// Reads the Id attribute. There are no parameters, yet arguments() still receives an
			// empty list, because the ServerRequest contract expects it before a result is set.
			// Id() returns a Java long, which is the IDL long long, so it goes into the result
			// with insert_longlong. Id() declares no user exceptions, so there is no try block,
			// and a runtime failure leaves invoke for the ORB to report.
			case 0: // _get_Id
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				long _result = Id();
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_longlong(_result);
				_request.set_result(_resultAny);
				return;
			}
			// Reads the Parent attribute, the IConnection this statement belongs to.
			// IConnectionHelper.insert places the object reference in the result Any together with
			// the IConnection type code. As with Id, there are no arguments, no out-values and no
			// declared exceptions.
			case 1: // _get_Parent
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				com.ralnoro.SASTableServer.IConnection _result = Parent();
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.SASTableServer.IConnectionHelper.insert(_resultAny, _result);
				_request.set_result(_resultAny);
				return;
			}
			// Handles Add, with five in-parameters and four out-parameters. The NVList entries
			// must appear in the same order as the IDL signature, because the ORB reads and writes
			// the request body by position, not by the names given to add_value. Here rowNumber,
			// values, lenOrInd, rowOperations and lockType come first as ARG_IN, then bookmarks,
			// bookmarksLenOrInd, rowStatus and status as ARG_OUT.
			case 2: // Add
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any rowNumberAny = _orb().create_any();
				// Each in-Any gets its type code before it is listed, so that arguments() knows
				// how to decode it. tk_long is the 32-bit IDL long, which Java delivers as int.
				rowNumberAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("rowNumber", rowNumberAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any valuesAny = _orb().create_any();
				// Sequence types use their helper's type code. AnySeq arrives as
				// org.omg.CORBA.Any[], and VariableArray2dOfLong arrives as a two-dimensional int
				// array.
				valuesAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("values", valuesAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any lenOrIndAny = _orb().create_any();
				lenOrIndAny.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("lenOrInd", lenOrIndAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any rowOperationsAny = _orb().create_any();
				rowOperationsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("rowOperations", rowOperationsAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any lockTypeAny = _orb().create_any();
				lockTypeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("lockType", lockTypeAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any bookmarksAny = _orb().create_any();
				bookmarksAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				// Out-parameters are typed now but left without a value. They stay in the list so
				// that the ORB can marshal them into the reply after invoke has filled them.
				_params.add_value("bookmarks", bookmarksAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any bookmarksLenOrIndAny = _orb().create_any();
				bookmarksLenOrIndAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("bookmarksLenOrInd", bookmarksLenOrIndAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any rowStatusAny = _orb().create_any();
				rowStatusAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", rowStatusAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				// Hands the list to the request, and the ORB decodes the incoming values into the
				// ARG_IN Anys. The extraction below must come after this call, because before it
				// the in-Anys carry a type but no value. The call is made once per request, before
				// set_result or set_exception.
				_request.arguments(_params);
				int rowNumber = rowNumberAny.extract_long();
				org.omg.CORBA.Any values[] = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(valuesAny);
				int lenOrInd[][] = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract(lenOrIndAny);
				int rowOperations[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(rowOperationsAny);
				int lockType = lockTypeAny.extract_long();
				// Holders start empty and are filled by the implementation. Their values are
				// copied into the matching out-Anys only after Add returns normally.
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder bookmarks = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder bookmarksLenOrInd = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				// IntHolder's value starts at 0, so if the implementation never assigns status,
				// the client receives 0.
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					// Calls the subclass's Add with the unpacked in-values followed by the
					// holders. The argument order follows IStatementOperations, and it agrees with
					// the NVList order.
					Add(rowNumber, values, lenOrInd, rowOperations, lockType, bookmarks, bookmarksLenOrInd, rowStatus, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					// A declared user exception reaches the client by being wrapped in an Any
					// through its own helper, which records its type for the client to recognise.
					// After set_exception the case returns at once and leaves the out-Anys
					// unfilled, because a reply that carries an exception carries no out-values.
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_NEED_DATA _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					// invoke declares no checked exceptions, so every checked exception Add can
					// throw has to be caught here. These five clauses therefore mirror Add's
					// throws clause, and GenericError from the SASIOMDefs module is passed back in
					// the same way as the package's own TKTS_ exceptions.
					org.omg.CORBA.Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any, _exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// Reached only when Add returned normally. Each holder's value goes into the Any
				// already sitting in the NVList, and those are the Anys the ORB sends back as the
				// out-parameters.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(bookmarksAny, bookmarks.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(bookmarksLenOrIndAny, bookmarksLenOrInd.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(rowStatusAny, rowStatus.value);
				// status is a plain IDL long, so the int from its holder goes in with insert_long
				// rather than through a sequence helper.
				statusAny.insert_long(status.value);
				return;
			}
			// Handles BindCols: five sequences in and two values out. Unlike Add, its status
			// out-parameter is a LongSeq, returned to Java as int[], and a separate scalar
			// bmgrStatus long goes out alongside it. The catch list is shorter, with no need-data
			// or still-executing exceptions.
			case 3: // BindCols
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any columnNumbersAny = _orb().create_any();
				columnNumbersAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("columnNumbers", columnNumbersAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any targetTypesAny = _orb().create_any();
				targetTypesAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("targetTypes", targetTypesAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any formatNamesAny = _orb().create_any();
				// formatNames is the one string sequence among the inputs; StringSeqHelper
				// delivers it as String[]. The other four inputs are LongSeqs delivered as int[].
				formatNamesAny.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value("formatNames", formatNamesAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any columnWidthsAny = _orb().create_any();
				columnWidthsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("columnWidths", columnWidthsAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any bindTypesAny = _orb().create_any();
				bindTypesAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("bindTypes", bindTypesAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any bmgrStatusAny = _orb().create_any();
				bmgrStatusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("bmgrStatus", bmgrStatusAny, org.omg.CORBA.ARG_OUT.value);
				// After this call the five in-sequences can be extracted; the two out-Anys stay
				// empty until BindCols succeeds.
				_request.arguments(_params);
				int columnNumbers[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(columnNumbersAny);
				int targetTypes[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(targetTypesAny);
				String formatNames[] = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(formatNamesAny);
				int columnWidths[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(columnWidthsAny);
				int bindTypes[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(bindTypesAny);
				// status is a sequence holder, so the client receives whatever array BindCols
				// places in it. The dispatcher does not compare its length with columnNumbers or
				// the other inputs.
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				org.omg.CORBA.IntHolder bmgrStatus = new org.omg.CORBA.IntHolder();
				try
				{
					BindCols(columnNumbers, targetTypes, formatNames, columnWidths, bindTypes, status, bmgrStatus);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				// The order of these inserts does not shape the reply, because each value goes
				// into its own Any already placed in the list. What fixes the reply layout is the
				// order in which the Anys were added to the list.
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(statusAny, status.value);
				bmgrStatusAny.insert_long(bmgrStatus.value);
				return;
			}
			// Handles BindParameters: six LongSeq inputs and the same pair of outputs as BindCols,
			// a LongSeq status and a scalar bmgrStatus, with the same three exceptions caught. All
			// six inputs share one type code, so two swapped add_value lines would still decode
			// without error but hand the values to the wrong parameters. The list order must match
			// the IDL exactly.
			case 4: // BindParameters
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any parameterNumbersAny = _orb().create_any();
				parameterNumbersAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("parameterNumbers", parameterNumbersAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any valueTypesAny = _orb().create_any();
				valueTypesAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("valueTypes", valueTypesAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any parameterTypesAny = _orb().create_any();
				parameterTypesAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("parameterTypes", parameterTypesAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any parameterSizesAny = _orb().create_any();
				parameterSizesAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("parameterSizes", parameterSizesAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any decimalDigitsAny = _orb().create_any();
				decimalDigitsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("decimalDigits", decimalDigitsAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any bindTypesAny = _orb().create_any();
				bindTypesAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("bindTypes", bindTypesAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any bmgrStatusAny = _orb().create_any();
				bmgrStatusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("bmgrStatus", bmgrStatusAny, org.omg.CORBA.ARG_OUT.value);
				// arguments() decodes the six sequences positionally. For example, the fourth
				// sequence in the request becomes parameterSizes, whatever the client meant by it.
				_request.arguments(_params);
				int parameterNumbers[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(parameterNumbersAny);
				int valueTypes[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(valueTypesAny);
				int parameterTypes[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(parameterTypesAny);
				int parameterSizes[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(parameterSizesAny);
				int decimalDigits[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(decimalDigitsAny);
				int bindTypes[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(bindTypesAny);
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				org.omg.CORBA.IntHolder bmgrStatus = new org.omg.CORBA.IntHolder();
				try
				{
					// The inputs are passed in the order they were extracted: parameterSizes, the
					// fourth sequence, is the fourth argument.
					BindParameters(parameterNumbers, valueTypes, parameterTypes, parameterSizes, decimalDigits, bindTypes, status, bmgrStatus);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(statusAny, status.value);
				bmgrStatusAny.insert_long(bmgrStatus.value);
				return;
			}
			// Handles BulkOpsAdd, which is like Add without the rowNumber, rowOperations and
			// lockType inputs, so only values and lenOrInd come in. It adds rowsAffected to the
			// outputs. It catches the same five exceptions as Add.
			case 5: // BulkOpsAdd
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any valuesAny = _orb().create_any();
				valuesAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("values", valuesAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any lenOrIndAny = _orb().create_any();
				lenOrIndAny.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("lenOrInd", lenOrIndAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any bookmarksAny = _orb().create_any();
				bookmarksAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("bookmarks", bookmarksAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any bookmarksLenOrIndAny = _orb().create_any();
				bookmarksLenOrIndAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("bookmarksLenOrInd", bookmarksLenOrIndAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any rowStatusAny = _orb().create_any();
				rowStatusAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", rowStatusAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any rowsAffectedAny = _orb().create_any();
				rowsAffectedAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("rowsAffected", rowsAffectedAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				// Two inputs and five outputs are now registered, seven entries in all, and the
				// ORB decodes the two inputs from the request.
				_request.arguments(_params);
				org.omg.CORBA.Any values[] = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(valuesAny);
				int lenOrInd[][] = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract(lenOrIndAny);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder bookmarks = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder bookmarksLenOrInd = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				// rowsAffected and status are separate IntHolders, both starting at 0. The reply
				// lists rowsAffected before status because that is their order in the list.
				org.omg.CORBA.IntHolder rowsAffected = new org.omg.CORBA.IntHolder();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					BulkOpsAdd(values, lenOrInd, bookmarks, bookmarksLenOrInd, rowStatus, rowsAffected, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_NEED_DATA _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					org.omg.CORBA.Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any, _exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// Five out-values are written back: the three sequences through their helpers and
				// the two ints directly.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(bookmarksAny, bookmarks.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(bookmarksLenOrIndAny, bookmarksLenOrInd.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(rowStatusAny, rowStatus.value);
				rowsAffectedAny.insert_long(rowsAffected.value);
				statusAny.insert_long(status.value);
				return;
			}
			// Handles Cancel, whose sole parameter is the out status. The list is built even
			// though nothing comes in, so that arguments() can be called and the ORB has the
			// status slot to send back. It catches the three exceptions shared by the lighter
			// operations: TKTS_ERROR, TKTS_INVALID_HANDLE and GenericError.
			case 6: // Cancel
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					Cancel(status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				// Cancel has no return value, so set_result is not called, and the reply carries
				// just this one out-parameter.
				statusAny.insert_long(status.value);
				return;
			}
			// Handles Close, which takes no parameters and returns nothing. The empty list still
			// goes to arguments() to satisfy the request protocol. On success the case simply
			// returns and the ORB sends a normal reply with no result or out-values; on a declared
			// exception the reply carries that exception instead.
			case 7: // Close
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				try
				{
					Close();
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				// Nothing is written back on success; reaching this return is the whole signal
				// that Close completed.
				return;
			}
			// Handles CloseCursor, shaped like Cancel: no inputs, one out status and the same
			// three caught exceptions. Unlike Close, it reports a status code back.
			case 8: // CloseCursor
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					CloseCursor(status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				// The holder still reads 0 here unless CloseCursor assigned it.
				statusAny.insert_long(status.value);
				return;
			}
			// Handles ColAttributes: three LongSeq inputs and three outputs. attrValues comes back
			// as a sequence of Anys, so each element can carry a value of its own type, and
			// attrStatus is a two-dimensional int array. Besides the common three exceptions, it
			// also catches TKTS_STILL_EXECUTING.
			case 9: // ColAttributes
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any columnNumbersAny = _orb().create_any();
				columnNumbersAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("columnNumbers", columnNumbersAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any fieldIdentifiersAny = _orb().create_any();
				fieldIdentifiersAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("fieldIdentifiers", fieldIdentifiersAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any fieldIndicatorsAny = _orb().create_any();
				fieldIndicatorsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("fieldIndicators", fieldIndicatorsAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any attrValuesAny = _orb().create_any();
				attrValuesAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("attrValues", attrValuesAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any attrStatusAny = _orb().create_any();
				attrStatusAny.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("attrStatus", attrStatusAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				int columnNumbers[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(columnNumbersAny);
				int fieldIdentifiers[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(fieldIdentifiersAny);
				int fieldIndicators[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(fieldIndicatorsAny);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder attrValues = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				// The two-dimensional attrStatus uses the VariableArray2dOfLong holder. This is
				// where ColAttributes differs in shape from ColAttributesFlat.
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder attrStatus = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					ColAttributes(columnNumbers, fieldIdentifiers, fieldIndicators, attrValues, attrStatus, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// AnySeqHelper writes the whole array of Anys into attrValuesAny as one sequence
				// value, and VariableArray2dOfLongHelper does the same for the nested status
				// array.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(attrValuesAny, attrValues.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert(attrStatusAny, attrStatus.value);
				statusAny.insert_long(status.value);
				return;
			}
			// Handles ColAttributesFlat. It matches ColAttributes in inputs, exceptions and the
			// attrValues and status outputs, except that attrStatus is a flat LongSeq, delivered
			// as int[] instead of int[][]. The type code set on attrStatusAny, the holder and the
			// helper used to insert it must all name the same flat type.
			case 10: // ColAttributesFlat
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any columnNumbersAny = _orb().create_any();
				columnNumbersAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("columnNumbers", columnNumbersAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any fieldIdentifiersAny = _orb().create_any();
				fieldIdentifiersAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("fieldIdentifiers", fieldIdentifiersAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any fieldIndicatorsAny = _orb().create_any();
				fieldIndicatorsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("fieldIndicators", fieldIndicatorsAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any attrValuesAny = _orb().create_any();
				attrValuesAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("attrValues", attrValuesAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any attrStatusAny = _orb().create_any();
				attrStatusAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("attrStatus", attrStatusAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				int columnNumbers[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(columnNumbersAny);
				int fieldIdentifiers[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(fieldIdentifiersAny);
				int fieldIndicators[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(fieldIndicatorsAny);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder attrValues = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				// LongSeqHolder here, where ColAttributes uses VariableArray2dOfLongHolder; the
				// two dispatch paths share everything else.
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder attrStatus = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					ColAttributesFlat(columnNumbers, fieldIdentifiers, fieldIndicators, attrValues, attrStatus, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(attrValuesAny, attrValues.value);
				// Inserted with LongSeqHelper to match the LongSeq type code given to
				// attrStatusAny earlier in this case.
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(attrStatusAny, attrStatus.value);
				statusAny.insert_long(status.value);
				return;
			}
			// Handles ColumnPrivileges: four string inputs for catalog, schema, table and column
			// name, and one out status. The strings are typed tk_string and read with
			// extract_string. Nothing besides the status comes back in this reply. Four exceptions
			// are caught: the common three plus TKTS_STILL_EXECUTING.
			case 11: // ColumnPrivileges
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any catalogNameAny = _orb().create_any();
				catalogNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("catalogName", catalogNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any schemaNameAny = _orb().create_any();
				schemaNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("schemaName", schemaNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any tableNameAny = _orb().create_any();
				tableNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("tableName", tableNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any columnNameAny = _orb().create_any();
				columnNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("columnName", columnNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				// The extracted Java strings are passed on unchanged; the dispatcher does not
				// inspect them.
				String catalogName = catalogNameAny.extract_string();
				String schemaName = schemaNameAny.extract_string();
				String tableName = tableNameAny.extract_string();
				String columnName = columnNameAny.extract_string();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					ColumnPrivileges(catalogName, schemaName, tableName, columnName, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				statusAny.insert_long(status.value);
				return;
			}
			// Handles Columns. It has the same parameter list and exception set as
			// ColumnPrivileges, catalog, schema, table and column strings plus an out status, and
			// differs only in which implementation method is called.
			case 12: // Columns
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any catalogNameAny = _orb().create_any();
				catalogNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("catalogName", catalogNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any schemaNameAny = _orb().create_any();
				schemaNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("schemaName", schemaNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any tableNameAny = _orb().create_any();
				tableNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("tableName", tableNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any columnNameAny = _orb().create_any();
				columnNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("columnName", columnNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				String catalogName = catalogNameAny.extract_string();
				String schemaName = schemaNameAny.extract_string();
				String tableName = tableNameAny.extract_string();
				String columnName = columnNameAny.extract_string();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					// Because the parameter shapes are identical, a client sending the Columns
					// name with ColumnPrivileges' intended arguments would be decoded
					// successfully; the operation name alone decides which method runs.
					Columns(catalogName, schemaName, tableName, columnName, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				statusAny.insert_long(status.value);
				return;
			}
			// Handles ColumnStatistics: three name strings, a string sequence of columns, two
			// longs named flags and reserved, and an out status. columns is the one StringSeq
			// input and arrives as String[]; flags and reserved arrive as Java int. The catch list
			// matches Columns.
			case 13: // ColumnStatistics
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any catalogNameAny = _orb().create_any();
				catalogNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("catalogName", catalogNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any schemaNameAny = _orb().create_any();
				schemaNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("schemaName", schemaNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any tableNameAny = _orb().create_any();
				tableNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("tableName", tableNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any columnsAny = _orb().create_any();
				columnsAny.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value("columns", columnsAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any flagsAny = _orb().create_any();
				flagsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("flags", flagsAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any reservedAny = _orb().create_any();
				reservedAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("reserved", reservedAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				String catalogName = catalogNameAny.extract_string();
				String schemaName = schemaNameAny.extract_string();
				String tableName = tableNameAny.extract_string();
				// Extracted in list order: three scalar strings, then the string array, then the
				// two ints, matching the positions the ORB decoded them from.
				String columns[] = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(columnsAny);
				int flags = flagsAny.extract_long();
				int reserved = reservedAny.extract_long();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					ColumnStatistics(catalogName, schemaName, tableName, columns, flags, reserved, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				statusAny.insert_long(status.value);
				return;
			}
			// Handles Delete: rowNumber, rowsToDelete, a rowOperations sequence and lockType come
			// in, and a rowStatus octet sequence and status go out. It catches the five exceptions
			// of Add, including TKTS_NEED_DATA. rowStatus is an OctetSeq, which Java holds as
			// byte[].
			case 14: // Delete
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any rowNumberAny = _orb().create_any();
				rowNumberAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("rowNumber", rowNumberAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any rowsToDeleteAny = _orb().create_any();
				rowsToDeleteAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("rowsToDelete", rowsToDeleteAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any rowOperationsAny = _orb().create_any();
				rowOperationsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("rowOperations", rowOperationsAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any lockTypeAny = _orb().create_any();
				lockTypeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("lockType", lockTypeAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any rowStatusAny = _orb().create_any();
				rowStatusAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", rowStatusAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				int rowNumber = rowNumberAny.extract_long();
				int rowsToDelete = rowsToDeleteAny.extract_long();
				int rowOperations[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(rowOperationsAny);
				int lockType = lockTypeAny.extract_long();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					// rowOperations reaches the implementation as the int[] the client sent, with
					// no check here against rowsToDelete.
					Delete(rowNumber, rowsToDelete, rowOperations, lockType, rowStatus, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_NEED_DATA _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					org.omg.CORBA.Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any, _exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// The rowStatus bytes are sent back as octets bit for bit. A status byte set to
				// (byte)255 reads as -1 in Java but as 255 to a client reading octets as unsigned.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(rowStatusAny, rowStatus.value);
				statusAny.insert_long(status.value);
				return;
			}
			// Handles DeleteByBookmark: bookmarks as an Any sequence and bookmarksLenOrInd as a
			// LongSeq come in, and rowStatus, rowsAffected and status go out. Here the bookmarks
			// are inputs, whereas Add and BulkOpsAdd return them as outputs. The same type codes
			// serve both directions, and only the ARG_IN or ARG_OUT flag differs.
			case 15: // DeleteByBookmark
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any bookmarksAny = _orb().create_any();
				bookmarksAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("bookmarks", bookmarksAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any bookmarksLenOrIndAny = _orb().create_any();
				bookmarksLenOrIndAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("bookmarksLenOrInd", bookmarksLenOrIndAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any rowStatusAny = _orb().create_any();
				rowStatusAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", rowStatusAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any rowsAffectedAny = _orb().create_any();
				rowsAffectedAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("rowsAffected", rowsAffectedAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				// The bookmark Anys are forwarded as delivered; their inner types are not examined
				// in this dispatcher.
				org.omg.CORBA.Any bookmarks[] = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(bookmarksAny);
				int bookmarksLenOrInd[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(bookmarksLenOrIndAny);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				org.omg.CORBA.IntHolder rowsAffected = new org.omg.CORBA.IntHolder();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					// Three holders go in after the two inputs: rowStatus, rowsAffected and
					// status, matching the order of the three ARG_OUT entries.
					DeleteByBookmark(bookmarks, bookmarksLenOrInd, rowStatus, rowsAffected, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_NEED_DATA _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					org.omg.CORBA.Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any, _exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// rowsAffected and status start at 0 in their IntHolders, so unassigned values
				// reach the client as 0, while the rowStatus array is whatever the implementation
				// stored.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(rowStatusAny, rowStatus.value);
				rowsAffectedAny.insert_long(rowsAffected.value);
				statusAny.insert_long(status.value);
				return;
			}
			// Handles DescribeCols: one LongSeq of column numbers in and six sequences out.
			// columnSizes is a LongLongSeq, so sizes travel as 64-bit values, while dataTypes,
			// decimalDigits and nullables stay 32-bit. status is also a sequence here. The
			// exception list leaves out TKTS_NEED_DATA and TKTS_NO_DATA.
			case 16: // DescribeCols
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any columnNumbersAny = _orb().create_any();
				columnNumbersAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("columnNumbers", columnNumbersAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any columnNamesAny = _orb().create_any();
				columnNamesAny.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value("columnNames", columnNamesAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any dataTypesAny = _orb().create_any();
				dataTypesAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("dataTypes", dataTypesAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any columnSizesAny = _orb().create_any();
				columnSizesAny.type(com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper.type());
				_params.add_value("columnSizes", columnSizesAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any decimalDigitsAny = _orb().create_any();
				decimalDigitsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("decimalDigits", decimalDigitsAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any nullablesAny = _orb().create_any();
				nullablesAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("nullables", nullablesAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				int columnNumbers[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(columnNumbersAny);
				// Only columnNumbers is extracted; the six holders are output-only and start
				// empty.
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder columnNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder dataTypes = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder columnSizes = new com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder decimalDigits = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder nullables = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				try
				{
					DescribeCols(columnNumbers, columnNames, dataTypes, columnSizes, decimalDigits, nullables, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// Each of the six outputs is inserted with the helper that matches its declared
				// type: StringSeqHelper for the names, LongLongSeqHelper for the sizes and
				// LongSeqHelper for the other four.
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(columnNamesAny, columnNames.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(dataTypesAny, dataTypes.value);
				com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper.insert(columnSizesAny, columnSizes.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(decimalDigitsAny, decimalDigits.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(nullablesAny, nullables.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(statusAny, status.value);
				return;
			}
			// Handles DescribeParam for a single parameter: parameterNumber comes in, and
			// dataType, parameterSize, decimalDigits, nullable and status go out. parameterSize is
			// typed tk_longlong and held in an org.omg.CORBA.LongHolder, because IDL long long
			// maps to Java long; the other outputs use IntHolder. It is the scalar form of
			// DescribeParams and catches four exceptions, including TKTS_STILL_EXECUTING.
			case 17: // DescribeParam
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any parameterNumberAny = _orb().create_any();
				parameterNumberAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("parameterNumber", parameterNumberAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any dataTypeAny = _orb().create_any();
				dataTypeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("dataType", dataTypeAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any parameterSizeAny = _orb().create_any();
				parameterSizeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
				_params.add_value("parameterSize", parameterSizeAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any decimalDigitsAny = _orb().create_any();
				decimalDigitsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("decimalDigits", decimalDigitsAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any nullableAny = _orb().create_any();
				nullableAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("nullable", nullableAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				int parameterNumber = parameterNumberAny.extract_long();
				org.omg.CORBA.IntHolder dataType = new org.omg.CORBA.IntHolder();
				// LongHolder rather than IntHolder, so a size such as 3000000000, beyond the int
				// range, can be reported without truncation.
				org.omg.CORBA.LongHolder parameterSize = new org.omg.CORBA.LongHolder();
				org.omg.CORBA.IntHolder decimalDigits = new org.omg.CORBA.IntHolder();
				org.omg.CORBA.IntHolder nullable = new org.omg.CORBA.IntHolder();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					DescribeParam(parameterNumber, dataType, parameterSize, decimalDigits, nullable, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				dataTypeAny.insert_long(dataType.value);
				// parameterSize.value is a Java long, and among the inserters used here only
				// insert_longlong accepts it, which also matches the tk_longlong type code set for
				// this slot.
				parameterSizeAny.insert_longlong(parameterSize.value);
				decimalDigitsAny.insert_long(decimalDigits.value);
				nullableAny.insert_long(nullable.value);
				statusAny.insert_long(status.value);
				return;
			}
			// Handles DescribeParams, the sequence form of DescribeParam: a LongSeq of parameter
			// numbers comes in, and sequences of data types, 64-bit sizes, decimal digits,
			// nullability and status go out. Unlike DescribeParam, it catches only TKTS_ERROR,
			// TKTS_INVALID_HANDLE and GenericError, not TKTS_STILL_EXECUTING.
			case 18: // DescribeParams
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any parameterNumbersAny = _orb().create_any();
				parameterNumbersAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("parameterNumbers", parameterNumbersAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any dataTypesAny = _orb().create_any();
				dataTypesAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("dataTypes", dataTypesAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any parameterSizesAny = _orb().create_any();
				parameterSizesAny.type(com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper.type());
				_params.add_value("parameterSizes", parameterSizesAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any decimalDigitsAny = _orb().create_any();
				decimalDigitsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("decimalDigits", decimalDigitsAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any nullablesAny = _orb().create_any();
				nullablesAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("nullables", nullablesAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				int parameterNumbers[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(parameterNumbersAny);
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder dataTypes = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				// The sizes use the LongLongSeq holder, the same 64-bit choice DescribeCols makes
				// for columnSizes.
				com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder parameterSizes = new com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder decimalDigits = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder nullables = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				try
				{
					DescribeParams(parameterNumbers, dataTypes, parameterSizes, decimalDigits, nullables, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				// Five sequences are written back; nothing here checks that they have as many
				// elements as parameterNumbers.
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(dataTypesAny, dataTypes.value);
				com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper.insert(parameterSizesAny, parameterSizes.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(decimalDigitsAny, decimalDigits.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(nullablesAny, nullables.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(statusAny, status.value);
				return;
			}
			// Handles ExecDirect. The statement text, the in-parameter values, their
			// length-or-indicator arrays and a pParamOperations sequence come in. The
			// out-parameter values, their indicators, paramsProcessed, a paramStatus octet
			// sequence and status go out. Compared with Add, the catch list swaps TKTS_NEED_DATA
			// for TKTS_NO_DATA.
			case 19: // ExecDirect
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any statementTextAny = _orb().create_any();
				statementTextAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("statementText", statementTextAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any inParametersAny = _orb().create_any();
				inParametersAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("inParameters", inParametersAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any inLenOrIndAny = _orb().create_any();
				inLenOrIndAny.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("inLenOrInd", inLenOrIndAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any pParamOperationsAny = _orb().create_any();
				pParamOperationsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("pParamOperations", pParamOperationsAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any outParametersAny = _orb().create_any();
				outParametersAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("outParameters", outParametersAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any outLenOrIndAny = _orb().create_any();
				outLenOrIndAny.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("outLenOrInd", outLenOrIndAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any paramsProcessedAny = _orb().create_any();
				paramsProcessedAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("paramsProcessed", paramsProcessedAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any paramStatusAny = _orb().create_any();
				paramStatusAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("paramStatus", paramStatusAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				// The statement text is extracted as a Java String and handed on as is; this
				// dispatcher does no parsing or escaping of it.
				String statementText = statementTextAny.extract_string();
				org.omg.CORBA.Any inParameters[] = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(inParametersAny);
				int inLenOrInd[][] = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract(inLenOrIndAny);
				int pParamOperations[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(pParamOperationsAny);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder outParameters = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder outLenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				org.omg.CORBA.IntHolder paramsProcessed = new org.omg.CORBA.IntHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder paramStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					// Nine arguments: four inputs followed by five holders, in the order the list
					// declares them.
					ExecDirect(statementText, inParameters, inLenOrInd, pParamOperations, outParameters, outLenOrInd, paramsProcessed, paramStatus, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_NO_DATA _exception2)
				{
					// TKTS_NO_DATA is a declared outcome of this operation, so it is returned to
					// the client as a user exception rather than through status, and none of the
					// five outputs is sent.
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					org.omg.CORBA.Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any, _exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// Five outputs are written into their slots: paramsProcessed and status as plain
				// ints, and the other three through sequence helpers.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(outParametersAny, outParameters.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert(outLenOrIndAny, outLenOrInd.value);
				paramsProcessedAny.insert_long(paramsProcessed.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(paramStatusAny, paramStatus.value);
				statusAny.insert_long(status.value);
				return;
			}
			// Handles ExecDirectWithRowCount. It takes the same inputs as ExecDirect but replaces
			// the out status with rowCount, a 64-bit value typed tk_longlong and held in a
			// LongHolder. The other four outputs and the five caught exceptions are the same as
			// ExecDirect.
			case 20: // ExecDirectWithRowCount
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any statementTextAny = _orb().create_any();
				statementTextAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("statementText", statementTextAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any inParametersAny = _orb().create_any();
				inParametersAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("inParameters", inParametersAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any inLenOrIndAny = _orb().create_any();
				inLenOrIndAny.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("inLenOrInd", inLenOrIndAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any pParamOperationsAny = _orb().create_any();
				pParamOperationsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("pParamOperations", pParamOperationsAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any outParametersAny = _orb().create_any();
				outParametersAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("outParameters", outParametersAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any outLenOrIndAny = _orb().create_any();
				outLenOrIndAny.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("outLenOrInd", outLenOrIndAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any paramsProcessedAny = _orb().create_any();
				paramsProcessedAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("paramsProcessed", paramsProcessedAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any paramStatusAny = _orb().create_any();
				paramStatusAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("paramStatus", paramStatusAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any rowCountAny = _orb().create_any();
				rowCountAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
				_params.add_value("rowCount", rowCountAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				String statementText = statementTextAny.extract_string();
				org.omg.CORBA.Any inParameters[] = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(inParametersAny);
				int inLenOrInd[][] = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract(inLenOrIndAny);
				int pParamOperations[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(pParamOperationsAny);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder outParameters = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder outLenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				org.omg.CORBA.IntHolder paramsProcessed = new org.omg.CORBA.IntHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder paramStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				// LongHolder starts at 0, so a rowCount the implementation leaves unset is
				// reported as 0.
				org.omg.CORBA.LongHolder rowCount = new org.omg.CORBA.LongHolder();
				try
				{
					ExecDirectWithRowCount(statementText, inParameters, inLenOrInd, pParamOperations, outParameters, outLenOrInd, paramsProcessed, paramStatus, rowCount);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_NO_DATA _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					org.omg.CORBA.Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any, _exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(outParametersAny, outParameters.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert(outLenOrIndAny, outLenOrInd.value);
				paramsProcessedAny.insert_long(paramsProcessed.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(paramStatusAny, paramStatus.value);
				// rowCount is written with insert_longlong. This variant has no status slot, so
				// the reply carries no status code, only the outputs or an exception.
				rowCountAny.insert_longlong(rowCount.value);
				return;
			}
			// Handles Execute. Its inputs and outputs are the same as ExecDirect, except that no
			// statement text is sent, so the list starts with inParameters. The exception set is
			// the same five as ExecDirect.
			case 21: // Execute
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any inParametersAny = _orb().create_any();
				inParametersAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("inParameters", inParametersAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any inLenOrIndAny = _orb().create_any();
				inLenOrIndAny.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("inLenOrInd", inLenOrIndAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any pParamOperationsAny = _orb().create_any();
				pParamOperationsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("pParamOperations", pParamOperationsAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any outParametersAny = _orb().create_any();
				outParametersAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("outParameters", outParametersAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any outLenOrIndAny = _orb().create_any();
				outLenOrIndAny.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("outLenOrInd", outLenOrIndAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any paramsProcessedAny = _orb().create_any();
				paramsProcessedAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("paramsProcessed", paramsProcessedAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any paramStatusAny = _orb().create_any();
				paramStatusAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("paramStatus", paramStatusAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				// Three in-values are decoded here, one fewer than ExecDirect; a client that still
				// sent a statement string would shift every later parameter by one position.
				_request.arguments(_params);
				org.omg.CORBA.Any inParameters[] = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(inParametersAny);
				int inLenOrInd[][] = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract(inLenOrIndAny);
				int pParamOperations[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(pParamOperationsAny);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder outParameters = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder outLenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				org.omg.CORBA.IntHolder paramsProcessed = new org.omg.CORBA.IntHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder paramStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					// Eight arguments: the three inputs, then five holders.
					Execute(inParameters, inLenOrInd, pParamOperations, outParameters, outLenOrInd, paramsProcessed, paramStatus, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_NO_DATA _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					org.omg.CORBA.Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any, _exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(outParametersAny, outParameters.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert(outLenOrIndAny, outLenOrInd.value);
				paramsProcessedAny.insert_long(paramsProcessed.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(paramStatusAny, paramStatus.value);
				statusAny.insert_long(status.value);
				return;
			}
			// Handles ExecuteWithRowCount, which combines Execute's inputs with
			// ExecDirectWithRowCount's outputs, so rowCount, a long long, stands in place of
			// status. It catches the same five exceptions.
			case 22: // ExecuteWithRowCount
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any inParametersAny = _orb().create_any();
				inParametersAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("inParameters", inParametersAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any inLenOrIndAny = _orb().create_any();
				inLenOrIndAny.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("inLenOrInd", inLenOrIndAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any pParamOperationsAny = _orb().create_any();
				pParamOperationsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("pParamOperations", pParamOperationsAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any outParametersAny = _orb().create_any();
				outParametersAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("outParameters", outParametersAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any outLenOrIndAny = _orb().create_any();
				outLenOrIndAny.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("outLenOrInd", outLenOrIndAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any paramsProcessedAny = _orb().create_any();
				paramsProcessedAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("paramsProcessed", paramsProcessedAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any paramStatusAny = _orb().create_any();
				paramStatusAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("paramStatus", paramStatusAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any rowCountAny = _orb().create_any();
				rowCountAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
				_params.add_value("rowCount", rowCountAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				org.omg.CORBA.Any inParameters[] = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(inParametersAny);
				int inLenOrInd[][] = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract(inLenOrIndAny);
				int pParamOperations[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(pParamOperationsAny);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder outParameters = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder outLenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				org.omg.CORBA.IntHolder paramsProcessed = new org.omg.CORBA.IntHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder paramStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				org.omg.CORBA.LongHolder rowCount = new org.omg.CORBA.LongHolder();
				try
				{
					// The call mirrors Execute apart from the last holder, which is a LongHolder
					// for rowCount instead of an IntHolder for status.
					ExecuteWithRowCount(inParameters, inLenOrInd, pParamOperations, outParameters, outLenOrInd, paramsProcessed, paramStatus, rowCount);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_NO_DATA _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					org.omg.CORBA.Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any, _exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(outParametersAny, outParameters.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert(outLenOrIndAny, outLenOrInd.value);
				paramsProcessedAny.insert_long(paramsProcessed.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(paramStatusAny, paramStatus.value);
				rowCountAny.insert_longlong(rowCount.value);
				return;
			}
			// Handles Fetch, which has no inputs and four outputs: values as a sequence of Anys,
			// lenOrInd as a two-dimensional int array, rowStatus as octets, and status. The list
			// still has to go through arguments() before the call. When the implementation throws
			// TKTS_NO_DATA, the client receives that exception and none of the four outputs.
			case 23: // Fetch
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any valuesAny = _orb().create_any();
				valuesAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("values", valuesAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any lenOrIndAny = _orb().create_any();
				lenOrIndAny.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("lenOrInd", lenOrIndAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any rowStatusAny = _orb().create_any();
				rowStatusAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", rowStatusAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder values = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder lenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					// Only holders are passed; Fetch works from whatever cursor state the
					// implementation holds for this statement object.
					Fetch(values, lenOrInd, rowStatus, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_NO_DATA _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					org.omg.CORBA.Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any, _exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// values and lenOrInd are returned as the implementation built them; the
				// dispatcher does not relate their sizes to each other or to rowStatus.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(valuesAny, values.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert(lenOrIndAny, lenOrInd.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(rowStatusAny, rowStatus.value);
				statusAny.insert_long(status.value);
				return;
			}
			// Handles FetchByBookmark: bookmarks and their LongSeq lengths come in, and the same
			// four outputs as Fetch go out. Its catch list differs from Fetch's in that
			// TKTS_NEED_DATA replaces TKTS_NO_DATA.
			case 24: // FetchByBookmark
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any bookmarksAny = _orb().create_any();
				bookmarksAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("bookmarks", bookmarksAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any bookmarksLenOrIndAny = _orb().create_any();
				bookmarksLenOrIndAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("bookmarksLenOrInd", bookmarksLenOrIndAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any valuesAny = _orb().create_any();
				valuesAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("values", valuesAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any lenOrIndAny = _orb().create_any();
				lenOrIndAny.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("lenOrInd", lenOrIndAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any rowStatusAny = _orb().create_any();
				rowStatusAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", rowStatusAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				// The two input arrays are extracted separately and passed side by side; pairing
				// bookmarks[i] with bookmarksLenOrInd[i] is up to the implementation.
				org.omg.CORBA.Any bookmarks[] = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(bookmarksAny);
				int bookmarksLenOrInd[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(bookmarksLenOrIndAny);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder values = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder lenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					FetchByBookmark(bookmarks, bookmarksLenOrInd, values, lenOrInd, rowStatus, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_NEED_DATA _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					org.omg.CORBA.Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any, _exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// The outputs are written exactly as in Fetch, so a client can decode both replies
				// the same way.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(valuesAny, values.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert(lenOrIndAny, lenOrInd.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(rowStatusAny, rowStatus.value);
				statusAny.insert_long(status.value);
				return;
			}
			// Handles FetchScroll. fetchOrientation (IDL long, Java int), fetchOffset (long long,
			// Java long) and bookmark (octet sequence, Java byte[]) come in, and Fetch's four
			// outputs go out under Fetch's exception list. Because the offset is 64-bit, an offset
			// such as 5000000000, beyond the int range, still decodes intact.
			case 25: // FetchScroll
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any fetchOrientationAny = _orb().create_any();
				fetchOrientationAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("fetchOrientation", fetchOrientationAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any fetchOffsetAny = _orb().create_any();
				fetchOffsetAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
				_params.add_value("fetchOffset", fetchOffsetAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any bookmarkAny = _orb().create_any();
				bookmarkAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("bookmark", bookmarkAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any valuesAny = _orb().create_any();
				valuesAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("values", valuesAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any lenOrIndAny = _orb().create_any();
				lenOrIndAny.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("lenOrInd", lenOrIndAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any rowStatusAny = _orb().create_any();
				rowStatusAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", rowStatusAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				int fetchOrientation = fetchOrientationAny.extract_long();
				long fetchOffset = fetchOffsetAny.extract_longlong();
				// A single bookmark here is a raw byte array, unlike the Any sequences used by the
				// bookmark-based operations.
				byte bookmark[] = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(bookmarkAny);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder values = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder lenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					// The three scalar or array inputs come first, then the four holders shared
					// with Fetch.
					FetchScroll(fetchOrientation, fetchOffset, bookmark, values, lenOrInd, rowStatus, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_NO_DATA _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					org.omg.CORBA.Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any, _exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(valuesAny, values.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert(lenOrIndAny, lenOrInd.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(rowStatusAny, rowStatus.value);
				statusAny.insert_long(status.value);
				return;
			}
			// Handles ForeignKeys: six strings, three naming the primary-key table (catalog,
			// schema, table) and three the foreign-key table, followed by the out status. The ORB
			// fills the Anys by position, so the first three strings in the request become the pk
			// names whatever the client intended. Four exceptions are caught, as for the other
			// catalog lookups.
			case 26: // ForeignKeys
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any pkCatalogNameAny = _orb().create_any();
				pkCatalogNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("pkCatalogName", pkCatalogNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any pkSchemaNameAny = _orb().create_any();
				pkSchemaNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("pkSchemaName", pkSchemaNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any pkTableNameAny = _orb().create_any();
				pkTableNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("pkTableName", pkTableNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any fkCatalogNameAny = _orb().create_any();
				fkCatalogNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("fkCatalogName", fkCatalogNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any fkSchemaNameAny = _orb().create_any();
				fkSchemaNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("fkSchemaName", fkSchemaNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any fkTableNameAny = _orb().create_any();
				fkTableNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("fkTableName", fkTableNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				String pkCatalogName = pkCatalogNameAny.extract_string();
				String pkSchemaName = pkSchemaNameAny.extract_string();
				String pkTableName = pkTableNameAny.extract_string();
				String fkCatalogName = fkCatalogNameAny.extract_string();
				String fkSchemaName = fkSchemaNameAny.extract_string();
				String fkTableName = fkTableNameAny.extract_string();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					// The six strings are passed in list order, pk parts before fk parts, then the
					// status holder.
					ForeignKeys(pkCatalogName, pkSchemaName, pkTableName, fkCatalogName, fkSchemaName, fkTableName, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				statusAny.insert_long(status.value);
				return;
			}
			// Handles FreeStmt: an option long comes in and a status goes out. It catches
			// GenericError alone, so none of the TKTS_ statement exceptions are part of this
			// operation's Java signature. FreeStmtArray, GetAttrs and SetAttrs share this
			// single-exception shape.
			case 27: // FreeStmt
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any optionAny = _orb().create_any();
				optionAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("option", optionAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				int option = optionAny.extract_long();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					FreeStmt(option, status);
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				// Reached when FreeStmt returns normally; status carries whatever it set, or 0.
				statusAny.insert_long(status.value);
				return;
			}
			// Handles FreeStmtArray, the sequence form of FreeStmt: a LongSeq of options comes in
			// and a LongSeq of status codes goes out, with GenericError as the sole declared
			// exception. A GenericError discards the whole status sequence, because the case
			// returns before inserting it.
			case 28: // FreeStmtArray
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any optionsAny = _orb().create_any();
				optionsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("options", optionsAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				int options[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(optionsAny);
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				try
				{
					FreeStmtArray(options, status);
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				// One status array goes back; its length is whatever the implementation chose, not
				// necessarily the length of options.
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(statusAny, status.value);
				return;
			}
			// Handles GetAttr: attr and indicator longs come in, and value and status go out.
			// value is typed tk_any, so the out-parameter is an Any that holds another Any. The
			// implementation fills an AnyHolder and its contents are nested with insert_any, which
			// lets one operation return attributes of different types. Three exceptions are
			// caught.
			case 29: // GetAttr
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any attrAny = _orb().create_any();
				attrAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("attr", attrAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any indicatorAny = _orb().create_any();
				indicatorAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("indicator", indicatorAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any valueAny = _orb().create_any();
				valueAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
				_params.add_value("value", valueAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				int attr = attrAny.extract_long();
				int indicator = indicatorAny.extract_long();
				// AnyHolder starts without a value; the implementation is expected to place an Any
				// of its chosen type in it.
				org.omg.CORBA.AnyHolder value = new org.omg.CORBA.AnyHolder();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					GetAttr(attr, indicator, value, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				// insert_any wraps the returned Any inside valueAny, keeping the declared tk_any
				// type of the slot; the client unwraps it with extract_any.
				valueAny.insert_any(value.value);
				statusAny.insert_long(status.value);
				return;
			}
			// Handles GetAttrs, the sequence form of GetAttr: LongSeq attrs and indicators come
			// in, and an Any sequence of values and a LongSeq status go out. Unlike GetAttr, it
			// declares only GenericError.
			case 30: // GetAttrs
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any attrsAny = _orb().create_any();
				attrsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("attrs", attrsAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any indicatorsAny = _orb().create_any();
				indicatorsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("indicators", indicatorsAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any valuesAny = _orb().create_any();
				valuesAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("values", valuesAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				int attrs[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(attrsAny);
				int indicators[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(indicatorsAny);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder values = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				try
				{
					GetAttrs(attrs, indicators, values, status);
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				// values is an array of Anys, so each attribute keeps its own type without the
				// extra nesting GetAttr needs.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(valuesAny, values.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(statusAny, status.value);
				return;
			}
			// Handles GetData: columnNumber, targetType, offset and length, all 32-bit, come in,
			// and data as a nested Any plus lenOrInd and status ints go out. offset and length
			// travel as IDL long, so the largest offset this call can express is 2147483647. Its
			// catch list is the five used by Fetch, including TKTS_NO_DATA.
			case 31: // GetData
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any columnNumberAny = _orb().create_any();
				columnNumberAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("columnNumber", columnNumberAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any targetTypeAny = _orb().create_any();
				targetTypeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("targetType", targetTypeAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any offsetAny = _orb().create_any();
				offsetAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("offset", offsetAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any lengthAny = _orb().create_any();
				lengthAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("length", lengthAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any dataAny = _orb().create_any();
				dataAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
				_params.add_value("data", dataAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any lenOrIndAny = _orb().create_any();
				lenOrIndAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("lenOrInd", lenOrIndAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				int columnNumber = columnNumberAny.extract_long();
				int targetType = targetTypeAny.extract_long();
				int offset = offsetAny.extract_long();
				int length = lengthAny.extract_long();
				org.omg.CORBA.AnyHolder data = new org.omg.CORBA.AnyHolder();
				org.omg.CORBA.IntHolder lenOrInd = new org.omg.CORBA.IntHolder();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					// Four int inputs, then three holders: an AnyHolder for data and two
					// IntHolders.
					GetData(columnNumber, targetType, offset, length, data, lenOrInd, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_NO_DATA _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					org.omg.CORBA.Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any, _exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// data is nested like GetAttr's value; lenOrInd here is a single int, not the
				// two-dimensional array Fetch returns.
				dataAny.insert_any(data.value);
				lenOrIndAny.insert_long(lenOrInd.value);
				statusAny.insert_long(status.value);
				return;
			}
			// Handles GetDiagFields: three LongSeq inputs (record numbers, identifiers,
			// indicators) come in, and an Any sequence of values and a two-dimensional status go
			// out. It is the one case whose status out-parameter is a VariableArray2dOfLong. It
			// catches TKTS_NO_DATA but not TKTS_STILL_EXECUTING.
			case 32: // GetDiagFields
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any recNumbersAny = _orb().create_any();
				recNumbersAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("recNumbers", recNumbersAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any diagIdentifiersAny = _orb().create_any();
				diagIdentifiersAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("diagIdentifiers", diagIdentifiersAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any diagIndicatorsAny = _orb().create_any();
				diagIndicatorsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("diagIndicators", diagIndicatorsAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any valuesAny = _orb().create_any();
				valuesAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("values", valuesAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				int recNumbers[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(recNumbersAny);
				int diagIdentifiers[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(diagIdentifiersAny);
				int diagIndicators[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(diagIndicatorsAny);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder values = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				// The two-dimensional holder needs VariableArray2dOfLongHelper on the way back,
				// matching the type code given to statusAny.
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder status = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				try
				{
					GetDiagFields(recNumbers, diagIdentifiers, diagIndicators, values, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_NO_DATA _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// Both outputs are sequences, so neither is written with a primitive inserter
				// here.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(valuesAny, values.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert(statusAny, status.value);
				return;
			}
			// Handles GetDiagRecs: a LongSeq of record numbers comes in; sqlStates and
			// messageTexts go out as string sequences, and nativeErrors and status as LongSeqs.
			// The exception list is the same as GetDiagFields.
			case 33: // GetDiagRecs
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any recNumbersAny = _orb().create_any();
				recNumbersAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("recNumbers", recNumbersAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any sqlStatesAny = _orb().create_any();
				sqlStatesAny.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value("sqlStates", sqlStatesAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any nativeErrorsAny = _orb().create_any();
				nativeErrorsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("nativeErrors", nativeErrorsAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any messageTextsAny = _orb().create_any();
				messageTextsAny.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value("messageTexts", messageTextsAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				int recNumbers[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(recNumbersAny);
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder sqlStates = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder nativeErrors = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder messageTexts = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				try
				{
					// One input and four holders; the holders are filled independently by the
					// implementation.
					GetDiagRecs(recNumbers, sqlStates, nativeErrors, messageTexts, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_NO_DATA _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// The four outputs are separate arrays; nothing here makes them the same length as
				// recNumbers.
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(sqlStatesAny, sqlStates.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(nativeErrorsAny, nativeErrors.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(messageTextsAny, messageTexts.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(statusAny, status.value);
				return;
			}
			// Handles GetTypeInformation: one dataType long comes in and a status goes out. Its
			// four-exception list includes TKTS_STILL_EXECUTING but neither TKTS_NO_DATA nor
			// TKTS_NEED_DATA.
			case 34: // GetTypeInformation
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any dataTypeAny = _orb().create_any();
				dataTypeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("dataType", dataTypeAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				int dataType = dataTypeAny.extract_long();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					GetTypeInformation(dataType, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// Only the status is returned; GetTypeInformation itself has no return value.
				statusAny.insert_long(status.value);
				return;
			}
			// Handles MoreResults: no inputs and a single status out, but with the five-exception
			// list that includes TKTS_NO_DATA. Cancel and CloseCursor share its parameter shape
			// yet catch only three exceptions.
			case 35: // MoreResults
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					MoreResults(status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_NO_DATA _exception2)
				{
					// For MoreResults, TKTS_NO_DATA is declared, so it reaches the client as that
					// user exception rather than as a value in status.
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					org.omg.CORBA.Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any, _exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				statusAny.insert_long(status.value);
				return;
			}
			// Handles NumParams, which both fills an out status and returns an int. _result is
			// declared before the try without a value. The compiler accepts its use afterwards
			// only because every catch clause ends in return; a catch that fell through would stop
			// the class compiling.
			case 36: // NumParams
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				int _result;
				try
				{
					// The return value is the operation's main answer; status is reported beside
					// it.
					_result = NumParams(status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// The status goes into its list slot, and the int return value goes into a fresh
				// Any passed to set_result; in the reply, the return value is separate from the
				// out-parameters.
				statusAny.insert_long(status.value);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);
				return;
			}
			// Handles NumResultCols, which has the same shape as NumParams: an out status, an int
			// return value and the same four caught exceptions.
			case 37: // NumResultCols
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				int _result;
				try
				{
					_result = NumResultCols(status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				statusAny.insert_long(status.value);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				// insert_long, because the return type is a 32-bit IDL long; compare RowCount,
				// whose 64-bit result uses insert_longlong.
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);
				return;
			}
			// Handles ParamData: an out status and an int return, like NumParams, but its catch
			// list has five entries because it adds TKTS_NO_DATA.
			case 38: // ParamData
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				// Declared without a value for the same definite-assignment reason as in
				// NumParams; every catch below returns.
				int _result;
				try
				{
					_result = ParamData(status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_NO_DATA _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					org.omg.CORBA.Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any, _exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				statusAny.insert_long(status.value);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);
				return;
			}
			// Handles Position: rowNumber and lockType come in and a status goes out. It catches
			// Add's set of five exceptions, including TKTS_NEED_DATA.
			case 39: // Position
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any rowNumberAny = _orb().create_any();
				rowNumberAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("rowNumber", rowNumberAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any lockTypeAny = _orb().create_any();
				lockTypeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("lockType", lockTypeAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				int rowNumber = rowNumberAny.extract_long();
				int lockType = lockTypeAny.extract_long();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					// Two ints and the status holder; the cursor position the call changes lives
					// in the implementation, not in the reply.
					Position(rowNumber, lockType, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_NEED_DATA _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					org.omg.CORBA.Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any, _exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				statusAny.insert_long(status.value);
				return;
			}
			// Handles Prepare: statement text comes in and a status goes out, with four caught
			// exceptions and none of the data-related ones.
			case 40: // Prepare
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any statementTextAny = _orb().create_any();
				statementTextAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("statementText", statementTextAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				String statementText = statementTextAny.extract_string();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					// The text is passed unchanged; a later Execute call supplies the values,
					// which is why Execute's list has no statementText.
					Prepare(statementText, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				statusAny.insert_long(status.value);
				return;
			}
			// Handles PrepareWithNumResultCols: statement text comes in and there are no
			// out-parameters; the int it returns goes back as the request result. It has Prepare's
			// exception list but no status slot, so the reply carries either an exception or that
			// single int.
			case 41: // PrepareWithNumResultCols
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any statementTextAny = _orb().create_any();
				statementTextAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("statementText", statementTextAny, org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);
				String statementText = statementTextAny.extract_string();
				// Declared without a value for the same definite-assignment reason as in
				// NumParams.
				int _result;
				try
				{
					_result = PrepareWithNumResultCols(statementText);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// No out-Anys exist in this case, so the return value is the only data written
				// back.
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);
				return;
			}
			// Handles PrimaryKeys: catalog, schema and table name strings come in and a status
			// goes out, with the four-exception list used by the other catalog lookups.
			case 42: // PrimaryKeys
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any catalogNameAny = _orb().create_any();
				catalogNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("catalogName", catalogNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any schemaNameAny = _orb().create_any();
				schemaNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("schemaName", schemaNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any tableNameAny = _orb().create_any();
				tableNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("tableName", tableNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				String catalogName = catalogNameAny.extract_string();
				String schemaName = schemaNameAny.extract_string();
				String tableName = tableNameAny.extract_string();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					// Three strings and the status holder, in list order.
					PrimaryKeys(catalogName, schemaName, tableName, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				statusAny.insert_long(status.value);
				return;
			}
			// Handles ProcedureColumns, which is like Columns except that the third string is
			// procName. The ORB matches strings to slots by position, so the names given to
			// add_value only label the entries. Four exceptions are caught.
			case 43: // ProcedureColumns
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any catalogNameAny = _orb().create_any();
				catalogNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("catalogName", catalogNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any schemaNameAny = _orb().create_any();
				schemaNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("schemaName", schemaNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any procNameAny = _orb().create_any();
				procNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("procName", procNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any columnNameAny = _orb().create_any();
				columnNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("columnName", columnNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				String catalogName = catalogNameAny.extract_string();
				String schemaName = schemaNameAny.extract_string();
				String procName = procNameAny.extract_string();
				String columnName = columnNameAny.extract_string();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					ProcedureColumns(catalogName, schemaName, procName, columnName, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				statusAny.insert_long(status.value);
				return;
			}
			// Handles Procedures: catalog, schema and procedure name strings come in and a status
			// goes out. It is ProcedureColumns without the column name.
			case 44: // Procedures
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any catalogNameAny = _orb().create_any();
				catalogNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("catalogName", catalogNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any schemaNameAny = _orb().create_any();
				schemaNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("schemaName", schemaNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any procNameAny = _orb().create_any();
				procNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("procName", procNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				String catalogName = catalogNameAny.extract_string();
				String schemaName = schemaNameAny.extract_string();
				String procName = procNameAny.extract_string();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					// Same catch list as ProcedureColumns follows.
					Procedures(catalogName, schemaName, procName, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				statusAny.insert_long(status.value);
				return;
			}
			// Handles PutData: a data value typed tk_any and a lenOrInd long come in, and a status
			// goes out. extract_any unwraps the client's value from the tk_any slot, so the
			// implementation receives the inner Any with whatever type the client gave it. Four
			// exceptions are caught.
			case 45: // PutData
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any dataAny = _orb().create_any();
				dataAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
				_params.add_value("data", dataAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any lenOrIndAny = _orb().create_any();
				lenOrIndAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("lenOrInd", lenOrIndAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				// The nested Any is unwrapped here, the reverse of the insert_any used on
				// GetData's output.
				org.omg.CORBA.Any data = dataAny.extract_any();
				int lenOrInd = lenOrIndAny.extract_long();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					PutData(data, lenOrInd, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				statusAny.insert_long(status.value);
				return;
			}
			// Handles Refresh: rowNumber, rowsToRefresh and lockType come in, and values,
			// lenOrInd, rowStatus and status go out, the same outputs as Fetch. Its exception list
			// is Add's, including TKTS_NEED_DATA.
			case 46: // Refresh
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any rowNumberAny = _orb().create_any();
				rowNumberAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("rowNumber", rowNumberAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any rowsToRefreshAny = _orb().create_any();
				rowsToRefreshAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("rowsToRefresh", rowsToRefreshAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any lockTypeAny = _orb().create_any();
				lockTypeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("lockType", lockTypeAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any valuesAny = _orb().create_any();
				valuesAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("values", valuesAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any lenOrIndAny = _orb().create_any();
				lenOrIndAny.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("lenOrInd", lenOrIndAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any rowStatusAny = _orb().create_any();
				rowStatusAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", rowStatusAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				int rowNumber = rowNumberAny.extract_long();
				int rowsToRefresh = rowsToRefreshAny.extract_long();
				int lockType = lockTypeAny.extract_long();
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder values = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder lenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					// Three ints, then the four holders shared in shape with Fetch.
					Refresh(rowNumber, rowsToRefresh, lockType, values, lenOrInd, rowStatus, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_NEED_DATA _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					org.omg.CORBA.Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any, _exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// Written back in the same form as Fetch's outputs, so a client can decode
				// refreshed rows and fetched rows alike.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(valuesAny, values.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert(lenOrIndAny, lenOrInd.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(rowStatusAny, rowStatus.value);
				statusAny.insert_long(status.value);
				return;
			}
			// Handles RowCount: an out status and a 64-bit return value. _result is a Java long
			// here, so the result Any uses insert_longlong. The three-exception list matches
			// Cancel.
			case 47: // RowCount
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				long _result;
				try
				{
					_result = RowCount(status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				statusAny.insert_long(status.value);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				// A count above 2147483647 survives here because both _result and the result type
				// are 64-bit.
				_resultAny.insert_longlong(_result);
				_request.set_result(_resultAny);
				return;
			}
			// Handles SetAttr, the input counterpart of GetAttr: attr, indicator and a tk_any
			// value come in, and a status goes out. The value is unwrapped with extract_any before
			// the call, mirroring the insert_any GetAttr uses on the way out. It catches the same
			// three exceptions as GetAttr.
			case 48: // SetAttr
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any attrAny = _orb().create_any();
				attrAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("attr", attrAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any indicatorAny = _orb().create_any();
				indicatorAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("indicator", indicatorAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any valueAny = _orb().create_any();
				valueAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
				_params.add_value("value", valueAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				int attr = attrAny.extract_long();
				int indicator = indicatorAny.extract_long();
				org.omg.CORBA.Any value = valueAny.extract_any();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					// The unwrapped Any is passed as is, so its type decides how the
					// implementation reads the attribute value.
					SetAttr(attr, indicator, value, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				statusAny.insert_long(status.value);
				return;
			}
			// Handles SetAttrs: attrs and indicators as LongSeqs and values as an Any sequence
			// come in, and a LongSeq status goes out; like GetAttrs, it declares GenericError
			// alone. The three input arrays are passed as delivered, so matching their lengths is
			// left to the implementation.
			case 49: // SetAttrs
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any attrsAny = _orb().create_any();
				attrsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("attrs", attrsAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any indicatorsAny = _orb().create_any();
				indicatorsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("indicators", indicatorsAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any valuesAny = _orb().create_any();
				valuesAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("values", valuesAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				int attrs[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(attrsAny);
				int indicators[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(indicatorsAny);
				org.omg.CORBA.Any values[] = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(valuesAny);
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				try
				{
					SetAttrs(attrs, indicators, values, status);
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				// A GenericError above returns before this point, so the client then receives no
				// status array at all.
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(statusAny, status.value);
				return;
			}
			// Handles SpecialColumns: identifierType, then the catalog, schema and table strings,
			// then the scope and nullable longs, with a status out. Because longs and strings are
			// mixed, the list must keep identifierType first and scope and nullable last to match
			// the request layout. Four exceptions are caught.
			case 50: // SpecialColumns
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any identifierTypeAny = _orb().create_any();
				identifierTypeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("identifierType", identifierTypeAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any catalogNameAny = _orb().create_any();
				catalogNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("catalogName", catalogNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any schemaNameAny = _orb().create_any();
				schemaNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("schemaName", schemaNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any tableNameAny = _orb().create_any();
				tableNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("tableName", tableNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any scopeAny = _orb().create_any();
				scopeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("scope", scopeAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any nullableAny = _orb().create_any();
				nullableAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("nullable", nullableAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				int identifierType = identifierTypeAny.extract_long();
				String catalogName = catalogNameAny.extract_string();
				String schemaName = schemaNameAny.extract_string();
				String tableName = tableNameAny.extract_string();
				int scope = scopeAny.extract_long();
				int nullable = nullableAny.extract_long();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					// Six inputs in list order, then the status holder.
					SpecialColumns(identifierType, catalogName, schemaName, tableName, scope, nullable, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				statusAny.insert_long(status.value);
				return;
			}
			// Handles Statistics: three name strings plus the unique and reserved longs come in,
			// and a status goes out, under the four-exception catalog-lookup list. reserved is
			// extracted and forwarded like the other inputs.
			case 51: // Statistics
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any catalogNameAny = _orb().create_any();
				catalogNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("catalogName", catalogNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any schemaNameAny = _orb().create_any();
				schemaNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("schemaName", schemaNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any tableNameAny = _orb().create_any();
				tableNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("tableName", tableNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any uniqueAny = _orb().create_any();
				uniqueAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("unique", uniqueAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any reservedAny = _orb().create_any();
				reservedAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("reserved", reservedAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				String catalogName = catalogNameAny.extract_string();
				String schemaName = schemaNameAny.extract_string();
				String tableName = tableNameAny.extract_string();
				int unique = uniqueAny.extract_long();
				int reserved = reservedAny.extract_long();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					// The five inputs keep their list order: three strings, then unique, then
					// reserved.
					Statistics(catalogName, schemaName, tableName, unique, reserved, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				statusAny.insert_long(status.value);
				return;
			}
			// Handles TablePrivileges, with the same three-string input, status output and
			// exception list as PrimaryKeys.
			case 52: // TablePrivileges
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any catalogNameAny = _orb().create_any();
				catalogNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("catalogName", catalogNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any schemaNameAny = _orb().create_any();
				schemaNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("schemaName", schemaNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any tableNameAny = _orb().create_any();
				tableNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("tableName", tableNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				String catalogName = catalogNameAny.extract_string();
				String schemaName = schemaNameAny.extract_string();
				String tableName = tableNameAny.extract_string();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					// Only the implementation method differs from PrimaryKeys; the decoding is
					// identical.
					TablePrivileges(catalogName, schemaName, tableName, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				statusAny.insert_long(status.value);
				return;
			}
			// Handles Tables: catalog, schema, table name and table type strings come in and a
			// status goes out. The four tk_string inputs are decoded in order, and the exception
			// list matches the other catalog lookups.
			case 53: // Tables
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any catalogNameAny = _orb().create_any();
				catalogNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("catalogName", catalogNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any schemaNameAny = _orb().create_any();
				schemaNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("schemaName", schemaNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any tableNameAny = _orb().create_any();
				tableNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("tableName", tableNameAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any tableTypeAny = _orb().create_any();
				tableTypeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("tableType", tableTypeAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				String catalogName = catalogNameAny.extract_string();
				String schemaName = schemaNameAny.extract_string();
				String tableName = tableNameAny.extract_string();
				String tableType = tableTypeAny.extract_string();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					// tableType is one string, passed as received.
					Tables(catalogName, schemaName, tableName, tableType, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				statusAny.insert_long(status.value);
				return;
			}
			// Handles Update, which takes Add's inputs (rowNumber, values, lenOrInd, rowOperations
			// and lockType) but sends back only rowStatus and status, with no bookmark outputs.
			// Its catch list is Add's five.
			case 54: // Update
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any rowNumberAny = _orb().create_any();
				rowNumberAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("rowNumber", rowNumberAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any valuesAny = _orb().create_any();
				valuesAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("values", valuesAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any lenOrIndAny = _orb().create_any();
				lenOrIndAny.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("lenOrInd", lenOrIndAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any rowOperationsAny = _orb().create_any();
				rowOperationsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("rowOperations", rowOperationsAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any lockTypeAny = _orb().create_any();
				lockTypeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("lockType", lockTypeAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any rowStatusAny = _orb().create_any();
				rowStatusAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", rowStatusAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				int rowNumber = rowNumberAny.extract_long();
				org.omg.CORBA.Any values[] = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(valuesAny);
				int lenOrInd[][] = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract(lenOrIndAny);
				int rowOperations[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(rowOperationsAny);
				int lockType = lockTypeAny.extract_long();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					// Five inputs and two holders; no AnySeqHolder is needed because no bookmarks
					// are returned.
					Update(rowNumber, values, lenOrInd, rowOperations, lockType, rowStatus, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_NEED_DATA _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					org.omg.CORBA.Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any, _exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(rowStatusAny, rowStatus.value);
				statusAny.insert_long(status.value);
				return;
			}
			// Handles UpdateByBookmark: values and lenOrInd come in, and rowStatus, rowsAffected
			// and status go out. In contrast to DeleteByBookmark, no bookmarks parameter is
			// declared in its list. It catches Add's five exceptions.
			case 55: // UpdateByBookmark
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any valuesAny = _orb().create_any();
				valuesAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("values", valuesAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any lenOrIndAny = _orb().create_any();
				lenOrIndAny.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("lenOrInd", lenOrIndAny, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any rowStatusAny = _orb().create_any();
				rowStatusAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", rowStatusAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any rowsAffectedAny = _orb().create_any();
				rowsAffectedAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("rowsAffected", rowsAffectedAny, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any statusAny = _orb().create_any();
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				org.omg.CORBA.Any values[] = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(valuesAny);
				int lenOrInd[][] = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract(lenOrIndAny);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				org.omg.CORBA.IntHolder rowsAffected = new org.omg.CORBA.IntHolder();
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					// Two inputs and three holders, matching the two ARG_IN and three ARG_OUT
					// entries above.
					UpdateByBookmark(values, lenOrInd, rowStatus, rowsAffected, status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_NEED_DATA _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _exception3)
				{
					org.omg.CORBA.Any _exception3Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(_exception3Any, _exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					org.omg.CORBA.Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any, _exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// The final case. Adding an operation means a table entry with the next number,
				// 56, and a matching case with its own list, extraction, call, catches and
				// write-back.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(rowStatusAny, rowStatus.value);
				rowsAffectedAny.insert_long(rowsAffected.value);
				statusAny.insert_long(status.value);
				return;
			}
		}
	}
}
