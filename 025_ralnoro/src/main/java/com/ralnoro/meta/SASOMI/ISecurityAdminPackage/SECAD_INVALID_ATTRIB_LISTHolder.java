/*
 * Keeps a SECAD_INVALID_ATTRIB_LIST in a mutable Streamable, forwarding reading, writing and
 * TypeCode lookup to SECAD_INVALID_ATTRIB_LISTHelper.
 */
package com.ralnoro.meta.SASOMI.ISecurityAdminPackage;

public final class SECAD_INVALID_ATTRIB_LISTHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; _write gives it to the helper, which reads its msg, so it must be set first.
   */
  public com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ATTRIB_LIST value = null;

  public SECAD_INVALID_ATTRIB_LISTHolder ()
  {
  }

  public SECAD_INVALID_ATTRIB_LISTHolder (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ATTRIB_LIST initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Overwrites value with a newly read instance instead of updating the existing one.
    value = com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ATTRIB_LISTHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ATTRIB_LISTHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ATTRIB_LISTHelper.type ();
  }

}
