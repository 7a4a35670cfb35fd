package com.ralnoro.meta.SASOMI.ISecurityAdminPackage;

/**
 * Wraps a SECAD_INVALID_TC_HANDLE as a Streamable object and sends _read, _write and _type to
 * SECAD_INVALID_TC_HANDLEHelper.
 */
public final class SECAD_INVALID_TC_HANDLEHolder
  implements org.omg.CORBA.portable.Streamable
{
  public SECAD_INVALID_TC_HANDLE value = null;

  public SECAD_INVALID_TC_HANDLEHolder ()
  {
  }

  public SECAD_INVALID_TC_HANDLEHolder (SECAD_INVALID_TC_HANDLE initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = SECAD_INVALID_TC_HANDLEHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // If value is still null, the helper's write fails when it reads msg.
    SECAD_INVALID_TC_HANDLEHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type () { return SECAD_INVALID_TC_HANDLEHelper.type (); }
}
