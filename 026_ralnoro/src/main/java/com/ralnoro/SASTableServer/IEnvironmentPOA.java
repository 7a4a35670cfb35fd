/*
 * Dispatches remote calls on an IEnvironment object to the operations that a concrete subclass
 * implements, using the CORBA Dynamic Skeleton Interface. invoke maps the request's operation name
 * to an index through the static _methodTable. It then describes each parameter's type and
 * direction in an NVList, lets the ServerRequest fill in the in values, and calls the matching
 * abstract operation with holder objects for the out values. On a normal return it copies the
 * holders into the NVList entries and, for operations that return a value, sets the result. A
 * declared exception is instead wrapped in an Any and set on the request. The two _this methods
 * and _all_interfaces supply the typed object reference and the repository id list.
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

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Base class for IEnvironment servants. It supplies the invoke and _all_interfaces methods that
 * DynamicImplementation needs, while every operation from IEnvironmentOperations stays abstract. A
 * subclass therefore implements only those operations and is then activated with a POA; this
 * class, being abstract, cannot be instantiated on its own.
 */
public abstract class IEnvironmentPOA extends DynamicImplementation implements IEnvironmentOperations
{
    /**
     * Returns a typed reference to this servant by narrowing the generic reference from
     * _this_object(). IEnvironmentHelper.narrow checks the reference against the IEnvironment
     * repository id before casting it.
     */
    public IEnvironment _this()
    {
        return IEnvironmentHelper.narrow(_this_object());
    }
    /**
     * Same as the no-argument form, but the given ORB is passed to _this_object so the reference
     * is obtained through that ORB; the result is narrowed in the same way.
     */
    public IEnvironment _this(org.omg.CORBA.ORB orb)
    {
        return IEnvironmentHelper.narrow(_this_object(orb));
    }
    /**
     * Both arguments are ignored, so every object served by an instance reports the same list.
     * __ids holds one entry, the IEnvironment repository id, which is what the POA checks against
     * for requests such as _is_a.
     */
    public String[] _all_interfaces(POA poa, byte[] objectID)
    {
        return __ids;
    }
    /**
     * Handles one request from start to finish, and every case follows the same order: build the
     * NVList, call _request.arguments once, read the in values, call the operation, then either
     * write the out values and result or call set_exception. An in Any read before arguments()
     * returns would still be empty. Under the DSI rules arguments() must come before set_result or
     * set_exception, so even cases without parameters register an empty list.
     */
    public void invoke(ServerRequest _request)
    {
        // Operation names arrive as plain strings. Reads of attributes use the "_get_" prefix, so
        // a read of Id arrives as "_get_Id" and maps to index 0.
        Integer _method = (Integer) _methodTable.get(_request.operation());
        // Any name absent from the table, including one that differs only in letter case, is
        // answered with the BAD_OPERATION system exception carrying that name. Every index stored
        // in the table has a case below, so the switch has no default.
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        switch (_method.intValue())
        {
            case 0: // _get_Id
                {
                    // arguments
                    NVList _params = _orb().create_list(0);
                    // The empty list must still be registered, because the ORB takes in the
                    // request body only through this call and a reply cannot be set without it.
                    _request.arguments(_params);
                    // invoke method
                    long _result = Id();
                    // set up result
                    Any _resultAny = _orb().create_any();
                    // Id() returns a Java long, which is the 64-bit IDL long long, hence
                    // insert_longlong rather than insert_long.
                    _resultAny.insert_longlong(_result);
                    _request.set_result(_resultAny);
                }
                break;
            // Read of the Parent attribute; it takes no arguments and returns an object reference.
            case 1: // _get_Parent
                {
                    // arguments
                    NVList _params = _orb().create_list(0);
                    _request.arguments(_params);
                    // invoke method
                    ISession _result = Parent();
                    // set up result
                    Any _resultAny = _orb().create_any();
                    // The ISession returned by Parent() is inserted as an object reference with
                    // the ISession type code, so the reply carries a reference to the session, not
                    // its state.
                    ISessionHelper.insert(_resultAny, _result);
                    _request.set_result(_resultAny);
                }
                break;
            case 2: // Close
                {
                    // arguments
                    NVList _params = _orb().create_list(0);
                    _request.arguments(_params);
                    // invoke method
                    try
                    {
                        // Close returns nothing, so on success no result Any is set and the reply
                        // has no result value.
                        Close();
                    }
                    catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
                    {
                        // Each declared exception is wrapped in an Any by its own helper and set
                        // on the request, and the return that follows skips all code that would
                        // write a result. Exceptions not listed in these catch clauses are not
                        // caught here and propagate out of invoke.
                        Any _exception0Any = _orb().create_any();
                        TKTS_ERRORHelper.insert(_exception0Any, _exception0);
                        _request.set_exception(_exception0Any);
                        return;
                    }
                    catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
                    {
                        Any _exception1Any = _orb().create_any();
                        TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
                        _request.set_exception(_exception1Any);
                        return;
                    }
                    catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2)
                    {
                        Any _exception2Any = _orb().create_any();
                        GenericErrorHelper.insert(_exception2Any, _exception2);
                        _request.set_exception(_exception2Any);
                        return;
                    }
                }
                break;
            // CreateConnection has no in parameters, one out parameter (status) and returns a new
            // IConnection.
            case 3: // CreateConnection
                {
                    // arguments
                    NVList _params = _orb().create_list(0);
                    // An out parameter is declared with its type code but no value. The NVList
                    // keeps this same Any object, so inserting into $status after the call is what
                    // puts the value into the reply.
                    Any $status = _orb().create_any();
                    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
                    // Entries must be added in the operation's parameter order, because the
                    // request body is decoded into the list by position.
                    _params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
                    _request.arguments(_params);
                    // An IntHolder starts at 0, so if CreateConnection returns without setting
                    // status, the client receives 0.
                    IntHolder status = new IntHolder();
                    IConnection _result;
                    try
                    {
                        _result = CreateConnection(status);
                    }
                    catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
                    {
                        Any _exception0Any = _orb().create_any();
                        TKTS_ERRORHelper.insert(_exception0Any, _exception0);
                        _request.set_exception(_exception0Any);
                        return;
                    }
                    catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
                    {
                        Any _exception1Any = _orb().create_any();
                        TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
                        _request.set_exception(_exception1Any);
                        return;
                    }
                    catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2)
                    {
                        Any _exception2Any = _orb().create_any();
                        GenericErrorHelper.insert(_exception2Any, _exception2);
                        _request.set_exception(_exception2Any);
                        return;
                    }
                    // Out values are written only after a normal return. On any exception path
                    // above they stay unset, and the client gets only the exception.
                    $status.insert_long(status.value);
                    // set up result
                    Any _resultAny = _orb().create_any();
                    // IConnectionHelper.insert places the reference to the new connection in the
                    // result Any with the IConnection type code.
                    IConnectionHelper.insert(_resultAny, _result);
                    _request.set_result(_resultAny);
                }
                break;
            // DataSources is void and reports everything through out parameters; unlike Close, it
            // also maps TKTS_NO_DATA.
            case 4: // DataSources
                {
                    // arguments
                    NVList _params = _orb().create_list(0);
                    // direction is the only in parameter, and it is listed first with the three
                    // outs after it, which keeps the positional match with the parameter order.
                    Any $direction = _orb().create_any();
                    $direction.type(_orb().get_primitive_tc(TCKind.tk_long));
                    _params.add_value("direction", $direction, org.omg.CORBA.ARG_IN.value);
                    Any $serverName = _orb().create_any();
                    $serverName.type(_orb().get_primitive_tc(TCKind.tk_string));
                    _params.add_value("serverName", $serverName, org.omg.CORBA.ARG_OUT.value);
                    Any $description = _orb().create_any();
                    $description.type(_orb().get_primitive_tc(TCKind.tk_string));
                    _params.add_value("description", $description, org.omg.CORBA.ARG_OUT.value);
                    Any $status = _orb().create_any();
                    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
                    _params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
                    _request.arguments(_params);
                    // This read is valid only after arguments() above has filled $direction. The
                    // IDL long maps to a Java int.
                    int direction = $direction.extract_long();
                    // New holders are created for each request, so no value from an earlier call
                    // can reach this one.
                    StringHolder serverName = new StringHolder();
                    StringHolder description = new StringHolder();
                    IntHolder status = new IntHolder();
                    // invoke method
                    try
                    {
                        DataSources(direction, serverName, description, status);
                    }
                    catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
                    {
                        Any _exception0Any = _orb().create_any();
                        TKTS_ERRORHelper.insert(_exception0Any, _exception0);
                        _request.set_exception(_exception0Any);
                        return;
                    }
                    catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
                    {
                        Any _exception1Any = _orb().create_any();
                        TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
                        _request.set_exception(_exception1Any);
                        return;
                    }
                    catch (com.ralnoro.SASTableServer.TKTS_NO_DATA _exception2)
                    {
                        Any _exception2Any = _orb().create_any();
                        TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
                        _request.set_exception(_exception2Any);
                        return;
                    }
                    catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
                    {
                        Any _exception3Any = _orb().create_any();
                        GenericErrorHelper.insert(_exception3Any, _exception3);
                        _request.set_exception(_exception3Any);
                        return;
                    }
                    // The three out values are copied from their holders in the same order as
                    // their NVList entries.
                    $serverName.insert_string(serverName.value);
                    $description.insert_string(description.value);
                    $status.insert_long(status.value);
                }
                break;
            // Drivers has the same shape as DataSources, except that one out value is a sequence
            // of strings rather than a single string.
            case 5: // Drivers
                {
                    // arguments
                    NVList _params = _orb().create_list(0);
                    Any $direction = _orb().create_any();
                    $direction.type(_orb().get_primitive_tc(TCKind.tk_long));
                    _params.add_value("direction", $direction, org.omg.CORBA.ARG_IN.value);
                    Any $driverDescription = _orb().create_any();
                    $driverDescription.type(_orb().get_primitive_tc(TCKind.tk_string));
                    _params.add_value("driverDescription", $driverDescription, org.omg.CORBA.ARG_OUT.value);
                    Any $driverAttributes = _orb().create_any();
                    // A sequence has no primitive TCKind, so the type code for the string sequence
                    // comes from StringSeqHelper.type().
                    $driverAttributes.type(StringSeqHelper.type());
                    _params.add_value("driverAttributes", $driverAttributes, org.omg.CORBA.ARG_OUT.value);
                    Any $status = _orb().create_any();
                    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
                    _params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
                    _request.arguments(_params);
                    int direction = $direction.extract_long();
                    StringHolder driverDescription = new StringHolder();
                    StringSeqHolder driverAttributes = new StringSeqHolder();
                    IntHolder status = new IntHolder();
                    // invoke method
                    try
                    {
                        Drivers(direction, driverDescription, driverAttributes, status);
                    }
                    catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
                    {
                        Any _exception0Any = _orb().create_any();
                        TKTS_ERRORHelper.insert(_exception0Any, _exception0);
                        _request.set_exception(_exception0Any);
                        return;
                    }
                    catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
                    {
                        Any _exception1Any = _orb().create_any();
                        TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
                        _request.set_exception(_exception1Any);
                        return;
                    }
                    catch (com.ralnoro.SASTableServer.TKTS_NO_DATA _exception2)
                    {
                        Any _exception2Any = _orb().create_any();
                        TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
                        _request.set_exception(_exception2Any);
                        return;
                    }
                    catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
                    {
                        Any _exception3Any = _orb().create_any();
                        GenericErrorHelper.insert(_exception3Any, _exception3);
                        _request.set_exception(_exception3Any);
                        return;
                    }
                    $driverDescription.insert_string(driverDescription.value);
                    // Sequence out values go through the helper's insert, which writes the array
                    // under the sequence type code declared above.
                    StringSeqHelper.insert($driverAttributes, driverAttributes.value);
                    $status.insert_long(status.value);
                }
                break;
            case 6: // GetAttr
                {
                    // arguments
                    NVList _params = _orb().create_list(0);
                    Any $attr = _orb().create_any();
                    $attr.type(_orb().get_primitive_tc(TCKind.tk_long));
                    _params.add_value("attr", $attr, org.omg.CORBA.ARG_IN.value);
                    Any $indicator = _orb().create_any();
                    $indicator.type(_orb().get_primitive_tc(TCKind.tk_long));
                    _params.add_value("indicator", $indicator, org.omg.CORBA.ARG_IN.value);
                    Any $value = _orb().create_any();
                    // value is declared with type any, so the out Any ends up holding another Any
                    // nested inside it.
                    $value.type(_orb().get_primitive_tc(TCKind.tk_any));
                    _params.add_value("value", $value, org.omg.CORBA.ARG_OUT.value);
                    Any $status = _orb().create_any();
                    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
                    _params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
                    _request.arguments(_params);
                    int attr = $attr.extract_long();
                    int indicator = $indicator.extract_long();
                    // The AnyHolder lets GetAttr hand back a value of any type. Its content is
                    // wrapped by insert_any after the call.
                    AnyHolder value = new AnyHolder();
                    IntHolder status = new IntHolder();
                    // invoke method
                    try
                    {
                        GetAttr(attr, indicator, value, status);
                    }
                    catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
                    {
                        Any _exception0Any = _orb().create_any();
                        TKTS_ERRORHelper.insert(_exception0Any, _exception0);
                        _request.set_exception(_exception0Any);
                        return;
                    }
                    catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
                    {
                        Any _exception1Any = _orb().create_any();
                        TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
                        _request.set_exception(_exception1Any);
                        return;
                    }
                    catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2)
                    {
                        Any _exception2Any = _orb().create_any();
                        GenericErrorHelper.insert(_exception2Any, _exception2);
                        _request.set_exception(_exception2Any);
                        return;
                    }
                    // insert_any nests the implementation's Any inside the out Any, so the client
                    // receives a value whose declared type is any, carrying whatever type GetAttr
                    // chose.
                    $value.insert_any(value.value);
                    $status.insert_long(status.value);
                }
                break;
            // This is the batch form of GetAttr: parallel in sequences of attribute codes and
            // indicators, with sequences of values and statuses coming back.
            case 7: // GetAttrs
                {
                    // arguments
                    NVList _params = _orb().create_list(0);
                    Any $attrs = _orb().create_any();
                    // LongSeqHelper is used because an IDL long sequence maps to a Java int array.
                    $attrs.type(LongSeqHelper.type());
                    _params.add_value("attrs", $attrs, org.omg.CORBA.ARG_IN.value);
                    Any $indicators = _orb().create_any();
                    $indicators.type(LongSeqHelper.type());
                    _params.add_value("indicators", $indicators, org.omg.CORBA.ARG_IN.value);
                    Any $values = _orb().create_any();
                    $values.type(AnySeqHelper.type());
                    _params.add_value("values", $values, org.omg.CORBA.ARG_OUT.value);
                    Any $status = _orb().create_any();
                    $status.type(LongSeqHelper.type());
                    _params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
                    _request.arguments(_params);
                    // The lengths of attrs and indicators are not compared here; pairing the
                    // elements up is left to the GetAttrs implementation.
                    int[] attrs = LongSeqHelper.extract($attrs);
                    int[] indicators = LongSeqHelper.extract($indicators);
                    AnySeqHolder values = new AnySeqHolder();
                    LongSeqHolder status = new LongSeqHolder();
                    // invoke method
                    try
                    {
                        // Only GenericError is declared for this operation, so in this case none
                        // of the TKTS exceptions have a mapping, and status comes back as a
                        // sequence rather than a single int.
                        GetAttrs(attrs, indicators, values, status);
                    }
                    catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
                    {
                        Any _exception0Any = _orb().create_any();
                        GenericErrorHelper.insert(_exception0Any, _exception0);
                        _request.set_exception(_exception0Any);
                        return;
                    }
                    // Both out sequences are copied only after GetAttrs returns normally.
                    AnySeqHelper.insert($values, values.value);
                    LongSeqHelper.insert($status, status.value);
                }
                break;
            case 8: // GetDiagFields
                {
                    // arguments
                    NVList _params = _orb().create_list(0);
                    // Three parallel in sequences select the diagnostic records and the fields to
                    // read. As with GetAttrs, their lengths are not checked here.
                    Any $recNumbers = _orb().create_any();
                    $recNumbers.type(LongSeqHelper.type());
                    _params.add_value("recNumbers", $recNumbers, org.omg.CORBA.ARG_IN.value);
                    Any $diagIdentifiers = _orb().create_any();
                    $diagIdentifiers.type(LongSeqHelper.type());
                    _params.add_value("diagIdentifiers", $diagIdentifiers, org.omg.CORBA.ARG_IN.value);
                    Any $diagIndicators = _orb().create_any();
                    $diagIndicators.type(LongSeqHelper.type());
                    _params.add_value("diagIndicators", $diagIndicators, org.omg.CORBA.ARG_IN.value);
                    Any $values = _orb().create_any();
                    $values.type(AnySeqHelper.type());
                    _params.add_value("values", $values, org.omg.CORBA.ARG_OUT.value);
                    Any $status = _orb().create_any();
                    // status is typed as a two-dimensional variable array of longs, taken from its
                    // own helper's type code instead of a flat sequence.
                    $status.type(VariableArray2dOfLongHelper.type());
                    _params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
                    _request.arguments(_params);
                    int[] recNumbers = LongSeqHelper.extract($recNumbers);
                    int[] diagIdentifiers = LongSeqHelper.extract($diagIdentifiers);
                    int[] diagIndicators = LongSeqHelper.extract($diagIndicators);
                    AnySeqHolder values = new AnySeqHolder();
                    // The two-dimensional holder is filled by GetDiagFields;
                    // VariableArray2dOfLongHelper.insert copies its value into $status afterwards.
                    VariableArray2dOfLongHolder status = new VariableArray2dOfLongHolder();
                    // invoke method
                    try
                    {
                        GetDiagFields(recNumbers, diagIdentifiers, diagIndicators, values, status);
                    }
                    catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
                    {
                        Any _exception0Any = _orb().create_any();
                        TKTS_ERRORHelper.insert(_exception0Any, _exception0);
                        _request.set_exception(_exception0Any);
                        return;
                    }
                    catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
                    {
                        Any _exception1Any = _orb().create_any();
                        TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
                        _request.set_exception(_exception1Any);
                        return;
                    }
                    catch (com.ralnoro.SASTableServer.TKTS_NO_DATA _exception2)
                    {
                        Any _exception2Any = _orb().create_any();
                        TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
                        _request.set_exception(_exception2Any);
                        return;
                    }
                    catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
                    {
                        Any _exception3Any = _orb().create_any();
                        GenericErrorHelper.insert(_exception3Any, _exception3);
                        _request.set_exception(_exception3Any);
                        return;
                    }
                    // Both outs are copied in their declaration order, matching the NVList
                    // entries.
                    AnySeqHelper.insert($values, values.value);
                    VariableArray2dOfLongHelper.insert($status, status.value);
                }
                break;
            case 9: // GetDiagRecs
                {
                    // arguments
                    NVList _params = _orb().create_list(0);
                    // GetDiagRecs takes one in sequence and returns four out sequences. The
                    // add_value calls below must stay in parameter order for the positional
                    // decoding to line up.
                    Any $recNumbers = _orb().create_any();
                    $recNumbers.type(LongSeqHelper.type());
                    _params.add_value("recNumbers", $recNumbers, org.omg.CORBA.ARG_IN.value);
                    Any $sqlStates = _orb().create_any();
                    $sqlStates.type(StringSeqHelper.type());
                    _params.add_value("sqlStates", $sqlStates, org.omg.CORBA.ARG_OUT.value);
                    Any $nativeErrors = _orb().create_any();
                    $nativeErrors.type(LongSeqHelper.type());
                    _params.add_value("nativeErrors", $nativeErrors, org.omg.CORBA.ARG_OUT.value);
                    Any $messageTexts = _orb().create_any();
                    $messageTexts.type(StringSeqHelper.type());
                    _params.add_value("messageTexts", $messageTexts, org.omg.CORBA.ARG_OUT.value);
                    Any $status = _orb().create_any();
                    $status.type(LongSeqHelper.type());
                    _params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
                    _request.arguments(_params);
                    int[] recNumbers = LongSeqHelper.extract($recNumbers);
                    StringSeqHolder sqlStates = new StringSeqHolder();
                    LongSeqHolder nativeErrors = new LongSeqHolder();
                    StringSeqHolder messageTexts = new StringSeqHolder();
                    LongSeqHolder status = new LongSeqHolder();
                    // invoke method
                    try
                    {
                        // All four out holders are fresh, so their values reflect only what
                        // GetDiagRecs sets during this call.
                        GetDiagRecs(recNumbers, sqlStates, nativeErrors, messageTexts, status);
                    }
                    catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
                    {
                        Any _exception0Any = _orb().create_any();
                        TKTS_ERRORHelper.insert(_exception0Any, _exception0);
                        _request.set_exception(_exception0Any);
                        return;
                    }
                    catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
                    {
                        Any _exception1Any = _orb().create_any();
                        TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
                        _request.set_exception(_exception1Any);
                        return;
                    }
                    catch (com.ralnoro.SASTableServer.TKTS_NO_DATA _exception2)
                    {
                        Any _exception2Any = _orb().create_any();
                        TKTS_NO_DATAHelper.insert(_exception2Any, _exception2);
                        _request.set_exception(_exception2Any);
                        return;
                    }
                    catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
                    {
                        Any _exception3Any = _orb().create_any();
                        GenericErrorHelper.insert(_exception3Any, _exception3);
                        _request.set_exception(_exception3Any);
                        return;
                    }
                    // The four out values are copied in the same order in which they were added to
                    // the NVList.
                    StringSeqHelper.insert($sqlStates, sqlStates.value);
                    LongSeqHelper.insert($nativeErrors, nativeErrors.value);
                    StringSeqHelper.insert($messageTexts, messageTexts.value);
                    LongSeqHelper.insert($status, status.value);
                }
                break;
            case 10: // SetAttr
                {
                    // arguments
                    NVList _params = _orb().create_list(0);
                    Any $attr = _orb().create_any();
                    $attr.type(_orb().get_primitive_tc(TCKind.tk_long));
                    _params.add_value("attr", $attr, org.omg.CORBA.ARG_IN.value);
                    Any $indicator = _orb().create_any();
                    $indicator.type(_orb().get_primitive_tc(TCKind.tk_long));
                    _params.add_value("indicator", $indicator, org.omg.CORBA.ARG_IN.value);
                    Any $value = _orb().create_any();
                    $value.type(_orb().get_primitive_tc(TCKind.tk_any));
                    // Here value is an in parameter, unlike in GetAttr where it is out. The ORB
                    // fills it from the request, and extract_any then unwraps the nested Any.
                    _params.add_value("value", $value, org.omg.CORBA.ARG_IN.value);
                    Any $status = _orb().create_any();
                    $status.type(_orb().get_primitive_tc(TCKind.tk_long));
                    _params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
                    _request.arguments(_params);
                    int attr = $attr.extract_long();
                    int indicator = $indicator.extract_long();
                    // extract_any returns the inner Any that the client sent, and that Any is
                    // passed to SetAttr as is.
                    Any value = $value.extract_any();
                    IntHolder status = new IntHolder();
                    // invoke method
                    try
                    {
                        SetAttr(attr, indicator, value, status);
                    }
                    catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
                    {
                        Any _exception0Any = _orb().create_any();
                        TKTS_ERRORHelper.insert(_exception0Any, _exception0);
                        _request.set_exception(_exception0Any);
                        return;
                    }
                    catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
                    {
                        Any _exception1Any = _orb().create_any();
                        TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
                        _request.set_exception(_exception1Any);
                        return;
                    }
                    catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2)
                    {
                        Any _exception2Any = _orb().create_any();
                        GenericErrorHelper.insert(_exception2Any, _exception2);
                        _request.set_exception(_exception2Any);
                        return;
                    }
                    // SetAttr has only status as an out value, since the attribute value travelled
                    // inward.
                    $status.insert_long(status.value);
                }
                break;
            case 11: // SetAttrs
                {
                    // arguments
                    NVList _params = _orb().create_list(0);
                    Any $attrs = _orb().create_any();
                    $attrs.type(LongSeqHelper.type());
                    _params.add_value("attrs", $attrs, org.omg.CORBA.ARG_IN.value);
                    Any $indicators = _orb().create_any();
                    $indicators.type(LongSeqHelper.type());
                    _params.add_value("indicators", $indicators, org.omg.CORBA.ARG_IN.value);
                    Any $values = _orb().create_any();
                    $values.type(AnySeqHelper.type());
                    // All three input sequences are in parameters; only status goes back to the
                    // client.
                    _params.add_value("values", $values, org.omg.CORBA.ARG_IN.value);
                    Any $status = _orb().create_any();
                    $status.type(LongSeqHelper.type());
                    _params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
                    _request.arguments(_params);
                    int[] attrs = LongSeqHelper.extract($attrs);
                    int[] indicators = LongSeqHelper.extract($indicators);
                    // AnySeqHelper.extract turns the received sequence into an Any array with one
                    // element per value sent.
                    Any[] values = AnySeqHelper.extract($values);
                    LongSeqHolder status = new LongSeqHolder();
                    // invoke method
                    try
                    {
                        // As with GetAttrs, only GenericError is declared, so it is the only
                        // exception mapped into the reply.
                        SetAttrs(attrs, indicators, values, status);
                    }
                    catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
                    {
                        Any _exception0Any = _orb().create_any();
                        GenericErrorHelper.insert(_exception0Any, _exception0);
                        _request.set_exception(_exception0Any);
                        return;
                    }
                    // The status sequence is written into the reply only when SetAttrs returns
                    // normally.
                    LongSeqHelper.insert($status, status.value);
                }
                break;
        }
    }
    // Fields
    private static String[] __ids =
    {
        IEnvironmentHelper.id(),
    };
    /**
     * Maps each operation name as it arrives in a request to the case index in invoke. The table
     * is static and so shared by all instances; it is filled once in the static block below and
     * only read afterwards.
     */
    private static Hashtable _methodTable = new Hashtable();
    /**
     * Adding or renaming an operation means updating both this block and the matching case label
     * in invoke. A name registered here without a case would fall through the switch with no
     * arguments or result set, and a case with no entry here can never be reached.
     */
    static
    {
        // "_get_Id" and "_get_Parent" are attribute reads. There are no "_set_" entries, so these
        // two attributes can only be read through this class.
        _methodTable.put("_get_Id", new Integer(0));
        _methodTable.put("_get_Parent", new Integer(1));
        _methodTable.put("Close", new Integer(2));
        _methodTable.put("CreateConnection", new Integer(3));
        _methodTable.put("DataSources", new Integer(4));
        _methodTable.put("Drivers", new Integer(5));
        _methodTable.put("GetAttr", new Integer(6));
        _methodTable.put("GetAttrs", new Integer(7));
        _methodTable.put("GetDiagFields", new Integer(8));
        _methodTable.put("GetDiagRecs", new Integer(9));
        _methodTable.put("SetAttr", new Integer(10));
        _methodTable.put("SetAttrs", new Integer(11));
    }
}
