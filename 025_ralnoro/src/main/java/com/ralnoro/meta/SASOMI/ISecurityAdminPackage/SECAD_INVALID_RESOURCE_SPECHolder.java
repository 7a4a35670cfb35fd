/*
 * Holds one SECAD_INVALID_RESOURCE_SPEC in the public field value, which starts as null, and
 * leaves all streaming and the TypeCode to SECAD_INVALID_RESOURCE_SPECHelper.
 */
package com.ralnoro.meta.SASOMI.ISecurityAdminPackage;

public final class SECAD_INVALID_RESOURCE_SPECHolder
  implements org.omg.CORBA.portable.Streamable
{
  public SECAD_INVALID_RESOURCE_SPEC value = null;

  public SECAD_INVALID_RESOURCE_SPECHolder ()
  {
  }

  public SECAD_INVALID_RESOURCE_SPECHolder (SECAD_INVALID_RESOURCE_SPEC initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a new object, which is built only if the helper's id check passes.
    value = SECAD_INVALID_RESOURCE_SPECHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    SECAD_INVALID_RESOURCE_SPECHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type () { return SECAD_INVALID_RESOURCE_SPECHelper.type (); }
}
