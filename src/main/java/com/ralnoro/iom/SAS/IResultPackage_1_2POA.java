/*
 * Serves a result package through the Dynamic Skeleton Interface. The ORB hands every call to
 * invoke as a ServerRequest; invoke looks up the operation name in _methodTable, builds an NVList
 * of typed Anys for the arguments, and calls the matching IResultPackage_1_2Operations method that
 * a subclass supplies. It then puts the result, the out values or a GenericError back on the
 * request. _all_interfaces reports this interface's id followed by that of IResultPackage, so the
 * object answers to both.
 */
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.DateTimeHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;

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
 * Server-side skeleton for a result package (the 1.2 interface, which adds PackageExists to
 * IResultPackage), on the Dynamic Skeleton Interface: each call arrives at invoke as a
 * ServerRequest, its arguments are unpacked by hand and the IResultPackage_1_2Operations method the
 * subclass supplies is called.
 */
public abstract class IResultPackage_1_2POA extends DynamicImplementation implements IResultPackage_1_2Operations
{
    /** Returns the IResultPackage_1_2 object reference for this Servant. */
    public IResultPackage_1_2 _this()
    {
        // narrow turns the reference the POA holds for this servant into an IResultPackage_1_2, or
        // null if that reference does not support the id.
        return IResultPackage_1_2Helper.narrow(_this_object());
    }

    /** Returns the IResultPackage_1_2 object reference for this Servant. */
    public IResultPackage_1_2 _this(ORB orb)
    {
        return IResultPackage_1_2Helper.narrow(_this_object(orb));
    }

    /** Return an array with all interface ids supported by this server. */
    public String[] _all_interfaces(POA poa, byte[] objectID)
    {
        // The same shared array is returned whatever poa and objectID are given.
        return __ids;
    }

    /** Main CORBA dispatch method. */
    public void invoke(ServerRequest _request)
    {
        // Attribute reads arrive under names with a _get_ prefix, which is how the table keys
        // them; an unknown name throws BAD_OPERATION carrying that name.
        Integer _method = (Integer) _methodTable.get(_request.operation());

        if (_method == null)
            throw new BAD_OPERATION(_request.operation());

        // With no default branch, a table entry that has no matching case leaves the request
        // untouched.
        switch(_method.intValue())
        {
            case 0: // _get_Container
            {
                // Each case calls arguments exactly once, even with an empty list, because the
                // request must have its arguments read before set_result or set_exception is
                // called.
                NVList _params = _orb().create_list( 0 );
                _request.arguments(_params);
                org.omg.CORBA.Object _result = Container();
                Any _resultAny = _orb().create_any();
                _resultAny.insert_Object(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 1: // _get_Description
            case 2: // _get_Abstract
            case 3: // _get_TransportInformation
            {
                NVList _params = _orb().create_list( 0 );
                _request.arguments(_params);
                // The three string attributes share this case and pick the getter by number; for
                // example, 2 calls Abstract().
                String _result = _method.intValue() == 1 ? Description() : _method.intValue() == 2 ? Abstract() : TransportInformation();
                Any _resultAny = _orb().create_any();
                _resultAny.insert_string(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 4: // _get_CreationDateTime
            case 5: // _get_ExpirationDateTime
            {
                NVList _params = _orb().create_list( 0 );
                _request.arguments(_params);
                long _result = _method.intValue() == 4 ? CreationDateTime() : ExpirationDateTime();
                Any _resultAny = _orb().create_any();
                // DateTimeHelper marks the Any with the DateTime type code rather than a plain
                // long long.
                DateTimeHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 6: // GetEntry
            {
                NVList _params = _orb().create_list( 0 );
                Any indexAny = _orb().create_any();
                // An in argument's Any must be typed before arguments is called so the ORB knows
                // how to decode it; tk_long is a 32-bit value that extract_long returns as a Java
                // int.
                indexAny.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("index",indexAny,ARG_IN.value);

                _request.arguments(_params);
                org.omg.CORBA.Object _result;
                try
                {
                    // indexAny holds the caller's value only after arguments has run, which is why
                    // extraction follows it.
                    _result = GetEntry(indexAny.extract_long());
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    // The error goes back as the request's exception, and break skips set_result
                    // so the request never gets both.
                    _request.set_exception(_exceptionAny);
                    break;
                }
                Any _resultAny = _orb().create_any();
                _resultAny.insert_Object(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 7: // ListEntries
            {
                NVList _params = _orb().create_list( 0 );
                Any filterAny = _orb().create_any();
                filterAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("filter",filterAny,ARG_IN.value);

                Any typesAny = _orb().create_any();
                typesAny.type(PackageTypeSeqHelper.type());
                // Out arguments are typed Anys too; the ORB sends back whatever has been inserted
                // into them once invoke returns.
                _params.add_value("types",typesAny,ARG_OUT.value);

                Any descriptionsAny = _orb().create_any();
                descriptionsAny.type(StringSeqHelper.type());
                _params.add_value("descriptions",descriptionsAny,ARG_OUT.value);

                Any numSupplementalEntriesAny = _orb().create_any();
                numSupplementalEntriesAny.type(LongSeqHelper.type());
                _params.add_value("numSupplementalEntries",numSupplementalEntriesAny,ARG_OUT.value);

                _request.arguments(_params);
                // Each holder starts empty, and only what ListEntries leaves in its value field is
                // sent back.
                PackageTypeSeqHolder types = new PackageTypeSeqHolder();
                StringSeqHolder descriptions = new StringSeqHolder();
                LongSeqHolder numSupplementalEntries = new LongSeqHolder();
                try
                {
                    ListEntries(filterAny.extract_string(),types,descriptions,numSupplementalEntries);
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                // The holder values are copied into the same Anys that were registered in the
                // NVList; ListEntries returns void, so set_result is not called.
                PackageTypeSeqHelper.insert(typesAny, types.value);
                StringSeqHelper.insert(descriptionsAny, descriptions.value);
                LongSeqHelper.insert(numSupplementalEntriesAny, numSupplementalEntries.value);
                break;
            }
            case 8: // GetNameValuePairs
            {
                NVList _params = _orb().create_list( 0 );
                Any nameValuePairsAny = _orb().create_any();
                nameValuePairsAny.type(VariableArray2dOfStringHelper.type());
                _params.add_value("nameValuePairs",nameValuePairsAny,ARG_OUT.value);

                _request.arguments(_params);
                VariableArray2dOfStringHolder nameValuePairs = new VariableArray2dOfStringHolder();
                try
                {
                    GetNameValuePairs(nameValuePairs);
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                // This follows the ListEntries out-argument pattern: the two-dimensional string
                // array goes back through the registered Any.
                VariableArray2dOfStringHelper.insert(nameValuePairsAny, nameValuePairs.value);
                break;
            }
            case 9: // Close
            {
                NVList _params = _orb().create_list( 0 );
                _request.arguments(_params);
                try
                {
                    Close();
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                // Close has no result, so a normal return leaves the request with no result set.
                break;
            }
            case 10: // _get_PackageExists
            {
                NVList _params = _orb().create_list( 0 );
                _request.arguments(_params);
                // Case 10 is the only one that reaches the 1.2 operation; the others serve what
                // IResultPackage declares.
                boolean _result = PackageExists();
                Any _resultAny = _orb().create_any();
                _resultAny.insert_boolean(_result);
                _request.set_result(_resultAny);
                break;
            }
        }
    }


    // Class data

    /** Interface type ids this class is known to support. */
    private static String[]  __ids =
    {
        IResultPackage_1_2Helper.id(),
        IResultPackageHelper.id(),
    };

    /** This maps an operation name to a case in invoke. */
    private static Hashtable _methodTable = new Hashtable();

    /**
     * Each number must match a case label in invoke, so a new operation needs both an entry here
     * and a case there.
     */
    static
    {
        _methodTable.put("_get_Container", new Integer(0));
        _methodTable.put("_get_Description", new Integer(1));
        _methodTable.put("_get_Abstract", new Integer(2));
        _methodTable.put("_get_TransportInformation", new Integer(3));
        _methodTable.put("_get_CreationDateTime", new Integer(4));
        _methodTable.put("_get_ExpirationDateTime", new Integer(5));
        _methodTable.put("GetEntry", new Integer(6));
        _methodTable.put("ListEntries", new Integer(7));
        _methodTable.put("GetNameValuePairs", new Integer(8));
        _methodTable.put("Close", new Integer(9));
        _methodTable.put("_get_PackageExists", new Integer(10));
    }
}
