/*
 * Receives remote text stream calls and forwards them to the ITextStreamOperations methods a
 * subclass implements. invoke maps the operation name to a case and declares each argument as a
 * typed Any in an NVList. It lets the ORB fill the in values, calls the method, then puts the
 * return value, the out sequences or an exception back on the ServerRequest. Each case returns on
 * its own, so no two operations share a path.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton of ITextStream for the compute server stand-in (stubs/src/main/java/computestandin), in the shape
 * of the generated skeletons (ISecurity_1_1POA): operations are dispatched by name through
 * _methodTable and the ServerRequest NVList; only the operations the program calls are in it.
 */
abstract public class ITextStreamPOA
  extends org.omg.PortableServer.DynamicImplementation
  implements com.ralnoro.iom.SAS.ITextStreamOperations
{

  /**
   * This is the only repository id the servant reports, whatever POA or object id is asked about.
   */
  private static String[] __ids = {
	  com.ralnoro.iom.SAS.ITextStreamHelper.id(),
	  };

  public com.ralnoro.iom.SAS.ITextStream _this()
  {
      // narrow asks the remote _is_a only when this servant's reference is not already an
      // ITextStream.
      return com.ralnoro.iom.SAS.ITextStreamHelper.narrow(_this_object());
  }

  public com.ralnoro.iom.SAS.ITextStream _this(org.omg.CORBA.ORB orb)
  {
      return com.ralnoro.iom.SAS.ITextStreamHelper.narrow(_this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
  {
    return __ids;
  }

  public void invoke(org.omg.CORBA.ServerRequest _request)
  {
    // Attribute access arrives under _get_ and _set_ names, which is why Separator and Container
    // appear in the table that way.
    Integer _method = (Integer)_methodTable.get(_request.operation());
    if (_method == null)
    {
      // An unknown name gets BAD_OPERATION carrying that name, and nothing is read from the
      // request.
      throw new org.omg.CORBA.BAD_OPERATION (_request.operation());
    }
    switch (_method.intValue())
    {

      case 0: {  // _get_Separator
        // Even with no arguments, arguments must be called with an empty NVList before set_result.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        String _result;
        _result = Separator();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_string(_result);
        _request.set_result(_resultAny);
        return;
      }

      case 1: {  // _set_Separator
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $Separator = _orb().create_any();
        // Setting the TypeCode before arguments tells the ORB to decode the incoming value as a
        // string.
        $Separator.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("Separator", $Separator, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        // Extraction only works after arguments has filled the Any.
        String Separator = $Separator.extract_string();
        Separator(Separator);
        return;
      }

      case 2: {  // Read
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $numChars = _orb().create_any();
        // tk_long is the 32-bit IDL long, which maps to Java int, hence extract_long returning int
        // below.
        $numChars.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("numChars", $numChars, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        int numChars = $numChars.extract_long();
        String _result;
        try
        {
          // Read can raise three user exceptions; each is wrapped by its own helper so the client
          // can tell them apart, and no result is set when one occurs.
          _result = Read(numChars);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.iom.SAS.ITextStreamPackage.LineTruncated _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.iom.SAS.ITextStreamPackage.LineTruncatedHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        catch (com.ralnoro.iom.SAS.ITextStreamPackage.ContainsNull _exception2)
        {
          org.omg.CORBA.Any _exception2Any = _orb().create_any();
          com.ralnoro.iom.SAS.ITextStreamPackage.ContainsNullHelper.insert(_exception2Any, _exception2);
          _request.set_exception(_exception2Any);
          return;
        }
        // Reached only when Read returned normally.
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_string(_result);
        _request.set_result(_resultAny);
        return;
      }

      case 3: {  // ReadLines
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $numLines = _orb().create_any();
        $numLines.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("numLines", $numLines, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $lineLengths = _orb().create_any();
        $lineLengths.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        // lineLengths and lines are out arguments, so their Anys carry only a TypeCode until the
        // helpers insert values after the call.
        _params.add_value("lineLengths", $lineLengths, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $lines = _orb().create_any();
        $lines.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("lines", $lines, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        // For example, a request for 3 lines arrives as numLines 3; how many lines actually come
        // back is decided by ReadLines through the holders.
        int numLines = $numLines.extract_long();
        // Both holders start with null values and are filled by the subclass's ReadLines.
        com.ralnoro.iom.SASIOMDefs.LongSeqHolder lineLengths = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder lines = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        try
        {
          ReadLines(numLines, lineLengths, lines);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        // Inserting into the Anys the NVList already holds is what returns both out sequences; on
        // GenericError the return above skips this.
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($lineLengths, lineLengths.value);
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($lines, lines.value);
        return;
      }

      case 4: {  // Write
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $text = _orb().create_any();
        $text.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("text", $text, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        String text = $text.extract_string();
        try
        {
          Write(text);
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

      case 5: {  // WriteLines
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $lines = _orb().create_any();
        $lines.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        // lines is an in sequence, decoded with StringSeqHelper only after arguments runs;
        // truncatedLines is an out sequence filled after the call.
        _params.add_value("lines", $lines, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $truncatedLines = _orb().create_any();
        $truncatedLines.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        _params.add_value("truncatedLines", $truncatedLines, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        String[] lines = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($lines);
        com.ralnoro.iom.SASIOMDefs.LongSeqHolder truncatedLines = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
        try
        {
          // WriteLines reports through truncatedLines, a sequence of longs, which is sent back
          // only if no GenericError was raised.
          WriteLines(lines, truncatedLines);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($truncatedLines, truncatedLines.value);
        return;
      }

      case 6: {  // Close
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        // Close takes no arguments and returns nothing, so on success the reply is empty.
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

      case 7: {  // _get_Container
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        org.omg.CORBA.Object _result;
        _result = Container();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        // insert_Object carries a reference of any interface, and the client decides what to
        // narrow it to.
        _resultAny.insert_Object(_result);
        _request.set_result(_resultAny);
        return;
      }
    } // switch
  } // invoke

  /**
   * Maps each operation name to its case in invoke, so the numbers must match the switch: a number
   * with no case makes invoke return with neither a result nor an exception set.
   */
  static private java.util.Hashtable _methodTable = new java.util.Hashtable();
  static
  {
    _methodTable.put("_get_Separator", new java.lang.Integer(0));
    _methodTable.put("_set_Separator", new java.lang.Integer(1));
    _methodTable.put("Read", new java.lang.Integer(2));
    _methodTable.put("ReadLines", new java.lang.Integer(3));
    _methodTable.put("Write", new java.lang.Integer(4));
    _methodTable.put("WriteLines", new java.lang.Integer(5));
    _methodTable.put("Close", new java.lang.Integer(6));
    _methodTable.put("_get_Container", new java.lang.Integer(7));
  }

} // ITextStreamPOA
