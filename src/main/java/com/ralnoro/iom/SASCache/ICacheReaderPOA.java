/*
 * Abstract server-side base for a cache reader: a subclass supplies the four
 * ICacheReaderOperations methods, and the ORB delivers each incoming call to invoke. invoke looks
 * the operation name up in _methodTable, builds an NVList describing the parameters, lets the
 * ServerRequest fill it, calls the subclass method and writes back the result, the out values or a
 * GenericError packed in an Any. _this and _all_interfaces give callers and the ORB the object
 * reference and the supported id.
 */
package com.ralnoro.iom.SASCache;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;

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
 * Server-side skeleton for a cache reader, on the Dynamic Skeleton Interface: each call arrives at
 * invoke as a ServerRequest, its arguments are unpacked by hand and the ICacheReaderOperations
 * method the subclass supplies is called.
 */
public abstract class ICacheReaderPOA extends DynamicImplementation implements ICacheReaderOperations
{
    /** Returns the ICacheReader object reference for this Servant. */
    public ICacheReader _this()
    {
        // Goes through the helper's public narrow, so null is returned if the reference does not
        // report the ICacheReader id.
        return ICacheReaderHelper.narrow(_this_object());
    }

    /** Returns the ICacheReader object reference for this Servant. */
    public ICacheReader _this(ORB orb)
    {
        return ICacheReaderHelper.narrow(_this_object(orb));
    }

    /** Return an array with all interface ids supported by this server. */
    public String[] _all_interfaces(POA poa, byte[] objectID)
    {
        return __ids;
    }

    /** Main CORBA dispatch method. */
    public void invoke(ServerRequest _request)
    {
        // The table key is the operation name exactly as sent, so lookup is case sensitive; an
        // unknown name raises BAD_OPERATION.
        Integer _method = (Integer) _methodTable.get(_request.operation());

        if (_method == null)
            throw new BAD_OPERATION(_request.operation());

        switch(_method.intValue())
        {
            case 0: // GetUUID
            {
                // Even with no parameters, an empty list is handed to arguments before a result or
                // exception is set.
                NVList _params = _orb().create_list( 0 );
                _request.arguments(_params);
                String _result;
                try
                {
                    _result = GetUUID();
                }
                catch (GenericError _exception)
                {
                    // A GenericError is sent back inside an Any and break skips setting a result;
                    // other exceptions leave invoke.
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                Any _resultAny = _orb().create_any();
                _resultAny.insert_string(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 1: // Available
            {
                NVList _params = _orb().create_list( 0 );
                _request.arguments(_params);
                int _result;
                try
                {
                    _result = Available();
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                Any _resultAny = _orb().create_any();
                // CORBA long maps to Java int, so the count of bytes still available goes out
                // through insert_long.
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 2: // Read
            {
                NVList _params = _orb().create_list( 0 );
                Any countAny = _orb().create_any();
                // Types must be set before arguments is called, so the ORB knows how to decode
                // count and what type the data slot holds.
                countAny.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("count",countAny,ARG_IN.value);

                Any dataAny = _orb().create_any();
                dataAny.type(OctetSeqHelper.type());
                _params.add_value("data",dataAny,ARG_OUT.value);

                // After this call countAny holds the client's value, read below with extract_long.
                _request.arguments(_params);
                OctetSeqHolder data = new OctetSeqHolder();
                int _result;
                try
                {
                    _result = Read(countAny.extract_long(),data);
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                // dataAny is the same Any held by the list, so inserting here is what sends the
                // bytes back; on a GenericError this step is skipped and no data is returned.
                OctetSeqHelper.insert(dataAny, data.value);
                Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 3: // Close
            {
                NVList _params = _orb().create_list( 0 );
                _request.arguments(_params);
                try
                {
                    // Close has a void result, so success sets nothing on the request.
                    Close();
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
        }
    }


    // Class data

    /** Interface type ids this class is known to support. */
    private static String[]  __ids =
    {
        ICacheReaderHelper.id(),
    };

    /** This maps an operation name to a case in invoke. */
    private static Hashtable _methodTable = new Hashtable();

    static
    {
        // Each number here must match a case in invoke; adding an operation needs both an entry
        // and a case.
        _methodTable.put("GetUUID", new Integer(0));
        _methodTable.put("Available", new Integer(1));
        _methodTable.put("Read", new Integer(2));
        _methodTable.put("Close", new Integer(3));
    }
}
