/*
 * Wraps a single CarriageControl in a mutable holder so it can be passed as an out or inout CORBA
 * parameter; reading, writing and the type code are all delegated to CarriageControlHelper.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for a {@link CarriageControl} value.
 **/
public final class CarriageControlHolder implements Streamable {
  /**
   * Stays null until set by a constructor, by the caller or by _read.
   */
  public CarriageControl value = null;

  public CarriageControlHolder ()
  {
  }

  public CarriageControlHolder (CarriageControl initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = CarriageControlHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    CarriageControlHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return CarriageControlHelper.type ();
  }

}
