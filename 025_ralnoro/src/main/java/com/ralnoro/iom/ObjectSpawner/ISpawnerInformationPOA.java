package com.ralnoro.iom.ObjectSpawner;

/**
 * Skeleton for spawner information queries, dispatched by operation name.
 */
public abstract class ISpawnerInformationPOA extends org.omg.PortableServer.DynamicImplementation implements com.ralnoro.iom.ObjectSpawner.ISpawnerInformationOperations
{
  // Type-specific CORBA::Object operations
        private static String[] __ids = {
                ISpawnerInformationHelper.id()
        };
  
  public com.ralnoro.iom.ObjectSpawner.ISpawnerInformation _this()
  {
    return ISpawnerInformationHelper.narrow(_this_object());
  }

  public com.ralnoro.iom.ObjectSpawner.ISpawnerInformation _this(org.omg.CORBA.ORB orb)
  {
    return ISpawnerInformationHelper.narrow(_this_object(orb));
  }
  
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
  {
        return __ids;
  }

  /**
   * Operation names map to case numbers; entries in this table and the switch must agree.
   */
  private static java.util.Hashtable _methodTable = new java.util.Hashtable();
  static
  {
    _methodTable.put("ListDefinedServers", new Integer(0));
    _methodTable.put("ListLaunchedServers", new Integer(1));
    _methodTable.put("ListAbandonedServers", new Integer(2));
    _methodTable.put("GetSpawnedServer", new Integer(3));
    _methodTable.put("GetPersistentServerAdmin", new Integer(4));
  }
         // DSI Dispatch call
  public void invoke(org.omg.CORBA.ServerRequest _request)
  {
    // Use the operation name to find out
    // associated interface method.
    Integer _method = (Integer)_methodTable.get(_request.operation());

    // Decide on what to do based on methord
    if( _method == null )
      throw new org.omg.CORBA.BAD_OPERATION(_request.operation());

    switch(_method.intValue())
    {
      case 0: // ListDefinedServers
      {
        // Create the parameter list 
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        // Add appropriate in/inout args to the parameter list
        org.omg.CORBA.Any $serverFilter =_orb().create_any();
        // In and out arguments are all registered in signature order before arguments() is called.
        // Out entries get only a typecode and are filled after the call.
        $serverFilter.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("serverFilter", $serverFilter, org.omg.CORBA.ARG_IN.value);

        // Add appropriate inout/out args to the parameter list
        org.omg.CORBA.Any $logicalServers =_orb().create_any();
        $logicalServers.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        // ARG_OUT entries are not read from the request; they reserve the slots the reply will
        // carry.
        _params.add_value("logicalServers", $logicalServers, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $serverComponents =_orb().create_any();
        $serverComponents.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("serverComponents", $serverComponents, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $serverClasses =_orb().create_any();
        $serverClasses.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type());
        _params.add_value("serverClasses", $serverClasses, org.omg.CORBA.ARG_OUT.value);

        // Read in and Demarshall in in/inout args from stream.
        _request.arguments(_params);


        // Extract in/inout args from the param list and assign
        // to our parameter values.
        java.lang.String serverFilter = $serverFilter.extract_string();

        // Create out/inout params
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder logicalServers = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder serverComponents = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder serverClasses = new com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder();

        // Do the business
        try
          {
            ListDefinedServers(serverFilter, logicalServers, serverComponents, serverClasses);
          }
          catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
          {
            // Set exception as any
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
            _request.set_exception(_exception0Any);
            // On error none of the out arguments are inserted. The reply carries only the
            // exception.
            return;
          }
        // All's ok.

        // Stuff inout/out params and result into a to send to client.
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($logicalServers, logicalServers.value);
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($serverComponents, serverComponents.value);
        com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.insert($serverClasses, serverClasses.value);

        // Write result
        // Void function so return nothing.
      }
      break;

      case 1: // ListLaunchedServers
      {
        // Create the parameter list 
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        // Add appropriate in/inout args to the parameter list
        org.omg.CORBA.Any $serverFilter =_orb().create_any();
        // Same layout as ListDefinedServers, with two more outputs: processOwners and serverIDs.
        $serverFilter.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("serverFilter", $serverFilter, org.omg.CORBA.ARG_IN.value);

        // Add appropriate inout/out args to the parameter list
        org.omg.CORBA.Any $logicalServers =_orb().create_any();
        $logicalServers.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("logicalServers", $logicalServers, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $serverComponents =_orb().create_any();
        $serverComponents.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("serverComponents", $serverComponents, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $serverClasses =_orb().create_any();
        $serverClasses.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type());
        _params.add_value("serverClasses", $serverClasses, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $processOwners =_orb().create_any();
        $processOwners.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("processOwners", $processOwners, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $serverIDs =_orb().create_any();
        $serverIDs.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type());
        _params.add_value("serverIDs", $serverIDs, org.omg.CORBA.ARG_OUT.value);

        // Read in and Demarshall in in/inout args from stream.
        _request.arguments(_params);


        // Extract in/inout args from the param list and assign
        // to our parameter values.
        java.lang.String serverFilter = $serverFilter.extract_string();

        // Create out/inout params
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder logicalServers = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder serverComponents = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder serverClasses = new com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder();
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder processOwners = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder serverIDs = new com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder();

        // Do the business
        try
          {
            // The holders are passed in the order of the signature. A caller can line up the five
            // sequences by index only if the implementation keeps them parallel.
            ListLaunchedServers(serverFilter, logicalServers, serverComponents, serverClasses, processOwners, serverIDs);
          }
          catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
          {
            // Set exception as any
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
            _request.set_exception(_exception0Any);
            return;
          }
        // All's ok.

        // Stuff inout/out params and result into a to send to client.
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($logicalServers, logicalServers.value);
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($serverComponents, serverComponents.value);
        com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.insert($serverClasses, serverClasses.value);
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($processOwners, processOwners.value);
        com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.insert($serverIDs, serverIDs.value);

        // Write result
        // Void function so return nothing.
      }
      break;

      case 2: // ListAbandonedServers
      {
        // Create the parameter list 
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        // Add appropriate in/inout args to the parameter list
        org.omg.CORBA.Any $serverFilter =_orb().create_any();
        // Same argument layout as ListLaunchedServers, with five out sequences.
        $serverFilter.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("serverFilter", $serverFilter, org.omg.CORBA.ARG_IN.value);

        // Add appropriate inout/out args to the parameter list
        org.omg.CORBA.Any $logicalServers =_orb().create_any();
        $logicalServers.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("logicalServers", $logicalServers, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $serverComponents =_orb().create_any();
        $serverComponents.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("serverComponents", $serverComponents, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $serverClasses =_orb().create_any();
        $serverClasses.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type());
        _params.add_value("serverClasses", $serverClasses, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $processOwners =_orb().create_any();
        $processOwners.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("processOwners", $processOwners, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $serverIDs =_orb().create_any();
        $serverIDs.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type());
        _params.add_value("serverIDs", $serverIDs, org.omg.CORBA.ARG_OUT.value);

        // Read in and Demarshall in in/inout args from stream.
        _request.arguments(_params);


        // Extract in/inout args from the param list and assign
        // to our parameter values.
        java.lang.String serverFilter = $serverFilter.extract_string();

        // Create out/inout params
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder logicalServers = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder serverComponents = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder serverClasses = new com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder();
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder processOwners = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder serverIDs = new com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder();

        // Do the business
        try
          {
            // The filter string is passed on as read; it may be empty.
            ListAbandonedServers(serverFilter, logicalServers, serverComponents, serverClasses, processOwners, serverIDs);
          }
          catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
          {
            // Set exception as any
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
            _request.set_exception(_exception0Any);
            return;
          }
        // All's ok.

        // Stuff inout/out params and result into a to send to client.
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($logicalServers, logicalServers.value);
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($serverComponents, serverComponents.value);
        com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.insert($serverClasses, serverClasses.value);
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($processOwners, processOwners.value);
        // The last out value to insert. All five are set before invoke returns.
        com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.insert($serverIDs,serverIDs.value);

        // Write result
        // Void function so return nothing.
      }
      break;

      case 3: // GetSpawnedServer
      {
        // Create the parameter list 
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        // Add appropriate in/inout args to the parameter list
        org.omg.CORBA.Any $serverID =_orb().create_any();
        // Only the UUID typecode is set, because a single in argument is read.
        $serverID.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
        _params.add_value("serverID", $serverID, org.omg.CORBA.ARG_IN.value);

        // Read in and Demarshall in in/inout args from stream.
        _request.arguments(_params);


        // Extract in/inout args from the param list and assign
        // to our parameter values.
        com.ralnoro.iom.SASIOMDefs.UUID serverID = com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract($serverID);

        // Do the business
        com.ralnoro.iom.ObjectSpawner.ISpawnedServer _result;
        try
          {
            _result = GetSpawnedServer(serverID);
          }
          catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
          {
            // Set exception as any
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
            _request.set_exception(_exception0Any);
            return;
          }
        // All's ok.

        // Write result
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        // The object reference is marshalled through the interface helper. A null reference from
        // the implementation is not checked here.
        com.ralnoro.iom.ObjectSpawner.ISpawnedServerHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
      }
      break;

      case 4: // GetPersistentServerAdmin
      {
        // Create the parameter list 
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        // Add appropriate in/inout args to the parameter list
        org.omg.CORBA.Any $serverComponent =_orb().create_any();
        // The single in argument is a string. No out arguments are registered.
        $serverComponent.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("serverComponent", $serverComponent, org.omg.CORBA.ARG_IN.value);

        // Read in and Demarshall in in/inout args from stream.
        _request.arguments(_params);


        // Extract in/inout args from the param list and assign
        // to our parameter values.
        java.lang.String serverComponent = $serverComponent.extract_string();

        // Do the business
        com.ralnoro.iom.ObjectSpawner.IPersistentServerAdministration _result;
        try
          {
            _result = GetPersistentServerAdmin(serverComponent);
          }
          catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
          {
            // Set exception as any
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
            _request.set_exception(_exception0Any);
            return;
          }
        // All's ok.

        // Write result
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        // The returned administration reference is written as the result through its interface
        // helper.
        com.ralnoro.iom.ObjectSpawner.IPersistentServerAdministrationHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
      }
      break;
    }
  }
}
