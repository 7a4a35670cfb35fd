/*
 * Boxes an IStatement reference as an out or inout argument, reading, writing and describing it
 * through IStatementHelper.
 */
package com.ralnoro.SASTableServer;

public final class IStatementHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Public and null by default, so callers read the result straight from this field once _read or
   * a callee has filled it.
   */
  public com.ralnoro.SASTableServer.IStatement value = null;

  public IStatementHolder ()
  {
  }

  public IStatementHolder (com.ralnoro.SASTableServer.IStatement initialValue)
  {
    value = initialValue;
  }

  @Override
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.ralnoro.SASTableServer.IStatementHelper.read (i);
  }

  @Override
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.ralnoro.SASTableServer.IStatementHelper.write (o, value);
  }

  @Override
  public org.omg.CORBA.TypeCode _type ()
  {
    return com.ralnoro.SASTableServer.IStatementHelper.type ();
  }

}
