package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.AnySeqHelper;
import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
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
import org.omg.CORBA.portable.ObjectImpl;

// Client-side proxy that forwards statement operations over the remote connection.
public class _portable_stub_IStatement extends ObjectImpl implements IStatement {

  /**
   * Repository id list returned by _ids(); the ORB uses it to check this reference against the
   * statement interface when narrowing or answering _is_a.
   */
  private static String[] __ids = {IStatementHelper.id()};
  @Override
    public String[] _ids()
  {
    return __ids;
  } // _ids

  /**
   * Reads the remote Id attribute; the _get_ prefix is the CORBA naming for an attribute getter.
   */
  @Override
    public long Id ()
  {
    Request _request = _request("_get_Id");
    // tk_longlong is the 64-bit CORBA type, which matches the Java long return. Using tk_long here
    // would make the reply fail to decode.
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_longlong));

    _request.invoke();

    // No user exceptions are registered for this attribute read, so any failure reported here can
    // only be a system exception.
    Exception exception = _request.env().exception();
    if (exception != null) {
      throw (SystemException) exception;
    }

    return _request.return_value().extract_longlong();
  } // Id


  /**
   * Reads the remote Parent attribute and returns the owning connection as a typed reference.
   */
  @Override
    public IConnection Parent ()
  {
    Request _request = _request("_get_Parent");
    // The return TypeCode must be set before invoke so the object reference in the reply can be
    // decoded.
    _request.set_return_type(IConnectionHelper.type());

    _request.invoke();

    Exception exception = _request.env().exception();
    if (exception != null) {
      throw (SystemException) exception;
    }

    // Turns the returned Any into an IConnection reference through its helper.
    return IConnectionHelper.extract(_request.return_value());
  } // Parent


  /**
   * Sends row values with their length-or-indicator arrays for one row position. The server
   * returns bookmarks, per-row status bytes and an overall status code through the holders.
   */
  @Override
    public void Add (
                     int rowNumber,
                     org.omg.CORBA.Any[] values,
                     int[][] lenOrInd,
                     int[] rowOperations,
                     int lockType,
                     AnySeqHolder bookmarks,
                     LongSeqHolder bookmarksLenOrInd,
                     OctetSeqHolder rowStatus,
                     IntHolder status
                     )
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    Request _request = _request("Add");
    // Arguments are positional in a dynamic request, so in and out arguments must be added in
    // exactly the order of the remote operation's signature. Reordering these blocks would send
    // values into the wrong parameters.
    Any _arg_rowNumber = _request.add_in_arg();
    _arg_rowNumber.insert_long(rowNumber);

    Any _arg_values = _request.add_in_arg();
    AnySeqHelper.insert(_arg_values, values);

    Any _arg_lenOrInd = _request.add_in_arg();
    // lenOrInd is sent as a variable two-dimensional array of longs, so rows may differ in length.
    VariableArray2dOfLongHelper.insert(_arg_lenOrInd, lenOrInd);

    Any _arg_rowOperations = _request.add_in_arg();
    LongSeqHelper.insert(_arg_rowOperations, rowOperations);

    Any _arg_lockType = _request.add_in_arg();
    _arg_lockType.insert_long(lockType);

    // An out argument needs its TypeCode set before invoke so the ORB can decode that slot of the
    // reply. The Any stays empty until the call returns.
    Any _arg_bookmarks = _request.add_out_arg();
    _arg_bookmarks.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());

    Any _arg_bookmarksLenOrInd = _request.add_out_arg();
    _arg_bookmarksLenOrInd.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());

    Any _arg_rowStatus = _request.add_out_arg();
    _arg_rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());

    Any _arg_status = _request.add_out_arg();
    // tk_long is the 32-bit CORBA long and maps to Java int, so it is read back with extract_long
    // into an IntHolder.
    _arg_status.type(_orb().get_primitive_tc(TCKind.tk_long));

    // Every user exception the server may raise must be registered before invoke. An unregistered
    // one cannot be matched by the branches below and ends up at the SystemException cast.
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(TKTS_NEED_DATAHelper.type());
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    _request.invoke();
    Exception exception = _request.env().exception();
    if (exception != null) {
      // The ORB hands back any registered user exception wrapped in UnknownUserException, with the
      // real exception held in the except Any. Each branch below compares that Any's TypeCode with
      // one registered type, unwraps it and rethrows the typed exception the interface declares.
      if (exception instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) exception;
        Throwable _cause = _userException.getCause();
        if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
          TKTS_ERROR _exception_TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
          // Attaches the cause carried by the wrapper so the transport-level trace is not lost
          // once the typed exception replaces it.
          _exception_TKTS_ERROR.initCause(_cause);
          throw _exception_TKTS_ERROR;
        }
        if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
          TKTS_INVALID_HANDLE _exception_TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
          _exception_TKTS_INVALID_HANDLE.initCause(_cause);
          throw _exception_TKTS_INVALID_HANDLE;
        }
        if (_userException.except.type().equals(TKTS_NEED_DATAHelper.type())) {
          TKTS_NEED_DATA _exception_TKTS_NEED_DATA = TKTS_NEED_DATAHelper.extract(_userException.except);
          _exception_TKTS_NEED_DATA.initCause(_cause);
          throw _exception_TKTS_NEED_DATA;
        }
        if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
          TKTS_STILL_EXECUTING _exception_TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
          _exception_TKTS_STILL_EXECUTING.initCause(_cause);
          throw _exception_TKTS_STILL_EXECUTING;
        }
        if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
          com.ralnoro.iom.SASIOMDefs.GenericError _exception_GenericError = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
          _exception_GenericError.initCause(_cause);
          throw _exception_GenericError;
        }
      }
      // Reached when the failure is not one of the registered user exceptions. It is then rethrown
      // as a CORBA system exception, so anything else would surface as a ClassCastException here.
      throw (SystemException) exception;
    }

    // Holders are filled only after a successful call. When any exception is thrown above, the
    // caller's holders keep whatever values they had before.
    bookmarks.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(_arg_bookmarks);
    bookmarksLenOrInd.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_arg_bookmarksLenOrInd);
    rowStatus.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_arg_rowStatus);
    // The overall status is read last, after the sequence outputs, following the order in which
    // the out arguments were added.
    status.value = _arg_status.extract_long();

    return;
  } // Add


  /**
   * Binds result columns on the server. Each input array is sent as a separate sequence, and the
   * server reports a status per entry plus one bmgrStatus code.
   */
  @Override
    public void BindCols (
                          int[] columnNumbers,
                          int[] targetTypes,
                          String[] formatNames,
                          int[] columnWidths,
                          int[] bindTypes,
                          LongSeqHolder status,
                          IntHolder bmgrStatus
                          )
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    Request _request = _request("BindCols");
    Any _arg_columnNumbers = _request.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_arg_columnNumbers, columnNumbers);

    Any _arg_targetTypes = _request.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_arg_targetTypes, targetTypes);

    Any _arg_formatNames = _request.add_in_arg();
    // Format names travel as a string sequence, unlike the other binding arrays, which are sent as
    // long sequences.
    com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_arg_formatNames, formatNames);

    Any _arg_columnWidths = _request.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_arg_columnWidths, columnWidths);

    Any _arg_bindTypes = _request.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_arg_bindTypes, bindTypes);

    Any _arg_status = _request.add_out_arg();
    _arg_status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());

    Any _arg_bmgrStatus = _request.add_out_arg();
    _arg_bmgrStatus.type(_orb().get_primitive_tc(TCKind.tk_long));

    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());

    _request.invoke();

    Exception exception = _request.env().exception();
    if (exception != null) {
      if (exception instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) exception;
        Throwable _cause = _userException.getCause();
        if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
          TKTS_ERROR _exception_TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
          _exception_TKTS_ERROR.initCause(_cause);
          throw _exception_TKTS_ERROR;
        }
        if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
          TKTS_INVALID_HANDLE _exception_TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
          _exception_TKTS_INVALID_HANDLE.initCause(_cause);
          throw _exception_TKTS_INVALID_HANDLE;
        }
        if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
          com.ralnoro.iom.SASIOMDefs.GenericError _exception_GenericError = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
          _exception_GenericError.initCause(_cause);
          throw _exception_GenericError;
        }
      }
      throw (SystemException) exception;
    }

    // status receives the per-entry sequence from the server, while bmgrStatus is a single int.
    status.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_arg_status);
    bmgrStatus.value = _arg_bmgrStatus.extract_long();

    return;
  } // BindCols


  /**
   * Binds statement parameters; the six input arrays are sent as separate sequences in signature
   * order.
   */
  @Override
    public void BindParameters (
                                int[] parameterNumbers,
                                int[] valueTypes,
                                int[] parameterTypes,
                                int[] parameterSizes,
                                int[] decimalDigits,
                                int[] bindTypes,
                                LongSeqHolder status,
                                IntHolder bmgrStatus
                                )
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    Request _request = _request("BindParameters");
    Any _arg_parameterNumbers = _request.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_arg_parameterNumbers, parameterNumbers);

    Any _arg_valueTypes = _request.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_arg_valueTypes, valueTypes);

    Any _arg_parameterTypes = _request.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_arg_parameterTypes, parameterTypes);

    Any _arg_parameterSizes = _request.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_arg_parameterSizes, parameterSizes);

    Any _arg_decimalDigits = _request.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_arg_decimalDigits, decimalDigits);

    Any _arg_bindTypes = _request.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_arg_bindTypes, bindTypes);

    Any _arg_status = _request.add_out_arg();
    _arg_status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());

    Any _arg_bmgrStatus = _request.add_out_arg();
    _arg_bmgrStatus.type(_orb().get_primitive_tc(TCKind.tk_long));

    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());

    _request.invoke();

    Exception exception = _request.env().exception();
    if (exception != null) {
      if (exception instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) exception;
        Throwable _cause = _userException.getCause();
        if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
          TKTS_ERROR _exception_TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
          _exception_TKTS_ERROR.initCause(_cause);
          throw _exception_TKTS_ERROR;
        }
        if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
          TKTS_INVALID_HANDLE _exception_TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
          _exception_TKTS_INVALID_HANDLE.initCause(_cause);
          throw _exception_TKTS_INVALID_HANDLE;
        }
        if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
          com.ralnoro.iom.SASIOMDefs.GenericError _exception_GenericError = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
          _exception_GenericError.initCause(_cause);
          throw _exception_GenericError;
        }
      }
      throw (SystemException) exception;
    }

    status.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_arg_status);
    bmgrStatus.value = _arg_bmgrStatus.extract_long();

    return;
  } // BindParameters


  /**
   * Bulk form of Add without a row number, operation list or lock type. Besides the Add outputs it
   * also reports rowsAffected.
   */
  @Override
    public void BulkOpsAdd (
                            org.omg.CORBA.Any[] values,
                            int[][] lenOrInd,
                            AnySeqHolder bookmarks,
                            LongSeqHolder bookmarksLenOrInd,
                            OctetSeqHolder rowStatus,
                            IntHolder rowsAffected,
                            IntHolder status
                            )
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    Request _request = _request("BulkOpsAdd");
    Any _arg_values = _request.add_in_arg();
    AnySeqHelper.insert(_arg_values, values);

    Any _arg_lenOrInd = _request.add_in_arg();
    VariableArray2dOfLongHelper.insert(_arg_lenOrInd, lenOrInd);

    Any _arg_bookmarks = _request.add_out_arg();
    _arg_bookmarks.type(AnySeqHelper.type());

    Any _arg_bookmarksLenOrInd = _request.add_out_arg();
    _arg_bookmarksLenOrInd.type(LongSeqHelper.type());

    Any _arg_rowStatus = _request.add_out_arg();
    _arg_rowStatus.type(OctetSeqHelper.type());

    // rowsAffected and status are both 32-bit outputs, added in this order, so they must be
    // extracted from their own Any objects and not by position.
    Any _arg_rowsAffected = _request.add_out_arg();
    _arg_rowsAffected.type(_orb().get_primitive_tc(TCKind.tk_long));

    Any _arg_status = _request.add_out_arg();
    _arg_status.type(_orb().get_primitive_tc(TCKind.tk_long));

    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(TKTS_NEED_DATAHelper.type());
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());

    _request.invoke();

    Exception exception = _request.env().exception();
    if (exception != null) {
      if (exception instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) exception;
        Throwable _cause = _userException.getCause();
        if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
          TKTS_ERROR _exception_TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
          _exception_TKTS_ERROR.initCause(_cause);
          throw _exception_TKTS_ERROR;
        }
        if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
          TKTS_INVALID_HANDLE _exception_TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
          _exception_TKTS_INVALID_HANDLE.initCause(_cause);
          throw _exception_TKTS_INVALID_HANDLE;
        }
        if (_userException.except.type().equals(TKTS_NEED_DATAHelper.type())) {
          TKTS_NEED_DATA _exception_TKTS_NEED_DATA = TKTS_NEED_DATAHelper.extract(_userException.except);
          _exception_TKTS_NEED_DATA.initCause(_cause);
          throw _exception_TKTS_NEED_DATA;
        }
        if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
          TKTS_STILL_EXECUTING _exception_TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
          _exception_TKTS_STILL_EXECUTING.initCause(_cause);
          throw _exception_TKTS_STILL_EXECUTING;
        }
        if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
          com.ralnoro.iom.SASIOMDefs.GenericError _exception_GenericError = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
          _exception_GenericError.initCause(_cause);
          throw _exception_GenericError;
        }
      }
      throw (SystemException) exception;
    }

    bookmarks.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(_arg_bookmarks);
    bookmarksLenOrInd.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_arg_bookmarksLenOrInd);
    rowStatus.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_arg_rowStatus);
    rowsAffected.value = _arg_rowsAffected.extract_long();
    status.value = _arg_status.extract_long();

    return;
  } // BulkOpsAdd


  /**
   * Asks the server to cancel the statement's current work. Only a status code comes back.
   */
  @Override
    public void Cancel (IntHolder status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    Request _request = _request("Cancel");
    Any _arg_status = _request.add_out_arg();
    _arg_status.type(_orb().get_primitive_tc(TCKind.tk_long));

    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());

    _request.invoke();

    Exception exception = _request.env().exception();
    if (exception != null) {
      if (exception instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) exception;
        Throwable _cause = _userException.getCause();
        if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
          TKTS_ERROR _exception_TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
          _exception_TKTS_ERROR.initCause(_cause);
          throw _exception_TKTS_ERROR;
        }
        if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
          TKTS_INVALID_HANDLE _exception_TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
          _exception_TKTS_INVALID_HANDLE.initCause(_cause);
          throw _exception_TKTS_INVALID_HANDLE;
        }
        if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
          com.ralnoro.iom.SASIOMDefs.GenericError _exception_GenericError = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
          _exception_GenericError.initCause(_cause);
          throw _exception_GenericError;
        }
      }
      throw (SystemException) exception;
    }

    status.value = _arg_status.extract_long();

    return;
  } // Cancel


  /**
   * Close takes and returns nothing, so only the exception handling can report a failure.
   */
  @Override
    public void Close (

                       )
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    Request _request = _request("Close");
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());

    _request.invoke();

    Exception exception = _request.env().exception();
    if (exception != null) {
      if (exception instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) exception;
        Throwable _cause = _userException.getCause();
        if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
          TKTS_ERROR _exception_TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
          _exception_TKTS_ERROR.initCause(_cause);
          throw _exception_TKTS_ERROR;
        }
        if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
          TKTS_INVALID_HANDLE _exception_TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
          _exception_TKTS_INVALID_HANDLE.initCause(_cause);
          throw _exception_TKTS_INVALID_HANDLE;
        }
        if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
          com.ralnoro.iom.SASIOMDefs.GenericError _exception_GenericError = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
          _exception_GenericError.initCause(_cause);
          throw _exception_GenericError;
        }
      }
      throw (SystemException) exception;
    }

    return;
  } // Close


  /**
   * Closes the statement's cursor on the server and reports a status code through the holder.
   */
  @Override
    public void CloseCursor (IntHolder status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    Request _request = _request("CloseCursor");
    Any _arg_status = _request.add_out_arg();
    _arg_status.type(_orb().get_primitive_tc(TCKind.tk_long));

    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());

    _request.invoke();

    Exception exception = _request.env().exception();
    if (exception != null) {
      if (exception instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) exception;
        Throwable _cause = _userException.getCause();
        if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
          TKTS_ERROR _exception_TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
          _exception_TKTS_ERROR.initCause(_cause);
          throw _exception_TKTS_ERROR;
        }
        if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
          TKTS_INVALID_HANDLE _exception_TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
          _exception_TKTS_INVALID_HANDLE.initCause(_cause);
          throw _exception_TKTS_INVALID_HANDLE;
        }
        if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
          com.ralnoro.iom.SASIOMDefs.GenericError _exception_GenericError = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
          _exception_GenericError.initCause(_cause);
          throw _exception_GenericError;
        }
      }
      throw (SystemException) exception;
    }

    // Read only after exception handling, so on failure the holder keeps its earlier value.
    status.value = _arg_status.extract_long();

    return;
  } // CloseCursor

} // class _portable_stub_IStatement
