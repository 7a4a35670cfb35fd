/*
 * Carries an IConnection reference as an out or inout argument: _read replaces value with what
 * IConnectionHelper reads, and _write sends the current value through the same helper.
 */
package com.ralnoro.SASTableServer;

public final class IConnectionHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until a constructor, a caller or _read sets it.
   */
  public com.ralnoro.SASTableServer.IConnection value = null;

  public IConnectionHolder ()
  {
  }

  public IConnectionHolder (com.ralnoro.SASTableServer.IConnection initialValue)
  {
    value = initialValue;
  }

  @Override
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.ralnoro.SASTableServer.IConnectionHelper.read (i);
  }

  @Override
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.ralnoro.SASTableServer.IConnectionHelper.write (o, value);
  }

  @Override
  public org.omg.CORBA.TypeCode _type ()
  {
    return com.ralnoro.SASTableServer.IConnectionHelper.type ();
  }

}
