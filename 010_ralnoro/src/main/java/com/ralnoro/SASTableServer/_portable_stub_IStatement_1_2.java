/*
 * Client-side proxy that turns each call on the IStatement_1_2 interface into a remote CORBA
 * request built with the Dynamic Invocation Interface, extending the stub for the earlier
 * interface level so those operations stay available. Every method follows the same sequence: it
 * creates a Request named after the operation and appends the in arguments, then typed
 * out-argument slots, in the exact positional order the server expects. It registers the user
 * exception TypeCodes the operation may raise and invokes synchronously. It then either turns a
 * reported exception into its typed Java form or copies each out value into the caller's holder.
 * Apart from the shared repository-ID array, the class holds no state between calls, and each call
 * builds and discards its own Request.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;

import org.omg.CORBA.Any;
import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;

/**
 * Adds the operations of the 1_2 interface level on top of the 1_1 stub, so one reference of this
 * type can serve calls from all three listed interface levels.
 */
public class _portable_stub_IStatement_1_2
  extends _portable_stub_IStatement_1_1
  implements IStatement_1_2
{
  /**
   * Repository IDs this proxy reports through _ids, with the most specific interface first and the
   * two it extends after it. The CORBA runtime reads this list to learn which interfaces the
   * reference supports, so an interface dropped from it would no longer be recognised for this
   * object.
   */
  private static String[] __ids = { IStatement_1_2Helper.id(), IStatement_1_1Helper.id(), IStatementHelper.id() };
  
  /**
   * Every instance returns the same static array, with its three IDs always in most-derived-first
   * order.
   */
  public String[] _ids()
  {
    return __ids;
  }
  
  /**
   * Sends a batch of rows to be added and returns four results. The server gets numRows and the
   * packed rowBuffer, and the holders receive bookmarks, per-row status bytes, the affected-row
   * count and an overall status. Nothing is decoded here: both buffers travel as opaque octet
   * sequences.
   */
  public void BulkOpsAdd2(int numRows, byte[] rowBuffer, OctetSeqHolder bookmarks, OctetSeqHolder rowStatus, IntHolder rowsAffected, IntHolder status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    // _request is inherited and binds the operation name. The name must match the remote operation
    // exactly, because it is the only thing the server uses to choose which operation to run.
    Request _request = _request("BulkOpsAdd2");
    // In arguments are marshalled in the order they are added, so numRows must come before
    // rowBuffer. insert_long carries the Java int as a 32-bit IDL long.
    Any _numRows = _request.add_in_arg();
    _numRows.insert_long(numRows);
    Any _rowBuffer = _request.add_in_arg();
    OctetSeqHelper.insert(_rowBuffer, rowBuffer);
    // An out slot carries no value before the call, only a TypeCode. The ORB needs that type to
    // decode the reply, and the extract calls after the call rely on it.
    Any _bookmarks = _request.add_out_arg();
    _bookmarks.type(OctetSeqHelper.type());
    Any _rowStatus = _request.add_out_arg();
    _rowStatus.type(OctetSeqHelper.type());
    Any _rowsAffected = _request.add_out_arg();
    // tk_long is the 32-bit IDL integer, which matches the Java int held by IntHolder.
    _rowsAffected.type(_orb().get_primitive_tc(TCKind.tk_long));
    Any _status = _request.add_out_arg();
    _status.type(_orb().get_primitive_tc(TCKind.tk_long));
    // Registering these five TypeCodes lets the ORB recognise them in a reply. A user exception
    // sent by the server then shows up as an UnknownUserException whose except field holds the
    // payload as an Any.
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(TKTS_NEED_DATAHelper.type());
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    // invoke waits for the reply. An exception from the server is not thrown here; the code reads
    // it from the request's environment on the next line.
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null)
    {
      // Only a user exception carries an Any to inspect. Each branch compares that Any's TypeCode
      // with one registered type and, on a match, extracts the concrete Java exception. At most
      // one branch can match, because the five types are distinct.
      if ((_exception instanceof UnknownUserException))
      {
        UnknownUserException _userException = (UnknownUserException)_exception;
        Throwable _cause = _userException.getCause();
        if (_userException.except.type().equals(TKTS_ERRORHelper.type()))
        {
          TKTS_ERROR _temp_except = TKTS_ERRORHelper.extract(_userException.except);
          // The extracted exception takes the wrapper's cause, so the caller still sees the
          // underlying error in the chain.
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
        {
          TKTS_INVALID_HANDLE _temp_except = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_NEED_DATAHelper.type()))
        {
          TKTS_NEED_DATA _temp_except = TKTS_NEED_DATAHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type()))
        {
          TKTS_STILL_EXECUTING _temp_except = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(GenericErrorHelper.type()))
        {
          GenericError _temp_except = GenericErrorHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
      }
      // Reached for any exception that none of the branches above matched; it is cast to
      // SystemException and rethrown.
      throw ((SystemException)_exception);
    }
    // Holders are written only after a call with no exception, so on any exception they keep what
    // the caller put in them. Each holder must be non-null: a null one throws only after the
    // remote add has already completed.
    bookmarks.value = OctetSeqHelper.extract(_bookmarks);
    rowStatus.value = OctetSeqHelper.extract(_rowStatus);
    rowsAffected.value = _rowsAffected.extract_long();
    status.value = _status.extract_long();
  }
  
  /**
   * Same two in arguments as BulkOpsAdd2, but no bookmarks come back. That leaves three out
   * values, in this order: rowStatus, rowsAffected and status.
   */
  public void BulkOpsUpdate2(int numRows, byte[] rowBuffer, OctetSeqHolder rowStatus, IntHolder rowsAffected, IntHolder status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    // The finished request holds five positional arguments: numRows and rowBuffer as in arguments,
    // then three typed out slots.
    Request _request = _request("BulkOpsUpdate2");
    Any _numRows = _request.add_in_arg();
    _numRows.insert_long(numRows);
    Any _rowBuffer = _request.add_in_arg();
    OctetSeqHelper.insert(_rowBuffer, rowBuffer);
    Any _rowStatus = _request.add_out_arg();
    _rowStatus.type(OctetSeqHelper.type());
    Any _rowsAffected = _request.add_out_arg();
    _rowsAffected.type(_orb().get_primitive_tc(TCKind.tk_long));
    Any _status = _request.add_out_arg();
    _status.type(_orb().get_primitive_tc(TCKind.tk_long));
    // Same five exception types as the other bulk and positioned operations, registered in the
    // same order.
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(TKTS_NEED_DATAHelper.type());
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null)
    {
      if ((_exception instanceof UnknownUserException))
      {
        UnknownUserException _userException = (UnknownUserException)_exception;
        // The cause is read once, before the branches, so whichever exception type matches can
        // carry it.
        Throwable _cause = _userException.getCause();
        if (_userException.except.type().equals(TKTS_ERRORHelper.type()))
        {
          TKTS_ERROR _temp_except = TKTS_ERRORHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
        {
          TKTS_INVALID_HANDLE _temp_except = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_NEED_DATAHelper.type()))
        {
          TKTS_NEED_DATA _temp_except = TKTS_NEED_DATAHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type()))
        {
          TKTS_STILL_EXECUTING _temp_except = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(GenericErrorHelper.type()))
        {
          GenericError _temp_except = GenericErrorHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
      }
      // Any exception that none of the five branches matched ends up here.
      throw ((SystemException)_exception);
    }
    // rowStatus is read with the same helper whose TypeCode was set before invoke; using a
    // mismatched extract would fail on the returned Any.
    rowStatus.value = OctetSeqHelper.extract(_rowStatus);
    rowsAffected.value = _rowsAffected.extract_long();
    status.value = _status.extract_long();
  }
  
  /**
   * Marshals exactly like BulkOpsUpdate2, with the same arguments, out slots and exceptions. Only
   * the operation name sent differs, and the server tells the two apart by that name alone.
   */
  public void BulkOpsDelete2(int numRows, byte[] rowBuffer, OctetSeqHolder rowStatus, IntHolder rowsAffected, IntHolder status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    // This string is the only value on the wire that separates a delete from an update with the
    // same buffers.
    Request _request = _request("BulkOpsDelete2");
    Any _numRows = _request.add_in_arg();
    _numRows.insert_long(numRows);
    Any _rowBuffer = _request.add_in_arg();
    OctetSeqHelper.insert(_rowBuffer, rowBuffer);
    Any _rowStatus = _request.add_out_arg();
    _rowStatus.type(OctetSeqHelper.type());
    Any _rowsAffected = _request.add_out_arg();
    _rowsAffected.type(_orb().get_primitive_tc(TCKind.tk_long));
    Any _status = _request.add_out_arg();
    _status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(TKTS_NEED_DATAHelper.type());
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null)
    {
      if ((_exception instanceof UnknownUserException))
      {
        UnknownUserException _userException = (UnknownUserException)_exception;
        Throwable _cause = _userException.getCause();
        // Same TypeCode dispatch as in the other operations: the first equal type wins, and its
        // helper rebuilds the Java exception from the Any.
        if (_userException.except.type().equals(TKTS_ERRORHelper.type()))
        {
          TKTS_ERROR _temp_except = TKTS_ERRORHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
        {
          TKTS_INVALID_HANDLE _temp_except = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_NEED_DATAHelper.type()))
        {
          TKTS_NEED_DATA _temp_except = TKTS_NEED_DATAHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type()))
        {
          TKTS_STILL_EXECUTING _temp_except = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(GenericErrorHelper.type()))
        {
          GenericError _temp_except = GenericErrorHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
      }
      throw ((SystemException)_exception);
    }
    // Only these three results are returned. A delete yields no bookmarks, unlike BulkOpsAdd2.
    rowStatus.value = OctetSeqHelper.extract(_rowStatus);
    rowsAffected.value = _rowsAffected.extract_long();
    status.value = _status.extract_long();
  }
  
  /**
   * Reverses the buffer direction of the bulk writes. Bookmarks go to the server and rowBuffer
   * comes back, together with rowStatus, rowsAffected and status.
   */
  public void BulkOpsFetch2(int numRows, byte[] bookmarks, OctetSeqHolder rowBuffer, OctetSeqHolder rowStatus, IntHolder rowsAffected, IntHolder status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    Request _request = _request("BulkOpsFetch2");
    Any _numRows = _request.add_in_arg();
    _numRows.insert_long(numRows);
    // bookmarks is an in argument here, sent as an octet sequence, whereas the add operations
    // return it as an out value.
    Any _bookmarks = _request.add_in_arg();
    OctetSeqHelper.insert(_bookmarks, bookmarks);
    // rowBuffer is an out slot in this call, so the caller passes an OctetSeqHolder and reads the
    // fetched rows from its value afterwards.
    Any _rowBuffer = _request.add_out_arg();
    _rowBuffer.type(OctetSeqHelper.type());
    Any _rowStatus = _request.add_out_arg();
    _rowStatus.type(OctetSeqHelper.type());
    Any _rowsAffected = _request.add_out_arg();
    _rowsAffected.type(_orb().get_primitive_tc(TCKind.tk_long));
    Any _status = _request.add_out_arg();
    _status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(TKTS_NEED_DATAHelper.type());
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null)
    {
      if ((_exception instanceof UnknownUserException))
      {
        UnknownUserException _userException = (UnknownUserException)_exception;
        Throwable _cause = _userException.getCause();
        if (_userException.except.type().equals(TKTS_ERRORHelper.type()))
        {
          TKTS_ERROR _temp_except = TKTS_ERRORHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
        {
          TKTS_INVALID_HANDLE _temp_except = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_NEED_DATAHelper.type()))
        {
          TKTS_NEED_DATA _temp_except = TKTS_NEED_DATAHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type()))
        {
          TKTS_STILL_EXECUTING _temp_except = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(GenericErrorHelper.type()))
        {
          GenericError _temp_except = GenericErrorHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
      }
      throw ((SystemException)_exception);
    }
    // Each Any is read through its own variable, so the extract order need not follow the add
    // order. Every extract must still use the helper whose type was set on that slot.
    rowBuffer.value = OctetSeqHelper.extract(_rowBuffer);
    rowStatus.value = OctetSeqHelper.extract(_rowStatus);
    rowsAffected.value = _rowsAffected.extract_long();
    status.value = _status.extract_long();
  }
  
  /**
   * Sends three 32-bit integers and two octet sequences, then reads back bookmarks, rowStatus and
   * status. Unlike the bulk add, it returns no rowsAffected count.
   */
  public void SetPosAdd2(int rowNumber, int lockType, int rowsFetched, byte[] rowOperation, byte[] rowBuffer, OctetSeqHolder bookmarks, OctetSeqHolder rowStatus, IntHolder status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    Request _request = _request("SetPosAdd2");
    // The three int arguments go first, in the order rowNumber, lockType, rowsFetched. All three
    // share the tk_long type, so swapping two of them would still marshal without error, but the
    // server would read the wrong values.
    Any _rowNumber = _request.add_in_arg();
    _rowNumber.insert_long(rowNumber);
    Any _lockType = _request.add_in_arg();
    _lockType.insert_long(lockType);
    Any _rowsFetched = _request.add_in_arg();
    _rowsFetched.insert_long(rowsFetched);
    // rowOperation and rowBuffer follow as two separate octet sequences, and each keeps its own
    // length on the wire.
    Any _rowOperation = _request.add_in_arg();
    OctetSeqHelper.insert(_rowOperation, rowOperation);
    Any _rowBuffer = _request.add_in_arg();
    OctetSeqHelper.insert(_rowBuffer, rowBuffer);
    // Three out slots follow the five in arguments, so the request carries eight arguments in all.
    Any _bookmarks = _request.add_out_arg();
    _bookmarks.type(OctetSeqHelper.type());
    Any _rowStatus = _request.add_out_arg();
    _rowStatus.type(OctetSeqHelper.type());
    Any _status = _request.add_out_arg();
    _status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(TKTS_NEED_DATAHelper.type());
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null)
    {
      if ((_exception instanceof UnknownUserException))
      {
        UnknownUserException _userException = (UnknownUserException)_exception;
        Throwable _cause = _userException.getCause();
        if (_userException.except.type().equals(TKTS_ERRORHelper.type()))
        {
          TKTS_ERROR _temp_except = TKTS_ERRORHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
        {
          TKTS_INVALID_HANDLE _temp_except = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_NEED_DATAHelper.type()))
        {
          TKTS_NEED_DATA _temp_except = TKTS_NEED_DATAHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type()))
        {
          TKTS_STILL_EXECUTING _temp_except = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(GenericErrorHelper.type()))
        {
          GenericError _temp_except = GenericErrorHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
      }
      throw ((SystemException)_exception);
    }
    // As with the other operations, these holders change only if the call raised no exception.
    bookmarks.value = OctetSeqHelper.extract(_bookmarks);
    rowStatus.value = OctetSeqHelper.extract(_rowStatus);
    status.value = _status.extract_long();
  }
  
  /**
   * Like SetPosAdd2 but without rowBuffer in or bookmarks out, so only rowStatus and status are
   * returned.
   */
  public void SetPosDelete2(int rowNumber, int lockType, int rowsFetched, byte[] rowOperation, OctetSeqHolder rowStatus, IntHolder status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    // Four in arguments: three ints followed by the rowOperation octet sequence.
    Request _request = _request("SetPosDelete2");
    Any _rowNumber = _request.add_in_arg();
    _rowNumber.insert_long(rowNumber);
    Any _lockType = _request.add_in_arg();
    _lockType.insert_long(lockType);
    Any _rowsFetched = _request.add_in_arg();
    _rowsFetched.insert_long(rowsFetched);
    Any _rowOperation = _request.add_in_arg();
    OctetSeqHelper.insert(_rowOperation, rowOperation);
    Any _rowStatus = _request.add_out_arg();
    _rowStatus.type(OctetSeqHelper.type());
    Any _status = _request.add_out_arg();
    _status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(TKTS_NEED_DATAHelper.type());
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null)
    {
      if ((_exception instanceof UnknownUserException))
      {
        UnknownUserException _userException = (UnknownUserException)_exception;
        Throwable _cause = _userException.getCause();
        if (_userException.except.type().equals(TKTS_ERRORHelper.type()))
        {
          TKTS_ERROR _temp_except = TKTS_ERRORHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
        {
          TKTS_INVALID_HANDLE _temp_except = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_NEED_DATAHelper.type()))
        {
          TKTS_NEED_DATA _temp_except = TKTS_NEED_DATAHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type()))
        {
          TKTS_STILL_EXECUTING _temp_except = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(GenericErrorHelper.type()))
        {
          GenericError _temp_except = GenericErrorHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
      }
      throw ((SystemException)_exception);
    }
    // rowStatus is read first and status second; each is read from its own slot.
    rowStatus.value = OctetSeqHelper.extract(_rowStatus);
    status.value = _status.extract_long();
  }
  
  /**
   * Takes the same five in arguments as SetPosAdd2 but returns only rowStatus and status, with no
   * bookmarks.
   */
  public void SetPosUpdate2(int rowNumber, int lockType, int rowsFetched, byte[] rowOperation, byte[] rowBuffer, OctetSeqHolder rowStatus, IntHolder status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    // Apart from the operation name and the missing bookmarks slot, this request matches
    // SetPosAdd2's argument for argument.
    Request _request = _request("SetPosUpdate2");
    Any _rowNumber = _request.add_in_arg();
    _rowNumber.insert_long(rowNumber);
    Any _lockType = _request.add_in_arg();
    _lockType.insert_long(lockType);
    Any _rowsFetched = _request.add_in_arg();
    _rowsFetched.insert_long(rowsFetched);
    Any _rowOperation = _request.add_in_arg();
    OctetSeqHelper.insert(_rowOperation, rowOperation);
    Any _rowBuffer = _request.add_in_arg();
    OctetSeqHelper.insert(_rowBuffer, rowBuffer);
    Any _rowStatus = _request.add_out_arg();
    _rowStatus.type(OctetSeqHelper.type());
    Any _status = _request.add_out_arg();
    _status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(TKTS_NEED_DATAHelper.type());
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null)
    {
      if ((_exception instanceof UnknownUserException))
      {
        UnknownUserException _userException = (UnknownUserException)_exception;
        Throwable _cause = _userException.getCause();
        if (_userException.except.type().equals(TKTS_ERRORHelper.type()))
        {
          TKTS_ERROR _temp_except = TKTS_ERRORHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
        {
          TKTS_INVALID_HANDLE _temp_except = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_NEED_DATAHelper.type()))
        {
          TKTS_NEED_DATA _temp_except = TKTS_NEED_DATAHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type()))
        {
          TKTS_STILL_EXECUTING _temp_except = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(GenericErrorHelper.type()))
        {
          GenericError _temp_except = GenericErrorHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
      }
      throw ((SystemException)_exception);
    }
    // Two out values, rowStatus then status; the holders are untouched if any exception was thrown
    // above.
    rowStatus.value = OctetSeqHelper.extract(_rowStatus);
    status.value = _status.extract_long();
  }
  
  /**
   * Sends no row data. The server returns it in rowData, followed by rowStatus and status.
   */
  public void SetPosRefresh2(int rowNumber, int lockType, int rowsFetched, byte[] rowOperation, OctetSeqHolder rowData, OctetSeqHolder rowStatus, IntHolder status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    Request _request = _request("SetPosRefresh2");
    Any _rowNumber = _request.add_in_arg();
    _rowNumber.insert_long(rowNumber);
    Any _lockType = _request.add_in_arg();
    _lockType.insert_long(lockType);
    Any _rowsFetched = _request.add_in_arg();
    _rowsFetched.insert_long(rowsFetched);
    Any _rowOperation = _request.add_in_arg();
    OctetSeqHelper.insert(_rowOperation, rowOperation);
    // rowData is the first out slot. It is typed as an octet sequence so the reply's row bytes can
    // be read back with OctetSeqHelper.
    Any _rowData = _request.add_out_arg();
    _rowData.type(OctetSeqHelper.type());
    Any _rowStatus = _request.add_out_arg();
    _rowStatus.type(OctetSeqHelper.type());
    Any _status = _request.add_out_arg();
    _status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(TKTS_NEED_DATAHelper.type());
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null)
    {
      if ((_exception instanceof UnknownUserException))
      {
        UnknownUserException _userException = (UnknownUserException)_exception;
        Throwable _cause = _userException.getCause();
        if (_userException.except.type().equals(TKTS_ERRORHelper.type()))
        {
          TKTS_ERROR _temp_except = TKTS_ERRORHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
        {
          TKTS_INVALID_HANDLE _temp_except = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_NEED_DATAHelper.type()))
        {
          TKTS_NEED_DATA _temp_except = TKTS_NEED_DATAHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type()))
        {
          TKTS_STILL_EXECUTING _temp_except = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(GenericErrorHelper.type()))
        {
          GenericError _temp_except = GenericErrorHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
      }
      throw ((SystemException)_exception);
    }
    // rowData receives the refreshed row bytes exactly as the server packed them, and no unpacking
    // happens here.
    rowData.value = OctetSeqHelper.extract(_rowData);
    rowStatus.value = OctetSeqHelper.extract(_rowStatus);
    status.value = _status.extract_long();
  }
  
  /**
   * The smallest of the positioned calls: three int arguments in and a single status out.
   */
  public void SetPosPosition2(int rowNumber, int lockType, int rowsFetched, IntHolder status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    // Four arguments in all: rowNumber, lockType and rowsFetched as 32-bit ints, then the status
    // slot.
    Request _request = _request("SetPosPosition2");
    Any _rowNumber = _request.add_in_arg();
    _rowNumber.insert_long(rowNumber);
    Any _lockType = _request.add_in_arg();
    _lockType.insert_long(lockType);
    Any _rowsFetched = _request.add_in_arg();
    _rowsFetched.insert_long(rowsFetched);
    // status is the only out slot, typed as a 32-bit integer.
    Any _status = _request.add_out_arg();
    _status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(TKTS_NEED_DATAHelper.type());
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null)
    {
      if ((_exception instanceof UnknownUserException))
      {
        UnknownUserException _userException = (UnknownUserException)_exception;
        Throwable _cause = _userException.getCause();
        if (_userException.except.type().equals(TKTS_ERRORHelper.type()))
        {
          TKTS_ERROR _temp_except = TKTS_ERRORHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
        {
          TKTS_INVALID_HANDLE _temp_except = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_NEED_DATAHelper.type()))
        {
          TKTS_NEED_DATA _temp_except = TKTS_NEED_DATAHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type()))
        {
          TKTS_STILL_EXECUTING _temp_except = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(GenericErrorHelper.type()))
        {
          GenericError _temp_except = GenericErrorHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
      }
      throw ((SystemException)_exception);
    }
    // status is the only result. Its holder is left unchanged if any exception was thrown above.
    status.value = _status.extract_long();
  }
  
  /**
   * Runs an already-prepared statement with packed input parameters and per-parameter operation
   * bytes. It returns the number of parameters processed, output parameters, per-parameter status,
   * a 64-bit row count and an overall status. Its exception set lists TKTS_NO_DATA where the row
   * operations list TKTS_NEED_DATA.
   */
  public void Execute2(byte[] inParams, byte[] paramOps, IntHolder paramsProcessed, OctetSeqHolder outParams, OctetSeqHolder paramStatus, LongHolder rowCount, IntHolder status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    Request _request = _request("Execute2");
    // Only two in arguments, both octet sequences: inParams first, then paramOps.
    Any _inParams = _request.add_in_arg();
    OctetSeqHelper.insert(_inParams, inParams);
    Any _paramOps = _request.add_in_arg();
    OctetSeqHelper.insert(_paramOps, paramOps);
    // paramsProcessed is a 32-bit count, so it uses tk_long and an IntHolder.
    Any _paramsProcessed = _request.add_out_arg();
    _paramsProcessed.type(_orb().get_primitive_tc(TCKind.tk_long));
    Any _outParams = _request.add_out_arg();
    _outParams.type(OctetSeqHelper.type());
    Any _paramStatus = _request.add_out_arg();
    _paramStatus.type(OctetSeqHelper.type());
    // rowCount uses tk_longlong, the 64-bit IDL integer, and lands in a LongHolder. A count of
    // 3,000,000,000 rows would overflow an int but is carried intact here.
    Any _rowCount = _request.add_out_arg();
    _rowCount.type(_orb().get_primitive_tc(TCKind.tk_longlong));
    Any _status = _request.add_out_arg();
    _status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    // This is the third registered exception; unlike the row operations, it is TKTS_NO_DATA rather
    // than TKTS_NEED_DATA.
    _request.exceptions().add(TKTS_NO_DATAHelper.type());
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null)
    {
      if ((_exception instanceof UnknownUserException))
      {
        UnknownUserException _userException = (UnknownUserException)_exception;
        Throwable _cause = _userException.getCause();
        if (_userException.except.type().equals(TKTS_ERRORHelper.type()))
        {
          TKTS_ERROR _temp_except = TKTS_ERRORHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
        {
          TKTS_INVALID_HANDLE _temp_except = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        // Matches only when the server raised TKTS_NO_DATA; the other four types are checked in
        // the branches around it.
        if (_userException.except.type().equals(TKTS_NO_DATAHelper.type()))
        {
          TKTS_NO_DATA _temp_except = TKTS_NO_DATAHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type()))
        {
          TKTS_STILL_EXECUTING _temp_except = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(GenericErrorHelper.type()))
        {
          GenericError _temp_except = GenericErrorHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
      }
      throw ((SystemException)_exception);
    }
    // The five results are copied into their holders in the order the slots were declared;
    // rowCount is read with extract_longlong to match its 64-bit type.
    paramsProcessed.value = _paramsProcessed.extract_long();
    outParams.value = OctetSeqHelper.extract(_outParams);
    paramStatus.value = OctetSeqHelper.extract(_paramStatus);
    rowCount.value = _rowCount.extract_longlong();
    status.value = _status.extract_long();
  }
  
  /**
   * Same as Execute2, with the statement text sent first. It returns the same five results and
   * registers the same exception set.
   */
  public void ExecDirect2(String statementText, byte[] inParams, byte[] paramOps, IntHolder paramsProcessed, OctetSeqHolder outParams, OctetSeqHolder paramStatus, LongHolder rowCount, IntHolder status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    Request _request = _request("ExecDirect2");
    Any _statementText = _request.add_in_arg();
    // The text is sent as an IDL string through insert_string, ahead of the two octet sequences,
    // so the server sees the argument order text, inParams, paramOps.
    _statementText.insert_string(statementText);
    Any _inParams = _request.add_in_arg();
    OctetSeqHelper.insert(_inParams, inParams);
    Any _paramOps = _request.add_in_arg();
    OctetSeqHelper.insert(_paramOps, paramOps);
    Any _paramsProcessed = _request.add_out_arg();
    _paramsProcessed.type(_orb().get_primitive_tc(TCKind.tk_long));
    Any _outParams = _request.add_out_arg();
    _outParams.type(OctetSeqHelper.type());
    Any _paramStatus = _request.add_out_arg();
    _paramStatus.type(OctetSeqHelper.type());
    // rowCount is again a 64-bit slot, which matches the LongHolder the caller passes in.
    Any _rowCount = _request.add_out_arg();
    _rowCount.type(_orb().get_primitive_tc(TCKind.tk_longlong));
    Any _status = _request.add_out_arg();
    _status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(TKTS_NO_DATAHelper.type());
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null)
    {
      if ((_exception instanceof UnknownUserException))
      {
        UnknownUserException _userException = (UnknownUserException)_exception;
        Throwable _cause = _userException.getCause();
        if (_userException.except.type().equals(TKTS_ERRORHelper.type()))
        {
          TKTS_ERROR _temp_except = TKTS_ERRORHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
        {
          TKTS_INVALID_HANDLE _temp_except = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_NO_DATAHelper.type()))
        {
          TKTS_NO_DATA _temp_except = TKTS_NO_DATAHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type()))
        {
          TKTS_STILL_EXECUTING _temp_except = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(GenericErrorHelper.type()))
        {
          GenericError _temp_except = GenericErrorHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
      }
      throw ((SystemException)_exception);
    }
    // Same extraction as Execute2: the int, then the two sequences, the 64-bit count and the
    // status.
    paramsProcessed.value = _paramsProcessed.extract_long();
    outParams.value = OctetSeqHelper.extract(_outParams);
    paramStatus.value = OctetSeqHelper.extract(_paramStatus);
    rowCount.value = _rowCount.extract_longlong();
    status.value = _status.extract_long();
  }
  
  /**
   * Sends eight integer arrays, each as its own sequence of 32-bit values, and returns a single
   * status value in bmgrStatus. Only three exception types can come back, since this call
   * registers neither the data nor the still-executing exceptions.
   */
  public void BindParameters2(int[] parameterNumbers, int[] valueTypes, int[] parameterTypes, int[] parameterSizes, int[] decimalDigits, int[] bindTypes, int[] cei, int[] BufferLength, IntHolder bmgrStatus)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
  {
    Request _request = _request("BindParameters2");
    Any _parameterNumbers = _request.add_in_arg();
    // LongSeqHelper carries a Java int array as a sequence of 32-bit IDL longs. Element count and
    // order travel unchanged, so entry i of each array arrives at the same index on the server.
    LongSeqHelper.insert(_parameterNumbers, parameterNumbers);
    Any _valueTypes = _request.add_in_arg();
    LongSeqHelper.insert(_valueTypes, valueTypes);
    Any _parameterTypes = _request.add_in_arg();
    LongSeqHelper.insert(_parameterTypes, parameterTypes);
    Any _parameterSizes = _request.add_in_arg();
    LongSeqHelper.insert(_parameterSizes, parameterSizes);
    Any _decimalDigits = _request.add_in_arg();
    LongSeqHelper.insert(_decimalDigits, decimalDigits);
    Any _bindTypes = _request.add_in_arg();
    LongSeqHelper.insert(_bindTypes, bindTypes);
    Any _cei = _request.add_in_arg();
    LongSeqHelper.insert(_cei, cei);
    Any _BufferLength = _request.add_in_arg();
    LongSeqHelper.insert(_BufferLength, BufferLength);
    // bmgrStatus is the only out value, typed as a 32-bit integer.
    Any _bmgrStatus = _request.add_out_arg();
    _bmgrStatus.type(_orb().get_primitive_tc(TCKind.tk_long));
    // Only three TypeCodes are registered here, so only these three are matched in the branches
    // below.
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null)
    {
      if ((_exception instanceof UnknownUserException))
      {
        UnknownUserException _userException = (UnknownUserException)_exception;
        Throwable _cause = _userException.getCause();
        if (_userException.except.type().equals(TKTS_ERRORHelper.type()))
        {
          TKTS_ERROR _temp_except = TKTS_ERRORHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
        {
          TKTS_INVALID_HANDLE _temp_except = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(GenericErrorHelper.type()))
        {
          GenericError _temp_except = GenericErrorHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
      }
      throw ((SystemException)_exception);
    }
    // bmgrStatus is written only after an exception-free call.
    bmgrStatus.value = _bmgrStatus.extract_long();
  }
  
  /**
   * Reads a piece of one column value. columnNumber and targetType select what to read; offset and
   * length bound the piece. The value comes back as a CORBA Any, so its Java type is decided by
   * the reply rather than by this method.
   */
  public void GetData2(int columnNumber, int targetType, long offset, int length, AnyHolder data, LongHolder lenOrInd, IntHolder status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    Request _request = _request("GetData2");
    Any _columnNumber = _request.add_in_arg();
    _columnNumber.insert_long(columnNumber);
    Any _targetType = _request.add_in_arg();
    _targetType.insert_long(targetType);
    // offset is 64-bit while length stays a 32-bit int. A start position of 5,000,000,000 is past
    // the int limit of 2,147,483,647 but is carried whole by insert_longlong.
    Any _offset = _request.add_in_arg();
    _offset.insert_longlong(offset);
    Any _length = _request.add_in_arg();
    _length.insert_long(length);
    // The out slot is typed tk_any, so the reply holds an Any inside an Any. extract_any below
    // unwraps one level, and the caller must check that inner Any's TypeCode before reading it.
    Any _data = _request.add_out_arg();
    _data.type(_orb().get_primitive_tc(TCKind.tk_any));
    Any _lenOrInd = _request.add_out_arg();
    // lenOrInd is a 64-bit slot and arrives in a LongHolder.
    _lenOrInd.type(_orb().get_primitive_tc(TCKind.tk_longlong));
    Any _status = _request.add_out_arg();
    _status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(TKTS_NO_DATAHelper.type());
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null)
    {
      if ((_exception instanceof UnknownUserException))
      {
        UnknownUserException _userException = (UnknownUserException)_exception;
        Throwable _cause = _userException.getCause();
        if (_userException.except.type().equals(TKTS_ERRORHelper.type()))
        {
          TKTS_ERROR _temp_except = TKTS_ERRORHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
        {
          TKTS_INVALID_HANDLE _temp_except = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_NO_DATAHelper.type()))
        {
          TKTS_NO_DATA _temp_except = TKTS_NO_DATAHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type()))
        {
          TKTS_STILL_EXECUTING _temp_except = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
        if (_userException.except.type().equals(GenericErrorHelper.type()))
        {
          GenericError _temp_except = GenericErrorHelper.extract(_userException.except);
          _temp_except.initCause(_cause);
          throw _temp_except;
        }
      }
      throw ((SystemException)_exception);
    }
    // data receives the inner Any as the server sent it, lenOrInd receives the 64-bit length
    // value, and status receives the call's status code.
    data.value = _data.extract_any();
    lenOrInd.value = _lenOrInd.extract_longlong();
    status.value = _status.extract_long();
  }
}
