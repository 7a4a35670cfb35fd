/*
 * Server-side dynamic skeleton that takes incoming CORBA requests for sclListInterface and hands
 * each one to an abstract operation that a subclass supplies through sclListInterfaceOperations.
 * invoke looks up the request's operation name in a static table to get a case number. The
 * matching case builds an NVList of typed Anys in parameter order, lets the ServerRequest fill
 * them from the request, unpacks the Java values and calls the operation. Return values go back in
 * a fresh Any through set_result, while inout and out parameters are written back into the Anys
 * they arrived in. The name table and the repository id array are static and shared by every
 * servant, and per-call state lives only in locals of invoke.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.CP_IDHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DoubleHolder;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Abstract servant base: a concrete subclass implements every method of
 * sclListInterfaceOperations, and this class turns raw requests into calls on those methods.
 * Because it extends DynamicImplementation, the ORB passes each call as a ServerRequest and does
 * no unmarshalling for it, so every parameter type, direction and order is declared by hand in
 * invoke.
 */
public abstract class sclListInterfacePOA extends DynamicImplementation
   implements sclListInterfaceOperations
{
   // Type strings for this class and its superclases
   private static String[] __ids = {
      sclListInterfaceHelper.id(),
      ConnectionPointContainerHelper.id()
   };

   /**
    * Returns a typed reference to this servant by narrowing the generic reference from
    * _this_object() to sclListInterface. It depends on the servant already being tied to an ORB
    * and POA, either because a request is being served or because the POA can activate it
    * implicitly.
    */
   public sclListInterface _this()
   {
      return sclListInterfaceHelper.narrow (_this_object());
   }

   /**
    * Same narrowing as the no-argument form, but _this_object(orb) first ties the servant to the
    * given ORB. This lets a servant that has not yet been connected produce a reference.
    */
   public sclListInterface _this(ORB orb)
   {
      return sclListInterfaceHelper.narrow (_this_object(orb));
   }

   /**
    * Ignores both the POA and the object id and returns the shared static id array, so every
    * object served by this class reports the same two interfaces, with the most derived one first.
    * The array itself is handed out, so a caller that wrote into it would change the answer for
    * every servant.
    */
   public String[] _all_interfaces(
      POA poa, byte[] objectID)
   {
      return __ids;
   }

   /**
    * Maps each operation name a client can send to the case number that handles it in invoke. It
    * is filled once in the static block below and is only read afterwards. Keys are compared with
    * String.equals, so names must match exactly, including case.
    */
   private static Hashtable _methodTable =
                                       new Hashtable();
   /**
    * Runs once when the class loads, so the table is complete before any request reaches invoke.
    * Numbers run from 0 to 74 without gaps, and each one must equal a case label in the switch. A
    * name added here without a matching case falls through the switch and returns without reading
    * arguments. A case without an entry here can never be reached. Putting the same name twice
    * keeps only the later number.
    */
   static
   {
      // Names with the _get_ prefix are the CORBA wire names for attribute reads. There are only
      // two of them and no _set_ entries, so description and id can be read remotely but not
      // assigned through this skeleton.
      _methodTable.put ("_get_description", new java.lang.Integer (0));
      _methodTable.put ("_get_id", new java.lang.Integer (1));
      // Entries for the list operations follow in declaration order. Their numbers only have to
      // agree with the switch; the order itself carries no meaning to the ORB.
      _methodTable.put ("SAS_sclList", new java.lang.Integer (2));
      _methodTable.put ("SAS_getId", new java.lang.Integer (3));
      _methodTable.put ("SAS_setId", new java.lang.Integer (4));
      _methodTable.put ("SAS_addDouble", new java.lang.Integer (5));
      _methodTable.put ("SAS_addString", new java.lang.Integer (6));
      _methodTable.put ("SAS_addList", new java.lang.Integer (7));
      _methodTable.put ("SAS_addObject", new java.lang.Integer (8));
      _methodTable.put ("SAS_getDouble", new java.lang.Integer (9));
      _methodTable.put ("SAS_getString", new java.lang.Integer (10));
      _methodTable.put ("SAS_getList", new java.lang.Integer (11));
      _methodTable.put ("SAS_getObject", new java.lang.Integer (12));
      _methodTable.put ("SAS_getNamedDoubleAt", new java.lang.Integer (13));
      _methodTable.put ("SAS_getNamedStringAt", new java.lang.Integer (14));
      _methodTable.put ("SAS_getNamedListAt", new java.lang.Integer (15));
      _methodTable.put ("SAS_getNamedObjectAt", new java.lang.Integer (16));
      _methodTable.put ("SAS_getNamedDouble", new java.lang.Integer (17));
      _methodTable.put ("SAS_getNamedString", new java.lang.Integer (18));
      _methodTable.put ("SAS_getNamedList", new java.lang.Integer (19));
      _methodTable.put ("SAS_getNamedObject", new java.lang.Integer (20));
      _methodTable.put ("SAS_setDouble", new java.lang.Integer (21));
      _methodTable.put ("SAS_setString", new java.lang.Integer (22));
      _methodTable.put ("SAS_setList", new java.lang.Integer (23));
      _methodTable.put ("SAS_setObject", new java.lang.Integer (24));
      _methodTable.put ("SAS_setNamedDoubleAt", new java.lang.Integer (25));
      _methodTable.put ("SAS_setNamedStringAt", new java.lang.Integer (26));
      _methodTable.put ("SAS_setNamedListAt", new java.lang.Integer (27));
      _methodTable.put ("SAS_setNamedObjectAt", new java.lang.Integer (28));
      _methodTable.put ("SAS_setNamedDouble", new java.lang.Integer (29));
      _methodTable.put ("SAS_setNamedString", new java.lang.Integer (30));
      _methodTable.put ("SAS_setNamedList", new java.lang.Integer (31));
      _methodTable.put ("SAS_setNamedObject", new java.lang.Integer (32));
      _methodTable.put ("SAS_find", new java.lang.Integer (33));
      _methodTable.put ("SAS_findDouble", new java.lang.Integer (34));
      _methodTable.put ("SAS_findString", new java.lang.Integer (35));
      _methodTable.put ("SAS_findList", new java.lang.Integer (36));
      _methodTable.put ("SAS_findObject", new java.lang.Integer (37));
      _methodTable.put ("SAS_getItem", new java.lang.Integer (38));
      _methodTable.put ("SAS_getNamedItemAt", new java.lang.Integer (39));
      _methodTable.put ("SAS_getNamedItem", new java.lang.Integer (40));
      _methodTable.put ("SAS_removeItem", new java.lang.Integer (41));
      _methodTable.put ("SAS_removeNamedItemAt", new java.lang.Integer (42));
      _methodTable.put ("SAS_removeNamedItem", new java.lang.Integer (43));
      _methodTable.put ("SAS_setListAttribute", new java.lang.Integer (44));
      _methodTable.put ("SAS_setItemAttribute", new java.lang.Integer (45));
      _methodTable.put ("SAS_hasListAttribute", new java.lang.Integer (46));
      _methodTable.put ("SAS_hasItemAttribute", new java.lang.Integer (47));
      _methodTable.put ("SAS_getListAttributes", new java.lang.Integer (48));
      _methodTable.put ("SAS_getItemAttributes", new java.lang.Integer (49));
      _methodTable.put ("SAS_getName", new java.lang.Integer (50));
      _methodTable.put ("SAS_setName", new java.lang.Integer (51));
      _methodTable.put ("SAS_reverse", new java.lang.Integer (52));
      _methodTable.put ("SAS_rotate", new java.lang.Integer (53));
      _methodTable.put ("SAS_write", new java.lang.Integer (54));
      _methodTable.put ("SAS_read", new java.lang.Integer (55));
      _methodTable.put ("SAS_copyListIn", new java.lang.Integer (56));
      _methodTable.put ("SAS_copyListOut", new java.lang.Integer (57));
      _methodTable.put ("SAS_copy", new java.lang.Integer (58));
      _methodTable.put ("SAS_length", new java.lang.Integer (59));
      _methodTable.put ("SAS_getType", new java.lang.Integer (60));
      _methodTable.put ("SAS_clear", new java.lang.Integer (61));
      _methodTable.put ("SAS_putList", new java.lang.Integer (62));
      _methodTable.put ("SAS_popDouble", new java.lang.Integer (63));
      _methodTable.put ("SAS_popString", new java.lang.Integer (64));
      _methodTable.put ("SAS_popList", new java.lang.Integer (65));
      _methodTable.put ("SAS_popObject", new java.lang.Integer (66));
      _methodTable.put ("SAS_sortList", new java.lang.Integer (67));
      _methodTable.put ("SAS_save", new java.lang.Integer (68));
      _methodTable.put ("SAS_fill", new java.lang.Integer (69));
      _methodTable.put ("SAS_toarrayc", new java.lang.Integer (70));
      _methodTable.put ("SAS_toarrayn", new java.lang.Integer (71));
      _methodTable.put ("SAS_fromarrayn", new java.lang.Integer (72));
      _methodTable.put ("SAS_fromarrayc", new java.lang.Integer (73));
      // FindConnectionPoint belongs to the connection point container interface, which is the
      // second id in __ids. It is dispatched here like any list operation, so the subclass must
      // implement it too.
      _methodTable.put ("FindConnectionPoint", new java.lang.Integer (74));
   }

   /**
    * Called by the ORB for every request on this servant. It resolves the operation name to a
    * case, declares the expected parameters, has the request unmarshal them, calls the subclass
    * method and sets the reply. Exceptions thrown by the subclass method are not caught here and
    * propagate to the ORB.
    */
   public void invoke(ServerRequest _request)
   {
      // Hashtable.get returns null for a name that is not in the table. The cast is always valid
      // because only Integer values are stored.
      Integer _method = (Integer) _methodTable.get(_request.operation());
      // An unknown name is rejected before any argument handling. A client sending "SAS_Length"
      // instead of "SAS_length" gets a BAD_OPERATION whose message is the name it sent.
      if( _method == null) {
         throw new BAD_OPERATION(_request.operation());
      }

      // These three locals are shared by all cases and reassigned in each one. _result is used
      // only by the description case; the other cases declare numbered locals of their own result
      // types.
      NVList _params;
      Any _resultAny;
      String _result;
      // Example: operation "SAS_getDouble" maps to 9, so case 9 declares one double named index,
      // reads it from the request, and returns SAS_getDouble(index) as a double. There is no
      // default branch, so a number without a case ends invoke with no reply value set.
      switch (_method.intValue()) {
         // Attribute read for description. It takes no arguments, but an empty NVList is still
         // passed to arguments because the ServerRequest needs arguments called before set_result.
         case 0: // _get_description
         {
            _params = _orb().create_list(0);
            _request.arguments(_params);
            _result = description();
            _resultAny = _orb().create_any();
            // insert_string stores both the value and the string TypeCode, so result Anys need no
            // separate type call, unlike the parameter Anys elsewhere.
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            return;
         }

         // Attribute read for id, sent back as a CORBA double. The numbered local avoids clashing
         // with the method-wide String _result.
         case 1: // _get_id
         {
            _params = _orb().create_list(0);
            _request.arguments(_params);
            double _result_1 = id();
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_1);
            _request.set_result(_resultAny);
            return;
         }

         // No parameters and no return value. The empty list still goes to arguments, and because
         // set_result is never called, the reply carries only completion, as for a void operation.
         case 2: // SAS_sclList
         {
            _params = _orb().create_list(0);
            _request.arguments(_params);
            SAS_sclList();
            return;
         }

         // Returns SAS_getId() as a double. Apart from the method it calls, it matches the id
         // attribute read above.
         case 3: // SAS_getId
         {
            _params = _orb().create_list(0);
            _request.arguments(_params);
            double _result_2 = SAS_getId();
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_2);
            _request.set_result(_resultAny);
            return;
         }

         // One in parameter newId. The Any gets its double TypeCode before it is added, because
         // the ORB uses that TypeCode to decode the incoming value.
         case 4: // SAS_setId
         {
            _params = _orb().create_list(0);
            Any $newId = _orb().create_any();
            $newId.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("newId", $newId, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            // Extraction is valid only after arguments has run. Before that the Any holds a
            // TypeCode but no value, and extract_double would fail.
            double newId = $newId.extract_double();
            SAS_setId(newId);
            return;
         }

         // Three in parameters: val, index and name. The ORB fills them by position, so add_value
         // order must match the IDL signature. A client sending (2.5, 1, "x") ends up as
         // SAS_addDouble(2.5, 1.0, "x"). No result is set.
         case 5: // SAS_addDouble
         {
            _params = _orb().create_list(0);
            Any $val = _orb().create_any();
            $val.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("val", $val, org.omg.CORBA.ARG_IN.value);
            Any $index = _orb().create_any();
            $index.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("index", $index, org.omg.CORBA.ARG_IN.value);
            Any $name = _orb().create_any();
            $name.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            double val = $val.extract_double();
            double index = $index.extract_double();
            String name = $name.extract_string();
            SAS_addDouble(val, index, name);
            return;
         }

         // Same layout as SAS_addDouble except that val is declared with the string TypeCode and
         // extracted with extract_string. index is still a double and name a string.
         case 6: // SAS_addString
         {
            _params = _orb().create_list(0);
            Any $val = _orb().create_any();
            $val.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("val", $val, org.omg.CORBA.ARG_IN.value);
            Any $index = _orb().create_any();
            $index.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("index", $index, org.omg.CORBA.ARG_IN.value);
            Any $name = _orb().create_any();
            $name.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String val = $val.extract_string();
            double index = $index.extract_double();
            String name = $name.extract_string();
            SAS_addString(val, index, name);
            return;
         }

         // Here the list argument val is declared tk_double, so the value to add travels as a
         // number and not as an object reference. It is passed on unchanged.
         case 7: // SAS_addList
         {
            _params = _orb().create_list(0);
            Any $val = _orb().create_any();
            $val.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("val", $val, org.omg.CORBA.ARG_IN.value);
            Any $index = _orb().create_any();
            $index.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("index", $index, org.omg.CORBA.ARG_IN.value);
            Any $name = _orb().create_any();
            $name.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            double val = $val.extract_double();
            double index = $index.extract_double();
            String name = $name.extract_string();
            SAS_addList(val, index, name);
            return;
         }

         // val is declared as a generic object reference and extracted as org.omg.CORBA.Object
         // without narrowing. Any narrowing to a concrete interface is left to the implementation.
         case 8: // SAS_addObject
         {
            _params = _orb().create_list(0);
            Any $val = _orb().create_any();
            $val.type(_orb().get_primitive_tc(TCKind.tk_objref));
            _params.add_value("val", $val, org.omg.CORBA.ARG_IN.value);
            Any $index = _orb().create_any();
            $index.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("index", $index, org.omg.CORBA.ARG_IN.value);
            Any $name = _orb().create_any();
            $name.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            org.omg.CORBA.Object val = $val.extract_Object();
            double index = $index.extract_double();
            String name = $name.extract_string();
            SAS_addObject(val, index, name);
            return;
         }

         // One in parameter index, a double, so a fractional value such as 2.5 reaches
         // SAS_getDouble as is. Any rounding is up to the implementation. The double result is
         // wrapped and returned.
         case 9: // SAS_getDouble
         {
            _params = _orb().create_list(0);
            Any $index = _orb().create_any();
            $index.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("index", $index, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            double index = $index.extract_double();
            double _result_3 = SAS_getDouble(index);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_3);
            _request.set_result(_resultAny);
            return;
         }

         // Same index handling as SAS_getDouble. The result is a string and goes into the reply
         // with insert_string.
         case 10: // SAS_getString
         {
            _params = _orb().create_list(0);
            Any $index = _orb().create_any();
            $index.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("index", $index, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            double index = $index.extract_double();
            String _result_4 = SAS_getString(index);
            _resultAny = _orb().create_any();
            _resultAny.insert_string(_result_4);
            _request.set_result(_resultAny);
            return;
         }

         // Declared like SAS_getDouble: a double index in, a double out. The returned list value
         // is a plain number, not an object reference.
         case 11: // SAS_getList
         {
            _params = _orb().create_list(0);
            Any $index = _orb().create_any();
            $index.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("index", $index, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            double index = $index.extract_double();
            double _result_5 = SAS_getList(index);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_5);
            _request.set_result(_resultAny);
            return;
         }

         // The result is wrapped with insert_Object, which tags it with the generic object
         // reference TypeCode, so the client receives an untyped reference.
         case 12: // SAS_getObject
         {
            _params = _orb().create_list(0);
            Any $index = _orb().create_any();
            $index.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("index", $index, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            double index = $index.extract_double();
            org.omg.CORBA.Object _result_6 = SAS_getObject(index);
            _resultAny = _orb().create_any();
            _resultAny.insert_Object(_result_6);
            _request.set_result(_resultAny);
            return;
         }

         // Four in parameters in this order: name, nth, start, SAS_default. The default's TypeCode
         // is double to match the double result, so the value handed back when there is no match
         // has the same type as a found one.
         case 13: // SAS_getNamedDoubleAt
         {
            _params = _orb().create_list(0);
            Any $name = _orb().create_any();
            $name.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
            Any $nth = _orb().create_any();
            $nth.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("nth", $nth, org.omg.CORBA.ARG_IN.value);
            Any $start = _orb().create_any();
            $start.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("start", $start, org.omg.CORBA.ARG_IN.value);
            Any $SAS_default = _orb().create_any();
            $SAS_default.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("SAS_default", $SAS_default, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String name = $name.extract_string();
            double nth = $nth.extract_double();
            double start = $start.extract_double();
            double SAS_default = $SAS_default.extract_double();
            double _result_7 = SAS_getNamedDoubleAt(name, nth, start, SAS_default);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_7);
            _request.set_result(_resultAny);
            return;
         }

         // Same four parameters as SAS_getNamedDoubleAt, but SAS_default is declared string to
         // match the string result. Across the four At variants only the default's type and the
         // result's type change.
         case 14: // SAS_getNamedStringAt
         {
            _params = _orb().create_list(0);
            Any $name = _orb().create_any();
            $name.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
            Any $nth = _orb().create_any();
            $nth.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("nth", $nth, org.omg.CORBA.ARG_IN.value);
            Any $start = _orb().create_any();
            $start.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("start", $start, org.omg.CORBA.ARG_IN.value);
            Any $SAS_default = _orb().create_any();
            $SAS_default.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("SAS_default", $SAS_default, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String name = $name.extract_string();
            double nth = $nth.extract_double();
            double start = $start.extract_double();
            String SAS_default = $SAS_default.extract_string();
            String _result_8 = SAS_getNamedStringAt(name, nth, start, SAS_default);
            _resultAny = _orb().create_any();
            _resultAny.insert_string(_result_8);
            _request.set_result(_resultAny);
            return;
         }

         // The default is a double, matching the double result, and is declared the same way as in
         // SAS_getNamedDoubleAt.
         case 15: // SAS_getNamedListAt
         {
            _params = _orb().create_list(0);
            Any $name = _orb().create_any();
            $name.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
            Any $nth = _orb().create_any();
            $nth.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("nth", $nth, org.omg.CORBA.ARG_IN.value);
            Any $start = _orb().create_any();
            $start.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("start", $start, org.omg.CORBA.ARG_IN.value);
            Any $SAS_default = _orb().create_any();
            $SAS_default.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("SAS_default", $SAS_default, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String name = $name.extract_string();
            double nth = $nth.extract_double();
            double start = $start.extract_double();
            double SAS_default = $SAS_default.extract_double();
            double _result_9 = SAS_getNamedListAt(name, nth, start, SAS_default);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_9);
            _request.set_result(_resultAny);
            return;
         }

         // SAS_default is declared as a generic object reference and extracted with
         // extract_Object, so the fallback and the result are both untyped references.
         case 16: // SAS_getNamedObjectAt
         {
            _params = _orb().create_list(0);
            Any $name = _orb().create_any();
            $name.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
            Any $nth = _orb().create_any();
            $nth.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("nth", $nth, org.omg.CORBA.ARG_IN.value);
            Any $start = _orb().create_any();
            $start.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("start", $start, org.omg.CORBA.ARG_IN.value);
            Any $SAS_default = _orb().create_any();
            $SAS_default.type(_orb().get_primitive_tc(TCKind.tk_objref));
            _params.add_value("SAS_default", $SAS_default, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String name = $name.extract_string();
            double nth = $nth.extract_double();
            double start = $start.extract_double();
            org.omg.CORBA.Object SAS_default = $SAS_default.extract_Object();
            org.omg.CORBA.Object _result_10 = SAS_getNamedObjectAt(name, nth, start, SAS_default);
            _resultAny = _orb().create_any();
            _resultAny.insert_Object(_result_10);
            _request.set_result(_resultAny);
            return;
         }

         // The short form of the named lookup: only name and SAS_default, with no nth or start.
         // The double default matches the double result.
         case 17: // SAS_getNamedDouble
         {
            _params = _orb().create_list(0);
            Any $name = _orb().create_any();
            $name.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
            Any $SAS_default = _orb().create_any();
            $SAS_default.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("SAS_default", $SAS_default, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String name = $name.extract_string();
            double SAS_default = $SAS_default.extract_double();
            double _result_11 = SAS_getNamedDouble(name, SAS_default);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_11);
            _request.set_result(_resultAny);
            return;
         }

         // Two string parameters, name then SAS_default. The order matters because both have the
         // same TypeCode, so a swapped declaration would still decode but would pass the values in
         // each other's place.
         case 18: // SAS_getNamedString
         {
            _params = _orb().create_list(0);
            Any $name = _orb().create_any();
            $name.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
            Any $SAS_default = _orb().create_any();
            $SAS_default.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("SAS_default", $SAS_default, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String name = $name.extract_string();
            String SAS_default = $SAS_default.extract_string();
            String _result_12 = SAS_getNamedString(name, SAS_default);
            _resultAny = _orb().create_any();
            _resultAny.insert_string(_result_12);
            _request.set_result(_resultAny);
            return;
         }

         // name plus a double default, returning a double. Apart from the call it is declared
         // exactly like SAS_getNamedDouble.
         case 19: // SAS_getNamedList
         {
            _params = _orb().create_list(0);
            Any $name = _orb().create_any();
            $name.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
            Any $SAS_default = _orb().create_any();
            $SAS_default.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("SAS_default", $SAS_default, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String name = $name.extract_string();
            double SAS_default = $SAS_default.extract_double();
            double _result_13 = SAS_getNamedList(name, SAS_default);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_13);
            _request.set_result(_resultAny);
            return;
         }

         // name plus an object reference default. The result is sent back as a generic object
         // reference.
         case 20: // SAS_getNamedObject
         {
            _params = _orb().create_list(0);
            Any $name = _orb().create_any();
            $name.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
            Any $SAS_default = _orb().create_any();
            $SAS_default.type(_orb().get_primitive_tc(TCKind.tk_objref));
            _params.add_value("SAS_default", $SAS_default, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String name = $name.extract_string();
            org.omg.CORBA.Object SAS_default = $SAS_default.extract_Object();
            org.omg.CORBA.Object _result_14 = SAS_getNamedObject(name, SAS_default);
            _resultAny = _orb().create_any();
            _resultAny.insert_Object(_result_14);
            _request.set_result(_resultAny);
            return;
         }

         // Two in parameters, val then index. Unlike the add operations, the set operations return
         // a double, which is wrapped and sent back.
         case 21: // SAS_setDouble
         {
            _params = _orb().create_list(0);
            Any $val = _orb().create_any();
            $val.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("val", $val, org.omg.CORBA.ARG_IN.value);
            Any $index = _orb().create_any();
            $index.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("index", $index, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            double val = $val.extract_double();
            double index = $index.extract_double();
            double _result_15 = SAS_setDouble(val, index);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_15);
            _request.set_result(_resultAny);
            return;
         }

         // val is a string and index a double. The result is still a double, like every set
         // operation here.
         case 22: // SAS_setString
         {
            _params = _orb().create_list(0);
            Any $val = _orb().create_any();
            $val.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("val", $val, org.omg.CORBA.ARG_IN.value);
            Any $index = _orb().create_any();
            $index.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("index", $index, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String val = $val.extract_string();
            double index = $index.extract_double();
            double _result_16 = SAS_setString(val, index);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_16);
            _request.set_result(_resultAny);
            return;
         }

         // Both val and index are doubles, so a client that swaps them is not caught by type
         // checking and the values arrive exchanged.
         case 23: // SAS_setList
         {
            _params = _orb().create_list(0);
            Any $val = _orb().create_any();
            $val.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("val", $val, org.omg.CORBA.ARG_IN.value);
            Any $index = _orb().create_any();
            $index.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("index", $index, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            double val = $val.extract_double();
            double index = $index.extract_double();
            double _result_17 = SAS_setList(val, index);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_17);
            _request.set_result(_resultAny);
            return;
         }

         // val is a generic object reference and index a double. The double result is returned as
         // with the other set operations.
         case 24: // SAS_setObject
         {
            _params = _orb().create_list(0);
            Any $val = _orb().create_any();
            $val.type(_orb().get_primitive_tc(TCKind.tk_objref));
            _params.add_value("val", $val, org.omg.CORBA.ARG_IN.value);
            Any $index = _orb().create_any();
            $index.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("index", $index, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            org.omg.CORBA.Object val = $val.extract_Object();
            double index = $index.extract_double();
            double _result_18 = SAS_setObject(val, index);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_18);
            _request.set_result(_resultAny);
            return;
         }

         // Parameter order is val, name, nth, start. In the set variants the value comes first,
         // while the named get variants start with name, so copying a declaration from one family
         // to the other would shift every position.
         case 25: // SAS_setNamedDoubleAt
         {
            _params = _orb().create_list(0);
            Any $val = _orb().create_any();
            $val.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("val", $val, org.omg.CORBA.ARG_IN.value);
            Any $name = _orb().create_any();
            $name.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
            Any $nth = _orb().create_any();
            $nth.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("nth", $nth, org.omg.CORBA.ARG_IN.value);
            Any $start = _orb().create_any();
            $start.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("start", $start, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            double val = $val.extract_double();
            String name = $name.extract_string();
            double nth = $nth.extract_double();
            double start = $start.extract_double();
            double _result_19 = SAS_setNamedDoubleAt(val, name, nth, start);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_19);
            _request.set_result(_resultAny);
            return;
         }

         // Two strings lead, val and then name, followed by the doubles nth and start. Because the
         // first two share a TypeCode, their declaration order decides which one the
         // implementation receives as the value.
         case 26: // SAS_setNamedStringAt
         {
            _params = _orb().create_list(0);
            Any $val = _orb().create_any();
            $val.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("val", $val, org.omg.CORBA.ARG_IN.value);
            Any $name = _orb().create_any();
            $name.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
            Any $nth = _orb().create_any();
            $nth.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("nth", $nth, org.omg.CORBA.ARG_IN.value);
            Any $start = _orb().create_any();
            $start.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("start", $start, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String val = $val.extract_string();
            String name = $name.extract_string();
            double nth = $nth.extract_double();
            double start = $start.extract_double();
            double _result_20 = SAS_setNamedStringAt(val, name, nth, start);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_20);
            _request.set_result(_resultAny);
            return;
         }

         // val, nth and start are all doubles with name between them. The double result is
         // returned.
         case 27: // SAS_setNamedListAt
         {
            _params = _orb().create_list(0);
            Any $val = _orb().create_any();
            $val.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("val", $val, org.omg.CORBA.ARG_IN.value);
            Any $name = _orb().create_any();
            $name.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
            Any $nth = _orb().create_any();
            $nth.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("nth", $nth, org.omg.CORBA.ARG_IN.value);
            Any $start = _orb().create_any();
            $start.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("start", $start, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            double val = $val.extract_double();
            String name = $name.extract_string();
            double nth = $nth.extract_double();
            double start = $start.extract_double();
            double _result_21 = SAS_setNamedListAt(val, name, nth, start);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_21);
            _request.set_result(_resultAny);
            return;
         }

         // val is a generic object reference, followed by name, nth and start. The result is a
         // double.
         case 28: // SAS_setNamedObjectAt
         {
            _params = _orb().create_list(0);
            Any $val = _orb().create_any();
            $val.type(_orb().get_primitive_tc(TCKind.tk_objref));
            _params.add_value("val", $val, org.omg.CORBA.ARG_IN.value);
            Any $name = _orb().create_any();
            $name.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
            Any $nth = _orb().create_any();
            $nth.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("nth", $nth, org.omg.CORBA.ARG_IN.value);
            Any $start = _orb().create_any();
            $start.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("start", $start, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            org.omg.CORBA.Object val = $val.extract_Object();
            String name = $name.extract_string();
            double nth = $nth.extract_double();
            double start = $start.extract_double();
            double _result_22 = SAS_setNamedObjectAt(val, name, nth, start);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_22);
            _request.set_result(_resultAny);
            return;
         }

         // The short named set: val then name, without nth or start. It returns a double.
         case 29: // SAS_setNamedDouble
         {
            _params = _orb().create_list(0);
            Any $val = _orb().create_any();
            $val.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("val", $val, org.omg.CORBA.ARG_IN.value);
            Any $name = _orb().create_any();
            $name.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            double val = $val.extract_double();
            String name = $name.extract_string();
            double _result_23 = SAS_setNamedDouble(val, name);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_23);
            _request.set_result(_resultAny);
            return;
         }

         // val and name are both strings and arrive in that order. The result is a double.
         case 30: // SAS_setNamedString
         {
            _params = _orb().create_list(0);
            Any $val = _orb().create_any();
            $val.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("val", $val, org.omg.CORBA.ARG_IN.value);
            Any $name = _orb().create_any();
            $name.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String val = $val.extract_string();
            String name = $name.extract_string();
            double _result_24 = SAS_setNamedString(val, name);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_24);
            _request.set_result(_resultAny);
            return;
         }

         // A double val and a string name. The result is a double.
         case 31: // SAS_setNamedList
         {
            _params = _orb().create_list(0);
            Any $val = _orb().create_any();
            $val.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("val", $val, org.omg.CORBA.ARG_IN.value);
            Any $name = _orb().create_any();
            $name.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            double val = $val.extract_double();
            String name = $name.extract_string();
            double _result_25 = SAS_setNamedList(val, name);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_25);
            _request.set_result(_resultAny);
            return;
         }

         // An object reference val and a string name. The result is a double.
         case 32: // SAS_setNamedObject
         {
            _params = _orb().create_list(0);
            Any $val = _orb().create_any();
            $val.type(_orb().get_primitive_tc(TCKind.tk_objref));
            _params.add_value("val", $val, org.omg.CORBA.ARG_IN.value);
            Any $name = _orb().create_any();
            $name.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            org.omg.CORBA.Object val = $val.extract_Object();
            String name = $name.extract_string();
            double _result_26 = SAS_setNamedObject(val, name);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_26);
            _request.set_result(_resultAny);
            return;
         }

         // Looks up by name with nth and start, all in parameters, and sends back the double
         // result. There is no value argument, unlike the typed find variants below.
         case 33: // SAS_find
         {
            _params = _orb().create_list(0);
            Any $name = _orb().create_any();
            $name.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
            Any $nth = _orb().create_any();
            $nth.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("nth", $nth, org.omg.CORBA.ARG_IN.value);
            Any $start = _orb().create_any();
            $start.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("start", $start, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String name = $name.extract_string();
            double nth = $nth.extract_double();
            double start = $start.extract_double();
            double _result_27 = SAS_find(name, nth, start);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_27);
            _request.set_result(_resultAny);
            return;
         }

         // Parameters val, nth and start, all doubles. Because every one has the same TypeCode,
         // only their declaration order keeps them apart.
         case 34: // SAS_findDouble
         {
            _params = _orb().create_list(0);
            Any $val = _orb().create_any();
            $val.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("val", $val, org.omg.CORBA.ARG_IN.value);
            Any $nth = _orb().create_any();
            $nth.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("nth", $nth, org.omg.CORBA.ARG_IN.value);
            Any $start = _orb().create_any();
            $start.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("start", $start, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            double val = $val.extract_double();
            double nth = $nth.extract_double();
            double start = $start.extract_double();
            double _result_28 = SAS_findDouble(val, nth, start);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_28);
            _request.set_result(_resultAny);
            return;
         }

         // Five in parameters. ignorecase and truncate are declared as doubles, not booleans, and
         // are passed on without conversion, so any numeric value reaches SAS_findString as is.
         case 35: // SAS_findString
         {
            _params = _orb().create_list(0);
            Any $val = _orb().create_any();
            $val.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("val", $val, org.omg.CORBA.ARG_IN.value);
            Any $nth = _orb().create_any();
            $nth.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("nth", $nth, org.omg.CORBA.ARG_IN.value);
            Any $start = _orb().create_any();
            $start.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("start", $start, org.omg.CORBA.ARG_IN.value);
            Any $ignorecase = _orb().create_any();
            $ignorecase.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("ignorecase", $ignorecase, org.omg.CORBA.ARG_IN.value);
            Any $truncate = _orb().create_any();
            $truncate.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("truncate", $truncate, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String val = $val.extract_string();
            double nth = $nth.extract_double();
            double start = $start.extract_double();
            double ignorecase = $ignorecase.extract_double();
            double truncate = $truncate.extract_double();
            double _result_29 = SAS_findString(val, nth, start, ignorecase, truncate);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_29);
            _request.set_result(_resultAny);
            return;
         }

         // Same layout as SAS_findDouble, with a double val that stands for the list to look for.
         // The double result is returned.
         case 36: // SAS_findList
         {
            _params = _orb().create_list(0);
            Any $val = _orb().create_any();
            $val.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("val", $val, org.omg.CORBA.ARG_IN.value);
            Any $nth = _orb().create_any();
            $nth.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("nth", $nth, org.omg.CORBA.ARG_IN.value);
            Any $start = _orb().create_any();
            $start.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("start", $start, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            double val = $val.extract_double();
            double nth = $nth.extract_double();
            double start = $start.extract_double();
            double _result_30 = SAS_findList(val, nth, start);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_30);
            _request.set_result(_resultAny);
            return;
         }

         // val is a generic object reference, followed by the doubles nth and start. The result is
         // a double.
         case 37: // SAS_findObject
         {
            _params = _orb().create_list(0);
            Any $val = _orb().create_any();
            $val.type(_orb().get_primitive_tc(TCKind.tk_objref));
            _params.add_value("val", $val, org.omg.CORBA.ARG_IN.value);
            Any $nth = _orb().create_any();
            $nth.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("nth", $nth, org.omg.CORBA.ARG_IN.value);
            Any $start = _orb().create_any();
            $start.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("start", $start, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            org.omg.CORBA.Object val = $val.extract_Object();
            double nth = $nth.extract_double();
            double start = $start.extract_double();
            double _result_31 = SAS_findObject(val, nth, start);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_31);
            _request.set_result(_resultAny);
            return;
         }

         // One double index in. The result is an object reference, sent back with insert_Object.
         case 38: // SAS_getItem
         {
            _params = _orb().create_list(0);
            Any $index = _orb().create_any();
            $index.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("index", $index, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            double index = $index.extract_double();
            org.omg.CORBA.Object _result_32 = SAS_getItem(index);
            _resultAny = _orb().create_any();
            _resultAny.insert_Object(_result_32);
            _request.set_result(_resultAny);
            return;
         }

         // Parameters are name, index and offset. These differ in name from the nth and start used
         // by the other named-At operations, but have the same string, double, double layout.
         case 39: // SAS_getNamedItemAt
         {
            _params = _orb().create_list(0);
            Any $name = _orb().create_any();
            $name.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
            Any $index = _orb().create_any();
            $index.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("index", $index, org.omg.CORBA.ARG_IN.value);
            Any $offset = _orb().create_any();
            $offset.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("offset", $offset, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String name = $name.extract_string();
            double index = $index.extract_double();
            double offset = $offset.extract_double();
            org.omg.CORBA.Object _result_33 = SAS_getNamedItemAt(name, index, offset);
            _resultAny = _orb().create_any();
            _resultAny.insert_Object(_result_33);
            _request.set_result(_resultAny);
            return;
         }

         // A single string name in and an object reference out.
         case 40: // SAS_getNamedItem
         {
            _params = _orb().create_list(0);
            Any $name = _orb().create_any();
            $name.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String name = $name.extract_string();
            org.omg.CORBA.Object _result_34 = SAS_getNamedItem(name);
            _resultAny = _orb().create_any();
            _resultAny.insert_Object(_result_34);
            _request.set_result(_resultAny);
            return;
         }

         // The index is a double and the result is an object reference. Which item comes back is
         // decided by the implementation.
         case 41: // SAS_removeItem
         {
            _params = _orb().create_list(0);
            Any $index = _orb().create_any();
            $index.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("index", $index, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            double index = $index.extract_double();
            org.omg.CORBA.Object _result_35 = SAS_removeItem(index);
            _resultAny = _orb().create_any();
            _resultAny.insert_Object(_result_35);
            _request.set_result(_resultAny);
            return;
         }

         // Same three parameters as SAS_getNamedItemAt, name, index and offset, with an object
         // reference result.
         case 42: // SAS_removeNamedItemAt
         {
            _params = _orb().create_list(0);
            Any $name = _orb().create_any();
            $name.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
            Any $index = _orb().create_any();
            $index.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("index", $index, org.omg.CORBA.ARG_IN.value);
            Any $offset = _orb().create_any();
            $offset.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("offset", $offset, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String name = $name.extract_string();
            double index = $index.extract_double();
            double offset = $offset.extract_double();
            org.omg.CORBA.Object _result_36 = SAS_removeNamedItemAt(name, index, offset);
            _resultAny = _orb().create_any();
            _resultAny.insert_Object(_result_36);
            _request.set_result(_resultAny);
            return;
         }

         // One string name in and an object reference result.
         case 43: // SAS_removeNamedItem
         {
            _params = _orb().create_list(0);
            Any $name = _orb().create_any();
            $name.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String name = $name.extract_string();
            org.omg.CORBA.Object _result_37 = SAS_removeNamedItem(name);
            _resultAny = _orb().create_any();
            _resultAny.insert_Object(_result_37);
            _request.set_result(_resultAny);
            return;
         }

         // One string attr in and no result, so set_result is not called.
         case 44: // SAS_setListAttribute
         {
            _params = _orb().create_list(0);
            Any $attr = _orb().create_any();
            $attr.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("attr", $attr, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String attr = $attr.extract_string();
            SAS_setListAttribute(attr);
            return;
         }

         // attr then index in, and no result.
         case 45: // SAS_setItemAttribute
         {
            _params = _orb().create_list(0);
            Any $attr = _orb().create_any();
            $attr.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("attr", $attr, org.omg.CORBA.ARG_IN.value);
            Any $index = _orb().create_any();
            $index.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("index", $index, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String attr = $attr.extract_string();
            double index = $index.extract_double();
            SAS_setItemAttribute(attr, index);
            return;
         }

         // One string attr in. The answer comes back as a double, not a CORBA boolean.
         case 46: // SAS_hasListAttribute
         {
            _params = _orb().create_list(0);
            Any $attr = _orb().create_any();
            $attr.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("attr", $attr, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String attr = $attr.extract_string();
            double _result_38 = SAS_hasListAttribute(attr);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_38);
            _request.set_result(_resultAny);
            return;
         }

         // attr then index in, with a double result like SAS_hasListAttribute.
         case 47: // SAS_hasItemAttribute
         {
            _params = _orb().create_list(0);
            Any $attr = _orb().create_any();
            $attr.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("attr", $attr, org.omg.CORBA.ARG_IN.value);
            Any $index = _orb().create_any();
            $index.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("index", $index, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String attr = $attr.extract_string();
            double index = $index.extract_double();
            double _result_39 = SAS_hasItemAttribute(attr, index);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_39);
            _request.set_result(_resultAny);
            return;
         }

         // No arguments. The list's attributes come back as a single string, not as a sequence.
         case 48: // SAS_getListAttributes
         {
            _params = _orb().create_list(0);
            _request.arguments(_params);
            String _result_40 = SAS_getListAttributes();
            _resultAny = _orb().create_any();
            _resultAny.insert_string(_result_40);
            _request.set_result(_resultAny);
            return;
         }

         // One double index in and a string result.
         case 49: // SAS_getItemAttributes
         {
            _params = _orb().create_list(0);
            Any $index = _orb().create_any();
            $index.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("index", $index, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            double index = $index.extract_double();
            String _result_41 = SAS_getItemAttributes(index);
            _resultAny = _orb().create_any();
            _resultAny.insert_string(_result_41);
            _request.set_result(_resultAny);
            return;
         }

         // One double index in. The name comes back as a string.
         case 50: // SAS_getName
         {
            _params = _orb().create_list(0);
            Any $index = _orb().create_any();
            $index.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("index", $index, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            double index = $index.extract_double();
            String _result_42 = SAS_getName(index);
            _resultAny = _orb().create_any();
            _resultAny.insert_string(_result_42);
            _request.set_result(_resultAny);
            return;
         }

         // The only list operation with an inout parameter: name is in, while index is both read
         // from the request and sent back in the reply.
         case 51: // SAS_setName
         {
            _params = _orb().create_list(0);
            Any $name = _orb().create_any();
            $name.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
            Any $index = _orb().create_any();
            $index.type(_orb().get_primitive_tc(TCKind.tk_double));
            // ARG_INOUT makes the ORB decode index from the request and later encode whatever
            // $index holds when invoke returns.
            _params.add_value("index", $index, org.omg.CORBA.ARG_INOUT.value);
            _request.arguments(_params);
            String name = $name.extract_string();
            // The Java mapping passes inout values through a holder, so the incoming value is
            // copied into DoubleHolder for the implementation to read and overwrite.
            DoubleHolder index = new DoubleHolder ();
            index.value = $index.extract_double();
            SAS_setName(name, index);
            // Copies the holder back after the call. For example, if index arrives as 4.0 and
            // SAS_setName sets the holder to 5.0, the client receives 5.0. Without this line the
            // client would get its original 4.0 back.
            $index.insert_double(index.value);
            return;
         }

         // No parameters and no result. The empty NVList still satisfies the arguments call.
         case 52: // SAS_reverse
         {
            _params = _orb().create_list(0);
            _request.arguments(_params);
            SAS_reverse();
            return;
         }

         // One double count in and no result. The value is passed on as received, fractional or
         // negative.
         case 53: // SAS_rotate
         {
            _params = _orb().create_list(0);
            Any $count = _orb().create_any();
            $count.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("count", $count, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            double count = $count.extract_double();
            SAS_rotate(count);
            return;
         }

         // No arguments. The byte[] result is wrapped with OctetSeqHelper.insert, which sets the
         // octet sequence TypeCode that a primitive insert could not express.
         case 54: // SAS_write
         {
            _params = _orb().create_list(0);
            _request.arguments(_params);
            byte[] _result_43 = SAS_write();
            _resultAny = _orb().create_any();
            OctetSeqHelper.insert(_resultAny, _result_43);
            _request.set_result(_resultAny);
            return;
         }

         // buffer is typed with OctetSeqHelper.type() because a sequence has no primitive
         // TypeCode. After arguments, the helper turns the Any back into a byte[].
         case 55: // SAS_read
         {
            _params = _orb().create_list(0);
            Any $buffer = _orb().create_any();
            $buffer.type(OctetSeqHelper.type());
            _params.add_value("buffer", $buffer, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            byte[] buffer = OctetSeqHelper.extract($buffer);
            SAS_read(buffer);
            return;
         }

         // options is a string and inlist a double, both in. No result is set.
         case 56: // SAS_copyListIn
         {
            _params = _orb().create_list(0);
            Any $options = _orb().create_any();
            $options.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
            Any $inlist = _orb().create_any();
            $inlist.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("inlist", $inlist, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String options = $options.extract_string();
            double inlist = $inlist.extract_double();
            SAS_copyListIn(options, inlist);
            return;
         }

         // Same two parameters as SAS_copyListIn, but targetid takes the place of inlist and a
         // double result is returned.
         case 57: // SAS_copyListOut
         {
            _params = _orb().create_list(0);
            Any $options = _orb().create_any();
            $options.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
            Any $targetid = _orb().create_any();
            $targetid.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("targetid", $targetid, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String options = $options.extract_string();
            double targetid = $targetid.extract_double();
            double _result_44 = SAS_copyListOut(options, targetid);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_44);
            _request.set_result(_resultAny);
            return;
         }

         // Unlike SAS_copyListOut, targetid here is a generic object reference and the result is
         // an object reference too.
         case 58: // SAS_copy
         {
            _params = _orb().create_list(0);
            Any $options = _orb().create_any();
            $options.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
            Any $targetid = _orb().create_any();
            $targetid.type(_orb().get_primitive_tc(TCKind.tk_objref));
            _params.add_value("targetid", $targetid, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String options = $options.extract_string();
            org.omg.CORBA.Object targetid = $targetid.extract_Object();
            org.omg.CORBA.Object _result_45 = SAS_copy(options, targetid);
            _resultAny = _orb().create_any();
            _resultAny.insert_Object(_result_45);
            _request.set_result(_resultAny);
            return;
         }

         // No arguments. The length comes back as a double, not an integer type.
         case 59: // SAS_length
         {
            _params = _orb().create_list(0);
            _request.arguments(_params);
            double _result_46 = SAS_length();
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_46);
            _request.set_result(_resultAny);
            return;
         }

         // One double index in. The item's type comes back as a string.
         case 60: // SAS_getType
         {
            _params = _orb().create_list(0);
            Any $index = _orb().create_any();
            $index.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("index", $index, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            double index = $index.extract_double();
            String _result_47 = SAS_getType(index);
            _resultAny = _orb().create_any();
            _resultAny.insert_string(_result_47);
            _request.set_result(_resultAny);
            return;
         }

         // One string options in and a double result.
         case 61: // SAS_clear
         {
            _params = _orb().create_list(0);
            Any $options = _orb().create_any();
            $options.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String options = $options.extract_string();
            double _result_48 = SAS_clear(options);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_48);
            _request.set_result(_resultAny);
            return;
         }

         // name is a string and indentation a double. No result is returned.
         case 62: // SAS_putList
         {
            _params = _orb().create_list(0);
            Any $name = _orb().create_any();
            $name.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("name", $name, org.omg.CORBA.ARG_IN.value);
            Any $indentation = _orb().create_any();
            $indentation.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("indentation", $indentation, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String name = $name.extract_string();
            double indentation = $indentation.extract_double();
            SAS_putList(name, indentation);
            return;
         }

         // One double index in. The double result is returned by SAS_popDouble.
         case 63: // SAS_popDouble
         {
            _params = _orb().create_list(0);
            Any $index = _orb().create_any();
            $index.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("index", $index, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            double index = $index.extract_double();
            double _result_49 = SAS_popDouble(index);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_49);
            _request.set_result(_resultAny);
            return;
         }

         // Same index parameter. The result is a string.
         case 64: // SAS_popString
         {
            _params = _orb().create_list(0);
            Any $index = _orb().create_any();
            $index.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("index", $index, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            double index = $index.extract_double();
            String _result_50 = SAS_popString(index);
            _resultAny = _orb().create_any();
            _resultAny.insert_string(_result_50);
            _request.set_result(_resultAny);
            return;
         }

         // Same index parameter. The result is a double.
         case 65: // SAS_popList
         {
            _params = _orb().create_list(0);
            Any $index = _orb().create_any();
            $index.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("index", $index, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            double index = $index.extract_double();
            double _result_51 = SAS_popList(index);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_51);
            _request.set_result(_resultAny);
            return;
         }

         // Same index parameter. The result is an object reference.
         case 66: // SAS_popObject
         {
            _params = _orb().create_list(0);
            Any $index = _orb().create_any();
            $index.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("index", $index, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            double index = $index.extract_double();
            org.omg.CORBA.Object _result_52 = SAS_popObject(index);
            _resultAny = _orb().create_any();
            _resultAny.insert_Object(_result_52);
            _request.set_result(_resultAny);
            return;
         }

         // Parameters are options, then start and numberofitems as doubles, with a double result.
         case 67: // SAS_sortList
         {
            _params = _orb().create_list(0);
            Any $options = _orb().create_any();
            $options.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
            Any $start = _orb().create_any();
            $start.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("start", $start, org.omg.CORBA.ARG_IN.value);
            Any $numberofitems = _orb().create_any();
            $numberofitems.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("numberofitems", $numberofitems, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String options = $options.extract_string();
            double start = $start.extract_double();
            double numberofitems = $numberofitems.extract_double();
            double _result_53 = SAS_sortList(options, start, numberofitems);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_53);
            _request.set_result(_resultAny);
            return;
         }

         // Four in parameters: type, target, attrlist and desc. attrlist is the only double. The
         // double result is returned.
         case 68: // SAS_save
         {
            _params = _orb().create_list(0);
            Any $type = _orb().create_any();
            $type.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("type", $type, org.omg.CORBA.ARG_IN.value);
            Any $target = _orb().create_any();
            $target.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("target", $target, org.omg.CORBA.ARG_IN.value);
            Any $attrlist = _orb().create_any();
            $attrlist.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("attrlist", $attrlist, org.omg.CORBA.ARG_IN.value);
            Any $desc = _orb().create_any();
            $desc.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("desc", $desc, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String type = $type.extract_string();
            String target = $target.extract_string();
            double attrlist = $attrlist.extract_double();
            String desc = $desc.extract_string();
            double _result_54 = SAS_save(type, target, attrlist, desc);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_54);
            _request.set_result(_resultAny);
            return;
         }

         // Uses the same layout as SAS_save, with source in the place of target. The double result
         // is returned.
         case 69: // SAS_fill
         {
            _params = _orb().create_list(0);
            Any $type = _orb().create_any();
            $type.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("type", $type, org.omg.CORBA.ARG_IN.value);
            Any $source = _orb().create_any();
            $source.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("source", $source, org.omg.CORBA.ARG_IN.value);
            Any $attrlist = _orb().create_any();
            $attrlist.type(_orb().get_primitive_tc(TCKind.tk_double));
            _params.add_value("attrlist", $attrlist, org.omg.CORBA.ARG_IN.value);
            Any $desc = _orb().create_any();
            $desc.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("desc", $desc, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String type = $type.extract_string();
            String source = $source.extract_string();
            double attrlist = $attrlist.extract_double();
            String desc = $desc.extract_string();
            double _result_55 = SAS_fill(type, source, attrlist, desc);
            _resultAny = _orb().create_any();
            _resultAny.insert_double(_result_55);
            _request.set_result(_resultAny);
            return;
         }

         // No arguments. The String[] result is wrapped with StringSeqHelper.insert, which gives
         // it the string sequence TypeCode.
         case 70: // SAS_toarrayc
         {
            _params = _orb().create_list(0);
            _request.arguments(_params);
            String[] _result_56 = SAS_toarrayc();
            _resultAny = _orb().create_any();
            StringSeqHelper.insert(_resultAny, _result_56);
            _request.set_result(_resultAny);
            return;
         }

         // No arguments. The double[] result is wrapped with DoubleSeqHelper.insert.
         case 71: // SAS_toarrayn
         {
            _params = _orb().create_list(0);
            _request.arguments(_params);
            double[] _result_57 = SAS_toarrayn();
            _resultAny = _orb().create_any();
            DoubleSeqHelper.insert(_resultAny, _result_57);
            _request.set_result(_resultAny);
            return;
         }

         // narray is declared with DoubleSeqHelper.type() so the ORB can decode a sequence of
         // doubles. The helper then extracts it as double[]. No result is set.
         case 72: // SAS_fromarrayn
         {
            _params = _orb().create_list(0);
            Any $narray = _orb().create_any();
            $narray.type(DoubleSeqHelper.type());
            _params.add_value("narray", $narray, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            double[] narray = DoubleSeqHelper.extract($narray);
            SAS_fromarrayn(narray);
            return;
         }

         // carray is a string sequence declared and extracted through StringSeqHelper. No result
         // is set.
         case 73: // SAS_fromarrayc
         {
            _params = _orb().create_list(0);
            Any $carray = _orb().create_any();
            $carray.type(StringSeqHelper.type());
            _params.add_value("carray", $carray, org.omg.CORBA.ARG_IN.value);
            _request.arguments(_params);
            String[] carray = StringSeqHelper.extract($carray);
            SAS_fromarrayc(carray);
            return;
         }

         // Connection point lookup with one in parameter, iid, and one out parameter, obj. Both
         // are typed through their helpers because neither is a primitive type.
         case 74: // FindConnectionPoint
         {
            _params = _orb().create_list(0);
            Any $iid = _orb().create_any();
            $iid.type(CP_IDHelper.type());
            _params.add_value("iid", $iid, org.omg.CORBA.ARG_IN.value);
            Any $obj = _orb().create_any();
            $obj.type(ConnectionPointHelper.type());
            // ARG_OUT means no value arrives for obj, but the TypeCode is still set so the ORB can
            // encode the reply value.
            _params.add_value("obj", $obj, org.omg.CORBA.ARG_OUT.value);
            _request.arguments(_params);
            CP_ID iid = CP_IDHelper.extract($iid);
            // A holder made with the default constructor starts with a null value. The
            // implementation is expected to fill it through the out parameter.
            ConnectionPointHolder obj = new ConnectionPointHolder ();
            FindConnectionPoint(iid, obj);
            // Writes the holder's value into the out Any after the call, which is how the
            // connection point reaches the reply. Since set_result is never called, this out value
            // is all the reply carries.
            ConnectionPointHelper.insert($obj, obj.value);
            return;
         }

      }
   }
}
