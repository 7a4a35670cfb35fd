/*
 * Forwards each IEnvironment operation to a remote object through the CORBA Dynamic Invocation
 * Interface instead of compiled marshalling code. Every method builds a Request under the remote
 * operation's name. It declares the return TypeCode, adds in-arguments with their values and
 * out-arguments with only their TypeCodes, and lists the user exceptions it accepts, then calls
 * invoke and reads the request's environment. A returned user exception is matched by TypeCode and
 * rethrown as its typed Java class; anything else reaches a cast to SystemException. Holders and
 * return values are written only after an exception-free call.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.AnySeqHelper;
import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;

import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.Request;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client-side proxy whose only per-instance state is the ORB delegate inherited from ObjectImpl,
 * which _request and _orb use to reach the remote object; the methods keep no fields of their own
 * between calls.
 */
public class _portable_stub_IEnvironment
     extends ObjectImpl
     implements IEnvironment
{
 /**
  * Supplies ObjectImpl with the repository ids this stub claims, taken from
  * IEnvironmentHelper.id() in the static __ids array below; it returns that shared array itself,
  * so every instance sees the same one.
  */
 public String[] _ids ()
  {
    return __ids;
  }
 
  /**
   * Reads the remote Id attribute; the CORBA convention for an attribute getter is an operation
   * named "_get_" plus the attribute name, which is why the request is not called "Id".
   */
  public long Id()
  {
    Request r = _request("_get_Id");
 
    // IDL long long is 64 bits and maps to Java long, so the return TypeCode must be tk_longlong
    // for extract_longlong below to accept the value.
    r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
    r.invoke();
    Exception ex = r.env().exception();
    // Only system exceptions are possible here because no user exceptions were registered on the
    // request, so a non-null environment exception is rethrown through a cast to SystemException.
    if (ex != null) throw (org.omg.CORBA.SystemException) ex;
 
    long __result = r.return_value().extract_longlong();
 
    return __result;
  }
 
  /**
   * Fetches the Parent attribute, the remote ISession, using the same "_get_" attribute convention
   * as Id and the ISessionHelper TypeCode so the reply can be narrowed to a session reference.
   */
  public com.ralnoro.SASTableServer.ISession Parent()
  {
    Request r = _request("_get_Parent");
 
    r.set_return_type(ISessionHelper.type());
    r.invoke();
    Exception ex = r.env().exception();
    if (ex != null) throw (org.omg.CORBA.SystemException) ex;
 
    com.ralnoro.SASTableServer.ISession __result = ISessionHelper.extract(r.return_value());
 
    return __result;
  }
 
  /**
   * Calls the remote Close operation, which takes no arguments and returns nothing, so only the
   * three user exception TypeCodes need registering before invoke.
   */
  public void Close()
    throws TKTS_ERROR, 
           TKTS_INVALID_HANDLE, 
           GenericError
  {
    Request r = _request("Close");
    // Registering these TypeCodes lets the ORB recognise the listed user exceptions in the reply
    // and deliver them as UnknownUserException holding an Any, which the branch below unpacks.
    r.exceptions().add(TKTS_ERRORHelper.type());
    r.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    r.exceptions().add(GenericErrorHelper.type());
 
 
    r.invoke();
    Exception ex = r.env().exception();
    if (ex != null)
      {
        // User exceptions arrive wrapped in UnknownUserException whose except field is an Any;
        // each candidate is tried by comparing that Any's TypeCode with the helper's TypeCode, and
        // the first match is extracted and thrown.
        if (ex instanceof org.omg.CORBA.UnknownUserException)
          {
            org.omg.CORBA.UnknownUserException userEx = (org.omg.CORBA.UnknownUserException) ex;
            // Keeps the wrapper's own cause so it can be attached to the typed exception, so a
            // stack trace still reaches the transport-level failure.
            Throwable jex = userEx.getCause();
            if (userEx.except.type().equals(TKTS_ERRORHelper.type()))
            {
            TKTS_ERROR _exception = TKTS_ERRORHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
            if (userEx.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
            {
            TKTS_INVALID_HANDLE _exception = TKTS_INVALID_HANDLEHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
            if (userEx.except.type().equals(GenericErrorHelper.type()))
            {
            GenericError _exception = GenericErrorHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
          }
 
        // Reached for a non-user exception, or for a user exception whose TypeCode matched none of
        // the branches above.
        throw (org.omg.CORBA.SystemException) ex;
      }
  }
 
  /**
   * Asks the remote environment for a new connection; the IConnection reference is the return
   * value and a 32-bit status code comes back through the Status holder.
   */
  public com.ralnoro.SASTableServer.IConnection CreateConnection(IntHolder Status)
    throws TKTS_ERROR, 
           TKTS_INVALID_HANDLE, 
           GenericError
  {
    Request r = _request("CreateConnection");
 
    r.set_return_type(IConnectionHelper.type());
 
    // An out-argument carries no value on the way in, only its TypeCode (tk_long, the IDL 32-bit
    // integer that maps to Java int), so the ORB knows how to decode the reply into this Any.
    org.omg.CORBA.Any _Status;
    _Status = r.add_out_arg();
    _Status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    r.exceptions().add(TKTS_ERRORHelper.type());
    r.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    r.exceptions().add(GenericErrorHelper.type());
 
    r.invoke();
    Exception ex = r.env().exception();
    if (ex != null)
      {
        if (ex instanceof org.omg.CORBA.UnknownUserException)
          {
            org.omg.CORBA.UnknownUserException userEx = (org.omg.CORBA.UnknownUserException) ex;
            Throwable jex = userEx.getCause();
            if (userEx.except.type().equals(TKTS_ERRORHelper.type()))
            {
            TKTS_ERROR _exception = TKTS_ERRORHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
            if (userEx.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
            {
            TKTS_INVALID_HANDLE _exception = TKTS_INVALID_HANDLEHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
            if (userEx.except.type().equals(GenericErrorHelper.type()))
            {
            GenericError _exception = GenericErrorHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
          }
 
        throw (org.omg.CORBA.SystemException) ex;
      }
    // Holders are assigned only here, after every exception path has thrown, so on failure the
    // caller's Status holder keeps whatever value it had before the call.
    Status.value = _Status.extract_long();
    com.ralnoro.SASTableServer.IConnection __result = IConnectionHelper.extract(r.return_value());
 
    return __result;
  }
 
  /**
   * Steps through the remote data sources: Direction goes in as a 32-bit int and the server name,
   * description and status come back through holders; running out of entries is reported by
   * throwing TKTS_NO_DATA rather than through Status.
   */
  public void DataSources(int Direction,
            StringHolder ServerName,
            StringHolder Description,
            IntHolder Status)
    throws TKTS_ERROR, 
           TKTS_INVALID_HANDLE, 
           TKTS_NO_DATA, 
           GenericError
  {
    Request r = _request("DataSources");
 
    // Arguments are appended in the order the remote operation declares its parameters, with in
    // and out arguments interleaved; reordering these add calls would pair values with the wrong
    // parameters.
    org.omg.CORBA.Any _Direction = r.add_in_arg();
    _Direction.insert_long(Direction);
 
    org.omg.CORBA.Any _ServerName;
    _ServerName = r.add_out_arg();
    _ServerName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
 
    org.omg.CORBA.Any _Description;
    _Description = r.add_out_arg();
    _Description.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
 
    org.omg.CORBA.Any _Status;
    _Status = r.add_out_arg();
    _Status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    r.exceptions().add(TKTS_ERRORHelper.type());
    r.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    // TKTS_NO_DATA is registered only for the list-style operations (DataSources, Drivers,
    // GetDiagFields, GetDiagRecs), so only they can raise it as a typed exception.
    r.exceptions().add(TKTS_NO_DATAHelper.type());
    r.exceptions().add(GenericErrorHelper.type());
 
    r.invoke();
    Exception ex = r.env().exception();
    if (ex != null)
      {
        if (ex instanceof org.omg.CORBA.UnknownUserException)
          {
            org.omg.CORBA.UnknownUserException userEx = (org.omg.CORBA.UnknownUserException) ex;
            Throwable jex = userEx.getCause();
            if (userEx.except.type().equals(TKTS_ERRORHelper.type()))
            {
            TKTS_ERROR _exception = TKTS_ERRORHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
            if (userEx.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
            {
            TKTS_INVALID_HANDLE _exception = TKTS_INVALID_HANDLEHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
            if (userEx.except.type().equals(TKTS_NO_DATAHelper.type()))
            {
            TKTS_NO_DATA _exception = TKTS_NO_DATAHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
            if (userEx.except.type().equals(GenericErrorHelper.type()))
            {
            GenericError _exception = GenericErrorHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
          }
 
        throw (org.omg.CORBA.SystemException) ex;
      }
    // The three out values are read in the same order their Anys were added; each extract call
    // expects the TypeCode set on that Any before invoke.
    ServerName.value = _ServerName.extract_string();
    Description.value = _Description.extract_string();
    Status.value = _Status.extract_long();
  }
 
  /**
   * Same stepping pattern as DataSources for drivers, except that the attributes of each driver
   * come back as a string sequence rather than a single string.
   */
  public void Drivers(int Direction,
            StringHolder DriverDescription,
            StringSeqHolder DriverAttributes,
            IntHolder Status)
    throws TKTS_ERROR, 
           TKTS_INVALID_HANDLE, 
           TKTS_NO_DATA, 
           GenericError
  {
    Request r = _request("Drivers");
 
    org.omg.CORBA.Any _Direction = r.add_in_arg();
    _Direction.insert_long(Direction);
 
    org.omg.CORBA.Any _DriverDescription;
    _DriverDescription = r.add_out_arg();
    _DriverDescription.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
 
    org.omg.CORBA.Any _DriverAttributes;
    _DriverAttributes = r.add_out_arg();
    // StringSeqHelper supplies the sequence-of-string TypeCode, and StringSeqHelper.extract below
    // turns the reply into a Java String[].
    _DriverAttributes.type(StringSeqHelper.type());
 
    org.omg.CORBA.Any _Status;
    _Status = r.add_out_arg();
    _Status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    r.exceptions().add(TKTS_ERRORHelper.type());
    r.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    r.exceptions().add(TKTS_NO_DATAHelper.type());
    r.exceptions().add(GenericErrorHelper.type());
 
    r.invoke();
    Exception ex = r.env().exception();
    if (ex != null)
      {
        if (ex instanceof org.omg.CORBA.UnknownUserException)
          {
            org.omg.CORBA.UnknownUserException userEx = (org.omg.CORBA.UnknownUserException) ex;
            Throwable jex = userEx.getCause();
            if (userEx.except.type().equals(TKTS_ERRORHelper.type()))
            {
            TKTS_ERROR _exception = TKTS_ERRORHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
            if (userEx.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
            {
            TKTS_INVALID_HANDLE _exception = TKTS_INVALID_HANDLEHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
            if (userEx.except.type().equals(TKTS_NO_DATAHelper.type()))
            {
            TKTS_NO_DATA _exception = TKTS_NO_DATAHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
            if (userEx.except.type().equals(GenericErrorHelper.type()))
            {
            GenericError _exception = GenericErrorHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
          }
 
        throw (org.omg.CORBA.SystemException) ex;
      }
    DriverDescription.value = _DriverDescription.extract_string();
    DriverAttributes.value = StringSeqHelper.extract(_DriverAttributes);
    Status.value = _Status.extract_long();
  }
 
  /**
   * Reads one remote attribute: Attr selects it and StringLength is passed through as an int; the
   * value comes back as a CORBA Any because its type depends on which attribute was asked for.
   */
  public void GetAttr(int Attr,
      int StringLength,
      AnyHolder Value,
      IntHolder Status)
    throws TKTS_ERROR, 
           TKTS_INVALID_HANDLE, 
           GenericError
  {
    Request r = _request("GetAttr");
 
    org.omg.CORBA.Any _Attr = r.add_in_arg();
    _Attr.insert_long(Attr);
 
    org.omg.CORBA.Any _StringLength = r.add_in_arg();
    _StringLength.insert_long(StringLength);
 
    org.omg.CORBA.Any _Value;
    _Value = r.add_out_arg();
    // Declaring the out-argument as tk_any makes the reply an Any that holds another Any;
    // extract_any below unwraps one level so the caller's holder receives the inner typed value.
    _Value.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
 
    org.omg.CORBA.Any _Status;
    _Status = r.add_out_arg();
    _Status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    r.exceptions().add(TKTS_ERRORHelper.type());
    r.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    r.exceptions().add(GenericErrorHelper.type());
 
    r.invoke();
    Exception ex = r.env().exception();
    if (ex != null)
      {
        if (ex instanceof org.omg.CORBA.UnknownUserException)
          {
            org.omg.CORBA.UnknownUserException userEx = (org.omg.CORBA.UnknownUserException) ex;
            Throwable jex = userEx.getCause();
            if (userEx.except.type().equals(TKTS_ERRORHelper.type()))
            {
            TKTS_ERROR _exception = TKTS_ERRORHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
            if (userEx.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
            {
            TKTS_INVALID_HANDLE _exception = TKTS_INVALID_HANDLEHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
            if (userEx.except.type().equals(GenericErrorHelper.type()))
            {
            GenericError _exception = GenericErrorHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
          }
 
        throw (org.omg.CORBA.SystemException) ex;
      }
    // Value is assigned before Status, but both happen only after the exception checks, so a
    // failed call leaves both holders untouched.
    Value.value = _Value.extract_any();
    Status.value = _Status.extract_long();
  }
 
  /**
   * Batch form of GetAttr: parallel arrays of attribute codes and string lengths go in, and
   * parallel sequences of values and per-item status codes come back.
   */
  public void GetAttrs(int[] Attributes,
             int[] StringLengths,
             AnySeqHolder Values,
             LongSeqHolder Status)
    throws GenericError
  {
    Request r = _request("GetAttrs");
 
    org.omg.CORBA.Any _Attributes = r.add_in_arg();
    // IDL long is 32 bits and maps to Java int, which is why int[] arrays travel as LongSeq
    // sequences here and in every other batch method.
    LongSeqHelper.insert(_Attributes, Attributes);
 
    org.omg.CORBA.Any _StringLengths = r.add_in_arg();
    LongSeqHelper.insert(_StringLengths, StringLengths);
 
    org.omg.CORBA.Any _Values;
    _Values = r.add_out_arg();
    _Values.type(AnySeqHelper.type());
 
    org.omg.CORBA.Any _Status;
    _Status = r.add_out_arg();
    _Status.type(LongSeqHelper.type());
    // Only GenericError is registered for this batch call, so it is the only user exception turned
    // into a typed Java exception; failures for individual items arrive through the Status
    // sequence.
    r.exceptions().add(GenericErrorHelper.type());
 
    r.invoke();
    Exception ex = r.env().exception();
    if (ex != null)
      {
        if (ex instanceof org.omg.CORBA.UnknownUserException)
          {
            org.omg.CORBA.UnknownUserException userEx = (org.omg.CORBA.UnknownUserException) ex;
            Throwable jex = userEx.getCause();
            // With a single registered user exception there is just one TypeCode comparison before
            // the fall-through to the SystemException cast.
            if (userEx.except.type().equals(GenericErrorHelper.type()))
            {
            GenericError _exception = GenericErrorHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
          }
 
        throw (org.omg.CORBA.SystemException) ex;
      }
    // AnySeqHelper.extract yields an Any[] with one entry per returned value.
    Values.value = AnySeqHelper.extract(_Values);
    Status.value = LongSeqHelper.extract(_Status);
  }
 
  /**
   * Fetches diagnostic fields for several records at once: three parallel int arrays go in (record
   * numbers, field identifiers, string lengths), values come back as a sequence of Anys and
   * statuses as a two-dimensional int array.
   */
  public void GetDiagFields(int[] RecNumbers,
                int[] DiagIdentifiers,
                int[] StringLength,
                AnySeqHolder DiagInfoValues,
                VariableArray2dOfLongHolder Status)
    throws TKTS_ERROR, 
           TKTS_INVALID_HANDLE, 
           TKTS_NO_DATA, 
           GenericError
  {
    Request r = _request("GetDiagFields");
 
    org.omg.CORBA.Any _RecNumbers = r.add_in_arg();
    LongSeqHelper.insert(_RecNumbers, RecNumbers);
 
    org.omg.CORBA.Any _DiagIdentifiers = r.add_in_arg();
    LongSeqHelper.insert(_DiagIdentifiers, DiagIdentifiers);
 
    org.omg.CORBA.Any _StringLength = r.add_in_arg();
    LongSeqHelper.insert(_StringLength, StringLength);
 
    org.omg.CORBA.Any _DiagInfoValues;
    _DiagInfoValues = r.add_out_arg();
    _DiagInfoValues.type(AnySeqHelper.type());
 
    org.omg.CORBA.Any _Status;
    _Status = r.add_out_arg();
    // Status uses the VariableArray2dOfLong TypeCode instead of a flat LongSeq, so the reply is an
    // array of int arrays whose rows may differ in length.
    _Status.type(VariableArray2dOfLongHelper.type());
    r.exceptions().add(TKTS_ERRORHelper.type());
    r.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    r.exceptions().add(TKTS_NO_DATAHelper.type());
    r.exceptions().add(GenericErrorHelper.type());
 
    r.invoke();
    Exception ex = r.env().exception();
    if (ex != null)
      {
        if (ex instanceof org.omg.CORBA.UnknownUserException)
          {
            org.omg.CORBA.UnknownUserException userEx = (org.omg.CORBA.UnknownUserException) ex;
            Throwable jex = userEx.getCause();
            if (userEx.except.type().equals(TKTS_ERRORHelper.type()))
            {
            TKTS_ERROR _exception = TKTS_ERRORHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
            if (userEx.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
            {
            TKTS_INVALID_HANDLE _exception = TKTS_INVALID_HANDLEHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
            if (userEx.except.type().equals(TKTS_NO_DATAHelper.type()))
            {
            TKTS_NO_DATA _exception = TKTS_NO_DATAHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
            if (userEx.except.type().equals(GenericErrorHelper.type()))
            {
            GenericError _exception = GenericErrorHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
          }
 
        throw (org.omg.CORBA.SystemException) ex;
      }
    DiagInfoValues.value = AnySeqHelper.extract(_DiagInfoValues);
    // The 2-D status is extracted after the values; both assignments happen only when invoke
    // raised no exception.
    Status.value = VariableArray2dOfLongHelper.extract(_Status);
  }
 
  /**
   * Fetches whole diagnostic records for the listed record numbers; state strings, native error
   * codes, message texts and statuses come back as four separate sequences.
   */
  public void GetDiagRecs(int[] Records,
              StringSeqHolder SqlState,
              LongSeqHolder NativeError,
              StringSeqHolder MessageText,
              LongSeqHolder Status)
    throws TKTS_ERROR, 
           TKTS_INVALID_HANDLE, 
           TKTS_NO_DATA, 
           GenericError
  {
    // Four out-arguments follow the single in-argument, in the order SqlState, NativeError,
    // MessageText, Status, which the extract calls at the end repeat.
    Request r = _request("GetDiagRecs");
 
    org.omg.CORBA.Any _Records = r.add_in_arg();
    LongSeqHelper.insert(_Records, Records);
 
    org.omg.CORBA.Any _SqlState;
    _SqlState = r.add_out_arg();
    _SqlState.type(StringSeqHelper.type());
 
    org.omg.CORBA.Any _NativeError;
    _NativeError = r.add_out_arg();
    _NativeError.type(LongSeqHelper.type());
 
    org.omg.CORBA.Any _MessageText;
    _MessageText = r.add_out_arg();
    _MessageText.type(StringSeqHelper.type());
 
    org.omg.CORBA.Any _Status;
    _Status = r.add_out_arg();
    _Status.type(LongSeqHelper.type());
    r.exceptions().add(TKTS_ERRORHelper.type());
    r.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    r.exceptions().add(TKTS_NO_DATAHelper.type());
    r.exceptions().add(GenericErrorHelper.type());
 
    r.invoke();
    Exception ex = r.env().exception();
    if (ex != null)
      {
        if (ex instanceof org.omg.CORBA.UnknownUserException)
          {
            org.omg.CORBA.UnknownUserException userEx = (org.omg.CORBA.UnknownUserException) ex;
            Throwable jex = userEx.getCause();
            if (userEx.except.type().equals(TKTS_ERRORHelper.type()))
            {
            TKTS_ERROR _exception = TKTS_ERRORHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
            if (userEx.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
            {
            TKTS_INVALID_HANDLE _exception = TKTS_INVALID_HANDLEHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
            if (userEx.except.type().equals(TKTS_NO_DATAHelper.type()))
            {
            TKTS_NO_DATA _exception = TKTS_NO_DATAHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
            if (userEx.except.type().equals(GenericErrorHelper.type()))
            {
            GenericError _exception = GenericErrorHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
          }
 
        throw (org.omg.CORBA.SystemException) ex;
      }
    // Each of the four holders receives its own sequence; nothing in this method checks that they
    // have the same length as Records.
    SqlState.value = StringSeqHelper.extract(_SqlState);
    NativeError.value = LongSeqHelper.extract(_NativeError);
    MessageText.value = StringSeqHelper.extract(_MessageText);
    Status.value = LongSeqHelper.extract(_Status);
  }
 
  /**
   * Writes one remote attribute: Attr and StringLength go in as ints, and Value goes in as an Any
   * so any attribute type can be sent; only a status comes back.
   */
  public void SetAttr(int Attr,
            int StringLength,
            org.omg.CORBA.Any Value,
            IntHolder Status)
    throws TKTS_ERROR, 
           TKTS_INVALID_HANDLE, 
           GenericError
  {
    Request r = _request("SetAttr");
 
    org.omg.CORBA.Any _Attr = r.add_in_arg();
    _Attr.insert_long(Attr);
 
    org.omg.CORBA.Any _StringLength = r.add_in_arg();
    _StringLength.insert_long(StringLength);
 
    org.omg.CORBA.Any _Value = r.add_in_arg();
    // insert_any stores the caller's Any inside the argument Any, giving the nested Any a tk_any
    // parameter expects, the mirror of extract_any in GetAttr.
    _Value.insert_any(Value);
 
    org.omg.CORBA.Any _Status;
    _Status = r.add_out_arg();
    _Status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    r.exceptions().add(TKTS_ERRORHelper.type());
    r.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
    r.exceptions().add(GenericErrorHelper.type());
 
    r.invoke();
    Exception ex = r.env().exception();
    if (ex != null)
      {
        if (ex instanceof org.omg.CORBA.UnknownUserException)
          {
            org.omg.CORBA.UnknownUserException userEx = (org.omg.CORBA.UnknownUserException) ex;
            Throwable jex = userEx.getCause();
            if (userEx.except.type().equals(TKTS_ERRORHelper.type()))
            {
            TKTS_ERROR _exception = TKTS_ERRORHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
            if (userEx.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
            {
            TKTS_INVALID_HANDLE _exception = TKTS_INVALID_HANDLEHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
            if (userEx.except.type().equals(GenericErrorHelper.type()))
            {
            GenericError _exception = GenericErrorHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
          }
 
        throw (org.omg.CORBA.SystemException) ex;
      }
    // Status is the only result; it is written only when no exception was raised.
    Status.value = _Status.extract_long();
  }
 
  /**
   * Batch form of SetAttr: parallel arrays of attribute codes, buffer lengths and Any values go
   * in, and a sequence of per-item status codes comes back.
   */
  public void SetAttrs(int[] Attributes,
             int[] BufferLengths,
             org.omg.CORBA.Any[] Values,
             LongSeqHolder Status)
    throws GenericError
  {
    Request r = _request("SetAttrs");
 
    org.omg.CORBA.Any _Attributes = r.add_in_arg();
    LongSeqHelper.insert(_Attributes, Attributes);
 
    org.omg.CORBA.Any _BufferLengths = r.add_in_arg();
    LongSeqHelper.insert(_BufferLengths, BufferLengths);
 
    org.omg.CORBA.Any _Values = r.add_in_arg();
    // AnySeqHelper.insert writes the whole Any[] as one sequence argument, so each element keeps
    // its own TypeCode.
    AnySeqHelper.insert(_Values, Values);
 
    org.omg.CORBA.Any _Status;
    _Status = r.add_out_arg();
    _Status.type(LongSeqHelper.type());
    // As with GetAttrs, GenericError is the only registered user exception; results for individual
    // attributes are reported through the Status sequence.
    r.exceptions().add(GenericErrorHelper.type());
 
    r.invoke();
    Exception ex = r.env().exception();
    if (ex != null)
      {
        if (ex instanceof org.omg.CORBA.UnknownUserException)
          {
            org.omg.CORBA.UnknownUserException userEx = (org.omg.CORBA.UnknownUserException) ex;
            Throwable jex = userEx.getCause();
            if (userEx.except.type().equals(GenericErrorHelper.type()))
            {
            GenericError _exception = GenericErrorHelper.extract(userEx.except);
            _exception.initCause(jex);
            throw _exception;
            }
 
          }
 
        throw (org.omg.CORBA.SystemException) ex;
      }
    // The status sequence is extracted only after the single GenericError check and the
    // SystemException cast have been passed.
    Status.value = LongSeqHelper.extract(_Status);
  }
 
  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    IEnvironmentHelper.id()};
}
