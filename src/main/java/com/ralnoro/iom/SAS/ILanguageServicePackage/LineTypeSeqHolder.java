/*
 * Holds a LineType array in a public field so that CORBA out parameters can return it. Marshalling
 * and the TypeCode both come from LineTypeSeqHelper.
 */
package com.ralnoro.iom.SAS.ILanguageServicePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for a sequence of {@link LineType} values, used for out parameters.
 **/
public final class LineTypeSeqHolder implements Streamable {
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

  /**
   * Sends whatever array value currently points to, so value must be set before the holder is
   * written.
   */
  public void _write (OutputStream o)
  {
    LineTypeSeqHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return LineTypeSeqHelper.type ();
  }

}
