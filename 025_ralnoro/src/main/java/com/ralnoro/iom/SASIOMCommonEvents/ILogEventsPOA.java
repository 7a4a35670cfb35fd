package com.ralnoro.iom.SASIOMCommonEvents;

import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;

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
 * Dynamic skeleton servant for ILogEvents. invoke decodes the request by hand and calls
 * EventLogged on the subclass.
 */
public abstract class ILogEventsPOA
    extends DynamicImplementation
    implements ILogEventsOperations {

    public ILogEvents _this()
    {
        return ILogEventsHelper.narrow(_this_object());
    }

    public ILogEvents _this(ORB orb)
    {
        return ILogEventsHelper.narrow(_this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte[] objectID) {
        return ids;
    }

    /**
     * Maps the operation name to a case number through methodTable. Any name not in the table is
     * rejected with BAD_OPERATION.
     */
    public void invoke(ServerRequest request) {
        // create a list to get name/value pairs into
        NVList list;

        Integer method = (Integer) methodTable.get(request.operation());
        if (method == null) {
            throw new BAD_OPERATION(request.operation());
        }

        switch(method.intValue()) {
            case 0: { // EventLogged
                // The Anys must be typed and added in the declared order, name, level, message,
                // before request.arguments. The ORB fills them positionally by that order.
                list = _orb().create_list(0);

                // create Any to receive the parameter Any
                Any anyname = _orb().create_any();
                anyname.type(
                    _orb().get_primitive_tc(TCKind.tk_string)
                );
                // add the parameter to the list
                list.add_value("name", anyname, org.omg.CORBA.ARG_IN.value);

                // create Any to receive the parameter Any
                Any anylevel = _orb().create_any();
                anylevel.type(
                    _orb().get_primitive_tc(TCKind.tk_string)
                );
                // add the parameter to the list
                list.add_value("level", anylevel, org.omg.CORBA.ARG_IN.value);

                // create Any to receive the parameter Any
                Any anymessage = _orb().create_any();
                anymessage.type(
                    StringSeqHelper.type()
                );
                // add the parameter to the list
                list.add_value("message", anymessage, org.omg.CORBA.ARG_IN.value);

                // fill in the parms
                request.arguments(list);
                String    name;                    // in parameter
                String    level;                    // in parameter
                String [] message;                    // in parameter

                name = anyname.extract_string();
                level = anylevel.extract_string();
                message = StringSeqHelper.extract(anymessage);

                // There is no result or out value, so nothing is written back to the request.
                EventLogged(name, level, message);
                break;
            } // end case
        } // end switch
    } // end invoke

    /**
     * Repository ids returned by _all_interfaces. The same shared array is returned to every
     * caller.
     */
    private static String [] ids = {
        ILogEventsHelper.id()
    };

    /**
     * Operation name to case index. These numbers must match the switch cases in invoke.
     */
    private static Hashtable methodTable;
    static {
        methodTable = new Hashtable();
        methodTable.put( "EventLogged", new java.lang.Integer(0) );
    }
}
