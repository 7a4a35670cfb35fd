/*
 * Converts between generic CORBA references, streams or Any values and IOMutilsInterface. The type
 * code is built lazily from id() using the singleton ORB and then cached.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

public abstract class IOMutilsInterfaceHelper
{
  public static IOMutilsInterface narrow(org.omg.CORBA.Object obj)
  {
    // Checks the remote type with _is_a before wrapping the reference.
    return narrow(obj, false);
  }
  public static IOMutilsInterface read(org.omg.CORBA.portable.InputStream in)
  {
    // Skips the _is_a check, so the reference read from the stream is wrapped without confirming
    // its type.
    return narrow(in.read_Object(), true);
  }
  public static void write(org.omg.CORBA.portable.OutputStream out, IOMutilsInterface obj)
  {
    out.write_Object(obj);
  }
  public static void insert(org.omg.CORBA.Any any, IOMutilsInterface newInterface)
  {
    org.omg.CORBA.portable.OutputStream out;
    out = any.create_output_stream();
    write(out, newInterface);
    any.read_value(out.create_input_stream(), type());
  }
  public static IOMutilsInterface extract(org.omg.CORBA.Any any)
  {
    // An Any carrying any other type code is rejected instead of being read.
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  private static org.omg.CORBA.TypeCode _type = null;
  /**
   * Synchronized so that concurrent first calls create and cache a single type code.
   */
  public static synchronized org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
      _type = _orb().create_interface_tc(id(),"IOMutilsInterface");
    return _type;
  }
  public static String id()
  {
    return "DCE:2c7f9fb8-cda4-11d2-b9df-00c04f81d38a:1";
  }

  private static org.omg.CORBA.ORB _orb()
  {
     return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
  }

  /**
   * Returns null for a null reference and returns an object that already implements the interface
   * as it is. Otherwise it wraps the reference's delegate in a new portable stub, after an _is_a
   * check unless is_a is true.
   */
  private static IOMutilsInterface narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
       return null;
    if (obj instanceof IOMutilsInterface)
       return (IOMutilsInterface)obj;
    if (!is_a && !obj._is_a(id()))
       return null;
    _portable_stub_IOMutilsInterface stub = new _portable_stub_IOMutilsInterface();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return stub;
  }
}
