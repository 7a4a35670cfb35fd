/*
 * Wraps a DataType array so a called operation can replace it. _read, _write and _type each
 * delegate to DataTypeSeqHelper.
 */
package com.ralnoro.iom.SAS.IOptionServicePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for a sequence of {@link DataType} values, used for out parameters.
 **/
public final class DataTypeSeqHolder implements Streamable {
  /**
   * value stays null until the constructor, _read or the callee sets it.
   */
  public DataType value[] = null;

  public DataTypeSeqHolder ()
  {
  }

  public DataTypeSeqHolder (DataType[] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = DataTypeSeqHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    DataTypeSeqHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return DataTypeSeqHelper.type ();
  }

}
