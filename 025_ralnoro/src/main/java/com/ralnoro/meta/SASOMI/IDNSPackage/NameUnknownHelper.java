/*
 * Converts NameUnknown exceptions to and from ORB streams and Any values, and supplies their
 * repository id and TypeCode. write emits the id and then the msg string, and read expects exactly
 * that order, checking the id before it builds the exception. insert and extract go through write
 * and read, tagging or matching the Any with the TypeCode that type() builds once from the shared
 * ORB.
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

public abstract class NameUnknownHelper
{

  public NameUnknownHelper()
  {
  }

  /**
   * Consumes the leading repository id itself, so the stream must be positioned before the id; a
   * different id throws MARSHAL before msg is read.
   */
  public static NameUnknown read(InputStream istream) {
  String _ex_id = istream.read_string();
  if(!_ex_id.equals(id()))
    throw new MARSHAL("Mismatched repository id");

  NameUnknown value = new NameUnknown();
  value.msg = istream.read_string();
  return value; }


  public static void write(OutputStream ostream, NameUnknown value)
    { ostream.write_string(id());
      ostream.write_string(value.msg); }

  public static void insert(Any any, NameUnknown value)
    { org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
      write(ostream,value);
      // The bytes just written are read back into the Any together with type(), so a later extract
      // can match the Any by its TypeCode.
      any.read_value(ostream.create_input_stream(), type()); }

  public static NameUnknown extract(Any any)
    {
    // The TypeCode is compared first, and read then checks the repository id inside the data as
    // well.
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
   * Synchronized, so concurrent first calls build and cache one TypeCode; every later call returns
   * the cached object.
   */
  public static synchronized TypeCode type()
  {
    if(_type == null)
    {
      StructMember members[] = new StructMember[1];
      members[0] = new StructMember("msg", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
      _type = _orb().create_exception_tc(id(), "NameUnknown", members);
    }
    return _type;
  }


  public static String id()
  {
    return "DCE:13496330-c1b9-11d5-836a-00b0d04b106d:0";
  }


}
