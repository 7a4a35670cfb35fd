package com.ralnoro.iom.SASIOMDefs;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Dynamic skeleton for ConnectionPointContainer_1_1. It adds the SupportedConnectionPoints
 * attribute to FindConnectionPoint.
 */
public abstract class ConnectionPointContainer_1_1POA
    extends DynamicImplementation
    implements ConnectionPointContainer_1_1Operations {

    public ConnectionPointContainer_1_1 _this()
    {
        return ConnectionPointContainer_1_1Helper.narrow(_this_object());
    }

    public ConnectionPointContainer_1_1 _this(ORB orb)
    {
        return ConnectionPointContainer_1_1Helper.narrow(_this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte[] objectID) {
        return ids;
    }

    public void invoke(ServerRequest request) {
        // create a list to get name/value pairs into
        NVList list;

        Integer method = (Integer) methodTable.get(request.operation());
        if (method == null) {
            throw new BAD_OPERATION(request.operation());
        }

        switch(method.intValue()) {
            case 0: { // SupportedConnectionPoints
                // An attribute read carries no arguments, but arguments must still be called with
                // an empty list before set_result.
                list = _orb().create_list(0);

                // fill in the parms
                request.arguments(list);
                CP_ID [] result;            // result being built here

                result = SupportedConnectionPoints();
                // insert results into Any's and put into request

                Any anyresult = _orb().create_any();
                // The whole array is marshalled as a CP_ID sequence, and an empty array becomes an
                // empty sequence.
                CP_IDSeqHelper.insert(anyresult, result);
                request.set_result(anyresult);
                break;
            } // end case

            case 1: { // FindConnectionPoint
                list = _orb().create_list(0);

                // create Any to receive the parameter Any
                Any anyiid = _orb().create_any();
                anyiid.type(
                    CP_IDHelper.type()
                );
                // add the parameter to the list
                list.add_value("iid", anyiid, org.omg.CORBA.ARG_IN.value);

                // create Any to receive the parameter Any
                Any anyobj = _orb().create_any();
                // Registered as an out parameter so that the reply includes obj.
                anyobj.type(
                    ConnectionPointHelper.type()
                );
                // add the parameter to the list
                list.add_value("obj", anyobj, org.omg.CORBA.ARG_OUT.value);

                // fill in the parms
                request.arguments(list);
                CP_ID           iid;                // in parameter
                ConnectionPointHolder    obj = new ConnectionPointHolder();        // out parameter

                iid = CP_IDHelper.extract(anyiid);

                FindConnectionPoint(iid, obj);
                // insert the Object parameter(s) into their Any(s) and
                // insert the above Any(s) into the request's argument list
                ConnectionPointHelper.insert(anyobj, obj.value);
                break;
            } // end case
        } // end switch
    } // end invoke

    /**
     * Lists this interface and the base ConnectionPointContainer id, so the servant is also seen
     * as the base type.
     */
    private static String [] ids = {
        ConnectionPointContainer_1_1Helper.id(),
        ConnectionPointContainerHelper.id()
    };

    /**
     * "_get_SupportedConnectionPoints" is the wire name of the attribute getter. The indices must
     * match the switch in invoke.
     */
    private static Hashtable methodTable;
    static {
        methodTable = new Hashtable();
        methodTable.put( "_get_SupportedConnectionPoints", new java.lang.Integer(0) );
        methodTable.put( "FindConnectionPoint", new java.lang.Integer(1) );
    }
}
