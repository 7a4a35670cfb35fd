/*
 * Receives remote requests for the version 1.2 statement operations through the dynamic skeleton
 * interface and turns each one into a call of the abstract Java method of the same name. invoke
 * looks up the request's operation name in the static _methodTable, which the static initializer
 * fills once, and passes any name not found to the parent skeleton. Each case describes the
 * operation's parameters in an NVList, lets the request fill in the in values, and calls the
 * implementation with holders for the out values. On normal return it copies those holders into
 * the list so the ORB sends them back. A declared user exception is instead packed into an Any and
 * set on the request.
 */
package com.ralnoro.SASTableServer;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.NVList;
import org.omg.CORBA.TCKind;

/**
 * Server skeleton (portable object adapter) for the version 1.2 statement interface. The thirteen
 * operations this version adds are unpacked here; every other operation name goes on to the
 * version 1.1 skeleton.
 */
public abstract class IStatement_1_2POA extends IStatement_1_1POA
	implements IStatement_1_2Operations {

	/**
	 * Repository ids of every interface this servant supports, most derived first: the 1.2
	 * interface, then 1.1, then the base statement interface. The ORB uses this list to answer
	 * type checks such as _is_a for any of the three, so a client holding an older reference type
	 * can still narrow to this servant.
	 */
	private static String[] __ids = { IStatement_1_2Helper.id(),
		IStatement_1_1Helper.id(), IStatementHelper.id() };

	/**
	 * Maps each operation name this class unpacks to the case number of invoke's switch. The
	 * static initializer fills it once when the class loads, and invoke only reads it afterward.
	 * Every servant of this class shares the one table.
	 */
	private static Hashtable _methodTable = new Hashtable();

	/**
	 * Gives the object reference of this servant, typed as the 1.2 interface. _this_object() finds
	 * the reference of the request being served, or activates the servant implicitly through its
	 * default POA, and the helper narrows the plain reference to the 1.2 type.
	 */
	public IStatement_1_2 _this() {
		return IStatement_1_2Helper.narrow(_this_object());
	}

	/**
	 * Same as _this(), but first ties the servant to the given ORB, so a servant not yet
	 * associated with an ORB can still obtain its reference.
	 */
	public IStatement_1_2 _this(org.omg.CORBA.ORB orb) {
		return IStatement_1_2Helper.narrow(_this_object(orb));
	}

	/**
	 * Answers the same three ids whatever POA and object id are passed; neither argument is read,
	 * since one servant of this class supports the same interfaces under any id.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa,
			byte[] objectID) {
		return __ids;
	}

	/**
	 * Dispatches one dynamic request. Each case must call _request.arguments exactly once, and
	 * before it reads any in value, because that call both declares the parameter types and
	 * unmarshals the client's in values into the Anys of the list.
	 */
	public void invoke(org.omg.CORBA.ServerRequest _request) {

		// Operation names are matched exactly, case included; a name that is not in the table
		// yields null.
		Integer _method = (Integer) _methodTable.get(_request.operation());

		// Operations of the 1.1 and base interfaces are not in this table, so the parent skeleton
		// receives the whole request. The return right after keeps this switch from running a
		// second dispatch on a request that is already answered.
		if (_method == null) {
			super.invoke(_request);
			return;
		}

		// The case labels run from 0 to 12, matching the numbers the static initializer puts in
		// _methodTable, so every value looked up above reaches a case.
		switch (_method.intValue()) {
			case 0:
			{
				// BulkOpsAdd2 takes two in parameters, a row count and the packed row bytes, and
				// has four out parameters: bookmarks, per-row status bytes, rows affected and
				// status. The add_value order must follow the operation's parameter order, because
				// the request matches its arguments by position, not by name.
				NVList _params = _orb().create_list(0);
				Any $numRows = _orb().create_any();
				// tk_long is the CORBA 32-bit integer, so it travels as a Java int. Every Any is
				// given its TypeCode before the list reaches the request, which needs the types of
				// in values to unmarshal them and the types of out values to marshal the reply.
				$numRows.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("numRows", $numRows, org.omg.CORBA.ARG_IN.value);
				Any $rowBuffer = _orb().create_any();
				$rowBuffer.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowBuffer", $rowBuffer, org.omg.CORBA.ARG_IN.value);
				Any $bookmarks = _orb().create_any();
				$bookmarks.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				// Out parameters are entered now too, with mode ARG_OUT, so the list describes the
				// whole signature. Their Anys stay empty until the implementation has returned.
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
				// After this call the in Anys hold the client's values. Extracting before it would
				// read Anys that have not been filled yet.
				_request.arguments(_params);
				int numRows = $numRows.extract_long();
				byte[] rowBuffer = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($rowBuffer);
				// Holders carry the out values back from the implementation. Each starts empty,
				// and whatever the implementation leaves in value is what gets copied into the
				// reply below.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder bookmarks = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder rowsAffected = new IntHolder();
				IntHolder status = new IntHolder();
				try
				{
					// Calls the implementation that a subclass supplies through
					// IStatement_1_2Operations. It returns its results only through the holders,
					// and no case in this switch ever sets a result value on the request.
					BulkOpsAdd2(numRows,rowBuffer,bookmarks,rowStatus,rowsAffected,status);
				}
				catch(TKTS_ERROR _exception0)
				{
					// A declared user exception is inserted into an Any by its helper, which also
					// gives the Any the exception's TypeCode, and set on the request as the reply.
					// The return skips the copying of out values, so the client receives only the
					// exception. Exceptions not caught here propagate out of invoke to the ORB.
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
				// Reached only on normal return. The out values are written into the Anys already
				// held by the NVList given to the request, and the ORB marshals them into the
				// reply after invoke returns.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($bookmarks,bookmarks.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,rowStatus.value);
				// rowsAffected and status are 32-bit values, so insert_long takes Java ints here.
				$rowsAffected.insert_long(rowsAffected.value);
				$status.insert_long(status.value);
				break;
			}
			case 1:
			{
				// BulkOpsUpdate2 takes the same in parameters as the bulk add, but it has no
				// bookmarks out parameter. Only per-row status, rows affected and status come
				// back.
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
				_request.arguments(_params);
				int numRows = $numRows.extract_long();
				byte[] rowBuffer = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($rowBuffer);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder rowsAffected = new IntHolder();
				IntHolder status = new IntHolder();
				try
				{
					// Each of the five catch blocks below reports its exception the same way as in
					// the bulk add and leaves every out value unset.
					BulkOpsUpdate2(numRows,rowBuffer,rowStatus,rowsAffected,status);
				}
				catch(TKTS_ERROR _exception0)
				{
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
				// The three out values are copied in the order they were declared; the ORB sends
				// them in list order.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,rowStatus.value);
				$rowsAffected.insert_long(rowsAffected.value);
				$status.insert_long(status.value);
				break;
			}
			case 2:
			{
				// BulkOpsDelete2 has the same signature as BulkOpsUpdate2, so this case mirrors
				// case 1 and differs only in the method it calls.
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
				_request.arguments(_params);
				int numRows = $numRows.extract_long();
				byte[] rowBuffer = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($rowBuffer);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder rowsAffected = new IntHolder();
				IntHolder status = new IntHolder();
				try
				{
					// Called with the unpacked row count and row bytes; the three holders are
					// filled by the implementation.
					BulkOpsDelete2(numRows,rowBuffer,rowStatus,rowsAffected,status);
				}
				catch(TKTS_ERROR _exception0)
				{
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
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,rowStatus.value);
				$rowsAffected.insert_long(rowsAffected.value);
				$status.insert_long(status.value);
				break;
			}
			case 3:
			{
				// BulkOpsFetch2 reverses the direction of the buffers. The bookmarks come in and
				// the row buffer goes out, so here rowBuffer is a holder filled by the
				// implementation rather than an array extracted from the request.
				NVList _params = _orb().create_list(0);
				Any $numRows = _orb().create_any();
				$numRows.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("numRows", $numRows, org.omg.CORBA.ARG_IN.value);
				Any $bookmarks = _orb().create_any();
				$bookmarks.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("bookmarks", $bookmarks, org.omg.CORBA.ARG_IN.value);
				Any $rowBuffer = _orb().create_any();
				$rowBuffer.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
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
				_request.arguments(_params);
				int numRows = $numRows.extract_long();
				// Unlike in the bulk add, the bookmarks are an in value here and are read from the
				// client's request.
				byte[] bookmarks = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($bookmarks);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowBuffer = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder rowsAffected = new IntHolder();
				IntHolder status = new IntHolder();
				try
				{
					BulkOpsFetch2(numRows,bookmarks,rowBuffer,rowStatus,rowsAffected,status);
				}
				catch(TKTS_ERROR _exception0)
				{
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
				// The fetched row bytes and their per-row status are sent back alongside
				// rowsAffected and status.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowBuffer,rowBuffer.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,rowStatus.value);
				$rowsAffected.insert_long(rowsAffected.value);
				$status.insert_long(status.value);
				break;
			}
			case 4:
			{
				// SetPosAdd2 takes three 32-bit in values (rowNumber, lockType, rowsFetched), then
				// the rowOperation and rowBuffer byte sequences. Bookmarks, per-row status and
				// status go out.
				NVList _params = _orb().create_list(0);
				Any $rowNumber = _orb().create_any();
				$rowNumber.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("rowNumber", $rowNumber, org.omg.CORBA.ARG_IN.value);
				Any $lockType = _orb().create_any();
				$lockType.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("lockType", $lockType, org.omg.CORBA.ARG_IN.value);
				Any $rowsFetched = _orb().create_any();
				$rowsFetched.type(_orb().get_primitive_tc(TCKind.tk_long));
				// Unlike rowsAffected in the bulk operations, rowsFetched is an in parameter here,
				// supplied by the client.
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
				_request.arguments(_params);
				int rowNumber = $rowNumber.extract_long();
				int lockType = $lockType.extract_long();
				int rowsFetched = $rowsFetched.extract_long();
				byte[] rowOperation = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($rowOperation);
				byte[] rowBuffer = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($rowBuffer);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder bookmarks = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder status = new IntHolder();
				try
				{
					// The eight arguments follow the declared order: five in values first, then
					// the three holders.
					SetPosAdd2(rowNumber,lockType,rowsFetched,rowOperation,rowBuffer,bookmarks,rowStatus,status);
				}
				catch(TKTS_ERROR _exception0)
				{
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
				// Bookmarks are the only out byte sequence besides rowStatus, and there is no
				// rows-affected count among the SetPos out values.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($bookmarks,bookmarks.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,rowStatus.value);
				$status.insert_long(status.value);
				break;
			}
			case 5:
			{
				// SetPosDelete2 takes the same four leading in values as SetPosAdd2 but no row
				// buffer, and it returns only per-row status and status.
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
				_request.arguments(_params);
				int rowNumber = $rowNumber.extract_long();
				int lockType = $lockType.extract_long();
				int rowsFetched = $rowsFetched.extract_long();
				byte[] rowOperation = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($rowOperation);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder status = new IntHolder();
				try
				{
					// Only two holders are passed here, because no row data or bookmarks come back
					// from a delete.
					SetPosDelete2(rowNumber,lockType,rowsFetched,rowOperation,rowStatus,status);
				}
				catch(TKTS_ERROR _exception0)
				{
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
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,rowStatus.value);
				$status.insert_long(status.value);
				break;
			}
			case 6:
			{
				// SetPosUpdate2 restores the row buffer as an in value but, unlike SetPosAdd2,
				// returns no bookmarks.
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
				_request.arguments(_params);
				int rowNumber = $rowNumber.extract_long();
				int lockType = $lockType.extract_long();
				int rowsFetched = $rowsFetched.extract_long();
				byte[] rowOperation = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($rowOperation);
				byte[] rowBuffer = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($rowBuffer);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder status = new IntHolder();
				try
				{
					// Five in values and two holders; the catch list is the same as for the other
					// SetPos operations.
					SetPosUpdate2(rowNumber,lockType,rowsFetched,rowOperation,rowBuffer,rowStatus,status);
				}
				catch(TKTS_ERROR _exception0)
				{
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
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,rowStatus.value);
				$status.insert_long(status.value);
				break;
			}
			case 7:
			{
				// SetPosRefresh2 returns row bytes in an out parameter named rowData, alongside
				// per-row status and status; it takes no row buffer in.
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
				_params.add_value("rowData", $rowData, org.omg.CORBA.ARG_OUT.value);
				Any $rowStatus = _orb().create_any();
				$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value("rowStatus", $rowStatus, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				int rowNumber = $rowNumber.extract_long();
				int lockType = $lockType.extract_long();
				int rowsFetched = $rowsFetched.extract_long();
				byte[] rowOperation = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($rowOperation);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowData = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				IntHolder status = new IntHolder();
				try
				{
					// rowData is filled by the implementation and copied into the reply below only
					// on normal return.
					SetPosRefresh2(rowNumber,lockType,rowsFetched,rowOperation,rowData,rowStatus,status);
				}
				catch(TKTS_ERROR _exception0)
				{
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
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowData,rowData.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($rowStatus,rowStatus.value);
				$status.insert_long(status.value);
				break;
			}
			case 8:
			{
				// SetPosPosition2 is the smallest signature: three 32-bit in values and a single
				// status out value, with no byte sequences.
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
				_request.arguments(_params);
				int rowNumber = $rowNumber.extract_long();
				int lockType = $lockType.extract_long();
				int rowsFetched = $rowsFetched.extract_long();
				IntHolder status = new IntHolder();
				try
				{
					// Only the status holder is returned, so a normal return copies just one out
					// value.
					SetPosPosition2(rowNumber,lockType,rowsFetched,status);
				}
				catch(TKTS_ERROR _exception0)
				{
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
				$status.insert_long(status.value);
				break;
			}
			case 9:
			{
				// Execute2 takes two byte-sequence in values, inParams and paramOps. It returns
				// five out values: paramsProcessed, outParams, paramStatus, rowCount and status.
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
				// rowCount is tk_longlong, the CORBA 64-bit integer, so it is held in a LongHolder
				// and travels as a Java long.
				$rowCount.type(_orb().get_primitive_tc(TCKind.tk_longlong));
				_params.add_value("rowCount", $rowCount, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				byte[] inParams = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($inParams);
				byte[] paramOps = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($paramOps);
				IntHolder paramsProcessed = new IntHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder outParams = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder paramStatus = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				LongHolder rowCount = new LongHolder();
				IntHolder status = new IntHolder();
				try
				{
					Execute2(inParams,paramOps,paramsProcessed,outParams,paramStatus,rowCount,status);
				}
				catch(TKTS_ERROR _exception0)
				{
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
					// Execute2 and ExecDirect2, and GetData2 as well, report TKTS_NO_DATA where
					// the row operations report TKTS_NEED_DATA. Each case catches the exceptions
					// of its own operation, and each caught exception is reported the same way.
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
				$paramsProcessed.insert_long(paramsProcessed.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($outParams,outParams.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($paramStatus,paramStatus.value);
				// insert_longlong matches the tk_longlong TypeCode given to this Any above.
				$rowCount.insert_longlong(rowCount.value);
				$status.insert_long(status.value);
				break;
			}
			case 10:
			{
				// ExecDirect2 has Execute2's parameters preceded by the statement text, a string
				// in value; the rest of the case mirrors case 9.
				NVList _params = _orb().create_list(0);
				Any $statementText = _orb().create_any();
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
				_request.arguments(_params);
				// The text was unmarshalled by the arguments call above; extract_string reads it
				// out of its Any as a Java String.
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
					// The statement text is passed first, followed by the same six arguments as
					// Execute2.
					ExecDirect2(statementText,inParams,paramOps,paramsProcessed,outParams,paramStatus,rowCount,status);
				}
				catch(TKTS_ERROR _exception0)
				{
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
				$paramsProcessed.insert_long(paramsProcessed.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($outParams,outParams.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($paramStatus,paramStatus.value);
				$rowCount.insert_longlong(rowCount.value);
				$status.insert_long(status.value);
				break;
			}
			case 11:
			{
				// BindParameters2 takes eight in sequences of 32-bit integers, which LongSeqHelper
				// reads into int arrays. Its only out value is bmgrStatus.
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
				$BufferLength.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value("BufferLength", $BufferLength, org.omg.CORBA.ARG_IN.value);
				Any $bmgrStatus = _orb().create_any();
				$bmgrStatus.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("bmgrStatus", $bmgrStatus, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				// The arrays are extracted in the order they were added, and each holds the
				// client's sequence as sent.
				int[] parameterNumbers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($parameterNumbers);
				int[] valueTypes = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($valueTypes);
				int[] parameterTypes = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($parameterTypes);
				int[] parameterSizes = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($parameterSizes);
				int[] decimalDigits = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($decimalDigits);
				int[] bindTypes = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($bindTypes);
				int[] cei = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($cei);
				int[] BufferLength = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($BufferLength);
				IntHolder bmgrStatus = new IntHolder();
				try
				{
					// Only three user exceptions are reported for this operation: TKTS_ERROR,
					// TKTS_INVALID_HANDLE and GenericError.
					BindParameters2(parameterNumbers,valueTypes,parameterTypes,parameterSizes,decimalDigits,bindTypes,cei,BufferLength,bmgrStatus);
				}
				catch(TKTS_ERROR _exception0)
				{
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
				// On normal return only bmgrStatus is copied into the reply.
				$bmgrStatus.insert_long(bmgrStatus.value);
				break;
			}
			case 12:
			{
				// GetData2 reads part of one column. A column number, a target type, a 64-bit
				// offset and a 32-bit length come in; the data, a 64-bit length-or-indicator value
				// and status go out.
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
				// data is typed tk_any, so the out value is itself an Any whose content and
				// TypeCode the implementation chooses.
				$data.type(_orb().get_primitive_tc(TCKind.tk_any));
				_params.add_value("data", $data, org.omg.CORBA.ARG_OUT.value);
				Any $lenOrInd = _orb().create_any();
				$lenOrInd.type(_orb().get_primitive_tc(TCKind.tk_longlong));
				_params.add_value("lenOrInd", $lenOrInd, org.omg.CORBA.ARG_OUT.value);
				Any $status = _orb().create_any();
				$status.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				int columnNumber = $columnNumber.extract_long();
				int targetType = $targetType.extract_long();
				long offset = $offset.extract_longlong();
				int length = $length.extract_long();
				// An AnyHolder lets the implementation return a whole Any of any type rather than
				// one fixed Java type.
				AnyHolder data = new AnyHolder();
				LongHolder lenOrInd = new LongHolder();
				IntHolder status = new IntHolder();
				try
				{
					GetData2(columnNumber,targetType,offset,length,data,lenOrInd,status);
				}
				catch(TKTS_ERROR _exception0)
				{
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
				// insert_any wraps the implementation's Any inside the parameter Any, matching the
				// tk_any TypeCode declared above.
				$data.insert_any(data.value);
				$lenOrInd.insert_longlong(lenOrInd.value);
				$status.insert_long(status.value);
				break;
			}
		}
	}

	static {
		// Each number must equal the case label that unpacks that operation, or a request would be
		// read with another operation's signature. The names must match exactly the operation
		// names that clients send.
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
	}
}
