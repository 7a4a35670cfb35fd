/*
 * Wraps a MultidimensionalTableInterface reference so it can be passed as a CORBA out or inout
 * parameter; the callee sets value.
 */
package com.ralnoro.sasserver.mdtable.corba.mdtable;

public final class MultidimensionalTableInterfaceHolder implements org.omg.CORBA.portable.Streamable
{
  public MultidimensionalTableInterface value = null;

  public MultidimensionalTableInterfaceHolder()
  {
  }

  public MultidimensionalTableInterfaceHolder(MultidimensionalTableInterface initialValue)
  {
    value = initialValue;
  }

  /**
   * Marshalling delegates to the Helper, so both directions use one encoding.
   */
  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = MultidimensionalTableInterfaceHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    MultidimensionalTableInterfaceHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return MultidimensionalTableInterfaceHelper.type();
  }

}
