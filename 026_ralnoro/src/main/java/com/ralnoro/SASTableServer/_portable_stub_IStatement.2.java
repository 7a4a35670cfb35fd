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

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client-side stub for the statement interface. Its remote operations marshal
 * their arguments into a request, invoke it, and rethrow the declared user
 * exceptions or the system exception that comes back.
 */
public class _portable_stub_IStatement extends ObjectImpl implements IStatement {

    /**
     * Asks for attributes of the given columns. Values come back as a sequence of Any, per-entry
     * status comes back in a two-dimensional array of longs, and an overall status is also
     * returned.
     */
    @Override
    public void ColAttributes(int[] _columnNumbers, int[] _fieldIdentifiers, int[] _fieldIndicators,
            AnySeqHolder _attrValues, VariableArray2dOfLongHolder _attrStatus, IntHolder _status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        // In arguments must be added in the order of the operation's IDL signature, followed by
        // the out arguments. The position of each argument, not the local variable name, decides
        // which parameter it fills on the server.
        Request _request = _request("ColAttributes");
        org.omg.CORBA.Any _columnNumbers_Any = _request.add_in_arg();
        // The int arrays travel as IDL long sequences. An empty array sends an empty sequence.
        LongSeqHelper.insert(_columnNumbers_Any, _columnNumbers);
        org.omg.CORBA.Any _fieldIdentifiers_Any = _request.add_in_arg();
        LongSeqHelper.insert(_fieldIdentifiers_Any, _fieldIdentifiers);
        org.omg.CORBA.Any _fieldIndicators_Any = _request.add_in_arg();
        LongSeqHelper.insert(_fieldIndicators_Any, _fieldIndicators);
        // An out argument carries no value on the way in. Setting its TypeCode tells the ORB how
        // to decode the reply into it, and the type must match the helper used to extract it
        // afterwards.
        org.omg.CORBA.Any _attrValues_Any = _request.add_out_arg();
        _attrValues_Any.type(AnySeqHelper.type());
        org.omg.CORBA.Any _attrStatus_Any = _request.add_out_arg();
        _attrStatus_Any.type(VariableArray2dOfLongHelper.type());
        org.omg.CORBA.Any _status_Any = _request.add_out_arg();
        // The status is an IDL long, which is a 32-bit Java int, so it maps to TCKind.tk_long and
        // is read back with extract_long.
        _status_Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        // The order of these registrations does not matter for matching, but each declared
        // exception must be listed. Otherwise the ORB cannot unmarshal it into a typed value.
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        // The dynamic invocation does not throw on failure. The outcome has to be read from the
        // environment, and out arguments hold no valid value until this check has passed.
        Exception _exception = _request.env().exception();
        if (_exception != null) {
            if (_exception instanceof UnknownUserException) {
                UnknownUserException _userException = (UnknownUserException) _exception;
                Throwable _cause = _userException.getCause();
                // Each user exception is matched by comparing the TypeCode carried in the returned
                // Any with the helper's TypeCode. Only types added to the request's exception list
                // before invoke are expected here, so a new declared exception needs both an
                // exceptions().add and a branch like this one.
                if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
                    TKTS_ERROR _TKTS_ERRORvalue = TKTS_ERRORHelper.extract(_userException.except);
                    // The cause taken from the UnknownUserException is attached to the extracted
                    // exception, so the stack trace of the dynamic invocation stays reachable from
                    // the exception the caller sees.
                    _TKTS_ERRORvalue.initCause(_cause);
                    throw _TKTS_ERRORvalue;
                } else if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
                    TKTS_INVALID_HANDLE _TKTS_INVALID_HANDLEvalue = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
                    _TKTS_INVALID_HANDLEvalue.initCause(_cause);
                    throw _TKTS_INVALID_HANDLEvalue;
                } else if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
                    TKTS_STILL_EXECUTING _TKTS_STILL_EXECUTINGvalue = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
                    _TKTS_STILL_EXECUTINGvalue.initCause(_cause);
                    throw _TKTS_STILL_EXECUTINGvalue;
                } else if (_userException.except.type().equals(GenericErrorHelper.type())) {
                    GenericError _GenericErrorvalue = GenericErrorHelper.extract(_userException.except);
                    _GenericErrorvalue.initCause(_cause);
                    throw _GenericErrorvalue;
                }
            }
            // Any exception that is not one of the registered user exceptions ends up here. This
            // covers an UnknownUserException whose type matched none of the branches above, so it
            // would fail this cast with a ClassCastException rather than reach the caller as a
            // declared error.
            throw (SystemException) _exception;
        }
        // The holders are filled only after a successful call. When an exception is thrown, the
        // caller's holders keep whatever they held before.
        _attrValues.value = AnySeqHelper.extract(_attrValues_Any);
        _attrStatus.value = VariableArray2dOfLongHelper.extract(_attrStatus_Any);
        _status.value = _status_Any.extract_long();
    }

    /**
     * Same request as ColAttributes, except that the per-entry status comes back as a single flat
     * long sequence instead of a two-dimensional array.
     */
    @Override
    public void ColAttributesFlat(int[] _columnNumbers, int[] _fieldIdentifiers, int[] _fieldIndicators,
            AnySeqHolder _attrValues, LongSeqHolder _attrStatus, IntHolder _status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        Request _request = _request("ColAttributesFlat");
        org.omg.CORBA.Any _columnNumbers_Any = _request.add_in_arg();
        LongSeqHelper.insert(_columnNumbers_Any, _columnNumbers);
        org.omg.CORBA.Any _fieldIdentifiers_Any = _request.add_in_arg();
        LongSeqHelper.insert(_fieldIdentifiers_Any, _fieldIdentifiers);
        org.omg.CORBA.Any _fieldIndicators_Any = _request.add_in_arg();
        LongSeqHelper.insert(_fieldIndicators_Any, _fieldIndicators);
        org.omg.CORBA.Any _attrValues_Any = _request.add_out_arg();
        _attrValues_Any.type(AnySeqHelper.type());
        org.omg.CORBA.Any _attrStatus_Any = _request.add_out_arg();
        // The TypeCode set here must stay LongSeqHelper's so that the LongSeqHelper.extract call
        // below matches it.
        _attrStatus_Any.type(LongSeqHelper.type());
        org.omg.CORBA.Any _status_Any = _request.add_out_arg();
        _status_Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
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
                    TKTS_ERROR _TKTS_ERRORvalue = TKTS_ERRORHelper.extract(_userException.except);
                    _TKTS_ERRORvalue.initCause(_cause);
                    throw _TKTS_ERRORvalue;
                } else if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
                    TKTS_INVALID_HANDLE _TKTS_INVALID_HANDLEvalue = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
                    _TKTS_INVALID_HANDLEvalue.initCause(_cause);
                    throw _TKTS_INVALID_HANDLEvalue;
                } else if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
                    TKTS_STILL_EXECUTING _TKTS_STILL_EXECUTINGvalue = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
                    _TKTS_STILL_EXECUTINGvalue.initCause(_cause);
                    throw _TKTS_STILL_EXECUTINGvalue;
                } else if (_userException.except.type().equals(GenericErrorHelper.type())) {
                    GenericError _GenericErrorvalue = GenericErrorHelper.extract(_userException.except);
                    _GenericErrorvalue.initCause(_cause);
                    throw _GenericErrorvalue;
                }
            }
            throw (SystemException) _exception;
        }
        _attrValues.value = AnySeqHelper.extract(_attrValues_Any);
        _attrStatus.value = LongSeqHelper.extract(_attrStatus_Any);
        _status.value = _status_Any.extract_long();
    }

    /**
     * Sends four name strings and returns only a status; the rows it produces are read by other
     * calls on this statement.
     */
    @Override
    public void ColumnPrivileges(String _catalogName, String _schemaName, String _tableName, String _columnName,
            IntHolder _status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        Request _request = _request("ColumnPrivileges");
        org.omg.CORBA.Any _catalogName_Any = _request.add_in_arg();
        // insert_string marshals an IDL unbounded string, so each name must be representable in
        // that type when it is sent.
        _catalogName_Any.insert_string(_catalogName);
        org.omg.CORBA.Any _schemaName_Any = _request.add_in_arg();
        _schemaName_Any.insert_string(_schemaName);
        org.omg.CORBA.Any _tableName_Any = _request.add_in_arg();
        _tableName_Any.insert_string(_tableName);
        org.omg.CORBA.Any _columnName_Any = _request.add_in_arg();
        _columnName_Any.insert_string(_columnName);
        org.omg.CORBA.Any _status_Any = _request.add_out_arg();
        _status_Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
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
                    TKTS_ERROR _TKTS_ERRORvalue = TKTS_ERRORHelper.extract(_userException.except);
                    _TKTS_ERRORvalue.initCause(_cause);
                    throw _TKTS_ERRORvalue;
                } else if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
                    TKTS_INVALID_HANDLE _TKTS_INVALID_HANDLEvalue = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
                    _TKTS_INVALID_HANDLEvalue.initCause(_cause);
                    throw _TKTS_INVALID_HANDLEvalue;
                } else if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
                    TKTS_STILL_EXECUTING _TKTS_STILL_EXECUTINGvalue = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
                    _TKTS_STILL_EXECUTINGvalue.initCause(_cause);
                    throw _TKTS_STILL_EXECUTINGvalue;
                } else if (_userException.except.type().equals(GenericErrorHelper.type())) {
                    GenericError _GenericErrorvalue = GenericErrorHelper.extract(_userException.except);
                    _GenericErrorvalue.initCause(_cause);
                    throw _GenericErrorvalue;
                }
            }
            throw (SystemException) _exception;
        }
        _status.value = _status_Any.extract_long();
    }

    /**
     * Same argument layout as ColumnPrivileges, sent under the operation name Columns.
     */
    @Override
    public void Columns(String _catalogName, String _schemaName, String _tableName, String _columnName, IntHolder _status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        Request _request = _request("Columns");
        org.omg.CORBA.Any _catalogName_Any = _request.add_in_arg();
        _catalogName_Any.insert_string(_catalogName);
        org.omg.CORBA.Any _schemaName_Any = _request.add_in_arg();
        _schemaName_Any.insert_string(_schemaName);
        org.omg.CORBA.Any _tableName_Any = _request.add_in_arg();
        _tableName_Any.insert_string(_tableName);
        org.omg.CORBA.Any _columnName_Any = _request.add_in_arg();
        _columnName_Any.insert_string(_columnName);
        org.omg.CORBA.Any _status_Any = _request.add_out_arg();
        _status_Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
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
                    TKTS_ERROR _TKTS_ERRORvalue = TKTS_ERRORHelper.extract(_userException.except);
                    _TKTS_ERRORvalue.initCause(_cause);
                    throw _TKTS_ERRORvalue;
                } else if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
                    TKTS_INVALID_HANDLE _TKTS_INVALID_HANDLEvalue = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
                    _TKTS_INVALID_HANDLEvalue.initCause(_cause);
                    throw _TKTS_INVALID_HANDLEvalue;
                } else if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
                    TKTS_STILL_EXECUTING _TKTS_STILL_EXECUTINGvalue = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
                    _TKTS_STILL_EXECUTINGvalue.initCause(_cause);
                    throw _TKTS_STILL_EXECUTINGvalue;
                } else if (_userException.except.type().equals(GenericErrorHelper.type())) {
                    GenericError _GenericErrorvalue = GenericErrorHelper.extract(_userException.except);
                    _GenericErrorvalue.initCause(_cause);
                    throw _GenericErrorvalue;
                }
            }
            throw (SystemException) _exception;
        }
        _status.value = _status_Any.extract_long();
    }

    /**
     * The column names travel as a string sequence, and flags and reserved travel as IDL longs, in
     * this order after the three names.
     */
    @Override
    public void ColumnStatistics(String _catalogName, String _schemaName, String _tableName, String[] _columns, int _flags,
            int _reserved, IntHolder _status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        Request _request = _request("ColumnStatistics");
        org.omg.CORBA.Any _catalogName_Any = _request.add_in_arg();
        _catalogName_Any.insert_string(_catalogName);
        org.omg.CORBA.Any _schemaName_Any = _request.add_in_arg();
        _schemaName_Any.insert_string(_schemaName);
        org.omg.CORBA.Any _tableName_Any = _request.add_in_arg();
        _tableName_Any.insert_string(_tableName);
        org.omg.CORBA.Any _columns_Any = _request.add_in_arg();
        StringSeqHelper.insert(_columns_Any, _columns);
        org.omg.CORBA.Any _flags_Any = _request.add_in_arg();
        // insert_long takes the Java int unchanged, so negative values are sent as they are.
        _flags_Any.insert_long(_flags);
        org.omg.CORBA.Any _reserved_Any = _request.add_in_arg();
        _reserved_Any.insert_long(_reserved);
        org.omg.CORBA.Any _status_Any = _request.add_out_arg();
        _status_Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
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
                    TKTS_ERROR _TKTS_ERRORvalue = TKTS_ERRORHelper.extract(_userException.except);
                    _TKTS_ERRORvalue.initCause(_cause);
                    throw _TKTS_ERRORvalue;
                } else if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
                    TKTS_INVALID_HANDLE _TKTS_INVALID_HANDLEvalue = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
                    _TKTS_INVALID_HANDLEvalue.initCause(_cause);
                    throw _TKTS_INVALID_HANDLEvalue;
                } else if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
                    TKTS_STILL_EXECUTING _TKTS_STILL_EXECUTINGvalue = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
                    _TKTS_STILL_EXECUTINGvalue.initCause(_cause);
                    throw _TKTS_STILL_EXECUTINGvalue;
                } else if (_userException.except.type().equals(GenericErrorHelper.type())) {
                    GenericError _GenericErrorvalue = GenericErrorHelper.extract(_userException.except);
                    _GenericErrorvalue.initCause(_cause);
                    throw _GenericErrorvalue;
                }
            }
            throw (SystemException) _exception;
        }
        _status.value = _status_Any.extract_long();
    }

    /**
     * Delete is the only operation here that can also raise TKTS_NEED_DATA. That type is
     * registered and matched alongside the four common exceptions.
     */
    @Override
    public void Delete(int _rowNumber, int _rowsToDelete, int[] _rowOperations, int _lockType, OctetSeqHolder _rowStatus,
            IntHolder _status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        Request _request = _request("Delete");
        org.omg.CORBA.Any _rowNumber_Any = _request.add_in_arg();
        _rowNumber_Any.insert_long(_rowNumber);
        org.omg.CORBA.Any _rowsToDelete_Any = _request.add_in_arg();
        _rowsToDelete_Any.insert_long(_rowsToDelete);
        org.omg.CORBA.Any _rowOperations_Any = _request.add_in_arg();
        LongSeqHelper.insert(_rowOperations_Any, _rowOperations);
        org.omg.CORBA.Any _lockType_Any = _request.add_in_arg();
        _lockType_Any.insert_long(_lockType);
        org.omg.CORBA.Any _rowStatus_Any = _request.add_out_arg();
        // Row status comes back as an octet sequence, which is a byte array in Java.
        _rowStatus_Any.type(OctetSeqHelper.type());
        org.omg.CORBA.Any _status_Any = _request.add_out_arg();
        _status_Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        // Leaving this registration out would turn a TKTS_NEED_DATA reply into an unmatched user
        // exception, which then reaches the cast at the end of the error handling.
        _request.exceptions().add(TKTS_NEED_DATAHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _exception = _request.env().exception();
        if (_exception != null) {
            if (_exception instanceof UnknownUserException) {
                UnknownUserException _userException = (UnknownUserException) _exception;
                Throwable _cause = _userException.getCause();
                if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
                    TKTS_ERROR _TKTS_ERRORvalue = TKTS_ERRORHelper.extract(_userException.except);
                    _TKTS_ERRORvalue.initCause(_cause);
                    throw _TKTS_ERRORvalue;
                } else if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
                    TKTS_INVALID_HANDLE _TKTS_INVALID_HANDLEvalue = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
                    _TKTS_INVALID_HANDLEvalue.initCause(_cause);
                    throw _TKTS_INVALID_HANDLEvalue;
                } else if (_userException.except.type().equals(TKTS_NEED_DATAHelper.type())) {
                    TKTS_NEED_DATA _TKTS_NEED_DATAvalue = TKTS_NEED_DATAHelper.extract(_userException.except);
                    _TKTS_NEED_DATAvalue.initCause(_cause);
                    throw _TKTS_NEED_DATAvalue;
                } else if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
                    TKTS_STILL_EXECUTING _TKTS_STILL_EXECUTINGvalue = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
                    _TKTS_STILL_EXECUTINGvalue.initCause(_cause);
                    throw _TKTS_STILL_EXECUTINGvalue;
                } else if (_userException.except.type().equals(GenericErrorHelper.type())) {
                    GenericError _GenericErrorvalue = GenericErrorHelper.extract(_userException.except);
                    _GenericErrorvalue.initCause(_cause);
                    throw _GenericErrorvalue;
                }
            }
            throw (SystemException) _exception;
        }
        // The row status is extracted before the overall status. Each extract reads only its own
        // Any, so the order between them does not matter.
        _rowStatus.value = OctetSeqHelper.extract(_rowStatus_Any);
        _status.value = _status_Any.extract_long();
    }
}
