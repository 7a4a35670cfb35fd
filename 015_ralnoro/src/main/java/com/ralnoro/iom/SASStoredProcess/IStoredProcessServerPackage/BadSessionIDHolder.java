/*
 * Wraps a BadSessionID in a Streamable holder so CORBA streams can read and write it, with
 * reading, writing and the type code all delegated to BadSessionIDHelper.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessServerPackage;

public final class BadSessionIDHolder
  implements org.omg.CORBA.portable.Streamable
{
  public BadSessionID value;

  public BadSessionIDHolder()
  {
  }

  public BadSessionIDHolder(BadSessionID value)
  {
    this.value = value;
  }

  /**
   * Overwrites value with whatever the helper decodes from the stream, replacing any instance set
   * through the constructor.
   */
  public void _read(org.omg.CORBA.portable.InputStream inputStream)
  {
    value = BadSessionIDHelper.read(inputStream);
  }

  public void _write(org.omg.CORBA.portable.OutputStream outputStream)
  {
    BadSessionIDHelper.write(outputStream, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return BadSessionIDHelper.type();
  }
}
