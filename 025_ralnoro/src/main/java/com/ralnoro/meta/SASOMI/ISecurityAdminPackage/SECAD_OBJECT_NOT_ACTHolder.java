package com.ralnoro.meta.SASOMI.ISecurityAdminPackage;

/**
 * Lets a SECAD_OBJECT_NOT_ACT be streamed as a Streamable object held in value, with
 * SECAD_OBJECT_NOT_ACTHelper doing the reading, writing and typing.
 */
public final class SECAD_OBJECT_NOT_ACTHolder
  implements org.omg.CORBA.portable.Streamable
{
  public SECAD_OBJECT_NOT_ACT value = null;

  public SECAD_OBJECT_NOT_ACTHolder ()
  {
  }

  public SECAD_OBJECT_NOT_ACTHolder (SECAD_OBJECT_NOT_ACT initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = SECAD_OBJECT_NOT_ACTHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    SECAD_OBJECT_NOT_ACTHelper.write (o, value);
  }

  /**
   * The TypeCode is always the one cached by the helper, whether or not value is set.
   */
  public org.omg.CORBA.TypeCode _type () { return SECAD_OBJECT_NOT_ACTHelper.type (); }
}
