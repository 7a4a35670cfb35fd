/*
 * Holder that carries an IOMutilsInterface value as an out or inout parameter. It reads, writes
 * and types that value through IOMutilsInterfaceHelper.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

public final class IOMutilsInterfaceHolder implements org.omg.CORBA.portable.Streamable
{
  public IOMutilsInterface value;
  public IOMutilsInterfaceHolder()
  {
  }
  public IOMutilsInterfaceHolder(IOMutilsInterface v)
  {
    value = v;
  }
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = IOMutilsInterfaceHelper.read(in);
  }
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    IOMutilsInterfaceHelper.write(out,value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return IOMutilsInterfaceHelper.type();
  }
}
