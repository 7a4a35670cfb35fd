package com.ralnoro.SASTableServer;

/**
 * Client-side stub of the statement interface. Each call marshals its
 * arguments into a dynamic request, invokes it, and unmarshals the out
 * arguments or rethrows the declared user exceptions.
 */
public class _portable_stub_IStatement
    extends org.omg.CORBA.portable.ObjectImpl
    implements com.ralnoro.SASTableServer.IStatement {

    /**
     * Fetches a block of rows positioned by fetchOrientation and fetchOffset, optionally relative
     * to bookmark. The four holders are written only when the call returns normally. If any
     * exception is thrown, values, lenOrInd, rowStatus and status keep whatever the caller put in
     * them, so callers must not read them after a failure.
     */
    public void FetchScroll(
        int fetchOrientation,
        long fetchOffset,
        byte[] bookmark,
        com.ralnoro.iom.SASIOMDefs.AnySeqHolder values,
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder lenOrInd,
        com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus,
        org.omg.CORBA.IntHolder status)
        throws
            com.ralnoro.SASTableServer.TKTS_ERROR,
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
            com.ralnoro.SASTableServer.TKTS_NO_DATA,
            com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
            com.ralnoro.iom.SASIOMDefs.GenericError {
        org.omg.CORBA.Request _request = _request("FetchScroll");
        org.omg.CORBA.Any _arg_fetchOrientation = _request.add_in_arg();
        _arg_fetchOrientation.insert_long(fetchOrientation);
        org.omg.CORBA.Any _arg_fetchOffset = _request.add_in_arg();
        // fetchOffset is a Java long and goes out as an IDL long long (64 bits). The other int
        // arguments use insert_long, which is the 32-bit IDL long. Swapping the two inserts
        // changes the marshalled width and breaks the call.
        _arg_fetchOffset.insert_longlong(fetchOffset);
        org.omg.CORBA.Any _arg_bookmark = _request.add_in_arg();
        com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_arg_bookmark, bookmark);
        // Out arguments are added in the same positional order as the operation's parameters,
        // after all in arguments. The dynamic request matches arguments by position, not by name,
        // so reordering or dropping any add_in_arg or add_out_arg call misaligns every later value
        // on the wire.
        org.omg.CORBA.Any _arg_values = _request.add_out_arg();
        // An out argument's type code must be set before invoke so the ORB knows how to unmarshal
        // that slot of the reply. Without it the reply value cannot be decoded and cannot be
        // extracted into the holder afterwards.
        _arg_values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        org.omg.CORBA.Any _arg_lenOrInd = _request.add_out_arg();
        _arg_lenOrInd.type(
            com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
        org.omg.CORBA.Any _arg_rowStatus = _request.add_out_arg();
        _arg_rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        org.omg.CORBA.Any _arg_status = _request.add_out_arg();
        _arg_status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        // Each declared user exception's type code is registered before invoke. This lets the ORB
        // decode a matching exception body from the reply and hand it back wrapped in
        // UnknownUserException with a typed Any. An exception that is raised but not listed here
        // cannot be matched by the branches below.
        _request.exceptions().add(
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
        _request.exceptions().add(
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(
            com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type());
        _request.exceptions().add(
            com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
        _request.invoke();
        // Errors from invoke are reported through the environment, not thrown, so the result must
        // be checked here before any out argument is extracted. Extracting first would read from
        // Anys that the failed reply never filled.
        java.lang.Exception _ex = _request.env().exception();
        if (_ex != null) {
            if (_ex instanceof org.omg.CORBA.UnknownUserException) {
                org.omg.CORBA.UnknownUserException _userex =
                    (org.omg.CORBA.UnknownUserException)_ex;
                // The cause captured by the wrapper is attached to the rebuilt exception below.
                // This keeps the chain that the wrapper carried instead of losing it when the
                // typed exception is extracted.
                java.lang.Throwable _missedex = _userex.getCause();
                // Type codes are compared with equals in the same order the exceptions were
                // registered. Each branch extracts the concrete exception from the Any and
                // rethrows it as the checked type declared on this method.
                if (_userex.except.type().equals(
                    com.ralnoro.SASTableServer.TKTS_ERRORHelper.type())) {
                    com.ralnoro.SASTableServer.TKTS_ERROR _realex =
                        com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(
                            _userex.except);
                    _realex.initCause(_missedex);
                    throw _realex;
                } else if (_userex.except.type().equals(
                    com
                    .sas
                    .SASTableServer
                    .TKTS_INVALID_HANDLEHelper
                    .type())) {
                    com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _realex =
                        com
                        .sas
                        .SASTableServer
                        .TKTS_INVALID_HANDLEHelper
                        .extract(
                            _userex.except);
                    _realex.initCause(_missedex);
                    throw _realex;
                } else if (_userex.except.type().equals(
                    com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type())) {
                    com.ralnoro.SASTableServer.TKTS_NO_DATA _realex =
                        com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.extract(
                            _userex.except);
                    _realex.initCause(_missedex);
                    throw _realex;
                } else if (_userex.except.type().equals(
                    com
                    .sas
                    .SASTableServer
                    .TKTS_STILL_EXECUTINGHelper
                    .type())) {
                    com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _realex =
                        com
                        .sas
                        .SASTableServer
                        .TKTS_STILL_EXECUTINGHelper
                        .extract(
                            _userex.except);
                    _realex.initCause(_missedex);
                    throw _realex;
                } else if (_userex.except.type().equals(
                    com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
                    com.ralnoro.iom.SASIOMDefs.GenericError _realex =
                        com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(
                            _userex.except);
                    _realex.initCause(_missedex);
                    throw _realex;
                }
            }
            // Reached for every exception not rethrown above, including a user exception whose
            // type matched no branch. All of them are rethrown as a CORBA SystemException, which
            // is unchecked.
            throw (org.omg.CORBA.SystemException)_ex;
        }
        // Holders are filled only after the exception check has passed, so on success every out
        // argument has a value. This line extracts using the same helper whose type was set on the
        // out argument before invoke.
        values.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(_arg_values);
        lenOrInd.value =
            com
            .sas
            .iom
            .SASIOMDefs
            .VariableArray2dOfLongHelper
            .extract(
                _arg_lenOrInd);
        rowStatus.value =
            com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_arg_rowStatus);
        // The status code returned by the server comes back as a 32-bit IDL long and is stored
        // here unchanged.
        status.value = _arg_status.extract_long();
    }

    /**
     * Requests foreign key information between a primary key table and a foreign key table. The
     * six names are sent as IDL strings in parameter order, pk names first, then fk names. Only
     * status comes back, so the result rows must be read through later fetch calls on this
     * statement.
     */
    public void ForeignKeys(
        java.lang.String pkCatalogName,
        java.lang.String pkSchemaName,
        java.lang.String pkTableName,
        java.lang.String fkCatalogName,
        java.lang.String fkSchemaName,
        java.lang.String fkTableName,
        org.omg.CORBA.IntHolder status)
        throws
            com.ralnoro.SASTableServer.TKTS_ERROR,
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
            com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
            com.ralnoro.iom.SASIOMDefs.GenericError {
        // This operation declares no TKTS_NO_DATA, so only four exception types are registered and
        // matched below. Adding one to the signature also needs a registration and a branch, or it
        // would fall through to the SystemException cast.
        org.omg.CORBA.Request _request = _request("ForeignKeys");
        org.omg.CORBA.Any _arg_pkCatalogName = _request.add_in_arg();
        _arg_pkCatalogName.insert_string(pkCatalogName);
        org.omg.CORBA.Any _arg_pkSchemaName = _request.add_in_arg();
        _arg_pkSchemaName.insert_string(pkSchemaName);
        org.omg.CORBA.Any _arg_pkTableName = _request.add_in_arg();
        _arg_pkTableName.insert_string(pkTableName);
        org.omg.CORBA.Any _arg_fkCatalogName = _request.add_in_arg();
        _arg_fkCatalogName.insert_string(fkCatalogName);
        org.omg.CORBA.Any _arg_fkSchemaName = _request.add_in_arg();
        _arg_fkSchemaName.insert_string(fkSchemaName);
        org.omg.CORBA.Any _arg_fkTableName = _request.add_in_arg();
        _arg_fkTableName.insert_string(fkTableName);
        org.omg.CORBA.Any _arg_status = _request.add_out_arg();
        _arg_status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _request.exceptions().add(
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
        _request.exceptions().add(
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(
            com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
        _request.invoke();
        java.lang.Exception _ex = _request.env().exception();
        if (_ex != null) {
            if (_ex instanceof org.omg.CORBA.UnknownUserException) {
                org.omg.CORBA.UnknownUserException _userex =
                    (org.omg.CORBA.UnknownUserException)_ex;
                java.lang.Throwable _missedex = _userex.getCause();
                if (_userex.except.type().equals(
                    com.ralnoro.SASTableServer.TKTS_ERRORHelper.type())) {
                    com.ralnoro.SASTableServer.TKTS_ERROR _realex =
                        com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(
                            _userex.except);
                    _realex.initCause(_missedex);
                    throw _realex;
                } else if (_userex.except.type().equals(
                    com
                    .sas
                    .SASTableServer
                    .TKTS_INVALID_HANDLEHelper
                    .type())) {
                    com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _realex =
                        com
                        .sas
                        .SASTableServer
                        .TKTS_INVALID_HANDLEHelper
                        .extract(
                            _userex.except);
                    _realex.initCause(_missedex);
                    throw _realex;
                } else if (_userex.except.type().equals(
                    com
                    .sas
                    .SASTableServer
                    .TKTS_STILL_EXECUTINGHelper
                    .type())) {
                    com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _realex =
                        com
                        .sas
                        .SASTableServer
                        .TKTS_STILL_EXECUTINGHelper
                        .extract(
                            _userex.except);
                    _realex.initCause(_missedex);
                    throw _realex;
                } else if (_userex.except.type().equals(
                    com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
                    com.ralnoro.iom.SASIOMDefs.GenericError _realex =
                        com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(
                            _userex.except);
                    _realex.initCause(_missedex);
                    throw _realex;
                }
            }
            throw (org.omg.CORBA.SystemException)_ex;
        }
        status.value = _arg_status.extract_long();
    }

    /**
     * Sends a single option to the server and returns its status. GenericError is the only user
     * exception declared, so any other remote failure surfaces as a SystemException.
     */
    public void FreeStmt(int option, org.omg.CORBA.IntHolder status)
        throws com.ralnoro.iom.SASIOMDefs.GenericError {
        org.omg.CORBA.Request _request = _request("FreeStmt");
        org.omg.CORBA.Any _arg_option = _request.add_in_arg();
        _arg_option.insert_long(option);
        org.omg.CORBA.Any _arg_status = _request.add_out_arg();
        _arg_status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _request.exceptions().add(
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
        _request.invoke();
        java.lang.Exception _ex = _request.env().exception();
        if (_ex != null) {
            if (_ex instanceof org.omg.CORBA.UnknownUserException) {
                org.omg.CORBA.UnknownUserException _userex =
                    (org.omg.CORBA.UnknownUserException)_ex;
                java.lang.Throwable _missedex = _userex.getCause();
                if (_userex.except.type().equals(
                    com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
                    com.ralnoro.iom.SASIOMDefs.GenericError _realex =
                        com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(
                            _userex.except);
                    _realex.initCause(_missedex);
                    throw _realex;
                }
            }
            throw (org.omg.CORBA.SystemException)_ex;
        }
        status.value = _arg_status.extract_long();
    }

    /**
     * Batch form of FreeStmt. Each entry of options travels as one element of an IDL long
     * sequence, and status comes back as a sequence of its own. This stub does not check that the
     * two lengths match or that options is non-empty; it passes both sequences through exactly as
     * given.
     */
    public void FreeStmtArray(
        int[] options,
        com.ralnoro.iom.SASIOMDefs.LongSeqHolder status)
        throws com.ralnoro.iom.SASIOMDefs.GenericError {
        org.omg.CORBA.Request _request = _request("FreeStmtArray");
        org.omg.CORBA.Any _arg_options = _request.add_in_arg();
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_arg_options, options);
        org.omg.CORBA.Any _arg_status = _request.add_out_arg();
        // A sequence out argument takes the helper's type code, not a primitive type code as the
        // single-valued operations use.
        _arg_status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        _request.exceptions().add(
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
        _request.invoke();
        java.lang.Exception _ex = _request.env().exception();
        if (_ex != null) {
            if (_ex instanceof org.omg.CORBA.UnknownUserException) {
                org.omg.CORBA.UnknownUserException _userex =
                    (org.omg.CORBA.UnknownUserException)_ex;
                java.lang.Throwable _missedex = _userex.getCause();
                if (_userex.except.type().equals(
                    com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
                    com.ralnoro.iom.SASIOMDefs.GenericError _realex =
                        com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(
                            _userex.except);
                    _realex.initCause(_missedex);
                    throw _realex;
                }
            }
            throw (org.omg.CORBA.SystemException)_ex;
        }
        status.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_arg_status);
    }

    /**
     * Reads one attribute of the statement. The value is returned as a CORBA Any, so its concrete
     * type depends on attr and indicator and must be checked by the caller before extraction.
     */
    public void GetAttr(
        int attr,
        int indicator,
        org.omg.CORBA.AnyHolder value,
        org.omg.CORBA.IntHolder status)
        throws
            com.ralnoro.SASTableServer.TKTS_ERROR,
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
            com.ralnoro.iom.SASIOMDefs.GenericError {
        org.omg.CORBA.Request _request = _request("GetAttr");
        org.omg.CORBA.Any _arg_attr = _request.add_in_arg();
        _arg_attr.insert_long(attr);
        org.omg.CORBA.Any _arg_indicator = _request.add_in_arg();
        _arg_indicator.insert_long(indicator);
        org.omg.CORBA.Any _arg_value = _request.add_out_arg();
        // The out argument is itself of IDL type any. extract_any below therefore returns the
        // nested Any, not an unwrapped Java value.
        _arg_value.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
        org.omg.CORBA.Any _arg_status = _request.add_out_arg();
        _arg_status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _request.exceptions().add(
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
        _request.exceptions().add(
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
        _request.invoke();
        java.lang.Exception _ex = _request.env().exception();
        if (_ex != null) {
            if (_ex instanceof org.omg.CORBA.UnknownUserException) {
                org.omg.CORBA.UnknownUserException _userex =
                    (org.omg.CORBA.UnknownUserException)_ex;
                java.lang.Throwable _missedex = _userex.getCause();
                if (_userex.except.type().equals(
                    com.ralnoro.SASTableServer.TKTS_ERRORHelper.type())) {
                    com.ralnoro.SASTableServer.TKTS_ERROR _realex =
                        com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(
                            _userex.except);
                    _realex.initCause(_missedex);
                    throw _realex;
                } else if (_userex.except.type().equals(
                    com
                    .sas
                    .SASTableServer
                    .TKTS_INVALID_HANDLEHelper
                    .type())) {
                    com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _realex =
                        com
                        .sas
                        .SASTableServer
                        .TKTS_INVALID_HANDLEHelper
                        .extract(
                            _userex.except);
                    _realex.initCause(_missedex);
                    throw _realex;
                } else if (_userex.except.type().equals(
                    com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
                    com.ralnoro.iom.SASIOMDefs.GenericError _realex =
                        com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(
                            _userex.except);
                    _realex.initCause(_missedex);
                    throw _realex;
                }
            }
            throw (org.omg.CORBA.SystemException)_ex;
        }
        value.value = _arg_value.extract_any();
        status.value = _arg_status.extract_long();
    }

    /**
     * Reads several attributes in one round trip. attrs and indicators are sent as parallel long
     * sequences. values and status come back as sequences, with one status per requested attribute
     * held in the LongSeq holder.
     */
    public void GetAttrs(
        int[] attrs,
        int[] indicators,
        com.ralnoro.iom.SASIOMDefs.AnySeqHolder values,
        com.ralnoro.iom.SASIOMDefs.LongSeqHolder status)
        throws com.ralnoro.iom.SASIOMDefs.GenericError {
        org.omg.CORBA.Request _request = _request("GetAttrs");
        org.omg.CORBA.Any _arg_attrs = _request.add_in_arg();
        // Each array is inserted as a separate sequence, in parameter order. Entries are not
        // paired up here, so a length mismatch between attrs and indicators is left for the server
        // to report.
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_arg_attrs, attrs);
        org.omg.CORBA.Any _arg_indicators = _request.add_in_arg();
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_arg_indicators, indicators);
        org.omg.CORBA.Any _arg_values = _request.add_out_arg();
        _arg_values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        org.omg.CORBA.Any _arg_status = _request.add_out_arg();
        _arg_status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        _request.exceptions().add(
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
        _request.invoke();
        java.lang.Exception _ex = _request.env().exception();
        if (_ex != null) {
            if (_ex instanceof org.omg.CORBA.UnknownUserException) {
                org.omg.CORBA.UnknownUserException _userex =
                    (org.omg.CORBA.UnknownUserException)_ex;
                java.lang.Throwable _missedex = _userex.getCause();
                if (_userex.except.type().equals(
                    com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
                    com.ralnoro.iom.SASIOMDefs.GenericError _realex =
                        com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(
                            _userex.except);
                    _realex.initCause(_missedex);
                    throw _realex;
                }
            }
            throw (org.omg.CORBA.SystemException)_ex;
        }
        values.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(_arg_values);
        status.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_arg_status);
    }

    /**
     * Retrieves part of one column of the current row. offset and length select the span, and
     * targetType selects the representation returned in data. lenOrInd is set from the reply
     * alongside data and status, and only on a normal return.
     */
    public void GetData(
        int columnNumber,
        int targetType,
        int offset,
        int length,
        org.omg.CORBA.AnyHolder data,
        org.omg.CORBA.IntHolder lenOrInd,
        org.omg.CORBA.IntHolder status)
        throws
            com.ralnoro.SASTableServer.TKTS_ERROR,
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
            com.ralnoro.SASTableServer.TKTS_NO_DATA,
            com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
            com.ralnoro.iom.SASIOMDefs.GenericError {
        // All four integer in arguments are 32-bit IDL longs. The argument order here must match
        // the operation's parameters exactly: column, target type, offset, then length.
        org.omg.CORBA.Request _request = _request("GetData");
        org.omg.CORBA.Any _arg_columnNumber = _request.add_in_arg();
        _arg_columnNumber.insert_long(columnNumber);
        org.omg.CORBA.Any _arg_targetType = _request.add_in_arg();
        _arg_targetType.insert_long(targetType);
        org.omg.CORBA.Any _arg_offset = _request.add_in_arg();
        _arg_offset.insert_long(offset);
        org.omg.CORBA.Any _arg_length = _request.add_in_arg();
        _arg_length.insert_long(length);
        org.omg.CORBA.Any _arg_data = _request.add_out_arg();
        // data is an IDL any, so the caller receives an Any whose contents depend on targetType.
        _arg_data.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
        org.omg.CORBA.Any _arg_lenOrInd = _request.add_out_arg();
        _arg_lenOrInd.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        org.omg.CORBA.Any _arg_status = _request.add_out_arg();
        _arg_status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _request.exceptions().add(
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
        _request.exceptions().add(
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(
            com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type());
        _request.exceptions().add(
            com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
        _request.invoke();
        java.lang.Exception _ex = _request.env().exception();
        if (_ex != null) {
            if (_ex instanceof org.omg.CORBA.UnknownUserException) {
                org.omg.CORBA.UnknownUserException _userex =
                    (org.omg.CORBA.UnknownUserException)_ex;
                java.lang.Throwable _missedex = _userex.getCause();
                if (_userex.except.type().equals(
                    com.ralnoro.SASTableServer.TKTS_ERRORHelper.type())) {
                    com.ralnoro.SASTableServer.TKTS_ERROR _realex =
                        com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(
                            _userex.except);
                    _realex.initCause(_missedex);
                    throw _realex;
                } else if (_userex.except.type().equals(
                    com
                    .sas
                    .SASTableServer
                    .TKTS_INVALID_HANDLEHelper
                    .type())) {
                    com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _realex =
                        com
                        .sas
                        .SASTableServer
                        .TKTS_INVALID_HANDLEHelper
                        .extract(
                            _userex.except);
                    _realex.initCause(_missedex);
                    throw _realex;
                } else if (_userex.except.type().equals(
                    com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type())) {
                    com.ralnoro.SASTableServer.TKTS_NO_DATA _realex =
                        com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.extract(
                            _userex.except);
                    _realex.initCause(_missedex);
                    throw _realex;
                } else if (_userex.except.type().equals(
                    com
                    .sas
                    .SASTableServer
                    .TKTS_STILL_EXECUTINGHelper
                    .type())) {
                    com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _realex =
                        com
                        .sas
                        .SASTableServer
                        .TKTS_STILL_EXECUTINGHelper
                        .extract(
                            _userex.except);
                    _realex.initCause(_missedex);
                    throw _realex;
                } else if (_userex.except.type().equals(
                    com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
                    com.ralnoro.iom.SASIOMDefs.GenericError _realex =
                        com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(
                            _userex.except);
                    _realex.initCause(_missedex);
                    throw _realex;
                }
            }
            throw (org.omg.CORBA.SystemException)_ex;
        }
        // The three holders are filled together only after a successful reply. On any exception,
        // none of them is changed.
        data.value = _arg_data.extract_any();
        lenOrInd.value = _arg_lenOrInd.extract_long();
        status.value = _arg_status.extract_long();
    }

    /**
     * Reads diagnostic fields for several records in one call. recNumbers, diagIdentifiers and
     * diagIndicators are three parallel sequences sent in that order. The values come back as a
     * sequence of Anys, and status comes back as a variable two-dimensional array of longs.
     */
    public void GetDiagFields(
        int[] recNumbers,
        int[] diagIdentifiers,
        int[] diagIndicators,
        com.ralnoro.iom.SASIOMDefs.AnySeqHolder values,
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder status)
        throws
            com.ralnoro.SASTableServer.TKTS_ERROR,
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
            com.ralnoro.SASTableServer.TKTS_NO_DATA,
            com.ralnoro.iom.SASIOMDefs.GenericError {
        org.omg.CORBA.Request _request = _request("GetDiagFields");
        org.omg.CORBA.Any _arg_recNumbers = _request.add_in_arg();
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_arg_recNumbers, recNumbers);
        org.omg.CORBA.Any _arg_diagIdentifiers = _request.add_in_arg();
        // Positional order among the three sequences matters. Swapping diagIdentifiers and
        // diagIndicators would still marshal without error, because both are long sequences, but
        // the server would read each as the other.
        com
        .sas
        .iom
        .SASIOMDefs
        .LongSeqHelper
        .insert(
            _arg_diagIdentifiers,
            diagIdentifiers);
        org.omg.CORBA.Any _arg_diagIndicators = _request.add_in_arg();
        com
        .sas
        .iom
        .SASIOMDefs
        .LongSeqHelper
        .insert(
            _arg_diagIndicators,
            diagIndicators);
        org.omg.CORBA.Any _arg_values = _request.add_out_arg();
        _arg_values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        org.omg.CORBA.Any _arg_status = _request.add_out_arg();
        // Here status is a two-dimensional variable array, not a single int as in most operations.
        // It needs the matching helper's type code for the reply to decode.
        _arg_status.type(
            com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
        _request.exceptions().add(
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
        _request.exceptions().add(
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(
            com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type());
        _request.exceptions().add(
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
        _request.invoke();
        java.lang.Exception _ex = _request.env().exception();
        if (_ex != null) {
            if (_ex instanceof org.omg.CORBA.UnknownUserException) {
                org.omg.CORBA.UnknownUserException _userex =
                    (org.omg.CORBA.UnknownUserException)_ex;
                java.lang.Throwable _missedex = _userex.getCause();
                if (_userex.except.type().equals(
                    com.ralnoro.SASTableServer.TKTS_ERRORHelper.type())) {
                    com.ralnoro.SASTableServer.TKTS_ERROR _realex =
                        com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(
                            _userex.except);
                    _realex.initCause(_missedex);
                    throw _realex;
                } else if (_userex.except.type().equals(
                    com
                    .sas
                    .SASTableServer
                    .TKTS_INVALID_HANDLEHelper
                    .type())) {
                    com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _realex =
                        com
                        .sas
                        .SASTableServer
                        .TKTS_INVALID_HANDLEHelper
                        .extract(
                            _userex.except);
                    _realex.initCause(_missedex);
                    throw _realex;
                } else if (_userex.except.type().equals(
                    com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type())) {
                    com.ralnoro.SASTableServer.TKTS_NO_DATA _realex =
                        com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.extract(
                            _userex.except);
                    _realex.initCause(_missedex);
                    throw _realex;
                } else if (_userex.except.type().equals(
                    com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
                    com.ralnoro.iom.SASIOMDefs.GenericError _realex =
                        com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(
                            _userex.except);
                    _realex.initCause(_missedex);
                    throw _realex;
                }
            }
            throw (org.omg.CORBA.SystemException)_ex;
        }
        // values and status are extracted with the same helpers whose type codes were set before
        // invoke. A mismatch between the two would make extraction fail after an otherwise
        // successful call.
        values.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(_arg_values);
        status.value =
            com
            .sas
            .iom
            .SASIOMDefs
            .VariableArray2dOfLongHelper
            .extract(
                _arg_status);
    }

}
