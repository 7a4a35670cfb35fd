/*
 * Serves calls to the stored process server by hand, on the Dynamic Skeleton Interface. invoke
 * looks up the incoming operation name in a static table to pick a case, builds one typed Any per
 * IDL parameter, and has the request fill them. It then passes the extracted values to the
 * abstract operation a subclass implements. Each call ends with either a result Any or an
 * exception Any set on the request. The table is filled once, when the class loads, and invoke
 * depends on it to recognise any operation.
 */
package com.ralnoro.iom.SASStoredProcess;

import com.ralnoro.iom.SASCache.ICacheService;
import com.ralnoro.iom.SASCache.ICacheServiceHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessServerPackage.BadSessionID;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessServerPackage.BadSessionIDHelper;

import java.util.Hashtable;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Server-side skeleton for the stored process server interface, on the Dynamic Skeleton Interface:
 * each call arrives at invoke as a ServerRequest, its arguments are unpacked by hand and the
 * IStoredProcessServerOperations method the subclass supplies is called.
 */
public abstract class IStoredProcessServerPOA extends DynamicImplementation implements IStoredProcessServerOperations
{
    /** Returns the IStoredProcessServer object reference for this Servant. */
    public IStoredProcessServer _this()
    {
        // Converts the untyped reference for this servant into the typed IStoredProcessServer
        // interface through the helper's narrow.
        return IStoredProcessServerHelper.narrow(_this_object());
    }

    /** Returns the IStoredProcessServer object reference for this Servant. */
    public IStoredProcessServer _this(ORB orb)
    {
        // Same as _this(), except the reference is obtained through the given ORB rather than the
        // servant's current context.
        return IStoredProcessServerHelper.narrow(_this_object(orb));
    }

    /** Return an array with all interface ids supported by this server. */
    public String[] _all_interfaces(POA poa, byte[] objectID)
    {
        // The POA and object id are ignored, so every object this servant backs reports the same
        // single repository id.
        return __ids;
    }

    /** Main CORBA dispatch method. */
    public void invoke(ServerRequest _request)
    {
        // The operation string is the exact IDL name, or "_get_" plus the name for an attribute
        // read. For example, "_get_CacheService" yields 7 and "DeleteSession" yields 3.
        Integer _method = (Integer) _methodTable.get(_request.operation());

        // Any name not registered in the static table ends the call with a BAD_OPERATION system
        // exception rather than reaching a case.
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());

        switch(_method.intValue())
        {
            case 0: // CreateContext
            {
                // The list must hold one Any per IDL parameter, in signature order, each typed
                // before arguments() is called. The ORB unmarshals the incoming values into them
                // positionally, so a wrong order or type would mis-read the call.
                NVList _params = _orb().create_list( 0 );
                Any reposAny = _orb().create_any();
                reposAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("repos",reposAny,ARG_IN.value);

                Any storedProcessAny = _orb().create_any();
                storedProcessAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("storedProcess",storedProcessAny,ARG_IN.value);

                Any namesAny = _orb().create_any();
                namesAny.type(StringSeqHelper.type());
                _params.add_value("names",namesAny,ARG_IN.value);

                Any valuesAny = _orb().create_any();
                valuesAny.type(StringSeqHelper.type());
                _params.add_value("values",valuesAny,ARG_IN.value);

                Any sessionIDAny = _orb().create_any();
                sessionIDAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("sessionID",sessionIDAny,ARG_IN.value);

                // Until this call the Anys carry only their type codes. It fills them with the
                // caller's values, so the extract calls below must come after it.
                _request.arguments(_params);
                IStoredProcessContext _result;
                try
                {
                    // Each extract must match the type set on its Any. The two string sequences
                    // are decoded with StringSeqHelper, not extract_string.
                    _result = CreateContext(reposAny.extract_string(),storedProcessAny.extract_string(),
                        StringSeqHelper.extract(namesAny),StringSeqHelper.extract(valuesAny),sessionIDAny.extract_string());
                }
                catch (BadSessionID _exception)
                {
                    // A declared user exception is packed into an Any and set on the request. The
                    // break skips set_result, so the caller gets either the exception or a result,
                    // never both.
                    Any _exceptionAny = _orb().create_any();
                    BadSessionIDHelper.insert(_exceptionAny, _exception);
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
                // Reached only when CreateContext returned normally. The context reference goes
                // back to the caller wrapped by its helper.
                Any _resultAny = _orb().create_any();
                IStoredProcessContextHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 1: // GetContext
            {
                NVList _params = _orb().create_list( 0 );
                Any contextIDAny = _orb().create_any();
                // An IDL long is a 32-bit value, so extract_long below yields a Java int that
                // matches GetContext's parameter.
                contextIDAny.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("contextID",contextIDAny,ARG_IN.value);

                _request.arguments(_params);
                IStoredProcessContext _result;
                try
                {
                    // A GenericError from the lookup, for example for an unknown context id,
                    // becomes the reply exception in the catch below.
                    _result = GetContext(contextIDAny.extract_long());
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                Any _resultAny = _orb().create_any();
                IStoredProcessContextHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 2: // GetPipeServerInterface
            {
                NVList _params = _orb().create_list( 0 );
                Any nameAny = _orb().create_any();
                nameAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("name",nameAny,ARG_IN.value);

                Any contextIDAny = _orb().create_any();
                // The pipe is identified by both a name and the context id, so both Anys are
                // unmarshalled before the call.
                contextIDAny.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("contextID",contextIDAny,ARG_IN.value);

                _request.arguments(_params);
                IStoredProcessPipeServer _result;
                try
                {
                    _result = GetPipeServerInterface(nameAny.extract_string(),contextIDAny.extract_long());
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                Any _resultAny = _orb().create_any();
                // The pipe server reference is inserted with its own helper so the caller receives
                // the typed IStoredProcessPipeServer.
                IStoredProcessPipeServerHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 3: // DeleteSession
            {
                NVList _params = _orb().create_list( 0 );
                Any sessionIDAny = _orb().create_any();
                sessionIDAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("sessionID",sessionIDAny,ARG_IN.value);

                _request.arguments(_params);
                try
                {
                    // DeleteSession returns nothing, so a successful call sets no result on the
                    // request.
                    DeleteSession(sessionIDAny.extract_string());
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                // The normal exit for the void operation sets neither a result nor an exception.
                break;
            }
            case 4: // _get_ServerWorkSpace
            {
                // Attribute reads take no parameters, but arguments() is still called with an
                // empty list before the result is set, as the skeleton does for every operation.
                NVList _params = _orb().create_list( 0 );
                _request.arguments(_params);
                // The workspace is exposed as a plain CORBA Object, so it is packed with
                // insert_Object rather than a typed helper.
                org.omg.CORBA.Object _result = ServerWorkSpace();
                Any _resultAny = _orb().create_any();
                _resultAny.insert_Object(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 5: // _get_STPMVA
            {
                NVList _params = _orb().create_list( 0 );
                _request.arguments(_params);
                // Handled like the workspace attribute: the returned Object goes into the reply
                // with insert_Object.
                org.omg.CORBA.Object _result = STPMVA();
                Any _resultAny = _orb().create_any();
                _resultAny.insert_Object(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 6: // CreateContextFromURL
            {
                NVList _params = _orb().create_list( 0 );
                // This is the widest case, with seven in-parameters: four strings, two string
                // sequences and the session id. The same positional rule applies.
                Any urlAny = _orb().create_any();
                urlAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("url",urlAny,ARG_IN.value);

                Any proxyAny = _orb().create_any();
                proxyAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("proxy",proxyAny,ARG_IN.value);

                Any userAny = _orb().create_any();
                userAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("user",userAny,ARG_IN.value);

                Any passAny = _orb().create_any();
                passAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("pass",passAny,ARG_IN.value);

                Any namesAny = _orb().create_any();
                namesAny.type(StringSeqHelper.type());
                _params.add_value("names",namesAny,ARG_IN.value);

                Any valuesAny = _orb().create_any();
                valuesAny.type(StringSeqHelper.type());
                _params.add_value("values",valuesAny,ARG_IN.value);

                Any sessionIDAny = _orb().create_any();
                sessionIDAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("sessionID",sessionIDAny,ARG_IN.value);

                _request.arguments(_params);
                IStoredProcessContext _result;
                try
                {
                    // The argument order here must match both the NVList order above and the
                    // CreateContextFromURL signature.
                    _result = CreateContextFromURL(urlAny.extract_string(),proxyAny.extract_string(),userAny.extract_string(),
                        passAny.extract_string(),StringSeqHelper.extract(namesAny),StringSeqHelper.extract(valuesAny),
                        sessionIDAny.extract_string());
                }
                catch (BadSessionID _exception)
                {
                    // Like CreateContext, this case can raise either BadSessionID or GenericError,
                    // each packed with its own helper.
                    Any _exceptionAny = _orb().create_any();
                    BadSessionIDHelper.insert(_exceptionAny, _exception);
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
                IStoredProcessContextHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 7: // _get_CacheService
            {
                NVList _params = _orb().create_list( 0 );
                _request.arguments(_params);
                // Unlike the two Object attributes, the cache service is typed, so it is inserted
                // with ICacheServiceHelper.
                ICacheService _result = CacheService();
                Any _resultAny = _orb().create_any();
                ICacheServiceHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
        }
    }


    // Class data

    /** Interface type ids this class is known to support. */
    private static String[]  __ids =
    {
        IStoredProcessServerHelper.id(),
    };

    /** This maps an operation name to a case in invoke. */
    private static Hashtable _methodTable = new Hashtable();

    /**
     * Case numbers here must agree with the switch in invoke. Attribute reads are registered under
     * their "_get_" names because that is the operation string the request carries.
     */
    static
    {
        _methodTable.put("CreateContext", new Integer(0));
        _methodTable.put("GetContext", new Integer(1));
        _methodTable.put("GetPipeServerInterface", new Integer(2));
        _methodTable.put("DeleteSession", new Integer(3));
        _methodTable.put("_get_ServerWorkSpace", new Integer(4));
        _methodTable.put("_get_STPMVA", new Integer(5));
        _methodTable.put("CreateContextFromURL", new Integer(6));
        _methodTable.put("_get_CacheService", new Integer(7));
    }
}
