/*
 * Bridges plain CORBA references and the IStoredProcessServer interface. narrow(Object) verifies
 * the remote type with _is_a before wrapping, while read wraps the reference from the stream
 * directly, and write just hands the reference to the output stream. insert and extract carry the
 * reference inside an Any tagged with the shared, lazily created type code.
 */
package com.ralnoro.iom.SASStoredProcess;

import org.omg.CORBA.BAD_TYPECODE;

abstract public class IStoredProcessServerHelper
{
  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static IStoredProcessServer narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj,false);
  }

  private static IStoredProcessServer narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
      return null;
    if (obj instanceof IStoredProcessServer)
      return (IStoredProcessServer)obj;
    if (!is_a && !obj._is_a(id())) {
      return null;
    }
    // The stub takes over the delegate of obj, so obj must be an ObjectImpl for the cast here to
    // succeed.
    _portable_stub_IStoredProcessServer stub = new _portable_stub_IStoredProcessServer();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
    return stub;
  }

  public static IStoredProcessServer read(org.omg.CORBA.portable.InputStream instrm)
  {
    return narrow(instrm.read_Object(),true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream outstrm, IStoredProcessServer obj)
  {
    outstrm.write_Object(obj);
  }

  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert(org.omg.CORBA.Any a, IStoredProcessServer that) {

    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(), type());
  }
  public static IStoredProcessServer extract(org.omg.CORBA.Any a) {

    if(!a.type().equal(type())) throw new BAD_TYPECODE();
    org.omg.CORBA.portable.InputStream is = a.create_input_stream();
    return read(is);
  }
  public static synchronized org.omg.CORBA.TypeCode type() 
  {
    if (_type == null)
      _type = _orb().create_interface_tc(id(), "IStoredProcessServer");
    return _type;
  }
  /**
   * This repository id is used both for the _is_a check in narrow and when building the interface
   * type code.
   */
  public static String id()
  {
    return "DCE:15931e2a-667f-11d5-8804-00c04f35ac8c:0";
  }
}
