/*
 * Servant base for the language service up to version 1.2: a subclass implements the operations,
 * and invoke routes each ServerRequest to them by name. Each case builds an NVList whose Anys
 * carry the parameter type codes and passes it to _request.arguments so the ORB fills the in
 * values. The case then reads those values, calls the subclass method, and sets a result, fills
 * out Anys or returns a GenericError. LineSeparator and Parent have no entry in _methodTable, so
 * requests for them end in BAD_OPERATION.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton of ILanguageService_1_2 (and the versions it extends) for the compute server stand-in (stubs/src/main/java/computestandin), in the shape
 * of the generated skeletons (ISecurity_1_1POA): operations are dispatched by name through
 * _methodTable and the ServerRequest NVList; only the operations the program calls are in it.
 */
abstract public class ILanguageService_1_2POA
  extends org.omg.PortableServer.DynamicImplementation
  implements com.ralnoro.iom.SAS.ILanguageService_1_2Operations
{

  /**
   * The most derived id comes first, then the 1.1 and base ids, so an _is_a check for any of the
   * three versions matches this servant.
   */
  private static String[] __ids = {
	  com.ralnoro.iom.SAS.ILanguageService_1_2Helper.id(),
	  com.ralnoro.iom.SAS.ILanguageService_1_1Helper.id(),
	  com.ralnoro.iom.SAS.ILanguageServiceHelper.id(),
	  };

  public com.ralnoro.iom.SAS.ILanguageService_1_2 _this()
  {
      // Returns null if the servant's reference fails the ILanguageService_1_2 _is_a check; it
      // does not throw.
      return com.ralnoro.iom.SAS.ILanguageService_1_2Helper.narrow(_this_object());
  }

  public com.ralnoro.iom.SAS.ILanguageService_1_2 _this(org.omg.CORBA.ORB orb)
  {
      // Same as _this(), but the reference is obtained through the ORB passed in.
      return com.ralnoro.iom.SAS.ILanguageService_1_2Helper.narrow(_this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
  {
    // The POA and object id are ignored; each servant reports the same three ids.
    return __ids;
  }

  public void invoke(org.omg.CORBA.ServerRequest _request)
  {
    // The lookup uses the exact operation name from the request; attribute accessors arrive as
    // _get_ and _set_ names.
    Integer _method = (Integer)_methodTable.get(_request.operation());
    if (_method == null)
    {
      // Any name not in _methodTable raises BAD_OPERATION, with the name as its message.
      throw new org.omg.CORBA.BAD_OPERATION (_request.operation());
    }
    switch (_method.intValue())
    {

      case 0: {  // Submit
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $statements = _orb().create_any();
        // The Any must be typed as a string before arguments is called, so that the ORB knows how
        // to unmarshal it. The extract_string call below works only after arguments has filled it.
        $statements.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("statements", $statements, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        String statements = $statements.extract_string();
        try
        {
          // A GenericError from the servant is not rethrown: it is packed into an Any and set as
          // the request's exception, which goes back to the client.
          Submit(statements);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        // Submit returns void, so no result is set on success.
        return;
      }

      case 1: {  // SubmitLines
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $statements = _orb().create_any();
        // SubmitLines takes the same statements argument as Submit, but as a StringSeq sequence
        // rather than a single string, and extracts it through that type's helper.
        $statements.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("statements", $statements, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        String[] statements = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($statements);
        try
        {
          SubmitLines(statements);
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

      case 2: {  // FlushLog
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $numchars = _orb().create_any();
        // numchars is a CORBA long, which maps to a 32-bit Java int.
        $numchars.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("numchars", $numchars, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        int numchars = $numchars.extract_long();
        String _result;
        try
        {
          _result = FlushLog(numchars);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        // The result is set only after a successful call; on GenericError the request carries the
        // exception instead.
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_string(_result);
        _request.set_result(_resultAny);
        return;
      }

      case 3: {  // FlushList
        // Same shape as FlushLog, with FlushList supplying the returned string.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $numchars = _orb().create_any();
        $numchars.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("numchars", $numchars, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        int numchars = $numchars.extract_long();
        String _result;
        try
        {
          _result = FlushList(numchars);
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

      case 4: {  // FlushLogLines
        // One in parameter, then three out sequences. The NVList entries must be in the order the
        // operation declares its parameters, because the ORB fills them by position.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $numlines = _orb().create_any();
        $numlines.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("numlines", $numlines, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $carriageControls = _orb().create_any();
        $carriageControls.type(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.type());
        _params.add_value("carriageControls", $carriageControls, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $lineTypes = _orb().create_any();
        $lineTypes.type(com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.type());
        _params.add_value("lineTypes", $lineTypes, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $logLines = _orb().create_any();
        $logLines.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("logLines", $logLines, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        int numlines = $numlines.extract_long();
        // The servant must set each holder's value: the sequence helpers below marshal from value
        // and read its length.
        com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder carriageControls = new com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder();
        com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder lineTypes = new com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder();
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder logLines = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        try
        {
          FlushLogLines(numlines, carriageControls, lineTypes, logLines);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        // Filling the Anys that already sit in the NVList is what sends the out values. Each
        // sequence is marshalled separately, with its own count.
        com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.insert($carriageControls, carriageControls.value);
        com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.insert($lineTypes, lineTypes.value);
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($logLines, logLines.value);
        return;
      }

      case 5: {  // FlushListLines
        // Mirrors FlushLogLines, with listLines as the third out parameter and FlushListLines as
        // the servant call.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $numlines = _orb().create_any();
        $numlines.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("numlines", $numlines, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $carriageControls = _orb().create_any();
        $carriageControls.type(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.type());
        _params.add_value("carriageControls", $carriageControls, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $lineTypes = _orb().create_any();
        $lineTypes.type(com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.type());
        _params.add_value("lineTypes", $lineTypes, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $listLines = _orb().create_any();
        $listLines.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("listLines", $listLines, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        int numlines = $numlines.extract_long();
        com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder carriageControls = new com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder();
        com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder lineTypes = new com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder();
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder listLines = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        try
        {
          FlushListLines(numlines, carriageControls, lineTypes, listLines);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.insert($carriageControls, carriageControls.value);
        com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.insert($lineTypes, lineTypes.value);
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($listLines, listLines.value);
        return;
      }

      case 6: {  // ResetLogLineNumbers
        // A call with no parameters still passes an empty NVList to arguments before the request
        // completes.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        try
        {
          ResetLogLineNumbers();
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

      case 7: {  // Cancel
        // Cancel, Continue and Reset below share this void, no-argument shape with a GenericError
        // catch.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        try
        {
          Cancel();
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

      case 8: {  // Continue
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        try
        {
          Continue();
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

      case 9: {  // Reset
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        try
        {
          Reset();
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

      case 10: {  // _get_Async
        // Attribute getters declare no GenericError, so there is no catch here; any runtime
        // exception from the servant propagates out of invoke.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        boolean _result;
        _result = Async();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_boolean(_result);
        _request.set_result(_resultAny);
        return;
      }

      case 11: {  // _set_Async
        // A setter receives the new value as one boolean in parameter named after the attribute,
        // and sets no result.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $Async = _orb().create_any();
        $Async.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _params.add_value("Async", $Async, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        boolean Async = $Async.extract_boolean();
        // The local shadows the method name; Java resolves this call to the setter because it
        // passes one boolean argument.
        Async(Async);
        return;
      }

      case 12: {  // _get_SuspendOnError
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        boolean _result;
        // Same getter shape as _get_Async, returning SuspendOnError as a boolean result.
        _result = SuspendOnError();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_boolean(_result);
        _request.set_result(_resultAny);
        return;
      }

      case 13: {  // _set_SuspendOnError
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $SuspendOnError = _orb().create_any();
        $SuspendOnError.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _params.add_value("SuspendOnError", $SuspendOnError, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        boolean SuspendOnError = $SuspendOnError.extract_boolean();
        SuspendOnError(SuspendOnError);
        return;
      }

      case 14: {  // _get_FlushLogPerStep
        // FlushLogPerStep comes from the 1.1 operations and is dispatched exactly like the base
        // attributes.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        boolean _result;
        _result = FlushLogPerStep();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_boolean(_result);
        _request.set_result(_resultAny);
        return;
      }

      case 15: {  // _set_FlushLogPerStep
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $FlushLogPerStep = _orb().create_any();
        $FlushLogPerStep.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _params.add_value("FlushLogPerStep", $FlushLogPerStep, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        boolean FlushLogPerStep = $FlushLogPerStep.extract_boolean();
        FlushLogPerStep(FlushLogPerStep);
        return;
      }

      case 16: {  // _get_StoredProcessService
        // StoredProcessService is read-only, so the table holds only a _get_ entry; the returned
        // object reference is placed in the result Any through its helper.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        com.ralnoro.iom.SAS.IStoredProcessService _result;
        _result = StoredProcessService();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        com.ralnoro.iom.SAS.IStoredProcessServiceHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }
    } // switch
  } // invoke

  /**
   * Indices must match the switch cases above. The raw Hashtable maps each String name to an
   * Integer and is filled once, when the class loads.
   */
  static private java.util.Hashtable _methodTable = new java.util.Hashtable();
  static
  {
    _methodTable.put("Submit", new java.lang.Integer(0));
    _methodTable.put("SubmitLines", new java.lang.Integer(1));
    _methodTable.put("FlushLog", new java.lang.Integer(2));
    _methodTable.put("FlushList", new java.lang.Integer(3));
    _methodTable.put("FlushLogLines", new java.lang.Integer(4));
    _methodTable.put("FlushListLines", new java.lang.Integer(5));
    _methodTable.put("ResetLogLineNumbers", new java.lang.Integer(6));
    _methodTable.put("Cancel", new java.lang.Integer(7));
    _methodTable.put("Continue", new java.lang.Integer(8));
    _methodTable.put("Reset", new java.lang.Integer(9));
    _methodTable.put("_get_Async", new java.lang.Integer(10));
    _methodTable.put("_set_Async", new java.lang.Integer(11));
    _methodTable.put("_get_SuspendOnError", new java.lang.Integer(12));
    _methodTable.put("_set_SuspendOnError", new java.lang.Integer(13));
    _methodTable.put("_get_FlushLogPerStep", new java.lang.Integer(14));
    _methodTable.put("_set_FlushLogPerStep", new java.lang.Integer(15));
    _methodTable.put("_get_StoredProcessService", new java.lang.Integer(16));
  }

} // ILanguageService_1_2POA
