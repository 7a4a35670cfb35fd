package com.ralnoro.iom.SAS.IFormatServicePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for a sequence of {@link ImplType} values, used for out parameters.
 **/
public final class ImplTypeSeqHolder implements Streamable {
  /**
   * Starts null; holds the decoded value after _read.
   */
  public ImplType[] value = null;

  public ImplTypeSeqHolder ()
  {
  }

  /**
   * The given array is kept by reference, not copied.
   */
  public ImplTypeSeqHolder (ImplType[] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = ImplTypeSeqHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    // A null value throws NullPointerException from the helper's s.length.
    ImplTypeSeqHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return ImplTypeSeqHelper.type ();
  }

}
