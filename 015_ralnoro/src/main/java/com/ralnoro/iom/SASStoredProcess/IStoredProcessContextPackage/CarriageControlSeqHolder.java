/*
 * Wraps an array of CarriageControl values as a Streamable holder, letting a whole sequence pass
 * through an out or inout CORBA parameter; all marshalling goes through CarriageControlSeqHelper.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for a sequence of {@link CarriageControl} values.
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

  public void _read (InputStream i)
  {
    // Replaces the reference with whatever array the helper returns; the previous array is not
    // written into.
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
