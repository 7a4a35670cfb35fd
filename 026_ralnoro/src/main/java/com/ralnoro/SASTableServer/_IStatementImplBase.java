/*
 * Serves IStatement calls through the CORBA dynamic skeleton interface. The ORB hands each
 * incoming request to invoke, which turns the operation name into a case number through a static
 * table. Each case builds an NVList of typed Anys in parameter order, lets the request fill the in
 * values, and unpacks them into Java values and Holder objects. It then calls the matching
 * abstract method, which a subclass implements. Declared user exceptions are wrapped into an Any
 * and set on the request; on success the out values and any return value are written back so the
 * ORB can marshal the reply. The lookup table and repository id array are static and filled once
 * at class load; no per-request state is kept in fields.
 */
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

import java.util.Hashtable;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Any;
import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

/**
 * Dynamic skeleton for the IStatement interface.
 */

public abstract class _IStatementImplBase extends DynamicImplementation implements IStatement
{
  /**
   * Get the repository ids supported by this servant
   * @return the repository ids
   */
  public String[] _ids()
  {
    // Hands back the single repository id obtained from IStatementHelper, which lets the ORB match
    // this servant against the interface it claims to implement.
    return __ids;
  }

  /**
   *  This is the method invocation dispatcher.  Referenced by CORBA runtime.
   *  @param _request the ServerRequest
   */
  public void invoke(ServerRequest _request)
  {
    // The operation name is matched exactly and case-sensitively, because Hashtable compares
    // String keys with equals. So "Fetch" maps to 23, while "fetch" finds nothing. Attribute reads
    // arrive under a "_get_" prefixed name, which is why the table holds "_get_Id" and
    // "_get_Parent" rather than "Id" and "Parent".
    Integer _method = (Integer)_methodTable.get(_request.operation());
    // An unknown name ends the call here with BAD_OPERATION carrying that name. No arguments are
    // read and no servant method runs.
    if (_method == null)
      throw new BAD_OPERATION(_request.operation());
    // Case numbers are fixed by the static table at the bottom of the class, so a new operation
    // needs both a table entry and a case with the same number. A table entry with no matching
    // case would make invoke return without touching the request, because the switch has no
    // default. Every case ends in return, so control never falls through to the next one.
    switch (_method.intValue())
    {
// The Id attribute read has no parameters, but an empty list still goes to arguments before
// set_result. The dynamic skeleton requires the arguments call to come first in every request,
// even when nothing is read from it.
case 0: // _get_Id
    {
    NVList _params = _orb().create_list(0);
    _request.arguments(_params);
    // No exceptions are caught around Id, so anything it throws leaves invoke unwrapped and is
    // left to the ORB runtime.
    long _result = Id();
        
    Any _resultAny = _orb().create_any();
    // Id returns a Java long, which maps to IDL long long; insert_longlong sets both the value and
    // a matching tk_longlong type code on the result Any.
    _resultAny.insert_longlong(_result);
    _request.set_result(_resultAny);
    return;
    }

// The Parent attribute returns another remote object, an IConnection. It has no parameters and no
// declared exceptions, like the Id read above.
case 1: // _get_Parent
    {
    NVList _params = _orb().create_list(0);
    _request.arguments(_params);
    IConnection _result = Parent();
    Any _resultAny = _orb().create_any();
    // IConnectionHelper.insert stores the object reference under the IConnection type code, so the
    // client receives a typed reference rather than a plain Object.
    IConnectionHelper.insert(_resultAny,_result);
        
    _request.set_result(_resultAny);
    return;
    }

// Add sends five in values and gets four outs back. The add_value calls must follow the
// operation's parameter order, because the request fills the list by position, not by name.
// Swapping rowNumber and lockType, which are both long, would silently exchange their values
// rather than fail.
case 2: // Add
    {
    NVList _params = _orb().create_list(0);
    Any rowNumber = _orb().create_any();
    // The type code has to be set before arguments, because the ORB reads each in value according
    // to the type code already on its Any. IDL long is a 32-bit value, matching the Java int
    // extracted below.
    rowNumber.type(_orb().get_primitive_tc(TCKind.tk_long));
    // ARG_IN marks a value the client sends; the request fills this Any during the arguments call.
    _params.add_value("rowNumber", rowNumber, ARG_IN.value);

    Any values = _orb().create_any();
    // AnySeqHelper.type gives the type code for a sequence of Anys, so each element of values can
    // carry its own type.
    values.type(AnySeqHelper.type());
    _params.add_value("values", values, ARG_IN.value);

    Any lenOrInd = _orb().create_any();
    // The length-or-indicator data for the row values uses its own two-dimensional type code, read
    // back through VariableArray2dOfLongHelper.
    lenOrInd.type(VariableArray2dOfLongHelper.type());
    _params.add_value("lenOrInd", lenOrInd, ARG_IN.value);

    Any rowOperations = _orb().create_any();
    rowOperations.type(LongSeqHelper.type());
    _params.add_value("rowOperations", rowOperations, ARG_IN.value);

    Any lockType = _orb().create_any();
    lockType.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("lockType", lockType, ARG_IN.value);

    Any bookmarks = _orb().create_any();
    bookmarks.type(AnySeqHelper.type());
    // ARG_OUT entries carry nothing in. They only reserve a typed slot in the reply, which is
    // filled after the servant returns normally.
    _params.add_value("bookmarks", bookmarks, ARG_OUT.value);

    Any bookmarksLenOrInd = _orb().create_any();
    bookmarksLenOrInd.type(LongSeqHelper.type());
    _params.add_value("bookmarksLenOrInd", bookmarksLenOrInd, ARG_OUT.value);

    Any rowStatus = _orb().create_any();
    rowStatus.type(OctetSeqHelper.type());
    // rowStatus is an octet sequence, so it reaches Java as byte[] once the servant fills it.
    _params.add_value("rowStatus", rowStatus, ARG_OUT.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    // arguments must be called once per request, after every slot is typed and added and before
    // any set_result or set_exception. When it returns, each ARG_IN Any holds the client's value
    // and can be extracted.
    _request.arguments(_params);
    // IDL long maps to Java int, so rowNumber ranges from -2147483648 to 2147483647.
    int rowNumber_ =  rowNumber.extract_long();
    Any[] values_ =  AnySeqHelper.extract(values);
    // The two-dimensional length-or-indicator data is unpacked by its helper into an int[][].
    int[][] lenOrInd_ = VariableArray2dOfLongHelper.extract(lenOrInd);
    int[] rowOperations_ =  LongSeqHelper.extract(rowOperations);
    int lockType_ =  lockType.extract_long();
    // Out parameters reach the servant as Holder objects. The servant sets each holder's value,
    // and the skeleton reads it back after the call.
    AnySeqHolder bookmarks_ = new AnySeqHolder();
    LongSeqHolder bookmarksLenOrInd_ = new LongSeqHolder();
    OctetSeqHolder rowStatus_ = new OctetSeqHolder();
    // A fresh IntHolder starts at 0, so if the servant never assigns status, the reply carries
    // status 0.
    IntHolder status_ = new IntHolder();
    try
    {
    // The servant method runs with the unpacked values. Only the five exception types caught below
    // become replies here; any other throwable leaves invoke and is left to the ORB.
    Add(rowNumber_, values_, lenOrInd_, rowOperations_, lockType_, bookmarks_, bookmarksLenOrInd_, rowStatus_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      // A declared exception is packed into a fresh Any by its own helper and set on the request,
      // and the case then returns at once. None of the out Anys are filled, so the client sees
      // only the exception.
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_NEED_DATA _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_NEED_DATAHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    // bookmarks is the same Any object already held in the NVList, so inserting into it is what
    // places the value in the reply. The list itself needs no update after arguments.
    AnySeqHelper.insert(bookmarks,bookmarks_.value);
        
    LongSeqHelper.insert(bookmarksLenOrInd,bookmarksLenOrInd_.value);
        
    OctetSeqHelper.insert(rowStatus,rowStatus_.value);
        
    // Add has no return value, so once its four outs are written the case returns without
    // set_result.
    status.insert_long(status_.value);
        
    return;
    }

// BindCols sends five sequences and gets back two outs: status as a sequence rather than a single
// long, and one bmgrStatus value. Only three exception types are caught here; TKTS_NEED_DATA and
// TKTS_STILL_EXECUTING, which Add handles, are not among them.
case 3: // BindCols
    {
    NVList _params = _orb().create_list(0);
    Any columnNumbers = _orb().create_any();
    columnNumbers.type(LongSeqHelper.type());
    _params.add_value("columnNumbers", columnNumbers, ARG_IN.value);

    Any targetTypes = _orb().create_any();
    targetTypes.type(LongSeqHelper.type());
    _params.add_value("targetTypes", targetTypes, ARG_IN.value);

    Any formatNames = _orb().create_any();
    formatNames.type(StringSeqHelper.type());
    _params.add_value("formatNames", formatNames, ARG_IN.value);

    Any columnWidths = _orb().create_any();
    columnWidths.type(LongSeqHelper.type());
    _params.add_value("columnWidths", columnWidths, ARG_IN.value);

    Any bindTypes = _orb().create_any();
    bindTypes.type(LongSeqHelper.type());
    _params.add_value("bindTypes", bindTypes, ARG_IN.value);

    Any status = _orb().create_any();
    status.type(LongSeqHelper.type());
    // Unlike most cases, status here is typed as a long sequence. The LongSeqHolder and
    // LongSeqHelper.insert further down must stay paired with this type code.
    _params.add_value("status", status, ARG_OUT.value);

    Any bmgrStatus = _orb().create_any();
    bmgrStatus.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("bmgrStatus", bmgrStatus, ARG_OUT.value);

    _request.arguments(_params);
    int[] columnNumbers_ =  LongSeqHelper.extract(columnNumbers);
    int[] targetTypes_ =  LongSeqHelper.extract(targetTypes);
    // formatNames is an IDL string sequence and comes out as a Java String[].
    String[] formatNames_ =  StringSeqHelper.extract(formatNames);
    int[] columnWidths_ =  LongSeqHelper.extract(columnWidths);
    int[] bindTypes_ =  LongSeqHelper.extract(bindTypes);
    LongSeqHolder status_ = new LongSeqHolder();
    IntHolder bmgrStatus_ = new IntHolder();
    try
    {
    // The argument order here must match the abstract BindCols signature. Four of the five in
    // arguments are int[], so a swapped pair would still compile and would pass the wrong
    // sequence.
    BindCols(columnNumbers_, targetTypes_, formatNames_, columnWidths_, bindTypes_, status_, bmgrStatus_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    // status goes back as an int[] through LongSeqHelper, while bmgrStatus is a single int through
    // insert_long. Each insert sets the type code that its slot was declared with.
    LongSeqHelper.insert(status,status_.value);
        
    bmgrStatus.insert_long(bmgrStatus_.value);
        
    return;
    }

// BindParameters has the BindCols layout with six in sequences instead of five: parameter numbers,
// value types, parameter types, sizes, decimal digits and bind types. It returns the same status
// sequence plus single bmgrStatus, and catches the same three exceptions.
case 4: // BindParameters
    {
    NVList _params = _orb().create_list(0);
    Any parameterNumbers = _orb().create_any();
    parameterNumbers.type(LongSeqHelper.type());
    _params.add_value("parameterNumbers", parameterNumbers, ARG_IN.value);

    Any valueTypes = _orb().create_any();
    valueTypes.type(LongSeqHelper.type());
    _params.add_value("valueTypes", valueTypes, ARG_IN.value);

    Any parameterTypes = _orb().create_any();
    parameterTypes.type(LongSeqHelper.type());
    _params.add_value("parameterTypes", parameterTypes, ARG_IN.value);

    Any parameterSizes = _orb().create_any();
    parameterSizes.type(LongSeqHelper.type());
    _params.add_value("parameterSizes", parameterSizes, ARG_IN.value);

    Any decimalDigits = _orb().create_any();
    decimalDigits.type(LongSeqHelper.type());
    _params.add_value("decimalDigits", decimalDigits, ARG_IN.value);

    Any bindTypes = _orb().create_any();
    bindTypes.type(LongSeqHelper.type());
    _params.add_value("bindTypes", bindTypes, ARG_IN.value);

    Any status = _orb().create_any();
    status.type(LongSeqHelper.type());
    _params.add_value("status", status, ARG_OUT.value);

    Any bmgrStatus = _orb().create_any();
    bmgrStatus.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("bmgrStatus", bmgrStatus, ARG_OUT.value);

    // After this call, all six ARG_IN sequences are filled and the two ARG_OUT slots are still
    // empty.
    _request.arguments(_params);
    int[] parameterNumbers_ =  LongSeqHelper.extract(parameterNumbers);
    int[] valueTypes_ =  LongSeqHelper.extract(valueTypes);
    int[] parameterTypes_ =  LongSeqHelper.extract(parameterTypes);
    int[] parameterSizes_ =  LongSeqHelper.extract(parameterSizes);
    int[] decimalDigits_ =  LongSeqHelper.extract(decimalDigits);
    int[] bindTypes_ =  LongSeqHelper.extract(bindTypes);
    LongSeqHolder status_ = new LongSeqHolder();
    IntHolder bmgrStatus_ = new IntHolder();
    try
    {
    // All six in arguments are int[], so the compiler cannot catch a reordering. The order must
    // match the abstract BindParameters declaration parameter by parameter.
    BindParameters(parameterNumbers_, valueTypes_, parameterTypes_, parameterSizes_, decimalDigits_, bindTypes_, status_, bmgrStatus_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    LongSeqHelper.insert(status,status_.value);
        
    bmgrStatus.insert_long(bmgrStatus_.value);
        
    return;
    }

// BulkOpsAdd takes only row values and their length-or-indicator data, with no row number, row
// operations or lock type. It returns bookmarks, their lengths, row status, a rowsAffected count
// and status, and it catches the same five exceptions as Add.
case 5: // BulkOpsAdd
    {
    NVList _params = _orb().create_list(0);
    Any values = _orb().create_any();
    values.type(AnySeqHelper.type());
    _params.add_value("values", values, ARG_IN.value);

    Any lenOrInd = _orb().create_any();
    lenOrInd.type(VariableArray2dOfLongHelper.type());
    _params.add_value("lenOrInd", lenOrInd, ARG_IN.value);

    Any bookmarks = _orb().create_any();
    bookmarks.type(AnySeqHelper.type());
    _params.add_value("bookmarks", bookmarks, ARG_OUT.value);

    Any bookmarksLenOrInd = _orb().create_any();
    bookmarksLenOrInd.type(LongSeqHelper.type());
    _params.add_value("bookmarksLenOrInd", bookmarksLenOrInd, ARG_OUT.value);

    Any rowStatus = _orb().create_any();
    rowStatus.type(OctetSeqHelper.type());
    _params.add_value("rowStatus", rowStatus, ARG_OUT.value);

    Any rowsAffected = _orb().create_any();
    rowsAffected.type(_orb().get_primitive_tc(TCKind.tk_long));
    // rowsAffected is an IDL long, so the count is an int in Java and tops out at 2147483647.
    _params.add_value("rowsAffected", rowsAffected, ARG_OUT.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    Any[] values_ =  AnySeqHelper.extract(values);
    int[][] lenOrInd_ = VariableArray2dOfLongHelper.extract(lenOrInd);
    AnySeqHolder bookmarks_ = new AnySeqHolder();
    LongSeqHolder bookmarksLenOrInd_ = new LongSeqHolder();
    // Row status travels as IDL octets, which Java holds as signed bytes. A status byte of 200
    // therefore reads back as -56 unless it is masked with 0xFF.
    OctetSeqHolder rowStatus_ = new OctetSeqHolder();
    IntHolder rowsAffected_ = new IntHolder();
    IntHolder status_ = new IntHolder();
    try
    {
    // Five of the seven servant arguments are holders; the two in arrays come first, in the same
    // order they were added to the list.
    BulkOpsAdd(values_, lenOrInd_, bookmarks_, bookmarksLenOrInd_, rowStatus_, rowsAffected_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_NEED_DATA _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_NEED_DATAHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    // These five inserts run only after BulkOpsAdd returns normally; they fill the reply slots in
    // the same order the slots were declared.
    AnySeqHelper.insert(bookmarks,bookmarks_.value);
        
    LongSeqHelper.insert(bookmarksLenOrInd,bookmarksLenOrInd_.value);
        
    OctetSeqHelper.insert(rowStatus,rowStatus_.value);
        
    rowsAffected.insert_long(rowsAffected_.value);
        
    status.insert_long(status_.value);
        
    return;
    }

// Cancel has no in values and a single status out. The list holding only that out still has to
// pass through arguments before the reply can carry status.
case 6: // Cancel
    {
    NVList _params = _orb().create_list(0);
    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    IntHolder status_ = new IntHolder();
    try
    {
    // Three exception types are wrapped for Cancel: TKTS_ERROR, TKTS_INVALID_HANDLE and
    // GenericError.
    Cancel(status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    // On success the IntHolder value, 0 if untouched, becomes the status in the reply.
    status.insert_long(status_.value);
        
    return;
    }

// Close has neither parameters nor a return value, so on success the reply is empty and only a
// caught exception adds anything to it.
case 7: // Close
    {
    NVList _params = _orb().create_list(0);
    _request.arguments(_params);
    try
    {
    // Close is called with no arguments; its effect, if any, lies entirely in the servant.
    Close();
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    // Returning without set_result or set_exception after arguments sends a normal, empty reply
    // for this void operation.
    return;
    }

// CloseCursor mirrors Cancel exactly: one status out, no in values, and the same three exceptions
// wrapped.
case 8: // CloseCursor
    {
    NVList _params = _orb().create_list(0);
    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    IntHolder status_ = new IntHolder();
    try
    {
    CloseCursor(status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    status.insert_long(status_.value);
        
    return;
    }

// ColAttributes sends three int sequences and returns three outs: attribute values as a sequence
// of Anys, a two-dimensional attrStatus and one overall status. It catches TKTS_STILL_EXECUTING
// but not TKTS_NEED_DATA or TKTS_NO_DATA.
case 9: // ColAttributes
    {
    NVList _params = _orb().create_list(0);
    Any columnNumbers = _orb().create_any();
    columnNumbers.type(LongSeqHelper.type());
    _params.add_value("columnNumbers", columnNumbers, ARG_IN.value);

    Any fieldIdentifiers = _orb().create_any();
    fieldIdentifiers.type(LongSeqHelper.type());
    _params.add_value("fieldIdentifiers", fieldIdentifiers, ARG_IN.value);

    Any fieldIndicators = _orb().create_any();
    fieldIndicators.type(LongSeqHelper.type());
    _params.add_value("fieldIndicators", fieldIndicators, ARG_IN.value);

    Any attrValues = _orb().create_any();
    attrValues.type(AnySeqHelper.type());
    // attrValues uses an Any sequence, so each returned attribute can carry a different IDL type
    // inside its own Any.
    _params.add_value("attrValues", attrValues, ARG_OUT.value);

    Any attrStatus = _orb().create_any();
    // attrStatus is two-dimensional here, which is the one point where this case differs from
    // ColAttributesFlat.
    attrStatus.type(VariableArray2dOfLongHelper.type());
    _params.add_value("attrStatus", attrStatus, ARG_OUT.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    int[] columnNumbers_ =  LongSeqHelper.extract(columnNumbers);
    int[] fieldIdentifiers_ =  LongSeqHelper.extract(fieldIdentifiers);
    int[] fieldIndicators_ =  LongSeqHelper.extract(fieldIndicators);
    AnySeqHolder attrValues_ = new AnySeqHolder();
    VariableArray2dOfLongHolder attrStatus_ = new VariableArray2dOfLongHolder();
    IntHolder status_ = new IntHolder();
    try
    {
    // The three in arrays pass straight through; the servant fills attrValues_, attrStatus_ and
    // status_.
    ColAttributes(columnNumbers_, fieldIdentifiers_, fieldIndicators_, attrValues_, attrStatus_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    AnySeqHelper.insert(attrValues,attrValues_.value);
        
    // The int[][] from the holder is written back with the same two-dimensional helper whose type
    // code was set on this slot.
    VariableArray2dOfLongHelper.insert(attrStatus,attrStatus_.value);
        
    status.insert_long(status_.value);
        
    return;
    }

// ColAttributesFlat has the same inputs as ColAttributes, but attrStatus comes back as a flat int
// sequence instead of a two-dimensional array. The type code on the slot, the holder class and the
// helper used to insert must change together, or the reply value would not match its declared
// type.
case 10: // ColAttributesFlat
    {
    NVList _params = _orb().create_list(0);
    Any columnNumbers = _orb().create_any();
    columnNumbers.type(LongSeqHelper.type());
    _params.add_value("columnNumbers", columnNumbers, ARG_IN.value);

    Any fieldIdentifiers = _orb().create_any();
    fieldIdentifiers.type(LongSeqHelper.type());
    _params.add_value("fieldIdentifiers", fieldIdentifiers, ARG_IN.value);

    Any fieldIndicators = _orb().create_any();
    fieldIndicators.type(LongSeqHelper.type());
    _params.add_value("fieldIndicators", fieldIndicators, ARG_IN.value);

    Any attrValues = _orb().create_any();
    attrValues.type(AnySeqHelper.type());
    _params.add_value("attrValues", attrValues, ARG_OUT.value);

    Any attrStatus = _orb().create_any();
    // The LongSeq type code here is paired with LongSeqHolder and LongSeqHelper.insert below;
    // these three are the only difference from case 9.
    attrStatus.type(LongSeqHelper.type());
    _params.add_value("attrStatus", attrStatus, ARG_OUT.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    int[] columnNumbers_ =  LongSeqHelper.extract(columnNumbers);
    int[] fieldIdentifiers_ =  LongSeqHelper.extract(fieldIdentifiers);
    int[] fieldIndicators_ =  LongSeqHelper.extract(fieldIndicators);
    AnySeqHolder attrValues_ = new AnySeqHolder();
    LongSeqHolder attrStatus_ = new LongSeqHolder();
    IntHolder status_ = new IntHolder();
    try
    {
    ColAttributesFlat(columnNumbers_, fieldIdentifiers_, fieldIndicators_, attrValues_, attrStatus_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    AnySeqHelper.insert(attrValues,attrValues_.value);
        
    LongSeqHelper.insert(attrStatus,attrStatus_.value);
        
    status.insert_long(status_.value);
        
    return;
    }

// ColumnPrivileges sends four strings (catalog, schema, table, column) and gets back only status;
// the metadata itself is not part of this reply.
case 11: // ColumnPrivileges
    {
    NVList _params = _orb().create_list(0);
    Any catalogName = _orb().create_any();
    // get_primitive_tc(tk_string) gives the type code for an unbounded IDL string.
    catalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("catalogName", catalogName, ARG_IN.value);

    Any schemaName = _orb().create_any();
    schemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("schemaName", schemaName, ARG_IN.value);

    Any tableName = _orb().create_any();
    tableName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("tableName", tableName, ARG_IN.value);

    Any columnName = _orb().create_any();
    columnName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("columnName", columnName, ARG_IN.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    // extract_string returns the Java String from each tk_string Any. How an empty string or any
    // pattern characters are treated is decided by the servant, not here.
    String catalogName_ =  catalogName.extract_string();
    String schemaName_ =  schemaName.extract_string();
    String tableName_ =  tableName.extract_string();
    String columnName_ =  columnName.extract_string();
    IntHolder status_ = new IntHolder();
    try
    {
    // Four exception types are wrapped here, including TKTS_STILL_EXECUTING, as in the other
    // catalog cases that take name strings.
    ColumnPrivileges(catalogName_, schemaName_, tableName_, columnName_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    status.insert_long(status_.value);
        
    return;
    }

// Columns unpacks the same four strings and writes back the same single status as
// ColumnPrivileges. Only the servant method called differs.
case 12: // Columns
    {
    NVList _params = _orb().create_list(0);
    Any catalogName = _orb().create_any();
    catalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("catalogName", catalogName, ARG_IN.value);

    Any schemaName = _orb().create_any();
    schemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("schemaName", schemaName, ARG_IN.value);

    Any tableName = _orb().create_any();
    tableName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("tableName", tableName, ARG_IN.value);

    Any columnName = _orb().create_any();
    columnName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("columnName", columnName, ARG_IN.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    String catalogName_ =  catalogName.extract_string();
    String schemaName_ =  schemaName.extract_string();
    String tableName_ =  tableName.extract_string();
    String columnName_ =  columnName.extract_string();
    IntHolder status_ = new IntHolder();
    try
    {
    // The column name is the last string argument, matching the order in which it was added to the
    // list.
    Columns(catalogName_, schemaName_, tableName_, columnName_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    status.insert_long(status_.value);
        
    return;
    }

// ColumnStatistics sends three single strings, a string sequence of columns, and two longs named
// flags and reserved, all as in values. status is its only out.
case 13: // ColumnStatistics
    {
    NVList _params = _orb().create_list(0);
    Any catalogName = _orb().create_any();
    catalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("catalogName", catalogName, ARG_IN.value);

    Any schemaName = _orb().create_any();
    schemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("schemaName", schemaName, ARG_IN.value);

    Any tableName = _orb().create_any();
    tableName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("tableName", tableName, ARG_IN.value);

    Any columns = _orb().create_any();
    columns.type(StringSeqHelper.type());
    _params.add_value("columns", columns, ARG_IN.value);

    Any flags = _orb().create_any();
    flags.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("flags", flags, ARG_IN.value);

    Any reserved = _orb().create_any();
    reserved.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("reserved", reserved, ARG_IN.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    String catalogName_ =  catalogName.extract_string();
    String schemaName_ =  schemaName.extract_string();
    String tableName_ =  tableName.extract_string();
    // columns is a whole string sequence, unlike the single columnName string used by Columns and
    // ColumnPrivileges.
    String[] columns_ =  StringSeqHelper.extract(columns);
    int flags_ =  flags.extract_long();
    // reserved is read and passed through like any other in value; this skeleton gives it no
    // special meaning.
    int reserved_ =  reserved.extract_long();
    IntHolder status_ = new IntHolder();
    try
    {
    ColumnStatistics(catalogName_, schemaName_, tableName_, columns_, flags_, reserved_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    status.insert_long(status_.value);
        
    return;
    }

// Delete takes a starting rowNumber, a rowsToDelete count, row operations and a lock type. It
// returns row status bytes and status, and catches TKTS_NEED_DATA like the other row-changing
// cases.
case 14: // Delete
    {
    NVList _params = _orb().create_list(0);
    Any rowNumber = _orb().create_any();
    rowNumber.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("rowNumber", rowNumber, ARG_IN.value);

    Any rowsToDelete = _orb().create_any();
    rowsToDelete.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("rowsToDelete", rowsToDelete, ARG_IN.value);

    Any rowOperations = _orb().create_any();
    rowOperations.type(LongSeqHelper.type());
    _params.add_value("rowOperations", rowOperations, ARG_IN.value);

    Any lockType = _orb().create_any();
    lockType.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("lockType", lockType, ARG_IN.value);

    Any rowStatus = _orb().create_any();
    rowStatus.type(OctetSeqHelper.type());
    _params.add_value("rowStatus", rowStatus, ARG_OUT.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    int rowNumber_ =  rowNumber.extract_long();
    // rowsToDelete is a 32-bit int; the skeleton passes any value, zero or negative included,
    // through to the servant unchecked.
    int rowsToDelete_ =  rowsToDelete.extract_long();
    int[] rowOperations_ =  LongSeqHelper.extract(rowOperations);
    int lockType_ =  lockType.extract_long();
    OctetSeqHolder rowStatus_ = new OctetSeqHolder();
    IntHolder status_ = new IntHolder();
    try
    {
    // The servant gets the two ints, the operations array and the lock type in the declared order;
    // rowStatus_ and status_ come back filled.
    Delete(rowNumber_, rowsToDelete_, rowOperations_, lockType_, rowStatus_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_NEED_DATA _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_NEED_DATAHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    OctetSeqHelper.insert(rowStatus,rowStatus_.value);
        
    status.insert_long(status_.value);
        
    return;
    }

// DeleteByBookmark takes bookmarks as an Any sequence with a separate length array. This is the
// same pair that Add and BulkOpsAdd return as outs. It reports rowStatus, rowsAffected and status.
case 15: // DeleteByBookmark
    {
    NVList _params = _orb().create_list(0);
    Any bookmarks = _orb().create_any();
    bookmarks.type(AnySeqHelper.type());
    _params.add_value("bookmarks", bookmarks, ARG_IN.value);

    Any bookmarksLenOrInd = _orb().create_any();
    bookmarksLenOrInd.type(LongSeqHelper.type());
    _params.add_value("bookmarksLenOrInd", bookmarksLenOrInd, ARG_IN.value);

    Any rowStatus = _orb().create_any();
    rowStatus.type(OctetSeqHelper.type());
    _params.add_value("rowStatus", rowStatus, ARG_OUT.value);

    Any rowsAffected = _orb().create_any();
    rowsAffected.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("rowsAffected", rowsAffected, ARG_OUT.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    Any[] bookmarks_ =  AnySeqHelper.extract(bookmarks);
    // The bookmark lengths arrive as a one-dimensional int[], unlike the two-dimensional lenOrInd
    // used for row values.
    int[] bookmarksLenOrInd_ =  LongSeqHelper.extract(bookmarksLenOrInd);
    OctetSeqHolder rowStatus_ = new OctetSeqHolder();
    IntHolder rowsAffected_ = new IntHolder();
    IntHolder status_ = new IntHolder();
    try
    {
    DeleteByBookmark(bookmarks_, bookmarksLenOrInd_, rowStatus_, rowsAffected_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_NEED_DATA _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_NEED_DATAHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    // The three outs are written only after a normal return, so a caught exception leaves
    // rowsAffected absent from the reply, not zero.
    OctetSeqHelper.insert(rowStatus,rowStatus_.value);
        
    rowsAffected.insert_long(rowsAffected_.value);
        
    status.insert_long(status_.value);
        
    return;
    }

// DescribeCols takes column numbers and returns six sequences: names, data types, sizes, decimal
// digits, nullability and status. columnSizes alone is a long long sequence, so sizes travel as
// Java long[]. A size of 5,000,000,000 fits there but would overflow the int used by the other
// sequences.
case 16: // DescribeCols
    {
    NVList _params = _orb().create_list(0);
    Any columnNumbers = _orb().create_any();
    columnNumbers.type(LongSeqHelper.type());
    _params.add_value("columnNumbers", columnNumbers, ARG_IN.value);

    Any columnNames = _orb().create_any();
    columnNames.type(StringSeqHelper.type());
    _params.add_value("columnNames", columnNames, ARG_OUT.value);

    Any dataTypes = _orb().create_any();
    dataTypes.type(LongSeqHelper.type());
    _params.add_value("dataTypes", dataTypes, ARG_OUT.value);

    Any columnSizes = _orb().create_any();
    columnSizes.type(LongLongSeqHelper.type());
    _params.add_value("columnSizes", columnSizes, ARG_OUT.value);

    Any decimalDigits = _orb().create_any();
    decimalDigits.type(LongSeqHelper.type());
    _params.add_value("decimalDigits", decimalDigits, ARG_OUT.value);

    Any nullables = _orb().create_any();
    nullables.type(LongSeqHelper.type());
    _params.add_value("nullables", nullables, ARG_OUT.value);

    Any status = _orb().create_any();
    status.type(LongSeqHelper.type());
    // status is a sequence here, not a single long, so the client gets status values back as an
    // array.
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    int[] columnNumbers_ =  LongSeqHelper.extract(columnNumbers);
    StringSeqHolder columnNames_ = new StringSeqHolder();
    LongSeqHolder dataTypes_ = new LongSeqHolder();
    // LongLongSeqHolder holds a long[] to match the LongLongSeq type code given to columnSizes.
    LongLongSeqHolder columnSizes_ = new LongLongSeqHolder();
    LongSeqHolder decimalDigits_ = new LongSeqHolder();
    LongSeqHolder nullables_ = new LongSeqHolder();
    LongSeqHolder status_ = new LongSeqHolder();
    try
    {
    DescribeCols(columnNumbers_, columnNames_, dataTypes_, columnSizes_, decimalDigits_, nullables_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    StringSeqHelper.insert(columnNames,columnNames_.value);
        
    LongSeqHelper.insert(dataTypes,dataTypes_.value);
        
    // LongLongSeqHelper writes the long[] back with the long long element type; using
    // LongSeqHelper here would not accept a long[].
    LongLongSeqHelper.insert(columnSizes,columnSizes_.value);
        
    LongSeqHelper.insert(decimalDigits,decimalDigits_.value);
        
    LongSeqHelper.insert(nullables,nullables_.value);
        
    LongSeqHelper.insert(status,status_.value);
        
    return;
    }

// DescribeParam is the single-parameter form of DescribeParams. parameterSize is an IDL long long
// held in a LongHolder, while dataType, decimalDigits and nullable are 32-bit values in
// IntHolders.
case 17: // DescribeParam
    {
    NVList _params = _orb().create_list(0);
    Any parameterNumber = _orb().create_any();
    parameterNumber.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("parameterNumber", parameterNumber, ARG_IN.value);

    Any dataType = _orb().create_any();
    dataType.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("dataType", dataType, ARG_OUT.value);

    Any parameterSize = _orb().create_any();
    // tk_longlong makes parameterSize a 64-bit slot in the reply, wider than the other outs.
    parameterSize.type(_orb().get_primitive_tc(TCKind.tk_longlong));
    _params.add_value("parameterSize", parameterSize, ARG_OUT.value);

    Any decimalDigits = _orb().create_any();
    decimalDigits.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("decimalDigits", decimalDigits, ARG_OUT.value);

    Any nullable = _orb().create_any();
    nullable.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("nullable", nullable, ARG_OUT.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    int parameterNumber_ =  parameterNumber.extract_long();
    IntHolder dataType_ = new IntHolder();
    // org.omg.CORBA.LongHolder wraps a Java long, which is the Java form of IDL long long despite
    // the class name.
    LongHolder parameterSize_ = new LongHolder();
    IntHolder decimalDigits_ = new IntHolder();
    IntHolder nullable_ = new IntHolder();
    IntHolder status_ = new IntHolder();
    try
    {
    DescribeParam(parameterNumber_, dataType_, parameterSize_, decimalDigits_, nullable_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    dataType.insert_long(dataType_.value);
        
    // parameterSize_.value is a Java long, so it goes out through insert_longlong to match the
    // tk_longlong slot declared above.
    parameterSize.insert_longlong(parameterSize_.value);
        
    decimalDigits.insert_long(decimalDigits_.value);
        
    nullable.insert_long(nullable_.value);
        
    status.insert_long(status_.value);
        
    return;
    }

// DescribeParams returns the same five items as DescribeParam, but as sequences, with sizes as
// long long. It wraps only three exceptions, leaving out the TKTS_STILL_EXECUTING that
// DescribeParam handles.
case 18: // DescribeParams
    {
    NVList _params = _orb().create_list(0);
    Any parameterNumbers = _orb().create_any();
    parameterNumbers.type(LongSeqHelper.type());
    _params.add_value("parameterNumbers", parameterNumbers, ARG_IN.value);

    Any dataTypes = _orb().create_any();
    dataTypes.type(LongSeqHelper.type());
    _params.add_value("dataTypes", dataTypes, ARG_OUT.value);

    Any parameterSizes = _orb().create_any();
    parameterSizes.type(LongLongSeqHelper.type());
    _params.add_value("parameterSizes", parameterSizes, ARG_OUT.value);

    Any decimalDigits = _orb().create_any();
    decimalDigits.type(LongSeqHelper.type());
    _params.add_value("decimalDigits", decimalDigits, ARG_OUT.value);

    Any nullables = _orb().create_any();
    nullables.type(LongSeqHelper.type());
    _params.add_value("nullables", nullables, ARG_OUT.value);

    Any status = _orb().create_any();
    status.type(LongSeqHelper.type());
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    int[] parameterNumbers_ =  LongSeqHelper.extract(parameterNumbers);
    LongSeqHolder dataTypes_ = new LongSeqHolder();
    LongLongSeqHolder parameterSizes_ = new LongLongSeqHolder();
    LongSeqHolder decimalDigits_ = new LongSeqHolder();
    LongSeqHolder nullables_ = new LongSeqHolder();
    LongSeqHolder status_ = new LongSeqHolder();
    try
    {
    // The servant receives one in array and five holders; all five holders must be filled before
    // return for the inserts below to have values.
    DescribeParams(parameterNumbers_, dataTypes_, parameterSizes_, decimalDigits_, nullables_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    LongSeqHelper.insert(dataTypes,dataTypes_.value);
        
    LongLongSeqHelper.insert(parameterSizes,parameterSizes_.value);
        
    LongSeqHelper.insert(decimalDigits,decimalDigits_.value);
        
    LongSeqHelper.insert(nullables,nullables_.value);
        
    LongSeqHelper.insert(status,status_.value);
        
    return;
    }

// ExecDirect sends statement text with in parameter values, their length-or-indicator data and
// pParamOperations. It returns out parameter values and lengths, a paramsProcessed count, a
// paramStatus octet sequence and an overall status. It catches TKTS_NO_DATA, and not
// TKTS_NEED_DATA.
case 19: // ExecDirect
    {
    NVList _params = _orb().create_list(0);
    Any statementText = _orb().create_any();
    statementText.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("statementText", statementText, ARG_IN.value);

    Any inParameters = _orb().create_any();
    inParameters.type(AnySeqHelper.type());
    _params.add_value("inParameters", inParameters, ARG_IN.value);

    Any inLenOrInd = _orb().create_any();
    inLenOrInd.type(VariableArray2dOfLongHelper.type());
    _params.add_value("inLenOrInd", inLenOrInd, ARG_IN.value);

    // pParamOperations is a plain int sequence; the skeleton passes it through without reading it.
    Any pParamOperations = _orb().create_any();
    pParamOperations.type(LongSeqHelper.type());
    _params.add_value("pParamOperations", pParamOperations, ARG_IN.value);

    Any outParameters = _orb().create_any();
    outParameters.type(AnySeqHelper.type());
    _params.add_value("outParameters", outParameters, ARG_OUT.value);

    Any outLenOrInd = _orb().create_any();
    outLenOrInd.type(VariableArray2dOfLongHelper.type());
    _params.add_value("outLenOrInd", outLenOrInd, ARG_OUT.value);

    Any paramsProcessed = _orb().create_any();
    paramsProcessed.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("paramsProcessed", paramsProcessed, ARG_OUT.value);

    Any paramStatus = _orb().create_any();
    paramStatus.type(OctetSeqHelper.type());
    _params.add_value("paramStatus", paramStatus, ARG_OUT.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    // statementText arrives as an unbounded IDL string, extracted whole into one Java String.
    String statementText_ =  statementText.extract_string();
    Any[] inParameters_ =  AnySeqHelper.extract(inParameters);
    int[][] inLenOrInd_ = VariableArray2dOfLongHelper.extract(inLenOrInd);
    int[] pParamOperations_ =  LongSeqHelper.extract(pParamOperations);
    AnySeqHolder outParameters_ = new AnySeqHolder();
    VariableArray2dOfLongHolder outLenOrInd_ = new VariableArray2dOfLongHolder();
    IntHolder paramsProcessed_ = new IntHolder();
    OctetSeqHolder paramStatus_ = new OctetSeqHolder();
    IntHolder status_ = new IntHolder();
    try
    {
    // Nine arguments are passed: four in values, then five holders, in the same order as the
    // NVList entries.
    ExecDirect(statementText_, inParameters_, inLenOrInd_, pParamOperations_, outParameters_, outLenOrInd_, paramsProcessed_, paramStatus_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_NO_DATA _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_NO_DATAHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    // Out parameters mirror the in side: an Any sequence of values plus a two-dimensional
    // length-or-indicator array.
    AnySeqHelper.insert(outParameters,outParameters_.value);
        
    VariableArray2dOfLongHelper.insert(outLenOrInd,outLenOrInd_.value);
        
    paramsProcessed.insert_long(paramsProcessed_.value);
        
    // paramStatus goes back as octets; as with row status, Java reads each one as a signed byte.
    OctetSeqHelper.insert(paramStatus,paramStatus_.value);
        
    status.insert_long(status_.value);
        
    return;
    }

// ExecDirectWithRowCount has the same inputs and first four outputs as ExecDirect. The last out is
// a long long rowCount instead of status, so the servant signature ends with a LongHolder and the
// reply has no status slot.
case 20: // ExecDirectWithRowCount
    {
    NVList _params = _orb().create_list(0);
    Any statementText = _orb().create_any();
    statementText.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("statementText", statementText, ARG_IN.value);

    Any inParameters = _orb().create_any();
    inParameters.type(AnySeqHelper.type());
    _params.add_value("inParameters", inParameters, ARG_IN.value);

    Any inLenOrInd = _orb().create_any();
    inLenOrInd.type(VariableArray2dOfLongHelper.type());
    _params.add_value("inLenOrInd", inLenOrInd, ARG_IN.value);

    Any pParamOperations = _orb().create_any();
    pParamOperations.type(LongSeqHelper.type());
    _params.add_value("pParamOperations", pParamOperations, ARG_IN.value);

    Any outParameters = _orb().create_any();
    outParameters.type(AnySeqHelper.type());
    _params.add_value("outParameters", outParameters, ARG_OUT.value);

    Any outLenOrInd = _orb().create_any();
    outLenOrInd.type(VariableArray2dOfLongHelper.type());
    _params.add_value("outLenOrInd", outLenOrInd, ARG_OUT.value);

    Any paramsProcessed = _orb().create_any();
    paramsProcessed.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("paramsProcessed", paramsProcessed, ARG_OUT.value);

    Any paramStatus = _orb().create_any();
    paramStatus.type(OctetSeqHelper.type());
    _params.add_value("paramStatus", paramStatus, ARG_OUT.value);

    Any rowCount = _orb().create_any();
    // rowCount is 64-bit, so a count such as 3,000,000,000 passes intact where a 32-bit slot would
    // wrap it to -1,294,967,296.
    rowCount.type(_orb().get_primitive_tc(TCKind.tk_longlong));
    _params.add_value("rowCount", rowCount, ARG_OUT.value);

    _request.arguments(_params);
    String statementText_ =  statementText.extract_string();
    Any[] inParameters_ =  AnySeqHelper.extract(inParameters);
    int[][] inLenOrInd_ = VariableArray2dOfLongHelper.extract(inLenOrInd);
    int[] pParamOperations_ =  LongSeqHelper.extract(pParamOperations);
    AnySeqHolder outParameters_ = new AnySeqHolder();
    VariableArray2dOfLongHolder outLenOrInd_ = new VariableArray2dOfLongHolder();
    IntHolder paramsProcessed_ = new IntHolder();
    OctetSeqHolder paramStatus_ = new OctetSeqHolder();
    LongHolder rowCount_ = new LongHolder();
    try
    {
    ExecDirectWithRowCount(statementText_, inParameters_, inLenOrInd_, pParamOperations_, outParameters_, outLenOrInd_, paramsProcessed_, paramStatus_, rowCount_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_NO_DATA _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_NO_DATAHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    AnySeqHelper.insert(outParameters,outParameters_.value);
        
    VariableArray2dOfLongHelper.insert(outLenOrInd,outLenOrInd_.value);
        
    paramsProcessed.insert_long(paramsProcessed_.value);
        
    OctetSeqHelper.insert(paramStatus,paramStatus_.value);
        
    // insert_longlong carries the full Java long from rowCount_ into the tk_longlong slot.
    rowCount.insert_longlong(rowCount_.value);
        
    return;
    }

// Execute has ExecDirect's parameter layout minus statementText, so no statement text crosses the
// wire in this call. It catches the same five exceptions as ExecDirect.
case 21: // Execute
    {
    NVList _params = _orb().create_list(0);
    Any inParameters = _orb().create_any();
    inParameters.type(AnySeqHelper.type());
    _params.add_value("inParameters", inParameters, ARG_IN.value);

    Any inLenOrInd = _orb().create_any();
    inLenOrInd.type(VariableArray2dOfLongHelper.type());
    _params.add_value("inLenOrInd", inLenOrInd, ARG_IN.value);

    Any pParamOperations = _orb().create_any();
    pParamOperations.type(LongSeqHelper.type());
    _params.add_value("pParamOperations", pParamOperations, ARG_IN.value);

    Any outParameters = _orb().create_any();
    outParameters.type(AnySeqHelper.type());
    _params.add_value("outParameters", outParameters, ARG_OUT.value);

    Any outLenOrInd = _orb().create_any();
    outLenOrInd.type(VariableArray2dOfLongHelper.type());
    _params.add_value("outLenOrInd", outLenOrInd, ARG_OUT.value);

    Any paramsProcessed = _orb().create_any();
    paramsProcessed.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("paramsProcessed", paramsProcessed, ARG_OUT.value);

    Any paramStatus = _orb().create_any();
    paramStatus.type(OctetSeqHelper.type());
    _params.add_value("paramStatus", paramStatus, ARG_OUT.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    // Extraction of the in values starts with inParameters because it is now the first entry in
    // the list.
    Any[] inParameters_ =  AnySeqHelper.extract(inParameters);
    int[][] inLenOrInd_ = VariableArray2dOfLongHelper.extract(inLenOrInd);
    int[] pParamOperations_ =  LongSeqHelper.extract(pParamOperations);
    AnySeqHolder outParameters_ = new AnySeqHolder();
    VariableArray2dOfLongHolder outLenOrInd_ = new VariableArray2dOfLongHolder();
    IntHolder paramsProcessed_ = new IntHolder();
    OctetSeqHolder paramStatus_ = new OctetSeqHolder();
    IntHolder status_ = new IntHolder();
    try
    {
    // Only the three in arrays precede the five holders here; the statement to run is not an
    // argument of this operation.
    Execute(inParameters_, inLenOrInd_, pParamOperations_, outParameters_, outLenOrInd_, paramsProcessed_, paramStatus_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_NO_DATA _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_NO_DATAHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    AnySeqHelper.insert(outParameters,outParameters_.value);
        
    VariableArray2dOfLongHelper.insert(outLenOrInd,outLenOrInd_.value);
        
    paramsProcessed.insert_long(paramsProcessed_.value);
        
    OctetSeqHelper.insert(paramStatus,paramStatus_.value);
        
    status.insert_long(status_.value);
        
    return;
    }

// ExecuteWithRowCount relates to Execute as ExecDirectWithRowCount relates to ExecDirect: a long
// long rowCount replaces the status out.
case 22: // ExecuteWithRowCount
    {
    NVList _params = _orb().create_list(0);
    Any inParameters = _orb().create_any();
    inParameters.type(AnySeqHelper.type());
    _params.add_value("inParameters", inParameters, ARG_IN.value);

    Any inLenOrInd = _orb().create_any();
    inLenOrInd.type(VariableArray2dOfLongHelper.type());
    _params.add_value("inLenOrInd", inLenOrInd, ARG_IN.value);

    Any pParamOperations = _orb().create_any();
    pParamOperations.type(LongSeqHelper.type());
    _params.add_value("pParamOperations", pParamOperations, ARG_IN.value);

    Any outParameters = _orb().create_any();
    outParameters.type(AnySeqHelper.type());
    _params.add_value("outParameters", outParameters, ARG_OUT.value);

    Any outLenOrInd = _orb().create_any();
    outLenOrInd.type(VariableArray2dOfLongHelper.type());
    _params.add_value("outLenOrInd", outLenOrInd, ARG_OUT.value);

    Any paramsProcessed = _orb().create_any();
    paramsProcessed.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("paramsProcessed", paramsProcessed, ARG_OUT.value);

    Any paramStatus = _orb().create_any();
    paramStatus.type(OctetSeqHelper.type());
    _params.add_value("paramStatus", paramStatus, ARG_OUT.value);

    Any rowCount = _orb().create_any();
    rowCount.type(_orb().get_primitive_tc(TCKind.tk_longlong));
    _params.add_value("rowCount", rowCount, ARG_OUT.value);

    _request.arguments(_params);
    Any[] inParameters_ =  AnySeqHelper.extract(inParameters);
    int[][] inLenOrInd_ = VariableArray2dOfLongHelper.extract(inLenOrInd);
    int[] pParamOperations_ =  LongSeqHelper.extract(pParamOperations);
    AnySeqHolder outParameters_ = new AnySeqHolder();
    VariableArray2dOfLongHolder outLenOrInd_ = new VariableArray2dOfLongHolder();
    IntHolder paramsProcessed_ = new IntHolder();
    OctetSeqHolder paramStatus_ = new OctetSeqHolder();
    LongHolder rowCount_ = new LongHolder();
    try
    {
    // The last holder is a LongHolder for rowCount, not an IntHolder for status.
    ExecuteWithRowCount(inParameters_, inLenOrInd_, pParamOperations_, outParameters_, outLenOrInd_, paramsProcessed_, paramStatus_, rowCount_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_NO_DATA _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_NO_DATAHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    AnySeqHelper.insert(outParameters,outParameters_.value);
        
    VariableArray2dOfLongHelper.insert(outLenOrInd,outLenOrInd_.value);
        
    paramsProcessed.insert_long(paramsProcessed_.value);
        
    OctetSeqHelper.insert(paramStatus,paramStatus_.value);
        
    rowCount.insert_longlong(rowCount_.value);
        
    return;
    }

// Fetch has no in values at all; every slot is ARG_OUT, so arguments only sets the reply layout.
// values, lenOrInd, rowStatus and status are filled only if Fetch returns normally, so on
// TKTS_NO_DATA the client gets the exception and none of them.
case 23: // Fetch
    {
    NVList _params = _orb().create_list(0);
    Any values = _orb().create_any();
    values.type(AnySeqHelper.type());
    _params.add_value("values", values, ARG_OUT.value);

    Any lenOrInd = _orb().create_any();
    lenOrInd.type(VariableArray2dOfLongHelper.type());
    _params.add_value("lenOrInd", lenOrInd, ARG_OUT.value);

    Any rowStatus = _orb().create_any();
    rowStatus.type(OctetSeqHelper.type());
    _params.add_value("rowStatus", rowStatus, ARG_OUT.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    AnySeqHolder values_ = new AnySeqHolder();
    // A VariableArray2dOfLongHolder receives the int[][] of lengths or indicators for the fetched
    // values.
    VariableArray2dOfLongHolder lenOrInd_ = new VariableArray2dOfLongHolder();
    OctetSeqHolder rowStatus_ = new OctetSeqHolder();
    IntHolder status_ = new IntHolder();
    try
    {
    // Fetch gets nothing but four holders, so all of its output depends on state the servant
    // already holds.
    Fetch(values_, lenOrInd_, rowStatus_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_NO_DATA _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_NO_DATAHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    AnySeqHelper.insert(values,values_.value);
        
    VariableArray2dOfLongHelper.insert(lenOrInd,lenOrInd_.value);
        
    OctetSeqHelper.insert(rowStatus,rowStatus_.value);
        
    status.insert_long(status_.value);
        
    return;
    }

// FetchByBookmark puts bookmarks and their length array as in values ahead of the same four outs
// as Fetch. It catches TKTS_NEED_DATA rather than TKTS_NO_DATA.
case 24: // FetchByBookmark
    {
    NVList _params = _orb().create_list(0);
    Any bookmarks = _orb().create_any();
    bookmarks.type(AnySeqHelper.type());
    _params.add_value("bookmarks", bookmarks, ARG_IN.value);

    Any bookmarksLenOrInd = _orb().create_any();
    bookmarksLenOrInd.type(LongSeqHelper.type());
    _params.add_value("bookmarksLenOrInd", bookmarksLenOrInd, ARG_IN.value);

    Any values = _orb().create_any();
    values.type(AnySeqHelper.type());
    _params.add_value("values", values, ARG_OUT.value);

    Any lenOrInd = _orb().create_any();
    lenOrInd.type(VariableArray2dOfLongHelper.type());
    _params.add_value("lenOrInd", lenOrInd, ARG_OUT.value);

    Any rowStatus = _orb().create_any();
    rowStatus.type(OctetSeqHelper.type());
    _params.add_value("rowStatus", rowStatus, ARG_OUT.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    Any[] bookmarks_ =  AnySeqHelper.extract(bookmarks);
    int[] bookmarksLenOrInd_ =  LongSeqHelper.extract(bookmarksLenOrInd);
    AnySeqHolder values_ = new AnySeqHolder();
    VariableArray2dOfLongHolder lenOrInd_ = new VariableArray2dOfLongHolder();
    OctetSeqHolder rowStatus_ = new OctetSeqHolder();
    IntHolder status_ = new IntHolder();
    try
    {
    // The two bookmark arrays are passed first, in their declared order, followed by the four
    // holders.
    FetchByBookmark(bookmarks_, bookmarksLenOrInd_, values_, lenOrInd_, rowStatus_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_NEED_DATA _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_NEED_DATAHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    AnySeqHelper.insert(values,values_.value);
        
    VariableArray2dOfLongHelper.insert(lenOrInd,lenOrInd_.value);
        
    OctetSeqHelper.insert(rowStatus,rowStatus_.value);
        
    status.insert_long(status_.value);
        
    return;
    }

// FetchScroll takes an orientation code, a long long offset and a single bookmark given as raw
// octets. Because fetchOffset is tk_longlong, an offset of 3,000,000,000 passes intact, where an
// int would have wrapped to -1,294,967,296.
case 25: // FetchScroll
    {
    NVList _params = _orb().create_list(0);
    Any fetchOrientation = _orb().create_any();
    fetchOrientation.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("fetchOrientation", fetchOrientation, ARG_IN.value);

    Any fetchOffset = _orb().create_any();
    fetchOffset.type(_orb().get_primitive_tc(TCKind.tk_longlong));
    _params.add_value("fetchOffset", fetchOffset, ARG_IN.value);

    Any bookmark = _orb().create_any();
    bookmark.type(OctetSeqHelper.type());
    _params.add_value("bookmark", bookmark, ARG_IN.value);

    Any values = _orb().create_any();
    values.type(AnySeqHelper.type());
    _params.add_value("values", values, ARG_OUT.value);

    Any lenOrInd = _orb().create_any();
    lenOrInd.type(VariableArray2dOfLongHelper.type());
    _params.add_value("lenOrInd", lenOrInd, ARG_OUT.value);

    Any rowStatus = _orb().create_any();
    rowStatus.type(OctetSeqHelper.type());
    _params.add_value("rowStatus", rowStatus, ARG_OUT.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    int fetchOrientation_ =  fetchOrientation.extract_long();
    // extract_longlong yields a Java long, matching the tk_longlong code set on this slot.
    long fetchOffset_ =  fetchOffset.extract_longlong();
    // This bookmark is one octet sequence read into byte[], unlike the Any sequence used for
    // bookmarks in Add and DeleteByBookmark.
    byte[] bookmark_ =  OctetSeqHelper.extract(bookmark);
    AnySeqHolder values_ = new AnySeqHolder();
    VariableArray2dOfLongHolder lenOrInd_ = new VariableArray2dOfLongHolder();
    OctetSeqHolder rowStatus_ = new OctetSeqHolder();
    IntHolder status_ = new IntHolder();
    try
    {
    // orientation, offset and bookmark go in that order, followed by the four outs that Fetch also
    // returns.
    FetchScroll(fetchOrientation_, fetchOffset_, bookmark_, values_, lenOrInd_, rowStatus_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_NO_DATA _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_NO_DATAHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    AnySeqHelper.insert(values,values_.value);
        
    VariableArray2dOfLongHelper.insert(lenOrInd,lenOrInd_.value);
        
    OctetSeqHelper.insert(rowStatus,rowStatus_.value);
        
    status.insert_long(status_.value);
        
    return;
    }

// ForeignKeys takes two sets of catalog, schema and table names: the pk set first, then the fk
// set, six strings in all. Because all six are strings, the add_value order, the extraction order
// and the servant argument order must all agree, or names would be silently swapped.
case 26: // ForeignKeys
    {
    NVList _params = _orb().create_list(0);
    Any pkCatalogName = _orb().create_any();
    pkCatalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("pkCatalogName", pkCatalogName, ARG_IN.value);

    Any pkSchemaName = _orb().create_any();
    pkSchemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("pkSchemaName", pkSchemaName, ARG_IN.value);

    Any pkTableName = _orb().create_any();
    pkTableName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("pkTableName", pkTableName, ARG_IN.value);

    Any fkCatalogName = _orb().create_any();
    fkCatalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("fkCatalogName", fkCatalogName, ARG_IN.value);

    Any fkSchemaName = _orb().create_any();
    fkSchemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("fkSchemaName", fkSchemaName, ARG_IN.value);

    Any fkTableName = _orb().create_any();
    fkTableName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("fkTableName", fkTableName, ARG_IN.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    String pkCatalogName_ =  pkCatalogName.extract_string();
    String pkSchemaName_ =  pkSchemaName.extract_string();
    String pkTableName_ =  pkTableName.extract_string();
    String fkCatalogName_ =  fkCatalogName.extract_string();
    String fkSchemaName_ =  fkSchemaName.extract_string();
    String fkTableName_ =  fkTableName.extract_string();
    IntHolder status_ = new IntHolder();
    try
    {
    // The pk strings come first in the call, matching their position in the list.
    ForeignKeys(pkCatalogName_, pkSchemaName_, pkTableName_, fkCatalogName_, fkSchemaName_, fkTableName_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    status.insert_long(status_.value);
        
    return;
    }

// FreeStmt takes one option and returns status. It wraps only GenericError, so any other exception
// the servant throws propagates out of invoke unwrapped.
case 27: // FreeStmt
    {
    NVList _params = _orb().create_list(0);
    Any option = _orb().create_any();
    option.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("option", option, ARG_IN.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    int option_ =  option.extract_long();
    IntHolder status_ = new IntHolder();
    try
    {
    // option_ is passed through unchecked; which values are valid is decided by the servant.
    FreeStmt(option_, status_);
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    status.insert_long(status_.value);
        
    return;
    }

// FreeStmtArray is the array form of FreeStmt. Options go in as an int sequence and status comes
// back as a sequence, with GenericError the only exception wrapped.
case 28: // FreeStmtArray
    {
    NVList _params = _orb().create_list(0);
    Any options = _orb().create_any();
    options.type(LongSeqHelper.type());
    _params.add_value("options", options, ARG_IN.value);

    Any status = _orb().create_any();
    status.type(LongSeqHelper.type());
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    int[] options_ =  LongSeqHelper.extract(options);
    LongSeqHolder status_ = new LongSeqHolder();
    try
    {
    FreeStmtArray(options_, status_);
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    // The status array from the holder is written back whatever its length; this code does not
    // compare it to the length of options.
    LongSeqHelper.insert(status,status_.value);
        
    return;
    }

// GetAttr returns an attribute of any IDL type. The value slot is typed tk_any and the servant
// fills an AnyHolder, so the reply carries an Any nested inside the out Any.
case 29: // GetAttr
    {
    NVList _params = _orb().create_list(0);
    Any attr = _orb().create_any();
    attr.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("attr", attr, ARG_IN.value);

    Any indicator = _orb().create_any();
    indicator.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("indicator", indicator, ARG_IN.value);

    Any value = _orb().create_any();
    // tk_any declares that this slot carries an Any, so the reply includes the inner value's own
    // type code.
    value.type(_orb().get_primitive_tc(TCKind.tk_any));
    _params.add_value("value", value, ARG_OUT.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    int attr_ =  attr.extract_long();
    int indicator_ =  indicator.extract_long();
    // AnyHolder lets the servant hand back an Any of whatever type suits the requested attribute.
    AnyHolder value_ = new AnyHolder();
    IntHolder status_ = new IntHolder();
    try
    {
    GetAttr(attr_, indicator_, value_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    // insert_any places the servant's Any inside the out slot. The client has to unwrap it and
    // check its inner type code to read the value.
    value.insert_any(value_.value);
        
    status.insert_long(status_.value);
        
    return;
    }

// GetAttrs is the batch form of GetAttr: attrs and indicators sequences go in, and an Any sequence
// plus a status sequence come out. Like FreeStmtArray, it wraps only GenericError.
case 30: // GetAttrs
    {
    NVList _params = _orb().create_list(0);
    Any attrs = _orb().create_any();
    attrs.type(LongSeqHelper.type());
    _params.add_value("attrs", attrs, ARG_IN.value);

    Any indicators = _orb().create_any();
    indicators.type(LongSeqHelper.type());
    _params.add_value("indicators", indicators, ARG_IN.value);

    Any values = _orb().create_any();
    values.type(AnySeqHelper.type());
    _params.add_value("values", values, ARG_OUT.value);

    Any status = _orb().create_any();
    status.type(LongSeqHelper.type());
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    int[] attrs_ =  LongSeqHelper.extract(attrs);
    int[] indicators_ =  LongSeqHelper.extract(indicators);
    AnySeqHolder values_ = new AnySeqHolder();
    LongSeqHolder status_ = new LongSeqHolder();
    try
    {
    // The two in arrays are handed over unchanged; the servant fills one Any per returned value in
    // values_.
    GetAttrs(attrs_, indicators_, values_, status_);
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    AnySeqHelper.insert(values,values_.value);
        
    LongSeqHelper.insert(status,status_.value);
        
    return;
    }

// GetData takes columnNumber, targetType, offset and length, all 32-bit ints. Each is therefore
// capped at 2,147,483,647. The data comes back as a nested Any together with its own lenOrInd and
// status.
case 31: // GetData
    {
    NVList _params = _orb().create_list(0);
    Any columnNumber = _orb().create_any();
    columnNumber.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("columnNumber", columnNumber, ARG_IN.value);

    Any targetType = _orb().create_any();
    targetType.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("targetType", targetType, ARG_IN.value);

    Any offset = _orb().create_any();
    offset.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("offset", offset, ARG_IN.value);

    Any length = _orb().create_any();
    length.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("length", length, ARG_IN.value);

    Any data = _orb().create_any();
    data.type(_orb().get_primitive_tc(TCKind.tk_any));
    // data is an out Any whose content type is chosen by the servant, so the client reads the
    // inner type code rather than assuming one.
    _params.add_value("data", data, ARG_OUT.value);

    Any lenOrInd = _orb().create_any();
    lenOrInd.type(_orb().get_primitive_tc(TCKind.tk_long));
    // Here lenOrInd is a single long, not the two-dimensional form used for rows, because one
    // value is returned.
    _params.add_value("lenOrInd", lenOrInd, ARG_OUT.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    int columnNumber_ =  columnNumber.extract_long();
    int targetType_ =  targetType.extract_long();
    int offset_ =  offset.extract_long();
    int length_ =  length.extract_long();
    AnyHolder data_ = new AnyHolder();
    IntHolder lenOrInd_ = new IntHolder();
    IntHolder status_ = new IntHolder();
    try
    {
    // Four ints go in, then three holders; the AnyHolder receives the value and the IntHolders
    // receive its length-or-indicator and status.
    GetData(columnNumber_, targetType_, offset_, length_, data_, lenOrInd_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_NO_DATA _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_NO_DATAHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    // data_.value is wrapped once more by insert_any, which produces the nested Any the client
    // receives.
    data.insert_any(data_.value);
        
    lenOrInd.insert_long(lenOrInd_.value);
        
    status.insert_long(status_.value);
        
    return;
    }

// GetDiagFields sends three int sequences and gets values back as an Any sequence. Its status is a
// two-dimensional int array, and it has no separate single status.
case 32: // GetDiagFields
    {
    NVList _params = _orb().create_list(0);
    Any recNumbers = _orb().create_any();
    recNumbers.type(LongSeqHelper.type());
    _params.add_value("recNumbers", recNumbers, ARG_IN.value);

    Any diagIdentifiers = _orb().create_any();
    diagIdentifiers.type(LongSeqHelper.type());
    _params.add_value("diagIdentifiers", diagIdentifiers, ARG_IN.value);

    Any diagIndicators = _orb().create_any();
    diagIndicators.type(LongSeqHelper.type());
    _params.add_value("diagIndicators", diagIndicators, ARG_IN.value);

    Any values = _orb().create_any();
    values.type(AnySeqHelper.type());
    _params.add_value("values", values, ARG_OUT.value);

    Any status = _orb().create_any();
    // Unlike most cases, status here uses the two-dimensional type code, and it is filled through
    // a VariableArray2dOfLongHolder.
    status.type(VariableArray2dOfLongHelper.type());
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    int[] recNumbers_ =  LongSeqHelper.extract(recNumbers);
    int[] diagIdentifiers_ =  LongSeqHelper.extract(diagIdentifiers);
    int[] diagIndicators_ =  LongSeqHelper.extract(diagIndicators);
    AnySeqHolder values_ = new AnySeqHolder();
    VariableArray2dOfLongHolder status_ = new VariableArray2dOfLongHolder();
    try
    {
    // Three in arrays and two holders; TKTS_STILL_EXECUTING is not among the exceptions wrapped
    // for this call.
    GetDiagFields(recNumbers_, diagIdentifiers_, diagIndicators_, values_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_NO_DATA _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_NO_DATAHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    AnySeqHelper.insert(values,values_.value);
        
    VariableArray2dOfLongHelper.insert(status,status_.value);
        
    return;
    }

// GetDiagRecs takes record numbers and returns sqlStates, native error codes, message texts and a
// status, each as a sequence. TKTS_NO_DATA is among the caught exceptions.
case 33: // GetDiagRecs
    {
    NVList _params = _orb().create_list(0);
    Any recNumbers = _orb().create_any();
    recNumbers.type(LongSeqHelper.type());
    _params.add_value("recNumbers", recNumbers, ARG_IN.value);

    Any sqlStates = _orb().create_any();
    sqlStates.type(StringSeqHelper.type());
    _params.add_value("sqlStates", sqlStates, ARG_OUT.value);

    Any nativeErrors = _orb().create_any();
    nativeErrors.type(LongSeqHelper.type());
    _params.add_value("nativeErrors", nativeErrors, ARG_OUT.value);

    Any messageTexts = _orb().create_any();
    messageTexts.type(StringSeqHelper.type());
    _params.add_value("messageTexts", messageTexts, ARG_OUT.value);

    Any status = _orb().create_any();
    status.type(LongSeqHelper.type());
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    int[] recNumbers_ =  LongSeqHelper.extract(recNumbers);
    // Both sqlStates and messageTexts use StringSeqHolder, so each comes back as a String[].
    StringSeqHolder sqlStates_ = new StringSeqHolder();
    LongSeqHolder nativeErrors_ = new LongSeqHolder();
    StringSeqHolder messageTexts_ = new StringSeqHolder();
    LongSeqHolder status_ = new LongSeqHolder();
    try
    {
    // The four holders follow the record-number array in the order their slots were added.
    GetDiagRecs(recNumbers_, sqlStates_, nativeErrors_, messageTexts_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_NO_DATA _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_NO_DATAHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    StringSeqHelper.insert(sqlStates,sqlStates_.value);
        
    LongSeqHelper.insert(nativeErrors,nativeErrors_.value);
        
    StringSeqHelper.insert(messageTexts,messageTexts_.value);
        
    LongSeqHelper.insert(status,status_.value);
        
    return;
    }

// GetTypeInformation sends one dataType long and returns status, catching the same four exceptions
// as the catalog-name cases.
case 34: // GetTypeInformation
    {
    NVList _params = _orb().create_list(0);
    Any dataType = _orb().create_any();
    dataType.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("dataType", dataType, ARG_IN.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    int dataType_ =  dataType.extract_long();
    IntHolder status_ = new IntHolder();
    try
    {
    // dataType_ is passed through without checks; any value the client sends reaches the servant.
    GetTypeInformation(dataType_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    status.insert_long(status_.value);
        
    return;
    }

// MoreResults has only a status out. Unlike Cancel and CloseCursor, which share that layout, it
// also catches TKTS_NO_DATA and TKTS_STILL_EXECUTING.
case 35: // MoreResults
    {
    NVList _params = _orb().create_list(0);
    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    IntHolder status_ = new IntHolder();
    try
    {
    // Only the status holder is passed; the servant decides everything else from its own state.
    MoreResults(status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_NO_DATA _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_NO_DATAHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    status.insert_long(status_.value);
        
    return;
    }

// NumParams returns an int result in addition to the status out. _result is declared before try so
// it can be used after it. The compiler accepts this because every catch returns, so the code
// after the try runs only when the assignment has happened.
case 36: // NumParams
    {
    NVList _params = _orb().create_list(0);
    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    IntHolder status_ = new IntHolder();
    int _result;
    try
    {
    // The return value is captured here, and status arrives through the holder.
    _result = NumParams(status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    // The out status and the return value travel separately: status through its NVList slot, and
    // the result through set_result on the request.
    status.insert_long(status_.value);
        
    Any _resultAny = _orb().create_any();
    // insert_long fits the int returned by NumParams and marks the result as an IDL long.
    _resultAny.insert_long(_result);
    _request.set_result(_resultAny);
    return;
    }

// NumResultCols has the NumParams layout: an int result sent with set_result plus a status out,
// with the same four exceptions caught.
case 37: // NumResultCols
    {
    NVList _params = _orb().create_list(0);
    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    IntHolder status_ = new IntHolder();
    int _result;
    try
    {
    // As in NumParams, the definite assignment of _result depends on every catch block ending in
    // return.
    _result = NumResultCols(status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    status.insert_long(status_.value);
        
    Any _resultAny = _orb().create_any();
    _resultAny.insert_long(_result);
    _request.set_result(_resultAny);
    return;
    }

// ParamData follows the NumParams pattern, an int result plus status, and also catches
// TKTS_NO_DATA.
case 38: // ParamData
    {
    NVList _params = _orb().create_list(0);
    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    IntHolder status_ = new IntHolder();
    int _result;
    try
    {
    // The int returned by ParamData becomes the result only when no exception is thrown.
    _result = ParamData(status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_NO_DATA _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_NO_DATAHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    status.insert_long(status_.value);
        
    Any _resultAny = _orb().create_any();
    _resultAny.insert_long(_result);
    _request.set_result(_resultAny);
    return;
    }

// Position takes a row number and a lock type and returns only status. It catches TKTS_NEED_DATA,
// like the row-changing cases Add, Delete and Update.
case 39: // Position
    {
    NVList _params = _orb().create_list(0);
    Any rowNumber = _orb().create_any();
    rowNumber.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("rowNumber", rowNumber, ARG_IN.value);

    Any lockType = _orb().create_any();
    lockType.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("lockType", lockType, ARG_IN.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    int rowNumber_ =  rowNumber.extract_long();
    int lockType_ =  lockType.extract_long();
    IntHolder status_ = new IntHolder();
    try
    {
    // rowNumber_ and lockType_ are both ints, so their order here must match the servant signature
    // exactly.
    Position(rowNumber_, lockType_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_NEED_DATA _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_NEED_DATAHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    status.insert_long(status_.value);
        
    return;
    }

// Prepare sends statementText and gets status back, with four exceptions caught,
// TKTS_STILL_EXECUTING among them.
case 40: // Prepare
    {
    NVList _params = _orb().create_list(0);
    Any statementText = _orb().create_any();
    statementText.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("statementText", statementText, ARG_IN.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    String statementText_ =  statementText.extract_string();
    IntHolder status_ = new IntHolder();
    try
    {
    // The whole statement text goes to the servant as one String; nothing here parses or checks
    // it.
    Prepare(statementText_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    status.insert_long(status_.value);
        
    return;
    }

// PrepareWithNumResultCols has no out parameters at all; its only output is the int return value.
// Unlike Prepare, the reply has no status slot.
case 41: // PrepareWithNumResultCols
    {
    NVList _params = _orb().create_list(0);
    Any statementText = _orb().create_any();
    statementText.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("statementText", statementText, ARG_IN.value);

    // The list holds just the one in string, so after arguments there are no reply slots to fill.
    _request.arguments(_params);
    String statementText_ =  statementText.extract_string();
    int _result;
    try
    {
    _result = PrepareWithNumResultCols(statementText_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    // The result Any is built only on the success path; a caught exception returns before reaching
    // this point.
    Any _resultAny = _orb().create_any();
    _resultAny.insert_long(_result);
    _request.set_result(_resultAny);
    return;
    }

// PrimaryKeys sends catalog, schema and table names and returns status, with the same four
// exceptions as the other name-based catalog cases.
case 42: // PrimaryKeys
    {
    NVList _params = _orb().create_list(0);
    Any catalogName = _orb().create_any();
    catalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("catalogName", catalogName, ARG_IN.value);

    Any schemaName = _orb().create_any();
    schemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("schemaName", schemaName, ARG_IN.value);

    Any tableName = _orb().create_any();
    tableName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("tableName", tableName, ARG_IN.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    String catalogName_ =  catalogName.extract_string();
    String schemaName_ =  schemaName.extract_string();
    String tableName_ =  tableName.extract_string();
    IntHolder status_ = new IntHolder();
    try
    {
    // Three strings and the status holder are passed in the order they were added to the list.
    PrimaryKeys(catalogName_, schemaName_, tableName_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    status.insert_long(status_.value);
        
    return;
    }

// ProcedureColumns sends catalog, schema, procedure and column names, four strings in all, and
// returns only status.
case 43: // ProcedureColumns
    {
    NVList _params = _orb().create_list(0);
    Any catalogName = _orb().create_any();
    catalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("catalogName", catalogName, ARG_IN.value);

    Any schemaName = _orb().create_any();
    schemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("schemaName", schemaName, ARG_IN.value);

    Any procName = _orb().create_any();
    procName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("procName", procName, ARG_IN.value);

    Any columnName = _orb().create_any();
    columnName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("columnName", columnName, ARG_IN.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    String catalogName_ =  catalogName.extract_string();
    String schemaName_ =  schemaName.extract_string();
    String procName_ =  procName.extract_string();
    String columnName_ =  columnName.extract_string();
    IntHolder status_ = new IntHolder();
    try
    {
    // procName takes the third position, where the table name sits in the Columns case.
    ProcedureColumns(catalogName_, schemaName_, procName_, columnName_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    status.insert_long(status_.value);
        
    return;
    }

// Procedures sends catalog, schema and procedure names and gets status back.
case 44: // Procedures
    {
    NVList _params = _orb().create_list(0);
    Any catalogName = _orb().create_any();
    catalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("catalogName", catalogName, ARG_IN.value);

    Any schemaName = _orb().create_any();
    schemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("schemaName", schemaName, ARG_IN.value);

    Any procName = _orb().create_any();
    procName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("procName", procName, ARG_IN.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    String catalogName_ =  catalogName.extract_string();
    String schemaName_ =  schemaName.extract_string();
    String procName_ =  procName.extract_string();
    IntHolder status_ = new IntHolder();
    try
    {
    // Three strings and a status holder, in list order; four exception types are wrapped.
    Procedures(catalogName_, schemaName_, procName_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    status.insert_long(status_.value);
        
    return;
    }

// PutData is the in-direction counterpart of GetData's data slot. The client nests a value inside
// a tk_any in Any, alongside a lenOrInd int, and gets status back.
case 45: // PutData
    {
    NVList _params = _orb().create_list(0);
    Any data = _orb().create_any();
    data.type(_orb().get_primitive_tc(TCKind.tk_any));
    _params.add_value("data", data, ARG_IN.value);

    Any lenOrInd = _orb().create_any();
    lenOrInd.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("lenOrInd", lenOrInd, ARG_IN.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    // extract_any unwraps the nested Any; the servant receives it with its own type code and must
    // interpret it.
    Any data_ =  data.extract_any();
    int lenOrInd_ =  lenOrInd.extract_long();
    IntHolder status_ = new IntHolder();
    try
    {
    // The nested Any, the int lenOrInd and the status holder are passed in that order.
    PutData(data_, lenOrInd_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    status.insert_long(status_.value);
        
    return;
    }

// Refresh takes a starting rowNumber, a rowsToRefresh count and a lock type. It returns row
// values, their length-or-indicator data, row status and status.
case 46: // Refresh
    {
    NVList _params = _orb().create_list(0);
    Any rowNumber = _orb().create_any();
    rowNumber.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("rowNumber", rowNumber, ARG_IN.value);

    Any rowsToRefresh = _orb().create_any();
    rowsToRefresh.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("rowsToRefresh", rowsToRefresh, ARG_IN.value);

    Any lockType = _orb().create_any();
    lockType.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("lockType", lockType, ARG_IN.value);

    Any values = _orb().create_any();
    values.type(AnySeqHelper.type());
    _params.add_value("values", values, ARG_OUT.value);

    Any lenOrInd = _orb().create_any();
    lenOrInd.type(VariableArray2dOfLongHelper.type());
    _params.add_value("lenOrInd", lenOrInd, ARG_OUT.value);

    Any rowStatus = _orb().create_any();
    rowStatus.type(OctetSeqHelper.type());
    _params.add_value("rowStatus", rowStatus, ARG_OUT.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    int rowNumber_ =  rowNumber.extract_long();
    int rowsToRefresh_ =  rowsToRefresh.extract_long();
    int lockType_ =  lockType.extract_long();
    AnySeqHolder values_ = new AnySeqHolder();
    VariableArray2dOfLongHolder lenOrInd_ = new VariableArray2dOfLongHolder();
    OctetSeqHolder rowStatus_ = new OctetSeqHolder();
    IntHolder status_ = new IntHolder();
    try
    {
    // Three ints go in before the four holders; all three are int, so their order must match the
    // servant signature.
    Refresh(rowNumber_, rowsToRefresh_, lockType_, values_, lenOrInd_, rowStatus_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_NEED_DATA _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_NEED_DATAHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    AnySeqHelper.insert(values,values_.value);
        
    VariableArray2dOfLongHelper.insert(lenOrInd,lenOrInd_.value);
        
    OctetSeqHelper.insert(rowStatus,rowStatus_.value);
        
    status.insert_long(status_.value);
        
    return;
    }

// RowCount returns a Java long sent with insert_longlong, unlike the int results of NumParams and
// NumResultCols. It does not catch TKTS_STILL_EXECUTING.
case 47: // RowCount
    {
    NVList _params = _orb().create_list(0);
    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    IntHolder status_ = new IntHolder();
    // _result is a long here because RowCount returns IDL long long.
    long _result;
    try
    {
    _result = RowCount(status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    status.insert_long(status_.value);
        
    Any _resultAny = _orb().create_any();
    // insert_longlong keeps counts above 2,147,483,647 intact in the result.
    _resultAny.insert_longlong(_result);
    _request.set_result(_resultAny);
    return;
    }

// SetAttr is the in-direction twin of GetAttr. attr and indicator are longs, and value is a tk_any
// in value carrying a nested Any of any type.
case 48: // SetAttr
    {
    NVList _params = _orb().create_list(0);
    Any attr = _orb().create_any();
    attr.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("attr", attr, ARG_IN.value);

    Any indicator = _orb().create_any();
    indicator.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("indicator", indicator, ARG_IN.value);

    Any value = _orb().create_any();
    value.type(_orb().get_primitive_tc(TCKind.tk_any));
    _params.add_value("value", value, ARG_IN.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    int attr_ =  attr.extract_long();
    int indicator_ =  indicator.extract_long();
    // The nested Any is handed to the servant as is; checking that its type suits attr is left to
    // the servant.
    Any value_ =  value.extract_any();
    IntHolder status_ = new IntHolder();
    try
    {
    SetAttr(attr_, indicator_, value_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    status.insert_long(status_.value);
        
    return;
    }

// SetAttrs is the batch form of SetAttr, with attrs, indicators and an Any sequence of values in
// and a status sequence out. It wraps only GenericError.
case 49: // SetAttrs
    {
    NVList _params = _orb().create_list(0);
    Any attrs = _orb().create_any();
    attrs.type(LongSeqHelper.type());
    _params.add_value("attrs", attrs, ARG_IN.value);

    Any indicators = _orb().create_any();
    indicators.type(LongSeqHelper.type());
    _params.add_value("indicators", indicators, ARG_IN.value);

    Any values = _orb().create_any();
    values.type(AnySeqHelper.type());
    _params.add_value("values", values, ARG_IN.value);

    Any status = _orb().create_any();
    status.type(LongSeqHelper.type());
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    int[] attrs_ =  LongSeqHelper.extract(attrs);
    int[] indicators_ =  LongSeqHelper.extract(indicators);
    Any[] values_ =  AnySeqHelper.extract(values);
    LongSeqHolder status_ = new LongSeqHolder();
    try
    {
    // The three in arrays are passed as extracted; this code does not check that their lengths
    // agree.
    SetAttrs(attrs_, indicators_, values_, status_);
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    LongSeqHelper.insert(status,status_.value);
        
    return;
    }

// SpecialColumns mixes types: an identifierType long, three name strings, then scope and nullable
// longs, all as in values, with status out.
case 50: // SpecialColumns
    {
    NVList _params = _orb().create_list(0);
    Any identifierType = _orb().create_any();
    identifierType.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("identifierType", identifierType, ARG_IN.value);

    Any catalogName = _orb().create_any();
    catalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("catalogName", catalogName, ARG_IN.value);

    Any schemaName = _orb().create_any();
    schemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("schemaName", schemaName, ARG_IN.value);

    Any tableName = _orb().create_any();
    tableName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("tableName", tableName, ARG_IN.value);

    Any scope = _orb().create_any();
    scope.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("scope", scope, ARG_IN.value);

    Any nullable = _orb().create_any();
    nullable.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("nullable", nullable, ARG_IN.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    // identifierType is read first because it was added first; extraction order follows the list
    // order.
    int identifierType_ =  identifierType.extract_long();
    String catalogName_ =  catalogName.extract_string();
    String schemaName_ =  schemaName.extract_string();
    String tableName_ =  tableName.extract_string();
    int scope_ =  scope.extract_long();
    int nullable_ =  nullable.extract_long();
    IntHolder status_ = new IntHolder();
    try
    {
    // Ints and strings alternate in this call, so an accidental swap of a string with an int would
    // not compile, but a swap among the three ints would.
    SpecialColumns(identifierType_, catalogName_, schemaName_, tableName_, scope_, nullable_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    status.insert_long(status_.value);
        
    return;
    }

// Statistics sends catalog, schema and table names plus unique and reserved longs, and returns
// status.
case 51: // Statistics
    {
    NVList _params = _orb().create_list(0);
    Any catalogName = _orb().create_any();
    catalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("catalogName", catalogName, ARG_IN.value);

    Any schemaName = _orb().create_any();
    schemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("schemaName", schemaName, ARG_IN.value);

    Any tableName = _orb().create_any();
    tableName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("tableName", tableName, ARG_IN.value);

    Any unique = _orb().create_any();
    unique.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("unique", unique, ARG_IN.value);

    Any reserved = _orb().create_any();
    reserved.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("reserved", reserved, ARG_IN.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    String catalogName_ =  catalogName.extract_string();
    String schemaName_ =  schemaName.extract_string();
    String tableName_ =  tableName.extract_string();
    int unique_ =  unique.extract_long();
    int reserved_ =  reserved.extract_long();
    IntHolder status_ = new IntHolder();
    try
    {
    // unique_ and reserved_ are both ints and follow the three strings, as in the list.
    Statistics(catalogName_, schemaName_, tableName_, unique_, reserved_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    status.insert_long(status_.value);
        
    return;
    }

// TablePrivileges sends catalog, schema and table names and gets only status back.
case 52: // TablePrivileges
    {
    NVList _params = _orb().create_list(0);
    Any catalogName = _orb().create_any();
    catalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("catalogName", catalogName, ARG_IN.value);

    Any schemaName = _orb().create_any();
    schemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("schemaName", schemaName, ARG_IN.value);

    Any tableName = _orb().create_any();
    tableName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("tableName", tableName, ARG_IN.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    String catalogName_ =  catalogName.extract_string();
    String schemaName_ =  schemaName.extract_string();
    String tableName_ =  tableName.extract_string();
    IntHolder status_ = new IntHolder();
    try
    {
    // The layout is identical to PrimaryKeys; only the servant method called differs.
    TablePrivileges(catalogName_, schemaName_, tableName_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    status.insert_long(status_.value);
        
    return;
    }

// Tables sends catalog, schema, table name and table type, all strings, and returns status.
case 53: // Tables
    {
    NVList _params = _orb().create_list(0);
    Any catalogName = _orb().create_any();
    catalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("catalogName", catalogName, ARG_IN.value);

    Any schemaName = _orb().create_any();
    schemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("schemaName", schemaName, ARG_IN.value);

    Any tableName = _orb().create_any();
    tableName.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("tableName", tableName, ARG_IN.value);

    Any tableType = _orb().create_any();
    tableType.type(_orb().get_primitive_tc(TCKind.tk_string));
    _params.add_value("tableType", tableType, ARG_IN.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    String catalogName_ =  catalogName.extract_string();
    String schemaName_ =  schemaName.extract_string();
    String tableName_ =  tableName.extract_string();
    String tableType_ =  tableType.extract_string();
    IntHolder status_ = new IntHolder();
    try
    {
    // tableType_ is the fourth string, in the position where Columns passes a column name.
    Tables(catalogName_, schemaName_, tableName_, tableType_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    status.insert_long(status_.value);
        
    return;
    }

// Update takes a row number, row values with their length-or-indicator data, row operations and a
// lock type. It returns row status and status, and catches the same five exceptions as Add.
case 54: // Update
    {
    NVList _params = _orb().create_list(0);
    Any rowNumber = _orb().create_any();
    rowNumber.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("rowNumber", rowNumber, ARG_IN.value);

    Any values = _orb().create_any();
    values.type(AnySeqHelper.type());
    _params.add_value("values", values, ARG_IN.value);

    Any lenOrInd = _orb().create_any();
    lenOrInd.type(VariableArray2dOfLongHelper.type());
    _params.add_value("lenOrInd", lenOrInd, ARG_IN.value);

    Any rowOperations = _orb().create_any();
    rowOperations.type(LongSeqHelper.type());
    _params.add_value("rowOperations", rowOperations, ARG_IN.value);

    Any lockType = _orb().create_any();
    lockType.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("lockType", lockType, ARG_IN.value);

    Any rowStatus = _orb().create_any();
    rowStatus.type(OctetSeqHelper.type());
    _params.add_value("rowStatus", rowStatus, ARG_OUT.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    int rowNumber_ =  rowNumber.extract_long();
    Any[] values_ =  AnySeqHelper.extract(values);
    int[][] lenOrInd_ = VariableArray2dOfLongHelper.extract(lenOrInd);
    int[] rowOperations_ =  LongSeqHelper.extract(rowOperations);
    int lockType_ =  lockType.extract_long();
    OctetSeqHolder rowStatus_ = new OctetSeqHolder();
    IntHolder status_ = new IntHolder();
    try
    {
    // The five in values pass in list order; rowStatus_ and status_ are filled by the servant.
    Update(rowNumber_, values_, lenOrInd_, rowOperations_, lockType_, rowStatus_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_NEED_DATA _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_NEED_DATAHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    OctetSeqHelper.insert(rowStatus,rowStatus_.value);
        
    status.insert_long(status_.value);
        
    return;
    }

// UpdateByBookmark takes only values and lenOrInd as in data; there is no bookmark entry in the
// list. rowStatus, rowsAffected and status come back, and five exception types are wrapped.
case 55: // UpdateByBookmark
    {
    NVList _params = _orb().create_list(0);
    Any values = _orb().create_any();
    values.type(AnySeqHelper.type());
    _params.add_value("values", values, ARG_IN.value);

    Any lenOrInd = _orb().create_any();
    lenOrInd.type(VariableArray2dOfLongHelper.type());
    _params.add_value("lenOrInd", lenOrInd, ARG_IN.value);

    Any rowStatus = _orb().create_any();
    rowStatus.type(OctetSeqHelper.type());
    _params.add_value("rowStatus", rowStatus, ARG_OUT.value);

    Any rowsAffected = _orb().create_any();
    rowsAffected.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("rowsAffected", rowsAffected, ARG_OUT.value);

    Any status = _orb().create_any();
    status.type(_orb().get_primitive_tc(TCKind.tk_long));
    _params.add_value("status", status, ARG_OUT.value);

    _request.arguments(_params);
    Any[] values_ =  AnySeqHelper.extract(values);
    int[][] lenOrInd_ = VariableArray2dOfLongHelper.extract(lenOrInd);
    OctetSeqHolder rowStatus_ = new OctetSeqHolder();
    IntHolder rowsAffected_ = new IntHolder();
    IntHolder status_ = new IntHolder();
    try
    {
    // Two in arrays and three holders are passed; the rows affected depend on what the servant
    // does with the values alone.
    UpdateByBookmark(values_, lenOrInd_, rowStatus_, rowsAffected_, status_);
    }
    catch(TKTS_ERROR _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_ERRORHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_INVALID_HANDLE _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_NEED_DATA _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_NEED_DATAHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(TKTS_STILL_EXECUTING _exception)
    {
      Any _exceptionAny = _orb().create_any();
      TKTS_STILL_EXECUTINGHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    catch(GenericError _exception)
    {
      Any _exceptionAny = _orb().create_any();
      GenericErrorHelper.insert(_exceptionAny, _exception);
      _request.set_exception(_exceptionAny);
      return;
    }
    OctetSeqHelper.insert(rowStatus,rowStatus_.value);
        
    rowsAffected.insert_long(rowsAffected_.value);
        
    status.insert_long(status_.value);
        
    return;
    }

    }
  }

  // Repository ids supported by this servant.
  private static String[] __ids =  {IStatementHelper.id ()};

  /**
   * Maps each operation name to its case number in invoke. It is a raw Hashtable of String to
   * Integer, filled once in the static block and only read afterwards. Because Hashtable methods
   * are synchronized, lookups from concurrent request threads can share it.
   */
  private static Hashtable _methodTable = new Hashtable();

  /**
   * Runs once at class load, before any call to invoke, so the table is complete by the first
   * request. The numbers run from 0 to 55 with no gaps, 56 operations in all, each matching one
   * case label.
   */
  static 
  {
    // Only "_get_" names exist for the two attributes and no "_set_" entries are present, so an
    // attribute write request would end in BAD_OPERATION.
    _methodTable.put ("_get_Id", new Integer (0));
    _methodTable.put ("_get_Parent", new Integer (1));
    // From here the operation entries follow alphabetical order, and each number is the label of
    // the case that unpacks that operation's parameters.
    _methodTable.put ("Add", new Integer (2));
    _methodTable.put ("BindCols", new Integer (3));
    _methodTable.put ("BindParameters", new Integer (4));
    _methodTable.put ("BulkOpsAdd", new Integer (5));
    _methodTable.put ("Cancel", new Integer (6));
    _methodTable.put ("Close", new Integer (7));
    _methodTable.put ("CloseCursor", new Integer (8));
    _methodTable.put ("ColAttributes", new Integer (9));
    _methodTable.put ("ColAttributesFlat", new Integer (10));
    _methodTable.put ("ColumnPrivileges", new Integer (11));
    _methodTable.put ("Columns", new Integer (12));
    _methodTable.put ("ColumnStatistics", new Integer (13));
    _methodTable.put ("Delete", new Integer (14));
    _methodTable.put ("DeleteByBookmark", new Integer (15));
    _methodTable.put ("DescribeCols", new Integer (16));
    _methodTable.put ("DescribeParam", new Integer (17));
    _methodTable.put ("DescribeParams", new Integer (18));
    _methodTable.put ("ExecDirect", new Integer (19));
    _methodTable.put ("ExecDirectWithRowCount", new Integer (20));
    _methodTable.put ("Execute", new Integer (21));
    _methodTable.put ("ExecuteWithRowCount", new Integer (22));
    _methodTable.put ("Fetch", new Integer (23));
    _methodTable.put ("FetchByBookmark", new Integer (24));
    _methodTable.put ("FetchScroll", new Integer (25));
    _methodTable.put ("ForeignKeys", new Integer (26));
    _methodTable.put ("FreeStmt", new Integer (27));
    _methodTable.put ("FreeStmtArray", new Integer (28));
    _methodTable.put ("GetAttr", new Integer (29));
    _methodTable.put ("GetAttrs", new Integer (30));
    _methodTable.put ("GetData", new Integer (31));
    _methodTable.put ("GetDiagFields", new Integer (32));
    _methodTable.put ("GetDiagRecs", new Integer (33));
    _methodTable.put ("GetTypeInformation", new Integer (34));
    _methodTable.put ("MoreResults", new Integer (35));
    _methodTable.put ("NumParams", new Integer (36));
    _methodTable.put ("NumResultCols", new Integer (37));
    _methodTable.put ("ParamData", new Integer (38));
    _methodTable.put ("Position", new Integer (39));
    _methodTable.put ("Prepare", new Integer (40));
    _methodTable.put ("PrepareWithNumResultCols", new Integer (41));
    _methodTable.put ("PrimaryKeys", new Integer (42));
    _methodTable.put ("ProcedureColumns", new Integer (43));
    _methodTable.put ("Procedures", new Integer (44));
    _methodTable.put ("PutData", new Integer (45));
    _methodTable.put ("Refresh", new Integer (46));
    _methodTable.put ("RowCount", new Integer (47));
    _methodTable.put ("SetAttr", new Integer (48));
    _methodTable.put ("SetAttrs", new Integer (49));
    _methodTable.put ("SpecialColumns", new Integer (50));
    _methodTable.put ("Statistics", new Integer (51));
    _methodTable.put ("TablePrivileges", new Integer (52));
    _methodTable.put ("Tables", new Integer (53));
    _methodTable.put ("Update", new Integer (54));
    _methodTable.put ("UpdateByBookmark", new Integer (55));
  }
}
