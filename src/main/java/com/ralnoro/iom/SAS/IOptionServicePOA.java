/*
 * Dispatches option-service requests by operation name on the server side. invoke maps the name to
 * a case through _methodTable. It builds an NVList with one typed Any per parameter and lets the
 * ServerRequest fill the in values. It then calls the subclass's GetOptions or SetOptions with
 * fresh holders and copies each holder's result into its out Any. A GenericError raised by the
 * subclass goes back as the request's exception instead. _this narrows the servant's reference
 * through IOptionServiceHelper.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton of IOptionService for the compute server stand-in (stubs/src/main/java/computestandin), in the shape
 * of the generated skeletons (ISecurity_1_1POA): operations are dispatched by name through
 * _methodTable and the ServerRequest NVList; only the operations the program calls are in it.
 */
abstract public class IOptionServicePOA
  extends org.omg.PortableServer.DynamicImplementation
  implements com.ralnoro.iom.SAS.IOptionServiceOperations
{

  /**
   * _all_interfaces hands back this array, so the servant's references claim exactly this one
   * repository id.
   */
  private static String[] __ids = {
	  com.ralnoro.iom.SAS.IOptionServiceHelper.id(),
	  };

  /**
   * IOptionServiceHelper.narrow reuses the reference if it already implements IOptionService.
   * Otherwise it checks _is_a and wraps the reference's delegate in a stub.
   */
  public com.ralnoro.iom.SAS.IOptionService _this()
  {
      return com.ralnoro.iom.SAS.IOptionServiceHelper.narrow(_this_object());
  }

  public com.ralnoro.iom.SAS.IOptionService _this(org.omg.CORBA.ORB orb)
  {
      return com.ralnoro.iom.SAS.IOptionServiceHelper.narrow(_this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
  {
    return __ids;
  }

  public void invoke(org.omg.CORBA.ServerRequest _request)
  {
    // The switch below has a case only for the numbers stored in _methodTable. Every other
    // operation name is turned away here with BAD_OPERATION, which names the operation.
    Integer _method = (Integer)_methodTable.get(_request.operation());
    if (_method == null)
    {
      throw new org.omg.CORBA.BAD_OPERATION (_request.operation());
    }
    switch (_method.intValue())
    {

      case 0: {  // GetOptions
        // Each parameter gets an Any whose TypeCode is set before it is added. This is in IDL
        // order and with its direction, so the ORB knows how to unmarshal the ARG_IN slot and how
        // to marshal the ARG_OUT slots later.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $names = _orb().create_any();
        $names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("names", $names, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $types = _orb().create_any();
        $types.type(com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeSeqHelper.type());
        _params.add_value("types", $types, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $isPortable = _orb().create_any();
        $isPortable.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type());
        _params.add_value("isPortable", $isPortable, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $isStartupOnly = _orb().create_any();
        $isStartupOnly.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type());
        _params.add_value("isStartupOnly", $isStartupOnly, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $values = _orb().create_any();
        $values.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("values", $values, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $errorIndices = _orb().create_any();
        $errorIndices.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        _params.add_value("errorIndices", $errorIndices, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $errorCodes = _orb().create_any();
        $errorCodes.type(com.ralnoro.iom.SAS.IOptionServicePackage.GetErrorSeqHelper.type());
        _params.add_value("errorCodes", $errorCodes, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $errorMsgs = _orb().create_any();
        $errorMsgs.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("errorMsgs", $errorMsgs, org.omg.CORBA.ARG_OUT.value);
        // arguments() is what fills $names from the request body, so the extract on the next line
        // has to come after it.
        _request.arguments(_params);
        String[] names = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($names);
        // GetOptions must set every holder before it returns. The inserts below stream each
        // holder's value, and a sequence write such as DataTypeSeqHelper.write reads the array's
        // length.
        com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeSeqHolder types = new com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeSeqHolder();
        com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder isPortable = new com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder();
        com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder isStartupOnly = new com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder();
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder values = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        com.ralnoro.iom.SASIOMDefs.LongSeqHolder errorIndices = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
        com.ralnoro.iom.SAS.IOptionServicePackage.GetErrorSeqHolder errorCodes = new com.ralnoro.iom.SAS.IOptionServicePackage.GetErrorSeqHolder();
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder errorMsgs = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        try
        {
          GetOptions(names, types, isPortable, isStartupOnly, values, errorIndices, errorCodes, errorMsgs);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          // The GenericError is packed into an Any and set as the reply's exception. Returning
          // here skips the inserts, so the out Anys carry no values.
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        // Each result goes into the same Any object already held by _params, and that is how the
        // out values reach the reply.
        com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeSeqHelper.insert($types, types.value);
        com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.insert($isPortable, isPortable.value);
        com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.insert($isStartupOnly, isStartupOnly.value);
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($values, values.value);
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($errorIndices, errorIndices.value);
        com.ralnoro.iom.SAS.IOptionServicePackage.GetErrorSeqHelper.insert($errorCodes, errorCodes.value);
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($errorMsgs, errorMsgs.value);
        return;
      }

      // Same steps as GetOptions, but here names and values are both ARG_IN and only the three
      // error sequences are ARG_OUT.
      case 1: {  // SetOptions
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $names = _orb().create_any();
        $names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("names", $names, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $values = _orb().create_any();
        $values.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("values", $values, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $errorIndices = _orb().create_any();
        $errorIndices.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        _params.add_value("errorIndices", $errorIndices, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $errorCodes = _orb().create_any();
        $errorCodes.type(com.ralnoro.iom.SAS.IOptionServicePackage.SetErrorSeqHelper.type());
        _params.add_value("errorCodes", $errorCodes, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $errorMsgs = _orb().create_any();
        $errorMsgs.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("errorMsgs", $errorMsgs, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        // Both in sequences can be extracted only now, after arguments() has filled their Anys.
        String[] names = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($names);
        String[] values = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($values);
        com.ralnoro.iom.SASIOMDefs.LongSeqHolder errorIndices = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
        com.ralnoro.iom.SAS.IOptionServicePackage.SetErrorSeqHolder errorCodes = new com.ralnoro.iom.SAS.IOptionServicePackage.SetErrorSeqHolder();
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder errorMsgs = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        try
        {
          SetOptions(names, values, errorIndices, errorCodes, errorMsgs);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        // errorIndices, errorCodes and errorMsgs must all be set by SetOptions, as in the
        // GetOptions case, before they are streamed here.
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($errorIndices, errorIndices.value);
        com.ralnoro.iom.SAS.IOptionServicePackage.SetErrorSeqHelper.insert($errorCodes, errorCodes.value);
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($errorMsgs, errorMsgs.value);
        return;
      }
    } // switch
  } // invoke

  /**
   * Maps each operation name to its case number in invoke. Adding an operation needs an entry here
   * and a matching case in the switch.
   */
  static private java.util.Hashtable _methodTable = new java.util.Hashtable();
  static
  {
    // The numbers must match the case labels: "GetOptions" maps to 0 and "SetOptions" to 1.
    _methodTable.put("GetOptions", new java.lang.Integer(0));
    _methodTable.put("SetOptions", new java.lang.Integer(1));
  }

} // IOptionServicePOA
