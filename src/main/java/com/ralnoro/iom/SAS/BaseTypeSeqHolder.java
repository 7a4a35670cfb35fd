package com.ralnoro.iom.SAS;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for a sequence of {@link BaseType} values, used for out parameters.
 **/
public final class BaseTypeSeqHolder implements Streamable {
  /**
   * Starts null; holds the decoded value after _read.
   */
  public BaseType[] value = null;

  /**
   * Leaves value null, for use as an out parameter that _read fills.
   */
  public BaseTypeSeqHolder ()
  {
  }

  public BaseTypeSeqHolder (BaseType[] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    // Replaces any earlier value with a new array.
    value = BaseTypeSeqHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    // value must be set first, because a null value fails on s.length.
    BaseTypeSeqHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return BaseTypeSeqHelper.type ();
  }

}
