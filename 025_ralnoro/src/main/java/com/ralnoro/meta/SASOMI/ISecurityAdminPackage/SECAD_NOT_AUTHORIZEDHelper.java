/*
 * Marshals a SECAD_NOT_AUTHORIZED exception, which has one string field msg. write and read both
 * handle the repository id from id() first and then msg, and read rejects a mismatched id. The Any
 * methods pass through those two: insert stores the result with type(), and extract first compares
 * the Any's TypeCode. type() builds the exception TypeCode once and reuses it on later calls.
 */
package com.ralnoro.meta.SASOMI.ISecurityAdminPackage;

public abstract class SECAD_NOT_AUTHORIZEDHelper
{
  public static SECAD_NOT_AUTHORIZED read (org.omg.CORBA.portable.InputStream istream)
  {
    String _id = istream.read_string();
    if (!_id.equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
    SECAD_NOT_AUTHORIZED value = new SECAD_NOT_AUTHORIZED ();
    value.msg = istream.read_string();
    return value;
  }

  public static void write( org.omg.CORBA.portable.OutputStream ostream, SECAD_NOT_AUTHORIZED value)
  {
    ostream.write_string(id());
    // msg is written after the id, matching the order in which read consumes the two strings.
    ostream.write_string(value.msg);
  }

  public static void insert(org.omg.CORBA.Any a, SECAD_NOT_AUTHORIZED value)
  {
    org.omg.CORBA.portable.OutputStream os = a.create_output_stream();
    write(os, value);
    a.read_value(os.create_input_stream(), type());
  }

  public static SECAD_NOT_AUTHORIZED extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    org.omg.CORBA.portable.InputStream istream = any.create_input_stream();
    return read(istream);
  }

  private static org.omg.CORBA.TypeCode _type = null;
  public static synchronized org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[1];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string );
      _members[0] = new org.omg.CORBA.StructMember(
      "msg",
      _tcOf_members0,
      null);

      // The exception TypeCode combines the same repository id that write sends with the single
      // msg member built just above.
      _type = _orb().create_exception_tc(id(), "SECAD_NOT_AUTHORIZED",_members);
    }
    return _type;
  }

  public static String id()
  {
    return "DCE:a1191828-927f-499c-af34-291fab0f7dcc:0";
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
  }

}
