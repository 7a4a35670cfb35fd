/*
 * Boxes an array of DriverCompletionOptions so it can be passed as an out or inout sequence
 * argument, taking its marshalling and type code from DriverCompletionOptionsSeqHelper.
 */
package com.ralnoro.SASTableServer;

public final class DriverCompletionOptionsSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public com.ralnoro.SASTableServer.DriverCompletionOptions value[] = null;

  public DriverCompletionOptionsSeqHolder ()
  {
  }

  public DriverCompletionOptionsSeqHolder (com.ralnoro.SASTableServer.DriverCompletionOptions[] initialValue)
  {
    // The caller's array reference is stored as is rather than copied, so the caller and this
    // holder share the same elements until value is replaced.
    value = initialValue;
  }

  @Override
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.ralnoro.SASTableServer.DriverCompletionOptionsSeqHelper.read (i);
  }

  @Override
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.ralnoro.SASTableServer.DriverCompletionOptionsSeqHelper.write (o, value);
  }

  @Override
  public org.omg.CORBA.TypeCode _type ()
  {
    return com.ralnoro.SASTableServer.DriverCompletionOptionsSeqHelper.type ();
  }

}
