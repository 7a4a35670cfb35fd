/*
 * Turns generic CORBA object references into IStoredProcessContext2 stubs, and moves those
 * references through CDR streams and Any values. Both read and the public narrow go through one
 * private narrow. The public narrow first asks the remote object whether it is of this type, while
 * read passes true and makes no remote _is_a call. insert and extract go through write and read.
 * Before reading, extract compares the Any's TypeCode with the one from type(), which is built
 * lazily and cached in the static _type.
 */
package com.ralnoro.iom.SASStoredProcess;

import org.omg.CORBA.BAD_TYPECODE;

/**
 * Static CORBA helper for IStoredProcessContext2: narrows object references, streams them, and
 * packs them into or out of an Any.
 */
abstract public class IStoredProcessContext2Helper
{
  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static IStoredProcessContext2 narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj,false);
  }

  private static IStoredProcessContext2 narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
      return null;
    if (obj instanceof IStoredProcessContext2)
      return (IStoredProcessContext2)obj;
    // When the remote _is_a answers false, the result is null, not an exception. When is_a is true
    // this round trip is skipped.
    if (!is_a && !obj._is_a(id())) {
      return null;
    }
    // The new stub takes over the delegate of obj, so it refers to the same remote object as obj.
    _portable_stub_IStoredProcessContext2 stub = new _portable_stub_IStoredProcessContext2();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
    return stub;
  }

  public static IStoredProcessContext2 read(org.omg.CORBA.portable.InputStream instrm)
  {
    return narrow(instrm.read_Object(),true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream outstrm, IStoredProcessContext2 obj)
  {
    outstrm.write_Object(obj);
  }

  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert(org.omg.CORBA.Any a, IStoredProcessContext2 that) {

    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(), type());
  }
  public static IStoredProcessContext2 extract(org.omg.CORBA.Any a) {

    if(!a.type().equal(type())) throw new BAD_TYPECODE();
    org.omg.CORBA.portable.InputStream is = a.create_input_stream();
    return read(is);
  }
  public static synchronized org.omg.CORBA.TypeCode type() 
  {
    // The TypeCode is built on the first call only; synchronized stops two threads from each
    // creating one.
    if (_type == null)
      _type = _orb().create_interface_tc(id(), "IStoredProcessContext2");
    return _type;
  }
  public static String id()
  {
    return "DCE:abb618f8-e2fe-3d13-b181-c9a1cc6cca89:0";
  }
}
