/*
 * Holds an array of LineType values, letting the ORB marshal a line-type sequence for out or inout
 * parameters through LineTypeSeqHelper.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for a sequence of {@link LineType} values.
 **/
public final class LineTypeSeqHolder implements Streamable {
  /**
   * Null until assigned; the array reference is stored as given, so the caller and the holder
   * share it.
   */
  public LineType value[] = null;

  public LineTypeSeqHolder ()
  {
  }

  public LineTypeSeqHolder (LineType[] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = LineTypeSeqHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    LineTypeSeqHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return LineTypeSeqHelper.type ();
  }

}
