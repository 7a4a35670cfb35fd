/*
 * Reads, writes, wraps and unwraps ValueOverflow exceptions and supplies their repository id and
 * TypeCode. Serialized form is the repository id string, then msg; read verifies the id before it
 * reads msg. insert and extract reuse write and read on an Any's streams, and type() lazily
 * creates one exception TypeCode through the singleton ORB and caches it for later calls.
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

public abstract class ValueOverflowHelper
{

  public ValueOverflowHelper()
  {
  }

  /**
   * Expects the stream to start at the repository id; a different id throws MARSHAL instead of
   * yielding a ValueOverflow.
   */
  public static ValueOverflow read(InputStream istream)
    {
     String _ex_id = istream.read_string();
     if(!_ex_id.equals(id()))
       throw new MARSHAL("Mismatched repository id");

      ValueOverflow value = new ValueOverflow();
      value.msg = istream.read_string();
      return value;
    }




  public static void write(OutputStream ostream, ValueOverflow value)
    {
      // The id comes first because read checks it before it reads any field.
      ostream.write_string(id());
      ostream.write_string(value.msg);
    }

  public static void insert(Any any, ValueOverflow value)
    {
      org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
      write(ostream,value);
      // Reading the just-written stream back under type() both stores the data and tags the Any
      // for extract.
      any.read_value(ostream.create_input_stream(), type());
    }

  public static ValueOverflow extract(Any any)
    {
    // Only an Any whose TypeCode equals type() is read; any other throws BAD_TYPECODE.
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
   * The first call builds the TypeCode with one string member msg; later calls return the cached
   * instance under the same lock.
   */
  public static synchronized TypeCode type()
  {
    if(_type == null)
    {
      StructMember members[] = new StructMember[1];
      members[0] = new StructMember("msg", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
      _type = _orb().create_exception_tc(id(), "ValueOverflow", members);
    }
    return _type;
  }




  public static String id()
  {
    return "DCE:1349633a-c1b9-11d5-836a-00b0d04b106d:0";
  }


}
