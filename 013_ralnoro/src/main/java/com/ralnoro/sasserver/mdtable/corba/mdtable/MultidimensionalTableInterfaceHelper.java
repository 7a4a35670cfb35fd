/*
 * Converts between generic CORBA values and MultidimensionalTableInterface references. insert and
 * extract move a reference into and out of an Any, read and write marshal it on streams, and
 * narrow turns a plain org.omg.CORBA.Object into a typed stub. The type code is built lazily from
 * the repository id with the ORBBase singleton ORB.
 */
package com.ralnoro.sasserver.mdtable.corba.mdtable;

import com.ralnoro.iom.orb.ORBBase;

abstract public class MultidimensionalTableInterfaceHelper
{
  private static String _id = "DCE:664bac60-6155-11d3-8793-00c04f421564:1";

  public static void insert(org.omg.CORBA.Any a, MultidimensionalTableInterface that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Writing to a scratch stream and reading it back gives the Any both the reference and its
    // type code.
    a.read_value(out.create_input_stream(), type());
  }

  public static MultidimensionalTableInterface extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return ORBBase.getSingletonORB();
  }

  /**
   * Synchronized so that concurrent first callers create and cache a single TypeCode.
   */
  synchronized public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      _type = _orb().create_interface_tc(id(), "MultidimensionalTableInterface");
    }
    return _type;
  }

  public static String id()
  {
    return _id;
  }

  public static MultidimensionalTableInterface read(org.omg.CORBA.portable.InputStream istream)
  {
    // Passes true to skip the remote _is_a check, because a reference read where this type is
    // expected is taken to match.
    return narrow(istream.read_Object(), true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, MultidimensionalTableInterface value)
  {
    ostream.write_Object((org.omg.CORBA.Object) value);
  }

  public static MultidimensionalTableInterface narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  private static MultidimensionalTableInterface narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
      return null;
    else if (obj instanceof MultidimensionalTableInterface)
      return (MultidimensionalTableInterface) obj;
    else if (!is_a && !obj._is_a(id()))
      return null;
    else
    {
      _portable_stub_MultidimensionalTableInterface stub = new _portable_stub_MultidimensionalTableInterface();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
      return stub;
    }
  }

} // class MultidimensionalTableInterfaceHelper
