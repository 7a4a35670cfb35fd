package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.AnySeqHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client-side CORBA stub for IStatement: every method builds a Dynamic Invocation Interface
 * request by operation name, marshals in-arguments in declaration order, invokes synchronously,
 * then either copies out-arguments into the caller's holders or rethrows the server's exception.
 */
public class _portable_stub_IStatement
  extends ObjectImpl
  implements IStatement
{

  /**
   * Repository ids this stub answers to; holds only the IStatement id from IStatementHelper.
   */
  private static String[] __ids = { IStatementHelper.id() };

  public void SetAttrs(int[] attrs, int[] indicators, Any[] values, LongSeqHolder status) 
    throws GenericError
  {
    // The operation name string must match the IDL operation exactly, because the server
    // dispatches on it.
    org.omg.CORBA.Request request = _request("SetAttrs");
    // Arguments are positional on the wire, so the add_in_arg and add_out_arg calls must stay in
    // the IDL parameter order; swapping two longs would still marshal but reach the wrong
    // parameter.
    Any _attributes1 = request.add_in_arg();
    LongSeqHelper.insert(_attributes1, attrs);
    Any _stmtAttr = request.add_in_arg();
    LongSeqHelper.insert(_stmtAttr, indicators);
    Any _value = request.add_in_arg();
    AnySeqHelper.insert(_value, values);
    Any _status = request.add_out_arg();
    // An out argument needs its TypeCode set before invoke so the ORB can unmarshal the reply into
    // it.
    _status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
    // Listing the user exceptions lets the ORB decode them from the reply; a type not listed here
    // reaches the caller only as an UnknownUserException that matches none of the checks below.
    request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    request.invoke();
    // invoke does not throw; the failure, if any, is read from the environment afterwards.
    java.lang.Exception __ex = request.env().exception();
    // retrieve value from the out argument
    if(__ex == null) {
      // Holders are written only on success, so after an exception the caller's holders keep their
      // previous values.
      status.value = LongSeqHelper.extract(_status);
      return;
    }
        // User exceptions arrive wrapped in UnknownUserException, with the real exception in the
        // except Any; matching on its TypeCode recovers the typed exception.
        if (__ex instanceof org.omg.CORBA.UnknownUserException) {
      org.omg.CORBA.UnknownUserException ee = (org.omg.CORBA.UnknownUserException)__ex;
      Throwable initCause = ee.getCause();
      if (ee.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
        com.ralnoro.iom.SASIOMDefs.GenericError err = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(ee.except);
        // The wrapper's cause is carried over so the chain survives the unwrapping.
        err.initCause(initCause);
        throw err;
      }
    }
    // Anything not matched above is assumed to be a CORBA SystemException; an UnknownUserException
    // whose type is not recognised would fail this cast with ClassCastException.
    throw (SystemException)__ex;
  }

  /**
   * Remote SpecialColumns call. The int arguments travel as IDL long (32-bit) and the status comes
   * back through the IntHolder.
   */
  public void SpecialColumns(int _columnType, String _catalogName, String _schemaName, String _tableName, int _scope, int _nullable, IntHolder _status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    org.omg.CORBA.Request request = _request("SpecialColumns");
    Any _columnType1 = request.add_in_arg();
    _columnType1.insert_long(_columnType);
    Any _catalogName1 = request.add_in_arg();
    _catalogName1.insert_string(_catalogName);
    Any _schemaName1 = request.add_in_arg();
    _schemaName1.insert_string(_schemaName);
    Any _tableName1 = request.add_in_arg();
    _tableName1.insert_string(_tableName);
    Any _scope1 = request.add_in_arg();
    _scope1.insert_long(_scope);
    Any _nullable1 = request.add_in_arg();
    _nullable1.insert_long(_nullable);
    Any _status1 = request.add_out_arg();
    // The status is a plain IDL long, so the ORB's primitive TypeCode is used instead of a helper.
    _status1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    // These four exceptions must match the throws clause; each one added here also needs a
    // matching extract branch below.
    request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
    request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
    request.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
    request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    request.invoke();
    java.lang.Exception __ex = request.env().exception();
    if(__ex == null) {
      // retrieve value from the out argument
      _status.value = _status1.extract_long();
      return;
    }
        if (__ex instanceof org.omg.CORBA.UnknownUserException) {
      org.omg.CORBA.UnknownUserException ee = (org.omg.CORBA.UnknownUserException)__ex;
      Throwable initCause = ee.getCause();
      // Checks run in the same order as the registrations, and the first TypeCode match wins; each
      // check compares whole TypeCodes, so the order does not change which exception is thrown.
      if (ee.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type())) {
        com.ralnoro.SASTableServer.TKTS_ERROR err = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(ee.except);
        err.initCause(initCause);
        throw err;
      }
      if (ee.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type())) {
        com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE err = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(ee.except);
        err.initCause(initCause);
        throw err;
      }
      if (ee.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type())) {
        com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING err = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(ee.except);
        err.initCause(initCause);
        throw err;
      }
      if (ee.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
        com.ralnoro.iom.SASIOMDefs.GenericError err = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(ee.except);
        err.initCause(initCause);
        throw err;
      }
    }
    // Also reached by an unmatched user exception, as in SetAttrs.
    throw (SystemException)__ex;
  }

  /**
   * Remote Statistics call; the five inputs are marshalled as three strings followed by two longs,
   * in that order.
   */
  public void Statistics(String _catalogName, String _schemaName, String _tableName, int _uniqueIndexesOnly, int _reservedByStorageEngine, IntHolder _status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    org.omg.CORBA.Request request = _request("Statistics");
    Any _catalogName1 = request.add_in_arg();
    _catalogName1.insert_string(_catalogName);
    Any _schemaName1 = request.add_in_arg();
    _schemaName1.insert_string(_schemaName);
    Any _tableName1 = request.add_in_arg();
    _tableName1.insert_string(_tableName);
    Any _uniqueIndexesOnly1 = request.add_in_arg();
    _uniqueIndexesOnly1.insert_long(_uniqueIndexesOnly);
    Any _reservedByStorageEngine1 = request.add_in_arg();
    _reservedByStorageEngine1.insert_long(_reservedByStorageEngine);
    Any _status1 = request.add_out_arg();
    _status1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
    request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
    request.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
    request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    request.invoke();
    java.lang.Exception __ex = request.env().exception();
    if(__ex == null) {
      // retrieve value from the out argument
      _status.value = _status1.extract_long();
      return;
    }
        if (__ex instanceof org.omg.CORBA.UnknownUserException) {
      org.omg.CORBA.UnknownUserException ee = (org.omg.CORBA.UnknownUserException)__ex;
      Throwable initCause = ee.getCause();
      if (ee.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type())) {
        com.ralnoro.SASTableServer.TKTS_ERROR err = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(ee.except);
        err.initCause(initCause);
        throw err;
      }
      if (ee.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type())) {
        com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE err = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(ee.except);
        err.initCause(initCause);
        throw err;
      }
      if (ee.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type())) {
        com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING err = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(ee.except);
        err.initCause(initCause);
        throw err;
      }
      if (ee.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
        com.ralnoro.iom.SASIOMDefs.GenericError err = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(ee.except);
        err.initCause(initCause);
        throw err;
      }
    }
    throw (SystemException)__ex;
  }

  /**
   * Remote TablePrivileges call; three strings in and one long status out.
   */
  public void TablePrivileges(String _catalogName, String _schemaName, String _tableName, IntHolder _status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    org.omg.CORBA.Request request = _request("TablePrivileges");
    Any _catalogName1 = request.add_in_arg();
    _catalogName1.insert_string(_catalogName);
    Any _schemaName1 = request.add_in_arg();
    _schemaName1.insert_string(_schemaName);
    Any _tableName1 = request.add_in_arg();
    _tableName1.insert_string(_tableName);
    Any _status1 = request.add_out_arg();
    _status1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
    request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
    request.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
    request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    request.invoke();
    java.lang.Exception __ex = request.env().exception();
    if(__ex == null) {
      // retrieve value from the out argument
      _status.value = _status1.extract_long();
      return;
    }
        if (__ex instanceof org.omg.CORBA.UnknownUserException) {
      org.omg.CORBA.UnknownUserException ee = (org.omg.CORBA.UnknownUserException)__ex;
      Throwable initCause = ee.getCause();
      if (ee.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type())) {
        com.ralnoro.SASTableServer.TKTS_ERROR err = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(ee.except);
        err.initCause(initCause);
        throw err;
      }
      if (ee.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type())) {
        com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE err = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(ee.except);
        err.initCause(initCause);
        throw err;
      }
      if (ee.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type())) {
        com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING err = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(ee.except);
        err.initCause(initCause);
        throw err;
      }
      if (ee.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
        com.ralnoro.iom.SASIOMDefs.GenericError err = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(ee.except);
        err.initCause(initCause);
        throw err;
      }
    }
    throw (SystemException)__ex;
  }

  /**
   * Remote Tables call; four strings in and one long status out.
   */
  public void Tables(String _catalogName, String _schemaName, String _tableName, String _tableType, IntHolder _status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    org.omg.CORBA.Request request = _request("Tables");
    Any _catalogName1 = request.add_in_arg();
    _catalogName1.insert_string(_catalogName);
    Any _schemaName1 = request.add_in_arg();
    _schemaName1.insert_string(_schemaName);
    Any _tableName1 = request.add_in_arg();
    _tableName1.insert_string(_tableName);
    Any _tableType1 = request.add_in_arg();
    _tableType1.insert_string(_tableType);
    Any _status1 = request.add_out_arg();
    _status1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
    request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
    request.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
    request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    request.invoke();
    java.lang.Exception __ex = request.env().exception();
    if(__ex == null) {
      // retrieve value from the out argument
      _status.value = _status1.extract_long();
      return;
    }
        if (__ex instanceof org.omg.CORBA.UnknownUserException) {
      org.omg.CORBA.UnknownUserException ee = (org.omg.CORBA.UnknownUserException)__ex;
      Throwable initCause = ee.getCause();
      if (ee.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type())) {
        com.ralnoro.SASTableServer.TKTS_ERROR err = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(ee.except);
        err.initCause(initCause);
        throw err;
      }
      if (ee.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type())) {
        com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE err = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(ee.except);
        err.initCause(initCause);
        throw err;
      }
      if (ee.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type())) {
        com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING err = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(ee.except);
        err.initCause(initCause);
        throw err;
      }
      if (ee.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
        com.ralnoro.iom.SASIOMDefs.GenericError err = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(ee.except);
        err.initCause(initCause);
        throw err;
      }
    }
    throw (SystemException)__ex;
  }

  /**
   * Remote Update call. _lenOrInd is sent as a two-dimensional long array whose rows may have
   * different lengths, and _optionalRowIDs as a long sequence. TKTS_NEED_DATA is one more
   * exception it can raise beyond the catalog calls.
   */
  public void Update(int _number, Any[] _value, int[][] _lenOrInd, int[] _optionalRowIDs, int _paramType, OctetSeqHolder _rowStatus, IntHolder _status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    org.omg.CORBA.Request request = _request("Update");
    Any _number1 = request.add_in_arg();
    _number1.insert_long(_number);
    Any _value1 = request.add_in_arg();
    AnySeqHelper.insert(_value1, _value);
    Any _lenOrInd1 = request.add_in_arg();
    VariableArray2dOfLongHelper.insert(_lenOrInd1, _lenOrInd);
    Any _optionalRowIDs1 = request.add_in_arg();
    LongSeqHelper.insert(_optionalRowIDs1, _optionalRowIDs);
    Any _paramType1 = request.add_in_arg();
    _paramType1.insert_long(_paramType);
    Any _rowStatus1 = request.add_out_arg();
    // The row status comes back as an octet sequence, one byte per element, using OctetSeqHelper's
    // TypeCode.
    _rowStatus1.type(OctetSeqHelper.type());
    Any _status1 = request.add_out_arg();
    _status1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
    request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
    request.exceptions().add(com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.type());
    request.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
    request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    request.invoke();
    java.lang.Exception __ex = request.env().exception();
    // retrieve value from the out argument
    if(__ex == null) {
      // Both out values are filled only when no exception occurred; the row status is copied
      // before the status.
      _rowStatus.value = OctetSeqHelper.extract(_rowStatus1);
      _status.value = _status1.extract_long();
      return;
    }
        if (__ex instanceof org.omg.CORBA.UnknownUserException) {
      org.omg.CORBA.UnknownUserException ee = (org.omg.CORBA.UnknownUserException)__ex;
      Throwable initCause = ee.getCause();
      if (ee.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type())) {
        com.ralnoro.SASTableServer.TKTS_ERROR err = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(ee.except);
        err.initCause(initCause);
        throw err;
      }
      if (ee.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type())) {
        com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE err = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(ee.except);
        err.initCause(initCause);
        throw err;
      }
      if (ee.except.type().equals(com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.type())) {
        com.ralnoro.SASTableServer.TKTS_NEED_DATA err = com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.extract(ee.except);
        err.initCause(initCause);
        throw err;
      }
      if (ee.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type())) {
        com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING err = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(ee.except);
        err.initCause(initCause);
        throw err;
      }
      if (ee.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
        com.ralnoro.iom.SASIOMDefs.GenericError err = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(ee.except);
        err.initCause(initCause);
        throw err;
      }
    }
    throw (SystemException)__ex;
  }

  /**
   * Remote UpdateByBookmark call; two inputs and three outputs. The outputs are unmarshalled in
   * the order they were added: row status, then the fetched row count, then status.
   */
  public void UpdateByBookmark(Any[] _value, int[][] _lenOrInd, OctetSeqHolder _rowStatus, IntHolder _numRowsFetch, IntHolder _status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    org.omg.CORBA.Request request = _request("UpdateByBookmark");
    Any _value1 = request.add_in_arg();
    AnySeqHelper.insert(_value1, _value);
    Any _lenOrInd1 = request.add_in_arg();
    VariableArray2dOfLongHelper.insert(_lenOrInd1, _lenOrInd);
    Any _rowStatus1 = request.add_out_arg();
    _rowStatus1.type(OctetSeqHelper.type());
    Any _numRowsFetch1 = request.add_out_arg();
    _numRowsFetch1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    Any _status1 = request.add_out_arg();
    _status1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
    request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
    request.exceptions().add(com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.type());
    request.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
    request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    request.invoke();
    java.lang.Exception __ex = request.env().exception();
    // retrieve value from the out argument
    if(__ex == null) {
      _rowStatus.value = OctetSeqHelper.extract(_rowStatus1);
      // The count arrives as a 32-bit IDL long, so it cannot exceed Integer.MAX_VALUE.
      _numRowsFetch.value = _numRowsFetch1.extract_long();
      _status.value = _status1.extract_long();
      return;
    }
        if (__ex instanceof org.omg.CORBA.UnknownUserException) {
      org.omg.CORBA.UnknownUserException ee = (org.omg.CORBA.UnknownUserException)__ex;
      Throwable initCause = ee.getCause();
      if (ee.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type())) {
        com.ralnoro.SASTableServer.TKTS_ERROR err = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(ee.except);
        err.initCause(initCause);
        throw err;
      }
      if (ee.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type())) {
        com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE err = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(ee.except);
        err.initCause(initCause);
        throw err;
      }
      if (ee.except.type().equals(com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.type())) {
        com.ralnoro.SASTableServer.TKTS_NEED_DATA err = com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.extract(ee.except);
        err.initCause(initCause);
        throw err;
      }
      if (ee.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type())) {
        com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING err = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(ee.except);
        err.initCause(initCause);
        throw err;
      }
      if (ee.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
        com.ralnoro.iom.SASIOMDefs.GenericError err = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(ee.except);
        err.initCause(initCause);
        throw err;
      }
    }
    throw (SystemException)__ex;
  }

}
