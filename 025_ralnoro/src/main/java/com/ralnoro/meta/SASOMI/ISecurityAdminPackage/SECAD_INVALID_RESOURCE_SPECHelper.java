/*
 * Converts a SECAD_INVALID_RESOURCE_SPEC exception, whose only field is the string msg, to and
 * from CORBA streams and Any values. write puts the repository id from id() ahead of msg, and read
 * expects that same order, so the two must change together. insert and extract go through write
 * and read, using the TypeCode that type() builds from the ORB given by _orb().
 */
package com.ralnoro.meta.SASOMI.ISecurityAdminPackage;

public abstract class SECAD_INVALID_RESOURCE_SPECHelper
{
  public static SECAD_INVALID_RESOURCE_SPEC read (org.omg.CORBA.portable.InputStream istream)
  {
    String _id = istream.read_string();
    // A stream that starts with any other id is rejected with MARSHAL before msg is read.
    if (!_id.equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
    SECAD_INVALID_RESOURCE_SPEC value = new SECAD_INVALID_RESOURCE_SPEC ();
    value.msg = istream.read_string();
    return value;
  }

  public static void write( org.omg.CORBA.portable.OutputStream ostream, SECAD_INVALID_RESOURCE_SPEC value)
  {
    ostream.write_string(id());
    ostream.write_string(value.msg);
  }

  public static void insert(org.omg.CORBA.Any a, SECAD_INVALID_RESOURCE_SPEC value)
  {
    org.omg.CORBA.portable.OutputStream os = a.create_output_stream();
    write(os, value);
    // The value just written is read back into the Any, so the Any ends up holding both the data
    // and this exception's TypeCode.
    a.read_value(os.create_input_stream(), type());
  }

  public static SECAD_INVALID_RESOURCE_SPEC extract(org.omg.CORBA.Any any)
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

      _type = _orb().create_exception_tc(id(), "SECAD_INVALID_RESOURCE_SPEC",_members);
    }
    return _type;
  }

  public static String id()
  {
    return "DCE:0d2e8c14-d94b-4865-b618-7e915e48493d:0";
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
  }

}
