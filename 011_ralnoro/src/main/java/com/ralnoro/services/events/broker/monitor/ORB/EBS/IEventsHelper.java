/*
 * Converts IEvents references to and from CORBA streams and Any values, and narrows plain object
 * references to IEvents. insert and extract go through write and read, while read and the public
 * narrow both funnel into the private narrow, which wraps a remote reference's delegate in a
 * _portable_stub_IEvents. The TypeCode is built on first use from the repository id and then
 * reused.
 */
package com.ralnoro.services.events.broker.monitor.ORB.EBS;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class IEventsHelper {
  private static String _id = "DCE:4e70a642-8e17-11d5-b5d7-00c04f6eafd9:0";

  public static void insert(Any a, IEvents that) {
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static IEvents extract(Any a) {
    // An Any whose TypeCode differs from this interface's is rejected with BAD_TYPECODE before
    // anything is read.
    if (!a.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(a.create_input_stream());
  }

  private static TypeCode _type = null;

  public static TypeCode type() {
    if (_type == null) {
      _type = _orb().create_interface_tc(id(), "IEvents");
    }
    return _type;
  }

  public static String id() {
    return _id;
  }

  public static IEvents read(InputStream istream) {
    return narrow(istream.read_Object(), true);
  }

  public static void write(OutputStream ostream, IEvents value) {
    ostream.write_Object((org.omg.CORBA.Object) value);
  }

  public static IEvents narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, false);
  }

  /**
   * With is_a true, as passed by read, the remote _is_a round trip is skipped; narrow(obj) passes
   * false, so an object that is not an IEvents yields null.
   */
  private static IEvents narrow(org.omg.CORBA.Object obj, boolean is_a) {
    if (obj == null) return null;

    if (obj instanceof IEvents) {
      return (IEvents) obj;
    }

    if (!is_a && !obj._is_a(id())) {
      return null;
    }

    _portable_stub_IEvents stub = new _portable_stub_IEvents();
    stub._set_delegate(((ObjectImpl) obj)._get_delegate());
    return stub;
  }

  private static ORB _orb() {
    return ORB.init();
  }
}
