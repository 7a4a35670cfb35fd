/*
 * Dispatches dynamic CORBA requests for ILoadBalance_1_1 to abstract servant methods that a
 * subclass supplies through ILoadBalance_1_1Operations. invoke looks up the operation name in a
 * static table that is filled once when the class loads. The matching case then builds an NVList
 * of typed Anys for the parameters and hands it to the request so the ORB decodes the in values
 * into it. It calls the servant method and writes the out values, the return value or a declared
 * user exception back into the request. _all_interfaces reports this interface and its base
 * ILoadBalance, whose operations are served by cases 3 to 10.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.PeerNotParentHelper;
import com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.ProcessShutdownHelper;
import com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbNoReconnectPortsAvailableHelper;
import com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbServerInUseHelper;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDHolder;

public abstract class ILoadBalance_1_1POA extends org.omg.PortableServer.DynamicImplementation implements ILoadBalance_1_1Operations
{
    /**
     * Repository IDs this servant answers to, with ILoadBalance_1_1 first and its base
     * ILoadBalance second, so a reference can be narrowed to either interface.
     */
    private static String[] __ids = {
        ILoadBalance_1_1Helper.id(), 
        ILoadBalanceHelper.id()
    };

    /**
     * Takes the object reference the POA holds for this servant and narrows it to ILoadBalance_1_1
     * through the helper.
     */
    public com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1 _this()
    {
        return com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Helper.narrow(super._this_object());
    }

    /**
     * Same as _this(), but passes the supplied ORB to _this_object.
     */
    public com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1 _this(org.omg.CORBA.ORB orb)
    {
        return com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Helper.narrow(super._this_object(orb));
    }

    /**
     * Ignores poa and objectID, so every object this servant incarnates reports the same two IDs.
     * The shared static array itself is returned, not a copy, so callers must not write into it.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
    {
        return __ids;
    }

    public void invoke(org.omg.CORBA.ServerRequest _request)
    {
        // Using a hash table
        Integer _method = (Integer)_methodTable.get(_request.operation());
        // The lookup is an exact, case-sensitive String key match. For example, "ping" finds no
        // entry and gets BAD_OPERATION carrying that name, while "Ping" maps to 7.
        if (_method == null) throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
        // Case numbers must match the values put into _methodTable below; a mismatch would decode
        // the request with the wrong parameter list. There is no default because the table only
        // holds the values 0 through 10.
        switch (_method.intValue() )
        {

        case 0: // SASIOMCommon/ILoadBalance_1_1/AddLoadBalancer_2
            {
                // The 0 passed to create_list is only a starting size; add_value appends.
                // Parameters must be added in IDL declaration order because the ORB decodes them
                // by position.
                org.omg.CORBA.NVList _params = _orb().create_list(0);

                org.omg.CORBA.Any clusterIDAny = _orb().create_any();
                // The TypeCode is set before arguments() is called so the ORB knows how to decode
                // the incoming value into this Any.
                clusterIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("clusterID", clusterIDAny, org.omg.CORBA.ARG_IN.value);

                org.omg.CORBA.Any pILoadBalanceAny = _orb().create_any();
                pILoadBalanceAny.type(ILoadBalance_1_1Helper.type());
                _params.add_value("pILoadBalance", pILoadBalanceAny, org.omg.CORBA.ARG_IN.value);

                // Allocate the parameters
                _request.arguments(_params);
                // Values are read only after _request.arguments has filled the Anys; before that
                // call they hold no value.
                String clusterID = clusterIDAny.extract_string();
                com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1 pILoadBalance = 
                    ILoadBalance_1_1Helper.extract(pILoadBalanceAny);

                try 
                {
                    // Call the method on the servant
                    this.AddLoadBalancer_2(clusterID, pILoadBalance);
                }
                catch (com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.PeerNotParent ex)
                {
                    // Declared user exceptions are wrapped in an Any and set on the request, so
                    // the reply carries the exception instead of a result. Exceptions not caught
                    // here propagate out of invoke to the ORB.
                    org.omg.CORBA.Any exAny = _orb().create_any();
                    PeerNotParentHelper.insert(exAny,ex);
                    _request.set_exception(exAny);
                    return;
                }
                catch (com.ralnoro.iom.SASIOMDefs.GenericError ex)
                {
                    org.omg.CORBA.Any exAny = _orb().create_any();
                    GenericErrorHelper.insert(exAny,ex);
                    _request.set_exception(exAny);
                    return;
                }
                
                // Void operation with no out parameters, so set_result is never called.
                return;
            }
        case 1: // SASIOMCommon/ILoadBalance_1_1/GetRedirectInstance
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);

                org.omg.CORBA.Any clusterIDAny = _orb().create_any();
                clusterIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("clusterID", clusterIDAny, org.omg.CORBA.ARG_IN.value);

                org.omg.CORBA.Any availableAny = _orb().create_any();
                availableAny.type(StringSeqHelper.type());
                _params.add_value("available", availableAny, org.omg.CORBA.ARG_IN.value);

                org.omg.CORBA.Any serverIDAny = _orb().create_any();
                serverIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                // ARG_OUT entries are not read from the request; the ORB sends their contents back
                // once the method returns.
                _params.add_value("serverID", serverIDAny, org.omg.CORBA.ARG_OUT.value);

                org.omg.CORBA.Any hostnameAny = _orb().create_any();
                hostnameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("hostname", hostnameAny, org.omg.CORBA.ARG_OUT.value);

                org.omg.CORBA.Any portAny = _orb().create_any();
                portAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                _params.add_value("port", portAny, org.omg.CORBA.ARG_OUT.value);

                // Allocate the parameters
                _request.arguments(_params);
                String clusterID = clusterIDAny.extract_string();
                String available[] = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(availableAny);
                // Empty holders that the servant fills; their values are copied into the out Anys
                // after the call.
                org.omg.CORBA.StringHolder serverID = new org.omg.CORBA.StringHolder();
                org.omg.CORBA.StringHolder hostname = new org.omg.CORBA.StringHolder();
                org.omg.CORBA.IntHolder port = new org.omg.CORBA.IntHolder();

                try 
                {
                    // Call the method on the servant
                    this.GetRedirectInstance(clusterID, available, serverID, hostname, port);
                }
                catch (com.ralnoro.iom.SASIOMDefs.GenericError ex)
                {
                    org.omg.CORBA.Any exAny = _orb().create_any();
                    GenericErrorHelper.insert(exAny,ex);
                    _request.set_exception(exAny);
                    // Returning here skips the out-parameter copy below, so the reply carries only
                    // the exception.
                    return;
                }
                // Set the out parameters of the method call
                serverIDAny.insert_string(serverID.value); 

                hostnameAny.insert_string(hostname.value); 

                // IDL long maps to Java int, so the port travels as a 32-bit value.
                portAny.insert_long(port.value); 

                return;
            }
        case 2: // SASIOMCommon/ILoadBalance_1_1/GetListenPort
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);

                org.omg.CORBA.Any instIDAny = _orb().create_any();
                instIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("instID", instIDAny, org.omg.CORBA.ARG_IN.value);

                // Allocate the parameters
                _request.arguments(_params);
                String instID = instIDAny.extract_string();
                // Assigned only inside the try. Each catch returns, so result is always set when
                // it is used below.
                int result;
                try 
                {
                    // Call the method on the servant
                    result = this.GetListenPort(instID);
                }
                catch (com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.ProcessShutdown ex)
                {
                    org.omg.CORBA.Any exAny = _orb().create_any();
                    ProcessShutdownHelper.insert(exAny,ex);
                    _request.set_exception(exAny);
                    return;
                }
                catch (com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbNoReconnectPortsAvailable ex)
                {
                    org.omg.CORBA.Any exAny = _orb().create_any();
                    lbNoReconnectPortsAvailableHelper.insert(exAny,ex);
                    _request.set_exception(exAny);
                    return;
                }
                catch (com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbServerInUse ex)
                {
                    org.omg.CORBA.Any exAny = _orb().create_any();
                    lbServerInUseHelper.insert(exAny,ex);
                    _request.set_exception(exAny);
                    return;
                }
                catch (com.ralnoro.iom.SASIOMDefs.GenericError ex)
                {
                    org.omg.CORBA.Any exAny = _orb().create_any();
                    GenericErrorHelper.insert(exAny,ex);
                    _request.set_exception(exAny);
                    return;
                }
                // Set the result of the method call
                org.omg.CORBA.Any resultAny = _orb().create_any();
                resultAny.insert_long(result);
                // The return value goes through set_result, separately from the NVList that holds
                // the parameters.
                _request.set_result(resultAny);
                return;
            }
        case 3: // SASIOMCommon/ILoadBalance/AddLoadBalancer
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);

                org.omg.CORBA.Any pILoadBalanceAny = _orb().create_any();
                // Unlike case 0, this parameter is typed with the base ILoadBalance TypeCode and
                // extracted with ILoadBalanceHelper.
                pILoadBalanceAny.type(ILoadBalanceHelper.type());
                _params.add_value("pILoadBalance", pILoadBalanceAny, org.omg.CORBA.ARG_IN.value);

                // Allocate the parameters
                _request.arguments(_params);
                com.ralnoro.iom.SASIOMCommon.ILoadBalance pILoadBalance = 
                    ILoadBalanceHelper.extract(pILoadBalanceAny);

                try 
                {
                    // Call the method on the servant
                    this.AddLoadBalancer(pILoadBalance);
                }
                catch (com.ralnoro.iom.SASIOMDefs.GenericError ex)
                {
                    org.omg.CORBA.Any exAny = _orb().create_any();
                    GenericErrorHelper.insert(exAny,ex);
                    _request.set_exception(exAny);
                    return;
                }
                
                return;
            }
        case 4: // SASIOMCommon/ILoadBalance/ServerChanged
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);

                org.omg.CORBA.Any xmlInfoAny = _orb().create_any();
                xmlInfoAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("xmlInfo", xmlInfoAny, org.omg.CORBA.ARG_IN.value);

                // Allocate the parameters
                _request.arguments(_params);
                String xmlInfo = xmlInfoAny.extract_string();
                try 
                {
                    // Call the method on the servant
                    this.ServerChanged(xmlInfo);
                }
                catch (com.ralnoro.iom.SASIOMDefs.GenericError ex)
                {
                    org.omg.CORBA.Any exAny = _orb().create_any();
                    GenericErrorHelper.insert(exAny,ex);
                    _request.set_exception(exAny);
                    return;
                }
                
                return;
            }
        case 5: // SASIOMCommon/ILoadBalance/GetServerProperties
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);

                // This operation has no in parameters; the only entry is the ARG_OUT string.
                org.omg.CORBA.Any strXMLServerPropertiesAny = _orb().create_any();
                strXMLServerPropertiesAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("strXMLServerProperties", strXMLServerPropertiesAny, org.omg.CORBA.ARG_OUT.value);

                // Allocate the parameters
                _request.arguments(_params);
                org.omg.CORBA.StringHolder strXMLServerProperties = new org.omg.CORBA.StringHolder();

                try 
                {
                    // Call the method on the servant
                    this.GetServerProperties(strXMLServerProperties);
                }
                catch (com.ralnoro.iom.SASIOMDefs.GenericError ex)
                {
                    org.omg.CORBA.Any exAny = _orb().create_any();
                    GenericErrorHelper.insert(exAny,ex);
                    _request.set_exception(exAny);
                    return;
                }
                // Set the out parameters of the method call
                strXMLServerPropertiesAny.insert_string(strXMLServerProperties.value);
                return;
            }
        case 6: // SASIOMCommon/ILoadBalance/LBInfoChanged
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);

                org.omg.CORBA.Any serverIDAny = _orb().create_any();
                serverIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("serverID", serverIDAny, org.omg.CORBA.ARG_IN.value);

                org.omg.CORBA.Any longHintAny = _orb().create_any();
                // tk_long is decoded with extract_long into a Java int.
                longHintAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                _params.add_value("longHint", longHintAny, org.omg.CORBA.ARG_IN.value);

                org.omg.CORBA.Any strHintAny = _orb().create_any();
                strHintAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("strHint", strHintAny, org.omg.CORBA.ARG_IN.value);

                // Allocate the parameters
                _request.arguments(_params);
                String serverID = serverIDAny.extract_string();
                int longHint = longHintAny.extract_long();
                String strHint = strHintAny.extract_string();
                try 
                {
                    // Call the method on the servant
                    this.LBInfoChanged(serverID, longHint, strHint);
                }
                catch (com.ralnoro.iom.SASIOMDefs.GenericError ex)
                {
                    org.omg.CORBA.Any exAny = _orb().create_any();
                    GenericErrorHelper.insert(exAny,ex);
                    _request.set_exception(exAny);
                    return;
                }
                
                return;
            }
        case 7: // SASIOMCommon/ILoadBalance/Ping
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);

                org.omg.CORBA.Any spawnerIDAny = _orb().create_any();
                spawnerIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("spawnerID", spawnerIDAny, org.omg.CORBA.ARG_IN.value);

                // Allocate the parameters
                _request.arguments(_params);
                String spawnerID = spawnerIDAny.extract_string();
                try 
                {
                    // Call the method on the servant
                    this.Ping(spawnerID);
                }
                catch (com.ralnoro.iom.SASIOMDefs.GenericError ex)
                {
                    org.omg.CORBA.Any exAny = _orb().create_any();
                    GenericErrorHelper.insert(exAny,ex);
                    _request.set_exception(exAny);
                    return;
                }
                
                return;
            }
        case 8: // SASIOMCommon/ILoadBalance/_get_LoadBalanceID
            {
                // Attribute read: the wire name _get_LoadBalanceID maps to the no-argument
                // LoadBalanceID(). An empty NVList is still passed to arguments() because the
                // request must be given its argument list before a result is set. No user
                // exceptions are declared, so there is no try.
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                // Allocate the parameters
                _request.arguments(_params);
                String result;
                // Call the method on the servant
                result = this.LoadBalanceID();
                // Set the result of the method call
                org.omg.CORBA.Any resultAny = _orb().create_any();
                resultAny.insert_string(result);
                _request.set_result(resultAny);
                return;
            }
        case 9: // SASIOMCommon/ILoadBalance/SpwStartServer
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);

                org.omg.CORBA.Any serverIDAny = _orb().create_any();
                serverIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("serverID", serverIDAny, org.omg.CORBA.ARG_IN.value);

                org.omg.CORBA.Any portAny = _orb().create_any();
                portAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                _params.add_value("port", portAny, org.omg.CORBA.ARG_IN.value);

                org.omg.CORBA.Any activeAny = _orb().create_any();
                activeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
                // Here port is an in parameter, while active and srvuuid are out parameters filled
                // by the servant.
                _params.add_value("active", activeAny, org.omg.CORBA.ARG_OUT.value);

                org.omg.CORBA.Any srvuuidAny = _orb().create_any();
                // The UUID uses its own helper TypeCode, and its value is written back with
                // UUIDHelper.insert rather than a primitive insert.
                srvuuidAny.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
                _params.add_value("srvuuid", srvuuidAny, org.omg.CORBA.ARG_OUT.value);

                // Allocate the parameters
                _request.arguments(_params);
                String serverID = serverIDAny.extract_string();
                int port = portAny.extract_long();
                org.omg.CORBA.BooleanHolder active = new org.omg.CORBA.BooleanHolder();
                UUIDHolder srvuuid = new UUIDHolder();

                try 
                {
                    // Call the method on the servant
                    this.SpwStartServer(serverID, port, active, srvuuid);
                }
                catch (com.ralnoro.iom.SASIOMDefs.GenericError ex)
                {
                    org.omg.CORBA.Any exAny = _orb().create_any();
                    GenericErrorHelper.insert(exAny,ex);
                    _request.set_exception(exAny);
                    return;
                }
                // Set the out parameters of the method call
                activeAny.insert_boolean(active.value); 

                com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(srvuuidAny,srvuuid.value); 

                return;
            }
        case 10: // SASIOMCommon/ILoadBalance/GetResponseTime
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);

                org.omg.CORBA.Any connIDAny = _orb().create_any();
                connIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("connID", connIDAny, org.omg.CORBA.ARG_IN.value);

                org.omg.CORBA.Any respTimeAny = _orb().create_any();
                // The response time is returned as an IDL double through a DoubleHolder.
                respTimeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                _params.add_value("respTime", respTimeAny, org.omg.CORBA.ARG_OUT.value);

                // Allocate the parameters
                _request.arguments(_params);
                String connID = connIDAny.extract_string();
                org.omg.CORBA.DoubleHolder respTime = new org.omg.CORBA.DoubleHolder();

                try 
                {
                    // Call the method on the servant
                    this.GetResponseTime(connID, respTime);
                }
                catch (com.ralnoro.iom.SASIOMDefs.GenericError ex)
                {
                    org.omg.CORBA.Any exAny = _orb().create_any();
                    GenericErrorHelper.insert(exAny,ex);
                    _request.set_exception(exAny);
                    return;
                }
                // Set the out parameters of the method call
                respTimeAny.insert_double(respTime.value); 

                return;
            }
        } // switch
     } // invoke
    
    /**
     * Filled only in the static initializer and only read afterward, so concurrent invoke calls
     * can share it. Values are boxed case numbers for the switch.
     */
    private static java.util.Hashtable _methodTable;
    
    static 
    {
        _methodTable = new java.util.Hashtable();
        
        // Keys are the operation names as they arrive on the wire, including the _get_ prefix for
        // the attribute read at 8.
        _methodTable.put("AddLoadBalancer_2", new Integer(0));
        _methodTable.put("GetRedirectInstance", new Integer(1));
        _methodTable.put("GetListenPort", new Integer(2));
        _methodTable.put("AddLoadBalancer", new Integer(3));
        _methodTable.put("ServerChanged", new Integer(4));
        _methodTable.put("GetServerProperties", new Integer(5));
        _methodTable.put("LBInfoChanged", new Integer(6));
        _methodTable.put("Ping", new Integer(7));
        _methodTable.put("_get_LoadBalanceID", new Integer(8));
        _methodTable.put("SpwStartServer", new Integer(9));
        _methodTable.put("GetResponseTime", new Integer(10));
    }
}
