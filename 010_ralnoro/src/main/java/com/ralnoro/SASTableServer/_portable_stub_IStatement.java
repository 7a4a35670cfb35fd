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

/**
 * Dynamic-invocation client stub for IStatement. Each method builds a Request by operation name,
 * invokes it synchronously, turns the reply's declared user exceptions back into their typed Java
 * exceptions and copies out-values into the caller's holders. Holders are written only when the
 * call succeeds, so after any exception they keep whatever the caller put in them.
 */
public class _portable_stub_IStatement extends ObjectImpl implements IStatement {

    /**
     * Repository ids this reference claims to support. ObjectImpl uses them for type checks such
     * as is_a, so this list must stay in step with IStatementHelper.
     */
    private static String[] __ids = new String[] { IStatementHelper.id() };

    @Override
    public String[] _ids() {
        return __ids;
    }

    @Override
    public long Id() {
        // Attribute reads travel as operations named "_get_" plus the attribute name. The name
        // must match the IDL attribute exactly, or the server will not recognise the request.
        Request request = _request("_get_Id");
        // The return TypeCode has to be set before invoke so the ORB can decode the reply. IDL
        // long long maps to Java long, which is why extract_longlong is used below.
        request.set_return_type(_orb().get_primitive_tc(TCKind.tk_longlong));
        request.invoke();
        Exception exception = request.env().exception();
        if (null != exception) {
            // A read-only attribute getter can raise no user exceptions, so any exception reported
            // here is treated as a system exception.
            throw (SystemException) exception;
        }
        return request.return_value().extract_longlong();
    }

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

    @Override
    public void Add(int rowNumber, Any[] values, int[][] lenOrInd, int[] rowOperations, int lockType, AnySeqHolder bookmarks, LongSeqHolder bookmarksLenOrInd, OctetSeqHolder rowStatus, IntHolder status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        Request request = _request("Add");
        // In-arguments are matched to the IDL signature by position, not by name. They must be
        // added in exactly the declared order, and the out-arguments that follow keep their
        // declared places as well.
        Any _rowNumber = request.add_in_arg();
        // IDL long maps to Java int, so rowNumber travels as a 32-bit value.
        _rowNumber.insert_long(rowNumber);
        Any _values = request.add_in_arg();
        AnySeqHelper.insert(_values, values);
        Any _lenOrInd = request.add_in_arg();
        // lenOrInd is sent as a sequence of long sequences, one inner array per value group. Inner
        // arrays may differ in length, and the helper writes each with its own length.
        VariableArray2dOfLongHelper.insert(_lenOrInd, lenOrInd);
        Any _rowOperations = request.add_in_arg();
        LongSeqHelper.insert(_rowOperations, rowOperations);
        Any _lockType = request.add_in_arg();
        _lockType.insert_long(lockType);
        // Out-arguments carry no value on the way in, but each needs its TypeCode set before
        // invoke. Without it the ORB cannot unmarshal the reply slot, and extracting from it
        // afterwards fails.
        Any _bookmarks = request.add_out_arg();
        _bookmarks.type(AnySeqHelper.type());
        Any _bookmarksLenOrInd = request.add_out_arg();
        _bookmarksLenOrInd.type(LongSeqHelper.type());
        Any _rowStatus = request.add_out_arg();
        _rowStatus.type(OctetSeqHelper.type());
        Any _status = request.add_out_arg();
        _status.type(_orb().get_primitive_tc(TCKind.tk_long));
        // Every user exception the operation may raise must be registered here. The ORB then
        // delivers it as an UnknownUserException wrapping an Any that can be matched on type
        // below. An exception left off this list cannot be decoded into its typed form.
        request.exceptions().add(TKTS_ERRORHelper.type());
        request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        request.exceptions().add(TKTS_NEED_DATAHelper.type());
        request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        request.exceptions().add(GenericErrorHelper.type());
        request.invoke();
        Exception exception = request.env().exception();
        // Errors are read from the request's environment after invoke, not thrown by invoke
        // itself. The result must therefore be checked before any out-value is read.
        if (null != exception) {
            if (exception instanceof UnknownUserException) {
                var userException = (UnknownUserException) exception;
                var cause = userException.getCause();
                // The wrapped Any is matched by comparing its TypeCode with each registered helper
                // type in turn. The first match is extracted and rethrown as the checked exception
                // the interface declares.
                if (userException.except.type().equals(TKTS_ERRORHelper.type())) {
                    TKTS_ERROR throwable = TKTS_ERRORHelper.extract(userException.except);
                    // Attaches the cause of the wrapping exception so the original chain survives
                    // the rethrow.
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
            // Reached for non-user exceptions, and also when none of the registered types matched
            // the wrapped Any.
            throw (SystemException) exception;
        }
        // Out-values are copied only after the error check has passed, so the holders are never
        // half-filled on a failed call.
        bookmarks.value = AnySeqHelper.extract(_bookmarks);
        bookmarksLenOrInd.value = LongSeqHelper.extract(_bookmarksLenOrInd);
        rowStatus.value = OctetSeqHelper.extract(_rowStatus);
        // IDL long arrives as Java int, so the status code fits in an IntHolder.
        status.value = _status.extract_long();
    }

    @Override
    public void BindCols(int[] columnNumbers, int[] targetTypes, String[] formatNames, int[] columnWidths, int[] bindTypes, LongSeqHolder status, IntHolder bmgrStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        // Same pattern as Add, but this operation registers only three user exceptions. NEED_DATA
        // and STILL_EXECUTING are not registered here, so they cannot be decoded for this call.
        Request request = _request("BindCols");
        Any _columnNumbers = request.add_in_arg();
        // The five in-sequences are sent independently, one per argument. Any agreement between
        // their lengths, such as one entry per column, is enforced only by the server.
        LongSeqHelper.insert(_columnNumbers, columnNumbers);
        Any _targetTypes = request.add_in_arg();
        LongSeqHelper.insert(_targetTypes, targetTypes);
        Any _formatNames = request.add_in_arg();
        StringSeqHelper.insert(_formatNames, formatNames);
        Any _columnWidths = request.add_in_arg();
        LongSeqHelper.insert(_columnWidths, columnWidths);
        Any _bindTypes = request.add_in_arg();
        LongSeqHelper.insert(_bindTypes, bindTypes);
        // status comes back as a sequence of longs. bmgrStatus comes back as a single long.
        Any _status = request.add_out_arg();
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
        status.value = LongSeqHelper.extract(_status);
        bmgrStatus.value = _bmgrStatus.extract_long();
    }

    @Override
    public void BindParameters(int[] parameterNumbers, int[] valueTypes, int[] parameterTypes, int[] parameterSizes,
                               int[] decimalDigits, int[] bindTypes, LongSeqHolder status, IntHolder bmgrStatus)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        // Parameter binding mirrors BindCols: six parallel long sequences go out, then a status
        // sequence and a single status long come back.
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
        status.value = LongSeqHelper.extract(_status);
        bmgrStatus.value = _bmgrStatus.extract_long();
    }

    @Override
    public void BulkOpsAdd(Any[] values, int[][] lenOrInd, AnySeqHolder bookmarks, LongSeqHolder bookmarksLenOrInd, OctetSeqHolder rowStatus, IntHolder rowsAffected, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        // BulkOpsAdd has no row number, row-operation or lock-type inputs. It does return an extra
        // rowsAffected count, which is placed before status, matching its position in the
        // out-argument order.
        Request request = _request("BulkOpsAdd");
        Any _values = request.add_in_arg();
        AnySeqHelper.insert(_values, values);
        Any _lenOrInd = request.add_in_arg();
        VariableArray2dOfLongHelper.insert(_lenOrInd, lenOrInd);
        Any _bookmarks = request.add_out_arg();
        _bookmarks.type(AnySeqHelper.type());
        Any _bookmarksLenOrInd = request.add_out_arg();
        _bookmarksLenOrInd.type(LongSeqHelper.type());
        Any _rowStatus = request.add_out_arg();
        _rowStatus.type(OctetSeqHelper.type());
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
        bookmarks.value = AnySeqHelper.extract(_bookmarks);
        bookmarksLenOrInd.value = LongSeqHelper.extract(_bookmarksLenOrInd);
        rowStatus.value = OctetSeqHelper.extract(_rowStatus);
        rowsAffected.value = _rowsAffected.extract_long();
        status.value = _status.extract_long();
    }

    @Override
    public void Cancel(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        // Cancel takes no inputs. Its only out-argument is a status long.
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
            throw (SystemException) exception;
        }
        status.value = _status.extract_long();
    }

    @Override
    public void Close() throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        // Close has no arguments and no out-values. On success there is nothing to copy back, and
        // only the exception mapping applies.
        Request request = _request("Close");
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
    }

    @Override
    public void CloseCursor(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        // CloseCursor has the same shape as Cancel, with a single status long as its out-argument.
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
        status.value = _status.extract_long();
    }
}
