/*
 * Moves a SECAD_IDENTITY_DOES_NOT_EXIST exception across CORBA streams and Any values. write emits
 * the repository id and then msg, and read takes both off in that order and rejects any other id.
 * insert and extract wrap an Any around this pair of calls, and type() supplies the TypeCode that
 * both of them use.
 */
package com.ralnoro.meta.SASOMI.ISecurityAdminPackage;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;

public abstract class SECAD_IDENTITY_DOES_NOT_EXISTHelper
{
  /**
   * Written ahead of every value and checked again by read; type() also places it in the TypeCode.
   */
  private static String  _id = "DCE:d2bf891e-e5ec-4810-99dc-fa303ca1ccde:0";

  public static void insert (org.omg.CORBA.Any a, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXIST that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Loads the bytes just written back into the Any along with type(), so a later extract finds a
    // matching TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXIST extract (org.omg.CORBA.Any a)
  {
    // A different TypeCode means the Any holds some other type, so BAD_TYPECODE is thrown before
    // any bytes are read.
    if (!a.type ().equal (type ()))
    {
      throw new BAD_TYPECODE ();
    }
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Built on the first call and cached after that; synchronized so that two callers arriving at
   * once cannot both build it. It describes one string member named msg.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [1];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
      _members0[0] = new org.omg.CORBA.StructMember (
        "msg",
        _tcOf_members0,
        null);
      __typeCode = _orb ().create_exception_tc (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXISTHelper.id (), "SECAD_IDENTITY_DOES_NOT_EXIST", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXIST read (org.omg.CORBA.portable.InputStream istream)
  {
    // read and check the repository ID
    String repositoryId = istream.read_string();
    if (!repositoryId.equals (id ()))
    {
      throw new MARSHAL ("Mismatched repository id");
    }
    com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXIST value = new com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXIST ();
    // Reads msg only after the id, mirroring write; changing the order on one side alone breaks
    // every round trip.
    value.msg = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXIST value)
  {
    // write the repository ID
    ostream.write_string(id());
    ostream.write_string (value.msg);
  }

  private static org.omg.CORBA.ORB _orb ()
  {
    return ORBBase.getSingletonORB ();
  }

}
