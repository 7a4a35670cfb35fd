package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.AnySeqHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client-side CORBA stub for IStatement built on the Dynamic Invocation Interface: each method
 * builds a Request by operation name, adds arguments positionally, invokes, then maps any returned
 * exception back to a typed Java exception.
 */
public class _portable_stub_IStatement extends ObjectImpl implements IStatement {
  public void SetAttrs(int[] attrs, int[] indicators, Any[] values, 
                        LongSeqHolder status) throws GenericError {
    // The operation name string must match the server's operation exactly; a mismatch fails only
    // at invoke time, not at compile time.
    Request _request = _request("SetAttrs");
    // Arguments are marshalled in the order add_in_arg/add_out_arg is called, so this order must
    // match the IDL signature; reordering silently sends values to the wrong parameters.
    Any $attrs = _request.add_in_arg();
    LongSeqHelper.insert($attrs, attrs);
    Any $indicators = _request.add_in_arg();
    LongSeqHelper.insert($indicators, indicators);
    Any $values = _request.add_in_arg();
    AnySeqHelper.insert($values, values);
    // An out argument carries no value on the way in, but its type must be set before invoke so
    // the reply can be decoded into it.
    Any $status = _request.add_out_arg();
    $status.type(LongSeqHelper.type());
        // Only user exceptions whose TypeCodes are registered here can be recognised in the reply;
        // any other user exception arrives as UnknownUserException with an unmatched type and
        // falls through to the SystemException cast below.
        _request.exceptions().add(GenericErrorHelper.type());
    // The call blocks until the reply arrives; failures are not thrown here but recorded in the
    // request's environment, which is read next.
    _request.invoke();
    // A null exception means success, and only then are out arguments valid to extract.
    Exception _exception =  _request.env().exception();
    if (_exception != null) {
          // User exceptions declared in IDL come back wrapped in UnknownUserException with the
          // real exception held as an Any in except; anything else is treated as a system
          // exception.
          if (_exception instanceof UnknownUserException) {
              UnknownUserException _userException = (UnknownUserException)_exception;
              Throwable _cause = _userException.getCause();
              // Matching is by TypeCode equality, so each registered exception type needs its own
              // branch here to be rethrown as the declared Java type.
              if (_userException.except.type().equals(GenericErrorHelper.type())) {
                  GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
                  // The cause of the wrapper is carried onto the extracted exception so the
                  // original chain is kept in stack traces.
                  $$GenericError.initCause(_cause); 
                  throw  $$GenericError;
              } else { throw (SystemException)_exception; }
          } else {throw (SystemException)_exception;}
        } else {
    // The holder is written only on success; on any exception the caller's status keeps whatever
    // value it had before the call.
    status.value = LongSeqHelper.extract($status);
    }
  }

  /**
   * Same request pattern with four registered user exceptions; the string arguments are marshalled
   * as CORBA strings and the ints as 32-bit CORBA longs.
   */
  public void SpecialColumns(int identifierType, String catalogName, 
                              String schemaName, String tableName, int scope, 
                              int nullable, IntHolder status) throws TKTS_ERROR, 
                              TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, 
                              GenericError {
    Request _request = _request("SpecialColumns");
    Any $identifierType = _request.add_in_arg();
    $identifierType.insert_long(identifierType);
    Any $catalogName = _request.add_in_arg();
    // insert_string is given the caller's reference as is; a null name is not replaced with an
    // empty string here, so its handling is left to the ORB.
    $catalogName.insert_string(catalogName);
    Any $schemaName = _request.add_in_arg();
    $schemaName.insert_string(schemaName);
    Any $tableName = _request.add_in_arg();
    $tableName.insert_string(tableName);
    Any $scope = _request.add_in_arg();
    $scope.insert_long(scope);
    Any $nullable = _request.add_in_arg();
    $nullable.insert_long(nullable);
    Any $status = _request.add_out_arg();
    // A CORBA long is 32 bits, which is why the status out argument maps to a Java int held in an
    // IntHolder.
    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
        // These four registrations must cover every exception type tested in the branches below,
        // or the matching branch can never be reached.
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception =  _request.env().exception();
    if (_exception != null) {
          if (_exception instanceof UnknownUserException) {
              UnknownUserException _userException = (UnknownUserException)_exception;
              Throwable _cause = _userException.getCause();
              // Branches are tested in registration order, but since TypeCodes are distinct only
              // one can match; the order has no effect on which exception is thrown.
              if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
                  TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
                  $$TKTS_ERROR.initCause(_cause); 
                  throw  $$TKTS_ERROR;
              } else if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
                  TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
                  $$TKTS_INVALID_HANDLE.initCause(_cause); 
                  throw  $$TKTS_INVALID_HANDLE;
              } else if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
                  TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
                  $$TKTS_STILL_EXECUTING.initCause(_cause); 
                  throw  $$TKTS_STILL_EXECUTING;
              } else if (_userException.except.type().equals(GenericErrorHelper.type())) {
                  GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
                  $$GenericError.initCause(_cause); 
                  throw  $$GenericError;
              } else { throw (SystemException)_exception; }
          } else {throw (SystemException)_exception;}
        } else {
    status.value = $status.extract_long();
    }
  }

  /**
   * Same pattern as SpecialColumns; the five in arguments must stay in this order to line up with
   * the server's parameter list.
   */
  public void Statistics(String catalogName, String schemaName, 
                          String tableName, int unique, int reserved, 
                          IntHolder status) throws TKTS_ERROR, 
                          TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, 
                          GenericError {
    Request _request = _request("Statistics");
    Any $catalogName = _request.add_in_arg();
    $catalogName.insert_string(catalogName);
    Any $schemaName = _request.add_in_arg();
    $schemaName.insert_string(schemaName);
    Any $tableName = _request.add_in_arg();
    $tableName.insert_string(tableName);
    Any $unique = _request.add_in_arg();
    $unique.insert_long(unique);
    Any $reserved = _request.add_in_arg();
    $reserved.insert_long(reserved);
    Any $status = _request.add_out_arg();
    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception =  _request.env().exception();
    if (_exception != null) {
          if (_exception instanceof UnknownUserException) {
              UnknownUserException _userException = (UnknownUserException)_exception;
              Throwable _cause = _userException.getCause();
              if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
                  TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
                  $$TKTS_ERROR.initCause(_cause); 
                  throw  $$TKTS_ERROR;
              } else if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
                  TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
                  $$TKTS_INVALID_HANDLE.initCause(_cause); 
                  throw  $$TKTS_INVALID_HANDLE;
              } else if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
                  TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
                  $$TKTS_STILL_EXECUTING.initCause(_cause); 
                  throw  $$TKTS_STILL_EXECUTING;
              } else if (_userException.except.type().equals(GenericErrorHelper.type())) {
                  GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
                  $$GenericError.initCause(_cause); 
                  throw  $$GenericError;
              } else { throw (SystemException)_exception; }
          } else {throw (SystemException)_exception;}
        } else {
    status.value = $status.extract_long();
    }
  }

  /**
   * Same pattern with three string in arguments and a single status out argument.
   */
  public void TablePrivileges(String catalogName, String schemaName, 
                               String tableName, IntHolder status) throws TKTS_ERROR, 
                               TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, 
                               GenericError {
    Request _request = _request("TablePrivileges");
    Any $catalogName = _request.add_in_arg();
    $catalogName.insert_string(catalogName);
    Any $schemaName = _request.add_in_arg();
    $schemaName.insert_string(schemaName);
    Any $tableName = _request.add_in_arg();
    $tableName.insert_string(tableName);
    Any $status = _request.add_out_arg();
    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception =  _request.env().exception();
    if (_exception != null) {
          if (_exception instanceof UnknownUserException) {
              UnknownUserException _userException = (UnknownUserException)_exception;
              Throwable _cause = _userException.getCause();
              if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
                  TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
                  $$TKTS_ERROR.initCause(_cause); 
                  throw  $$TKTS_ERROR;
              } else if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
                  TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
                  $$TKTS_INVALID_HANDLE.initCause(_cause); 
                  throw  $$TKTS_INVALID_HANDLE;
              } else if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
                  TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
                  $$TKTS_STILL_EXECUTING.initCause(_cause); 
                  throw  $$TKTS_STILL_EXECUTING;
              } else if (_userException.except.type().equals(GenericErrorHelper.type())) {
                  GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
                  $$GenericError.initCause(_cause); 
                  throw  $$GenericError;
              } else { throw (SystemException)_exception; }
          } else {throw (SystemException)_exception;}
        } else {
    status.value = $status.extract_long();
    }
  }

  /**
   * Same pattern with four string in arguments; tableType is sent last, after tableName.
   */
  public void Tables(String catalogName, String schemaName, 
                      String tableName, String tableType, IntHolder status) throws TKTS_ERROR, 
                      TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    Request _request = _request("Tables");
    Any $catalogName = _request.add_in_arg();
    $catalogName.insert_string(catalogName);
    Any $schemaName = _request.add_in_arg();
    $schemaName.insert_string(schemaName);
    Any $tableName = _request.add_in_arg();
    $tableName.insert_string(tableName);
    Any $tableType = _request.add_in_arg();
    $tableType.insert_string(tableType);
    Any $status = _request.add_out_arg();
    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception =  _request.env().exception();
    if (_exception != null) {
          if (_exception instanceof UnknownUserException) {
              UnknownUserException _userException = (UnknownUserException)_exception;
              Throwable _cause = _userException.getCause();
              if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
                  TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
                  $$TKTS_ERROR.initCause(_cause); 
                  throw  $$TKTS_ERROR;
              } else if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
                  TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
                  $$TKTS_INVALID_HANDLE.initCause(_cause); 
                  throw  $$TKTS_INVALID_HANDLE;
              } else if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
                  TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
                  $$TKTS_STILL_EXECUTING.initCause(_cause); 
                  throw  $$TKTS_STILL_EXECUTING;
              } else if (_userException.except.type().equals(GenericErrorHelper.type())) {
                  GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
                  $$GenericError.initCause(_cause); 
                  throw  $$GenericError;
              } else { throw (SystemException)_exception; }
          } else {throw (SystemException)_exception;}
        } else {
    status.value = $status.extract_long();
    }
  }

  /**
   * Update also registers TKTS_NEED_DATA, which the catalog methods above do not; removing that
   * registration would turn that reply into a SystemException cast failure.
   */
  public void Update(int rowNumber, Any[] values, 
                      int[][] lenOrInd, int[] rowOperations, 
                      int lockType, OctetSeqHolder rowStatus, 
                      IntHolder status) throws TKTS_ERROR, 
                      TKTS_INVALID_HANDLE, TKTS_NEED_DATA, 
                      TKTS_STILL_EXECUTING, GenericError {
    Request _request = _request("Update");
    Any $rowNumber = _request.add_in_arg();
    $rowNumber.insert_long(rowNumber);
    Any $values = _request.add_in_arg();
    AnySeqHelper.insert($values, values);
    Any $lenOrInd = _request.add_in_arg();
    // lenOrInd is a two-dimensional int array sent through its own helper, so rows may differ in
    // length.
    VariableArray2dOfLongHelper.insert($lenOrInd, lenOrInd);
    Any $rowOperations = _request.add_in_arg();
    LongSeqHelper.insert($rowOperations, rowOperations);
    Any $lockType = _request.add_in_arg();
    $lockType.insert_long(lockType);
    // Two out arguments are declared, and their order here must match the order the server writes
    // them in the reply: rowStatus first, then status.
    Any $rowStatus = _request.add_out_arg();
    // rowStatus is an octet sequence, so it comes back as a byte array in the OctetSeqHolder.
    $rowStatus.type(OctetSeqHelper.type());
    Any $status = _request.add_out_arg();
    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_NEED_DATAHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception =  _request.env().exception();
    if (_exception != null) {
          if (_exception instanceof UnknownUserException) {
              UnknownUserException _userException = (UnknownUserException)_exception;
              Throwable _cause = _userException.getCause();
              if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
                  TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
                  $$TKTS_ERROR.initCause(_cause); 
                  throw  $$TKTS_ERROR;
              } else if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
                  TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
                  $$TKTS_INVALID_HANDLE.initCause(_cause); 
                  throw  $$TKTS_INVALID_HANDLE;
              } else if (_userException.except.type().equals(TKTS_NEED_DATAHelper.type())) {
                  TKTS_NEED_DATA $$TKTS_NEED_DATA = TKTS_NEED_DATAHelper.extract(_userException.except);
                  $$TKTS_NEED_DATA.initCause(_cause); 
                  throw  $$TKTS_NEED_DATA;
              } else if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
                  TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
                  $$TKTS_STILL_EXECUTING.initCause(_cause); 
                  throw  $$TKTS_STILL_EXECUTING;
              } else if (_userException.except.type().equals(GenericErrorHelper.type())) {
                  GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
                  $$GenericError.initCause(_cause); 
                  throw  $$GenericError;
              } else { throw (SystemException)_exception; }
          } else {throw (SystemException)_exception;}
        } else {
    // Both holders are filled only after a successful call; if an exception was thrown, neither
    // rowStatus nor status is changed.
    rowStatus.value = OctetSeqHelper.extract($rowStatus);
    status.value = $status.extract_long();
    }
  }

  /**
   * Works like Update but takes no row number, lock type or row operations, and adds rowsAffected
   * as a third out argument between rowStatus and status.
   */
  public void UpdateByBookmark(Any[] values, int[][] lenOrInd, 
                                OctetSeqHolder rowStatus, IntHolder rowsAffected, 
                                IntHolder status) throws TKTS_ERROR, 
                                TKTS_INVALID_HANDLE, TKTS_NEED_DATA, 
                                TKTS_STILL_EXECUTING, GenericError {
    Request _request = _request("UpdateByBookmark");
    Any $values = _request.add_in_arg();
    AnySeqHelper.insert($values, values);
    Any $lenOrInd = _request.add_in_arg();
    VariableArray2dOfLongHelper.insert($lenOrInd, lenOrInd);
    Any $rowStatus = _request.add_out_arg();
    $rowStatus.type(OctetSeqHelper.type());
    // The rowsAffected out argument sits between rowStatus and status; moving it would misalign
    // the decoded reply values.
    Any $rowsAffected = _request.add_out_arg();
    $rowsAffected.type(_orb().get_primitive_tc(TCKind.tk_long));
    Any $status = _request.add_out_arg();
    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_NEED_DATAHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception =  _request.env().exception();
    if (_exception != null) {
          if (_exception instanceof UnknownUserException) {
              UnknownUserException _userException = (UnknownUserException)_exception;
              Throwable _cause = _userException.getCause();
              if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
                  TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
                  $$TKTS_ERROR.initCause(_cause); 
                  throw  $$TKTS_ERROR;
              } else if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
                  TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
                  $$TKTS_INVALID_HANDLE.initCause(_cause); 
                  throw  $$TKTS_INVALID_HANDLE;
              } else if (_userException.except.type().equals(TKTS_NEED_DATAHelper.type())) {
                  TKTS_NEED_DATA $$TKTS_NEED_DATA = TKTS_NEED_DATAHelper.extract(_userException.except);
                  $$TKTS_NEED_DATA.initCause(_cause); 
                  throw  $$TKTS_NEED_DATA;
              } else if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
                  TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
                  $$TKTS_STILL_EXECUTING.initCause(_cause); 
                  throw  $$TKTS_STILL_EXECUTING;
              } else if (_userException.except.type().equals(GenericErrorHelper.type())) {
                  GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
                  $$GenericError.initCause(_cause); 
                  throw  $$GenericError;
              } else { throw (SystemException)_exception; }
          } else {throw (SystemException)_exception;}
        } else {
    // Out values are read back from the same Any objects that were registered before invoke, so
    // each extraction matches its declared type.
    rowStatus.value = OctetSeqHelper.extract($rowStatus);
    rowsAffected.value = $rowsAffected.extract_long();
    status.value = $status.extract_long();
    }
  }

  // Repository ids of the implemented interface
  private static String[] __ids = { IStatementHelper.id() };

}
