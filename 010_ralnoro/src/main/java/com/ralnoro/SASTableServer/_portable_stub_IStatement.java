/*
 * Forwards IStatement calls to a remote CORBA object through the Dynamic Invocation Interface.
 * Each method creates a Request named after the remote operation and adds in arguments by
 * inserting values into Anys. It adds out arguments by declaring only their TypeCodes, registers
 * the user-exception TypeCodes the operation may raise, invokes synchronously and then inspects
 * the request environment. A registered user exception arrives wrapped in UnknownUserException, is
 * matched by TypeCode, rebuilt as the typed Java exception and thrown with its cause attached;
 * other failures are thrown as SystemException. Out values reach the caller's holders, and a
 * return value is read, only when no exception was recorded.
 */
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

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.AnyHolder;

/**
 * ObjectImpl supplies _request, _orb and the delegate that every method here relies on. A delegate
 * must be attached with _set_delegate before any operation is called, because ObjectImpl throws
 * BAD_OPERATION when none is set. The class declares no instance fields, so each call's data lives
 * only in the local Request built for that call.
 */
public class _portable_stub_IStatement extends ObjectImpl implements IStatement {

    /**
     * Holds the single repository ID returned by IStatementHelper.id(). The array is static, so it
     * is computed once when the class loads and is shared by every instance.
     */
    private static String[] __ids = new String[] { IStatementHelper.id() };

    /**
     * Returns the shared static array itself, not a copy. A caller that writes into the returned
     * array would therefore change the IDs reported by every instance of this class in the JVM.
     */
    @Override
    public String[] _ids() {
        return __ids;
    }

    /**
     * The operation name "_get_Id" follows the CORBA convention for reading an IDL attribute named
     * Id. The return type is set to long long before invoke, so the ORB unmarshals a 64-bit result
     * and extract_longlong yields it as a Java long. No user exceptions are registered, so any
     * exception found in the environment is handled as a system failure.
     */
    @Override
    public long Id() {
        Request request = _request("_get_Id");
        request.set_return_type(_orb().get_primitive_tc(TCKind.tk_longlong));
        request.invoke();
        Exception exception = request.env().exception();
        if (null != exception) {
            // With no user exceptions registered, the recorded exception is cast to
            // SystemException. That type is unchecked, which lets Id throw it without declaring
            // it.
            throw (SystemException) exception;
        }
        // return_value is read only after the exception test. When a failure is recorded, the
        // method throws before reaching this extraction.
        return request.return_value().extract_longlong();
    }

    /**
     * Reads the Parent attribute through "_get_Parent". The return TypeCode comes from
     * IConnectionHelper.type(), so the reply carries an object reference of that interface, and
     * IConnectionHelper.extract turns the returned Any into an IConnection for the caller. As in
     * Id, no user exceptions are declared, and failures surface as the unchecked SystemException
     * held in the environment.
     */
    @Override
    public IConnection Parent() {
        Request request = _request("_get_Parent");
        request.set_return_type(IConnectionHelper.type());
        request.invoke();
        Exception exception = request.env().exception();
        if (null != exception) {
            throw (SystemException) exception;
        }
        return IConnectionHelper.extract(request.return_value());
    }

    /**
     * Sends one Add request with five in values and four out values. IDL long maps to Java int and
     * a sequence of long maps to int[]. The 2-D lenOrInd array goes through
     * VariableArray2dOfLongHelper, so each row may have its own length. Five user exceptions are
     * registered, including TKTS_NEED_DATA and TKTS_STILL_EXECUTING. The holders bookmarks,
     * bookmarksLenOrInd, rowStatus and status are written only after a successful reply.
     */
    @Override
    public void Add(int rowNumber, Any[] values, int[][] lenOrInd, int[] rowOperations, int lockType, AnySeqHolder bookmarks, LongSeqHolder bookmarksLenOrInd, OctetSeqHolder rowStatus, IntHolder status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        // _request creates a DII Request whose operation name is this literal string. The server
        // dispatches on the name, so it must match the remote operation exactly, including case.
        Request request = _request("Add");
        // Arguments are marshalled by position. The order of the add_in_arg and add_out_arg calls
        // must follow the remote operation's parameter order; swapping two of these pairs would
        // send values to the wrong parameters even when their types happen to agree.
        Any _rowNumber = request.add_in_arg();
        _rowNumber.insert_long(rowNumber);
        Any _values = request.add_in_arg();
        // AnySeqHelper inserts the whole Any[] as one sequence of any. Each element keeps its own
        // TypeCode, so the values in one call may be of different IDL types.
        AnySeqHelper.insert(_values, values);
        Any _lenOrInd = request.add_in_arg();
        VariableArray2dOfLongHelper.insert(_lenOrInd, lenOrInd);
        Any _rowOperations = request.add_in_arg();
        LongSeqHelper.insert(_rowOperations, rowOperations);
        Any _lockType = request.add_in_arg();
        _lockType.insert_long(lockType);
        // An out argument carries no value on the request. Setting its TypeCode tells the ORB how
        // to unmarshal the reply into this Any, and the matching extract call after invoke relies
        // on that declared type.
        Any _bookmarks = request.add_out_arg();
        _bookmarks.type(AnySeqHelper.type());
        Any _bookmarksLenOrInd = request.add_out_arg();
        _bookmarksLenOrInd.type(LongSeqHelper.type());
        Any _rowStatus = request.add_out_arg();
        _rowStatus.type(OctetSeqHelper.type());
        Any _status = request.add_out_arg();
        _status.type(_orb().get_primitive_tc(TCKind.tk_long));
        // The ORB checks a user exception in the reply against this list. Only types registered
        // here come back as UnknownUserException with a usable except Any. An exception type that
        // the operation can raise but that is left off this list would never reach the typed
        // branches below.
        request.exceptions().add(TKTS_ERRORHelper.type());
        request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        request.exceptions().add(TKTS_NEED_DATAHelper.type());
        request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        request.exceptions().add(GenericErrorHelper.type());
        // invoke blocks until the reply arrives. Its outcome is read from env() rather than
        // caught, which is why the next lines check the environment before any out argument is
        // touched.
        request.invoke();
        Exception exception = request.env().exception();
        if (null != exception) {
            // A registered user exception is delivered wrapped in UnknownUserException, and its
            // except field is an Any holding the real exception. The chain below compares that
            // Any's TypeCode with each helper's TypeCode in turn.
            if (exception instanceof UnknownUserException) {
                var userException = (UnknownUserException) exception;
                var cause = userException.getCause();
                // Example: if the server raises TKTS_NEED_DATA, the first two TypeCode comparisons
                // fail and the third matches. TKTS_NEED_DATAHelper.extract rebuilds the typed
                // exception from the Any, initCause links the wrapper's cause, and the exception
                // is thrown. None of the four holders is touched on this path.
                if (userException.except.type().equals(TKTS_ERRORHelper.type())) {
                    TKTS_ERROR throwable = TKTS_ERRORHelper.extract(userException.except);
                    throwable.initCause(cause);
                    throw throwable;
                } else if (userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
                    TKTS_INVALID_HANDLE throwable = TKTS_INVALID_HANDLEHelper.extract(userException.except);
                    throwable.initCause(cause);
                    throw throwable;
                } else if (userException.except.type().equals(TKTS_NEED_DATAHelper.type())) {
                    TKTS_NEED_DATA throwable = TKTS_NEED_DATAHelper.extract(userException.except);
                    throwable.initCause(cause);
                    throw throwable;
                } else if (userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
                    TKTS_STILL_EXECUTING throwable = TKTS_STILL_EXECUTINGHelper.extract(userException.except);
                    throwable.initCause(cause);
                    throw throwable;
                } else if (userException.except.type().equals(GenericErrorHelper.type())) {
                    GenericError throwable = GenericErrorHelper.extract(userException.except);
                    // initCause copies the cause recorded on the UnknownUserException onto the
                    // rebuilt exception, so the caller's stack trace keeps whatever cause the ORB
                    // attached. The cause may be null.
                    throwable.initCause(cause);
                    throw throwable;
                }
            }
            // Reached for any exception that none of the typed branches threw. It is cast to
            // SystemException and rethrown unchecked.
            throw (SystemException) exception;
        }
        // Out values are copied into the caller's holders only on this success path, so after an
        // exception each holder keeps whatever the caller put there. The extraction order follows
        // the out-argument order, though each line reads its own Any.
        bookmarks.value = AnySeqHelper.extract(_bookmarks);
        bookmarksLenOrInd.value = LongSeqHelper.extract(_bookmarksLenOrInd);
        rowStatus.value = OctetSeqHelper.extract(_rowStatus);
        // extract_long reads an IDL long, the 32-bit type that maps to Java int. This matches the
        // tk_long TypeCode set on _status before the call.
        status.value = _status.extract_long();
    }

    /**
     * Sends five in sequences: column numbers, target types, format names, widths and bind types.
     * It receives a sequence of status values and a single bmgrStatus int. Only TKTS_ERROR,
     * TKTS_INVALID_HANDLE and GenericError are registered, so BindCols cannot surface
     * TKTS_NEED_DATA or TKTS_STILL_EXECUTING as typed exceptions. Each array is marshalled
     * separately, and nothing here compares their lengths.
     */
    @Override
    public void BindCols(int[] columnNumbers, int[] targetTypes, String[] formatNames, int[] columnWidths, int[] bindTypes, LongSeqHolder status, IntHolder bmgrStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        Request request = _request("BindCols");
        Any _columnNumbers = request.add_in_arg();
        LongSeqHelper.insert(_columnNumbers, columnNumbers);
        Any _targetTypes = request.add_in_arg();
        LongSeqHelper.insert(_targetTypes, targetTypes);
        Any _formatNames = request.add_in_arg();
        // formatNames is the only non-integer sequence and goes through StringSeqHelper. The other
        // four int[] arguments are each marshalled as a sequence of IDL long.
        StringSeqHelper.insert(_formatNames, formatNames);
        Any _columnWidths = request.add_in_arg();
        LongSeqHelper.insert(_columnWidths, columnWidths);
        Any _bindTypes = request.add_in_arg();
        LongSeqHelper.insert(_bindTypes, bindTypes);
        Any _status = request.add_out_arg();
        // status is typed as a whole sequence rather than a single long, so the caller receives an
        // int[] in the LongSeqHolder. bmgrStatus, declared next, is a scalar.
        _status.type(LongSeqHelper.type());
        Any _bmgrStatus = request.add_out_arg();
        _bmgrStatus.type(_orb().get_primitive_tc(TCKind.tk_long));
        request.exceptions().add(TKTS_ERRORHelper.type());
        request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        request.exceptions().add(GenericErrorHelper.type());
        request.invoke();
        Exception exception = request.env().exception();
        if (null != exception) {
            if (exception instanceof UnknownUserException) {
                var userException = (UnknownUserException) exception;
                var cause = userException.getCause();
                // The three TypeCodes are compared in the same order they were registered. The
                // first one that is equal decides which exception type is rebuilt and thrown.
                if (userException.except.type().equals(TKTS_ERRORHelper.type())) {
                    TKTS_ERROR throwable = TKTS_ERRORHelper.extract(userException.except);
                    throwable.initCause(cause);
                    throw throwable;
                } else if (userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
                    TKTS_INVALID_HANDLE throwable = TKTS_INVALID_HANDLEHelper.extract(userException.except);
                    throwable.initCause(cause);
                    throw throwable;
                } else if (userException.except.type().equals(GenericErrorHelper.type())) {
                    GenericError throwable = GenericErrorHelper.extract(userException.except);
                    throwable.initCause(cause);
                    throw throwable;
                }
            }
            throw (SystemException) exception;
        }
        // Both holders are assigned only once the environment shows no exception.
        // LongSeqHelper.extract yields the int[] for status, and extract_long yields the scalar
        // for bmgrStatus.
        status.value = LongSeqHelper.extract(_status);
        bmgrStatus.value = _bmgrStatus.extract_long();
    }

    /**
     * Has the same request shape as BindCols but sends six int sequences: parameter numbers, value
     * types, parameter types, sizes, decimal digits and bind types, in that order. Each array is
     * passed through unchanged, and their lengths are not compared. Status comes back as a
     * sequence and bmgrStatus as one int.
     */
    @Override
    public void BindParameters(int[] parameterNumbers, int[] valueTypes, int[] parameterTypes, int[] parameterSizes,
                               int[] decimalDigits, int[] bindTypes, LongSeqHolder status, IntHolder bmgrStatus)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        Request request = _request("BindParameters");
        Any _parameterNumbers = request.add_in_arg();
        LongSeqHelper.insert(_parameterNumbers, parameterNumbers);
        Any _valueTypes = request.add_in_arg();
        LongSeqHelper.insert(_valueTypes, valueTypes);
        Any _parameterTypes = request.add_in_arg();
        LongSeqHelper.insert(_parameterTypes, parameterTypes);
        Any _parameterSizes = request.add_in_arg();
        LongSeqHelper.insert(_parameterSizes, parameterSizes);
        Any _decimalDigits = request.add_in_arg();
        LongSeqHelper.insert(_decimalDigits, decimalDigits);
        Any _bindTypes = request.add_in_arg();
        LongSeqHelper.insert(_bindTypes, bindTypes);
        Any _status = request.add_out_arg();
        _status.type(LongSeqHelper.type());
        Any _bmgrStatus = request.add_out_arg();
        _bmgrStatus.type(_orb().get_primitive_tc(TCKind.tk_long));
        // Only three user exceptions are registered for BindParameters. TKTS_STILL_EXECUTING and
        // TKTS_NEED_DATA are absent from both this list and the dispatch chain below.
        request.exceptions().add(TKTS_ERRORHelper.type());
        request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        request.exceptions().add(GenericErrorHelper.type());
        request.invoke();
        Exception exception = request.env().exception();
        if (null != exception) {
            if (exception instanceof UnknownUserException) {
                var userException = (UnknownUserException) exception;
                var cause = userException.getCause();
                if (userException.except.type().equals(TKTS_ERRORHelper.type())) {
                    TKTS_ERROR throwable = TKTS_ERRORHelper.extract(userException.except);
                    throwable.initCause(cause);
                    throw throwable;
                } else if (userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
                    TKTS_INVALID_HANDLE throwable = TKTS_INVALID_HANDLEHelper.extract(userException.except);
                    throwable.initCause(cause);
                    throw throwable;
                } else if (userException.except.type().equals(GenericErrorHelper.type())) {
                    GenericError throwable = GenericErrorHelper.extract(userException.except);
                    throwable.initCause(cause);
                    throw throwable;
                }
            }
            throw (SystemException) exception;
        }
        // The holders are filled after the error checks, in out-argument order. A thrown exception
        // leaves both holders as the caller supplied them.
        status.value = LongSeqHelper.extract(_status);
        bmgrStatus.value = _bmgrStatus.extract_long();
    }

    /**
     * Works like Add but sends only the values and their length-or-indicator matrix, without a row
     * number, row operations or lock type. Five values come back, including rowsAffected, which
     * Add does not return. The five registered user exceptions and their dispatch order match Add
     * exactly.
     */
    @Override
    public void BulkOpsAdd(Any[] values, int[][] lenOrInd, AnySeqHolder bookmarks, LongSeqHolder bookmarksLenOrInd, OctetSeqHolder rowStatus, IntHolder rowsAffected, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        Request request = _request("BulkOpsAdd");
        Any _values = request.add_in_arg();
        // values is an Any[], so each element may carry a different IDL type. AnySeqHelper
        // marshals the whole array as one sequence of any.
        AnySeqHelper.insert(_values, values);
        Any _lenOrInd = request.add_in_arg();
        VariableArray2dOfLongHelper.insert(_lenOrInd, lenOrInd);
        Any _bookmarks = request.add_out_arg();
        _bookmarks.type(AnySeqHelper.type());
        Any _bookmarksLenOrInd = request.add_out_arg();
        _bookmarksLenOrInd.type(LongSeqHelper.type());
        Any _rowStatus = request.add_out_arg();
        _rowStatus.type(OctetSeqHelper.type());
        // rowsAffected and status are both declared as tk_long primitives. Each arrives as a
        // 32-bit value and is read back with extract_long.
        Any _rowsAffected = request.add_out_arg();
        _rowsAffected.type(_orb().get_primitive_tc(TCKind.tk_long));
        Any _status = request.add_out_arg();
        _status.type(_orb().get_primitive_tc(TCKind.tk_long));
        request.exceptions().add(TKTS_ERRORHelper.type());
        request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        request.exceptions().add(TKTS_NEED_DATAHelper.type());
        request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        request.exceptions().add(GenericErrorHelper.type());
        request.invoke();
        Exception exception = request.env().exception();
        if (null != exception) {
            // Example: a TKTS_STILL_EXECUTING reply fails the TKTS_ERROR, TKTS_INVALID_HANDLE and
            // TKTS_NEED_DATA comparisons and matches the fourth one. The caller then receives
            // TKTS_STILL_EXECUTING with the wrapper's cause attached.
            if (exception instanceof UnknownUserException) {
                var userException = (UnknownUserException) exception;
                var cause = userException.getCause();
                if (userException.except.type().equals(TKTS_ERRORHelper.type())) {
                    TKTS_ERROR throwable = TKTS_ERRORHelper.extract(userException.except);
                    throwable.initCause(cause);
                    throw throwable;
                } else if (userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
                    TKTS_INVALID_HANDLE throwable = TKTS_INVALID_HANDLEHelper.extract(userException.except);
                    throwable.initCause(cause);
                    throw throwable;
                } else if (userException.except.type().equals(TKTS_NEED_DATAHelper.type())) {
                    TKTS_NEED_DATA throwable = TKTS_NEED_DATAHelper.extract(userException.except);
                    throwable.initCause(cause);
                    throw throwable;
                } else if (userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
                    TKTS_STILL_EXECUTING throwable = TKTS_STILL_EXECUTINGHelper.extract(userException.except);
                    throwable.initCause(cause);
                    throw throwable;
                } else if (userException.except.type().equals(GenericErrorHelper.type())) {
                    GenericError throwable = GenericErrorHelper.extract(userException.except);
                    throwable.initCause(cause);
                    throw throwable;
                }
            }
            throw (SystemException) exception;
        }
        // All five holders are assigned only after a clean reply. If any exception is thrown,
        // bookmarks, rowStatus and the two counts keep their earlier values.
        bookmarks.value = AnySeqHelper.extract(_bookmarks);
        bookmarksLenOrInd.value = LongSeqHelper.extract(_bookmarksLenOrInd);
        rowStatus.value = OctetSeqHelper.extract(_rowStatus);
        rowsAffected.value = _rowsAffected.extract_long();
        status.value = _status.extract_long();
    }

    /**
     * Sends a request with no in arguments and one out long. The status holder is the only output,
     * and three user exception types are registered. No return type is set, and the method reads
     * nothing from return_value.
     */
    @Override
    public void Cancel(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        Request request = _request("Cancel");
        Any _status = request.add_out_arg();
        _status.type(_orb().get_primitive_tc(TCKind.tk_long));
        request.exceptions().add(TKTS_ERRORHelper.type());
        request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        request.exceptions().add(GenericErrorHelper.type());
        request.invoke();
        Exception exception = request.env().exception();
        if (null != exception) {
            if (exception instanceof UnknownUserException) {
                var userException = (UnknownUserException) exception;
                var cause = userException.getCause();
                if (userException.except.type().equals(TKTS_ERRORHelper.type())) {
                    TKTS_ERROR throwable = TKTS_ERRORHelper.extract(userException.except);
                    throwable.initCause(cause);
                    throw throwable;
                } else if (userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
                    TKTS_INVALID_HANDLE throwable = TKTS_INVALID_HANDLEHelper.extract(userException.except);
                    throwable.initCause(cause);
                    throw throwable;
                } else if (userException.except.type().equals(GenericErrorHelper.type())) {
                    GenericError throwable = GenericErrorHelper.extract(userException.except);
                    throwable.initCause(cause);
                    throw throwable;
                }
            }
            // Any exception other than the three registered user types is cast to SystemException
            // here and rethrown. status is not written on this path.
            throw (SystemException) exception;
        }
        status.value = _status.extract_long();
    }

    /**
     * The only operation here with no in arguments, no out arguments and no return value: the
     * request carries just its name and three exception TypeCodes. A normal reply returns
     * silently. With no status holder to inspect, the absence of an exception is the only sign of
     * success.
     */
    @Override
    public void Close() throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        Request request = _request("Close");
        request.exceptions().add(TKTS_ERRORHelper.type());
        request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        request.exceptions().add(GenericErrorHelper.type());
        // invoke is synchronous even with no outputs. Close therefore returns only after the
        // server has replied or the ORB has recorded a failure in the environment.
        request.invoke();
        Exception exception = request.env().exception();
        if (null != exception) {
            if (exception instanceof UnknownUserException) {
                var userException = (UnknownUserException) exception;
                var cause = userException.getCause();
                if (userException.except.type().equals(TKTS_ERRORHelper.type())) {
                    TKTS_ERROR throwable = TKTS_ERRORHelper.extract(userException.except);
                    throwable.initCause(cause);
                    throw throwable;
                } else if (userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
                    TKTS_INVALID_HANDLE throwable = TKTS_INVALID_HANDLEHelper.extract(userException.except);
                    throwable.initCause(cause);
                    throw throwable;
                } else if (userException.except.type().equals(GenericErrorHelper.type())) {
                    GenericError throwable = GenericErrorHelper.extract(userException.except);
                    throwable.initCause(cause);
                    throw throwable;
                }
            }
            throw (SystemException) exception;
        }
    }

    /**
     * Has the same wire shape as Cancel, with no in arguments and one out long, under a different
     * operation name. The three registered exceptions and their order are identical.
     */
    @Override
    public void CloseCursor(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        Request request = _request("CloseCursor");
        Any _status = request.add_out_arg();
        _status.type(_orb().get_primitive_tc(TCKind.tk_long));
        request.exceptions().add(TKTS_ERRORHelper.type());
        request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        request.exceptions().add(GenericErrorHelper.type());
        request.invoke();
        Exception exception = request.env().exception();
        if (null != exception) {
            if (exception instanceof UnknownUserException) {
                var userException = (UnknownUserException) exception;
                var cause = userException.getCause();
                if (userException.except.type().equals(TKTS_ERRORHelper.type())) {
                    TKTS_ERROR throwable = TKTS_ERRORHelper.extract(userException.except);
                    throwable.initCause(cause);
                    throw throwable;
                } else if (userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
                    TKTS_INVALID_HANDLE throwable = TKTS_INVALID_HANDLEHelper.extract(userException.except);
                    throwable.initCause(cause);
                    throw throwable;
                } else if (userException.except.type().equals(GenericErrorHelper.type())) {
                    GenericError throwable = GenericErrorHelper.extract(userException.except);
                    throwable.initCause(cause);
                    throw throwable;
                }
            }
            throw (SystemException) exception;
        }
        // status is assigned only after the exception checks pass.
        status.value = _status.extract_long();
    }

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
    // Three integer sequences go out in order and three results come back. attrStatus is declared
    // with VariableArray2dOfLongHelper, so its reply is a ragged int[][]. Four user exceptions are
    // accepted, including TKTS_STILL_EXECUTING but not TKTS_NEED_DATA.
    Request _request = _request("ColAttributes");
    Any $columnNumbers = _request.add_in_arg();
    LongSeqHelper.insert($columnNumbers, columnNumbers);
    Any $fieldIdentifiers = _request.add_in_arg();
    LongSeqHelper.insert($fieldIdentifiers, fieldIdentifiers);
    Any $fieldIndicators = _request.add_in_arg();
    LongSeqHelper.insert($fieldIndicators, fieldIndicators);
    Any $attrValues = _request.add_out_arg();
    $attrValues.type(AnySeqHelper.type());
    Any $attrStatus = _request.add_out_arg();
    // The TypeCode declared here must agree with the helper used to extract attrStatus at the end.
    // Changing VariableArray2dOfLongHelper.type() or the matching extract without the other would
    // leave extract reading an Any of a different type.
    $attrStatus.type(VariableArray2dOfLongHelper.type());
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
        // The cast is guarded by the instanceof test above. _cause is whatever cause the ORB
        // attached to the wrapper, possibly null, and it is passed on unchanged through initCause.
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

    // The three holders are filled only after no exception was found, in the same order the out
    // arguments were added.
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
    // Differs from ColAttributes only in the operation name and in attrStatus, which is declared
    // as a sequence of long and extracted into an int[] rather than an int[][]. The in arguments,
    // the other outputs and the four registered exceptions are the same.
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
    // LongSeqHelper.type() here and LongSeqHelper.extract at the end must stay paired. Apart from
    // the operation name, these are what distinguish this method's reply from the ColAttributes
    // reply.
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

      // Reached only when no typed branch threw. The exception is cast to SystemException and
      // rethrown, and none of the three holders is written.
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
    // Four strings go out as IDL strings, in catalog, schema, table, column order. Only a status
    // long comes back, and no privilege data is returned through this call's outputs. Four user
    // exceptions are registered.
    Request _request = _request("ColumnPrivileges");
    Any $catalogName = _request.add_in_arg();
    // insert_string marshals the Java string as an IDL string. The four names are positional, so
    // passing schema and table in swapped order would not be detected here.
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

        // Example: a GenericError reply fails the three TKTS comparisons and matches the last one.
        // GenericErrorHelper.extract rebuilds it as com.ralnoro.iom.SASIOMDefs.GenericError, which
        // is thrown after its cause is set.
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

    // status is read with extract_long, which matches the tk_long TypeCode given to $status.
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
    // Has the same argument list, outputs and exception set as ColumnPrivileges; only the
    // operation name differs. The server decides what each operation does with the four names,
    // because this method passes them through unchanged.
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

      // Reached for exceptions that none of the four typed branches threw. The value is cast to
      // SystemException and rethrown.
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
    // Mixes three strings, a string sequence and two longs. Catalog, schema and table go in with
    // insert_string, the column list through StringSeqHelper, and flags and reserved as IDL long.
    // A status long is the only output, and four user exceptions are registered.
    Request _request = _request("ColumnStatistics");
    Any $catalogName = _request.add_in_arg();
    $catalogName.insert_string(catalogName);
    Any $schemaName = _request.add_in_arg();
    $schemaName.insert_string(schemaName);
    Any $tableName = _request.add_in_arg();
    $tableName.insert_string(tableName);
    Any $columns = _request.add_in_arg();
    // columns travels as one sequence of strings, so an empty array is sent as a zero-length
    // sequence rather than omitted. Either way the position of this argument in the request stays
    // fixed.
    StringSeqHelper.insert($columns, columns);
    Any $flags = _request.add_in_arg();
    $flags.insert_long(flags);
    Any $reserved = _request.add_in_arg();
    // reserved is still marshalled as a full argument. Leaving it out would shift the out argument
    // that follows it by one position.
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

    // status is assigned only after all four exception checks pass.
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
    // Sends the starting row number, a row count, a row-operations sequence and a lock type. It
    // gets back a per-row status octet sequence and a status long. Five user exceptions are
    // registered, the same set as Add, including TKTS_NEED_DATA.
    Request _request = _request("Delete");
    Any $rowNumber = _request.add_in_arg();
    $rowNumber.insert_long(rowNumber);
    Any $rowsToDelete = _request.add_in_arg();
    $rowsToDelete.insert_long(rowsToDelete);
    Any $rowOperations = _request.add_in_arg();
    LongSeqHelper.insert($rowOperations, rowOperations);
    Any $lockType = _request.add_in_arg();
    $lockType.insert_long(lockType);
    Any $rowStatus = _request.add_out_arg();
    // rowStatus is an octet sequence, which maps to byte[]. OctetSeqHelper.extract at the end
    // returns it in that form.
    $rowStatus.type(OctetSeqHelper.type());
    Any $status = _request.add_out_arg();
    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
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
          // TKTS_NEED_DATA is the third type tested, after TKTS_ERROR and TKTS_INVALID_HANDLE.
          // Because each branch throws, at most one branch runs for a given reply.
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

    // rowStatus and status are written only when no exception occurred, in out-argument order.
    rowStatus.value = OctetSeqHelper.extract($rowStatus);
    status.value = $status.extract_long();
  }
	/**
	 * Deletes by bookmark rather than by row number. The bookmarks go out as a sequence of any and
	 * bookmarksLenOrInd as a sequence of long. Three results come back: per-row status octets,
	 * rowsAffected and status. Five user exceptions are registered, in the same order as Delete.
	 */
	public void DeleteByBookmark(Any[] bookmarks,
			int[] bookmarksLenOrInd, OctetSeqHolder rowStatus,
			IntHolder rowsAffected, IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
		Request _request = _request ("DeleteByBookmark");
		Any $bookmarks = _request.add_in_arg();
		AnySeqHelper.insert ($bookmarks, bookmarks);
		Any $bookmarksLenOrInd = _request.add_in_arg();
		LongSeqHelper.insert ($bookmarksLenOrInd, bookmarksLenOrInd);
		Any $rowStatus = _request.add_out_arg();
		$rowStatus.type (OctetSeqHelper.type());
		Any $rowsAffected = _request.add_out_arg();
		$rowsAffected.type (_orb().get_primitive_tc (TCKind.tk_long));
		Any $status = _request.add_out_arg();
		$status.type (_orb().get_primitive_tc (TCKind.tk_long));

		_request.exceptions().add (TKTS_ERRORHelper.type());
		_request.exceptions().add (TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add (TKTS_NEED_DATAHelper.type());
		_request.exceptions().add (TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add (GenericErrorHelper.type());

		_request.invoke();
		java.lang.Exception _exception = _request.env().exception ();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException)_exception;
				java.lang.Throwable _cause = _userException.getCause();
				// The wrapped exception Any is kept in a local variable, so each comparison below
				// reads the same except value. The behaviour matches the methods that read
				// _userException.except directly.
				org.omg.CORBA.Any _anyException = _userException.except;
				if (_anyException.type().equals(TKTS_ERRORHelper.type())) {
					TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_anyException);
					$$TKTS_ERROR.initCause(_cause);
					throw $$TKTS_ERROR;
				} else
					if (_anyException.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
						TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_anyException);
						$$TKTS_INVALID_HANDLE.initCause(_cause);
						throw $$TKTS_INVALID_HANDLE;
					} else
						if (_anyException.type().equals(TKTS_NEED_DATAHelper.type())) {
							TKTS_NEED_DATA $$TKTS_NEED_DATA = TKTS_NEED_DATAHelper.extract(_anyException);
							$$TKTS_NEED_DATA.initCause(_cause);
							throw $$TKTS_NEED_DATA;
						} else
							if (_anyException.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
								TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_anyException);
								$$TKTS_STILL_EXECUTING.initCause(_cause);
								throw $$TKTS_STILL_EXECUTING;
							} else
								if (_anyException.type().equals(GenericErrorHelper.type())) {
									GenericError $$GenericError = GenericErrorHelper.extract(_anyException);
									$$GenericError.initCause(_cause);
									throw $$GenericError;
								}
			}
			// Reached when the exception is not one of the five typed ones. It is cast to
			// SystemException and rethrown.
			throw (org.omg.CORBA.SystemException)_exception;
		}
		// The three holders are assigned only after the environment shows no exception.
		// rowsAffected and status are both 32-bit longs.
		rowStatus.value = OctetSeqHelper.extract ($rowStatus);
		rowsAffected.value = $rowsAffected.extract_long();
		status.value = $status.extract_long();
	}

	/**
	 * Sends one sequence of column numbers and receives six sequences: names, data types, sizes,
	 * decimal digits, nullability and status. columnSizes is the only 64-bit output, declared with
	 * LongLongSeqHelper so it arrives as long[], and every other numeric output is an int[].
	 * Status here is a sequence, unlike the scalar status of, for example, Fetch.
	 */
	public void DescribeCols (int[] columnNumbers,
			StringSeqHolder columnNames, LongSeqHolder dataTypes,
			LongLongSeqHolder columnSizes, LongSeqHolder decimalDigits,
			LongSeqHolder nullables, LongSeqHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			TKTS_STILL_EXECUTING, GenericError {
		Request _request = _request ("DescribeCols");
		Any $columnNumbers = _request.add_in_arg();
		LongSeqHelper.insert ($columnNumbers, columnNumbers);
		Any $columnNames = _request.add_out_arg();
		$columnNames.type (StringSeqHelper.type());
		Any $dataTypes = _request.add_out_arg();
		$dataTypes.type (LongSeqHelper.type());
		Any $columnSizes = _request.add_out_arg();
		// LongLongSeqHelper marshals IDL long long, the 64-bit type, so column sizes above the int
		// range are carried intact. The matching extract below must use the same helper.
		$columnSizes.type (LongLongSeqHelper.type());
		Any $decimalDigits = _request.add_out_arg();
		$decimalDigits.type (LongSeqHelper.type());
		Any $nullables = _request.add_out_arg();
		$nullables.type (LongSeqHelper.type());
		Any $status = _request.add_out_arg();
		// Declaring status as a sequence is what makes the LongSeqHolder receive an int[] at the
		// end rather than a single value.
		$status.type (LongSeqHelper.type());

		_request.exceptions().add (TKTS_ERRORHelper.type());
		_request.exceptions().add (TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add (TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add (GenericErrorHelper.type());

		_request.invoke();
		java.lang.Exception _exception = _request.env().exception ();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException)_exception;
				java.lang.Throwable _cause = _userException.getCause();
				org.omg.CORBA.Any _anyException = _userException.except;
				if (_anyException.type().equals(TKTS_ERRORHelper.type())) {
					TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_anyException);
					$$TKTS_ERROR.initCause(_cause);
					throw $$TKTS_ERROR;
				} else
					if (_anyException.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
						TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_anyException);
						$$TKTS_INVALID_HANDLE.initCause(_cause);
						throw $$TKTS_INVALID_HANDLE;
					} else
						if (_anyException.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
							TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_anyException);
							$$TKTS_STILL_EXECUTING.initCause(_cause);
							throw $$TKTS_STILL_EXECUTING;
						} else
							if (_anyException.type().equals(GenericErrorHelper.type())) {
								GenericError $$GenericError = GenericErrorHelper.extract(_anyException);
								$$GenericError.initCause(_cause);
								throw $$GenericError;
							}
			}
			throw (org.omg.CORBA.SystemException)_exception;
		}
		// The six holders are filled in out-argument order and only on success. A thrown exception
		// leaves all of them as they were.
		columnNames.value = StringSeqHelper.extract ($columnNames);
		dataTypes.value = LongSeqHelper.extract ($dataTypes);
		columnSizes.value = LongLongSeqHelper.extract ($columnSizes);
		decimalDigits.value = LongSeqHelper.extract ($decimalDigits);
		nullables.value = LongSeqHelper.extract ($nullables);
		status.value = LongSeqHelper.extract ($status);
	}

	/**
	 * Describes a single parameter: one int goes in and five scalars come back. parameterSize is
	 * the only 64-bit output; it is typed tk_longlong and read into a LongHolder. Data type,
	 * decimal digits, nullable and status are IDL long values read into IntHolders.
	 */
	public void DescribeParam (int parameterNumber,
			IntHolder dataType, LongHolder parameterSize, IntHolder decimalDigits,
			IntHolder nullable, IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			TKTS_STILL_EXECUTING, GenericError {
		Request _request = _request ("DescribeParam");
		Any $parameterNumber = _request.add_in_arg();
		$parameterNumber.insert_long (parameterNumber);
		Any $dataType = _request.add_out_arg();
		$dataType.type (_orb().get_primitive_tc (TCKind.tk_long));
		Any $parameterSize = _request.add_out_arg();
		// tk_longlong here and extract_longlong below must name the same kind. Declaring one as
		// tk_long and reading the other as long long would make the extraction disagree with the
		// declared type.
		$parameterSize.type (_orb().get_primitive_tc (TCKind.tk_longlong));
		Any $decimalDigits = _request.add_out_arg();
		$decimalDigits.type (_orb().get_primitive_tc (TCKind.tk_long));
		Any $nullable = _request.add_out_arg();
		$nullable.type (_orb().get_primitive_tc (TCKind.tk_long));
		Any $status = _request.add_out_arg();
		$status.type (_orb().get_primitive_tc (TCKind.tk_long));

		_request.exceptions().add (TKTS_ERRORHelper.type());
		_request.exceptions().add (TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add (TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add (GenericErrorHelper.type());

		_request.invoke();
		java.lang.Exception _exception = _request.env().exception ();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException)_exception;
				java.lang.Throwable _cause = _userException.getCause();
				org.omg.CORBA.Any _anyException = _userException.except;
				if (_anyException.type().equals(TKTS_ERRORHelper.type())) {
					TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_anyException);
					$$TKTS_ERROR.initCause(_cause);
					throw $$TKTS_ERROR;
				} else
					if (_anyException.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
						TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_anyException);
						$$TKTS_INVALID_HANDLE.initCause(_cause);
						throw $$TKTS_INVALID_HANDLE;
					} else
						if (_anyException.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
							TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_anyException);
							$$TKTS_STILL_EXECUTING.initCause(_cause);
							throw $$TKTS_STILL_EXECUTING;
						} else
							if (_anyException.type().equals(GenericErrorHelper.type())) {
								GenericError $$GenericError = GenericErrorHelper.extract(_anyException);
								$$GenericError.initCause(_cause);
								throw $$GenericError;
							}
			}
			throw (org.omg.CORBA.SystemException)_exception;
		}
		// Holders are set only after the exception checks. Each extract call matches the primitive
		// TypeCode declared for its Any.
		dataType.value = $dataType.extract_long();
		parameterSize.value = $parameterSize.extract_longlong();
		decimalDigits.value = $decimalDigits.extract_long();
		nullable.value = $nullable.extract_long();
		status.value = $status.extract_long();
	}

	/**
	 * Plural form of DescribeParam: a sequence of parameter numbers goes in and five sequences
	 * come back. parameterSizes arrives as long[] through LongLongSeqHelper and the rest as int[].
	 * Only TKTS_ERROR, TKTS_INVALID_HANDLE and GenericError are registered, so, unlike
	 * DescribeParam, this method has no TKTS_STILL_EXECUTING branch.
	 */
	public void DescribeParams (int[] parameterNumbers,
			LongSeqHolder dataTypes, LongLongSeqHolder parameterSizes,
			LongSeqHolder decimalDigits, LongSeqHolder nullables, LongSeqHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
		Request _request = _request ("DescribeParams");
		Any $parameterNumbers = _request.add_in_arg();
		LongSeqHelper.insert ($parameterNumbers, parameterNumbers);
		Any $dataTypes = _request.add_out_arg();
		$dataTypes.type (LongSeqHelper.type());
		Any $parameterSizes = _request.add_out_arg();
		$parameterSizes.type (LongLongSeqHelper.type());
		Any $decimalDigits = _request.add_out_arg();
		$decimalDigits.type (LongSeqHelper.type());
		Any $nullables = _request.add_out_arg();
		$nullables.type (LongSeqHelper.type());
		Any $status = _request.add_out_arg();
		$status.type (LongSeqHelper.type());

		_request.exceptions().add (TKTS_ERRORHelper.type());
		_request.exceptions().add (TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add (GenericErrorHelper.type());

		_request.invoke();
		java.lang.Exception _exception = _request.env().exception ();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException)_exception;
				java.lang.Throwable _cause = _userException.getCause();
				org.omg.CORBA.Any _anyException = _userException.except;
				if (_anyException.type().equals(TKTS_ERRORHelper.type())) {
					TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_anyException);
					$$TKTS_ERROR.initCause(_cause);
					throw $$TKTS_ERROR;
				} else
					if (_anyException.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
						TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_anyException);
						$$TKTS_INVALID_HANDLE.initCause(_cause);
						throw $$TKTS_INVALID_HANDLE;
					} else
						if (_anyException.type().equals(GenericErrorHelper.type())) {
							GenericError $$GenericError = GenericErrorHelper.extract(_anyException);
							$$GenericError.initCause(_cause);
							throw $$GenericError;
						}
			}
			throw (org.omg.CORBA.SystemException)_exception;
		}
		// All five sequence holders are written only after a clean reply.
		dataTypes.value = LongSeqHelper.extract ($dataTypes);
		parameterSizes.value = LongLongSeqHelper.extract ($parameterSizes);
		decimalDigits.value = LongSeqHelper.extract ($decimalDigits);
		nullables.value = LongSeqHelper.extract ($nullables);
		status.value = LongSeqHelper.extract ($status);
	}

	/**
	 * Sends the statement text, the input parameter values, their length-or-indicator matrix and a
	 * parameter-operations sequence. It receives output parameters, their length-or-indicator
	 * matrix, a processed count, per-parameter status octets and a status long. The exception set
	 * has TKTS_NO_DATA in place of TKTS_NEED_DATA, alongside TKTS_ERROR, TKTS_INVALID_HANDLE,
	 * TKTS_STILL_EXECUTING and GenericError.
	 */
	public void ExecDirect (String statementText,
			Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations,
			AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd,
			IntHolder paramsProcessed, OctetSeqHolder paramStatus,
			IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
		Request _request = _request ("ExecDirect");
		Any $statementText = _request.add_in_arg();
		// statementText is the first argument and is marshalled as an IDL string. Every argument
		// is positional, so its place before inParameters is fixed.
		$statementText.insert_string (statementText);
		Any $inParameters = _request.add_in_arg();
		AnySeqHelper.insert ($inParameters, inParameters);
		Any $inLenOrInd = _request.add_in_arg();
		// inLenOrInd is a ragged int[][] marshalled as one value through
		// VariableArray2dOfLongHelper, so rows of different lengths are sent as they are.
		VariableArray2dOfLongHelper.insert ($inLenOrInd, inLenOrInd);
		Any $pParamOperations = _request.add_in_arg();
		LongSeqHelper.insert ($pParamOperations, pParamOperations);
		Any $outParameters = _request.add_out_arg();
		$outParameters.type (AnySeqHelper.type());
		Any $outLenOrInd = _request.add_out_arg();
		$outLenOrInd.type (VariableArray2dOfLongHelper.type());
		Any $paramsProcessed = _request.add_out_arg();
		$paramsProcessed.type (_orb().get_primitive_tc (TCKind.tk_long));
		Any $paramStatus = _request.add_out_arg();
		$paramStatus.type (OctetSeqHelper.type());
		Any $status = _request.add_out_arg();
		$status.type (_orb().get_primitive_tc (TCKind.tk_long));

		_request.exceptions().add (TKTS_ERRORHelper.type());
		_request.exceptions().add (TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add (TKTS_NO_DATAHelper.type());
		_request.exceptions().add (TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add (GenericErrorHelper.type());

		_request.invoke();
		java.lang.Exception _exception = _request.env().exception ();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException)_exception;
				java.lang.Throwable _cause = _userException.getCause();
				org.omg.CORBA.Any _anyException = _userException.except;
				if (_anyException.type().equals(TKTS_ERRORHelper.type())) {
					TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_anyException);
					$$TKTS_ERROR.initCause(_cause);
					throw $$TKTS_ERROR;
				} else
					if (_anyException.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
						TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_anyException);
						$$TKTS_INVALID_HANDLE.initCause(_cause);
						throw $$TKTS_INVALID_HANDLE;
					} else
						if (_anyException.type().equals(TKTS_NO_DATAHelper.type())) {
							TKTS_NO_DATA $$TKTS_NO_DATA = TKTS_NO_DATAHelper.extract(_anyException);
							$$TKTS_NO_DATA.initCause(_cause);
							throw $$TKTS_NO_DATA;
						} else
							if (_anyException.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
								TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_anyException);
								$$TKTS_STILL_EXECUTING.initCause(_cause);
								throw $$TKTS_STILL_EXECUTING;
							} else
								if (_anyException.type().equals(GenericErrorHelper.type())) {
									GenericError $$GenericError = GenericErrorHelper.extract(_anyException);
									$$GenericError.initCause(_cause);
									throw $$GenericError;
								}
			}
			// Exceptions that match none of the five registered TypeCodes end here as a
			// SystemException.
			throw (org.omg.CORBA.SystemException)_exception;
		}
		// The five holders are filled only on success, in the order their out arguments were
		// added.
		outParameters.value = AnySeqHelper.extract ($outParameters);
		outLenOrInd.value = VariableArray2dOfLongHelper.extract ($outLenOrInd);
		paramsProcessed.value = $paramsProcessed.extract_long();
		paramStatus.value = OctetSeqHelper.extract ($paramStatus);
		status.value = $status.extract_long();
	}
    
    
    // begin methods
    
    // implementation of IStatement::ExecDirectWithRowCount
    
    // begin implemenation
    
    public void ExecDirectWithRowCount(String statementText, Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd, IntHolder paramsProcessed, OctetSeqHolder paramStatus, LongHolder rowCount) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
        //
        // standard remote invocation
        //
        org.omg.CORBA.Request _request = this._request( "ExecDirectWithRowCount");
    
    // begin invoking the remote invocation
    
        org.omg.CORBA.Any $statementText = _request.add_in_arg();
        // Takes the same inputs as ExecDirect, but its last output is rowCount, a 64-bit long long
        // read into a LongHolder. It has no status out argument. The exception set and dispatch
        // order match ExecDirect.
        $statementText.insert_string( statementText );
        org.omg.CORBA.Any $inParameters = _request.add_in_arg();
        com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert( $inParameters, inParameters );
        org.omg.CORBA.Any $inLenOrInd = _request.add_in_arg();
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert( $inLenOrInd, inLenOrInd );
        org.omg.CORBA.Any $pParamOperations = _request.add_in_arg();
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert( $pParamOperations, pParamOperations );
        org.omg.CORBA.Any $outParameters = _request.add_out_arg();
        $outParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        org.omg.CORBA.Any $outLenOrInd = _request.add_out_arg();
        $outLenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
        org.omg.CORBA.Any $paramsProcessed = _request.add_out_arg();
        // TCKind.from_int(3) gives the same kind as TCKind.tk_long in the standard CORBA
        // numbering. paramsProcessed is therefore an IDL long and is read with extract_long below,
        // just as ExecDirect does with the named constant.
        $paramsProcessed.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)));
        org.omg.CORBA.Any $paramStatus = _request.add_out_arg();
        $paramStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        org.omg.CORBA.Any $rowCount = _request.add_out_arg();
        // rowCount is declared tk_longlong, so counts beyond the 32-bit range are carried intact,
        // and extract_longlong places them in a Java long.
        $rowCount.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_NO_DATAHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if (_exception != null) {
        	if (_exception instanceof org.omg.CORBA.UnknownUserException) {
        		org.omg.CORBA.UnknownUserException userException = (org.omg.CORBA.UnknownUserException) _exception;
        		java.lang.Throwable cause = userException.getCause();
        		// These tests are separate if statements rather than an else-if chain. Because
        		// each matching branch throws, the effect is the same: the first matching type
        		// wins and later tests are not reached.
        		if (userException.except.type().equals(TKTS_ERRORHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_ERROR tempExcept = TKTS_ERRORHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE tempExcept = TKTS_INVALID_HANDLEHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(TKTS_NO_DATAHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_NO_DATA tempExcept = TKTS_NO_DATAHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING tempExcept = TKTS_STILL_EXECUTINGHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(GenericErrorHelper.type())) {
            		com.ralnoro.iom.SASIOMDefs.GenericError tempExcept = GenericErrorHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        	}
            // An exception that none of the five tests rethrew is cast to SystemException here,
            // and no holder is written.
            throw (org.omg.CORBA.SystemException) _exception;
        }    	

        // Holders are filled only after a clean reply. rowCount is the last of them and the only
        // 64-bit scalar.
        outParameters.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($outParameters);
        outLenOrInd.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($outLenOrInd);
        paramsProcessed.value = $paramsProcessed.extract_long();
        paramStatus.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($paramStatus);
        rowCount.value = $rowCount.extract_longlong();

    // end invoking the remote invocation
    }
    // end implemenation
    
    
    // implementation of IStatement::Execute
    
    // begin implemenation
    
    public void Execute(Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd, IntHolder paramsProcessed, OctetSeqHolder paramStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
        //
        // standard remote invocation
        //
        org.omg.CORBA.Request _request = this._request( "Execute");
    
    // begin invoking the remote invocation
    
        org.omg.CORBA.Any $inParameters = _request.add_in_arg();
        // Works like ExecDirect without statement text, so the request begins with the input
        // parameter sequence. It returns output parameters, their length-or-indicator matrix, a
        // processed count, status octets and an int status, with the same five exceptions as
        // ExecDirect.
        com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert( $inParameters, inParameters );
        org.omg.CORBA.Any $inLenOrInd = _request.add_in_arg();
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert( $inLenOrInd, inLenOrInd );
        org.omg.CORBA.Any $pParamOperations = _request.add_in_arg();
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert( $pParamOperations, pParamOperations );
        org.omg.CORBA.Any $outParameters = _request.add_out_arg();
        $outParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        org.omg.CORBA.Any $outLenOrInd = _request.add_out_arg();
        $outLenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
        org.omg.CORBA.Any $paramsProcessed = _request.add_out_arg();
        $paramsProcessed.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)));
        org.omg.CORBA.Any $paramStatus = _request.add_out_arg();
        $paramStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        org.omg.CORBA.Any $status = _request.add_out_arg();
        // Like paramsProcessed above, status uses from_int(3), the tk_long kind, so it is read
        // with extract_long at the end.
        $status.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)));
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_NO_DATAHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if (_exception != null) {
        	if (_exception instanceof org.omg.CORBA.UnknownUserException) {
        		org.omg.CORBA.UnknownUserException userException = (org.omg.CORBA.UnknownUserException) _exception;
        		java.lang.Throwable cause = userException.getCause();
        		if (userException.except.type().equals(TKTS_ERRORHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_ERROR tempExcept = TKTS_ERRORHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE tempExcept = TKTS_INVALID_HANDLEHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(TKTS_NO_DATAHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_NO_DATA tempExcept = TKTS_NO_DATAHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING tempExcept = TKTS_STILL_EXECUTINGHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(GenericErrorHelper.type())) {
            		com.ralnoro.iom.SASIOMDefs.GenericError tempExcept = GenericErrorHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        	}
            throw (org.omg.CORBA.SystemException) _exception;
        }    	

        // The five holders are assigned only after every exception check has passed, in
        // out-argument order.
        outParameters.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($outParameters);
        outLenOrInd.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($outLenOrInd);
        paramsProcessed.value = $paramsProcessed.extract_long();
        paramStatus.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($paramStatus);
        status.value = $status.extract_long();

    // end invoking the remote invocation
    }
    // end implemenation
    
    
    // implementation of IStatement::ExecuteWithRowCount
    
    // begin implemenation
    
    public void ExecuteWithRowCount(Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd, IntHolder paramsProcessed, OctetSeqHolder paramStatus, LongHolder rowCount) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
        //
        // standard remote invocation
        //
        org.omg.CORBA.Request _request = this._request( "ExecuteWithRowCount");
    
    // begin invoking the remote invocation
    
        org.omg.CORBA.Any $inParameters = _request.add_in_arg();
        // Combines the inputs of Execute with the outputs of ExecDirectWithRowCount. There is no
        // statement text, and a 64-bit rowCount takes the place of an int status.
        com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert( $inParameters, inParameters );
        org.omg.CORBA.Any $inLenOrInd = _request.add_in_arg();
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert( $inLenOrInd, inLenOrInd );
        org.omg.CORBA.Any $pParamOperations = _request.add_in_arg();
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert( $pParamOperations, pParamOperations );
        org.omg.CORBA.Any $outParameters = _request.add_out_arg();
        $outParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        org.omg.CORBA.Any $outLenOrInd = _request.add_out_arg();
        $outLenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
        org.omg.CORBA.Any $paramsProcessed = _request.add_out_arg();
        $paramsProcessed.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)));
        org.omg.CORBA.Any $paramStatus = _request.add_out_arg();
        $paramStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        org.omg.CORBA.Any $rowCount = _request.add_out_arg();
        // extract_longlong at the end depends on this tk_longlong TypeCode, so the two must be
        // changed together.
        $rowCount.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_NO_DATAHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if (_exception != null) {
        	if (_exception instanceof org.omg.CORBA.UnknownUserException) {
        		org.omg.CORBA.UnknownUserException userException = (org.omg.CORBA.UnknownUserException) _exception;
        		java.lang.Throwable cause = userException.getCause();
        		if (userException.except.type().equals(TKTS_ERRORHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_ERROR tempExcept = TKTS_ERRORHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE tempExcept = TKTS_INVALID_HANDLEHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(TKTS_NO_DATAHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_NO_DATA tempExcept = TKTS_NO_DATAHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING tempExcept = TKTS_STILL_EXECUTINGHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(GenericErrorHelper.type())) {
            		com.ralnoro.iom.SASIOMDefs.GenericError tempExcept = GenericErrorHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        	}
            throw (org.omg.CORBA.SystemException) _exception;
        }    	

        // As in the other execute variants, holders are assigned only after the exception checks.
        outParameters.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($outParameters);
        outLenOrInd.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($outLenOrInd);
        paramsProcessed.value = $paramsProcessed.extract_long();
        paramStatus.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($paramStatus);
        rowCount.value = $rowCount.extract_longlong();

    // end invoking the remote invocation
    }
    // end implemenation
    
    
    // implementation of IStatement::Fetch
    
    // begin implemenation
    
    public void Fetch(AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
        //
        // standard remote invocation
        //
        org.omg.CORBA.Request _request = this._request( "Fetch");
    
    // begin invoking the remote invocation
    
        org.omg.CORBA.Any $values = _request.add_out_arg();
        // Has no in arguments; the request carries four out TypeCodes. values comes back as a
        // sequence of any, lenOrInd as a ragged int matrix, rowStatus as octets and status as a
        // long. With no inputs, what is returned depends entirely on the state of the remote
        // statement. Five exceptions are registered, including TKTS_NO_DATA.
        $values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        org.omg.CORBA.Any $lenOrInd = _request.add_out_arg();
        $lenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
        org.omg.CORBA.Any $rowStatus = _request.add_out_arg();
        $rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        org.omg.CORBA.Any $status = _request.add_out_arg();
        $status.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)));
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_NO_DATAHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if (_exception != null) {
        	if (_exception instanceof org.omg.CORBA.UnknownUserException) {
        		org.omg.CORBA.UnknownUserException userException = (org.omg.CORBA.UnknownUserException) _exception;
        		java.lang.Throwable cause = userException.getCause();
        		if (userException.except.type().equals(TKTS_ERRORHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_ERROR tempExcept = TKTS_ERRORHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE tempExcept = TKTS_INVALID_HANDLEHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		// A TKTS_NO_DATA reported by the server reaches the caller as this thrown
        		// exception, with no holder written, rather than as an empty result.
        		if (userException.except.type().equals(TKTS_NO_DATAHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_NO_DATA tempExcept = TKTS_NO_DATAHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING tempExcept = TKTS_STILL_EXECUTINGHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(GenericErrorHelper.type())) {
            		com.ralnoro.iom.SASIOMDefs.GenericError tempExcept = GenericErrorHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        	}
            throw (org.omg.CORBA.SystemException) _exception;
        }    	

        // values, lenOrInd, rowStatus and status are assigned in out-argument order, and only
        // after success.
        values.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($values);
        lenOrInd.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($lenOrInd);
        rowStatus.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($rowStatus);
        status.value = $status.extract_long();

    // end invoking the remote invocation
    }
    // end implemenation
    
    
    // implementation of IStatement::FetchByBookmark
    
    // begin implemenation
    
    public void FetchByBookmark(Any[] bookmarks, int[] bookmarksLenOrInd, AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        //
        // standard remote invocation
        //
        org.omg.CORBA.Request _request = this._request( "FetchByBookmark");
    
    // begin invoking the remote invocation
    
        org.omg.CORBA.Any $bookmarks = _request.add_in_arg();
        // Fetches by bookmark. A sequence of any bookmarks and a sequence of long
        // length-or-indicator values go in, and values, lenOrInd, rowStatus and status come back
        // as in Fetch. Its exception set uses TKTS_NEED_DATA where Fetch uses TKTS_NO_DATA.
        com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert( $bookmarks, bookmarks );
        org.omg.CORBA.Any $bookmarksLenOrInd = _request.add_in_arg();
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert( $bookmarksLenOrInd, bookmarksLenOrInd );
        org.omg.CORBA.Any $values = _request.add_out_arg();
        $values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        org.omg.CORBA.Any $lenOrInd = _request.add_out_arg();
        $lenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
        org.omg.CORBA.Any $rowStatus = _request.add_out_arg();
        $rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        org.omg.CORBA.Any $status = _request.add_out_arg();
        $status.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)));
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_NEED_DATAHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if (_exception != null) {
        	if (_exception instanceof org.omg.CORBA.UnknownUserException) {
        		org.omg.CORBA.UnknownUserException userException = (org.omg.CORBA.UnknownUserException) _exception;
        		java.lang.Throwable cause = userException.getCause();
        		if (userException.except.type().equals(TKTS_ERRORHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_ERROR tempExcept = TKTS_ERRORHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE tempExcept = TKTS_INVALID_HANDLEHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		// Matching TKTS_NEED_DATA in this third test is what separates this method's
        		// exception handling from Fetch's.
        		if (userException.except.type().equals(TKTS_NEED_DATAHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_NEED_DATA tempExcept = TKTS_NEED_DATAHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING tempExcept = TKTS_STILL_EXECUTINGHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(GenericErrorHelper.type())) {
            		com.ralnoro.iom.SASIOMDefs.GenericError tempExcept = GenericErrorHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        	}
            throw (org.omg.CORBA.SystemException) _exception;
        }    	

        // The four holders are written only on a clean reply.
        values.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($values);
        lenOrInd.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($lenOrInd);
        rowStatus.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($rowStatus);
        status.value = $status.extract_long();

    // end invoking the remote invocation
    }

    /** @see IStatement#FetchScroll(int, long, byte[], AnySeqHolder, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder, IntHolder) */
    @Override
    public void FetchScroll(int fetchOrientation, long fetchOffset, byte[] bookmark, AnySeqHolder values,
            com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder lenOrInd,
            com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR,
            TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // prepare request
        Request _request = _request("FetchScroll");

        // set arguments:
        //   in arg: fetchOrientation
        Any $fetchOrientation = _request.add_in_arg();
        // Takes an orientation as an IDL long, an offset as a 64-bit long long and a single
        // bookmark as raw bytes. The outputs match Fetch, and the exception set includes
        // TKTS_NO_DATA. insert_longlong lets fetchOffset exceed the int range.
        $fetchOrientation.insert_long(fetchOrientation);
        //   in arg: fetchOffset
        Any $fetchOffset = _request.add_in_arg();
        $fetchOffset.insert_longlong(fetchOffset);
        //   in arg: bookmark
        Any $bookmark = _request.add_in_arg();
        // The bookmark byte[] is sent as an octet sequence, so its bytes travel unchanged. A
        // zero-length array is sent as an empty sequence.
        com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($bookmark, bookmark);
        //   out arg: values
        Any $values = _request.add_out_arg();
        $values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        //   out arg: lenOrInd
        Any $lenOrInd = _request.add_out_arg();
        $lenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
        //   out arg: rowStatus
        Any $rowStatus = _request.add_out_arg();
        $rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        //   out arg: status
        Any $status = _request.add_out_arg();
        // status is declared with the named tk_long constant and is read with extract_long at the
        // end.
        $status.type(_orb().get_primitive_tc(TCKind.tk_long));

        // setup exceptions
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_NO_DATAHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());

        _request.invoke();
        // invoke has finished and the environment, not a thrown exception, reports any failure.
        // Out arguments are read only after this check.
        Exception _ex = _request.env().exception();
        if (_ex != null) {
            if (_ex instanceof UnknownUserException) {
                UnknownUserException _userex = (UnknownUserException) _ex;
                Throwable _thr = _userex.getCause();
                // check TKTS_ERROR
                if (_userex.except.type().equals(TKTS_ERRORHelper.type()))
                {
                    TKTS_ERROR _er = TKTS_ERRORHelper.extract(_userex.except);
                    _er.initCause(_thr);
                    throw _er;
                }
                // check TKTS_INVALID_HANDLE
                if (_userex.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
                {
                    TKTS_INVALID_HANDLE _er = TKTS_INVALID_HANDLEHelper.extract(_userex.except);
                    _er.initCause(_thr);
                    throw _er;
                }
                // check TKTS_NO_DATA
                if (_userex.except.type().equals(TKTS_NO_DATAHelper.type()))
                {
                    TKTS_NO_DATA _er = TKTS_NO_DATAHelper.extract(_userex.except);
                    _er.initCause(_thr);
                    throw _er;
                }
                // check TKTS_STILL_EXECUTING
                if (_userex.except.type().equals(TKTS_STILL_EXECUTINGHelper.type()))
                {
                    TKTS_STILL_EXECUTING _er = TKTS_STILL_EXECUTINGHelper.extract(_userex.except);
                    _er.initCause(_thr);
                    throw _er;
                }
                // check com.ralnoro.iom.SASIOMDefs.GenericError
                if (_userex.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
                {
                    com.ralnoro.iom.SASIOMDefs.GenericError _er = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userex.except);
                    _er.initCause(_thr);
                    throw _er;
                }
            }
            // Any exception that none of the five typed checks rethrew is cast to SystemException
            // here.
            throw (SystemException) _ex;
        }
        // The four holders are filled in out-argument order, only on success.
        values.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($values);
        lenOrInd.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($lenOrInd);
        rowStatus.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($rowStatus);
        status.value = $status.extract_long();
    }

    /** @see IStatement#ForeignKeys(String, String, String, String, String, String, IntHolder) */
    @Override
    public void ForeignKeys(String pkCatalogName, String pkSchemaName, String pkTableName, String fkCatalogName,
            String fkSchemaName, String fkTableName, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
            TKTS_STILL_EXECUTING, com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // prepare request
        Request _request = _request("ForeignKeys");

        // set arguments:
        //   in arg: pkCatalogName
        Any $pkCatalogName = _request.add_in_arg();
        // Six strings go out, the three primary-key names first and the three foreign-key names
        // after them, and a single status long comes back. All six are plain IDL strings, so
        // swapping the two groups would not be detected here.
        $pkCatalogName.insert_string(pkCatalogName);
        //   in arg: pkSchemaName
        Any $pkSchemaName = _request.add_in_arg();
        $pkSchemaName.insert_string(pkSchemaName);
        //   in arg: pkTableName
        Any $pkTableName = _request.add_in_arg();
        $pkTableName.insert_string(pkTableName);
        //   in arg: fkCatalogName
        Any $fkCatalogName = _request.add_in_arg();
        $fkCatalogName.insert_string(fkCatalogName);
        //   in arg: fkSchemaName
        Any $fkSchemaName = _request.add_in_arg();
        $fkSchemaName.insert_string(fkSchemaName);
        //   in arg: fkTableName
        Any $fkTableName = _request.add_in_arg();
        $fkTableName.insert_string(fkTableName);
        //   out arg: status
        Any $status = _request.add_out_arg();
        $status.type(_orb().get_primitive_tc(TCKind.tk_long));

        // setup exceptions
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());

        _request.invoke();
        // Four user exception types were registered above, and the checks below test them in that
        // order.
        Exception _ex = _request.env().exception();
        if (_ex != null) {
            if (_ex instanceof UnknownUserException) {
                UnknownUserException _userex = (UnknownUserException) _ex;
                Throwable _thr = _userex.getCause();
                // check TKTS_ERROR
                if (_userex.except.type().equals(TKTS_ERRORHelper.type()))
                {
                    TKTS_ERROR _er = TKTS_ERRORHelper.extract(_userex.except);
                    _er.initCause(_thr);
                    throw _er;
                }
                // check TKTS_INVALID_HANDLE
                if (_userex.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
                {
                    TKTS_INVALID_HANDLE _er = TKTS_INVALID_HANDLEHelper.extract(_userex.except);
                    _er.initCause(_thr);
                    throw _er;
                }
                // check TKTS_STILL_EXECUTING
                if (_userex.except.type().equals(TKTS_STILL_EXECUTINGHelper.type()))
                {
                    TKTS_STILL_EXECUTING _er = TKTS_STILL_EXECUTINGHelper.extract(_userex.except);
                    _er.initCause(_thr);
                    throw _er;
                }
                // check com.ralnoro.iom.SASIOMDefs.GenericError
                if (_userex.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
                {
                    com.ralnoro.iom.SASIOMDefs.GenericError _er = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userex.except);
                    _er.initCause(_thr);
                    throw _er;
                }
            }
            throw (SystemException) _ex;
        }
        // status is written only if no exception was recorded.
        status.value = $status.extract_long();
    }

    /** @see IStatement#FreeStmt(int, IntHolder) */
    @Override
    public void FreeStmt(int option, IntHolder status) throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // prepare request
        Request _request = _request("FreeStmt");

        // set arguments:
        //   in arg: option
        Any $option = _request.add_in_arg();
        // Sends one int option and receives one status long, with only GenericError registered.
        // None of the TKTS exception types can be rebuilt by this method.
        $option.insert_long(option);
        //   out arg: status
        Any $status = _request.add_out_arg();
        $status.type(_orb().get_primitive_tc(TCKind.tk_long));

        // setup exceptions
        _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());

        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null) {
            if (_ex instanceof UnknownUserException) {
                UnknownUserException _userex = (UnknownUserException) _ex;
                Throwable _thr = _userex.getCause();
                // check com.ralnoro.iom.SASIOMDefs.GenericError
                if (_userex.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
                {
                    com.ralnoro.iom.SASIOMDefs.GenericError _er = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userex.except);
                    _er.initCause(_thr);
                    throw _er;
                }
            }
            // Anything other than a GenericError inside the wrapper reaches this cast to
            // SystemException.
            throw (SystemException) _ex;
        }
        // status is set only on success.
        status.value = $status.extract_long();
    }

    /** @see IStatement#FreeStmtArray(int[], LongSeqHolder) */
    @Override
    public void FreeStmtArray(int[] options, LongSeqHolder status) throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // prepare request
        Request _request = _request("FreeStmtArray");

        // set arguments:
        //   in arg: options
        Any $options = _request.add_in_arg();
        // Array form of FreeStmt: options go out as a sequence of long and status comes back as a
        // sequence, so the caller gets an int[] rather than a single int. GenericError is the only
        // registered user exception.
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($options, options);
        //   out arg: status
        Any $status = _request.add_out_arg();
        $status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());

        // setup exceptions
        _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());

        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null) {
            if (_ex instanceof UnknownUserException) {
                UnknownUserException _userex = (UnknownUserException) _ex;
                Throwable _thr = _userex.getCause();
                // check com.ralnoro.iom.SASIOMDefs.GenericError
                if (_userex.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
                {
                    com.ralnoro.iom.SASIOMDefs.GenericError _er = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userex.except);
                    _er.initCause(_thr);
                    throw _er;
                }
            }
            throw (SystemException) _ex;
        }
        // status receives the extracted int[] only after the environment test and the single
        // GenericError check have passed.
        status.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($status);
    }

    /** @see IStatement#GetAttr(int, int, AnyHolder, IntHolder) */
    @Override
    public void GetAttr(int attr, int indicator, AnyHolder value, IntHolder status) throws TKTS_ERROR,
            TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // prepare request
        Request _request = _request("GetAttr");

        // set arguments:
        //   in arg: attr
        Any $attr = _request.add_in_arg();
        // Reads one attribute. attr and indicator go in as longs, and the value comes back typed
        // tk_any, so its actual IDL type is set by the server and carried inside the returned Any.
        // TKTS_ERROR, TKTS_INVALID_HANDLE and GenericError are registered.
        $attr.insert_long(attr);
        //   in arg: indicator
        Any $indicator = _request.add_in_arg();
        $indicator.insert_long(indicator);
        //   out arg: value
        Any $value = _request.add_out_arg();
        // An out argument of type any arrives as an Any that contains another Any. extract_any
        // below unwraps one level, so value.value holds the attribute's own Any.
        $value.type(_orb().get_primitive_tc(TCKind.tk_any));
        //   out arg: status
        Any $status = _request.add_out_arg();
        $status.type(_orb().get_primitive_tc(TCKind.tk_long));

        // setup exceptions
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());

        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null) {
            if (_ex instanceof UnknownUserException) {
                UnknownUserException _userex = (UnknownUserException) _ex;
                Throwable _thr = _userex.getCause();
                // check TKTS_ERROR
                if (_userex.except.type().equals(TKTS_ERRORHelper.type()))
                {
                    TKTS_ERROR _er = TKTS_ERRORHelper.extract(_userex.except);
                    _er.initCause(_thr);
                    throw _er;
                }
                // check TKTS_INVALID_HANDLE
                if (_userex.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
                {
                    TKTS_INVALID_HANDLE _er = TKTS_INVALID_HANDLEHelper.extract(_userex.except);
                    _er.initCause(_thr);
                    throw _er;
                }
                // check com.ralnoro.iom.SASIOMDefs.GenericError
                if (_userex.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
                {
                    com.ralnoro.iom.SASIOMDefs.GenericError _er = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userex.except);
                    _er.initCause(_thr);
                    throw _er;
                }
            }
            // When a failure is not one of the three typed exceptions, it is cast to
            // SystemException and neither holder is written.
            throw (SystemException) _ex;
        }
        // value and status are set only after success. Callers read value.value's TypeCode to know
        // how to extract the attribute.
        value.value = $value.extract_any();
        status.value = $status.extract_long();
    }

    /** @see IStatement#GetAttrs(int[], int[], AnySeqHolder, LongSeqHolder) */
    @Override
    public void GetAttrs(int[] attrs, int[] indicators, AnySeqHolder values, LongSeqHolder status)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // prepare request
        Request _request = _request("GetAttrs");

        // set arguments:
        //   in arg: attrs
        Any $attrs = _request.add_in_arg();
        // Batch form of GetAttr. attrs and indicators go out as long sequences, and values come
        // back as a sequence of any together with a status sequence. Unlike GetAttr, only
        // GenericError is registered, so a TKTS error is not rebuilt as a typed exception here.
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($attrs, attrs);
        //   in arg: indicators
        Any $indicators = _request.add_in_arg();
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($indicators, indicators);
        //   out arg: values
        Any $values = _request.add_out_arg();
        $values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        //   out arg: status
        Any $status = _request.add_out_arg();
        $status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());

        // setup exceptions
        _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());

        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null) {
            if (_ex instanceof UnknownUserException) {
                UnknownUserException _userex = (UnknownUserException) _ex;
                Throwable _thr = _userex.getCause();
                // check com.ralnoro.iom.SASIOMDefs.GenericError
                if (_userex.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
                {
                    com.ralnoro.iom.SASIOMDefs.GenericError _er = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userex.except);
                    _er.initCause(_thr);
                    throw _er;
                }
            }
            throw (SystemException) _ex;
        }
        // values and status are written together, only when no exception was recorded.
        values.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($values);
        status.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($status);
    }

    /** @see IStatement#GetData(int, int, int, int, AnyHolder, IntHolder, IntHolder) */
    @Override
    public void GetData(int columnNumber, int targetType, int offset, int length, AnyHolder data, IntHolder lenOrInd,
            IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING,
            com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // prepare request
        Request _request = _request("GetData");

        // set arguments:
        //   in arg: columnNumber
        Any $columnNumber = _request.add_in_arg();
        // Reads one column value. columnNumber, targetType, offset and length go in as IDL longs.
        // data comes back as an any, and lenOrInd and status come back as longs. Five exceptions
        // are registered, including TKTS_NO_DATA and TKTS_STILL_EXECUTING.
        $columnNumber.insert_long(columnNumber);
        //   in arg: targetType
        Any $targetType = _request.add_in_arg();
        $targetType.insert_long(targetType);
        //   in arg: offset
        Any $offset = _request.add_in_arg();
        // offset and length are 32-bit IDL longs, so they are limited to the Java int range.
        $offset.insert_long(offset);
        //   in arg: length
        Any $length = _request.add_in_arg();
        $length.insert_long(length);
        //   out arg: data
        Any $data = _request.add_out_arg();
        // data is typed tk_any, so its concrete type arrives inside the Any, and extract_any
        // exposes that inner Any without converting it.
        $data.type(_orb().get_primitive_tc(TCKind.tk_any));
        //   out arg: lenOrInd
        Any $lenOrInd = _request.add_out_arg();
        $lenOrInd.type(_orb().get_primitive_tc(TCKind.tk_long));
        //   out arg: status
        Any $status = _request.add_out_arg();
        $status.type(_orb().get_primitive_tc(TCKind.tk_long));

        // setup exceptions
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_NO_DATAHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());

        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null) {
            if (_ex instanceof UnknownUserException) {
                UnknownUserException _userex = (UnknownUserException) _ex;
                Throwable _thr = _userex.getCause();
                // check TKTS_ERROR
                if (_userex.except.type().equals(TKTS_ERRORHelper.type()))
                {
                    TKTS_ERROR _er = TKTS_ERRORHelper.extract(_userex.except);
                    _er.initCause(_thr);
                    throw _er;
                }
                // check TKTS_INVALID_HANDLE
                if (_userex.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
                {
                    TKTS_INVALID_HANDLE _er = TKTS_INVALID_HANDLEHelper.extract(_userex.except);
                    _er.initCause(_thr);
                    throw _er;
                }
                // check TKTS_NO_DATA
                if (_userex.except.type().equals(TKTS_NO_DATAHelper.type()))
                {
                    TKTS_NO_DATA _er = TKTS_NO_DATAHelper.extract(_userex.except);
                    _er.initCause(_thr);
                    throw _er;
                }
                // check TKTS_STILL_EXECUTING
                if (_userex.except.type().equals(TKTS_STILL_EXECUTINGHelper.type()))
                {
                    TKTS_STILL_EXECUTING _er = TKTS_STILL_EXECUTINGHelper.extract(_userex.except);
                    _er.initCause(_thr);
                    throw _er;
                }
                // check com.ralnoro.iom.SASIOMDefs.GenericError
                if (_userex.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
                {
                    com.ralnoro.iom.SASIOMDefs.GenericError _er = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userex.except);
                    _er.initCause(_thr);
                    throw _er;
                }
            }
            throw (SystemException) _ex;
        }
        // The three holders are filled only on a clean reply. data.value keeps the type
        // information the server sent, for the caller to inspect.
        data.value = $data.extract_any();
        lenOrInd.value = $lenOrInd.extract_long();
        status.value = $status.extract_long();
    }

    /** @see IStatement#GetDiagFields(int[], int[], int[], AnySeqHolder, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder) */
    @Override
    public void GetDiagFields(int[] recNumbers, int[] diagIdentifiers, int[] diagIndicators, AnySeqHolder values,
            com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
            TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // prepare request
        Request _request = _request("GetDiagFields");

        // set arguments:
        //   in arg: recNumbers
        Any $recNumbers = _request.add_in_arg();
        // Three long sequences go in: record numbers, identifiers and indicators. The values come
        // back as a sequence of any, and status comes back as a ragged int[][] through
        // VariableArray2dOfLongHelper. Four exception types are registered, with TKTS_NO_DATA but
        // no TKTS_STILL_EXECUTING.
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($recNumbers, recNumbers);
        //   in arg: diagIdentifiers
        Any $diagIdentifiers = _request.add_in_arg();
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($diagIdentifiers, diagIdentifiers);
        //   in arg: diagIndicators
        Any $diagIndicators = _request.add_in_arg();
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($diagIndicators, diagIndicators);
        //   out arg: values
        Any $values = _request.add_out_arg();
        $values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        //   out arg: status
        Any $status = _request.add_out_arg();
        // status is two-dimensional here, so the holder is a VariableArray2dOfLongHolder rather
        // than a LongSeqHolder or IntHolder.
        $status.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());

        // setup exceptions
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_NO_DATAHelper.type());
        _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());

        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null) {
            if (_ex instanceof UnknownUserException) {
                UnknownUserException _userex = (UnknownUserException) _ex;
                Throwable _thr = _userex.getCause();
                // check TKTS_ERROR
                if (_userex.except.type().equals(TKTS_ERRORHelper.type()))
                {
                    TKTS_ERROR _er = TKTS_ERRORHelper.extract(_userex.except);
                    _er.initCause(_thr);
                    throw _er;
                }
                // check TKTS_INVALID_HANDLE
                if (_userex.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
                {
                    TKTS_INVALID_HANDLE _er = TKTS_INVALID_HANDLEHelper.extract(_userex.except);
                    _er.initCause(_thr);
                    throw _er;
                }
                // check TKTS_NO_DATA
                if (_userex.except.type().equals(TKTS_NO_DATAHelper.type()))
                {
                    TKTS_NO_DATA _er = TKTS_NO_DATAHelper.extract(_userex.except);
                    _er.initCause(_thr);
                    throw _er;
                }
                // check com.ralnoro.iom.SASIOMDefs.GenericError
                if (_userex.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
                {
                    com.ralnoro.iom.SASIOMDefs.GenericError _er = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userex.except);
                    _er.initCause(_thr);
                    throw _er;
                }
            }
            throw (SystemException) _ex;
        }
        // values and the two-dimensional status are assigned only after the exception checks pass.
        values.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($values);
        status.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($status);
    }
  /**
   * Reads diagnostic records. Record numbers go in as a long sequence, and four sequences come
   * back: SQL states and message texts as strings, native errors and status as ints. The exception
   * set is the same as GetDiagFields.
   */
  @Override
  public void GetDiagRecs(int[] recNumbers, StringSeqHolder sqlStates, LongSeqHolder nativeErrors, StringSeqHolder messageTexts, LongSeqHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
      TKTS_NO_DATA, GenericError {
    Request _request = _request("GetDiagRecs");
    Any $recNumbers = _request.add_in_arg();
    LongSeqHelper.insert($recNumbers, recNumbers);
    Any $sqlStates = _request.add_out_arg();
    $sqlStates.type(StringSeqHelper.type());
    Any $nativeErrors = _request.add_out_arg();
    $nativeErrors.type(LongSeqHelper.type());
    Any $messageTexts = _request.add_out_arg();
    $messageTexts.type(StringSeqHelper.type());
    Any $status = _request.add_out_arg();
    $status.type(LongSeqHelper.type());
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(TKTS_NO_DATAHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) {
      if (_exception instanceof UnknownUserException) {
        UnknownUserException _userException = (UnknownUserException) _exception;
        // The braces around each test below are plain blocks with no effect on control flow. Each
        // branch throws, so the first match ends the method.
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
          if (_userException.except.type().equals(GenericErrorHelper.type())) {
            GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
            $$GenericError.initCause(_cause);
            throw $$GenericError;
          }
        }
      }
      // Exceptions that none of the four blocks rethrew are cast to SystemException here.
      throw (SystemException) _exception;
    }
    // The four holders are assigned only after success, in out-argument order.
    sqlStates.value = StringSeqHelper.extract($sqlStates);
    nativeErrors.value = LongSeqHelper.extract($nativeErrors);
    messageTexts.value = StringSeqHelper.extract($messageTexts);
    status.value = LongSeqHelper.extract($status);
  }
  /**
   * Sends one long data type and receives one status long. Four exceptions are registered,
   * including TKTS_STILL_EXECUTING. No type data comes back through this call's own outputs.
   */
  @Override
  public void GetTypeInformation(int dataType, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    Request _request = _request("GetTypeInformation");
    Any $dataType = _request.add_in_arg();
    $dataType.insert_long(dataType);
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
    // status is written only on success.
    status.value = $status.extract_long();
  }
  /**
   * Has no in arguments and a single status out. Five exception types are registered, including
   * both TKTS_NO_DATA and TKTS_STILL_EXECUTING.
   */
  @Override
  public void MoreResults(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
    Request _request = _request("MoreResults");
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
          // A TKTS_NO_DATA raised by the server reaches the caller as this thrown exception, and
          // status is not written.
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
  /**
   * Returns its main result as the operation's return value, while status travels as an out
   * argument. The return type is set to tk_long before invoke. After the checks, the method fills
   * status and then returns return_value().extract_long().
   */
  @Override
  public int NumParams(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    Request _request = _request("NumParams");
    // return_value() is read as a long at the end, so the declared return TypeCode must be
    // tk_long.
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
    // Both the out status and the return value are read only after the exception checks. On an
    // exception the method returns nothing and status is not written.
    status.value = $status.extract_long();
    return _request.return_value().extract_long();
  }
  /**
   * Has the same shape as NumParams, an int return value with status out and four exceptions, and
   * differs only in the operation name.
   */
  @Override
  public int NumResultCols(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    Request _request = _request("NumResultCols");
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
    // The int result comes from the request's return value, which is separate from the status out
    // argument assigned just before it.
    return _request.return_value().extract_long();
  }
  /**
   * Also returns an int with status out, but registers five exceptions. TKTS_NO_DATA sits between
   * TKTS_INVALID_HANDLE and TKTS_STILL_EXECUTING, both in this list and in the checks.
   */
  @Override
  public int ParamData(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
    Request _request = _request("ParamData");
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
    // Returns the server's int result only after status has been set. An exception skips both.
    return _request.return_value().extract_long();
  }
  /**
   * Sends two longs, rowNumber then lockType, and receives a status long. Five exceptions are
   * registered, including TKTS_NEED_DATA.
   */
  @Override
  public void Position(int rowNumber, int lockType, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
    Request _request = _request("Position");
    Any $rowNumber = _request.add_in_arg();
    $rowNumber.insert_long(rowNumber);
    Any $lockType = _request.add_in_arg();
    $lockType.insert_long(lockType);
    Any $status = _request.add_out_arg();
    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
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
    // status is set only after success.
    status.value = $status.extract_long();
  }
  /**
   * Sends the statement text as an IDL string and gets a status long back. Four exceptions are
   * registered. No result-column count is returned here, unlike PrepareWithNumResultCols.
   */
  @Override
  public void Prepare(String statementText, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    Request _request = _request("Prepare");
    Any $statementText = _request.add_in_arg();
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
      throw (SystemException) _exception;
    }
    // status is written only when the environment held no exception.
    status.value = $status.extract_long();
  }


  
  /**
   * Sends the query text and returns an int from the operation's return value. There is no status
   * out argument, so success is signalled only by the absence of an exception. The four registered
   * exception types match Prepare.
   */
  public int PrepareWithNumResultCols(String QueryText) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    org.omg.CORBA.Request _req = _request( "PrepareWithNumResultCols");
    // The return TypeCode is declared apart from the argument list, and return_value is read with
    // extract_long at the end, so the two must agree.
    _req.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    Any _arg0 = _req.add_in_arg();
    _arg0.insert_string(QueryText);
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()); 
    _req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()); 
    _req.invoke();
    java.lang.Exception _ex = _req.env().exception();
    if (_ex != null) {
      if (_ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException _uu = (org.omg.CORBA.UnknownUserException)_ex;
        java.lang.Throwable _cause = _uu.getCause();
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) ) {
          TKTS_ERROR _ex0 = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) ) {
          TKTS_INVALID_HANDLE _ex0 = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()) ) {
          TKTS_STILL_EXECUTING _ex0 = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ) {
          GenericError _ex0 = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
      }
      throw (org.omg.CORBA.SystemException) _ex;
    } 
    // return_value() is read only after the exception check, so an exception leaves no partial
    // result.
    return _req.return_value().extract_long();
  }

  /**
   * Sends three strings, Catalog, Schema and Table, and writes one long out into the holder named
   * col_info_handle. The four registered exceptions match Prepare.
   */
  public void PrimaryKeys(String Catalog, String Schema, String Table, org.omg.CORBA.IntHolder col_info_handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    org.omg.CORBA.Request _req = _request( "PrimaryKeys");
    Any _arg0 = _req.add_in_arg();
    _arg0.insert_string(Catalog);
    Any _arg1 = _req.add_in_arg();
    _arg1.insert_string(Schema);
    Any _arg2 = _req.add_in_arg();
    _arg2.insert_string(Table);
    // The fourth Any is an out argument with a tk_long TypeCode. It is the value later copied into
    // col_info_handle.
    Any _arg3 = _req.add_out_arg();
    _arg3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()); 
    _req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()); 
    _req.invoke();
    java.lang.Exception _ex = _req.env().exception();
    if (_ex != null) {
      if (_ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException _uu = (org.omg.CORBA.UnknownUserException)_ex;
        java.lang.Throwable _cause = _uu.getCause();
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) ) {
          TKTS_ERROR _ex0 = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) ) {
          TKTS_INVALID_HANDLE _ex0 = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()) ) {
          TKTS_STILL_EXECUTING _ex0 = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ) {
          GenericError _ex0 = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
      }
      throw (org.omg.CORBA.SystemException) _ex;
    } 
    // col_info_handle is written only after success.
    col_info_handle.value = _arg3.extract_long();
  }

  /**
   * Sends four strings, InCatalog, InSchema, ProcName and ColName, and writes a long out into
   * return_code. Four exceptions are registered.
   */
  public void ProcedureColumns(String InCatalog, String InSchema, String ProcName, String ColName, org.omg.CORBA.IntHolder return_code) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    org.omg.CORBA.Request _req = _request( "ProcedureColumns");
    Any _arg0 = _req.add_in_arg();
    _arg0.insert_string(InCatalog);
    Any _arg1 = _req.add_in_arg();
    _arg1.insert_string(InSchema);
    Any _arg2 = _req.add_in_arg();
    _arg2.insert_string(ProcName);
    Any _arg3 = _req.add_in_arg();
    _arg3.insert_string(ColName);
    Any _arg4 = _req.add_out_arg();
    _arg4.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()); 
    _req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()); 
    _req.invoke();
    java.lang.Exception _ex = _req.env().exception();
    if (_ex != null) {
      if (_ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException _uu = (org.omg.CORBA.UnknownUserException)_ex;
        java.lang.Throwable _cause = _uu.getCause();
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) ) {
          TKTS_ERROR _ex0 = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) ) {
          TKTS_INVALID_HANDLE _ex0 = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()) ) {
          TKTS_STILL_EXECUTING _ex0 = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ) {
          GenericError _ex0 = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
      }
      throw (org.omg.CORBA.SystemException) _ex;
    } 
    // return_code is set only after a clean reply.
    return_code.value = _arg4.extract_long();
  }

  /**
   * Sends three strings, InCatalog, InSchema and ProcName, and writes a long out into return_code.
   * The exception set matches ProcedureColumns.
   */
  public void Procedures(String InCatalog, String InSchema, String ProcName, org.omg.CORBA.IntHolder return_code) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    org.omg.CORBA.Request _req = _request( "Procedures");
    Any _arg0 = _req.add_in_arg();
    _arg0.insert_string(InCatalog);
    Any _arg1 = _req.add_in_arg();
    _arg1.insert_string(InSchema);
    Any _arg2 = _req.add_in_arg();
    _arg2.insert_string(ProcName);
    Any _arg3 = _req.add_out_arg();
    _arg3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()); 
    _req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()); 
    _req.invoke();
    java.lang.Exception _ex = _req.env().exception();
    if (_ex != null) {
      if (_ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException _uu = (org.omg.CORBA.UnknownUserException)_ex;
        java.lang.Throwable _cause = _uu.getCause();
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) ) {
          TKTS_ERROR _ex0 = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) ) {
          TKTS_INVALID_HANDLE _ex0 = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()) ) {
          TKTS_STILL_EXECUTING _ex0 = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ) {
          GenericError _ex0 = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
      }
      throw (org.omg.CORBA.SystemException) _ex;
    } 
    // return_code is written only when no exception was recorded.
    return_code.value = _arg3.extract_long();
  }

  /**
   * Sends one value as an any together with a lenOrInd long, and returns a status long in
   * return_code. Four exceptions are registered, without TKTS_NEED_DATA.
   */
  public void PutData(Any value, int lenOrInd, org.omg.CORBA.IntHolder return_code) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    org.omg.CORBA.Request _req = _request( "PutData");
    Any _arg0 = _req.add_in_arg();
    // insert_any places the caller's Any inside the argument Any. The value's own TypeCode is sent
    // with it, so the server receives its original type.
    _arg0.insert_any(value);
    Any _arg1 = _req.add_in_arg();
    _arg1.insert_long(lenOrInd);
    Any _arg2 = _req.add_out_arg();
    _arg2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()); 
    _req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()); 
    _req.invoke();
    java.lang.Exception _ex = _req.env().exception();
    if (_ex != null) {
      if (_ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException _uu = (org.omg.CORBA.UnknownUserException)_ex;
        java.lang.Throwable _cause = _uu.getCause();
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) ) {
          TKTS_ERROR _ex0 = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) ) {
          TKTS_INVALID_HANDLE _ex0 = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()) ) {
          TKTS_STILL_EXECUTING _ex0 = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ) {
          GenericError _ex0 = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
      }
      throw (org.omg.CORBA.SystemException) _ex;
    } 
    // return_code is set only after success.
    return_code.value = _arg2.extract_long();
  }

  /**
   * Sends three longs: first row, row count and type. It receives four outputs: values as a
   * sequence of any, len_or_ind as a ragged int matrix, status as octets and return_code as a
   * long. Five exceptions are registered, including TKTS_NEED_DATA. Here the holder named status
   * carries the octet sequence, while in Fetch that role has the name rowStatus.
   */
  public void Refresh(int first_row_in_set, int rows_to_refresh, int type, AnySeqHolder value, VariableArray2dOfLongHolder len_or_ind, OctetSeqHolder status, org.omg.CORBA.IntHolder return_code) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
    org.omg.CORBA.Request _req = _request( "Refresh");
    Any _arg0 = _req.add_in_arg();
    _arg0.insert_long(first_row_in_set);
    Any _arg1 = _req.add_in_arg();
    _arg1.insert_long(rows_to_refresh);
    Any _arg2 = _req.add_in_arg();
    _arg2.insert_long(type);
    Any _arg3 = _req.add_out_arg();
    // _arg3 through _arg6 are the out arguments in positional order. The extracts at the end use
    // the same indexes, so renumbering one without the other would read the wrong Any.
    _arg3.type(AnySeqHelper.type());
    Any _arg4 = _req.add_out_arg();
    _arg4.type(VariableArray2dOfLongHelper.type());
    Any _arg5 = _req.add_out_arg();
    _arg5.type(OctetSeqHelper.type());
    Any _arg6 = _req.add_out_arg();
    _arg6.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()); 
    _req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()); 
    _req.invoke();
    java.lang.Exception _ex = _req.env().exception();
    if (_ex != null) {
      if (_ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException _uu = (org.omg.CORBA.UnknownUserException)_ex;
        java.lang.Throwable _cause = _uu.getCause();
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) ) {
          TKTS_ERROR _ex0 = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) ) {
          TKTS_INVALID_HANDLE _ex0 = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.type()) ) {
          TKTS_NEED_DATA _ex0 = com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()) ) {
          TKTS_STILL_EXECUTING _ex0 = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ) {
          GenericError _ex0 = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
      }
      throw (org.omg.CORBA.SystemException) _ex;
    } 
    // The four holders are filled only after the exception checks, each from the Any with the
    // matching index.
    value.value = AnySeqHelper.extract(_arg3);
len_or_ind.value = VariableArray2dOfLongHelper.extract(_arg4);
status.value = OctetSeqHelper.extract(_arg5);
return_code.value = _arg6.extract_long();
  }

  /**
   * Returns the row count as the operation's 64-bit return value and the call status through
   * return_code. The return type is tk_longlong and is read with extract_longlong, so counts
   * beyond the int range fit. Example: a reply whose return value is 42 and whose out long is 0
   * sets return_code.value to 0 and makes the method return 42L. Three exceptions are registered.
   */
  public long RowCount(org.omg.CORBA.IntHolder return_code) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
    org.omg.CORBA.Request _req = _request( "RowCount");
    _req.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
    Any _arg0 = _req.add_out_arg();
    _arg0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()); 
    _req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()); 
    _req.invoke();
    java.lang.Exception _ex = _req.env().exception();
    if (_ex != null) {
      if (_ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException _uu = (org.omg.CORBA.UnknownUserException)_ex;
        java.lang.Throwable _cause = _uu.getCause();
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) ) {
          TKTS_ERROR _ex0 = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) ) {
          TKTS_INVALID_HANDLE _ex0 = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ) {
          GenericError _ex0 = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
      }
      throw (org.omg.CORBA.SystemException) _ex;
    } 
    // return_code is set before the return value is read. Both happen only when no exception was
    // recorded.
    return_code.value = _arg0.extract_long();
    return _req.return_value().extract_longlong();
  }

  /**
   * Sets one attribute. attr_type and indicator go in as longs and the value as an any wrapped
   * with insert_any; return_code comes back as a long. Three exceptions are registered, the same
   * set as GetAttr.
   */
  public void SetAttr(int attr_type, int indicator, Any value, org.omg.CORBA.IntHolder return_code) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
    org.omg.CORBA.Request _req = _request( "SetAttr");
    Any _arg0 = _req.add_in_arg();
    _arg0.insert_long(attr_type);
    Any _arg1 = _req.add_in_arg();
    _arg1.insert_long(indicator);
    Any _arg2 = _req.add_in_arg();
    // insert_any keeps the caller's Any intact inside the argument, so the server receives
    // whatever type the caller inserted into value.
    _arg2.insert_any(value);
    Any _arg3 = _req.add_out_arg();
    _arg3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()); 
    _req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()); 
    _req.invoke();
    java.lang.Exception _ex = _req.env().exception();
    if (_ex != null) {
      if (_ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException _uu = (org.omg.CORBA.UnknownUserException)_ex;
        java.lang.Throwable _cause = _uu.getCause();
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) ) {
          TKTS_ERROR _ex0 = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) ) {
          TKTS_INVALID_HANDLE _ex0 = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ) {
          GenericError _ex0 = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
      }
      throw (org.omg.CORBA.SystemException) _ex;
    } 
    // return_code is written only after success.
    return_code.value = _arg3.extract_long();
  }

  /**
   * Batch form of SetAttr. attrs and indicators go out as long sequences and values as a sequence
   * of any, and a status sequence comes back. Only GenericError is registered. The success path is
   * handled first and returns early, so the exception code below runs only when the environment
   * held an exception.
   */
  public void SetAttrs(int[] attrs, int[] indicators, Any[] values, LongSeqHolder status) 
    throws GenericError
  {
    org.omg.CORBA.Request request = _request("SetAttrs");
    Any _attributes1 = request.add_in_arg();
    LongSeqHelper.insert(_attributes1, attrs);
    // The indicators array is marshalled into the Any named _stmtAttr. The local name has no
    // effect on the wire; only the position of the add_in_arg call matters.
    Any _stmtAttr = request.add_in_arg();
    LongSeqHelper.insert(_stmtAttr, indicators);
    Any _value = request.add_in_arg();
    AnySeqHelper.insert(_value, values);
    Any _status = request.add_out_arg();
    _status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
    request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    request.invoke();
    java.lang.Exception __ex = request.env().exception();
    // retrieve value from the out argument
    if(__ex == null) {
      status.value = LongSeqHelper.extract(_status);
      return;
    }
        if (__ex instanceof org.omg.CORBA.UnknownUserException) {
      org.omg.CORBA.UnknownUserException ee = (org.omg.CORBA.UnknownUserException)__ex;
      Throwable initCause = ee.getCause();
      if (ee.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
        com.ralnoro.iom.SASIOMDefs.GenericError err = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(ee.except);
        err.initCause(initCause);
        throw err;
      }
    }
    // Non-null exceptions other than a GenericError are cast to SystemException and rethrown.
    throw (SystemException)__ex;
  }

  /**
   * Sends six in arguments, column type, catalog, schema, table, scope and nullable, mixing longs
   * and strings, and writes one long out into _status. Success is tested first and returns early.
   * Four exceptions are registered.
   */
  public void SpecialColumns(int _columnType, String _catalogName, String _schemaName, String _tableName, int _scope, int _nullable, IntHolder _status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    org.omg.CORBA.Request request = _request("SpecialColumns");
    // Each underscore-prefixed parameter is copied into an Any whose name ends in 1. The long
    // _columnType comes before the three strings, and scope and nullable follow them.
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
    _status1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
    request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
    request.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
    request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    request.invoke();
    java.lang.Exception __ex = request.env().exception();
    // When no exception is recorded, _status is filled and the method returns before reaching the
    // exception dispatch.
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
    // Exceptions that none of the four typed tests rethrew are cast to SystemException here.
    throw (SystemException)__ex;
  }

  /**
   * Sends three strings followed by two longs, _uniqueIndexesOnly and _reservedByStorageEngine,
   * and receives a status long. Four exceptions are registered, and success is handled with an
   * early return.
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
    // The reserved long is still sent as its own positional argument, which keeps the status out
    // argument in its place.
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
    // On a clean reply, _status is set and the method returns immediately.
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
   * Sends three strings and receives a status long. Four exceptions are registered, and success is
   * handled first.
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
    // When the environment is clear, _status is filled and nothing below runs.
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
   * Sends four strings, catalog, schema, table and table type, and receives a status long. The
   * exception handling matches TablePrivileges.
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
    // _tableType is the fourth string and the last in argument. It is sent as given, because none
    // of the four strings is inspected or defaulted here.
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
   * Sends a row number, a sequence of any values, a ragged length-or-indicator matrix, a long
   * sequence named _optionalRowIDs and a long _paramType. It receives per-row status octets and a
   * status long. Five exceptions are registered, including TKTS_NEED_DATA.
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
    // _lenOrInd is an int[][] marshalled through VariableArray2dOfLongHelper, so each row keeps
    // its own length on the wire.
    VariableArray2dOfLongHelper.insert(_lenOrInd1, _lenOrInd);
    Any _optionalRowIDs1 = request.add_in_arg();
    LongSeqHelper.insert(_optionalRowIDs1, _optionalRowIDs);
    Any _paramType1 = request.add_in_arg();
    _paramType1.insert_long(_paramType);
    Any _rowStatus1 = request.add_out_arg();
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
      // On success both holders are set and the method returns. Nothing below runs unless an
      // exception was recorded.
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
   * Sends values and their length-or-indicator matrix. It receives row status octets, a count in
   * _numRowsFetch and a status long. No bookmark argument is sent, unlike DeleteByBookmark and
   * FetchByBookmark.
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
      // The three holders are set on success, and then the method returns.
      _rowStatus.value = OctetSeqHelper.extract(_rowStatus1);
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
    // This is the final fallback: anything not rethrown as one of the five typed exceptions is
    // cast to SystemException.
    throw (SystemException)__ex;
  }
}
