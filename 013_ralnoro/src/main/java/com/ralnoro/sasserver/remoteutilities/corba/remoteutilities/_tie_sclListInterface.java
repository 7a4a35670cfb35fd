/*
 * Server-side tie that exports an sclListInterfaceOperations implementation as an sclListInterface
 * servant. The inherited _sclListInterfaceImplBase dispatches each incoming remote call to the
 * matching method here. That method passes its arguments in the same order to the delegate fixed
 * at construction and returns the delegate's result unchanged. The interface covers typed add,
 * get, set, find, remove and pop operations by position and by name, as well as attributes,
 * reordering, copying, byte serialisation and array conversion. All behaviour lives in the
 * delegate; the tie adds none and holds no other state.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.SASIOMDefs.CP_ID;

import org.omg.CORBA.DoubleHolder;

//======================================================================
// tie class.
//----------------------------------------------------------------------
public class _tie_sclListInterface extends com.ralnoro.sasserver.remoteutilities.corba.remoteutilities._sclListInterfaceImplBase {

///////////////////////////////////////////////////////////////////////////////////////////////////
// tie class constructor.
///////////////////////////////////////////////////////////////////////////////////////////////////
// tie class constructor.
public _tie_sclListInterface( com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.sclListInterfaceOperations delegate ){ this._delegate = delegate; }//end constructor...

///////////////////////////////////////////////////////////////////////////////////////////////////
// sclListInterface class.
///////////////////////////////////////////////////////////////////////////////////////////////////
//Attribute: description
public String description() {
     // description and id have getters only, so there are no setters to forward; a tie built with
     // a null delegate throws NullPointerException here as in every method.
     return _delegate.description();
}

//Attribute: id
public double id() {
     return _delegate.id();
}

//Operation: SAS_sclList
public void SAS_sclList() {
     // SAS_sclList takes and returns nothing; whatever it does to the list happens inside the
     // delegate.
     _delegate.SAS_sclList();
}

//Operation: SAS_getId
public double SAS_getId() {
     return _delegate.SAS_getId();
}

//Operation: SAS_setId
public void SAS_setId(double newId) {
     // The id attribute and SAS_getId and SAS_setId are separate operations, each forwarded to its
     // own delegate method; the tie does not link them.
     _delegate.SAS_setId(newId);
}

//Operation: SAS_addDouble
public void SAS_addDouble(double val, double index, String name) {
     // Each add method passes the value, then the position, then the name; positions and counts
     // throughout this interface travel as double, leaving any integer conversion to the delegate.
     _delegate.SAS_addDouble(val,index,name);
}

//Operation: SAS_addString
public void SAS_addString(String val, double index, String name) {
     _delegate.SAS_addString(val,index,name);
}

//Operation: SAS_addList
public void SAS_addList(double val, double index, String name) {
     _delegate.SAS_addList(val,index,name);
}

//Operation: SAS_addObject
public void SAS_addObject(org.omg.CORBA.Object val, double index, String name) {
     // Object values are plain CORBA object references and are not narrowed to a specific type.
     _delegate.SAS_addObject(val,index,name);
}

//Operation: SAS_getDouble
public double SAS_getDouble(double index) {
     // The typed getters forward only the index; what happens on an out-of-range index or a type
     // mismatch is decided by the delegate.
     return _delegate.SAS_getDouble(index);
}

//Operation: SAS_getString
public String SAS_getString(double index) {
     return _delegate.SAS_getString(index);
}

//Operation: SAS_getList
public double SAS_getList(double index) {
     return _delegate.SAS_getList(index);
}

//Operation: SAS_getObject
public org.omg.CORBA.Object SAS_getObject(double index) {
     return _delegate.SAS_getObject(index);
}

//Operation: SAS_getNamedDoubleAt
public double SAS_getNamedDoubleAt(String name, double nth, double start, double SAS_default) {
     // The caller's SAS_default is passed along untouched; whether and when it is returned is up
     // to the delegate.
     return _delegate.SAS_getNamedDoubleAt(name,nth,start,SAS_default);
}

//Operation: SAS_getNamedStringAt
public String SAS_getNamedStringAt(String name, double nth, double start, String SAS_default) {
     return _delegate.SAS_getNamedStringAt(name,nth,start,SAS_default);
}

//Operation: SAS_getNamedListAt
public double SAS_getNamedListAt(String name, double nth, double start, double SAS_default) {
     return _delegate.SAS_getNamedListAt(name,nth,start,SAS_default);
}

//Operation: SAS_getNamedObjectAt
public org.omg.CORBA.Object SAS_getNamedObjectAt(String name, double nth, double start, org.omg.CORBA.Object SAS_default) {
     return _delegate.SAS_getNamedObjectAt(name,nth,start,SAS_default);
}

//Operation: SAS_getNamedDouble
public double SAS_getNamedDouble(String name, double SAS_default) {
     // The short named getters take no nth or start arguments and forward only the name and the
     // default.
     return _delegate.SAS_getNamedDouble(name,SAS_default);
}

//Operation: SAS_getNamedString
public String SAS_getNamedString(String name, String SAS_default) {
     return _delegate.SAS_getNamedString(name,SAS_default);
}

//Operation: SAS_getNamedList
public double SAS_getNamedList(String name, double SAS_default) {
     return _delegate.SAS_getNamedList(name,SAS_default);
}

//Operation: SAS_getNamedObject
public org.omg.CORBA.Object SAS_getNamedObject(String name, org.omg.CORBA.Object SAS_default) {
     return _delegate.SAS_getNamedObject(name,SAS_default);
}

//Operation: SAS_setDouble
public double SAS_setDouble(double val, double index) {
     // The set methods return a double from the delegate that the tie does not inspect.
     return _delegate.SAS_setDouble(val,index);
}

//Operation: SAS_setString
public double SAS_setString(String val, double index) {
     return _delegate.SAS_setString(val,index);
}

//Operation: SAS_setList
public double SAS_setList(double val, double index) {
     return _delegate.SAS_setList(val,index);
}

//Operation: SAS_setObject
public double SAS_setObject(org.omg.CORBA.Object val, double index) {
     return _delegate.SAS_setObject(val,index);
}

//Operation: SAS_setNamedDoubleAt
public double SAS_setNamedDoubleAt(double val, String name, double nth, double start) {
     // Here the value comes first and the name second, the reverse of the named getters; keep that
     // order when changing callers.
     return _delegate.SAS_setNamedDoubleAt(val,name,nth,start);
}

//Operation: SAS_setNamedStringAt
public double SAS_setNamedStringAt(String val, String name, double nth, double start) {
     return _delegate.SAS_setNamedStringAt(val,name,nth,start);
}

//Operation: SAS_setNamedListAt
public double SAS_setNamedListAt(double val, String name, double nth, double start) {
     return _delegate.SAS_setNamedListAt(val,name,nth,start);
}

//Operation: SAS_setNamedObjectAt
public double SAS_setNamedObjectAt(org.omg.CORBA.Object val, String name, double nth, double start) {
     return _delegate.SAS_setNamedObjectAt(val,name,nth,start);
}

//Operation: SAS_setNamedDouble
public double SAS_setNamedDouble(double val, String name) {
     return _delegate.SAS_setNamedDouble(val,name);
}

//Operation: SAS_setNamedString
public double SAS_setNamedString(String val, String name) {
     return _delegate.SAS_setNamedString(val,name);
}

//Operation: SAS_setNamedList
public double SAS_setNamedList(double val, String name) {
     return _delegate.SAS_setNamedList(val,name);
}

//Operation: SAS_setNamedObject
public double SAS_setNamedObject(org.omg.CORBA.Object val, String name) {
     return _delegate.SAS_setNamedObject(val,name);
}

//Operation: SAS_find
public double SAS_find(String name, double nth, double start) {
     // Each find method passes the search key, nth and start in that order and returns the
     // delegate's double directly.
     return _delegate.SAS_find(name,nth,start);
}

//Operation: SAS_findDouble
public double SAS_findDouble(double val, double nth, double start) {
     return _delegate.SAS_findDouble(val,nth,start);
}

//Operation: SAS_findString
public double SAS_findString(String val, double nth, double start, double ignorecase, double truncate) {
     // SAS_findString carries two extra doubles, ignorecase and truncate, which are passed through
     // as numbers rather than booleans.
     return _delegate.SAS_findString(val,nth,start,ignorecase,truncate);
}

//Operation: SAS_findList
public double SAS_findList(double val, double nth, double start) {
     return _delegate.SAS_findList(val,nth,start);
}

//Operation: SAS_findObject
public double SAS_findObject(org.omg.CORBA.Object val, double nth, double start) {
     return _delegate.SAS_findObject(val,nth,start);
}

//Operation: SAS_getItem
public org.omg.CORBA.Object SAS_getItem(double index) {
     // Item getters and removers return generic object references, neither narrowed nor checked
     // for null.
     return _delegate.SAS_getItem(index);
}

//Operation: SAS_getNamedItemAt
public org.omg.CORBA.Object SAS_getNamedItemAt(String name, double index, double offset) {
     // SAS_getNamedItemAt calls its extra arguments index and offset where the value getters use
     // nth and start; they are forwarded in the same positions.
     return _delegate.SAS_getNamedItemAt(name,index,offset);
}

//Operation: SAS_getNamedItem
public org.omg.CORBA.Object SAS_getNamedItem(String name) {
     return _delegate.SAS_getNamedItem(name);
}

//Operation: SAS_removeItem
public org.omg.CORBA.Object SAS_removeItem(double index) {
     return _delegate.SAS_removeItem(index);
}

//Operation: SAS_removeNamedItemAt
public org.omg.CORBA.Object SAS_removeNamedItemAt(String name, double index, double offset) {
     return _delegate.SAS_removeNamedItemAt(name,index,offset);
}

//Operation: SAS_removeNamedItem
public org.omg.CORBA.Object SAS_removeNamedItem(String name) {
     return _delegate.SAS_removeNamedItem(name);
}

//Operation: SAS_setListAttribute
public void SAS_setListAttribute(String attr) {
     // Attributes are passed as strings, and the has-attribute checks answer with a double; both
     // are forwarded without interpretation.
     _delegate.SAS_setListAttribute(attr);
}

//Operation: SAS_setItemAttribute
public void SAS_setItemAttribute(String attr, double index) {
     _delegate.SAS_setItemAttribute(attr,index);
}

//Operation: SAS_hasListAttribute
public double SAS_hasListAttribute(String attr) {
     return _delegate.SAS_hasListAttribute(attr);
}

//Operation: SAS_hasItemAttribute
public double SAS_hasItemAttribute(String attr, double index) {
     return _delegate.SAS_hasItemAttribute(attr,index);
}

//Operation: SAS_getListAttributes
public String SAS_getListAttributes() {
     return _delegate.SAS_getListAttributes();
}

//Operation: SAS_getItemAttributes
public String SAS_getItemAttributes(double index) {
     return _delegate.SAS_getItemAttributes(index);
}

//Operation: SAS_getName
public String SAS_getName(double index) {
     return _delegate.SAS_getName(index);
}

//Operation: SAS_setName
public void SAS_setName(String name, DoubleHolder index) {
     // index is a DoubleHolder, so the delegate can pass a value back to the caller through
     // index.value.
     _delegate.SAS_setName(name,index);
}

//Operation: SAS_reverse
public void SAS_reverse() {
     _delegate.SAS_reverse();
}

//Operation: SAS_rotate
public void SAS_rotate(double count) {
     // count goes through as a double with no sign or range check in the tie.
     _delegate.SAS_rotate(count);
}

//Operation: SAS_write
public byte[] SAS_write() {
     // SAS_write and SAS_read exchange raw byte arrays; the tie passes them on without copying or
     // checking length.
     return _delegate.SAS_write();
}

//Operation: SAS_read
public void SAS_read(byte[] buffer) {
     _delegate.SAS_read(buffer);
}

//Operation: SAS_copyListIn
public void SAS_copyListIn(String options, double inlist) {
     // SAS_copyListIn, SAS_copyListOut and SAS_copy all take an options string first, forwarded
     // unparsed.
     _delegate.SAS_copyListIn(options,inlist);
}

//Operation: SAS_copyListOut
public double SAS_copyListOut(String options, double targetid) {
     return _delegate.SAS_copyListOut(options,targetid);
}

//Operation: SAS_copy
public org.omg.CORBA.Object SAS_copy(String options, org.omg.CORBA.Object targetid) {
     return _delegate.SAS_copy(options,targetid);
}

//Operation: SAS_length
public double SAS_length() {
     return _delegate.SAS_length();
}

//Operation: SAS_getType
public String SAS_getType(double index) {
     return _delegate.SAS_getType(index);
}

//Operation: SAS_clear
public double SAS_clear(String options) {
     // SAS_clear's options string and its double result are likewise forwarded untouched.
     return _delegate.SAS_clear(options);
}

//Operation: SAS_putList
public void SAS_putList(String name, double indentation) {
     _delegate.SAS_putList(name,indentation);
}

//Operation: SAS_popDouble
public double SAS_popDouble(double index) {
     // Pop methods forward only the index; both the removal and the returned value come from the
     // delegate.
     return _delegate.SAS_popDouble(index);
}

//Operation: SAS_popString
public String SAS_popString(double index) {
     return _delegate.SAS_popString(index);
}

//Operation: SAS_popList
public double SAS_popList(double index) {
     return _delegate.SAS_popList(index);
}

//Operation: SAS_popObject
public org.omg.CORBA.Object SAS_popObject(double index) {
     return _delegate.SAS_popObject(index);
}

//Operation: SAS_sortList
public double SAS_sortList(String options, double start, double numberofitems) {
     // start and numberofitems are forwarded as doubles with no range check here.
     return _delegate.SAS_sortList(options,start,numberofitems);
}

//Operation: SAS_save
public double SAS_save(String type, String target, double attrlist, String desc) {
     // SAS_save and SAS_fill take the same argument shape: a type, a target or source string, an
     // attribute list as a double and a description.
     return _delegate.SAS_save(type,target,attrlist,desc);
}

//Operation: SAS_fill
public double SAS_fill(String type, String source, double attrlist, String desc) {
     return _delegate.SAS_fill(type,source,attrlist,desc);
}

//Operation: SAS_toarrayc
public String[] SAS_toarrayc() {
     // The array conversions return or accept whole Java arrays, passing the same references
     // through without copying.
     return _delegate.SAS_toarrayc();
}

//Operation: SAS_toarrayn
public double[] SAS_toarrayn() {
     return _delegate.SAS_toarrayn();
}

//Operation: SAS_fromarrayn
public void SAS_fromarrayn(double[] narray) {
     _delegate.SAS_fromarrayn(narray);
}

//Operation: SAS_fromarrayc
public void SAS_fromarrayc(String[] carray) {
     _delegate.SAS_fromarrayc(carray);
}

//Operation: FindConnectionPoint
public void FindConnectionPoint(CP_ID iid, com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder obj) {
     // The connection point comes back only through obj.value, which the delegate must set.
     _delegate.FindConnectionPoint(iid,obj);
}

///////////////////////////////////////////////////////////////////////////////////////////////////
// tie class private member variables.
///////////////////////////////////////////////////////////////////////////////////////////////////
private com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.sclListInterfaceOperations _delegate = null;
}//end tie class _tie_sclListInterface....
//======================================================================
//End Of tie class _tie_sclListInterface.
//----------------------------------------------------------------------
