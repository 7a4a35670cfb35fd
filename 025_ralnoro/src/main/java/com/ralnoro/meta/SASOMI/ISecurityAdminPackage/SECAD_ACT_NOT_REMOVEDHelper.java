/*
 * Reads and writes SECAD_ACT_NOT_REMOVED exceptions on ORB streams, moves them into and out of Any
 * values, and supplies their repository id and TypeCode. The wire form is the repository id and
 * then msg; read rejects any other id with MARSHAL. insert and extract reuse write and read, and
 * type() builds the exception TypeCode once from the singleton ORB and caches it for every later
 * call.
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

public abstract class SECAD_ACT_NOT_REMOVEDHelper
{

  public SECAD_ACT_NOT_REMOVEDHelper()
  {
  }

  /**
   * Compares the leading repository id with id() before creating the object; a different id throws
   * MARSHAL.
   */
  public static SECAD_ACT_NOT_REMOVED read(InputStream istream)
    {
    String _ex_id = istream.read_string();
    if(!_ex_id.equals(id()))
      throw new MARSHAL("Mismatched repository id");

    SECAD_ACT_NOT_REMOVED value = new SECAD_ACT_NOT_REMOVED();
    value.msg = istream.read_string();
    return value;
    }




  public static void write(OutputStream ostream, SECAD_ACT_NOT_REMOVED value)
    {
      ostream.write_string(id());
      // Written second, matching the order in which read takes the fields.
      ostream.write_string(value.msg);
    }

  public static void insert(Any any, SECAD_ACT_NOT_REMOVED value)
    {
      org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
      write(ostream,value);
      // Reading the written bytes back with type() stores the value and sets the TypeCode that
      // extract checks.
      any.read_value(ostream.create_input_stream(), type());
    }

  public static SECAD_ACT_NOT_REMOVED extract(Any any)
    {
    // Only an Any whose TypeCode equals type() is decoded; any other throws BAD_TYPECODE.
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
   * The lock lets only one caller build the TypeCode with its single string member msg; everyone
   * else gets the cached copy.
   */
  public static synchronized TypeCode type()
  {
    if(_type == null)
    {
      StructMember members[] = new StructMember[1];
      members[0] = new StructMember("msg", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
      _type = _orb().create_exception_tc(id(), "SECAD_ACT_NOT_REMOVED", members);
    }
    return _type;
  }


  public static String id()
  {
    return "DCE:4de785ed-89e6-4529-8f26-29a40764a95f:0";
  }


}
