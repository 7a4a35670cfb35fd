/*
 * Dispatches incoming CORBA requests for the list interface to Java methods through the Dynamic
 * Skeleton Interface. A static table turns each operation name into a case number, and invoke
 * looks the name up and builds an NVList whose Anys carry the expected type codes in parameter
 * order. It then lets the ORB fill that list through ServerRequest.arguments, extracts the values
 * and calls the abstract method that a subclass supplies. Return values are wrapped in a fresh Any
 * and handed back with set_result, while the single inout parameter and the single out parameter
 * are written back into their own Anys after the call. The repository ids from _ids describe the
 * servant as both a list interface and a connection point container.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.CP_IDHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;

import java.util.Hashtable;

import org.omg.CORBA.ServerRequest;

/**
 * Subclasses supply every sclListInterface method; this base only unpacks request arguments and
 * packs results. It declares no instance fields, so all list state lives in the subclass, and the
 * only shared data is the static operation table and id array below.
 */
public abstract class _sclListInterfaceImplBase extends org.omg.CORBA.DynamicImplementation implements sclListInterface

{

	// Constructor
    public _sclListInterfaceImplBase() {
        // Only chains to DynamicImplementation; nothing else needs setting up because the class
        // keeps no per-instance state.
        super();
    }

    // Type strings for this class and the interfaces it supports
    private static final String _type_ids[] = {
        sclListInterfaceHelper.id(),
        ConnectionPointContainerHelper.id()
       };

    /**
     * Returns the shared static array itself rather than a copy, so anything that writes into the
     * returned array changes the ids reported for every instance. It holds two ids, the list
     * interface id and the connection point container id, so one servant answers for both types.
     */
    public String[] _ids() {
    	return _type_ids;
    }

	/**
	 * Keys are operation strings exactly as ServerRequest.operation() reports them, so lookup is
	 * case-sensitive; values are the case labels used in invoke. Adding an operation needs both an
	 * entry here and a matching case, because a name mapped to a number with no case falls out of
	 * the switch without reading arguments or setting a result.
	 */
	private static Hashtable methodTable = new Hashtable();
	static {
		// _get_description and _get_id follow the CORBA naming for reading IDL attributes. No
		// _set_ names are registered, so a request that tries to write either attribute ends in
		// BAD_OPERATION.
		methodTable.put("_get_description", new Integer(0));								//  description
		methodTable.put("_get_id", new Integer(1));											//  id
		// SAS_sclList is registered like any other operation; invoke treats it as a plain call
		// with no arguments and no result.
		methodTable.put("SAS_sclList", new Integer(2));										//  SAS_sclList
		methodTable.put("SAS_getId", new Integer(3));										//  SAS_getId
		methodTable.put("SAS_setId", new Integer(4));										//  SAS_setId
		methodTable.put("SAS_addDouble", new Integer(5));									//  SAS_addDouble
		methodTable.put("SAS_addString", new Integer(6));									//  SAS_addString
		methodTable.put("SAS_addList", new Integer(7));										//  SAS_addList
		methodTable.put("SAS_addObject", new Integer(8));									//  SAS_addObject

		// The numbers run from 0 to 74 with no gaps or repeats, 75 names in all, and each one is
		// used once as a case label in invoke, so renumbering an entry here must be mirrored in
		// the switch.
		methodTable.put("SAS_getDouble", new Integer(9));									//  SAS_getDouble
		methodTable.put("SAS_getString", new Integer(10));									//  SAS_getString
		methodTable.put("SAS_getList", new Integer(11));									//  SAS_getList
		methodTable.put("SAS_getObject", new Integer(12));									// SAS_getObject

		methodTable.put("SAS_getNamedDoubleAt", new Integer(13));							//  SAS_getNamedDoubleAt
		methodTable.put("SAS_getNamedStringAt", new Integer(14));							//  SAS_getNamedStringAt
		methodTable.put("SAS_getNamedListAt", new Integer(15));								//  SAS_getNamedListAt
		methodTable.put("SAS_getNamedObjectAt", new Integer(16));							//  SAS_getNamedObjectAt
		methodTable.put("SAS_getNamedDouble", new Integer(17));								//  SAS_getNamedDouble
		methodTable.put("SAS_getNamedString", new Integer(18));								//  SAS_getNamedString
		methodTable.put("SAS_getNamedList", new Integer(19));								//  SAS_getNamedList
		methodTable.put("SAS_getNamedObject", new Integer(20));								//  SAS_getNamedObject

		// The set operations from here to number 32 all return a double, unlike the add operations
		// above, which return nothing.
		methodTable.put("SAS_setDouble", new Integer(21));									//  SAS_setDouble
		methodTable.put("SAS_setString", new Integer(22));									//  SAS_setString
		methodTable.put("SAS_setList", new Integer(23));									//  SAS_setList
		methodTable.put("SAS_setObject", new Integer(24));									//  SAS_setObject

		methodTable.put("SAS_setNamedDoubleAt", new Integer(25));							//  SAS_setNamedDoubleAt
		methodTable.put("SAS_setNamedStringAt", new Integer(26));							//  SAS_setNamedStringAt
		methodTable.put("SAS_setNamedListAt", new Integer(27));								//  SAS_setNamedListAt
		methodTable.put("SAS_setNamedObjectAt", new Integer(28));							//  SAS_setNamedObjectAt
		methodTable.put("SAS_setNamedDouble", new Integer(29));								//  SAS_setNamedDouble
		methodTable.put("SAS_setNamedString", new Integer(30));								//  SAS_setNamedString
		methodTable.put("SAS_setNamedList", new Integer(31));								//  SAS_setNamedList
		methodTable.put("SAS_setNamedObject", new Integer(32));								//  SAS_setNamedObject

		methodTable.put("SAS_find", new Integer(33));										//  SAS_find
		methodTable.put("SAS_findDouble", new Integer(34));									//  SAS_findDouble
		methodTable.put("SAS_findString", new Integer(35));									//  SAS_findString
		methodTable.put("SAS_findList", new Integer(36));									//  SAS_findList
		methodTable.put("SAS_findObject", new Integer(37));									//  SAS_findObject

		// Numbers 38 to 43 all hand back an object reference, whether they read an item or remove
		// one.
		methodTable.put("SAS_getItem", new Integer(38));									//  SAS_getItem
		methodTable.put("SAS_getNamedItemAt", new Integer(39));								//  SAS_getNamedItemAt
		methodTable.put("SAS_getNamedItem", new Integer(40));								//  SAS_getNamedItem
		methodTable.put("SAS_removeItem", new Integer(41));									//  SAS_removeItem
		methodTable.put("SAS_removeNamedItemAt", new Integer(42));							//  SAS_removeNamedItemAt
		methodTable.put("SAS_removeNamedItem", new Integer(43));							//  SAS_removeNamedItem
		methodTable.put("SAS_setListAttribute", new Integer(44));							//  SAS_setListAttribute
		methodTable.put("SAS_setItemAttribute", new Integer(45));							//  SAS_setItemAttribute

		methodTable.put("SAS_hasListAttribute", new Integer(46));							//  SAS_hasListAttribute
		methodTable.put("SAS_hasItemAttribute", new Integer(47));							//  SAS_hasItemAttribute

		methodTable.put("SAS_getListAttributes", new Integer(48));							//  SAS_getListAttributes
		methodTable.put("SAS_getItemAttributes", new Integer(49));							//  SAS_getItemAttributes
		methodTable.put("SAS_getName", new Integer(50));									//  SAS_getName
		methodTable.put("SAS_setName", new Integer(51));									//  SAS_setName

		// SAS_reverse and SAS_rotate change the list without returning anything; SAS_write and
		// SAS_read move the list as a byte sequence.
		methodTable.put("SAS_reverse", new Integer(52));									//  SAS_reverse
		methodTable.put("SAS_rotate", new Integer(53));										//  SAS_rotate
		methodTable.put("SAS_write", new Integer(54));										//  SAS_write
		methodTable.put("SAS_read", new Integer(55));										//  SAS_read
		methodTable.put("SAS_copyListIn", new Integer(56));									//  SAS_copyListIn
		methodTable.put("SAS_copyListOut", new Integer(57));								//  SAS_copyListOut
		methodTable.put("SAS_copy", new Integer(58));										//  SAS_copy

		methodTable.put("SAS_length", new Integer(59));										//  SAS_length
		methodTable.put("SAS_getType", new Integer(60));									//  SAS_getType
		methodTable.put("SAS_clear", new Integer(61));										//  SAS_clear

		// SAS_putList returns nothing, while the four pop operations that follow each return a
		// value of their own type.
		methodTable.put("SAS_putList", new Integer(62));									//  SAS_putList
		methodTable.put("SAS_popDouble", new Integer(63));									//  SAS_popDouble
		methodTable.put("SAS_popString", new Integer(64));									//  SAS_popString
		methodTable.put("SAS_popList", new Integer(65));									//  SAS_popList
		methodTable.put("SAS_popObject", new Integer(66));									//  SAS_popObject

		methodTable.put("SAS_sortList", new Integer(67));									//  SAS_sortList

		// SAS_save and SAS_fill share the same four-parameter shape, with a second string that is
		// named target in one and source in the other.
		methodTable.put("SAS_save", new Integer(68));										//  SAS_save
		methodTable.put("SAS_fill", new Integer(69));										//  SAS_fill
		methodTable.put("SAS_toarrayc", new Integer(70));									//  SAS_toarrayc
		methodTable.put("SAS_toarrayn", new Integer(71));									//  SAS_toarrayn
		methodTable.put("SAS_fromarrayn", new Integer(72));									//  SAS_fromarrayn
		methodTable.put("SAS_fromarrayc", new Integer(73));									//  SAS_fromarrayc

		// FindConnectionPoint is the one entry without the SAS_ or _get_ prefix; it handles the
		// container operation that goes with the ConnectionPointContainer id in _type_ids.
		methodTable.put("FindConnectionPoint", new Integer(74));							//  FindConnectionPoint
	}


	/**
	 * Called once per request on this servant. Each case keeps the same order: create an empty
	 * NVList, add one typed Any per parameter in IDL order, call r.arguments once so the ORB
	 * unmarshals into those Anys, extract the values, call the implementation, then wrap any
	 * return value in a fresh Any for r.set_result. Exceptions from the implementation methods are
	 * not caught here and pass out of invoke to the ORB.
	 */
	public void invoke(ServerRequest r) {
        // The cast is needed because the Hashtable is untyped, and an unknown name gives null
        // rather than an exception. For example, "SAS_length" yields 59, and "sas_length" yields
        // null because keys are case-sensitive.
        Integer methodId = (Integer)methodTable.get(r.operation());

        // An unregistered name raises BAD_OPERATION with the name as its message before
        // r.arguments is called, so the request's parameters are never read.
        if(methodId==null)
        	throw new org.omg.CORBA.BAD_OPERATION(r.operation());

        // Unboxes the table value; every registered number from 0 to 74 has its own case block.
        switch(methodId.intValue())	{

        //  description
        case 0:
	         {
					// Even with no parameters the empty list is passed to r.arguments, because DSI
					// requires arguments to be called before set_result.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					r.arguments(_list);
					String $result = null;
					// description() is the attribute reader from the interface; the null assigned
					// just above is always overwritten by this call before use.
					$result = this.description();
					org.omg.CORBA.Any _any = _orb().create_any();
					// The string goes into the Any as returned; the dispatcher does not check it
					// for null before insert_string.
					_any.insert_string($result);
					r.set_result(_any);
					break;
	         }

        //  id
        case 1:
	         {

					// Same shape as the description case, but the attribute value is a double and
					// is inserted with insert_double.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					r.arguments(_list);
					double $result = (double)0;
					// The value is passed back exactly as the implementation returns it, with no
					// rounding, so 7.0 goes out as 7.0.
					$result = this.id();
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

        //  SAS_sclList
		case 2:
	         {
					// No arguments and a void result, so after r.arguments the only step is the
					// call, and no set_result is made, which leaves the reply without a value.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					r.arguments(_list);
					this.SAS_sclList();
					break;
	         }

     	//  SAS_getId
		 case 3:
	         {
					// Reads the same kind of double value as the id attribute, but as an operation
					// call rather than an attribute read.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					r.arguments(_list);
					double $result = (double)0;
					// The zero assigned on the previous line is always replaced by this call's
					// result.
					$result = this.SAS_getId();
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_setId
		 case 4:
	         {
					// A single double goes in and nothing comes back, so this case never calls
					// set_result.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					//   SAS_setId(double newId) - parameter 'newId'
					org.omg.CORBA.Any a0 = _orb().create_any();
					// Setting the type code before r.arguments tells the ORB how to decode the
					// incoming value; an Any without it could not be filled from the request.
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					// ARG_IN means the ORB only fills this Any from the request and sends nothing
					// back for it.
					_list.add_value("newId", a0, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					// Extraction must follow r.arguments; before that call the Any holds only a
					// type and no value.
					double newId = a0.extract_double();
					this.SAS_setId(newId);
					break;
	         }

 		//  SAS_addDouble
		case 5:
	         {
					// Three Anys are appended in the order val, index, name. The ORB matches them
					// to the request by position, not by the labels given to add_value, so
					// reordering these blocks would swap the arguments.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_addDouble(double val, double index, String name) - parameter 'val'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("val", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_addDouble(double val, double index, String name) - parameter 'index'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("index", a1, org.omg.CORBA.ARG_IN.value);
					//   SAS_addDouble(double val, double index, String name) - parameter 'name'
					org.omg.CORBA.Any a2 = _orb().create_any();
					a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("name", a2, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					double val = a0.extract_double();
					// index arrives as a double and is passed on unchanged, so 2.0 stays 2.0 and
					// 2.5 stays 2.5; any rounding or range rule belongs to the implementation.
					double index = a1.extract_double();
					String name = a2.extract_string();
					// Void call, so the case ends without set_result.
					this.SAS_addDouble(val, index, name);
					break;
	         }

        //  SAS_addString
		case 6:
	         {
					// Same layout as SAS_addDouble except that the first Any carries the string
					// type code, so the value arrives as a String.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_addString(String val, double index, String name) - parameter 'val'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("val", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_addString(String val, double index, String name) - parameter 'index'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("index", a1, org.omg.CORBA.ARG_IN.value);
					// SAS_addString(String val, double index, String name) - parameter 'name'
					org.omg.CORBA.Any a2 = _orb().create_any();
					a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("name", a2, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					String val = a0.extract_string();
					double index = a1.extract_double();
					String name = a2.extract_string();
					// index and name reach the implementation exactly as decoded; the dispatcher
					// adds no defaults for null or empty strings.
					this.SAS_addString(val, index, name);
					break;
	         }

        //  SAS_addList
		case 7:
	         {
					// val here uses the double type code, the same wire type as SAS_addDouble;
					// only the implementation method that receives it differs.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_addList(double val, double index, String name) - parameter 'val'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("val", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_addList(double val, double index, String name) - parameter 'index'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("index", a1, org.omg.CORBA.ARG_IN.value);
					// SAS_addList(double val, double index, String name) - parameter 'name'
					org.omg.CORBA.Any a2 = _orb().create_any();
					a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("name", a2, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					double val = a0.extract_double();
					double index = a1.extract_double();
					String name = a2.extract_string();
					this.SAS_addList(val, index, name);
					break;
	         }

     	//  SAS_addObject
		 case 8:
	         {
					// Here the Any named a1 is added first and carries val, while a0 carries
					// index. Position in the list decides which decoded value lands where, so the
					// order of add_value calls (val, index, name) is what matters, not the
					// variable names.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_addObject(org.omg.CORBA.Object val, double index, String name) - parameter 'val'
					org.omg.CORBA.Any a1 = _orb().create_any();
					// tk_objref makes the ORB decode an object reference; extract_Object then
					// gives a plain org.omg.CORBA.Object, which is passed on without narrowing to
					// any specific type.
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
					_list.add_value("val", a1, org.omg.CORBA.ARG_IN.value);
					// SAS_addObject(org.omg.CORBA.Object val, double index, String name) - parameter 'index'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("index", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_addObject(org.omg.CORBA.Object val, double index, String name) - parameter 'name'
					org.omg.CORBA.Any a2 = _orb().create_any();
					a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("name", a2, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					org.omg.CORBA.Object val = a1.extract_Object();
					double index = a0.extract_double();
					String name = a2.extract_string();
					this.SAS_addObject(val, index, name);
					break;
	         }

     	//  SAS_getDouble
		 case 9:
	         {
	        		// Trace for a call SAS_getDouble(3.0): the table gives 9, this list gets one
	        		// double Any named index, the ORB fills it with 3.0, and the double returned
	        		// by the implementation is wrapped with insert_double and sent back.
	        		org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_getDouble(double index) - parameter 'index'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("index", a0, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					double index = a0.extract_double();
					// The initial zero is only a placeholder for the declaration; the call below
					// always replaces it.
					double $result = (double)0;
					$result = this.SAS_getDouble(index);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_getString
		 case 10:
	         {
					// One double in, one string out; the string is wrapped with insert_string
					// without a null check.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_getString(double index) - parameter 'index'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("index", a0, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					double index = a0.extract_double();
					String $result = null;
					$result = this.SAS_getString(index);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_string($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_getList
		 case 11:
	         {
					// Unlike SAS_getObject, the result is declared double and travels with the
					// double type code, so what comes back is a number rather than an object
					// reference.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_getList(double index) - parameter 'index'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("index", a0, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					double index = a0.extract_double();
					double $result = (double)0;
					// The implementation's double is inserted as is; the dispatcher adds no
					// conversion.
					$result = this.SAS_getList(index);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }
     	//  SAS_getObject
		 case 12:
	         {
					// The result is an object reference, wrapped with insert_Object exactly as the
					// implementation returns it.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_getObject(double index) - parameter 'index'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("index", a0, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					double index = a0.extract_double();
					org.omg.CORBA.Object $result = null;
					$result = this.SAS_getObject(index);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_Object($result);
					r.set_result(_any);
					break;
	         }

        //  SAS_getNamedDoubleAt
		case 13:
	         {
					// Four parameters in the order name, nth, start, SAS_default. The default uses
					// the same double type code as the result, and the dispatcher passes it
					// through without looking at it.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_getNamedDoubleAt(String name, double nth, double start, double SAS_default) - parameter 'name'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("name", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_getNamedDoubleAt(String name, double nth, double start, double SAS_default) - parameter 'nth'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("nth", a1, org.omg.CORBA.ARG_IN.value);
					// SAS_getNamedDoubleAt(String name, double nth, double start, double SAS_default) - parameter 'start'
					org.omg.CORBA.Any a2 = _orb().create_any();
					a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("start", a2, org.omg.CORBA.ARG_IN.value);
					// SAS_getNamedDoubleAt(String name, double nth, double start, double SAS_default) - parameter 'SAS_default'
					org.omg.CORBA.Any a3 = _orb().create_any();
					a3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					// The label "SAS_default" is only the name attached in the NVList; matching to
					// the request is still by position, fourth here.
					_list.add_value("SAS_default", a3, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					// All four values are read only after r.arguments has filled the list, each
					// with the extract call that matches the type code set above.
					String name = a0.extract_string();
					double nth = a1.extract_double();
					double start = a2.extract_double();
					double SAS_default = a3.extract_double();
					double $result = (double)0;
					$result = this.SAS_getNamedDoubleAt(name, nth, start, SAS_default);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

        //  SAS_getNamedStringAt
		case 14:
	         {
					// Same order as SAS_getNamedDoubleAt, but the default and the result are
					// strings, so the fourth Any uses the string type code and the reply uses
					// insert_string.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_getNamedStringAt(String name, double nth, double start, String SAS_default) - parameter 'name'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("name", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_getNamedStringAt(String name, double nth, double start, String SAS_default) - parameter 'nth'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("nth", a1, org.omg.CORBA.ARG_IN.value);
					// SAS_getNamedStringAt(String name, double nth, double start, String SAS_default) - parameter 'start'
					org.omg.CORBA.Any a2 = _orb().create_any();
					a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("start", a2, org.omg.CORBA.ARG_IN.value);
					// SAS_getNamedStringAt(String name, double nth, double start, String SAS_default) - parameter 'SAS_default'
					org.omg.CORBA.Any a3 = _orb().create_any();
					a3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("SAS_default", a3, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					String name = a0.extract_string();
					double nth = a1.extract_double();
					double start = a2.extract_double();
					String SAS_default = a3.extract_string();
					String $result = null;
					$result = this.SAS_getNamedStringAt(name, nth, start, SAS_default);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_string($result);
					r.set_result(_any);
					break;
	         }

        //  SAS_getNamedListAt
		case 15:
	         {
					// Same four-parameter shape, with the default and result both double, as in
					// SAS_getNamedDoubleAt.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_getNamedListAt(String name, double nth, double start, double SAS_default) - parameter 'name'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("name", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_getNamedListAt(String name, double nth, double start, double SAS_default) - parameter 'nth'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("nth", a1, org.omg.CORBA.ARG_IN.value);
					// SAS_getNamedListAt(String name, double nth, double start, double SAS_default) - parameter 'start'
					org.omg.CORBA.Any a2 = _orb().create_any();
					a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("start", a2, org.omg.CORBA.ARG_IN.value);
					// SAS_getNamedListAt(String name, double nth, double start, double SAS_default) - parameter 'SAS_default'
					org.omg.CORBA.Any a3 = _orb().create_any();
					a3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("SAS_default", a3, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					String name = a0.extract_string();
					double nth = a1.extract_double();
					double start = a2.extract_double();
					double SAS_default = a3.extract_double();
					double $result = (double)0;
					$result = this.SAS_getNamedListAt(name, nth, start, SAS_default);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_getNamedObjectAt
		 case 16:
	         {
					// Here the default and the result are both object references, so the fourth
					// Any uses tk_objref and the reply goes out through insert_Object.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_getNamedObjectAt(String name, double nth, double start, org.omg.CORBA.Object SAS_default) - parameter 'name'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("name", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_getNamedObjectAt(String name, double nth, double start, org.omg.CORBA.Object SAS_default) - parameter 'nth'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("nth", a1, org.omg.CORBA.ARG_IN.value);
					// SAS_getNamedObjectAt(String name, double nth, double start, org.omg.CORBA.Object SAS_default) - parameter 'start'
					org.omg.CORBA.Any a2 = _orb().create_any();
					a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("start", a2, org.omg.CORBA.ARG_IN.value);
					// SAS_getNamedObjectAt(String name, double nth, double start, org.omg.CORBA.Object SAS_default) - parameter 'SAS_default'
					org.omg.CORBA.Any a3 = _orb().create_any();
					a3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
					_list.add_value("SAS_default", a3, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					String name = a0.extract_string();
					double nth = a1.extract_double();
					double start = a2.extract_double();
					// A reference of any interface type is accepted as the default; the dispatcher
					// does not check its type.
					org.omg.CORBA.Object SAS_default = a3.extract_Object();
					org.omg.CORBA.Object $result = null;
					$result = this.SAS_getNamedObjectAt(name, nth, start, SAS_default);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_Object($result);
					r.set_result(_any);
					break;
	         }

        //  SAS_getNamedDouble
		case 17:
	         {
					// The short form with only name and default; the nth and start values of the
					// At variants are not sent at all.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_getNamedDouble(String name, double SAS_default) - parameter 'name'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("name", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_getNamedDouble(String name, double SAS_default) - parameter 'SAS_default'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("SAS_default", a1, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					String name = a0.extract_string();
					double SAS_default = a1.extract_double();
					double $result = (double)0;
					$result = this.SAS_getNamedDouble(name, SAS_default);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

        //  SAS_getNamedString
		case 18:
	         {
					// Both parameters are strings, so a client must send them in the order name,
					// then default.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_getNamedString(String name, String SAS_default) - parameter 'name'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("name", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_getNamedString(String name, String SAS_default) - parameter 'SAS_default'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("SAS_default", a1, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					String name = a0.extract_string();
					String SAS_default = a1.extract_string();
					String $result = null;
					$result = this.SAS_getNamedString(name, SAS_default);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_string($result);
					r.set_result(_any);
					break;
	         }

        //  SAS_getNamedList
		case 19:
	         {
					// Same two-parameter order as SAS_getNamedDouble, with a double default and a
					// double result.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_getNamedList(String name, double SAS_default) - parameter 'name'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("name", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_getNamedList(String name, double SAS_default) - parameter 'SAS_default'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("SAS_default", a1, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					String name = a0.extract_string();
					double SAS_default = a1.extract_double();
					double $result = (double)0;
					$result = this.SAS_getNamedList(name, SAS_default);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_getNamedObject
		 case 20:
	         {
					// The default and the result are object references; both pass through the
					// dispatcher as generic Object values.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					//SAS_getNamedObject(String name, org.omg.CORBA.Object SAS_default) - parameter 'name'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("name", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_getNamedObject(String name, org.omg.CORBA.Object SAS_default) - parameter 'SAS_default'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
					_list.add_value("SAS_default", a1, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					String name = a0.extract_string();
					org.omg.CORBA.Object SAS_default = a1.extract_Object();
					org.omg.CORBA.Object $result = null;
					$result = this.SAS_getNamedObject(name, SAS_default);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_Object($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_setDouble
		 case 21:
	         {
					// Parameters come as val then index, the reverse of the get calls, which take
					// only index; the double returned by the implementation is sent back through
					// set_result.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_setDouble(double val, double index) - parameter 'val'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("val", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_setDouble(double val, double index) - parameter 'index'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("index", a1, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					double val = a0.extract_double();
					double index = a1.extract_double();
					double $result = (double)0;
					// Whatever double the implementation returns is the reply; the dispatcher
					// gives no meaning to particular values.
					$result = this.SAS_setDouble(val, index);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_setString
		 case 22:
	         {
					// Same shape as SAS_setDouble, with a string val and a double result.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_setString(String val, double index) - parameter 'val'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("val", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_setString(String val, double index) - parameter 'index'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("index", a1, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					String val = a0.extract_string();
					double index = a1.extract_double();
					double $result = (double)0;
					$result = this.SAS_setString(val, index);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_setList
		 case 23:
	         {
					// val travels as a double, as in SAS_addList, and the call returns a double.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_setList(double val, double index) - parameter 'val'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("val", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_setList(double val, double index) - parameter 'index'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("index", a1, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					double val = a0.extract_double();
					double index = a1.extract_double();
					double $result = (double)0;
					$result = this.SAS_setList(val, index);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_setObject
		 case 24:
	         {
					// val is decoded as an object reference; index is still a double, and the
					// reply is a double.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					//SAS_setObject(org.omg.CORBA.Object val, double index) - parameter 'val'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
					_list.add_value("val", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_setObject(org.omg.CORBA.Object val, double index) - parameter 'index'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("index", a1, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					org.omg.CORBA.Object val = a0.extract_Object();
					double index = a1.extract_double();
					double $result = (double)0;
					$result = this.SAS_setObject(val, index);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_setNamedDoubleAt
		 case 25:
	         {
					// Order here is val, name, nth, start, with the value first, whereas the
					// getNamed At calls put name first and the default last; a client must follow
					// each operation's own order.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_setNamedDoubleAt(double val, String name, double nth, double start) - parameter 'val'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("val", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_setNamedDoubleAt(double val, String name, double nth, double start) - parameter 'name'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("name", a1, org.omg.CORBA.ARG_IN.value);
					// SAS_setNamedDoubleAt(double val, String name, double nth, double start) - parameter 'nth'
					org.omg.CORBA.Any a2 = _orb().create_any();
					a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("nth", a2, org.omg.CORBA.ARG_IN.value);
					// SAS_setNamedDoubleAt(double val, String name, double nth, double start) - parameter 'start'
					org.omg.CORBA.Any a3 = _orb().create_any();
					a3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("start", a3, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					double val = a0.extract_double();
					String name = a1.extract_string();
					double nth = a2.extract_double();
					double start = a3.extract_double();
					double $result = (double)0;
					// The four values reach the implementation in the same order they were
					// decoded, and its double result becomes the reply.
					$result = this.SAS_setNamedDoubleAt(val, name, nth, start);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_setNamedStringAt
		 case 26:
	         {
					// Both val and name are strings here, so only their position, first and
					// second, tells them apart in the request.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_setNamedStringAt(String val, String name, double nth, double start) - parameter 'val'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("val", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_setNamedStringAt(String val, String name, double nth, double start) - parameter 'name'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("name", a1, org.omg.CORBA.ARG_IN.value);
					// SAS_setNamedStringAt(String val, String name, double nth, double start) - parameter 'nth'
					org.omg.CORBA.Any a2 = _orb().create_any();
					a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("nth", a2, org.omg.CORBA.ARG_IN.value);
					// SAS_setNamedStringAt(String val, String name, double nth, double start) - parameter 'start'
					org.omg.CORBA.Any a3 = _orb().create_any();
					a3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("start", a3, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					String val = a0.extract_string();
					String name = a1.extract_string();
					double nth = a2.extract_double();
					double start = a3.extract_double();
					double $result = (double)0;
					$result = this.SAS_setNamedStringAt(val, name, nth, start);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }
     	//  SAS_setNamedListAt
		 case 27:
	         {
					// Same layout as SAS_setNamedDoubleAt; val is a double, as in the other list
					// calls.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_setNamedListAt(double val, String name, double nth, double start) - parameter 'val'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("val", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_setNamedListAt(double val, String name, double nth, double start) - parameter 'name'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("name", a1, org.omg.CORBA.ARG_IN.value);
					// SAS_setNamedListAt(double val, String name, double nth, double start) - parameter 'nth'
					org.omg.CORBA.Any a2 = _orb().create_any();
					a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("nth", a2, org.omg.CORBA.ARG_IN.value);
					// SAS_setNamedListAt(double val, String name, double nth, double start) - parameter 'start'
					org.omg.CORBA.Any a3 = _orb().create_any();
					a3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("start", a3, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					double val = a0.extract_double();
					String name = a1.extract_string();
					double nth = a2.extract_double();
					double start = a3.extract_double();
					double $result = (double)0;
					$result = this.SAS_setNamedListAt(val, name, nth, start);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_setNamedObjectAt
		 case 28:
	         {
					// val uses tk_objref; the remaining three parameters keep the same types as in
					// the other setNamed At cases.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_setNamedObjectAt(org.omg.CORBA.Object val, String name, double nth, double start) - parameter 'val'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
					_list.add_value("val", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_setNamedObjectAt(org.omg.CORBA.Object val, String name, double nth, double start) - parameter 'name'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("name", a1, org.omg.CORBA.ARG_IN.value);
					// SAS_setNamedObjectAt(org.omg.CORBA.Object val, String name, double nth, double start) - parameter 'nth'
					org.omg.CORBA.Any a2 = _orb().create_any();
					a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("nth", a2, org.omg.CORBA.ARG_IN.value);
					// SAS_setNamedObjectAt(org.omg.CORBA.Object val, String name, double nth, double start) - parameter 'start'
					org.omg.CORBA.Any a3 = _orb().create_any();
					a3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("start", a3, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					org.omg.CORBA.Object val = a0.extract_Object();
					String name = a1.extract_string();
					double nth = a2.extract_double();
					double start = a3.extract_double();
					double $result = (double)0;
					$result = this.SAS_setNamedObjectAt(val, name, nth, start);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

 		//  SAS_setNamedDouble
		case 29:
	         {
					// Two parameters, val then name, with no nth or start; the reply is a double.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_setNamedDouble(double val, String name) - parameter 'val'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("val", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_setNamedDouble(double val, String name) - parameter 'name'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("name", a1, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					double val = a0.extract_double();
					String name = a1.extract_string();
					double $result = (double)0;
					$result = this.SAS_setNamedDouble(val, name);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

        //  SAS_setNamedString
		case 30:
	         {
					// Both parameters are strings, ordered val then name, the opposite of
					// SAS_getNamedString, which takes name first.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_setNamedString(String val, String name) - parameter 'val'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("val", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_setNamedString(String val, String name) - parameter 'name'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("name", a1, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					String val = a0.extract_string();
					String name = a1.extract_string();
					double $result = (double)0;
					$result = this.SAS_setNamedString(val, name);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

        //  SAS_setNamedList
		case 31:
	         {
					// val is a double and name a string; the double result is wrapped for the
					// reply.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_setNamedList(double val, String name) - parameter 'val'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("val", a0, org.omg.CORBA.ARG_IN.value);
					//  SAS_setNamedList(double val, String name) - parameter 'name'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("name", a1, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					double val = a0.extract_double();
					String name = a1.extract_string();
					double $result = (double)0;
					$result = this.SAS_setNamedList(val, name);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
				  	break;
	         }

     	//  SAS_setNamedObject
		 case 32:
	         {
					// val is an object reference and name a string; the result is a double, not a
					// reference.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_setNamedObject(org.omg.CORBA.Object val, String name) - parameter 'val'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
					_list.add_value("val", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_setNamedObject(org.omg.CORBA.Object val, String name) - parameter 'name'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("name", a1, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					org.omg.CORBA.Object val = a0.extract_Object();
					String name = a1.extract_string();
					double $result = (double)0;
					$result = this.SAS_setNamedObject(val, name);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_find
		 case 33:
	         {

					// Three parameters, name, nth, start; the double the implementation returns is
					// the reply, whatever it stands for.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_find(String name, double nth, double start) - parameter 'name'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("name", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_find(String name, double nth, double start) - parameter 'nth'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("nth", a1, org.omg.CORBA.ARG_IN.value);
					// SAS_find(String name, double nth, double start) - parameter 'start'
					org.omg.CORBA.Any a2 = _orb().create_any();
					a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("start", a2, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					String name = a0.extract_string();
					double nth = a1.extract_double();
					double start = a2.extract_double();
					double $result = (double)0;
					// All three values are passed unchanged, so a fractional nth such as 1.5
					// reaches the implementation as 1.5.
					$result = this.SAS_find(name, nth,start);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
				}

     	//  SAS_findDouble
		 case 34:
	         {
					// Same layout as SAS_find, but the first parameter is a double value rather
					// than a name.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_findDouble(double val, double nth, double start) - parameter 'val'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("val", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_findDouble(double val, double nth, double start) - parameter 'nth'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("nth", a1, org.omg.CORBA.ARG_IN.value);
					// SAS_findDouble(double val, double nth, double start) - parameter 'start'
					org.omg.CORBA.Any a2 = _orb().create_any();
					a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("start", a2, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					double val = a0.extract_double();
					double nth = a1.extract_double();
					double start = a2.extract_double();
					double $result = (double)0;
					$result = this.SAS_findDouble(val, nth, start);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_findString
		 case 35:
	         {
					// Five parameters in the order val, nth, start, ignorecase, truncate.
					// ignorecase and truncate travel as doubles and are passed unchanged; the
					// dispatcher does not interpret them as flags.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_findString(String val, double nth, double start, double ignorecase, double truncate) - parameter 'val'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("val", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_findString(String val, double nth, double start, double ignorecase, double truncate) - parameter 'nth'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("nth", a1, org.omg.CORBA.ARG_IN.value);
					// SAS_findString(String val, double nth, double start, double ignorecase, double truncate) - parameter 'start'
					org.omg.CORBA.Any a2 = _orb().create_any();
					a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("start", a2, org.omg.CORBA.ARG_IN.value);
					// SAS_findString(String val, double nth, double start, double ignorecase, double truncate) - parameter 'ignorecase'
					org.omg.CORBA.Any a3 = _orb().create_any();
					a3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("ignorecase", a3, org.omg.CORBA.ARG_IN.value);
					// SAS_findString(String val, double nth, double start, double ignorecase, double truncate) - parameter 'truncate'
					org.omg.CORBA.Any a4 = _orb().create_any();
					a4.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("truncate", a4, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					String val = a0.extract_string();
					double nth = a1.extract_double();
					double start = a2.extract_double();
					double ignorecase = a3.extract_double();
					double truncate = a4.extract_double();
					double $result = (double)0;
					// The call receives the five values in decoding order, and its double result
					// is the reply.
					$result = this.SAS_findString(val, nth, start, ignorecase, truncate);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_findList
		 case 36:
	         {
					// Same shape as SAS_findDouble; val is a double.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_findList(double val, double nth, double start) - parameter 'val'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("val", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_findList(double val, double nth, double start) - parameter 'nth'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("nth", a1, org.omg.CORBA.ARG_IN.value);
					// SAS_findList(double val, double nth, double start) - parameter 'start'
					org.omg.CORBA.Any a2 = _orb().create_any();
					a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("start", a2, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					double val = a0.extract_double();
					double nth = a1.extract_double();
					double start = a2.extract_double();
					double $result = (double)0;
					$result = this.SAS_findList(val, nth, start);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_findObject
		 case 37:
	         {
					// val is an object reference; nth and start remain doubles and the result is a
					// double.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_findObject(org.omg.CORBA.Object val, double nth, double start) - parameter 'val'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
					_list.add_value("val", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_findObject(org.omg.CORBA.Object val, double nth, double start) - parameter 'nth'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("nth", a1, org.omg.CORBA.ARG_IN.value);
					// SAS_findObject(org.omg.CORBA.Object val, double nth, double start) - parameter 'start'
					org.omg.CORBA.Any a2 = _orb().create_any();
					a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("start", a2, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					org.omg.CORBA.Object val = a0.extract_Object();
					double nth = a1.extract_double();
					double start = a2.extract_double();
					double $result = (double)0;
					$result = this.SAS_findObject(val, nth, start);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_getItem
		 case 38:
	         {
					// One double index in, one object reference out through insert_Object.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_getItem(double index) - parameter 'index'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("index", a0, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					double index = a0.extract_double();
					org.omg.CORBA.Object $result = null;
					$result = this.SAS_getItem(index);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_Object($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_getNamedItemAt
		 case 39:
	         {
					// The parameters are labelled index and offset here, in the order name, index,
					// offset; they are passed to the implementation in that order.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_getNamedItemAt(String name, double index, double offset) - parameter 'name'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("name", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_getNamedItemAt(String name, double index, double offset) - parameter 'index'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("index", a1, org.omg.CORBA.ARG_IN.value);
					// SAS_getNamedItemAt(String name, double index, double offset) - parameter 'offset'
					org.omg.CORBA.Any a2 = _orb().create_any();
					a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("offset", a2, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					String name = a0.extract_string();
					double index = a1.extract_double();
					double offset = a2.extract_double();
					org.omg.CORBA.Object $result = null;
					$result = this.SAS_getNamedItemAt(name, index, offset);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_Object($result);
					r.set_result(_any);
					break;
	         }

        //  SAS_getNamedItem
		case 40:
	         {
	        		// Only the name is sent; the reply is an object reference.
	        		org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_getNamedItem(String name) - parameter 'name'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("name", a0, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					String name = a0.extract_string();
					org.omg.CORBA.Object $result = null;
					$result = this.SAS_getNamedItem(name);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_Object($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_removeItem
		 case 41:
	         {
					// Although it removes an item, this call returns an object reference, which is
					// wrapped and sent back like the get calls.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_removeItem(double index) - parameter 'index'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("index", a0, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					double index = a0.extract_double();
					org.omg.CORBA.Object $result = null;
					$result = this.SAS_removeItem(index);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_Object($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_removeNamedItemAt
		 case 42:
	         {
					// Same three parameters and order as SAS_getNamedItemAt, with an object
					// reference as the result.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_removeNamedItemAt(String name, double index, double offset) - parameter 'name'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("name", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_removeNamedItemAt(String name, double index, double offset) - parameter 'index'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("index", a1, org.omg.CORBA.ARG_IN.value);
					// SAS_removeNamedItemAt(String name, double index, double offset) - parameter 'offset'
					org.omg.CORBA.Any a2 = _orb().create_any();
					a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("offset", a2, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					String name = a0.extract_string();
					double index = a1.extract_double();
					double offset = a2.extract_double();
					org.omg.CORBA.Object $result = null;
					$result = this.SAS_removeNamedItemAt(name, index, offset);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_Object($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_removeNamedItem
		 case 43:
	         {
					// Takes only a name and returns the reference the implementation supplies.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_removeNamedItem(String name) - parameter 'name'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("name", a0, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					String name = a0.extract_string();
					org.omg.CORBA.Object $result = null;
					$result = this.SAS_removeNamedItem(name);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_Object($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_setListAttribute
		 case 44:
	         {
					// One string in, no result, so the case ends without set_result.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_setListAttribute(String attr) - parameter 'attr'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("attr", a0, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					String attr = a0.extract_string();
					this.SAS_setListAttribute(attr);
					break;
	         }

     	//  SAS_setItemAttribute
		 case 45:
	         {
					// attr comes first and index second, and nothing is returned.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_setItemAttribute(String attr, double index) - parameter 'attr'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("attr", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_setItemAttribute(String attr, double index) - parameter 'index'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("index", a1, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					String attr = a0.extract_string();
					double index = a1.extract_double();
					this.SAS_setItemAttribute(attr, index);
					break;
	         }

     	//  SAS_hasListAttribute
		 case 46:
	         {
					// The result of a has query is a double rather than a boolean; the dispatcher
					// passes the number as returned.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_hasListAttribute(String attr) - parameter 'attr'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("attr", a0, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					String attr = a0.extract_string();
					double $result = (double)0;
					$result = this.SAS_hasListAttribute(attr);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_hasItemAttribute
		 case 47:
	         {
					// Same as SAS_hasListAttribute, with an extra index after attr.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_hasItemAttribute(String attr, double index) - parameter 'attr'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("attr", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_hasItemAttribute(String attr, double index) - parameter 'index'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("index", a1, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					String attr = a0.extract_string();
					double index = a1.extract_double();
					double $result = (double)0;
					$result = this.SAS_hasItemAttribute(attr, index);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_getListAttributes
		 case 48:
	         {
					// No parameters; the empty list still goes through r.arguments before
					// set_result.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					r.arguments(_list);
					String $result = null;
					$result = this.SAS_getListAttributes();
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_string($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_getItemAttributes
		 case 49:
	         {
					// One double index in, one string out.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_getItemAttributes(double index) - parameter 'index'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("index", a0, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					double index = a0.extract_double();
					String $result = null;
					$result = this.SAS_getItemAttributes(index);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_string($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_getName
		 case 50:
	         {
					// Reads a name for a given index; the string reply is wrapped with
					// insert_string.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_getName(double index) - parameter 'index'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("index", a0, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					double index = a0.extract_double();
					String $result = null;
					$result = this.SAS_getName(index);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_string($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_setName
		 case 51:
	         {
					// The only case with an inout parameter: name is input only, while index is
					// both read from the request and sent back in the reply.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_setName(String name, double index) - parameter 'name'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("name", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_setName(String name, double index) - parameter 'index'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					// ARG_INOUT makes the ORB fill a1 from the request and later marshal whatever
					// a1 holds at the end of invoke back to the caller.
					_list.add_value("index", a1, org.omg.CORBA.ARG_INOUT.value);
					r.arguments(_list);
					String name = a0.extract_string();
					// The DoubleHolder lets the implementation replace index; a plain double
					// parameter could not carry a changed value back to this code.
					org.omg.CORBA.DoubleHolder index = new org.omg.CORBA.DoubleHolder();
					index.value = a1.extract_double();
					this.SAS_setName(name, index);
					// The write-back must come after the call and go into the same Any a1 that
					// sits in _list. For example, if the client sends 4.0 and the implementation
					// sets index.value to 5.0, the client receives 5.0; if it leaves the holder
					// alone, 4.0 goes back.
					a1.insert_double(index.value);
					break;
	         }

     	//  SAS_reverse
		 case 52:
	         {
					// No parameters and no result: only the empty argument list and the call.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					r.arguments(_list);
					this.SAS_reverse();
					break;
	         }

     	//  SAS_rotate
		 case 53:
	         {
						// One double count in, nothing returned.
						org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_rotate(double count) - parameter 'count'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("count", a0, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					double count = a0.extract_double();
					this.SAS_rotate(count);
					break;
	         }

     	//  SAS_write
		 case 54:
	         {
					// Takes no parameters and returns a byte array, the octet sequence type.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					r.arguments(_list);
					byte[] $result = null;
					$result = this.SAS_write();
					org.omg.CORBA.Any _any = _orb().create_any();
					// An octet sequence has no primitive type code, so the helper both sets the
					// Any's sequence type and stores the bytes.
					com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert (_any,$result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_read
		 case 55:
	         {
					// The single parameter is a byte sequence, the input counterpart to what
					// SAS_write returns.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_read(byte[] buffer) - parameter 'buffer'
					org.omg.CORBA.Any a0 = _orb().create_any();
					// The sequence type code comes from the helper, since get_primitive_tc cannot
					// describe a sequence; without it the ORB could not decode the buffer.
					a0.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
					_list.add_value("buffer", a0, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					// The helper extraction is paired with the helper type code set above, and the
					// resulting array goes to the implementation as decoded.
					byte[] buffer = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(a0);
					this.SAS_read(buffer);
					break;
	         }

     	//  SAS_copyListIn
		 case 56:
	         {
					// options is a string and inlist a double; the call returns nothing.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_copyListIn(String options, double inlist) - parameter 'options'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("options", a0, org.omg.CORBA.ARG_IN.value);
					//  SAS_copyListIn(String options, double inlist) - parameter 'inlist'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("inlist", a1, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					String options = a0.extract_string();
					double inlist = a1.extract_double();
					this.SAS_copyListIn(options, inlist);
					break;
	         }

     	//  SAS_copyListOut
		 case 57:
	         {
					// Same parameter types as SAS_copyListIn, here named options and targetid, but
					// this call returns a double.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					//  SAS_copyListOut(String options, double targetid) - parameter 'options'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("options", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_copyListOut(String options, double targetid) - parameter 'targetid'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("targetid", a1, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					String options = a0.extract_string();
					double targetid = a1.extract_double();
					double $result = (double)0;
					$result = this.SAS_copyListOut(options, targetid);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_copy
		 case 58:
	         {
					// targetid is an object reference here, not a double as in SAS_copyListOut,
					// and the result is also an object reference.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_copy(String options, org.omg.CORBA.Object targetid) - parameter 'options'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("options", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_copy(String options, org.omg.CORBA.Object targetid) - parameter 'targetid'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
					_list.add_value("targetid", a1, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					String options = a0.extract_string();
					org.omg.CORBA.Object targetid = a1.extract_Object();
					org.omg.CORBA.Object $result = null;
					$result = this.SAS_copy(options, targetid);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_Object($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_length
		 case 59:
	         {
					// No parameters; the length comes back as a double, so a client reads an item
					// count such as 3 as 3.0.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					r.arguments(_list);
					double $result = (double)0;
					$result = this.SAS_length();
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_getType
		 case 60:
	         {
					// One double index in, one string out.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_getType(double index) - parameter 'index'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("index", a0, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					double index = a0.extract_double();
					String $result = null;
					$result = this.SAS_getType(index);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_string($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_clear
		 case 61:
	         {
					// One string of options in, one double out.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_clear(String options) - parameter 'options'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("options", a0, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					String options = a0.extract_string();
					double $result = (double)0;
					$result = this.SAS_clear(options);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_putList
		 case 62:
	         {
					// name and indentation in that order; nothing is returned.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_putList(String name, double indentation) - parameter 'name'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("name", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_putList(String name, double indentation) - parameter 'indentation'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("indentation", a1, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					String name = a0.extract_string();
					double indentation = a1.extract_double();
					this.SAS_putList(name, indentation);
					break;
	         }

     	//  SAS_popDouble
		 case 63:
	         {
					// Same shape as SAS_getDouble: one double index in, one double out.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_popDouble(double index) - parameter 'index'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("index", a0, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					double index = a0.extract_double();
					double $result = (double)0;
					$result = this.SAS_popDouble(index);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_popString
		 case 64:
	         {
					// One double index in, one string out.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_popString(double index) - parameter 'index'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("index", a0, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					double index = a0.extract_double();
					String $result = null;
					$result = this.SAS_popString(index);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_string($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_popList
		 case 65:
	         {
					// The result is declared double, as in SAS_getList, not an object reference.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_popList(double index) - parameter 'index'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("index", a0, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					double index = a0.extract_double();
					double $result = (double)0;
					$result = this.SAS_popList(index);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_popObject
		 case 66:
	         {
					// One double index in, one object reference out.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_popObject(double index) - parameter 'index'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("index", a0, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					double index = a0.extract_double();
					org.omg.CORBA.Object $result = null;
					$result = this.SAS_popObject(index);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_Object($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_sortList
		 case 67:
	         {
					// Three parameters in the order options, start, numberofitems; all numeric
					// values pass through unchanged and the result is a double.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_sortList(String options, double start, double numberofitems) - parameter 'options'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("options", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_sortList(String options, double start, double numberofitems) - parameter 'start'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("start", a1, org.omg.CORBA.ARG_IN.value);
					// SAS_sortList(String options, double start, double numberofitems) - parameter 'numberofitems'
					org.omg.CORBA.Any a2 = _orb().create_any();
					a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("numberofitems", a2, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					String options = a0.extract_string();
					double start = a1.extract_double();
					double numberofitems = a2.extract_double();
					double $result = (double)0;
					$result = this.SAS_sortList(options, start, numberofitems);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_save
		 case 68:
	         {
					// Four parameters in the order type, target, attrlist, desc; attrlist is the
					// only double among them and sits third.
					org.omg.CORBA.NVList _list = _orb().create_list(0);

					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("type", a0, org.omg.CORBA.ARG_IN.value);

					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("target", a1, org.omg.CORBA.ARG_IN.value);

					org.omg.CORBA.Any a2 = _orb().create_any();
					a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("attrlist", a2, org.omg.CORBA.ARG_IN.value);

					org.omg.CORBA.Any a3 = _orb().create_any();
					a3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("desc", a3, org.omg.CORBA.ARG_IN.value);

					// All four Anys are in the list before r.arguments, which fills them in one
					// step; the extract calls below read them back in the same order.
					r.arguments(_list);
					String type = a0.extract_string();
					String target = a1.extract_string();
					double attrlist = a2.extract_double();
					String desc = a3.extract_string();
					double $result = (double)0;
					$result = this.SAS_save(type, target, attrlist, desc);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);

					break;
	         }
     	//  SAS_fill
		 case 69:
	         {
					// Same four-parameter layout as SAS_save, with source in second place instead
					// of target.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					//  SAS_fill(String type, String source, double attrlist, String desc)  - parameter 'type'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("type", a0, org.omg.CORBA.ARG_IN.value);
					// SAS_fill(String type, String source, double attrlist, String desc)  - parameter 'source'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("source", a1, org.omg.CORBA.ARG_IN.value);

					// SAS_fill(String type, String source, double attrlist, String desc)  - parameter 'attrlist'
					org.omg.CORBA.Any a2 = _orb().create_any();
					a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
					_list.add_value("attrlist", a2, org.omg.CORBA.ARG_IN.value);
					// SAS_fill(String type, String source, double attrlist, String desc) - parameter 'desc'
					org.omg.CORBA.Any a3 = _orb().create_any();
					a3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_list.add_value("desc", a3, org.omg.CORBA.ARG_IN.value);

					r.arguments(_list);
					String type = a0.extract_string();
					String source = a1.extract_string();
					double attrlist = a2.extract_double();
					String desc = a3.extract_string();
					double $result = (double)0;
					// The strings and the double reach the implementation unchanged, and its
					// double result is sent back.
					$result = this.SAS_fill(type, source, attrlist, desc);
					org.omg.CORBA.Any _any = _orb().create_any();
					_any.insert_double($result);
					r.set_result(_any);

					break;
	         }

     	//  SAS_toarrayc
		 case 70:
	         {
					// No parameters; the result is an array of strings.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					r.arguments(_list);
					String[] $result = null;
					$result = this.SAS_toarrayc();
					org.omg.CORBA.Any _any = _orb().create_any();
					// A string sequence has no primitive type code, so the helper sets the
					// sequence type as it inserts the array.
					com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_any,$result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_toarrayn
		 case 71:
	         {
					// No parameters; the result is an array of doubles.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					r.arguments(_list);
					double[] $result = null;
					$result = this.SAS_toarrayn();
					org.omg.CORBA.Any _any = _orb().create_any();
					// Same pattern as the string array case, using the double sequence helper for
					// both the type code and the values.
					com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.insert(_any,$result);
					r.set_result(_any);
					break;
	         }

     	//  SAS_fromarrayn
		 case 72:
	         {
					// The single parameter is a double sequence, the input counterpart of
					// SAS_toarrayn.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_fromarrayn(double[] narray) - parameter 'narray'
					org.omg.CORBA.Any a0 = _orb().create_any();
					// The helper's type code is what lets the ORB decode the array; a primitive
					// double code would describe a single value.
					a0.type(com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.type());
					_list.add_value("narray", a0, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					double[] narray = com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.extract(a0);
					this.SAS_fromarrayn(narray);
					break;
	         }

     	//  SAS_fromarrayc
		 case 73:
	         {
					// The single parameter is a string sequence, the input counterpart of
					// SAS_toarrayc.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// SAS_fromarrayc(String[] carray) - parameter 'carray'
					org.omg.CORBA.Any a0 = _orb().create_any();
					a0.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
					_list.add_value("carray", a0, org.omg.CORBA.ARG_IN.value);
					r.arguments(_list);
					// The array extracted here goes to the implementation as decoded; the
					// dispatcher does not check its length.
					String[] carray = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(a0);
					this.SAS_fromarrayc(carray);
					break;
	         }

     	//  FindConnectionPoint
		 case 74:
	         {
					// iid is input only, while obj is an out parameter whose value exists only in
					// the reply.
					org.omg.CORBA.NVList _list = _orb().create_list(0);
					// FindConnectionPoint(CP_ID iid, ConnectionPointHolder obj) - parameter 'iid'
					org.omg.CORBA.Any a0 = _orb().create_any();
					// Both type codes come from helpers because CP_ID and ConnectionPoint are
					// IDL-defined types, not primitives.
					a0.type(com.ralnoro.iom.SASIOMDefs.CP_IDHelper.type());
					_list.add_value("iid", a0, org.omg.CORBA.ARG_IN.value);
					// FindConnectionPoint(CP_ID iid, ConnectionPointHolder obj) - parameter 'obj'
					org.omg.CORBA.Any a1 = _orb().create_any();
					a1.type(com.ralnoro.iom.SASIOMDefs.ConnectionPointHelper.type());
					// ARG_OUT means the ORB decodes nothing into a1 and sends back whatever a1
					// holds when invoke returns.
					_list.add_value("obj", a1, org.omg.CORBA.ARG_OUT.value);
					r.arguments(_list);
					CP_ID iid = CP_IDHelper.extract(a0);
					ConnectionPointHolder obj = new ConnectionPointHolder();
					// The implementation reports its answer through obj.value; the holder is
					// created just above, so nothing from the request reaches it.
					FindConnectionPoint(iid, obj);
					// Writing into a1, the Any already in _list, is what places the connection
					// point in the reply; it must happen after the call, or the reply would carry
					// the holder's initial value.
					com.ralnoro.iom.SASIOMDefs.ConnectionPointHelper.insert(a1, obj.value);
					break;
	         }
        }
    }

}
