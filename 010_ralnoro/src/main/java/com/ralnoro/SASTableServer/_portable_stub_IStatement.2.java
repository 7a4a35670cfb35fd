package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.AnySeqHelper;
import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Stub that forwards IStatement calls as dynamic CORBA requests and maps
 * returned user exceptions back to their declared types.
 */
public class _portable_stub_IStatement extends ObjectImpl
  implements IStatement
{
  /**********************************************************************************************
   @signature public void ColAttributes(int[] columnNumbers, int[] fieldIdentifiers, int[]
   fieldIndicators, AnySeqHolder attrValues, VariableArray2dOfLongHolder attrStatus, IntHolder
   status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
   @method
   Retrieve multiple attributes of the given columns.
   @param {int[]} columnNumbers IN; An array of column numbers.
   @param {int[]} fieldIdentifiers IN; An array of identifiers of the attributes to retrieve.
   @param {int[]} fieldIndicators IN; An array of field indicators.
   @param {AnySeqHolder} attrValues OUT; The retrieved attribute values.
   @param {VariableArray2dOfLongHolder} attrStatus OUT; Per-attribute status values.
   @param {IntHolder} status OUT; Status of the call.
   @throws TKTS_ERROR If an error occurred.
   @throws TKTS_INVALID_HANDLE If the handle was not valid.
   @throws TKTS_STILL_EXECUTING If the statement is still executing.
   @throws GenericError If a generic error occurred.
   **********************************************************************************************/
  public void ColAttributes(int[] columnNumbers, int[] fieldIdentifiers, int[] fieldIndicators,
    AnySeqHolder attrValues, VariableArray2dOfLongHolder attrStatus, IntHolder status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    // This dynamic request is sent under the operation name "ColAttributes", which must match the
    // server's operation name exactly.
    Request _request = _request("ColAttributes");
    // In arguments are marshalled in the order they are added. That order must match the
    // operation's parameter order exactly, or the server will read the values wrongly.
    Any $columnNumbers = _request.add_in_arg();
    LongSeqHelper.insert($columnNumbers, columnNumbers);
    Any $fieldIdentifiers = _request.add_in_arg();
    LongSeqHelper.insert($fieldIdentifiers, fieldIdentifiers);
    Any $fieldIndicators = _request.add_in_arg();
    LongSeqHelper.insert($fieldIndicators, fieldIndicators);
    // Out arguments carry only a TypeCode before the call. The ORB fills in their values during
    // invoke, and they are extracted from the same Any objects afterwards.
    Any $attrValues = _request.add_out_arg();
    $attrValues.type(AnySeqHelper.type());
    Any $attrStatus = _request.add_out_arg();
    $attrStatus.type(VariableArray2dOfLongHelper.type());
    Any $status = _request.add_out_arg();
    // The IDL long status is a 32-bit value, which is why it is read with extract_long into an
    // int.
    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
    // Each helper type registered here lets the ORB report a matching server exception as an
    // UnknownUserException carrying the typed payload. A type left out of this list cannot be
    // mapped back by the branches below.
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    // The invoke call blocks until a reply arrives. An exception raised by the server is stored in
    // the request's environment rather than thrown here.
    _request.invoke();
    Exception _exception = _request.env().exception();

    if (_exception != null)
    {
      if (_exception instanceof UnknownUserException)
      {
        UnknownUserException _userException = (UnknownUserException) _exception;
        // Any underlying cause of the wrapper is kept by attaching it to the extracted exception.
        // The rethrown typed exception then still shows where the failure began.
        Throwable _cause = (Throwable) _userException.getCause();

        // The branches compare the payload's TypeCode with each helper's type, in the same order
        // the types were registered. The first match is extracted and thrown, so each type needs
        // exactly one branch.
        if (_userException.except.type().equals(TKTS_ERRORHelper.type()))
        {
          TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
          $$TKTS_ERROR.initCause(_cause);
          throw $$TKTS_ERROR;
        }
        else if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
        {
          TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper
            .extract(_userException.except);
          $$TKTS_INVALID_HANDLE.initCause(_cause);
          throw $$TKTS_INVALID_HANDLE;
        }
        else if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type()))
        {
          TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper
            .extract(_userException.except);
          $$TKTS_STILL_EXECUTING.initCause(_cause);
          throw $$TKTS_STILL_EXECUTING;
        }
        else if (_userException.except.type().equals(GenericErrorHelper.type()))
        {
          GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
          $$GenericError.initCause(_cause);
          throw $$GenericError;
        }
      }

      // Anything still here is either a CORBA system exception or a user exception whose type
      // matches none of the registered helpers. This cast would then fail with a
      // ClassCastException, because UnknownUserException is not a SystemException. Every mapped
      // exception type needs both an exceptions().add entry and a branch above.
      throw (SystemException) _exception;
    }

    // Out values are read only after the exception check, so the holders are left untouched
    // whenever a call throws. Callers must not read them after a failed call.
    attrValues.value = AnySeqHelper.extract($attrValues);
    attrStatus.value = VariableArray2dOfLongHelper.extract($attrStatus);
    status.value = $status.extract_long();
  }
  // ColAttributes 

  /**********************************************************************************************
   @signature public void ColAttributesFlat(int[] columnNumbers, int[] fieldIdentifiers, int[]
   fieldIndicators, AnySeqHolder attrValues, LongSeqHolder attrStatus, IntHolder status) throws
   TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
   @method
   Retrieve multiple attributes of the given columns, with the status values in a flat array.
   @param {int[]} columnNumbers IN; An array of column numbers.
   @param {int[]} fieldIdentifiers IN; An array of identifiers of the attributes to retrieve.
   @param {int[]} fieldIndicators IN; An array of field indicators.
   @param {AnySeqHolder} attrValues OUT; The retrieved attribute values.
   @param {LongSeqHolder} attrStatus OUT; Attribute status values.
   @param {IntHolder} status OUT; Status of the call.
   @throws TKTS_ERROR If an error occurred.
   @throws TKTS_INVALID_HANDLE If the handle was not valid.
   @throws TKTS_STILL_EXECUTING If the statement is still executing.
   @throws GenericError If a generic error occurred.
   **********************************************************************************************/
  public void ColAttributesFlat(int[] columnNumbers, int[] fieldIdentifiers, int[] fieldIndicators,
    AnySeqHolder attrValues, LongSeqHolder attrStatus, IntHolder status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    // The exception handling below is the same as in ColAttributes: registered user exceptions are
    // unwrapped to their typed form, and anything else is cast and rethrown as a SystemException.
    Request _request = _request("ColAttributesFlat");
    Any $columnNumbers = _request.add_in_arg();
    LongSeqHelper.insert($columnNumbers, columnNumbers);
    Any $fieldIdentifiers = _request.add_in_arg();
    LongSeqHelper.insert($fieldIdentifiers, fieldIdentifiers);
    Any $fieldIndicators = _request.add_in_arg();
    LongSeqHelper.insert($fieldIndicators, fieldIndicators);
    Any $attrValues = _request.add_out_arg();
    $attrValues.type(AnySeqHelper.type());
    Any $attrStatus = _request.add_out_arg();
    // This method differs from ColAttributes only in the status out type. A flat LongSeq is used
    // here instead of the two-dimensional array, and it is extracted with the matching helper
    // below.
    $attrStatus.type(LongSeqHelper.type());
    Any $status = _request.add_out_arg();
    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();

    if (_exception != null)
    {
      if (_exception instanceof UnknownUserException)
      {
        UnknownUserException _userException = (UnknownUserException) _exception;
        Throwable _cause = (Throwable) _userException.getCause();

        if (_userException.except.type().equals(TKTS_ERRORHelper.type()))
        {
          TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
          $$TKTS_ERROR.initCause(_cause);
          throw $$TKTS_ERROR;
        }
        else if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
        {
          TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper
            .extract(_userException.except);
          $$TKTS_INVALID_HANDLE.initCause(_cause);
          throw $$TKTS_INVALID_HANDLE;
        }
        else if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type()))
        {
          TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper
            .extract(_userException.except);
          $$TKTS_STILL_EXECUTING.initCause(_cause);
          throw $$TKTS_STILL_EXECUTING;
        }
        else if (_userException.except.type().equals(GenericErrorHelper.type()))
        {
          GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
          $$GenericError.initCause(_cause);
          throw $$GenericError;
        }
      }

      throw (SystemException) _exception;
    }

    attrValues.value = AnySeqHelper.extract($attrValues);
    attrStatus.value = LongSeqHelper.extract($attrStatus);
    status.value = $status.extract_long();
  }
  // ColAttributesFlat 

  /**********************************************************************************************
   @signature public void ColumnPrivileges(String catalogName, String schemaName, String tableName,
   String columnName, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
   TKTS_STILL_EXECUTING, GenericError
   @method
   Request the column privileges for the given catalog, schema, table and column.
   @param {String} catalogName IN; Catalog Name
   @param {String} schemaName IN; Schema Name
   @param {String} tableName IN; Table Name
   @param {String} columnName IN; Column Name
   @param {IntHolder} status OUT; Status of the call.
   @throws TKTS_ERROR If an error occurred.
   @throws TKTS_INVALID_HANDLE If the handle was not valid.
   @throws TKTS_STILL_EXECUTING If the statement is still executing.
   @throws GenericError If a generic error occurred.
   **********************************************************************************************/
  public void ColumnPrivileges(String catalogName, String schemaName, String tableName,
    String columnName, IntHolder status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    // This method sends four string in arguments followed by one long status out argument. There
    // are no other out values, so only the status holder is written when the call succeeds.
    Request _request = _request("ColumnPrivileges");
    Any $catalogName = _request.add_in_arg();
    // Strings are sent through insert_string, so each name must satisfy the ORB's rules for an IDL
    // string.
    $catalogName.insert_string(catalogName);
    Any $schemaName = _request.add_in_arg();
    $schemaName.insert_string(schemaName);
    Any $tableName = _request.add_in_arg();
    $tableName.insert_string(tableName);
    Any $columnName = _request.add_in_arg();
    $columnName.insert_string(columnName);
    Any $status = _request.add_out_arg();
    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();

    if (_exception != null)
    {
      if (_exception instanceof UnknownUserException)
      {
        UnknownUserException _userException = (UnknownUserException) _exception;
        Throwable _cause = (Throwable) _userException.getCause();

        if (_userException.except.type().equals(TKTS_ERRORHelper.type()))
        {
          TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
          $$TKTS_ERROR.initCause(_cause);
          throw $$TKTS_ERROR;
        }
        else if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
        {
          TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper
            .extract(_userException.except);
          $$TKTS_INVALID_HANDLE.initCause(_cause);
          throw $$TKTS_INVALID_HANDLE;
        }
        else if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type()))
        {
          TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper
            .extract(_userException.except);
          $$TKTS_STILL_EXECUTING.initCause(_cause);
          throw $$TKTS_STILL_EXECUTING;
        }
        else if (_userException.except.type().equals(GenericErrorHelper.type()))
        {
          GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
          $$GenericError.initCause(_cause);
          throw $$GenericError;
        }
      }

      throw (SystemException) _exception;
    }

    status.value = $status.extract_long();
  }
  // ColumnPrivileges 

  /**********************************************************************************************
   @signature public void Columns(String catalogName, String schemaName, String tableName, String
   columnName, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING,
   GenericError
   @method
   Request column information for the given catalog, schema, table and column.
   @param {String} catalogName IN; Catalog Name
   @param {String} schemaName IN; Schema Name
   @param {String} tableName IN; Table Name
   @param {String} columnName IN; Column Name
   @param {IntHolder} status OUT; Status of the call.
   @throws TKTS_ERROR If an error occurred.
   @throws TKTS_INVALID_HANDLE If the handle was not valid.
   @throws TKTS_STILL_EXECUTING If the statement is still executing.
   @throws GenericError If a generic error occurred.
   **********************************************************************************************/
  public void Columns(String catalogName, String schemaName, String tableName, String columnName,
    IntHolder status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    // This method has the same argument layout and exception mapping as ColumnPrivileges. The two
    // differ only in the operation name sent to the server.
    Request _request = _request("Columns");
    Any $catalogName = _request.add_in_arg();
    $catalogName.insert_string(catalogName);
    Any $schemaName = _request.add_in_arg();
    $schemaName.insert_string(schemaName);
    Any $tableName = _request.add_in_arg();
    $tableName.insert_string(tableName);
    Any $columnName = _request.add_in_arg();
    $columnName.insert_string(columnName);
    Any $status = _request.add_out_arg();
    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();

    if (_exception != null)
    {
      if (_exception instanceof UnknownUserException)
      {
        UnknownUserException _userException = (UnknownUserException) _exception;
        Throwable _cause = (Throwable) _userException.getCause();

        if (_userException.except.type().equals(TKTS_ERRORHelper.type()))
        {
          TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
          $$TKTS_ERROR.initCause(_cause);
          throw $$TKTS_ERROR;
        }
        else if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
        {
          TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper
            .extract(_userException.except);
          $$TKTS_INVALID_HANDLE.initCause(_cause);
          throw $$TKTS_INVALID_HANDLE;
        }
        else if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type()))
        {
          TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper
            .extract(_userException.except);
          $$TKTS_STILL_EXECUTING.initCause(_cause);
          throw $$TKTS_STILL_EXECUTING;
        }
        else if (_userException.except.type().equals(GenericErrorHelper.type()))
        {
          GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
          $$GenericError.initCause(_cause);
          throw $$GenericError;
        }
      }

      throw (SystemException) _exception;
    }

    status.value = $status.extract_long();
  }
  // Columns 

  /**********************************************************************************************
   @signature public void ColumnStatistics(String catalogName, String schemaName, String tableName,
   String[] columns, int flags, int reserved, IntHolder status) throws TKTS_ERROR,
   TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
   @method
   Request statistics for the given columns of a table.
   @param {String} catalogName IN; Catalog Name
   @param {String} schemaName IN; Schema Name
   @param {String} tableName IN; Table Name
   @param {String[]} columns IN; An array of columns.
   @param {int} flags IN; Flags for the request.
   @param {int} reserved IN; Reserved.
   @param {IntHolder} status OUT; Status of the call.
   @throws TKTS_ERROR If an error occurred.
   @throws TKTS_INVALID_HANDLE If the handle was not valid.
   @throws TKTS_STILL_EXECUTING If the statement is still executing.
   @throws GenericError If a generic error occurred.
   **********************************************************************************************/
  public void ColumnStatistics(String catalogName, String schemaName, String tableName,
    String[] columns, int flags, int reserved, IntHolder status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    // The six in arguments must stay in catalog, schema, table, columns, flags, reserved order to
    // match the server's signature.
    Request _request = _request("ColumnStatistics");
    Any $catalogName = _request.add_in_arg();
    $catalogName.insert_string(catalogName);
    Any $schemaName = _request.add_in_arg();
    $schemaName.insert_string(schemaName);
    Any $tableName = _request.add_in_arg();
    $tableName.insert_string(tableName);
    Any $columns = _request.add_in_arg();
    // The column names are sent as one string sequence, and an empty array gives an empty
    // sequence. The flags and reserved values that follow are passed through unchanged as IDL
    // longs.
    StringSeqHelper.insert($columns, columns);
    Any $flags = _request.add_in_arg();
    $flags.insert_long(flags);
    Any $reserved = _request.add_in_arg();
    $reserved.insert_long(reserved);
    Any $status = _request.add_out_arg();
    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();

    if (_exception != null)
    {
      if (_exception instanceof UnknownUserException)
      {
        UnknownUserException _userException = (UnknownUserException) _exception;
        Throwable _cause = (Throwable) _userException.getCause();

        if (_userException.except.type().equals(TKTS_ERRORHelper.type()))
        {
          TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
          $$TKTS_ERROR.initCause(_cause);
          throw $$TKTS_ERROR;
        }
        else if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
        {
          TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper
            .extract(_userException.except);
          $$TKTS_INVALID_HANDLE.initCause(_cause);
          throw $$TKTS_INVALID_HANDLE;
        }
        else if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type()))
        {
          TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper
            .extract(_userException.except);
          $$TKTS_STILL_EXECUTING.initCause(_cause);
          throw $$TKTS_STILL_EXECUTING;
        }
        else if (_userException.except.type().equals(GenericErrorHelper.type()))
        {
          GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
          $$GenericError.initCause(_cause);
          throw $$GenericError;
        }
      }

      throw (SystemException) _exception;
    }

    status.value = $status.extract_long();
  }
  // ColumnStatistics 

  /**********************************************************************************************
   @signature public void Delete(int rowNumber, int rowsToDelete, int[] rowOperations, int
   lockType, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
   TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
   @method
   Deletes rows starting at the row given by the rowNumber parameter.
   @param {int} rowNumber IN; RowNumber to delete
   @param {int} rowsToDelete IN; Number of rows to delete.
   @param {int[]} rowOperations IN; Operations for the specified row(s).
   @param {int} lockType IN; Lock type
   @param {OctetSeqHolder} rowStatus OUT; Status of affected rows
   @param {IntHolder} status OUT; Status of the call.
   @throws TKTS_ERROR If an error occurred.
   @throws TKTS_INVALID_HANDLE If the handle was not valid.
   @throws TKTS_NEED_DATA If more data is needed.
   @throws TKTS_STILL_EXECUTING If the statement is still executing.
   @throws GenericError If a generic error occurred.
   **********************************************************************************************/
  public void Delete(int rowNumber, int rowsToDelete, int[] rowOperations, int lockType,
    OctetSeqHolder rowStatus, IntHolder status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    Request _request = _request("Delete");
    Any $rowNumber = _request.add_in_arg();
    $rowNumber.insert_long(rowNumber);
    Any $rowsToDelete = _request.add_in_arg();
    $rowsToDelete.insert_long(rowsToDelete);
    Any $rowOperations = _request.add_in_arg();
    // The row operations are sent as a long sequence alongside rowNumber and rowsToDelete. No link
    // between the array length and rowsToDelete is checked on this side.
    LongSeqHelper.insert($rowOperations, rowOperations);
    Any $lockType = _request.add_in_arg();
    $lockType.insert_long(lockType);
    Any $rowStatus = _request.add_out_arg();
    $rowStatus.type(OctetSeqHelper.type());
    Any $status = _request.add_out_arg();
    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    // Delete is the only method here that also registers TKTS_NEED_DATA. Its branch must stay
    // together with this registration, or that exception would reach the final SystemException
    // cast instead of being mapped.
    _request.exceptions().add(TKTS_NEED_DATAHelper.type());
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();

    if (_exception != null)
    {
      if (_exception instanceof UnknownUserException)
      {
        UnknownUserException _userException = (UnknownUserException) _exception;
        Throwable _cause = (Throwable) _userException.getCause();

        if (_userException.except.type().equals(TKTS_ERRORHelper.type()))
        {
          TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
          $$TKTS_ERROR.initCause(_cause);
          throw $$TKTS_ERROR;
        }
        else if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
        {
          TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper
            .extract(_userException.except);
          $$TKTS_INVALID_HANDLE.initCause(_cause);
          throw $$TKTS_INVALID_HANDLE;
        }
        else if (_userException.except.type().equals(TKTS_NEED_DATAHelper.type()))
        {
          TKTS_NEED_DATA $$TKTS_NEED_DATA = TKTS_NEED_DATAHelper.extract(_userException.except);
          $$TKTS_NEED_DATA.initCause(_cause);
          throw $$TKTS_NEED_DATA;
        }
        else if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type()))
        {
          TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper
            .extract(_userException.except);
          $$TKTS_STILL_EXECUTING.initCause(_cause);
          throw $$TKTS_STILL_EXECUTING;
        }
        else if (_userException.except.type().equals(GenericErrorHelper.type()))
        {
          GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
          $$GenericError.initCause(_cause);
          throw $$GenericError;
        }
      }

      throw (SystemException) _exception;
    }

    // The per-row status comes back as an octet sequence, read as a byte array, and is set before
    // the call status.
    rowStatus.value = OctetSeqHelper.extract($rowStatus);
    status.value = $status.extract_long();
  }
  // Delete 
}
