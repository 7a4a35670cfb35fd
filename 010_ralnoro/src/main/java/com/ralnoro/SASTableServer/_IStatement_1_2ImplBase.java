/*
 * Serves CORBA requests for the statement interface by dynamic dispatch, handing each one to an
 * abstract Java method that a concrete subclass supplies. The ORB passes every request to invoke,
 * which finds the operation name in a static table filled once at class load and switches on the
 * number it gets back. Each branch describes the operation's parameters in a fresh NVList, with a
 * TypeCode and a direction for each, and asks the request to decode the in values. It turns those
 * values into plain Java values and holders and calls the matching method. It then writes the out
 * values and any result back into the request, or one declared user exception in their place. _ids
 * tells the ORB which repository ids the object answers to.
 */
package com.ralnoro.SASTableServer;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

/**
 * Server-side dynamic base class for the statement interface.
 * It maps each incoming operation name to a numbered case, unpacks the request arguments, calls the
 * matching operation and writes the out values or the raised exception back into the reply.
 */
abstract public class _IStatement_1_2ImplBase extends DynamicImplementation implements IStatement_1_2
{
	/**
	 * Repository ids this servant claims, running from the 1_2 interface down to the base
	 * statement interface, so that type queries for any of the three succeed. The strings come
	 * from the helper classes when this class is initialised, and the same array is shared by all
	 * instances.
	 */
	private static String[] __ids =
	{
		IStatement_1_2Helper.id(),
		IStatement_1_1Helper.id(),
		IStatementHelper.id(),
	};

	/**
	 * Maps each operation name a client can send to the case number used in invoke. Being static,
	 * it is shared by every servant of this class; the static initializer at the end of the class
	 * fills it once, and after that the code only reads it. Lookups match the exact name, case
	 * included, so "prepare" would not find "Prepare".
	 */
	private static Hashtable _methodTable = new Hashtable();
	/**
	 * Hands the ORB the shared id list for type checks on this object. The 1_2 id comes first,
	 * ahead of the two older interface ids.
	 */
	@Override
	public String[] _ids()
	{
		return __ids;
	}

	/**
	 * ORB entry point for every request on this object. Each branch follows a fixed order: build
	 * the parameter list, call arguments exactly once, extract the inputs, call the operation,
	 * then either call set_exception and return, or fill the out Anys and call set_result when the
	 * operation has a result. Until arguments has run, the in Anys hold only a TypeCode and no
	 * data, so nothing can be extracted earlier.
	 */
	@Override
	public void invoke(ServerRequest _request)
	{
		// A name missing from the table gives null rather than an exception; the check that
		// follows handles that case.
		Integer _method = (Integer)_methodTable.get(_request.operation());
		if(_method == null)
		{
			// An operation this servant does not know is reported to the client as the CORBA
			// system exception BAD_OPERATION, which carries the name that was sent, and no
			// arguments are read.
			throw new BAD_OPERATION(_request.operation());
		}
		// Case numbers must stay in step with the static table. A request for "FetchScroll", for
		// example, maps to 41 and lands in the branch that calls FetchScroll, so renumbering only
		// one side would send requests to the wrong method. Each case sits in its own block so
		// that local names such as status and _params can be declared again in every branch.
		switch(_method.intValue())
		{
			// BulkOpsAdd2 takes two inputs, numRows as a 32-bit long and rowBuffer as an octet
			// sequence. It returns four outputs: bookmarks and rowStatus as octet sequences, and
			// rowsAffected and status as longs.
			case 0:
			{
				// A new list is built for every request, with entries added in the operation's
				// declared parameter order. The ORB decodes the request and encodes the reply by
				// position, so reordering the add_value calls would pair values with the wrong
				// parameters.
				NVList _params = _orb().create_list(0);
				Any $numRows = _orb().create_any();
				// Setting the TypeCode before arguments runs tells the ORB how to decode this in
				// value from the request body; without it the incoming bytes could not be
				// interpreted.
				$numRows.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("numRows", $numRows, org.omg.CORBA.ARG_IN.value);
				Any $rowBuffer = _orb().create_any();
				$rowBuffer.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowBuffer", $rowBuffer, org.omg.CORBA.ARG_IN.value);
				Any $bookmarks = _orb().create_any();
				$bookmarks.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				// Out parameters get their TypeCode now, but a value is only stored after the call
				// succeeds; the ORB reads these Anys from the list when it builds the reply.
				_params.add_value("bookmarks", $bookmarks, org.omg.CORBA.ARG_OUT.value);
				Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);
				Any $rowsAffected = _orb().create_any();
				$rowsAffected.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("rowsAffected", $rowsAffected, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes every ARG_IN entry from the request body in one pass. It must come
				// before any extract call and happens exactly once per request.
				_request.arguments(_params);
				// extract_long yields a Java int, so numRows can range from -2147483648 to
				// 2147483647.
				int numRows = $numRows.extract_long();
				// The octet sequence arrives as a byte[] that this class passes on without looking
				// inside; its layout is left to the implementation.
				byte[] rowBuffer = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($rowBuffer);
				// Empty holders receive the two octet-sequence outputs, and the implementation
				// assigns their value fields.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder bookmarks = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder rowsAffected = new IntHolder();
				IntHolder status = new IntHolder();
				try
				{
					// Inputs are passed by value and outputs through the holders created just
					// above. A normal return means the holder contents are to be sent back.
					BulkOpsAdd2(numRows,rowBuffer,bookmarks,rowStatus,rowsAffected,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Each declared user exception is wrapped in an Any through its helper and
					// passed to set_exception. Returning at once leaves the out Anys empty, which
					// fits a CORBA exception reply, since such a reply carries no out values. This
					// operation declares TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA,
					// TKTS_STILL_EXECUTING and GenericError; any other exception thrown by the
					// method propagates out of invoke to the ORB.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NEED_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NEED_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// Reached only when no exception was thrown. The holder contents are written into
				// the same Any objects that sit in the NVList, and the ORB picks them up from
				// there for the reply.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($bookmarks,bookmarks.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,rowStatus.value);
				$rowsAffected.insert_long(rowsAffected.value);
				$status.insert_long(status.value);
				// There is no set_result, because the operation returns nothing; only the out
				// parameters travel back.
				break;
			}
			// BulkOpsUpdate2 reads the same two inputs as BulkOpsAdd2 but returns no bookmarks;
			// only rowStatus, rowsAffected and status come back.
			case 1:
			{
				NVList _params = _orb().create_list(0);
				Any $numRows = _orb().create_any();
				$numRows.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("numRows", $numRows, org.omg.CORBA.ARG_IN.value);
				Any $rowBuffer = _orb().create_any();
				$rowBuffer.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowBuffer", $rowBuffer, org.omg.CORBA.ARG_IN.value);
				Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				// rowStatus is the first out parameter here and the third entry in the list, after
				// numRows and rowBuffer; that position is what ties it to the wire value.
				_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);
				Any $rowsAffected = _orb().create_any();
				$rowsAffected.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("rowsAffected", $rowsAffected, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// After this call, $numRows and $rowBuffer carry the client's values, while the
				// three out Anys still hold only their TypeCodes.
				_request.arguments(_params);
				int numRows = $numRows.extract_long();
				byte[] rowBuffer = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($rowBuffer);
				// Only one octet-sequence holder is needed, because this operation has a single
				// sequence output.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder rowsAffected = new IntHolder();
				IntHolder status = new IntHolder();
				try
				{
					// The implementation fills rowStatus, rowsAffected and status through their
					// holders; the plain inputs are not handed back.
					BulkOpsUpdate2(numRows,rowBuffer,rowStatus,rowsAffected,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// The same five user exceptions as BulkOpsAdd2 are declared. Whichever one is
					// thrown replaces the out values in the reply.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NEED_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NEED_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// The values are written in declaration order, although the order of these calls
				// does not matter, because each Any already holds its place in the list.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,rowStatus.value);
				$rowsAffected.insert_long(rowsAffected.value);
				$status.insert_long(status.value);
				break;
			}
			// BulkOpsDelete2 has exactly the parameter shape of BulkOpsUpdate2, with numRows and
			// rowBuffer in and rowStatus, rowsAffected and status out; only the method called
			// differs.
			case 2:
			{
				// Another fresh list; nothing from a previous request's list is reused.
				NVList _params = _orb().create_list(0);
				Any $numRows = _orb().create_any();
				$numRows.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("numRows", $numRows, org.omg.CORBA.ARG_IN.value);
				Any $rowBuffer = _orb().create_any();
				$rowBuffer.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowBuffer", $rowBuffer, org.omg.CORBA.ARG_IN.value);
				Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);
				Any $rowsAffected = _orb().create_any();
				$rowsAffected.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("rowsAffected", $rowsAffected, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes numRows and rowBuffer; the out entries are left for after the call.
				_request.arguments(_params);
				int numRows = $numRows.extract_long();
				// The raw bytes are passed on unchanged; any framing of rows within them is the
				// implementation's concern.
				byte[] rowBuffer = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($rowBuffer);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder rowsAffected = new IntHolder();
				IntHolder status = new IntHolder();
				try
				{
					// The only difference from case 1 is the target method.
					BulkOpsDelete2(numRows,rowBuffer,rowStatus,rowsAffected,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// The declared exceptions are TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA,
					// TKTS_STILL_EXECUTING and GenericError, each turned into an exception reply.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NEED_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NEED_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// The reply values are copied from the holders the implementation filled.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,rowStatus.value);
				$rowsAffected.insert_long(rowsAffected.value);
				$status.insert_long(status.value);
				break;
			}
			// BulkOpsFetch2 reverses the direction of the octet buffers compared with BulkOpsAdd2.
			// bookmarks arrives as an input alongside numRows, and rowBuffer, rowStatus,
			// rowsAffected and status are returned.
			case 3:
			{
				NVList _params = _orb().create_list(0);
				Any $numRows = _orb().create_any();
				$numRows.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("numRows", $numRows, org.omg.CORBA.ARG_IN.value);
				Any $bookmarks = _orb().create_any();
				$bookmarks.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				// bookmarks is ARG_IN in this operation, while in BulkOpsAdd2 it is an output; the
				// flag decides whether the ORB reads the value from the request or writes it to
				// the reply.
				_params.add_value("bookmarks", $bookmarks, org.omg.CORBA.ARG_IN.value);
				Any $rowBuffer = _orb().create_any();
				$rowBuffer.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				// rowBuffer is ARG_OUT here, so its Any gets no value until the call has returned.
				_params.add_value("rowBuffer", $rowBuffer, org.omg.CORBA.ARG_OUT.value);
				Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);
				Any $rowsAffected = _orb().create_any();
				$rowsAffected.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("rowsAffected", $rowsAffected, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes numRows and bookmarks, the only two in values of this operation.
				_request.arguments(_params);
				int numRows = $numRows.extract_long();
				// The bookmark bytes are extracted into a plain array because the method takes
				// them as input, not through a holder.
				byte[] bookmarks = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($bookmarks);
				// rowBuffer becomes a holder here, unlike in the add, update and delete cases,
				// because the method fills it.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowBuffer = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder rowsAffected = new IntHolder();
				IntHolder status = new IntHolder();
				try
				{
					// The argument order of the method mirrors the parameter list: numRows,
					// bookmarks, then the four holders.
					BulkOpsFetch2(numRows,bookmarks,rowBuffer,rowStatus,rowsAffected,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Same five-exception set as the other BulkOps2 operations.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NEED_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NEED_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// rowBuffer is written back first, then rowStatus, rowsAffected and status,
				// matching the order in which they were added.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowBuffer,rowBuffer.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,rowStatus.value);
				$rowsAffected.insert_long(rowsAffected.value);
				$status.insert_long(status.value);
				break;
			}
			// SetPosAdd2 takes five inputs: rowNumber, lockType and rowsFetched as longs, and
			// rowOperation and rowBuffer as octet sequences. It returns three outputs: bookmarks,
			// rowStatus and status.
			case 4:
			{
				NVList _params = _orb().create_list(0);
				Any $rowNumber = _orb().create_any();
				$rowNumber.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("rowNumber", $rowNumber, org.omg.CORBA.ARG_IN.value);
				Any $lockType = _orb().create_any();
				$lockType.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("lockType", $lockType, org.omg.CORBA.ARG_IN.value);
				Any $rowsFetched = _orb().create_any();
				$rowsFetched.type(_orb().get_primitive_tc(TCKind.tk_long));
				// rowsFetched is an input in the SetPos operations, unlike FetchScroll2, where an
				// output carries the same name.
				_params.add_value("rowsFetched", $rowsFetched, org.omg.CORBA.ARG_IN.value);
				Any $rowOperation = _orb().create_any();
				$rowOperation.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowOperation", $rowOperation, org.omg.CORBA.ARG_IN.value);
				Any $rowBuffer = _orb().create_any();
				$rowBuffer.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowBuffer", $rowBuffer, org.omg.CORBA.ARG_IN.value);
				Any $bookmarks = _orb().create_any();
				$bookmarks.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("bookmarks", $bookmarks, org.omg.CORBA.ARG_OUT.value);
				Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes all five inputs together; the three longs are told apart only by their
				// position in the list.
				_request.arguments(_params);
				// The three long inputs are extracted in declaration order, each from its own Any.
				int rowNumber = $rowNumber.extract_long();
				int lockType = $lockType.extract_long();
				int rowsFetched = $rowsFetched.extract_long();
				// rowOperation and rowBuffer are separate byte arrays; nothing here relates their
				// lengths to rowsFetched.
				byte[] rowOperation = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($rowOperation);
				byte[] rowBuffer = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($rowBuffer);
				// Holders for the two octet-sequence outputs; a third holder receives status.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder bookmarks = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder status = new IntHolder();
				try
				{
					// Eight arguments in the declared order, five values followed by three
					// holders.
					SetPosAdd2(rowNumber,lockType,rowsFetched,rowOperation,rowBuffer,bookmarks,rowStatus,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// SetPosAdd2 declares the same five exceptions as the BulkOps2 group.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NEED_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NEED_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// There is no rowsAffected output in the SetPos group; status is the only scalar
				// returned.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($bookmarks,bookmarks.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,rowStatus.value);
				$status.insert_long(status.value);
				break;
			}
			// SetPosDelete2 takes rowNumber, lockType, rowsFetched and rowOperation but no row
			// buffer, and returns rowStatus and status.
			case 5:
			{
				NVList _params = _orb().create_list(0);
				Any $rowNumber = _orb().create_any();
				$rowNumber.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("rowNumber", $rowNumber, org.omg.CORBA.ARG_IN.value);
				Any $lockType = _orb().create_any();
				$lockType.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("lockType", $lockType, org.omg.CORBA.ARG_IN.value);
				Any $rowsFetched = _orb().create_any();
				$rowsFetched.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("rowsFetched", $rowsFetched, org.omg.CORBA.ARG_IN.value);
				Any $rowOperation = _orb().create_any();
				$rowOperation.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowOperation", $rowOperation, org.omg.CORBA.ARG_IN.value);
				Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Four in values are decoded; the two out entries wait for the call.
				_request.arguments(_params);
				int rowNumber = $rowNumber.extract_long();
				int lockType = $lockType.extract_long();
				int rowsFetched = $rowsFetched.extract_long();
				// rowOperation is the only byte-array input in this case.
				byte[] rowOperation = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($rowOperation);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder status = new IntHolder();
				try
				{
					// No buffer is passed, so the implementation works from the three longs and
					// rowOperation alone.
					SetPosDelete2(rowNumber,lockType,rowsFetched,rowOperation,rowStatus,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Same five declared exceptions as SetPosAdd2.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NEED_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NEED_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// Two values go back, rowStatus and status.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,rowStatus.value);
				$status.insert_long(status.value);
				break;
			}
			// SetPosUpdate2 has the same inputs as SetPosAdd2, rowBuffer included, but returns
			// only rowStatus and status, with no bookmarks.
			case 6:
			{
				NVList _params = _orb().create_list(0);
				Any $rowNumber = _orb().create_any();
				$rowNumber.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("rowNumber", $rowNumber, org.omg.CORBA.ARG_IN.value);
				Any $lockType = _orb().create_any();
				$lockType.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("lockType", $lockType, org.omg.CORBA.ARG_IN.value);
				Any $rowsFetched = _orb().create_any();
				$rowsFetched.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("rowsFetched", $rowsFetched, org.omg.CORBA.ARG_IN.value);
				Any $rowOperation = _orb().create_any();
				$rowOperation.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowOperation", $rowOperation, org.omg.CORBA.ARG_IN.value);
				Any $rowBuffer = _orb().create_any();
				$rowBuffer.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowBuffer", $rowBuffer, org.omg.CORBA.ARG_IN.value);
				Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes rowNumber, lockType, rowsFetched, rowOperation and rowBuffer in that
				// order.
				_request.arguments(_params);
				int rowNumber = $rowNumber.extract_long();
				int lockType = $lockType.extract_long();
				int rowsFetched = $rowsFetched.extract_long();
				byte[] rowOperation = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($rowOperation);
				// rowBuffer is an input here, as in SetPosAdd2, and is passed through as raw
				// bytes.
				byte[] rowBuffer = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($rowBuffer);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder status = new IntHolder();
				try
				{
					// Seven arguments: five inputs, then the rowStatus and status holders.
					SetPosUpdate2(rowNumber,lockType,rowsFetched,rowOperation,rowBuffer,rowStatus,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Exception handling is identical to the other SetPos branches.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NEED_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NEED_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// Only rowStatus and status are sent back on success.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,rowStatus.value);
				$status.insert_long(status.value);
				break;
			}
			// SetPosRefresh2 takes the four position inputs and returns row bytes in an octet
			// sequence named rowData, together with rowStatus and status.
			case 7:
			{
				NVList _params = _orb().create_list(0);
				Any $rowNumber = _orb().create_any();
				$rowNumber.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("rowNumber", $rowNumber, org.omg.CORBA.ARG_IN.value);
				Any $lockType = _orb().create_any();
				$lockType.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("lockType", $lockType, org.omg.CORBA.ARG_IN.value);
				Any $rowsFetched = _orb().create_any();
				$rowsFetched.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("rowsFetched", $rowsFetched, org.omg.CORBA.ARG_IN.value);
				Any $rowOperation = _orb().create_any();
				$rowOperation.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowOperation", $rowOperation, org.omg.CORBA.ARG_IN.value);
				Any $rowData = _orb().create_any();
				$rowData.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				// rowData appears only in this operation; it is an out octet sequence, and its Any
				// stays empty until the call returns.
				_params.add_value("rowData", $rowData, org.omg.CORBA.ARG_OUT.value);
				Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes the four inputs; rowData, rowStatus and status are outputs.
				_request.arguments(_params);
				int rowNumber = $rowNumber.extract_long();
				int lockType = $lockType.extract_long();
				int rowsFetched = $rowsFetched.extract_long();
				byte[] rowOperation = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($rowOperation);
				// Holder for rowData, filled by the implementation.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowData = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder status = new IntHolder();
				try
				{
					// rowData comes before rowStatus in both the list and the argument order.
					SetPosRefresh2(rowNumber,lockType,rowsFetched,rowOperation,rowData,rowStatus,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Same five-exception set as the rest of the SetPos group.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NEED_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NEED_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// rowData is written first, then rowStatus and status.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowData,rowData.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,rowStatus.value);
				$status.insert_long(status.value);
				break;
			}
			// SetPosPosition2 has the smallest SetPos shape: three long inputs and status as the
			// only output, with no octet sequences in either direction.
			case 8:
			{
				NVList _params = _orb().create_list(0);
				Any $rowNumber = _orb().create_any();
				$rowNumber.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("rowNumber", $rowNumber, org.omg.CORBA.ARG_IN.value);
				Any $lockType = _orb().create_any();
				$lockType.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("lockType", $lockType, org.omg.CORBA.ARG_IN.value);
				Any $rowsFetched = _orb().create_any();
				$rowsFetched.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("rowsFetched", $rowsFetched, org.omg.CORBA.ARG_IN.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes rowNumber, lockType and rowsFetched.
				_request.arguments(_params);
				int rowNumber = $rowNumber.extract_long();
				int lockType = $lockType.extract_long();
				int rowsFetched = $rowsFetched.extract_long();
				// status is the only holder this branch needs.
				IntHolder status = new IntHolder();
				try
				{
					// Three ints and one holder; the implementation's whole reply is the status
					// value.
					SetPosPosition2(rowNumber,lockType,rowsFetched,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// The SetPos exception set applies here too, TKTS_NEED_DATA included.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NEED_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NEED_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// The single out value is written back.
				$status.insert_long(status.value);
				break;
			}
			// Execute2 takes two octet-sequence inputs, inParams and paramOps, and returns five
			// outputs: paramsProcessed, outParams, paramStatus, rowCount and status.
			case 9:
			{
				NVList _params = _orb().create_list(0);
				Any $inParams = _orb().create_any();
				$inParams.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("inParams", $inParams, org.omg.CORBA.ARG_IN.value);
				Any $paramOps = _orb().create_any();
				$paramOps.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("paramOps", $paramOps, org.omg.CORBA.ARG_IN.value);
				Any $paramsProcessed = _orb().create_any();
				$paramsProcessed.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("paramsProcessed", $paramsProcessed, org.omg.CORBA.ARG_OUT.value);
				Any $outParams = _orb().create_any();
				$outParams.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("outParams", $outParams, org.omg.CORBA.ARG_OUT.value);
				Any $paramStatus = _orb().create_any();
				$paramStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("paramStatus", $paramStatus, org.omg.CORBA.ARG_OUT.value);
				Any $rowCount = _orb().create_any();
				// rowCount uses tk_longlong, so it maps to a Java long through LongHolder and
				// insert_longlong; its values can reach 9223372036854775807.
				$rowCount.type(_orb().get_primitive_tc(TCKind.tk_longlong));
				_params.add_value("rowCount", $rowCount, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes inParams and paramOps; the five outputs remain empty until the call.
				_request.arguments(_params);
				// Parameter data arrives as opaque bytes; the layout of inParams is not
				// interpreted here.
				byte[] inParams = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($inParams);
				byte[] paramOps = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($paramOps);
				IntHolder paramsProcessed = new IntHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder outParams = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder paramStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				// LongHolder matches the 64-bit TypeCode declared for rowCount above.
				LongHolder rowCount = new LongHolder();
				IntHolder status = new IntHolder();
				try
				{
					// The method receives both byte arrays and fills five holders.
					Execute2(inParams,paramOps,paramsProcessed,outParams,paramStatus,rowCount,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// This group declares TKTS_NO_DATA where the bulk and positioned operations
					// declare TKTS_NEED_DATA; the other four exceptions are the same.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NO_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NO_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// paramsProcessed goes in with insert_long and rowCount with insert_longlong; each
				// insert call has to match the width of the TypeCode declared for that Any.
				$paramsProcessed.insert_long(paramsProcessed.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($outParams,outParams.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($paramStatus,paramStatus.value);
				$rowCount.insert_longlong(rowCount.value);
				$status.insert_long(status.value);
				break;
			}
			// ExecDirect2 is Execute2 with one extra leading input, statementText, read as a
			// string.
			case 10:
			{
				NVList _params = _orb().create_list(0);
				Any $statementText = _orb().create_any();
				// tk_string is an unbounded string TypeCode, and extract_string gives a Java
				// String.
				$statementText.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("statementText", $statementText, org.omg.CORBA.ARG_IN.value);
				Any $inParams = _orb().create_any();
				$inParams.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("inParams", $inParams, org.omg.CORBA.ARG_IN.value);
				Any $paramOps = _orb().create_any();
				$paramOps.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("paramOps", $paramOps, org.omg.CORBA.ARG_IN.value);
				Any $paramsProcessed = _orb().create_any();
				$paramsProcessed.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("paramsProcessed", $paramsProcessed, org.omg.CORBA.ARG_OUT.value);
				Any $outParams = _orb().create_any();
				$outParams.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("outParams", $outParams, org.omg.CORBA.ARG_OUT.value);
				Any $paramStatus = _orb().create_any();
				$paramStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("paramStatus", $paramStatus, org.omg.CORBA.ARG_OUT.value);
				Any $rowCount = _orb().create_any();
				$rowCount.type(_orb().get_primitive_tc(TCKind.tk_longlong));
				_params.add_value("rowCount", $rowCount, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes statementText, inParams and paramOps in that order.
				_request.arguments(_params);
				// The text is passed unchanged to the implementation.
				String statementText = $statementText.extract_string();
				byte[] inParams = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($inParams);
				byte[] paramOps = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($paramOps);
				IntHolder paramsProcessed = new IntHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder outParams = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder paramStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				LongHolder rowCount = new LongHolder();
				IntHolder status = new IntHolder();
				try
				{
					// statementText leads the argument list, followed by the same six arguments
					// Execute2 takes.
					ExecDirect2(statementText,inParams,paramOps,paramsProcessed,outParams,paramStatus,rowCount,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Same five exceptions as Execute2, TKTS_NO_DATA included.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NO_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NO_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// The five outputs are written back exactly as in Execute2.
				$paramsProcessed.insert_long(paramsProcessed.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($outParams,outParams.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($paramStatus,paramStatus.value);
				$rowCount.insert_longlong(rowCount.value);
				$status.insert_long(status.value);
				break;
			}
			// BindParameters2 takes eight long-sequence inputs, each extracted to an int array,
			// and returns only bmgrStatus.
			case 11:
			{
				NVList _params = _orb().create_list(0);
				Any $parameterNumbers = _orb().create_any();
				$parameterNumbers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("parameterNumbers", $parameterNumbers, org.omg.CORBA.ARG_IN.value);
				Any $valueTypes = _orb().create_any();
				$valueTypes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("valueTypes", $valueTypes, org.omg.CORBA.ARG_IN.value);
				Any $parameterTypes = _orb().create_any();
				$parameterTypes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("parameterTypes", $parameterTypes, org.omg.CORBA.ARG_IN.value);
				Any $parameterSizes = _orb().create_any();
				$parameterSizes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("parameterSizes", $parameterSizes, org.omg.CORBA.ARG_IN.value);
				Any $decimalDigits = _orb().create_any();
				$decimalDigits.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("decimalDigits", $decimalDigits, org.omg.CORBA.ARG_IN.value);
				Any $bindTypes = _orb().create_any();
				$bindTypes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("bindTypes", $bindTypes, org.omg.CORBA.ARG_IN.value);
				Any $cei = _orb().create_any();
				$cei.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("cei", $cei, org.omg.CORBA.ARG_IN.value);
				Any $BufferLength = _orb().create_any();
				// BufferLength keeps its capitalised name; its position in the list, set by the
				// order of the add_value calls, decides which wire value lands in it.
				$BufferLength.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("BufferLength", $BufferLength, org.omg.CORBA.ARG_IN.value);
				Any $bmgrStatus = _orb().create_any();
				$bmgrStatus.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("bmgrStatus", $bmgrStatus, org.omg.CORBA.ARG_OUT.value);
				// Decodes all eight sequences at once; bmgrStatus is the single out entry.
				_request.arguments(_params);
				// Each extraction gives its own int[]. Nothing here compares the lengths of the
				// arrays; any rule linking them is left to the implementation.
				int[] parameterNumbers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($parameterNumbers);
				int[] valueTypes = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($valueTypes);
				int[] parameterTypes = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($parameterTypes);
				int[] parameterSizes = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($parameterSizes);
				int[] decimalDigits = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($decimalDigits);
				int[] bindTypes = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($bindTypes);
				int[] cei = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($cei);
				int[] BufferLength = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($BufferLength);
				// bmgrStatus is a plain long, unlike the sequence statuses some other operations
				// return.
				IntHolder bmgrStatus = new IntHolder();
				try
				{
					// Eight arrays and one holder, in the declared order.
					BindParameters2(parameterNumbers,valueTypes,parameterTypes,parameterSizes,decimalDigits,bindTypes,cei,BufferLength,bmgrStatus);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Only three exceptions are declared for this operation: TKTS_ERROR,
					// TKTS_INVALID_HANDLE and GenericError.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception2)
				{
					Any _exception2Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				// The only value returned on success.
				$bmgrStatus.insert_long(bmgrStatus.value);
				break;
			}
			// GetData2 takes columnNumber and targetType as longs, offset as a long long and
			// length as a long. It returns data as an Any, lenOrInd as a long long, and status.
			case 12:
			{
				NVList _params = _orb().create_list(0);
				Any $columnNumber = _orb().create_any();
				$columnNumber.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("columnNumber", $columnNumber, org.omg.CORBA.ARG_IN.value);
				Any $targetType = _orb().create_any();
				$targetType.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("targetType", $targetType, org.omg.CORBA.ARG_IN.value);
				Any $offset = _orb().create_any();
				// offset uses tk_longlong, so positions beyond 2147483647 fit in it.
				$offset.type(_orb().get_primitive_tc(TCKind.tk_longlong));
				_params.add_value("offset", $offset, org.omg.CORBA.ARG_IN.value);
				Any $length = _orb().create_any();
				$length.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("length", $length, org.omg.CORBA.ARG_IN.value);
				Any $data = _orb().create_any();
				// tk_any means the out value is itself an Any, so the method can return a value of
				// any type, and the reply carries that value's own TypeCode with it.
				$data.type(_orb().get_primitive_tc(TCKind.tk_any));
				_params.add_value("data", $data, org.omg.CORBA.ARG_OUT.value);
				Any $lenOrInd = _orb().create_any();
				$lenOrInd.type(_orb().get_primitive_tc(TCKind.tk_longlong));
				_params.add_value("lenOrInd", $lenOrInd, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes the four inputs; data, lenOrInd and status are outputs.
				_request.arguments(_params);
				int columnNumber = $columnNumber.extract_long();
				int targetType = $targetType.extract_long();
				// extract_longlong matches the tk_longlong set on $offset above.
				long offset = $offset.extract_longlong();
				int length = $length.extract_long();
				// AnyHolder lets the implementation pick both the type and the value it returns.
				AnyHolder data = new AnyHolder();
				LongHolder lenOrInd = new LongHolder();
				IntHolder status = new IntHolder();
				try
				{
					// Four values in, three holders out.
					GetData2(columnNumber,targetType,offset,length,data,lenOrInd,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Declares TKTS_NO_DATA along with TKTS_ERROR, TKTS_INVALID_HANDLE,
					// TKTS_STILL_EXECUTING and GenericError.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NO_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NO_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// insert_any wraps the returned Any inside $data, which gives the nested Any that
				// the declared tk_any parameter expects.
				$data.insert_any(data.value);
				// lenOrInd goes back as a 64-bit value, matching its declared TypeCode.
				$lenOrInd.insert_longlong(lenOrInd.value);
				$status.insert_long(status.value);
				break;
			}
			// GetData64 is encoded and decoded exactly like GetData2, with a 64-bit offset and
			// lenOrInd; only the implementation method differs.
			case 13:
			{
				NVList _params = _orb().create_list(0);
				Any $columnNumber = _orb().create_any();
				$columnNumber.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("columnNumber", $columnNumber, org.omg.CORBA.ARG_IN.value);
				Any $targetType = _orb().create_any();
				$targetType.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("targetType", $targetType, org.omg.CORBA.ARG_IN.value);
				Any $offset = _orb().create_any();
				$offset.type(_orb().get_primitive_tc(TCKind.tk_longlong));
				_params.add_value("offset", $offset, org.omg.CORBA.ARG_IN.value);
				Any $length = _orb().create_any();
				$length.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("length", $length, org.omg.CORBA.ARG_IN.value);
				Any $data = _orb().create_any();
				$data.type(_orb().get_primitive_tc(TCKind.tk_any));
				_params.add_value("data", $data, org.omg.CORBA.ARG_OUT.value);
				Any $lenOrInd = _orb().create_any();
				$lenOrInd.type(_orb().get_primitive_tc(TCKind.tk_longlong));
				_params.add_value("lenOrInd", $lenOrInd, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes columnNumber, targetType, offset and length.
				_request.arguments(_params);
				int columnNumber = $columnNumber.extract_long();
				int targetType = $targetType.extract_long();
				long offset = $offset.extract_longlong();
				int length = $length.extract_long();
				AnyHolder data = new AnyHolder();
				LongHolder lenOrInd = new LongHolder();
				IntHolder status = new IntHolder();
				try
				{
					// The target method is the only thing that separates this branch from case 12.
					GetData64(columnNumber,targetType,offset,length,data,lenOrInd,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Same five exceptions as GetData2.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NO_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NO_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// The nested Any, the 64-bit lenOrInd and status are written back.
				$data.insert_any(data.value);
				$lenOrInd.insert_longlong(lenOrInd.value);
				$status.insert_long(status.value);
				break;
			}
			// FetchScroll2 takes fetchOrientation as a long, fetchOffset as a long long and
			// bookmark as an octet sequence. It returns rowsFetched, rowStatus, rowBuffer and
			// status.
			case 14:
			{
				NVList _params = _orb().create_list(0);
				Any $fetchOrientation = _orb().create_any();
				$fetchOrientation.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("fetchOrientation", $fetchOrientation, org.omg.CORBA.ARG_IN.value);
				Any $fetchOffset = _orb().create_any();
				$fetchOffset.type(_orb().get_primitive_tc(TCKind.tk_longlong));
				_params.add_value("fetchOffset", $fetchOffset, org.omg.CORBA.ARG_IN.value);
				Any $bookmark = _orb().create_any();
				$bookmark.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("bookmark", $bookmark, org.omg.CORBA.ARG_IN.value);
				Any $rowsFetched = _orb().create_any();
				$rowsFetched.type(_orb().get_primitive_tc(TCKind.tk_long));
				// rowsFetched is an output here, while the SetPos operations take a value of that
				// name as input.
				_params.add_value("rowsFetched", $rowsFetched, org.omg.CORBA.ARG_OUT.value);
				Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);
				Any $rowBuffer = _orb().create_any();
				$rowBuffer.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				// rowBuffer follows rowStatus in this operation, the reverse of BulkOpsFetch2's
				// order.
				_params.add_value("rowBuffer", $rowBuffer, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes the three inputs; the four outputs remain empty.
				_request.arguments(_params);
				int fetchOrientation = $fetchOrientation.extract_long();
				// fetchOffset is a Java long because its TypeCode is tk_longlong.
				long fetchOffset = $fetchOffset.extract_longlong();
				// bookmark is a single octet sequence here, whereas FetchByBookmark takes
				// bookmarks as an Any sequence.
				byte[] bookmark = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($bookmark);
				IntHolder rowsFetched = new IntHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowBuffer = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder status = new IntHolder();
				try
				{
					// Arguments follow the list order: the three inputs, then rowsFetched,
					// rowStatus, rowBuffer and status.
					FetchScroll2(fetchOrientation,fetchOffset,bookmark,rowsFetched,rowStatus,rowBuffer,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Declares TKTS_NO_DATA rather than TKTS_NEED_DATA.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NO_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NO_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// All four outputs are written back in declaration order.
				$rowsFetched.insert_long(rowsFetched.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,rowStatus.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowBuffer,rowBuffer.value);
				$status.insert_long(status.value);
				break;
			}
			// PutQuery has no inputs; all four of its parameters are ARG_OUT longs.
			case 15:
			{
				NVList _params = _orb().create_list(0);
				Any $rowNumber = _orb().create_any();
				$rowNumber.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("rowNumber", $rowNumber, org.omg.CORBA.ARG_OUT.value);
				Any $ordinal = _orb().create_any();
				$ordinal.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("ordinal", $ordinal, org.omg.CORBA.ARG_OUT.value);
				Any $bType = _orb().create_any();
				$bType.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("bType", $bType, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Still needed with no in values: the list has to be registered with the request
				// before the reply can carry the outs.
				_request.arguments(_params);
				// Four IntHolders, one for each out long.
				IntHolder rowNumber = new IntHolder();
				IntHolder ordinal = new IntHolder();
				IntHolder bType = new IntHolder();
				IntHolder status = new IntHolder();
				try
				{
					// The implementation sets all four values through holders.
					PutQuery(rowNumber,ordinal,bType,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// This operation declares six user exceptions, with both TKTS_NO_DATA and
					// TKTS_NEED_DATA among them, so its catch chain is one longer than any other
					// here.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NO_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NO_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_NEED_DATA _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_NEED_DATAHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception4)
				{
					Any _exception4Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception5)
				{
					Any _exception5Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception5Any,_exception5);
					_request.set_exception(_exception5Any);
					return;
				}
				// rowNumber, ordinal, bType and status are written back in list order.
				$rowNumber.insert_long(rowNumber.value);
				$ordinal.insert_long(ordinal.value);
				$bType.insert_long(bType.value);
				$status.insert_long(status.value);
				break;
			}
			// Read of the Id attribute. CORBA names an attribute getter _get_ followed by the
			// attribute name; this one has no parameters and returns a long long.
			case 16:
			{
				NVList _params = _orb().create_list(0);
				// An empty list is still passed to arguments, which the request requires before
				// set_result.
				_request.arguments(_params);
				long _result;
				// There is no try block: the getter declares no user exceptions, so anything it
				// throws leaves invoke unhandled.
				_result = Id();
				Any _resultAny = _orb().create_any();
				// insert_longlong stores the 64-bit value, and that call also sets the result's
				// TypeCode.
				_resultAny.insert_longlong(_result);
				// The result is the reply's return value, not an out parameter.
				_request.set_result(_resultAny);
				break;
			}
			// Read of the Parent attribute, which returns an object reference of type IConnection.
			case 17:
			{
				NVList _params = _orb().create_list(0);
				// No parameters are declared, but arguments must still run before the result is
				// set.
				_request.arguments(_params);
				IConnection _result;
				// Like Id, this getter declares no user exceptions and is called without a try
				// block.
				_result = Parent();
				Any _resultAny = _orb().create_any();
				// IConnectionHelper inserts the reference with the IConnection TypeCode, so the
				// client receives a typed reference.
				IConnectionHelper.insert(_resultAny,_result);
				_request.set_result(_resultAny);
				break;
			}
			// Add takes rowNumber, values as an Any sequence, lenOrInd as a two-dimensional long
			// array, rowOperations as a long sequence, and lockType. It returns bookmarks as an
			// Any sequence, bookmarksLenOrInd, rowStatus and status.
			case 18:
			{
				NVList _params = _orb().create_list(0);
				Any $rowNumber = _orb().create_any();
				$rowNumber.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("rowNumber", $rowNumber, org.omg.CORBA.ARG_IN.value);
				Any $values = _orb().create_any();
				$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("values", $values, org.omg.CORBA.ARG_IN.value);
				Any $lenOrInd = _orb().create_any();
				// The VariableArray2dOfLong TypeCode comes from its helper; on extraction it
				// becomes an int[][].
				$lenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("lenOrInd", $lenOrInd, org.omg.CORBA.ARG_IN.value);
				Any $rowOperations = _orb().create_any();
				$rowOperations.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("rowOperations", $rowOperations, org.omg.CORBA.ARG_IN.value);
				Any $lockType = _orb().create_any();
				$lockType.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("lockType", $lockType, org.omg.CORBA.ARG_IN.value);
				Any $bookmarks = _orb().create_any();
				$bookmarks.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				// bookmarks is an Any sequence here, not the octet sequence of BulkOpsAdd2, so
				// each bookmark travels with its own TypeCode.
				_params.add_value("bookmarks", $bookmarks, org.omg.CORBA.ARG_OUT.value);
				Any $bookmarksLenOrInd = _orb().create_any();
				$bookmarksLenOrInd.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("bookmarksLenOrInd", $bookmarksLenOrInd, org.omg.CORBA.ARG_OUT.value);
				Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes all five inputs, mixing scalar, sequence and nested-array types.
				_request.arguments(_params);
				int rowNumber = $rowNumber.extract_long();
				// Each element of values is itself an Any, which this class passes on without
				// inspecting.
				Any[] values = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($values);
				// lenOrInd becomes an int[][] and is handed on as is.
				int[][] lenOrInd = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($lenOrInd);
				int[] rowOperations = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($rowOperations);
				int lockType = $lockType.extract_long();
				// Holders for the three sequence outputs; status uses a plain IntHolder.
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder bookmarks = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder bookmarksLenOrInd = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder status = new IntHolder();
				try
				{
					// Nine arguments: five inputs, then four holders in list order.
					Add(rowNumber,values,lenOrInd,rowOperations,lockType,bookmarks,bookmarksLenOrInd,rowStatus,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Add declares TKTS_NEED_DATA and TKTS_STILL_EXECUTING in addition to
					// TKTS_ERROR, TKTS_INVALID_HANDLE and GenericError.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NEED_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NEED_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// Each sequence goes back through the helper matching its declared TypeCode.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($bookmarks,bookmarks.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($bookmarksLenOrInd,bookmarksLenOrInd.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,rowStatus.value);
				$status.insert_long(status.value);
				break;
			}
			// BindCols takes five sequences, columnNumbers, targetTypes, formatNames (strings),
			// columnWidths and bindTypes, and returns status as a long sequence together with a
			// single bmgrStatus.
			case 19:
			{
				NVList _params = _orb().create_list(0);
				Any $columnNumbers = _orb().create_any();
				$columnNumbers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("columnNumbers", $columnNumbers, org.omg.CORBA.ARG_IN.value);
				Any $targetTypes = _orb().create_any();
				$targetTypes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("targetTypes", $targetTypes, org.omg.CORBA.ARG_IN.value);
				Any $formatNames = _orb().create_any();
				// formatNames is the only string sequence among the inputs here.
				$formatNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value("formatNames", $formatNames, org.omg.CORBA.ARG_IN.value);
				Any $columnWidths = _orb().create_any();
				$columnWidths.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("columnWidths", $columnWidths, org.omg.CORBA.ARG_IN.value);
				Any $bindTypes = _orb().create_any();
				$bindTypes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("bindTypes", $bindTypes, org.omg.CORBA.ARG_IN.value);
				Any $status = _orb().create_any();
				// status is a long sequence here rather than a single long, so LongSeqHelper
				// serves it on both sides.
				$status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				Any $bmgrStatus = _orb().create_any();
				$bmgrStatus.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("bmgrStatus", $bmgrStatus, org.omg.CORBA.ARG_OUT.value);
				// Decodes the five input sequences; status and bmgrStatus are outputs.
				_request.arguments(_params);
				int[] columnNumbers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($columnNumbers);
				int[] targetTypes = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($targetTypes);
				// formatNames arrives as a String[].
				String[] formatNames = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($formatNames);
				int[] columnWidths = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($columnWidths);
				int[] bindTypes = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($bindTypes);
				// A LongSeqHolder takes the sequence status; bmgrStatus uses an IntHolder.
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				IntHolder bmgrStatus = new IntHolder();
				try
				{
					// Five arrays go in; status and bmgrStatus come out through holders.
					BindCols(columnNumbers,targetTypes,formatNames,columnWidths,bindTypes,status,bmgrStatus);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Binding declares only TKTS_ERROR, TKTS_INVALID_HANDLE and GenericError.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception2)
				{
					Any _exception2Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				// The status sequence is written first, then bmgrStatus.
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($status,status.value);
				$bmgrStatus.insert_long(bmgrStatus.value);
				break;
			}
			// BindParameters is BindParameters2 without the cei and BufferLength inputs, and it
			// returns a status sequence as well as bmgrStatus.
			case 20:
			{
				NVList _params = _orb().create_list(0);
				Any $parameterNumbers = _orb().create_any();
				$parameterNumbers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("parameterNumbers", $parameterNumbers, org.omg.CORBA.ARG_IN.value);
				Any $valueTypes = _orb().create_any();
				$valueTypes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("valueTypes", $valueTypes, org.omg.CORBA.ARG_IN.value);
				Any $parameterTypes = _orb().create_any();
				$parameterTypes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("parameterTypes", $parameterTypes, org.omg.CORBA.ARG_IN.value);
				Any $parameterSizes = _orb().create_any();
				$parameterSizes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("parameterSizes", $parameterSizes, org.omg.CORBA.ARG_IN.value);
				Any $decimalDigits = _orb().create_any();
				$decimalDigits.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("decimalDigits", $decimalDigits, org.omg.CORBA.ARG_IN.value);
				Any $bindTypes = _orb().create_any();
				$bindTypes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("bindTypes", $bindTypes, org.omg.CORBA.ARG_IN.value);
				Any $status = _orb().create_any();
				$status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				Any $bmgrStatus = _orb().create_any();
				$bmgrStatus.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("bmgrStatus", $bmgrStatus, org.omg.CORBA.ARG_OUT.value);
				// Decodes six long sequences.
				_request.arguments(_params);
				// Each sequence becomes its own int[]; they are passed on untouched.
				int[] parameterNumbers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($parameterNumbers);
				int[] valueTypes = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($valueTypes);
				int[] parameterTypes = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($parameterTypes);
				int[] parameterSizes = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($parameterSizes);
				int[] decimalDigits = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($decimalDigits);
				int[] bindTypes = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($bindTypes);
				// status is a sequence here, where BindParameters2 returns only bmgrStatus.
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				IntHolder bmgrStatus = new IntHolder();
				try
				{
					// Six arrays, then the two holders.
					BindParameters(parameterNumbers,valueTypes,parameterTypes,parameterSizes,decimalDigits,bindTypes,status,bmgrStatus);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Same three exceptions as BindParameters2.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception2)
				{
					Any _exception2Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				// Both outputs are written back on success.
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($status,status.value);
				$bmgrStatus.insert_long(bmgrStatus.value);
				break;
			}
			// BulkOpsAdd takes values and lenOrInd in Any-sequence and two-dimensional form rather
			// than as a packed octet buffer. It returns bookmarks as an Any sequence with
			// bookmarksLenOrInd, plus rowStatus, rowsAffected and status.
			case 21:
			{
				NVList _params = _orb().create_list(0);
				Any $values = _orb().create_any();
				$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("values", $values, org.omg.CORBA.ARG_IN.value);
				Any $lenOrInd = _orb().create_any();
				$lenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("lenOrInd", $lenOrInd, org.omg.CORBA.ARG_IN.value);
				Any $bookmarks = _orb().create_any();
				$bookmarks.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("bookmarks", $bookmarks, org.omg.CORBA.ARG_OUT.value);
				Any $bookmarksLenOrInd = _orb().create_any();
				$bookmarksLenOrInd.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("bookmarksLenOrInd", $bookmarksLenOrInd, org.omg.CORBA.ARG_OUT.value);
				Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);
				Any $rowsAffected = _orb().create_any();
				$rowsAffected.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("rowsAffected", $rowsAffected, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes only values and lenOrInd; everything else is output.
				_request.arguments(_params);
				// values holds Any elements, each with its own TypeCode.
				Any[] values = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($values);
				int[][] lenOrInd = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($lenOrInd);
				// Holders for the Any-sequence bookmarks and the long-sequence bookmarksLenOrInd.
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder bookmarks = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder bookmarksLenOrInd = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder rowsAffected = new IntHolder();
				IntHolder status = new IntHolder();
				try
				{
					// Two inputs, then five holders.
					BulkOpsAdd(values,lenOrInd,bookmarks,bookmarksLenOrInd,rowStatus,rowsAffected,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Same exception set as BulkOpsAdd2, TKTS_NEED_DATA included.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NEED_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NEED_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// Five outputs are written back, three sequences and two longs.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($bookmarks,bookmarks.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($bookmarksLenOrInd,bookmarksLenOrInd.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,rowStatus.value);
				$rowsAffected.insert_long(rowsAffected.value);
				$status.insert_long(status.value);
				break;
			}
			// Cancel has no inputs and a single out long, status.
			case 22:
			{
				NVList _params = _orb().create_list(0);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes nothing, but it registers the status entry for the reply.
				_request.arguments(_params);
				IntHolder status = new IntHolder();
				try
				{
					// The implementation reports only through status.
					Cancel(status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Three declared exceptions: TKTS_ERROR, TKTS_INVALID_HANDLE and GenericError.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception2)
				{
					Any _exception2Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				// status is the whole reply.
				$status.insert_long(status.value);
				break;
			}
			// Close has no parameters and no result; a successful call sends back an empty reply.
			case 23:
			{
				NVList _params = _orb().create_list(0);
				// Still required even with an empty list.
				_request.arguments(_params);
				try
				{
					// Nothing is passed to Close and nothing is returned from it.
					Close();
				}
				catch(TKTS_ERROR _exception0)
				{
					// Close declares the same three exceptions as Cancel.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception2)
				{
					Any _exception2Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				// Nothing to write back, so the reply is a plain void one.
				break;
			}
			// CloseCursor has the same shape as Cancel: no inputs, one status long out and the
			// same three exceptions.
			case 24:
			{
				NVList _params = _orb().create_list(0);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Registers the single out entry.
				_request.arguments(_params);
				IntHolder status = new IntHolder();
				try
				{
					// status comes back through its holder.
					CloseCursor(status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Catches TKTS_ERROR, TKTS_INVALID_HANDLE and GenericError.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception2)
				{
					Any _exception2Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				// status is written back on success.
				$status.insert_long(status.value);
				break;
			}
			// ColAttributes takes columnNumbers, fieldIdentifiers and fieldIndicators as long
			// sequences. It returns attrValues as an Any sequence, attrStatus as a two-dimensional
			// long array, and status.
			case 25:
			{
				NVList _params = _orb().create_list(0);
				Any $columnNumbers = _orb().create_any();
				$columnNumbers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("columnNumbers", $columnNumbers, org.omg.CORBA.ARG_IN.value);
				Any $fieldIdentifiers = _orb().create_any();
				$fieldIdentifiers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("fieldIdentifiers", $fieldIdentifiers, org.omg.CORBA.ARG_IN.value);
				Any $fieldIndicators = _orb().create_any();
				$fieldIndicators.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("fieldIndicators", $fieldIndicators, org.omg.CORBA.ARG_IN.value);
				Any $attrValues = _orb().create_any();
				$attrValues.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("attrValues", $attrValues, org.omg.CORBA.ARG_OUT.value);
				Any $attrStatus = _orb().create_any();
				// attrStatus is two-dimensional here; ColAttributesFlat returns a parameter of the
				// same name as a flat long sequence.
				$attrStatus.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("attrStatus", $attrStatus, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes the three input sequences.
				_request.arguments(_params);
				int[] columnNumbers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($columnNumbers);
				int[] fieldIdentifiers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($fieldIdentifiers);
				int[] fieldIndicators = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($fieldIndicators);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder attrValues = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				// The holder type matches the two-dimensional TypeCode of attrStatus.
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder attrStatus = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				IntHolder status = new IntHolder();
				try
				{
					// Three arrays in, three holders out.
					ColAttributes(columnNumbers,fieldIdentifiers,fieldIndicators,attrValues,attrStatus,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Declares TKTS_STILL_EXECUTING but neither TKTS_NO_DATA nor TKTS_NEED_DATA.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// attrStatus goes back through VariableArray2dOfLongHelper, matching its declared
				// type.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($attrValues,attrValues.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert($attrStatus,attrStatus.value);
				$status.insert_long(status.value);
				break;
			}
			// ColAttributesFlat has the same inputs as ColAttributes and differs only in that
			// attrStatus is a flat long sequence.
			case 26:
			{
				NVList _params = _orb().create_list(0);
				Any $columnNumbers = _orb().create_any();
				$columnNumbers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("columnNumbers", $columnNumbers, org.omg.CORBA.ARG_IN.value);
				Any $fieldIdentifiers = _orb().create_any();
				$fieldIdentifiers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("fieldIdentifiers", $fieldIdentifiers, org.omg.CORBA.ARG_IN.value);
				Any $fieldIndicators = _orb().create_any();
				$fieldIndicators.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("fieldIndicators", $fieldIndicators, org.omg.CORBA.ARG_IN.value);
				Any $attrValues = _orb().create_any();
				$attrValues.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("attrValues", $attrValues, org.omg.CORBA.ARG_OUT.value);
				Any $attrStatus = _orb().create_any();
				// A flat LongSeq TypeCode here, where ColAttributes uses the two-dimensional one.
				$attrStatus.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("attrStatus", $attrStatus, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes the same three sequences as ColAttributes.
				_request.arguments(_params);
				int[] columnNumbers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($columnNumbers);
				int[] fieldIdentifiers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($fieldIdentifiers);
				int[] fieldIndicators = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($fieldIndicators);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder attrValues = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				// LongSeqHolder matches the flat attrStatus.
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder attrStatus = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				IntHolder status = new IntHolder();
				try
				{
					// The argument shape matches ColAttributes apart from the attrStatus holder
					// type.
					ColAttributesFlat(columnNumbers,fieldIdentifiers,fieldIndicators,attrValues,attrStatus,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Same four exceptions as ColAttributes.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// attrStatus is written with LongSeqHelper, the flat form.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($attrValues,attrValues.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($attrStatus,attrStatus.value);
				$status.insert_long(status.value);
				break;
			}
			// ColumnPrivileges takes four strings, catalogName, schemaName, tableName and
			// columnName, and returns only status.
			case 27:
			{
				NVList _params = _orb().create_list(0);
				Any $catalogName = _orb().create_any();
				$catalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("catalogName", $catalogName, org.omg.CORBA.ARG_IN.value);
				Any $schemaName = _orb().create_any();
				$schemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("schemaName", $schemaName, org.omg.CORBA.ARG_IN.value);
				Any $tableName = _orb().create_any();
				$tableName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("tableName", $tableName, org.omg.CORBA.ARG_IN.value);
				Any $columnName = _orb().create_any();
				$columnName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("columnName", $columnName, org.omg.CORBA.ARG_IN.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes the four strings in order.
				_request.arguments(_params);
				// Each string is extracted separately and passed on unchanged.
				String catalogName = $catalogName.extract_string();
				String schemaName = $schemaName.extract_string();
				String tableName = $tableName.extract_string();
				String columnName = $columnName.extract_string();
				IntHolder status = new IntHolder();
				try
				{
					// Four strings in, one holder out.
					ColumnPrivileges(catalogName,schemaName,tableName,columnName,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// The catalog queries in this class declare TKTS_ERROR, TKTS_INVALID_HANDLE,
					// TKTS_STILL_EXECUTING and GenericError.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// The only reply value.
				$status.insert_long(status.value);
				break;
			}
			// Columns has exactly the same parameters as ColumnPrivileges: four string inputs and
			// one status out.
			case 28:
			{
				NVList _params = _orb().create_list(0);
				Any $catalogName = _orb().create_any();
				$catalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("catalogName", $catalogName, org.omg.CORBA.ARG_IN.value);
				Any $schemaName = _orb().create_any();
				$schemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("schemaName", $schemaName, org.omg.CORBA.ARG_IN.value);
				Any $tableName = _orb().create_any();
				$tableName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("tableName", $tableName, org.omg.CORBA.ARG_IN.value);
				Any $columnName = _orb().create_any();
				$columnName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("columnName", $columnName, org.omg.CORBA.ARG_IN.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes the four strings.
				_request.arguments(_params);
				String catalogName = $catalogName.extract_string();
				String schemaName = $schemaName.extract_string();
				String tableName = $tableName.extract_string();
				String columnName = $columnName.extract_string();
				IntHolder status = new IntHolder();
				try
				{
					// Only the target method differs from case 27.
					Columns(catalogName,schemaName,tableName,columnName,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Same four exceptions as ColumnPrivileges.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// status goes back on success.
				$status.insert_long(status.value);
				break;
			}
			// ColumnStatistics takes three strings, a string sequence named columns and two longs,
			// flags and reserved, and returns status.
			case 29:
			{
				NVList _params = _orb().create_list(0);
				Any $catalogName = _orb().create_any();
				$catalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("catalogName", $catalogName, org.omg.CORBA.ARG_IN.value);
				Any $schemaName = _orb().create_any();
				$schemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("schemaName", $schemaName, org.omg.CORBA.ARG_IN.value);
				Any $tableName = _orb().create_any();
				$tableName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("tableName", $tableName, org.omg.CORBA.ARG_IN.value);
				Any $columns = _orb().create_any();
				$columns.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value("columns", $columns, org.omg.CORBA.ARG_IN.value);
				Any $flags = _orb().create_any();
				$flags.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("flags", $flags, org.omg.CORBA.ARG_IN.value);
				Any $reserved = _orb().create_any();
				$reserved.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("reserved", $reserved, org.omg.CORBA.ARG_IN.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes all six inputs in order.
				_request.arguments(_params);
				String catalogName = $catalogName.extract_string();
				String schemaName = $schemaName.extract_string();
				String tableName = $tableName.extract_string();
				// columns arrives as a String[], where the other names here are single strings.
				String[] columns = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($columns);
				int flags = $flags.extract_long();
				// reserved is decoded and passed on like any other input.
				int reserved = $reserved.extract_long();
				IntHolder status = new IntHolder();
				try
				{
					// Six inputs and the status holder.
					ColumnStatistics(catalogName,schemaName,tableName,columns,flags,reserved,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Same four-exception set as the other catalog queries.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// The single out value.
				$status.insert_long(status.value);
				break;
			}
			// Delete takes rowNumber, rowsToDelete, rowOperations as a long sequence, and
			// lockType, and returns rowStatus and status.
			case 30:
			{
				NVList _params = _orb().create_list(0);
				Any $rowNumber = _orb().create_any();
				$rowNumber.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("rowNumber", $rowNumber, org.omg.CORBA.ARG_IN.value);
				Any $rowsToDelete = _orb().create_any();
				$rowsToDelete.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("rowsToDelete", $rowsToDelete, org.omg.CORBA.ARG_IN.value);
				Any $rowOperations = _orb().create_any();
				$rowOperations.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("rowOperations", $rowOperations, org.omg.CORBA.ARG_IN.value);
				Any $lockType = _orb().create_any();
				$lockType.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("lockType", $lockType, org.omg.CORBA.ARG_IN.value);
				Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes the four inputs.
				_request.arguments(_params);
				int rowNumber = $rowNumber.extract_long();
				int rowsToDelete = $rowsToDelete.extract_long();
				// rowOperations is an int[] here, whereas SetPos operations take a rowOperation of
				// that name as octets.
				int[] rowOperations = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($rowOperations);
				int lockType = $lockType.extract_long();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder status = new IntHolder();
				try
				{
					// Four inputs, then the rowStatus and status holders.
					Delete(rowNumber,rowsToDelete,rowOperations,lockType,rowStatus,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Declares TKTS_NEED_DATA and TKTS_STILL_EXECUTING with the usual three.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NEED_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NEED_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// rowStatus and status are written back.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,rowStatus.value);
				$status.insert_long(status.value);
				break;
			}
			// DeleteByBookmark takes bookmarks as an Any sequence together with bookmarksLenOrInd,
			// the same shapes Add and BulkOpsAdd return, and gives back rowStatus, rowsAffected
			// and status.
			case 31:
			{
				NVList _params = _orb().create_list(0);
				Any $bookmarks = _orb().create_any();
				$bookmarks.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("bookmarks", $bookmarks, org.omg.CORBA.ARG_IN.value);
				Any $bookmarksLenOrInd = _orb().create_any();
				$bookmarksLenOrInd.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("bookmarksLenOrInd", $bookmarksLenOrInd, org.omg.CORBA.ARG_IN.value);
				Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);
				Any $rowsAffected = _orb().create_any();
				$rowsAffected.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("rowsAffected", $rowsAffected, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes the two bookmark inputs.
				_request.arguments(_params);
				// Each bookmark is an Any passed through untouched.
				Any[] bookmarks = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($bookmarks);
				int[] bookmarksLenOrInd = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($bookmarksLenOrInd);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder rowsAffected = new IntHolder();
				IntHolder status = new IntHolder();
				try
				{
					// Two inputs and three holders.
					DeleteByBookmark(bookmarks,bookmarksLenOrInd,rowStatus,rowsAffected,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Same exception set as Delete.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NEED_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NEED_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// Three values go back.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,rowStatus.value);
				$rowsAffected.insert_long(rowsAffected.value);
				$status.insert_long(status.value);
				break;
			}
			// DescribeCols takes one long sequence, columnNumbers, and returns six sequences:
			// columnNames as strings, columnSizes as long longs, and dataTypes, decimalDigits,
			// nullables and status as longs.
			case 32:
			{
				NVList _params = _orb().create_list(0);
				Any $columnNumbers = _orb().create_any();
				$columnNumbers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("columnNumbers", $columnNumbers, org.omg.CORBA.ARG_IN.value);
				Any $columnNames = _orb().create_any();
				$columnNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value("columnNames", $columnNames, org.omg.CORBA.ARG_OUT.value);
				Any $dataTypes = _orb().create_any();
				$dataTypes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("dataTypes", $dataTypes, org.omg.CORBA.ARG_OUT.value);
				Any $columnSizes = _orb().create_any();
				// columnSizes uses the long long sequence type, so its holder and helper differ
				// from those of the other outputs.
				$columnSizes.type(com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper.type());
				_params.add_value("columnSizes", $columnSizes, org.omg.CORBA.ARG_OUT.value);
				Any $decimalDigits = _orb().create_any();
				$decimalDigits.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("decimalDigits", $decimalDigits, org.omg.CORBA.ARG_OUT.value);
				Any $nullables = _orb().create_any();
				$nullables.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("nullables", $nullables, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes columnNumbers only.
				_request.arguments(_params);
				int[] columnNumbers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($columnNumbers);
				// Six holders, one for each sequence output.
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder columnNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder dataTypes = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder columnSizes = new com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder decimalDigits = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder nullables = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				try
				{
					// One array in, six holders out.
					DescribeCols(columnNumbers,columnNames,dataTypes,columnSizes,decimalDigits,nullables,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Declares TKTS_STILL_EXECUTING but neither of the data-status exceptions.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// Each output goes back through the helper that matches its declared type.
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($columnNames,columnNames.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($dataTypes,dataTypes.value);
				com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper.insert($columnSizes,columnSizes.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($decimalDigits,decimalDigits.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($nullables,nullables.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($status,status.value);
				break;
			}
			// DescribeParam is the single-parameter form: parameterNumber comes in, and dataType,
			// parameterSize (a long long), decimalDigits, nullable and status come out as scalars.
			case 33:
			{
				NVList _params = _orb().create_list(0);
				Any $parameterNumber = _orb().create_any();
				$parameterNumber.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("parameterNumber", $parameterNumber, org.omg.CORBA.ARG_IN.value);
				Any $dataType = _orb().create_any();
				$dataType.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("dataType", $dataType, org.omg.CORBA.ARG_OUT.value);
				Any $parameterSize = _orb().create_any();
				$parameterSize.type(_orb().get_primitive_tc(TCKind.tk_longlong));
				_params.add_value("parameterSize", $parameterSize, org.omg.CORBA.ARG_OUT.value);
				Any $decimalDigits = _orb().create_any();
				$decimalDigits.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("decimalDigits", $decimalDigits, org.omg.CORBA.ARG_OUT.value);
				Any $nullable = _orb().create_any();
				$nullable.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("nullable", $nullable, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes parameterNumber only.
				_request.arguments(_params);
				int parameterNumber = $parameterNumber.extract_long();
				IntHolder dataType = new IntHolder();
				// LongHolder for parameterSize matches its tk_longlong TypeCode.
				LongHolder parameterSize = new LongHolder();
				IntHolder decimalDigits = new IntHolder();
				IntHolder nullable = new IntHolder();
				IntHolder status = new IntHolder();
				try
				{
					// One int in, five holders out.
					DescribeParam(parameterNumber,dataType,parameterSize,decimalDigits,nullable,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Same four exceptions as DescribeCols.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				$dataType.insert_long(dataType.value);
				// Only parameterSize is written with insert_longlong; the others are 32-bit.
				$parameterSize.insert_longlong(parameterSize.value);
				$decimalDigits.insert_long(decimalDigits.value);
				$nullable.insert_long(nullable.value);
				$status.insert_long(status.value);
				break;
			}
			// DescribeParams is the sequence form of DescribeParam, with parameterSizes as a long
			// long sequence and status as a long sequence.
			case 34:
			{
				NVList _params = _orb().create_list(0);
				Any $parameterNumbers = _orb().create_any();
				$parameterNumbers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("parameterNumbers", $parameterNumbers, org.omg.CORBA.ARG_IN.value);
				Any $dataTypes = _orb().create_any();
				$dataTypes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("dataTypes", $dataTypes, org.omg.CORBA.ARG_OUT.value);
				Any $parameterSizes = _orb().create_any();
				$parameterSizes.type(com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper.type());
				_params.add_value("parameterSizes", $parameterSizes, org.omg.CORBA.ARG_OUT.value);
				Any $decimalDigits = _orb().create_any();
				$decimalDigits.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("decimalDigits", $decimalDigits, org.omg.CORBA.ARG_OUT.value);
				Any $nullables = _orb().create_any();
				$nullables.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("nullables", $nullables, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes parameterNumbers.
				_request.arguments(_params);
				int[] parameterNumbers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($parameterNumbers);
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder dataTypes = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				// parameterSizes takes the 64-bit sequence holder.
				com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder parameterSizes = new com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder decimalDigits = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder nullables = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				try
				{
					// One array in, five sequence holders out.
					DescribeParams(parameterNumbers,dataTypes,parameterSizes,decimalDigits,nullables,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Unlike DescribeParam, this operation declares no TKTS_STILL_EXECUTING, so
					// only three exceptions are caught.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception2)
				{
					Any _exception2Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				// All five sequences are written back.
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($dataTypes,dataTypes.value);
				com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper.insert($parameterSizes,parameterSizes.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($decimalDigits,decimalDigits.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($nullables,nullables.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($status,status.value);
				break;
			}
			// ExecDirect takes statementText, inParameters as an Any sequence, inLenOrInd as a
			// two-dimensional long array, and pParamOperations. It returns outParameters,
			// outLenOrInd, paramsProcessed, paramStatus and status.
			case 35:
			{
				NVList _params = _orb().create_list(0);
				Any $statementText = _orb().create_any();
				$statementText.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("statementText", $statementText, org.omg.CORBA.ARG_IN.value);
				Any $inParameters = _orb().create_any();
				$inParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("inParameters", $inParameters, org.omg.CORBA.ARG_IN.value);
				Any $inLenOrInd = _orb().create_any();
				$inLenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("inLenOrInd", $inLenOrInd, org.omg.CORBA.ARG_IN.value);
				Any $pParamOperations = _orb().create_any();
				$pParamOperations.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("pParamOperations", $pParamOperations, org.omg.CORBA.ARG_IN.value);
				Any $outParameters = _orb().create_any();
				$outParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("outParameters", $outParameters, org.omg.CORBA.ARG_OUT.value);
				Any $outLenOrInd = _orb().create_any();
				$outLenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("outLenOrInd", $outLenOrInd, org.omg.CORBA.ARG_OUT.value);
				Any $paramsProcessed = _orb().create_any();
				$paramsProcessed.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("paramsProcessed", $paramsProcessed, org.omg.CORBA.ARG_OUT.value);
				Any $paramStatus = _orb().create_any();
				$paramStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("paramStatus", $paramStatus, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes the four inputs.
				_request.arguments(_params);
				String statementText = $statementText.extract_string();
				Any[] inParameters = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($inParameters);
				// inLenOrInd becomes an int[][].
				int[][] inLenOrInd = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($inLenOrInd);
				int[] pParamOperations = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($pParamOperations);
				// The holders for outParameters and outLenOrInd mirror the types of the two
				// inputs.
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder outParameters = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder outLenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				IntHolder paramsProcessed = new IntHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder paramStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder status = new IntHolder();
				try
				{
					// Four inputs, five holders.
					ExecDirect(statementText,inParameters,inLenOrInd,pParamOperations,outParameters,outLenOrInd,paramsProcessed,paramStatus,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Declares TKTS_NO_DATA, like Execute2 and ExecDirect2.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NO_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NO_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// outLenOrInd goes back in the same two-dimensional form the inputs use.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($outParameters,outParameters.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert($outLenOrInd,outLenOrInd.value);
				$paramsProcessed.insert_long(paramsProcessed.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($paramStatus,paramStatus.value);
				$status.insert_long(status.value);
				break;
			}
			// ExecDirectWithRowCount has the same inputs as ExecDirect but returns rowCount as a
			// long long in place of status.
			case 36:
			{
				NVList _params = _orb().create_list(0);
				Any $statementText = _orb().create_any();
				$statementText.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("statementText", $statementText, org.omg.CORBA.ARG_IN.value);
				Any $inParameters = _orb().create_any();
				$inParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("inParameters", $inParameters, org.omg.CORBA.ARG_IN.value);
				Any $inLenOrInd = _orb().create_any();
				$inLenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("inLenOrInd", $inLenOrInd, org.omg.CORBA.ARG_IN.value);
				Any $pParamOperations = _orb().create_any();
				$pParamOperations.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("pParamOperations", $pParamOperations, org.omg.CORBA.ARG_IN.value);
				Any $outParameters = _orb().create_any();
				$outParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("outParameters", $outParameters, org.omg.CORBA.ARG_OUT.value);
				Any $outLenOrInd = _orb().create_any();
				$outLenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("outLenOrInd", $outLenOrInd, org.omg.CORBA.ARG_OUT.value);
				Any $paramsProcessed = _orb().create_any();
				$paramsProcessed.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("paramsProcessed", $paramsProcessed, org.omg.CORBA.ARG_OUT.value);
				Any $paramStatus = _orb().create_any();
				$paramStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("paramStatus", $paramStatus, org.omg.CORBA.ARG_OUT.value);
				Any $rowCount = _orb().create_any();
				$rowCount.type(_orb().get_primitive_tc(TCKind.tk_longlong));
				// rowCount is the last parameter, and this operation has no status parameter.
				_params.add_value("rowCount", $rowCount, org.omg.CORBA.ARG_OUT.value);
				// Decodes the same four inputs as ExecDirect.
				_request.arguments(_params);
				String statementText = $statementText.extract_string();
				Any[] inParameters = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($inParameters);
				int[][] inLenOrInd = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($inLenOrInd);
				int[] pParamOperations = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($pParamOperations);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder outParameters = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder outLenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				IntHolder paramsProcessed = new IntHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder paramStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				// LongHolder for the 64-bit rowCount.
				LongHolder rowCount = new LongHolder();
				try
				{
					// Nine arguments, ending with rowCount.
					ExecDirectWithRowCount(statementText,inParameters,inLenOrInd,pParamOperations,outParameters,outLenOrInd,paramsProcessed,paramStatus,rowCount);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Same five exceptions as ExecDirect.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NO_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NO_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($outParameters,outParameters.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert($outLenOrInd,outLenOrInd.value);
				$paramsProcessed.insert_long(paramsProcessed.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($paramStatus,paramStatus.value);
				// rowCount takes the place of status as the final value written.
				$rowCount.insert_longlong(rowCount.value);
				break;
			}
			// Execute is ExecDirect without statementText: three inputs and five outputs.
			case 37:
			{
				NVList _params = _orb().create_list(0);
				Any $inParameters = _orb().create_any();
				$inParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("inParameters", $inParameters, org.omg.CORBA.ARG_IN.value);
				Any $inLenOrInd = _orb().create_any();
				$inLenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("inLenOrInd", $inLenOrInd, org.omg.CORBA.ARG_IN.value);
				Any $pParamOperations = _orb().create_any();
				$pParamOperations.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("pParamOperations", $pParamOperations, org.omg.CORBA.ARG_IN.value);
				Any $outParameters = _orb().create_any();
				$outParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("outParameters", $outParameters, org.omg.CORBA.ARG_OUT.value);
				Any $outLenOrInd = _orb().create_any();
				$outLenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("outLenOrInd", $outLenOrInd, org.omg.CORBA.ARG_OUT.value);
				Any $paramsProcessed = _orb().create_any();
				$paramsProcessed.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("paramsProcessed", $paramsProcessed, org.omg.CORBA.ARG_OUT.value);
				Any $paramStatus = _orb().create_any();
				$paramStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("paramStatus", $paramStatus, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes inParameters, inLenOrInd and pParamOperations.
				_request.arguments(_params);
				Any[] inParameters = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($inParameters);
				int[][] inLenOrInd = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($inLenOrInd);
				int[] pParamOperations = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($pParamOperations);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder outParameters = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder outLenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				// paramsProcessed is a plain long here.
				IntHolder paramsProcessed = new IntHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder paramStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder status = new IntHolder();
				try
				{
					// Three inputs followed by five holders.
					Execute(inParameters,inLenOrInd,pParamOperations,outParameters,outLenOrInd,paramsProcessed,paramStatus,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Same five exceptions as ExecDirect.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NO_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NO_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// The same five outputs as ExecDirect.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($outParameters,outParameters.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert($outLenOrInd,outLenOrInd.value);
				$paramsProcessed.insert_long(paramsProcessed.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($paramStatus,paramStatus.value);
				$status.insert_long(status.value);
				break;
			}
			// ExecuteWithRowCount relates to Execute as ExecDirectWithRowCount does to ExecDirect:
			// rowCount replaces status.
			case 38:
			{
				NVList _params = _orb().create_list(0);
				Any $inParameters = _orb().create_any();
				$inParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("inParameters", $inParameters, org.omg.CORBA.ARG_IN.value);
				Any $inLenOrInd = _orb().create_any();
				$inLenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("inLenOrInd", $inLenOrInd, org.omg.CORBA.ARG_IN.value);
				Any $pParamOperations = _orb().create_any();
				$pParamOperations.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("pParamOperations", $pParamOperations, org.omg.CORBA.ARG_IN.value);
				Any $outParameters = _orb().create_any();
				$outParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("outParameters", $outParameters, org.omg.CORBA.ARG_OUT.value);
				Any $outLenOrInd = _orb().create_any();
				$outLenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("outLenOrInd", $outLenOrInd, org.omg.CORBA.ARG_OUT.value);
				Any $paramsProcessed = _orb().create_any();
				$paramsProcessed.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("paramsProcessed", $paramsProcessed, org.omg.CORBA.ARG_OUT.value);
				Any $paramStatus = _orb().create_any();
				$paramStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("paramStatus", $paramStatus, org.omg.CORBA.ARG_OUT.value);
				Any $rowCount = _orb().create_any();
				$rowCount.type(_orb().get_primitive_tc(TCKind.tk_longlong));
				_params.add_value("rowCount", $rowCount, org.omg.CORBA.ARG_OUT.value);
				// Decodes the three inputs.
				_request.arguments(_params);
				Any[] inParameters = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($inParameters);
				int[][] inLenOrInd = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($inLenOrInd);
				int[] pParamOperations = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($pParamOperations);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder outParameters = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder outLenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				IntHolder paramsProcessed = new IntHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder paramStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				// rowCount uses a 64-bit holder.
				LongHolder rowCount = new LongHolder();
				try
				{
					// Eight arguments, ending with rowCount.
					ExecuteWithRowCount(inParameters,inLenOrInd,pParamOperations,outParameters,outLenOrInd,paramsProcessed,paramStatus,rowCount);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Same exception set as Execute.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NO_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NO_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($outParameters,outParameters.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert($outLenOrInd,outLenOrInd.value);
				$paramsProcessed.insert_long(paramsProcessed.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($paramStatus,paramStatus.value);
				// rowCount is written last, and there is no status.
				$rowCount.insert_longlong(rowCount.value);
				break;
			}
			// Fetch takes no inputs and returns values, lenOrInd, rowStatus and status.
			case 39:
			{
				NVList _params = _orb().create_list(0);
				Any $values = _orb().create_any();
				$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("values", $values, org.omg.CORBA.ARG_OUT.value);
				Any $lenOrInd = _orb().create_any();
				$lenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("lenOrInd", $lenOrInd, org.omg.CORBA.ARG_OUT.value);
				Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Every entry is ARG_OUT, so this decodes nothing but registers the reply slots.
				_request.arguments(_params);
				// All four outputs need holders, since Fetch has no inputs.
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder values = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder lenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder status = new IntHolder();
				try
				{
					// Four holders, no values.
					Fetch(values,lenOrInd,rowStatus,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Declares TKTS_NO_DATA with TKTS_STILL_EXECUTING and the usual three.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NO_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NO_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// values and lenOrInd go back in the same forms Add and BulkOpsAdd accept.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($values,values.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert($lenOrInd,lenOrInd.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,rowStatus.value);
				$status.insert_long(status.value);
				break;
			}
			// FetchByBookmark takes bookmarks as an Any sequence with bookmarksLenOrInd, and
			// returns values, lenOrInd, rowStatus and status.
			case 40:
			{
				NVList _params = _orb().create_list(0);
				Any $bookmarks = _orb().create_any();
				$bookmarks.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("bookmarks", $bookmarks, org.omg.CORBA.ARG_IN.value);
				Any $bookmarksLenOrInd = _orb().create_any();
				$bookmarksLenOrInd.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("bookmarksLenOrInd", $bookmarksLenOrInd, org.omg.CORBA.ARG_IN.value);
				Any $values = _orb().create_any();
				$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("values", $values, org.omg.CORBA.ARG_OUT.value);
				Any $lenOrInd = _orb().create_any();
				$lenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("lenOrInd", $lenOrInd, org.omg.CORBA.ARG_OUT.value);
				Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes the two bookmark inputs.
				_request.arguments(_params);
				// The bookmarks are Anys and are passed on unchanged.
				Any[] bookmarks = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($bookmarks);
				int[] bookmarksLenOrInd = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($bookmarksLenOrInd);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder values = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder lenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder status = new IntHolder();
				try
				{
					// Two inputs and four holders.
					FetchByBookmark(bookmarks,bookmarksLenOrInd,values,lenOrInd,rowStatus,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Declares TKTS_NEED_DATA rather than TKTS_NO_DATA, unlike Fetch and
					// FetchScroll.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NEED_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NEED_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// Four outputs go back.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($values,values.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert($lenOrInd,lenOrInd.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,rowStatus.value);
				$status.insert_long(status.value);
				break;
			}
			// FetchScroll has the same inputs as FetchScroll2 but returns values and lenOrInd in
			// Any-sequence and two-dimensional form, instead of rowsFetched and a packed
			// rowBuffer.
			case 41:
			{
				NVList _params = _orb().create_list(0);
				Any $fetchOrientation = _orb().create_any();
				$fetchOrientation.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("fetchOrientation", $fetchOrientation, org.omg.CORBA.ARG_IN.value);
				Any $fetchOffset = _orb().create_any();
				$fetchOffset.type(_orb().get_primitive_tc(TCKind.tk_longlong));
				_params.add_value("fetchOffset", $fetchOffset, org.omg.CORBA.ARG_IN.value);
				Any $bookmark = _orb().create_any();
				$bookmark.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("bookmark", $bookmark, org.omg.CORBA.ARG_IN.value);
				Any $values = _orb().create_any();
				$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("values", $values, org.omg.CORBA.ARG_OUT.value);
				Any $lenOrInd = _orb().create_any();
				$lenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("lenOrInd", $lenOrInd, org.omg.CORBA.ARG_OUT.value);
				Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes fetchOrientation, fetchOffset and bookmark.
				_request.arguments(_params);
				int fetchOrientation = $fetchOrientation.extract_long();
				// fetchOffset is 64-bit, as in FetchScroll2.
				long fetchOffset = $fetchOffset.extract_longlong();
				byte[] bookmark = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($bookmark);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder values = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder lenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder status = new IntHolder();
				try
				{
					// Three inputs, four holders.
					FetchScroll(fetchOrientation,fetchOffset,bookmark,values,lenOrInd,rowStatus,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Same five exceptions as FetchScroll2.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NO_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NO_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// The row data goes back as values and lenOrInd, followed by rowStatus and status.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($values,values.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert($lenOrInd,lenOrInd.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,rowStatus.value);
				$status.insert_long(status.value);
				break;
			}
			// ForeignKeys takes six string inputs, three prefixed pk and three prefixed fk, and
			// returns status.
			case 42:
			{
				NVList _params = _orb().create_list(0);
				Any $pkCatalogName = _orb().create_any();
				$pkCatalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("pkCatalogName", $pkCatalogName, org.omg.CORBA.ARG_IN.value);
				Any $pkSchemaName = _orb().create_any();
				$pkSchemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("pkSchemaName", $pkSchemaName, org.omg.CORBA.ARG_IN.value);
				Any $pkTableName = _orb().create_any();
				$pkTableName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("pkTableName", $pkTableName, org.omg.CORBA.ARG_IN.value);
				Any $fkCatalogName = _orb().create_any();
				$fkCatalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("fkCatalogName", $fkCatalogName, org.omg.CORBA.ARG_IN.value);
				Any $fkSchemaName = _orb().create_any();
				$fkSchemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("fkSchemaName", $fkSchemaName, org.omg.CORBA.ARG_IN.value);
				Any $fkTableName = _orb().create_any();
				$fkTableName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("fkTableName", $fkTableName, org.omg.CORBA.ARG_IN.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes all six strings in list order.
				_request.arguments(_params);
				String pkCatalogName = $pkCatalogName.extract_string();
				String pkSchemaName = $pkSchemaName.extract_string();
				String pkTableName = $pkTableName.extract_string();
				// The fk strings follow the pk strings on the wire, so the order of these
				// extractions matches that list order.
				String fkCatalogName = $fkCatalogName.extract_string();
				String fkSchemaName = $fkSchemaName.extract_string();
				String fkTableName = $fkTableName.extract_string();
				IntHolder status = new IntHolder();
				try
				{
					// Six strings in the same order, then status.
					ForeignKeys(pkCatalogName,pkSchemaName,pkTableName,fkCatalogName,fkSchemaName,fkTableName,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Same catalog-query exception set.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// The only output.
				$status.insert_long(status.value);
				break;
			}
			// FreeStmt takes one long, option, and returns status.
			case 43:
			{
				NVList _params = _orb().create_list(0);
				Any $option = _orb().create_any();
				$option.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("option", $option, org.omg.CORBA.ARG_IN.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes option.
				_request.arguments(_params);
				int option = $option.extract_long();
				IntHolder status = new IntHolder();
				try
				{
					// One int and one holder.
					FreeStmt(option,status);
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
				{
					// GenericError is the only exception this operation declares, so it has a
					// single catch.
					Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				// status is written back on success.
				$status.insert_long(status.value);
				break;
			}
			// FreeStmtArray is the sequence form of FreeStmt: options and status are both long
			// sequences.
			case 44:
			{
				NVList _params = _orb().create_list(0);
				Any $options = _orb().create_any();
				$options.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
				Any $status = _orb().create_any();
				$status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes the options sequence.
				_request.arguments(_params);
				int[] options = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($options);
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				try
				{
					// One array in, one sequence holder out.
					FreeStmtArray(options,status);
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
				{
					// As with FreeStmt, only GenericError is declared.
					Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				// The status sequence is written back.
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($status,status.value);
				break;
			}
			// GetAttr takes attr and indicator as longs and returns value as an Any, together with
			// status.
			case 45:
			{
				NVList _params = _orb().create_list(0);
				Any $attr = _orb().create_any();
				$attr.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("attr", $attr, org.omg.CORBA.ARG_IN.value);
				Any $indicator = _orb().create_any();
				$indicator.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("indicator", $indicator, org.omg.CORBA.ARG_IN.value);
				Any $value = _orb().create_any();
				$value.type(_orb().get_primitive_tc(TCKind.tk_any));
				// value is an out Any of type tk_any, so the attribute can be of any type.
				_params.add_value("value", $value, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes attr and indicator.
				_request.arguments(_params);
				int attr = $attr.extract_long();
				int indicator = $indicator.extract_long();
				// The holder is named valueHolder locally, while the parameter on the wire is
				// named value.
				AnyHolder valueHolder = new AnyHolder();
				IntHolder status = new IntHolder();
				try
				{
					// Two ints, then the Any holder and the status holder.
					GetAttr(attr,indicator,valueHolder,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Declares TKTS_ERROR, TKTS_INVALID_HANDLE and GenericError.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception2)
				{
					Any _exception2Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				// The returned Any is nested inside $value.
				$value.insert_any(valueHolder.value);
				$status.insert_long(status.value);
				break;
			}
			// GetAttrs is the sequence form of GetAttr: attrs and indicators come in as long
			// sequences, and values as an Any sequence and status as a long sequence come back.
			case 46:
			{
				NVList _params = _orb().create_list(0);
				Any $attrs = _orb().create_any();
				$attrs.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("attrs", $attrs, org.omg.CORBA.ARG_IN.value);
				Any $indicators = _orb().create_any();
				$indicators.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("indicators", $indicators, org.omg.CORBA.ARG_IN.value);
				Any $values = _orb().create_any();
				$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("values", $values, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes attrs and indicators.
				_request.arguments(_params);
				// attrs and indicators become separate int arrays.
				int[] attrs = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($attrs);
				int[] indicators = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($indicators);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder values = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				try
				{
					// Two arrays in, two sequence holders out.
					GetAttrs(attrs,indicators,values,status);
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
				{
					// Only GenericError is declared here, fewer than for GetAttr.
					Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				// Both sequences are written back.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($values,values.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($status,status.value);
				break;
			}
			// GetData is the 32-bit form of GetData2: offset and lenOrInd use tk_long and Java int
			// here, so an offset above 2147483647 cannot be expressed, while GetData2 and
			// GetData64 take a long long.
			case 47:
			{
				NVList _params = _orb().create_list(0);
				Any $columnNumber = _orb().create_any();
				$columnNumber.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("columnNumber", $columnNumber, org.omg.CORBA.ARG_IN.value);
				Any $targetType = _orb().create_any();
				$targetType.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("targetType", $targetType, org.omg.CORBA.ARG_IN.value);
				Any $offset = _orb().create_any();
				// tk_long, where GetData2 uses tk_longlong for the same parameter.
				$offset.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("offset", $offset, org.omg.CORBA.ARG_IN.value);
				Any $length = _orb().create_any();
				$length.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("length", $length, org.omg.CORBA.ARG_IN.value);
				Any $data = _orb().create_any();
				$data.type(_orb().get_primitive_tc(TCKind.tk_any));
				_params.add_value("data", $data, org.omg.CORBA.ARG_OUT.value);
				Any $lenOrInd = _orb().create_any();
				$lenOrInd.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("lenOrInd", $lenOrInd, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes the four 32-bit inputs.
				_request.arguments(_params);
				int columnNumber = $columnNumber.extract_long();
				int targetType = $targetType.extract_long();
				// extract_long matches the tk_long declared for $offset in this case.
				int offset = $offset.extract_long();
				int length = $length.extract_long();
				AnyHolder data = new AnyHolder();
				// IntHolder rather than LongHolder, matching the tk_long lenOrInd.
				IntHolder lenOrInd = new IntHolder();
				IntHolder status = new IntHolder();
				try
				{
					// The argument order matches GetData2.
					GetData(columnNumber,targetType,offset,length,data,lenOrInd,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Same five exceptions as GetData2.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NO_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NO_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// The nested Any goes back as with GetData2.
				$data.insert_any(data.value);
				// insert_long here, where the 64-bit forms use insert_longlong.
				$lenOrInd.insert_long(lenOrInd.value);
				$status.insert_long(status.value);
				break;
			}
			// GetDiagFields takes three long sequences, recNumbers, diagIdentifiers and
			// diagIndicators, and returns values as an Any sequence and status as a
			// two-dimensional long array.
			case 48:
			{
				NVList _params = _orb().create_list(0);
				Any $recNumbers = _orb().create_any();
				$recNumbers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("recNumbers", $recNumbers, org.omg.CORBA.ARG_IN.value);
				Any $diagIdentifiers = _orb().create_any();
				$diagIdentifiers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("diagIdentifiers", $diagIdentifiers, org.omg.CORBA.ARG_IN.value);
				Any $diagIndicators = _orb().create_any();
				$diagIndicators.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("diagIndicators", $diagIndicators, org.omg.CORBA.ARG_IN.value);
				Any $values = _orb().create_any();
				$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("values", $values, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				// status is two-dimensional here, the only case in which an output of that name
				// has this type.
				$status.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes the three input sequences.
				_request.arguments(_params);
				int[] recNumbers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($recNumbers);
				int[] diagIdentifiers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($diagIdentifiers);
				int[] diagIndicators = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($diagIndicators);
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder values = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				// The holder type follows the two-dimensional status.
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder status = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				try
				{
					// Three arrays in, two holders out.
					GetDiagFields(recNumbers,diagIdentifiers,diagIndicators,values,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Declares TKTS_NO_DATA but not TKTS_STILL_EXECUTING.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NO_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NO_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// values and the two-dimensional status are written back.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($values,values.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert($status,status.value);
				break;
			}
			// GetDiagRecs takes recNumbers and returns sqlStates and messageTexts as string
			// sequences, and nativeErrors and status as long sequences.
			case 49:
			{
				NVList _params = _orb().create_list(0);
				Any $recNumbers = _orb().create_any();
				$recNumbers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("recNumbers", $recNumbers, org.omg.CORBA.ARG_IN.value);
				Any $sqlStates = _orb().create_any();
				$sqlStates.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value("sqlStates", $sqlStates, org.omg.CORBA.ARG_OUT.value);
				Any $nativeErrors = _orb().create_any();
				$nativeErrors.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("nativeErrors", $nativeErrors, org.omg.CORBA.ARG_OUT.value);
				Any $messageTexts = _orb().create_any();
				$messageTexts.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value("messageTexts", $messageTexts, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes recNumbers only.
				_request.arguments(_params);
				int[] recNumbers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($recNumbers);
				// Two string-sequence holders and two long-sequence holders.
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder sqlStates = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder nativeErrors = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder messageTexts = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				try
				{
					// One array in, four holders out.
					GetDiagRecs(recNumbers,sqlStates,nativeErrors,messageTexts,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Same four exceptions as GetDiagFields.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NO_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NO_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// The four sequences are written back in list order.
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($sqlStates,sqlStates.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($nativeErrors,nativeErrors.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($messageTexts,messageTexts.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($status,status.value);
				break;
			}
			// GetTypeInformation takes dataType as a long and returns status.
			case 50:
			{
				NVList _params = _orb().create_list(0);
				Any $dataType = _orb().create_any();
				$dataType.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("dataType", $dataType, org.omg.CORBA.ARG_IN.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes dataType.
				_request.arguments(_params);
				int dataType = $dataType.extract_long();
				IntHolder status = new IntHolder();
				try
				{
					// One int in, one holder out.
					GetTypeInformation(dataType,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Declares TKTS_STILL_EXECUTING with the usual three.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// The only output.
				$status.insert_long(status.value);
				break;
			}
			// MoreResults has no inputs and one out long, status.
			case 51:
			{
				NVList _params = _orb().create_list(0);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Only registers the out entry.
				_request.arguments(_params);
				IntHolder status = new IntHolder();
				try
				{
					// The implementation reports through status alone.
					MoreResults(status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Declares TKTS_NO_DATA and TKTS_STILL_EXECUTING with the usual three.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NO_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NO_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// status is written back.
				$status.insert_long(status.value);
				break;
			}
			// NumParams returns a value: status comes back as an out long, and the count as the
			// operation's long result.
			case 52:
			{
				NVList _params = _orb().create_list(0);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				IntHolder status = new IntHolder();
				// Declared before the try so that it stays in scope after the catches. Every catch
				// returns, so it is read only after it has been assigned.
				int _result;
				try
				{
					// The method returns the result directly and sets status through the holder.
					_result = NumParams(status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Declares TKTS_STILL_EXECUTING with the usual three.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// The out parameter is filled first, then the result; set_result comes after
				// arguments, as the request requires.
				$status.insert_long(status.value);
				Any _resultAny = _orb().create_any();
				// insert_long gives the result a 32-bit long TypeCode.
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);
				break;
			}
			// NumResultCols has the same shape as NumParams: one status out plus a long result.
			case 53:
			{
				NVList _params = _orb().create_list(0);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				IntHolder status = new IntHolder();
				// Kept outside the try for use after the catches.
				int _result;
				try
				{
					// The result comes from the return value, status from the holder.
					_result = NumResultCols(status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Same four exceptions as NumParams.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// status first, then the result.
				$status.insert_long(status.value);
				Any _resultAny = _orb().create_any();
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);
				break;
			}
			// ParamData returns a long result and a status out, like NumParams.
			case 54:
			{
				NVList _params = _orb().create_list(0);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				IntHolder status = new IntHolder();
				// Assigned only on success, since every catch returns.
				int _result;
				try
				{
					// The int result and the status holder are both filled here.
					_result = ParamData(status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Declares TKTS_NO_DATA as well as TKTS_STILL_EXECUTING.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NO_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NO_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// The out value and the result are set after success.
				$status.insert_long(status.value);
				Any _resultAny = _orb().create_any();
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);
				break;
			}
			// Position takes rowNumber and lockType as longs and returns status.
			case 55:
			{
				NVList _params = _orb().create_list(0);
				Any $rowNumber = _orb().create_any();
				$rowNumber.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("rowNumber", $rowNumber, org.omg.CORBA.ARG_IN.value);
				Any $lockType = _orb().create_any();
				$lockType.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("lockType", $lockType, org.omg.CORBA.ARG_IN.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes rowNumber and lockType.
				_request.arguments(_params);
				int rowNumber = $rowNumber.extract_long();
				int lockType = $lockType.extract_long();
				IntHolder status = new IntHolder();
				try
				{
					// Two ints and the status holder.
					Position(rowNumber,lockType,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Declares TKTS_NEED_DATA and TKTS_STILL_EXECUTING with the usual three.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NEED_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NEED_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// The single out value.
				$status.insert_long(status.value);
				break;
			}
			// Prepare takes statementText as a string and returns status.
			case 56:
			{
				NVList _params = _orb().create_list(0);
				Any $statementText = _orb().create_any();
				$statementText.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("statementText", $statementText, org.omg.CORBA.ARG_IN.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes the statement text.
				_request.arguments(_params);
				// The string is passed on unchanged.
				String statementText = $statementText.extract_string();
				IntHolder status = new IntHolder();
				try
				{
					// One string and one holder.
					Prepare(statementText,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Declares TKTS_STILL_EXECUTING with the usual three.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// status is written back.
				$status.insert_long(status.value);
				break;
			}
			// PrepareWithNumResultCols takes only statementText and returns a long result, with no
			// status out parameter.
			case 57:
			{
				NVList _params = _orb().create_list(0);
				Any $statementText = _orb().create_any();
				$statementText.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("statementText", $statementText, org.omg.CORBA.ARG_IN.value);
				// The list has a single in entry.
				_request.arguments(_params);
				String statementText = $statementText.extract_string();
				// Set only when the call returns normally.
				int _result;
				try
				{
					// The count comes back as the return value instead of through a holder.
					_result = PrepareWithNumResultCols(statementText);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Same four exceptions as Prepare.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// Only a result is set; there are no out parameters to fill.
				Any _resultAny = _orb().create_any();
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);
				break;
			}
			// PrimaryKeys takes catalogName, schemaName and tableName as strings and returns
			// status.
			case 58:
			{
				NVList _params = _orb().create_list(0);
				Any $catalogName = _orb().create_any();
				$catalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("catalogName", $catalogName, org.omg.CORBA.ARG_IN.value);
				Any $schemaName = _orb().create_any();
				$schemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("schemaName", $schemaName, org.omg.CORBA.ARG_IN.value);
				Any $tableName = _orb().create_any();
				$tableName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("tableName", $tableName, org.omg.CORBA.ARG_IN.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes the three strings.
				_request.arguments(_params);
				String catalogName = $catalogName.extract_string();
				String schemaName = $schemaName.extract_string();
				String tableName = $tableName.extract_string();
				IntHolder status = new IntHolder();
				try
				{
					// Three strings and the status holder.
					PrimaryKeys(catalogName,schemaName,tableName,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Catalog-query exception set.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// The only output.
				$status.insert_long(status.value);
				break;
			}
			// ProcedureColumns takes catalogName, schemaName, procName and columnName as strings
			// and returns status.
			case 59:
			{
				NVList _params = _orb().create_list(0);
				Any $catalogName = _orb().create_any();
				$catalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("catalogName", $catalogName, org.omg.CORBA.ARG_IN.value);
				Any $schemaName = _orb().create_any();
				$schemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("schemaName", $schemaName, org.omg.CORBA.ARG_IN.value);
				Any $procName = _orb().create_any();
				$procName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("procName", $procName, org.omg.CORBA.ARG_IN.value);
				Any $columnName = _orb().create_any();
				$columnName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("columnName", $columnName, org.omg.CORBA.ARG_IN.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes four strings.
				_request.arguments(_params);
				String catalogName = $catalogName.extract_string();
				String schemaName = $schemaName.extract_string();
				String procName = $procName.extract_string();
				String columnName = $columnName.extract_string();
				IntHolder status = new IntHolder();
				try
				{
					// Four strings, then status.
					ProcedureColumns(catalogName,schemaName,procName,columnName,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Same four exceptions as the other catalog queries.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// status is written back.
				$status.insert_long(status.value);
				break;
			}
			// Procedures takes catalogName, schemaName and procName and returns status.
			case 60:
			{
				NVList _params = _orb().create_list(0);
				Any $catalogName = _orb().create_any();
				$catalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("catalogName", $catalogName, org.omg.CORBA.ARG_IN.value);
				Any $schemaName = _orb().create_any();
				$schemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("schemaName", $schemaName, org.omg.CORBA.ARG_IN.value);
				Any $procName = _orb().create_any();
				$procName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("procName", $procName, org.omg.CORBA.ARG_IN.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes three strings.
				_request.arguments(_params);
				String catalogName = $catalogName.extract_string();
				String schemaName = $schemaName.extract_string();
				String procName = $procName.extract_string();
				IntHolder status = new IntHolder();
				try
				{
					// Three strings, then status.
					Procedures(catalogName,schemaName,procName,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Catalog-query exception set.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// The single out value.
				$status.insert_long(status.value);
				break;
			}
			// PutData takes data as an Any and lenOrInd as a long, and returns status.
			case 61:
			{
				NVList _params = _orb().create_list(0);
				Any $data = _orb().create_any();
				// tk_any as an input means the client sends a value of any type along with its
				// TypeCode.
				$data.type(_orb().get_primitive_tc(TCKind.tk_any));
				_params.add_value("data", $data, org.omg.CORBA.ARG_IN.value);
				Any $lenOrInd = _orb().create_any();
				$lenOrInd.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("lenOrInd", $lenOrInd, org.omg.CORBA.ARG_IN.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes data and lenOrInd.
				_request.arguments(_params);
				// extract_any unwraps the inner Any the client sent, and the method receives it
				// with its own TypeCode.
				Any data = $data.extract_any();
				// lenOrInd is 32-bit here, as in GetData.
				int lenOrInd = $lenOrInd.extract_long();
				IntHolder status = new IntHolder();
				try
				{
					// An Any and an int go in; status comes out.
					PutData(data,lenOrInd,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Declares TKTS_STILL_EXECUTING with the usual three.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// status is written back.
				$status.insert_long(status.value);
				break;
			}
			// Refresh takes rowNumber, rowsToRefresh and lockType as longs, and returns values,
			// lenOrInd, rowStatus and status.
			case 62:
			{
				NVList _params = _orb().create_list(0);
				Any $rowNumber = _orb().create_any();
				$rowNumber.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("rowNumber", $rowNumber, org.omg.CORBA.ARG_IN.value);
				Any $rowsToRefresh = _orb().create_any();
				$rowsToRefresh.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("rowsToRefresh", $rowsToRefresh, org.omg.CORBA.ARG_IN.value);
				Any $lockType = _orb().create_any();
				$lockType.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("lockType", $lockType, org.omg.CORBA.ARG_IN.value);
				Any $values = _orb().create_any();
				$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("values", $values, org.omg.CORBA.ARG_OUT.value);
				Any $lenOrInd = _orb().create_any();
				$lenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("lenOrInd", $lenOrInd, org.omg.CORBA.ARG_OUT.value);
				Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes the three longs.
				_request.arguments(_params);
				int rowNumber = $rowNumber.extract_long();
				int rowsToRefresh = $rowsToRefresh.extract_long();
				int lockType = $lockType.extract_long();
				// Holders for the Any-sequence values and the two-dimensional lenOrInd.
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder values = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder lenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder status = new IntHolder();
				try
				{
					// Three ints, then four holders.
					Refresh(rowNumber,rowsToRefresh,lockType,values,lenOrInd,rowStatus,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Declares TKTS_NEED_DATA and TKTS_STILL_EXECUTING with the usual three.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NEED_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NEED_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// The same output shapes as Fetch.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($values,values.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert($lenOrInd,lenOrInd.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,rowStatus.value);
				$status.insert_long(status.value);
				break;
			}
			// RowCount returns a long long result and a long status.
			case 63:
			{
				NVList _params = _orb().create_list(0);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Registers status as the only parameter.
				_request.arguments(_params);
				IntHolder status = new IntHolder();
				// A Java long matches the long long result; the insert below must use the same
				// width.
				long _result;
				try
				{
					// The count comes from the return value.
					_result = RowCount(status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Only TKTS_ERROR, TKTS_INVALID_HANDLE and GenericError are declared.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception2)
				{
					Any _exception2Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				// The out parameter is written first.
				$status.insert_long(status.value);
				Any _resultAny = _orb().create_any();
				// insert_longlong matches the 64-bit result.
				_resultAny.insert_longlong(_result);
				_request.set_result(_resultAny);
				break;
			}
			// SetAttr takes attr and indicator as longs and value as an Any, and returns status.
			case 64:
			{
				NVList _params = _orb().create_list(0);
				Any $attr = _orb().create_any();
				$attr.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("attr", $attr, org.omg.CORBA.ARG_IN.value);
				Any $indicator = _orb().create_any();
				$indicator.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("indicator", $indicator, org.omg.CORBA.ARG_IN.value);
				Any $value = _orb().create_any();
				$value.type(_orb().get_primitive_tc(TCKind.tk_any));
				// value is an in Any here, the counterpart of GetAttr's out value.
				_params.add_value("value", $value, org.omg.CORBA.ARG_IN.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes attr, indicator and value.
				_request.arguments(_params);
				int attr = $attr.extract_long();
				int indicator = $indicator.extract_long();
				// Unwraps the nested Any the client sent.
				Any value = $value.extract_any();
				IntHolder status = new IntHolder();
				try
				{
					// Two ints, the Any, then status.
					SetAttr(attr,indicator,value,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Same three exceptions as GetAttr.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception2)
				{
					Any _exception2Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				// The only output.
				$status.insert_long(status.value);
				break;
			}
			// SetAttrs is the sequence form of SetAttr: attrs, indicators and values come in, and
			// status comes back as a long sequence.
			case 65:
			{
				NVList _params = _orb().create_list(0);
				Any $attrs = _orb().create_any();
				$attrs.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("attrs", $attrs, org.omg.CORBA.ARG_IN.value);
				Any $indicators = _orb().create_any();
				$indicators.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("indicators", $indicators, org.omg.CORBA.ARG_IN.value);
				Any $values = _orb().create_any();
				$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("values", $values, org.omg.CORBA.ARG_IN.value);
				Any $status = _orb().create_any();
				$status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes the three sequences.
				_request.arguments(_params);
				int[] attrs = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($attrs);
				int[] indicators = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($indicators);
				// values is an Any[] with one element per attribute as the client sent them.
				Any[] values = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($values);
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				try
				{
					// Three arrays in, one sequence holder out.
					SetAttrs(attrs,indicators,values,status);
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
				{
					// Only GenericError is declared, as with GetAttrs.
					Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				// The status sequence is written back.
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($status,status.value);
				break;
			}
			// SpecialColumns takes identifierType, catalogName, schemaName, tableName, scope and
			// nullable, and returns status.
			case 66:
			{
				NVList _params = _orb().create_list(0);
				Any $identifierType = _orb().create_any();
				$identifierType.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("identifierType", $identifierType, org.omg.CORBA.ARG_IN.value);
				Any $catalogName = _orb().create_any();
				$catalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("catalogName", $catalogName, org.omg.CORBA.ARG_IN.value);
				Any $schemaName = _orb().create_any();
				$schemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("schemaName", $schemaName, org.omg.CORBA.ARG_IN.value);
				Any $tableName = _orb().create_any();
				$tableName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("tableName", $tableName, org.omg.CORBA.ARG_IN.value);
				Any $scope = _orb().create_any();
				$scope.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("scope", $scope, org.omg.CORBA.ARG_IN.value);
				Any $nullable = _orb().create_any();
				$nullable.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("nullable", $nullable, org.omg.CORBA.ARG_IN.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes the six inputs.
				_request.arguments(_params);
				// identifierType comes first on the wire, before the three strings, followed by
				// scope and nullable.
				int identifierType = $identifierType.extract_long();
				String catalogName = $catalogName.extract_string();
				String schemaName = $schemaName.extract_string();
				String tableName = $tableName.extract_string();
				int scope = $scope.extract_long();
				int nullable = $nullable.extract_long();
				IntHolder status = new IntHolder();
				try
				{
					// Six inputs in list order, then status.
					SpecialColumns(identifierType,catalogName,schemaName,tableName,scope,nullable,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Catalog-query exception set.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// The only output.
				$status.insert_long(status.value);
				break;
			}
			// Statistics takes catalogName, schemaName and tableName, then unique and reserved as
			// longs, and returns status.
			case 67:
			{
				NVList _params = _orb().create_list(0);
				Any $catalogName = _orb().create_any();
				$catalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("catalogName", $catalogName, org.omg.CORBA.ARG_IN.value);
				Any $schemaName = _orb().create_any();
				$schemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("schemaName", $schemaName, org.omg.CORBA.ARG_IN.value);
				Any $tableName = _orb().create_any();
				$tableName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("tableName", $tableName, org.omg.CORBA.ARG_IN.value);
				Any $unique = _orb().create_any();
				$unique.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("unique", $unique, org.omg.CORBA.ARG_IN.value);
				Any $reserved = _orb().create_any();
				$reserved.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("reserved", $reserved, org.omg.CORBA.ARG_IN.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes five inputs.
				_request.arguments(_params);
				String catalogName = $catalogName.extract_string();
				String schemaName = $schemaName.extract_string();
				String tableName = $tableName.extract_string();
				// unique and reserved are ints, read after the three strings.
				int unique = $unique.extract_long();
				int reserved = $reserved.extract_long();
				IntHolder status = new IntHolder();
				try
				{
					// Five inputs, then status.
					Statistics(catalogName,schemaName,tableName,unique,reserved,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Same four exceptions as the other catalog queries.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// status is written back.
				$status.insert_long(status.value);
				break;
			}
			// TablePrivileges takes catalogName, schemaName and tableName and returns status.
			case 68:
			{
				NVList _params = _orb().create_list(0);
				Any $catalogName = _orb().create_any();
				$catalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("catalogName", $catalogName, org.omg.CORBA.ARG_IN.value);
				Any $schemaName = _orb().create_any();
				$schemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("schemaName", $schemaName, org.omg.CORBA.ARG_IN.value);
				Any $tableName = _orb().create_any();
				$tableName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("tableName", $tableName, org.omg.CORBA.ARG_IN.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes three strings.
				_request.arguments(_params);
				String catalogName = $catalogName.extract_string();
				String schemaName = $schemaName.extract_string();
				String tableName = $tableName.extract_string();
				IntHolder status = new IntHolder();
				try
				{
					// Three strings and the status holder.
					TablePrivileges(catalogName,schemaName,tableName,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Catalog-query exception set.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// The single out value.
				$status.insert_long(status.value);
				break;
			}
			// Tables takes catalogName, schemaName, tableName and tableType as strings and returns
			// status.
			case 69:
			{
				NVList _params = _orb().create_list(0);
				Any $catalogName = _orb().create_any();
				$catalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("catalogName", $catalogName, org.omg.CORBA.ARG_IN.value);
				Any $schemaName = _orb().create_any();
				$schemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("schemaName", $schemaName, org.omg.CORBA.ARG_IN.value);
				Any $tableName = _orb().create_any();
				$tableName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("tableName", $tableName, org.omg.CORBA.ARG_IN.value);
				Any $tableType = _orb().create_any();
				$tableType.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("tableType", $tableType, org.omg.CORBA.ARG_IN.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes the four strings.
				_request.arguments(_params);
				String catalogName = $catalogName.extract_string();
				String schemaName = $schemaName.extract_string();
				String tableName = $tableName.extract_string();
				// tableType is the last string in list order.
				String tableType = $tableType.extract_string();
				IntHolder status = new IntHolder();
				try
				{
					// Four strings, then status.
					Tables(catalogName,schemaName,tableName,tableType,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Same four exceptions as the other catalog queries.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
				{
					Any _exception3Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				// status is written back.
				$status.insert_long(status.value);
				break;
			}
			// Update takes rowNumber, values, lenOrInd, rowOperations and lockType, the inputs of
			// Add, but returns only rowStatus and status, with no bookmarks.
			case 70:
			{
				NVList _params = _orb().create_list(0);
				Any $rowNumber = _orb().create_any();
				$rowNumber.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("rowNumber", $rowNumber, org.omg.CORBA.ARG_IN.value);
				Any $values = _orb().create_any();
				$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("values", $values, org.omg.CORBA.ARG_IN.value);
				Any $lenOrInd = _orb().create_any();
				$lenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("lenOrInd", $lenOrInd, org.omg.CORBA.ARG_IN.value);
				Any $rowOperations = _orb().create_any();
				$rowOperations.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("rowOperations", $rowOperations, org.omg.CORBA.ARG_IN.value);
				Any $lockType = _orb().create_any();
				$lockType.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("lockType", $lockType, org.omg.CORBA.ARG_IN.value);
				Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes the five inputs.
				_request.arguments(_params);
				int rowNumber = $rowNumber.extract_long();
				Any[] values = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($values);
				// lenOrInd becomes an int[][], as in Add.
				int[][] lenOrInd = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($lenOrInd);
				int[] rowOperations = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($rowOperations);
				int lockType = $lockType.extract_long();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder status = new IntHolder();
				try
				{
					// Five inputs, then two holders.
					Update(rowNumber,values,lenOrInd,rowOperations,lockType,rowStatus,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Declares TKTS_NEED_DATA and TKTS_STILL_EXECUTING with the usual three.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NEED_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NEED_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// rowStatus and status are written back.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,rowStatus.value);
				$status.insert_long(status.value);
				break;
			}
			// UpdateByBookmark takes only values and lenOrInd, with no separate bookmark argument,
			// and returns rowStatus, rowsAffected and status.
			case 71:
			{
				NVList _params = _orb().create_list(0);
				Any $values = _orb().create_any();
				$values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				_params.add_value("values", $values, org.omg.CORBA.ARG_IN.value);
				Any $lenOrInd = _orb().create_any();
				$lenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value("lenOrInd", $lenOrInd, org.omg.CORBA.ARG_IN.value);
				Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);
				Any $rowsAffected = _orb().create_any();
				$rowsAffected.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("rowsAffected", $rowsAffected, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				// Decodes values and lenOrInd.
				_request.arguments(_params);
				// values holds Any elements that are passed through untouched.
				Any[] values = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($values);
				int[][] lenOrInd = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($lenOrInd);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder rowsAffected = new IntHolder();
				IntHolder status = new IntHolder();
				try
				{
					// Two inputs, three holders.
					UpdateByBookmark(values,lenOrInd,rowStatus,rowsAffected,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// Same exception set as Update.
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch(TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				catch(TKTS_NEED_DATA _exception2)
				{
					Any _exception2Any = _orb().create_any();
					TKTS_NEED_DATAHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				catch(TKTS_STILL_EXECUTING _exception3)
				{
					Any _exception3Any = _orb().create_any();
					TKTS_STILL_EXECUTINGHelper.insert(_exception3Any,_exception3);
					_request.set_exception(_exception3Any);
					return;
				}
				catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
				{
					Any _exception4Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any,_exception4);
					_request.set_exception(_exception4Any);
					return;
				}
				// Three outputs are written back.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,rowStatus.value);
				$rowsAffected.insert_long(rowsAffected.value);
				$status.insert_long(status.value);
				// The table holds exactly the numbers 0 to 71, and each of them has a case above,
				// so every name found in the table reaches a branch.
				break;
			}
		}
	}

	static {
		// Runs once when the class loads, before any request can arrive. Each of the 72 names
		// receives one number from 0 to 71, with no number used twice, and the keys are the exact
		// operation names clients send.
		_methodTable.put("BulkOpsAdd2",                 new java.lang.Integer(0));
		_methodTable.put("BulkOpsUpdate2",              new java.lang.Integer(1));
		_methodTable.put("BulkOpsDelete2",              new java.lang.Integer(2));
		_methodTable.put("BulkOpsFetch2",               new java.lang.Integer(3));
		_methodTable.put("SetPosAdd2",                  new java.lang.Integer(4));
		_methodTable.put("SetPosDelete2",               new java.lang.Integer(5));
		_methodTable.put("SetPosUpdate2",               new java.lang.Integer(6));
		_methodTable.put("SetPosRefresh2",              new java.lang.Integer(7));
		_methodTable.put("SetPosPosition2",             new java.lang.Integer(8));
		_methodTable.put("Execute2",                    new java.lang.Integer(9));
		_methodTable.put("ExecDirect2",                 new java.lang.Integer(10));
		_methodTable.put("BindParameters2",             new java.lang.Integer(11));
		_methodTable.put("GetData2",                    new java.lang.Integer(12));
		// GetData64 and GetData2 are encoded and decoded the same way but keep distinct numbers,
		// so each reaches its own method.
		_methodTable.put("GetData64",                   new java.lang.Integer(13));
		_methodTable.put("FetchScroll2",                new java.lang.Integer(14));
		_methodTable.put("PutQuery",                    new java.lang.Integer(15));
		// Attribute reads arrive with the _get_ prefix, so the table stores them under those
		// names. There is no _set_ entry, which fits the absence of any setter branch in invoke.
		_methodTable.put("_get_Id",                     new java.lang.Integer(16));
		_methodTable.put("_get_Parent",                 new java.lang.Integer(17));
		_methodTable.put("Add",                         new java.lang.Integer(18));
		_methodTable.put("BindCols",                    new java.lang.Integer(19));
		_methodTable.put("BindParameters",              new java.lang.Integer(20));
		_methodTable.put("BulkOpsAdd",                  new java.lang.Integer(21));
		_methodTable.put("Cancel",                      new java.lang.Integer(22));
		_methodTable.put("Close",                       new java.lang.Integer(23));
		_methodTable.put("CloseCursor",                 new java.lang.Integer(24));
		_methodTable.put("ColAttributes",               new java.lang.Integer(25));
		_methodTable.put("ColAttributesFlat",           new java.lang.Integer(26));
		_methodTable.put("ColumnPrivileges",            new java.lang.Integer(27));
		_methodTable.put("Columns",                     new java.lang.Integer(28));
		_methodTable.put("ColumnStatistics",            new java.lang.Integer(29));
		_methodTable.put("Delete",                      new java.lang.Integer(30));
		_methodTable.put("DeleteByBookmark",            new java.lang.Integer(31));
		_methodTable.put("DescribeCols",                new java.lang.Integer(32));
		_methodTable.put("DescribeParam",               new java.lang.Integer(33));
		_methodTable.put("DescribeParams",              new java.lang.Integer(34));
		_methodTable.put("ExecDirect",                  new java.lang.Integer(35));
		_methodTable.put("ExecDirectWithRowCount",      new java.lang.Integer(36));
		_methodTable.put("Execute",                     new java.lang.Integer(37));
		_methodTable.put("ExecuteWithRowCount",         new java.lang.Integer(38));
		_methodTable.put("Fetch",                       new java.lang.Integer(39));
		_methodTable.put("FetchByBookmark",             new java.lang.Integer(40));
		_methodTable.put("FetchScroll",                 new java.lang.Integer(41));
		_methodTable.put("ForeignKeys",                 new java.lang.Integer(42));
		_methodTable.put("FreeStmt",                    new java.lang.Integer(43));
		_methodTable.put("FreeStmtArray",               new java.lang.Integer(44));
		_methodTable.put("GetAttr",                     new java.lang.Integer(45));
		_methodTable.put("GetAttrs",                    new java.lang.Integer(46));
		// GetData, number 47, is the 32-bit form of the two GetData variants numbered 12 and 13.
		_methodTable.put("GetData",                     new java.lang.Integer(47));
		_methodTable.put("GetDiagFields",               new java.lang.Integer(48));
		_methodTable.put("GetDiagRecs",                 new java.lang.Integer(49));
		_methodTable.put("GetTypeInformation",          new java.lang.Integer(50));
		_methodTable.put("MoreResults",                 new java.lang.Integer(51));
		_methodTable.put("NumParams",                   new java.lang.Integer(52));
		_methodTable.put("NumResultCols",               new java.lang.Integer(53));
		_methodTable.put("ParamData",                   new java.lang.Integer(54));
		_methodTable.put("Position",                    new java.lang.Integer(55));
		_methodTable.put("Prepare",                     new java.lang.Integer(56));
		_methodTable.put("PrepareWithNumResultCols",    new java.lang.Integer(57));
		_methodTable.put("PrimaryKeys",                 new java.lang.Integer(58));
		_methodTable.put("ProcedureColumns",            new java.lang.Integer(59));
		_methodTable.put("Procedures",                  new java.lang.Integer(60));
		_methodTable.put("PutData",                     new java.lang.Integer(61));
		_methodTable.put("Refresh",                     new java.lang.Integer(62));
		_methodTable.put("RowCount",                    new java.lang.Integer(63));
		_methodTable.put("SetAttr",                     new java.lang.Integer(64));
		_methodTable.put("SetAttrs",                    new java.lang.Integer(65));
		_methodTable.put("SpecialColumns",              new java.lang.Integer(66));
		_methodTable.put("Statistics",                  new java.lang.Integer(67));
		_methodTable.put("TablePrivileges",             new java.lang.Integer(68));
		_methodTable.put("Tables",                      new java.lang.Integer(69));
		_methodTable.put("Update",                      new java.lang.Integer(70));
		// The highest number. Adding an operation takes both a key here and a matching case in
		// invoke.
		_methodTable.put("UpdateByBookmark",            new java.lang.Integer(71));
	}
}
