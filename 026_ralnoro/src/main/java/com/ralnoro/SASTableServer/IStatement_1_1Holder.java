/*
 * Wraps one IStatement_1_1 reference so it can be passed as a CORBA out or inout argument, with
 * IStatement_1_1Helper doing all reading, writing and type-code lookup.
 */
package com.ralnoro.SASTableServer;

public final class IStatement_1_1Holder implements org.omg.CORBA.portable.Streamable
{
  public IStatement_1_1 value;

  public IStatement_1_1Holder ()
  {
  }

  public IStatement_1_1Holder (IStatement_1_1 initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i) {
    value = IStatement_1_1Helper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o) {
    IStatement_1_1Helper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return IStatement_1_1Helper.type ();
  }
}
