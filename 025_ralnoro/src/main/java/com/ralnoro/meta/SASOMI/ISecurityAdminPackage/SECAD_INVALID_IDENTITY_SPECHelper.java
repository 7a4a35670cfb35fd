/*
 * Encodes and decodes a SECAD_INVALID_IDENTITY_SPEC exception for CORBA streams and Any values.
 * write puts the repository id and then msg on the stream, and read checks that id and throws
 * MARSHAL on a mismatch before reading msg. insert and extract send an Any through write and read,
 * and type() supplies the shared, lazily created TypeCode.
 */
package com.ralnoro.meta.SASOMI.ISecurityAdminPackage;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;

public abstract class SECAD_INVALID_IDENTITY_SPECHelper
{
  /**
   * Prefixes every encoded value, is verified by read and is included in the TypeCode.
   */
  private static String  _id = "DCE:3320ac8d-d89d-4bee-a133-9496e2e445c5:0";

  public static void insert (org.omg.CORBA.Any a, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_IDENTITY_SPEC that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Reloads the written bytes into the Any along with type(), which extract later checks
    // against.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_IDENTITY_SPEC extract (org.omg.CORBA.Any a)
  {
    // If the Any's TypeCode differs, BAD_TYPECODE is thrown before anything is read.
    if (!a.type ().equal (type ()))
    {
      throw new BAD_TYPECODE ();
    }
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Creates the exception TypeCode, with one string member named msg, on the first call and caches
   * it; synchronized stops concurrent first callers from building it twice.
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
      __typeCode = _orb ().create_exception_tc (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_IDENTITY_SPECHelper.id (), "SECAD_INVALID_IDENTITY_SPEC", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_IDENTITY_SPEC read (org.omg.CORBA.portable.InputStream istream)
  {
    // read and check the repository ID
    String repositoryId = istream.read_string();
    if (!repositoryId.equals (id ()))
    {
      throw new MARSHAL ("Mismatched repository id");
    }
    com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_IDENTITY_SPEC value = new com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_IDENTITY_SPEC ();
    // Read only after the id check, in the same order that write emits; both methods must change
    // together.
    value.msg = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_IDENTITY_SPEC value)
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
