/*
 * Lets an ISession reference travel back through a parameter, as the session argument of
 * IServerPOATie's connection calls does, with ISessionHelper doing the stream and type work.
 */
package com.ralnoro.SASTableServer;

public final class ISessionHolder implements org.omg.CORBA.portable.Streamable
{
  public com.ralnoro.SASTableServer.ISession value = null;

  public ISessionHolder ()
  {
  }

  public ISessionHolder (com.ralnoro.SASTableServer.ISession initialValue)
  {
    value = initialValue;
  }

  @Override
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.ralnoro.SASTableServer.ISessionHelper.read (i);
  }

  @Override
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Writes whatever value holds at the moment of the call, null included.
    com.ralnoro.SASTableServer.ISessionHelper.write (o, value);
  }

  @Override
  public org.omg.CORBA.TypeCode _type ()
  {
    return com.ralnoro.SASTableServer.ISessionHelper.type ();
  }

}
