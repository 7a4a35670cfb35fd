/*
 * Converts a SECAD_OBJECT_NOT_ACT exception to and from a CORBA stream as two strings, first the
 * repository id from id() and then msg. read throws MARSHAL when the id is different. insert and
 * extract wrap the same two steps for an Any. extract also requires the Any's TypeCode to equal
 * the one type() lazily creates through the ORB from _orb().
 */
package com.ralnoro.meta.SASOMI.ISecurityAdminPackage;

public abstract class SECAD_OBJECT_NOT_ACTHelper
{
  public static SECAD_OBJECT_NOT_ACT read (org.omg.CORBA.portable.InputStream istream)
  {
    String _id = istream.read_string();
    if (!_id.equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
    SECAD_OBJECT_NOT_ACT value = new SECAD_OBJECT_NOT_ACT ();
    value.msg = istream.read_string();
    return value;
  }

  public static void write( org.omg.CORBA.portable.OutputStream ostream, SECAD_OBJECT_NOT_ACT value)
  {
    ostream.write_string(id());
    ostream.write_string(value.msg);
  }

  public static void insert(org.omg.CORBA.Any a, SECAD_OBJECT_NOT_ACT value)
  {
    org.omg.CORBA.portable.OutputStream os = a.create_output_stream();
    write(os, value);
    // Reading back from the stream that was just written loads the Any with the value and tags it
    // with this type's TypeCode.
    a.read_value(os.create_input_stream(), type());
  }

  public static SECAD_OBJECT_NOT_ACT extract(org.omg.CORBA.Any any)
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
      // The only member, msg, is described as a plain string, the same shape that read and write
      // use.
      _tcOf_members0 = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string );
      _members[0] = new org.omg.CORBA.StructMember(
      "msg",
      _tcOf_members0,
      null);

      _type = _orb().create_exception_tc(id(), "SECAD_OBJECT_NOT_ACT",_members);
    }
    return _type;
  }

  public static String id()
  {
    return "DCE:b931aeaf-0a24-4b8b-a704-f9b23908b381:0";
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
  }

}
