package com.ralnoro.meta.SASOMI.ISecurityAdminPackage;

/**
 * Carries one SECAD_NOT_AUTHORIZED in the public field value, so that it can be streamed through
 * Streamable, with SECAD_NOT_AUTHORIZEDHelper doing the work.
 */
public final class SECAD_NOT_AUTHORIZEDHolder
  implements org.omg.CORBA.portable.Streamable
{
  public SECAD_NOT_AUTHORIZED value = null;

  public SECAD_NOT_AUTHORIZEDHolder ()
  {
  }

  public SECAD_NOT_AUTHORIZEDHolder (SECAD_NOT_AUTHORIZED initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Overwrites any earlier value with the object the helper reads.
    value = SECAD_NOT_AUTHORIZEDHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    SECAD_NOT_AUTHORIZEDHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type () { return SECAD_NOT_AUTHORIZEDHelper.type (); }
}
