/*
 * Boxes an IServer reference for out or inout use, passing reading, writing and the type code on
 * to IServerHelper.
 */
package com.ralnoro.SASTableServer;

public final class IServerHolder implements org.omg.CORBA.portable.Streamable
{
  public com.ralnoro.SASTableServer.IServer value = null;

  public IServerHolder ()
  {
  }

  public IServerHolder (com.ralnoro.SASTableServer.IServer initialValue)
  {
    value = initialValue;
  }

  @Override
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Overwrites any earlier reference, and the previous value is not kept anywhere.
    value = com.ralnoro.SASTableServer.IServerHelper.read (i);
  }

  @Override
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.ralnoro.SASTableServer.IServerHelper.write (o, value);
  }

  @Override
  public org.omg.CORBA.TypeCode _type ()
  {
    return com.ralnoro.SASTableServer.IServerHelper.type ();
  }

}
