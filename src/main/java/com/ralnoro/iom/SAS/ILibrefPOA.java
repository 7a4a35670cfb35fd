/*
 * Turns each incoming ServerRequest into a call on the abstract ILibrefOperations methods, which a
 * subclass implements. invoke maps the operation name to an index through the static _methodTable.
 * For the matching case it builds an NVList with one typed Any per parameter, marked ARG_IN or
 * ARG_OUT, and passes it to _request.arguments, which fills the inputs. It then extracts the
 * inputs, creates empty Holders for the outputs and calls the operation. Afterwards it copies the
 * Holder values back into the same Anys and sets any return value. Each declared user exception is
 * packed into an Any and reported with set_exception.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton of ILibref for the compute server stand-in (stubs/src/main/java/computestandin), in the shape
 * of the generated skeletons (ISecurity_1_1POA): operations are dispatched by name through
 * _methodTable and the ServerRequest NVList; only the operations the program calls are in it.
 */
abstract public class ILibrefPOA
  extends org.omg.PortableServer.DynamicImplementation
  implements com.ralnoro.iom.SAS.ILibrefOperations
{

  /**
   * Holds the single repository id that this servant reports. It comes from ILibrefHelper, so the
   * id used by narrow's _is_a check matches the id advertised here.
   */
  private static String[] __ids = {
	  com.ralnoro.iom.SAS.ILibrefHelper.id(),
	  };

  /**
   * _this_object() gives the reference for this servant, and the one-argument ILibrefHelper.narrow
   * either returns it as is, if it already is an ILibref, or wraps its delegate in a portable
   * stub. It returns null if the object does not report the ILibref id.
   */
  public com.ralnoro.iom.SAS.ILibref _this()
  {
      return com.ralnoro.iom.SAS.ILibrefHelper.narrow(_this_object());
  }

  /**
   * Same as _this(), but the reference comes from _this_object(orb), using the given ORB.
   */
  public com.ralnoro.iom.SAS.ILibref _this(org.omg.CORBA.ORB orb)
  {
      return com.ralnoro.iom.SAS.ILibrefHelper.narrow(_this_object(orb));
  }

  /**
   * Ignores both poa and objectID and returns the same one-id array for every object.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
  {
    return __ids;
  }

  /**
   * A subclass must not override this; it is the single entry point through which the POA's
   * dynamic skeleton delivers every remote call.
   */
  public void invoke(org.omg.CORBA.ServerRequest _request)
  {
    // The raw Hashtable returns Object, so the value is cast to the Integer index stored by the
    // static block below.
    Integer _method = (Integer)_methodTable.get(_request.operation());
    // Any name missing from the table ends here. That includes operations declared in
    // ILibrefOperations that have no case, such as RenameMember or CreateDataSet.
    if (_method == null)
    {
      // The requested operation name becomes the exception's message, so the client can see which
      // call was not dispatched.
      throw new org.omg.CORBA.BAD_OPERATION (_request.operation());
    }
    switch (_method.intValue())
    {

      case 0: {  // _get_Name
        // The getter takes no parameters, but the request's arguments must still be supplied, with
        // an empty list, before set_result may be called.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        String _result;
        // The subclass's Name() supplies the value; a CORBA string result is carried in an Any
        // with insert_string.
        _result = Name();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_string(_result);
        _request.set_result(_resultAny);
        return;
      }

      case 1: {  // LevelInfo
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        // Each Any gets only a TypeCode at this point. The ORB uses that type to fill the IN
        // values during _request.arguments, and OUT Anys stay empty until the call has run.
        org.omg.CORBA.Any $fieldInclusionMask = _orb().create_any();
        $fieldInclusionMask.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type());
        _params.add_value("fieldInclusionMask", $fieldInclusionMask, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $engineName = _orb().create_any();
        $engineName.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("engineName", $engineName, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $engineAttrs = _orb().create_any();
        $engineAttrs.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
        _params.add_value("engineAttrs", $engineAttrs, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $libraryAttrs = _orb().create_any();
        $libraryAttrs.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        _params.add_value("libraryAttrs", $libraryAttrs, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $physicalName = _orb().create_any();
        $physicalName.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("physicalName", $physicalName, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $infoPropertyNames = _orb().create_any();
        $infoPropertyNames.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
        _params.add_value("infoPropertyNames", $infoPropertyNames, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $infoPropertyValues = _orb().create_any();
        $infoPropertyValues.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
        _params.add_value("infoPropertyValues", $infoPropertyValues, org.omg.CORBA.ARG_OUT.value);
        // After this call fieldInclusionMask holds the client's data. The six OUT Anys stay
        // registered in _params, so whatever is later inserted into them is what the reply
        // carries.
        _request.arguments(_params);
        // Extraction has to wait until after _request.arguments; before that the Any has a type
        // but no value.
        boolean[] fieldInclusionMask = com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract($fieldInclusionMask);
        // Fresh Holders start with no value, so every OUT value comes only from the LevelInfo
        // implementation.
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder engineName = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder engineAttrs = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
        com.ralnoro.iom.SASIOMDefs.LongSeqHolder libraryAttrs = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder physicalName = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder infoPropertyNames = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder();
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder infoPropertyValues = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder();
        try
        {
          // Only the two declared exceptions are caught below; any other exception leaves invoke
          // without a result or OUT values being set.
          LevelInfo(fieldInclusionMask, engineName, engineAttrs, libraryAttrs, physicalName, infoPropertyNames, infoPropertyValues);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          // The exception travels as an Any built by its Helper, which writes the repository id
          // and members in the layout that the client-side Helper reads.
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          // Returning here skips the OUT inserts, so after an exception the reply carries only the
          // exception.
          return;
        }
        catch (com.ralnoro.iom.SAS.LNameNoAssign _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.iom.SAS.LNameNoAssignHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        // Inserting into the same Any objects held in _params is what delivers the OUT values. An
        // insert into a newly created Any would never reach the client.
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($engineName, engineName.value);
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert($engineAttrs, engineAttrs.value);
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($libraryAttrs, libraryAttrs.value);
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($physicalName, physicalName.value);
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert($infoPropertyNames, infoPropertyNames.value);
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert($infoPropertyValues, infoPropertyValues.value);
        // LevelInfo is void, so no set_result call is made; the reply is just the OUT parameters.
        return;
      }

      case 2: {  // ListDataSets
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        // The single parameter is OUT only, so nothing is read from the request apart from its
        // empty-valued slot.
        org.omg.CORBA.Any $names = _orb().create_any();
        $names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("names", $names, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder names = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        try
        {
          ListDataSets(names);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        // Copies the list of names filled in by ListDataSets into the registered OUT Any.
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($names, names.value);
        return;
      }

      case 3: {  // OpenDataSet
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $flags = _orb().create_any();
        // The IDL long TypeCode matches Java int, which is how flags and the other int parameters
        // are extracted and inserted.
        $flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("flags", $flags, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $name = _orb().create_any();
        $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
        // The passwords arrive as a sequence of strings, typed through StringSeqHelper, and are
        // extracted as a String array.
        org.omg.CORBA.Any $passwords = _orb().create_any();
        $passwords.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("passwords", $passwords, org.omg.CORBA.ARG_IN.value);
        // From label onward every parameter is ARG_OUT: ten slots filled after OpenDataSet
        // returns.
        org.omg.CORBA.Any $label = _orb().create_any();
        $label.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("label", $label, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $type = _orb().create_any();
        $type.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("type", $type, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $dateCreated = _orb().create_any();
        $dateCreated.type(com.ralnoro.iom.SASIOMDefs.DateTimeHelper.type());
        _params.add_value("dateCreated", $dateCreated, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $dateModified = _orb().create_any();
        $dateModified.type(com.ralnoro.iom.SASIOMDefs.DateTimeHelper.type());
        _params.add_value("dateModified", $dateModified, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $recordLength = _orb().create_any();
        $recordLength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("recordLength", $recordLength, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $compressionRoutine = _orb().create_any();
        $compressionRoutine.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("compressionRoutine", $compressionRoutine, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $bookmarkLength = _orb().create_any();
        $bookmarkLength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("bookmarkLength", $bookmarkLength, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $logicalRecordCount = _orb().create_any();
        $logicalRecordCount.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("logicalRecordCount", $logicalRecordCount, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $physicalRecordCount = _orb().create_any();
        $physicalRecordCount.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("physicalRecordCount", $physicalRecordCount, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $attributes = _orb().create_any();
        $attributes.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("attributes", $attributes, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        // These four extractions read the client's IN values; they rely on each Any having been
        // typed to match before _request.arguments.
        int flags = $flags.extract_long();
        String name = $name.extract_string();
        String options = $options.extract_string();
        String[] passwords = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($passwords);
        org.omg.CORBA.StringHolder label = new org.omg.CORBA.StringHolder();
        org.omg.CORBA.StringHolder type = new org.omg.CORBA.StringHolder();
        com.ralnoro.iom.SASIOMDefs.DateTimeHolder dateCreated = new com.ralnoro.iom.SASIOMDefs.DateTimeHolder();
        com.ralnoro.iom.SASIOMDefs.DateTimeHolder dateModified = new com.ralnoro.iom.SASIOMDefs.DateTimeHolder();
        org.omg.CORBA.IntHolder recordLength = new org.omg.CORBA.IntHolder();
        org.omg.CORBA.StringHolder compressionRoutine = new org.omg.CORBA.StringHolder();
        org.omg.CORBA.IntHolder bookmarkLength = new org.omg.CORBA.IntHolder();
        org.omg.CORBA.IntHolder logicalRecordCount = new org.omg.CORBA.IntHolder();
        org.omg.CORBA.IntHolder physicalRecordCount = new org.omg.CORBA.IntHolder();
        org.omg.CORBA.IntHolder attributes = new org.omg.CORBA.IntHolder();
        // Assigned only in the try block; each catch returns, so _result is always set when the
        // code reaches the inserts.
        com.ralnoro.iom.SAS.IDataSet _result;
        try
        {
          _result = OpenDataSet(flags, name, options, passwords, label, type, dateCreated, dateModified, recordLength, compressionRoutine, bookmarkLength, logicalRecordCount, physicalRecordCount, attributes);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.iom.SAS.InvalidPassword _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.iom.SAS.InvalidPasswordHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        catch (com.ralnoro.iom.SAS.ILibrefPackage.NoMember _exception2)
        {
          org.omg.CORBA.Any _exception2Any = _orb().create_any();
          com.ralnoro.iom.SAS.ILibrefPackage.NoMemberHelper.insert(_exception2Any, _exception2);
          _request.set_exception(_exception2Any);
          return;
        }
        // Each Holder value goes into the OUT Any registered under the same parameter name. The
        // order of these inserts does not affect the reply.
        $label.insert_string(label.value);
        $type.insert_string(type.value);
        com.ralnoro.iom.SASIOMDefs.DateTimeHelper.insert($dateCreated, dateCreated.value);
        com.ralnoro.iom.SASIOMDefs.DateTimeHelper.insert($dateModified, dateModified.value);
        $recordLength.insert_long(recordLength.value);
        $compressionRoutine.insert_string(compressionRoutine.value);
        $bookmarkLength.insert_long(bookmarkLength.value);
        $logicalRecordCount.insert_long(logicalRecordCount.value);
        $physicalRecordCount.insert_long(physicalRecordCount.value);
        $attributes.insert_long(attributes.value);
        // The return value is an object reference, written through IDataSetHelper.insert rather
        // than a primitive insert.
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        IDataSetHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }

      // DeleteMember has three string inputs and no outputs; it declares six exceptions, each
      // reported by its own catch.
      case 4: {  // DeleteMember
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $name = _orb().create_any();
        $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $type = _orb().create_any();
        $type.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("type", $type, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $password = _orb().create_any();
        $password.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("password", $password, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        // name, type and password are read in the order they were added to _params, once
        // _request.arguments has filled them.
        String name = $name.extract_string();
        String type = $type.extract_string();
        String password = $password.extract_string();
        try
        {
          // Any exception other than the six caught below leaves invoke without a result or
          // exception being set on the request.
          DeleteMember(name, type, password);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.iom.SAS.InvalidPassword _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.iom.SAS.InvalidPasswordHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        catch (com.ralnoro.iom.SAS.ILibrefPackage.NoMember _exception2)
        {
          org.omg.CORBA.Any _exception2Any = _orb().create_any();
          com.ralnoro.iom.SAS.ILibrefPackage.NoMemberHelper.insert(_exception2Any, _exception2);
          _request.set_exception(_exception2Any);
          return;
        }
        catch (com.ralnoro.iom.SAS.NoLock _exception3)
        {
          // NoLock comes from the outer package, while NoMember, OpenMember and InvalidName come
          // from ILibrefPackage, so each uses its own Helper.
          org.omg.CORBA.Any _exception3Any = _orb().create_any();
          com.ralnoro.iom.SAS.NoLockHelper.insert(_exception3Any, _exception3);
          _request.set_exception(_exception3Any);
          return;
        }
        catch (com.ralnoro.iom.SAS.ILibrefPackage.OpenMember _exception4)
        {
          org.omg.CORBA.Any _exception4Any = _orb().create_any();
          com.ralnoro.iom.SAS.ILibrefPackage.OpenMemberHelper.insert(_exception4Any, _exception4);
          _request.set_exception(_exception4Any);
          return;
        }
        catch (com.ralnoro.iom.SAS.ILibrefPackage.InvalidName _exception5)
        {
          org.omg.CORBA.Any _exception5Any = _orb().create_any();
          com.ralnoro.iom.SAS.ILibrefPackage.InvalidNameHelper.insert(_exception5Any, _exception5);
          _request.set_exception(_exception5Any);
          return;
        }
        // Success leaves the request with no result set, which matches the void return.
        return;
      }
    } // switch
  } // invoke

  /**
   * Filled once when the class is initialised and shared by every servant. Each value must match a
   * case label in invoke. An entry whose index has no case makes invoke return without calling
   * _request.arguments or setting a result.
   */
  static private java.util.Hashtable _methodTable = new java.util.Hashtable();
  static
  {
    // The getter is registered under its wire name _get_Name, not Name.
    _methodTable.put("_get_Name", new java.lang.Integer(0));
    _methodTable.put("LevelInfo", new java.lang.Integer(1));
    _methodTable.put("ListDataSets", new java.lang.Integer(2));
    _methodTable.put("OpenDataSet", new java.lang.Integer(3));
    // Only these five names are registered, so a remote call to any other declared operation is
    // rejected with BAD_OPERATION.
    _methodTable.put("DeleteMember", new java.lang.Integer(4));
  }

} // ILibrefPOA
