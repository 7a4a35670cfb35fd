/*
 * Serves one remote statement object through CORBA's dynamic skeleton interface. The ORB passes
 * each incoming request to invoke, which looks the operation name up in a static table to get a
 * case number. That case builds an NVList describing the operation's parameters and calls
 * arguments() so the ORB fills the in values. It then calls the matching abstract method that a
 * subclass implements, passing holders for the outs, and writes the outs and any return value back
 * into the same Any objects held by the list. If the method throws one of the exceptions caught
 * for that operation, it is sent as the reply's exception instead, and no outs are written.
 */
package com.ralnoro.SASTableServer;

import org.omg.CORBA.ServerRequest;

/**
 * Abstract, so a subclass supplies every IStatement_1_1 method that the switch below calls.
 * Extending DynamicImplementation means requests arrive through invoke as untyped ServerRequest
 * objects rather than through typed calls. The class keeps no instance fields: all per-request
 * data lives in locals of invoke, and the only shared data is the two static fields, which are
 * read but never changed after class initialization.
 */
public abstract class _IStatement_1_1ImplBase extends org.omg.CORBA.DynamicImplementation implements IStatement_1_1
{
	// Type strings for this class and its superclases
	private static String[] __ids = 
	{
		IStatement_1_1Helper.id(),
		IStatementHelper.id()
	};

	/**
	 * Maps each operation name the ORB reports to the case label in invoke's switch. Lookups use
	 * the exact string, so case matters, and attribute reads arrive under their _get_ names. The
	 * static block at the end of the class fills it. That block runs after this initializer
	 * because Java runs static initializers in textual order; were the order reversed, the block
	 * would call put on null. A name missing from the table is rejected in invoke with
	 * BAD_OPERATION.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();

	@Override
	public String[] _ids() { return __ids; }

	@Override
	public void invoke(ServerRequest __orb_request)
	{
		// The cast is to Integer because the table stores boxed values. A null result means the
		// name was never put in the table, which is the only check made before dispatch.
		Integer __method = (Integer)_methodTable.get(__orb_request.operation());
		// Unknown operations are rejected before any NVList is built or arguments() is called.
		// BAD_OPERATION is a CORBA system exception, which is unchecked, so it leaves invoke and
		// the ORB sends it to the caller with the operation name as its message.
		if ( __method == null )
		   throw new org.omg.CORBA.BAD_OPERATION(__orb_request.operation());
		   
		// The case numbers must agree with the values put in _methodTable at the end of the class.
		// Renumbering one side alone would send a request to a handler whose parameter list does
		// not match what the client marshalled, and unmarshalling would then fail or misread the
		// values.
		switch (__method.intValue())
		{
			// Four ins (column number, target type, 64-bit offset, length) and three outs (the
			// data as an Any, a 64-bit lenOrInd and an int status). The same operation under case
			// 34 uses 32-bit int for both offset and lenOrInd; this case differs only in those
			// widths.
			case 0: // GetData64
			{
				// The 0 passed to create_list is only an initial size; each add_value call appends
				// one entry. The order of the add_value calls must follow the declared parameter
				// order, because the ORB matches incoming values to entries by position, not by
				// the name strings given here.
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $columnNumber = _orb().create_any();
				// tk_long is the 32-bit IDL integer and maps to Java int. Each in Any gets its
				// TypeCode before arguments() so the ORB knows how to unmarshal that slot.
				$columnNumber.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("columnNumber",$columnNumber,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $targetType = _orb().create_any();
				$targetType.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("targetType",$targetType,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $offset = _orb().create_any();
				// tk_longlong maps to Java long. An offset of 3000000000 fits here, although it
				// exceeds 2147483647, the largest value that the int offset of case 34 can carry.
				$offset.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
				__params.add_value("offset",$offset,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $length = _orb().create_any();
				$length.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("length",$length,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $data = _orb().create_any();
				// An out Any typed tk_any holds a nested Any, so the method can return a value of
				// any type, with its own TypeCode travelling alongside it.
				$data.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
				// ARG_OUT entries bring no value in. They only reserve a slot whose Any is filled
				// after the call, and the client reads it in the same position.
				__params.add_value("data",$data,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $lenOrInd = _orb().create_any();
				$lenOrInd.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
				__params.add_value("lenOrInd",$lenOrInd,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// This call must come before any extract. At this point the ORB unmarshals the in
				// values into the Anys held by __params. The same Any objects then form the
				// reply's out values, which is why the outs are later inserted into $data,
				// $lenOrInd and $status rather than into new Anys.
				__orb_request.arguments(__params);
				// Extraction is checked against the TypeCode set above. Calling extract_longlong
				// on $columnNumber, for instance, would throw BAD_OPERATION.
				int _$columnNumber = $columnNumber.extract_long();
				int _$targetType = $targetType.extract_long();
				long _$offset = $offset.extract_longlong();
				int _$length = $length.extract_long();
				// Holders carry the out values, since Java has no out parameters: the method sets
				// .value and this case reads it afterwards. A new AnyHolder starts with a null
				// value, and IntHolder and LongHolder start at 0. A status the method never sets
				// therefore goes back as 0.
				org.omg.CORBA.AnyHolder _data = new org.omg.CORBA.AnyHolder();
				org.omg.CORBA.LongHolder _lenOrInd = new org.omg.CORBA.LongHolder();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// All real work happens in the subclass. This case checks none of the ins, so
					// a negative length or column number reaches GetData64 unchanged.
					GetData64(_$columnNumber,_$targetType,_$offset,_$length,_data,_lenOrInd,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					// A caught user exception is packed into an Any by its Helper and passed to
					// set_exception. The return that follows skips the out inserts below, so a
					// failed call sends no partial outs.
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					// Each caught type gets the same treatment with its own Helper, which supplies
					// the TypeCode the client uses to rebuild the exception.
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_NO_DATA __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(__ex, __e);
					// TKTS_NO_DATA is caught and reported like the others. The caller receives it
					// as an exception, not as a status value.
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					// TKTS_STILL_EXECUTING also becomes a reply exception. No out value is set for
					// it.
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					// GenericError is caught last here and in every case that has a try block.
					// Exceptions not named in this case's catch list, including runtime
					// exceptions, propagate out of invoke to the ORB.
					__orb_request.set_exception(__ex);
					return;
				}

				// Reached only when GetData64 returned normally. insert_any nests the method's Any
				// inside $data, which was declared tk_any, so the client gets the inner value with
				// its own type.
				$data.insert_any(_data.value);
				// insert_longlong matches the tk_longlong slot declared for lenOrInd. The insert
				// method must match each slot's declared type, or the reply would carry a value of
				// a different type from the one the client expects.
				$lenOrInd.insert_longlong(_lenOrInd.value);
				$status.insert_long(_status.value);
				return;
			}
			// Three ins (orientation, a 64-bit offset and bookmark bytes) and four outs: an int
			// rowsFetched, row status bytes, a single byte buffer of row data, and status. Case 28
			// takes the same ins but returns values as Anys with a lenOrInd array.
			case 1: // FetchScroll2
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $fetchOrientation = _orb().create_any();
				// fetchOrientation is a plain int. Its meaning is left to FetchScroll2, since
				// nothing here checks its range.
				$fetchOrientation.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("fetchOrientation",$fetchOrientation,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $fetchOffset = _orb().create_any();
				// The offset is 64-bit here, as in case 28. Negative values are passed through
				// unchanged.
				$fetchOffset.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
				__params.add_value("fetchOffset",$fetchOffset,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $bookmark = _orb().create_any();
				// get_primitive_tc cannot describe a sequence, so OctetSeqHelper supplies the
				// TypeCode for the bookmark's byte sequence.
				$bookmark.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				__params.add_value("bookmark",$bookmark,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $rowsFetched = _orb().create_any();
				$rowsFetched.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				// rowsFetched is an int out. With IntHolder's default, a method that never sets it
				// reports 0 rows fetched.
				__params.add_value("rowsFetched",$rowsFetched,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				__params.add_value("rowStatus",$rowStatus,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $rowBuffer = _orb().create_any();
				$rowBuffer.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				// The row data comes back as one octet sequence rather than a sequence of Anys, so
				// the client must know the layout of the bytes to read them.
				__params.add_value("rowBuffer",$rowBuffer,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// Reads the three in slots. Until this returns, the $-prefixed Anys are empty and
				// extracting from them would fail.
				__orb_request.arguments(__params);
				int _$fetchOrientation = $fetchOrientation.extract_long();
				long _$fetchOffset = $fetchOffset.extract_longlong();
				// The Helper turns the octet sequence in the Any into a Java byte[] that is passed
				// straight to the method.
				byte _$bookmark[] = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($bookmark);
				org.omg.CORBA.IntHolder _rowsFetched = new org.omg.CORBA.IntHolder();
				// These sequence holders are filled by the method. Their values are read only
				// after a normal return.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder _rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder _rowBuffer = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// The fourth through seventh arguments are the holders that carry
					// FetchScroll2's outs.
					FetchScroll2(_$fetchOrientation,_$fetchOffset,_$bookmark,_rowsFetched,_rowStatus,_rowBuffer,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					// FetchScroll2 reports five exception types, the same set as GetData64 in case
					// 0, each converted the same way before an early return.
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_NO_DATA __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				// Each insert targets the Any that arguments() registered for that slot. The order
				// of these inserts does not matter, only which Any receives which value.
				$rowsFetched.insert_long(_rowsFetched.value);
				// OctetSeqHelper.insert sets both the byte array and the sequence TypeCode on
				// $rowStatus.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,_rowStatus.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowBuffer,_rowBuffer.value);
				$status.insert_long(_status.value);
				return;
			}
			// All four parameters are outs (row number, ordinal, bType, status), so there is
			// nothing to extract. PutQuery is the only case here that catches six exception types,
			// adding TKTS_NEED_DATA to the five caught in case 0.
			case 2: // PutQuery
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $rowNumber = _orb().create_any();
				$rowNumber.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				// An out-only operation still declares every slot, so the ORB can match the
				// reply's values to the client's expected signature.
				__params.add_value("rowNumber",$rowNumber,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $ordinal = _orb().create_any();
				$ordinal.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("ordinal",$ordinal,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $bType = _orb().create_any();
				$bType.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("bType",$bType,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// There are no in values to read, but arguments() is still called before anything
				// is inserted. The ORB expects it once per request, and it attaches the four out
				// Anys to the reply.
				__orb_request.arguments(__params);
				// Four IntHolders start at 0. Any out the method leaves unset therefore goes back
				// to the client as 0.
				org.omg.CORBA.IntHolder _rowNumber = new org.omg.CORBA.IntHolder();
				org.omg.CORBA.IntHolder _ordinal = new org.omg.CORBA.IntHolder();
				org.omg.CORBA.IntHolder _bType = new org.omg.CORBA.IntHolder();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// PutQuery receives only holders and no in data.
					PutQuery(_rowNumber,_ordinal,_bType,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_NO_DATA __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_NEED_DATA __e)
				{
					// TKTS_NEED_DATA is caught only by some operations (PutQuery, Add, BulkOpsAdd,
					// Delete, DeleteByBookmark, FetchByBookmark, Position, Refresh, Update and
					// UpdateByBookmark). It is reported here like the other exceptions.
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				// The four ints are written in declaration order after a normal return. If an
				// exception was set, none of these lines run.
				$rowNumber.insert_long(_rowNumber.value);
				$ordinal.insert_long(_ordinal.value);
				$bType.insert_long(_bType.value);
				$status.insert_long(_status.value);
				return;
			}
			// Attribute read: the table maps _get_Id here, which is the operation name CORBA uses
			// for reading attribute Id. There are no parameters.
			case 3: // Id
			{
				// An empty list, since the attribute read has no parameters. It is still passed to
				// arguments() below.
				org.omg.CORBA.NVList __params = _orb().create_list(0);

				// Even with no parameters, arguments() is called before set_result, because the
				// ORB expects it first in each request.
				__orb_request.arguments(__params);
				// There is no try block, so Id() is called with no exception handling. Anything it
				// throws leaves invoke directly.
				long __result = Id();
				org.omg.CORBA.Any __return = _orb().create_any();
				// The attribute is a Java long, so it goes out as tk_longlong. A return value
				// travels through set_result, not through an NVList slot.
				__return.insert_longlong(__result);
				__orb_request.set_result(__return);
				return;
			}
			// Attribute read under _get_Parent. It has no parameters and returns an IConnection
			// reference through set_result.
			case 4: // Parent
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);

				__orb_request.arguments(__params);
				// Parent() is also called outside any try block, so it is handled the same way as
				// Id().
				com.ralnoro.SASTableServer.IConnection __result = Parent();
				org.omg.CORBA.Any __return = _orb().create_any();
				// IConnectionHelper.insert stores the object reference with the IConnection
				// TypeCode, so the client receives it as that interface type.
				com.ralnoro.SASTableServer.IConnectionHelper.insert(__return,__result);
				__orb_request.set_result(__return);
				return;
			}
			// Five ins (row number, values as a sequence of Anys, a two-dimensional int lenOrInd,
			// an int sequence of row operations, lock type) and four outs (bookmarks as Anys,
			// their lenOrInd ints, row status bytes, status). BulkOpsAdd in case 8 is the same
			// without row number, row operations and lock type.
			case 5: // Add
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $rowNumber = _orb().create_any();
				$rowNumber.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("rowNumber",$rowNumber,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $values = _orb().create_any();
				// AnySeqHelper types the slot as a sequence of Anys, so each element carries its
				// own type and the values need not share one type.
				$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				__params.add_value("values",$values,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $lenOrInd = _orb().create_any();
				// VariableArray2dOfLongHelper describes a nested sequence of 32-bit ints. It is
				// extracted below as int[][], which Java allows to have rows of different lengths.
				$lenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				__params.add_value("lenOrInd",$lenOrInd,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $rowOperations = _orb().create_any();
				// rowOperations is a flat int sequence. Nothing here checks its length against
				// values or lenOrInd.
				$rowOperations.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("rowOperations",$rowOperations,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $lockType = _orb().create_any();
				$lockType.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("lockType",$lockType,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $bookmarks = _orb().create_any();
				$bookmarks.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				__params.add_value("bookmarks",$bookmarks,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $bookmarksLenOrInd = _orb().create_any();
				$bookmarksLenOrInd.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("bookmarksLenOrInd",$bookmarksLenOrInd,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				__params.add_value("rowStatus",$rowStatus,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// The five ins are unmarshalled here. Extracting before this line would find empty
				// Anys and fail.
				__orb_request.arguments(__params);
				int _$rowNumber = $rowNumber.extract_long();
				// The extracted Any[] is passed as is, so Add is responsible for reading each
				// element's type.
				org.omg.CORBA.Any _$values[] = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($values);
				int _$lenOrInd[][] = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($lenOrInd);
				int _$rowOperations[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($rowOperations);
				int _$lockType = $lockType.extract_long();
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder _bookmarks = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder _bookmarksLenOrInd = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder _rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// Add receives five extracted ins and four holders, in declared order.
					Add(_$rowNumber,_$values,_$lenOrInd,_$rowOperations,_$lockType,_bookmarks,_bookmarksLenOrInd,_rowStatus,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_NEED_DATA __e)
				{
					// Add reports TKTS_NEED_DATA but not TKTS_NO_DATA. The catch list here follows
					// the exceptions Add can throw.
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				// Bookmarks come back as Anys together with a parallel int sequence from
				// bookmarksLenOrInd. Both are inserted only after Add returns normally.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($bookmarks,_bookmarks.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($bookmarksLenOrInd,_bookmarksLenOrInd.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,_rowStatus.value);
				$status.insert_long(_status.value);
				return;
			}
			// Five int or string sequences in (column numbers, target types, format names, column
			// widths, bind types) and two outs: a status sequence and a single bmgrStatus int.
			// Nothing here compares the lengths of the in sequences; that is left to BindCols.
			case 6: // BindCols
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $columnNumbers = _orb().create_any();
				$columnNumbers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("columnNumbers",$columnNumbers,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $targetTypes = _orb().create_any();
				$targetTypes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("targetTypes",$targetTypes,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $formatNames = _orb().create_any();
				// formatNames is a sequence of strings and is extracted as String[], unlike the
				// other four ins, which are int[].
				$formatNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				__params.add_value("formatNames",$formatNames,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $columnWidths = _orb().create_any();
				$columnWidths.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("columnWidths",$columnWidths,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $bindTypes = _orb().create_any();
				$bindTypes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("bindTypes",$bindTypes,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				// Here status is a sequence rather than a single int, so BindCols can return one
				// value per entry.
				$status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $bmgrStatus = _orb().create_any();
				$bmgrStatus.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("bmgrStatus",$bmgrStatus,org.omg.CORBA.ARG_OUT.value);

				// All five in sequences are unmarshalled at once. The four extracts that follow
				// rely on it.
				__orb_request.arguments(__params);
				int _$columnNumbers[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($columnNumbers);
				int _$targetTypes[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($targetTypes);
				String _$formatNames[] = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($formatNames);
				int _$columnWidths[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($columnWidths);
				int _$bindTypes[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($bindTypes);
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder _status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				org.omg.CORBA.IntHolder _bmgrStatus = new org.omg.CORBA.IntHolder();

				try
				{
					// BindCols catches fewer exception types than the fetch operations: only
					// TKTS_ERROR, TKTS_INVALID_HANDLE and GenericError.
					BindCols(_$columnNumbers,_$targetTypes,_$formatNames,_$columnWidths,_$bindTypes,_status,_bmgrStatus);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				// LongSeqHelper.insert writes the status array with its sequence TypeCode.
				// bmgrStatus follows as a plain int.
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($status,_status.value);
				$bmgrStatus.insert_long(_bmgrStatus.value);
				return;
			}
			// Six int sequences in (parameter numbers, value types, parameter types, parameter
			// sizes, decimal digits, bind types) and the same two outs as BindCols: a status
			// sequence and a bmgrStatus int.
			case 7: // BindParameters
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $parameterNumbers = _orb().create_any();
				$parameterNumbers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("parameterNumbers",$parameterNumbers,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $valueTypes = _orb().create_any();
				$valueTypes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("valueTypes",$valueTypes,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $parameterTypes = _orb().create_any();
				$parameterTypes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("parameterTypes",$parameterTypes,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $parameterSizes = _orb().create_any();
				// parameterSizes is a sequence of 32-bit ints here, while DescribeParams in case
				// 21 returns parameter sizes as 64-bit values.
				$parameterSizes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("parameterSizes",$parameterSizes,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $decimalDigits = _orb().create_any();
				$decimalDigits.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("decimalDigits",$decimalDigits,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $bindTypes = _orb().create_any();
				$bindTypes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("bindTypes",$bindTypes,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $bmgrStatus = _orb().create_any();
				$bmgrStatus.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("bmgrStatus",$bmgrStatus,org.omg.CORBA.ARG_OUT.value);

				// Six in sequences are unmarshalled before the six extracts below. Their order
				// must match the add_value order above.
				__orb_request.arguments(__params);
				int _$parameterNumbers[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($parameterNumbers);
				int _$valueTypes[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($valueTypes);
				int _$parameterTypes[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($parameterTypes);
				int _$parameterSizes[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($parameterSizes);
				int _$decimalDigits[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($decimalDigits);
				int _$bindTypes[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($bindTypes);
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder _status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				org.omg.CORBA.IntHolder _bmgrStatus = new org.omg.CORBA.IntHolder();

				try
				{
					// BindParameters catches the same three exception types as BindCols.
					BindParameters(_$parameterNumbers,_$valueTypes,_$parameterTypes,_$parameterSizes,_$decimalDigits,_$bindTypes,_status,_bmgrStatus);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				// The status sequence and bmgrStatus are written only after a normal return.
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($status,_status.value);
				$bmgrStatus.insert_long(_bmgrStatus.value);
				return;
			}
			// Two ins (values as Anys, a two-dimensional int lenOrInd) and five outs (bookmarks,
			// their lenOrInd ints, row status bytes, an int rowsAffected, status). Compared with
			// Add in case 5, there is no row number, row operations or lock type, and rowsAffected
			// is added.
			case 8: // BulkOpsAdd
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $values = _orb().create_any();
				$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				__params.add_value("values",$values,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $lenOrInd = _orb().create_any();
				$lenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				__params.add_value("lenOrInd",$lenOrInd,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $bookmarks = _orb().create_any();
				$bookmarks.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				__params.add_value("bookmarks",$bookmarks,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $bookmarksLenOrInd = _orb().create_any();
				$bookmarksLenOrInd.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("bookmarksLenOrInd",$bookmarksLenOrInd,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				__params.add_value("rowStatus",$rowStatus,org.omg.CORBA.ARG_OUT.value);
				// rowsAffected is an int out. With the default IntHolder it reports 0 if the
				// method leaves it unset.
				org.omg.CORBA.Any $rowsAffected = _orb().create_any();
				$rowsAffected.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("rowsAffected",$rowsAffected,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// Only values and lenOrInd are ins. The five outs get their Anys attached to the
				// reply here.
				__orb_request.arguments(__params);
				org.omg.CORBA.Any _$values[] = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($values);
				int _$lenOrInd[][] = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($lenOrInd);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder _bookmarks = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder _bookmarksLenOrInd = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder _rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				org.omg.CORBA.IntHolder _rowsAffected = new org.omg.CORBA.IntHolder();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// BulkOpsAdd catches the same five exception types as Add.
					BulkOpsAdd(_$values,_$lenOrInd,_bookmarks,_bookmarksLenOrInd,_rowStatus,_rowsAffected,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_NEED_DATA __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				// Five outs are written in declared order. The bookmark sequence and its lenOrInd
				// ints are inserted as two separate sequences.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($bookmarks,_bookmarks.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($bookmarksLenOrInd,_bookmarksLenOrInd.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,_rowStatus.value);
				$rowsAffected.insert_long(_rowsAffected.value);
				$status.insert_long(_status.value);
				return;
			}
			// A single int out, status, and no ins.
			case 9: // Cancel
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// Called even though there is nothing to read, so the status slot is bound to the
				// reply.
				__orb_request.arguments(__params);
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// Cancel catches the three exception types TKTS_ERROR, TKTS_INVALID_HANDLE and
					// GenericError.
					Cancel(_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				// Status reaches the client only if Cancel returned normally.
				$status.insert_long(_status.value);
				return;
			}
			// No parameters and no result. A normal return from Close leaves neither set_result
			// nor set_exception called, which the ORB sends as a reply with no values.
			case 10: // Close
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);

				// An empty parameter list is still registered with arguments() before Close runs.
				__orb_request.arguments(__params);
				try
				{
					// Close catches TKTS_ERROR, TKTS_INVALID_HANDLE and GenericError.
					Close();

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				// Nothing is inserted: success is shown only by the absence of an exception.
				return;
			}
			// A single int out, status. Exception handling matches Cancel and Close.
			case 11: // CloseCursor
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				__orb_request.arguments(__params);
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// CloseCursor returns its status only through the holder.
					CloseCursor(_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				$status.insert_long(_status.value);
				return;
			}
			// Three int sequences in (column numbers, field identifiers, field indicators) and
			// three outs: attribute values as Anys, a two-dimensional int attrStatus, and status.
			// Case 13 is identical except that attrStatus is a flat int sequence.
			case 12: // ColAttributes
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $columnNumbers = _orb().create_any();
				$columnNumbers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("columnNumbers",$columnNumbers,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $fieldIdentifiers = _orb().create_any();
				$fieldIdentifiers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("fieldIdentifiers",$fieldIdentifiers,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $fieldIndicators = _orb().create_any();
				$fieldIndicators.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("fieldIndicators",$fieldIndicators,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $attrValues = _orb().create_any();
				$attrValues.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				__params.add_value("attrValues",$attrValues,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $attrStatus = _orb().create_any();
				// attrStatus is a nested int sequence here, so each entry of the outer array can
				// hold several ints.
				$attrStatus.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				__params.add_value("attrStatus",$attrStatus,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// The three in sequences are unmarshalled here. The two sequence holders below
				// start empty.
				__orb_request.arguments(__params);
				int _$columnNumbers[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($columnNumbers);
				int _$fieldIdentifiers[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($fieldIdentifiers);
				int _$fieldIndicators[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($fieldIndicators);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder _attrValues = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder _attrStatus = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// ColAttributes adds TKTS_STILL_EXECUTING to the three exception types caught
					// by Cancel and Close.
					ColAttributes(_$columnNumbers,_$fieldIdentifiers,_$fieldIndicators,_attrValues,_attrStatus,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($attrValues,_attrValues.value);
				// VariableArray2dOfLongHelper.insert must be used for this slot, since it was
				// declared with that TypeCode rather than LongSeqHelper's.
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert($attrStatus,_attrStatus.value);
				$status.insert_long(_status.value);
				return;
			}
			// Same ins and outs as case 12, except attrStatus is a flat int sequence
			// (LongSeqHolder) instead of a two-dimensional array.
			case 13: // ColAttributesFlat
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $columnNumbers = _orb().create_any();
				$columnNumbers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("columnNumbers",$columnNumbers,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $fieldIdentifiers = _orb().create_any();
				$fieldIdentifiers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("fieldIdentifiers",$fieldIdentifiers,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $fieldIndicators = _orb().create_any();
				$fieldIndicators.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("fieldIndicators",$fieldIndicators,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $attrValues = _orb().create_any();
				$attrValues.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				__params.add_value("attrValues",$attrValues,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $attrStatus = _orb().create_any();
				// The one slot that differs from case 12: LongSeqHelper.type() instead of the
				// two-dimensional TypeCode.
				$attrStatus.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("attrStatus",$attrStatus,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				__orb_request.arguments(__params);
				int _$columnNumbers[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($columnNumbers);
				int _$fieldIdentifiers[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($fieldIdentifiers);
				int _$fieldIndicators[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($fieldIndicators);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder _attrValues = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder _attrStatus = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// The same four exception types are caught as for ColAttributes.
					ColAttributesFlat(_$columnNumbers,_$fieldIdentifiers,_$fieldIndicators,_attrValues,_attrStatus,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($attrValues,_attrValues.value);
				// attrStatus is written with LongSeqHelper, matching its declared flat type.
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($attrStatus,_attrStatus.value);
				$status.insert_long(_status.value);
				return;
			}
			// Four string ins (catalog, schema, table and column names) and an int status out.
			// There is no result set in the reply, only status.
			case 14: // ColumnPrivileges
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $catalogName = _orb().create_any();
				// tk_string is an unbounded IDL string and maps to Java String through
				// extract_string.
				$catalogName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("catalogName",$catalogName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $schemaName = _orb().create_any();
				$schemaName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("schemaName",$schemaName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $tableName = _orb().create_any();
				$tableName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("tableName",$tableName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $columnName = _orb().create_any();
				$columnName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("columnName",$columnName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// The four strings are unmarshalled in declared order. Swapping two add_value
				// calls above would swap what the method sees as schema and table.
				__orb_request.arguments(__params);
				String _$catalogName = $catalogName.extract_string();
				String _$schemaName = $schemaName.extract_string();
				String _$tableName = $tableName.extract_string();
				String _$columnName = $columnName.extract_string();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// ColumnPrivileges catches TKTS_ERROR, TKTS_INVALID_HANDLE,
					// TKTS_STILL_EXECUTING and GenericError.
					ColumnPrivileges(_$catalogName,_$schemaName,_$tableName,_$columnName,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				// Only status is returned, and only after a normal return.
				$status.insert_long(_status.value);
				return;
			}
			// Same four string ins and one status out as case 14, with the same exception list.
			case 15: // Columns
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $catalogName = _orb().create_any();
				$catalogName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("catalogName",$catalogName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $schemaName = _orb().create_any();
				$schemaName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("schemaName",$schemaName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $tableName = _orb().create_any();
				$tableName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("tableName",$tableName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $columnName = _orb().create_any();
				$columnName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("columnName",$columnName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// The same unmarshalling order as case 14: catalog, schema, table, column.
				__orb_request.arguments(__params);
				String _$catalogName = $catalogName.extract_string();
				String _$schemaName = $schemaName.extract_string();
				String _$tableName = $tableName.extract_string();
				String _$columnName = $columnName.extract_string();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// Columns is called with the four strings and the status holder.
					Columns(_$catalogName,_$schemaName,_$tableName,_$columnName,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				$status.insert_long(_status.value);
				return;
			}
			// Three string ins, a string sequence of column names, and two int ins (flags,
			// reserved), with an int status out.
			case 16: // ColumnStatistics
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $catalogName = _orb().create_any();
				$catalogName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("catalogName",$catalogName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $schemaName = _orb().create_any();
				$schemaName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("schemaName",$schemaName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $tableName = _orb().create_any();
				$tableName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("tableName",$tableName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $columns = _orb().create_any();
				// columns is a string sequence, extracted as String[] and passed without checks.
				$columns.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				__params.add_value("columns",$columns,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $flags = _orb().create_any();
				$flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("flags",$flags,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $reserved = _orb().create_any();
				$reserved.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				// reserved is declared and passed through like any other int. This code neither
				// reads nor tests its value.
				__params.add_value("reserved",$reserved,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				__orb_request.arguments(__params);
				String _$catalogName = $catalogName.extract_string();
				String _$schemaName = $schemaName.extract_string();
				String _$tableName = $tableName.extract_string();
				String _$columns[] = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($columns);
				int _$flags = $flags.extract_long();
				int _$reserved = $reserved.extract_long();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// ColumnStatistics catches the same four exception types as ColumnPrivileges.
					ColumnStatistics(_$catalogName,_$schemaName,_$tableName,_$columns,_$flags,_$reserved,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				$status.insert_long(_status.value);
				return;
			}
			// Four ins (row number, rows to delete, an int sequence of row operations, lock type)
			// and two outs (row status bytes and status). The exception list includes
			// TKTS_NEED_DATA.
			case 17: // Delete
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $rowNumber = _orb().create_any();
				$rowNumber.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("rowNumber",$rowNumber,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $rowsToDelete = _orb().create_any();
				$rowsToDelete.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				// rowsToDelete is a 32-bit int. Nothing here checks it against the length of
				// rowOperations.
				__params.add_value("rowsToDelete",$rowsToDelete,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $rowOperations = _orb().create_any();
				$rowOperations.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("rowOperations",$rowOperations,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $lockType = _orb().create_any();
				$lockType.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("lockType",$lockType,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				__params.add_value("rowStatus",$rowStatus,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// Three int ins and one sequence in are unmarshalled here.
				__orb_request.arguments(__params);
				int _$rowNumber = $rowNumber.extract_long();
				int _$rowsToDelete = $rowsToDelete.extract_long();
				int _$rowOperations[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($rowOperations);
				int _$lockType = $lockType.extract_long();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder _rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// Delete catches five exception types, including TKTS_NEED_DATA but not
					// TKTS_NO_DATA.
					Delete(_$rowNumber,_$rowsToDelete,_$rowOperations,_$lockType,_rowStatus,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_NEED_DATA __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				// Row status bytes and status are written only after a normal return.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,_rowStatus.value);
				$status.insert_long(_status.value);
				return;
			}
			// Bookmarks come in as a sequence of Anys with a parallel int sequence,
			// bookmarksLenOrInd. The outs are row status bytes, an int rowsAffected and status.
			case 18: // DeleteByBookmark
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $bookmarks = _orb().create_any();
				$bookmarks.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				__params.add_value("bookmarks",$bookmarks,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $bookmarksLenOrInd = _orb().create_any();
				$bookmarksLenOrInd.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				// bookmarksLenOrInd is an in here, whereas Add and BulkOpsAdd return it as an out.
				__params.add_value("bookmarksLenOrInd",$bookmarksLenOrInd,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				__params.add_value("rowStatus",$rowStatus,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $rowsAffected = _orb().create_any();
				$rowsAffected.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("rowsAffected",$rowsAffected,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// The two in sequences are unmarshalled. The three holders below start empty or at
				// 0.
				__orb_request.arguments(__params);
				org.omg.CORBA.Any _$bookmarks[] = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($bookmarks);
				int _$bookmarksLenOrInd[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($bookmarksLenOrInd);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder _rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				org.omg.CORBA.IntHolder _rowsAffected = new org.omg.CORBA.IntHolder();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// DeleteByBookmark catches the same five exception types as Delete.
					DeleteByBookmark(_$bookmarks,_$bookmarksLenOrInd,_rowStatus,_rowsAffected,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_NEED_DATA __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,_rowStatus.value);
				// rowsAffected is inserted between row status and status, matching its declared
				// position, although only the target Any matters.
				$rowsAffected.insert_long(_rowsAffected.value);
				$status.insert_long(_status.value);
				return;
			}
			// One in (column numbers) and six per-column outs: names as strings, data types,
			// column sizes as 64-bit values, decimal digits, nullables, and a status sequence.
			case 19: // DescribeCols
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $columnNumbers = _orb().create_any();
				$columnNumbers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("columnNumbers",$columnNumbers,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $columnNames = _orb().create_any();
				$columnNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				__params.add_value("columnNames",$columnNames,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $dataTypes = _orb().create_any();
				$dataTypes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("dataTypes",$dataTypes,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $columnSizes = _orb().create_any();
				// columnSizes uses LongLongSeqHelper, so each size is a Java long. A size of
				// 5000000000 can be returned here, though an int could not hold it.
				$columnSizes.type(com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper.type());
				__params.add_value("columnSizes",$columnSizes,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $decimalDigits = _orb().create_any();
				$decimalDigits.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("decimalDigits",$decimalDigits,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $nullables = _orb().create_any();
				$nullables.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("nullables",$nullables,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				// status is a sequence here, not a single int, so DescribeCols can report one
				// value per requested column.
				$status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// Only columnNumbers is an in. The six outs are bound to the reply by this call.
				__orb_request.arguments(__params);
				int _$columnNumbers[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($columnNumbers);
				// Each sequence holder is filled by DescribeCols. The inserts below read their
				// .value fields.
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder _columnNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder _dataTypes = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder _columnSizes = new com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder _decimalDigits = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder _nullables = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder _status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

				try
				{
					// DescribeCols catches TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING
					// and GenericError.
					DescribeCols(_$columnNumbers,_columnNames,_dataTypes,_columnSizes,_decimalDigits,_nullables,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($columnNames,_columnNames.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($dataTypes,_dataTypes.value);
				// The long[] is inserted with LongLongSeqHelper to match the slot type. The other
				// five outs use the helper for their own declared types.
				com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper.insert($columnSizes,_columnSizes.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($decimalDigits,_decimalDigits.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($nullables,_nullables.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($status,_status.value);
				return;
			}
			// Single-parameter form of case 21: one int in (parameter number) and five outs (data
			// type, a 64-bit parameter size, decimal digits, nullable, status).
			case 20: // DescribeParam
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $parameterNumber = _orb().create_any();
				$parameterNumber.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("parameterNumber",$parameterNumber,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $dataType = _orb().create_any();
				$dataType.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("dataType",$dataType,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $parameterSize = _orb().create_any();
				// parameterSize is tk_longlong, so its holder is a LongHolder, and insert_longlong
				// writes it back.
				$parameterSize.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
				__params.add_value("parameterSize",$parameterSize,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $decimalDigits = _orb().create_any();
				$decimalDigits.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("decimalDigits",$decimalDigits,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $nullable = _orb().create_any();
				$nullable.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("nullable",$nullable,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// One in is unmarshalled. The five holders all start at 0.
				__orb_request.arguments(__params);
				int _$parameterNumber = $parameterNumber.extract_long();
				org.omg.CORBA.IntHolder _dataType = new org.omg.CORBA.IntHolder();
				org.omg.CORBA.LongHolder _parameterSize = new org.omg.CORBA.LongHolder();
				org.omg.CORBA.IntHolder _decimalDigits = new org.omg.CORBA.IntHolder();
				org.omg.CORBA.IntHolder _nullable = new org.omg.CORBA.IntHolder();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// DescribeParam catches the same four exception types as DescribeCols.
					DescribeParam(_$parameterNumber,_dataType,_parameterSize,_decimalDigits,_nullable,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				$dataType.insert_long(_dataType.value);
				// The 64-bit size goes out through insert_longlong. Using insert_long here would
				// not match its slot's declared type.
				$parameterSize.insert_longlong(_parameterSize.value);
				$decimalDigits.insert_long(_decimalDigits.value);
				$nullable.insert_long(_nullable.value);
				$status.insert_long(_status.value);
				return;
			}
			// Array form of case 20: one int sequence in and five sequence outs (data types,
			// 64-bit parameter sizes, decimal digits, nullables, status).
			case 21: // DescribeParams
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $parameterNumbers = _orb().create_any();
				$parameterNumbers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("parameterNumbers",$parameterNumbers,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $dataTypes = _orb().create_any();
				$dataTypes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("dataTypes",$dataTypes,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $parameterSizes = _orb().create_any();
				// parameterSizes uses LongLongSeqHelper, matching the 64-bit size of case 20.
				$parameterSizes.type(com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper.type());
				__params.add_value("parameterSizes",$parameterSizes,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $decimalDigits = _orb().create_any();
				$decimalDigits.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("decimalDigits",$decimalDigits,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $nullables = _orb().create_any();
				$nullables.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("nullables",$nullables,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// parameterNumbers is the only in. The five out sequences are registered here.
				__orb_request.arguments(__params);
				int _$parameterNumbers[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($parameterNumbers);
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder _dataTypes = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder _parameterSizes = new com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder _decimalDigits = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder _nullables = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder _status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

				try
				{
					// DescribeParams catches only TKTS_ERROR, TKTS_INVALID_HANDLE and
					// GenericError, three types where DescribeParam catches four.
					DescribeParams(_$parameterNumbers,_dataTypes,_parameterSizes,_decimalDigits,_nullables,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				// Five sequences are written back with their matching helpers.
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($dataTypes,_dataTypes.value);
				com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper.insert($parameterSizes,_parameterSizes.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($decimalDigits,_decimalDigits.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($nullables,_nullables.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($status,_status.value);
				return;
			}
			// Five ins (statement text, in parameters as Anys, a two-dimensional int inLenOrInd,
			// an int sequence pParamOperations) and five outs (out parameters as Anys, a
			// two-dimensional outLenOrInd, an int paramsProcessed, param status bytes, status).
			// Case 23 is the same with a 64-bit rowCount in place of status.
			case 22: // ExecDirect
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $statementText = _orb().create_any();
				$statementText.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				// The statement text is an in string of any length, passed to ExecDirect without
				// checks.
				__params.add_value("statementText",$statementText,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $inParameters = _orb().create_any();
				$inParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				__params.add_value("inParameters",$inParameters,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $inLenOrInd = _orb().create_any();
				// inLenOrInd is nested, extracted as int[][], and can have rows of differing
				// lengths.
				$inLenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				__params.add_value("inLenOrInd",$inLenOrInd,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $pParamOperations = _orb().create_any();
				$pParamOperations.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("pParamOperations",$pParamOperations,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $outParameters = _orb().create_any();
				$outParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				__params.add_value("outParameters",$outParameters,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $outLenOrInd = _orb().create_any();
				$outLenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				__params.add_value("outLenOrInd",$outLenOrInd,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $paramsProcessed = _orb().create_any();
				$paramsProcessed.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("paramsProcessed",$paramsProcessed,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $paramStatus = _orb().create_any();
				$paramStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				__params.add_value("paramStatus",$paramStatus,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// All four ins are unmarshalled here. Output parameter data is not read from the
				// client at all, since those slots are ARG_OUT.
				__orb_request.arguments(__params);
				String _$statementText = $statementText.extract_string();
				org.omg.CORBA.Any _$inParameters[] = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($inParameters);
				int _$inLenOrInd[][] = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($inLenOrInd);
				int _$pParamOperations[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($pParamOperations);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder _outParameters = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder _outLenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				org.omg.CORBA.IntHolder _paramsProcessed = new org.omg.CORBA.IntHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder _paramStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// ExecDirect catches TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA,
					// TKTS_STILL_EXECUTING and GenericError.
					ExecDirect(_$statementText,_$inParameters,_$inLenOrInd,_$pParamOperations,_outParameters,_outLenOrInd,_paramsProcessed,_paramStatus,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_NO_DATA __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				// Out parameters are written only after a normal return. A caught exception leaves
				// all five out slots unset.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($outParameters,_outParameters.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert($outLenOrInd,_outLenOrInd.value);
				$paramsProcessed.insert_long(_paramsProcessed.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($paramStatus,_paramStatus.value);
				$status.insert_long(_status.value);
				return;
			}
			// Same ins as case 22. The outs replace status with a 64-bit rowCount; the other four
			// outs are unchanged.
			case 23: // ExecDirectWithRowCount
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $statementText = _orb().create_any();
				$statementText.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("statementText",$statementText,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $inParameters = _orb().create_any();
				$inParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				__params.add_value("inParameters",$inParameters,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $inLenOrInd = _orb().create_any();
				$inLenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				__params.add_value("inLenOrInd",$inLenOrInd,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $pParamOperations = _orb().create_any();
				$pParamOperations.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("pParamOperations",$pParamOperations,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $outParameters = _orb().create_any();
				$outParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				__params.add_value("outParameters",$outParameters,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $outLenOrInd = _orb().create_any();
				$outLenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				__params.add_value("outLenOrInd",$outLenOrInd,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $paramsProcessed = _orb().create_any();
				$paramsProcessed.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("paramsProcessed",$paramsProcessed,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $paramStatus = _orb().create_any();
				$paramStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				__params.add_value("paramStatus",$paramStatus,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $rowCount = _orb().create_any();
				// rowCount is tk_longlong, so a count above 2147483647, such as 3000000000 rows,
				// still fits.
				$rowCount.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
				__params.add_value("rowCount",$rowCount,org.omg.CORBA.ARG_OUT.value);

				__orb_request.arguments(__params);
				String _$statementText = $statementText.extract_string();
				org.omg.CORBA.Any _$inParameters[] = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($inParameters);
				int _$inLenOrInd[][] = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($inLenOrInd);
				int _$pParamOperations[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($pParamOperations);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder _outParameters = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder _outLenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				org.omg.CORBA.IntHolder _paramsProcessed = new org.omg.CORBA.IntHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder _paramStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				// The rowCount holder is a LongHolder starting at 0, so an unset count is sent as
				// 0.
				org.omg.CORBA.LongHolder _rowCount = new org.omg.CORBA.LongHolder();

				try
				{
					// ExecDirectWithRowCount catches the same five exception types as ExecDirect.
					ExecDirectWithRowCount(_$statementText,_$inParameters,_$inLenOrInd,_$pParamOperations,_outParameters,_outLenOrInd,_paramsProcessed,_paramStatus,_rowCount);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_NO_DATA __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($outParameters,_outParameters.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert($outLenOrInd,_outLenOrInd.value);
				$paramsProcessed.insert_long(_paramsProcessed.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($paramStatus,_paramStatus.value);
				// The last out is written with insert_longlong to match the tk_longlong slot.
				$rowCount.insert_longlong(_rowCount.value);
				return;
			}
			// Like case 22 without the statement text: three ins (in parameters, inLenOrInd,
			// pParamOperations) and the same five outs ending in status.
			case 24: // Execute
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $inParameters = _orb().create_any();
				$inParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				__params.add_value("inParameters",$inParameters,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $inLenOrInd = _orb().create_any();
				$inLenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				__params.add_value("inLenOrInd",$inLenOrInd,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $pParamOperations = _orb().create_any();
				$pParamOperations.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("pParamOperations",$pParamOperations,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $outParameters = _orb().create_any();
				$outParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				__params.add_value("outParameters",$outParameters,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $outLenOrInd = _orb().create_any();
				$outLenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				__params.add_value("outLenOrInd",$outLenOrInd,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $paramsProcessed = _orb().create_any();
				$paramsProcessed.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("paramsProcessed",$paramsProcessed,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $paramStatus = _orb().create_any();
				$paramStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				__params.add_value("paramStatus",$paramStatus,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// The three ins are unmarshalled. The order matches the add_value calls, which
				// start with inParameters.
				__orb_request.arguments(__params);
				org.omg.CORBA.Any _$inParameters[] = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($inParameters);
				int _$inLenOrInd[][] = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($inLenOrInd);
				int _$pParamOperations[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($pParamOperations);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder _outParameters = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder _outLenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				org.omg.CORBA.IntHolder _paramsProcessed = new org.omg.CORBA.IntHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder _paramStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// Execute catches the same five exception types as ExecDirect.
					Execute(_$inParameters,_$inLenOrInd,_$pParamOperations,_outParameters,_outLenOrInd,_paramsProcessed,_paramStatus,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_NO_DATA __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				// Five outs follow the order declared above.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($outParameters,_outParameters.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert($outLenOrInd,_outLenOrInd.value);
				$paramsProcessed.insert_long(_paramsProcessed.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($paramStatus,_paramStatus.value);
				$status.insert_long(_status.value);
				return;
			}
			// Same ins as case 24. The outs end with a 64-bit rowCount instead of status.
			case 25: // ExecuteWithRowCount
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $inParameters = _orb().create_any();
				$inParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				__params.add_value("inParameters",$inParameters,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $inLenOrInd = _orb().create_any();
				$inLenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				__params.add_value("inLenOrInd",$inLenOrInd,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $pParamOperations = _orb().create_any();
				$pParamOperations.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("pParamOperations",$pParamOperations,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $outParameters = _orb().create_any();
				$outParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				__params.add_value("outParameters",$outParameters,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $outLenOrInd = _orb().create_any();
				$outLenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				__params.add_value("outLenOrInd",$outLenOrInd,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $paramsProcessed = _orb().create_any();
				$paramsProcessed.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("paramsProcessed",$paramsProcessed,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $paramStatus = _orb().create_any();
				$paramStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				__params.add_value("paramStatus",$paramStatus,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $rowCount = _orb().create_any();
				$rowCount.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
				__params.add_value("rowCount",$rowCount,org.omg.CORBA.ARG_OUT.value);

				// The three ins are unmarshalled before the holders are created.
				__orb_request.arguments(__params);
				org.omg.CORBA.Any _$inParameters[] = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($inParameters);
				int _$inLenOrInd[][] = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($inLenOrInd);
				int _$pParamOperations[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($pParamOperations);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder _outParameters = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder _outLenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				org.omg.CORBA.IntHolder _paramsProcessed = new org.omg.CORBA.IntHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder _paramStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				org.omg.CORBA.LongHolder _rowCount = new org.omg.CORBA.LongHolder();

				try
				{
					// ExecuteWithRowCount catches the same five exception types as Execute.
					ExecuteWithRowCount(_$inParameters,_$inLenOrInd,_$pParamOperations,_outParameters,_outLenOrInd,_paramsProcessed,_paramStatus,_rowCount);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_NO_DATA __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($outParameters,_outParameters.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert($outLenOrInd,_outLenOrInd.value);
				$paramsProcessed.insert_long(_paramsProcessed.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($paramStatus,_paramStatus.value);
				// rowCount is sent as tk_longlong. This case has no status slot.
				$rowCount.insert_longlong(_rowCount.value);
				return;
			}
			// No ins and four outs: values as Anys, a two-dimensional lenOrInd, row status bytes
			// and status.
			case 26: // Fetch
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $values = _orb().create_any();
				$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				__params.add_value("values",$values,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $lenOrInd = _orb().create_any();
				$lenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				__params.add_value("lenOrInd",$lenOrInd,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				__params.add_value("rowStatus",$rowStatus,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// Only out slots are registered. Fetch receives nothing from the client besides
				// the call itself.
				__orb_request.arguments(__params);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder _values = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder _lenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder _rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// Fetch catches TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA,
					// TKTS_STILL_EXECUTING and GenericError.
					Fetch(_values,_lenOrInd,_rowStatus,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_NO_DATA __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				// The values, their lenOrInd arrays and the row status are written after a normal
				// return. A TKTS_NO_DATA exception skips all four inserts.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($values,_values.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert($lenOrInd,_lenOrInd.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,_rowStatus.value);
				$status.insert_long(_status.value);
				return;
			}
			// Bookmarks come in as Anys with a parallel int sequence. The outs match Fetch:
			// values, lenOrInd, row status and status.
			case 27: // FetchByBookmark
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $bookmarks = _orb().create_any();
				$bookmarks.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				__params.add_value("bookmarks",$bookmarks,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $bookmarksLenOrInd = _orb().create_any();
				$bookmarksLenOrInd.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("bookmarksLenOrInd",$bookmarksLenOrInd,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $values = _orb().create_any();
				$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				__params.add_value("values",$values,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $lenOrInd = _orb().create_any();
				$lenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				__params.add_value("lenOrInd",$lenOrInd,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				__params.add_value("rowStatus",$rowStatus,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// Two in sequences are unmarshalled. The four outs are registered at the same
				// time.
				__orb_request.arguments(__params);
				org.omg.CORBA.Any _$bookmarks[] = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($bookmarks);
				int _$bookmarksLenOrInd[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($bookmarksLenOrInd);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder _values = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder _lenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder _rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// FetchByBookmark catches TKTS_NEED_DATA where Fetch catches TKTS_NO_DATA; the
					// other four exception types are the same.
					FetchByBookmark(_$bookmarks,_$bookmarksLenOrInd,_values,_lenOrInd,_rowStatus,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_NEED_DATA __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				// The four outs are written in declared order.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($values,_values.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert($lenOrInd,_lenOrInd.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,_rowStatus.value);
				$status.insert_long(_status.value);
				return;
			}
			// Three ins (orientation, 64-bit offset, bookmark bytes) and the same four outs as
			// Fetch. Case 1 takes the same ins but returns row data as one byte buffer.
			case 28: // FetchScroll
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $fetchOrientation = _orb().create_any();
				$fetchOrientation.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("fetchOrientation",$fetchOrientation,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $fetchOffset = _orb().create_any();
				$fetchOffset.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
				__params.add_value("fetchOffset",$fetchOffset,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $bookmark = _orb().create_any();
				$bookmark.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				__params.add_value("bookmark",$bookmark,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $values = _orb().create_any();
				$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				__params.add_value("values",$values,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $lenOrInd = _orb().create_any();
				$lenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				__params.add_value("lenOrInd",$lenOrInd,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				__params.add_value("rowStatus",$rowStatus,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// The three ins are unmarshalled. The bookmark is then converted to byte[] by
				// OctetSeqHelper.
				__orb_request.arguments(__params);
				int _$fetchOrientation = $fetchOrientation.extract_long();
				long _$fetchOffset = $fetchOffset.extract_longlong();
				byte _$bookmark[] = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($bookmark);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder _values = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder _lenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder _rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// FetchScroll catches the same five exception types as Fetch.
					FetchScroll(_$fetchOrientation,_$fetchOffset,_$bookmark,_values,_lenOrInd,_rowStatus,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_NO_DATA __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				// The nested lenOrInd is written with VariableArray2dOfLongHelper to match its
				// declared type.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($values,_values.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert($lenOrInd,_lenOrInd.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,_rowStatus.value);
				$status.insert_long(_status.value);
				return;
			}
			// Six string ins, three for one table (the pk names) and three for another (the fk
			// names), and an int status out.
			case 29: // ForeignKeys
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $pkCatalogName = _orb().create_any();
				$pkCatalogName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("pkCatalogName",$pkCatalogName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $pkSchemaName = _orb().create_any();
				$pkSchemaName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("pkSchemaName",$pkSchemaName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $pkTableName = _orb().create_any();
				$pkTableName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("pkTableName",$pkTableName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $fkCatalogName = _orb().create_any();
				$fkCatalogName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("fkCatalogName",$fkCatalogName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $fkSchemaName = _orb().create_any();
				$fkSchemaName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("fkSchemaName",$fkSchemaName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $fkTableName = _orb().create_any();
				$fkTableName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("fkTableName",$fkTableName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// Six strings are unmarshalled in the order declared. The pk and fk groups are not
				// interchangeable.
				__orb_request.arguments(__params);
				String _$pkCatalogName = $pkCatalogName.extract_string();
				String _$pkSchemaName = $pkSchemaName.extract_string();
				String _$pkTableName = $pkTableName.extract_string();
				String _$fkCatalogName = $fkCatalogName.extract_string();
				String _$fkSchemaName = $fkSchemaName.extract_string();
				String _$fkTableName = $fkTableName.extract_string();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// ForeignKeys catches TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING
					// and GenericError.
					ForeignKeys(_$pkCatalogName,_$pkSchemaName,_$pkTableName,_$fkCatalogName,_$fkSchemaName,_$fkTableName,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				$status.insert_long(_status.value);
				return;
			}
			// One int in (option) and an int status out. Only GenericError is caught, so no TKTS_
			// exception is turned into a reply exception here.
			case 30: // FreeStmt
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $option = _orb().create_any();
				$option.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("option",$option,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// The single option value is unmarshalled here.
				__orb_request.arguments(__params);
				int _$option = $option.extract_long();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// FreeStmt's only caught exception is GenericError.
					FreeStmt(_$option,_status);

				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				$status.insert_long(_status.value);
				return;
			}
			// Array form of case 30: an int sequence of options in and an int sequence of status
			// out. As with FreeStmt, only GenericError is caught.
			case 31: // FreeStmtArray
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $options = _orb().create_any();
				$options.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("options",$options,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				__orb_request.arguments(__params);
				int _$options[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($options);
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder _status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

				try
				{
					// FreeStmtArray gets the whole options array in one call.
					FreeStmtArray(_$options,_status);

				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($status,_status.value);
				return;
			}
			// Two int ins (attr, indicator) and two outs: the value as a nested Any and an int
			// status.
			case 32: // GetAttr
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $attr = _orb().create_any();
				$attr.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("attr",$attr,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $indicator = _orb().create_any();
				$indicator.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("indicator",$indicator,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $value = _orb().create_any();
				$value.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
				// The out is typed tk_any, so attributes of different types can share this one
				// operation.
				__params.add_value("value",$value,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// attr and indicator are unmarshalled. The AnyHolder starts with a null value.
				__orb_request.arguments(__params);
				int _$attr = $attr.extract_long();
				int _$indicator = $indicator.extract_long();
				org.omg.CORBA.AnyHolder _value = new org.omg.CORBA.AnyHolder();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// GetAttr catches TKTS_ERROR, TKTS_INVALID_HANDLE and GenericError.
					GetAttr(_$attr,_$indicator,_value,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				// insert_any nests the returned Any, keeping the attribute's own TypeCode for the
				// client.
				$value.insert_any(_value.value);
				$status.insert_long(_status.value);
				return;
			}
			// Array form of case 32: int sequences of attrs and indicators in, a sequence of Anys
			// and a status sequence out. Only GenericError is caught.
			case 33: // GetAttrs
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $attrs = _orb().create_any();
				$attrs.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("attrs",$attrs,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $indicators = _orb().create_any();
				$indicators.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("indicators",$indicators,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $values = _orb().create_any();
				$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				__params.add_value("values",$values,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// Both in sequences are unmarshalled. Their lengths are not compared here.
				__orb_request.arguments(__params);
				int _$attrs[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($attrs);
				int _$indicators[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($indicators);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder _values = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder _status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

				try
				{
					// GetAttrs has a single catch, for GenericError, as FreeStmt and SetAttrs do.
					GetAttrs(_$attrs,_$indicators,_values,_status);

				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($values,_values.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($status,_status.value);
				return;
			}
			// Same shape as case 0, but offset and lenOrInd are 32-bit. An offset above 2147483647
			// cannot be expressed here and needs case 0.
			case 34: // GetData
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $columnNumber = _orb().create_any();
				$columnNumber.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("columnNumber",$columnNumber,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $targetType = _orb().create_any();
				$targetType.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("targetType",$targetType,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $offset = _orb().create_any();
				// tk_long here, where case 0 declares this slot tk_longlong. The client must use
				// this operation's own signature.
				$offset.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("offset",$offset,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $length = _orb().create_any();
				$length.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("length",$length,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $data = _orb().create_any();
				$data.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
				__params.add_value("data",$data,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $lenOrInd = _orb().create_any();
				// lenOrInd is a 32-bit out here, held in an IntHolder, where case 0 uses a
				// LongHolder.
				$lenOrInd.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("lenOrInd",$lenOrInd,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// The four int ins are unmarshalled. The holder types below follow the 32-bit
				// widths.
				__orb_request.arguments(__params);
				int _$columnNumber = $columnNumber.extract_long();
				int _$targetType = $targetType.extract_long();
				int _$offset = $offset.extract_long();
				int _$length = $length.extract_long();
				org.omg.CORBA.AnyHolder _data = new org.omg.CORBA.AnyHolder();
				org.omg.CORBA.IntHolder _lenOrInd = new org.omg.CORBA.IntHolder();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// GetData catches the same five exception types as GetData64.
					GetData(_$columnNumber,_$targetType,_$offset,_$length,_data,_lenOrInd,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_NO_DATA __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				// The data Any is nested into the tk_any slot. lenOrInd and status follow as ints.
				$data.insert_any(_data.value);
				$lenOrInd.insert_long(_lenOrInd.value);
				$status.insert_long(_status.value);
				return;
			}
			// Three int sequences in (record numbers, diag identifiers, diag indicators) and two
			// outs: a sequence of Anys and a two-dimensional int status.
			case 35: // GetDiagFields
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $recNumbers = _orb().create_any();
				$recNumbers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("recNumbers",$recNumbers,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $diagIdentifiers = _orb().create_any();
				$diagIdentifiers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("diagIdentifiers",$diagIdentifiers,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $diagIndicators = _orb().create_any();
				$diagIndicators.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("diagIndicators",$diagIndicators,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $values = _orb().create_any();
				$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				__params.add_value("values",$values,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				// status is nested here, unlike the single int or flat sequence used for status by
				// most other operations.
				$status.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// The three in sequences are unmarshalled.
				__orb_request.arguments(__params);
				int _$recNumbers[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($recNumbers);
				int _$diagIdentifiers[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($diagIdentifiers);
				int _$diagIndicators[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($diagIndicators);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder _values = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder _status = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();

				try
				{
					// GetDiagFields catches TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA and
					// GenericError, but not TKTS_STILL_EXECUTING.
					GetDiagFields(_$recNumbers,_$diagIdentifiers,_$diagIndicators,_values,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_NO_DATA __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($values,_values.value);
				// The two-dimensional status is written with its matching helper.
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert($status,_status.value);
				return;
			}
			// One int sequence in (record numbers) and four sequence outs: SQL states as strings,
			// native errors as ints, message texts as strings, and status.
			case 36: // GetDiagRecs
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $recNumbers = _orb().create_any();
				$recNumbers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("recNumbers",$recNumbers,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $sqlStates = _orb().create_any();
				$sqlStates.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				__params.add_value("sqlStates",$sqlStates,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $nativeErrors = _orb().create_any();
				$nativeErrors.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("nativeErrors",$nativeErrors,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $messageTexts = _orb().create_any();
				$messageTexts.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				__params.add_value("messageTexts",$messageTexts,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// recNumbers is unmarshalled. The two string-sequence holders start empty.
				__orb_request.arguments(__params);
				int _$recNumbers[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($recNumbers);
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder _sqlStates = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder _nativeErrors = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder _messageTexts = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder _status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

				try
				{
					// GetDiagRecs catches the same four exception types as GetDiagFields.
					GetDiagRecs(_$recNumbers,_sqlStates,_nativeErrors,_messageTexts,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_NO_DATA __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				// String sequences use StringSeqHelper and int sequences use LongSeqHelper, each
				// matching its slot.
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($sqlStates,_sqlStates.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($nativeErrors,_nativeErrors.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($messageTexts,_messageTexts.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($status,_status.value);
				return;
			}
			// One int in (data type) and an int status out.
			case 37: // GetTypeInformation
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $dataType = _orb().create_any();
				$dataType.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("dataType",$dataType,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				__orb_request.arguments(__params);
				int _$dataType = $dataType.extract_long();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// GetTypeInformation catches TKTS_ERROR, TKTS_INVALID_HANDLE,
					// TKTS_STILL_EXECUTING and GenericError.
					GetTypeInformation(_$dataType,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				$status.insert_long(_status.value);
				return;
			}
			// No ins and an int status out. The exception list includes TKTS_NO_DATA.
			case 38: // MoreResults
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				__orb_request.arguments(__params);
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// MoreResults catches five exception types, the same as Fetch.
					MoreResults(_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_NO_DATA __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				$status.insert_long(_status.value);
				return;
			}
			// Returns an int result through set_result as well as an int status out.
			case 39: // NumParams
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				__orb_request.arguments(__params);
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();
				// __result is declared without a value. Java accepts its use below because every
				// catch returns, so it is assigned on any path that reaches set_result.
				int __result;

				try
				{
					// NumParams catches TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING and
					// GenericError.
					__result = NumParams(_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				// The out is inserted before the result is set. Both are sent in the same reply.
				$status.insert_long(_status.value);
				org.omg.CORBA.Any __return = _orb().create_any();
				// The int result goes out as tk_long.
				__return.insert_long(__result);
				__orb_request.set_result(__return);
				return;
			}
			// Same shape as case 39: an int result and an int status out.
			case 40: // NumResultCols
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				__orb_request.arguments(__params);
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();
				// The same definite-assignment rule as case 39 lets __result stay uninitialized
				// here.
				int __result;

				try
				{
					// NumResultCols catches the same four exception types as NumParams.
					__result = NumResultCols(_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				$status.insert_long(_status.value);
				org.omg.CORBA.Any __return = _orb().create_any();
				// The return value is set after status, as in case 39.
				__return.insert_long(__result);
				__orb_request.set_result(__return);
				return;
			}
			// An int result and an int status out, with TKTS_NO_DATA added to the exception list.
			case 41: // ParamData
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				__orb_request.arguments(__params);
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();
				int __result;

				try
				{
					// ParamData catches five exception types, the same as MoreResults.
					__result = ParamData(_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_NO_DATA __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				$status.insert_long(_status.value);
				org.omg.CORBA.Any __return = _orb().create_any();
				// The int result is inserted with insert_long into a fresh Any for set_result.
				__return.insert_long(__result);
				__orb_request.set_result(__return);
				return;
			}
			// Two int ins (row number, lock type) and an int status out. The exception list
			// includes TKTS_NEED_DATA.
			case 42: // Position
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $rowNumber = _orb().create_any();
				$rowNumber.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("rowNumber",$rowNumber,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $lockType = _orb().create_any();
				$lockType.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("lockType",$lockType,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// The two ins are unmarshalled in declared order.
				__orb_request.arguments(__params);
				int _$rowNumber = $rowNumber.extract_long();
				int _$lockType = $lockType.extract_long();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// Position catches five exception types, including TKTS_NEED_DATA.
					Position(_$rowNumber,_$lockType,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_NEED_DATA __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				$status.insert_long(_status.value);
				return;
			}
			// One string in (statement text) and an int status out.
			case 43: // Prepare
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $statementText = _orb().create_any();
				$statementText.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("statementText",$statementText,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				__orb_request.arguments(__params);
				String _$statementText = $statementText.extract_string();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// Prepare catches TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING and
					// GenericError.
					Prepare(_$statementText,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				$status.insert_long(_status.value);
				return;
			}
			// One string in and an int result, with no status slot at all. Compare Prepare in case
			// 43, which returns status and no result.
			case 44: // PrepareWithNumResultCols
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $statementText = _orb().create_any();
				$statementText.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("statementText",$statementText,org.omg.CORBA.ARG_IN.value);

				__orb_request.arguments(__params);
				String _$statementText = $statementText.extract_string();
				// Declared unassigned. Every catch returns, so it is always assigned before use.
				int __result;

				try
				{
					// PrepareWithNumResultCols catches the same four exception types as Prepare.
					__result = PrepareWithNumResultCols(_$statementText);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				org.omg.CORBA.Any __return = _orb().create_any();
				// The int result is the only value in a normal reply.
				__return.insert_long(__result);
				__orb_request.set_result(__return);
				return;
			}
			// Three string ins (catalog, schema and table names) and an int status out.
			case 45: // PrimaryKeys
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $catalogName = _orb().create_any();
				$catalogName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("catalogName",$catalogName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $schemaName = _orb().create_any();
				$schemaName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("schemaName",$schemaName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $tableName = _orb().create_any();
				$tableName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("tableName",$tableName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				__orb_request.arguments(__params);
				String _$catalogName = $catalogName.extract_string();
				String _$schemaName = $schemaName.extract_string();
				String _$tableName = $tableName.extract_string();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// PrimaryKeys catches the same four exception types as Prepare.
					PrimaryKeys(_$catalogName,_$schemaName,_$tableName,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				$status.insert_long(_status.value);
				return;
			}
			// Four string ins, with procName in the third slot where the catalog operations above
			// have a table name, and an int status out.
			case 46: // ProcedureColumns
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $catalogName = _orb().create_any();
				$catalogName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("catalogName",$catalogName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $schemaName = _orb().create_any();
				$schemaName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("schemaName",$schemaName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $procName = _orb().create_any();
				$procName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("procName",$procName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $columnName = _orb().create_any();
				$columnName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("columnName",$columnName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// The four strings are unmarshalled in declared order.
				__orb_request.arguments(__params);
				String _$catalogName = $catalogName.extract_string();
				String _$schemaName = $schemaName.extract_string();
				String _$procName = $procName.extract_string();
				String _$columnName = $columnName.extract_string();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// ProcedureColumns catches TKTS_ERROR, TKTS_INVALID_HANDLE,
					// TKTS_STILL_EXECUTING and GenericError.
					ProcedureColumns(_$catalogName,_$schemaName,_$procName,_$columnName,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				$status.insert_long(_status.value);
				return;
			}
			// Three string ins ending in procName, and an int status out.
			case 47: // Procedures
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $catalogName = _orb().create_any();
				$catalogName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("catalogName",$catalogName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $schemaName = _orb().create_any();
				$schemaName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("schemaName",$schemaName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $procName = _orb().create_any();
				$procName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("procName",$procName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				__orb_request.arguments(__params);
				String _$catalogName = $catalogName.extract_string();
				String _$schemaName = $schemaName.extract_string();
				String _$procName = $procName.extract_string();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// Procedures catches the same four exception types as ProcedureColumns.
					Procedures(_$catalogName,_$schemaName,_$procName,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				$status.insert_long(_status.value);
				return;
			}
			// Two ins (data as a nested Any, an int lenOrInd) and an int status out.
			case 48: // PutData
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $data = _orb().create_any();
				// An in typed tk_any, so the client can send data of any type. extract_any below
				// returns the inner Any.
				$data.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
				__params.add_value("data",$data,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $lenOrInd = _orb().create_any();
				$lenOrInd.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("lenOrInd",$lenOrInd,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// The nested Any is unmarshalled here with the TypeCode the client sent.
				__orb_request.arguments(__params);
				org.omg.CORBA.Any _$data = $data.extract_any();
				int _$lenOrInd = $lenOrInd.extract_long();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// PutData catches TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING and
					// GenericError.
					PutData(_$data,_$lenOrInd,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				$status.insert_long(_status.value);
				return;
			}
			// Three int ins (row number, rows to refresh, lock type) and the same four outs as
			// Fetch.
			case 49: // Refresh
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $rowNumber = _orb().create_any();
				$rowNumber.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("rowNumber",$rowNumber,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $rowsToRefresh = _orb().create_any();
				$rowsToRefresh.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("rowsToRefresh",$rowsToRefresh,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $lockType = _orb().create_any();
				$lockType.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("lockType",$lockType,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $values = _orb().create_any();
				$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				__params.add_value("values",$values,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $lenOrInd = _orb().create_any();
				$lenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				__params.add_value("lenOrInd",$lenOrInd,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				__params.add_value("rowStatus",$rowStatus,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// The three int ins are unmarshalled.
				__orb_request.arguments(__params);
				int _$rowNumber = $rowNumber.extract_long();
				int _$rowsToRefresh = $rowsToRefresh.extract_long();
				int _$lockType = $lockType.extract_long();
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder _values = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder _lenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder _rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// Refresh catches five exception types, including TKTS_NEED_DATA but not
					// TKTS_NO_DATA.
					Refresh(_$rowNumber,_$rowsToRefresh,_$lockType,_values,_lenOrInd,_rowStatus,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_NEED_DATA __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				// The four outs are written after a normal return.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($values,_values.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert($lenOrInd,_lenOrInd.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,_rowStatus.value);
				$status.insert_long(_status.value);
				return;
			}
			// An int status out and a 64-bit result.
			case 50: // RowCount
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				__orb_request.arguments(__params);
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();
				// __result is a long because the result is sent as tk_longlong below.
				long __result;

				try
				{
					// RowCount catches TKTS_ERROR, TKTS_INVALID_HANDLE and GenericError.
					__result = RowCount(_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				$status.insert_long(_status.value);
				org.omg.CORBA.Any __return = _orb().create_any();
				// A count of 3000000000 survives because insert_longlong keeps all 64 bits.
				__return.insert_longlong(__result);
				__orb_request.set_result(__return);
				return;
			}
			// Three ins (attr, indicator, value as a nested Any) and an int status out. It pairs
			// with GetAttr in case 32.
			case 51: // SetAttr
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $attr = _orb().create_any();
				$attr.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("attr",$attr,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $indicator = _orb().create_any();
				$indicator.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("indicator",$indicator,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $value = _orb().create_any();
				$value.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
				__params.add_value("value",$value,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				__orb_request.arguments(__params);
				int _$attr = $attr.extract_long();
				int _$indicator = $indicator.extract_long();
				// The attribute value arrives as an Any and is passed to SetAttr without checking
				// its type.
				org.omg.CORBA.Any _$value = $value.extract_any();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// SetAttr catches the same three exception types as GetAttr.
					SetAttr(_$attr,_$indicator,_$value,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				$status.insert_long(_status.value);
				return;
			}
			// Array form of case 51: int sequences of attrs and indicators, a sequence of Anys in,
			// and a status sequence out. Only GenericError is caught.
			case 52: // SetAttrs
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $attrs = _orb().create_any();
				$attrs.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("attrs",$attrs,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $indicators = _orb().create_any();
				$indicators.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("indicators",$indicators,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $values = _orb().create_any();
				$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				__params.add_value("values",$values,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				__orb_request.arguments(__params);
				int _$attrs[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($attrs);
				int _$indicators[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($indicators);
				// The three in arrays are passed without checking that their lengths match.
				org.omg.CORBA.Any _$values[] = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($values);
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder _status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

				try
				{
					// A single catch, as in GetAttrs.
					SetAttrs(_$attrs,_$indicators,_$values,_status);

				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($status,_status.value);
				return;
			}
			// Six ins: an int identifier type first, then three strings, then two ints (scope and
			// nullable). There is one int status out.
			case 53: // SpecialColumns
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $identifierType = _orb().create_any();
				$identifierType.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("identifierType",$identifierType,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $catalogName = _orb().create_any();
				$catalogName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("catalogName",$catalogName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $schemaName = _orb().create_any();
				$schemaName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("schemaName",$schemaName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $tableName = _orb().create_any();
				$tableName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("tableName",$tableName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $scope = _orb().create_any();
				$scope.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("scope",$scope,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $nullable = _orb().create_any();
				$nullable.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("nullable",$nullable,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// The ins are unmarshalled in the mixed int/string order declared above. An int
				// slot swapped with a string slot would fail to extract.
				__orb_request.arguments(__params);
				int _$identifierType = $identifierType.extract_long();
				String _$catalogName = $catalogName.extract_string();
				String _$schemaName = $schemaName.extract_string();
				String _$tableName = $tableName.extract_string();
				int _$scope = $scope.extract_long();
				int _$nullable = $nullable.extract_long();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// SpecialColumns catches TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING
					// and GenericError.
					SpecialColumns(_$identifierType,_$catalogName,_$schemaName,_$tableName,_$scope,_$nullable,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				$status.insert_long(_status.value);
				return;
			}
			// Three string ins, two int ins (unique and reserved) and an int status out.
			case 54: // Statistics
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $catalogName = _orb().create_any();
				$catalogName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("catalogName",$catalogName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $schemaName = _orb().create_any();
				$schemaName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("schemaName",$schemaName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $tableName = _orb().create_any();
				$tableName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("tableName",$tableName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $unique = _orb().create_any();
				$unique.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("unique",$unique,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $reserved = _orb().create_any();
				$reserved.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("reserved",$reserved,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// The five ins are unmarshalled. reserved is passed through without any check
				// here.
				__orb_request.arguments(__params);
				String _$catalogName = $catalogName.extract_string();
				String _$schemaName = $schemaName.extract_string();
				String _$tableName = $tableName.extract_string();
				int _$unique = $unique.extract_long();
				int _$reserved = $reserved.extract_long();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// Statistics catches the same four exception types as SpecialColumns.
					Statistics(_$catalogName,_$schemaName,_$tableName,_$unique,_$reserved,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				$status.insert_long(_status.value);
				return;
			}
			// Three string ins (catalog, schema and table names) and an int status out.
			case 55: // TablePrivileges
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $catalogName = _orb().create_any();
				$catalogName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("catalogName",$catalogName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $schemaName = _orb().create_any();
				$schemaName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("schemaName",$schemaName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $tableName = _orb().create_any();
				$tableName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("tableName",$tableName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				__orb_request.arguments(__params);
				String _$catalogName = $catalogName.extract_string();
				String _$schemaName = $schemaName.extract_string();
				String _$tableName = $tableName.extract_string();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// TablePrivileges catches the same four exception types as Statistics.
					TablePrivileges(_$catalogName,_$schemaName,_$tableName,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				$status.insert_long(_status.value);
				return;
			}
			// Four string ins, ending with a table type string, and an int status out.
			case 56: // Tables
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $catalogName = _orb().create_any();
				$catalogName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("catalogName",$catalogName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $schemaName = _orb().create_any();
				$schemaName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("schemaName",$schemaName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $tableName = _orb().create_any();
				$tableName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("tableName",$tableName,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $tableType = _orb().create_any();
				$tableType.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				__params.add_value("tableType",$tableType,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// The four strings are unmarshalled in declared order.
				__orb_request.arguments(__params);
				String _$catalogName = $catalogName.extract_string();
				String _$schemaName = $schemaName.extract_string();
				String _$tableName = $tableName.extract_string();
				String _$tableType = $tableType.extract_string();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// Tables catches the same four exception types as TablePrivileges.
					Tables(_$catalogName,_$schemaName,_$tableName,_$tableType,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				$status.insert_long(_status.value);
				return;
			}
			// Five ins like Add in case 5 (row number, values, two-dimensional lenOrInd, row
			// operations, lock type) but only two outs: row status bytes and status.
			case 57: // Update
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $rowNumber = _orb().create_any();
				$rowNumber.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("rowNumber",$rowNumber,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $values = _orb().create_any();
				$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				__params.add_value("values",$values,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $lenOrInd = _orb().create_any();
				$lenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				__params.add_value("lenOrInd",$lenOrInd,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $rowOperations = _orb().create_any();
				$rowOperations.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				__params.add_value("rowOperations",$rowOperations,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $lockType = _orb().create_any();
				$lockType.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("lockType",$lockType,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				__params.add_value("rowStatus",$rowStatus,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// The five ins are unmarshalled. Only two holders are needed.
				__orb_request.arguments(__params);
				int _$rowNumber = $rowNumber.extract_long();
				org.omg.CORBA.Any _$values[] = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($values);
				int _$lenOrInd[][] = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($lenOrInd);
				int _$rowOperations[] = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($rowOperations);
				int _$lockType = $lockType.extract_long();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder _rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// Update catches five exception types, including TKTS_NEED_DATA.
					Update(_$rowNumber,_$values,_$lenOrInd,_$rowOperations,_$lockType,_rowStatus,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_NEED_DATA __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				// Row status bytes and status are written after a normal return.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,_rowStatus.value);
				$status.insert_long(_status.value);
				return;
			}
			// Two ins (values as Anys, a two-dimensional lenOrInd) and three outs (row status
			// bytes, an int rowsAffected, status). No bookmark parameter is declared for this
			// operation.
			case 58: // UpdateByBookmark
			{
				org.omg.CORBA.NVList __params = _orb().create_list(0);
				org.omg.CORBA.Any $values = _orb().create_any();
				$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				__params.add_value("values",$values,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $lenOrInd = _orb().create_any();
				$lenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				__params.add_value("lenOrInd",$lenOrInd,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				__params.add_value("rowStatus",$rowStatus,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $rowsAffected = _orb().create_any();
				$rowsAffected.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("rowsAffected",$rowsAffected,org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				__params.add_value("status",$status,org.omg.CORBA.ARG_OUT.value);

				// The two in sequences are unmarshalled.
				__orb_request.arguments(__params);
				org.omg.CORBA.Any _$values[] = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($values);
				int _$lenOrInd[][] = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($lenOrInd);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder _rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				org.omg.CORBA.IntHolder _rowsAffected = new org.omg.CORBA.IntHolder();
				org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder();

				try
				{
					// UpdateByBookmark catches the same five exception types as Update.
					UpdateByBookmark(_$values,_$lenOrInd,_rowStatus,_rowsAffected,_status);

				}
				catch(com.ralnoro.SASTableServer.TKTS_ERROR __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_NEED_DATA __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError __e)
				{
					org.omg.CORBA.Any __ex = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__ex, __e);
					__orb_request.set_exception(__ex);
					return;
				}

				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,_rowStatus.value);
				// rowsAffected defaults to 0 if the method leaves it unset.
				$rowsAffected.insert_long(_rowsAffected.value);
				$status.insert_long(_status.value);
				return;
			}
			// Reached only by a table value that has no case. The request then returns with
			// neither a result nor an exception set.
			default:
				break;
		}

	}

    /**
     * Runs once, when the class is initialized, so the table is complete before any invoke can
     * read it. The 59 names map to 0 through 58 with no gaps and no repeats. Putting an existing
     * name again would replace its earlier number, because Hashtable.put overwrites the old value.
     */
    static
    {
        // The mapping, not the order of these lines, decides dispatch. GetData64 and FetchScroll2
        // map to 0 and 1 here and to the first two cases of the switch.
        _methodTable.put("GetData64", new java.lang.Integer(0));
        _methodTable.put("FetchScroll2", new java.lang.Integer(1));
        _methodTable.put("PutQuery", new java.lang.Integer(2));
        // _get_ is the prefix CORBA puts on an attribute read, so a client reading Id sends this
        // string rather than Id.
        _methodTable.put("_get_Id", new java.lang.Integer(3));
        _methodTable.put("_get_Parent", new java.lang.Integer(4));
        _methodTable.put("Add", new java.lang.Integer(5));
        _methodTable.put("BindCols", new java.lang.Integer(6));
        _methodTable.put("BindParameters", new java.lang.Integer(7));
        _methodTable.put("BulkOpsAdd", new java.lang.Integer(8));
        _methodTable.put("Cancel", new java.lang.Integer(9));
        _methodTable.put("Close", new java.lang.Integer(10));
        _methodTable.put("CloseCursor", new java.lang.Integer(11));
        _methodTable.put("ColAttributes", new java.lang.Integer(12));
        _methodTable.put("ColAttributesFlat", new java.lang.Integer(13));
        _methodTable.put("ColumnPrivileges", new java.lang.Integer(14));
        _methodTable.put("Columns", new java.lang.Integer(15));
        _methodTable.put("ColumnStatistics", new java.lang.Integer(16));
        _methodTable.put("Delete", new java.lang.Integer(17));
        _methodTable.put("DeleteByBookmark", new java.lang.Integer(18));
        _methodTable.put("DescribeCols", new java.lang.Integer(19));
        _methodTable.put("DescribeParam", new java.lang.Integer(20));
        _methodTable.put("DescribeParams", new java.lang.Integer(21));
        _methodTable.put("ExecDirect", new java.lang.Integer(22));
        _methodTable.put("ExecDirectWithRowCount", new java.lang.Integer(23));
        _methodTable.put("Execute", new java.lang.Integer(24));
        _methodTable.put("ExecuteWithRowCount", new java.lang.Integer(25));
        _methodTable.put("Fetch", new java.lang.Integer(26));
        _methodTable.put("FetchByBookmark", new java.lang.Integer(27));
        _methodTable.put("FetchScroll", new java.lang.Integer(28));
        _methodTable.put("ForeignKeys", new java.lang.Integer(29));
        _methodTable.put("FreeStmt", new java.lang.Integer(30));
        _methodTable.put("FreeStmtArray", new java.lang.Integer(31));
        _methodTable.put("GetAttr", new java.lang.Integer(32));
        _methodTable.put("GetAttrs", new java.lang.Integer(33));
        _methodTable.put("GetData", new java.lang.Integer(34));
        _methodTable.put("GetDiagFields", new java.lang.Integer(35));
        _methodTable.put("GetDiagRecs", new java.lang.Integer(36));
        _methodTable.put("GetTypeInformation", new java.lang.Integer(37));
        _methodTable.put("MoreResults", new java.lang.Integer(38));
        _methodTable.put("NumParams", new java.lang.Integer(39));
        _methodTable.put("NumResultCols", new java.lang.Integer(40));
        _methodTable.put("ParamData", new java.lang.Integer(41));
        _methodTable.put("Position", new java.lang.Integer(42));
        _methodTable.put("Prepare", new java.lang.Integer(43));
        _methodTable.put("PrepareWithNumResultCols", new java.lang.Integer(44));
        _methodTable.put("PrimaryKeys", new java.lang.Integer(45));
        _methodTable.put("ProcedureColumns", new java.lang.Integer(46));
        _methodTable.put("Procedures", new java.lang.Integer(47));
        // PutData maps to 48 and PutQuery maps to 2. The two are separate operations with
        // different parameter lists.
        _methodTable.put("PutData", new java.lang.Integer(48));
        _methodTable.put("Refresh", new java.lang.Integer(49));
        _methodTable.put("RowCount", new java.lang.Integer(50));
        _methodTable.put("SetAttr", new java.lang.Integer(51));
        _methodTable.put("SetAttrs", new java.lang.Integer(52));
        _methodTable.put("SpecialColumns", new java.lang.Integer(53));
        _methodTable.put("Statistics", new java.lang.Integer(54));
        _methodTable.put("TablePrivileges", new java.lang.Integer(55));
        _methodTable.put("Tables", new java.lang.Integer(56));
        _methodTable.put("Update", new java.lang.Integer(57));
        // The last entry, 58, matches the last case before default. Adding an operation means a
        // new name here, a new case number and a matching case block.
        _methodTable.put("UpdateByBookmark", new java.lang.Integer(58));
    }
}
