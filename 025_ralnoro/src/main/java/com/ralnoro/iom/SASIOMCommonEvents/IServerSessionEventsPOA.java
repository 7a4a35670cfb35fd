package com.ralnoro.iom.SASIOMCommonEvents;

import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDHelper;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Dynamic skeleton servant for IServerSessionEvents. It handles SessionEnd and SessionStart by
 * decoding the arguments by hand.
 */
public abstract class IServerSessionEventsPOA
    extends DynamicImplementation
    implements IServerSessionEventsOperations {

    public IServerSessionEvents _this()
    {
        return IServerSessionEventsHelper.narrow(_this_object());
    }

    public IServerSessionEvents _this(ORB orb)
    {
        return IServerSessionEventsHelper.narrow(_this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte[] objectID) {
        return ids;
    }

    /**
     * Unknown operation names raise BAD_OPERATION before any argument is read.
     */
    public void invoke(ServerRequest request) {
        // create a list to get name/value pairs into
        NVList list;

        Integer method = (Integer) methodTable.get(request.operation());
        if (method == null) {
            throw new BAD_OPERATION(request.operation());
        }

        switch(method.intValue()) {
            case 0: { // SessionEnd
                // A single in argument typed by UUIDHelper. The typecode must match the caller's,
                // or argument unmarshalling fails.
                list = _orb().create_list(0);

                // create Any to receive the parameter Any
                Any anysessionID = _orb().create_any();
                anysessionID.type(
                    UUIDHelper.type()
                );
                // add the parameter to the list
                list.add_value("sessionID", anysessionID, org.omg.CORBA.ARG_IN.value);

                // fill in the parms
                request.arguments(list);
                UUID sessionID;                        // in parameter

                sessionID = UUIDHelper.extract(anysessionID);

                SessionEnd(sessionID);
                break;
            } // end case

            case 1: { // SessionStart
                // Arguments are sessionID, then owner. The order of add_value must follow the
                // declared parameter order.
                list = _orb().create_list(0);

                // create Any to receive the parameter Any
                Any anysessionID = _orb().create_any();
                anysessionID.type(
                    UUIDHelper.type()
                );
                // add the parameter to the list
                list.add_value("sessionID", anysessionID, org.omg.CORBA.ARG_IN.value);

                // create Any to receive the parameter Any
                Any anyowner = _orb().create_any();
                anyowner.type(
                    _orb().get_primitive_tc(TCKind.tk_string)
                );
                // add the parameter to the list
                list.add_value("owner", anyowner, org.omg.CORBA.ARG_IN.value);

                // fill in the parms
                request.arguments(list);
                UUID   sessionID;                    // in parameter
                String    owner;                    // in parameter

                sessionID = UUIDHelper.extract(anysessionID);
                owner = anyowner.extract_string();

                SessionStart(sessionID, owner);
                break;
            } // end case
        } // end switch
    } // end invoke

    /**
     * Repository ids for _all_interfaces, holding only this interface's id.
     */
    private static String [] ids = {
        IServerSessionEventsHelper.id()
    };

    /**
     * Keys are wire operation names. The values select the case in invoke and must stay in sync
     * with it.
     */
    private static Hashtable methodTable;
    static {
        methodTable = new Hashtable();
        methodTable.put( "SessionEnd", new java.lang.Integer(0) );
        methodTable.put( "SessionStart", new java.lang.Integer(1) );
    }
}
