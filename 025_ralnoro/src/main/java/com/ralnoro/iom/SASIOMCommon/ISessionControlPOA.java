package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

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
 * Server interface to a session that provides a mechanism to kill the session.
 */
public abstract class ISessionControlPOA extends DynamicImplementation implements ISessionControlOperations
{
    /** Returns the ISessionControl object reference for this Servant. */
    public ISessionControl _this() 
    {
        return ISessionControlHelper.narrow(_this_object());
    }
    
    /** Returns the ISessionControl object reference for this Servant. */
    public ISessionControl _this(ORB orb) 
    {
        return ISessionControlHelper.narrow(_this_object(orb));
    }
    
    /** Return an array with all interface ids supported by this server. */
    public String[] _all_interfaces(POA poa, byte[] objectID) 
    {
        return __ids;
    }
    
    /** Main CORBA dispatch method. */
    public void invoke(ServerRequest _request)
    {
        // Any operation other than Kill is rejected with BAD_OPERATION.
        Integer _method = (Integer) _methodTable.get(_request.operation());
        
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        
        switch(_method.intValue())
        {
            case 0: // Kill
            {
                NVList _params = _orb().create_list( 0 );
                Any extremeKillTimerAny = _orb().create_any();
                // The timer is declared as an IDL long, which maps to a Java int.
                extremeKillTimerAny.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("extremeKillTimer",extremeKillTimerAny,ARG_IN.value);

                _request.arguments(_params);
                // This can only be read after arguments() has unmarshalled the request.
                int extremeKillTimer = extremeKillTimerAny.extract_long();
                try
                {
                    Kill(extremeKillTimer);
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    // A GenericError from Kill is returned to the caller as a user exception.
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
        ISessionControlHelper.id(),
    };
    
    /**
     * Only "Kill" is registered, so it maps to case 0.
     */
    private static Hashtable _methodTable = new Hashtable();
    
    static
    {
        _methodTable.put("Kill", new Integer(0));
    }
}
