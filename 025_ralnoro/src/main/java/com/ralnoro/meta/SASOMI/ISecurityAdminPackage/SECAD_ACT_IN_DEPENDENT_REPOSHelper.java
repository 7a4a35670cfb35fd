/*
 * Converts SECAD_ACT_IN_DEPENDENT_REPOS exceptions between objects and ORB streams or Any values,
 * and gives their repository id and TypeCode. write outputs the repository id and then the msg
 * string; read takes them in that order and throws MARSHAL when the id differs. insert and extract
 * wrap write and read around an Any's streams, and type() builds the exception TypeCode once
 * through the singleton ORB and caches it statically.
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

public abstract class SECAD_ACT_IN_DEPENDENT_REPOSHelper
{

  public SECAD_ACT_IN_DEPENDENT_REPOSHelper()
  {
  }

  /**
   * The stream must begin at the repository id; if it differs from id(), MARSHAL is thrown and msg
   * stays unread.
   */
  public static SECAD_ACT_IN_DEPENDENT_REPOS read(InputStream istream)
    {
    String _ex_id = istream.read_string();
    if(!_ex_id.equals(id()))
      throw new MARSHAL("Mismatched repository id");

    SECAD_ACT_IN_DEPENDENT_REPOS value = new SECAD_ACT_IN_DEPENDENT_REPOS();
    value.msg = istream.read_string();
    return value;
    }




  public static void write(OutputStream ostream, SECAD_ACT_IN_DEPENDENT_REPOS value)
    {
      ostream.write_string(id());
      // Kept after the id so that the layout matches read.
      ostream.write_string(value.msg);
    }

  public static void insert(Any any, SECAD_ACT_IN_DEPENDENT_REPOS value)
    {
      org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
      write(ostream,value);
      // The Any takes its value from the written stream and type() as its TypeCode, which lets
      // extract recognise it.
      any.read_value(ostream.create_input_stream(), type());
    }

  public static SECAD_ACT_IN_DEPENDENT_REPOS extract(Any any)
    {
    // An Any of any other TypeCode throws BAD_TYPECODE; for a match, read also checks the id
    // inside the data.
    if(any.type().equal(type()))
      return read(any.create_input_stream());
    else
      throw new BAD_TYPECODE();
    }

  /**
   * Cached TypeCode, null until type() first runs.
   */
  private static TypeCode _type = null;

  private static ORB _orb() {
      return ORBBase.getSingletonORB();
  }

  /**
   * Synchronized lazy creation: one string member msg, an exception TypeCode under id(), built
   * once and then returned to every caller.
   */
  public static synchronized TypeCode type()
  {
    if(_type == null)
    {
      StructMember members[] = new StructMember[1];
      members[0] = new StructMember("msg", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
      _type = _orb().create_exception_tc(id(), "SECAD_ACT_IN_DEPENDENT_REPOS", members);
    }
    return _type;
  }


  public static String id()
  {
    return "DCE:7ec17380-c121-46f0-8a55-d22bfcfa2210:0";
  }


}
