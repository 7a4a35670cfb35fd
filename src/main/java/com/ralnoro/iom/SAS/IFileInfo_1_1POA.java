/*
 * Turns each incoming dynamic request into a call on the abstract IFileInfo_1_1Operations methods
 * that a subclass supplies. invoke maps the operation name to a case number through the static
 * _methodTable. It declares the expected parameters as typed Any values in an NVList and hands
 * that list to the ServerRequest, which unmarshals into it. It then calls the method and writes
 * back the return value, the out parameters or a user exception. The table and the switch must
 * agree on every number, and _all_interfaces reports both repository ids so the servant answers as
 * either interface.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton of IFileInfo_1_1 (and IFileInfo) for the compute server stand-in (stubs/src/main/java/computestandin), in the shape
 * of the generated skeletons (ISecurity_1_1POA): operations are dispatched by name through
 * _methodTable and the ServerRequest NVList; only the operations the program calls are in it.
 */
abstract public class IFileInfo_1_1POA
  extends org.omg.PortableServer.DynamicImplementation
  implements com.ralnoro.iom.SAS.IFileInfo_1_1Operations
{

  /**
   * The most derived id comes first, then the base IFileInfo id, so a client narrowing to either
   * interface gets a positive _is_a answer.
   */
  private static String[] __ids = {
	  com.ralnoro.iom.SAS.IFileInfo_1_1Helper.id(),
	  com.ralnoro.iom.SAS.IFileInfoHelper.id(),
	  };

  /**
   * Narrows the servant's own reference; IFileInfo_1_1Helper.narrow yields null if that reference
   * is not an IFileInfo_1_1.
   */
  public com.ralnoro.iom.SAS.IFileInfo_1_1 _this()
  {
      return com.ralnoro.iom.SAS.IFileInfo_1_1Helper.narrow(_this_object());
  }

  public com.ralnoro.iom.SAS.IFileInfo_1_1 _this(org.omg.CORBA.ORB orb)
  {
      return com.ralnoro.iom.SAS.IFileInfo_1_1Helper.narrow(_this_object(orb));
  }

  /**
   * poa and objectID are ignored: every object served by this skeleton reports the same two ids.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
  {
    return __ids;
  }

  public void invoke(org.omg.CORBA.ServerRequest _request)
  {
    // The operation name is the IDL name, or _get_ plus the attribute name for attribute reads;
    // any name absent from the table is rejected with BAD_OPERATION carrying that name.
    Integer _method = (Integer)_methodTable.get(_request.operation());
    if (_method == null)
    {
      throw new org.omg.CORBA.BAD_OPERATION (_request.operation());
    }
    switch (_method.intValue())
    {

      case 0: {  // _get_StatusValue
        // Attribute getters take no arguments, yet arguments must still be called with the empty
        // list before set_result, as the ServerRequest requires.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        int _result;
        _result = StatusValue();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        // IDL long is 32 bits and maps to Java int, hence insert_long for an int result;
        // DataLength below uses the same pairing.
        _resultAny.insert_long(_result);
        _request.set_result(_resultAny);
        return;
      }

      case 1: {  // _get_StatusMessage
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        String _result;
        _result = StatusMessage();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_string(_result);
        _request.set_result(_resultAny);
        return;
      }

      case 2: {  // _get_PhysicalName
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        String _result;
        _result = PhysicalName();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_string(_result);
        _request.set_result(_resultAny);
        return;
      }

      case 3: {  // _get_AccessMethod
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        String _result;
        _result = AccessMethod();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_string(_result);
        _request.set_result(_resultAny);
        return;
      }

      case 4: {  // _get_RecordFormat
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        String _result;
        _result = RecordFormat();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_string(_result);
        _request.set_result(_resultAny);
        return;
      }

      case 5: {  // _get_DataLength
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        int _result;
        _result = DataLength();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_long(_result);
        _request.set_result(_resultAny);
        return;
      }

      case 6: {  // _get_Filesize
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        double _result;
        _result = Filesize();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_double(_result);
        _request.set_result(_resultAny);
        return;
      }

      case 7: {  // _get_ModifiedTime
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        long _result;
        _result = ModifiedTime();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        // ModifiedTime is a Java long but goes out through DateTimeHelper, so the Any carries the
        // DateTime TypeCode rather than a plain long long one.
        com.ralnoro.iom.SASIOMDefs.DateTimeHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }

      case 8: {  // StatusValueEx
        // StatusValueEx returns void and reports through two out parameters. Each Any gets only a
        // TypeCode here, is registered as ARG_OUT and is filled after the call, so no set_result
        // is made.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $status = _orb().create_any();
        $status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $message = _orb().create_any();
        $message.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("message", $message, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        // The holders start at 0 and null, and whatever the implementation leaves in them is
        // copied into the out Anys.
        org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
        org.omg.CORBA.StringHolder message = new org.omg.CORBA.StringHolder();
        try
        {
          StatusValueEx(status, message);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          // A GenericError is wrapped in an Any by its helper and sent as the reply exception;
          // returning here leaves the out Anys unfilled.
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        $status.insert_long(status.value);
        $message.insert_string(message.value);
        return;
      }

      case 9: {  // GetStandardProperties
        // GetStandardProperties and GetInfoProperties share one shape: two out string sequences.
        // Each is typed with StringSeqHelper.type so the ORB knows how to marshal it, and is
        // filled from its holder after a successful call.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $names = _orb().create_any();
        $names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("names", $names, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $values = _orb().create_any();
        $values.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("values", $values, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder names = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder values = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        try
        {
          GetStandardProperties(names, values);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($names, names.value);
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($values, values.value);
        return;
      }

      // Same pattern as case 9; only the called method differs.
      case 10: {  // GetInfoProperties
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $names = _orb().create_any();
        $names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("names", $names, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $values = _orb().create_any();
        $values.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("values", $values, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder names = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder values = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        try
        {
          GetInfoProperties(names, values);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($names, names.value);
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($values, values.value);
        return;
      }
    } // switch
  } // invoke

  /**
   * Maps wire operation names to the case numbers of invoke; it is filled once in the static
   * initializer and only read afterwards. Adding an operation takes both an entry here and a case
   * with the same number in invoke.
   */
  static private java.util.Hashtable _methodTable = new java.util.Hashtable();
  static
  {
    _methodTable.put("_get_StatusValue", new java.lang.Integer(0));
    _methodTable.put("_get_StatusMessage", new java.lang.Integer(1));
    _methodTable.put("_get_PhysicalName", new java.lang.Integer(2));
    _methodTable.put("_get_AccessMethod", new java.lang.Integer(3));
    _methodTable.put("_get_RecordFormat", new java.lang.Integer(4));
    _methodTable.put("_get_DataLength", new java.lang.Integer(5));
    _methodTable.put("_get_Filesize", new java.lang.Integer(6));
    _methodTable.put("_get_ModifiedTime", new java.lang.Integer(7));
    _methodTable.put("StatusValueEx", new java.lang.Integer(8));
    _methodTable.put("GetStandardProperties", new java.lang.Integer(9));
    _methodTable.put("GetInfoProperties", new java.lang.Integer(10));
  }

} // IFileInfo_1_1POA
