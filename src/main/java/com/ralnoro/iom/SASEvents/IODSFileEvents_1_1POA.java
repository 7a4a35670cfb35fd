/*
 * Receives IODSFileEvents_1_1 calls through the CORBA Dynamic Skeleton Interface and hands each
 * one to the abstract operation that a subclass or tie supplies. invoke looks up the operation
 * name in the static _methodTable and builds an NVList of empty, typed Anys in the operation's
 * parameter order. It then lets the ServerRequest fill them through arguments, extracts each value
 * and calls the matching method. Every operation is void and takes only in parameters, so nothing
 * is set back on the request. Both static tables are filled once at class load and are only read
 * after that.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Server-side skeleton for IODSFileEvents_1_1 using the CORBA Dynamic Skeleton Interface: every
 * incoming call arrives through invoke and is unpacked by hand rather than through a typed stub.
 */
public abstract class IODSFileEvents_1_1POA extends org.omg.PortableServer.DynamicImplementation
	implements com.ralnoro.iom.SASEvents.IODSFileEvents_1_1Operations
{

	/**
	 * Returns a typed reference to this servant: _this_object() obtains the CORBA object reference
	 * from the servant's POA, and the helper narrows it to IODSFileEvents_1_1.
	 */
	public IODSFileEvents_1_1 _this()
	{
		return IODSFileEvents_1_1Helper.narrow(_this_object());
	}

	/**
	 * Same as _this(), except that the reference is obtained using the given ORB.
	 */
	public IODSFileEvents_1_1 _this(org.omg.CORBA.ORB orb)
	{
		return IODSFileEvents_1_1Helper.narrow(_this_object(orb));
	}

	/**
	 * Ignores both arguments and reports the same list for every object id. A Java servant's
	 * default _is_a checks requested ids against this list, so a query for either listed id
	 * succeeds.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
	{
		return __ids;
	}

	public void invoke(org.omg.CORBA.ServerRequest _request)
	{
		// Operation names are matched exactly, case included; a name missing from the table ends
		// the call with BAD_OPERATION carrying that name.
		Integer _method = (Integer)_methodTable.get(_request.operation());
		if (_method == null)
			throw new org.omg.CORBA.BAD_OPERATION(_request.operation());

		switch (_method.intValue())
		{
		case 0: // ODSComplete
		{
		    // ODSComplete takes no parameters, so an empty NVList is passed to arguments before
		    // the call, keeping the same read-then-dispatch order as the other cases.
		    org.omg.CORBA.NVList _params = _orb().create_list(0);
		    _request.arguments(_params);

		    ODSComplete();
		    break;
		}
		case 1: // FileOpen
		{
		    org.omg.CORBA.NVList _params = _orb().create_list(0);
		    // Each Any starts empty with only its TypeCode set. The ORB fills dest, destSubType,
		    // streamType and pathName using these TypeCodes in the order they are added, so
		    // reordering or retyping an entry would misread the request.
		    org.omg.CORBA.Any destAny = _orb().create_any();
		    destAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		    _params.add_value("dest", destAny, org.omg.CORBA.ARG_IN.value);
		    org.omg.CORBA.Any destSubTypeAny = _orb().create_any();
		    destSubTypeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		    _params.add_value("destSubType", destSubTypeAny, org.omg.CORBA.ARG_IN.value);
		    org.omg.CORBA.Any streamTypeAny = _orb().create_any();
		    streamTypeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short));
		    _params.add_value("streamType", streamTypeAny, org.omg.CORBA.ARG_IN.value);
		    org.omg.CORBA.Any pathNameAny = _orb().create_any();
		    pathNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		    _params.add_value("pathName", pathNameAny, org.omg.CORBA.ARG_IN.value);
		    // Values exist only after this call; extracting earlier, or with a kind other than the
		    // TypeCode set above, makes extract_* throw BAD_OPERATION.
		    _request.arguments(_params);
		    String dest;
		    dest = destAny.extract_string();
		    String destSubType;
		    destSubType = destSubTypeAny.extract_string();
		    short streamType;
		    streamType = streamTypeAny.extract_short();
		    String pathName;
		    pathName = pathNameAny.extract_string();

		    FileOpen(dest, destSubType, streamType, pathName);
		    break;
		}
		case 2: // FileClose
		{
		    org.omg.CORBA.NVList _params = _orb().create_list(0);
		    // FileClose decodes the same four parameters as FileOpen, in the same order and with
		    // the same types.
		    org.omg.CORBA.Any destAny = _orb().create_any();
		    destAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		    _params.add_value("dest", destAny, org.omg.CORBA.ARG_IN.value);
		    org.omg.CORBA.Any destSubTypeAny = _orb().create_any();
		    destSubTypeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		    _params.add_value("destSubType", destSubTypeAny, org.omg.CORBA.ARG_IN.value);
		    org.omg.CORBA.Any streamTypeAny = _orb().create_any();
		    streamTypeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short));
		    _params.add_value("streamType", streamTypeAny, org.omg.CORBA.ARG_IN.value);
		    org.omg.CORBA.Any pathNameAny = _orb().create_any();
		    pathNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		    _params.add_value("pathName", pathNameAny, org.omg.CORBA.ARG_IN.value);
		    _request.arguments(_params);
		    String dest;
		    dest = destAny.extract_string();
		    String destSubType;
		    destSubType = destSubTypeAny.extract_string();
		    short streamType;
		    streamType = streamTypeAny.extract_short();
		    String pathName;
		    pathName = pathNameAny.extract_string();

		    FileClose(dest, destSubType, streamType, pathName);
		    break;
		}
		case 3: // DirectoryBegin
		{
		    org.omg.CORBA.NVList _params = _orb().create_list(0);
		    org.omg.CORBA.Any dirIDAny = _orb().create_any();
		    // IDL long is 32 bits, so dirID and parentID arrive as tk_long and extract_long yields
		    // a Java int.
		    dirIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		    _params.add_value("dirID", dirIDAny, org.omg.CORBA.ARG_IN.value);
		    org.omg.CORBA.Any parentIDAny = _orb().create_any();
		    parentIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		    _params.add_value("parentID", parentIDAny, org.omg.CORBA.ARG_IN.value);
		    org.omg.CORBA.Any nameAny = _orb().create_any();
		    nameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		    _params.add_value("name", nameAny, org.omg.CORBA.ARG_IN.value);
		    org.omg.CORBA.Any labelAny = _orb().create_any();
		    labelAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		    _params.add_value("label", labelAny, org.omg.CORBA.ARG_IN.value);
		    _request.arguments(_params);
		    int dirID;
		    dirID = dirIDAny.extract_long();
		    int parentID;
		    parentID = parentIDAny.extract_long();
		    String name;
		    name = nameAny.extract_string();
		    String label;
		    label = labelAny.extract_string();

		    DirectoryBegin(dirID, parentID, name, label);
		    break;
		}
		case 4: // DirectoryEnd
		{
		    org.omg.CORBA.NVList _params = _orb().create_list(0);
		    // DirectoryEnd carries only dirID, as a tk_long, so the list holds a single entry.
		    org.omg.CORBA.Any dirIDAny = _orb().create_any();
		    dirIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		    _params.add_value("dirID", dirIDAny, org.omg.CORBA.ARG_IN.value);
		    _request.arguments(_params);
		    int dirID;
		    dirID = dirIDAny.extract_long();

		    DirectoryEnd(dirID);
		    break;
		}
		case 5: // OutputElement
		{
		    org.omg.CORBA.NVList _params = _orb().create_list(0);
		    org.omg.CORBA.Any dirIDAny = _orb().create_any();
		    dirIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		    _params.add_value("dirID", dirIDAny, org.omg.CORBA.ARG_IN.value);
		    org.omg.CORBA.Any nameAny = _orb().create_any();
		    nameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		    _params.add_value("name", nameAny, org.omg.CORBA.ARG_IN.value);
		    org.omg.CORBA.Any labelAny = _orb().create_any();
		    labelAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		    _params.add_value("label", labelAny, org.omg.CORBA.ARG_IN.value);
		    org.omg.CORBA.Any elementTypeAny = _orb().create_any();
		    // elementType is an IDL short (tk_short) that is read back with extract_short; it sits
		    // between the string entries label and outputTemplate.
		    elementTypeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short));
		    _params.add_value("elementType", elementTypeAny, org.omg.CORBA.ARG_IN.value);
		    org.omg.CORBA.Any outputTemplateAny = _orb().create_any();
		    outputTemplateAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		    _params.add_value("outputTemplate", outputTemplateAny, org.omg.CORBA.ARG_IN.value);
		    _request.arguments(_params);
		    int dirID;
		    dirID = dirIDAny.extract_long();
		    String name;
		    name = nameAny.extract_string();
		    String label;
		    label = labelAny.extract_string();
		    short elementType;
		    elementType = elementTypeAny.extract_short();
		    String outputTemplate;
		    outputTemplate = outputTemplateAny.extract_string();

		    OutputElement(dirID, name, label, elementType, outputTemplate);
		    break;
		}
		case 6: // AnchorElement
		{
		    org.omg.CORBA.NVList _params = _orb().create_list(0);
		    // AnchorElement mixes kinds (two strings, a tk_long dirID, then two more strings), and
		    // the extract calls below must follow the same kinds in the same order.
		    org.omg.CORBA.Any destAny = _orb().create_any();
		    destAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		    _params.add_value("dest", destAny, org.omg.CORBA.ARG_IN.value);
		    org.omg.CORBA.Any destSubTypeAny = _orb().create_any();
		    destSubTypeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		    _params.add_value("destSubType", destSubTypeAny, org.omg.CORBA.ARG_IN.value);
		    org.omg.CORBA.Any dirIDAny = _orb().create_any();
		    dirIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		    _params.add_value("dirID", dirIDAny, org.omg.CORBA.ARG_IN.value);
		    org.omg.CORBA.Any refAny = _orb().create_any();
		    refAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		    _params.add_value("ref", refAny, org.omg.CORBA.ARG_IN.value);
		    org.omg.CORBA.Any labelAny = _orb().create_any();
		    labelAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		    _params.add_value("label", labelAny, org.omg.CORBA.ARG_IN.value);
		    _request.arguments(_params);
		    String dest;
		    dest = destAny.extract_string();
		    String destSubType;
		    destSubType = destSubTypeAny.extract_string();
		    int dirID;
		    dirID = dirIDAny.extract_long();
		    String ref;
		    ref = refAny.extract_string();
		    String label;
		    label = labelAny.extract_string();

		    AnchorElement(dest, destSubType, dirID, ref, label);
		    break;
		}
		default:
		{
		    break;
		}
		}
	}

	/**
	 * Repository ids reported by _all_interfaces: the IODSFileEvents_1_1 id, then the
	 * IODSFileEvents id, which this servant also answers to. Both come from helper id() calls made
	 * during class initialization.
	 */
	private static String[] __ids = {
		IODSFileEvents_1_1Helper.id(),
		com.ralnoro.iom.SASEvents.IODSFileEventsHelper.id()
	};

	/**
	 * Maps each operation name to the case number in invoke's switch. These numbers and the case
	 * labels must stay paired, or a call would run the wrong operation with mismatched parameters.
	 * Hashtable access is synchronized, so concurrent requests can look names up.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static
	{
		_methodTable.put("ODSComplete", new java.lang.Integer(0));
		_methodTable.put("FileOpen", new java.lang.Integer(1));
		_methodTable.put("FileClose", new java.lang.Integer(2));
		_methodTable.put("DirectoryBegin", new java.lang.Integer(3));
		_methodTable.put("DirectoryEnd", new java.lang.Integer(4));
		_methodTable.put("OutputElement", new java.lang.Integer(5));
		_methodTable.put("AnchorElement", new java.lang.Integer(6));
	}
}
