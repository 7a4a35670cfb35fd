/*
 * Holds one DriverCompletionOptions for out and inout parameters: _read fills value and _write
 * sends it, both through DriverCompletionOptionsHelper, and _type reports that helper's enum
 * TypeCode.
 */
package com.ralnoro.SASTableServer;

/**
   <p>
   The DriverCompletionOptions enum defines constants for the driverCompletion parameter in IConnection::DriverConnect.

   </p>
*/
public final class DriverCompletionOptionsHolder implements org.omg.CORBA.portable.Streamable
{
  public DriverCompletionOptions value;
  public DriverCompletionOptionsHolder ()
  {
  }
  public DriverCompletionOptionsHolder (DriverCompletionOptions value)
  {
    this.value = value;
  }
  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = DriverCompletionOptionsHelper.read(in);
  }
  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    DriverCompletionOptionsHelper.write(out,value);
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return DriverCompletionOptionsHelper.type();
  }
}
