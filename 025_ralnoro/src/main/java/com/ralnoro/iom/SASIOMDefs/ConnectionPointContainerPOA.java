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
 * Dynamic skeleton servant for ConnectionPointContainer with a single operation,
 * FindConnectionPoint.
 */
public abstract class ConnectionPointContainerPOA
    extends DynamicImplementation
    implements ConnectionPointContainerOperations {

    public ConnectionPointContainer _this()
    {
        return ConnectionPointContainerHelper.narrow(_this_object());
    }

    public ConnectionPointContainer _this(ORB orb)
    {
        return ConnectionPointContainerHelper.narrow(_this_object(orb));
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
            case 0: { // FindConnectionPoint
                // "obj" is registered as ARG_OUT with its typecode, so the list still describes
                // the out slot the reply returns.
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
                anyobj.type(
                    ConnectionPointHelper.type()
                );
                // add the parameter to the list
                list.add_value("obj", anyobj, org.omg.CORBA.ARG_OUT.value);

                // fill in the parms
                request.arguments(list);
                // The holder starts with a null value. The implementation must set obj.value.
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
     * Repository ids advertised for this servant.
     */
    private static String [] ids = {
        ConnectionPointContainerHelper.id()
    };

    /**
     * Maps the single operation name to case 0 in invoke.
     */
    private static Hashtable methodTable;
    static {
        methodTable = new Hashtable();
        methodTable.put( "FindConnectionPoint", new java.lang.Integer(0) );
    }
}
