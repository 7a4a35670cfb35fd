/*
 * Lets code obtain and marshal IStoredProcessPipeClient references over CORBA. A reference that
 * already implements the interface is returned unchanged. Otherwise a new stub is built that
 * reuses the original reference's delegate, so calls on the stub travel through that same
 * delegate.
 */
package com.ralnoro.iom.SASStoredProcess;

import org.omg.CORBA.BAD_TYPECODE;

abstract public class IStoredProcessPipeClientHelper
{
  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static IStoredProcessPipeClient narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj,false);
  }

  private static IStoredProcessPipeClient narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
      return null;
    if (obj instanceof IStoredProcessPipeClient)
      return (IStoredProcessPipeClient)obj;
    if (!is_a && !obj._is_a(id())) {
      return null;
    }
    _portable_stub_IStoredProcessPipeClient stub = new _portable_stub_IStoredProcessPipeClient();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
    return stub;
  }

  public static IStoredProcessPipeClient read(org.omg.CORBA.portable.InputStream instrm)
  {
    return narrow(instrm.read_Object(),true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream outstrm, IStoredProcessPipeClient obj)
  {
    outstrm.write_Object(obj);
  }

  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert(org.omg.CORBA.Any a, IStoredProcessPipeClient that) {

    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    // Round-trips the reference: it is written to an output stream created from the Any, then read
    // back into the Any together with this interface's type code. That type code is what extract
    // later compares against.
    a.read_value(out.create_input_stream(), type());
  }
  public static IStoredProcessPipeClient extract(org.omg.CORBA.Any a) {

    // A mismatched type code raises BAD_TYPECODE before anything is read from the Any.
    if(!a.type().equal(type())) throw new BAD_TYPECODE();
    org.omg.CORBA.portable.InputStream is = a.create_input_stream();
    return read(is);
  }
  public static synchronized org.omg.CORBA.TypeCode type() 
  {
    if (_type == null)
      _type = _orb().create_interface_tc(id(), "IStoredProcessPipeClient");
    return _type;
  }
  public static String id()
  {
    return "DCE:15931e40-667f-11d5-8804-00c04f35ac8c:0";
  }
}
