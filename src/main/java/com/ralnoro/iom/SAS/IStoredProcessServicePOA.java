/*
 * Dispatches incoming stored process service calls to the abstract operations a subclass
 * implements. invoke looks the operation name up in _methodTable, builds an NVList of typed Anys
 * that the ORB fills from the request, and calls the matching method. It then puts the return
 * value, the out argument or a GenericError back on the ServerRequest. The getters of the two
 * string attributes share one branch, and so do their setters; the table number decides which
 * attribute each branch touches.
 */
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

import java.util.Hashtable;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Server-side skeleton for the stored process service of a workspace's language service, on the
 * Dynamic Skeleton Interface: each call arrives at invoke as a ServerRequest, its arguments are
 * unpacked by hand and the IStoredProcessServiceOperations method the subclass supplies is called.
 */
public abstract class IStoredProcessServicePOA extends DynamicImplementation implements IStoredProcessServiceOperations
{
    /** Returns the IStoredProcessService object reference for this Servant. */
    public IStoredProcessService _this()
    {
        // Wraps this servant's own reference through the helper's narrow, which asks _is_a only
        // when the reference is not already an IStoredProcessService.
        return IStoredProcessServiceHelper.narrow(_this_object());
    }

    /** Returns the IStoredProcessService object reference for this Servant. */
    public IStoredProcessService _this(ORB orb)
    {
        return IStoredProcessServiceHelper.narrow(_this_object(orb));
    }

    /** Return an array with all interface ids supported by this server. */
    public String[] _all_interfaces(POA poa, byte[] objectID)
    {
        // Ignores poa and objectID, so every object this servant backs reports only the
        // IStoredProcessService id.
        return __ids;
    }

    /** Main CORBA dispatch method. */
    public void invoke(ServerRequest _request)
    {
        // Names are matched exactly, including the _get_ and _set_ prefixes under which attribute
        // access arrives.
        Integer _method = (Integer) _methodTable.get(_request.operation());

        // An operation outside the table, such as ExecuteNameValue from the 1.1 interface, is
        // rejected with BAD_OPERATION carrying its name, and nothing is read from the request.
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());

        switch(_method.intValue())
        {
            case 0: // _get_Repository
            case 2: // _get_ResultPackageArchivePath
            {
                // Getters take no arguments, but arguments must still be called with an empty list
                // before set_result.
                NVList _params = _orb().create_list( 0 );
                _request.arguments(_params);
                // Case 0 reads Repository and case 2 reads ResultPackageArchivePath.
                String _result = _method.intValue() == 0 ? Repository() : ResultPackageArchivePath();
                Any _resultAny = _orb().create_any();
                _resultAny.insert_string(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 1: // _set_Repository
            case 3: // _set_ResultPackageArchivePath
            {
                // Each setter receives a single string value; case 1 names it Repository and case
                // 3 names it ResultPackageArchivePath.
                NVList _params = _orb().create_list( 0 );
                Any valueAny = _orb().create_any();
                // The TypeCode has to be set before arguments is called, so the ORB knows to
                // decode the incoming value as a string.
                valueAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value(_method.intValue() == 1 ? "Repository" : "ResultPackageArchivePath",valueAny,ARG_IN.value);

                // The ORB fills valueAny during this call, so the extract_string below must come
                // after it.
                _request.arguments(_params);
                if (_method.intValue() == 1)
                    Repository(valueAny.extract_string());
                else
                    ResultPackageArchivePath(valueAny.extract_string());
                break;
            }
            case 4: // Execute
            {
                NVList _params = _orb().create_list( 0 );
                Any nameAny = _orb().create_any();
                nameAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("name",nameAny,ARG_IN.value);

                Any parametersAny = _orb().create_any();
                parametersAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("parameters",parametersAny,ARG_IN.value);

                _request.arguments(_params);
                try
                {
                    // Both strings are passed on as received; any parsing of parameters is left to
                    // the subclass.
                    Execute(nameAny.extract_string(),parametersAny.extract_string());
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    // The GenericError reaches the client as a user exception through
                    // set_exception instead of being thrown out of invoke, and no result is set.
                    _request.set_exception(_exceptionAny);
                    break;
                }
                break;
            }
            case 5: // ExecuteWithResults
            {
                NVList _params = _orb().create_list( 0 );
                Any nameAny = _orb().create_any();
                nameAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("name",nameAny,ARG_IN.value);

                Any parametersAny = _orb().create_any();
                parametersAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("parameters",parametersAny,ARG_IN.value);

                Any resultsAny = _orb().create_any();
                resultsAny.type(IResultPackageHelper.type());
                // results is an out argument, so its Any is registered with only a TypeCode and
                // gets its value after the call.
                _params.add_value("results",resultsAny,ARG_OUT.value);

                _request.arguments(_params);
                // The holder starts with a null value, and the subclass's ExecuteWithResults fills
                // it.
                IResultPackageHolder results = new IResultPackageHolder();
                try
                {
                    ExecuteWithResults(nameAny.extract_string(),parametersAny.extract_string(),results);
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                // Inserting into the same Any the NVList holds is what sends the package back as
                // the out value; on GenericError the break above skips this step.
                IResultPackageHelper.insert(resultsAny, results.value);
                break;
            }
        }
    }


    // Class data

    /** Interface type ids this class is known to support. */
    private static String[]  __ids =
    {
        IStoredProcessServiceHelper.id(),
    };

    /** This maps an operation name to a case in invoke. */
    private static Hashtable _methodTable = new Hashtable();

    /**
     * These numbers must stay in step with the cases in invoke: a number with no case lets invoke
     * return without setting a result or an exception.
     */
    static
    {
        _methodTable.put("_get_Repository", new Integer(0));
        _methodTable.put("_set_Repository", new Integer(1));
        _methodTable.put("_get_ResultPackageArchivePath", new Integer(2));
        _methodTable.put("_set_ResultPackageArchivePath", new Integer(3));
        _methodTable.put("Execute", new Integer(4));
        _methodTable.put("ExecuteWithResults", new Integer(5));
    }
}
