/*
 * Supplies the CORBA helper operations for IStoredProcessPipeServer: narrowing a generic
 * reference, reading and writing it on portable streams, and packing it into or out of an Any. The
 * Any operations depend on type(), whose result is created once from id() and then shared by every
 * later call.
 */
package com.ralnoro.iom.SASStoredProcess;

import org.omg.CORBA.BAD_TYPECODE;

abstract public class IStoredProcessPipeServerHelper
{
  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static IStoredProcessPipeServer narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj,false);
  }

  private static IStoredProcessPipeServer narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    // A null reference narrows to null instead of raising an exception.
    if (obj == null)
      return null;
    if (obj instanceof IStoredProcessPipeServer)
      return (IStoredProcessPipeServer)obj;
    if (!is_a && !obj._is_a(id())) {
      return null;
    }
    _portable_stub_IStoredProcessPipeServer stub = new _portable_stub_IStoredProcessPipeServer();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
    return stub;
  }

  public static IStoredProcessPipeServer read(org.omg.CORBA.portable.InputStream instrm)
  {
    return narrow(instrm.read_Object(),true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream outstrm, IStoredProcessPipeServer obj)
  {
    outstrm.write_Object(obj);
  }

  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert(org.omg.CORBA.Any a, IStoredProcessPipeServer that) {

    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(), type());
  }
  public static IStoredProcessPipeServer extract(org.omg.CORBA.Any a) {

    if(!a.type().equal(type())) throw new BAD_TYPECODE();
    org.omg.CORBA.portable.InputStream is = a.create_input_stream();
    return read(is);
  }
  /**
   * Synchronized so that concurrent first calls build the type code only once. The ORB is reached
   * only while _type is still null; every later call returns the cached value.
   */
  public static synchronized org.omg.CORBA.TypeCode type() 
  {
    if (_type == null)
      _type = _orb().create_interface_tc(id(), "IStoredProcessPipeServer");
    return _type;
  }
  public static String id()
  {
    return "DCE:15931e45-667f-11d5-8804-00c04f35ac8c:0";
  }
}
