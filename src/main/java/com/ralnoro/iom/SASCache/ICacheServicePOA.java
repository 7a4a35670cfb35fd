package com.ralnoro.iom.SASCache;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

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
 * Server-side skeleton for the cache service, on the Dynamic Skeleton Interface: each call arrives
 * at invoke as a ServerRequest, its arguments are unpacked by hand and the ICacheServiceOperations
 * method the subclass supplies is called.
 */
public abstract class ICacheServicePOA extends DynamicImplementation implements ICacheServiceOperations
{
    /** Returns the ICacheService object reference for this Servant. */
    public ICacheService _this()
    {
        return ICacheServiceHelper.narrow(_this_object());
    }

    /** Returns the ICacheService object reference for this Servant. */
    public ICacheService _this(ORB orb)
    {
        return ICacheServiceHelper.narrow(_this_object(orb));
    }

    /** Return an array with all interface ids supported by this server. */
    public String[] _all_interfaces(POA poa, byte[] objectID)
    {
        return __ids;
    }

    /** Main CORBA dispatch method. */
    public void invoke(ServerRequest _request)
    {
        Integer _method = (Integer) _methodTable.get(_request.operation());

        if (_method == null)
            throw new BAD_OPERATION(_request.operation());

        switch(_method.intValue())
        {
            case 0: // GetCacheProperties
            {
                // arguments must be called with the typed NVList before uuidAny can be read or the
                // out Anys filled.
                NVList _params = _orb().create_list( 0 );
                Any uuidAny = _orb().create_any();
                uuidAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("uuid",uuidAny,ARG_IN.value);

                Any namesAny = _orb().create_any();
                namesAny.type(StringSeqHelper.type());
                _params.add_value("names",namesAny,ARG_OUT.value);

                Any valuesAny = _orb().create_any();
                valuesAny.type(StringSeqHelper.type());
                _params.add_value("values",valuesAny,ARG_OUT.value);

                _request.arguments(_params);
                StringSeqHolder names = new StringSeqHolder();
                StringSeqHolder values = new StringSeqHolder();
                try
                {
                    // The holders start empty. GetCacheProperties must set both values, since they
                    // are inserted unchanged afterwards.
                    GetCacheProperties(uuidAny.extract_string(),names,values);
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                // These run only when no GenericError was thrown, so a failed call returns no
                // names or values.
                StringSeqHelper.insert(namesAny, names.value);
                StringSeqHelper.insert(valuesAny, values.value);
                // The operation is void, so no set_result follows.
                break;
            }
        }
    }


    // Class data

    /** Interface type ids this class is known to support. */
    private static String[]  __ids =
    {
        ICacheServiceHelper.id(),
    };

    /** This maps an operation name to a case in invoke. */
    private static Hashtable _methodTable = new Hashtable();

    static
    {
        // This is the only operation, so the table has one entry, 0, matching the single case in
        // invoke.
        _methodTable.put("GetCacheProperties", new Integer(0));
    }
}
