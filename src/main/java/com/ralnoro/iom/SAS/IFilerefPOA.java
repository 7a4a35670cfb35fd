/*
 * Serves IFileref calls through the dynamic skeleton interface. invoke looks the operation name up
 * in _methodTable, decodes the in arguments from the ServerRequest and calls the abstract
 * operation a subclass implements. It then hands back either a result Any or a GenericError
 * exception Any. A static block fills the table at class load, so it is ready before any request,
 * and _this and _all_interfaces advertise the single repository id in __ids.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton of IFileref for the compute server stand-in (stubs/src/main/java/computestandin), in the shape
 * of the generated skeletons (ISecurity_1_1POA): operations are dispatched by name through
 * _methodTable and the ServerRequest NVList; only the operations the program calls are in it.
 */
abstract public class IFilerefPOA
  extends org.omg.PortableServer.DynamicImplementation
  implements com.ralnoro.iom.SAS.IFilerefOperations
{

  private static String[] __ids = {
	  com.ralnoro.iom.SAS.IFilerefHelper.id(),
	  };

  public com.ralnoro.iom.SAS.IFileref _this()
  {
      return com.ralnoro.iom.SAS.IFilerefHelper.narrow(_this_object());
  }

  public com.ralnoro.iom.SAS.IFileref _this(org.omg.CORBA.ORB orb)
  {
      return com.ralnoro.iom.SAS.IFilerefHelper.narrow(_this_object(orb));
  }

  /**
   * Returns the same id array for every POA and object id.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
  {
    return __ids;
  }

  public void invoke(org.omg.CORBA.ServerRequest _request)
  {
    Integer _method = (Integer)_methodTable.get(_request.operation());
    // Unknown names raise BAD_OPERATION carrying the operation name. This includes AssignMember,
    // ListMembers and OpenTranscodedBinaryStream, which have no table entry.
    if (_method == null)
    {
      throw new org.omg.CORBA.BAD_OPERATION (_request.operation());
    }
    switch (_method.intValue())
    {

      case 0: {  // _get_FilerefName
        // Attribute reads arrive as _get_ plus the attribute name. The empty NVList must still be
        // handed to arguments before a result is set.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        String _result;
        _result = FilerefName();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_string(_result);
        _request.set_result(_resultAny);
        return;
      }

      case 1: {  // OpenTextStream
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $mode = _orb().create_any();
        // Each Any gets its TypeCode before arguments is called, so the request can decode the
        // incoming value into it. The values are valid only after that call.
        $mode.type(StreamOpenModeHelper.type());
        _params.add_value("mode", $mode, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $maxLineLength = _orb().create_any();
        // An IDL long maps to a Java int, hence extract_long.
        $maxLineLength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("maxLineLength", $maxLineLength, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        com.ralnoro.iom.SAS.StreamOpenMode mode = StreamOpenModeHelper.extract($mode);
        int maxLineLength = $maxLineLength.extract_long();
        com.ralnoro.iom.SAS.ITextStream _result;
        try
        {
          _result = OpenTextStream(mode, maxLineLength);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          // After set_exception the case returns at once, so a failed call never also sets a
          // result.
          _request.set_exception(_exception0Any);
          return;
        }
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        ITextStreamHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }

      case 2: {  // OpenBinaryStream
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $mode = _orb().create_any();
        $mode.type(StreamOpenModeHelper.type());
        _params.add_value("mode", $mode, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        com.ralnoro.iom.SAS.StreamOpenMode mode = StreamOpenModeHelper.extract($mode);
        com.ralnoro.iom.SAS.IBinaryStream _result;
        try
        {
          _result = OpenBinaryStream(mode);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        // The returned stream goes back to the caller as an object reference written by
        // IBinaryStreamHelper.
        IBinaryStreamHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }

      case 3: {  // DeleteFile
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        try
        {
          DeleteFile();
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        // DeleteFile returns void, so a successful call sets no result.
        return;
      }

      case 4: {  // _get_Parent
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        com.ralnoro.iom.SAS.IFileService _result;
        _result = Parent();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        IFileServiceHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }
    } // switch
  } // invoke

  /**
   * Maps operation names to the case numbers in invoke, so a new operation needs both an entry
   * here and a matching case.
   */
  static private java.util.Hashtable _methodTable = new java.util.Hashtable();
  static
  {
    _methodTable.put("_get_FilerefName", new java.lang.Integer(0));
    _methodTable.put("OpenTextStream", new java.lang.Integer(1));
    _methodTable.put("OpenBinaryStream", new java.lang.Integer(2));
    _methodTable.put("DeleteFile", new java.lang.Integer(3));
    _methodTable.put("_get_Parent", new java.lang.Integer(4));
  }

} // IFilerefPOA
