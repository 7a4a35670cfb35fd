/*
 * Carries one IOMI_1_2 reference as an out or inout parameter, and reads, writes and types it
 * through IOMI_1_2Helper; value is null until it is set or read.
 */
package com.ralnoro.meta.SASOMI;

public final class IOMI_1_2Holder implements org.omg.CORBA.portable.Streamable
{
  public IOMI_1_2 value = null;

  public IOMI_1_2Holder ()
  {
  }

  public IOMI_1_2Holder (IOMI_1_2 initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = IOMI_1_2Helper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    IOMI_1_2Helper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IOMI_1_2Helper.type ();
  }

}
