/*
 * Reads and writes a SECAD_INVALID_TC_HANDLE exception as its repository id followed by its one
 * string field msg, and puts it into or takes it out of a CORBA Any. insert writes through write
 * and stores the result with type(). extract reads through read. type() describes the exception as
 * one string member and caches that description in _type.
 */
package com.ralnoro.meta.SASOMI.ISecurityAdminPackage;

public abstract class SECAD_INVALID_TC_HANDLEHelper
{
  public static SECAD_INVALID_TC_HANDLE read (org.omg.CORBA.portable.InputStream istream)
  {
    String _id = istream.read_string();
    if (!_id.equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
    SECAD_INVALID_TC_HANDLE value = new SECAD_INVALID_TC_HANDLE ();
    value.msg = istream.read_string();
    return value;
  }

  public static void write( org.omg.CORBA.portable.OutputStream ostream, SECAD_INVALID_TC_HANDLE value)
  {
    ostream.write_string(id());
    ostream.write_string(value.msg);
  }

  public static void insert(org.omg.CORBA.Any a, SECAD_INVALID_TC_HANDLE value)
  {
    org.omg.CORBA.portable.OutputStream os = a.create_output_stream();
    write(os, value);
    a.read_value(os.create_input_stream(), type());
  }

  public static SECAD_INVALID_TC_HANDLE extract(org.omg.CORBA.Any any)
  {
    // An Any whose TypeCode differs is rejected with BAD_TYPECODE before any bytes are read, so
    // read never sees a stream of some other type.
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    org.omg.CORBA.portable.InputStream istream = any.create_input_stream();
    return read(istream);
  }

  private static org.omg.CORBA.TypeCode _type = null;
  /**
   * The method is synchronized and checks for null, so the TypeCode is built only on the first
   * call and every later caller gets the same cached object.
   */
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

      _type = _orb().create_exception_tc(id(), "SECAD_INVALID_TC_HANDLE",_members);
    }
    return _type;
  }

  public static String id()
  {
    return "DCE:33415b46-afb6-40c6-9f99-c862c208e92d:0";
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
  }

}
