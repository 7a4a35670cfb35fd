/*
 * Receives remote IODSEvents calls through CORBA's dynamic skeleton. invoke turns the operation
 * name into one of ten case numbers, declares that operation's in-parameters in an NVList, and
 * lets the request decode them. It then extracts Java ints and Strings and calls the matching
 * abstract method. Integer ids tie the calls together: hierID and dirID appear in Hierarchy,
 * Directory, Output and HTMLAnchor, and fileID in the three HTML file calls. Each branch ends
 * without setting a result.
 */
package com.ralnoro.iom.SASEvents;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

/**
 * Abstract because all ten operations get their bodies in a subclass such as the tie class.
 */
public abstract class IODSEventsPOA extends org.omg.PortableServer.DynamicImplementation
	implements com.ralnoro.iom.SASEvents.IODSEventsOperations
{

	/**
	 * Narrows this servant's CORBA reference to IODSEvents. Outside a call on this servant, the
	 * servant must already be active or its default POA must allow implicit activation.
	 */
	public IODSEvents _this() 
	{
		return IODSEventsHelper.narrow(_this_object());
	}

	/**
	 * Binds the servant to the given ORB first, then returns the narrowed reference.
	 */
	public IODSEvents _this(org.omg.CORBA.ORB orb) 
	{
		return IODSEventsHelper.narrow(_this_object(orb));
	}

	/**
	 * Both arguments are ignored; the same one-element static array is returned for every POA and
	 * object id.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
	{
		return __ids;
	}

	/**
	 * Called by the ORB for each incoming request. The operation name is the only input to the
	 * choice of branch.
	 */
	public void invoke(ServerRequest _request)
	{
        // For example, "HTMLAnchor" yields 5 and runs the five-argument anchor branch. Lookup is
        // exact, so letter case must match.
        Integer _method = (Integer)_methodTable.get(_request.operation());
        // Unknown operations are rejected with BAD_OPERATION before any argument is decoded.
        if (_method == null)
           throw new BAD_OPERATION(_request.operation());

       // The case numbers 0 to 9 must match the static block. A mismatch would decode one
       // operation's arguments with another's layout.
       switch (_method.intValue())
       {
         case 0:  // SASEvents/IODSEvents/Hierarchy
         {
           // The list is filled by appending, so parameter order here must follow the order the
           // request carries them. Here that is hierID, then name.
           org.omg.CORBA.NVList _params = _orb().create_list(0);
           org.omg.CORBA.Any $hierID = _orb().create_any();
           // CORBA long is 32 bits and maps to Java int, which is why extract_long below returns
           // an int.
           $hierID.type(_orb().get_primitive_tc(TCKind.tk_long));
           _params.add_value( "hierID", $hierID, org.omg.CORBA.ARG_IN.value );
           org.omg.CORBA.Any $name = _orb().create_any();
           $name.type(_orb().get_primitive_tc(TCKind.tk_string));
           _params.add_value( "name", $name, org.omg.CORBA.ARG_IN.value );
           // Fills every Any declared above from the request. It must come after all add_value
           // calls and before any extract call.
           _request.arguments(_params);
           // extract_long and extract_string read the values stored by arguments. Each Any's type
           // was set above, so each extraction matches its declared kind.
           int hierID = $hierID.extract_long();
           String name = $name.extract_string();
           Hierarchy(hierID, name);
           break;
         }

         // Needs only the hierID, one int, to identify what to close.
         case 1:  // SASEvents/IODSEvents/HierarchyClose
         {
           org.omg.CORBA.NVList _params = _orb().create_list(0);
           org.omg.CORBA.Any $hierID = _orb().create_any();
           $hierID.type(_orb().get_primitive_tc(TCKind.tk_long));
           _params.add_value( "hierID", $hierID, org.omg.CORBA.ARG_IN.value );
           _request.arguments(_params);
           int hierID = $hierID.extract_long();
           HierarchyClose(hierID);
           break;
         }

         // Five parameters, three ints and then two strings. Swapping two add_value calls would
         // swap the decoded values, or fail on a type mismatch.
         case 2:  // SASEvents/IODSEvents/Directory
         {
           org.omg.CORBA.NVList _params = _orb().create_list(0);
           org.omg.CORBA.Any $hierID = _orb().create_any();
           $hierID.type(_orb().get_primitive_tc(TCKind.tk_long));
           _params.add_value( "hierID", $hierID, org.omg.CORBA.ARG_IN.value );
           org.omg.CORBA.Any $dirID = _orb().create_any();
           $dirID.type(_orb().get_primitive_tc(TCKind.tk_long));
           _params.add_value( "dirID", $dirID, org.omg.CORBA.ARG_IN.value );
           org.omg.CORBA.Any $parentID = _orb().create_any();
           $parentID.type(_orb().get_primitive_tc(TCKind.tk_long));
           // parentID is decoded like any other long; nothing here relates it to dirID or checks
           // that it exists.
           _params.add_value( "parentID", $parentID, org.omg.CORBA.ARG_IN.value );
           org.omg.CORBA.Any $name = _orb().create_any();
           $name.type(_orb().get_primitive_tc(TCKind.tk_string));
           _params.add_value( "name", $name, org.omg.CORBA.ARG_IN.value );
           org.omg.CORBA.Any $type = _orb().create_any();
           $type.type(_orb().get_primitive_tc(TCKind.tk_string));
           _params.add_value( "type", $type, org.omg.CORBA.ARG_IN.value );
           // One call decodes all five arguments at once, in the order they were added.
           _request.arguments(_params);
           int hierID = $hierID.extract_long();
           int dirID = $dirID.extract_long();
           int parentID = $parentID.extract_long();
           String name = $name.extract_string();
           String type = $type.extract_string();
           // Arguments are passed in the same order they were declared.
           Directory(hierID, dirID, parentID, name, type);
           break;
         }

         // Closes by hierID and dirID together, both decoded as 32-bit longs.
         case 3:  // SASEvents/IODSEvents/DirectoryClose
         {
           org.omg.CORBA.NVList _params = _orb().create_list(0);
           org.omg.CORBA.Any $hierID = _orb().create_any();
           $hierID.type(_orb().get_primitive_tc(TCKind.tk_long));
           _params.add_value( "hierID", $hierID, org.omg.CORBA.ARG_IN.value );
           org.omg.CORBA.Any $dirID = _orb().create_any();
           $dirID.type(_orb().get_primitive_tc(TCKind.tk_long));
           _params.add_value( "dirID", $dirID, org.omg.CORBA.ARG_IN.value );
           _request.arguments(_params);
           int hierID = $hierID.extract_long();
           int dirID = $dirID.extract_long();
           DirectoryClose(hierID, dirID);
           break;
         }

         // fileID comes first, then fileName and url as strings. HTMLFileClose in case 6 uses the
         // identical layout.
         case 4:  // SASEvents/IODSEvents/HTMLFileOpen
         {
           org.omg.CORBA.NVList _params = _orb().create_list(0);
           org.omg.CORBA.Any $fileID = _orb().create_any();
           $fileID.type(_orb().get_primitive_tc(TCKind.tk_long));
           _params.add_value( "fileID", $fileID, org.omg.CORBA.ARG_IN.value );
           org.omg.CORBA.Any $fileName = _orb().create_any();
           $fileName.type(_orb().get_primitive_tc(TCKind.tk_string));
           _params.add_value( "fileName", $fileName, org.omg.CORBA.ARG_IN.value );
           org.omg.CORBA.Any $url = _orb().create_any();
           $url.type(_orb().get_primitive_tc(TCKind.tk_string));
           _params.add_value( "url", $url, org.omg.CORBA.ARG_IN.value );
           _request.arguments(_params);
           int fileID = $fileID.extract_long();
           String fileName = $fileName.extract_string();
           String url = $url.extract_string();
           HTMLFileOpen(fileID, fileName, url);
           break;
         }

         // Carries three ids, fileID, hierID and dirID, followed by href and label, so an anchor
         // names both a file and a directory position.
         case 5:  // SASEvents/IODSEvents/HTMLAnchor
         {
           org.omg.CORBA.NVList _params = _orb().create_list(0);
           org.omg.CORBA.Any $fileID = _orb().create_any();
           $fileID.type(_orb().get_primitive_tc(TCKind.tk_long));
           _params.add_value( "fileID", $fileID, org.omg.CORBA.ARG_IN.value );
           org.omg.CORBA.Any $hierID = _orb().create_any();
           $hierID.type(_orb().get_primitive_tc(TCKind.tk_long));
           _params.add_value( "hierID", $hierID, org.omg.CORBA.ARG_IN.value );
           org.omg.CORBA.Any $dirID = _orb().create_any();
           $dirID.type(_orb().get_primitive_tc(TCKind.tk_long));
           _params.add_value( "dirID", $dirID, org.omg.CORBA.ARG_IN.value );
           org.omg.CORBA.Any $href = _orb().create_any();
           $href.type(_orb().get_primitive_tc(TCKind.tk_string));
           _params.add_value( "href", $href, org.omg.CORBA.ARG_IN.value );
           org.omg.CORBA.Any $label = _orb().create_any();
           $label.type(_orb().get_primitive_tc(TCKind.tk_string));
           _params.add_value( "label", $label, org.omg.CORBA.ARG_IN.value );
           _request.arguments(_params);
           // Extraction order does not have to follow list order, since each value is read from
           // its own Any.
           int fileID = $fileID.extract_long();
           int hierID = $hierID.extract_long();
           int dirID = $dirID.extract_long();
           String href = $href.extract_string();
           String label = $label.extract_string();
           HTMLAnchor(fileID, hierID, dirID, href, label);
           break;
         }

         // Same layout as HTMLFileOpen; only the target method differs.
         case 6:  // SASEvents/IODSEvents/HTMLFileClose
         {
           org.omg.CORBA.NVList _params = _orb().create_list(0);
           org.omg.CORBA.Any $fileID = _orb().create_any();
           $fileID.type(_orb().get_primitive_tc(TCKind.tk_long));
           _params.add_value( "fileID", $fileID, org.omg.CORBA.ARG_IN.value );
           org.omg.CORBA.Any $fileName = _orb().create_any();
           $fileName.type(_orb().get_primitive_tc(TCKind.tk_string));
           _params.add_value( "fileName", $fileName, org.omg.CORBA.ARG_IN.value );
           org.omg.CORBA.Any $url = _orb().create_any();
           $url.type(_orb().get_primitive_tc(TCKind.tk_string));
           _params.add_value( "url", $url, org.omg.CORBA.ARG_IN.value );
           _request.arguments(_params);
           int fileID = $fileID.extract_long();
           String fileName = $fileName.extract_string();
           String url = $url.extract_string();
           HTMLFileClose(fileID, fileName, url);
           break;
         }

         // The two ints come first, then name, label and type. The order differs from Directory,
         // which puts its ints and name before type without a label.
         case 7:  // SASEvents/IODSEvents/Output
         {
           org.omg.CORBA.NVList _params = _orb().create_list(0);
           org.omg.CORBA.Any $hierID = _orb().create_any();
           $hierID.type(_orb().get_primitive_tc(TCKind.tk_long));
           _params.add_value( "hierID", $hierID, org.omg.CORBA.ARG_IN.value );
           org.omg.CORBA.Any $dirID = _orb().create_any();
           $dirID.type(_orb().get_primitive_tc(TCKind.tk_long));
           _params.add_value( "dirID", $dirID, org.omg.CORBA.ARG_IN.value );
           org.omg.CORBA.Any $name = _orb().create_any();
           $name.type(_orb().get_primitive_tc(TCKind.tk_string));
           _params.add_value( "name", $name, org.omg.CORBA.ARG_IN.value );
           org.omg.CORBA.Any $label = _orb().create_any();
           $label.type(_orb().get_primitive_tc(TCKind.tk_string));
           _params.add_value( "label", $label, org.omg.CORBA.ARG_IN.value );
           org.omg.CORBA.Any $type = _orb().create_any();
           $type.type(_orb().get_primitive_tc(TCKind.tk_string));
           _params.add_value( "type", $type, org.omg.CORBA.ARG_IN.value );
           _request.arguments(_params);
           int hierID = $hierID.extract_long();
           int dirID = $dirID.extract_long();
           String name = $name.extract_string();
           String label = $label.extract_string();
           String type = $type.extract_string();
           Output(hierID, dirID, name, label, type);
           break;
         }

         // Single string argument, the same layout as HTMLMark in case 9.
         case 8:  // SASEvents/IODSEvents/HTMLText
         {
           org.omg.CORBA.NVList _params = _orb().create_list(0);
           org.omg.CORBA.Any $text = _orb().create_any();
           $text.type(_orb().get_primitive_tc(TCKind.tk_string));
           _params.add_value( "text", $text, org.omg.CORBA.ARG_IN.value );
           _request.arguments(_params);
           String text = $text.extract_string();
           HTMLText(text);
           break;
         }

         // Decoded exactly like HTMLText and routed to HTMLMark.
         case 9:  // SASEvents/IODSEvents/HTMLMark
         {
           org.omg.CORBA.NVList _params = _orb().create_list(0);
           org.omg.CORBA.Any $text = _orb().create_any();
           $text.type(_orb().get_primitive_tc(TCKind.tk_string));
           _params.add_value( "text", $text, org.omg.CORBA.ARG_IN.value );
           _request.arguments(_params);
           String text = $text.extract_string();
           HTMLMark(text);
           break;
         }

       }
	}

	// Data
	private static String[] __ids = {
		IODSEventsHelper.id()
	};

	/**
	 * Raw Hashtable that the static block fills once at class load; invoke only reads it.
	 */
	private static Hashtable _methodTable = new Hashtable();
	/**
	 * Each name maps to the case label of its branch. A new operation needs both an entry here and
	 * a matching case.
	 */
	static
	{
		_methodTable.put("Hierarchy", new java.lang.Integer(0));
		_methodTable.put("HierarchyClose", new java.lang.Integer(1));
		_methodTable.put("Directory", new java.lang.Integer(2));
		_methodTable.put("DirectoryClose", new java.lang.Integer(3));
		_methodTable.put("HTMLFileOpen", new java.lang.Integer(4));
		_methodTable.put("HTMLAnchor", new java.lang.Integer(5));
		_methodTable.put("HTMLFileClose", new java.lang.Integer(6));
		_methodTable.put("Output", new java.lang.Integer(7));
		_methodTable.put("HTMLText", new java.lang.Integer(8));
		_methodTable.put("HTMLMark", new java.lang.Integer(9));
	}

}
