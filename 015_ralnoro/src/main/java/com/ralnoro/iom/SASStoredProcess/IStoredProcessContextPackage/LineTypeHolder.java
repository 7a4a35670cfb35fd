/*
 * Holds one LineType for use as an out or inout CORBA argument, forwarding all stream and
 * type-code work to LineTypeHelper.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for a {@link LineType} value.
 **/
public final class LineTypeHolder implements Streamable {
  public LineType value = null;

  public LineTypeHolder ()
  {
  }

  public LineTypeHolder (LineType initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    // Overwrites value with the instance the helper decodes, discarding any value set beforehand.
    value = LineTypeHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    LineTypeHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return LineTypeHelper.type ();
  }

}
