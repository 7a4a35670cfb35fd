/*
 * Holds an IEnvironment reference so that a call can hand one back through a parameter, as the
 * environment argument of IServerPOATie's connection calls does, with all stream work done by
 * IEnvironmentHelper.
 */
package com.ralnoro.SASTableServer;

public final class IEnvironmentHolder implements org.omg.CORBA.portable.Streamable
{
  public com.ralnoro.SASTableServer.IEnvironment value = null;

  public IEnvironmentHolder ()
  {
  }

  public IEnvironmentHolder (com.ralnoro.SASTableServer.IEnvironment initialValue)
  {
    value = initialValue;
  }

  @Override
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.ralnoro.SASTableServer.IEnvironmentHelper.read (i);
  }

  @Override
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.ralnoro.SASTableServer.IEnvironmentHelper.write (o, value);
  }

  @Override
  public org.omg.CORBA.TypeCode _type ()
  {
    // The type code comes from the helper rather than from the held value, so it is the same even
    // while value is null.
    return com.ralnoro.SASTableServer.IEnvironmentHelper.type ();
  }

}
