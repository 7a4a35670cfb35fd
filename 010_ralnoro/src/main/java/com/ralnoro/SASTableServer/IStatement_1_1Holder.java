/*
 * Carries an IStatement_1_1 reference for CORBA out and inout parameters, leaving marshalling and
 * type lookup to IStatement_1_1Helper.
 */
package com.ralnoro.SASTableServer;

public final class IStatement_1_1Holder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null when built with the no-argument constructor; _read replaces it.
   */
  public com.ralnoro.SASTableServer.IStatement_1_1 value = null;

  public IStatement_1_1Holder ()
  {
  }

  public IStatement_1_1Holder (com.ralnoro.SASTableServer.IStatement_1_1 initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.ralnoro.SASTableServer.IStatement_1_1Helper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.ralnoro.SASTableServer.IStatement_1_1Helper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.ralnoro.SASTableServer.IStatement_1_1Helper.type ();
  }

}
