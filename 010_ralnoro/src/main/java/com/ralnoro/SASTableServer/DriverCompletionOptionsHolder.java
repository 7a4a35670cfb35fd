/*
 * Wraps one DriverCompletionOptions value in a mutable box so it can serve as an out or inout
 * argument, with reading, writing and the type code all handled by DriverCompletionOptionsHelper.
 */
package com.ralnoro.SASTableServer;

public final class DriverCompletionOptionsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null, and _write hands whatever is stored here, null included, straight to the helper.
   */
  public com.ralnoro.SASTableServer.DriverCompletionOptions value = null;

  public DriverCompletionOptionsHolder ()
  {
  }

  public DriverCompletionOptionsHolder (com.ralnoro.SASTableServer.DriverCompletionOptions initialValue)
  {
    value = initialValue;
  }

  @Override
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.ralnoro.SASTableServer.DriverCompletionOptionsHelper.read (i);
  }

  @Override
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.ralnoro.SASTableServer.DriverCompletionOptionsHelper.write (o, value);
  }

  @Override
  public org.omg.CORBA.TypeCode _type ()
  {
    return com.ralnoro.SASTableServer.DriverCompletionOptionsHelper.type ();
  }

}
