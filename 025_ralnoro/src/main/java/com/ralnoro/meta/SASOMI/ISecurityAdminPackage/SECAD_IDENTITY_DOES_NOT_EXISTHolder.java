/*
 * Holds a SECAD_IDENTITY_DOES_NOT_EXIST in a mutable Streamable and passes reading, writing and
 * TypeCode lookup to SECAD_IDENTITY_DOES_NOT_EXISTHelper.
 */
package com.ralnoro.meta.SASOMI.ISecurityAdminPackage;

public final class SECAD_IDENTITY_DOES_NOT_EXISTHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; _write hands it straight to the helper, which reads its msg, so it must be set
   * before writing.
   */
  public com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXIST value = null;

  public SECAD_IDENTITY_DOES_NOT_EXISTHolder ()
  {
  }

  public SECAD_IDENTITY_DOES_NOT_EXISTHolder (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXIST initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a newly read instance rather than filling in the old one.
    value = com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXISTHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXISTHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXISTHelper.type ();
  }

}
