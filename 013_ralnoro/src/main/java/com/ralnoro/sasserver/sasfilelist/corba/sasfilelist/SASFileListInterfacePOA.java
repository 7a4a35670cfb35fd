/*
 * Server-side skeleton for the POA. invoke maps each incoming request's operation name to an index
 * through a static table, unmarshals any in-argument through an NVList, calls the matching
 * abstract method a subclass supplies and marshals the result into an Any. _this narrows the
 * reference for this servant, and _all_interfaces reports the single repository id. The tie
 * subclass fills in the operations by forwarding them to a delegate.
 */
package com.ralnoro.sasserver.sasfilelist.corba.sasfilelist;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

import java.util.Hashtable;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

public abstract class SASFileListInterfacePOA extends DynamicImplementation implements SASFileListInterfaceOperations
{
   // the SASFileListInterface itself

   public SASFileListInterface _this()
   {
      // Takes the reference the POA associates with this servant and narrows it to the typed
      // interface, with the remote type check if it is not already typed.
      return SASFileListInterfaceHelper.narrow(_this_object());
   }

   public SASFileListInterface _this(ORB orb)
   {
      // As above, but obtains the reference through the given ORB.
      return SASFileListInterfaceHelper.narrow(_this_object(orb));
   }

   // repository ids of the interfaces implemented by SASFileListInterface

   private static String[] __ids = { SASFileListInterfaceHelper.id() };

   /**
    * Ignores both arguments: every object served by this skeleton reports just the one repository
    * id.
    */
   public String[] _all_interfaces(POA poa, byte[] objid)
   {
      return __ids;
   }

   // invocation support

   private static Hashtable _methodTable = new Hashtable();
   /**
    * Indexes 0 to 12 cover the attribute accessors, named with _get_ and _set_ prefixes as they
    * arrive on the wire, and then the four operations. Each index must match a case label in
    * invoke, so adding an operation needs both a table entry and a case.
    */
   static
   {
      _methodTable.put("_get_description", new java.lang.Integer(0));
      _methodTable.put("_get_items", new java.lang.Integer(1));
      _methodTable.put("_set_items", new java.lang.Integer(2));
      _methodTable.put("_get_memList", new java.lang.Integer(3));
      _methodTable.put("_set_memList", new java.lang.Integer(4));
      _methodTable.put("_get_typeFilter", new java.lang.Integer(5));
      _methodTable.put("_set_typeFilter", new java.lang.Integer(6));
      _methodTable.put("_get_libraryID", new java.lang.Integer(7));
      _methodTable.put("_set_libraryID", new java.lang.Integer(8));
      _methodTable.put("SAS_getMembers", new java.lang.Integer(9));
      _methodTable.put("SAS_setLibrary", new java.lang.Integer(10));
      _methodTable.put("SAS_setTypeFilter", new java.lang.Integer(11));
      _methodTable.put("SAS_term", new java.lang.Integer(12));
   }

   public void invoke(ServerRequest _request)
   {
      // Looks up the wire operation name; for example, a client setting typeFilter sends
      // "_set_typeFilter", which maps to 6 and reaches that case.
      Integer _method = (Integer) _methodTable.get(_request.operation());
      // An unknown name fails with BAD_OPERATION carrying that name, before any arguments are
      // read.
      if (_method == null) throw new BAD_OPERATION(_request.operation());
      switch (_method.intValue()) {
         case 0: // _get_description
         {
            // Even with no arguments, an empty NVList is passed to arguments() before set_result,
            // because a ServerRequest needs its arguments read before a result can be set.
            NVList _params = _orb().create_list(0);
            _request.arguments(_params);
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
            // Byte arrays travel as an octet sequence, so they are wrapped with OctetSeqHelper
            // rather than a primitive insert.
            OctetSeqHelper.insert(_resultAny, _result);
            _request.set_result(_resultAny);
            break;
         }
         case 2: // _set_items
         {
            NVList _params = _orb().create_list(0);
            Any $items = _orb().create_any();
            // The Any gets its type code before arguments() fills it, so the ORB knows to decode
            // the incoming value as an octet sequence.
            $items.type(OctetSeqHelper.type());
            _params.add_value("items", $items, ARG_IN.value);
            // The Any holds the client's bytes only after this call, so extraction must come after
            // it.
            _request.arguments(_params);
            byte[] items = OctetSeqHelper.extract($items);
            // Setters set no result, so the reply carries no value.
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
            Any $memList = _orb().create_any();
            // Same pattern as the items setter: the type code first, then arguments(), then
            // extraction.
            $memList.type(OctetSeqHelper.type());
            _params.add_value("memList", $memList, ARG_IN.value);
            _request.arguments(_params);
            byte[] memList = OctetSeqHelper.extract($memList);
            memList(memList);
            break;
         }
         case 5: // _get_typeFilter
         {
            NVList _params = _orb().create_list(0);
            _request.arguments(_params);
            String _result = typeFilter();
            Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
         }
         case 6: // _set_typeFilter
         {
            NVList _params = _orb().create_list(0);
            Any $typeFilter = _orb().create_any();
            // Strings use the ORB's primitive string type code instead of a helper.
            $typeFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("typeFilter", $typeFilter, ARG_IN.value);
            _request.arguments(_params);
            String typeFilter = $typeFilter.extract_string();
            typeFilter(typeFilter);
            break;
         }
         case 7: // _get_libraryID
         {
            NVList _params = _orb().create_list(0);
            _request.arguments(_params);
            double _result = libraryID();
            Any _resultAny = _orb().create_any();
            // libraryID is carried as an IDL double both when read and when written.
            _resultAny.insert_double(_result);
            _request.set_result(_resultAny);
            break;
         }
         case 8: // _set_libraryID
         {
            NVList _params = _orb().create_list(0);
            Any $libraryID = _orb().create_any();
            // The double type code must match what the client inserted, or extract_double cannot
            // read it.
            $libraryID.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("libraryID", $libraryID, ARG_IN.value);
            _request.arguments(_params);
            double libraryID = $libraryID.extract_double();
            libraryID(libraryID);
            break;
         }
         case 9: // SAS_getMembers
         {
            NVList _params = _orb().create_list(0);
            _request.arguments(_params);
            byte[] _result = SAS_getMembers();
            Any _resultAny = _orb().create_any();
            OctetSeqHelper.insert(_resultAny, _result);
            _request.set_result(_resultAny);
            break;
         }
         case 10: // SAS_setLibrary
         {
            NVList _params = _orb().create_list(0);
            Any $LIBREF = _orb().create_any();
            $LIBREF.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("LIBREF", $LIBREF, ARG_IN.value);
            _request.arguments(_params);
            String LIBREF = $LIBREF.extract_string();
            // SAS_setLibrary is the only operation that both takes an argument and returns a
            // value, so this case reads the LIBREF Any and also sets a double result.
            double _result = SAS_setLibrary(LIBREF);
            Any _resultAny = _orb().create_any();
            _resultAny.insert_double(_result);
            _request.set_result(_resultAny);
            break;
         }
         case 11: // SAS_setTypeFilter
         {
            NVList _params = _orb().create_list(0);
            Any $FILTER = _orb().create_any();
            $FILTER.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("FILTER", $FILTER, ARG_IN.value);
            _request.arguments(_params);
            String FILTER = $FILTER.extract_string();
            // Void operation: the FILTER string is passed on and no result is set.
            SAS_setTypeFilter(FILTER);
            break;
         }
         case 12: // SAS_term
         {
            NVList _params = _orb().create_list(0);
            _request.arguments(_params);
            // SAS_term takes and returns nothing, but arguments() is still called with the empty
            // list first.
            SAS_term();
            break;
         }
      }
   }
}
