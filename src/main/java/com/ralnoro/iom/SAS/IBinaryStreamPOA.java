/*
 * Serves binary streams under the portable object adapter. The ORB calls invoke for each request;
 * invoke maps the operation name to a case, declares the argument Anys in an NVList and hands the
 * list to the request so the ORB fills the in values. It then calls the abstract operation. Out
 * values are written into their Anys after the operation returns, and a GenericError is turned
 * into a request exception instead. _this and _all_interfaces both rely on the single
 * IBinaryStreamHelper id.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton of IBinaryStream for the compute server stand-in (stubs/src/main/java/computestandin), in the shape
 * of the generated skeletons (ISecurity_1_1POA): operations are dispatched by name through
 * _methodTable and the ServerRequest NVList; only the operations the program calls are in it.
 */
abstract public class IBinaryStreamPOA
  extends org.omg.PortableServer.DynamicImplementation
  implements com.ralnoro.iom.SAS.IBinaryStreamOperations
{

  private static String[] __ids = {
	  com.ralnoro.iom.SAS.IBinaryStreamHelper.id(),
	  };

  public com.ralnoro.iom.SAS.IBinaryStream _this()
  {
      // narrow turns the servant's object reference into a typed IBinaryStream.
      return com.ralnoro.iom.SAS.IBinaryStreamHelper.narrow(_this_object());
  }

  public com.ralnoro.iom.SAS.IBinaryStream _this(org.omg.CORBA.ORB orb)
  {
      return com.ralnoro.iom.SAS.IBinaryStreamHelper.narrow(_this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
  {
    // The same id list is returned whatever POA and object id are passed.
    return __ids;
  }

  public void invoke(org.omg.CORBA.ServerRequest _request)
  {
    Integer _method = (Integer)_methodTable.get(_request.operation());
    if (_method == null)
    {
      // Container, although declared in IBinaryStreamOperations, has no table entry, so a request
      // for it also ends here.
      throw new org.omg.CORBA.BAD_OPERATION (_request.operation());
    }
    switch (_method.intValue())
    {

      case 0: {  // Read
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $numBytes = _orb().create_any();
        $numBytes.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("numBytes", $numBytes, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $bytes = _orb().create_any();
        $bytes.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        // bytes is declared ARG_OUT with its TypeCode but left empty; the ORB marshals whatever it
        // holds once invoke returns, so it must be filled after Read runs.
        _params.add_value("bytes", $bytes, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        int numBytes = $numBytes.extract_long();
        com.ralnoro.iom.SASIOMDefs.OctetSeqHolder bytes = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
        try
        {
          Read(numBytes, bytes);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          // Returning here leaves the out argument unset, because the reply carries only the
          // exception.
          return;
        }
        com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($bytes, bytes.value);
        return;
      }

      case 1: {  // Write
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $bytes = _orb().create_any();
        $bytes.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        _params.add_value("bytes", $bytes, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        byte[] bytes = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($bytes);
        try
        {
          Write(bytes);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        return;
      }

      case 2: {  // Close
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        // Close takes no arguments, but the empty list is still passed to arguments before the
        // operation runs.
        _request.arguments(_params);
        try
        {
          Close();
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        return;
      }
    } // switch
  } // invoke

  /**
   * The numbers here must match the case labels in invoke; the switch has no default, so a
   * mismatched number would make invoke return without doing anything.
   */
  static private java.util.Hashtable _methodTable = new java.util.Hashtable();
  static
  {
    _methodTable.put("Read", new java.lang.Integer(0));
    _methodTable.put("Write", new java.lang.Integer(1));
    _methodTable.put("Close", new java.lang.Integer(2));
  }

} // IBinaryStreamPOA
