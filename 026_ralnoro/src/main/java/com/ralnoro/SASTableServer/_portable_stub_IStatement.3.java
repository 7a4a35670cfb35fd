package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.AnySeqHelper;
import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client stub for IStatement built on the CORBA Dynamic Invocation Interface: every method builds
 * a Request by operation name, adds arguments in order, registers the user exceptions it can
 * raise, invokes, then copies out-arguments into the caller's holders. The server matches
 * arguments by position, so the order of add_in_arg and add_out_arg calls must follow the
 * operation's declared parameter order.
 */
public class _portable_stub_IStatement extends ObjectImpl implements IStatement

/* Class that implements the IStatement interface. */
{

   /**
    * Deletes rows named by bookmarks; bookmarks and bookmarksLenOrInd are sent as parallel
    * sequences, and per-row results come back in rowStatus as octets. Holders are written only
    * when the call succeeds; on any exception they keep whatever the caller put in them.
    */
   public void DeleteByBookmark(Any[] bookmarks, int[] bookmarksLenOrInd, OctetSeqHolder rowStatus,
      IntHolder rowsAffected, IntHolder status)
		throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {

      Request _request = _request("DeleteByBookmark");
      Any $bookmarks = _request.add_in_arg();
      AnySeqHelper.insert( $bookmarks, bookmarks );
      Any $bookmarksLenOrInd = _request.add_in_arg();
      LongSeqHelper.insert( $bookmarksLenOrInd, bookmarksLenOrInd );
      Any $rowStatus = _request.add_out_arg();
      // An out argument must carry its TypeCode before invoke so the ORB can decode the reply into
      // it; without this the later extract calls would fail to match the type.
      $rowStatus.type(OctetSeqHelper.type());
      Any $rowsAffected = _request.add_out_arg();
      // IDL long maps to Java int, so tk_long pairs with extract_long and an IntHolder.
      $rowsAffected.type(_orb().get_primitive_tc(TCKind.tk_long));
      Any $status = _request.add_out_arg();
      $status.type(_orb().get_primitive_tc(TCKind.tk_long));
      // Only exception types listed here can be turned back into their typed Java classes; an
      // unlisted user exception surfaces as an UnknownUserException whose type matches none of the
      // branches below.
      _request.exceptions().add(TKTS_ERRORHelper.type());
      _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
      _request.exceptions().add(TKTS_NEED_DATAHelper.type());
      _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
      _request.exceptions().add(GenericErrorHelper.type());
      _request.invoke();
      // DII reports failures through the request's Environment rather than by throwing from
      // invoke, so the result has to be checked before any out value is read.
      Exception _exception = _request.env().exception();
      if (_exception != null) {
         if (_exception instanceof UnknownUserException) {
            UnknownUserException _userException = (UnknownUserException) _exception;
            // The cause is kept and attached to the rebuilt typed exception so the transport-level
            // context is not lost when rethrowing.
            Throwable _cause = _userException.getCause();
            // Exceptions are matched by comparing TypeCodes, so every Helper listed in
            // exceptions() needs a branch here to be thrown as its own class.
            if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
               TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
               $$TKTS_ERROR.initCause(_cause);
               throw $$TKTS_ERROR;
            } else if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
               TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
               $$TKTS_INVALID_HANDLE.initCause(_cause);
               throw $$TKTS_INVALID_HANDLE;
            } else if (_userException.except.type().equals(TKTS_NEED_DATAHelper.type())) {
               TKTS_NEED_DATA $$TKTS_NEED_DATA = TKTS_NEED_DATAHelper.extract(_userException.except);
               $$TKTS_NEED_DATA.initCause(_cause);
               throw $$TKTS_NEED_DATA;
            } else if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
               TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
               $$TKTS_STILL_EXECUTING.initCause(_cause);
               throw $$TKTS_STILL_EXECUTING;
            } else if (_userException.except.type().equals(GenericErrorHelper.type())) {
               GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
               $$GenericError.initCause(_cause);
               throw $$GenericError;
            }
         }
         // Anything else, including a user exception whose type matched no branch, is cast to
         // SystemException; an UnknownUserException reaching this point is itself a
         // SystemException, so the cast holds in that case.
         throw (SystemException) _exception;
      }
      // Out values are extracted only after the exception check, so a failed call never leaves
      // partly filled holders.
      rowStatus.value = OctetSeqHelper.extract($rowStatus);
      rowsAffected.value = $rowsAffected.extract_long();
      status.value = $status.extract_long();
   }

   /**
    * Describes the given columns; each out sequence is returned by the server, with per-column
    * status in status.
    */
   public void DescribeCols(int[] columnNumbers, StringSeqHolder columnNames, LongSeqHolder dataTypes,
      LongLongSeqHolder columnSizes, LongSeqHolder decimalDigits, LongSeqHolder nullables,
      LongSeqHolder status)
		throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {

      Request _request = _request("DescribeCols");
      Any $columnNumbers = _request.add_in_arg();
      LongSeqHelper.insert( $columnNumbers, columnNumbers );
      Any $columnNames = _request.add_out_arg();
      $columnNames.type(StringSeqHelper.type());
      Any $dataTypes = _request.add_out_arg();
      $dataTypes.type(LongSeqHelper.type());
      Any $columnSizes = _request.add_out_arg();
      // Column sizes use long long, so they come back as Java long values through
      // LongLongSeqHelper, unlike the int-sized dataTypes and decimalDigits.
      $columnSizes.type(LongLongSeqHelper.type());
      Any $decimalDigits = _request.add_out_arg();
      $decimalDigits.type(LongSeqHelper.type());
      Any $nullables = _request.add_out_arg();
      $nullables.type(LongSeqHelper.type());
      Any $status = _request.add_out_arg();
      $status.type(LongSeqHelper.type());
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
            if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
               TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
               $$TKTS_ERROR.initCause(_cause);
               throw $$TKTS_ERROR;
            } else if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
               TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
               $$TKTS_INVALID_HANDLE.initCause(_cause);
               throw $$TKTS_INVALID_HANDLE;
            } else if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
               TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
               $$TKTS_STILL_EXECUTING.initCause(_cause);
               throw $$TKTS_STILL_EXECUTING;
            } else if (_userException.except.type().equals(GenericErrorHelper.type())) {
               GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
               $$GenericError.initCause(_cause);
               throw $$GenericError;
            }
         }
         throw (SystemException) _exception;
      }
      columnNames.value = StringSeqHelper.extract($columnNames);
      dataTypes.value = LongSeqHelper.extract($dataTypes);
      columnSizes.value = LongLongSeqHelper.extract($columnSizes);
      decimalDigits.value = LongSeqHelper.extract($decimalDigits);
      nullables.value = LongSeqHelper.extract($nullables);
      status.value = LongSeqHelper.extract($status);
   }

   /**
    * Single-parameter form of DescribeParams, returning scalar values through holders instead of
    * sequences.
    */
   public void DescribeParam(int parameterNumber, IntHolder dataType, LongHolder parameterSize,
      IntHolder decimalDigits, IntHolder nullable, IntHolder status)
		throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {

      Request _request = _request("DescribeParam");
      Any $parameterNumber = _request.add_in_arg();
      $parameterNumber.insert_long( parameterNumber );
      Any $dataType = _request.add_out_arg();
      $dataType.type(_orb().get_primitive_tc(TCKind.tk_long));
      Any $parameterSize = _request.add_out_arg();
      // parameterSize is an IDL long long, which is why it needs a LongHolder and extract_longlong
      // while the other outputs use tk_long.
      $parameterSize.type(_orb().get_primitive_tc(TCKind.tk_longlong));
      Any $decimalDigits = _request.add_out_arg();
      $decimalDigits.type(_orb().get_primitive_tc(TCKind.tk_long));
      Any $nullable = _request.add_out_arg();
      $nullable.type(_orb().get_primitive_tc(TCKind.tk_long));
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
            if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
               TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
               $$TKTS_ERROR.initCause(_cause);
               throw $$TKTS_ERROR;
            } else if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
               TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
               $$TKTS_INVALID_HANDLE.initCause(_cause);
               throw $$TKTS_INVALID_HANDLE;
            } else if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
               TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
               $$TKTS_STILL_EXECUTING.initCause(_cause);
               throw $$TKTS_STILL_EXECUTING;
            } else if (_userException.except.type().equals(GenericErrorHelper.type())) {
               GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
               $$GenericError.initCause(_cause);
               throw $$GenericError;
            }
         }
         throw (SystemException) _exception;
      }
      dataType.value = $dataType.extract_long();
      parameterSize.value = $parameterSize.extract_longlong();
      decimalDigits.value = $decimalDigits.extract_long();
      nullable.value = $nullable.extract_long();
      status.value = $status.extract_long();
   }

   /**
    * Multi-parameter form of DescribeParam. Unlike DescribeParam it does not register
    * TKTS_STILL_EXECUTING, so that exception is not rebuilt as its own class here.
    */
   public void DescribeParams(int[] parameterNumbers, LongSeqHolder dataTypes, LongLongSeqHolder parameterSizes,
      LongSeqHolder decimalDigits, LongSeqHolder nullables, LongSeqHolder status)
		throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {

      Request _request = _request("DescribeParams");
      Any $parameterNumbers = _request.add_in_arg();
      LongSeqHelper.insert( $parameterNumbers, parameterNumbers );
      Any $dataTypes = _request.add_out_arg();
      $dataTypes.type(LongSeqHelper.type());
      Any $parameterSizes = _request.add_out_arg();
      $parameterSizes.type(LongLongSeqHelper.type());
      Any $decimalDigits = _request.add_out_arg();
      $decimalDigits.type(LongSeqHelper.type());
      Any $nullables = _request.add_out_arg();
      $nullables.type(LongSeqHelper.type());
      Any $status = _request.add_out_arg();
      $status.type(LongSeqHelper.type());
      _request.exceptions().add(TKTS_ERRORHelper.type());
      _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
      _request.exceptions().add(GenericErrorHelper.type());
      _request.invoke();
      Exception _exception = _request.env().exception();
      if (_exception != null) {
         if (_exception instanceof UnknownUserException) {
            UnknownUserException _userException = (UnknownUserException) _exception;
            Throwable _cause = _userException.getCause();
            if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
               TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
               $$TKTS_ERROR.initCause(_cause);
               throw $$TKTS_ERROR;
            } else if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
               TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
               $$TKTS_INVALID_HANDLE.initCause(_cause);
               throw $$TKTS_INVALID_HANDLE;
            } else if (_userException.except.type().equals(GenericErrorHelper.type())) {
               GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
               $$GenericError.initCause(_cause);
               throw $$GenericError;
            }
         }
         throw (SystemException) _exception;
      }
      dataTypes.value = LongSeqHelper.extract($dataTypes);
      parameterSizes.value = LongLongSeqHelper.extract($parameterSizes);
      decimalDigits.value = LongSeqHelper.extract($decimalDigits);
      nullables.value = LongSeqHelper.extract($nullables);
      status.value = LongSeqHelper.extract($status);
   }

   /**
    * Executes statementText directly with bound parameters; inLenOrInd and outLenOrInd are
    * two-dimensional int arrays sent as VariableArray2dOfLong, so rows may differ in length.
    */
   public void ExecDirect(String statementText, Any[] inParameters, int[][] inLenOrInd,
      int[] pParamOperations, AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd,
      IntHolder paramsProcessed, OctetSeqHolder paramStatus, IntHolder status)
		throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {

      Request _request = _request("ExecDirect");
      Any $statementText = _request.add_in_arg();
      // insert_string is for an unbounded IDL string.
      $statementText.insert_string( statementText );
      Any $inParameters = _request.add_in_arg();
      AnySeqHelper.insert( $inParameters, inParameters );
      Any $inLenOrInd = _request.add_in_arg();
      // Argument order here is statementText, inParameters, inLenOrInd, pParamOperations, then the
      // five outputs; it has to match the server operation exactly.
      VariableArray2dOfLongHelper.insert( $inLenOrInd, inLenOrInd );
      Any $pParamOperations = _request.add_in_arg();
      LongSeqHelper.insert( $pParamOperations, pParamOperations );
      Any $outParameters = _request.add_out_arg();
      $outParameters.type(AnySeqHelper.type());
      Any $outLenOrInd = _request.add_out_arg();
      $outLenOrInd.type(VariableArray2dOfLongHelper.type());
      Any $paramsProcessed = _request.add_out_arg();
      $paramsProcessed.type(_orb().get_primitive_tc(TCKind.tk_long));
      Any $paramStatus = _request.add_out_arg();
      $paramStatus.type(OctetSeqHelper.type());
      Any $status = _request.add_out_arg();
      $status.type(_orb().get_primitive_tc(TCKind.tk_long));
      _request.exceptions().add(TKTS_ERRORHelper.type());
      _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
      // ExecDirect is the only operation in this stub that can raise TKTS_NO_DATA, so it is the
      // only one that registers it and has a branch for it below.
      _request.exceptions().add(TKTS_NO_DATAHelper.type());
      _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
      _request.exceptions().add(GenericErrorHelper.type());
      _request.invoke();
      Exception _exception = _request.env().exception();
      if (_exception != null) {
         if (_exception instanceof UnknownUserException) {
            UnknownUserException _userException = (UnknownUserException) _exception;
            Throwable _cause = _userException.getCause();
            if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
               TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
               $$TKTS_ERROR.initCause(_cause);
               throw $$TKTS_ERROR;
            } else if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
               TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
               $$TKTS_INVALID_HANDLE.initCause(_cause);
               throw $$TKTS_INVALID_HANDLE;
            } else if (_userException.except.type().equals(TKTS_NO_DATAHelper.type())) {
               TKTS_NO_DATA $$TKTS_NO_DATA = TKTS_NO_DATAHelper.extract(_userException.except);
               $$TKTS_NO_DATA.initCause(_cause);
               throw $$TKTS_NO_DATA;
            } else if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
               TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
               $$TKTS_STILL_EXECUTING.initCause(_cause);
               throw $$TKTS_STILL_EXECUTING;
            } else if (_userException.except.type().equals(GenericErrorHelper.type())) {
               GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
               $$GenericError.initCause(_cause);
               throw $$GenericError;
            }
         }
         throw (SystemException) _exception;
      }
      // All five outputs are copied only on success; paramsProcessed and paramStatus report how
      // far parameter processing got.
      outParameters.value = AnySeqHelper.extract($outParameters);
      outLenOrInd.value = VariableArray2dOfLongHelper.extract($outLenOrInd);
      paramsProcessed.value = $paramsProcessed.extract_long();
      paramStatus.value = OctetSeqHelper.extract($paramStatus);
      status.value = $status.extract_long();
   }
}
