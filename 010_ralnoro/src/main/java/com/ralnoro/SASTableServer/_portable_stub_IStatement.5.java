package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;

import org.omg.CORBA.Any;
import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client-side stub for the statement interface.
 * Its remote call methods send arguments, invoke the server,
 * map declared user exceptions back to their Java types, and copy results
 * into the holder objects supplied by the caller.
 */
public class _portable_stub_IStatement extends ObjectImpl implements IStatement {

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
        $fetchOrientation.insert_long(fetchOrientation);
        //   in arg: fetchOffset
        Any $fetchOffset = _request.add_in_arg();
        // fetchOffset travels as a 64-bit longlong while the other integers are 32-bit longs, so
        // the full Java long range of the offset is preserved.
        $fetchOffset.insert_longlong(fetchOffset);
        //   in arg: bookmark
        Any $bookmark = _request.add_in_arg();
        // The bookmark is sent as an octet sequence. Whether a null array is accepted depends on
        // the helper's insert.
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
        // Every out argument needs its type code set before invoke so the reply can be decoded
        // into it. A mismatch with the server's declared type makes the extract calls below fail.
        $status.type(_orb().get_primitive_tc(TCKind.tk_long));

        // setup exceptions
        _request.exceptions().add(TKTS_ERRORHelper.type());
        // Only the exception types listed here can be matched by the checks after invoke. A
        // declared exception left out of this list would reach the caller as an
        // UnknownUserException carried by the final SystemException cast.
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_NO_DATAHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());

        // The call is synchronous, and a failure does not throw from here. It is stored in the
        // request environment, which is why the error is read back right after and checked before
        // any out argument is touched.
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null) {
            if (_ex instanceof UnknownUserException) {
                UnknownUserException _userex = (UnknownUserException) _ex;
                // The original cause is carried over so that the typed exception thrown below
                // keeps the transport-level chain for diagnosis.
                Throwable _thr = _userex.getCause();
                // check TKTS_ERROR
                if (_userex.except.type().equals(TKTS_ERRORHelper.type()))
                {
                    // The checks compare type codes, not Java classes. Each helper's type() must
                    // equal the code the server sends, or the exception falls through to the
                    // generic rethrow.
                    TKTS_ERROR _er = TKTS_ERRORHelper.extract(_userex.except);
                    // initCause may be called only once per throwable. This relies on extract
                    // returning a new instance whose cause has not been set.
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
            // Reached when the error is a system exception, or a user exception whose type matches
            // none of the checks above. The cast assumes the request environment holds only those
            // two kinds, so any other exception type would fail here with a ClassCastException.
            throw (SystemException) _ex;
        }
        // Out values are copied into the holders only after a successful call, so on any thrown
        // error the caller's holders keep whatever they held before.
        values.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($values);
        lenOrInd.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($lenOrInd);
        rowStatus.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($rowStatus);
        // status is a plain 32-bit long out value. It is separate from the exceptions, so a call
        // that returns normally can still report a status code.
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
        // Each string is written with insert_string. A null Java String cannot be written as a
        // plain string, so callers pass a non-null value for each name, for example an empty
        // string for an unused catalog.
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
        // Only a status comes back from this call. Any rows it produces are read later through the
        // same statement, for example with FetchScroll or GetData.
        $status.type(_orb().get_primitive_tc(TCKind.tk_long));

        // setup exceptions
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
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
        // FreeStmt declares only GenericError, so the typed TKTS_ errors cannot be matched for
        // this call and are never raised as their own types.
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
            throw (SystemException) _ex;
        }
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
        // The options are sent as one sequence in a single round trip. The status sequence
        // returned is read back as a LongSeq, one entry for each request in whatever form the
        // server lays it out.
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
        // The array in status.value is replaced as a whole, not filled in place, so a caller that
        // keeps a reference to an older array does not see the new values.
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
        $attr.insert_long(attr);
        //   in arg: indicator
        Any $indicator = _request.add_in_arg();
        $indicator.insert_long(indicator);
        //   out arg: value
        Any $value = _request.add_out_arg();
        // The value's type is only known at run time, so it comes back wrapped in an any. The
        // caller inspects value.value.type() before extracting from it.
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
            throw (SystemException) _ex;
        }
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
        // attrs and indicators travel as two parallel sequences. The stub does not check that
        // their lengths match; that is left to the server.
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($attrs, attrs);
        //   in arg: indicators
        Any $indicators = _request.add_in_arg();
        // Indicators are paired by position with attrs, so element i of each sequence describes
        // the same request.
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($indicators, indicators);
        //   out arg: values
        Any $values = _request.add_out_arg();
        $values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        //   out arg: status
        Any $status = _request.add_out_arg();
        // GetAttrs declares only GenericError, unlike GetAttr. Failures for a single attribute
        // therefore come back as entries in this status sequence rather than as thrown TKTS_
        // exceptions.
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
        $columnNumber.insert_long(columnNumber);
        //   in arg: targetType
        Any $targetType = _request.add_in_arg();
        $targetType.insert_long(targetType);
        //   in arg: offset
        Any $offset = _request.add_in_arg();
        // offset and length are 32-bit values that select part of the column's value for this
        // fetch. This allows a large value to be read in pieces through repeated calls.
        $offset.insert_long(offset);
        //   in arg: length
        Any $length = _request.add_in_arg();
        $length.insert_long(length);
        //   out arg: data
        Any $data = _request.add_out_arg();
        // The data arrives in an any whose content type follows the requested targetType. The
        // separate lenOrInd out value carries the length or an indicator for it.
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
        // The three input sequences are paired by position, each index naming one diagnostic
        // request.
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
        // The status comes back as a variable two-dimensional array of longs, so each request can
        // report several codes.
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
        values.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($values);
        // This overwrites the holder only after all three exception checks and the system
        // exception rethrow have been passed.
        status.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($status);
    }
}
