/*
 * Supplies a server skeleton built on org.omg.CORBA.DynamicImplementation instead of the portable
 * object adapter. It implements LibraryListInterface itself, so a subclass instance is a CORBA
 * object reference. invoke decodes each request by operation name through _methodTable, reads
 * typed IN arguments, calls the subclass's abstract method, and returns any non-void result in an
 * Any. Byte arrays cross the wire as octet sequences through OctetSeqHelper, while strings and
 * doubles use primitive TypeCodes.
 */
package com.ralnoro.sasserver.librarylist.corba.librarylist;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

import java.util.Hashtable;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

public abstract class _LibraryListInterfaceImplBase extends DynamicImplementation implements LibraryListInterface
{
  /**
   * This operations returns all the interface IDs that the current interface
   * inherits from
   */
  public String[] _ids()
  {
    // Returns the shared static array, not a copy, holding the helper's repository id.
    return __ids;
  }
  
  public void invoke(ServerRequest _request)
  {
    // Looks up the case number; "SAS_term" yields 13, for example.
    Integer _method = (Integer)_methodTable.get(_request.operation());
    if (_method == null)
    {
      // An operation name with no table entry is rejected with BAD_OPERATION carrying that name.
      throw new BAD_OPERATION(_request.operation());
    }
    switch (_method.intValue())
    {
      case 0: // _get_description
      {
        // arguments is still called with an empty list for parameterless requests, before the
        // result is set.
        NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        // description is read-only, so this getter case is the only one that exists for it.
        String _result = description();
        Any _resultAny = _orb().create_any();
        _resultAny.insert_string(_result);
        _request.set_result(_resultAny);
        break;
      }
      case 1: // _get_items
      {
        NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        byte[] _result = items();
        Any _resultAny = _orb().create_any();
        OctetSeqHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        break;
      }
      case 2: // _set_items
      {
        NVList _params = _orb().create_list(0);
        Any itemsAny = _orb().create_any();
        // Typing the Any first tells arguments how to decode the incoming octet sequence.
        // OctetSeqHelper.extract then reads the byte array that was filled in.
        itemsAny.type(OctetSeqHelper.type());
        _params.add_value("items",itemsAny,ARG_IN.value);
        _request.arguments(_params);
        byte[] items = OctetSeqHelper.extract(itemsAny);
        items(items);
        break;
      }
      case 3: // _get_memList
      {
        NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        byte[] _result = memList();
        Any _resultAny = _orb().create_any();
        OctetSeqHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        break;
      }
      case 4: // _set_memList
      {
        NVList _params = _orb().create_list(0);
        Any memListAny = _orb().create_any();
        memListAny.type(OctetSeqHelper.type());
        _params.add_value("memList",memListAny,ARG_IN.value);
        _request.arguments(_params);
        byte[] memList = OctetSeqHelper.extract(memListAny);
        memList(memList);
        break;
      }
      case 5: // _get_newFilter
      {
        NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        // The filter string returned by the subclass goes back with insert_string.
        String _result = newFilter();
        Any _resultAny = _orb().create_any();
        _resultAny.insert_string(_result);
        _request.set_result(_resultAny);
        break;
      }
      case 6: // _set_newFilter
      {
        NVList _params = _orb().create_list(0);
        Any newFilterAny = _orb().create_any();
        // A string attribute write uses the ORB's primitive string TypeCode and extract_string.
        newFilterAny.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("newFilter",newFilterAny,ARG_IN.value);
        _request.arguments(_params);
        String newFilter = newFilterAny.extract_string();
        newFilter(newFilter);
        break;
      }
      case 7: // _get_libID
      {
        NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        double _result = libID();
        Any _resultAny = _orb().create_any();
        _resultAny.insert_double(_result);
        _request.set_result(_resultAny);
        break;
      }
      case 8: // _set_libID
      {
        NVList _params = _orb().create_list(0);
        Any libIDAny = _orb().create_any();
        // Example: a _set_libID request resolves to 8, the double is decoded into libIDAny, and
        // libID receives it.
        libIDAny.type(_orb().get_primitive_tc(TCKind.tk_double));
        _params.add_value("libID",libIDAny,ARG_IN.value);
        _request.arguments(_params);
        double libID = libIDAny.extract_double();
        libID(libID);
        break;
      }
      case 9: // SAS_assignLibrary
      {
        NVList _params = _orb().create_list(0);
        Any sasLibraryAny = _orb().create_any();
        sasLibraryAny.type(_orb().get_primitive_tc(TCKind.tk_string));
        // SAS_LIBRARY must be added before PATH, matching the order in which the two strings
        // arrive in the request.
        _params.add_value("SAS_LIBRARY",sasLibraryAny,ARG_IN.value);
        Any pathAny = _orb().create_any();
        pathAny.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("PATH",pathAny,ARG_IN.value);
        _request.arguments(_params);
        String SAS_LIBRARY = sasLibraryAny.extract_string();
        String PATH = pathAny.extract_string();
        SAS_assignLibrary(SAS_LIBRARY, PATH);
        break;
      }
      case 10: // SAS_deassignLibrary
      {
        NVList _params = _orb().create_list(0);
        Any sasLibraryAny = _orb().create_any();
        sasLibraryAny.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("SAS_LIBRARY",sasLibraryAny,ARG_IN.value);
        _request.arguments(_params);
        String SAS_LIBRARY = sasLibraryAny.extract_string();
        // Deassignment takes only the library name, decoded the same way as in assignment.
        SAS_deassignLibrary(SAS_LIBRARY);
        break;
      }
      case 11: // SAS_getMembers
      {
        NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        // The result bytes are wrapped as an octet sequence for the reply.
        byte[] _result = SAS_getMembers();
        Any _resultAny = _orb().create_any();
        OctetSeqHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        break;
      }
      case 12: // SAS_setFilter
      {
        NVList _params = _orb().create_list(0);
        Any xfilterAny = _orb().create_any();
        xfilterAny.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("XFILTER",xfilterAny,ARG_IN.value);
        _request.arguments(_params);
        String XFILTER = xfilterAny.extract_string();
        SAS_setFilter(XFILTER);
        break;
      }
      case 13: // SAS_term
      {
        NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        // No result is set because SAS_term returns nothing.
        SAS_term();
        break;
      }
    }
  }
  
  // Private array of Repository IDs implemented.
  private static String[] __ids = 
  {
    LibraryListInterfaceHelper.id()
  };
  
  /**
   * Keys are operation names as sent on the wire, including the _get_ and _set_ forms of
   * attributes. Values must equal the case labels in invoke.
   */
  private static Hashtable _methodTable = new Hashtable();
  
  static
  {
    // Entries 0 to 8 cover the attribute accessors and 9 to 13 the five operations. A number with
    // no case label would make invoke return without calling anything.
    _methodTable.put("_get_description", new Integer(0));
    _methodTable.put("_get_items", new Integer(1));
    _methodTable.put("_set_items", new Integer(2));
    _methodTable.put("_get_memList", new Integer(3));
    _methodTable.put("_set_memList", new Integer(4));
    _methodTable.put("_get_newFilter", new Integer(5));
    _methodTable.put("_set_newFilter", new Integer(6));
    _methodTable.put("_get_libID", new Integer(7));
    _methodTable.put("_set_libID", new Integer(8));
    _methodTable.put("SAS_assignLibrary", new Integer(9));
    _methodTable.put("SAS_deassignLibrary", new Integer(10));
    _methodTable.put("SAS_getMembers", new Integer(11));
    _methodTable.put("SAS_setFilter", new Integer(12));
    _methodTable.put("SAS_term", new Integer(13));
  }
}
