package com.ralnoro.iom.ObjectSpawner;

/**
 * Skeleton servant for spawned servers. It dispatches by operation name through the dynamic
 * skeleton interface.
 */
public abstract class ISpawnedServerPOA extends org.omg.PortableServer.DynamicImplementation implements com.ralnoro.iom.ObjectSpawner.ISpawnedServerOperations
{
  // Type-specific CORBA::Object operations
        private static String[] __ids = {
                ISpawnedServerHelper.id()
        };
  
  public com.ralnoro.iom.ObjectSpawner.ISpawnedServer _this()
  {
    return ISpawnedServerHelper.narrow(_this_object());
  }

  public com.ralnoro.iom.ObjectSpawner.ISpawnedServer _this(org.omg.CORBA.ORB orb)
  {
    return ISpawnedServerHelper.narrow(_this_object(orb));
  }
  
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
  {
        return __ids;
  }

  /**
   * Operation names map to the case numbers in invoke, so an edit to one must be matched in the
   * other. Names not listed here are rejected with BAD_OPERATION.
   */
  private static java.util.Hashtable _methodTable = new java.util.Hashtable();
  static
  {
    _methodTable.put("_get_Class", new Integer(0));
    _methodTable.put("_get_LogicalServerName", new Integer(1));
    _methodTable.put("_get_ServerComponentName", new Integer(2));
    _methodTable.put("Close", new Integer(3));
    _methodTable.put("KillServer", new Integer(4));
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
      case 0: // _get_Class
      {
        // Read and ignore the parameter list 
        // no params for attr so no read method
        // _request.arguments() will add nothing to params list.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        // The empty parameter list still has to be handed to arguments() before set_result. The
        // attribute getters take no in arguments.
        _request.arguments(_params);

        com.ralnoro.iom.SASIOMDefs.UUID _result = Class();


        // Write result
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        // A UUID result is written through its helper so that the Any carries the UUID typecode
        // and not a generic one.
        com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
      }
      break;

      case 1: // _get_LogicalServerName
      {
        // Read and ignore the parameter list 
        // no params for attr so no read method
        // _request.arguments() will add nothing to params list.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);

        java.lang.String _result = LogicalServerName();


        // Write result
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_string(_result);
        _request.set_result(_resultAny);
      }
      break;

      case 2: // _get_ServerComponentName
      {
        // Read and ignore the parameter list 
        // no params for attr so no read method
        // _request.arguments() will add nothing to params list.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);

        java.lang.String _result = ServerComponentName();


        // Write result
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_string(_result);
        _request.set_result(_resultAny);
      }
      break;

      case 3: // Close
      {
        // Read and ignore the parameter list 
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);

        try
        {
          Close();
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

      case 4: // KillServer
      {
        // Read and ignore the parameter list 
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);

        try
        {
          // Exceptions other than GenericError are not caught, so the ORB handles them and not
          // this code.
          KillServer();
        }
        catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          // Set exception as any
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          // The early return keeps the call from going on to the break path after the exception is
          // set.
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
