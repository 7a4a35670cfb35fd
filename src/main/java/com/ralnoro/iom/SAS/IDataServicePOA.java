/*
 * Serves IDataService requests through the CORBA dynamic skeleton interface. invoke looks the
 * operation name up in _methodTable and builds an NVList whose typed Anys follow the IDL parameter
 * order and directions. It lets ServerRequest.arguments fill the in values, then calls the
 * abstract operation that a subclass implements. Every declared checked exception is caught on its
 * own and marshalled through its own helper into set_exception, with an early return so no out
 * value or result is set. On success, out holders are copied into their Anys, and the return value
 * is wrapped with IWorkspaceHelper, ILibrefHelper or IDBMSConnectionHelper.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton of IDataService for the compute server stand-in (stubs/src/main/java/computestandin), in the shape
 * of the generated skeletons (ISecurity_1_1POA): operations are dispatched by name through
 * _methodTable and the ServerRequest NVList; only the operations the program calls are in it.
 */
abstract public class IDataServicePOA
  extends org.omg.PortableServer.DynamicImplementation
  implements com.ralnoro.iom.SAS.IDataServiceOperations
{

  /**
   * Holds only the IDataService repository id, which _all_interfaces returns as is.
   */
  private static String[] __ids = {
	  com.ralnoro.iom.SAS.IDataServiceHelper.id(),
	  };

  /**
   * Turns this servant's object reference into a typed IDataService through the helper's narrow,
   * which returns null for a reference that is neither an IDataService instance nor answers _is_a
   * for its id.
   */
  public com.ralnoro.iom.SAS.IDataService _this()
  {
      return com.ralnoro.iom.SAS.IDataServiceHelper.narrow(_this_object());
  }

  public com.ralnoro.iom.SAS.IDataService _this(org.omg.CORBA.ORB orb)
  {
      return com.ralnoro.iom.SAS.IDataServiceHelper.narrow(_this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
  {
    return __ids;
  }

  /**
   * The POA calls this for each request on this servant; every case ends in its own return, so
   * control never falls through from one case to the next.
   */
  public void invoke(org.omg.CORBA.ServerRequest _request)
  {
    // For example, "UseLibref" maps to 2 and runs case 2, while a name with no entry yields null
    // and the BAD_OPERATION below, which carries that name.
    Integer _method = (Integer)_methodTable.get(_request.operation());
    if (_method == null)
    {
      throw new org.omg.CORBA.BAD_OPERATION (_request.operation());
    }
    switch (_method.intValue())
    {

      // Parent declares no checked exceptions, so there is no try block; the call takes no
      // arguments, yet an empty list is still handed to the request before it.
      case 0: {  // _get_Parent
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        com.ralnoro.iom.SAS.IWorkspace _result;
        _result = Parent();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        IWorkspaceHelper.insert(_resultAny, _result);
        // The workspace is wrapped with IWorkspaceHelper and set as the result; there are no out
        // parameters, so nothing else is filled.
        _request.set_result(_resultAny);
        return;
      }

      case 1: {  // AssignLibref
        // Four string in parameters in declared order (name, engine, physicalName, options); they
        // are read only after arguments has filled them.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $name = _orb().create_any();
        $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $engine = _orb().create_any();
        $engine.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("engine", $engine, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $physicalName = _orb().create_any();
        $physicalName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("physicalName", $physicalName, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        String name = $name.extract_string();
        String engine = $engine.extract_string();
        String physicalName = $physicalName.extract_string();
        String options = $options.extract_string();
        com.ralnoro.iom.SAS.ILibref _result;
        // Seven catches, one for each declared exception, each turning its exception into an Any
        // with its own helper; an unchecked exception is not caught here and leaves invoke.
        try
        {
          _result = AssignLibref(name, engine, physicalName, options);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.iom.SAS.InvalidPName _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.iom.SAS.InvalidPNameHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        catch (com.ralnoro.iom.SAS.NoAccessMethod _exception2)
        {
          org.omg.CORBA.Any _exception2Any = _orb().create_any();
          com.ralnoro.iom.SAS.NoAccessMethodHelper.insert(_exception2Any, _exception2);
          _request.set_exception(_exception2Any);
          return;
        }
        catch (com.ralnoro.iom.SAS.InvalidLName _exception3)
        {
          org.omg.CORBA.Any _exception3Any = _orb().create_any();
          com.ralnoro.iom.SAS.InvalidLNameHelper.insert(_exception3Any, _exception3);
          _request.set_exception(_exception3Any);
          return;
        }
        catch (com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary _exception4)
        {
          org.omg.CORBA.Any _exception4Any = _orb().create_any();
          com.ralnoro.iom.SAS.IDataServicePackage.NoLibraryHelper.insert(_exception4Any, _exception4);
          _request.set_exception(_exception4Any);
          return;
        }
        catch (com.ralnoro.iom.SAS.LNameNoAssign _exception5)
        {
          org.omg.CORBA.Any _exception5Any = _orb().create_any();
          com.ralnoro.iom.SAS.LNameNoAssignHelper.insert(_exception5Any, _exception5);
          _request.set_exception(_exception5Any);
          return;
        }
        catch (com.ralnoro.iom.SAS.IDataServicePackage.InvalidEngine _exception6)
        {
          org.omg.CORBA.Any _exception6Any = _orb().create_any();
          com.ralnoro.iom.SAS.IDataServicePackage.InvalidEngineHelper.insert(_exception6Any, _exception6);
          _request.set_exception(_exception6Any);
          return;
        }
        // Reached only when AssignLibref returned normally; the libref is wrapped with
        // ILibrefHelper as the reply's result.
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        ILibrefHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }

      case 2: {  // UseLibref
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $name = _orb().create_any();
        $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        // One in string; failure is reported through GenericError, LNameNoAssign or NoLibrary,
        // each caught below.
        String name = $name.extract_string();
        com.ralnoro.iom.SAS.ILibref _result;
        try
        {
          _result = UseLibref(name);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.iom.SAS.LNameNoAssign _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.iom.SAS.LNameNoAssignHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        catch (com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary _exception2)
        {
          org.omg.CORBA.Any _exception2Any = _orb().create_any();
          com.ralnoro.iom.SAS.IDataServicePackage.NoLibraryHelper.insert(_exception2Any, _exception2);
          _request.set_exception(_exception2Any);
          return;
        }
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        ILibrefHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }

      // DeassignLibref returns nothing, so success ends with no result set; its four exceptions
      // include the NoWorkDeassign and LibraryInUse exceptions of IDataServicePackage.
      case 3: {  // DeassignLibref
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $name = _orb().create_any();
        $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        String name = $name.extract_string();
        try
        {
          DeassignLibref(name);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.iom.SAS.LNameNoAssign _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.iom.SAS.LNameNoAssignHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        catch (com.ralnoro.iom.SAS.IDataServicePackage.NoWorkDeassign _exception2)
        {
          org.omg.CORBA.Any _exception2Any = _orb().create_any();
          com.ralnoro.iom.SAS.IDataServicePackage.NoWorkDeassignHelper.insert(_exception2Any, _exception2);
          _request.set_exception(_exception2Any);
          return;
        }
        catch (com.ralnoro.iom.SAS.IDataServicePackage.LibraryInUse _exception3)
        {
          org.omg.CORBA.Any _exception3Any = _orb().create_any();
          com.ralnoro.iom.SAS.IDataServicePackage.LibraryInUseHelper.insert(_exception3Any, _exception3);
          _request.set_exception(_exception3Any);
          return;
        }
        return;
      }

      case 4: {  // ListLibrefs
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $names = _orb().create_any();
        // The out Any is typed with the string-sequence TypeCode from StringSeqHelper rather than
        // with a primitive one.
        $names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("names", $names, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        // Holder for the out sequence, passed to the implementation to fill.
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder names = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        try
        {
          ListLibrefs(names);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.iom.SAS.NoAccessMethod _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.iom.SAS.NoAccessMethodHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        catch (com.ralnoro.iom.SAS.LNameNoAssign _exception2)
        {
          org.omg.CORBA.Any _exception2Any = _orb().create_any();
          com.ralnoro.iom.SAS.LNameNoAssignHelper.insert(_exception2Any, _exception2);
          _request.set_exception(_exception2Any);
          return;
        }
        // The names are copied into the out Any only after ListLibrefs succeeds; there is no
        // return value to set.
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($names, names.value);
        return;
      }

      case 5: {  // ConnectToDBMS
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $engine = _orb().create_any();
        $engine.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("engine", $engine, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $status = _orb().create_any();
        $status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $warning = _orb().create_any();
        $warning.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("warning", $warning, org.omg.CORBA.ARG_OUT.value);
        // arguments must run before engine and options are extracted, because until then those
        // Anys carry only their types.
        _request.arguments(_params);
        String engine = $engine.extract_string();
        String options = $options.extract_string();
        // Status and warning start as 0 and null in their holders and are written back together
        // with the connection on success.
        org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
        org.omg.CORBA.StringHolder warning = new org.omg.CORBA.StringHolder();
        com.ralnoro.iom.SAS.IDBMSConnection _result;
        try
        {
          // On GenericError no status or warning reaches the reply; the exception alone describes
          // the failure.
          _result = ConnectToDBMS(engine, options, status, warning);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        $status.insert_long(status.value);
        $warning.insert_string(warning.value);
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        // The returned connection is marshalled as the reply's result after both out values are
        // set.
        IDBMSConnectionHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }
    } // switch
  } // invoke

  /**
   * Keys are request operation names, so the attribute read is registered as _get_Parent rather
   * than Parent; each Integer must equal its case label, and the table is written only in the
   * static block.
   */
  static private java.util.Hashtable _methodTable = new java.util.Hashtable();
  static
  {
    _methodTable.put("_get_Parent", new java.lang.Integer(0));
    _methodTable.put("AssignLibref", new java.lang.Integer(1));
    _methodTable.put("UseLibref", new java.lang.Integer(2));
    _methodTable.put("DeassignLibref", new java.lang.Integer(3));
    _methodTable.put("ListLibrefs", new java.lang.Integer(4));
    _methodTable.put("ConnectToDBMS", new java.lang.Integer(5));
  }

} // IDataServicePOA
