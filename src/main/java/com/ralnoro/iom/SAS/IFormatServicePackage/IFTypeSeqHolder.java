package com.ralnoro.iom.SAS.IFormatServicePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for a sequence of {@link IFType} values, used for out parameters.
 **/
public final class IFTypeSeqHolder implements Streamable {
  /**
   * Starts null; holds the decoded value after _read.
   */
  public IFType[] value = null;

  public IFTypeSeqHolder ()
  {
  }

  /**
   * Keeps the caller's array itself; later changes to it show up when the holder is written.
   */
  public IFTypeSeqHolder (IFType[] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = IFTypeSeqHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    // With value null, the helper's s.length throws NullPointerException.
    IFTypeSeqHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return IFTypeSeqHelper.type ();
  }

}
