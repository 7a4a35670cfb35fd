/*
 * Converts between plain CORBA object references, streams and Any values and the typed interface.
 * Both public narrow and read end in the private narrow, which wraps a foreign reference in a
 * portable stub sharing its delegate. insert and extract round-trip through write and read. The
 * type code is built lazily once and is checked by extract.
 */
package com.ralnoro.sasserver.sasfilelist.corba.sasfilelist;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class SASFileListInterfaceHelper
{
   public static SASFileListInterface narrow(org.omg.CORBA.Object obj)
   {
      return narrow(obj, false);
   }

   public static SASFileListInterface read(InputStream in)
   {
      // Passes true so the remote _is_a query is skipped, because a reference read from a stream
      // of this type is taken to be one already.
      return narrow(in.read_Object(), true);
   }

   public static void write(OutputStream out, SASFileListInterface value)
   {
      out.write_Object(value);
   }

   public static void insert(Any a, SASFileListInterface value)
   {
      OutputStream out = a.create_output_stream();
      write(out, value);
      a.read_value(out.create_input_stream(), type());
   }

   public static SASFileListInterface extract(Any a)
   {
      // A mismatched type code is rejected before any bytes are read from the Any.
      if (!a.type().equal(type())) throw new BAD_TYPECODE();
      return read(a.create_input_stream());
   }

   public static synchronized TypeCode type()
   {
      // Built on the first call from the singleton ORB; the method is synchronized so concurrent
      // first callers do not both create and assign _type.
      if (_type == null)
         _type = _orb().create_interface_tc(id(), "SASFileListInterface");
      return _type;
   }

   public static String id()
   {
      return "DCE:6688cbe0-6155-11d3-8793-00c04f421564:1";
   }

   private static TypeCode _type = null;

   private static ORB _orb()
   {
      return ORBBase.getSingletonORB();
   }

   /**
    * Null stays null and a local implementation is returned as is. Otherwise, unless is_a is true,
    * the remote _is_a query must confirm the repository id, and a failed check returns null rather
    * than throwing.
    */
   private static SASFileListInterface narrow(org.omg.CORBA.Object obj, boolean is_a)
   {
      if (obj == null)
         return null;
      else if (obj instanceof SASFileListInterface)
         return (SASFileListInterface) obj;
      else if (!is_a && !obj._is_a(id()))
         return null;
      else {
         _portable_stub_SASFileListInterface stub = new _portable_stub_SASFileListInterface();
         // The new stub reuses the original reference's delegate, so its calls go through the same
         // ORB binding without another lookup.
         stub._set_delegate(((ObjectImpl) obj)._get_delegate());
         return stub;
      }
   }

}
