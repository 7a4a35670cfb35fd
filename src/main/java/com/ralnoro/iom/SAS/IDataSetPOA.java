/*
 * Serves IDataSet calls through the CORBA Dynamic Skeleton Interface. The ORB hands invoke a
 * ServerRequest, and the request's operation name selects a case number. Each case builds a list
 * with one typed Any per parameter and lets the request fill in the input values. It then calls
 * the matching abstract operation that a subclass implements. Afterwards it either writes the
 * output values back into those same Anys or turns a declared exception into an Any for
 * set_exception. _this and _all_interfaces give the ORB the object reference and the single
 * repository id, both taken from IDataSetHelper.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton of IDataSet for the compute server stand-in (stubs/src/main/java/computestandin), in the shape
 * of the generated skeletons (ISecurity_1_1POA): operations are dispatched by name through
 * _methodTable and the ServerRequest NVList; only the operations the program calls are in it.
 */
abstract public class IDataSetPOA
  extends org.omg.PortableServer.DynamicImplementation
  implements com.ralnoro.iom.SAS.IDataSetOperations
{

  /**
   * These are the repository ids this servant supports. The id comes from IDataSetHelper.id(), so
   * the skeleton and the narrow check in IDataSetHelper always agree on one id.
   */
  private static String[] __ids = {
	  com.ralnoro.iom.SAS.IDataSetHelper.id(),
	  };

  /**
   * Uses the public narrow, which checks _is_a against the id before wrapping the reference's
   * delegate in a stub. A reference that fails the check yields null, not an exception.
   */
  public com.ralnoro.iom.SAS.IDataSet _this()
  {
      return com.ralnoro.iom.SAS.IDataSetHelper.narrow(_this_object());
  }

  /**
   * Same as _this(), except the reference comes from the given ORB.
   */
  public com.ralnoro.iom.SAS.IDataSet _this(org.omg.CORBA.ORB orb)
  {
      return com.ralnoro.iom.SAS.IDataSetHelper.narrow(_this_object(orb));
  }

  /**
   * Returns the shared static __ids array whatever the POA and object id are, so a caller that
   * modified it would change the answer for every object.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
  {
    return __ids;
  }

  public void invoke(org.omg.CORBA.ServerRequest _request)
  {
    // A name missing from the table looks up as null and is rejected with BAD_OPERATION, carrying
    // the operation name as its message.
    Integer _method = (Integer)_methodTable.get(_request.operation());
    if (_method == null)
    {
      throw new org.omg.CORBA.BAD_OPERATION (_request.operation());
    }
    // Case numbers come only from _methodTable. Every case therefore needs a table entry, and no
    // two entries may share a number.
    switch (_method.intValue())
    {

      case 0: {  // _get_Name
        // Attribute reads take no parameters, but an empty list is still given to arguments,
        // because the ServerRequest expects its arguments before set_result is called.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        String _result;
        _result = Name();
        // Only the four attribute reads answer through set_result. Every other case answers
        // through its output parameters or an exception.
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_string(_result);
        _request.set_result(_resultAny);
        return;
      }

      case 1: {  // _get_Label
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        String _result;
        _result = Label();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_string(_result);
        _request.set_result(_resultAny);
        return;
      }

      case 2: {  // _get_DateCreated
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        long _result;
        _result = DateCreated();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        // The date goes through DateTimeHelper rather than a primitive insert, so that helper
        // decides the result's typecode.
        com.ralnoro.iom.SASIOMDefs.DateTimeHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }

      case 3: {  // _get_DateModified
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        long _result;
        _result = DateModified();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        com.ralnoro.iom.SASIOMDefs.DateTimeHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }

      case 4: {  // GetColumnDefs
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        // Each Any gets its typecode before arguments is called, because the request decodes
        // incoming values into those types. Output Anys are typed now but stay empty until after
        // the call.
        org.omg.CORBA.Any $fieldInclusionMask = _orb().create_any();
        $fieldInclusionMask.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type());
        _params.add_value("fieldInclusionMask", $fieldInclusionMask, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $numberColumns = _orb().create_any();
        $numberColumns.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        // numberColumns is typed as a primitive CORBA long, which matches the 32-bit IntHolder
        // used for it below.
        _params.add_value("numberColumns", $numberColumns, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $names = _orb().create_any();
        $names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("names", $names, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $types = _orb().create_any();
        $types.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        _params.add_value("types", $types, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $lengths = _orb().create_any();
        $lengths.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        _params.add_value("lengths", $lengths, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $labels = _orb().create_any();
        $labels.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("labels", $labels, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $formatNames = _orb().create_any();
        $formatNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("formatNames", $formatNames, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $formatWidths = _orb().create_any();
        $formatWidths.type(com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.type());
        _params.add_value("formatWidths", $formatWidths, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $formatDecimals = _orb().create_any();
        $formatDecimals.type(com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.type());
        _params.add_value("formatDecimals", $formatDecimals, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $formatLengths = _orb().create_any();
        $formatLengths.type(com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.type());
        _params.add_value("formatLengths", $formatLengths, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $informatNames = _orb().create_any();
        $informatNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("informatNames", $informatNames, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $informatWidths = _orb().create_any();
        $informatWidths.type(com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.type());
        _params.add_value("informatWidths", $informatWidths, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $informatDecimals = _orb().create_any();
        $informatDecimals.type(com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.type());
        _params.add_value("informatDecimals", $informatDecimals, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $sortedBy = _orb().create_any();
        $sortedBy.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        _params.add_value("sortedBy", $sortedBy, org.omg.CORBA.ARG_OUT.value);
        // After this call, the ARG_IN Any holds the caller's mask. The output Anys are written in
        // place further down, so the list already handed to the request carries them back.
        _request.arguments(_params);
        boolean[] fieldInclusionMask = com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract($fieldInclusionMask);
        // Fresh holders collect the outputs. Their values stay at the holder defaults unless
        // GetColumnDefs sets them.
        org.omg.CORBA.IntHolder numberColumns = new org.omg.CORBA.IntHolder();
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder names = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        com.ralnoro.iom.SASIOMDefs.LongSeqHolder types = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
        com.ralnoro.iom.SASIOMDefs.LongSeqHolder lengths = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder labels = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder formatNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        com.ralnoro.iom.SASIOMDefs.ShortSeqHolder formatWidths = new com.ralnoro.iom.SASIOMDefs.ShortSeqHolder();
        com.ralnoro.iom.SASIOMDefs.ShortSeqHolder formatDecimals = new com.ralnoro.iom.SASIOMDefs.ShortSeqHolder();
        com.ralnoro.iom.SASIOMDefs.ShortSeqHolder formatLengths = new com.ralnoro.iom.SASIOMDefs.ShortSeqHolder();
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder informatNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        com.ralnoro.iom.SASIOMDefs.ShortSeqHolder informatWidths = new com.ralnoro.iom.SASIOMDefs.ShortSeqHolder();
        com.ralnoro.iom.SASIOMDefs.ShortSeqHolder informatDecimals = new com.ralnoro.iom.SASIOMDefs.ShortSeqHolder();
        com.ralnoro.iom.SASIOMDefs.OctetSeqHolder sortedBy = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
        try
        {
          // This runs the subclass's GetColumnDefs; the skeleton has no instance fields and keeps
          // no data set state of its own.
          GetColumnDefs(fieldInclusionMask, numberColumns, names, types, lengths, labels, formatNames, formatWidths, formatDecimals, formatLengths, informatNames, informatWidths, informatDecimals, sortedBy);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          // A GenericError is placed in an Any and set as the request's exception. Returning here
          // skips the output inserts, so no partial results are sent.
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        // Output values are copied from the holders into the Anys registered above, each through
        // the same helper whose type was set on that Any.
        $numberColumns.insert_long(numberColumns.value);
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($names, names.value);
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($types, types.value);
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($lengths, lengths.value);
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($labels, labels.value);
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($formatNames, formatNames.value);
        com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.insert($formatWidths, formatWidths.value);
        com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.insert($formatDecimals, formatDecimals.value);
        com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.insert($formatLengths, formatLengths.value);
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($informatNames, informatNames.value);
        com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.insert($informatWidths, informatWidths.value);
        com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.insert($informatDecimals, informatDecimals.value);
        com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($sortedBy, sortedBy.value);
        return;
      }

      case 5: {  // GetRecordCounts
        // GetRecordCounts has only output parameters, and both are plain CORBA longs, which map to
        // Java int.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $logicalCount = _orb().create_any();
        $logicalCount.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("logicalCount", $logicalCount, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $physicalCount = _orb().create_any();
        $physicalCount.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("physicalCount", $physicalCount, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        org.omg.CORBA.IntHolder logicalCount = new org.omg.CORBA.IntHolder();
        org.omg.CORBA.IntHolder physicalCount = new org.omg.CORBA.IntHolder();
        try
        {
          GetRecordCounts(logicalCount, physicalCount);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        // Reached only after a normal return, so on GenericError neither count is copied back.
        $logicalCount.insert_long(logicalCount.value);
        $physicalCount.insert_long(physicalCount.value);
        return;
      }

      case 6: {  // ReadRecords
        // ReadRecords takes five input values and returns five outputs. It mixes primitive longs
        // with the sequence and two-dimensional array types from SASIOMDefs.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $flags = _orb().create_any();
        $flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("flags", $flags, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $bindKey = _orb().create_any();
        $bindKey.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("bindKey", $bindKey, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $bookmark = _orb().create_any();
        $bookmark.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        _params.add_value("bookmark", $bookmark, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $numberRecords = _orb().create_any();
        $numberRecords.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("numberRecords", $numberRecords, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $startRecord = _orb().create_any();
        $startRecord.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("startRecord", $startRecord, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $characterValues = _orb().create_any();
        $characterValues.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
        _params.add_value("characterValues", $characterValues, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $numericValues = _orb().create_any();
        $numericValues.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHelper.type());
        _params.add_value("numericValues", $numericValues, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $missingNumericValues = _orb().create_any();
        $missingNumericValues.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHelper.type());
        _params.add_value("missingNumericValues", $missingNumericValues, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $bookmarks = _orb().create_any();
        $bookmarks.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        _params.add_value("bookmarks", $bookmarks, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $status = _orb().create_any();
        $status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        // Input values are extracted only after arguments has filled them, and extract_long yields
        // each 32-bit CORBA long as a Java int.
        int flags = $flags.extract_long();
        int bindKey = $bindKey.extract_long();
        // The bookmark arrives as an octet sequence and is passed on to ReadRecords as a byte
        // array.
        byte[] bookmark = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($bookmark);
        int numberRecords = $numberRecords.extract_long();
        int startRecord = $startRecord.extract_long();
        // The holders start empty for ReadRecords to fill, and the skeleton reads none of them
        // before the call.
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder characterValues = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder();
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHolder numericValues = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHolder();
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHolder missingNumericValues = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHolder();
        com.ralnoro.iom.SASIOMDefs.OctetSeqHolder bookmarks = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
        org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
        try
        {
          ReadRecords(flags, bindKey, bookmark, numberRecords, startRecord, characterValues, numericValues, missingNumericValues, bookmarks, status);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.iom.SAS.NoLock _exception1)
        {
          // Each declared exception has its own catch and is marshalled by its own helper, so the
          // client can tell NoLock, NoDelete, NoRandomAccess and InvalidPosition apart. Any
          // unchecked exception is not caught here and propagates out of invoke.
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.iom.SAS.NoLockHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        catch (com.ralnoro.iom.SAS.IDataSetPackage.NoDelete _exception2)
        {
          org.omg.CORBA.Any _exception2Any = _orb().create_any();
          com.ralnoro.iom.SAS.IDataSetPackage.NoDeleteHelper.insert(_exception2Any, _exception2);
          _request.set_exception(_exception2Any);
          return;
        }
        catch (com.ralnoro.iom.SAS.IDataSetPackage.NoRandomAccess _exception3)
        {
          org.omg.CORBA.Any _exception3Any = _orb().create_any();
          com.ralnoro.iom.SAS.IDataSetPackage.NoRandomAccessHelper.insert(_exception3Any, _exception3);
          _request.set_exception(_exception3Any);
          return;
        }
        catch (com.ralnoro.iom.SAS.IDataSetPackage.InvalidPosition _exception4)
        {
          org.omg.CORBA.Any _exception4Any = _orb().create_any();
          com.ralnoro.iom.SAS.IDataSetPackage.InvalidPositionHelper.insert(_exception4Any, _exception4);
          _request.set_exception(_exception4Any);
          return;
        }
        // Reached only if ReadRecords returned normally. status travels back as a plain long
        // alongside the data.
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert($characterValues, characterValues.value);
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHelper.insert($numericValues, numericValues.value);
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHelper.insert($missingNumericValues, missingNumericValues.value);
        com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($bookmarks, bookmarks.value);
        $status.insert_long(status.value);
        return;
      }

      case 7: {  // Close
        // Close takes and returns nothing, so only a GenericError changes the reply.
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
        return;
      }
    } // switch
  } // invoke

  /**
   * This raw Hashtable is built once when the class loads and is only read afterwards by invoke.
   * Each number must equal the case that handles its operation, so adding an operation needs both
   * an entry here and a case above.
   */
  static private java.util.Hashtable _methodTable = new java.util.Hashtable();
  static
  {
    // Attribute reads arrive under the _get_ prefix that CORBA gives attribute accessors, so the
    // bare attribute names are not keys.
    _methodTable.put("_get_Name", new java.lang.Integer(0));
    _methodTable.put("_get_Label", new java.lang.Integer(1));
    _methodTable.put("_get_DateCreated", new java.lang.Integer(2));
    _methodTable.put("_get_DateModified", new java.lang.Integer(3));
    _methodTable.put("GetColumnDefs", new java.lang.Integer(4));
    _methodTable.put("GetRecordCounts", new java.lang.Integer(5));
    _methodTable.put("ReadRecords", new java.lang.Integer(6));
    _methodTable.put("Close", new java.lang.Integer(7));
  }

} // IDataSetPOA
