/*
 * Dispatches the session administration interface through the CORBA Dynamic Skeleton Interface,
 * covering three operations: listing sessions with statistics under a user filter, fetching a
 * session's object by UUID, and closing a session. In invoke, each case builds a typed NVList in
 * parameter order, lets the request fill in the in values, then calls the abstract operation that
 * a subclass such as the tie supplies. On success it copies the out values and any return value
 * into the reply. A GenericError becomes a user exception, and an unknown operation name becomes
 * BAD_OPERATION.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;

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
 * Server interface to obtain information about, and control, all of the sessions that are connected to the server.
 */
public abstract class ISessionAdminPOA extends DynamicImplementation implements ISessionAdminOperations
{
    /** Returns the ISessionAdmin object reference for this Servant. */
    public ISessionAdmin _this() 
    {
        return ISessionAdminHelper.narrow(_this_object());
    }
    
    /** Returns the ISessionAdmin object reference for this Servant. */
    public ISessionAdmin _this(ORB orb) 
    {
        return ISessionAdminHelper.narrow(_this_object(orb));
    }
    
    /** Return an array with all interface ids supported by this server. */
    public String[] _all_interfaces(POA poa, byte[] objectID) 
    {
        return __ids;
    }
    
    /** Main CORBA dispatch method. */
    public void invoke(ServerRequest _request)
    {
        // Turns the operation name into a case number; for example, "CloseSession" gives 2, and a
        // name missing from the table gives null.
        Integer _method = (Integer) _methodTable.get(_request.operation());
        
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        
        switch(_method.intValue())
        {
            case 0: // ListSessions
            {
                NVList _params = _orb().create_list( 0 );
                Any userFilterAny = _orb().create_any();
                // The in parameter's Any needs a TypeCode before arguments is called so that the
                // ORB can decode the client's string into it. tk_string is the unbounded IDL
                // string.
                userFilterAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("userFilter",userFilterAny,ARG_IN.value);

                Any sessionIDsAny = _orb().create_any();
                sessionIDsAny.type(UUIDSeqHelper.type());
                // The four out sequences come after userFilter in the list, keeping the declared
                // parameter order that the request is matched against by position.
                _params.add_value("sessionIDs",sessionIDsAny,ARG_OUT.value);

                Any ownersAny = _orb().create_any();
                ownersAny.type(StringSeqHelper.type());
                _params.add_value("owners",ownersAny,ARG_OUT.value);

                Any secsInactAny = _orb().create_any();
                secsInactAny.type(LongSeqHelper.type());
                _params.add_value("secsInact",secsInactAny,ARG_OUT.value);

                Any nMembersAny = _orb().create_any();
                nMembersAny.type(LongSeqHelper.type());
                _params.add_value("nMembers",nMembersAny,ARG_OUT.value);

                _request.arguments(_params);
                // The in value is read only after arguments has filled the Any from the incoming
                // request.
                String userFilter = userFilterAny.extract_string();
                UUIDSeqHolder sessionIDs = new UUIDSeqHolder();
                StringSeqHolder owners = new StringSeqHolder();
                LongSeqHolder secsInact = new LongSeqHolder();
                LongSeqHolder nMembers = new LongSeqHolder();
                // _result is declared outside the try so that it is definitely assigned on the
                // path that reaches the result insertion; the catch leaves the case before then.
                int _result;
                try
                {
                    _result = ListSessions(userFilter,sessionIDs,owners,secsInact,nMembers);
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                // Each holder's value is copied into the Any registered for it in the list; these
                // become the out values in the reply, while the int return goes separately into
                // the result.
                UUIDSeqHelper.insert(sessionIDsAny, sessionIDs.value);
                StringSeqHelper.insert(ownersAny, owners.value);
                LongSeqHelper.insert(secsInactAny, secsInact.value);
                LongSeqHelper.insert(nMembersAny, nMembers.value);
                Any _resultAny = _orb().create_any();
                // An IDL long maps to a Java int, so insert_long carries the int return value.
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 1: // GetSession
            {
                NVList _params = _orb().create_list( 0 );
                Any sessionIDAny = _orb().create_any();
                sessionIDAny.type(UUIDHelper.type());
                // The session id is a UUID with its own helper, which supplies the TypeCode used
                // to decode it and the extract call used to read it.
                _params.add_value("sessionID",sessionIDAny,ARG_IN.value);

                _request.arguments(_params);
                UUID sessionID = UUIDHelper.extract(sessionIDAny);
                org.omg.CORBA.Object _result;
                try
                {
                    _result = GetSession(sessionID);
                }
                catch (GenericError _exception)
                {
                    Any _exceptionAny = _orb().create_any();
                    GenericErrorHelper.insert(_exceptionAny, _exception);
                    _request.set_exception(_exceptionAny);
                    break;
                }
                Any _resultAny = _orb().create_any();
                // GetSession returns an untyped CORBA object, so it is sent with insert_Object as
                // a generic object reference.
                _resultAny.insert_Object(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 2: // CloseSession
            {
                NVList _params = _orb().create_list( 0 );
                Any sessionIDAny = _orb().create_any();
                sessionIDAny.type(UUIDHelper.type());
                _params.add_value("sessionID",sessionIDAny,ARG_IN.value);

                _request.arguments(_params);
                UUID sessionID = UUIDHelper.extract(sessionIDAny);
                try
                {
                    // CloseSession returns nothing, so on success no set_result is made and the
                    // reply has no values; both breaks leave the case.
                    CloseSession(sessionID);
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
        ISessionAdminHelper.id(),
    };
    
    /**
     * Name-to-case table, filled once at class load; its numbers must stay in step with the cases
     * in invoke.
     */
    private static Hashtable _methodTable = new Hashtable();
    
    static
    {
        _methodTable.put("ListSessions", new Integer(0));
        _methodTable.put("GetSession", new Integer(1));
        _methodTable.put("CloseSession", new Integer(2));
    }
}
