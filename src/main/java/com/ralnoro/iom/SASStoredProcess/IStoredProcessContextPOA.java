/*
 * Dispatches incoming CORBA requests for a stored process context by operation name. invoke looks
 * the name up in _methodTable, builds a typed NVList for that operation's parameters, lets the
 * ServerRequest fill it, calls the matching abstract operation, then stores the result and any out
 * values back in the request. Operations with the same parameter shape share one case and pick the
 * call by testing the case number. The name table and id list are static and shared by every
 * instance, and the numbers in the table must match the case labels in invoke.
 */
package com.ralnoro.iom.SASStoredProcess;

import com.ralnoro.iom.SASCache.ICacheReader;
import com.ralnoro.iom.SASCache.ICacheReaderHelper;
import com.ralnoro.iom.SASCache.ICacheWriter;
import com.ralnoro.iom.SASCache.ICacheWriterHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.CarriageControlSeqHelper;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.InvalidFileref;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.InvalidFilerefHelper;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.LineTypeSeqHelper;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.LineTypeSeqHolder;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.StreamFilerefFail;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.StreamFilerefFailHelper;

import java.util.Hashtable;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Server-side skeleton for a stored process context, on the Dynamic Skeleton Interface: each call
 * arrives at invoke as a ServerRequest, its arguments are unpacked by hand and the
 * IStoredProcessContextOperations method the subclass supplies is called. A user exception is sent
 * back in place of the out parameters and the result.
 */
public abstract class IStoredProcessContextPOA extends DynamicImplementation implements IStoredProcessContextOperations
{
    /** Returns the IStoredProcessContext object reference for this Servant. */
    public IStoredProcessContext _this()
    {
        // Narrows the reference made for this servant to the typed IStoredProcessContext interface
        // through the helper, so callers get the typed stub rather than a plain
        // org.omg.CORBA.Object.
        return IStoredProcessContextHelper.narrow(_this_object());
    }

    /** Returns the IStoredProcessContext object reference for this Servant. */
    public IStoredProcessContext _this(ORB orb)
    {
        // Same as the no-argument form, but passes the given ORB to _this_object so the servant is
        // tied to that ORB when the reference is made.
        return IStoredProcessContextHelper.narrow(_this_object(orb));
    }

    /** Return an array with all interface ids supported by this server. */
    public String[] _all_interfaces(POA poa, byte[] objectID)
    {
        // Ignores poa and objectID and returns the shared static array itself. Every object served
        // by this class reports the same single id, and a caller that writes into the array
        // changes it for all later calls.
        return __ids;
    }

    /** Main CORBA dispatch method. */
    public void invoke(ServerRequest _request)
    {
        // Operation names arrive as their IDL names, with attribute reads prefixed _get_; the
        // table turns them into case numbers, so "GetSasLog" gives 9.
        Integer _method = (Integer) _methodTable.get(_request.operation());

        // A name absent from the table is refused with BAD_OPERATION, carrying the name, before
        // any argument is read.
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());

        switch(_method.intValue())
        {
            case 0: // _get_ContextID
            {
                // Even an operation with no parameters calls arguments with an empty list, because
                // the Dynamic Skeleton Interface requires arguments to be called before set_result
                // or set_exception.
                NVList _params = _orb().create_list( 0 );
                _request.arguments(_params);
                int _result = ContextID();
                Any _resultAny = _orb().create_any();
                // insert_long both stores the int and sets the Any's TypeCode to tk_long, which
                // the ORB uses to marshal the reply.
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 1: // _get_SessionID
            {
                NVList _params = _orb().create_list( 0 );
                _request.arguments(_params);
                String _result = SessionID();
                Any _resultAny = _orb().create_any();
                _resultAny.insert_string(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 2: // _get_SASConditionCode
            {
                NVList _params = _orb().create_list( 0 );
                _request.arguments(_params);
                int _result = SASConditionCode();
                Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            // Three operations that take no arguments and return nothing share one body, so their
            // argument handling and exception mapping stay identical.
            case 3: // Abort
            case 4: // Close
            case 11: // MarkExplicitDeleteSession
            {
                NVList _params = _orb().create_list( 0 );
                _request.arguments(_params);
                try
                {
                    switch(_method.intValue())
                    {
                        case 3: Abort(); break;
                        case 4: Close(); break;
                        // Only 3, 4 and 11 enter this case, so default is reached only for 11.
                        default: MarkExplicitDeleteSession(); break;
                    }
                }
                catch (GenericError _exception)
                {
                    // Packing the exception into an Any through its helper gives the reply that
                    // exception's TypeCode. The break then leaves the outer switch, so no result
                    // is set after set_exception.
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                break;
            }
            case 5: // CreatePipe
            {
                NVList _params = _orb().create_list( 0 );
                Any TargetAny = _orb().create_any();
                // The TypeCode must be set before arguments is called, since the ORB uses it to
                // unmarshal the incoming string into this Any.
                TargetAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("Target",TargetAny,ARG_IN.value);

                // Fills TargetAny in place from the request body; its value can only be extracted
                // after this call.
                _request.arguments(_params);
                IStoredProcessPipeClient _result;
                try
                {
                    _result = CreatePipe(TargetAny.extract_string());
                }
                catch (InvalidFileref _exception)
                {
                    // InvalidFileref is packed with its own helper, so the reply carries that
                    // exception's TypeCode and the client can raise the matching exception.
                    Any _exceptionAny = _orb().create_any();
                    InvalidFilerefHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                Any _resultAny = _orb().create_any();
                // The returned pipe client reference goes into the result through its helper,
                // giving the reply the pipe client interface's TypeCode.
                IStoredProcessPipeClientHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 6: // Execute
            {
                NVList _params = _orb().create_list( 0 );
                Any DataSessionIDAny = _orb().create_any();
                DataSessionIDAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                // Registered as ARG_OUT, so the request carries no value for it. The Any is filled
                // after the call, and the ORB sends its content back in the reply.
                _params.add_value("DataSessionID",DataSessionIDAny,ARG_OUT.value);

                _request.arguments(_params);
                // Execute sets the out value in this holder; it is copied into the registered Any
                // only if no GenericError was thrown.
                StringHolder DataSessionID = new StringHolder();
                try
                {
                    Execute(DataSessionID);
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                // Writes into the Any already held by the NVList, which is how the out value
                // reaches the reply; no set_result follows because Execute returns void.
                DataSessionIDAny.insert_string(DataSessionID.value);
                break;
            }
            case 7: // GetPipeClientInterface
            {
                NVList _params = _orb().create_list( 0 );
                Any TargetAny = _orb().create_any();
                TargetAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("Target",TargetAny,ARG_IN.value);

                _request.arguments(_params);
                IStoredProcessPipeClient _result;
                try
                {
                    // This call declares only GenericError, so that is the only user exception
                    // mapped here, unlike CreatePipe.
                    _result = GetPipeClientInterface(TargetAny.extract_string());
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                Any _resultAny = _orb().create_any();
                IStoredProcessPipeClientHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 8: // GetPipeServerInterface
            {
                NVList _params = _orb().create_list( 0 );
                Any TargetAny = _orb().create_any();
                TargetAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("Target",TargetAny,ARG_IN.value);

                _request.arguments(_params);
                IStoredProcessPipeServer _result;
                try
                {
                    _result = GetPipeServerInterface(TargetAny.extract_string());
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                Any _resultAny = _orb().create_any();
                // The server-side pipe reference goes through IStoredProcessPipeServerHelper, so
                // the reply is typed as the server interface rather than the client one.
                IStoredProcessPipeServerHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 9: // GetSasLog
            {
                // Parameters are added in the signature's order (inWantToRead, outCarriageControl,
                // outLineType, fragments), because arguments unmarshals the NVList positionally.
                NVList _params = _orb().create_list( 0 );
                Any inWantToReadAny = _orb().create_any();
                inWantToReadAny.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("inWantToRead",inWantToReadAny,ARG_IN.value);

                Any outCarriageControlAny = _orb().create_any();
                // Out parameters still get their TypeCode now, so the ORB knows how to marshal
                // them into the reply later.
                outCarriageControlAny.type(CarriageControlSeqHelper.type());
                _params.add_value("outCarriageControl",outCarriageControlAny,ARG_OUT.value);

                Any outLineTypeAny = _orb().create_any();
                outLineTypeAny.type(LineTypeSeqHelper.type());
                _params.add_value("outLineType",outLineTypeAny,ARG_OUT.value);

                Any fragmentsAny = _orb().create_any();
                fragmentsAny.type(StringSeqHelper.type());
                _params.add_value("fragments",fragmentsAny,ARG_OUT.value);

                _request.arguments(_params);
                CarriageControlSeqHolder outCarriageControl = new CarriageControlSeqHolder();
                LineTypeSeqHolder outLineType = new LineTypeSeqHolder();
                StringSeqHolder fragments = new StringSeqHolder();
                try
                {
                    // extract_long reads the in value that arguments unmarshalled into
                    // inWantToReadAny.
                    GetSasLog(inWantToReadAny.extract_long(),outCarriageControl,outLineType,fragments);
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                // Each helper writes its sequence into the Any already registered in the NVList;
                // all three are skipped when GetSasLog throws, since the catch breaks first.
                CarriageControlSeqHelper.insert(outCarriageControlAny, outCarriageControl.value);
                LineTypeSeqHelper.insert(outLineTypeAny, outLineType.value);
                StringSeqHelper.insert(fragmentsAny, fragments.value);
                break;
            }
            case 10: // GetFormattedSasLog
            {
                NVList _params = _orb().create_list( 0 );
                Any inFormatTypeAny = _orb().create_any();
                // The IDL short arrives as a Java short through extract_short. It sits ahead of
                // inWantToRead to follow the operation's parameter order.
                inFormatTypeAny.type(_orb().get_primitive_tc(TCKind.tk_short));
                _params.add_value("inFormatType",inFormatTypeAny,ARG_IN.value);

                Any inWantToReadAny = _orb().create_any();
                inWantToReadAny.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("inWantToRead",inWantToReadAny,ARG_IN.value);

                Any outLogTextAny = _orb().create_any();
                outLogTextAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("outLogText",outLogTextAny,ARG_OUT.value);

                _request.arguments(_params);
                StringHolder outLogText = new StringHolder();
                try
                {
                    GetFormattedSasLog(inFormatTypeAny.extract_short(),inWantToReadAny.extract_long(),outLogText);
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                outLogTextAny.insert_string(outLogText.value);
                break;
            }
            case 12: // GetOutputParameters
            {
                NVList _params = _orb().create_list( 0 );
                Any ParameterNamesAny = _orb().create_any();
                ParameterNamesAny.type(StringSeqHelper.type());
                _params.add_value("ParameterNames",ParameterNamesAny,ARG_IN.value);

                Any ParameterValuesAny = _orb().create_any();
                ParameterValuesAny.type(StringSeqHelper.type());
                _params.add_value("ParameterValues",ParameterValuesAny,ARG_OUT.value);

                _request.arguments(_params);
                StringSeqHolder ParameterValues = new StringSeqHolder();
                try
                {
                    // The in sequence is decoded from the filled Any through StringSeqHelper, the
                    // same helper whose TypeCode was set on that Any above.
                    GetOutputParameters(StringSeqHelper.extract(ParameterNamesAny),ParameterValues);
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                // Copies whatever array the implementation left in the holder into the out Any,
                // only on the success path.
                StringSeqHelper.insert(ParameterValuesAny, ParameterValues.value);
                break;
            }
            case 13: // _get_Workspace
            {
                NVList _params = _orb().create_list( 0 );
                _request.arguments(_params);
                // Workspace declares no user exceptions, so there is no catch; anything it throws
                // propagates out of invoke to the ORB.
                org.omg.CORBA.Object _result = Workspace();
                Any _resultAny = _orb().create_any();
                // insert_Object sends the workspace as a plain object reference, leaving any
                // narrowing to the caller.
                _resultAny.insert_Object(_result);
                _request.set_result(_resultAny);
                break;
            }
            // CreateStreamWriter and CreateStreamReader take the same two strings and declare the
            // same three user exceptions. They share the argument setup and catches, and the case
            // number decides which one is called.
            case 14: // CreateStreamWriter
            case 15: // CreateStreamReader
            {
                NVList _params = _orb().create_list( 0 );
                Any FilerefAny = _orb().create_any();
                FilerefAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("Fileref",FilerefAny,ARG_IN.value);

                Any OptionsAny = _orb().create_any();
                OptionsAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("Options",OptionsAny,ARG_IN.value);

                _request.arguments(_params);
                // The result Any is made before the try so either branch can fill it and a single
                // set_result follows.
                Any _resultAny = _orb().create_any();
                try
                {
                    if (_method.intValue() == 14)
                    {
                        ICacheWriter _result = CreateStreamWriter(FilerefAny.extract_string(),OptionsAny.extract_string());
                        ICacheWriterHelper.insert(_resultAny, _result);
                    }
                    else
                    {
                        ICacheReader _result = CreateStreamReader(FilerefAny.extract_string(),OptionsAny.extract_string());
                        ICacheReaderHelper.insert(_resultAny, _result);
                    }
                }
                catch (InvalidFileref _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    InvalidFilerefHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                catch (StreamFilerefFail _exception)
                {
                    // StreamFilerefFail is packed with its own helper, so the reply carries that
                    // exception's TypeCode instead of a generic one.
                    Any _exceptionAny = _orb().create_any();
                    StreamFilerefFailHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                // Reached only when neither branch threw, so the client receives a writer or a
                // reader reference as the result.
                _request.set_result(_resultAny);
                break;
            }
        }
    }


    // Class data

    /** Interface type ids this class is known to support. */
    private static String[]  __ids =
    {
        IStoredProcessContextHelper.id(),
    };

    /** This maps an operation name to a case in invoke. */
    private static Hashtable _methodTable = new Hashtable();

    /**
     * Fills the name table once, when the class loads. Each number must be the case label in
     * invoke that handles that name, so adding an operation needs both an entry here and a
     * matching case.
     */
    static
    {
        // Attribute reads are registered under their _get_ names, the form in which
        // ServerRequest.operation() reports them.
        _methodTable.put("_get_ContextID", new Integer(0));
        _methodTable.put("_get_SessionID", new Integer(1));
        _methodTable.put("_get_SASConditionCode", new Integer(2));
        _methodTable.put("Abort", new Integer(3));
        _methodTable.put("Close", new Integer(4));
        _methodTable.put("CreatePipe", new Integer(5));
        _methodTable.put("Execute", new Integer(6));
        _methodTable.put("GetPipeClientInterface", new Integer(7));
        _methodTable.put("GetPipeServerInterface", new Integer(8));
        _methodTable.put("GetSasLog", new Integer(9));
        _methodTable.put("GetFormattedSasLog", new Integer(10));
        _methodTable.put("MarkExplicitDeleteSession", new Integer(11));
        _methodTable.put("GetOutputParameters", new Integer(12));
        _methodTable.put("_get_Workspace", new Integer(13));
        _methodTable.put("CreateStreamWriter", new Integer(14));
        _methodTable.put("CreateStreamReader", new Integer(15));
    }
}
