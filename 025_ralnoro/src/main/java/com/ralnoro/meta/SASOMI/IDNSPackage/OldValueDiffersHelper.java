/*
 * Marshals OldValueDiffers exceptions to and from ORB streams and Any values, and gives their
 * repository id and TypeCode. On the wire the exception is the repository id followed by the msg
 * string; write produces that layout and read consumes it. insert and extract are built on write
 * and read, and type() creates the exception TypeCode lazily through the singleton ORB and keeps
 * it in a static field.
 */
package com.ralnoro.meta.SASOMI.IDNSPackage;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class OldValueDiffersHelper
{

  public OldValueDiffersHelper()
  {
  }

  /**
   * The id is read and compared before anything else; on a mismatch MARSHAL is thrown and no
   * exception object is created.
   */
  public static OldValueDiffers read(InputStream istream)
    {
     String _ex_id = istream.read_string();
     if(!_ex_id.equals(id()))
       throw new MARSHAL("Mismatched repository id");

      OldValueDiffers value = new OldValueDiffers();
      value.msg = istream.read_string();
      return value;
    }




  public static void write(OutputStream ostream, OldValueDiffers value)
    {
      ostream.write_string(id());
      // Must stay second so that it matches the order in which read takes the fields.
      ostream.write_string(value.msg);
    }

  public static void insert(Any any, OldValueDiffers value)
    {
      org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
      write(ostream,value);
      // Loads the written data back into the Any under type(), which is what extract later
      // compares against.
      any.read_value(ostream.create_input_stream(), type());
    }

  public static OldValueDiffers extract(Any any)
    {
    // A TypeCode mismatch throws BAD_TYPECODE without touching the Any's contents.
    if(any.type().equal(type()))
      return read(any.create_input_stream());
    else
      throw new BAD_TYPECODE();
    }

  /**
   * Null until the first type() call, then shared by all callers.
   */
  private static TypeCode _type = null;

  private static ORB _orb() {
      return ORBBase.getSingletonORB();
  }

  /**
   * Builds one string member named msg and an exception TypeCode under id(); the lock keeps two
   * first callers from each building one.
   */
  public static synchronized TypeCode type()
  {
    if(_type == null)
    {
      StructMember members[] = new StructMember[1];
      members[0] = new StructMember("msg", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
      _type = _orb().create_exception_tc(id(), "OldValueDiffers", members);
    }
    return _type;
  }




  public static String id()
  {
    return "DCE:13496340-c1b9-11d5-836a-00b0d04b106d:0";
  }


}
