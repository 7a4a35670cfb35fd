package com.ralnoro.SASTableServer;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Dynamic-invocation client stub for IStatement. Each method builds a Request by operation name,
 * adds arguments in the operation's declared parameter order, registers the user exceptions it may
 * raise, invokes synchronously, then maps any error to a typed Java exception before reading
 * results.
 */
public class _portable_stub_IStatement extends ObjectImpl implements IStatement {
  @Override
  public void GetDiagRecs(int[] recNumbers, StringSeqHolder sqlStates, LongSeqHolder nativeErrors, StringSeqHolder messageTexts, LongSeqHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
      TKTS_NO_DATA, GenericError {
    // The operation name must match the remote interface exactly; the server dispatches on this
    // string.
    Request _request = _request("GetDiagRecs");
    // Arguments are marshalled in the order they are added, so in and out arguments must stay in
    // the operation's parameter order: recNumbers, sqlStates, nativeErrors, messageTexts, status.
    Any $recNumbers = _request.add_in_arg();
    // A Java int[] travels as an IDL sequence of 32-bit longs; an empty array sends an empty
    // sequence.
    LongSeqHelper.insert($recNumbers, recNumbers);
    Any $sqlStates = _request.add_out_arg();
    // An out argument carries no value yet, but it needs its TypeCode before invoke so the reply
    // can be unmarshalled into it.
    $sqlStates.type(StringSeqHelper.type());
    Any $nativeErrors = _request.add_out_arg();
    $nativeErrors.type(LongSeqHelper.type());
    Any $messageTexts = _request.add_out_arg();
    $messageTexts.type(StringSeqHelper.type());
    Any $status = _request.add_out_arg();
    $status.type(LongSeqHelper.type());
    // Registering the exception TypeCodes lets the ORB decode a matching user exception into an
    // UnknownUserException whose Any holds the exception body. A type left off this list can't be
    // turned into the typed exception below.
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(TKTS_NO_DATAHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    // invoke blocks until the reply arrives. Errors are not thrown here; they are left in the
    // request's environment and checked next.
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) {
      if (_exception instanceof UnknownUserException) {
        UnknownUserException _userException = (UnknownUserException) _exception;
        // The cause attached to the wrapper is copied onto the extracted exception so the chain
        // survives the unwrapping.
        Throwable _cause = _userException.getCause();
        {
          // Matching is by TypeCode equality, and the first match throws. Each block is
          // independent, so their order does not change the outcome.
          if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
            TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
            $$TKTS_ERROR.initCause(_cause);
            throw $$TKTS_ERROR;
          }
        }
        {
          if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
            TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
            $$TKTS_INVALID_HANDLE.initCause(_cause);
            throw $$TKTS_INVALID_HANDLE;
          }
        }
        {
          if (_userException.except.type().equals(TKTS_NO_DATAHelper.type())) {
            TKTS_NO_DATA $$TKTS_NO_DATA = TKTS_NO_DATAHelper.extract(_userException.except);
            $$TKTS_NO_DATA.initCause(_cause);
            throw $$TKTS_NO_DATA;
          }
        }
        {
          if (_userException.except.type().equals(GenericErrorHelper.type())) {
            GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
            $$GenericError.initCause(_cause);
            throw $$GenericError;
          }
        }
      }
      // Every path that is not a registered user exception ends here and is rethrown as a CORBA
      // system exception.
      throw (SystemException) _exception;
    }
    // Out holders are written only after a successful reply. When an exception is thrown, the
    // caller's holders keep their previous values.
    sqlStates.value = StringSeqHelper.extract($sqlStates);
    nativeErrors.value = LongSeqHelper.extract($nativeErrors);
    messageTexts.value = StringSeqHelper.extract($messageTexts);
    status.value = LongSeqHelper.extract($status);
  }
  @Override
  public void GetTypeInformation(int dataType, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    Request _request = _request("GetTypeInformation");
    Any $dataType = _request.add_in_arg();
    // IDL long is 32 bits, which matches a Java int, so the value is passed unchanged.
    $dataType.insert_long(dataType);
    Any $status = _request.add_out_arg();
    // The primitive long TypeCode comes from this stub's ORB, so the out slot decodes a single
    // 32-bit status value.
    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    // GetTypeInformation declares TKTS_STILL_EXECUTING rather than TKTS_NO_DATA. This list must
    // match the operation's raises clause.
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) {
      if (_exception instanceof UnknownUserException) {
        UnknownUserException _userException = (UnknownUserException) _exception;
        Throwable _cause = _userException.getCause();
        {
          if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
            TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
            $$TKTS_ERROR.initCause(_cause);
            throw $$TKTS_ERROR;
          }
        }
        {
          if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
            TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
            $$TKTS_INVALID_HANDLE.initCause(_cause);
            throw $$TKTS_INVALID_HANDLE;
          }
        }
        {
          if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
            TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
            $$TKTS_STILL_EXECUTING.initCause(_cause);
            throw $$TKTS_STILL_EXECUTING;
          }
        }
        {
          if (_userException.except.type().equals(GenericErrorHelper.type())) {
            GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
            $$GenericError.initCause(_cause);
            throw $$GenericError;
          }
        }
      }
      throw (SystemException) _exception;
    }
    // The status is copied into the caller's holder only after the error checks have passed.
    status.value = $status.extract_long();
  }
  @Override
  public void MoreResults(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
    // MoreResults takes no in arguments. Its only payload is the status out argument.
    Request _request = _request("MoreResults");
    Any $status = _request.add_out_arg();
    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    // MoreResults declares both TKTS_NO_DATA and TKTS_STILL_EXECUTING, so callers must be ready
    // for either.
    _request.exceptions().add(TKTS_NO_DATAHelper.type());
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) {
      if (_exception instanceof UnknownUserException) {
        UnknownUserException _userException = (UnknownUserException) _exception;
        Throwable _cause = _userException.getCause();
        {
          if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
            TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
            $$TKTS_ERROR.initCause(_cause);
            throw $$TKTS_ERROR;
          }
        }
        {
          if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
            TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
            $$TKTS_INVALID_HANDLE.initCause(_cause);
            throw $$TKTS_INVALID_HANDLE;
          }
        }
        {
          if (_userException.except.type().equals(TKTS_NO_DATAHelper.type())) {
            TKTS_NO_DATA $$TKTS_NO_DATA = TKTS_NO_DATAHelper.extract(_userException.except);
            $$TKTS_NO_DATA.initCause(_cause);
            throw $$TKTS_NO_DATA;
          }
        }
        {
          if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
            TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
            $$TKTS_STILL_EXECUTING.initCause(_cause);
            throw $$TKTS_STILL_EXECUTING;
          }
        }
        {
          if (_userException.except.type().equals(GenericErrorHelper.type())) {
            GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
            $$GenericError.initCause(_cause);
            throw $$GenericError;
          }
        }
      }
      throw (SystemException) _exception;
    }
    status.value = $status.extract_long();
  }
  @Override
  public int NumParams(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    Request _request = _request("NumParams");
    // The return TypeCode must be set before invoke, or the result value can't be unmarshalled.
    // NumParams returns a 32-bit count.
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
    Any $status = _request.add_out_arg();
    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) {
      if (_exception instanceof UnknownUserException) {
        UnknownUserException _userException = (UnknownUserException) _exception;
        Throwable _cause = _userException.getCause();
        {
          if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
            TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
            $$TKTS_ERROR.initCause(_cause);
            throw $$TKTS_ERROR;
          }
        }
        {
          if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
            TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
            $$TKTS_INVALID_HANDLE.initCause(_cause);
            throw $$TKTS_INVALID_HANDLE;
          }
        }
        {
          if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
            TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
            $$TKTS_STILL_EXECUTING.initCause(_cause);
            throw $$TKTS_STILL_EXECUTING;
          }
        }
        {
          if (_userException.except.type().equals(GenericErrorHelper.type())) {
            GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
            $$GenericError.initCause(_cause);
            throw $$GenericError;
          }
        }
      }
      throw (SystemException) _exception;
    }
    // The status out argument and the return value are read separately. The status is written
    // first, then the count is returned.
    status.value = $status.extract_long();
    // return_value is read only after success. On an error path, this line is never reached.
    return _request.return_value().extract_long();
  }
  @Override
  public int NumResultCols(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    Request _request = _request("NumResultCols");
    // Same shape as NumParams: a 32-bit return value plus a status out argument.
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
    Any $status = _request.add_out_arg();
    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) {
      if (_exception instanceof UnknownUserException) {
        UnknownUserException _userException = (UnknownUserException) _exception;
        Throwable _cause = _userException.getCause();
        {
          if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
            TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
            $$TKTS_ERROR.initCause(_cause);
            throw $$TKTS_ERROR;
          }
        }
        {
          if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
            TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
            $$TKTS_INVALID_HANDLE.initCause(_cause);
            throw $$TKTS_INVALID_HANDLE;
          }
        }
        {
          if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
            TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
            $$TKTS_STILL_EXECUTING.initCause(_cause);
            throw $$TKTS_STILL_EXECUTING;
          }
        }
        {
          if (_userException.except.type().equals(GenericErrorHelper.type())) {
            GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
            $$GenericError.initCause(_cause);
            throw $$GenericError;
          }
        }
      }
      throw (SystemException) _exception;
    }
    status.value = $status.extract_long();
    return _request.return_value().extract_long();
  }
  @Override
  public int ParamData(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
    Request _request = _request("ParamData");
    // ParamData returns a 32-bit value alongside the status, and it can also raise TKTS_NO_DATA.
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
    Any $status = _request.add_out_arg();
    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(TKTS_NO_DATAHelper.type());
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) {
      if (_exception instanceof UnknownUserException) {
        UnknownUserException _userException = (UnknownUserException) _exception;
        Throwable _cause = _userException.getCause();
        {
          if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
            TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
            $$TKTS_ERROR.initCause(_cause);
            throw $$TKTS_ERROR;
          }
        }
        {
          if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
            TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
            $$TKTS_INVALID_HANDLE.initCause(_cause);
            throw $$TKTS_INVALID_HANDLE;
          }
        }
        {
          if (_userException.except.type().equals(TKTS_NO_DATAHelper.type())) {
            TKTS_NO_DATA $$TKTS_NO_DATA = TKTS_NO_DATAHelper.extract(_userException.except);
            $$TKTS_NO_DATA.initCause(_cause);
            throw $$TKTS_NO_DATA;
          }
        }
        {
          if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
            TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
            $$TKTS_STILL_EXECUTING.initCause(_cause);
            throw $$TKTS_STILL_EXECUTING;
          }
        }
        {
          if (_userException.except.type().equals(GenericErrorHelper.type())) {
            GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
            $$GenericError.initCause(_cause);
            throw $$GenericError;
          }
        }
      }
      throw (SystemException) _exception;
    }
    status.value = $status.extract_long();
    return _request.return_value().extract_long();
  }
  @Override
  public void Position(int rowNumber, int lockType, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
    Request _request = _request("Position");
    // rowNumber is added before lockType. Swapping these two lines would swap the values on the
    // wire, since both are 32-bit longs.
    Any $rowNumber = _request.add_in_arg();
    $rowNumber.insert_long(rowNumber);
    Any $lockType = _request.add_in_arg();
    $lockType.insert_long(lockType);
    Any $status = _request.add_out_arg();
    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    // Position is the only operation here that declares TKTS_NEED_DATA, and it has its own
    // matching block below.
    _request.exceptions().add(TKTS_NEED_DATAHelper.type());
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) {
      if (_exception instanceof UnknownUserException) {
        UnknownUserException _userException = (UnknownUserException) _exception;
        Throwable _cause = _userException.getCause();
        {
          if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
            TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
            $$TKTS_ERROR.initCause(_cause);
            throw $$TKTS_ERROR;
          }
        }
        {
          if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
            TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
            $$TKTS_INVALID_HANDLE.initCause(_cause);
            throw $$TKTS_INVALID_HANDLE;
          }
        }
        {
          if (_userException.except.type().equals(TKTS_NEED_DATAHelper.type())) {
            TKTS_NEED_DATA $$TKTS_NEED_DATA = TKTS_NEED_DATAHelper.extract(_userException.except);
            $$TKTS_NEED_DATA.initCause(_cause);
            throw $$TKTS_NEED_DATA;
          }
        }
        {
          if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
            TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
            $$TKTS_STILL_EXECUTING.initCause(_cause);
            throw $$TKTS_STILL_EXECUTING;
          }
        }
        {
          if (_userException.except.type().equals(GenericErrorHelper.type())) {
            GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
            $$GenericError.initCause(_cause);
            throw $$GenericError;
          }
        }
      }
      throw (SystemException) _exception;
    }
    status.value = $status.extract_long();
  }
  @Override
  public void Prepare(String statementText, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    Request _request = _request("Prepare");
    Any $statementText = _request.add_in_arg();
    // The statement text is sent as an IDL string. For a CORBA string, the ORB rejects a null
    // value when marshalling rather than sending it.
    $statementText.insert_string(statementText);
    Any $status = _request.add_out_arg();
    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) {
      if (_exception instanceof UnknownUserException) {
        UnknownUserException _userException = (UnknownUserException) _exception;
        Throwable _cause = _userException.getCause();
        {
          if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
            TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
            $$TKTS_ERROR.initCause(_cause);
            throw $$TKTS_ERROR;
          }
        }
        {
          if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
            TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
            $$TKTS_INVALID_HANDLE.initCause(_cause);
            throw $$TKTS_INVALID_HANDLE;
          }
        }
        {
          if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
            TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
            $$TKTS_STILL_EXECUTING.initCause(_cause);
            throw $$TKTS_STILL_EXECUTING;
          }
        }
        {
          if (_userException.except.type().equals(GenericErrorHelper.type())) {
            GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
            $$GenericError.initCause(_cause);
            throw $$GenericError;
          }
        }
      }
      // Any failure that is not one of the four registered user exceptions leaves Prepare through
      // this rethrow.
      throw (SystemException) _exception;
    }
    // The status is assigned only once Prepare succeeds remotely.
    status.value = $status.extract_long();
  }
}
