/*
 * Marshals SECAD_ACT_DOES_NOT_EXIST exceptions to and from ORB streams and Any values and supplies
 * their repository id and TypeCode. The stream layout is the repository id string followed by msg;
 * write produces it and read consumes it, checking the id first. insert and extract are built on
 * write and read, and type() lazily creates and caches one exception TypeCode from the singleton
 * ORB.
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

public abstract class SECAD_ACT_DOES_NOT_EXISTHelper
{

  public SECAD_ACT_DOES_NOT_EXISTHelper()
  {
  }

  /**
   * Reads and compares the repository id first; a mismatch throws MARSHAL before any object is
   * built.
   */
  public static SECAD_ACT_DOES_NOT_EXIST read(InputStream istream)
    {
    String _ex_id = istream.read_string();
    if(!_ex_id.equals(id()))
      throw new MARSHAL("Mismatched repository id");

    SECAD_ACT_DOES_NOT_EXIST value = new SECAD_ACT_DOES_NOT_EXIST();
    value.msg = istream.read_string();
    return value;
    }




  public static void write(OutputStream ostream, SECAD_ACT_DOES_NOT_EXIST value)
    {
      ostream.write_string(id());
      // Its position after the id must match the order used by read.
      ostream.write_string(value.msg);
    }

  public static void insert(Any any, SECAD_ACT_DOES_NOT_EXIST value)
    {
      org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
      write(ostream,value);
      // Reading the written stream back under type() puts the data into the Any and gives it the
      // TypeCode that extract compares.
      any.read_value(ostream.create_input_stream(), type());
    }

  public static SECAD_ACT_DOES_NOT_EXIST extract(Any any)
    {
    // BAD_TYPECODE is thrown for an Any holding any other type; its contents are not read.
    if(any.type().equal(type()))
      return read(any.create_input_stream());
    else
      throw new BAD_TYPECODE();
    }

  private static TypeCode _type = null;

  private static ORB _orb() {
      return ORBBase.getSingletonORB();
  }

  /**
   * The first call creates a TypeCode with the single string member msg, and the lock makes every
   * caller get that same cached object.
   */
  public static synchronized TypeCode type()
  {
    if(_type == null)
    {
      StructMember members[] = new StructMember[1];
      members[0] = new StructMember("msg", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
      _type = _orb().create_exception_tc(id(), "SECAD_ACT_DOES_NOT_EXIST", members);
    }
    return _type;
  }


  public static String id()
  {
    return "DCE:f9c093e1-8557-4eaa-9dca-3331d543d6c6:0";
  }


}
