/*
 * Dispatches incoming dynamic requests for the file service to the abstract IFileServiceOperations
 * methods of a subclass. invoke looks the operation name up in _methodTable and builds an NVList
 * of typed Anys in IDL parameter order. It passes that list to ServerRequest.arguments so the ORB
 * fills the in values, extracts them and calls the method. It then fills the out Anys and sets the
 * result, or sets a user exception instead. Object results such as IFileref and IWorkspace go back
 * through their helpers as references. Case numbers follow _methodTable, not the order of
 * IFileServiceOperations, so Parent comes last as case 10.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton of IFileService for the compute server stand-in (stubs/src/main/java/computestandin), in the shape
 * of the generated skeletons (ISecurity_1_1POA): operations are dispatched by name through
 * _methodTable and the ServerRequest NVList; only the operations the program calls are in it.
 */
abstract public class IFileServicePOA
  extends org.omg.PortableServer.DynamicImplementation
  implements com.ralnoro.iom.SAS.IFileServiceOperations
{

  /**
   * A single id, unlike IFileInfo_1_1POA: _all_interfaces, and through it _is_a, report only
   * IFileService.
   */
  private static String[] __ids = {
	  com.ralnoro.iom.SAS.IFileServiceHelper.id(),
	  };

  /**
   * Yields this servant's reference narrowed to IFileService, or null if narrowing fails.
   */
  public com.ralnoro.iom.SAS.IFileService _this()
  {
      return com.ralnoro.iom.SAS.IFileServiceHelper.narrow(_this_object());
  }

  /**
   * The ORB overload lets the caller pick the ORB passed to _this_object.
   */
  public com.ralnoro.iom.SAS.IFileService _this(org.omg.CORBA.ORB orb)
  {
      return com.ralnoro.iom.SAS.IFileServiceHelper.narrow(_this_object(orb));
  }

  /**
   * The same static array is returned for every POA and object id; callers get the shared array
   * itself, not a copy.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
  {
    return __ids;
  }

  public void invoke(org.omg.CORBA.ServerRequest _request)
  {
    // A missing name means the operation is not served here; BAD_OPERATION is thrown with the
    // requested name so the client sees which one failed.
    Integer _method = (Integer)_methodTable.get(_request.operation());
    if (_method == null)
    {
      throw new org.omg.CORBA.BAD_OPERATION (_request.operation());
    }
    // Each case must call _request.arguments exactly once before reading any in value or setting a
    // result, because the in Anys hold no value until the ORB has unmarshalled into them.
    switch (_method.intValue())
    {

      // AssignFileref has four in strings and one out string, declared in IDL order: name, device,
      // physicalName, options, then assignedName. The NVList order decides which wire value lands
      // in which Any.
      case 0: {  // AssignFileref
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $name = _orb().create_any();
        $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $device = _orb().create_any();
        $device.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("device", $device, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $physicalName = _orb().create_any();
        $physicalName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("physicalName", $physicalName, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $assignedName = _orb().create_any();
        $assignedName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("assignedName", $assignedName, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        // Reading the in values only after arguments matters: before it, extract_string would find
        // an Any with a TypeCode but no value.
        String name = $name.extract_string();
        String device = $device.extract_string();
        String physicalName = $physicalName.extract_string();
        String options = $options.extract_string();
        org.omg.CORBA.StringHolder assignedName = new org.omg.CORBA.StringHolder();
        com.ralnoro.iom.SAS.IFileref _result;
        try
        {
          // The implementation fills assignedName through the holder; the Any registered for it
          // stays empty until after this call.
          _result = AssignFileref(name, device, physicalName, options, assignedName);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          // GenericError goes back as the reply exception; assignedName and the result are then
          // not sent.
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        // Out values are written into the same Any objects registered in the NVList; the ORB
        // marshals them with the result when the reply is sent.
        $assignedName.insert_string(assignedName.value);
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        // The IFileref result is marshalled as an object reference by its helper, so the client
        // gets a remote reference rather than a copy.
        IFilerefHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }

      // One in string and an IFileref result, with the same exception path as AssignFileref.
      case 1: {  // UseFileref
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $name = _orb().create_any();
        $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        String name = $name.extract_string();
        com.ralnoro.iom.SAS.IFileref _result;
        try
        {
          _result = UseFileref(name);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        IFilerefHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }

      // DeassignFileref returns void and has no out parameters, so success needs only the
      // completed arguments call and sets no result.
      case 2: {  // DeassignFileref
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $name = _orb().create_any();
        $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        String name = $name.extract_string();
        try
        {
          DeassignFileref(name);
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

      // ListFilerefs takes the mask as a BooleanSeq and returns four out sequences: names,
      // assignment contexts, paths and access methods.
      case 3: {  // ListFilerefs
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $fieldInclusionMask = _orb().create_any();
        $fieldInclusionMask.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type());
        _params.add_value("fieldInclusionMask", $fieldInclusionMask, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $names = _orb().create_any();
        $names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("names", $names, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $assignmentContexts = _orb().create_any();
        $assignmentContexts.type(com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContextSeqHelper.type());
        _params.add_value("assignmentContexts", $assignmentContexts, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $paths = _orb().create_any();
        $paths.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("paths", $paths, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $accessMethods = _orb().create_any();
        $accessMethods.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("accessMethods", $accessMethods, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        boolean[] fieldInclusionMask = com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract($fieldInclusionMask);
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder names = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContextSeqHolder assignmentContexts = new com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContextSeqHolder();
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder paths = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder accessMethods = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        try
        {
          ListFilerefs(fieldInclusionMask, names, assignmentContexts, paths, accessMethods);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.iom.SAS.InvalidFieldMask _exception1)
        {
          // The second declared exception, InvalidFieldMask, is sent through its own helper so the
          // client can tell it from GenericError by repository id; either way no out sequence is
          // filled.
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.iom.SAS.InvalidFieldMaskHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        // Out sequences are inserted through the helper whose TypeCode was set on each Any above,
        // so the value and the declared type agree.
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($names, names.value);
        com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContextSeqHelper.insert($assignmentContexts, assignmentContexts.value);
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($paths, paths.value);
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($accessMethods, accessMethods.value);
        return;
      }

      // ListFiles has three in and seven out parameters; the mask and the same two exceptions are
      // handled as in ListFilerefs.
      case 4: {  // ListFiles
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $path = _orb().create_any();
        $path.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("path", $path, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $mode = _orb().create_any();
        // mode gets the ListFilesMode TypeCode, so the ORB decodes the enum before
        // ListFilesModeHelper.extract turns it into a Java value.
        $mode.type(com.ralnoro.iom.SAS.IFileServicePackage.ListFilesModeHelper.type());
        _params.add_value("mode", $mode, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $fieldInclusionMask = _orb().create_any();
        $fieldInclusionMask.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type());
        _params.add_value("fieldInclusionMask", $fieldInclusionMask, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $listedPath = _orb().create_any();
        $listedPath.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("listedPath", $listedPath, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $names = _orb().create_any();
        $names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("names", $names, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $typeNames = _orb().create_any();
        $typeNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("typeNames", $typeNames, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $typeCategories = _orb().create_any();
        $typeCategories.type(com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHelper.type());
        _params.add_value("typeCategories", $typeCategories, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $sizes = _orb().create_any();
        $sizes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        _params.add_value("sizes", $sizes, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $modTimes = _orb().create_any();
        $modTimes.type(com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper.type());
        _params.add_value("modTimes", $modTimes, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $engines = _orb().create_any();
        $engines.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("engines", $engines, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        // All three in values are extracted after arguments; each comes from its own Any, so their
        // order here does not matter.
        String path = $path.extract_string();
        com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode mode = com.ralnoro.iom.SAS.IFileServicePackage.ListFilesModeHelper.extract($mode);
        boolean[] fieldInclusionMask = com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract($fieldInclusionMask);
        org.omg.CORBA.StringHolder listedPath = new org.omg.CORBA.StringHolder();
        // Fresh holders receive the outputs; their values are copied into the matching out Anys
        // only after ListFiles returns without an exception.
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder names = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder typeNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder typeCategories = new com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder();
        com.ralnoro.iom.SASIOMDefs.LongSeqHolder sizes = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
        com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder modTimes = new com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder();
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder engines = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        try
        {
          ListFiles(path, mode, fieldInclusionMask, listedPath, names, typeNames, typeCategories, sizes, modTimes, engines);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.iom.SAS.InvalidFieldMask _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.iom.SAS.InvalidFieldMaskHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        // listedPath is a single string filled with insert_string; sizes and modTimes use the
        // LongSeq and DateTimeSeq helpers, matching the TypeCodes declared for them.
        $listedPath.insert_string(listedPath.value);
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($names, names.value);
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($typeNames, typeNames.value);
        com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHelper.insert($typeCategories, typeCategories.value);
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($sizes, sizes.value);
        com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper.insert($modTimes, modTimes.value);
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($engines, engines.value);
        return;
      }

      // FullName takes name and path in and returns one string through set_result.
      case 5: {  // FullName
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $name = _orb().create_any();
        $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $path = _orb().create_any();
        $path.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("path", $path, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        String name = $name.extract_string();
        String path = $path.extract_string();
        String _result;
        try
        {
          _result = FullName(name, path);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        // The result Any is created only on success, so a failed call never sets a result.
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_string(_result);
        _request.set_result(_resultAny);
        return;
      }

      // SplitName has the reverse shape of FullName: fullName comes in, while name and path are
      // out parameters and there is no return value.
      case 6: {  // SplitName
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $fullName = _orb().create_any();
        $fullName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("fullName", $fullName, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $name = _orb().create_any();
        $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        // Here name and path are ARG_OUT, whereas FullName declares the same names ARG_IN;
        // flagging them ARG_IN would make the ORB expect them in the request.
        _params.add_value("name", $name, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $path = _orb().create_any();
        $path.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("path", $path, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        String fullName = $fullName.extract_string();
        org.omg.CORBA.StringHolder name = new org.omg.CORBA.StringHolder();
        org.omg.CORBA.StringHolder path = new org.omg.CORBA.StringHolder();
        try
        {
          SplitName(fullName, name, path);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        // Both out strings are written only after SplitName returns normally.
        $name.insert_string(name.value);
        $path.insert_string(path.value);
        return;
      }

      // MakeDirectory takes parentPath and name and returns a string result, following the same
      // in-then-result pattern as FullName.
      case 7: {  // MakeDirectory
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $parentPath = _orb().create_any();
        $parentPath.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("parentPath", $parentPath, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $name = _orb().create_any();
        $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        String parentPath = $parentPath.extract_string();
        String name = $name.extract_string();
        String _result;
        try
        {
          _result = MakeDirectory(parentPath, name);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_string(_result);
        _request.set_result(_resultAny);
        return;
      }

      // RenameFile, like DeleteFile below, returns void: only its in strings are declared, and
      // GenericError is the only user exception the reply can carry.
      case 8: {  // RenameFile
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $oldName = _orb().create_any();
        $oldName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("oldName", $oldName, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $newName = _orb().create_any();
        $newName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("newName", $newName, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        String oldName = $oldName.extract_string();
        String newName = $newName.extract_string();
        try
        {
          // oldName and newName are passed through unchanged; any checking of them is left to the
          // implementation.
          RenameFile(oldName, newName);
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

      // One in string, name, and no result; success sends an empty reply.
      case 9: {  // DeleteFile
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $name = _orb().create_any();
        $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        String name = $name.extract_string();
        try
        {
          DeleteFile(name);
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

      // Parent is an IDL attribute, so it arrives as _get_Parent with no parameters; it declares
      // no user exception, hence no try block.
      case 10: {  // _get_Parent
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        com.ralnoro.iom.SAS.IWorkspace _result;
        // The value from Parent is handed straight to the helper with no conversion here.
        _result = Parent();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        // The IWorkspace result is inserted as an object reference through IWorkspaceHelper.
        IWorkspaceHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }
    } // switch
  } // invoke

  /**
   * A raw Hashtable from operation name to Integer case number, filled once by the static
   * initializer when the class loads and only read by invoke afterwards. Names must match the wire
   * names exactly, including the _get_ prefix for attributes. A name added here needs a case with
   * the same number in invoke.
   */
  static private java.util.Hashtable _methodTable = new java.util.Hashtable();
  static
  {
    _methodTable.put("AssignFileref", new java.lang.Integer(0));
    _methodTable.put("UseFileref", new java.lang.Integer(1));
    _methodTable.put("DeassignFileref", new java.lang.Integer(2));
    _methodTable.put("ListFilerefs", new java.lang.Integer(3));
    _methodTable.put("ListFiles", new java.lang.Integer(4));
    _methodTable.put("FullName", new java.lang.Integer(5));
    _methodTable.put("SplitName", new java.lang.Integer(6));
    _methodTable.put("MakeDirectory", new java.lang.Integer(7));
    _methodTable.put("RenameFile", new java.lang.Integer(8));
    _methodTable.put("DeleteFile", new java.lang.Integer(9));
    _methodTable.put("_get_Parent", new java.lang.Integer(10));
  }

} // IFileServicePOA
