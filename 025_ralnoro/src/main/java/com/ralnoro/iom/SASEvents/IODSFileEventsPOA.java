/*
 * Dispatches incoming CORBA requests for the file-events interface by operation name and hands the
 * unmarshalled arguments to the abstract operation methods that a subclass or tie supplies. invoke
 * looks the name up in the static methodTable and builds an NVList of typed Anys in parameter
 * order. It lets the ServerRequest fill that list, extracts the Java values and calls the matching
 * method. None of the six operations sets a result, so each call answers with no return value.
 * _this and _all_interfaces give the ORB the typed reference and the single repository id this
 * servant supports.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Subclasses must implement every method of IODSFileEventsOperations, because invoke calls them
 * directly on this servant.
 */
public abstract class IODSFileEventsPOA extends org.omg.PortableServer.DynamicImplementation implements com.ralnoro.iom.SASEvents.IODSFileEventsOperations
{

  /**
   * Obtains this servant's object reference through the POA machinery and narrows it with the
   * helper to the typed IODSFileEvents interface.
   */
  public com.ralnoro.iom.SASEvents.IODSFileEvents _this() 
  {
    return com.ralnoro.iom.SASEvents.IODSFileEventsHelper.narrow(_this_object());
  }

  /**
   * Same as _this(), but the reference is obtained in the context of the given ORB.
   */
  public com.ralnoro.iom.SASEvents.IODSFileEvents _this(org.omg.CORBA.ORB orb)
  {
    return com.ralnoro.iom.SASEvents.IODSFileEventsHelper.narrow(_this_object(orb));
  }

  /**
   * Both arguments are ignored: every POA and object id gets the same static array, holding the
   * one repository id from IODSFileEventsHelper, and the array itself is returned rather than a
   * copy.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
  {
    return ids;
  }

  public void invoke(org.omg.CORBA.ServerRequest request)
  {
    // Use the operation name to lookup the method descriptor in the
    // table.
    Integer method = (Integer)methodTable.get(request.operation());

    // If we don't find anything, then we raise the BAD_OPERATION
    // exception.
    if (method == null)
      throw new org.omg.CORBA.BAD_OPERATION(request.operation());

    // These locals are declared once ahead of the switch and reused by each case that has a
    // parameter of that name; each case assigns them before use.
    String dest;
    String destSubType;
    short streamType;
    String pathName;
    int dirID;
    int parentID;
    String name;
    String label;
    String ref;
    short elementType;
    String outputTemplate;
    
    // Call the appropriate method based on the index from methodTable.
    switch (method.intValue())
    {
      // FileOpen has four in-parameters: dest, destSubType and pathName as strings, and streamType
      // as a 16-bit short.
      case 0: // FileOpen
      
      {
          // Each Any gets its TypeCode before the list is handed over, because the ORB uses these
          // types and the add order to unmarshal the request body; a different order from the
          // operation's parameters would read the values into the wrong slots.
          org.omg.CORBA.NVList params = _orb().create_list(0);
          org.omg.CORBA.Any destAny = _orb().create_any();
          destAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          params.add_value( "dest", destAny, org.omg.CORBA.ARG_IN.value);
          org.omg.CORBA.Any destSubTypeAny = _orb().create_any();
          destSubTypeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          params.add_value( "destSubType", destSubTypeAny, org.omg.CORBA.ARG_IN.value);
          org.omg.CORBA.Any streamTypeAny = _orb().create_any();
          streamTypeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short));
          params.add_value( "streamType", streamTypeAny, org.omg.CORBA.ARG_IN.value);
          org.omg.CORBA.Any pathNameAny = _orb().create_any();
          pathNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          params.add_value( "pathName", pathNameAny, org.omg.CORBA.ARG_IN.value);
          // arguments() fills the Anys with the caller's values, so it must come after every
          // add_value call and before any extract.
          request.arguments(params);
          dest = destAny.extract_string();
          destSubType = destSubTypeAny.extract_string();
          streamType = streamTypeAny.extract_short();
          pathName = pathNameAny.extract_string();
          // The operation returns void, so no result is set on the request.
          FileOpen(dest, destSubType, streamType, pathName);
      }
        break;
      // Same four parameters in the same order as FileOpen; only the called method differs.
      case 1: // FileClose
      
      {
          org.omg.CORBA.NVList params = _orb().create_list(0);
          org.omg.CORBA.Any destAny = _orb().create_any();
          destAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          params.add_value( "dest", destAny, org.omg.CORBA.ARG_IN.value);
          org.omg.CORBA.Any destSubTypeAny = _orb().create_any();
          destSubTypeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          params.add_value( "destSubType", destSubTypeAny, org.omg.CORBA.ARG_IN.value);
          org.omg.CORBA.Any streamTypeAny = _orb().create_any();
          streamTypeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short));
          params.add_value( "streamType", streamTypeAny, org.omg.CORBA.ARG_IN.value);
          org.omg.CORBA.Any pathNameAny = _orb().create_any();
          pathNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          params.add_value( "pathName", pathNameAny, org.omg.CORBA.ARG_IN.value);
          request.arguments(params);
          dest = destAny.extract_string();
          destSubType = destSubTypeAny.extract_string();
          streamType = streamTypeAny.extract_short();
          pathName = pathNameAny.extract_string();
          FileClose(dest, destSubType, streamType, pathName);
      }
        break;
      case 2: // DirectoryBegin
      
      {
          org.omg.CORBA.NVList params = _orb().create_list(0);
          org.omg.CORBA.Any dirIDAny = _orb().create_any();
          // tk_long is CORBA's 32-bit integer and maps to Java int, which is why dirID and
          // parentID are read with extract_long.
          dirIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
          params.add_value( "dirID", dirIDAny, org.omg.CORBA.ARG_IN.value);
          org.omg.CORBA.Any parentIDAny = _orb().create_any();
          parentIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
          params.add_value( "parentID", parentIDAny, org.omg.CORBA.ARG_IN.value);
          org.omg.CORBA.Any nameAny = _orb().create_any();
          nameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          params.add_value( "name", nameAny, org.omg.CORBA.ARG_IN.value);
          org.omg.CORBA.Any labelAny = _orb().create_any();
          labelAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          params.add_value( "label", labelAny, org.omg.CORBA.ARG_IN.value);
          request.arguments(params);
          dirID = dirIDAny.extract_long();
          parentID = parentIDAny.extract_long();
          name = nameAny.extract_string();
          label = labelAny.extract_string();
          DirectoryBegin(dirID, parentID, name, label);
      }
        break;
      // Only one parameter: a request named "DirectoryEnd" maps to index 3 and reads a single int
      // dirID before calling DirectoryEnd.
      case 3: // DirectoryEnd
      
      {
          org.omg.CORBA.NVList params = _orb().create_list(0);
          org.omg.CORBA.Any dirIDAny = _orb().create_any();
          dirIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
          params.add_value( "dirID", dirIDAny, org.omg.CORBA.ARG_IN.value);
          request.arguments(params);
          dirID = dirIDAny.extract_long();
          DirectoryEnd(dirID);
      }
        break;
      // Five parameters in this order: dirID (int), name, label, elementType (short) and
      // outputTemplate.
      case 4: // OutputElement
      
      {
          org.omg.CORBA.NVList params = _orb().create_list(0);
          org.omg.CORBA.Any dirIDAny = _orb().create_any();
          dirIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
          params.add_value( "dirID", dirIDAny, org.omg.CORBA.ARG_IN.value);
          org.omg.CORBA.Any nameAny = _orb().create_any();
          nameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          params.add_value( "name", nameAny, org.omg.CORBA.ARG_IN.value);
          org.omg.CORBA.Any labelAny = _orb().create_any();
          labelAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          params.add_value( "label", labelAny, org.omg.CORBA.ARG_IN.value);
          org.omg.CORBA.Any elementTypeAny = _orb().create_any();
          elementTypeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short));
          params.add_value( "elementType", elementTypeAny, org.omg.CORBA.ARG_IN.value);
          org.omg.CORBA.Any outputTemplateAny = _orb().create_any();
          outputTemplateAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          params.add_value( "outputTemplate", outputTemplateAny, org.omg.CORBA.ARG_IN.value);
          request.arguments(params);
          dirID = dirIDAny.extract_long();
          name = nameAny.extract_string();
          label = labelAny.extract_string();
          elementType = elementTypeAny.extract_short();
          outputTemplate = outputTemplateAny.extract_string();
          OutputElement(dirID, name, label, elementType, outputTemplate);
      }
        break;
      // Mixes strings and an int in the order dest, destSubType, dirID, ref, label, which is the
      // same order as AnchorElement's signature.
      case 5: // AnchorElement
      
      {
          org.omg.CORBA.NVList params = _orb().create_list(0);
          org.omg.CORBA.Any destAny = _orb().create_any();
          destAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          params.add_value( "dest", destAny, org.omg.CORBA.ARG_IN.value);
          org.omg.CORBA.Any destSubTypeAny = _orb().create_any();
          destSubTypeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          params.add_value( "destSubType", destSubTypeAny, org.omg.CORBA.ARG_IN.value);
          org.omg.CORBA.Any dirIDAny = _orb().create_any();
          dirIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
          params.add_value( "dirID", dirIDAny, org.omg.CORBA.ARG_IN.value);
          org.omg.CORBA.Any refAny = _orb().create_any();
          refAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          params.add_value( "ref", refAny, org.omg.CORBA.ARG_IN.value);
          org.omg.CORBA.Any labelAny = _orb().create_any();
          labelAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          params.add_value( "label", labelAny, org.omg.CORBA.ARG_IN.value);
          request.arguments(params);
          dest = destAny.extract_string();
          destSubType = destSubTypeAny.extract_string();
          dirID = dirIDAny.extract_long();
          ref = refAny.extract_string();
          label = labelAny.extract_string();
          AnchorElement(dest, destSubType, dirID, ref, label);
      }
        break;
    }
  }

  // Type strings for this class and its superclases
  private static final String[] ids = {
      com.ralnoro.iom.SASEvents.IODSFileEventsHelper.id(),
  };

  // Differentiate between method names.
  private static java.util.Hashtable methodTable = new java.util.Hashtable();
  static {
    // Runs once when the class loads, before any invoke. The Integer values are the case labels in
    // invoke, so a new operation needs both an entry here and a matching case.
    methodTable.put("FileOpen",new java.lang.Integer(0));
    methodTable.put("FileClose",new java.lang.Integer(1));
    methodTable.put("DirectoryBegin",new java.lang.Integer(2));
    methodTable.put("DirectoryEnd",new java.lang.Integer(3));
    methodTable.put("OutputElement",new java.lang.Integer(4));
    methodTable.put("AnchorElement",new java.lang.Integer(5));
  }

}
