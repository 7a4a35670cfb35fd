/*
 * Serves the server-status interface through the CORBA Dynamic Skeleton Interface. The ORB hands
 * each incoming call to invoke as a ServerRequest, and invoke looks the operation name up in a
 * static table, decodes any arguments into an NVList, calls the matching abstract operation and
 * writes the outcome back. The operations come from IServerStatusOperations and are left to a
 * subclass, such as the tie that forwards each one to a delegate. Three operations are attribute
 * reads with the standard _get_ prefix and return a request result. The other three answer only
 * through out parameters, and a GenericError they raise becomes a user exception on the request.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.DateTimeHelper;
import com.ralnoro.iom.SASIOMDefs.DateTimeHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;

import java.util.Hashtable;

import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Server status interface; to be used by applications to obtain server status information. From IServerStatus, provides methods to access the server's unique identifier, the IOM classes provided by the server, the server's DNS name, the server's state, the server's software installation information, and the server's times (GMT and local).
 */
public abstract class IServerStatusPOA extends DynamicImplementation implements IServerStatusOperations
{
    /** Returns the IServerStatus object reference for this Servant. */
    public IServerStatus _this() 
    {
        return IServerStatusHelper.narrow(_this_object());
    }
    
    /** Returns the IServerStatus object reference for this Servant. */
    public IServerStatus _this(ORB orb) 
    {
        // Same as the no-argument form, but the reference is resolved against the ORB that is
        // passed in rather than the one the servant already uses.
        return IServerStatusHelper.narrow(_this_object(orb));
    }
    
    /** Return an array with all interface ids supported by this server. */
    public String[] _all_interfaces(POA poa, byte[] objectID) 
    {
        // The poa and objectID arguments are ignored: every object served by this class reports
        // the same single repository id held in __ids.
        return __ids;
    }
    
    /** Main CORBA dispatch method. */
    public void invoke(ServerRequest _request)
    {
        // Maps the operation name sent by the client to the case number used below. For example,
        // "ServerStatusGetInfo" yields 4, and the match is exact and case-sensitive.
        Integer _method = (Integer) _methodTable.get(_request.operation());
        
        // A name missing from the table, such as a misspelled one, is rejected with the standard
        // BAD_OPERATION system exception before any arguments are read.
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        
        switch(_method.intValue())
        {
            case 0: // _get_ServerStatusUniqueID
            {
                // Attribute reads have no parameters, but the Dynamic Skeleton Interface still
                // requires arguments to be called before set_result, so an empty list is passed.
                NVList _params = _orb().create_list( 0 );
                _request.arguments(_params);
                UUID _result = ServerStatusUniqueID();
                Any _resultAny = _orb().create_any();
                UUIDHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 1: // ServerStatusServerClassIDs
            {
                NVList _params = _orb().create_list( 0 );
                Any classIDsAny = _orb().create_any();
                // The Any is typed and registered in the list before the call so that this same
                // object can carry the out value later. Its TypeCode tells the ORB how to marshal
                // the UUID sequence in the reply.
                classIDsAny.type(UUIDSeqHelper.type());
                _params.add_value("classIDs",classIDsAny,ARG_OUT.value);

                _request.arguments(_params);
                // The holder starts empty, and the implementation fills classIDs.value.
                UUIDSeqHolder classIDs = new UUIDSeqHolder();
                try
                {
                    ServerStatusServerClassIDs(classIDs);
                }
                catch (GenericError _exception)
                {
                    // On GenericError the break skips the out-value insertion, so the reply
                    // carries only the user exception encoded by GenericErrorHelper.
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                // Copying the holder's value into the Any that already sits in the NVList is what
                // sends it back; the list is not passed to the request a second time.
                UUIDSeqHelper.insert(classIDsAny, classIDs.value);
                break;
            }
            case 2: // _get_ServerStatusDNSName
            {
                NVList _params = _orb().create_list( 0 );
                _request.arguments(_params);
                String _result = ServerStatusDNSName();
                Any _resultAny = _orb().create_any();
                // The DNS name is a plain IDL string, so the primitive insert_string is enough and
                // no helper is needed.
                _resultAny.insert_string(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 3: // _get_ServerStatusState
            {
                NVList _params = _orb().create_list( 0 );
                _request.arguments(_params);
                ServerState _result = ServerStatusState();
                Any _resultAny = _orb().create_any();
                // ServerState has its own helper, which encodes the value into the Any together
                // with its TypeCode.
                ServerStateHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 4: // ServerStatusGetInfo
            {
                NVList _params = _orb().create_list( 0 );
                Any softwareInfoAny = _orb().create_any();
                softwareInfoAny.type(StringSeqHelper.type());
                // The string-sequence out parameter follows the same pattern as the class ids: it
                // is typed and registered first, then filled from the holder after the call.
                _params.add_value("softwareInfo",softwareInfoAny,ARG_OUT.value);

                _request.arguments(_params);
                StringSeqHolder softwareInfo = new StringSeqHolder();
                try
                {
                    ServerStatusGetInfo(softwareInfo);
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                StringSeqHelper.insert(softwareInfoAny, softwareInfo.value);
                break;
            }
            case 5: // ServerStatusServerTime
            {
                NVList _params = _orb().create_list( 0 );
                Any GMTAny = _orb().create_any();
                GMTAny.type(DateTimeHelper.type());
                // The two out parameters are added in the order GMT then serverLocal. The Dynamic
                // Skeleton Interface pairs list entries with the request's parameters by position,
                // so this order has to follow the operation's declaration.
                _params.add_value("GMT",GMTAny,ARG_OUT.value);

                Any serverLocalAny = _orb().create_any();
                serverLocalAny.type(DateTimeHelper.type());
                _params.add_value("serverLocal",serverLocalAny,ARG_OUT.value);

                _request.arguments(_params);
                DateTimeHolder GMT = new DateTimeHolder();
                DateTimeHolder serverLocal = new DateTimeHolder();
                try
                {
                    // Both holders are filled by a single call, so if it throws, neither time is
                    // returned.
                    ServerStatusServerTime(GMT,serverLocal);
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                DateTimeHelper.insert(GMTAny, GMT.value);
                DateTimeHelper.insert(serverLocalAny, serverLocal.value);
                break;
            }
        }
    }
    
    
    // Class data

    /** Interface type ids this class is known to support. */
    private static String[]  __ids =
    {
        IServerStatusHelper.id(),
    };
    
    /**
     * Static lookup from operation name to switch case, filled once when the class loads and
     * shared by every instance. A new operation needs both an entry here and a matching case in
     * invoke.
     */
    private static Hashtable _methodTable = new Hashtable();
    
    static
    {
        // Keys with the _get_ prefix are the wire names of attribute accessors; the rest are plain
        // operations.
        _methodTable.put("_get_ServerStatusUniqueID", new Integer(0));
        _methodTable.put("ServerStatusServerClassIDs", new Integer(1));
        _methodTable.put("_get_ServerStatusDNSName", new Integer(2));
        _methodTable.put("_get_ServerStatusState", new Integer(3));
        _methodTable.put("ServerStatusGetInfo", new Integer(4));
        _methodTable.put("ServerStatusServerTime", new Integer(5));
    }
}
