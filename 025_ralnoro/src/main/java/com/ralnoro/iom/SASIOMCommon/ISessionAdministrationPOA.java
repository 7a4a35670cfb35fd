/*
 * Dispatches the session-administration interface through the CORBA Dynamic Skeleton Interface:
 * invoke maps the operation name to a case, decodes arguments into an NVList, calls the abstract
 * operation a subclass supplies, and encodes the result or error. EndSession and
 * ResetPerformanceCounters take no arguments and return nothing. ListCategories returns a string
 * sequence, and UseCategory takes two strings and returns an IFilteredList. A GenericError thrown
 * by any operation is returned as a user exception instead of a result.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;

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
 * The server session-administration interface enables a client to end its session, reset the session's performance counters, and select categories.
 */
public abstract class ISessionAdministrationPOA extends DynamicImplementation implements ISessionAdministrationOperations
{
    /** Returns the ISessionAdministration object reference for this Servant. */
    public ISessionAdministration _this() 
    {
        return ISessionAdministrationHelper.narrow(_this_object());
    }
    
    /** Returns the ISessionAdministration object reference for this Servant. */
    public ISessionAdministration _this(ORB orb) 
    {
        return ISessionAdministrationHelper.narrow(_this_object(orb));
    }
    
    /** Return an array with all interface ids supported by this server. */
    public String[] _all_interfaces(POA poa, byte[] objectID) 
    {
        return __ids;
    }
    
    /** Main CORBA dispatch method. */
    public void invoke(ServerRequest _request)
    {
        // Looks the operation name up in the static table; for example, "UseCategory" gives 3. An
        // unknown name yields null and is rejected with BAD_OPERATION.
        Integer _method = (Integer) _methodTable.get(_request.operation());
        
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        
        switch(_method.intValue())
        {
            case 0: // EndSession
            {
                // The operation takes no parameters, but an empty list must still be passed to
                // arguments before the request is answered.
                NVList _params = _orb().create_list( 0 );
                _request.arguments(_params);
                try
                {
                    EndSession();
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    // On failure only the encoded exception is set; on success nothing is set, so
                    // the reply carries no values.
                    _request.set_exception(_exceptionAny);
                    break;
                }
                break;
            }
            case 1: // ResetPerformanceCounters
            {
                // Same shape as EndSession: no parameters and no result, only a possible user
                // exception.
                NVList _params = _orb().create_list( 0 );
                _request.arguments(_params);
                try
                {
                    ResetPerformanceCounters();
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                break;
            }
            case 2: // ListCategories
            {
                NVList _params = _orb().create_list( 0 );
                _request.arguments(_params);
                // Declared before the try so that it is definitely assigned when the success path
                // reaches the result insertion.
                String[] _result;
                try
                {
                    _result = ListCategories();
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                Any _resultAny = _orb().create_any();
                // The String array from ListCategories is sent as an IDL string sequence through
                // StringSeqHelper.
                StringSeqHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 3: // UseCategory
            {
                NVList _params = _orb().create_list( 0 );
                Any categoryAny = _orb().create_any();
                categoryAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                // Two in strings are added, category and then filter, because the request's
                // arguments are matched to list entries by position.
                _params.add_value("category",categoryAny,ARG_IN.value);

                Any filterAny = _orb().create_any();
                filterAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("filter",filterAny,ARG_IN.value);

                _request.arguments(_params);
                // Both strings are read only after arguments has decoded the client's values into
                // their Anys.
                String category = categoryAny.extract_string();
                String filter = filterAny.extract_string();
                IFilteredList _result;
                try
                {
                    _result = UseCategory(category,filter);
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                Any _resultAny = _orb().create_any();
                // The returned IFilteredList is encoded by its own helper before it is set as the
                // request result.
                IFilteredListHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
        }
    }
    
    
    // Class data

    /** Interface type ids this class is known to support. */
    private static String[]  __ids =
    {
        ISessionAdministrationHelper.id(),
    };
    
    /**
     * Name-to-case table, filled once at class load and shared by all instances; an entry and its
     * case in invoke must agree.
     */
    private static Hashtable _methodTable = new Hashtable();
    
    static
    {
        _methodTable.put("EndSession", new Integer(0));
        _methodTable.put("ResetPerformanceCounters", new Integer(1));
        _methodTable.put("ListCategories", new Integer(2));
        _methodTable.put("UseCategory", new Integer(3));
    }
}
