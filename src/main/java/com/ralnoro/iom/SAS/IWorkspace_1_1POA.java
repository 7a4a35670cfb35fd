/*
 * Server-side dispatcher for workspace requests. invoke maps the operation name through
 * _methodTable to a case index, declares an empty argument list, calls the abstract operation that
 * a subclass supplies, and packs the result into an Any. GenericError from GetNewWorkspace or
 * Close goes back as a reply exception instead. The reply is declared with the matching Helper or
 * insert_string, so the Any carries the declared type. __ids makes the servant answer to both the
 * 1.1 and the base workspace ids.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton of IWorkspace_1_1 (and IWorkspace) for the compute server stand-in (stubs/src/main/java/computestandin), in the shape
 * of the generated skeletons (ISecurity_1_1POA): operations are dispatched by name through
 * _methodTable and the ServerRequest NVList; only the operations the program calls are in it.
 */
abstract public class IWorkspace_1_1POA
  extends org.omg.PortableServer.DynamicImplementation
  implements com.ralnoro.iom.SAS.IWorkspace_1_1Operations
{

  /**
   * The 1.1 id comes first, then the base IWorkspace id; _all_interfaces hands out this array, so
   * a client narrowing to either interface is accepted.
   */
  private static String[] __ids = {
	  com.ralnoro.iom.SAS.IWorkspace_1_1Helper.id(),
	  com.ralnoro.iom.SAS.IWorkspaceHelper.id(),
	  };

  public com.ralnoro.iom.SAS.IWorkspace_1_1 _this()
  {
      return com.ralnoro.iom.SAS.IWorkspace_1_1Helper.narrow(_this_object());
  }

  public com.ralnoro.iom.SAS.IWorkspace_1_1 _this(org.omg.CORBA.ORB orb)
  {
      return com.ralnoro.iom.SAS.IWorkspace_1_1Helper.narrow(_this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
  {
    return __ids;
  }

  public void invoke(org.omg.CORBA.ServerRequest _request)
  {
    // An attribute read arrives as "_get_" plus the attribute name, for example "_get_Name" maps
    // to 0. Any name missing from the table yields null and is refused with BAD_OPERATION carrying
    // that name.
    Integer _method = (Integer)_methodTable.get(_request.operation());
    if (_method == null)
    {
      throw new org.omg.CORBA.BAD_OPERATION (_request.operation());
    }
    switch (_method.intValue())
    {

      case 0: {  // _get_Name
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        // The dynamic skeleton has to declare the request's arguments before it sets a result. The
        // list is empty because reading an attribute takes no parameters.
        _request.arguments(_params);
        java.lang.String _result;
        _result = Name();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        // String results go straight into the Any. The interface-typed results in the later cases
        // go through their Helper's insert, so the Any carries that interface's TypeCode.
        _resultAny.insert_string(_result);
        _request.set_result(_resultAny);
        return;
      }

      case 1: {  // _get_UniqueIdentifier
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        java.lang.String _result;
        _result = UniqueIdentifier();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_string(_result);
        _request.set_result(_resultAny);
        return;
      }

      case 2: {  // _get_Utilities
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        com.ralnoro.iom.SAS.IUtilities _result;
        _result = Utilities();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        IUtilitiesHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }

      case 3: {  // _get_ODS
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        com.ralnoro.iom.SAS.IODS _result;
        _result = ODS();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        IODSHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }

      case 4: {  // _get_LanguageService
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        com.ralnoro.iom.SAS.ILanguageService _result;
        _result = LanguageService();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        ILanguageServiceHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }

      case 5: {  // _get_FileService
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        com.ralnoro.iom.SAS.IFileService _result;
        _result = FileService();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        IFileServiceHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }

      case 6: {  // _get_DataService
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        com.ralnoro.iom.SAS.IDataService _result;
        _result = DataService();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        IDataServiceHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }

      case 7: {  // GetNewWorkspace
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        com.ralnoro.iom.SAS.IWorkspace _result;
        try
        {
          // The call runs inside try so that a GenericError becomes the reply's exception below
          // instead of escaping invoke.
          _result = GetNewWorkspace();
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          // set_exception replaces the result, and the return skips the result code below it.
          _request.set_exception(_exception0Any);
          return;
        }
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        // The result is declared as IWorkspace, so it is tagged with IWorkspaceHelper's TypeCode
        // even when the new object is itself a 1.1 workspace.
        IWorkspaceHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }

      case 8: {  // Close
        org.omg.CORBA.NVList _params = _orb().create_list(0);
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
        // Close returns nothing, so after a successful call no result is set and the reply carries
        // no value.
        return;
      }
    } // switch
  } // invoke

  /**
   * The table is keyed by operation name and holds the case index. Each value must match a case
   * label in invoke, so a new operation needs both a put below and a case above. The static block
   * fills the table when the class loads, before any request can reach invoke.
   */
  static private java.util.Hashtable _methodTable = new java.util.Hashtable();
  static
  {
    _methodTable.put("_get_Name", new java.lang.Integer(0));
    _methodTable.put("_get_UniqueIdentifier", new java.lang.Integer(1));
    _methodTable.put("_get_Utilities", new java.lang.Integer(2));
    _methodTable.put("_get_ODS", new java.lang.Integer(3));
    _methodTable.put("_get_LanguageService", new java.lang.Integer(4));
    _methodTable.put("_get_FileService", new java.lang.Integer(5));
    _methodTable.put("_get_DataService", new java.lang.Integer(6));
    _methodTable.put("GetNewWorkspace", new java.lang.Integer(7));
    _methodTable.put("Close", new java.lang.Integer(8));
  }

} // IWorkspace_1_1POA
