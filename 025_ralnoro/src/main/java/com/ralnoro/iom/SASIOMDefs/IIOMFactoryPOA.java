package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed;
import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedHelper;
import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogon;
import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogonHelper;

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
 * Dynamic skeleton for IIOMFactory. Declared user exceptions are sent to the client with
 * set_exception instead of propagating out of invoke.
 */
public abstract class IIOMFactoryPOA
    extends DynamicImplementation
    implements IIOMFactoryOperations {

    public IIOMFactory _this()
    {
        return IIOMFactoryHelper.narrow(_this_object());
    }

    public IIOMFactory _this(ORB orb)
    {
        return IIOMFactoryHelper.narrow(_this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte[] objectID) {
        return ids;
    }

    /**
     * An operation name missing from methodTable throws BAD_OPERATION. Other runtime exceptions
     * propagate from invoke unchanged.
     */
    public void invoke(ServerRequest request) {
        // create a list to get name/value pairs into
        NVList list;

        Integer method = (Integer) methodTable.get(request.operation());
        if (method == null) {
            throw new BAD_OPERATION(request.operation());
        }

        switch(method.intValue()) {
            case 0: { // CreateObject
                // CreateObject takes no arguments, but arguments must still be called once before
                // a result or exception is set.
                list = _orb().create_list(0);

                // fill in the parms
                request.arguments(list);
                org.omg.CORBA.Object          obj;            // result being built here

                try {
                    obj = CreateObject();
                } catch (CreateObjectFailed e) {
                    Any anyret = _orb().create_any();
                    CreateObjectFailedHelper.insert(anyret, e);
                    request.set_exception(anyret);
                    break;
                }

                // insert results into Any's and put into request(exceptions
                // were handled in our exception clause above!)

                Any anyresult = _orb().create_any();
                // The returned reference, which may be null, is sent as an untyped object
                // reference.
                anyresult.insert_Object(obj);
                request.set_result(anyresult);
                break;
            } // end case

            case 1: { // CreateObjectWithUserID
                // The Anys are added in the declared order, id then password. The ORB fills them
                // positionally.
                list = _orb().create_list(0);

                // create Any to receive the parameter Any
                Any anyid = _orb().create_any();
                anyid.type(
                    _orb().get_primitive_tc(TCKind.tk_string)
                );
                // add the parameter to the list
                list.add_value("id", anyid, org.omg.CORBA.ARG_IN.value);

                // create Any to receive the parameter Any
                Any anypassword = _orb().create_any();
                anypassword.type(
                    _orb().get_primitive_tc(TCKind.tk_string)
                );
                // add the parameter to the list
                list.add_value("password", anypassword, org.omg.CORBA.ARG_IN.value);

                // fill in the parms
                request.arguments(list);
                String    id;                        // in parameter
                String    password;                // in parameter
                org.omg.CORBA.Object obj;        // result being built here

                id = anyid.extract_string();
                password = anypassword.extract_string();

                try {
                    obj = CreateObjectWithUserID(id, password);
                } catch (CreateObjectFailed e) {
                    Any anyret = _orb().create_any();
                    CreateObjectFailedHelper.insert(anyret, e);
                    request.set_exception(anyret);
                    break;
                } catch (CreateObjectFailedLogon e) {
                    Any anyret = _orb().create_any();
                    CreateObjectFailedLogonHelper.insert(anyret, e);
                    request.set_exception(anyret);
                    // Leaving here skips set_result, because a request carries either an exception
                    // or a result, never both.
                    break;
                }

                // insert results into Any's and put into request(exceptions
                // were handled in our exception clause above!)

                Any anyresult = _orb().create_any();
                anyresult.insert_Object(obj);
                request.set_result(anyresult);
                break;
            } // end case
        } // end switch
    } // end invoke

    /**
     * The advertised repository ids contain only IIOMFactory.
     */
    private static String [] ids = {
        IIOMFactoryHelper.id()
    };

    /**
     * The wire operation names map to the case indices used in invoke.
     */
    private static Hashtable methodTable;
    static {
        methodTable = new Hashtable();
        methodTable.put( "CreateObject", new java.lang.Integer(0) );
        methodTable.put( "CreateObjectWithUserID", new java.lang.Integer(1) );
    }
}
