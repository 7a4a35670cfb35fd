/*
 * Servant base for the host system: a subclass supplies the operations, and invoke turns each
 * incoming ServerRequest into a call on them. invoke looks up the operation name in _methodTable
 * and builds an NVList of typed Anys. It hands that list to the request so the ORB can fill it,
 * calls the subclass method, then puts the result, the out values or a GenericError back on the
 * request. GetEnv and ServerTime have no entry in _methodTable, so a request for either ends in
 * BAD_OPERATION.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton of IHostSystem for the compute server stand-in (stubs/src/main/java/computestandin), in the shape
 * of the generated skeletons (ISecurity_1_1POA): operations are dispatched by name through
 * _methodTable and the ServerRequest NVList; only the operations the program calls are in it.
 */
abstract public class IHostSystemPOA
  extends org.omg.PortableServer.DynamicImplementation
  implements com.ralnoro.iom.SAS.IHostSystemOperations
{

  /**
   * Repository ids this servant reports; _all_interfaces returns this same array whatever POA or
   * object id it is given.
   */
  private static String[] __ids = {
	  com.ralnoro.iom.SAS.IHostSystemHelper.id(),
	  };

  public com.ralnoro.iom.SAS.IHostSystem _this()
  {
      // narrow returns null rather than throwing if the servant's reference fails the IHostSystem
      // _is_a check.
      return com.ralnoro.iom.SAS.IHostSystemHelper.narrow(_this_object());
  }

  public com.ralnoro.iom.SAS.IHostSystem _this(org.omg.CORBA.ORB orb)
  {
      return com.ralnoro.iom.SAS.IHostSystemHelper.narrow(_this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
  {
    return __ids;
  }

  public void invoke(org.omg.CORBA.ServerRequest _request)
  {
    // The name is matched exactly, case included; CORBA sends a read of the DNSName attribute as
    // the operation name _get_DNSName.
    Integer _method = (Integer)_methodTable.get(_request.operation());
    if (_method == null)
    {
      throw new org.omg.CORBA.BAD_OPERATION (_request.operation());
    }
    switch (_method.intValue())
    {

      // DNSName takes no arguments, but the request is still given an empty list before its result
      // is set.
      case 0: {  // _get_DNSName
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        String _result;
        _result = DNSName();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_string(_result);
        _request.set_result(_resultAny);
        return;
      }

      case 1: {  // GetInfo
        // Both parameters are out: for now the Anys hold only their type codes. The NVList keeps
        // these same Any objects, so filling them after the call is what puts the values in the
        // reply.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $softwareInfo = _orb().create_any();
        $softwareInfo.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("softwareInfo", $softwareInfo, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $hardwareInfo = _orb().create_any();
        $hardwareInfo.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
        _params.add_value("hardwareInfo", $hardwareInfo, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder softwareInfo = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder hardwareInfo = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder();
        try
        {
          GetInfo(softwareInfo, hardwareInfo);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          // On GenericError the out Anys are left unfilled, and the error is set as the request's
          // exception instead.
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($softwareInfo, softwareInfo.value);
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert($hardwareInfo, hardwareInfo.value);
        return;
      }
    } // switch
  } // invoke

  /**
   * Maps each dispatched operation name to its switch case. An entry with no matching case would
   * make invoke return without setting any result.
   */
  static private java.util.Hashtable _methodTable = new java.util.Hashtable();
  static
  {
    _methodTable.put("_get_DNSName", new java.lang.Integer(0));
    _methodTable.put("GetInfo", new java.lang.Integer(1));
  }

} // IHostSystemPOA
