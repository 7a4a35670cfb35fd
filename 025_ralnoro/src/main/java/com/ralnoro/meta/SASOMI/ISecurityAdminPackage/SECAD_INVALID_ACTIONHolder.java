/*
 * Wraps a SECAD_INVALID_ACTION in a mutable Streamable, delegating stream reads, writes and the
 * TypeCode to SECAD_INVALID_ACTIONHelper.
 */
package com.ralnoro.meta.SASOMI.ISecurityAdminPackage;

public final class SECAD_INVALID_ACTIONHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set or read; _write passes it to the helper, which reads its msg.
   */
  public com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION value = null;

  public SECAD_INVALID_ACTIONHolder ()
  {
  }

  public SECAD_INVALID_ACTIONHolder (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Assigns a fresh instance from the helper and discards the previous value.
    value = com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTIONHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTIONHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTIONHelper.type ();
  }

}
