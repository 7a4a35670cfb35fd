/*
 * Converts generic CORBA references into IConnection. narrow asks the object whether it supports
 * this interface id, while read skips that check. Both return a local IConnection as it is, and
 * otherwise wrap the reference's delegate in a new _portable_stub_IConnection.
 */
package com.ralnoro.SASTableServer;

abstract public class IConnectionHelper
{
  public static IConnection narrow (org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }
  public static IConnection read (org.omg.CORBA.portable.InputStream in)
  {
    // Passing true skips the remote _is_a call, since a caller reading at this point expects an
    // IConnection.
    return narrow(in.read_Object(), true);
  }
  public static void write (org.omg.CORBA.portable.OutputStream out, IConnection value)
  {
    out.write_Object(value);
  }
  public static void insert (org.omg.CORBA.Any any, IConnection value)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();    
    write(out, value);
    any.read_value(out.create_input_stream(), type());
  }
  public static IConnection extract (org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  private static org.omg.CORBA.ORB _orb()
  {
    return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
  }
  private static org.omg.CORBA.TypeCode _type = null;
  public synchronized static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      _type = _orb().create_interface_tc(id(), "IConnection");
    }
    return _type;
  }
  public static String id ()
  {
    return "DCE:bd858121-1670-41bd-88fc-93e0e689eb87:0";
  }
  private static com.ralnoro.SASTableServer.IConnection narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
      return null;
    if (obj instanceof IConnection)
      return (IConnection)obj;
    // Only the checked path can return null for a non-null reference: an object of the wrong type
    // yields null here instead of an exception.
    if (!is_a && !obj._is_a(id()))
      return null;
    _portable_stub_IConnection stub = new _portable_stub_IConnection();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return stub;
  }
}
