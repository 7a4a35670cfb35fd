/*
 * Each IStatement operation is sent to a remote object through CORBA dynamic invocation. Every
 * method builds a Request named after the remote operation, adds its in and out arguments as Any
 * values in the operation's parameter order, registers the user-exception TypeCodes it may
 * receive, and calls it synchronously. Afterwards the request's environment is checked. A
 * registered user exception is unpacked from its UnknownUserException wrapper, given the wrapper's
 * cause, and rethrown as its own type; anything else is rethrown as a SystemException. Out values
 * go into the caller's holders only when no exception came back. The methods share no state
 * besides the object reference and ORB inherited from ObjectImpl, and this class imposes no call
 * order of its own.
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
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.ObjectImpl;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import org.omg.CORBA.UnknownUserException;
import com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import org.omg.CORBA.LongHolder;

// Client-side proxy that forwards statement operations over the remote connection.
public class _portable_stub_IStatement extends ObjectImpl implements IStatement {

  /**
   * Repository ids that this proxy reports through _ids(). It holds exactly one entry, taken from
   * IStatementHelper.id() when the class is initialised.
   */
  private static String[] __ids = {IStatementHelper.id()};
  /**
   * Called by the ObjectImpl machinery whenever it needs the interface ids of this reference. It
   * hands back the single-entry array built once at class load.
   */
  @Override
    public String[] _ids()
  {
    return __ids;
  } // _ids

  /**
   * Reads the remote Id attribute. The read is sent as its own operation, because an attribute
   * getter travels on the wire as an operation whose name is the attribute name prefixed with
   * "_get_".
   */
  @Override
    public long Id ()
  {
    // The "_get_Id" name must match the remote attribute exactly. The server dispatches on this
    // string, and a mismatch would surface as an exception from invoke rather than at compile
    // time.
    Request _request = _request("_get_Id");
    // Setting the return TypeCode before invoke tells the ORB how to decode the reply. tk_longlong
    // is the 64-bit CORBA integer, which is why the value is later read with extract_longlong into
    // a Java long rather than an int.
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_longlong));

    // Blocks until the reply arrives. Failures are recorded in the request's Environment instead
    // of escaping here, which is why the next step reads env().exception() explicitly.
    _request.invoke();

    // A null here means the call succeeded and the return value can be read. Any non-null value
    // must be handled before touching return_value(), which is not set on failure.
    Exception exception = _request.env().exception();
    if (exception != null) {
      // No user exceptions are registered for this getter, so whatever the environment holds is
      // cast to SystemException and rethrown. This is an unchecked exception, so the method needs
      // no throws clause.
      throw (SystemException) exception;
    }

    // Reads the 64-bit result set up by the return TypeCode. For example, a remote value of
    // 5000000000 survives intact because extract_longlong yields a Java long.
    return _request.return_value().extract_longlong();
  } // Id


  /**
   * Fetches the owning connection as a remote object reference through the "_get_Parent" accessor
   * operation. The returned reference is converted to the IConnection interface by its helper.
   */
  @Override
    public IConnection Parent ()
  {
    Request _request = _request("_get_Parent");
    // The IConnection TypeCode is required so the ORB can decode an object reference rather than a
    // primitive. Without it, return_value() would not hold a readable reference.
    _request.set_return_type(IConnectionHelper.type());

    _request.invoke();

    Exception exception = _request.env().exception();
    if (exception != null) {
      throw (SystemException) exception;
    }

    // IConnectionHelper.extract turns the object reference in the returned Any into an IConnection
    // proxy. The caller therefore gets a typed remote handle rather than a raw
    // org.omg.CORBA.Object.
    return IConnectionHelper.extract(_request.return_value());
  } // Parent


  /**
   * Sends one "Add" call carrying five inputs: row number, values, length/indicator matrix, row
   * operations and lock type. It receives four outputs: bookmarks, their length/indicators,
   * per-row status bytes and a scalar status. Up to five user exceptions can come back, and each
   * is rethrown as its own Java type.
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
    // Creates the dynamic request bound to this object's reference. The operation name string is
    // what the server dispatches on, so it must match the remote operation exactly, including
    // case.
    Request _request = _request("Add");
    // Arguments are marshalled in the order they are added, so this first add_in_arg must be
    // rowNumber. Moving any add_in_arg or add_out_arg call would hand values to the wrong remote
    // parameters.
    Any _arg_rowNumber = _request.add_in_arg();
    // insert_long writes the Java int as a 32-bit CORBA long. For example, rowNumber 7 is sent as
    // the 32-bit value 7 in the first argument slot.
    _arg_rowNumber.insert_long(rowNumber);

    Any _arg_values = _request.add_in_arg();
    // The values array goes out as a single sequence-of-Any argument. Each element keeps its own
    // TypeCode, so one call can carry mixed column types, such as a string next to a double.
    AnySeqHelper.insert(_arg_values, values);

    Any _arg_lenOrInd = _request.add_in_arg();
    // The int[][] length/indicator table is encoded as one argument by
    // VariableArray2dOfLongHelper. Its shape is passed through as given, so the caller must build
    // it to match the values being sent.
    VariableArray2dOfLongHelper.insert(_arg_lenOrInd, lenOrInd);

    Any _arg_rowOperations = _request.add_in_arg();
    // rowOperations is a flat int array sent as a sequence of 32-bit longs. Its length is whatever
    // the caller passes; nothing here checks it against the values array.
    LongSeqHelper.insert(_arg_rowOperations, rowOperations);

    Any _arg_lockType = _request.add_in_arg();
    // lockType is the last input, sent as a 32-bit long. Every argument added after this point is
    // an out argument.
    _arg_lockType.insert_long(lockType);

    // add_out_arg creates an empty Any that the ORB fills from the reply. Its TypeCode must be set
    // before invoke, or the reply for this slot could not be decoded.
    Any _arg_bookmarks = _request.add_out_arg();
    _arg_bookmarks.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());

    // The bookmark length/indicators come back as a flat sequence of 32-bit longs. They are
    // decoded into an int[] for the bookmarksLenOrInd holder.
    Any _arg_bookmarksLenOrInd = _request.add_out_arg();
    _arg_bookmarksLenOrInd.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());

    // Per-row status is returned as an octet sequence, so each row's status is a single byte in
    // the rowStatus holder's byte[].
    Any _arg_rowStatus = _request.add_out_arg();
    _arg_rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());

    // The overall status is a scalar 32-bit long typed with the ORB's primitive TypeCode. It is
    // extracted last, after the sequences.
    Any _arg_status = _request.add_out_arg();
    _arg_status.type(_orb().get_primitive_tc(TCKind.tk_long));

    // Registering these TypeCodes lets the ORB recognise each declared user exception in the
    // reply. A recognised one is returned as an UnknownUserException whose except field holds the
    // encoded exception. Five types are listed because Add declares five checked exceptions.
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(TKTS_NEED_DATAHelper.type());
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    // Synchronous round trip. The in arguments are marshalled in the order added, and any out
    // arguments are decoded into the Anys prepared above.
    _request.invoke();
    // The environment holds either null, a wrapped user exception or a system exception. Only the
    // null case continues to the holder updates below.
    Exception exception = _request.env().exception();
    if (exception != null) {
      // A declared user exception always arrives in this wrapper. Testing for it first separates
      // the cases where a specific TKTS or GenericError type should be rebuilt from the cases that
      // are rethrown as system exceptions.
      if (exception instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) exception;
        // The wrapper's cause is captured once so it can be attached to whichever concrete
        // exception is extracted below. This keeps any nested failure information in the chain the
        // caller sees.
        Throwable _cause = _userException.getCause();
        // TypeCode.equals compares the exception's encoded type with the registered one. For
        // example, an encoded TKTS_NEED_DATA fails this first test and the next, matches the
        // third, and is rethrown as TKTS_NEED_DATA.
        if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
          // The helper decodes the exception's fields from the Any into a new TKTS_ERROR instance.
          // This turns the wire form back into the checked type declared in the throws clause.
          TKTS_ERROR _exception_TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
          // initCause copies the wrapper's cause onto the rebuilt exception before it is thrown,
          // so stack-trace chains still lead to the underlying failure.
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
      // Reached for system exceptions and for wrapped user exceptions whose type matched none of
      // the five checks above. The value is cast to SystemException and rethrown unchanged.
      throw (SystemException) exception;
    }

    // Holders are written only after a successful invoke. On any exception the caller's holders
    // keep whatever they held before the call.
    bookmarks.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(_arg_bookmarks);
    bookmarksLenOrInd.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_arg_bookmarksLenOrInd);
    rowStatus.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_arg_rowStatus);
    // extract_long returns a Java int because the slot was typed as a 32-bit CORBA long.
    status.value = _arg_status.extract_long();

    return;
  } // Add


  /**
   * Sends one "BindCols" call with five parallel inputs: column numbers, target types, format
   * names, widths and bind types. It receives a per-entry status array plus one scalar status.
   * Three user exceptions are registered, so TKTS_NEED_DATA and TKTS_STILL_EXECUTING are not among
   * the types rebuilt here.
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
    // The request name selects the remote BindCols operation. All five inputs are sent as separate
    // sequence arguments rather than as one structure.
    Request _request = _request("BindCols");
    Any _arg_columnNumbers = _request.add_in_arg();
    // Column numbers go out first as a sequence of 32-bit longs. The server pairs them with the
    // later arrays by position, so index 0 of each array describes the same column.
    com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_arg_columnNumbers, columnNumbers);

    Any _arg_targetTypes = _request.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_arg_targetTypes, targetTypes);

    Any _arg_formatNames = _request.add_in_arg();
    // formatNames is the only text array here. It is encoded as a sequence of strings by
    // StringSeqHelper, while the other four arrays use LongSeqHelper.
    com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_arg_formatNames, formatNames);

    Any _arg_columnWidths = _request.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_arg_columnWidths, columnWidths);

    Any _arg_bindTypes = _request.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_arg_bindTypes, bindTypes);

    // Unlike the scalar status in Add, this status is a sequence of 32-bit longs decoded into an
    // int[]. This allows a separate status per entry.
    Any _arg_status = _request.add_out_arg();
    _arg_status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());

    // bmgrStatus is a single 32-bit long, returned in addition to the per-entry status array.
    Any _arg_bmgrStatus = _request.add_out_arg();
    _arg_bmgrStatus.type(_orb().get_primitive_tc(TCKind.tk_long));

    // The registered set is TKTS_ERROR, TKTS_INVALID_HANDLE and GenericError. The rethrow branches
    // below check exactly these three.
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());

    // Dispatches synchronously; the two out slots are filled from the reply only if no exception
    // is recorded.
    _request.invoke();

    Exception exception = _request.env().exception();
    if (exception != null) {
      // Only the wrapper form can carry one of the three registered user exceptions. It is
      // unpacked here before falling back to the system-exception path.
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
      // Whatever the three branches did not throw is cast to SystemException and rethrown.
      throw (SystemException) exception;
    }

    // The status sequence is copied into the caller's LongSeqHolder, and its length is whatever
    // the server returned.
    status.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_arg_status);
    bmgrStatus.value = _arg_bmgrStatus.extract_long();

    return;
  } // BindCols


  /**
   * Sends one "BindParameters" call with six parallel int arrays describing parameters: numbers,
   * value types, parameter types, sizes, decimal digits and bind types. It receives a per-entry
   * status sequence and a scalar bmgrStatus, with the same three registered exceptions as
   * BindCols.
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
    // Creates the request for the remote BindParameters operation. The parameter arrays that
    // follow are all sent as 32-bit long sequences.
    Request _request = _request("BindParameters");
    // Order matters: parameterNumbers is first, and the server aligns the remaining five arrays
    // with it by index. For example, element 2 of decimalDigits belongs to the parameter in
    // element 2 of parameterNumbers.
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

    // The per-entry status is typed as a long sequence before invoke, so the reply decodes into an
    // int[].
    Any _arg_status = _request.add_out_arg();
    _arg_status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());

    Any _arg_bmgrStatus = _request.add_out_arg();
    _arg_bmgrStatus.type(_orb().get_primitive_tc(TCKind.tk_long));

    // Only three exception TypeCodes are registered for this operation, matching its throws
    // clause.
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());

    // Synchronous call; the outcome is read from the environment next.
    _request.invoke();

    Exception exception = _request.env().exception();
    if (exception != null) {
      // Unpacks registered user exceptions from the wrapper before the generic system-exception
      // rethrow.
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
      // Unmatched or system exceptions are rethrown as SystemException without touching the
      // holders.
      throw (SystemException) exception;
    }

    // The status array and scalar bmgrStatus are copied to the caller only after success.
    status.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_arg_status);
    bmgrStatus.value = _arg_bmgrStatus.extract_long();

    return;
  } // BindParameters


  /**
   * Sends one "BulkOpsAdd" call with only the values and their length/indicator matrix. Compared
   * with Add, there is no row number, row operations or lock type. It receives bookmarks, bookmark
   * length/indicators, row status bytes, a rows-affected count and a scalar status, and up to five
   * user exceptions can be rethrown.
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
    // The operation name selects the remote bulk add. Its two inputs must be added before any
    // output.
    Request _request = _request("BulkOpsAdd");
    Any _arg_values = _request.add_in_arg();
    // values travel as a sequence of Any, with each element keeping its own TypeCode.
    AnySeqHelper.insert(_arg_values, values);

    Any _arg_lenOrInd = _request.add_in_arg();
    // The length/indicator table is sent as a single two-dimensional argument encoded by
    // VariableArray2dOfLongHelper.
    VariableArray2dOfLongHelper.insert(_arg_lenOrInd, lenOrInd);

    // The first out slot receives bookmarks as a sequence of Any, mirroring the Add operation's
    // output layout.
    Any _arg_bookmarks = _request.add_out_arg();
    _arg_bookmarks.type(AnySeqHelper.type());

    Any _arg_bookmarksLenOrInd = _request.add_out_arg();
    _arg_bookmarksLenOrInd.type(LongSeqHelper.type());

    Any _arg_rowStatus = _request.add_out_arg();
    _arg_rowStatus.type(OctetSeqHelper.type());

    // rowsAffected and status are both 32-bit longs, so swapping their add_out_arg calls would
    // still decode without error. It would silently exchange the two values, so this order has to
    // match the remote signature exactly.
    Any _arg_rowsAffected = _request.add_out_arg();
    _arg_rowsAffected.type(_orb().get_primitive_tc(TCKind.tk_long));

    Any _arg_status = _request.add_out_arg();
    _arg_status.type(_orb().get_primitive_tc(TCKind.tk_long));

    // Five exception TypeCodes are registered, the same set Add uses.
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(TKTS_NEED_DATAHelper.type());
    _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
    _request.exceptions().add(GenericErrorHelper.type());

    // Synchronous dispatch; nothing after this reads an out slot until the environment is checked.
    _request.invoke();

    Exception exception = _request.env().exception();
    if (exception != null) {
      // Registered user exceptions arrive wrapped and are unpacked by comparing TypeCodes one by
      // one.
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
      // Falls through to the system-exception rethrow when none of the five user types matched.
      throw (SystemException) exception;
    }

    // All five outputs are copied in declaration order, and only when the call succeeded.
    bookmarks.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(_arg_bookmarks);
    bookmarksLenOrInd.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_arg_bookmarksLenOrInd);
    rowStatus.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_arg_rowStatus);
    // rowsAffected is read with extract_long because its slot was typed tk_long. For example, a
    // reply of 12 inserted rows sets rowsAffected.value to 12.
    rowsAffected.value = _arg_rowsAffected.extract_long();
    status.value = _arg_status.extract_long();

    return;
  } // BulkOpsAdd


  /**
   * Sends a parameterless "Cancel" call whose single output is a scalar status, with three
   * registered user exceptions.
   */
  @Override
    public void Cancel (IntHolder status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // No in arguments are added, so the status out argument is the request's only parameter.
    Request _request = _request("Cancel");
    Any _arg_status = _request.add_out_arg();
    _arg_status.type(_orb().get_primitive_tc(TCKind.tk_long));

    // Registers TKTS_ERROR, TKTS_INVALID_HANDLE and GenericError, which are the exceptions this
    // method declares.
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());

    // Synchronous call; a recorded exception stops the status from being written.
    _request.invoke();

    Exception exception = _request.env().exception();
    if (exception != null) {
      // Separates wrapped user exceptions from system exceptions before matching types.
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
      // Rethrows anything not matched above as a SystemException.
      throw (SystemException) exception;
    }

    // The status is written only when the call returned normally.
    status.value = _arg_status.extract_long();

    return;
  } // Cancel


  /**
   * Sends a "Close" call with no arguments and no return value. Success is signalled only by the
   * absence of an exception, and three user exceptions may be rethrown.
   */
  @Override
    public void Close (

                       )
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // The request carries no in or out arguments at all; it consists of the operation name and the
    // registered exceptions.
    Request _request = _request("Close");
    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());

    // Synchronous call; because there is nothing to extract, the exception check is the whole
    // result.
    _request.invoke();

    Exception exception = _request.env().exception();
    if (exception != null) {
      // Registered user exceptions are unpacked from the wrapper and rethrown with their cause.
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
      // Anything unmatched is rethrown as a SystemException.
      throw (SystemException) exception;
    }

    // Reaching this point means the remote Close reported no exception.
    return;
  } // Close


  /**
   * Sends a "CloseCursor" call with no inputs and one scalar status output, using the same three
   * registered exceptions as Cancel.
   */
  @Override
    public void CloseCursor (IntHolder status)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // The operation name differs from Close. This call returns a status value, while Close returns
    // nothing.
    Request _request = _request("CloseCursor");
    Any _arg_status = _request.add_out_arg();
    // The single out slot is typed as a 32-bit long before invoke.
    _arg_status.type(_orb().get_primitive_tc(TCKind.tk_long));

    _request.exceptions().add(TKTS_ERRORHelper.type());
    _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());

    // Synchronous dispatch.
    _request.invoke();

    Exception exception = _request.env().exception();
    if (exception != null) {
      // Wrapped user exceptions are matched by TypeCode in the order they were registered.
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
      // Unmatched exceptions are rethrown as SystemException.
      throw (SystemException) exception;
    }

    // status is left untouched on failure and set from the reply only here.
    status.value = _arg_status.extract_long();

    return;
  } // CloseCursor


    /**
     * Sends one "ColAttributes" call with three parallel int arrays: column numbers, field
     * identifiers and field indicators. It receives attribute values as a sequence of Any, a
     * two-dimensional attribute status table and a scalar status. Four user exceptions are
     * registered, including TKTS_STILL_EXECUTING.
     */
    @Override
    public void ColAttributes(int[] _columnNumbers, int[] _fieldIdentifiers, int[] _fieldIndicators,
            AnySeqHolder _attrValues, VariableArray2dOfLongHolder _attrStatus, IntHolder _status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        // Creates the request for the remote ColAttributes operation. The three input arrays are
        // matched by index on the server side.
        Request _request = _request("ColAttributes");
        org.omg.CORBA.Any _columnNumbers_Any = _request.add_in_arg();
        LongSeqHelper.insert(_columnNumbers_Any, _columnNumbers);
        org.omg.CORBA.Any _fieldIdentifiers_Any = _request.add_in_arg();
        LongSeqHelper.insert(_fieldIdentifiers_Any, _fieldIdentifiers);
        org.omg.CORBA.Any _fieldIndicators_Any = _request.add_in_arg();
        LongSeqHelper.insert(_fieldIndicators_Any, _fieldIndicators);
        // Attribute values come back as Anys, so each entry can be a number or text depending on
        // what was requested.
        org.omg.CORBA.Any _attrValues_Any = _request.add_out_arg();
        _attrValues_Any.type(AnySeqHelper.type());
        // The status for attributes is a two-dimensional table here. ColAttributesFlat returns the
        // same information as a flat sequence instead.
        org.omg.CORBA.Any _attrStatus_Any = _request.add_out_arg();
        _attrStatus_Any.type(VariableArray2dOfLongHelper.type());
        org.omg.CORBA.Any _status_Any = _request.add_out_arg();
        _status_Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        // Four exception TypeCodes are registered; TKTS_NEED_DATA is not among them.
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        // Synchronous call; the environment is inspected immediately after.
        _request.invoke();
        Exception _exception = _request.env().exception();
        if (_exception != null) {
            // The else-if chain below behaves the same as separate ifs, because every matching
            // branch throws.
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
            // Any exception not matched by the chain is rethrown as a SystemException.
            throw (SystemException) _exception;
        }
        // Copies the attribute values, the status table and the scalar status into the caller's
        // holders, only after success.
        _attrValues.value = AnySeqHelper.extract(_attrValues_Any);
        _attrStatus.value = VariableArray2dOfLongHelper.extract(_attrStatus_Any);
        _status.value = _status_Any.extract_long();
    }

    /**
     * Same three inputs as ColAttributes, but the attribute status comes back as a flat int
     * sequence instead of a two-dimensional table. Values and scalar status are returned as
     * before, with the same four registered exceptions.
     */
    @Override
    public void ColAttributesFlat(int[] _columnNumbers, int[] _fieldIdentifiers, int[] _fieldIndicators,
            AnySeqHolder _attrValues, LongSeqHolder _attrStatus, IntHolder _status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        // The operation name "ColAttributesFlat" selects the flat-status variant on the server.
        Request _request = _request("ColAttributesFlat");
        org.omg.CORBA.Any _columnNumbers_Any = _request.add_in_arg();
        LongSeqHelper.insert(_columnNumbers_Any, _columnNumbers);
        org.omg.CORBA.Any _fieldIdentifiers_Any = _request.add_in_arg();
        LongSeqHelper.insert(_fieldIdentifiers_Any, _fieldIdentifiers);
        org.omg.CORBA.Any _fieldIndicators_Any = _request.add_in_arg();
        LongSeqHelper.insert(_fieldIndicators_Any, _fieldIndicators);
        org.omg.CORBA.Any _attrValues_Any = _request.add_out_arg();
        _attrValues_Any.type(AnySeqHelper.type());
        // Typed with LongSeqHelper rather than VariableArray2dOfLongHelper. This is the only
        // difference in the request layout from ColAttributes.
        org.omg.CORBA.Any _attrStatus_Any = _request.add_out_arg();
        _attrStatus_Any.type(LongSeqHelper.type());
        org.omg.CORBA.Any _status_Any = _request.add_out_arg();
        _status_Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        // Four exception TypeCodes, identical to ColAttributes.
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        // Synchronous dispatch.
        _request.invoke();
        Exception _exception = _request.env().exception();
        if (_exception != null) {
            // Unpacks the four registered user exceptions by TypeCode comparison.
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
            // Rethrows unmatched exceptions as SystemException.
            throw (SystemException) _exception;
        }
        _attrValues.value = AnySeqHelper.extract(_attrValues_Any);
        // The flat status decodes into an int[] rather than an int[][].
        _attrStatus.value = LongSeqHelper.extract(_attrStatus_Any);
        _status.value = _status_Any.extract_long();
    }

    /**
     * Sends a "ColumnPrivileges" catalog query with four name strings: catalog, schema, table and
     * column. Only a scalar status is returned, and four user exceptions are registered.
     */
    @Override
    public void ColumnPrivileges(String _catalogName, String _schemaName, String _tableName, String _columnName,
            IntHolder _status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        // The four strings are sent as separate string arguments in catalog, schema, table, column
        // order.
        Request _request = _request("ColumnPrivileges");
        org.omg.CORBA.Any _catalogName_Any = _request.add_in_arg();
        // insert_string writes each name as a CORBA string.
        _catalogName_Any.insert_string(_catalogName);
        org.omg.CORBA.Any _schemaName_Any = _request.add_in_arg();
        _schemaName_Any.insert_string(_schemaName);
        org.omg.CORBA.Any _tableName_Any = _request.add_in_arg();
        _tableName_Any.insert_string(_tableName);
        org.omg.CORBA.Any _columnName_Any = _request.add_in_arg();
        _columnName_Any.insert_string(_columnName);
        // The only output is a scalar status. Any rows the query produces are not returned by this
        // call.
        org.omg.CORBA.Any _status_Any = _request.add_out_arg();
        _status_Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        // Registers TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING and GenericError.
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        // Synchronous call.
        _request.invoke();
        Exception _exception = _request.env().exception();
        if (_exception != null) {
            // Wrapped user exceptions are unpacked through the else-if chain.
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
            // Unmatched exceptions are rethrown as SystemException.
            throw (SystemException) _exception;
        }
        // The status is set only after a successful reply.
        _status.value = _status_Any.extract_long();
    }

    /**
     * Sends a "Columns" catalog query with the same four-string layout as ColumnPrivileges,
     * returning only a scalar status.
     */
    @Override
    public void Columns(String _catalogName, String _schemaName, String _tableName, String _columnName, IntHolder _status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        // The operation name is the only difference in the request from ColumnPrivileges. Both
        // send four strings and receive one 32-bit status.
        Request _request = _request("Columns");
        org.omg.CORBA.Any _catalogName_Any = _request.add_in_arg();
        _catalogName_Any.insert_string(_catalogName);
        org.omg.CORBA.Any _schemaName_Any = _request.add_in_arg();
        _schemaName_Any.insert_string(_schemaName);
        org.omg.CORBA.Any _tableName_Any = _request.add_in_arg();
        _tableName_Any.insert_string(_tableName);
        org.omg.CORBA.Any _columnName_Any = _request.add_in_arg();
        _columnName_Any.insert_string(_columnName);
        // The status slot is typed before invoke so the reply can be decoded.
        org.omg.CORBA.Any _status_Any = _request.add_out_arg();
        _status_Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        // Four exception TypeCodes, matching the throws clause.
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        // Synchronous dispatch.
        _request.invoke();
        Exception _exception = _request.env().exception();
        if (_exception != null) {
            // Each branch below compares the wrapped exception's TypeCode and rethrows the decoded
            // type.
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
            // Fallback rethrow for system or unmatched exceptions.
            throw (SystemException) _exception;
        }
        // status is populated only on success.
        _status.value = _status_Any.extract_long();
    }

    /**
     * Sends a "ColumnStatistics" call with catalog, schema and table strings, a string array of
     * column names, and two 32-bit longs named flags and reserved. It returns a scalar status and
     * registers four user exceptions.
     */
    @Override
    public void ColumnStatistics(String _catalogName, String _schemaName, String _tableName, String[] _columns, int _flags,
            int _reserved, IntHolder _status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        // Creates the request; argument order is catalog, schema, table, columns, flags, reserved,
        // then the status output.
        Request _request = _request("ColumnStatistics");
        org.omg.CORBA.Any _catalogName_Any = _request.add_in_arg();
        _catalogName_Any.insert_string(_catalogName);
        org.omg.CORBA.Any _schemaName_Any = _request.add_in_arg();
        _schemaName_Any.insert_string(_schemaName);
        org.omg.CORBA.Any _tableName_Any = _request.add_in_arg();
        _tableName_Any.insert_string(_tableName);
        org.omg.CORBA.Any _columns_Any = _request.add_in_arg();
        // The column list is sent as a sequence of strings. For example, {"A","B"} travels as a
        // two-element string sequence in the fourth argument slot.
        StringSeqHelper.insert(_columns_Any, _columns);
        org.omg.CORBA.Any _flags_Any = _request.add_in_arg();
        // flags and reserved are passed through unchanged as 32-bit longs; nothing here checks
        // their values.
        _flags_Any.insert_long(_flags);
        org.omg.CORBA.Any _reserved_Any = _request.add_in_arg();
        _reserved_Any.insert_long(_reserved);
        // A single scalar status is the only output.
        org.omg.CORBA.Any _status_Any = _request.add_out_arg();
        _status_Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        // Four exception TypeCodes are registered.
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        // Synchronous call.
        _request.invoke();
        Exception _exception = _request.env().exception();
        if (_exception != null) {
            // Unpacks wrapped user exceptions in registration order.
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
            // Rethrows unmatched exceptions as SystemException.
            throw (SystemException) _exception;
        }
        // Writes the status after success.
        _status.value = _status_Any.extract_long();
    }

    /**
     * Sends a "Delete" call with start row, row count, row operations array and lock type. It
     * returns per-row status bytes and a scalar status, and five user exceptions are registered,
     * including TKTS_NEED_DATA.
     */
    @Override
    public void Delete(int _rowNumber, int _rowsToDelete, int[] _rowOperations, int _lockType, OctetSeqHolder _rowStatus,
            IntHolder _status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        // Creates the request for the remote Delete operation.
        Request _request = _request("Delete");
        org.omg.CORBA.Any _rowNumber_Any = _request.add_in_arg();
        // rowNumber and rowsToDelete are both 32-bit longs, so swapping them would not fail to
        // marshal. They would be silently exchanged, so their order must match the remote
        // signature.
        _rowNumber_Any.insert_long(_rowNumber);
        org.omg.CORBA.Any _rowsToDelete_Any = _request.add_in_arg();
        _rowsToDelete_Any.insert_long(_rowsToDelete);
        org.omg.CORBA.Any _rowOperations_Any = _request.add_in_arg();
        // Row operations go out as a flat 32-bit long sequence.
        LongSeqHelper.insert(_rowOperations_Any, _rowOperations);
        org.omg.CORBA.Any _lockType_Any = _request.add_in_arg();
        _lockType_Any.insert_long(_lockType);
        // Row status comes back as octets, one byte per row in the decoded byte[].
        org.omg.CORBA.Any _rowStatus_Any = _request.add_out_arg();
        _rowStatus_Any.type(OctetSeqHelper.type());
        org.omg.CORBA.Any _status_Any = _request.add_out_arg();
        _status_Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        // Five TypeCodes registered, the same set Add and Update use.
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_NEED_DATAHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        // Synchronous dispatch.
        _request.invoke();
        Exception _exception = _request.env().exception();
        if (_exception != null) {
            // Wrapped user exceptions are matched across five branches.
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
            // Anything unmatched is rethrown as a SystemException.
            throw (SystemException) _exception;
        }
        // Row status and scalar status are copied only after the call succeeds.
        _rowStatus.value = OctetSeqHelper.extract(_rowStatus_Any);
        _status.value = _status_Any.extract_long();
    }

   /**
    * Sends a "DeleteByBookmark" call that identifies rows by a sequence of Any bookmarks plus
    * their length/indicators. It receives row status bytes, a rows-affected count and a scalar
    * status, with five registered user exceptions.
    */
   public void DeleteByBookmark(Any[] bookmarks, int[] bookmarksLenOrInd, OctetSeqHolder rowStatus,
      IntHolder rowsAffected, IntHolder status)
		throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {

      // Creates the request; the two bookmark inputs precede all three outputs.
      Request _request = _request("DeleteByBookmark");
      Any $bookmarks = _request.add_in_arg();
      // Bookmarks are sent as a sequence of Any, so each bookmark keeps its own encoded type.
      AnySeqHelper.insert( $bookmarks, bookmarks );
      Any $bookmarksLenOrInd = _request.add_in_arg();
      // bookmarksLenOrInd is a flat int array sent as a 32-bit long sequence, paired by index with
      // the bookmarks.
      LongSeqHelper.insert( $bookmarksLenOrInd, bookmarksLenOrInd );
      Any $rowStatus = _request.add_out_arg();
      $rowStatus.type(OctetSeqHelper.type());
      // rowsAffected and status are both tk_long, so their out order must follow the remote
      // signature to avoid silently swapping the two numbers.
      Any $rowsAffected = _request.add_out_arg();
      $rowsAffected.type(_orb().get_primitive_tc(TCKind.tk_long));
      Any $status = _request.add_out_arg();
      $status.type(_orb().get_primitive_tc(TCKind.tk_long));
      // Five exception TypeCodes registered.
      _request.exceptions().add(TKTS_ERRORHelper.type());
      _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
      _request.exceptions().add(TKTS_NEED_DATAHelper.type());
      _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
      _request.exceptions().add(GenericErrorHelper.type());
      // Synchronous call.
      _request.invoke();
      Exception _exception = _request.env().exception();
      if (_exception != null) {
         // Registered user exceptions arrive wrapped and are unpacked below.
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
         // Rethrows any unmatched exception as SystemException.
         throw (SystemException) _exception;
      }
      // The three outputs are copied to the caller only when no exception was recorded.
      rowStatus.value = OctetSeqHelper.extract($rowStatus);
      rowsAffected.value = $rowsAffected.extract_long();
      status.value = $status.extract_long();
   }

   /**
    * Sends one "DescribeCols" call with column numbers as its only input. It receives six parallel
    * outputs: names, data types, sizes, decimal digits, nullability and per-column status. Four
    * user exceptions are registered.
    */
   public void DescribeCols(int[] columnNumbers, StringSeqHolder columnNames, LongSeqHolder dataTypes,
      LongLongSeqHolder columnSizes, LongSeqHolder decimalDigits, LongSeqHolder nullables,
      LongSeqHolder status)
		throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {

      // Creates the request; one in argument is followed by six out arguments.
      Request _request = _request("DescribeCols");
      Any $columnNumbers = _request.add_in_arg();
      // The column numbers determine the order of every output array. For example, index 0 of each
      // output describes the first requested column.
      LongSeqHelper.insert( $columnNumbers, columnNumbers );
      Any $columnNames = _request.add_out_arg();
      // Column names come back as a string sequence.
      $columnNames.type(StringSeqHelper.type());
      Any $dataTypes = _request.add_out_arg();
      $dataTypes.type(LongSeqHelper.type());
      Any $columnSizes = _request.add_out_arg();
      // Column sizes use a 64-bit sequence, decoded into long[], while the other numeric outputs
      // are 32-bit sequences decoded into int[]. A size above 2147483647 therefore still fits.
      $columnSizes.type(LongLongSeqHelper.type());
      Any $decimalDigits = _request.add_out_arg();
      $decimalDigits.type(LongSeqHelper.type());
      Any $nullables = _request.add_out_arg();
      $nullables.type(LongSeqHelper.type());
      Any $status = _request.add_out_arg();
      // Status here is per column, a sequence rather than a scalar.
      $status.type(LongSeqHelper.type());
      // Four exception TypeCodes registered; TKTS_NEED_DATA is not among them.
      _request.exceptions().add(TKTS_ERRORHelper.type());
      _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
      _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
      _request.exceptions().add(GenericErrorHelper.type());
      // Synchronous dispatch.
      _request.invoke();
      Exception _exception = _request.env().exception();
      if (_exception != null) {
         // Unpacks registered user exceptions from the wrapper.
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
         // Unmatched exceptions are rethrown as SystemException.
         throw (SystemException) _exception;
      }
      // All six holders are filled only after success. On failure none of them change.
      columnNames.value = StringSeqHelper.extract($columnNames);
      dataTypes.value = LongSeqHelper.extract($dataTypes);
      // LongLongSeqHelper.extract yields a long[] to match the LongLongSeqHolder.
      columnSizes.value = LongLongSeqHelper.extract($columnSizes);
      decimalDigits.value = LongSeqHelper.extract($decimalDigits);
      nullables.value = LongSeqHelper.extract($nullables);
      status.value = LongSeqHelper.extract($status);
   }

   /**
    * Sends one "DescribeParam" call for a single parameter number. It receives data type, size,
    * decimal digits, nullability and status as scalars, and four user exceptions are registered.
    */
   public void DescribeParam(int parameterNumber, IntHolder dataType, LongHolder parameterSize,
      IntHolder decimalDigits, IntHolder nullable, IntHolder status)
		throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {

      // Creates the request; this is the single-parameter form of DescribeParams.
      Request _request = _request("DescribeParam");
      Any $parameterNumber = _request.add_in_arg();
      // The parameter number is the only input, sent as a 32-bit long.
      $parameterNumber.insert_long( parameterNumber );
      Any $dataType = _request.add_out_arg();
      $dataType.type(_orb().get_primitive_tc(TCKind.tk_long));
      Any $parameterSize = _request.add_out_arg();
      // Parameter size is typed tk_longlong, so it decodes into a LongHolder. The other four
      // outputs are 32-bit values in IntHolders.
      $parameterSize.type(_orb().get_primitive_tc(TCKind.tk_longlong));
      Any $decimalDigits = _request.add_out_arg();
      $decimalDigits.type(_orb().get_primitive_tc(TCKind.tk_long));
      Any $nullable = _request.add_out_arg();
      $nullable.type(_orb().get_primitive_tc(TCKind.tk_long));
      Any $status = _request.add_out_arg();
      $status.type(_orb().get_primitive_tc(TCKind.tk_long));
      // Four exception TypeCodes registered, including TKTS_STILL_EXECUTING.
      _request.exceptions().add(TKTS_ERRORHelper.type());
      _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
      _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
      _request.exceptions().add(GenericErrorHelper.type());
      // Synchronous call.
      _request.invoke();
      Exception _exception = _request.env().exception();
      if (_exception != null) {
         // Unpacks registered user exceptions.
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
         // Rethrows unmatched exceptions as SystemException.
         throw (SystemException) _exception;
      }
      // The five scalar outputs are read in the order the out slots were added.
      dataType.value = $dataType.extract_long();
      // extract_longlong matches the tk_longlong slot. Reading it with extract_long would not
      // match its TypeCode.
      parameterSize.value = $parameterSize.extract_longlong();
      decimalDigits.value = $decimalDigits.extract_long();
      nullable.value = $nullable.extract_long();
      status.value = $status.extract_long();
   }

   /**
    * Sends one "DescribeParams" call with an array of parameter numbers and receives parallel
    * arrays of types, sizes, decimal digits, nullability and per-parameter status. Only three user
    * exceptions are registered, without TKTS_STILL_EXECUTING, unlike DescribeParam.
    */
   public void DescribeParams(int[] parameterNumbers, LongSeqHolder dataTypes, LongLongSeqHolder parameterSizes,
      LongSeqHolder decimalDigits, LongSeqHolder nullables, LongSeqHolder status)
		throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {

      // Creates the request; one input sequence, five output sequences.
      Request _request = _request("DescribeParams");
      Any $parameterNumbers = _request.add_in_arg();
      // Parameter numbers fix the order of every output array, which are aligned by index.
      LongSeqHelper.insert( $parameterNumbers, parameterNumbers );
      Any $dataTypes = _request.add_out_arg();
      $dataTypes.type(LongSeqHelper.type());
      Any $parameterSizes = _request.add_out_arg();
      // Sizes decode into a long[] through LongLongSeqHelper; the other outputs decode into int[].
      $parameterSizes.type(LongLongSeqHelper.type());
      Any $decimalDigits = _request.add_out_arg();
      $decimalDigits.type(LongSeqHelper.type());
      Any $nullables = _request.add_out_arg();
      $nullables.type(LongSeqHelper.type());
      Any $status = _request.add_out_arg();
      $status.type(LongSeqHelper.type());
      // Three TypeCodes are registered, matching this method's throws clause.
      _request.exceptions().add(TKTS_ERRORHelper.type());
      _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
      _request.exceptions().add(GenericErrorHelper.type());
      // Synchronous dispatch.
      _request.invoke();
      Exception _exception = _request.env().exception();
      if (_exception != null) {
         // Wrapped user exceptions are matched against the three registered types.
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
         // Unmatched exceptions are rethrown as SystemException.
         throw (SystemException) _exception;
      }
      // All five sequences are copied into their holders only on success.
      dataTypes.value = LongSeqHelper.extract($dataTypes);
      parameterSizes.value = LongLongSeqHelper.extract($parameterSizes);
      decimalDigits.value = LongSeqHelper.extract($decimalDigits);
      nullables.value = LongSeqHelper.extract($nullables);
      status.value = LongSeqHelper.extract($status);
   }

   /**
    * Sends one "ExecDirect" call with statement text, input parameter values, their
    * length/indicator table and parameter operations. It receives output parameter values, their
    * length/indicator table, a processed count, per-parameter status bytes and a scalar status.
    * Five user exceptions are registered, including TKTS_NO_DATA but not TKTS_NEED_DATA.
    */
   public void ExecDirect(String statementText, Any[] inParameters, int[][] inLenOrInd,
      int[] pParamOperations, AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd,
      IntHolder paramsProcessed, OctetSeqHolder paramStatus, IntHolder status)
		throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {

      // Creates the request; the statement text must be the first in argument.
      Request _request = _request("ExecDirect");
      Any $statementText = _request.add_in_arg();
      // The statement text is sent as a CORBA string exactly as passed.
      $statementText.insert_string( statementText );
      Any $inParameters = _request.add_in_arg();
      // Input parameter values go as a sequence of Any, so each parameter carries its own type.
      AnySeqHelper.insert( $inParameters, inParameters );
      Any $inLenOrInd = _request.add_in_arg();
      // The input length/indicator table is one two-dimensional argument, paired with inParameters
      // by the server.
      VariableArray2dOfLongHelper.insert( $inLenOrInd, inLenOrInd );
      Any $pParamOperations = _request.add_in_arg();
      // Parameter operations are a flat 32-bit long sequence and the last input.
      LongSeqHelper.insert( $pParamOperations, pParamOperations );
      // Output parameter values come back as a sequence of Any, so each output keeps the type the
      // server gave it.
      Any $outParameters = _request.add_out_arg();
      $outParameters.type(AnySeqHelper.type());
      Any $outLenOrInd = _request.add_out_arg();
      $outLenOrInd.type(VariableArray2dOfLongHelper.type());
      // paramsProcessed is a scalar 32-bit count read with extract_long.
      Any $paramsProcessed = _request.add_out_arg();
      $paramsProcessed.type(_orb().get_primitive_tc(TCKind.tk_long));
      // Parameter status is one byte per entry in an octet sequence.
      Any $paramStatus = _request.add_out_arg();
      $paramStatus.type(OctetSeqHelper.type());
      Any $status = _request.add_out_arg();
      $status.type(_orb().get_primitive_tc(TCKind.tk_long));
      // Five exception TypeCodes; TKTS_NO_DATA is registered here instead of TKTS_NEED_DATA.
      _request.exceptions().add(TKTS_ERRORHelper.type());
      _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
      _request.exceptions().add(TKTS_NO_DATAHelper.type());
      _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
      _request.exceptions().add(GenericErrorHelper.type());
      // Synchronous round trip.
      _request.invoke();
      Exception _exception = _request.env().exception();
      if (_exception != null) {
         // Unpacks registered user exceptions from the wrapper.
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
         // Rethrows unmatched exceptions as SystemException.
         throw (SystemException) _exception;
      }
      // All five outputs are written to their holders only when the call succeeded.
      outParameters.value = AnySeqHelper.extract($outParameters);
      outLenOrInd.value = VariableArray2dOfLongHelper.extract($outLenOrInd);
      paramsProcessed.value = $paramsProcessed.extract_long();
      paramStatus.value = OctetSeqHelper.extract($paramStatus);
      status.value = $status.extract_long();
   }

	/**
	 * Executes the statement text directly and also returns a row count.
	 * 
	 * @param statementText
	 * 	SQL statement.
	 * @param inParameters
	 * 	Values of the input parameters.
	 * @param inLenOrInd
	 * 	Length/indicator values of the input parameters.
	 * @param pParamOperations
	 * 	The parameter operations array.
	 * @param outParameters
	 * 	[out] Returned output parameter values.
	 * @param outLenOrInd
	 * 	[out] Length/indicator values of the output parameters.
	 * @param paramsProcessed
	 * [out] The number of parameters processed.
	 * @param paramStatus
	 * [out]	Status for each parameter
	 * @param rowCount
	 * [out] The row count returned by the server.
	 */
	public void ExecDirectWithRowCount(String statementText,
			Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations,
			AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd,
			org.omg.CORBA.IntHolder paramsProcessed,
			OctetSeqHolder paramStatus, LongHolder rowCount)
			throws com.ralnoro.SASTableServer.TKTS_ERROR,
			com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
			com.ralnoro.SASTableServer.TKTS_NO_DATA,
			com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
			com.ralnoro.iom.SASIOMDefs.GenericError  {
		// The request name must be "ExecDirectWithRowCount". Its layout matches ExecDirect except
		// that the final output is a 64-bit row count instead of a 32-bit status.
		org.omg.CORBA.Request _request = this._request("ExecDirectWithRowCount");
		org.omg.CORBA.Any _statementText = _request.add_in_arg();
		// The statement text is the first argument, sent as a CORBA string.
		_statementText.insert_string(statementText);
		org.omg.CORBA.Any _inParameters = _request.add_in_arg();
		// Input values and their length/indicators follow in the same order as ExecDirect.
		com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(_inParameters,inParameters);
		org.omg.CORBA.Any _inLenOrInd = _request.add_in_arg();
		com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert(_inLenOrInd,inLenOrInd);
		org.omg.CORBA.Any _pParamOperations = _request.add_in_arg();
		// Parameter operations complete the four inputs.
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_pParamOperations,pParamOperations);
		org.omg.CORBA.Any _outParameters = _request.add_out_arg();
		// Output values decode into a sequence of Any.
		_outParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
		org.omg.CORBA.Any _outLenOrInd = _request.add_out_arg();
		// The output length/indicator table decodes as a two-dimensional int array.
		_outLenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
		org.omg.CORBA.Any _paramsProcessed = _request.add_out_arg();
		_paramsProcessed.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		org.omg.CORBA.Any _paramStatus = _request.add_out_arg();
		_paramStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
		// The last out slot is the row count, typed tk_longlong, so a count such as 3000000000
		// fits in the LongHolder.
		org.omg.CORBA.Any _rowCount = _request.add_out_arg();
		_rowCount.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
		// Five exception TypeCodes are registered, the same set as ExecDirect.
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		// Synchronous dispatch.
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {  // rethrow declared user exceptions with their cause
			  org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception;
		      // The cause is captured once and attached to whichever exception type matches.
		      Throwable _cause = _userException.getCause();
		      
		      
		      // Each of these independent ifs ends in a throw, so at most one of them can fire.
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_ERROR _userException2 = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _userException2 = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_NO_DATA _userException2 = com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _userException2 = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
		        com.ralnoro.iom.SASIOMDefs.GenericError _userException2 = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      
		    }
			// Anything not matched above is rethrown as a SystemException.
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// Outputs are copied only on success; the caller's holders are untouched on failure.
		outParameters.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(_outParameters);
		outLenOrInd.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract(_outLenOrInd);
		paramsProcessed.value = _paramsProcessed.extract_long();
		paramStatus.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_paramStatus);
		// The row count comes from extract_longlong to match its 64-bit slot.
		rowCount.value = _rowCount.extract_longlong();
	}
	/**
	 * Executes the statement with the given parameters.
	 * 
	 * @param inParameters
	 * Values of the input parameters.
	 * @param inLenOrInd
	 * Length/indicator values of the input parameters.
	 * @param pParamOperations
	 * The parameter operations array.
	 * @param outParameters
	 * [out] Returned output parameter values.
	 * @param outLenOrInd
	 * [out] Length/indicator values of the output parameters.
	 * @param paramsProcessed
	 * [out] The number of parameters processed.
	 * @param paramStatus
	 * [out]	Status for each parameter
	 * @param status
	 * [out] Status returned by the server.
	 */
	public void Execute(Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd, org.omg.CORBA.IntHolder paramsProcessed, OctetSeqHolder paramStatus, org.omg.CORBA.IntHolder status) throws com.ralnoro.SASTableServer.TKTS_ERROR,com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,com.ralnoro.SASTableServer.TKTS_NO_DATA,com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,com.ralnoro.iom.SASIOMDefs.GenericError  {
		// The request name "Execute" selects the remote operation. Unlike ExecDirect, no statement
		// text is sent, only parameter data.
		org.omg.CORBA.Request _request = this._request("Execute");
		org.omg.CORBA.Any _inParameters = _request.add_in_arg();
		// Input parameter values go first, as a sequence of Any.
		com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(_inParameters,inParameters);
		org.omg.CORBA.Any _inLenOrInd = _request.add_in_arg();
		// The length/indicator table travels as one two-dimensional argument.
		com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert(_inLenOrInd,inLenOrInd);
		org.omg.CORBA.Any _pParamOperations = _request.add_in_arg();
		// Parameter operations are the last input, a flat 32-bit long sequence.
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_pParamOperations,pParamOperations);
		// Outputs mirror ExecDirect: values, length/indicators, processed count, parameter status
		// and scalar status.
		org.omg.CORBA.Any _outParameters = _request.add_out_arg();
		_outParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
		org.omg.CORBA.Any _outLenOrInd = _request.add_out_arg();
		_outLenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
		org.omg.CORBA.Any _paramsProcessed = _request.add_out_arg();
		_paramsProcessed.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		org.omg.CORBA.Any _paramStatus = _request.add_out_arg();
		_paramStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
		org.omg.CORBA.Any _status = _request.add_out_arg();
		// The final scalar status is typed as a 32-bit long.
		_status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		// Five exception TypeCodes, the same set as ExecDirect.
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		// Synchronous call.
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {  // rethrow declared user exceptions with their cause
			  org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception;
		      // The wrapper's cause is kept for whichever user exception is rebuilt below.
		      Throwable _cause = _userException.getCause();
		      
		      
		      // Independent ifs, each throwing on a match, checked in registration order.
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_ERROR _userException2 = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _userException2 = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_NO_DATA _userException2 = com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _userException2 = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
		        com.ralnoro.iom.SASIOMDefs.GenericError _userException2 = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      
		    }
			// Unmatched or system exceptions are rethrown as SystemException.
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// All five outputs are written only after a successful reply.
		outParameters.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(_outParameters);
		outLenOrInd.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract(_outLenOrInd);
		paramsProcessed.value = _paramsProcessed.extract_long();
		paramStatus.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_paramStatus);
		status.value = _status.extract_long();
	}
	/**
	 * Variant of Execute that also returns a row count.
	 * 
	 * @param inParameters
	 * Values of the input parameters.
	 * @param inLenOrInd
	 * Length/indicator values of the input parameters.
	 * @param pParamOperations
	 * The parameter operations array.
	 * @param outParameters
	 * [out] Returned output parameter values.
	 * @param outLenOrInd
	 * [out] Length/indicator values of the output parameters.
	 * @param paramsProcessed
	 * [out] The number of parameters processed.
	 * @param paramStatus
	 * [out]	Status for each parameter
	 * @param rowCount
	 * [out] The row count returned by the server.
	 */
	public void ExecuteWithRowCount(Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd, org.omg.CORBA.IntHolder paramsProcessed, OctetSeqHolder paramStatus, org.omg.CORBA.LongHolder rowCount) throws com.ralnoro.SASTableServer.TKTS_ERROR,com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,com.ralnoro.SASTableServer.TKTS_NO_DATA,com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,com.ralnoro.iom.SASIOMDefs.GenericError  {
		// The request name "ExecuteWithRowCount" selects the variant whose last output is a 64-bit
		// row count rather than a 32-bit status.
		org.omg.CORBA.Request _request = this._request("ExecuteWithRowCount");
		org.omg.CORBA.Any _inParameters = _request.add_in_arg();
		// The three inputs are sent in the same order as Execute: values, length/indicators,
		// operations.
		com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(_inParameters,inParameters);
		org.omg.CORBA.Any _inLenOrInd = _request.add_in_arg();
		com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert(_inLenOrInd,inLenOrInd);
		org.omg.CORBA.Any _pParamOperations = _request.add_in_arg();
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_pParamOperations,pParamOperations);
		// Outputs begin with the returned parameter values as a sequence of Any.
		org.omg.CORBA.Any _outParameters = _request.add_out_arg();
		_outParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
		org.omg.CORBA.Any _outLenOrInd = _request.add_out_arg();
		_outLenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
		org.omg.CORBA.Any _paramsProcessed = _request.add_out_arg();
		_paramsProcessed.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		org.omg.CORBA.Any _paramStatus = _request.add_out_arg();
		_paramStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
		// The row count slot uses tk_longlong, so it is read with extract_longlong into a
		// LongHolder.
		org.omg.CORBA.Any _rowCount = _request.add_out_arg();
		_rowCount.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
		// Five exception TypeCodes, the same set as Execute.
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		// Synchronous dispatch.
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {  // rethrow declared user exceptions with their cause
			  org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception;
		      // Captures the wrapper's cause for the rebuilt exception.
		      Throwable _cause = _userException.getCause();
		      
		      
		      // Matches the wrapped exception against each registered type in turn.
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_ERROR _userException2 = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _userException2 = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_NO_DATA _userException2 = com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _userException2 = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
		        com.ralnoro.iom.SASIOMDefs.GenericError _userException2 = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      
		    }
			// Fallback rethrow as SystemException.
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// Outputs are copied only on success.
		outParameters.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(_outParameters);
		outLenOrInd.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract(_outLenOrInd);
		paramsProcessed.value = _paramsProcessed.extract_long();
		paramStatus.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_paramStatus);
		// A row count above the int range is preserved because the slot is 64-bit.
		rowCount.value = _rowCount.extract_longlong();
	}
	/**
	 * Sequentially fetch result rows.
	 * 
	 * @param values
	 * [out] The fetched row data.
	 * @param lenOrInd
	 * [out] Length/indicator values of the fetched data.
	 * @param rowStatus
	 * [out] Status for each row.
	 * @param status
	 * [out] Status returned by the server.
	 */
	public void Fetch(AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder status) throws com.ralnoro.SASTableServer.TKTS_ERROR,com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,com.ralnoro.SASTableServer.TKTS_NO_DATA,com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,com.ralnoro.iom.SASIOMDefs.GenericError  {
		// "Fetch" takes no inputs at all; the request consists only of its four out arguments and
		// five registered exceptions.
		org.omg.CORBA.Request _request = this._request("Fetch");
		// Fetched values arrive as a sequence of Any, so each value carries its own type.
		org.omg.CORBA.Any _values = _request.add_out_arg();
		_values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
		// The length/indicator table for fetched data decodes into an int[][].
		org.omg.CORBA.Any _lenOrInd = _request.add_out_arg();
		_lenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
		// Row status comes back one byte per row.
		org.omg.CORBA.Any _rowStatus = _request.add_out_arg();
		_rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
		// The scalar status is the final out slot.
		org.omg.CORBA.Any _status = _request.add_out_arg();
		_status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		// TKTS_NO_DATA is registered here, so the caller receives it as a typed exception.
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		// Synchronous round trip.
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {  // rethrow declared user exceptions with their cause
			  org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception;
		      // Keeps the wrapper's cause for the rebuilt exception.
		      Throwable _cause = _userException.getCause();
		      
		      
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_ERROR _userException2 = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _userException2 = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      // For example, a wrapped TKTS_NO_DATA fails the first two comparisons, matches here,
		      // and is rethrown as TKTS_NO_DATA with the original cause.
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_NO_DATA _userException2 = com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _userException2 = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
		        com.ralnoro.iom.SASIOMDefs.GenericError _userException2 = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      
		    }
			// Unmatched exceptions are rethrown as SystemException.
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// Holders are filled only after success. After a TKTS_NO_DATA they keep their previous
		// contents.
		values.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(_values);
		lenOrInd.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract(_lenOrInd);
		rowStatus.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_rowStatus);
		status.value = _status.extract_long();
	}
	/**
	 * Fetch rows using bookmarks.
	 * 
	 * @param bookmarks
	 * The bookmarks that identify the rows.
	 * @param bookmarksLenOrInd
	 * The lengths and indicator values for the bookmarks.
	 * @param values
	 * [out] The fetched row data.
	 * @param lenOrInd
	 * [out] Length/indicator values of the fetched data.
	 * @param rowStatus
	 * [out] Status for each row.
	 * @param status
	 * [out] Status returned by the server.
	 */
	public void FetchByBookmark(Any[] bookmarks, int[] bookmarksLenOrInd, AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder status) throws com.ralnoro.SASTableServer.TKTS_ERROR,com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,com.ralnoro.SASTableServer.TKTS_NEED_DATA,com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,com.ralnoro.iom.SASIOMDefs.GenericError  {
		// The request name "FetchByBookmark" selects the remote operation. Its two inputs identify
		// rows by bookmark.
		org.omg.CORBA.Request _request = this._request("FetchByBookmark");
		org.omg.CORBA.Any _bookmarks = _request.add_in_arg();
		// Bookmarks travel as a sequence of Any.
		com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(_bookmarks,bookmarks);
		org.omg.CORBA.Any _bookmarksLenOrInd = _request.add_in_arg();
		// Bookmark length/indicators are a flat 32-bit long sequence paired with the bookmarks by
		// index.
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_bookmarksLenOrInd,bookmarksLenOrInd);
		// Outputs match Fetch: values, length/indicators, row status, scalar status.
		org.omg.CORBA.Any _values = _request.add_out_arg();
		_values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
		org.omg.CORBA.Any _lenOrInd = _request.add_out_arg();
		_lenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
		org.omg.CORBA.Any _rowStatus = _request.add_out_arg();
		_rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
		org.omg.CORBA.Any _status = _request.add_out_arg();
		_status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		// Five exception TypeCodes registered. TKTS_NEED_DATA is listed here, whereas Fetch lists
		// TKTS_NO_DATA.
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		// Synchronous call.
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {  // rethrow declared user exceptions with their cause
			  org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception;
		      // Captures the cause for the rebuilt exception.
		      Throwable _cause = _userException.getCause();
		      
		      
		      // Independent ifs in registration order, each ending in a throw.
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_ERROR _userException2 = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _userException2 = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_NEED_DATA _userException2 = com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _userException2 = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
		        com.ralnoro.iom.SASIOMDefs.GenericError _userException2 = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      
		    }
			// Unmatched exceptions are rethrown as SystemException.
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// The four outputs are copied only when the call succeeded.
		values.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(_values);
		lenOrInd.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract(_lenOrInd);
		rowStatus.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_rowStatus);
		status.value = _status.extract_long();
	}

    /**
     * Sends one "FetchScroll" call with an orientation code, a 64-bit offset and a byte-array
     * bookmark. It receives values, length/indicators, row status bytes and a scalar status, and
     * registers five user exceptions, including TKTS_NO_DATA.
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
        // Creates the request; orientation, offset and bookmark are added in that order.
        org.omg.CORBA.Request _request = _request("FetchScroll");
        org.omg.CORBA.Any _arg_fetchOrientation = _request.add_in_arg();
        // Orientation is sent as a 32-bit long and is not validated here.
        _arg_fetchOrientation.insert_long(fetchOrientation);
        org.omg.CORBA.Any _arg_fetchOffset = _request.add_in_arg();
        // The offset is sent with insert_longlong, so a Java long such as -5000000000 reaches the
        // server without truncation.
        _arg_fetchOffset.insert_longlong(fetchOffset);
        org.omg.CORBA.Any _arg_bookmark = _request.add_in_arg();
        // The bookmark byte[] is sent as an octet sequence through OctetSeqHelper.
        com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_arg_bookmark, bookmark);
        // The outputs have the same layout as Fetch.
        org.omg.CORBA.Any _arg_values = _request.add_out_arg();
        _arg_values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        org.omg.CORBA.Any _arg_lenOrInd = _request.add_out_arg();
        _arg_lenOrInd.type(
            com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
        org.omg.CORBA.Any _arg_rowStatus = _request.add_out_arg();
        _arg_rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        org.omg.CORBA.Any _arg_status = _request.add_out_arg();
        _arg_status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        // Five exception TypeCodes registered.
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
        // Synchronous dispatch.
        _request.invoke();
        java.lang.Exception _ex = _request.env().exception();
        if (_ex != null) {
            // Registered user exceptions arrive in the wrapper and are unpacked below.
            if (_ex instanceof org.omg.CORBA.UnknownUserException) {
                org.omg.CORBA.UnknownUserException _userex =
                    (org.omg.CORBA.UnknownUserException)_ex;
                // The wrapper's cause is carried over to whichever exception is rebuilt.
                java.lang.Throwable _missedex = _userex.getCause();
                // Each branch decodes the matching exception with its helper and rethrows it.
                if (_userex.except.type().equals(
                    com.ralnoro.SASTableServer.TKTS_ERRORHelper.type())) {
                    com.ralnoro.SASTableServer.TKTS_ERROR _realex =
                        com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(
                            _userex.except);
                    _realex.initCause(_missedex);
                    throw _realex;
                } else if (_userex.except.type().equals(
                    com
                    .ralnoro
                    .SASTableServer
                    .TKTS_INVALID_HANDLEHelper
                    .type())) {
                    com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _realex =
                        com
                        .ralnoro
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
                    .ralnoro
                    .SASTableServer
                    .TKTS_STILL_EXECUTINGHelper
                    .type())) {
                    com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _realex =
                        com
                        .ralnoro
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
            // Unmatched exceptions are rethrown as SystemException.
            throw (org.omg.CORBA.SystemException)_ex;
        }
        // Outputs are copied into the holders only after success.
        values.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(_arg_values);
        lenOrInd.value =
            com
            .ralnoro
            .iom
            .SASIOMDefs
            .VariableArray2dOfLongHelper
            .extract(
                _arg_lenOrInd);
        rowStatus.value =
            com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_arg_rowStatus);
        status.value = _arg_status.extract_long();
    }

    /**
     * Sends a "ForeignKeys" catalog query with six strings: three naming the primary-key table and
     * three naming the foreign-key table. It returns only a scalar status, and four user
     * exceptions are registered.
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
        // Creates the request; all three pk names precede all three fk names.
        org.omg.CORBA.Request _request = _request("ForeignKeys");
        org.omg.CORBA.Any _arg_pkCatalogName = _request.add_in_arg();
        // All six arguments are plain strings, so exchanging a pk and an fk argument would marshal
        // without error but query the wrong table. Their order therefore has to match the remote
        // signature.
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
        // The only output is a scalar 32-bit status.
        org.omg.CORBA.Any _arg_status = _request.add_out_arg();
        _arg_status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        // Four exception TypeCodes registered.
        _request.exceptions().add(
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
        _request.exceptions().add(
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(
            com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
        // Synchronous call.
        _request.invoke();
        java.lang.Exception _ex = _request.env().exception();
        if (_ex != null) {
            // Wrapped user exceptions are matched by TypeCode.
            if (_ex instanceof org.omg.CORBA.UnknownUserException) {
                org.omg.CORBA.UnknownUserException _userex =
                    (org.omg.CORBA.UnknownUserException)_ex;
                // Keeps the cause for the rethrown exception.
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
                    .ralnoro
                    .SASTableServer
                    .TKTS_INVALID_HANDLEHelper
                    .type())) {
                    com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _realex =
                        com
                        .ralnoro
                        .SASTableServer
                        .TKTS_INVALID_HANDLEHelper
                        .extract(
                            _userex.except);
                    _realex.initCause(_missedex);
                    throw _realex;
                } else if (_userex.except.type().equals(
                    com
                    .ralnoro
                    .SASTableServer
                    .TKTS_STILL_EXECUTINGHelper
                    .type())) {
                    com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _realex =
                        com
                        .ralnoro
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
            // Unmatched exceptions are rethrown as SystemException.
            throw (org.omg.CORBA.SystemException)_ex;
        }
        // The status is written only on success.
        status.value = _arg_status.extract_long();
    }

    /**
     * Sends a "FreeStmt" call with one option code and receives a scalar status. Only GenericError
     * is registered, so it is the only user exception rebuilt here; every other reported exception
     * goes to the SystemException rethrow.
     */
    public void FreeStmt(int option, org.omg.CORBA.IntHolder status)
        throws com.ralnoro.iom.SASIOMDefs.GenericError {
        // Creates the request for the remote FreeStmt operation.
        org.omg.CORBA.Request _request = _request("FreeStmt");
        org.omg.CORBA.Any _arg_option = _request.add_in_arg();
        // The option is sent as a 32-bit long and passed through unchanged.
        _arg_option.insert_long(option);
        org.omg.CORBA.Any _arg_status = _request.add_out_arg();
        _arg_status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        // A single registered TypeCode, matching the throws clause, which names only GenericError.
        _request.exceptions().add(
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
        // Synchronous dispatch.
        _request.invoke();
        java.lang.Exception _ex = _request.env().exception();
        if (_ex != null) {
            // Only a wrapped GenericError is unpacked into its own type.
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
            // Everything else is rethrown as SystemException.
            throw (org.omg.CORBA.SystemException)_ex;
        }
        // The status is written only after success.
        status.value = _arg_status.extract_long();
    }

    /**
     * Sends a "FreeStmtArray" call with an array of option codes and receives a status sequence,
     * presumably one entry per option. As with FreeStmt, only GenericError is registered.
     */
    public void FreeStmtArray(
        int[] options,
        com.ralnoro.iom.SASIOMDefs.LongSeqHolder status)
        throws com.ralnoro.iom.SASIOMDefs.GenericError {
        // Creates the request for the array form of FreeStmt.
        org.omg.CORBA.Request _request = _request("FreeStmtArray");
        org.omg.CORBA.Any _arg_options = _request.add_in_arg();
        // Options go out as one 32-bit long sequence.
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_arg_options, options);
        org.omg.CORBA.Any _arg_status = _request.add_out_arg();
        // Status is a sequence here rather than a scalar, decoded into an int[].
        _arg_status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        // Only GenericError is registered.
        _request.exceptions().add(
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
        // Synchronous call.
        _request.invoke();
        java.lang.Exception _ex = _request.env().exception();
        if (_ex != null) {
            // Unpacks a wrapped GenericError.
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
            // Rethrows any other exception as SystemException.
            throw (org.omg.CORBA.SystemException)_ex;
        }
        // The status array is copied to the holder only on success.
        status.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_arg_status);
    }

    /**
     * Sends a "GetAttr" call with an attribute code and an indicator. It receives the attribute
     * value as an Any, so its type depends on the attribute, plus a scalar status. Three user
     * exceptions are registered.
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
        // Creates the request for the remote GetAttr operation.
        org.omg.CORBA.Request _request = _request("GetAttr");
        org.omg.CORBA.Any _arg_attr = _request.add_in_arg();
        // attr and indicator are both 32-bit longs, so their order must follow the remote
        // signature to avoid silently swapping them.
        _arg_attr.insert_long(attr);
        org.omg.CORBA.Any _arg_indicator = _request.add_in_arg();
        _arg_indicator.insert_long(indicator);
        org.omg.CORBA.Any _arg_value = _request.add_out_arg();
        // The value slot is typed tk_any, meaning the reply holds an Any nested inside the out
        // Any. It is unwrapped later with extract_any.
        _arg_value.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
        org.omg.CORBA.Any _arg_status = _request.add_out_arg();
        _arg_status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        // Three exception TypeCodes registered.
        _request.exceptions().add(
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
        _request.exceptions().add(
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
        // Synchronous dispatch.
        _request.invoke();
        java.lang.Exception _ex = _request.env().exception();
        if (_ex != null) {
            // Registered user exceptions are unpacked from the wrapper.
            if (_ex instanceof org.omg.CORBA.UnknownUserException) {
                org.omg.CORBA.UnknownUserException _userex =
                    (org.omg.CORBA.UnknownUserException)_ex;
                // The wrapper's cause is carried over.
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
                    .ralnoro
                    .SASTableServer
                    .TKTS_INVALID_HANDLEHelper
                    .type())) {
                    com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _realex =
                        com
                        .ralnoro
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
            // Unmatched exceptions are rethrown as SystemException.
            throw (org.omg.CORBA.SystemException)_ex;
        }
        // extract_any yields the inner Any. The caller reads it with the accessor that fits the
        // attribute's type, for example extract_long for a numeric value.
        value.value = _arg_value.extract_any();
        status.value = _arg_status.extract_long();
    }

    /**
     * Sends a "GetAttrs" call with parallel arrays of attribute codes and indicators. It receives
     * a sequence of Any values and a status sequence, and only GenericError is registered.
     */
    public void GetAttrs(
        int[] attrs,
        int[] indicators,
        com.ralnoro.iom.SASIOMDefs.AnySeqHolder values,
        com.ralnoro.iom.SASIOMDefs.LongSeqHolder status)
        throws com.ralnoro.iom.SASIOMDefs.GenericError {
        // Creates the request for the remote GetAttrs operation.
        org.omg.CORBA.Request _request = _request("GetAttrs");
        org.omg.CORBA.Any _arg_attrs = _request.add_in_arg();
        // The attribute and indicator arrays are sent as two 32-bit long sequences, aligned by
        // index.
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_arg_attrs, attrs);
        org.omg.CORBA.Any _arg_indicators = _request.add_in_arg();
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_arg_indicators, indicators);
        // The values come back as a sequence of Any, each with the type its attribute uses.
        org.omg.CORBA.Any _arg_values = _request.add_out_arg();
        _arg_values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        org.omg.CORBA.Any _arg_status = _request.add_out_arg();
        // Status is returned as a sequence rather than a scalar.
        _arg_status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        // Only GenericError is registered.
        _request.exceptions().add(
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
        // Synchronous call.
        _request.invoke();
        java.lang.Exception _ex = _request.env().exception();
        if (_ex != null) {
            // Only a wrapped GenericError is unpacked into its own type.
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
            // All other exceptions are rethrown as SystemException.
            throw (org.omg.CORBA.SystemException)_ex;
        }
        // Values and statuses are copied only after success.
        values.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(_arg_values);
        status.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_arg_status);
    }

    /**
     * Sends a "GetData" call for one column with a target type, offset and length. It receives the
     * data as an Any, a length/indicator value and a scalar status. Five user exceptions are
     * registered, including TKTS_NO_DATA.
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
        // Creates the request for the remote GetData operation.
        org.omg.CORBA.Request _request = _request("GetData");
        org.omg.CORBA.Any _arg_columnNumber = _request.add_in_arg();
        // All four inputs are 32-bit longs, so the order column, target type, offset, length must
        // match the remote signature. A misordered call would marshal fine but request different
        // data.
        _arg_columnNumber.insert_long(columnNumber);
        org.omg.CORBA.Any _arg_targetType = _request.add_in_arg();
        _arg_targetType.insert_long(targetType);
        org.omg.CORBA.Any _arg_offset = _request.add_in_arg();
        _arg_offset.insert_long(offset);
        org.omg.CORBA.Any _arg_length = _request.add_in_arg();
        _arg_length.insert_long(length);
        org.omg.CORBA.Any _arg_data = _request.add_out_arg();
        // The data slot is tk_any, so the column value arrives as an Any nested in the out Any.
        _arg_data.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
        org.omg.CORBA.Any _arg_lenOrInd = _request.add_out_arg();
        // lenOrInd is a single 32-bit value for this column, unlike the tables used by Fetch.
        _arg_lenOrInd.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        org.omg.CORBA.Any _arg_status = _request.add_out_arg();
        _arg_status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        // Five exception TypeCodes registered.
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
        // Synchronous dispatch.
        _request.invoke();
        java.lang.Exception _ex = _request.env().exception();
        if (_ex != null) {
            // Wrapped user exceptions are unpacked by TypeCode.
            if (_ex instanceof org.omg.CORBA.UnknownUserException) {
                org.omg.CORBA.UnknownUserException _userex =
                    (org.omg.CORBA.UnknownUserException)_ex;
                // The cause is preserved on the rebuilt exception.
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
                    .ralnoro
                    .SASTableServer
                    .TKTS_INVALID_HANDLEHelper
                    .type())) {
                    com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _realex =
                        com
                        .ralnoro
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
                    .ralnoro
                    .SASTableServer
                    .TKTS_STILL_EXECUTINGHelper
                    .type())) {
                    com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _realex =
                        com
                        .ralnoro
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
            // Unmatched exceptions are rethrown as SystemException.
            throw (org.omg.CORBA.SystemException)_ex;
        }
        // extract_any unwraps the nested Any, so data.value holds the column value with its own
        // TypeCode.
        data.value = _arg_data.extract_any();
        lenOrInd.value = _arg_lenOrInd.extract_long();
        status.value = _arg_status.extract_long();
    }

    /**
     * Sends a "GetDiagFields" call with three parallel arrays: record numbers, diagnostic
     * identifiers and indicators. It receives a sequence of Any values and a two-dimensional
     * status table. Four user exceptions are registered, including TKTS_NO_DATA.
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
        // Creates the request for the remote GetDiagFields operation.
        org.omg.CORBA.Request _request = _request("GetDiagFields");
        org.omg.CORBA.Any _arg_recNumbers = _request.add_in_arg();
        // Record numbers go first; the identifier and indicator arrays follow and are aligned with
        // them by index.
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_arg_recNumbers, recNumbers);
        org.omg.CORBA.Any _arg_diagIdentifiers = _request.add_in_arg();
        com
        .ralnoro
        .iom
        .SASIOMDefs
        .LongSeqHelper
        .insert(
            _arg_diagIdentifiers,
            diagIdentifiers);
        org.omg.CORBA.Any _arg_diagIndicators = _request.add_in_arg();
        com
        .ralnoro
        .iom
        .SASIOMDefs
        .LongSeqHelper
        .insert(
            _arg_diagIndicators,
            diagIndicators);
        // Diagnostic values are returned as a sequence of Any.
        org.omg.CORBA.Any _arg_values = _request.add_out_arg();
        _arg_values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        // Here the status is a two-dimensional table decoded into an int[][], not a scalar.
        org.omg.CORBA.Any _arg_status = _request.add_out_arg();
        _arg_status.type(
            com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
        // Four exception TypeCodes registered.
        _request.exceptions().add(
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
        _request.exceptions().add(
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(
            com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type());
        _request.exceptions().add(
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
        // Synchronous call.
        _request.invoke();
        java.lang.Exception _ex = _request.env().exception();
        if (_ex != null) {
            // Unpacks wrapped user exceptions.
            if (_ex instanceof org.omg.CORBA.UnknownUserException) {
                org.omg.CORBA.UnknownUserException _userex =
                    (org.omg.CORBA.UnknownUserException)_ex;
                // The cause is carried over to the rebuilt exception.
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
                    .ralnoro
                    .SASTableServer
                    .TKTS_INVALID_HANDLEHelper
                    .type())) {
                    com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _realex =
                        com
                        .ralnoro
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
            // Unmatched exceptions are rethrown as SystemException.
            throw (org.omg.CORBA.SystemException)_ex;
        }
        // Values and the status table are copied only on success.
        values.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(_arg_values);
        status.value =
            com
            .ralnoro
            .iom
            .SASIOMDefs
            .VariableArray2dOfLongHelper
            .extract(
                _arg_status);
    }

	/**
	 * Sends a "GetDiagRecs" call with record numbers. It receives parallel sequences of SQL
	 * states, native error codes and message texts, plus a per-record status sequence. Four user
	 * exceptions are registered, including TKTS_NO_DATA.
	 */
	public void GetDiagRecs(int[] recNumbers, StringSeqHolder sqlStates, LongSeqHolder nativeErrors, StringSeqHolder messageTexts, LongSeqHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError {
		// Creates the request for the remote GetDiagRecs operation.
		org.omg.CORBA.Request _request = _request("GetDiagRecs");
		org.omg.CORBA.Any $recNumbers = _request.add_in_arg();
		// Record numbers are the only input and fix the order of every output array.
		LongSeqHelper.insert($recNumbers, recNumbers);
		// SQL states and message texts are both string sequences. Their out slots must stay in
		// this order relative to the native error slot, or the texts and states would be swapped
		// silently.
		org.omg.CORBA.Any $sqlStates = _request.add_out_arg();
		$sqlStates.type(StringSeqHelper.type());
		org.omg.CORBA.Any $nativeErrors = _request.add_out_arg();
		$nativeErrors.type(LongSeqHelper.type());
		org.omg.CORBA.Any $messageTexts = _request.add_out_arg();
		$messageTexts.type(StringSeqHelper.type());
		org.omg.CORBA.Any $status = _request.add_out_arg();
		$status.type(LongSeqHelper.type());
		// Four exception TypeCodes registered.
		_request.exceptions().add(TKTS_ERRORHelper.type());
		_request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add(TKTS_NO_DATAHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());
		// Synchronous call.
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null) {
			// Wrapped user exceptions are unpacked by TypeCode.
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				// Captures the cause for the rebuilt exception.
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
					$$TKTS_ERROR.initCause(_cause);
					throw $$TKTS_ERROR;
				}
				if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
					$$TKTS_INVALID_HANDLE.initCause(_cause);
					throw $$TKTS_INVALID_HANDLE;
				}
				if (_userException.except.type().equals(TKTS_NO_DATAHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_NO_DATA $$TKTS_NO_DATA = TKTS_NO_DATAHelper.extract(_userException.except);
					$$TKTS_NO_DATA.initCause(_cause);
					throw $$TKTS_NO_DATA;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			// Unmatched exceptions are rethrown as SystemException.
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// The four sequences are copied into their holders only after success.
		sqlStates.value = StringSeqHelper.extract($sqlStates);
		nativeErrors.value = LongSeqHelper.extract($nativeErrors);
		messageTexts.value = StringSeqHelper.extract($messageTexts);
		status.value = LongSeqHelper.extract($status);
	}

	/**
	 * Sends a "GetTypeInformation" call with one data type code and receives a scalar status. Four
	 * user exceptions are registered.
	 */
	public void GetTypeInformation(int dataType, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		// Creates the request for the remote GetTypeInformation operation.
		org.omg.CORBA.Request _request = _request("GetTypeInformation");
		org.omg.CORBA.Any $dataType = _request.add_in_arg();
		// The data type code is sent as a 32-bit long without validation.
		$dataType.insert_long(dataType);
		// The status is the single output.
		org.omg.CORBA.Any $status = _request.add_out_arg();
		$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		// Four exception TypeCodes registered.
		_request.exceptions().add(TKTS_ERRORHelper.type());
		_request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());
		// Synchronous dispatch.
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null) {
			// Unpacks wrapped user exceptions.
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
					$$TKTS_ERROR.initCause(_cause);
					throw $$TKTS_ERROR;
				}
				if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
					$$TKTS_INVALID_HANDLE.initCause(_cause);
					throw $$TKTS_INVALID_HANDLE;
				}
				if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
					$$TKTS_STILL_EXECUTING.initCause(_cause);
					throw $$TKTS_STILL_EXECUTING;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			// Unmatched exceptions are rethrown as SystemException.
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// The status is written only on success.
		status.value = $status.extract_long();
	}

	/**
	 * Sends a parameterless "MoreResults" call that returns a scalar status. Five user exceptions
	 * are registered, including TKTS_NO_DATA.
	 */
	public void MoreResults(org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
		// Creates the request; the status out argument is its only parameter.
		org.omg.CORBA.Request _request = _request("MoreResults");
		org.omg.CORBA.Any $status = _request.add_out_arg();
		$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		// Five exception TypeCodes registered.
		_request.exceptions().add(TKTS_ERRORHelper.type());
		_request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add(TKTS_NO_DATAHelper.type());
		_request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());
		// Synchronous call.
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null) {
			// Wrapped user exceptions are matched by TypeCode.
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
					$$TKTS_ERROR.initCause(_cause);
					throw $$TKTS_ERROR;
				}
				if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
					$$TKTS_INVALID_HANDLE.initCause(_cause);
					throw $$TKTS_INVALID_HANDLE;
				}
				// A wrapped TKTS_NO_DATA is rethrown as that type.
				if (_userException.except.type().equals(TKTS_NO_DATAHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_NO_DATA $$TKTS_NO_DATA = TKTS_NO_DATAHelper.extract(_userException.except);
					$$TKTS_NO_DATA.initCause(_cause);
					throw $$TKTS_NO_DATA;
				}
				if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
					$$TKTS_STILL_EXECUTING.initCause(_cause);
					throw $$TKTS_STILL_EXECUTING;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			// Unmatched exceptions are rethrown as SystemException.
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// The status is written only after success.
		status.value = $status.extract_long();
	}

	/**
	 * Sends a "NumParams" call that returns its count as the operation's return value and a status
	 * through an out argument. Four user exceptions are registered.
	 */
	public int NumParams(org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		// Creates the request for the remote NumParams operation.
		org.omg.CORBA.Request _request = _request("NumParams");
		// The return value is typed as a 32-bit long, separate from the status out argument.
		// Without this TypeCode, return_value() could not be decoded.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		// status is the only out argument.
		org.omg.CORBA.Any $status = _request.add_out_arg();
		$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		// Four exception TypeCodes registered.
		_request.exceptions().add(TKTS_ERRORHelper.type());
		_request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());
		// Synchronous dispatch.
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null) {
			// Unpacks wrapped user exceptions.
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
					$$TKTS_ERROR.initCause(_cause);
					throw $$TKTS_ERROR;
				}
				if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
					$$TKTS_INVALID_HANDLE.initCause(_cause);
					throw $$TKTS_INVALID_HANDLE;
				}
				if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
					$$TKTS_STILL_EXECUTING.initCause(_cause);
					throw $$TKTS_STILL_EXECUTING;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			// Unmatched exceptions are rethrown as SystemException.
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// The status holder is set before the return value is read. Both steps happen only after
		// the exception check.
		status.value = $status.extract_long();
		// The parameter count is read from the return slot with extract_long.
		return _request.return_value().extract_long();
	}

	/**
	 * Sends a "NumResultCols" call with the same shape as NumParams: a 32-bit return value for the
	 * column count, a status out argument and four registered user exceptions.
	 */
	public int NumResultCols(org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		// Creates the request for the remote NumResultCols operation.
		org.omg.CORBA.Request _request = _request("NumResultCols");
		// The return TypeCode is set before invoke so the count can be decoded.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		// status is the only out argument.
		org.omg.CORBA.Any $status = _request.add_out_arg();
		$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		// Four exception TypeCodes registered.
		_request.exceptions().add(TKTS_ERRORHelper.type());
		_request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());
		// Synchronous call.
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null) {
			// Wrapped user exceptions are matched by TypeCode.
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
					$$TKTS_ERROR.initCause(_cause);
					throw $$TKTS_ERROR;
				}
				if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
					$$TKTS_INVALID_HANDLE.initCause(_cause);
					throw $$TKTS_INVALID_HANDLE;
				}
				if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
					$$TKTS_STILL_EXECUTING.initCause(_cause);
					throw $$TKTS_STILL_EXECUTING;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			// Unmatched exceptions are rethrown as SystemException.
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// The status is written, then the count is returned, only after success.
		status.value = $status.extract_long();
		return _request.return_value().extract_long();
	}

	/**
	 * Sends a "ParamData" call that returns a 32-bit value as the operation result and a status
	 * out argument. Five user exceptions are registered, including TKTS_NO_DATA.
	 */
	public int ParamData(org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
		// Creates the request for the remote ParamData operation.
		org.omg.CORBA.Request _request = _request("ParamData");
		// The return value is typed as a 32-bit long.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		// status is the only out argument.
		org.omg.CORBA.Any $status = _request.add_out_arg();
		$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		// Five exception TypeCodes registered.
		_request.exceptions().add(TKTS_ERRORHelper.type());
		_request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add(TKTS_NO_DATAHelper.type());
		_request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());
		// Synchronous dispatch.
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null) {
			// Wrapped user exceptions are unpacked by TypeCode.
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
					$$TKTS_ERROR.initCause(_cause);
					throw $$TKTS_ERROR;
				}
				if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
					$$TKTS_INVALID_HANDLE.initCause(_cause);
					throw $$TKTS_INVALID_HANDLE;
				}
				if (_userException.except.type().equals(TKTS_NO_DATAHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_NO_DATA $$TKTS_NO_DATA = TKTS_NO_DATAHelper.extract(_userException.except);
					$$TKTS_NO_DATA.initCause(_cause);
					throw $$TKTS_NO_DATA;
				}
				if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
					$$TKTS_STILL_EXECUTING.initCause(_cause);
					throw $$TKTS_STILL_EXECUTING;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			// Unmatched exceptions are rethrown as SystemException.
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// The status is set and the return value is read only after success.
		status.value = $status.extract_long();
		return _request.return_value().extract_long();
	}

	/**
	 * Sends a "Position" call with a row number and a lock type and receives a scalar status. Five
	 * user exceptions are registered, including TKTS_NEED_DATA.
	 */
	public void Position(int rowNumber, int lockType, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
		// Creates the request for the remote Position operation.
		org.omg.CORBA.Request _request = _request("Position");
		org.omg.CORBA.Any $rowNumber = _request.add_in_arg();
		// rowNumber and lockType are both 32-bit longs, so they must be added in this order to
		// reach the right remote parameters.
		$rowNumber.insert_long(rowNumber);
		org.omg.CORBA.Any $lockType = _request.add_in_arg();
		$lockType.insert_long(lockType);
		// The status is the single output.
		org.omg.CORBA.Any $status = _request.add_out_arg();
		$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		// Five exception TypeCodes registered.
		_request.exceptions().add(TKTS_ERRORHelper.type());
		_request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add(TKTS_NEED_DATAHelper.type());
		_request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());
		// Synchronous call.
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null) {
			// Unpacks wrapped user exceptions.
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
					$$TKTS_ERROR.initCause(_cause);
					throw $$TKTS_ERROR;
				}
				if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
					$$TKTS_INVALID_HANDLE.initCause(_cause);
					throw $$TKTS_INVALID_HANDLE;
				}
				if (_userException.except.type().equals(TKTS_NEED_DATAHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_NEED_DATA $$TKTS_NEED_DATA = TKTS_NEED_DATAHelper.extract(_userException.except);
					$$TKTS_NEED_DATA.initCause(_cause);
					throw $$TKTS_NEED_DATA;
				}
				if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
					$$TKTS_STILL_EXECUTING.initCause(_cause);
					throw $$TKTS_STILL_EXECUTING;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			// Unmatched exceptions are rethrown as SystemException.
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// The status is written only on success.
		status.value = $status.extract_long();
	}

	/**
	 * Sends a "Prepare" call with statement text and receives a scalar status. Four user
	 * exceptions are registered.
	 */
	public void Prepare(String statementText, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		// Creates the request for the remote Prepare operation.
		org.omg.CORBA.Request _request = _request("Prepare");
		org.omg.CORBA.Any $statementText = _request.add_in_arg();
		// The statement text is sent as a CORBA string unchanged.
		$statementText.insert_string(statementText);
		// The status is the only output.
		org.omg.CORBA.Any $status = _request.add_out_arg();
		$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		// Four exception TypeCodes registered.
		_request.exceptions().add(TKTS_ERRORHelper.type());
		_request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());
		// Synchronous dispatch.
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null) {
			// Wrapped user exceptions are matched by TypeCode.
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
					$$TKTS_ERROR.initCause(_cause);
					throw $$TKTS_ERROR;
				}
				if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
					$$TKTS_INVALID_HANDLE.initCause(_cause);
					throw $$TKTS_INVALID_HANDLE;
				}
				if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
					$$TKTS_STILL_EXECUTING.initCause(_cause);
					throw $$TKTS_STILL_EXECUTING;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			// Unmatched exceptions are rethrown as SystemException.
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// The status is written only after success.
		status.value = $status.extract_long();
	}
  /**
   * Sends a "PrepareWithNumResultCols" call with statement text. The result-column count comes
   * back as the 32-bit return value, and there is no status out argument. Four user exceptions are
   * registered.
   */
  public int PrepareWithNumResultCols(java.lang.String sql)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
      com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
      com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // Creates the request for the remote PrepareWithNumResultCols operation.
    org.omg.CORBA.Request _request_$var =
      _request("PrepareWithNumResultCols");
    // The return TypeCode is set before any argument is added. This does not affect argument
    // order, since the return value is not an argument.
    _request_$var.set_return_type(
      _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    org.omg.CORBA.Any $sql = _request_$var.add_in_arg();
    // The statement text is the only in argument.
    $sql.insert_string(sql);
    // Four exception TypeCodes registered.
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    // Synchronous call.
    _request_$var.invoke();
    java.lang.Exception ex$ = _request_$var.env().exception();
    if ( ex$ != null )
    {
      // Wrapped user exceptions are unpacked by TypeCode.
      if ( ex$ instanceof org.omg.CORBA.UnknownUserException )
      {
        org.omg.CORBA.UnknownUserException userEx$ =
          (org.omg.CORBA.UnknownUserException)ex$;
        // Captures the cause for the rebuilt exception.
        java.lang.Throwable cause$ = userEx$.getCause();
        if ( userEx$.except.type().equals(
                com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_ERROR ex$$ =
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE ex$$ =
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(
              userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING ex$$ =
            com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(
              userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) )
        {
          com.ralnoro.iom.SASIOMDefs.GenericError ex$$ =
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
      }
      // Unmatched exceptions are rethrown as SystemException.
      throw (org.omg.CORBA.SystemException)ex$;
    }
    // The column count is read from the return slot only after success.
    return _request_$var.return_value().extract_long();
  } // PrepareWithNumResultCols

  /**
   * Sends a "PrimaryKeys" catalog query with catalog, schema and table strings and receives a
   * scalar status. Four user exceptions are registered.
   */
  public void PrimaryKeys(java.lang.String catalog, java.lang.String schemaName,
                          java.lang.String tableName,
                          org.omg.CORBA.IntHolder status)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
      com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
      com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // Creates the request for the remote PrimaryKeys operation.
    org.omg.CORBA.Request _request_$var = _request("PrimaryKeys");
    org.omg.CORBA.Any $catalog = _request_$var.add_in_arg();
    // The three names are sent as strings in catalog, schema, table order.
    $catalog.insert_string(catalog);
    org.omg.CORBA.Any $schemaName = _request_$var.add_in_arg();
    $schemaName.insert_string(schemaName);
    org.omg.CORBA.Any $tableName = _request_$var.add_in_arg();
    $tableName.insert_string(tableName);
    // The status is the only output.
    org.omg.CORBA.Any $status = _request_$var.add_out_arg();
    $status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    // Four exception TypeCodes registered.
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    // Synchronous dispatch.
    _request_$var.invoke();
    java.lang.Exception ex$ = _request_$var.env().exception();
    if ( ex$ != null )
    {
      // Wrapped user exceptions are matched by TypeCode.
      if ( ex$ instanceof org.omg.CORBA.UnknownUserException )
      {
        org.omg.CORBA.UnknownUserException userEx$ =
          (org.omg.CORBA.UnknownUserException)ex$;
        // Keeps the cause for the rebuilt exception.
        java.lang.Throwable cause$ = userEx$.getCause();
        if ( userEx$.except.type().equals(
                com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_ERROR ex$$ =
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE ex$$ =
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(
              userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING ex$$ =
            com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(
              userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) )
        {
          com.ralnoro.iom.SASIOMDefs.GenericError ex$$ =
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
      }
      // Unmatched exceptions are rethrown as SystemException.
      throw (org.omg.CORBA.SystemException)ex$;
    }
    // The status is written only on success.
    status.value = $status.extract_long();
  } // PrimaryKeys

  /**
   * Sends a "ProcedureColumns" catalog query with catalog, schema, procedure and column name
   * strings and receives a scalar status. Four user exceptions are registered.
   */
  public void ProcedureColumns(java.lang.String catalog,
                               java.lang.String schemaName,
                               java.lang.String procName,
                               java.lang.String columnName,
                               org.omg.CORBA.IntHolder status)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
      com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
      com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // Creates the request for the remote ProcedureColumns operation.
    org.omg.CORBA.Request _request_$var = _request("ProcedureColumns");
    org.omg.CORBA.Any $catalog = _request_$var.add_in_arg();
    // All four names are plain strings, so their order must match the remote signature to avoid
    // silently mixing up names.
    $catalog.insert_string(catalog);
    org.omg.CORBA.Any $schemaName = _request_$var.add_in_arg();
    $schemaName.insert_string(schemaName);
    org.omg.CORBA.Any $procName = _request_$var.add_in_arg();
    $procName.insert_string(procName);
    org.omg.CORBA.Any $columnName = _request_$var.add_in_arg();
    $columnName.insert_string(columnName);
    // The status is the only output.
    org.omg.CORBA.Any $status = _request_$var.add_out_arg();
    $status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    // Four exception TypeCodes registered.
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    // Synchronous call.
    _request_$var.invoke();
    java.lang.Exception ex$ = _request_$var.env().exception();
    if ( ex$ != null )
    {
      // Unpacks wrapped user exceptions.
      if ( ex$ instanceof org.omg.CORBA.UnknownUserException )
      {
        org.omg.CORBA.UnknownUserException userEx$ =
          (org.omg.CORBA.UnknownUserException)ex$;
        java.lang.Throwable cause$ = userEx$.getCause();
        if ( userEx$.except.type().equals(
                com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_ERROR ex$$ =
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE ex$$ =
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(
              userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING ex$$ =
            com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(
              userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) )
        {
          com.ralnoro.iom.SASIOMDefs.GenericError ex$$ =
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
      }
      // Unmatched exceptions are rethrown as SystemException.
      throw (org.omg.CORBA.SystemException)ex$;
    }
    // The status is written only after success.
    status.value = $status.extract_long();
  } // ProcedureColumns

  /**
   * Sends a "Procedures" catalog query with catalog, schema and procedure name strings and
   * receives a scalar status. Four user exceptions are registered.
   */
  public void Procedures(java.lang.String catalog, java.lang.String schemaName,
                         java.lang.String procName,
                         org.omg.CORBA.IntHolder status)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
      com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
      com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // Creates the request for the remote Procedures operation.
    org.omg.CORBA.Request _request_$var = _request("Procedures");
    org.omg.CORBA.Any $catalog = _request_$var.add_in_arg();
    // The three names are sent as strings in catalog, schema, procedure order.
    $catalog.insert_string(catalog);
    org.omg.CORBA.Any $schemaName = _request_$var.add_in_arg();
    $schemaName.insert_string(schemaName);
    org.omg.CORBA.Any $procName = _request_$var.add_in_arg();
    $procName.insert_string(procName);
    // The status is the only output.
    org.omg.CORBA.Any $status = _request_$var.add_out_arg();
    $status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    // Four exception TypeCodes registered.
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    // Synchronous dispatch.
    _request_$var.invoke();
    java.lang.Exception ex$ = _request_$var.env().exception();
    if ( ex$ != null )
    {
      // Wrapped user exceptions are matched by TypeCode.
      if ( ex$ instanceof org.omg.CORBA.UnknownUserException )
      {
        org.omg.CORBA.UnknownUserException userEx$ =
          (org.omg.CORBA.UnknownUserException)ex$;
        java.lang.Throwable cause$ = userEx$.getCause();
        if ( userEx$.except.type().equals(
                com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_ERROR ex$$ =
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE ex$$ =
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(
              userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING ex$$ =
            com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(
              userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) )
        {
          com.ralnoro.iom.SASIOMDefs.GenericError ex$$ =
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
      }
      // Unmatched exceptions are rethrown as SystemException.
      throw (org.omg.CORBA.SystemException)ex$;
    }
    // The status is written only on success.
    status.value = $status.extract_long();
  } // Procedures

  /**
   * Sends a "PutData" call carrying one data value of any type and a 32-bit length/indicator, and
   * receives a scalar status. Four user exceptions are registered.
   */
  public void PutData(org.omg.CORBA.Any Data, int StrLen_or_IndPtr,
                      org.omg.CORBA.IntHolder status)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
      com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
      com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // Creates the request for the remote PutData operation.
    org.omg.CORBA.Request _request_$var = _request("PutData");
    org.omg.CORBA.Any $data = _request_$var.add_in_arg();
    // insert_any nests the caller's Any inside the argument Any, so the value keeps its own
    // TypeCode on the wire.
    $data.insert_any(Data);
    org.omg.CORBA.Any $strLen_or_IndPtr = _request_$var.add_in_arg();
    // The length/indicator value is sent as a 32-bit long.
    $strLen_or_IndPtr.insert_long(StrLen_or_IndPtr);
    // The status is the only output.
    org.omg.CORBA.Any $status = _request_$var.add_out_arg();
    $status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    // Four exception TypeCodes registered.
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    // Synchronous call.
    _request_$var.invoke();
    java.lang.Exception ex$ = _request_$var.env().exception();
    if ( ex$ != null )
    {
      // Unpacks wrapped user exceptions.
      if ( ex$ instanceof org.omg.CORBA.UnknownUserException )
      {
        org.omg.CORBA.UnknownUserException userEx$ =
          (org.omg.CORBA.UnknownUserException)ex$;
        java.lang.Throwable cause$ = userEx$.getCause();
        if ( userEx$.except.type().equals(
                com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_ERROR ex$$ =
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE ex$$ =
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(
              userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING ex$$ =
            com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(
              userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) )
        {
          com.ralnoro.iom.SASIOMDefs.GenericError ex$$ =
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
      }
      // Unmatched exceptions are rethrown as SystemException.
      throw (org.omg.CORBA.SystemException)ex$;
    }
    // The status is written only after success.
    status.value = $status.extract_long();
  } // PutData

  /**
   * Sends a "Refresh" call with an offset, a row count and a cursor type. It receives values, a
   * length/indicator table, row status bytes and a scalar status, and five user exceptions are
   * registered, including TKTS_NEED_DATA.
   */
  public void Refresh(int offset, int nRows,
                      int CursorType,
                      com.ralnoro.iom.SASIOMDefs.AnySeqHolder values,
                      com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder StrLen_or_Ind,
                      com.ralnoro.iom.SASIOMDefs.OctetSeqHolder RowStats,
                      org.omg.CORBA.IntHolder status)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
      com.ralnoro.SASTableServer.TKTS_NEED_DATA,
      com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
      com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // Creates the request for the remote Refresh operation.
    org.omg.CORBA.Request _request_$var = _request("Refresh");
    org.omg.CORBA.Any $offset = _request_$var.add_in_arg();
    // offset, nRows and CursorType are all 32-bit longs, so their order must match the remote
    // signature. For example, swapping offset 10 and nRows 50 would marshal fine but refresh a
    // different range.
    $offset.insert_long(offset);
    org.omg.CORBA.Any $nRows = _request_$var.add_in_arg();
    $nRows.insert_long(nRows);
    org.omg.CORBA.Any $cursorType = _request_$var.add_in_arg();
    $cursorType.insert_long(CursorType);
    // The outputs have the same layout as Fetch: values, length/indicators, row status, status.
    org.omg.CORBA.Any $values = _request_$var.add_out_arg();
    $values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
    org.omg.CORBA.Any $strLen_or_Ind = _request_$var.add_out_arg();
    $strLen_or_Ind.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
    org.omg.CORBA.Any $rowStats = _request_$var.add_out_arg();
    $rowStats.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
    org.omg.CORBA.Any $status = _request_$var.add_out_arg();
    $status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    // Five exception TypeCodes registered.
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    // Synchronous dispatch.
    _request_$var.invoke();
    java.lang.Exception ex$ = _request_$var.env().exception();
    if ( ex$ != null )
    {
      // Wrapped user exceptions are matched by TypeCode.
      if ( ex$ instanceof org.omg.CORBA.UnknownUserException )
      {
        org.omg.CORBA.UnknownUserException userEx$ =
          (org.omg.CORBA.UnknownUserException)ex$;
        // Keeps the cause for the rebuilt exception.
        java.lang.Throwable cause$ = userEx$.getCause();
        if ( userEx$.except.type().equals(
                com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_ERROR ex$$ =
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE ex$$ =
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(
              userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_NEED_DATA ex$$ =
            com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING ex$$ =
            com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(
              userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) )
        {
          com.ralnoro.iom.SASIOMDefs.GenericError ex$$ =
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
      }
      // Unmatched exceptions are rethrown as SystemException.
      throw (org.omg.CORBA.SystemException)ex$;
    }
    // The four outputs are copied into the caller's holders only after success.
    values.value =
      com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($values);
    StrLen_or_Ind.value =
      com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract(
        $strLen_or_Ind);
    RowStats.value =
      com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($rowStats);
    status.value = $status.extract_long();
  } // Refresh

  /**
   * Sends a "RowCount" call whose 64-bit return value is the count, with a separate 32-bit status
   * out argument. Three user exceptions are registered.
   */
  public long RowCount(org.omg.CORBA.IntHolder status)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
      com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // Creates the request for the remote RowCount operation.
    org.omg.CORBA.Request _request_$var = _request("RowCount");
    // The return TypeCode is tk_longlong, so a count such as 3000000000, above the int maximum of
    // 2147483647, is returned intact as a Java long.
    _request_$var.set_return_type(
      _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
    // The status is a 32-bit out argument alongside the return value.
    org.omg.CORBA.Any $status = _request_$var.add_out_arg();
    $status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    // Three exception TypeCodes registered; TKTS_STILL_EXECUTING is not among them.
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    // Synchronous call.
    _request_$var.invoke();
    java.lang.Exception ex$ = _request_$var.env().exception();
    if ( ex$ != null )
    {
      // Unpacks wrapped user exceptions.
      if ( ex$ instanceof org.omg.CORBA.UnknownUserException )
      {
        org.omg.CORBA.UnknownUserException userEx$ =
          (org.omg.CORBA.UnknownUserException)ex$;
        java.lang.Throwable cause$ = userEx$.getCause();
        if ( userEx$.except.type().equals(
                com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_ERROR ex$$ =
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE ex$$ =
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(
              userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) )
        {
          com.ralnoro.iom.SASIOMDefs.GenericError ex$$ =
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
      }
      // Unmatched exceptions are rethrown as SystemException.
      throw (org.omg.CORBA.SystemException)ex$;
    }
    // The status is set before the return value is read, and both happen only after success.
    status.value = $status.extract_long();
    // extract_longlong matches the 64-bit return TypeCode.
    return _request_$var.return_value().extract_longlong();
  } // RowCount

  /**
   * Sends a "SetAttr" call with an attribute code, a length and a value of any type, and receives
   * a scalar status. Three user exceptions are registered.
   */
  public void SetAttr(int attribute, int length, org.omg.CORBA.Any value,
                      org.omg.CORBA.IntHolder status)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
      com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // Creates the request for the remote SetAttr operation.
    org.omg.CORBA.Request _request_$var = _request("SetAttr");
    org.omg.CORBA.Any $attribute = _request_$var.add_in_arg();
    // attribute and length are both 32-bit longs, added in that order to match the remote
    // parameters.
    $attribute.insert_long(attribute);
    org.omg.CORBA.Any $length = _request_$var.add_in_arg();
    $length.insert_long(length);
    org.omg.CORBA.Any $value = _request_$var.add_in_arg();
    // The value is nested inside the argument Any with insert_any, keeping its own TypeCode.
    $value.insert_any(value);
    // The status is the only output.
    org.omg.CORBA.Any $status = _request_$var.add_out_arg();
    $status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    // Three exception TypeCodes registered.
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    // Synchronous dispatch.
    _request_$var.invoke();
    java.lang.Exception ex$ = _request_$var.env().exception();
    if ( ex$ != null )
    {
      // Wrapped user exceptions are matched by TypeCode.
      if ( ex$ instanceof org.omg.CORBA.UnknownUserException )
      {
        org.omg.CORBA.UnknownUserException userEx$ =
          (org.omg.CORBA.UnknownUserException)ex$;
        java.lang.Throwable cause$ = userEx$.getCause();
        if ( userEx$.except.type().equals(
                com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_ERROR ex$$ =
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE ex$$ =
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(
              userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) )
        {
          com.ralnoro.iom.SASIOMDefs.GenericError ex$$ =
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
      }
      // Unmatched exceptions are rethrown as SystemException.
      throw (org.omg.CORBA.SystemException)ex$;
    }
    // The status is written only on success.
    status.value = $status.extract_long();
  }
  /**
   * Sends a "SetAttrs" call with parallel arrays of attribute codes, indicators and Any values,
   * and receives a status sequence. Only GenericError is registered.
   */
  public void SetAttrs(int[] attrs, int[] indicators, Any[] values, 
                        LongSeqHolder status) throws GenericError {
    // Creates the request for the remote SetAttrs operation.
    Request _request = _request("SetAttrs");
    Any $attrs = _request.add_in_arg();
    // The attribute codes and indicators go as two 32-bit long sequences, and the values as a
    // sequence of Any, all aligned by index.
    LongSeqHelper.insert($attrs, attrs);
    Any $indicators = _request.add_in_arg();
    LongSeqHelper.insert($indicators, indicators);
    Any $values = _request.add_in_arg();
    AnySeqHelper.insert($values, values);
    // Status is a sequence rather than a scalar.
    Any $status = _request.add_out_arg();
    $status.type(LongSeqHelper.type());
        // Only GenericError is registered.
        _request.exceptions().add(GenericErrorHelper.type());
    // Synchronous call.
    _request.invoke();
    Exception _exception =  _request.env().exception();
    if (_exception != null) {
          // Every path that does not match GenericError ends in the SystemException rethrow of an
          // else branch.
          if (_exception instanceof UnknownUserException) {
              UnknownUserException _userException = (UnknownUserException)_exception;
              Throwable _cause = _userException.getCause();
              if (_userException.except.type().equals(GenericErrorHelper.type())) {
                  GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
                  $$GenericError.initCause(_cause); 
                  throw  $$GenericError;
              } else { throw (SystemException)_exception; }
          } else {throw (SystemException)_exception;}
        } else {
    // Sitting in the else of the null check, this assignment runs only when no exception was
    // recorded.
    status.value = LongSeqHelper.extract($status);
    }
  }

  /**
   * Sends a "SpecialColumns" catalog query with an identifier type, catalog, schema and table
   * strings, a scope and a nullable flag, and receives a scalar status. Four user exceptions are
   * registered.
   */
  public void SpecialColumns(int identifierType, String catalogName, 
                              String schemaName, String tableName, int scope, 
                              int nullable, IntHolder status) throws TKTS_ERROR, 
                              TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, 
                              GenericError {
    // Creates the request for the remote SpecialColumns operation.
    Request _request = _request("SpecialColumns");
    Any $identifierType = _request.add_in_arg();
    // The leading identifier type is a 32-bit long sent before the three name strings.
    $identifierType.insert_long(identifierType);
    Any $catalogName = _request.add_in_arg();
    $catalogName.insert_string(catalogName);
    Any $schemaName = _request.add_in_arg();
    $schemaName.insert_string(schemaName);
    Any $tableName = _request.add_in_arg();
    $tableName.insert_string(tableName);
    Any $scope = _request.add_in_arg();
    // scope and nullable are both 32-bit longs after the names, so their order must match the
    // remote signature.
    $scope.insert_long(scope);
    Any $nullable = _request.add_in_arg();
    $nullable.insert_long(nullable);
    // The status is the only output.
    Any $status = _request.add_out_arg();
    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
        // Four exception TypeCodes registered.
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
    // Synchronous dispatch.
    _request.invoke();
    Exception _exception =  _request.env().exception();
    if (_exception != null) {
          // The else-if chain ends in an explicit SystemException rethrow for unmatched wrapped
          // exceptions.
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
    // The status is written only in the no-exception branch.
    status.value = $status.extract_long();
    }
  }

  /**
   * Sends a "Statistics" catalog query with catalog, schema and table strings plus unique and
   * reserved 32-bit values, and receives a scalar status. Four user exceptions are registered.
   */
  public void Statistics(String catalogName, String schemaName, 
                          String tableName, int unique, int reserved, 
                          IntHolder status) throws TKTS_ERROR, 
                          TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, 
                          GenericError {
    // Creates the request for the remote Statistics operation.
    Request _request = _request("Statistics");
    Any $catalogName = _request.add_in_arg();
    // The three names are sent as strings in catalog, schema, table order.
    $catalogName.insert_string(catalogName);
    Any $schemaName = _request.add_in_arg();
    $schemaName.insert_string(schemaName);
    Any $tableName = _request.add_in_arg();
    $tableName.insert_string(tableName);
    Any $unique = _request.add_in_arg();
    // unique and reserved are both 32-bit longs and are passed through unchanged in this order.
    $unique.insert_long(unique);
    Any $reserved = _request.add_in_arg();
    $reserved.insert_long(reserved);
    // The status is the only output.
    Any $status = _request.add_out_arg();
    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
        // Four exception TypeCodes registered.
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
    // Synchronous call.
    _request.invoke();
    Exception _exception =  _request.env().exception();
    if (_exception != null) {
          // Wrapped user exceptions are matched by TypeCode, with explicit else rethrows.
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
    // The status is set only when no exception was recorded.
    status.value = $status.extract_long();
    }
  }

  /**
   * Sends a "TablePrivileges" catalog query with catalog, schema and table strings and receives a
   * scalar status. Four user exceptions are registered.
   */
  public void TablePrivileges(String catalogName, String schemaName, 
                               String tableName, IntHolder status) throws TKTS_ERROR, 
                               TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, 
                               GenericError {
    // Creates the request for the remote TablePrivileges operation.
    Request _request = _request("TablePrivileges");
    Any $catalogName = _request.add_in_arg();
    // The names are plain strings, so their catalog, schema, table order must be kept.
    $catalogName.insert_string(catalogName);
    Any $schemaName = _request.add_in_arg();
    $schemaName.insert_string(schemaName);
    Any $tableName = _request.add_in_arg();
    $tableName.insert_string(tableName);
    // The status is the only output.
    Any $status = _request.add_out_arg();
    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
        // Four exception TypeCodes registered.
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
    // Synchronous dispatch.
    _request.invoke();
    Exception _exception =  _request.env().exception();
    if (_exception != null) {
          // Wrapped user exceptions are unpacked, and unmatched ones fall to the else rethrows.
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
    // The status is written only on success.
    status.value = $status.extract_long();
    }
  }

  /**
   * Sends a "Tables" catalog query with catalog, schema, table name and table type strings, and
   * receives a scalar status. Four user exceptions are registered.
   */
  public void Tables(String catalogName, String schemaName, 
                      String tableName, String tableType, IntHolder status) throws TKTS_ERROR, 
                      TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    // Creates the request for the remote Tables operation.
    Request _request = _request("Tables");
    Any $catalogName = _request.add_in_arg();
    // All four inputs are strings, so their order must match the remote signature to avoid
    // silently mixing them up.
    $catalogName.insert_string(catalogName);
    Any $schemaName = _request.add_in_arg();
    $schemaName.insert_string(schemaName);
    Any $tableName = _request.add_in_arg();
    $tableName.insert_string(tableName);
    Any $tableType = _request.add_in_arg();
    $tableType.insert_string(tableType);
    // The status is the only output.
    Any $status = _request.add_out_arg();
    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
        // Four exception TypeCodes registered.
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
    // Synchronous call.
    _request.invoke();
    Exception _exception =  _request.env().exception();
    if (_exception != null) {
          // Wrapped user exceptions are matched by TypeCode.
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
    // The status is written only in the success branch.
    status.value = $status.extract_long();
    }
  }

  /**
   * Sends an "Update" call with a row number, values, a length/indicator table, row operations and
   * a lock type, which is the same input layout as Add. It receives row status bytes and a scalar
   * status, and five user exceptions are registered.
   */
  public void Update(int rowNumber, Any[] values, 
                      int[][] lenOrInd, int[] rowOperations, 
                      int lockType, OctetSeqHolder rowStatus, 
                      IntHolder status) throws TKTS_ERROR, 
                      TKTS_INVALID_HANDLE, TKTS_NEED_DATA, 
                      TKTS_STILL_EXECUTING, GenericError {
    // Creates the request for the remote Update operation.
    Request _request = _request("Update");
    Any $rowNumber = _request.add_in_arg();
    // rowNumber is the first argument, followed by values, length/indicators, operations and lock
    // type, in the same order as Add.
    $rowNumber.insert_long(rowNumber);
    Any $values = _request.add_in_arg();
    // Values go as a sequence of Any, each keeping its own TypeCode.
    AnySeqHelper.insert($values, values);
    Any $lenOrInd = _request.add_in_arg();
    // The length/indicator table is one two-dimensional argument.
    VariableArray2dOfLongHelper.insert($lenOrInd, lenOrInd);
    Any $rowOperations = _request.add_in_arg();
    LongSeqHelper.insert($rowOperations, rowOperations);
    Any $lockType = _request.add_in_arg();
    $lockType.insert_long(lockType);
    // Unlike Add, no bookmark outputs are requested, only row status and scalar status.
    Any $rowStatus = _request.add_out_arg();
    $rowStatus.type(OctetSeqHelper.type());
    Any $status = _request.add_out_arg();
    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
        // Five exception TypeCodes registered.
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_NEED_DATAHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
    // Synchronous dispatch.
    _request.invoke();
    Exception _exception =  _request.env().exception();
    if (_exception != null) {
          // Wrapped user exceptions are matched by TypeCode.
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
    // Both outputs are set only when no exception was recorded.
    rowStatus.value = OctetSeqHelper.extract($rowStatus);
    status.value = $status.extract_long();
    }
  }

  /**
   * Sends an "UpdateByBookmark" call with values and a length/indicator table. It receives row
   * status bytes, a rows-affected count and a scalar status, and five user exceptions are
   * registered.
   */
  public void UpdateByBookmark(Any[] values, int[][] lenOrInd, 
                                OctetSeqHolder rowStatus, IntHolder rowsAffected, 
                                IntHolder status) throws TKTS_ERROR, 
                                TKTS_INVALID_HANDLE, TKTS_NEED_DATA, 
                                TKTS_STILL_EXECUTING, GenericError {
    // Creates the request for the remote UpdateByBookmark operation.
    Request _request = _request("UpdateByBookmark");
    Any $values = _request.add_in_arg();
    // Values travel as a sequence of Any.
    AnySeqHelper.insert($values, values);
    Any $lenOrInd = _request.add_in_arg();
    // The length/indicator table is one two-dimensional argument.
    VariableArray2dOfLongHelper.insert($lenOrInd, lenOrInd);
    Any $rowStatus = _request.add_out_arg();
    $rowStatus.type(OctetSeqHelper.type());
    // rowsAffected and status are both tk_long, so their out order must match the remote signature
    // to avoid silently swapping them.
    Any $rowsAffected = _request.add_out_arg();
    $rowsAffected.type(_orb().get_primitive_tc(TCKind.tk_long));
    Any $status = _request.add_out_arg();
    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
        // Five exception TypeCodes registered.
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_NEED_DATAHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
    // Synchronous call.
    _request.invoke();
    Exception _exception =  _request.env().exception();
    if (_exception != null) {
          // Wrapped user exceptions are unpacked, and unmatched ones fall to the else rethrows.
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
    // The three outputs are copied only in the success branch.
    rowStatus.value = OctetSeqHelper.extract($rowStatus);
    rowsAffected.value = $rowsAffected.extract_long();
    status.value = $status.extract_long();
    }
  }
} // class _portable_stub_IStatement
