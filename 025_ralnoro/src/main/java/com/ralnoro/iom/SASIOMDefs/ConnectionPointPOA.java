package com.ralnoro.iom.SASIOMDefs;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Dynamic skeleton for ConnectionPoint. Advise returns a handle that Unadvise later takes.
 */
public abstract class ConnectionPointPOA
    extends DynamicImplementation
    implements ConnectionPointOperations {

    public ConnectionPoint _this()
    {
        return ConnectionPointHelper.narrow(_this_object());
    }

    public ConnectionPoint _this(ORB orb)
    {
        return ConnectionPointHelper.narrow(_this_object(orb));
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
            case 0: { // Advise
                list = _orb().create_list(0);

                // create Any to receive the parameter Any
                Any anyobj = _orb().create_any();
                // obj is typed as a generic object reference, so any interface is accepted here.
                anyobj.type(
                    _orb().get_primitive_tc(TCKind.tk_objref)
                );
                // add the parameter to the list
                list.add_value("obj", anyobj, org.omg.CORBA.ARG_IN.value);

                // create Any to receive the parameter Any
                Any anyhandle = _orb().create_any();
                // The handle is an unsigned long on the wire but a Java int, so values above
                // 2^31-1 appear negative.
                anyhandle.type(
                    _orb().get_primitive_tc(TCKind.tk_ulong)
                );
                // add the parameter to the list
                list.add_value("handle", anyhandle, org.omg.CORBA.ARG_OUT.value);

                // fill in the parms
                request.arguments(list);
                org.omg.CORBA.Object         obj;                // in parameter
                IntHolder    handle = new IntHolder();        // out parameter

                obj = anyobj.extract_Object();

                Advise(obj, handle);
                // insert the out parameter into its Any in the request's argument list
                anyhandle.insert_ulong(handle.value);
                break;
            } // end case

            case 1: { // Unadvise
                list = _orb().create_list(0);

                // create Any to receive the parameter Any
                Any anyhandle = _orb().create_any();
                anyhandle.type(
                    _orb().get_primitive_tc(TCKind.tk_ulong)
                );
                // add the parameter to the list
                list.add_value("handle", anyhandle, org.omg.CORBA.ARG_IN.value);

                // fill in the parms
                request.arguments(list);
                int   handle;                    // in parameter

                // The unsigned wire value is read into a signed int without range checks.
                handle = anyhandle.extract_ulong();

                Unadvise(handle);
                break;
            } // end case
        } // end switch
    } // end invoke

    /**
     * The advertised repository ids contain only ConnectionPoint.
     */
    private static String [] ids = {
        ConnectionPointHelper.id()
    };

    /**
     * Advise maps to case 0 and Unadvise to case 1. These must agree with invoke.
     */
    private static Hashtable methodTable;
    static {
        methodTable = new Hashtable();
        methodTable.put( "Advise", new java.lang.Integer(0) );
        methodTable.put( "Unadvise", new java.lang.Integer(1) );
    }
}
