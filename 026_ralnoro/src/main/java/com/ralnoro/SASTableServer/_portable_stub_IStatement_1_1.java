/*
 * Client-side proxy for the three operations added by the 1_1 statement interface. Each method
 * builds a dynamic CORBA request by name, marshals its in arguments, gives each out slot a
 * TypeCode, registers the user exceptions the reply may carry, and then invokes and blocks. A user
 * exception in the reply is unpacked into its typed Java exception and thrown. Otherwise the out
 * slots are decoded into the caller's holders. The class extends the base statement stub, so the
 * base interface's operations are inherited from it, and it keeps no state between calls beyond
 * the static id array.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;

import org.omg.CORBA.Any;
import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.UnknownUserException;

public class _portable_stub_IStatement_1_1 extends com.ralnoro.SASTableServer._portable_stub_IStatement implements com.ralnoro.SASTableServer.IStatement_1_1
{

    // Type-specific CORBA::Object operations

    private static String[] __ids = { com.ralnoro.SASTableServer.IStatement_1_1Helper.id(), com.ralnoro.SASTableServer.IStatementHelper.id() };

    /**
     * Returns the shared static id array: the 1_1 repository id first, then the base statement id,
     * so the stub reports both the extended and the base interface.
     */
    public String[] _ids() { return __ids; }

    /**
     * Sends columnNumber, targetType and length as 32-bit values and offset as a 64-bit value. On
     * success, data receives the returned any, lenOrInd a 64-bit value and status a 32-bit value.
     * When an exception is thrown, none of the three holders is written.
     */
    public void GetData64(int columnNumber, int targetType, long offset, int length, AnyHolder data, LongHolder lenOrInd, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
            {
                // The string names the remote operation and must match the operation name the
                // server exposes.
                org.omg.CORBA.Request request = _request("GetData64");

                // Arguments are added in the order of the operation's parameters because the
                // request marshals them by position, so reordering these add_in_arg and
                // add_out_arg calls would shift values into the wrong parameters.
                Any _columnNumber = request.add_in_arg();
                _columnNumber.insert_long(columnNumber);
                Any _targetType = request.add_in_arg();
                _targetType.insert_long(targetType);
                Any _offset = request.add_in_arg();
                // IDL long is 32 bits and long long is 64 bits, which is why offset alone uses
                // insert_longlong.
                _offset.insert_longlong(offset);
                Any _length = request.add_in_arg();
                _length.insert_long(length);
                // An out slot carries only a TypeCode, which tells the ORB how to decode the
                // reply; tk_any makes the reply value an Any nested inside this Any.
                Any _data = request.add_out_arg();
                _data.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
                Any _lenOrInd = request.add_out_arg();
                _lenOrInd.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
                Any _status = request.add_out_arg();
                _status.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));

                // Registering these TypeCodes lets the ORB recognise the listed user exceptions in
                // the reply and return them as an UnknownUserException, whose except field holds
                // the Any matched below.
                request.exceptions().add(TKTS_ERRORHelper.type());
                request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
                request.exceptions().add(TKTS_NO_DATAHelper.type());
                request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
                request.exceptions().add(GenericErrorHelper.type());

                // invoke sends the request and waits for the reply; a failure is reported through
                // the request's environment, which is read next.
                request.invoke();

                Exception exception = request.env().exception();
                if (exception != null) {
                    if (exception instanceof UnknownUserException) {
                        UnknownUserException uuex = (UnknownUserException) exception;
                        // The wrapper's cause is copied onto the typed exception through
                        // initCause, so any lower-level reason survives the unwrapping.
                        Throwable cause = uuex.getCause();
                        // Each branch compares the wrapped Any's TypeCode with one declared
                        // exception and extracts the typed exception from it; the first match is
                        // thrown.
                        if (uuex.except.type().equals(TKTS_ERRORHelper.type()))
                        {
                            TKTS_ERROR _exception = TKTS_ERRORHelper.extract(uuex.except);
                            _exception.initCause(cause);
                            throw _exception;
                        }
                        if (uuex.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
                        {
                            TKTS_INVALID_HANDLE _exception = TKTS_INVALID_HANDLEHelper.extract(uuex.except);
                            _exception.initCause(cause);
                            throw _exception;
                        }
                        if (uuex.except.type().equals(TKTS_NO_DATAHelper.type()))
                        {
                            TKTS_NO_DATA _exception = TKTS_NO_DATAHelper.extract(uuex.except);
                            _exception.initCause(cause);
                            throw _exception;
                        }
                        if (uuex.except.type().equals(TKTS_STILL_EXECUTINGHelper.type()))
                        {
                            TKTS_STILL_EXECUTING _exception = TKTS_STILL_EXECUTINGHelper.extract(uuex.except);
                            _exception.initCause(cause);
                            throw _exception;
                        }
                        if (uuex.except.type().equals(GenericErrorHelper.type()))
                        {
                            GenericError _exception = GenericErrorHelper.extract(uuex.except);
                            _exception.initCause(cause);
                            throw _exception;
                        }
                    }
                    // Exceptions that are not user exceptions are CORBA system exceptions and are
                    // rethrown unchanged.
                    throw (SystemException)exception;
                }

                // Out values are extracted only after the exception check, so a failed call leaves
                // the caller's holders as they were; each extract call must match the TypeCode set
                // on its slot above.
                data.value = _data.extract_any();
                lenOrInd.value = _lenOrInd.extract_longlong();
                status.value = _status.extract_long();
            }

    /**
     * Sends fetchOrientation, a 64-bit fetchOffset and the bookmark bytes, then fills rowsFetched,
     * the two octet sequences rowStatus and rowBuffer, and status. It uses the same exception
     * mapping as GetData64, and the holders stay unchanged on failure.
     */
    public void FetchScroll2(int fetchOrientation, long fetchOffset, byte[] bookmark, IntHolder rowsFetched, OctetSeqHolder rowStatus, OctetSeqHolder rowBuffer, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
            {
                org.omg.CORBA.Request request = _request("FetchScroll2");

                Any _fetchOrientation = request.add_in_arg();
                _fetchOrientation.insert_long(fetchOrientation);
                Any _fetchOffset = request.add_in_arg();
                _fetchOffset.insert_longlong(fetchOffset);
                Any _bookmark = request.add_in_arg();
                // The byte array is written through OctetSeqHelper as the octet-sequence type that
                // the operation declares.
                OctetSeqHelper.insert(_bookmark,bookmark);
                Any _rowsFetched = request.add_out_arg();
                _rowsFetched.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                Any _rowStatus = request.add_out_arg();
                // Sequence out slots take their TypeCode from OctetSeqHelper, because a sequence
                // is not a primitive kind that get_primitive_tc can supply.
                _rowStatus.type(OctetSeqHelper.type());
                Any _rowBuffer = request.add_out_arg();
                _rowBuffer.type(OctetSeqHelper.type());
                Any _status = request.add_out_arg();
                _status.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));

                request.exceptions().add(TKTS_ERRORHelper.type());
                request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
                request.exceptions().add(TKTS_NO_DATAHelper.type());
                request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
                request.exceptions().add(GenericErrorHelper.type());

                request.invoke();

                Exception exception = request.env().exception();
                if (exception != null) {
                    if (exception instanceof UnknownUserException) {
                        UnknownUserException uuex = (UnknownUserException) exception;
                        Throwable cause = uuex.getCause();
                        if (uuex.except.type().equals(TKTS_ERRORHelper.type()))
                        {
                            TKTS_ERROR _exception = TKTS_ERRORHelper.extract(uuex.except);
                            _exception.initCause(cause);
                            throw _exception;
                        }
                        if (uuex.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
                        {
                            TKTS_INVALID_HANDLE _exception = TKTS_INVALID_HANDLEHelper.extract(uuex.except);
                            _exception.initCause(cause);
                            throw _exception;
                        }
                        if (uuex.except.type().equals(TKTS_NO_DATAHelper.type()))
                        {
                            TKTS_NO_DATA _exception = TKTS_NO_DATAHelper.extract(uuex.except);
                            _exception.initCause(cause);
                            throw _exception;
                        }
                        if (uuex.except.type().equals(TKTS_STILL_EXECUTINGHelper.type()))
                        {
                            TKTS_STILL_EXECUTING _exception = TKTS_STILL_EXECUTINGHelper.extract(uuex.except);
                            _exception.initCause(cause);
                            throw _exception;
                        }
                        if (uuex.except.type().equals(GenericErrorHelper.type()))
                        {
                            GenericError _exception = GenericErrorHelper.extract(uuex.except);
                            _exception.initCause(cause);
                            throw _exception;
                        }
                    }
                    throw (SystemException)exception;
                }

                // rowStatus and rowBuffer receive the arrays exactly as decoded; nothing here
                // checks their lengths against rowsFetched.
                rowsFetched.value = _rowsFetched.extract_long();
                rowStatus.value = OctetSeqHelper.extract(_rowStatus);
                rowBuffer.value = OctetSeqHelper.extract(_rowBuffer);
                status.value = _status.extract_long();
            }

    /**
     * Sends no in arguments: every parameter is an out holder, filled with rowNumber, ordinal,
     * bType and status from the reply. It is the only method in this class that also registers and
     * maps TKTS_NEED_DATA.
     */
    public void PutQuery(IntHolder rowNumber, IntHolder ordinal, IntHolder bType, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
            {
                org.omg.CORBA.Request request = _request("PutQuery");

                Any _rowNumber = request.add_out_arg();
                _rowNumber.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                Any _ordinal = request.add_out_arg();
                _ordinal.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                Any _bType = request.add_out_arg();
                _bType.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                Any _status = request.add_out_arg();
                _status.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));

                request.exceptions().add(TKTS_ERRORHelper.type());
                request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
                request.exceptions().add(TKTS_NO_DATAHelper.type());
                // A new exception for an operation needs three things to stay in step: this
                // registration, a matching branch below and an entry in the throws clause.
                request.exceptions().add(TKTS_NEED_DATAHelper.type());
                request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
                request.exceptions().add(GenericErrorHelper.type());

                request.invoke();

                Exception exception = request.env().exception();
                if (exception != null) {
                    if (exception instanceof UnknownUserException) {
                        UnknownUserException uuex = (UnknownUserException) exception;
                        Throwable cause = uuex.getCause();
                        if (uuex.except.type().equals(TKTS_ERRORHelper.type()))
                        {
                            TKTS_ERROR _exception = TKTS_ERRORHelper.extract(uuex.except);
                            _exception.initCause(cause);
                            throw _exception;
                        }
                        if (uuex.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
                        {
                            TKTS_INVALID_HANDLE _exception = TKTS_INVALID_HANDLEHelper.extract(uuex.except);
                            _exception.initCause(cause);
                            throw _exception;
                        }
                        if (uuex.except.type().equals(TKTS_NO_DATAHelper.type()))
                        {
                            TKTS_NO_DATA _exception = TKTS_NO_DATAHelper.extract(uuex.except);
                            _exception.initCause(cause);
                            throw _exception;
                        }
                        if (uuex.except.type().equals(TKTS_NEED_DATAHelper.type()))
                        {
                            TKTS_NEED_DATA _exception = TKTS_NEED_DATAHelper.extract(uuex.except);
                            _exception.initCause(cause);
                            throw _exception;
                        }
                        if (uuex.except.type().equals(TKTS_STILL_EXECUTINGHelper.type()))
                        {
                            TKTS_STILL_EXECUTING _exception = TKTS_STILL_EXECUTINGHelper.extract(uuex.except);
                            _exception.initCause(cause);
                            throw _exception;
                        }
                        if (uuex.except.type().equals(GenericErrorHelper.type()))
                        {
                            GenericError _exception = GenericErrorHelper.extract(uuex.except);
                            _exception.initCause(cause);
                            throw _exception;
                        }
                    }
                    throw (SystemException)exception;
                }

                // The holders are written one after another, so a failing extract part-way leaves
                // the earlier holders already set.
                rowNumber.value = _rowNumber.extract_long();
                ordinal.value = _ordinal.extract_long();
                bType.value = _bType.extract_long();
                status.value = _status.extract_long();
            }



} // class _portable_stub_IStatement_1_1
