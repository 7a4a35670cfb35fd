/*
 * Carries an InvalidFileref exception as a Streamable holder so the ORB can marshal it; each of
 * _read, _write and _type forwards to InvalidFilerefHelper.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for an {@link InvalidFileref} exception.
 **/
public final class InvalidFilerefHolder implements Streamable {
  /**
   * Null by default; _write passes whatever is held, null included, straight to the helper.
   */
  public InvalidFileref value = null;

  public InvalidFilerefHolder ()
  {
  }

  public InvalidFilerefHolder (InvalidFileref initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = InvalidFilerefHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    InvalidFilerefHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return InvalidFilerefHelper.type ();
  }

}
