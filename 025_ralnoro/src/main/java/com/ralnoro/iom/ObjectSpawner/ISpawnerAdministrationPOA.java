package com.ralnoro.iom.ObjectSpawner;

/**
 * Skeleton for spawner administration operations, dispatched by operation name.
 */
public abstract class ISpawnerAdministrationPOA extends org.omg.PortableServer.DynamicImplementation implements com.ralnoro.iom.ObjectSpawner.ISpawnerAdministrationOperations
{
  // Type-specific CORBA::Object operations
        private static String[] __ids = {
                ISpawnerAdministrationHelper.id()
        };
  
  public com.ralnoro.iom.ObjectSpawner.ISpawnerAdministration _this()
  {
    return ISpawnerAdministrationHelper.narrow(_this_object());
  }

  public com.ralnoro.iom.ObjectSpawner.ISpawnerAdministration _this(org.omg.CORBA.ORB orb)
  {
    return ISpawnerAdministrationHelper.narrow(_this_object(orb));
  }
  
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
  {
        return __ids;
  }

  private static java.util.Hashtable _methodTable = new java.util.Hashtable();
  static
  {
    // These values must stay in step with the case labels in invoke.
    _methodTable.put("Refresh", new Integer(0));
    _methodTable.put("KillSpawnedServer", new Integer(1));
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
      case 0: // Refresh
      {
        // Read and ignore the parameter list 
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);

        try
        {
          Refresh();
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
        // Void function so return nothing.
      }
      break;

      case 1: // KillSpawnedServer
      {
        // Create the parameter list 
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        // Add appropriate in/inout args to the parameter list
        org.omg.CORBA.Any $serverID =_orb().create_any();
        // The Any must carry the UUID typecode before arguments() is called, so the ORB knows how
        // to unmarshal the incoming value.
        $serverID.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
        // The parameter name and ARG_IN direction describe the wire argument. Only in arguments
        // are read from the request.
        _params.add_value("serverID", $serverID, org.omg.CORBA.ARG_IN.value);

        // Read in and Demarshall in in/inout args from stream.
        _request.arguments(_params);


        // Extract in/inout args from the param list and assign
        // to our parameter values.
        com.ralnoro.iom.SASIOMDefs.UUID serverID = com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract($serverID);

        // Do the business
        try
          {
            // The UUID is extracted after arguments() fills the Any. Extracting it earlier would
            // find an empty value.
            KillSpawnedServer(serverID);
          }
          catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
          {
            // Set exception as any
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
            // The GenericError goes back to the client as a user exception, and no result is
            // written.
            _request.set_exception(_exception0Any);
            return;
          }
        // All's ok.

        // Write result
        // Void function so return nothing.
      }
      break;
    }
  }
}
