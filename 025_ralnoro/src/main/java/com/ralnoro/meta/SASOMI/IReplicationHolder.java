/*
 * Wraps one IReplication reference for out and inout parameters, and marshals and types it through
 * IReplicationHelper; value is null until it is set or read.
 */
package com.ralnoro.meta.SASOMI;

public final class IReplicationHolder implements org.omg.CORBA.portable.Streamable
{
  public IReplication value = null;

  public IReplicationHolder ()
  {
  }

  public IReplicationHolder (IReplication initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = IReplicationHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    IReplicationHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IReplicationHelper.type ();
  }

}
