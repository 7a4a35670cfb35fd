/*
 * A client-side proxy that turns each Java call on the list interface into a CORBA Dynamic
 * Invocation Interface request sent to a remote object. Each method follows the same path: create
 * a request named after the remote operation, declare the result TypeCode when a value is
 * expected, append the arguments in signature order, invoke synchronously, rethrow any system
 * exception recorded in the request environment, and only then extract the result. The class keeps
 * no per-instance fields, so each call is an independent round trip and nothing is cached between
 * calls. Numbers travel as IDL doubles, object parameters as object references, and arrays through
 * the sequence helpers.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper;
import com.ralnoro.iom.SASIOMDefs._portable_stub_ConnectionPointContainer;

/**
 * Operations of the connection point container come from the parent stub; this class adds only the
 * list operations. Remote dispatch is by operation-name string, so each literal passed to _request
 * must match the server's operation name exactly, and a typo fails only at run time.
 */
public class _portable_stub_sclListInterface extends _portable_stub_ConnectionPointContainer implements com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.sclListInterface {

   /**
    * Returns the shared static array itself, not a copy, so a caller that writes into it changes
    * the type ids reported by every instance of this class.
    */
   public String[] _ids() {
      return __ids;
   }

   /**
    * Reads a remote attribute using the IDL convention of a _get_ prefix on the attribute name.
    * Each call makes a fresh round trip, so two calls may return different strings if the server
    * changes the value in between.
    */
   public String description() {
      org.omg.CORBA.Request _request = _request("_get_description");
      // Without a declared string TypeCode, the reply's result could not be extracted as a string
      // below.
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _request.invoke();
      // After invoke, a failure is read from the request environment. Checking it here keeps a
      // failed call from reaching extract_string on a result that was never filled in.
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_string();
   }

   /**
    * Attribute read of the same kind as description(), but its result is declared and extracted as
    * an IDL double.
    */
   public double id() {
      org.omg.CORBA.Request _request = _request("_get_id");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * Sends a request with no arguments and expects no result. Because nothing is returned, a
    * rethrown system exception is the only sign of failure the caller sees.
    */
   public void SAS_sclList() {
      org.omg.CORBA.Request _request = _request("SAS_sclList");
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
   }

   /**
    * This is a separate named operation from the _get_id attribute read above. Both return a
    * double, but the stub sends them as different requests and does not relate their results.
    */
   public double SAS_getId() {
      org.omg.CORBA.Request _request = _request("SAS_getId");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * One double in-argument and no result, so no return TypeCode is set and nothing is extracted.
    */
   public void SAS_setId(double newId) {
      org.omg.CORBA.Request _request = _request("SAS_setId");
      org.omg.CORBA.Any newIdAny = _request.add_in_arg();
      newIdAny.insert_double(newId);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
   }

   /**
    * Sends three in-arguments, val, index and name, in that order. For example, (1.5, 2, "x") goes
    * out as 1.5, 2.0 and "x", with the int index widened to a double by Java.
    */
   public void SAS_addDouble(double val, double index, String name) {
      org.omg.CORBA.Request _request = _request("SAS_addDouble");
      // The order of the add_in_arg calls sets each argument's position on the wire. Swapping the
      // val and index steps would still compile and send two doubles, so the mistake would surface
      // only in the server's behaviour.
      org.omg.CORBA.Any valAny = _request.add_in_arg();
      valAny.insert_double(val);
      org.omg.CORBA.Any indexAny = _request.add_in_arg();
      indexAny.insert_double(index);
      org.omg.CORBA.Any nameAny = _request.add_in_arg();
      nameAny.insert_string(name);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
   }

   /**
    * Same layout as SAS_addDouble, except the first argument is marshalled with insert_string.
    */
   public void SAS_addString(String val, double index, String name) {
      org.omg.CORBA.Request _request = _request("SAS_addString");
      org.omg.CORBA.Any valAny = _request.add_in_arg();
      valAny.insert_string(val);
      org.omg.CORBA.Any indexAny = _request.add_in_arg();
      indexAny.insert_double(index);
      org.omg.CORBA.Any nameAny = _request.add_in_arg();
      nameAny.insert_string(name);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
   }

   /**
    * The list argument travels as a double, so marshalling is identical to SAS_addDouble; only the
    * operation name tells the server which kind of add is meant.
    */
   public void SAS_addList(double val, double index, String name) {
      org.omg.CORBA.Request _request = _request("SAS_addList");
      org.omg.CORBA.Any valAny = _request.add_in_arg();
      valAny.insert_double(val);
      org.omg.CORBA.Any indexAny = _request.add_in_arg();
      indexAny.insert_double(index);
      org.omg.CORBA.Any nameAny = _request.add_in_arg();
      nameAny.insert_string(name);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
   }

   /**
    * The value goes out as an object reference with insert_Object, followed by the double index
    * and the string name.
    */
   public void SAS_addObject(org.omg.CORBA.Object val, double index, String name) {
      org.omg.CORBA.Request _request = _request("SAS_addObject");
      org.omg.CORBA.Any valAny = _request.add_in_arg();
      valAny.insert_Object(val);
      org.omg.CORBA.Any indexAny = _request.add_in_arg();
      indexAny.insert_double(index);
      org.omg.CORBA.Any nameAny = _request.add_in_arg();
      nameAny.insert_string(name);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
   }

   /**
    * Returns the double the server sends for the given index. Any out-of-range handling happens
    * remotely and reaches this code only as a system exception.
    */
   public double SAS_getDouble(double index) {
      org.omg.CORBA.Request _request = _request("SAS_getDouble");
      // The return type can be declared before or after the arguments are added; it only has to be
      // set before invoke.
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any indexAny = _request.add_in_arg();
      indexAny.insert_double(index);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * Like SAS_getDouble, but both the declared result TypeCode and the extraction are string.
    */
   public String SAS_getString(double index) {
      org.omg.CORBA.Request _request = _request("SAS_getString");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      org.omg.CORBA.Any indexAny = _request.add_in_arg();
      indexAny.insert_double(index);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_string();
   }

   /**
    * The list comes back as a double, declared with tk_double, not as an object reference.
    */
   public double SAS_getList(double index) {
      org.omg.CORBA.Request _request = _request("SAS_getList");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any indexAny = _request.add_in_arg();
      indexAny.insert_double(index);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * The result is declared as tk_objref and returned as a plain org.omg.CORBA.Object. Narrowing
    * it to a specific interface is left to the caller.
    */
   public org.omg.CORBA.Object SAS_getObject(double index) {
      org.omg.CORBA.Request _request = _request("SAS_getObject");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
      org.omg.CORBA.Any indexAny = _request.add_in_arg();
      indexAny.insert_double(index);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_Object();
   }

   /**
    * Sends name, nth, start and the default in that order. The default travels to the server, so
    * any substitution of it for a missing entry is decided remotely, not by this stub.
    */
   public double SAS_getNamedDoubleAt(String name, double nth, double start, double SAS_default) {
      org.omg.CORBA.Request _request = _request("SAS_getNamedDoubleAt");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any nameAny = _request.add_in_arg();
      nameAny.insert_string(name);
      org.omg.CORBA.Any nthAny = _request.add_in_arg();
      nthAny.insert_double(nth);
      org.omg.CORBA.Any startAny = _request.add_in_arg();
      startAny.insert_double(start);
      org.omg.CORBA.Any SAS_defaultAny = _request.add_in_arg();
      SAS_defaultAny.insert_double(SAS_default);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * Same four-argument layout as SAS_getNamedDoubleAt, but the default is a string and the result
    * is extracted as a string.
    */
   public String SAS_getNamedStringAt(String name, double nth, double start, String SAS_default) {
      org.omg.CORBA.Request _request = _request("SAS_getNamedStringAt");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      org.omg.CORBA.Any nameAny = _request.add_in_arg();
      nameAny.insert_string(name);
      org.omg.CORBA.Any nthAny = _request.add_in_arg();
      nthAny.insert_double(nth);
      org.omg.CORBA.Any startAny = _request.add_in_arg();
      startAny.insert_double(start);
      org.omg.CORBA.Any SAS_defaultAny = _request.add_in_arg();
      SAS_defaultAny.insert_string(SAS_default);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_string();
   }

   /**
    * The layout matches SAS_getNamedDoubleAt exactly; only the operation name differs, because the
    * list result is also a double.
    */
   public double SAS_getNamedListAt(String name, double nth, double start, double SAS_default) {
      org.omg.CORBA.Request _request = _request("SAS_getNamedListAt");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any nameAny = _request.add_in_arg();
      nameAny.insert_string(name);
      org.omg.CORBA.Any nthAny = _request.add_in_arg();
      nthAny.insert_double(nth);
      org.omg.CORBA.Any startAny = _request.add_in_arg();
      startAny.insert_double(start);
      org.omg.CORBA.Any SAS_defaultAny = _request.add_in_arg();
      SAS_defaultAny.insert_double(SAS_default);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * The default is sent with insert_Object and the result is extracted as an object reference, so
    * the caller may get back the same reference it passed as the default if the server returns it.
    */
   public org.omg.CORBA.Object SAS_getNamedObjectAt(String name, double nth, double start, org.omg.CORBA.Object SAS_default) {
      org.omg.CORBA.Request _request = _request("SAS_getNamedObjectAt");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
      org.omg.CORBA.Any nameAny = _request.add_in_arg();
      nameAny.insert_string(name);
      org.omg.CORBA.Any nthAny = _request.add_in_arg();
      nthAny.insert_double(nth);
      org.omg.CORBA.Any startAny = _request.add_in_arg();
      startAny.insert_double(start);
      org.omg.CORBA.Any SAS_defaultAny = _request.add_in_arg();
      SAS_defaultAny.insert_Object(SAS_default);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_Object();
   }

   /**
    * This two-argument form sends only the name and the default, with no nth or start positions.
    */
   public double SAS_getNamedDouble(String name, double SAS_default) {
      org.omg.CORBA.Request _request = _request("SAS_getNamedDouble");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any nameAny = _request.add_in_arg();
      nameAny.insert_string(name);
      org.omg.CORBA.Any SAS_defaultAny = _request.add_in_arg();
      SAS_defaultAny.insert_double(SAS_default);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * Both in-arguments are strings, name first and then the default.
    */
   public String SAS_getNamedString(String name, String SAS_default) {
      org.omg.CORBA.Request _request = _request("SAS_getNamedString");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      org.omg.CORBA.Any nameAny = _request.add_in_arg();
      nameAny.insert_string(name);
      org.omg.CORBA.Any SAS_defaultAny = _request.add_in_arg();
      SAS_defaultAny.insert_string(SAS_default);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_string();
   }

   /**
    * The layout matches SAS_getNamedDouble, sending the list default as a double.
    */
   public double SAS_getNamedList(String name, double SAS_default) {
      org.omg.CORBA.Request _request = _request("SAS_getNamedList");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any nameAny = _request.add_in_arg();
      nameAny.insert_string(name);
      org.omg.CORBA.Any SAS_defaultAny = _request.add_in_arg();
      SAS_defaultAny.insert_double(SAS_default);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * The object default is sent by reference and the result comes back as an untyped object
    * reference.
    */
   public org.omg.CORBA.Object SAS_getNamedObject(String name, org.omg.CORBA.Object SAS_default) {
      org.omg.CORBA.Request _request = _request("SAS_getNamedObject");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
      org.omg.CORBA.Any nameAny = _request.add_in_arg();
      nameAny.insert_string(name);
      org.omg.CORBA.Any SAS_defaultAny = _request.add_in_arg();
      SAS_defaultAny.insert_Object(SAS_default);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_Object();
   }

   /**
    * Unlike the add methods, the setters declare a double result, which is returned unchanged
    * without being interpreted here. The argument order is val, then index.
    */
   public double SAS_setDouble(double val, double index) {
      org.omg.CORBA.Request _request = _request("SAS_setDouble");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any valAny = _request.add_in_arg();
      valAny.insert_double(val);
      org.omg.CORBA.Any indexAny = _request.add_in_arg();
      indexAny.insert_double(index);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * The value is a string, but the declared result is still a double.
    */
   public double SAS_setString(String val, double index) {
      org.omg.CORBA.Request _request = _request("SAS_setString");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any valAny = _request.add_in_arg();
      valAny.insert_string(val);
      org.omg.CORBA.Any indexAny = _request.add_in_arg();
      indexAny.insert_double(index);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * The list value and the index are both doubles, so their order in the add_in_arg calls is the
    * only thing that tells them apart.
    */
   public double SAS_setList(double val, double index) {
      org.omg.CORBA.Request _request = _request("SAS_setList");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any valAny = _request.add_in_arg();
      valAny.insert_double(val);
      org.omg.CORBA.Any indexAny = _request.add_in_arg();
      indexAny.insert_double(index);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * The value goes out as an object reference, and the result is still a double.
    */
   public double SAS_setObject(org.omg.CORBA.Object val, double index) {
      org.omg.CORBA.Request _request = _request("SAS_setObject");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any valAny = _request.add_in_arg();
      valAny.insert_Object(val);
      org.omg.CORBA.Any indexAny = _request.add_in_arg();
      indexAny.insert_double(index);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * In the named setters the value comes first, followed by name, nth and start. The named
    * getters put the name first, so copying argument code from a getter would misplace the value.
    */
   public double SAS_setNamedDoubleAt(double val, String name, double nth, double start) {
      org.omg.CORBA.Request _request = _request("SAS_setNamedDoubleAt");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any valAny = _request.add_in_arg();
      valAny.insert_double(val);
      org.omg.CORBA.Any nameAny = _request.add_in_arg();
      nameAny.insert_string(name);
      org.omg.CORBA.Any nthAny = _request.add_in_arg();
      nthAny.insert_double(nth);
      org.omg.CORBA.Any startAny = _request.add_in_arg();
      startAny.insert_double(start);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * Same four-argument layout as SAS_setNamedDoubleAt, with the value inserted as a string.
    */
   public double SAS_setNamedStringAt(String val, String name, double nth, double start) {
      org.omg.CORBA.Request _request = _request("SAS_setNamedStringAt");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any valAny = _request.add_in_arg();
      valAny.insert_string(val);
      org.omg.CORBA.Any nameAny = _request.add_in_arg();
      nameAny.insert_string(name);
      org.omg.CORBA.Any nthAny = _request.add_in_arg();
      nthAny.insert_double(nth);
      org.omg.CORBA.Any startAny = _request.add_in_arg();
      startAny.insert_double(start);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * The value and the nth and start positions are all doubles here, so only their order separates
    * them.
    */
   public double SAS_setNamedListAt(double val, String name, double nth, double start) {
      org.omg.CORBA.Request _request = _request("SAS_setNamedListAt");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any valAny = _request.add_in_arg();
      valAny.insert_double(val);
      org.omg.CORBA.Any nameAny = _request.add_in_arg();
      nameAny.insert_string(name);
      org.omg.CORBA.Any nthAny = _request.add_in_arg();
      nthAny.insert_double(nth);
      org.omg.CORBA.Any startAny = _request.add_in_arg();
      startAny.insert_double(start);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * The value is sent as an object reference ahead of name, nth and start, and a double result is
    * expected.
    */
   public double SAS_setNamedObjectAt(org.omg.CORBA.Object val, String name, double nth, double start) {
      org.omg.CORBA.Request _request = _request("SAS_setNamedObjectAt");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any valAny = _request.add_in_arg();
      valAny.insert_Object(val);
      org.omg.CORBA.Any nameAny = _request.add_in_arg();
      nameAny.insert_string(name);
      org.omg.CORBA.Any nthAny = _request.add_in_arg();
      nthAny.insert_double(nth);
      org.omg.CORBA.Any startAny = _request.add_in_arg();
      startAny.insert_double(start);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * The two-argument named setter sends only val and name, with no positions.
    */
   public double SAS_setNamedDouble(double val, String name) {
      org.omg.CORBA.Request _request = _request("SAS_setNamedDouble");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any valAny = _request.add_in_arg();
      valAny.insert_double(val);
      org.omg.CORBA.Any nameAny = _request.add_in_arg();
      nameAny.insert_string(name);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * Both arguments are strings, value first and name second.
    */
   public double SAS_setNamedString(String val, String name) {
      org.omg.CORBA.Request _request = _request("SAS_setNamedString");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any valAny = _request.add_in_arg();
      valAny.insert_string(val);
      org.omg.CORBA.Any nameAny = _request.add_in_arg();
      nameAny.insert_string(name);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * The list value goes out as a double, followed by the name.
    */
   public double SAS_setNamedList(double val, String name) {
      org.omg.CORBA.Request _request = _request("SAS_setNamedList");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any valAny = _request.add_in_arg();
      valAny.insert_double(val);
      org.omg.CORBA.Any nameAny = _request.add_in_arg();
      nameAny.insert_string(name);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * The object value is followed by the name, and the result comes back as a double.
    */
   public double SAS_setNamedObject(org.omg.CORBA.Object val, String name) {
      org.omg.CORBA.Request _request = _request("SAS_setNamedObject");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any valAny = _request.add_in_arg();
      valAny.insert_Object(val);
      org.omg.CORBA.Any nameAny = _request.add_in_arg();
      nameAny.insert_string(name);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * Sends a name with nth and start positions and returns the server's double as is. What a
    * not-found result looks like is decided by the server.
    */
   public double SAS_find(String name, double nth, double start) {
      org.omg.CORBA.Request _request = _request("SAS_find");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any nameAny = _request.add_in_arg();
      nameAny.insert_string(name);
      org.omg.CORBA.Any nthAny = _request.add_in_arg();
      nthAny.insert_double(nth);
      org.omg.CORBA.Any startAny = _request.add_in_arg();
      startAny.insert_double(start);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * Searches by a double value instead of a name, using the same nth and start arguments.
    */
   public double SAS_findDouble(double val, double nth, double start) {
      org.omg.CORBA.Request _request = _request("SAS_findDouble");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any valAny = _request.add_in_arg();
      valAny.insert_double(val);
      org.omg.CORBA.Any nthAny = _request.add_in_arg();
      nthAny.insert_double(nth);
      org.omg.CORBA.Any startAny = _request.add_in_arg();
      startAny.insert_double(start);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * The ignorecase and truncate arguments are doubles, not booleans. They are sent unchanged, so
    * whether 1.0 or 0.0 switches a behaviour on is decided by the server.
    */
   public double SAS_findString(String val, double nth, double start, double ignorecase, double truncate) {
      org.omg.CORBA.Request _request = _request("SAS_findString");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any valAny = _request.add_in_arg();
      valAny.insert_string(val);
      org.omg.CORBA.Any nthAny = _request.add_in_arg();
      nthAny.insert_double(nth);
      org.omg.CORBA.Any startAny = _request.add_in_arg();
      startAny.insert_double(start);
      org.omg.CORBA.Any ignorecaseAny = _request.add_in_arg();
      ignorecaseAny.insert_double(ignorecase);
      org.omg.CORBA.Any truncateAny = _request.add_in_arg();
      truncateAny.insert_double(truncate);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * The list value is passed as a double, so marshalling is the same as in SAS_findDouble.
    */
   public double SAS_findList(double val, double nth, double start) {
      org.omg.CORBA.Request _request = _request("SAS_findList");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any valAny = _request.add_in_arg();
      valAny.insert_double(val);
      org.omg.CORBA.Any nthAny = _request.add_in_arg();
      nthAny.insert_double(nth);
      org.omg.CORBA.Any startAny = _request.add_in_arg();
      startAny.insert_double(start);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * The object being searched for is sent as a reference, and the result is still a double.
    */
   public double SAS_findObject(org.omg.CORBA.Object val, double nth, double start) {
      org.omg.CORBA.Request _request = _request("SAS_findObject");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any valAny = _request.add_in_arg();
      valAny.insert_Object(val);
      org.omg.CORBA.Any nthAny = _request.add_in_arg();
      nthAny.insert_double(nth);
      org.omg.CORBA.Any startAny = _request.add_in_arg();
      startAny.insert_double(start);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * Returns an untyped object reference for the given index.
    */
   public org.omg.CORBA.Object SAS_getItem(double index) {
      org.omg.CORBA.Request _request = _request("SAS_getItem");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
      org.omg.CORBA.Any indexAny = _request.add_in_arg();
      indexAny.insert_double(index);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_Object();
   }

   /**
    * Sends the name, then index, then offset, all as in-arguments, and returns an object
    * reference.
    */
   public org.omg.CORBA.Object SAS_getNamedItemAt(String name, double index, double offset) {
      org.omg.CORBA.Request _request = _request("SAS_getNamedItemAt");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
      org.omg.CORBA.Any nameAny = _request.add_in_arg();
      nameAny.insert_string(name);
      org.omg.CORBA.Any indexAny = _request.add_in_arg();
      indexAny.insert_double(index);
      org.omg.CORBA.Any offsetAny = _request.add_in_arg();
      offsetAny.insert_double(offset);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_Object();
   }

   /**
    * Name-only lookup with a single string argument.
    */
   public org.omg.CORBA.Object SAS_getNamedItem(String name) {
      org.omg.CORBA.Request _request = _request("SAS_getNamedItem");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
      org.omg.CORBA.Any nameAny = _request.add_in_arg();
      nameAny.insert_string(name);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_Object();
   }

   /**
    * Despite the removal name, the result is declared and extracted as an object reference,
    * exactly like SAS_getItem.
    */
   public org.omg.CORBA.Object SAS_removeItem(double index) {
      org.omg.CORBA.Request _request = _request("SAS_removeItem");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
      org.omg.CORBA.Any indexAny = _request.add_in_arg();
      indexAny.insert_double(index);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_Object();
   }

   /**
    * Same argument layout as SAS_getNamedItemAt: name, index, offset.
    */
   public org.omg.CORBA.Object SAS_removeNamedItemAt(String name, double index, double offset) {
      org.omg.CORBA.Request _request = _request("SAS_removeNamedItemAt");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
      org.omg.CORBA.Any nameAny = _request.add_in_arg();
      nameAny.insert_string(name);
      org.omg.CORBA.Any indexAny = _request.add_in_arg();
      indexAny.insert_double(index);
      org.omg.CORBA.Any offsetAny = _request.add_in_arg();
      offsetAny.insert_double(offset);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_Object();
   }

   /**
    * Takes a single string name and returns an object reference.
    */
   public org.omg.CORBA.Object SAS_removeNamedItem(String name) {
      org.omg.CORBA.Request _request = _request("SAS_removeNamedItem");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
      org.omg.CORBA.Any nameAny = _request.add_in_arg();
      nameAny.insert_string(name);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_Object();
   }

   /**
    * One string argument and no result.
    */
   public void SAS_setListAttribute(String attr) {
      org.omg.CORBA.Request _request = _request("SAS_setListAttribute");
      org.omg.CORBA.Any attrAny = _request.add_in_arg();
      attrAny.insert_string(attr);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
   }

   /**
    * Sends the attribute string first and then the double index.
    */
   public void SAS_setItemAttribute(String attr, double index) {
      org.omg.CORBA.Request _request = _request("SAS_setItemAttribute");
      org.omg.CORBA.Any attrAny = _request.add_in_arg();
      attrAny.insert_string(attr);
      org.omg.CORBA.Any indexAny = _request.add_in_arg();
      indexAny.insert_double(index);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
   }

   /**
    * The answer comes back as a double, not a boolean, so callers have to compare numerically.
    */
   public double SAS_hasListAttribute(String attr) {
      org.omg.CORBA.Request _request = _request("SAS_hasListAttribute");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any attrAny = _request.add_in_arg();
      attrAny.insert_string(attr);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * Sends the attribute and then the index, and returns a double.
    */
   public double SAS_hasItemAttribute(String attr, double index) {
      org.omg.CORBA.Request _request = _request("SAS_hasItemAttribute");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any attrAny = _request.add_in_arg();
      attrAny.insert_string(attr);
      org.omg.CORBA.Any indexAny = _request.add_in_arg();
      indexAny.insert_double(index);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * No arguments; the result is declared and returned as a single string.
    */
   public String SAS_getListAttributes() {
      org.omg.CORBA.Request _request = _request("SAS_getListAttributes");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_string();
   }

   /**
    * The index goes out as a double and the attributes come back as one string.
    */
   public String SAS_getItemAttributes(double index) {
      org.omg.CORBA.Request _request = _request("SAS_getItemAttributes");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      org.omg.CORBA.Any indexAny = _request.add_in_arg();
      indexAny.insert_double(index);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_string();
   }

   /**
    * Returns the string the server gives for the index.
    */
   public String SAS_getName(double index) {
      org.omg.CORBA.Request _request = _request("SAS_getName");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      org.omg.CORBA.Any indexAny = _request.add_in_arg();
      indexAny.insert_double(index);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_string();
   }

   /**
    * The index is an inout parameter held in a DoubleHolder, so the caller's holder may be changed
    * by the call.
    */
   public void SAS_setName(String name, org.omg.CORBA.DoubleHolder index) {
      org.omg.CORBA.Request _request = _request("SAS_setName");
      org.omg.CORBA.Any nameAny = _request.add_in_arg();
      nameAny.insert_string(name);
      // add_inout_arg makes this Any carry the caller's value out and receive the server's value
      // back in the same slot.
      org.omg.CORBA.Any indexAny = _request.add_inout_arg();
      indexAny.insert_double(index.value);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      // The holder is written only after the exception check, so a failed call leaves the caller's
      // original value in place. If 2.0 is sent and the server replies 5.0, index.value becomes
      // 5.0.
      index.value = indexAny.extract_double();
   }

   /**
    * No arguments and no result; only a system exception reports failure.
    */
   public void SAS_reverse() {
      org.omg.CORBA.Request _request = _request("SAS_reverse");
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
   }

   /**
    * The count is sent as a double, so an int argument such as 3 goes out as 3.0.
    */
   public void SAS_rotate(double count) {
      org.omg.CORBA.Request _request = _request("SAS_rotate");
      org.omg.CORBA.Any countAny = _request.add_in_arg();
      countAny.insert_double(count);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
   }

   /**
    * The result TypeCode comes from OctetSeqHelper, because a sequence has no primitive TypeCode
    * from get_primitive_tc. The same helper then unpacks the reply into a byte array.
    */
   public byte[] SAS_write() {
      org.omg.CORBA.Request _request = _request("SAS_write");
      _request.set_return_type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_request.return_value());
   }

   /**
    * The byte array is packed into the Any by OctetSeqHelper.insert, and no result is read back.
    */
   public void SAS_read(byte[] buffer) {
      org.omg.CORBA.Request _request = _request("SAS_read");
      org.omg.CORBA.Any bufferAny = _request.add_in_arg();
      com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(bufferAny, buffer);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
   }

   /**
    * Sends the options string, then inlist as a double.
    */
   public void SAS_copyListIn(String options, double inlist) {
      org.omg.CORBA.Request _request = _request("SAS_copyListIn");
      org.omg.CORBA.Any optionsAny = _request.add_in_arg();
      optionsAny.insert_string(options);
      org.omg.CORBA.Any inlistAny = _request.add_in_arg();
      inlistAny.insert_double(inlist);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
   }

   /**
    * Sends the options and targetid as a double, and returns the server's double.
    */
   public double SAS_copyListOut(String options, double targetid) {
      org.omg.CORBA.Request _request = _request("SAS_copyListOut");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any optionsAny = _request.add_in_arg();
      optionsAny.insert_string(options);
      org.omg.CORBA.Any targetidAny = _request.add_in_arg();
      targetidAny.insert_double(targetid);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * Here the target is an object reference rather than a double, and the result is an object
    * reference too.
    */
   public org.omg.CORBA.Object SAS_copy(String options, org.omg.CORBA.Object targetid) {
      org.omg.CORBA.Request _request = _request("SAS_copy");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
      org.omg.CORBA.Any optionsAny = _request.add_in_arg();
      optionsAny.insert_string(options);
      org.omg.CORBA.Any targetidAny = _request.add_in_arg();
      targetidAny.insert_Object(targetid);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_Object();
   }

   /**
    * The length arrives as a double, so a caller that needs an int count must convert it, for
    * example 4.0 to 4.
    */
   public double SAS_length() {
      org.omg.CORBA.Request _request = _request("SAS_length");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * Returns the string the server reports for the index.
    */
   public String SAS_getType(double index) {
      org.omg.CORBA.Request _request = _request("SAS_getType");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      org.omg.CORBA.Any indexAny = _request.add_in_arg();
      indexAny.insert_double(index);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_string();
   }

   /**
    * Sends the options string and returns a double.
    */
   public double SAS_clear(String options) {
      org.omg.CORBA.Request _request = _request("SAS_clear");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any optionsAny = _request.add_in_arg();
      optionsAny.insert_string(options);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * Sends the name and the indentation as a double, and expects no result.
    */
   public void SAS_putList(String name, double indentation) {
      org.omg.CORBA.Request _request = _request("SAS_putList");
      org.omg.CORBA.Any nameAny = _request.add_in_arg();
      nameAny.insert_string(name);
      org.omg.CORBA.Any indentationAny = _request.add_in_arg();
      indentationAny.insert_double(indentation);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
   }

   /**
    * Sends the index and returns a double; any removal of the entry happens on the server.
    */
   public double SAS_popDouble(double index) {
      org.omg.CORBA.Request _request = _request("SAS_popDouble");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any indexAny = _request.add_in_arg();
      indexAny.insert_double(index);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * Same as SAS_popDouble, but the result is declared and extracted as a string.
    */
   public String SAS_popString(double index) {
      org.omg.CORBA.Request _request = _request("SAS_popString");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      org.omg.CORBA.Any indexAny = _request.add_in_arg();
      indexAny.insert_double(index);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_string();
   }

   /**
    * The list result is a double, marshalled exactly like SAS_popDouble.
    */
   public double SAS_popList(double index) {
      org.omg.CORBA.Request _request = _request("SAS_popList");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any indexAny = _request.add_in_arg();
      indexAny.insert_double(index);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * The result is an untyped object reference.
    */
   public org.omg.CORBA.Object SAS_popObject(double index) {
      org.omg.CORBA.Request _request = _request("SAS_popObject");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
      org.omg.CORBA.Any indexAny = _request.add_in_arg();
      indexAny.insert_double(index);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_Object();
   }

   /**
    * Sends the options, then start, then numberofitems, and returns a double.
    */
   public double SAS_sortList(String options, double start, double numberofitems) {
      org.omg.CORBA.Request _request = _request("SAS_sortList");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any optionsAny = _request.add_in_arg();
      optionsAny.insert_string(options);
      org.omg.CORBA.Any startAny = _request.add_in_arg();
      startAny.insert_double(start);
      org.omg.CORBA.Any numberofitemsAny = _request.add_in_arg();
      numberofitemsAny.insert_double(numberofitems);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * Four in-arguments: type, target, attrlist as a double, and desc.
    */
   public double SAS_save(String type, String target, double attrlist, String desc) {
      org.omg.CORBA.Request _request = _request("SAS_save");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any typeAny = _request.add_in_arg();
      typeAny.insert_string(type);
      org.omg.CORBA.Any targetAny = _request.add_in_arg();
      targetAny.insert_string(target);
      org.omg.CORBA.Any attrlistAny = _request.add_in_arg();
      attrlistAny.insert_double(attrlist);
      org.omg.CORBA.Any descAny = _request.add_in_arg();
      descAny.insert_string(desc);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * Mirrors SAS_save's layout, with source in place of target.
    */
   public double SAS_fill(String type, String source, double attrlist, String desc) {
      org.omg.CORBA.Request _request = _request("SAS_fill");
      _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      org.omg.CORBA.Any typeAny = _request.add_in_arg();
      typeAny.insert_string(type);
      org.omg.CORBA.Any sourceAny = _request.add_in_arg();
      sourceAny.insert_string(source);
      org.omg.CORBA.Any attrlistAny = _request.add_in_arg();
      attrlistAny.insert_double(attrlist);
      org.omg.CORBA.Any descAny = _request.add_in_arg();
      descAny.insert_string(desc);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return _request.return_value().extract_double();
   }

   /**
    * StringSeqHelper supplies both the result TypeCode and the extraction into a String array.
    */
   public String[] SAS_toarrayc() {
      org.omg.CORBA.Request _request = _request("SAS_toarrayc");
      _request.set_return_type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_request.return_value());
   }

   /**
    * DoubleSeqHelper supplies both the result TypeCode and the extraction into a double array.
    */
   public double[] SAS_toarrayn() {
      org.omg.CORBA.Request _request = _request("SAS_toarrayn");
      _request.set_return_type(com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.type());
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
      return com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.extract(_request.return_value());
   }

   /**
    * The array is packed as a double sequence in one in-argument, and no result is expected.
    */
   public void SAS_fromarrayn(double[] narray) {
      org.omg.CORBA.Request _request = _request("SAS_fromarrayn");
      org.omg.CORBA.Any narrayAny = _request.add_in_arg();
      com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.insert(narrayAny, narray);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
   }

   /**
    * The array is packed as a string sequence in one in-argument.
    */
   public void SAS_fromarrayc(String[] carray) {
      org.omg.CORBA.Request _request = _request("SAS_fromarrayc");
      org.omg.CORBA.Any carrayAny = _request.add_in_arg();
      com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(carrayAny, carray);
      _request.invoke();
      org.omg.CORBA.SystemException _exception = (org.omg.CORBA.SystemException) _request.env().exception();
      if (_exception != null) throw _exception;
   }

   /**
    * The interface's own repository id comes first and the inherited container's second. This
    * array is shared by all instances and is returned by _ids().
    */
   private static String[] __ids = {sclListInterfaceHelper.id(), ConnectionPointContainerHelper.id()};
}
