/*
 * Converts between generic CORBA references, streams and Any values and the LibraryListInterface
 * type. narrow and read both go through the private two-argument narrow, which wraps a remote
 * reference in a stub. insert and extract round-trip through write and read, and type() caches one
 * interface TypeCode built on the ORB that ORBBase supplies.
 */
package com.ralnoro.sasserver.librarylist.corba.librarylist;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class LibraryListInterfaceHelper 
{
  public static LibraryListInterface narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }
  
  public static LibraryListInterface read(InputStream in)
  {
    // Passes true so the object read from the stream is wrapped without a remote _is_a call.
    return narrow((org.omg.CORBA.Object)in.read_Object(), true);
  }
  
  public static void write(OutputStream out, LibraryListInterface v)
  {
    out.write_Object((org.omg.CORBA.Object)v);
  }
  
  public static void insert(Any a, LibraryListInterface v)
  {
    OutputStream out = a.create_output_stream();
    write(out, v);
    a.read_value(out.create_input_stream(), type());
  }
  
  public static LibraryListInterface extract(Any any)
  {
    // A mismatched TypeCode throws BAD_TYPECODE before any bytes are read.
    if (!any.type().equal(type()))
    {
      throw new BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }
  
  /**
   * Synchronized so concurrent first calls build the TypeCode once and later calls share that
   * instance.
   */
  public static synchronized TypeCode type()
  {
    if (_type == null)
    {
     _type = _orb().create_interface_tc(id(), "LibraryListInterface");
    }
    return _type;
  }
  
  public static String id()
  {
    return "DCE:6ab67320-6155-11d3-8793-00c04f421564:1";
  }
  
  private static TypeCode _type = null;
  private static ORB _orb()
  {
    return ORBBase.getSingletonORB();
  }
  
  /**
   * Null yields null and a local implementation is returned as is. A stub sharing obj's delegate
   * is made only when is_a is true or the remote check agrees; otherwise the result is null.
   */
  private static LibraryListInterface narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
    {
      return null;
    }
    if (obj instanceof LibraryListInterface)
    {
      return (LibraryListInterface)obj;
    }
    if ((is_a) || (obj._is_a(id())))
    {
      _portable_stub_LibraryListInterface stub = new _portable_stub_LibraryListInterface();
      stub._set_delegate(((ObjectImpl)obj)._get_delegate());
      return stub;
    }
  
    return null;
  }
}
