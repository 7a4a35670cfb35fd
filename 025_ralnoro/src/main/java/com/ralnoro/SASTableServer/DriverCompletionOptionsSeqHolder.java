/*
 * Holds a DriverCompletionOptions array for out and inout parameters. _read replaces value with a
 * freshly read array rather than filling the old one, while _write and _type defer to
 * DriverCompletionOptionsSeqHelper.
 */
package com.ralnoro.SASTableServer;

public final class DriverCompletionOptionsSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public DriverCompletionOptions[] value;
  public DriverCompletionOptionsSeqHolder ()
  {
  }
  public DriverCompletionOptionsSeqHolder (DriverCompletionOptions[] value)
  {
    this.value = value;
  }
  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = DriverCompletionOptionsSeqHelper.read(in);
  }
  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    DriverCompletionOptionsSeqHelper.write(out,value);
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return DriverCompletionOptionsSeqHelper.type();
  }
}
