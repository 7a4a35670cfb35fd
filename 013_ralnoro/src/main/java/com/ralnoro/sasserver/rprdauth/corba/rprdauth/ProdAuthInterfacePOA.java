/*
 * Server-side skeleton for the Portable Object Adapter. The ORB passes each incoming request to
 * invoke, which finds the operation by name and decodes its arguments into typed Any values. It
 * then calls the matching abstract method that the subclass implements and stores any double
 * result on the request. _this and _all_interfaces report the single repository ID from
 * ProdAuthInterfaceHelper.
 */
package com.ralnoro.sasserver.rprdauth.corba.rprdauth;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

abstract public class ProdAuthInterfacePOA extends org.omg.PortableServer.DynamicImplementation
                                    implements ProdAuthInterfaceOperations
{
    public ProdAuthInterface _this()
    {
        return ProdAuthInterfaceHelper.narrow(_this_object());
    }
    public ProdAuthInterface _this(org.omg.CORBA.ORB orb)
    {
        return ProdAuthInterfaceHelper.narrow(_this_object(orb));
    }

    /**
     * Shared by all instances and returned as is, so a caller that changes this array changes it
     * for every servant.
     */
    private static String[] __ids = {
        ProdAuthInterfaceHelper.id()
    };
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] oid)
    {
        return __ids;
    }

    /**
     * Maps each operation name to the case number used by the switch in invoke. The names must
     * match those that clients send, and each number must match its case below.
     */
    private static java.util.Hashtable _methodTable = new java.util.Hashtable();
    static {
        _methodTable.put("logoff",new java.lang.Integer(0));
        _methodTable.put("reset",new java.lang.Integer(1));
        _methodTable.put("logon",new java.lang.Integer(2));
        _methodTable.put("validateProduct",new java.lang.Integer(3));
        _methodTable.put("SAS_term",new java.lang.Integer(4));
    }

    public void invoke(org.omg.CORBA.ServerRequest _request)
    {
        java.lang.Integer _method = (java.lang.Integer)_methodTable.get(_request.operation());

        // Any name absent from the table, including an operation of another interface, raises
        // BAD_OPERATION carrying that name.
        if (_method == null)
            throw new org.omg.CORBA.BAD_OPERATION(_request.operation());

        switch (_method.intValue()) {
                case 0:
                {
                    // The request's arguments are read with an empty list, even though logoff
                    // takes no input, before the operation runs.
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);
                    logoff();
                    return;
                }
                case 1:
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    // The Any gets its octet-sequence TypeCode before arguments is called, so the
                    // ORB knows how to decode the incoming userParm value.
                    org.omg.CORBA.Any $userParm = _orb().create_any();
                    $userParm.type(OctetSeqHelper.type());
                    _params.add_value("userParm",$userParm,org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);
                    // The Any holds the client's bytes only after arguments has returned.
                    byte[] userParm = OctetSeqHelper.extract($userParm);
                    double _result = reset(userParm);
                    // The double result goes back in a fresh Any through set_result. The void
                    // operations set no result.
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_double(_result);
                    _request.set_result(_resultAny);
                    return;
                }
                case 2:
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any $userParm = _orb().create_any();
                    $userParm.type(OctetSeqHelper.type());
                    _params.add_value("userParm",$userParm,org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);
                    byte[] userParm = OctetSeqHelper.extract($userParm);
                    double _result = logon(userParm);
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_double(_result);
                    _request.set_result(_resultAny);
                    return;
                }
                case 3:
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any $productName = _orb().create_any();
                    // A string TypeCode from the ORB's primitive types tells it to decode
                    // productName as a CORBA string.
                    $productName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _params.add_value("productName",$productName,org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);
                    String productName = $productName.extract_string();
                    double _result = validateProduct(productName);
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
                    _resultAny.insert_double(_result);
                    _request.set_result(_resultAny);
                    return;
                }
                case 4:
                {
                    // Like logoff, SAS_term takes and returns nothing, so only the empty list is
                    // read.
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);
                    SAS_term();
                    return;
                }
        }
    }
}
