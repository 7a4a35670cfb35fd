/*
 * Serializes SECAD_ACT_ALREADY_EXISTS exceptions to and from ORB streams and Any values, and
 * exposes their repository id and TypeCode. write emits the repository id and then msg, and read
 * consumes them in the same order, rejecting a foreign id. insert and extract apply write and read
 * to an Any's streams; type() creates the exception TypeCode once from the singleton ORB and
 * caches it in a static field shared by all calls.
 */
package com.ralnoro.meta.SASOMI.ISecurityAdminPackage;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class SECAD_ACT_ALREADY_EXISTSHelper
{

  public SECAD_ACT_ALREADY_EXISTSHelper()
  {
  }

  /**
   * A repository id that differs from id() throws MARSHAL, so data meant for another exception is
   * never read as this one.
   */
  public static SECAD_ACT_ALREADY_EXISTS read(InputStream istream)
    {
    String _ex_id = istream.read_string();
    if(!_ex_id.equals(id()))
      throw new MARSHAL("Mismatched repository id");

    SECAD_ACT_ALREADY_EXISTS value = new SECAD_ACT_ALREADY_EXISTS();
    value.msg = istream.read_string();
    return value;
    }




  public static void write(OutputStream ostream, SECAD_ACT_ALREADY_EXISTS value)
    {
      ostream.write_string(id());
      // Written after the id, in the same order read expects.
      ostream.write_string(value.msg);
    }

  public static void insert(Any any, SECAD_ACT_ALREADY_EXISTS value)
    {
      org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
      write(ostream,value);
      // The Any is loaded from the written stream and tagged with type(), which extract checks
      // later.
      any.read_value(ostream.create_input_stream(), type());
    }

  public static SECAD_ACT_ALREADY_EXISTS extract(Any any)
    {
    // Checks the TypeCode before reading; a mismatch throws BAD_TYPECODE and the Any stays unread.
    if(any.type().equal(type()))
      return read(any.create_input_stream());
    else
      throw new BAD_TYPECODE();
    }

  private static TypeCode _type = null;

  /**
   * Every TypeCode built here comes from the one ORB that ORBBase returns.
   */
  private static ORB _orb() {
      return ORBBase.getSingletonORB();
  }

  /**
   * Lazily builds the exception TypeCode with a single string member msg; the lock ensures
   * concurrent first callers share one instance.
   */
  public static synchronized TypeCode type()
  {
    if(_type == null)
    {
      StructMember members[] = new StructMember[1];
      members[0] = new StructMember("msg", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
      _type = _orb().create_exception_tc(id(), "SECAD_ACT_ALREADY_EXISTS", members);
    }
    return _type;
  }


  public static String id()
  {
    return "DCE:4e4cd155-a1bb-41ab-bf7e-2399be1b2fc0:0";
  }


}
