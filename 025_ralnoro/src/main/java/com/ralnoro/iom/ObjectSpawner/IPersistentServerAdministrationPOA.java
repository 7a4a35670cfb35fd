package com.ralnoro.iom.ObjectSpawner;

/**
 * Skeleton servant that dispatches requests through the dynamic skeleton interface by operation
 * name. Subclasses or the tie supply the operation bodies.
 */
public abstract class IPersistentServerAdministrationPOA extends org.omg.PortableServer.DynamicImplementation implements com.ralnoro.iom.ObjectSpawner.IPersistentServerAdministrationOperations
{
  // Type-specific CORBA::Object operations
        private static String[] __ids = {
                IPersistentServerAdministrationHelper.id()
        };
  
  public com.ralnoro.iom.ObjectSpawner.IPersistentServerAdministration _this()
  {
    // Narrowing checks the activated object against the interface id, so a servant not yet active
    // in a POA cannot give a typed reference here.
    return IPersistentServerAdministrationHelper.narrow(_this_object());
  }

  public com.ralnoro.iom.ObjectSpawner.IPersistentServerAdministration _this(org.omg.CORBA.ORB orb)
  {
    return IPersistentServerAdministrationHelper.narrow(_this_object(orb));
  }
  
  /**
   * The same single repository id is returned for every POA and object id; the arguments are not
   * consulted.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
  {
        return __ids;
  }

  /**
   * Maps wire operation names to switch cases. Attribute reads arrive as "_get_" plus the
   * attribute name. The numbers must match the case labels in invoke.
   */
  private static java.util.Hashtable _methodTable = new java.util.Hashtable();
  static
  {
    _methodTable.put("_get_LogicalServerName", new Integer(0));
    _methodTable.put("_get_ServerComponentName", new Integer(1));
    _methodTable.put("Close", new Integer(2));
    _methodTable.put("Start", new Integer(3));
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

    // Every request gets a parameter list handed to arguments() before anything else is done, even
    // when there are no parameters. The request cannot be answered until that happens.
    switch(_method.intValue())
    {
      case 0: // _get_LogicalServerName
      {
        // Read and ignore the parameter list 
        // no params for attr so no read method
        // _request.arguments() will add nothing to params list.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);

        java.lang.String _result = LogicalServerName();

        // Write result
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        // A null name from the implementation is not checked here and reaches insert_string as it
        // is.
        _resultAny.insert_string(_result);
        _request.set_result(_resultAny);
      }
      break;

      case 1: // _get_ServerComponentName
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

      case 2: // Close
      {
        // Read and ignore the parameter list 
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);

        // Only GenericError is passed back to the client as a user exception. Any other throwable
        // leaves invoke unhandled.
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
          // Returning right after set_exception keeps the request from also getting a result.
          return;
        }

        // All's ok.

        // Write result
        // Void function so return nothing.
      }
      break;

      case 3: // Start
      {
        // Read and ignore the parameter list 
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);

        try
        {
          Start();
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
    }
  }
}
