/*
 * Wraps a CarriageControl array in a mutable Streamable so that CORBA calls can fill it as an out
 * parameter. _read, _write and _type all delegate to CarriageControlSeqHelper.
 */
package com.ralnoro.iom.SAS.ILanguageServicePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for a sequence of {@link CarriageControl} values, used for out parameters.
 **/
public final class CarriageControlSeqHolder implements Streamable {
  public CarriageControl value[] = null;

  public CarriageControlSeqHolder ()
  {
  }

  public CarriageControlSeqHolder (CarriageControl[] initialValue)
  {
    value = initialValue;
  }

  /**
   * Assigns the helper's result to value, which replaces the reference held before.
   */
  public void _read (InputStream i)
  {
    value = CarriageControlSeqHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    CarriageControlSeqHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return CarriageControlSeqHelper.type ();
  }

}
