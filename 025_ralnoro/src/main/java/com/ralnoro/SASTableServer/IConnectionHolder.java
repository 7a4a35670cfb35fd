/*
 * Holds an IConnection reference for out and inout parameters: _read narrows the incoming
 * reference through IConnectionHelper.read, and _write sends value as an object reference.
 */
package com.ralnoro.SASTableServer;

public final class IConnectionHolder implements org.omg.CORBA.portable.Streamable
{
  public IConnection value;
  public IConnectionHolder ()
  {
  }
  public IConnectionHolder (IConnection value)
  {
    this.value = value;
  }
  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = IConnectionHelper.read(in);
  }
  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    IConnectionHelper.write(out,value);
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return IConnectionHelper.type();
  }
}
